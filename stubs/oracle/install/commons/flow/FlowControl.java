// Stand-in for the installer framework's control of a running flow.
package oracle.install.commons.flow;

public interface FlowControl {
  void stop();
}
