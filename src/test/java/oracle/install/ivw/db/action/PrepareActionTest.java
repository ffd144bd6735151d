/*
 * Tests PrepareAction. It covers silent password prompts read from standard input, which
 * command-line option fixes the install option, the Windows home-user password, the config-tools
 * route, and the exit status when a confirmation fails. Most tests drive the flow in-process
 * through FlowRunner. The last one starts a child JVM, so the installer's exit code can be read as
 * the process's exit value.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrepareActionTest {
  @TempDir
  File dir;

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void silentCreateDatabasePromptsForEachSchemaPasswordAndRegistersTheBeans() throws Exception {
    // Each password is read twice, as entry and then confirmation, in the order SYS, SYSTEM,
    // DBSNMP, PDBADMIN. So "s1\ns1" fills SYS, and so on through s4.
    assertEquals(0, FlowRunner.run("s1\ns1\ns2\ns2\ns3\ns3\ns4\ns4\n", "-silent", "-createDatabase"));
    DBInstallSettings settings = FlowRunner.settings();
    assertEquals("s1", settings.getSysPassword());
    assertEquals("s2", settings.getSystemPassword());
    assertEquals("s3", settings.getDbsnmpPassword());
    assertEquals("s4", settings.getPdbadminPassword());
    assertTrue(FlowRunner.output.contains("Enter SYS user password: "));
    assertTrue(FlowRunner.output.contains("state PrepareAction -> success"));
  }

  @Test
  void promptsSkipSetPasswordsAndUseStaticTextsOnce() throws Exception {
    // start runs PrepareAction once with empty input, which registers DBSetupBean. The test then
    // calls promptForDatabasePasswords by itself with its own input.
    FlowContext flowContext = FlowRunner.start("-silent", "-setupDBHome");
    assertTrue(flowContext.getBean(DBSetupBean.class) != null);
    DBInstallSettings settings = FlowRunner.settings();
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    // SYS already has a value, so no SYS_PASSWORD prompt is expected and it keeps "given".
    // Managing by cloud control adds the EMADMIN prompt, which takes the last line, p5.
    settings.setSysPassword("given");
    settings.setManageByCloudControl(true);
    InputStream stdin = System.in;
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream("p2\np3\np4\np5\n".getBytes()));
    System.setOut(new PrintStream(out, true));
    try {
      // The command line is replaced after start, so -staticPasswordPrompt applies only to this
      // prompt call. With it, the prompts print key names such as SYSTEM_PASSWORD.
      CommandLineArgumentHandler.getInstance()
        .setCommandLine(new String[] { "-silent", "-setupDBHome", "-staticPasswordPrompt" });
      new PrepareAction().promptForDatabasePasswords(flowContext);
    } finally {
      // The streams are restored in finally, so a failing prompt cannot leave later tests reading
      // this input or writing into this buffer.
      System.setIn(stdin);
      System.setOut(stdout);
    }
    assertEquals("given", settings.getSysPassword());
    assertEquals("p2", settings.getSystemPassword());
    assertEquals("p5", settings.getEmAdminPassword());
    assertTrue(out.toString().contains("SYSTEM_PASSWORD"));
    assertTrue(out.toString().contains("EMADMIN_PASSWORD"));
    assertFalse(out.toString().contains("SYS_PASSWORD"));
  }

  @Test
  void windowsHomeUserPasswordIsPromptedOnWindowsOnly() throws Exception {
    // On Windows with a response file, exactly one password applies. Choosing a virtual user
    // removes it, and on Linux none applies even without a virtual user.
    FlowRunner.set("os.name", "Windows 10");
    FlowContext flowContext = FlowRunner.start("-silent", "-setupDBHome", "-responseFile", "r");
    WindowsSecureOptionSettings windows =
      (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
    assertEquals(1, WindowsSecureOptionAction.getApplicablePasswords(flowContext).size());
    windows.setVirtualUser(true);
    assertTrue(WindowsSecureOptionAction.getApplicablePasswords(flowContext).isEmpty());
    FlowRunner.set("os.name", "Linux");
    windows.setVirtualUser(false);
    assertTrue(WindowsSecureOptionAction.getApplicablePasswords(flowContext).isEmpty());
  }

  @Test
  void noPromptWithAResponseFileOrWithoutADatabaseCommand() throws Exception {
    // With a response file no password is prompted for, so SYS stays null on empty input. A silent
    // run with no database command prints nothing containing "password".
    assertEquals(0, FlowRunner.run("", "-silent", "-createDatabase", "-responseFile", "db.rsp"));
    assertNull(FlowRunner.settings().getSysPassword());
    assertEquals(0, FlowRunner.run("", "-silent"));
    assertFalse(FlowRunner.output.contains("password"));
  }

  @Test
  void commandLineSetsTheInstallOptionInItsOrder() {
    // -extendDBHome alone gives DB_ADDNODE. With both -createDatabase and -setupDBHomeAs,
    // software-only is chosen, so -setupDBHomeAs takes precedence here.
    FlowRunner.start("-extendDBHome", "-responseFile", "x");
    assertEquals(DBInstallSettings.InstallOption.DB_ADDNODE,
                 FlowRunner.settings().getSelectedInstallOption());
    FlowRunner.start("-createDatabase", "-setupDBHomeAs", "/prev", "-responseFile", "x");
    assertEquals(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY,
                 FlowRunner.settings().getSelectedInstallOption());
  }

  @Test
  void configToolsRouteNeedsARegisteredHome() throws Exception {
    // The inventory lists /registered/home. With that home set, transition returns
    // configToolsLinux, while a run naming /other stops with status 1 and says the home is not
    // registered.
    File inventory = FlowRunner.write(dir, "inventory", "/registered/home\n");
    FlowRunner.set("oracle.install.inventory", inventory.getPath());
    FlowContext flowContext = FlowRunner.start("-executeConfigTools", "-createGoldImage", "-responseFile", "r");
    FlowRunner.settings().setOracleHome("/registered/home");
    assertEquals(new Route("configToolsLinux"), new PrepareAction().transition(flowContext));
    assertEquals(1, FlowRunner.run("", "-executeConfigTools", "-responseFile", "r", "oracleHome=/other"));
    assertTrue(FlowRunner.output.contains("flow stopped: The Oracle home /other is not registered"));
  }

  @Test
  void failedConfirmationEndsTheRunWithStatusOne() throws Exception {
    // Runs the example main in a child JVM on the same java and classpath, with stderr merged into
    // the output that is read. Two different lines are written as the SYS password and its
    // confirmation. Stdin is then closed, so no more input can arrive.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                         "oracle.install.ivw.db.example.DBInstallerExample",
                                         "-silent", "-createDatabase").redirectErrorStream(true).start();
    process.getOutputStream().write("one\ntwo\n".getBytes());
    process.getOutputStream().close();
    String output = new String(process.getInputStream().readAllBytes());
    // Waits at most 60 seconds, so a prompt that never returns fails the test instead of hanging
    // it. The exit value must be 1.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(1, process.exitValue());
    assertTrue(output.contains("The password and its confirmation for oracle_install_db_sys_password do not match."));
  }
}
