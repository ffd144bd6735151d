/*
 * Tests the node-add flow started by -extendDBHome. It checks how the nodes named on the command
 * line become the prerequisite checker's node list and its per-node tasks, how nodes outside the
 * cluster are reported, and that a missing list stops the run. Before each test, a clusterware
 * home, a cluster node list and a prereq XML file are given through system properties, and
 * FlowRunner.reset removes them afterwards.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBNodeScalerActionTest {
  @TempDir
  File dir;

  @BeforeEach
  void cluster() throws Exception {
    // The temp folder serves as the clusterware home. The list "n1,N2" mixes case on purpose: a
    // later test expects "n2" not to be reported as outside the cluster, so membership is matched
    // without regard to case.
    FlowRunner.set("oracle.install.crs.home", dir.getPath());
    FlowRunner.set("oracle.install.crs.nodes", "n1,N2");
    FlowRunner.set("oracle.install.cvu.prereqXml", FlowRunner.write(dir, "cvu_prereq.xml", "<p/>").getPath());
  }

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void newNodesFromTheCommandLineReachTheNodeAddTasks() throws Exception {
    // With "-newNodes n2,n3" the checker's nodes are the local machine first and then each new
    // node. There is one DB_NODE_ADD task per new node, each naming the clusterware home and
    // ending in "@node".
    assertEquals(0, FlowRunner.run("", "-silent", "-extendDBHome", "-newNodes", "n2,n3"));
    assertTrue(FlowRunner.output.contains("state DBNodeScalerPrereqAction -> success"));
    String local = MachineInfo.getInstance().getLocalMachineName();
    assertArrayEquals(new String[] { local, "n2", "n3" }, PrereqChecker.getInstance().getNodes());
    String crs = "DB_NODE_ADD:" + dir.getPath();
    assertEquals("[" + crs + "@n2, " + crs + "@n3]", PrereqChecker.getInstance().getTasks().toString());
    assertEquals(new File(dir, "cvu_prereq.xml").getPath(), CVUHelper.getInstance().getPreReqXmlFile());
    // Even a bare, empty FlowContext is enough for the node-add prereq action to report that fixup
    // scripts are not supported.
    assertFalse(new DBNodeScalerPrereqAction().isFixupScritpExecSupported(new FlowContext()));
  }

  @Test
  void softwareOnlyOnARegisteredHomeAddsTheNodesGiven() throws Exception {
    File home = new File(dir, "home");
    // The orabasetab line has the form home:base:name:flag, which gives the base dir/base that the
    // run prints later. The inventory file lists the home, so the home counts as registered.
    FlowRunner.write(home, "install/orabasetab", home + ":" + dir + "/base:OraDB:N");
    FlowRunner.set("ORACLE_HOME", home.getPath());
    FlowRunner.set("oracle.install.inventory", FlowRunner.write(dir, "inventory", home.getPath()).getPath());
    String local = MachineInfo.getInstance().getLocalMachineName();
    // CLUSTER_NEW_NODES={n4,n5} is given as a variable, and its nodes are used instead of the "x"
    // given to -newNodes.
    assertEquals(0, FlowRunner.run("", "-silent", "-extendDBHome", "-newNodes", "x", "CLUSTER_NEW_NODES={n4,n5}"));
    assertArrayEquals(new String[] { local, "n4", "n5" }, PrereqChecker.getInstance().getNodes());
    // -setupDBHome on the registered home is routed to DB_ADDNODE. The nodes and the single task
    // come from -clusterNodes n2, not from -newNodes.
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHome", "-clusterNodes", "n2", "-newNodes", "x"));
    assertTrue(FlowRunner.output.contains("state InstallOptionsAction -> DB_ADDNODE"));
    assertTrue(FlowRunner.output.contains("Oracle home: " + home + ", base: " + dir + "/base"));
    assertArrayEquals(new String[] { local, "n2" }, PrereqChecker.getInstance().getNodes());
    assertEquals("[DB_NODE_ADD:" + dir.getPath() + "@n2]", PrereqChecker.getInstance().getTasks().toString());
  }

  @Test
  void nodesOutsideTheClusterAreReported() throws Exception {
    // n9 is outside n1,N2 and is reported once. Both n2 entries match N2 and stay out of the
    // report. An empty node property still reports n9, but once the property is cleared nothing is
    // reported. Every one of these runs still returns 0, so the report does not stop the flow.
    assertEquals(0, FlowRunner.run("", "-extendDBHome", "-newNodes", "n2,n9,n2"));
    assertTrue(FlowRunner.output.contains("The following nodes are not part of the cluster: [n9]"));
    FlowRunner.set("oracle.install.crs.nodes", "");
    assertEquals(0, FlowRunner.run("", "-extendDBHome", "-newNodes", "n9"));
    assertTrue(FlowRunner.output.contains("The following nodes are not part of the cluster: [n9]"));
    System.clearProperty("oracle.install.crs.nodes");
    assertEquals(0, FlowRunner.run("", "-extendDBHome", "-newNodes", "n9"));
    assertFalse(FlowRunner.output.contains("not part of the cluster"));
  }

  @Test
  void missingNodeListStopsTheFlow() throws Exception {
    // Without -newNodes the flow stops with status 1 before any node is added.
    assertEquals(1, FlowRunner.run("", "-silent", "-extendDBHome"));
    assertTrue(FlowRunner.output.contains("flow stopped: No new nodes were given to add to the cluster."));
  }
}
