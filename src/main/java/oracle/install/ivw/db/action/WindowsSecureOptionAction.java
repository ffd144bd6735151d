package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.validator.DBWindowsSecureOptionValidator;
import oracle.install.library.util.PlatformInfo;

/**
 * Action of the Oracle home user page on Windows.
 *
 */
@ValidatorRef(DBWindowsSecureOptionValidator.class)
public class WindowsSecureOptionAction extends DefaultAction {

  /**
   * The Oracle home user password, needed on Windows when the home user is an existing or a new
   * user rather than a virtual account or the built-in account
   * @param flowContext flow context
   * @return password variables, empty when none is needed
   */
  public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
    List<PasswordVariable> passwords = new ArrayList<PasswordVariable>();
    WindowsSecureOptionSettings windowsBean =
      (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
    if (PlatformInfo.getInstance().isWindows() && windowsBean != null &&
        !windowsBean.isVirtualUser() && !windowsBean.isDeclineOption()) {
      passwords.add(new PasswordVariable("oracle_install_OracleHomeUserPassword", windowsBean,
                                         "password"));
    }
    return passwords;
  }
}
