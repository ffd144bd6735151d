// Stand-in for the cluster library's checked install error.
package oracle.cluster.install;

public class InstallException extends Exception {
  public InstallException(String message) {
    super(message);
  }
}
