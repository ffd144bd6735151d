// Stand-in for the install library's database facts: the single-instance databases of the oratab file.
package oracle.install.library.db;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

import oracle.install.library.util.InstallException;

public class DatabaseInfo {
  private static final DatabaseInfo instance = new DatabaseInfo();

  public static DatabaseInfo getInstance() {
    return instance;
  }

  /**
   * @return SID to Oracle home, from the SID:HOME:flag lines of oracle.install.oratab
   *     (default /etc/oratab)
   * @throws InstallException when the file can not be read
   */
  public HashMap<String, String> getListOfSIDatabasesLocalNode() throws InstallException {
    String oratab = System.getProperty("oracle.install.oratab", "/etc/oratab");
    HashMap<String, String> databases = new HashMap<String, String>();
    try {
      for (String line : Files.readAllLines(Paths.get(oratab))) {
        String[] fields = line.trim().split(":");
        if (!line.trim().startsWith("#") && fields.length > 1) {
          databases.put(fields[0], fields[1]);
        }
      }
    } catch (IOException e) {
      throw new InstallException("Can not read " + oratab + ": " + e);
    }
    return databases;
  }
}
