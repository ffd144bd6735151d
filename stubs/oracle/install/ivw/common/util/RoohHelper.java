// Stand-in for the shared wizard layer's read-only Oracle home check: the home's install/orabasetab.
package oracle.install.ivw.common.util;

import oracle.install.library.util.InventoryInfo;

public class RoohHelper {
  private static final RoohHelper instance = new RoohHelper();

  public static RoohHelper getInstance() {
    return instance;
  }

  /**
   * @return whether the home's line home:base:name:Y|N in install/orabasetab ends in Y
   */
  public Boolean isReadOnlyOracleHome(String home) {
    String[] entry = InventoryInfo.getInstance().getOraBaseTabEntry(home);
    return entry != null && entry[entry.length - 1].equals("Y");
  }
}
