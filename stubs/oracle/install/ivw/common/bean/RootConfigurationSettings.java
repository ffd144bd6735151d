// Stand-in for the shared wizard layer's settings of running the root scripts.
package oracle.install.ivw.common.bean;

public class RootConfigurationSettings {
  public enum ConfigMethod {
    ROOT, SUDO
  }

  private boolean executeRootScript;
  private ConfigMethod configMethod = ConfigMethod.ROOT;
  private String sudoPath;
  private String sudoUserName;

  public boolean isExecuteRootScript() {
    return executeRootScript;
  }

  public void setExecuteRootScript(boolean executeRootScript) {
    this.executeRootScript = executeRootScript;
  }

  public ConfigMethod getConfigMethod() {
    return configMethod;
  }

  public void setConfigMethod(ConfigMethod configMethod) {
    this.configMethod = configMethod;
  }

  public String getSudoPath() {
    return sudoPath;
  }

  public void setSudoPath(String sudoPath) {
    this.sudoPath = sudoPath;
  }

  public String getSudoUserName() {
    return sudoUserName;
  }

  public void setSudoUserName(String sudoUserName) {
    this.sudoUserName = sudoUserName;
  }
}
