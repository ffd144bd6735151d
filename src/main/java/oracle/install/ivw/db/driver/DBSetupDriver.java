package oracle.install.ivw.db.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.ivw.db.bean.DBSetupBean;

/**
 * Setup driver of the database install, holding the setup bean of the session.
 *
 */
public class DBSetupDriver extends SetupDriver {
  private final DBSetupBean setupBean = new DBSetupBean();

  public DBSetupBean getSetupBean() {
    return setupBean;
  }
}
