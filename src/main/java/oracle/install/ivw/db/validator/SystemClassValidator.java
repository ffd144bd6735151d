/*
 * Reads DBInstallSettings from the flow context and throws SYSTEM_CLASS_NOT_SELECTED when no
 * system class is set. Since the field defaults to DESKTOP_CLASS, it fails only after a null was
 * stored explicitly.
 */
package oracle.install.ivw.db.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;

/**
 * Checks that a system class is selected.
 *
 */
public class SystemClassValidator implements Validator {

  public void validate(FlowContext flowContext) throws ValidationException {
    DBInstallSettings dbBean =
      (DBInstallSettings) flowContext.getBean(DBInstallSettings.class);
    if (dbBean.getSelectedSystemClass() == null) {
      throw new ValidationException(DBErrorCode.SYSTEM_CLASS_NOT_SELECTED);
    }
  }
}
