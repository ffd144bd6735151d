// Stand-in for the install library's Windows services, which are not here: answers from settings.
package oracle.install.library.util;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WinHelper {
  /**
   * @return whether this is Windows 7 / Server 2008 R2 (os.version 6.1) or later
   */
  public static boolean isVirtualAccountUserTypeSupportedOnCurrentOS() {
    if (!PlatformInfo.getInstance().isWindows()) {
      return false;
    }
    String[] version = System.getProperty("os.version", "0").split("\\.");
    int major = Integer.parseInt(version[0]);
    int minor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
    return major > 6 || (major == 6 && minor >= 1);
  }

  public static boolean isDomainController() {
    return Boolean.getBoolean("oracle.install.windows.domainController");
  }

  /**
   * @return whether the user is named DOMAIN\\user or user@domain
   */
  public static boolean isDomainUser(String user, String password) {
    return user != null && (user.indexOf('\\') > 0 || user.indexOf('@') > 0);
  }

  /**
   * @return for each node, whether the user is an administrator there
   *     (the nodes listed in oracle.install.windows.adminNodes)
   */
  public static Map<String, Boolean> getNodesAdminMap(String user, String password,
                                                      String[] nodes) {
    List<String> adminNodes =
      Arrays.asList(System.getProperty("oracle.install.windows.adminNodes", "").split(","));
    Map<String, Boolean> nodesAdminMap = new LinkedHashMap<String, Boolean>();
    for (String node : nodes) {
      nodesAdminMap.put(node, adminNodes.contains(node));
    }
    return nodesAdminMap;
  }
}
