// Stand-in for the installer framework's flow helper: whether the run is silent.
package oracle.install.commons.flow;

import oracle.install.commons.util.Application;

public class FlowHelper {
  public static boolean isSilentMode(FlowContext flowContext) {
    return Application.isCommandLineSwitchEnabled("-silent");
  }
}
