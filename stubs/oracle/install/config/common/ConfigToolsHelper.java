// Stand-in for the configuration layer's helper: the home must be registered before the tools run.
package oracle.install.config.common;

import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;

public class ConfigToolsHelper {
  public static void checkHomeIsRegistered(String home) {
    if (!InventoryInfo.getInstance().isHomeWithLocationExist(home)) {
      ExceptionManager.getInstance().reportException(
        new InstallException("The Oracle home " + home + " is not registered in the central inventory"));
    }
  }
}
