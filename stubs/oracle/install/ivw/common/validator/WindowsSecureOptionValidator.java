// Stand-in for the shared wizard layer's Windows home user validator: a user name is given.
package oracle.install.ivw.common.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;

public class WindowsSecureOptionValidator implements Validator {
  private final StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();

  public void validate(FlowContext flowContext) {
    validate(flowContext, true);
  }

  /**
   * Checks that a user name is given for an existing user and, when newUserChecked, for a new
   * user (neither a virtual nor the built-in account)
   */
  public void validate(FlowContext flowContext, boolean newUserChecked) {
    messages.clear();
    WindowsSecureOptionSettings settings =
      (WindowsSecureOptionSettings)flowContext.getBean(WindowsSecureOptionSettings.class);
    boolean newUser =
      !settings.isExistingUser() && !settings.isVirtualUser() && !settings.isDeclineOption();
    String userName = settings.getUserName();
    if ((settings.isExistingUser() || (newUserChecked && newUser)) &&
        (userName == null || userName.trim().isEmpty())) {
      messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_OHUSER_NO_USERNAME_SPECIFIED));
    }
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return messages;
  }
}
