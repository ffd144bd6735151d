/*
 * Tests for SupportedOSAction. The first test drives a whole silent home-setup run through
 * FlowRunner and checks the state log and the prerequisite file that CVUHelper ends up holding.
 * The second builds a flow context, calls the action's steps directly with a prerequisite path
 * that does not exist, and captures what ExceptionManager logs. Both tests point the prerequisite
 * location at a file under the temporary folder, and FlowRunner.reset is called after each test.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.prereq.PrereqCheckerException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.library.util.cvu.CVUHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupportedOSActionTest {
  @TempDir
  File dir;

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void prereqFileIsHandedToTheVerificationTool() throws Exception {
    File prereq = FlowRunner.write(dir, "cvu_prereq.xml", "<prereq/>");
    FlowRunner.set("oracle.install.cvu.prereqXml", prereq.getPath());
    // run returns the exit status, and 0 means the silent run finished; the log line shows the
    // action took the successLinux route.
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHome"));
    assertTrue(FlowRunner.output.contains("state SupportedOSAction -> successLinux"));
    assertEquals(prereq.getPath(), CVUHelper.getInstance().getPreReqXmlFile());
  }

  @Test
  void missingFileBecomesAHandledPrereqErrorAndTheRouteFollowsThePlatform() {
    final List<Throwable> handled = new ArrayList<Throwable>();
    // A handler on ExceptionManager's logger keeps the exception from each record. This lets the
    // test count what the action reported without the call itself failing.
    Logger.getLogger(ExceptionManager.class.getName()).addHandler(new Handler() {
      public void publish(LogRecord record) {
        handled.add(record.getThrown());
      }

      public void flush() {
      }

      public void close() {
      }
    });
    FlowRunner.set("oracle.install.cvu.prereqXml", new File(dir, "missing.xml").getPath());
    FlowRunner.set("os.name", "Windows Server 2022");
    // start builds a flow context without running the flow, so execute and transition can be
    // called one at a time.
    FlowContext flowContext = FlowRunner.start("-silent", "-setupDBHome", "-responseFile", "r");
    SupportedOSAction action = new SupportedOSAction();
    action.execute(flowContext);
    // Exactly one handled error: the missing file is reported once as a PrereqCheckerException
    // whose message names it, and execute returns normally.
    assertEquals(1, handled.size());
    assertTrue(handled.get(0) instanceof PrereqCheckerException);
    assertTrue(handled.get(0).getMessage().contains("missing.xml"));
    // The route still follows os.name, so the prerequisite failure does not block the Windows
    // branch.
    assertEquals(new Route("successWindows"), action.transition(flowContext));
  }
}
