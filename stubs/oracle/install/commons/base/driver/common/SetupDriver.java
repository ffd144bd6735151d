// Stand-in for the installer framework's setup driver: the one the host created for this run.
package oracle.install.commons.base.driver.common;

public class SetupDriver {
  private static SetupDriver instance;

  public SetupDriver() {
    instance = this;
  }

  public static SetupDriver getInstance() {
    return instance;
  }
}
