// Stand-in for the installer framework's condition of a state: a route it returns skips the state.
package oracle.install.commons.flow;

public interface ConditionRoutine {
  ConditionResult check(ConditionContext context);
}
