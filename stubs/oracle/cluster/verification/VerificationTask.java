// Stand-in for the cluster verification tool's task: a check on a node, not run here.
package oracle.cluster.verification;

public class VerificationTask {
  private final String check;
  private final String node;

  public VerificationTask(String check, String node) {
    this.check = check;
    this.node = node;
  }

  @Override
  public String toString() {
    return check + "@" + node;
  }
}
