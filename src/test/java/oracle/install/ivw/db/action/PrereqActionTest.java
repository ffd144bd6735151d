/*
 * Tests PrereqAction. It checks which nodes and tasks it hands to the PrereqChecker for RAC,
 * single-instance and standalone prereq runs. It checks which CVU variables and conditions it sets
 * from the settings, and when it allows fixup scripts based on the root settings. PrereqChecker
 * and CVUHelper are singletons, so their values outlive each test, and the tests preset or clear
 * the variables they read before calling the action.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cvu.CVUHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PrereqActionTest {
  /**
   * This is the same singleton that the action writes into. Its variables carry over between tests
   * until they are overwritten or cleared.
   */
  private final CVUHelper cvu = CVUHelper.getInstance();

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void racTasksGetTheNodeNamesCutAtTheFirstDot() throws Exception {
    // The property enables RAC for the run. The checker's nodes and each DB_RAC_INSTALL task use
    // the name cut at its first dot, "n1.example.com" to "n1", while the settings keep the full
    // names.
    FlowRunner.set("oracle.install.db.enableRAC", "true");
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHome", "RACinstall=true",
                                   "listOfSelectedNodes=n1.example.com,n2"));
    assertTrue(FlowRunner.output.contains("state PrereqAction -> success"));
    assertArrayEquals(new String[] { "n1", "n2" }, PrereqChecker.getInstance().getNodes());
    assertEquals("[DB_RAC_INSTALL@n1, DB_RAC_INSTALL@n2]",
                 PrereqChecker.getInstance().getTasks().toString());
    assertArrayEquals(new String[] { "n1.example.com", "n2" },
                      FlowRunner.settings().getListOfSelectedNodes());
  }

  @Test
  void singleInstanceTasksAreForTheLocalNode() throws Exception {
    // A stale node list is set first to show that a single-instance execute replaces it with null.
    // It also adds exactly one DB_SI_INSTALL task, for the local machine.
    PrereqChecker.getInstance().setNodes(new String[] { "old" });
    FlowContext flowContext = FlowRunner.start();
    new PrereqAction().execute(flowContext);
    assertNull(PrereqChecker.getInstance().getNodes());
    assertEquals("[DB_SI_INSTALL@" + MachineInfo.getInstance().getLocalMachineName() + "]",
                 PrereqChecker.getInstance().getTasks().toString());
  }

  @Test
  void cvuVariablesComeFromTheSettings() throws Exception {
    FlowContext flowContext = FlowRunner.start();
    DBInstallSettings settings = FlowRunner.settings();
    // OPER_GROUP is preset to "grid" and IGNORE_DBA_CHECK is cleared, so the asserts show only
    // what setCVUVariables writes. The blank oper group " " clears OPER_GROUP instead of leaving
    // "grid" there.
    cvu.setVariableValue("OPER_GROUP", "grid");
    cvu.clearVariableValue("IGNORE_DBA_CHECK");
    settings.setDbaGroupNameUsed("dba");
    settings.setOperGroupNameUsed(" ");
    settings.setBackupGroupNameUsed("backupdba");
    settings.setDGGroupNameUsed("dgdba");
    settings.setKMGroupNameUsed("kmdba");
    settings.setSYSRACGroupNameUsed("racdba");
    settings.setGlobalDBName("orcl.example.com");
    settings.setDb_SID("orcl");
    // With storage type 1, DB_FILE_LOCATION takes the data location and DATA_ON_ASM is false. The
    // second call with type 2 turns DATA_ON_ASM on and clears DB_FILE_LOCATION.
    settings.setDatabase_StorageType_Chosen(1);
    settings.setOraDataLocation("/u02/oradata");
    new PrereqAction().setCVUVariables(flowContext, cvu);
    assertEquals("dba", cvu.getVariableValue("DBA_GROUP"));
    assertNull(cvu.getVariableValue("OPER_GROUP"));
    assertEquals("backupdba", cvu.getVariableValue("BACKUPDBA_GROUP"));
    assertEquals("dgdba", cvu.getVariableValue("DGDBA_GROUP"));
    assertEquals("kmdba", cvu.getVariableValue("KMDBA_GROUP"));
    assertEquals("racdba", cvu.getVariableValue("RACDBA_GROUP"));
    assertEquals("orcl.example.com", cvu.getVariableValue("GLOBAL_DATABASE_NAME"));
    assertEquals("orcl", cvu.getVariableValue("SID"));
    assertEquals("/u02/oradata", cvu.getVariableValue("DB_FILE_LOCATION"));
    assertFalse(cvu.getConditionValue("DATA_ON_ASM"));
    assertFalse(cvu.getConditionValue("CLIENT_INSTALL"));
    assertNull(cvu.getVariableValue("IGNORE_DBA_CHECK"));
    settings.setDatabase_StorageType_Chosen(2);
    new PrereqAction().setCVUVariables(flowContext, cvu);
    assertTrue(cvu.getConditionValue("DATA_ON_ASM"));
    assertNull(cvu.getVariableValue("DB_FILE_LOCATION"));
  }

  @Test
  void softwareOnlySetsNoDatabaseVariables() throws Exception {
    // A software-only setup with a response file writes no SID, even though one is set in the
    // settings. SID is cleared first so that a stale value cannot pass the assert.
    FlowContext flowContext = FlowRunner.start("-setupDBHome", "-responseFile", "r");
    FlowRunner.settings().setDb_SID("orcl");
    cvu.clearVariableValue("SID");
    new PrereqAction().setCVUVariables(flowContext, cvu);
    assertNull(cvu.getVariableValue("SID"));
  }

  @Test
  void standalonePrereqsTakeTheNodesFromTheCommandLine() throws Exception {
    // A standalone prereq run never reaches InstallOptionsAction. Even so, -clusterNodes turns RAC
    // on and the option is software-only. The nodes are cut at the first dot, and IGNORE_DBA_CHECK
    // is set to "true".
    assertEquals(0, FlowRunner.run("", "-silent", "-executePrereqs", "-setupDBHome",
                                   "-clusterNodes", "a.example.com,b"));
    assertFalse(FlowRunner.output.contains("InstallOptionsAction"));
    assertTrue(FlowRunner.settings().isRACinstall());
    assertEquals(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY,
                 FlowRunner.settings().getSelectedInstallOption());
    assertArrayEquals(new String[] { "a", "b" }, PrereqChecker.getInstance().getNodes());
    assertEquals("true", cvu.getVariableValue("IGNORE_DBA_CHECK"));
  }

  @Test
  void fixupsFollowTheRootSettingsAndThePreference() {
    FlowContext flowContext = FlowRunner.start();
    RootConfigurationSettings root =
      (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);
    PrereqAction action = new PrereqAction();
    // Fresh root settings allow no fixup. Running the root script through sudo with a path and a
    // user allows it, and copies the method, user and path into CVUHelper. The PrereqFixup
    // property set to "no" then turns fixups off again.
    assertFalse(action.isFixupScritpExecSupported(flowContext));
    root.setExecuteRootScript(true);
    root.setConfigMethod(RootConfigurationSettings.ConfigMethod.SUDO);
    root.setSudoPath("/usr/bin/sudo");
    root.setSudoUserName("admin");
    assertTrue(action.isFixupScritpExecSupported(flowContext));
    assertEquals("SUDO", cvu.getRootConfigMethod());
    assertEquals("admin", cvu.getRootUser());
    assertEquals("/usr/bin/sudo", cvu.getRootProgramPath());
    FlowRunner.set("oracle.install.rootAutomation.PrereqFixup", "no");
    assertFalse(action.isFixupScritpExecSupported(flowContext));
  }
}
