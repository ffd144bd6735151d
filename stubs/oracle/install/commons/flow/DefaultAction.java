// Stand-in for the installer framework's base action: does nothing and routes to success.
package oracle.install.commons.flow;

public class DefaultAction implements Action {
  public void initialize(FlowContext flowContext) {
  }

  public void execute(FlowContext flowContext) {
  }

  public Route transition(FlowContext flowContext) {
    return Route.SUCCESS;
  }
}
