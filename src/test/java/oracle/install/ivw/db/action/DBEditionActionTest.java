/*
 * Tests the edition step of the flow: how the edition is picked, when its page is skipped, and
 * which error code the edition validator raises. Whole runs go through FlowRunner.run and are
 * checked against the captured output. Narrower checks build a flow with FlowRunner.start and call
 * the action or validator directly against the settings bean registered there. The
 * InstallConstants edition flags and the system properties are static state shared by every test
 * in the JVM, so each test's changes are undone after it.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallEdition;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.ivw.db.validator.DBEditionValidator;
import oracle.install.library.util.InstallConstants;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBEditionActionTest {
  @TempDir
  File dir;

  /**
   * FlowRunner.reset clears the properties the test set and puts os.name and os.arch back to Linux
   * and amd64. Both edition flags go back to true, since a flag left off here would change what
   * every later test sees.
   */
  @AfterEach
  void reset() {
    FlowRunner.reset();
    InstallConstants.enableEE = true;
    InstallConstants.enableSE = true;
  }

  @Test
  void editionOfThePreviousHomeUnlessGivenOnTheCommandLine() throws Exception {
    // The only hint in the earlier home is an empty install/.std file. The run is expected to end
    // on SE, both in the settings and in the bundleName property.
    FlowRunner.write(dir, "install/.std", "");
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHomeAs", dir.getPath()));
    assertTrue(FlowRunner.output.contains("state DBEditionAction -> oraclehome_location_Linux"));
    assertEquals(InstallEdition.SE, FlowRunner.settings().getDbInstallEdition());
    assertEquals("SE", System.getProperty("oracle.server.bundleName"));
    // A fresh start over the same home adds installEdition=EE to the command line. After
    // initialize the settings hold EE, so the command-line value wins over the home's marker file.
    FlowContext flowContext = FlowRunner.start("-setupDBHomeAs", dir.getPath(), "installEdition=EE");
    new DBEditionAction().initialize(flowContext);
    assertEquals(InstallEdition.EE, FlowRunner.settings().getDbInstallEdition());
  }

  @Test
  void pageIsSkippedWhenOnlyOneEditionIsEnabled() {
    // With os.name on Windows and both editions enabled, check returns MISMATCHED, so the page is
    // shown. Once either flag is off, one edition is left and check routes straight to
    // oraclehome_location_Windows.
    FlowRunner.set("os.name", "Windows 10");
    FlowContext flowContext = FlowRunner.start();
    DBEditionAction action = new DBEditionAction();
    assertEquals(ConditionResult.MISMATCHED, action.check(new ConditionContext(flowContext)));
    InstallConstants.enableSE = false;
    assertEquals(new Route("oraclehome_location_Windows"),
                 action.check(new ConditionContext(flowContext)).getRoute());
    InstallConstants.enableSE = true;
    InstallConstants.enableEE = false;
    assertEquals(new Route("oraclehome_location_Windows"),
                 action.check(new ConditionContext(flowContext)).getRoute());
  }

  @Test
  void seWithRacIsRefusedWhenTheEditionStateRuns() throws Exception {
    // The property enables RAC. With SE and RACinstall=true, the silent run is expected to return
    // status 1 and print the validation failure for that pair.
    FlowRunner.set("oracle.install.db.enableRAC", "true");
    assertEquals(1, FlowRunner.run("", "-silent", "-setupDBHome", "dbInstallEdition=SE", "RACinstall=true"));
    assertTrue(FlowRunner.output.contains("validation failed: Standard Edition 2 can not be installed as a cluster database."));
  }

  /**
   * Starts a flow with every arg on its command line, then also copies any "edition=" arg into the
   * settings. substring(8) drops the eight-character prefix, so "edition=SE" becomes
   * InstallEdition.SE. Other args, such as oracle.install.db.InstallEdition=se, reach only the
   * command line.
   */
  private DBErrorCode refusal(String... args) {
    FlowContext flowContext = FlowRunner.start(args);
    for (String arg : args) {
      if (arg.startsWith("edition=")) {
        FlowRunner.settings().setDbInstallEdition(InstallEdition.valueOf(arg.substring(8)));
      }
    }
    return refusal(flowContext);
  }

  /**
   * Runs the validator once on the given context. A pass returns null, and a ValidationException
   * returns its error code cast to DBErrorCode.
   */
  private DBErrorCode refusal(FlowContext flowContext) {
    try {
      new DBEditionValidator().validate(flowContext);
      return null;
    } catch (ValidationException e) {
      return (DBErrorCode)e.getErrorCode();
    }
  }

  @Test
  void validatorRules() {
    assertNull(refusal("edition=EE"));
    assertNull(refusal("edition=SE"));
    // Each disabled flag refuses its own edition with INSTALL_EDITION_NOT_SUPPORTED. The flags are
    // left off from one assert to the next, so the order of these lines matters.
    InstallConstants.enableEE = false;
    assertEquals(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED, refusal("edition=EE"));
    InstallConstants.enableSE = false;
    assertEquals(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED, refusal("edition=SE"));
    // EE is still disabled here. For SE, the outcome now turns on the
    // oracle.install.db.InstallEdition value on the command line: "se" is refused and "EE" passes.
    InstallConstants.enableSE = true;
    assertEquals(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
                 refusal("edition=SE", "oracle.install.db.InstallEdition=se"));
    assertNull(refusal("edition=SE", "oracle.install.db.InstallEdition=EE"));
    // An aarch64 arch alone refuses SE. The arch is set back to amd64 before the next property, so
    // the last refusal comes from that property alone and carries the separate
    // NON_EE_NOT_SUPPORTED_EXADATA code.
    FlowRunner.set("os.arch", "aarch64");
    assertEquals(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED, refusal("edition=SE"));
    FlowRunner.set("os.arch", "amd64");
    FlowRunner.set("oracle.install.exadata", "true");
    assertEquals(DBErrorCode.NON_EE_NOT_SUPPORTED_EXADATA, refusal("edition=SE"));
  }

  @Test
  void seRacRefusalComesAfterTheOtherRules() {
    // The same context is validated twice with SE and RAC set. With SE enabled the RAC-specific
    // code comes back. With SE disabled the general code comes back instead, which shows that the
    // enabled-edition check runs before the RAC check.
    FlowContext flowContext = FlowRunner.start();
    DBInstallSettings settings = FlowRunner.settings();
    settings.setDbInstallEdition(InstallEdition.SE);
    settings.setRACinstall(true);
    assertEquals(DBErrorCode.INSTALL_EDITION_SE_RAC_NOT_SUPPORTED, refusal(flowContext));
    InstallConstants.enableSE = false;
    assertEquals(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED, refusal(flowContext));
  }
}
