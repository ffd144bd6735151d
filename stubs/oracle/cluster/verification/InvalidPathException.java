// Stand-in for the cluster verification tool's error for a missing file.
package oracle.cluster.verification;

public class InvalidPathException extends VerificationException {
  public InvalidPathException(String message) {
    super(message);
  }
}
