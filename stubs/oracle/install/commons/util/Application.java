// Stand-in for the installer framework's application: its UI type, resources, switches and exit.
package oracle.install.commons.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;

public class Application {
  private static final Application instance = new Application();

  public enum CommonExitStatus {
    SUCCESS, FAILURE
  }

  public static Application getInstance() {
    return instance;
  }

  /**
   * @return NONE when the run is silent, else GRAPHICAL
   */
  public UIType getUIType() {
    return isCommandLineSwitchEnabled("-silent") ? UIType.NONE : UIType.GRAPHICAL;
  }

  /**
   * @param bundleName name of a resource bundle
   * @return its texts; a missing bundle serves the defaults
   */
  public Resource getResource(String bundleName) {
    try {
      return new Resource(ResourceBundle.getBundle(bundleName));
    } catch (MissingResourceException e) {
      return new Resource(null);
    }
  }

  /**
   * @param commandLineSwitch the switch, dash included
   * @return whether it is on the command line
   */
  public static boolean isCommandLineSwitchEnabled(String commandLineSwitch) {
    return commandLineSwitch.startsWith("-") &&
      CommandLineArgumentHandler.getInstance().isArgumentPassed(commandLineSwitch.substring(1));
  }

  /**
   * Ends the process with the status' code: 0 for success, 1 for failure
   */
  public void shutdown(CommonExitStatus status) {
    System.exit(status.ordinal());
  }
}
