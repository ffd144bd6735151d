// Stand-in for the installer framework's context help: keeps the help key of each component.
package oracle.install.commons.activehelp;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public class ActiveHelpManager {
  private static final Map<Component, String> helpKeys = new WeakHashMap<Component, String>();

  public static void registerComponent(Component component, String helpKey) {
    helpKeys.put(component, helpKey);
  }

  public static String getHelpKey(Component component) {
    return helpKeys.get(component);
  }
}
