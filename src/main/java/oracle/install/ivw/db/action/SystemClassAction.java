package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.ivw.db.validator.SystemClassValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * The default action that is going to be called when operating system class screen is called.
 * Following tasks need to be performed by this state
 * 1. If no ORACLE_HOSTNAME is set, the host name is set to "localhost" for the desktop class
 * and to the full host name for the server class.
 * 2. If the class of the system is desktop then the default (non advanced) install is used.
 * 3. If the class of the system is desktop and it has HA services of an older version then user
 * is prompted to upgrade the same
 * 4. If the class of the system is Server then installer proceeds to configuration selection
 */
@UIRef("SystemClassUI")
@ValidatorRef(SystemClassValidator.class)
public class SystemClassAction extends DefaultAction {
  private Logger logger = Logger.getLogger(SystemClassAction.class.getName());
  private static final Route DESKTOP_YES_LINUX = new Route("desktop_class_yes_Linux");
  private static final Route DESKTOP_YES_WINDOWS = new Route("desktop_class_yes_Windows");
  private static final Route SERVER_YES = new Route("server_class_yes");
  private static final String LOCALHOST = "localhost";
  

  private final boolean isWindows = PlatformInfo.getInstance().isWindows();
  
  /**
   * {@inheritDoc}
   */
  @Override
  public final void execute(FlowContext flowContext) {
    DBInstallSettings dbBean =
    (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    
   //In silent mode the server class is selected
           if(FlowHelper.isSilentMode(flowContext)){
              dbBean.setSelectedSystemClass(DBInstallSettings.SystemClass.SERVER_CLASS);
           }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public final Route transition(FlowContext flowContext) {
    DBInstallSettings dbBean =
    (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    DBSetupBean setupBean =
    (DBSetupBean)flowContext.getBean(DBSetupBean.class);
    
    Route route = null;
    DBInstallSettings.SystemClass selectedSystemClass = dbBean.getSelectedSystemClass();
    logger.log(Level.INFO, "selectedSystemClass is :"+selectedSystemClass);
    
    switch (selectedSystemClass) {
    case DESKTOP_CLASS:
      // The desktop class forces a non-advanced, non-RAC install. The host name defaults to
      // "localhost" only when ORACLE_HOSTNAME is not set.
      route = isWindows ? DESKTOP_YES_WINDOWS : DESKTOP_YES_LINUX;
      dbBean.setAdvancedInstall(false);
      dbBean.setRACinstall(false);
      if(InstallHelper.getValue("ORACLE_HOSTNAME") == null){
          setupBean.setOracleHostName(LOCALHOST);
      }
      //Prompt to upgrade the Cluster if HA services are configured
      //This needs to be checked for the desktop class systems only
      try{
          if(CRSInfo.getInstance().isHAConfigured()){
             Version version = CRSInfo.getInstance().getConfiguredHAVersion();
              // Prompts only when the configured HA version is newer than 11.2 and older than the
              // installer version, comparing the first 4 version components. A null version skips
              // the prompt.
              if(version != null && version.compareTo(InstallConstants.VERSION_11_2, 4) > 0  && 
                 version.compareTo(InstallConstants.VERSION, 4) < 0) {
                  Advice advice = ExceptionManager.advise(
                   new ValidationStatusMessage(DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED, 
                                               new Object[] { version.toString(), 
                                                              InstallConstants.VERSION.toString() }));
                  // CONTINUE keeps the install going but skips HA registration. Any other advice
                  // stops the flow.
                  if(advice == Advice.CONTINUE) {
                    dbBean.setSkipHARegistration(true);
                  } else {
                    FlowControl flowControl = flowContext.getFlowControl();
                    if (flowControl != null) {
                    flowControl.stop();
                  } else {
                    logger.log(Level.WARNING, "flow controle object is null on state SysterClass");
                  }
                }
              }
            }
         } catch (Exception e){
                // Any failure during the HA check is only logged, and the desktop route is still
                // returned.
                logger.log(Level.WARNING, "exception occurred while checking HA version.");
            }
      break;
    case SERVER_CLASS:
      // Set the state accordingly in dbBean
      dbBean.setAdvancedInstall(true);
      // The server class defaults the host name to the machine's full host name when
      // ORACLE_HOSTNAME is not set.
      if(InstallHelper.getValue("ORACLE_HOSTNAME") == null){
          setupBean.setOracleHostName(MachineInfo.getInstance().getFullHostName());
      }
      route = SERVER_YES;
      break;
    }
    return route;
  }
}
