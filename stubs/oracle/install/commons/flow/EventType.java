// Stand-in for the installer framework's page events.
package oracle.install.commons.flow;

public enum EventType {
  ENTER, EXIT
}
