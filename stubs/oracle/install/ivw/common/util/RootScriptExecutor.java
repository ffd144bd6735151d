// Stand-in for the shared wizard layer's root script runner: how, as whom and with what program.
package oracle.install.ivw.common.util;

import oracle.install.ivw.common.bean.RootConfigurationSettings;

public class RootScriptExecutor {
  private final RootConfigurationSettings settings;

  private RootScriptExecutor(RootConfigurationSettings settings) {
    this.settings = settings;
  }

  public static RootScriptExecutor getInstance(RootConfigurationSettings settings, String home) {
    return new RootScriptExecutor(settings);
  }

  private boolean isSudo() {
    return settings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO;
  }

  public String getConfigMethod() {
    return settings.getConfigMethod().name();
  }

  public String getUserInfo() {
    return isSudo() ? settings.getSudoUserName() : "root";
  }

  public String getProgramPath() {
    return isSudo() ? settings.getSudoPath() : "/bin/su";
  }
}
