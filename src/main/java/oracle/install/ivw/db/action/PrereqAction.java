package oracle.install.ivw.db.action;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.ivw.common.action.CommonPrereqAction;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Class to get the Absolute Prerequisite Checker Tasks and default values based on the selected
 * Oracle Home
 *
 */
@UIRef("PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class PrereqAction extends CommonPrereqAction {
  private static final Logger logger = Logger.getLogger(PrereqAction.class.getName());

  /**
   * {@inheritDoc}
   */
  @Override
  public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)
    throws VerificationException {
    List<VerificationTask> tasks = null;
    //cvu helper
    CVUHelper cvu = CVUHelper.getInstance();

    DBInstallSettings bean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    // In standalone mode the install option and node list come from here rather than from earlier
    // screens. A non-empty target node list turns on RAC install; a null or empty list leaves the
    // RAC flag as it was.
    if (isStandalone()) {
      //set install option and add nodes
      //doing this at prereq step so as to keep fileMarkup code intact
      PrepareAction.setInstallOptionFromCommandLine(bean);
      //set the nodes selected
      String nodes[] = getTargetNodes();
      if (nodes != null && nodes.length > 0) {
        bean.setRACinstall(true);
        bean.setListOfSelectedNodes(nodes);
      }
    }

    // method to set groupnames, passwords etc. and mapped to corresponding cvu variables
    setCVUVariables(flowContext, cvu);
    // set the prereq xml file used by cvu
    String defaultFile = CVUHelper.getPrereqXML();
    // An invalid prereq XML path is only logged. Task building continues with whatever file CVU
    // already holds.
    try {
      cvu.setPreReqXmlFile(defaultFile);
      logger.log(Level.INFO, "CVU PREREQ LOCATION SET TO: " + defaultFile);
    } catch (InvalidPathException e) {
      logger.log(Level.WARNING, "Exception occurred while setting the custom prereq xml file");
    }

    //  list of tasks for RAC install
    if (bean.isRACinstall()) {
      String[] nodes = bean.getListOfSelectedNodes();
      // The copy has the same length as the selected nodes, and length zero when there are none.
      String[] nodeList = new String[nodes != null ? nodes.length : 0];
      //split domain name for cvu

      if (nodes != null && nodes.length > 0) {
        for (int i = 0; i < nodes.length; i++) {
          nodeList[i] = nodes[i];
          // Keeps only the part before the first dot, for example "host1.dom.local" becomes
          // "host1".
          if (nodeList[i].indexOf(".") != -1) {
            logger.log(Level.INFO, "Trimming the domain name in the node : " + nodeList[i]);
            nodeList[i] = nodeList[i].substring(0, nodeList[i].indexOf("."));
          }
        }
      }

      logger.log(Level.INFO, "Nodelist passed to CVU : " + Arrays.toString(nodeList));
      // The checker gets the short names. In the single-instance branch the node list is reset to
      // null, so an earlier RAC list is not reused.
      PrereqChecker.getInstance().setNodes(nodeList);
      tasks = cvu.getPreReqTasksForDBInst(nodeList);
    } else {
      //for SI install
      PrereqChecker.getInstance().setNodes(null);
      //get default list of tasks for SI install
      tasks = cvu.getPreReqTasksForSIDBInst();
    }
    
    return tasks;
  }

  /**
   * Method to set cvu variables based on environmental and user selected settings
   *
  * @param flowContext context
   * @param cvu cvuhelper
   * @throws VerificationException exception
   */
  public void setCVUVariables(FlowContext flowContext, CVUHelper cvu) throws VerificationException {
    DBSetupBean dbSetupBean = (DBSetupBean)flowContext.getBean(DBSetupBean.class);
    //get db installsettings
    if (dbSetupBean != null) {
      DBInstallSettings dbBean = dbSetupBean.getDBInstallSettings();
      // Common CVU settings are applied first with the client install flag off. The group values
      // below then override them.
      boolean bSet_CLIENT_INSTALL = false;
      // readsettings from common helper to set the cvu variables
      super.setCVUVariables(flowContext, dbBean, bSet_CLIENT_INSTALL, cvu);
      if (dbBean != null) {
        // DBA Group
        if (dbBean.getDbaGroupNameUsed() != null && dbBean.getDbaGroupNameUsed().trim().length() > 0) {
          // Group variables are set only for non-blank names. A blank name leaves any earlier
          // value in place, except OPER_GROUP, which is cleared.
          cvu.setVariableValue("DBA_GROUP", dbBean.getDbaGroupNameUsed());
        }
        // OPER GROUP
        if (dbBean.getOperGroupNameUsed() != null && dbBean.getOperGroupNameUsed().trim().length() > 0) {
          cvu.setVariableValue("OPER_GROUP", dbBean.getOperGroupNameUsed());
        }else{
            //clear the oper_group var set during grid prereq
            cvu.clearVariableValue("OPER_GROUP");
        }
        
        // BACKUP GROUP
        if (dbBean.getBackupGroupNameUsed() != null &&
          dbBean.getBackupGroupNameUsed().trim().length() > 0) {
          cvu.setVariableValue("BACKUPDBA_GROUP", dbBean.getBackupGroupNameUsed());
        }
        // DG GROUP
        if (dbBean.getDGGroupNameUsed() != null && dbBean.getDGGroupNameUsed().trim().length() > 0) {
          cvu.setVariableValue("DGDBA_GROUP", dbBean.getDGGroupNameUsed());
        }
        // KM GROUP
        if (dbBean.getKMGroupNameUsed() != null && dbBean.getKMGroupNameUsed().trim().length() > 0) {
          cvu.setVariableValue("KMDBA_GROUP", dbBean.getKMGroupNameUsed());
        }
        // RAC GROUP
        if (dbBean.getSYSRACGroupNameUsed() != null &&
          dbBean.getSYSRACGroupNameUsed().trim().length() > 0) {
          cvu.setVariableValue("RACDBA_GROUP", dbBean.getSYSRACGroupNameUsed());
        }
      }
      // global db name
      if (dbBean.getSelectedInstallOption() ==
        DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
        if (dbBean.getGlobalDBName() != null && dbBean.getGlobalDBName().trim().length() > 0) {
          cvu.setVariableValue("GLOBAL_DATABASE_NAME", dbBean.getGlobalDBName());
        }
        // SID
        if (dbBean.getDb_SID() != null && dbBean.getDb_SID().trim().length() > 0) {
          cvu.setVariableValue("SID", dbBean.getDb_SID());
        }

        int storageType = dbBean.getDatabase_StorageType_Chosen();
        // A storage type other than 1 or 2 leaves DATA_ON_ASM and DB_FILE_LOCATION untouched.
        switch (storageType) {
        // storage type is file system
        case 1:
          cvu.setConditionValue("DATA_ON_ASM", false);
          String databaseFileLocation = dbBean.getOraDataLocation();
          // set db file location
          if (databaseFileLocation != null && databaseFileLocation.length() > 0) {
            // Unlike the group names, this value is not trimmed, so a whitespace-only location is
            // still passed.
            cvu.setVariableValue("DB_FILE_LOCATION", databaseFileLocation);
          }
          break;
        // storage type is ASM
        case 2:
          cvu.setConditionValue("DATA_ON_ASM", true);
          //clear db file location on ASM
          cvu.clearVariableValue("DB_FILE_LOCATION");

          break;
        }
      }
    }

    // If the user has invoked prerequisite checks from installer then ignore the DBA group check.
    if (Application.isCommandLineSwitchEnabled("-executePrereqs")) {
      // Applied whatever the bean state, even when no setup bean is found.
      cvu.setVariableValue("IGNORE_DBA_CHECK", "true");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isFixupScritpExecSupported(FlowContext flowContext) {
    RootConfigurationSettings rootConfigSettings =
      (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);
    // A preference set to anything other than "true" disables fixups. If the preference is absent,
    // the root script setting decides.
    String value = PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
    if (value != null && !Boolean.parseBoolean(value)) {
      return false;
    }
    boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
    if (executeRootScript) {
      // Root execution info is registered with CVU only when fixup execution is reported as
      // supported.
      setCVURootExecInfo(rootConfigSettings);
    }
    return executeRootScript;
  }

  /**
   * Set CVU root execution info to perform fixup
   * @param rootConfigSettings root configuration settings bean
   */
  public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings) {
    String home = System.getProperty("oracle.installer.scratchPath");
    RootScriptExecutor executor = RootScriptExecutor.getInstance(rootConfigSettings, home);
    CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(),
                                                 executor.getUserInfo(),
                                                 executor.getProgramPath());
  }
}
