package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;

/**
 * Action of the management options page.
 *
 */
public class ManagementOptionsAction extends DefaultAction {

  /**
   * The management password needed for the current settings: the EM admin password of a
   * database created and managed by cloud control
   * @param flowContext flow context
   * @return password variables, empty when none is needed
   */
  public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
    List<PasswordVariable> passwords = new ArrayList<PasswordVariable>();
    DBInstallSettings dbBean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    if (dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG
        && dbBean.isManageByCloudControl()) {
      passwords.add(new PasswordVariable("oracle_install_db_emAdminPassword", dbBean,
                                         "emAdminPassword"));
    }
    return passwords;
  }
}
