// Stand-in for the install library's settings lookup: a system property, else the environment.
package oracle.install.library.util;

public class InstallHelper {
  public static String getValue(String name) {
    String value = System.getProperty(name);
    return value != null ? value : System.getenv(name);
  }
}
