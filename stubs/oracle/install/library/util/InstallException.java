// Stand-in for the install library's checked error.
package oracle.install.library.util;

public class InstallException extends Exception {
  public InstallException(String message) {
    super(message);
  }
}
