// Stand-in for the installer framework's kinds of user interface.
package oracle.install.commons.util;

public enum UIType {
  GRAPHICAL, NONE
}
