// Stand-in for the installer framework's prerequisite checker: the nodes and tasks handed to it.
package oracle.install.commons.prereq;

import java.util.List;

import oracle.cluster.verification.VerificationTask;

public class PrereqChecker {
  private static final PrereqChecker instance = new PrereqChecker();
  private String[] nodes;
  private List<VerificationTask> tasks;

  public static PrereqChecker getInstance() {
    return instance;
  }

  public String[] getNodes() {
    return nodes;
  }

  public void setNodes(String[] nodes) {
    this.nodes = nodes;
  }

  public List<VerificationTask> getTasks() {
    return tasks;
  }

  public void setTasks(List<VerificationTask> tasks) {
    this.tasks = tasks;
  }
}
