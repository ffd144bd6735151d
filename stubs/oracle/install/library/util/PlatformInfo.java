// Stand-in for the install library's platform facts, read from os.name and os.arch.
package oracle.install.library.util;

public class PlatformInfo {
  private static final PlatformInfo instance = new PlatformInfo();

  public static PlatformInfo getInstance() {
    return instance;
  }

  public boolean isWindows() {
    return System.getProperty("os.name", "").startsWith("Windows");
  }

  public boolean isLinuxARM() {
    String arch = System.getProperty("os.arch", "");
    return System.getProperty("os.name", "").startsWith("Linux") &&
      (arch.equals("aarch64") || arch.equals("arm64"));
  }
}
