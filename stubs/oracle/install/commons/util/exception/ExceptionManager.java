// Stand-in for the installer framework's exception manager: logs, asks the user, stops the flow.
package oracle.install.commons.util.exception;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;

public class ExceptionManager {
  private static final Logger logger = Logger.getLogger(ExceptionManager.class.getName());
  private static final ExceptionManager instance = new ExceptionManager();

  public static ExceptionManager getInstance() {
    return instance;
  }

  /**
   * Logs the error; the flow goes on
   */
  public static void handle(Throwable error) {
    logger.log(Level.WARNING, "Handled: " + error.getMessage(), error);
  }

  /**
   * Prints the message; in the graphical UI asks whether to go on (on standard input when there
   * is no display), elsewhere goes on
   */
  public static Advice advise(ErrorMessage message) {
    System.out.println(message.getMessage());
    if (Application.getInstance().getUIType() != UIType.GRAPHICAL) {
      return Advice.CONTINUE;
    }
    if (!GraphicsEnvironment.isHeadless()) {
      int answer = JOptionPane.showConfirmDialog(null, message.getMessage() + "\nContinue?",
                                                 "Continue?", JOptionPane.YES_NO_OPTION);
      return answer == JOptionPane.YES_OPTION ? Advice.CONTINUE : Advice.ABORT;
    }
    System.out.print("Continue? [y/n]: ");
    try {
      String answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
      return answer != null && answer.trim().equalsIgnoreCase("y") ? Advice.CONTINUE : Advice.ABORT;
    } catch (IOException e) {
      return Advice.ABORT;
    }
  }

  /**
   * Logs the error and stops the flow by throwing it on
   */
  public void reportException(Exception error) {
    logger.log(Level.SEVERE, error.getMessage(), error);
    throw new IllegalStateException(error.getMessage(), error);
  }
}
