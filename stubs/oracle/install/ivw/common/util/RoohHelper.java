// Stand-in for the shared wizard layer's read-only Oracle home check: the home's install/orabasetab.
package oracle.install.ivw.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class RoohHelper {
  private static final RoohHelper instance = new RoohHelper();

  public static RoohHelper getInstance() {
    return instance;
  }

  /**
   * @return whether the home's line home:base:name:Y|N in install/orabasetab ends in Y
   */
  public Boolean isReadOnlyOracleHome(String home) {
    try {
      for (String line : Files.readAllLines(new File(home, "install/orabasetab").toPath())) {
        if (line.startsWith(home + ":")) {
          return line.trim().endsWith(":Y");
        }
      }
    } catch (IOException e) {
      // no orabasetab: a read/write home
    }
    return false;
  }
}
