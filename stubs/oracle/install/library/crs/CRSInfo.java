// Stand-in for the clusterware stack, which is not here: its facts come from oracle.install.crs.* and oracle.install.ha.version.
package oracle.install.library.crs;

import java.io.File;

import oracle.cluster.install.InstallException;
import oracle.install.commons.util.Version;

public class CRSInfo {
  private static final CRSInfo instance = new CRSInfo();

  public static CRSInfo getInstance() {
    return instance;
  }

  /**
   * @return whether a clusterware home is set (oracle.install.crs.home)
   * @throws InstallException when that home does not exist
   */
  public boolean isCRSConfigured() throws InstallException {
    String crsHome = getCRSHome();
    if (crsHome != null && !new File(crsHome).isDirectory()) {
      throw new InstallException("The clusterware home " + crsHome + " does not exist");
    }
    return crsHome != null;
  }

  public String getCRSHome() {
    return System.getProperty("oracle.install.crs.home");
  }

  public String[] getNodesFromCRSstack() {
    String nodes = System.getProperty("oracle.install.crs.nodes");
    return nodes == null ? null : nodes.split(",");
  }

  public String getCRSActiveVersion() {
    return System.getProperty("oracle.install.crs.activeVersion");
  }

  public boolean isHAConfigured() {
    return System.getProperty("oracle.install.ha.version") != null;
  }

  public Version getConfiguredHAVersion() {
    return isHAConfigured() ? Version.parseVersion(System.getProperty("oracle.install.ha.version"))
      : null;
  }

  public boolean isWindowsLowPrivilegeMode() {
    return getWindowsLowPrivilegeUser() != null;
  }

  public String getWindowsLowPrivilegeUser() {
    return System.getProperty("oracle.install.crs.lowPrivilegeUser");
  }
}
