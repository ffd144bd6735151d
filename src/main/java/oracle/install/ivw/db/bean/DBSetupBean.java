/*
 * Groups the settings beans of one setup session. The three beans are created with this object and
 * held in final fields, so every getter call returns the same instance, and changes made through
 * one caller are seen by all. The example's binder writes command-line values into them directly.
 * The host name is null until set.
 */
package oracle.install.ivw.db.bean;

import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.library.util.InventoryInfo;

/**
 * Holds the settings beans of a database setup session.
 *
 */
public class DBSetupBean {
  private final DBInstallSettings dbInstallSettings = new DBInstallSettings();
  private final WindowsSecureOptionSettings windowsSecureOptionSettings =
    new WindowsSecureOptionSettings();
  private final RootConfigurationSettings rootConfigurationSettings =
    new RootConfigurationSettings();
  private String oracleHostName;

  public DBInstallSettings getDBInstallSettings() {
    return dbInstallSettings;
  }

  public WindowsSecureOptionSettings getWindowsSecureOptionSettings() {
    return windowsSecureOptionSettings;
  }

  public RootConfigurationSettings getRootConfigurationSettings() {
    return rootConfigurationSettings;
  }

  /**
   * @return the central inventory read by the flow
   */
  public InventoryInfo getCentralInventory() {
    // Obtained through InventoryInfo.getInstance on each call, not kept in this bean.
    return InventoryInfo.getInstance();
  }

  public String getOracleHostName() {
    return oracleHostName;
  }

  public void setOracleHostName(String oracleHostName) {
    this.oracleHostName = oracleHostName;
  }
}
