// Stand-in for the install library's facts about an Oracle home: its edition marker file.
package oracle.install.library.util;

import java.io.File;

import oracle.install.ivw.db.bean.DBInstallSettings;

public class HomeInfo {
  /**
   * @return EE when install/.ee exists in the home, SE when install/.std does, else null
   */
  public static DBInstallSettings.InstallEdition returnDBHomeEdition(String home) {
    if (new File(home, "install/.ee").exists()) {
      return DBInstallSettings.InstallEdition.EE;
    }
    return new File(home, "install/.std").exists() ? DBInstallSettings.InstallEdition.SE : null;
  }
}
