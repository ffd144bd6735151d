/*
 * Checks the label bundle behind DBDialogLabelResID as served by Application's Resource lookup.
 * getString fills message arguments given after the default, and returns the default for an
 * unknown key. The second test collects the prompt text of every password the schema and
 * management pages apply when Cloud Control management is on.
 */
package oracle.install.ivw.db.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.FlowRunner;
import oracle.install.ivw.db.action.ManagementOptionsAction;
import oracle.install.ivw.db.action.SchemaPasswordAction;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DBDialogLabelResIDTest {

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  @Test
  void labelsAreServedWithTheirArguments() {
    Resource resource = Application.getInstance().getResource(DBDialogLabelResID.class.getName());
    // The third argument fills the size in the label; the second is the fallback, unused because
    // the key exists.
    assertEquals("Standard Edition 2 (3.1 GB)",
                 resource.getString("QuickInstallPane.SEOption.text", "default", "3.1 GB"));
    assertEquals("Enterprise Edition", resource.getString("INSTALL_DB_EDITION_EE", "default"));
    assertEquals("default", resource.getString("no.such.key", "default"));
  }

  @Test
  void everyApplicablePasswordHasItsPrompts() {
    FlowContext flowContext = FlowRunner.start("-responseFile", "r");
    FlowRunner.settings().setManageByCloudControl(true);
    Resource resource = Application.getInstance().getResource(DBDialogLabelResID.class.getName());
    StringBuilder prompts = new StringBuilder();
    // Schema passwords are looked up under the .static.prompt key and management ones under
    // .prompt; "?" would appear for any missing key.
    for (PasswordVariable password : SchemaPasswordAction.getApplicablePasswords(flowContext)) {
      prompts.append(resource.getString(password.getTagID() + ".static.prompt", "?")).append(' ');
    }
    for (PasswordVariable password : ManagementOptionsAction.getApplicablePasswords(flowContext)) {
      prompts.append(resource.getString(password.getTagID() + ".prompt", "?"));
    }
    // Four schema prompts, each followed by a space, then the EMADMIN prompt from the management
    // list with Cloud Control turned on.
    assertEquals("SYS_PASSWORD SYSTEM_PASSWORD DBSNMP_PASSWORD PDBADMIN_PASSWORD Enter EMADMIN user password: ",
                 prompts.toString());
  }
}
