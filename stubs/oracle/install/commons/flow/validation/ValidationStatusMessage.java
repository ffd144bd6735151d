// Stand-in for the installer framework's validation message: an error code and its arguments.
package oracle.install.commons.flow.validation;

import java.text.MessageFormat;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorMessage;

public class ValidationStatusMessage implements ErrorMessage {
  private final ErrorCode errorCode;
  private final Object[] args;

  public ValidationStatusMessage(ErrorCode errorCode, Object... args) {
    this.errorCode = errorCode;
    this.args = args;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return MessageFormat.format(errorCode.getMessagePattern(), args);
  }

  @Override
  public String toString() {
    return errorCode + ": " + getMessage();
  }
}
