/*
 * Checks that the selected database edition may be installed on this host and stops at the first
 * rule broken by throwing a ValidationException. It reads the edition and RAC flag from the
 * DBInstallSettings bean in the flow context, and host facts from PlatformInfo and MachineInfo.
 * The Exadata rule runs before the per-edition rules.
 */
package oracle.install.ivw.db.validator;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

public class DBEditionValidator implements Validator {

  
  public DBEditionValidator()
  {

  }

  /**
   * Returns normally when no rule fails. Editions other than EE and SE go to the default branch,
   * so they face only the Exadata rule.
   */
  public void validate(FlowContext flowContext) throws ValidationException {
    DBInstallSettings dbBean =
      (DBInstallSettings) flowContext.getBean(DBInstallSettings.class);

    DBInstallSettings.InstallEdition dbInstallEdition =
      dbBean.getDbInstallEdition();
    // The resource is used only to look up the edition label that goes into the error message.
    Resource resource =
      Application.getInstance().getResource(DBDialogLabelResID.class.getName());

    boolean rac = dbBean.isRACinstall();

    PlatformInfo platformInfo = PlatformInfo.getInstance();
    boolean windows = platformInfo.isWindows();
    boolean aarch = platformInfo.isLinuxARM();

    // Only Enterprise Edition is supported on Exadata
    if(dbInstallEdition != DBInstallSettings.InstallEdition.EE &&  MachineInfo.getInstance().isHostExadata()) {
      throw new ValidationException(DBErrorCode.NON_EE_NOT_SUPPORTED_EXADATA);
    }

    // Enterprise Edition
    switch (dbInstallEdition) {

    case EE:
        
      if (!InstallConstants.enableEE) {
        String dbEdition =
          resource.getString("INSTALL_DB_EDITION_EE",
                             "Enterprise Edition*");
        throw new ValidationException(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
                                      new Object[] { dbEdition });

      }
      break;

    // Standard Edition
    case SE:
      if (!InstallConstants.enableSE) {
        String dbEdition =
          resource.getString("INSTALL_DB_EDITION_SE",
                             "Standard Edition 2*");
        throw new ValidationException(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
                                      new Object[] { dbEdition });
      }

      // On Linux ARM, Standard Edition is refused even when enableSE is true, and it gets the same
      // message as a disabled edition.
      if (aarch) {
          String dbEdition =
            resource.getString("INSTALL_DB_EDITION_SE",
                               "Standard Edition 2*");
          throw new ValidationException(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
                                        new Object[] { dbEdition });
        }

      // Do not allow 'SE' install type via commandline

      CommandLineArgumentHandler cmdLineArgumentHandler =
        CommandLineArgumentHandler.getInstance();
      String key = "oracle.install.db.InstallEdition";
      // Only an argument whose value equals "se" in any case, such as "SE" or "Se", is rejected.
      // The message carries the value exactly as typed.
      if (cmdLineArgumentHandler.isArgumentPassed(key) &&
         cmdLineArgumentHandler.getArgumentValue(key).equalsIgnoreCase("se")) {
          throw new ValidationException(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
               new Object[] { cmdLineArgumentHandler.getArgumentValue(key)});
      }

      // This is reached only after every earlier SE check passes, so a RAC install with SE
      // disabled reports the disabled-edition error, not this one.
      if (rac) {
        throw new ValidationException(DBErrorCode.INSTALL_EDITION_SE_RAC_NOT_SUPPORTED,
                                      new Object[] { });
      }
      break;
    default:
      break;

    }
  }
}
