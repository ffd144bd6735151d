// Stand-in for the installer framework's prerequisite checker error.
package oracle.install.commons.prereq;

import java.text.MessageFormat;

import oracle.install.commons.util.exception.ErrorCode;

public class PrereqCheckerException extends Exception {
  public PrereqCheckerException(ErrorCode errorCode, Object... args) {
    super(MessageFormat.format(errorCode.getMessagePattern(), args));
  }
}
