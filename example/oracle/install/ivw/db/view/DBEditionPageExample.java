// The host's part, played for the example: shows the edition page and the edition list.
package oracle.install.ivw.db.view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.validator.DBEditionValidator;

/**
 * The edition page, a list of the editions and a Next button that stores and checks the choice.
 */
public class DBEditionPageExample {

  /**
   * The page view sits at the top, the edition list in the centre and Next at the bottom. The list
   * only displays the editions; the stored choice comes from the page.
   */
  public static JPanel createPanel(final FlowContext flowContext) {
    final DBEditionGUI page = new DBEditionGUI();
    // ENTER is sent before the view is used, as on entering the page during a flow, so the page
    // can load its state from the flow context.
    page.onEvent(flowContext, EventType.ENTER);
    JList<DBInstallSettings.InstallEdition> editions =
      new JList<DBInstallSettings.InstallEdition>(DBInstallSettings.InstallEdition.values());
    editions.setCellRenderer(new DBEditionCellRenderer());
    JButton next = new JButton("Next");
    next.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // The page input is stored in the flow context before the validator reads it. Reversing
        // these steps would check the previous choice.
        page.processInput(flowContext);
        try {
          new DBEditionValidator().validate(flowContext);
          DBInstallSettings dbBean =
            (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
          System.out.println("stored edition: " + dbBean.getDbInstallEdition());
        } catch (ValidationException e) {
          System.out.println("validation failed: " + e.getMessage());
        }
      }
    });
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(page.getView(), BorderLayout.NORTH);
    panel.add(editions, BorderLayout.CENTER);
    panel.add(next, BorderLayout.SOUTH);
    return panel;
  }

  public static void show(FlowContext flowContext) {
    JFrame frame = new JFrame("Database edition");
    // Closing the frame ends the JVM. This is the only way a successful -gui run ends, because
    // main skips System.exit in that case.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(createPanel(flowContext));
    frame.setSize(640, 420);
    frame.setVisible(true);
  }
}
