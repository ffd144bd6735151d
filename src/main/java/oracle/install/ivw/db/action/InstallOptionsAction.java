/*
 * Turns the install option held in the shared DBInstallSettings bean into a flow route and sets
 * the follow-up tools and flags that option needs. initialize forces a software-only option for
 * setupDBHome and setupDBHomeAs runs and records whether the reused home is read-only. transition
 * sets the NETCA, DBCA, ODMA and MTS launch flags, asks getRoute for the route, prepares
 * node-scaler data for an add-node route, trims RAC nodes and relabels the finish button. getRoute
 * is static and also consults the inventory and the CRS stack. A setup-wizard system property
 * replaces the computed route.
 */
package oracle.install.ivw.db.action;

import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RoohHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBImageSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.DatabaseInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Based on the selected install option, we determine the route that needs to be taken.
 *
 */
public class InstallOptionsAction extends DefaultAction {

  private static Logger logger = Logger.getLogger(InstallOptionsAction.class.getName());

  /**
   * Route constants returned by getRoute. transition compares the result with DB_ADDNODE by
   * reference, so getRoute must hand back these exact instances.
   */
  private static final Route SYSTEM_CLASS =
      new Route("system_class");
  private static final Route DB_ADDNODE =
    new Route("DB_ADDNODE");
  private static final Route ADVANCED_SOFTWARE_DB =
      new Route("advanced_yes_softwareDB_yes");
  private static final Route MIGRATE_YES_CLUSTERWARE_YES =
      new Route("migrate_yes_clusterware_yes");
  private static final Route MIGRATE_YES_CLUSTERWARE_NO =
      new Route("migrate_yes_clusterware_no");

  // System property to set setup wizard
  private static final boolean isDBSetup =
      Boolean.getBoolean("oracle.installer.setupWizard");

  @Override
  public void initialize(FlowContext flowContext) {

    // Reading instance of CommandLineArgumentHandler
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    
    DBInstallSettings dbBean =
      (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    // Either argument means an existing-home setup, so the option is forced to software only,
    // whatever the bean held before.
    if(cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs") ||
       cmdLineArgumentHandler.isArgumentPassed("setupDBHome")  ){      
      // We always assume that we are doing a sw only installation
      // while doing a brown field scenario
      // this will be used for the titles that get displayed      
      dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);

      //Determine if read only oracle home
      String previousHomeLocation = cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");

      // Only setupDBHomeAs carries a previous home location; with setupDBHome alone the value is
      // null and the read-only property is left as it is.
      if (previousHomeLocation != null) {
        //Check for property
        if (PreferenceHelper.isPropertyArgPassed("oracle.install.db.configureAsROOH")) {
          // property passed overrides all
          // No need to read inventory
          logger.log(Level.INFO,"ROOH property was passed via command line");
        } else {
          //No property passed check in inventory to determine read-only or read-write
          Boolean isRooh = RoohHelper.getInstance().isReadOnlyOracleHome(previousHomeLocation);
          // The inventory answer is written to the oracle.install.db.configureAsROOH system
          // property as the string true or false, the same property that an explicit argument
          // supplies.
          if (isRooh) {
            System.setProperty("oracle.install.db.configureAsROOH", String.valueOf(true));
            logger.log(Level.INFO,"OH:" + previousHomeLocation + " is in read-only mode");
          } else {
            System.setProperty("oracle.install.db.configureAsROOH", String.valueOf(false));
            logger.log(Level.INFO,"OH:" + previousHomeLocation + " is in read/write mode");
          }
        }
      }
      
    }
    
  }

