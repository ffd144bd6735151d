// Stand-in for the installer framework's component configuration: the ids of the components.
package oracle.install.commons.base.util;

import java.util.List;

public class ComponentConfig {
  private final List<String> componentIds;

  public ComponentConfig(List<String> componentIds) {
    this.componentIds = componentIds;
  }
}
