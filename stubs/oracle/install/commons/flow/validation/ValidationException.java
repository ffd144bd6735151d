// Stand-in for the installer framework's validation failure: an error code and its arguments.
package oracle.install.commons.flow.validation;

import java.text.MessageFormat;

import oracle.install.commons.util.exception.ErrorCode;

public class ValidationException extends Exception {
  private final ErrorCode errorCode;

  public ValidationException(ErrorCode errorCode, Object... args) {
    super(MessageFormat.format(errorCode.getMessagePattern(), args));
    this.errorCode = errorCode;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }
}