  public final Route transition(FlowContext flowContext) {
    DBInstallSettings dbBean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    logger.log(Level.INFO, "InstallOptionsAction Actions.transition called");
    DBInstallSettings.InstallOption selectedInstallOption = dbBean.getSelectedInstallOption();
    // NETCA starts enabled and is turned off when clusterware is configured; if the CRS check
    // throws, the exception is handled and NETCA stays enabled.
    boolean launchNETCA = true;
    try {
      if (CRSInfo.getInstance().isCRSConfigured()) {
        launchNETCA = false;
      }
    } catch (InstallException e) {
      ExceptionManager.handle(e);
    }
    // MTS is cleared for every option and set again only for a configured database on Windows.
    dbBean.setLaunchMTS(false);
    if(selectedInstallOption == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
      System.setProperty("oracle.server.createtype", "-createDatabase");
      dbBean.setLaunchNETCA(launchNETCA);
      dbBean.setLaunchDBCA(true);
      dbBean.setLaunchODMA(false);
      dbBean.setLaunchMTS(isLaunchMTS());
    }
    // Software only clears the RAC database type and disables all three tools; the createtype
    // property is still set to the same value as for a configured database.
    if(selectedInstallOption == DBInstallSettings.InstallOption.INSTALL_DB_SWONLY) {
      dbBean.setRACDBType(null);
      dbBean.setLaunchNETCA(false);
      dbBean.setLaunchDBCA(false);
      dbBean.setLaunchODMA(false);
      System.setProperty("oracle.server.createtype", "-createDatabase");
    }
    // getRoute can return null for options it does not handle, or when the upgrade checks throw;
    // that null is returned unless the setup-wizard property is set.
    Route route = getRoute(dbBean);
    if (route == DB_ADDNODE) {
      DBNodeScalerBean dbNodeScalerBean =
        DBImageSetupDriver.getDBNodeScalerBean((DBSetupBean)flowContext.getBean(DBSetupBean.class), true);
      if (dbNodeScalerBean != null) {
        // The Oracle base for the add-node home is looked up in the inventory and written into
        // both beans together with the home, so the scaler bean added to the context agrees with
        // DBInstallSettings.
        String oracleHomeForAddnode = dbNodeScalerBean.getOracleHome();
        String oracleBaseForAddnode =
          InventoryInfo.getInstance().getBaseForLocation(oracleHomeForAddnode);
        dbBean.setOracleBase(oracleBaseForAddnode);
        dbBean.setOracleHome(oracleHomeForAddnode);
        dbNodeScalerBean.setOracleBase(oracleBaseForAddnode);
        flowContext.addBean(dbNodeScalerBean);
      }
    }
    
    //software upgrade
    if(selectedInstallOption == DBInstallSettings.InstallOption.UPGRADE_DB) {
      Application application = Application.getInstance();
      // Upgrade launches ODMA only when there is a user interface (UI type other than NONE), and
      // never launches NETCA or DBCA. Every other option is marked as a no-migration case.
      if (application.getUIType().equals(UIType.NONE)) {
        dbBean.setLaunchODMA(false);
      } else {
        dbBean.setLaunchODMA(true);
      }      
      dbBean.setLaunchNETCA(false);
      dbBean.setNoMigrationCase(false);
      dbBean.setLaunchDBCA(false);
      
    }else{
      dbBean.setNoMigrationCase(true);
    }

    logger.log(Level.INFO, "selectedInstallOption is :" + selectedInstallOption );
    logger.log(Level.INFO, "launchNETCA = " +dbBean.isLaunchNETCA());
    
      // RAC counts as disabled when the property is absent or not "true", since
      // Boolean.parseBoolean returns false for null.
      boolean isRACEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.db.enableRAC"));
    if(!isRACEnabled){
      dbBean.setRACinstall(false);
      // Outside silent mode, and except for software-only installs, the selected node list is
      // replaced by an empty array. In silent mode, or for software only, the nodes are kept even
      // though RAC install is switched off.
      if (!Boolean.getBoolean("oracle.installer.silent") && !(selectedInstallOption == DBInstallSettings.InstallOption.INSTALL_DB_SWONLY)) {
        String[] nodes = dbBean.getListOfSelectedNodes();
        if(nodes != null && nodes.length > 0) {
           logger.log(Level.WARNING, "RAC is disabled, install option is: "+selectedInstallOption.toString() + ", list of selected nodes is: " + Arrays.asList(dbBean.getListOfSelectedNodes())+", interactive mode.");
        } else {
           logger.log(Level.INFO, "RAC is disabled, install option is: "+selectedInstallOption.toString() + ", list of selected nodes is null or empty, interactive mode.");
        }
        logger.log(Level.INFO, "Clearing the list of selected nodes.");
        dbBean.setListOfSelectedNodes(new String[]{});
      }

    }
    // Changing the finish button text for upgrade case
    changeFinishButtonText(flowContext.getFlowControl(), selectedInstallOption);
    // The setup-wizard property is read once, when the class loads. When it is set, it overrides
    // the route only after all the bean updates above have been made.
    if (isDBSetup) {
          return new Route("setup_wizard");
        }
    return route;
  }

