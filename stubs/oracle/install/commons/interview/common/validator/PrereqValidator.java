// Stand-in for the installer framework's validator of the prerequisite results page: it passes.
package oracle.install.commons.interview.common.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;

public class PrereqValidator implements Validator {
  public void validate(FlowContext flowContext) throws ValidationException {
  }
}
