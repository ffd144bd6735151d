// Stand-in for the install library's facts about this machine.
package oracle.install.library.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class MachineInfo {
  private static final MachineInfo instance = new MachineInfo();

  public static MachineInfo getInstance() {
    return instance;
  }

  /**
   * @return the host name up to its first dot
   */
  public String getLocalMachineName() {
    try {
      String name = InetAddress.getLocalHost().getHostName();
      return name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.'));
    } catch (UnknownHostException e) {
      return "localhost";
    }
  }

  public String getFullHostName() {
    try {
      return InetAddress.getLocalHost().getCanonicalHostName();
    } catch (UnknownHostException e) {
      return "localhost";
    }
  }

  /**
   * @return whether this is an engineered system: oracle.install.exadata, as the device is not here
   */
  public boolean isHostExadata() {
    return Boolean.getBoolean("oracle.install.exadata");
  }
}
