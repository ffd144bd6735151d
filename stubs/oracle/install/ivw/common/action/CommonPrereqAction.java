// Stand-in for the shared wizard layer's prerequisite action: hands the product's tasks to the checker.
package oracle.install.ivw.common.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.util.cvu.CVUHelper;

public abstract class CommonPrereqAction extends DefaultAction {
  private static final Logger logger = Logger.getLogger(CommonPrereqAction.class.getName());

  public abstract List<VerificationTask> getProductVerificationTasks(FlowContext flowContext)
    throws VerificationException;

  @Override
  public void execute(FlowContext flowContext) {
    logger.log(Level.INFO, "Fixup scripts supported: " + isFixupScritpExecSupported(flowContext));
    try {
      PrereqChecker.getInstance().setTasks(getProductVerificationTasks(flowContext));
    } catch (VerificationException e) {
      ExceptionManager.handle(e);
    }
  }

  /**
   * Sets the variables and conditions that all products share
   */
  public void setCVUVariables(FlowContext flowContext, Object installSettings,
                              boolean setClientInstall, CVUHelper cvu)
    throws VerificationException {
    cvu.setConditionValue("CLIENT_INSTALL", setClientInstall);
  }

  public boolean isFixupScritpExecSupported(FlowContext flowContext) {
    return false;
  }

  /**
   * @return whether the prerequisite checks alone were asked for (-executePrereqs)
   */
  public boolean isStandalone() {
    return Application.isCommandLineSwitchEnabled("-executePrereqs");
  }

  /**
   * @return the nodes of the clusterNodes argument, null when it is not passed
   */
  public String[] getTargetNodes() {
    String nodes = CommandLineArgumentHandler.getInstance().getArgumentValue("clusterNodes");
    return nodes == null ? null : nodes.split(",");
  }
}
