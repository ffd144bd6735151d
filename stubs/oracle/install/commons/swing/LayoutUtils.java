// Stand-in for the installer framework's GridBag layout helper.
package oracle.install.commons.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class LayoutUtils {
  public static void addComponent(Component component, Container container, int gridx, int gridy,
                                  int gridwidth, int gridheight, int fill, int anchor,
                                  double weightx, double weighty) {
    container.add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx,
                                                    weighty, anchor, fill,
                                                    new Insets(0, 0, 5, 0), 0, 0));
  }
}
