// Stand-in for the install library's install sizes: the size of the home being installed (ORACLE_HOME).
package oracle.install.library.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StageSizeInfo {
  private static final Map<String, Long> homeSizes = new HashMap<String, Long>();

  public static synchronized String getSizeString(String installType,
                                                  boolean considerOracleHomeOffset) {
    String home = InstallHelper.getValue("ORACLE_HOME");
    if (home != null && !homeSizes.containsKey(home)) {
      homeSizes.put(home, sizeOf(new File(home)));
    }
    double size = home == null ? 0 : homeSizes.get(home);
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
