// Stand-in for the installer framework's component configuration file: <component id=".."/> elements.
package oracle.install.commons.base.util;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class ComponentConfigSource {
  private final List<String> componentIds = new ArrayList<String>();

  /**
   * @param url the file; a missing or unreadable one fails with IllegalArgumentException
   */
  public ComponentConfigSource(URL url) {
    if (url == null) {
      throw new IllegalArgumentException("No component configuration file");
    }
    try (InputStream in = url.openStream()) {
      NodeList components = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("component");
      for (int i = 0; i < components.getLength(); i++) {
        componentIds.add(components.item(i).getAttributes().getNamedItem("id").getNodeValue());
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("Can not read " + url, e);
    }
  }

  public List<String> getComponentIds() {
    return componentIds;
  }
}
