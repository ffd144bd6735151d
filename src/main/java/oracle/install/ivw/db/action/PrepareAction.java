/*
 * Startup flow action that registers the setup driver's beans in the flow context, logs the flow
 * mode and command, and copies the install option chosen on the command line into the install
 * settings. For some command-line combinations it then prompts on the console for passwords that
 * still have no value. transition sends the flow to a platform-specific config-tools state, to the
 * gold image state, or on to success. setInstallOptionFromCommandLine is static, so the prereq
 * step can apply the same command-line choice again.
 */
package oracle.install.ivw.db.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBSetupDriver;
import oracle.install.library.util.PlatformInfo;

/**
 * A action to execute at startup to prepare the flow for install
 *
 */
public class PrepareAction extends DefaultAction {
  private static final Logger logger = Logger.getLogger(PrepareAction.class.getName());
  /**
   * Read once when the class loads. It is true only if the system property
   * "oracle.installer.setupWizard" equals "true", ignoring case.
   */
  private static final boolean isDBSetup = Boolean.getBoolean("oracle.installer.setupWizard");
  /**
   * Static and only ever set to true here, so once a run passes createGoldImage, the flag stays
   * set for every later execute in the same JVM.
   */
  private static boolean isCreateGoldImage = false;
  /**
   * Evaluated once per instance and used only to choose between the Windows and Linux config-tools
   * routes.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();

  /**
   * {@inheritDoc}
   */
  @Override
  public void execute(FlowContext flowContext) {
    // The cast assumes the running driver is a DBSetupDriver; any other driver type throws
    // ClassCastException here.
    DBSetupDriver setupDriver = (DBSetupDriver)SetupDriver.getInstance();
    DBSetupBean setupBean = setupDriver.getSetupBean();
    DBInstallSettings dbBean = setupBean.getDBInstallSettings();
    // Beans are registered by instance so that later actions can fetch them by class with
    // flowContext.getBean.
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCentralInventory());
    flowContext.addBean(setupBean.getDBInstallSettings());
    flowContext.addBean(setupBean.getWindowsSecureOptionSettings());
    flowContext.addBean(setupBean.getRootConfigurationSettings());

    String flowMode = null;
    if (isDBSetup) {
      flowMode = "DBSetup";
    } else {
      flowMode = "Installer";
    }
    if (flowMode != null)
      logger.log(Level.INFO, "Flow Mode: " + flowMode);

