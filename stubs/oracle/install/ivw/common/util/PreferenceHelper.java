// Stand-in for the shared wizard layer's installer preferences, read from system properties.
package oracle.install.ivw.common.util;

public class PreferenceHelper {
  public static String getProperty(String name) {
    return System.getProperty(name);
  }

  public static boolean isPropertyArgPassed(String name) {
    return System.getProperty(name) != null;
  }
}
