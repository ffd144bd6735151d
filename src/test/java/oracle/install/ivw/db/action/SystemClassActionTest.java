/*
 * Tests for SystemClassAction and the validator on its page. A silent createDatabase run must pick
 * the server class and take the machine's full host name. A context started with no switches takes
 * the desktop route, clears the RAC and advanced flags, and falls back to localhost unless
 * ORACLE_HOSTNAME is set. A helper feeds a typed answer through System.in to check the prompt
 * shown when an older HA stack version is configured.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.library.util.MachineInfo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SystemClassActionTest {

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void silentRunIsServerClassWithTheFullHostName() throws Exception {
    assertEquals(0, FlowRunner.run("", "-silent", "-createDatabase", "-responseFile", "r"));
    assertTrue(FlowRunner.output.contains("state SystemClassAction -> server_class_yes"));
    assertTrue(FlowRunner.settings().isAdvancedInstall());
    assertEquals(MachineInfo.getInstance().getFullHostName(),
                 FlowRunner.setupBean().getOracleHostName());
  }

  @Test
  void desktopClassDefaultsTheHostNameUnlessOneIsSet() {
    // RAC is turned on first so that the assertion below shows execute and transition switching it
    // off on the desktop route.
    FlowContext flowContext = FlowRunner.start();
    FlowRunner.settings().setRACinstall(true);
    SystemClassAction action = new SystemClassAction();
    action.execute(flowContext);
    assertEquals(new Route("desktop_class_yes_Linux"), action.transition(flowContext));
    assertFalse(FlowRunner.settings().isRACinstall() || FlowRunner.settings().isAdvancedInstall());
    assertEquals("localhost", FlowRunner.setupBean().getOracleHostName());
    // With ORACLE_HOSTNAME set, the host name is left null rather than defaulted to localhost.
    FlowRunner.set("ORACLE_HOSTNAME", "db.example.com");
    flowContext = FlowRunner.start();
    new SystemClassAction().transition(flowContext);
    assertNull(FlowRunner.setupBean().getOracleHostName());
  }

  /**
   * Sets an HA version and swaps System.in for the given answer while transition reads it. The
   * real stream is restored in finally even if transition throws. Returns whether the answer
   * stopped the flow.
   */
  private boolean answerHAPrompt(String answer) {
    FlowRunner.set("oracle.install.ha.version", "19.3.0.0.0");
    FlowContext flowContext = FlowRunner.start();
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream(answer.getBytes()));
    try {
      new SystemClassAction().transition(flowContext);
    } finally {
      System.setIn(in);
    }
    return ((JewtFlowControl)flowContext.getFlowControl()).isStopped();
  }

  @Test
  void olderHAStackAsksToGoOn() {
    // Answering y lets the flow go on and marks HA registration to be skipped; answering n stops
    // the flow and leaves the flag unset.
    assertFalse(answerHAPrompt("y\n"));
    assertTrue(FlowRunner.settings().isSkipHARegistration());
    assertTrue(answerHAPrompt("n\n"));
    assertFalse(FlowRunner.settings().isSkipHARegistration());
    // A newer HA version asks nothing, so no input is supplied and neither the stop nor the skip
    // flag is set.
    FlowRunner.set("oracle.install.ha.version", "26.0.0.0.0");
    FlowContext flowContext = FlowRunner.start();
    new SystemClassAction().transition(flowContext);
    assertFalse(((JewtFlowControl)flowContext.getFlowControl()).isStopped());
    assertFalse(FlowRunner.settings().isSkipHARegistration());
  }

  @Test
  void validatorRefusesNoSystemClass() throws Exception {
    // An empty selectedSystemClass value makes the run exit with 1, reached on the system_class
    // route from InstallOptionsAction with the validator's message.
    assertEquals(1, FlowRunner.run("", "-createDatabase", "selectedSystemClass="));
    assertTrue(FlowRunner.output.contains("state InstallOptionsAction -> system_class"));
    assertTrue(FlowRunner.output.contains("validation failed: Select a system class."));
  }
}
