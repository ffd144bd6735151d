/*
 * Points the CVU helper at the prerequisite reference XML returned by CVUHelper.getPrereqXML
 * before any screen runs. An invalid path is turned into a prereq error with code
 * INVALID_PATH_OF_PREREQ_XML, carrying the path and cause, and any other verification failure goes
 * straight to ExceptionManager. transition then chooses a Windows or Linux success route from the
 * platform.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.prereq.PrereqCheckerException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Action to initialize CVUHelper and let the tasks to perform default checking before proceeding
 * to screens.
 *
 */
public class SupportedOSAction extends DefaultAction {
  private static Logger logger = Logger.getLogger(SupportedOSAction.class.getName());
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();

  /**
   * {@inheritDoc}
   */
  @Override
  public void execute(FlowContext flowContext) {
    String refDataFile = CVUHelper.getPrereqXML();
    try {
      CVUHelper cvuHelper = CVUHelper.getInstance();
      // A null or empty path skips the call, so the helper keeps whatever prereq file it already
      // has.
      if (refDataFile != null && refDataFile.length() > 0) {
        logger.log(Level.FINEST, "Picking up cvu_prereq.xml from:" + refDataFile);
        cvuHelper.setPreReqXmlFile(refDataFile);
      }
    } catch (InvalidPathException e) {
      logger.log(Level.SEVERE, "Failed as cvu_prereq.xml is specified as " + refDataFile, e);
      // handle as prereq error
      ExceptionManager.handle(new PrereqCheckerException(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML,
                                                         new Object[] { refDataFile, e }));
    } catch (VerificationException e) {
      ExceptionManager.handle(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Route transition(FlowContext flowContext) {
    // The platform flag is fixed when the action is constructed, so this route never changes for a
    // given instance.
    return isWindows ? new Route("successWindows") : new Route("successLinux");
  }
}
