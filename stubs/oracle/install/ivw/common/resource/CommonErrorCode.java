// Stand-in for the shared wizard layer's error codes.
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.ErrorCode;

public enum CommonErrorCode implements ErrorCode {
  ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED("No new nodes were given to add to the cluster."),
  INSTALL_COMMON_NO_DOMAIN_USER("The user {0} is not a domain user."),
  INSTALL_COMMON_ADMINISTRATOR_USER_NODE("The user {0} is an administrator on the nodes {1}."),
  INSTALL_COMMON_USERNAME_MISMATCH_WITH_LPUSER("The user must be the low privilege user {0} of the cluster."),
  VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_CRS_CONFIGURED("A virtual account can not be used where the cluster stack is configured."),
  INSTALL_OHUSER_NO_PASSWORD_SPECIFIED("No password was given for the Oracle home user."),
  INSTALL_OHUSER_NO_USERNAME_SPECIFIED("No user name was given for the Oracle home user."),
  PASSWORD_CONFIRMATION_MISMATCH("The password and its confirmation for {0} do not match.");

  private final String messagePattern;

  CommonErrorCode(String messagePattern) {
    this.messagePattern = messagePattern;
  }

  public String getMessagePattern() {
    return messagePattern;
  }
}
