// Stand-in for the shared wizard layer's settings of the Windows Oracle home user.
package oracle.install.ivw.common.bean;

public class WindowsSecureOptionSettings {
  private String userName;
  private String password;
  private boolean virtualUser;
  private boolean declineOption;
  private boolean existingUser;

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public boolean isVirtualUser() {
    return virtualUser;
  }

  public void setVirtualUser(boolean virtualUser) {
    this.virtualUser = virtualUser;
  }

  /**
   * @return whether the built-in account is used
   */
  public boolean isDeclineOption() {
    return declineOption;
  }

  public void setDeclineOption(boolean declineOption) {
    this.declineOption = declineOption;
  }

  public boolean isExistingUser() {
    return existingUser;
  }

  public void setExistingUser(boolean existingUser) {
    this.existingUser = existingUser;
  }
}
