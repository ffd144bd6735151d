// The host's part, played for the example: hands over the command line, creates the driver and walks the states.
package oracle.install.ivw.db.example;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.ivw.common.validator.WindowsSecureOptionValidator;
import oracle.install.ivw.db.action.DBEditionAction;
import oracle.install.ivw.db.action.DBNodeScalerDetailsAction;
import oracle.install.ivw.db.action.DBNodeScalerPrereqAction;
import oracle.install.ivw.db.action.InstallOptionsAction;
import oracle.install.ivw.db.action.PrepareAction;
import oracle.install.ivw.db.action.PrereqAction;
import oracle.install.ivw.db.action.SupportedOSAction;
import oracle.install.ivw.db.action.SystemClassAction;
import oracle.install.ivw.db.action.WindowsSecureOptionAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBImageSetupDriver;
import oracle.install.ivw.db.view.DBEditionPageExample;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Runs the database install flow from the command line, as the installer framework would.
 */
public class DBInstallerExample {

  /**
   * Runs the flow and exits with its status, except when the run succeeded with -gui set: then
   * main returns and the edition frame opened by run keeps the process alive until it is closed.
   */
  public static void main(String[] args) throws Exception {
    int status = run(args);
    // System.exit ends the JVM at once. It is skipped only in the one case where a window was
    // shown, so a failed run ends even when -gui is set.
    if (status != 0 || !Application.isCommandLineSwitchEnabled("-gui")) {
      System.exit(status);
    }
  }

