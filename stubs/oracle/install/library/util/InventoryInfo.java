// Stand-in for the install library's central inventory: a file (oracle.install.inventory), a home a line.
package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class InventoryInfo {
  private static final InventoryInfo instance = new InventoryInfo();

  public static InventoryInfo getInstance() {
    return instance;
  }

  private static List<String> lines(File file) {
    try {
      return Files.readAllLines(file.toPath());
    } catch (IOException e) {
      return new ArrayList<String>();
    }
  }

  public boolean isHomeWithLocationExist(String home) {
    String inventory = System.getProperty("oracle.install.inventory");
    return home != null && inventory != null && lines(new File(inventory)).contains(home);
  }

  /**
   * @return the fields (home:base:name:Y|N) of the home's install/orabasetab line, null when
   *     there is none
   */
  public String[] getOraBaseTabEntry(String home) {
    for (String line : lines(new File(home, "install/orabasetab"))) {
      String[] fields = line.trim().split(":");
      if (fields.length > 1 && fields[0].equals(home)) {
        return fields;
      }
    }
    return null;
  }

  /**
   * @return the second field of the home's install/orabasetab line, null when there is none
   */
  public String getBaseForLocation(String home) {
    String[] entry = getOraBaseTabEntry(home);
    return entry == null ? null : entry[1];
  }
}
