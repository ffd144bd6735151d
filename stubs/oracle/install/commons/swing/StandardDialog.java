// Stand-in for the installer framework's dialogs: a message box, or standard output without a display.
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class StandardDialog {
  public static void showInformation(Component parent, String message) {
    if (GraphicsEnvironment.isHeadless()) {
      System.out.println(message);
    } else {
      JOptionPane.showMessageDialog(parent, message, "Information",
                                    JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
