// Stand-in for the installer framework's wizard flow control: its finish button and stop.
package oracle.install.commons.flow.jewt;

import oracle.install.commons.flow.FlowControl;

public class JewtFlowControl implements FlowControl {
  private String finishButtonText;
  private boolean stopped;

  public void stop() {
    stopped = true;
  }

  public boolean isStopped() {
    return stopped;
  }

  public String getFinishButtonText() {
    return finishButtonText;
  }

  public void setFinishButtonText(String finishButtonText) {
    this.finishButtonText = finishButtonText;
  }
}
