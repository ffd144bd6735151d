// Stand-in for the install library's constants: the editions this image offers and its version.
package oracle.install.library.util;

import oracle.install.commons.util.Version;

public class InstallConstants {
  public static boolean enableEE =
    Boolean.parseBoolean(System.getProperty("oracle.install.enableEE", "true"));
  public static boolean enableSE =
    Boolean.parseBoolean(System.getProperty("oracle.install.enableSE", "true"));
  public static final Version VERSION = Version.parseVersion("26.0.0.0.0");
  public static final Version VERSION_11_2 = Version.parseVersion("11.2.0.0.0");
}
