/*
 * Decides the database edition step of the install flow, using the shared DBInstallSettings bean.
 * initialize fills in the edition for a setupDBHomeAs run. check lets the flow skip the edition
 * screen when the downloaded bits carry only one edition. transition publishes the chosen edition
 * and moves on. check and transition both pick the Oracle home location route by platform, Windows
 * or Linux, and the edition that initialize stores is the one they log and publish.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.validator.DBEditionValidator;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.PlatformInfo;

/**
 * This action determines database edition
 *
 */
@UIRef("DBEditionUI")
@ValidatorRef(DBEditionValidator.class)
public class DBEditionAction extends DefaultAction implements Action, ConditionRoutine {

    private Logger logger = Logger.getLogger(DBEditionAction.class.getName());

    /**
     * Read once per action instance; it selects between the Windows and Linux home-location routes
     * in both check and transition.
     */
    private final boolean isWindows = PlatformInfo.getInstance().isWindows();

    @Override
    public void initialize(FlowContext flowContext) {

      // Reading instance of CommandLineArgumentHandler
      CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
      DBInstallSettings installSettings =
                          (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);

      // Only a run that sets up this home from an existing one (setupDBHomeAs) touches the edition
      // here; in any other run the bean keeps whatever edition it already holds.
      if(cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {
        // A non-empty edition given on the command line takes precedence over the edition of the
        // previous home.
        if(isDBEditionByCLI(installSettings)) {
          logger.log(Level.INFO,"DB Install Edition value was passed via command line");
        } else {
          // Edition was not passed, gather it from the previous home
          // Set Install Edition to controller
          String previousHomeLocation = cmdLineArgumentHandler.getArgumentValue("setupDBHomeAs");
          // Read InstallEdition from Product Inventory
          DBInstallSettings.InstallEdition previousHomeEdition =
                               HomeInfo.returnDBHomeEdition(previousHomeLocation);
          // The edition recorded in the product inventory for the previous home location becomes
          // the edition of the new install.
          logger.log(Level.INFO,"Install edition gathered: " + previousHomeEdition.getValue());
          // Set previousHome edition in controller
          installSettings.setDbInstallEdition(previousHomeEdition);
        }
      }
    }

    @Override
    public ConditionResult check(ConditionContext context) {
      ConditionResult conditionResult = null;

      final DBInstallSettings installSettings = (DBInstallSettings)context.getFlowContext().getBean(DBInstallSettings.class);

      //Check the edition of download bits & If SE is only available for this platform
      if (!InstallConstants.enableEE && InstallConstants.enableSE) {
        // Exactly one of enableEE and enableSE being set means there is no choice to make: SE only
        // (enableEE false, enableSE true) and EE only both match. Both set, or neither set, falls
        // through to MISMATCHED.
        conditionResult = ConditionResult.MATCHED;
      }
      // Check the edition of download bits & If EE is only available for this platform
      else if (!InstallConstants.enableSE && InstallConstants.enableEE){
        conditionResult = ConditionResult.MATCHED;
      } else {
        conditionResult = ConditionResult.MISMATCHED;
      }

      logger.log(Level.INFO,"Install Type selected :" + installSettings.getDBInstallType());
      logger.log(Level.INFO,"Database Edition selected: "+installSettings.getDbInstallEdition().getValue());

      // A match is turned into a result that carries the home-location route, so the flow goes
      // straight past the edition screen; a mismatch is returned as is.
      if (conditionResult == ConditionResult.MATCHED) {
        return isWindows? new ConditionResult(new Route("oraclehome_location_Windows")) : new ConditionResult(new Route("oraclehome_location_Linux"));
      }

      return conditionResult;
    }

    /**
     *  This is the Transition method
     */
    @Override
    public Route transition(FlowContext flowContext) {

      final DBInstallSettings installSettings = (DBInstallSettings) flowContext.getBean(DBInstallSettings.class);
      logger.log(Level.INFO,"Install Type selected :" + installSettings.getDBInstallType());
      // The edition value is also copied into the oracle.server.bundleName system property below,
      // which is process-wide and rewritten on each transition.
      logger.log(Level.INFO,"Database Edition selected: "+installSettings.getDbInstallEdition().getValue());

      /* Set BUNDLE NAME */
      System.setProperty("oracle.server.bundleName", installSettings.getDbInstallEdition()
          .getValue());

      return isWindows? new Route("oraclehome_location_Windows") : new Route("oraclehome_location_Linux");
    }

    /**
     * This method returns true if the value of DBInstallEdition is passed via
     * Command Line
     * @param dbInstallSettings
     * @return
     */
    private boolean isDBEditionByCLI(DBInstallSettings dbInstallSettings) {
      CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
      // True only when all three hold: an edition object exists, its value is not empty, and
      // either the long (oracle_install_db_InstallEdition) or the short (installEdition) argument
      // was passed. An edition set without either argument counts as not coming from the command
      // line.
      if(dbInstallSettings.getDbInstallEdition()  !=  null &&
          !(dbInstallSettings.getDbInstallEdition() .getValue().isEmpty()) &&
          (cmdLineArgumentHandler.isArgumentPassed("oracle_install_db_InstallEdition")
              ||cmdLineArgumentHandler.isArgumentPassed("installEdition"))) {
        return true;
      } else {
           return false;
      }
    }

}
