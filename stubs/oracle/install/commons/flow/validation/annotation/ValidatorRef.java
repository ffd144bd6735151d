// Stand-in for the installer framework's link from an action to the validator of its state.
package oracle.install.commons.flow.validation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import oracle.install.commons.flow.validation.Validator;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValidatorRef {
  Class<? extends Validator> value();
}
