// Stand-in for the installer framework's prerequisite checker error codes.
package oracle.install.commons.prereq;

import oracle.install.commons.util.exception.ErrorCode;

public enum PrereqCheckerErrorCode implements ErrorCode {
  INVALID_PATH_OF_PREREQ_XML("The prerequisite file {0} is not valid: {1}");

  private final String messagePattern;

  PrereqCheckerErrorCode(String messagePattern) {
    this.messagePattern = messagePattern;
  }

  public String getMessagePattern() {
    return messagePattern;
  }
}
