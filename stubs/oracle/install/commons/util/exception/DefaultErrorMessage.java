// Stand-in for the installer framework's error message of an exception.
package oracle.install.commons.util.exception;

public class DefaultErrorMessage implements ErrorMessage {
  private final Throwable throwable;

  public DefaultErrorMessage(Throwable throwable) {
    this.throwable = throwable;
  }

  public String getMessage() {
    return throwable.getMessage();
  }
}
