// Stand-in for the installer framework's answer of the user to an error.
package oracle.install.commons.util.exception;

public enum Advice {
  CONTINUE, ABORT
}
