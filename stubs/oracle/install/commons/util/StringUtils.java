// Stand-in for the installer framework's string helpers.
package oracle.install.commons.util;

import java.util.List;

public class StringUtils {
  public static boolean containsIgnoreCase(List<String> list, String value) {
    for (String item : list) {
      if (item.equalsIgnoreCase(value)) {
        return true;
      }
    }
    return false;
  }
}