  /**
   * @return the exit status: 0, or 1 when a validator refused a state or the flow was stopped
   */
  public static int run(String[] args) throws Exception {
    // The command line is stored before any switch is checked, because createGoldImage later reads
    // destinationLocation, name and exclFiles from this same handler.
    CommandLineArgumentHandler.getInstance().setCommandLine(args);
    if (Application.isCommandLineSwitchEnabled("-silent")) {
      System.setProperty("oracle.installer.silent", "true");
    }
    // The driver's constructor already fills the home in the install settings from the ORACLE_HOME
    // value, so a command-line argument bound below can override it.
    DBImageSetupDriver driver = new DBImageSetupDriver();
    FlowContext flowContext = new FlowContext();
    JewtFlowControl flowControl = new JewtFlowControl();
    // The loop checks this flow control to decide whether to go on, and printResult reads its
    // finish button text.
    flowContext.setFlowControl(flowControl);
    DBSetupBean setupBean = driver.getSetupBean();
    for (String arg : args) {
      // Only key=value arguments without a leading dash are bound, and the split is at the first
      // '='. For example, "oracle.install.db.InstallEdition=SE" binds
      // "oracle.install.db.InstallEdition" to "SE", and "a=b=c" gives "a" the value "b=c". "=x" is
      // skipped because its '=' is at index 0.
      if (!arg.startsWith("-") && arg.indexOf('=') > 0) {
        bind(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1),
             setupBean.getDBInstallSettings(), setupBean.getWindowsSecureOptionSettings(),
             setupBean.getRootConfigurationSettings());
      }
    }
    // Each state is a fresh action instance, and the flow always starts at PrepareAction.
    Action state = new PrepareAction();
    try {
      // The loop ends when next finds no follow-up state for the route, or when the flow control
      // reports a stop.
      while (state != null && !flowControl.isStopped()) {
        Route route = runState(state, flowContext);
        System.out.println("state " + state.getClass().getSimpleName() + " -> " + route);
        state = next(state, route, driver);
      }
    } catch (ValidationException e) {
      System.out.println("validation failed: " + e.getMessage());
      return 1;
    } catch (IllegalStateException e) {
      System.out.println("flow stopped: " + e.getMessage());
      return 1;
    }
    // A stop seen only by the loop condition prints this note, but the results are still printed
    // and the status stays 0.
    if (flowControl.isStopped()) {
      System.out.println("flow stopped");
    }
    printResult(flowContext, setupBean, flowControl);
    // The edition page is opened on the same flow context, after the results, so it starts from
    // whatever the flow left in its beans.
    if (Application.isCommandLineSwitchEnabled("-gui")) {
      DBEditionPageExample.show(flowContext);
    }
    return 0;
  }

  /**
   * Steps run in a fixed order: initialize, an optional condition check that may skip the state,
   * execute, the annotated validator, and finally transition, whose route picks the next state.
   */
  private static Route runState(Action state, FlowContext flowContext) throws Exception {
    state.initialize(flowContext);
    if (state instanceof ConditionRoutine) {
      ConditionResult result = ((ConditionRoutine)state).check(new ConditionContext(flowContext));
      // A null result or a null route means the state runs normally. Otherwise the condition's
      // route is returned as is, and execute and validation are both skipped.
      if (result != null && result.getRoute() != null) {
        System.out.println("state " + state.getClass().getSimpleName() + " skipped");
        return result.getRoute();
      }
    }
    state.execute(flowContext);
    // The validator class comes from the state's @ValidatorRef. For example,
    // WindowsSecureOptionAction names DBWindowsSecureOptionValidator.
    ValidatorRef validatorRef = state.getClass().getAnnotation(ValidatorRef.class);
    if (validatorRef != null) {
      // A new validator is made for every run of the state, so the validator class needs an
      // accessible constructor that takes no arguments.
      Validator validator = validatorRef.value().getDeclaredConstructor().newInstance();
      validator.validate(flowContext);
      if (validator instanceof WindowsSecureOptionValidator) {
        System.out.println("validation messages: " +
                           ((WindowsSecureOptionValidator)validator).getValidationStatusMessages());
      }
    }
    return state.transition(flowContext);
  }

  private static Action next(Action state, Route route, DBImageSetupDriver driver)
    throws Exception {
    // A null route becomes "", which matches no branch, so the flow ends.
    String name = route == null ? "" : route.getName();
    // "success" comes from several states, so the current state decides what follows. A "success"
    // from a state not tested here ends the flow.
    if (name.equals("success") && state instanceof PrepareAction) {
      return new SupportedOSAction();
    } else if (name.equals("successLinux") || name.equals("successWindows")) {
      // With -executePrereqs the prerequisite checks run right after the OS check; otherwise the
      // install options page comes next.
      return Application.isCommandLineSwitchEnabled("-executePrereqs") ? new PrereqAction()
        : new InstallOptionsAction();
    } else if (name.equals("system_class")) {
      return new SystemClassAction();
    } else if (name.equals("server_class_yes") || name.startsWith("desktop_class_yes_") ||
               name.equals("advanced_yes_softwareDB_yes")) {
      return new DBEditionAction();
    } else if (name.startsWith("oraclehome_location_")) {
      // On Windows the home user page comes before the prerequisites; on other platforms it is
      // skipped.
      return PlatformInfo.getInstance().isWindows() ? new WindowsSecureOptionAction()
        : new PrereqAction();
    } else if (name.equals("success") && state instanceof WindowsSecureOptionAction) {
      return new PrereqAction();
    } else if (name.equals("DB_ADDNODE")) {
      return new DBNodeScalerDetailsAction();
    } else if (name.equals("success") && state instanceof DBNodeScalerDetailsAction) {
      return new DBNodeScalerPrereqAction();
    } else if (name.equals("createGoldImage")) {
      // The gold image is created and its entries are listed. The method then falls through to
      // return null, so the flow ends after it.
      ZipFile zip = new ZipFile(driver.createGoldImage().getGoldImageFile());
      System.out.println("gold image " + zip.getName() + ":");
      for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
        System.out.println("  " + entries.nextElement().getName());
      }
      zip.close();
    }
    return null;
  }

  /**
   * Sets the bean property that the name stands for: the name after its last dot, as a setter
   * of that name or, failing that, one whose name ends with it
   */
  private static void bind(String name, String value, Object... beans) throws Exception {
    // Only the part after the last dot counts, lower-cased, so matching ignores case. A name
    // without a dot is used whole, because lastIndexOf gives -1 and the substring starts at 0.
    String property = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    // Pass 0 wants setter name equal to "set"+property in any bean; pass 1 accepts a suffix match.
    // So an exact setter in a later bean wins over a suffix match in an earlier one. Example:
    // "installedition" has no exact setter, and pass 1 finds setDbInstallEdition.
    for (int pass = 0; pass < 2; pass++) {
      for (Object bean : beans) {
        for (Method method : bean.getClass().getMethods()) {
          String setter = method.getName().toLowerCase();
          if (method.getParameterCount() == 1 && setter.startsWith("set") &&
              (pass == 0 ? setter.equals("set" + property) : setter.endsWith(property))) {
            // Only the first match is set. Within a bean, the order of getMethods is unspecified
            // by the Java API. A name that matches no setter in either pass is dropped without
            // notice.
            method.invoke(bean, convert(method.getParameterTypes()[0], value));
            return;
          }
        }
      }
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static Object convert(Class<?> type, String value) {
    if (type == boolean.class) {
      // Any text other than "true", in any case, gives false.
      return Boolean.parseBoolean(value);
    } else if (type == int.class) {
      return Integer.parseInt(value);
    } else if (type.isEnum()) {
      // Enum names are upper-cased, so "se" selects SE. An empty value gives null, and an unknown
      // name throws IllegalArgumentException out of run.
      return value.isEmpty() ? null : Enum.valueOf((Class<Enum>)type, value.toUpperCase());
    } else if (type == String[].class) {
      // Braces are removed wherever they appear and the rest is split on commas, with spaces kept.
      // So "{n1,n2}" becomes ["n1","n2"] and "{n1, n2}" becomes ["n1"," n2"].
      return value.replace("{", "").replace("}", "").split(",");
    }
    // Any other parameter type gets the raw string.
    return value;
  }

  private static void printResult(FlowContext flowContext, DBSetupBean setupBean,
                                  JewtFlowControl flowControl) {
    DBInstallSettings dbBean = setupBean.getDBInstallSettings();
    CVUHelper cvu = CVUHelper.getInstance();
    // The node scaler bean is read from the flow context and may be absent, which the null check
    // below covers.
    DBNodeScalerBean scalerBean = (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    System.out.println("install option: " + dbBean.getSelectedInstallOption());
    System.out.println("edition: " + dbBean.getDbInstallEdition());
    System.out.println("system class: " + dbBean.getSelectedSystemClass());
    System.out.println("NETCA " + dbBean.isLaunchNETCA() + ", DBCA " + dbBean.isLaunchDBCA() +
                       ", ODMA " + dbBean.isLaunchODMA() + ", MTS " + dbBean.isLaunchMTS() +
                       ", no migration " + dbBean.isNoMigrationCase() + ", advanced " +
                       dbBean.isAdvancedInstall() + ", skip HA registration " +
                       dbBean.isSkipHARegistration());
    System.out.println("RAC " + dbBean.isRACinstall() + ", selected nodes: " +
                       Arrays.toString(dbBean.getListOfSelectedNodes()));
    if (scalerBean != null) {
      System.out.println("new nodes: " + Arrays.toString(scalerBean.getClusterNewNodes()));
    }
    System.out.println("host name: " + setupBean.getOracleHostName());
    System.out.println("Oracle home: " + dbBean.getOracleHome() + ", base: " +
                       dbBean.getOracleBase());
    System.out.println("CVU variables: " + cvu.getVariables() + ", conditions: " +
                       cvu.getConditions() + ", prereq file: " + cvu.getPreReqXmlFile());
    System.out.println("root execution: " + cvu.getRootConfigMethod() + " " + cvu.getRootUser() +
                       " " + cvu.getRootProgramPath());
    System.out.println("prereq nodes: " + Arrays.toString(PrereqChecker.getInstance().getNodes()) +
                       ", tasks: " + PrereqChecker.getInstance().getTasks());
    System.out.println("finish button: " + flowControl.getFinishButtonText());
    // Each listed system property is printed, and one that was never set prints as null.
    for (String property : new String[] { "oracle.server.createtype", "oracle.server.bundleName",
                                          "oracle.install.db.configureAsROOH" }) {
      System.out.println(property + "=" + System.getProperty(property));
    }
  }
}
