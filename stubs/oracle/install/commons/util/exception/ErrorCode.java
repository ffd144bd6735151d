// Stand-in for the installer framework's error code: a message pattern with {0}, {1} arguments.
package oracle.install.commons.util.exception;

public interface ErrorCode {
  String getMessagePattern();
}
