/*
 * Holds the new nodes, home and base of an add-node operation.
 * DBImageSetupDriver.getDBNodeScalerBean fills only the home, copied from the install settings,
 * and the new nodes stay null until set.
 */
package oracle.install.ivw.db.bean;

/**
 * Settings of an add node operation on a database home.
 *
 */
public class DBNodeScalerBean {
  private String[] clusterNewNodes;
  private String oracleHome;
  private String oracleBase;

  public String[] getClusterNewNodes() {
    return clusterNewNodes;
  }

  public void setClusterNewNodes(String[] clusterNewNodes) {
    this.clusterNewNodes = clusterNewNodes;
  }

  public String getOracleHome() {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome) {
    this.oracleHome = oracleHome;
  }

  public String getOracleBase() {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase) {
    this.oracleBase = oracleBase;
  }
}
