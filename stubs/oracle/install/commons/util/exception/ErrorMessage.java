// Stand-in for the installer framework's error message shown to the user.
package oracle.install.commons.util.exception;

public interface ErrorMessage {
  String getMessage();
}
