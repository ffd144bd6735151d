/*
 * Tests for DBWindowsSecureOptionValidator on the Windows home user page. Before each test,
 * os.name and os.version are set to Windows Server 2022 and 10.0, and a context is started with a
 * response file. The page's WindowsSecureOptionSettings and the DBInstallSettings are kept so each
 * test can change them between calls. The validate helper returns only the error codes, in the
 * order the messages were reported, so a test can compare the whole list.
 */
package oracle.install.ivw.db.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.MachineInfo;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBWindowsSecureOptionValidatorTest {
  @TempDir
  File dir;
  private FlowContext flowContext;
  private WindowsSecureOptionSettings windows;
  private DBInstallSettings settings;

  @BeforeEach
  void windows() {
    FlowRunner.set("os.name", "Windows Server 2022");
    FlowRunner.set("os.version", "10.0");
    flowContext = FlowRunner.start("-responseFile", "r");
    windows = (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
    settings = FlowRunner.settings();
  }

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  /**
   * A new validator on every call, so messages from an earlier call never carry over.
   */
  private List<ErrorCode> validate() {
    DBWindowsSecureOptionValidator validator = new DBWindowsSecureOptionValidator();
    validator.validate(flowContext);
    List<ErrorCode> codes = new ArrayList<ErrorCode>();
    for (ValidationStatusMessage message : validator.getValidationStatusMessages()) {
      codes.add(message.getErrorCode());
    }
    return codes;
  }

  @Test
  void homeUserPageIsCheckedWhenTheFlowRunsOnWindows() throws Exception {
    // The full silent run with declineOption=true reaches the Windows home location branch. Its
    // message list starts with the built-in account warning, yet the action still routes to
    // success.
    assertEquals(0, FlowRunner.run("", "-silent", "-setupDBHome", "declineOption=true"));
    assertTrue(FlowRunner.output.contains("state DBEditionAction -> oraclehome_location_Windows"));
    assertTrue(FlowRunner.output.contains("validation messages: [DB_BUILTIN_WRN"));
    assertTrue(FlowRunner.output.contains("state WindowsSecureOptionAction -> success"));
  }

  @Test
  void passwordAndUserNameAreNeededForAnExistingUser() {
    windows.setExistingUser(true);
    // With neither name nor password set, only the missing name is reported; the password is
    // checked once a name exists.
    assertEquals(List.of(CommonErrorCode.INSTALL_OHUSER_NO_USERNAME_SPECIFIED), validate());
    windows.setUserName("scott");
    assertEquals(List.of(CommonErrorCode.INSTALL_OHUSER_NO_PASSWORD_SPECIFIED), validate());
    windows.setPassword("tiger");
    assertEquals(List.of(), validate());
  }

  @Test
  void virtualAccountRules() {
    // A virtual account passes on version 10.0, off a domain controller and without RAC.
    windows.setVirtualUser(true);
    assertEquals(List.of(), validate());
    // Version 6.0 and a domain controller each add an error, reported in that order.
    FlowRunner.set("os.version", "6.0");
    FlowRunner.set("oracle.install.windows.domainController", "true");
    assertEquals(List.of(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS,
                         DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), validate());
    FlowRunner.set("os.version", "6.1");
    System.clearProperty("oracle.install.windows.domainController");
    // Moving to version 6.1 and removing the domain controller flag clears both earlier errors.
    // RAC together with a CRS home that exists then gives the RAC error and the configured-CRS
    // error.
    settings.setRACinstall(true);
    FlowRunner.set("oracle.install.crs.home", dir.getPath());
    assertEquals(List.of(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC,
                         CommonErrorCode.VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_CRS_CONFIGURED), validate());
  }

  @Test
  void racExistingUserMustBeADomainUserNotAdministratorOnRemoteNodesAndTheLowPrivilegeUser() {
    settings.setRACinstall(true);
    // Selected nodes are the local machine plus n2 and n3, with n3 listed as an administrator node
    // and a low-privilege cluster user set.
    settings.setListOfSelectedNodes(new String[] { MachineInfo.getInstance().getLocalMachineName(), "n2", "n3" });
    windows.setExistingUser(true);
    windows.setUserName("scott");
    windows.setPassword("tiger");
    FlowRunner.set("oracle.install.windows.adminNodes", "n3");
    FlowRunner.set("oracle.install.crs.lowPrivilegeUser", "EXAMPLE\\lpuser");
    DBWindowsSecureOptionValidator validator = new DBWindowsSecureOptionValidator();
    validator.validate(flowContext);
    // All three messages at once, with their text: scott is not a domain user, is an administrator
    // on n3, and does not match the low-privilege user.
    assertEquals("[INSTALL_COMMON_NO_DOMAIN_USER: The user scott is not a domain user., "
                 + "INSTALL_COMMON_ADMINISTRATOR_USER_NODE: The user scott is an administrator on the nodes [n3]., "
                 + "INSTALL_COMMON_USERNAME_MISMATCH_WITH_LPUSER: The user must be the low privilege user EXAMPLE\\lpuser of the cluster.]",
                 validator.getValidationStatusMessages().toString());
    // example\LPUSER matches EXAMPLE\lpuser despite the case difference, and the domain-user error
    // goes too; only the administrator error on n3 is left.
    windows.setUserName("example\\LPUSER");
    assertEquals(List.of(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE), validate());
    // Selecting only n3 clears the administrator error.
    settings.setListOfSelectedNodes(new String[] { "n3" });
    assertEquals(List.of(), validate());
    // Without RAC but with a RAC One Node database type, scott gets only the domain-user error.
    settings.setRACinstall(false);
    settings.setRACDBType(DBInstallSettings.RACDBType.RAC_ONE_NODE);
    windows.setUserName("scott");
    assertEquals(List.of(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER), validate());
  }

  @Test
  void builtInAccountOnlyWarns() {
    // Declining a named user gives only the built-in account warning, even with RAC on.
    windows.setDeclineOption(true);
    settings.setRACinstall(true);
    assertEquals(List.of(DBErrorCode.DB_BUILTIN_WRN), validate());
  }
}
