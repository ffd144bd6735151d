/*
 * Supplies the prerequisite verification tasks for adding nodes to a database home, feeding the
 * node list from the shared DBNodeScalerBean into the CVU helper singleton.
 * getProductVerificationTasks points CVU at the custom prereq XML and records the local node plus
 * the new nodes with the prereq checker. It then applies the CVU variables through the parent
 * class and builds the task list against the CRS home. The remaining overrides decide on fixup
 * scripts and pass root execution details from RootScriptExecutor to CVU.
 */
package oracle.install.ivw.db.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.action.CommonNodeScalerPrereqAction;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * This is DBNodeScaler Prereq action, it extends {@link CommonNodeScalerPrereqAction}
 * Node scaling operation using installer, corresponds to DB node scaling.
 */
@UIRef(value = "PrereqUI")
@ValidatorRef(PrereqValidator.class)
public class DBNodeScalerPrereqAction extends CommonNodeScalerPrereqAction {

  private static final Logger logger =
    Logger.getLogger(DBNodeScalerPrereqAction.class.getName());

  /**
   * Returns prereq tasks for oracle homes/products
   *
   * @param flowContext
   * @return
   * @throws VerificationException
   */
  @Override
  public List<VerificationTask> getProductVerificationTasks(FlowContext
                                                            flowContext) throws
    VerificationException {
    // Stays null when no new nodes are known, and that null is what the method returns in that
    // case.
    List<VerificationTask> tasks = null;
    //Get CVU helper handle
    CVUHelper cvu = CVUHelper.getInstance();

    DBNodeScalerBean dbNodeScalerBean =
      (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    String[] clusterNewNodes = dbNodeScalerBean.getClusterNewNodes();

    //Make sure CVU is using the custom prereq xml
    String defaultFile = CVUHelper.getPrereqXML("cvu_prereq.xml");
    // A bad path is only logged as a warning; the method goes on to build the tasks regardless.
    try {
      cvu.setPreReqXmlFile(defaultFile);
      logger.log(Level.INFO,"CVU PREREQ LOCATION SET TO: "+defaultFile);
    } catch (InvalidPathException e) {
      logger.log(Level.WARNING,
                 "Exception occurred while setting the custom prereq xml file");
    }
    //Report missing new nodes
    if (clusterNewNodes == null ||
        clusterNewNodes.length == 0) {
      // An absent or empty new-node list is reported through the exception manager as a validation
      // error, and no tasks are built.
      ExceptionManager.getInstance().reportException(new ValidationException(CommonErrorCode.
              ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED));
      // Returns null, not an empty list, after the error has been reported.
      return tasks;
    }
    // Local node followed by the new nodes
    String[] clusterNodes = new String[clusterNewNodes.length+1];
    // The local machine comes first, followed by the new nodes in their given order: local host0
    // and new nodes [n1, n2] give [host0, n1, n2]. Only the prereq checker gets this combined
    // list; the CVU task calls below get the new nodes alone.
    clusterNodes[0] = MachineInfo.getInstance().getLocalMachineName();
    for (int i=0; i< clusterNewNodes.length; i++) {
      clusterNodes[i+1] = clusterNewNodes[i];
    }
    PrereqChecker.getInstance().setNodes(clusterNodes);

    setCVUVariables(flowContext, cvu);
    tasks = cvu.getPreReqTasksForDBInst(clusterNewNodes);
    String crsHome = CRSInfo.getInstance().getCRSHome();
    // The list returned is the one built for adding RAC nodes, using the CRS home located through
    // CRSInfo.
    tasks = cvu.getPreReqTasksForRACNodeAdd(clusterNewNodes,
                                            crsHome);
    return tasks;
  }

  /**
   *
   * @param flowContext
   * @param cvu
   *
   * @throws VerificationException
   */
  @Override
  public void setCVUVariables(final FlowContext flowContext,
                              final CVUHelper cvu) throws
    VerificationException {
    // Adds no settings of its own; the parent class's CVU variables apply unchanged.
    super.setCVUVariables(flowContext, cvu);
  }


  /**
   * @param flowContext FlowContext
   * @return boolean
   */
  @Override
  public boolean isFixupScritpExecSupported(final FlowContext flowContext) {

    RootConfigurationSettings rootConfigSettings =
      (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);
    DBNodeScalerBean dbNodeScalerBean =
      (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    // Reads the root automation prereq fixup preference; a value present that parses as false
    // returns false here.
    String value =
      PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
    if (value != null && !Boolean.parseBoolean(value)) {
      return false;
    }
    return false;
  }

  /**
   *
   * @param rootConfigSettings
   */
  @Override
  public void setCVURootExecInfo(final RootConfigurationSettings
                                    rootConfigSettings,
                                    final String oracleHome) {
    // The executor is looked up for the given root settings and Oracle home. Its configuration
    // method, user details and program path are handed to the CVU helper singleton as its root
    // execution information.
    RootScriptExecutor executor =
      RootScriptExecutor.getInstance(rootConfigSettings, oracleHome);
    CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(),
                                                 executor.getUserInfo(),
                                                 executor.getProgramPath());

  }
}
