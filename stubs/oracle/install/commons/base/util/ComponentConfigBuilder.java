// Stand-in for the installer framework's builder of component configurations.
package oracle.install.commons.base.util;

import java.net.URL;

public class ComponentConfigBuilder {
  private static final ComponentConfigBuilder instance = new ComponentConfigBuilder();

  public static ComponentConfigBuilder getInstance() {
    return instance;
  }

  public ComponentConfig getComponentBean(URL url) {
    return new ComponentConfig(new ComponentConfigSource(url).getComponentIds());
  }
}
