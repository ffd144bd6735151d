// Stand-in for the installer framework's Swing helpers.
package oracle.install.commons.swing;

import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

public class SwingUtils {
  /**
   * @return a radio button whose description is the given label
   */
  public static JRadioButton createDescriptiveRadioButton(MultilineLabel description) {
    JRadioButton button = new JRadioButton();
    button.getAccessibleContext().setAccessibleDescription(description.getText());
    return button;
  }

  /**
   * Sets the text of a button; the character after '&' is its mnemonic
   */
  public static void setText(AbstractButton button, String text) {
    int index = text.indexOf('&');
    if (index >= 0 && index + 1 < text.length()) {
      text = text.substring(0, index) + text.substring(index + 1);
      button.setText(text);
      button.setMnemonic(text.charAt(index));
      button.setDisplayedMnemonicIndex(index);
    } else {
      button.setText(text);
    }
  }
}
