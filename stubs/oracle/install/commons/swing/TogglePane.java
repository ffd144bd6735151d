// Stand-in for the installer framework's toggle pane: a button with its description indented below.
package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TogglePane extends JPanel {
  private static final long serialVersionUID = 1L;

  public TogglePane(AbstractButton button, Component description) {
    super(new BorderLayout());
    add(button, BorderLayout.NORTH);
    JPanel indented = new JPanel(new BorderLayout());
    indented.setBorder(BorderFactory.createEmptyBorder(0, 22, 0, 0));
    indented.add(description, BorderLayout.CENTER);
    add(indented, BorderLayout.CENTER);
  }
}
