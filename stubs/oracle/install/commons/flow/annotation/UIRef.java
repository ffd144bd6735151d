// Stand-in for the installer framework's link from an action to its page.
package oracle.install.commons.flow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UIRef {
  String value();
}
