// Stand-in for the installer framework's named route between wizard states.
package oracle.install.commons.flow;

public class Route {
  public static final Route SUCCESS = new Route("success");

  private final String name;

  public Route(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Route && name.equals(((Route)other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
