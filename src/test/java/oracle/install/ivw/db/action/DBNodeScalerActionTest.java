package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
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
    assertEquals(0, FlowRunner.run("", "-silent", "-extendDBHome", "-newNodes", "n2,n3"));
    assertTrue(FlowRunner.output.contains("state DBNodeScalerPrereqAction -> success"));
    String local = MachineInfo.getInstance().getLocalMachineName();
    assertArrayEquals(new String[] { local, "n2", "n3" }, PrereqChecker.getInstance().getNodes());
    String crs = "DB_NODE_ADD:" + dir.getPath();
    assertEquals("[" + crs + "@n2, " + crs + "@n3]", PrereqChecker.getInstance().getTasks().toString());
    assertEquals(new File(dir, "cvu_prereq.xml").getPath(), CVUHelper.getInstance().getPreReqXmlFile());
    assertFalse(new DBNodeScalerPrereqAction().isFixupScritpExecSupported(new FlowContext()));
  }

  @Test
  void nodesAreReadInTheirOrderOfPrecedence() {
    FlowContext flowContext = FlowRunner.start("-extendDBHome", "-newNodes", "x", "CLUSTER_NEW_NODES={n4,n5}", "-responseFile", "r");
    flowContext.addBean(new DBNodeScalerBean());
    new DBNodeScalerDetailsAction().execute(flowContext);
    DBNodeScalerBean bean = (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    assertArrayEquals(new String[] { "n4", "n5" }, bean.getClusterNewNodes());
    flowContext = FlowRunner.start("-setupDBHome", "-newNodes", "x", "-responseFile", "r");
    flowContext.addBean(bean);
    new DBNodeScalerDetailsAction().execute(flowContext);
    assertArrayEquals(new String[] { "n4", "n5" }, bean.getClusterNewNodes());
    flowContext = FlowRunner.start("-setupDBHome", "-clusterNodes", "n6", "-responseFile", "r");
    flowContext.addBean(bean);
    new DBNodeScalerDetailsAction().execute(flowContext);
    assertArrayEquals(new String[] { "n6" }, bean.getClusterNewNodes());
  }

  @Test
  void nodesOutsideTheClusterAreReported() throws Exception {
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
    assertEquals(1, FlowRunner.run("", "-silent", "-extendDBHome"));
    assertTrue(FlowRunner.output.contains("flow stopped: No new nodes were given to add to the cluster."));
  }
}
