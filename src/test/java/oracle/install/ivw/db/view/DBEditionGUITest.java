/*
 * Tests for the edition page DBEditionGUI and for DBEditionCellRenderer. Components are found by
 * walking the page's Swing tree, so the list order follows the tree order. The tests check the
 * labels and the size each edition shows for a fake ORACLE_HOME. They also check the selection
 * loaded on ENTER and written back by processInput, and the forced Standard Edition when
 * InstallConstants.enableEE is false.
 */
package oracle.install.ivw.db.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallEdition;
import oracle.install.library.util.InstallConstants;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBEditionGUITest {
  @TempDir
  File dir;

  @AfterEach
  void reset() {
    FlowRunner.reset();
    // enableEE is a static field, so a test that turns it off would otherwise leave it off for
    // every later test.
    InstallConstants.enableEE = true;
  }

  /**
   * Adds every component of the given type found below the container to found, a parent before its
   * children, and returns that same list.
   */
  private static <T> List<T> find(java.awt.Container container, Class<T> type, List<T> found) {
    for (java.awt.Component component : container.getComponents()) {
      if (type.isInstance(component)) {
        found.add(type.cast(component));
      }
      if (component instanceof java.awt.Container) {
        find((java.awt.Container)component, type, found);
      }
    }
    return found;
  }

  @Test
  void pageOpensWithThePromptAndTwoEditionsAndStoresTheChoice() throws Exception {
    // A one-byte bin/oracle makes both editions show 0.00 MB.
    FlowRunner.write(dir, "bin/oracle", "x");
    FlowRunner.set("ORACLE_HOME", dir.getPath());
    FlowContext flowContext = FlowRunner.start();
    DBEditionGUI page = new DBEditionGUI();
    List<JRadioButton> buttons = find(page, JRadioButton.class, new ArrayList<JRadioButton>());
    assertEquals(2, buttons.size());
    assertEquals("Enterprise Edition (0.00 MB)", buttons.get(0).getText());
    assertEquals('E', buttons.get(0).getMnemonic());
    assertEquals("Standard Edition 2 (0.00 MB)", buttons.get(1).getText());
    assertEquals("DBEditionUI.rdoStandardEdition", ActiveHelpManager.getHelpKey(buttons.get(1)));
    List<MultilineLabel> labels = find(page, MultilineLabel.class, new ArrayList<MultilineLabel>());
    // By tree order, label 0 is the question and label 2 is the Standard Edition description.
    assertEquals("Which database edition do you want to install?", labels.get(0).getText());
    assertTrue(labels.get(2).getText().contains("Standard Edition 2 is a full-featured"));

    // ENTER loads the stored SE choice into the second button; selecting the first button and
    // calling processInput writes EE back.
    FlowRunner.settings().setDbInstallEdition(InstallEdition.SE);
    page.onEvent(flowContext, EventType.ENTER);
    assertTrue(buttons.get(1).isSelected());
    buttons.get(0).setSelected(true);
    page.processInput(flowContext);
    assertEquals(InstallEdition.EE, FlowRunner.settings().getDbInstallEdition());
  }

  @Test
  void disabledEnterpriseEditionForcesStandardEdition() {
    FlowContext flowContext = FlowRunner.start();
    // The flag is cleared after the context starts but before the page is built and entered, which
    // disables the first button and selects the second.
    InstallConstants.enableEE = false;
    DBEditionGUI page = new DBEditionGUI();
    page.onEvent(flowContext, EventType.ENTER);
    List<JRadioButton> buttons = find(page, JRadioButton.class, new ArrayList<JRadioButton>());
    assertFalse(buttons.get(0).isEnabled());
    assertTrue(buttons.get(1).isEnabled() && buttons.get(1).isSelected());
    page.processInput(flowContext);
    assertEquals(InstallEdition.SE, FlowRunner.settings().getDbInstallEdition());
  }

  @Test
  void rendererLabelsEachEditionWithTheStageSize() throws Exception {
    // 3 * 1024 * 1024 = 3145728 NUL characters under lib. The renderer shows this as 3.00 MB for
    // both editions, whether the cell is selected or not.
    FlowRunner.write(dir, "lib/big", new String(new char[3 * 1024 * 1024]));
    FlowRunner.set("ORACLE_HOME", dir.getPath());
    DBEditionCellRenderer renderer = new DBEditionCellRenderer();
    JList<InstallEdition> list = new JList<InstallEdition>(InstallEdition.values());
    JLabel label = (JLabel)renderer.getListCellRendererComponent(list, InstallEdition.EE, 0, false, false);
    assertEquals("Enterprise Edition (3.00 MB)", label.getText());
    label = (JLabel)renderer.getListCellRendererComponent(list, InstallEdition.SE, 1, true, false);
    assertEquals("Standard Edition 2 (3.00 MB)", label.getText());
  }
}
