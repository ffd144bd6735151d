// Stand-in for the installer framework's flow action: the three steps of a wizard state.
package oracle.install.commons.flow;

public interface Action {
  void initialize(FlowContext flowContext);

  void execute(FlowContext flowContext);

  Route transition(FlowContext flowContext);
}