  /**
   * Return "true" for windows platforms and
   * "false" otherwise.
   * @return boolean
   */
  private boolean isLaunchMTS(){
       if(PlatformInfo.getInstance().isWindows()){
            return true;
       }
       return false;
  }

    /**
     * Change the "Install" button text
     * @param flowControl FlowControl
     * @param option InstallOption
     */
    private void changeFinishButtonText(FlowControl flowControl, DBInstallSettings.InstallOption option){
        // Only a Jewt flow control has its finish-button label changed; any other control, or
        // null, is left alone.
        if (flowControl != null && flowControl instanceof JewtFlowControl) {
          JewtFlowControl jewtFlowControl = (JewtFlowControl)flowControl;
          String finishText = null;
          Application application = Application.getInstance();
          Resource resource = application.getResource("oracle.install.commons.base.resource.StringResourceBundle");
            // Upgrade takes the submit label key, and every other option takes the install label
            // key.
            switch (option) {
            case UPGRADE_DB: finishText = resource.getString("wizard.btnFinish.submit.text", "Subm&it");
               break;
            default:
              finishText = resource.getString("wizard.btnFinish.text", "&Install");
              break;
         }
          jewtFlowControl.setFinishButtonText(finishText);
        }
    }

  /*
   *
   * Determines the route to take based on the Install Option selected by the user.
   *
   */
  public static Route getRoute(final DBInstallSettings dbBean)
  {
    Route route = null;
    // Whether the home in the bean is already registered in the inventory; only the software-only
    // case uses it.
    boolean isDBHomeInstalled = InventoryInfo.getInstance().isHomeWithLocationExist(dbBean.getOracleHome());

    CRSInfo crsInfo = CRSInfo.getInstance();
    boolean isCRSConfigured = false;
    try
    {
      // Any failure leaves isCRSConfigured false, so software only then routes to
      // advanced_yes_softwareDB_yes.
      isCRSConfigured = crsInfo.isCRSConfigured();
    }
    catch(Exception error)
    {
      logger.log(Level.INFO, "Exception while checking if crs is configured", error);
    }

    DBInstallSettings.InstallOption selectedInstallOption = dbBean.getSelectedInstallOption();
    switch(selectedInstallOption)
    {
      // In case of Upgrade, route depends on migrateClusterWare
      case UPGRADE_DB:
        {
          HashMap<String, String> SIDBs = null;
          try
          {
            //clusterware is configured
            if(crsInfo.isCRSConfigured())
            {
              try
              {
                SIDBs = DatabaseInfo.getInstance().getListOfSIDatabasesLocalNode();
              }
              catch(oracle.install.library.util.InstallException error)
              {
                logger.log(Level.WARNING, error.getMessage(), error);
                //ignore. SIDBs will be null. check again for null
              }
              //older clusterware active version with no single instance databases means clusterware no
              if(Version.parseVersion(crsInfo.getCRSActiveVersion()).compareTo(InstallConstants.VERSION, 4) < 0 && (SIDBs == null || SIDBs.size() == 0))
              {
                route = MIGRATE_YES_CLUSTERWARE_NO;
              }
              else
              {
                route = MIGRATE_YES_CLUSTERWARE_YES;
              }
            }
            else
            {
              route = MIGRATE_YES_CLUSTERWARE_NO;
            }
          }
          catch(InstallException error)
          {
            // A failed CRS check or an active version that cannot be parsed leaves route null.
            logger.log(Level.INFO, "Exception while checking if crs is configured", error);
          }
           catch (IllegalArgumentException error) {
            logger.log(Level.INFO, "IllegalArgumentException while checking for activeversion", error);
          }
          break;
        }
  
      case INSTALL_DB_AND_CONFIG:
        {
          route = SYSTEM_CLASS;
          break;
        }
  
      case INSTALL_DB_SWONLY:
        {
          // Example: CRS configured and the bean's Oracle home already in the inventory give
          // DB_ADDNODE; if either is missing, the route stays advanced_yes_softwareDB_yes.
          route = ADVANCED_SOFTWARE_DB;
          if(isCRSConfigured && isDBHomeInstalled)
            route = DB_ADDNODE;
          break;
        }
      case DB_ADDNODE:
        {
          route = DB_ADDNODE;
          break;
        }
    }
    // Any option without a case above yields null.
    return route;
  } 
}
