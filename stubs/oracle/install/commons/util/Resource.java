// Stand-in for the installer framework's resource texts: a bundle's text or the caller's default.
package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Resource {
  private final ResourceBundle bundle;

  public Resource(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  public String getString(String key, String defaultValue, Object... args) {
    String text = bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
    return args.length > 0 ? MessageFormat.format(text, args) : text;
  }
}
