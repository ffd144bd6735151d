package oracle.install.ivw.db.driver;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.job.DBCreateGoldImageJob;
import oracle.install.library.util.InstallHelper;

/**
 * Setup driver of an image based install: the Oracle home is the one the installer runs from.
 *
 */
public class DBImageSetupDriver extends DBSetupDriver {
  private static final Logger logger = Logger.getLogger(DBImageSetupDriver.class.getName());

  public DBImageSetupDriver() {
    getSetupBean().getDBInstallSettings().setOracleHome(InstallHelper.getValue("ORACLE_HOME"));
  }

  /**
   * Creates the bean of an add node operation on the home being extended
   * @param setupBean setup bean of the session
   * @param isAddNode true when the flow extends the home; the new nodes are set by the node
   *     selection state
   * @return the node scaler bean, null without a setup bean
   */
  public static DBNodeScalerBean getDBNodeScalerBean(DBSetupBean setupBean, boolean isAddNode) {
    if (setupBean == null) {
      return null;
    }
    DBNodeScalerBean dbNodeScalerBean = new DBNodeScalerBean();
    dbNodeScalerBean.setOracleHome(setupBean.getDBInstallSettings().getOracleHome());
    return dbNodeScalerBean;
  }

  /**
   * Creates the gold image of the Oracle home, as the command line describes it
   * @return the job that created it
   */
  public DBCreateGoldImageJob createGoldImage() {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    String oracleHome = getSetupBean().getDBInstallSettings().getOracleHome();
    logger.log(Level.INFO, "Creating the gold image of " + oracleHome);
    DBCreateGoldImageJob job =
      new DBCreateGoldImageJob(oracleHome,
                               cmdLineArgumentHandler.getArgumentValue("destinationLocation"),
                               cmdLineArgumentHandler.getArgumentValue("name"),
                               cmdLineArgumentHandler.getArgumentValue("exclFiles"), null);
    job.run();
    return job;
  }
}
