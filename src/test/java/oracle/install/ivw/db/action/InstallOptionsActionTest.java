/*
 * Tests InstallOptionsAction: the route that transition picks for each install option, the
 * assistants and finish-button text it sets, how it reads a home's orabasetab, and how the upgrade
 * route depends on the clusterware version and the local oratab. The transition helper stores the
 * option in the shared settings before each call. Each call therefore sees whatever properties and
 * settings the earlier steps of the same test left behind. Properties are set through
 * FlowRunner.set, so reset can clear them after each test.
 */
package oracle.install.ivw.db.action;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallOption;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InstallOptionsActionTest {
  @TempDir
  File dir;

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  /**
   * Stores the option on the settings bean from the current driver, then asks a new action for its
   * route. The launch flags set by one call stay on the bean for the next.
   */
  private Route transition(FlowContext flowContext, InstallOption option) {
    FlowRunner.settings().setSelectedInstallOption(option);
    return new InstallOptionsAction().transition(flowContext);
  }

  @Test
  void setupDBHomeAsForcesSoftwareOnlyAndReadsTheReadOnlyHome() throws Exception {
    // The fourth orabasetab field is Y, and the run is expected to set configureAsROOH to "true"
    // from it. -setupDBHomeAs also forces software-only with no assistants, yet the createtype
    // property still ends up as "-createDatabase".
    FlowRunner.write(dir, "install/orabasetab", dir.getPath() + ":/base:OraDB:Y\n");
    FlowRunner.write(dir, "install/.ee", "");
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHomeAs", dir.getPath()));
    assertTrue(FlowRunner.output.contains("state InstallOptionsAction -> advanced_yes_softwareDB_yes"));
    DBInstallSettings settings = FlowRunner.settings();
    assertEquals(InstallOption.INSTALL_DB_SWONLY, settings.getSelectedInstallOption());
    assertFalse(settings.isLaunchDBCA() || settings.isLaunchNETCA() || settings.isLaunchODMA());
    assertEquals("true", System.getProperty("oracle.install.db.configureAsROOH"));
    assertEquals("-createDatabase", System.getProperty("oracle.server.createtype"));
  }

  @Test
  void readOnlyHomeIsReadUnlessThePropertyIsPassed() throws Exception {
    // With N in the fourth field, initialize sets the property to "false". Once the property is
    // already "true", a second initialize leaves it unchanged, so a passed value wins over the
    // file.
    FlowRunner.write(dir, "install/orabasetab", dir.getPath() + ":/base:OraDB:N\n");
    FlowContext flowContext = FlowRunner.start("-setupDBHomeAs", dir.getPath());
    new InstallOptionsAction().initialize(flowContext);
    assertEquals("false", System.getProperty("oracle.install.db.configureAsROOH"));
    FlowRunner.set("oracle.install.db.configureAsROOH", "true");
    new InstallOptionsAction().initialize(flowContext);
    assertEquals("true", System.getProperty("oracle.install.db.configureAsROOH"));
  }

  @Test
  void assistantsAndFinishTextFollowTheOption() throws Exception {
    FlowContext flowContext = FlowRunner.start();
    DBInstallSettings settings = FlowRunner.settings();
    JewtFlowControl flowControl = (JewtFlowControl)flowContext.getFlowControl();
    // With the defaults (Linux, no clusterware), a full install routes to system_class. It
    // launches NETCA and DBCA, counts as a no-migration case, leaves MTS off and shows "&Install".
    assertEquals(new Route("system_class"), transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG));
    assertTrue(settings.isLaunchNETCA() && settings.isLaunchDBCA() && settings.isNoMigrationCase());
    assertFalse(settings.isLaunchMTS());
    assertEquals("&Install", flowControl.getFinishButtonText());
    // Each change below alters one input before the next transition. A Windows os.name turns MTS
    // on, and a clusterware home turns NETCA off. UPGRADE_DB then turns ODMA on, turns DBCA, MTS
    // and no-migration off, and switches the finish text to "Subm&it".
    FlowRunner.set("os.name", "Windows 11");
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertTrue(settings.isLaunchMTS());
    FlowRunner.set("oracle.install.crs.home", dir.getPath());
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertFalse(settings.isLaunchNETCA());
    transition(flowContext, InstallOption.UPGRADE_DB);
    assertTrue(settings.isLaunchODMA());
    assertFalse(settings.isNoMigrationCase() || settings.isLaunchDBCA() || settings.isLaunchMTS());
    assertEquals("Subm&it", flowControl.getFinishButtonText());
    // After a restart with -silent, an upgrade no longer launches ODMA.
    FlowRunner.start("-silent");
    transition(flowContext, InstallOption.UPGRADE_DB);
    assertFalse(settings.isLaunchODMA());
  }

  @Test
  void unreadableClusterwareKeepsNetcaAndFallsBackToTheAdvancedRoute() throws Exception {
    FlowContext flowContext = FlowRunner.start();
    // The clusterware home points at a missing folder. Software-only then falls back to the
    // advanced route instead of DB_ADDNODE, and a full install keeps NETCA on, unlike with the
    // readable home above.
    FlowRunner.set("oracle.install.crs.home", new File(dir, "missing").getPath());
    assertEquals(new Route("advanced_yes_softwareDB_yes"),
                 transition(flowContext, InstallOption.INSTALL_DB_SWONLY));
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertTrue(FlowRunner.settings().isLaunchNETCA());
  }

  @Test
  void softwareOnlyOnAClusterWithTheHomeRegisteredAddsNodes() throws Exception {
    // The inventory lists only /u01/db, and the temp folder is both the clusterware home and the
    // place of the orabasetab.
    FlowRunner.set("oracle.install.inventory", FlowRunner.write(dir, "inventory", "/u01/db\n").getPath());
    FlowRunner.write(dir, "install/orabasetab", dir.getPath() + ":/u01/base:OraDB:N\n");
    FlowRunner.set("oracle.install.crs.home", dir.getPath());
    FlowContext flowContext = FlowRunner.start();
    // Software-only on a registered home in a cluster routes to DB_ADDNODE. With the unregistered
    // home dir it takes the advanced route. Choosing DB_ADDNODE directly reads the base
    // "/u01/base" from dir's orabasetab, and dir is the home at that point.
    FlowRunner.settings().setOracleHome("/u01/db");
    assertEquals(new Route("DB_ADDNODE"), transition(flowContext, InstallOption.INSTALL_DB_SWONLY));
    FlowRunner.settings().setOracleHome(dir.getPath());
    assertEquals(new Route("advanced_yes_softwareDB_yes"),
                 transition(flowContext, InstallOption.INSTALL_DB_SWONLY));
    assertEquals(new Route("DB_ADDNODE"), transition(flowContext, InstallOption.DB_ADDNODE));
    assertEquals("/u01/base", FlowRunner.settings().getOracleBase());
  }

  @Test
  void upgradeRouteFollowsTheClusterwareVersionAndLocalDatabases() throws Exception {
    // getRoute is static, so bare settings are enough. Without clusterware the route is
    // clusterware_no. With the 19.3.0.0.0 version it becomes clusterware_yes only while the oratab
    // lists a database: a comment-only or missing oratab gives clusterware_no. With 26.0.0.0.0 it
    // is clusterware_yes even with no oratab. A version that cannot be read gives null.
    DBInstallSettings settings = new DBInstallSettings();
    settings.setSelectedInstallOption(InstallOption.UPGRADE_DB);
    File oratab = FlowRunner.write(dir, "oratab", "# none\n");
    FlowRunner.set("oracle.install.oratab", oratab.getPath());
    assertEquals(new Route("migrate_yes_clusterware_no"), InstallOptionsAction.getRoute(settings));
    FlowRunner.set("oracle.install.crs.home", dir.getPath());
    FlowRunner.set("oracle.install.crs.activeVersion", "19.3.0.0.0");
    assertEquals(new Route("migrate_yes_clusterware_no"), InstallOptionsAction.getRoute(settings));
    FlowRunner.write(dir, "oratab", "orcl:/u01/db:N\n");
    assertEquals(new Route("migrate_yes_clusterware_yes"), InstallOptionsAction.getRoute(settings));
    FlowRunner.set("oracle.install.oratab", new File(dir, "missing").getPath());
    assertEquals(new Route("migrate_yes_clusterware_no"), InstallOptionsAction.getRoute(settings));
    FlowRunner.set("oracle.install.crs.activeVersion", "26.0.0.0.0");
    assertEquals(new Route("migrate_yes_clusterware_yes"), InstallOptionsAction.getRoute(settings));
    FlowRunner.set("oracle.install.crs.activeVersion", "unknown");
    assertNull(InstallOptionsAction.getRoute(settings));
  }

  @Test
  void racOffClearsTheSelectedNodesInInteractiveRunsOnly() throws Exception {
    // With RAC on, software-only turns RAC off but keeps the node list. A silent full install also
    // keeps it. An interactive full install empties it to a zero-length array. With the enableRAC
    // property true, both RAC and the nodes survive the transition.
    String[] nodes = { "n1", "n2" };
    FlowContext flowContext = FlowRunner.start();
    FlowRunner.settings().setRACinstall(true);
    FlowRunner.settings().setListOfSelectedNodes(nodes);
    transition(flowContext, InstallOption.INSTALL_DB_SWONLY);
    assertFalse(FlowRunner.settings().isRACinstall());
    assertArrayEquals(nodes, FlowRunner.settings().getListOfSelectedNodes());
    FlowRunner.set("oracle.installer.silent", "true");
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertArrayEquals(nodes, FlowRunner.settings().getListOfSelectedNodes());
    System.clearProperty("oracle.installer.silent");
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertEquals(0, FlowRunner.settings().getListOfSelectedNodes().length);
    FlowRunner.set("oracle.install.db.enableRAC", "true");
    FlowRunner.settings().setRACinstall(true);
    FlowRunner.settings().setListOfSelectedNodes(nodes);
    transition(flowContext, InstallOption.INSTALL_DB_AND_CONFIG);
    assertTrue(FlowRunner.settings().isRACinstall());
    assertArrayEquals(nodes, FlowRunner.settings().getListOfSelectedNodes());
  }
}
