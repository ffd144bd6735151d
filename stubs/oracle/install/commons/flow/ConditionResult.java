// Stand-in for the installer framework's condition result: matched, mismatched, or a route to take.
package oracle.install.commons.flow;

public class ConditionResult {
  public static final ConditionResult MATCHED = new ConditionResult(null);
  public static final ConditionResult MISMATCHED = new ConditionResult(null);

  private final Route route;

  public ConditionResult(Route route) {
    this.route = route;
  }

  public Route getRoute() {
    return route;
  }
}
