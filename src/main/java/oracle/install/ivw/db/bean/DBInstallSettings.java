/*
 * Holds the choices of one database install as a plain bean. The edition, install option and
 * system class start with non-null defaults, while every other field stays null, false or 0 until
 * a setter runs. The example binder finds setters by a case-insensitive exact or suffix match on
 * their names, so renaming a setter changes which command-line argument reaches its field. The
 * password actions decide from the install option and the cloud control flag which of the password
 * fields they expose as variables, by property name.
 */
package oracle.install.ivw.db.bean;

/**
 * Settings of a database install, as chosen on the wizard pages or passed on the command line.
 *
 */
public class DBInstallSettings {

  /**
   * Database editions that can be installed
   */
  public enum InstallEdition {
    /**
     * getDBInstallType maps each edition to the InstallType constant of the same name. An edition
     * added here without a matching InstallType makes valueOf throw IllegalArgumentException.
     */
    EE("EE"), SE("SE");

    private final String value;

    InstallEdition(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Install types, one for each edition
   */
  public enum InstallType {
    EE("EE"), SE("SE");

    private final String value;

    InstallType(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * Install options offered on the configuration option page
   */
  public enum InstallOption {
    /**
     * INSTALL_DB_AND_CONFIG is the only option for which the schema and management password
     * actions return any passwords.
     */
    INSTALL_DB_AND_CONFIG, INSTALL_DB_SWONLY, UPGRADE_DB, DB_ADDNODE
  }

  /**
   * System classes offered on the system class page
   */
  public enum SystemClass {
    DESKTOP_CLASS, SERVER_CLASS
  }

  /**
   * Types of a cluster database
   */
  public enum RACDBType {
    /**
     * Only RAC_ONE_NODE is tested, by isRACOneInstall.
     */
    RAC, RAC_ONE_NODE
  }

  /**
   * Because of these defaults, a bean that no page or argument touched still reads as Enterprise
   * Edition, a full install with configuration, and desktop class.
   */
  private InstallEdition dbInstallEdition = InstallEdition.EE;
  private InstallOption selectedInstallOption = InstallOption.INSTALL_DB_AND_CONFIG;
  /**
   * SystemClassValidator refuses only null, so with this default it fails only after an explicit
   * null. For example, the binder turns an empty enum argument into null.
   */
  private SystemClass selectedSystemClass = SystemClass.DESKTOP_CLASS;
  /**
   * This stays null until set, and Arrays.toString then prints it as "null".
   */
  private String[] listOfSelectedNodes;
  private String oracleHome;
  private String oracleBase;
  private boolean launchNETCA;
  private boolean launchDBCA;
  private boolean launchODMA;
  private boolean launchMTS;
  private boolean noMigrationCase;
  private boolean RACinstall;
  /**
   * This is null by default, which isRACOneInstall reads as false.
   */
  private RACDBType racDBType;
  private boolean advancedInstall;
  private boolean skipHARegistration;
  private String dbaGroupNameUsed;
  private String operGroupNameUsed;
  private String backupGroupNameUsed;
  private String DGGroupNameUsed;
  private String KMGroupNameUsed;
  private String SYSRACGroupNameUsed;
  private String globalDBName;
  private String db_SID;
  /**
   * The storage type is a plain int and defaults to 0.
   */
  private int database_StorageType_Chosen;
  private String oraDataLocation;
  /**
   * These password fields are reached by PasswordVariable under property names such as
   * "sysPassword", so the getter and setter names must keep matching those strings.
   */
  private String sysPassword;
  private String systemPassword;
  private String dbsnmpPassword;
  private String pdbadminPassword;
  private String emAdminPassword;
  private boolean manageByCloudControl;

  public InstallEdition getDbInstallEdition() {
    return dbInstallEdition;
  }

  /**
   * Null is accepted here, and getDBInstallType then returns null instead of throwing.
   */
  public void setDbInstallEdition(InstallEdition dbInstallEdition) {
    this.dbInstallEdition = dbInstallEdition;
  }

  /**
   * The install type of the selected edition
   * @return install type, null when no edition is selected
   */
  public InstallType getDBInstallType() {
    // The type is found by constant name, so SE gives InstallType.SE.
    return dbInstallEdition == null ? null : InstallType.valueOf(dbInstallEdition.name());
  }

  public InstallOption getSelectedInstallOption() {
    return selectedInstallOption;
  }

  public void setSelectedInstallOption(InstallOption selectedInstallOption) {
    this.selectedInstallOption = selectedInstallOption;
  }

  public SystemClass getSelectedSystemClass() {
    return selectedSystemClass;
  }

  public void setSelectedSystemClass(SystemClass selectedSystemClass) {
    this.selectedSystemClass = selectedSystemClass;
  }

  public String[] getListOfSelectedNodes() {
    return listOfSelectedNodes;
  }

  public void setListOfSelectedNodes(String[] listOfSelectedNodes) {
    this.listOfSelectedNodes = listOfSelectedNodes;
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

  public boolean isLaunchNETCA() {
    return launchNETCA;
  }

  public void setLaunchNETCA(boolean launchNETCA) {
    this.launchNETCA = launchNETCA;
  }

  public boolean isLaunchDBCA() {
    return launchDBCA;
  }

  public void setLaunchDBCA(boolean launchDBCA) {
    this.launchDBCA = launchDBCA;
  }

  public boolean isLaunchODMA() {
    return launchODMA;
  }

  public void setLaunchODMA(boolean launchODMA) {
    this.launchODMA = launchODMA;
  }

  public boolean isLaunchMTS() {
    return launchMTS;
  }

  public void setLaunchMTS(boolean launchMTS) {
    this.launchMTS = launchMTS;
  }

  public boolean isNoMigrationCase() {
    return noMigrationCase;
  }

  public void setNoMigrationCase(boolean noMigrationCase) {
    this.noMigrationCase = noMigrationCase;
  }

  public boolean isRACinstall() {
    return RACinstall;
  }

  public void setRACinstall(boolean RACinstall) {
    this.RACinstall = RACinstall;
  }

  public RACDBType getRACDBType() {
    return racDBType;
  }

  public void setRACDBType(RACDBType racDBType) {
    this.racDBType = racDBType;
  }

  /**
   * @return true when the cluster database type is RAC One Node
   */
  public boolean isRACOneInstall() {
    // A null database type gives false, as RAC does.
    return racDBType == RACDBType.RAC_ONE_NODE;
  }

  public boolean isAdvancedInstall() {
    return advancedInstall;
  }

  public void setAdvancedInstall(boolean advancedInstall) {
    this.advancedInstall = advancedInstall;
  }

  public boolean isSkipHARegistration() {
    return skipHARegistration;
  }

  public void setSkipHARegistration(boolean skipHARegistration) {
    this.skipHARegistration = skipHARegistration;
  }

  public String getDbaGroupNameUsed() {
    return dbaGroupNameUsed;
  }

  public void setDbaGroupNameUsed(String dbaGroupNameUsed) {
    this.dbaGroupNameUsed = dbaGroupNameUsed;
  }

  public String getOperGroupNameUsed() {
    return operGroupNameUsed;
  }

  public void setOperGroupNameUsed(String operGroupNameUsed) {
    this.operGroupNameUsed = operGroupNameUsed;
  }

  public String getBackupGroupNameUsed() {
    return backupGroupNameUsed;
  }

  public void setBackupGroupNameUsed(String backupGroupNameUsed) {
    this.backupGroupNameUsed = backupGroupNameUsed;
  }

  public String getDGGroupNameUsed() {
    return DGGroupNameUsed;
  }

  public void setDGGroupNameUsed(String DGGroupNameUsed) {
    this.DGGroupNameUsed = DGGroupNameUsed;
  }

  public String getKMGroupNameUsed() {
    return KMGroupNameUsed;
  }

  public void setKMGroupNameUsed(String KMGroupNameUsed) {
    this.KMGroupNameUsed = KMGroupNameUsed;
  }

  public String getSYSRACGroupNameUsed() {
    return SYSRACGroupNameUsed;
  }

  public void setSYSRACGroupNameUsed(String SYSRACGroupNameUsed) {
    this.SYSRACGroupNameUsed = SYSRACGroupNameUsed;
  }

  public String getGlobalDBName() {
    return globalDBName;
  }

  public void setGlobalDBName(String globalDBName) {
    this.globalDBName = globalDBName;
  }

  public String getDb_SID() {
    return db_SID;
  }

  public void setDb_SID(String db_SID) {
    this.db_SID = db_SID;
  }

  public int getDatabase_StorageType_Chosen() {
    return database_StorageType_Chosen;
  }

  public void setDatabase_StorageType_Chosen(int database_StorageType_Chosen) {
    this.database_StorageType_Chosen = database_StorageType_Chosen;
  }

  public String getOraDataLocation() {
    return oraDataLocation;
  }

  public void setOraDataLocation(String oraDataLocation) {
    this.oraDataLocation = oraDataLocation;
  }

  public String getSysPassword() {
    return sysPassword;
  }

  public void setSysPassword(String sysPassword) {
    this.sysPassword = sysPassword;
  }

  public String getSystemPassword() {
    return systemPassword;
  }

  public void setSystemPassword(String systemPassword) {
    this.systemPassword = systemPassword;
  }

  public String getDbsnmpPassword() {
    return dbsnmpPassword;
  }

  public void setDbsnmpPassword(String dbsnmpPassword) {
    this.dbsnmpPassword = dbsnmpPassword;
  }

  public String getPdbadminPassword() {
    return pdbadminPassword;
  }

  public void setPdbadminPassword(String pdbadminPassword) {
    this.pdbadminPassword = pdbadminPassword;
  }

  public String getEmAdminPassword() {
    return emAdminPassword;
  }

  public void setEmAdminPassword(String emAdminPassword) {
    this.emAdminPassword = emAdminPassword;
  }

  public boolean isManageByCloudControl() {
    return manageByCloudControl;
  }

  public void setManageByCloudControl(boolean manageByCloudControl) {
    this.manageByCloudControl = manageByCloudControl;
  }
}
