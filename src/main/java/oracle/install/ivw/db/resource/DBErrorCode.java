/*
 * Lists the database install errors, each carrying the message pattern returned by
 * getMessagePattern. Patterns with {0} or {1} take arguments from whoever formats them; the rest
 * are fixed text. SystemClassValidator throws SYSTEM_CLASS_NOT_SELECTED.
 */
package oracle.install.ivw.db.resource;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * Error codes of the database install, each with its message pattern.
 *
 */
public enum DBErrorCode implements ErrorCode {
  DB_ADDNODE_NOT_PART_OF_THE_CLUSTER("The following nodes are not part of the cluster: {0}"),
  /**
   * This pattern needs two arguments in order: the version found ({0}) and the version it is older
   * than ({1}).
   */
  INSTALL_DB_HA_NOT_UPGRADED("The high availability services on this machine are of version {0}, older than {1}. Upgrade them before installing, or continue without registering the database with them."),
  NON_EE_NOT_SUPPORTED_EXADATA("Only Enterprise Edition is supported on this engineered system."),
  INSTALL_EDITION_NOT_SUPPORTED("The database edition {0} is not supported for this installation."),
  INSTALL_EDITION_SE_RAC_NOT_SUPPORTED("Standard Edition 2 can not be installed as a cluster database."),
  INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS("A virtual account can not be used as the home user on this operating system version."),
  INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER("A virtual account can not be used as the home user on a domain controller."),
  INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC("A virtual account can not be used as the home user of a cluster database."),
  DB_BUILTIN_WRN("The built-in account was chosen as the home user. A less privileged user is recommended."),
  SYSTEM_CLASS_NOT_SELECTED("Select a system class.");

  private final String messagePattern;

  DBErrorCode(String messagePattern) {
    this.messagePattern = messagePattern;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessagePattern() {
    return messagePattern;
  }
}
