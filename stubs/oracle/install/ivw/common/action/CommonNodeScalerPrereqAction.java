// Stand-in for the shared wizard layer's prerequisite action of an add node operation.
package oracle.install.ivw.common.action;

import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.library.util.cvu.CVUHelper;

public abstract class CommonNodeScalerPrereqAction extends CommonPrereqAction {

  public void setCVUVariables(FlowContext flowContext, CVUHelper cvu)
    throws VerificationException {
    setCVUVariables(flowContext, null, false, cvu);
  }

  public abstract void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings,
                                          String oracleHome);
}
