// Stand-in for the install library's install sizes: the size of the home being installed (ORACLE_HOME).
package oracle.install.library.util;

import java.io.File;

public class StageSizeInfo {
  public static String getSizeString(String installType, boolean considerOracleHomeOffset) {
    String home = InstallHelper.getValue("ORACLE_HOME");
    double size = home == null ? 0 : sizeOf(new File(home));
    return size >= 1024 * 1024 * 1024 ? String.format("%.2f GB", size / (1024 * 1024 * 1024))
      : String.format("%.2f MB", size / (1024 * 1024));
  }

  private static long sizeOf(File file) {
    File[] children = file.listFiles();
    long size = file.isFile() ? file.length() : 0;
    for (int i = 0; children != null && i < children.length; i++) {
      size += sizeOf(children[i]);
    }
    return size;
  }
}
