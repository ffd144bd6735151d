// Stand-in for the installer framework's command line reader: -name [value] and name=value.
package oracle.install.commons.base.util.cli;

import java.util.HashMap;
import java.util.Map;

public class CommandLineArgumentHandler {
  private static final CommandLineArgumentHandler instance = new CommandLineArgumentHandler();
  private final Map<String, String> arguments = new HashMap<String, String>();

  public static CommandLineArgumentHandler getInstance() {
    return instance;
  }

  /**
   * Takes the command line the installer was started with, in place of any earlier one
   * @param args -name, each with the next token as its value unless that starts with '-' or is a
   *     name=value pair; and name=value pairs
   */
  public synchronized void setCommandLine(String[] args) {
    arguments.clear();
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      if (arg.startsWith("-")) {
        String next = i + 1 < args.length ? args[i + 1] : null;
        boolean hasValue = next != null && !next.startsWith("-") && next.indexOf('=') < 0;
        arguments.put(arg.substring(1), hasValue ? next : "");
        if (hasValue) {
          i++;
        }
      } else if (arg.indexOf('=') > 0) {
        arguments.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
      }
    }
  }

  public synchronized boolean isArgumentPassed(String name) {
    return arguments.containsKey(name);
  }

  /**
   * @return the argument's value, "" for a switch without one, null when it was not passed
   */
  public synchronized String getArgumentValue(String name) {
    return arguments.get(name);
  }
}