    String flowCommand = null;
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null) {
      // executeConfigTools is tested first. If both it and createGoldImage are passed, the command
      // is config tools and isCreateGoldImage stays false.
      if (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
        flowCommand = "Execute Config Tools";
      } else if (cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
        flowCommand = "Create Goldimage";
        isCreateGoldImage = true;
      }
    }
    if (flowCommand != null)
      logger.log(Level.INFO, "Flow Command: " + flowCommand);

    // set flowcontext install option from command line
    setInstallOptionFromCommandLine(dbBean);

    // A gold image run skips all password prompting.
    if (isCreateGoldImage) {
      return;
    }
    
    // Silent mode and setupDBHome/setupDBHomeAs/createDatabase is passed from command line 
    final boolean isSilent = Application.isCommandLineSwitchEnabled("-silent");
    final boolean isDBCommandPassed =
    cmdLineArgumentHandler.isArgumentPassed("setupDBHome") || 
    cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs") ||
    cmdLineArgumentHandler.isArgumentPassed("createDatabase");
    final boolean isResponseFilePassed = cmdLineArgumentHandler.isArgumentPassed("responseFile");
    final boolean isConfigToolsPassed = cmdLineArgumentHandler.isArgumentPassed("executeConfigTools");
    
    // Prompting happens only for a silent run with a database command and no response file, or for
    // executeConfigTools with no response file. For example, -silent with createDatabase and
    // responseFile does not prompt.
    if (isSilent && isDBCommandPassed && !isResponseFilePassed) {
      // if there are any values not passed we need to prompt for it or hidden passwords
      promptForDatabasePasswords(flowContext);
    } else if (isConfigToolsPassed&& !isResponseFilePassed) {
        promptForDatabasePasswords(flowContext);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Route transition(FlowContext flowContext) {
    DBSetupDriver setupDriver = (DBSetupDriver)SetupDriver.getInstance();
    DBSetupBean setupBean = setupDriver.getSetupBean();
    // if the flow is called only for execute config tools, then jumps to end state
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();

    // Uses the same precedence as execute: executeConfigTools wins over createGoldImage.
    if (cmdLineArgumentHandler != null &&
        cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
      // The Oracle home registration is checked before the flow moves to the config-tools states.
      ConfigToolsHelper.checkHomeIsRegistered(setupBean.getDBInstallSettings().getOracleHome());
      return isWindows ? new Route("configToolsWindows") : new Route("configToolsLinux");
    } else if (cmdLineArgumentHandler != null &&
    cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
      return new Route("createGoldImage");
    }

    // With neither argument passed, the normal install flow continues.
    return Route.SUCCESS;
  }

  /**
   * Prompt for the schema, management and secure Windows passwords that have no value yet
   * @param flowContext flow context
   */
  public void promptForDatabasePasswords(FlowContext flowContext) {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // This flag is passed to every promptForPassword call and controls how each prompt is made.
    boolean isStaticMode = cmdLineArgumentHandler.isArgumentPassed("staticPasswordPrompt");

    // prompt for variables not set through response file
    List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
    // Prompts follow list order: schema passwords, then management, then Windows secure option.
    applicablePasswords.addAll(SchemaPasswordAction.getApplicablePasswords(flowContext));
    applicablePasswords.addAll(ManagementOptionsAction.getApplicablePasswords(flowContext));
    applicablePasswords.addAll(WindowsSecureOptionAction.getApplicablePasswords(flowContext));    
    
    if (applicablePasswords != null) {
      for (PasswordVariable var : applicablePasswords) {
        String value = var.getValue();
        // Only variables whose value is null or empty are prompted for. Values already supplied
        // are kept.
        if (value == null || value.isEmpty()) {
          try {
            value = var.promptForPassword(isStaticMode);
          } catch (IOException | ValidationException e) {
            // An IOException is logged with its stack trace, while a failed confirmation is logged
            // with the variable's tag only.
            if (e instanceof IOException) { 
              logger.log(Level.SEVERE, String.format("Failed to prompt for %s variable", var.getTagID()),e);
            }else if (e instanceof ValidationException) {
              logger.log(Level.SEVERE, String.format("Password confirmation was not successful for %s variable", var.getTagID()));
            }
            ExceptionManager.advise(new DefaultErrorMessage(e));
            // Any prompt failure ends the application with a failure status after the error is
            // shown, so later variables are never prompted.
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
          }
          // An empty answer leaves the variable unchanged rather than storing an empty string.
          if (value != null && !value.isEmpty()) {
            var.setValue(value);
          }
        }
      }
    }
  }

  /**
   * Method used for setting a db install option from cmdLine to verify action
   * during fileMarkup
   * @param dbBean db install settings
   */
  public static void setInstallOptionFromCommandLine(DBInstallSettings dbBean) {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // With no handler, the install option is left as it was.
    if (cmdLineArgumentHandler != null) {
      boolean isSetupDbHome = cmdLineArgumentHandler.isArgumentPassed("setupDBHome");
      boolean isSetupDbHomeAs = cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs");
      boolean isCreateDatabase = cmdLineArgumentHandler.isArgumentPassed("createDatabase"); 
      boolean isExtendDBHome = cmdLineArgumentHandler.isArgumentPassed("extendDBHome");
      // The first matching argument wins, in this order: setupDBHome, setupDBHomeAs,
      // createDatabase, extendDBHome. Both home-setup arguments give a software-only install. If
      // none is passed, the option is untouched.
      if (isSetupDbHome) {
        logger.log(Level.INFO, "SetupDBHome passed from command line");
        dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
      } else if (isSetupDbHomeAs) {
        logger.log(Level.INFO, "SetupDBHomeAs passed from command line");
        dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
      } else if (isCreateDatabase) {
        logger.log(Level.INFO, "CreateDatabase passed from command line");
        dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
      } else if (isExtendDBHome) {
        logger.log(Level.INFO, "ExtendDBHome passed from command line");
        dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.DB_ADDNODE);
      }
    }
  }
}
