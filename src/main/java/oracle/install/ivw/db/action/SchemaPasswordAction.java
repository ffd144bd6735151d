package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;

/**
 * Action of the schema password page.
 *
 */
public class SchemaPasswordAction extends DefaultAction {

  /**
   * The schema passwords needed for the current settings: those of the database being created
   * @param flowContext flow context
   * @return password variables, empty when no database is created
   */
  public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
    List<PasswordVariable> passwords = new ArrayList<PasswordVariable>();
    DBInstallSettings dbBean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    if (dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG) {
      passwords.add(new PasswordVariable("oracle_install_db_sys_password", dbBean, "sysPassword"));
      passwords.add(new PasswordVariable("oracle_install_db_system_password", dbBean,
                                         "systemPassword"));
      passwords.add(new PasswordVariable("oracle_install_db_dbsnmp_password", dbBean,
                                         "dbsnmpPassword"));
      passwords.add(new PasswordVariable("oracle_install_db_pdbadmin_password", dbBean,
                                         "pdbadminPassword"));
    }
    return passwords;
  }
}
