/*
 * Validates the Windows Oracle Home user settings for a database install by gathering status
 * messages instead of throwing. validate clears a shared message list and runs the superclass
 * validation, then copies its messages into that list. Database-specific checks run only if
 * nothing was reported so far. These cover passwords, virtual-account support, RAC domain-user and
 * remote-node administrator rules, and the cluster low-privilege user. getValidationStatusMessages
 * hands back that list. checkApplicablePasswords takes the password variables from
 * WindowsSecureOptionAction and passes each one to validatePassword.
 */
package oracle.install.ivw.db.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.common.validator.WindowsSecureOptionValidator;
import oracle.install.ivw.db.action.WindowsSecureOptionAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.WinHelper;

public class DBWindowsSecureOptionValidator extends WindowsSecureOptionValidator {

  private static final Logger logger =
    Logger.getLogger(DBWindowsSecureOptionValidator.class.getName());

  /**
   * Because this list is static, all instances share it. It holds the messages from the most
   * recent validate call on any instance.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages();

  /**
   * Called to validate all the windows secure setting.
   *
   * @param flowContext Flow context.
   */
  @Override
  public void validate(FlowContext flowContext) {

    errorMessages.clear();
    String userName=null;
    String password=null;
    
    DBInstallSettings bean =
      (DBInstallSettings) flowContext.getBean(DBInstallSettings.class);
    
    // Software-only installs call the superclass overload with false; every other install option
    // uses the one-argument form.
    if (bean.getSelectedInstallOption() ==
        DBInstallSettings.InstallOption.INSTALL_DB_SWONLY) {
      super.validate(flowContext, false);
    } else {
      super.validate(flowContext);
    }

    errorMessages.addAll(super.getValidationStatusMessages());

    // Gating on an empty list means the superclass errors are reported alone. The database rules
    // below run only once those errors are cleared.
    if(errorMessages.isEmpty())
    {
    
	    WindowsSecureOptionSettings windowsBean =
	      (WindowsSecureOptionSettings) flowContext.getBean(WindowsSecureOptionSettings.class);
	    
	    // Messages pile up rather than throw, so one call can report a password error and several
	    // virtual-account errors together.
	    errorMessages.addAll(checkApplicablePasswords(flowContext));
	    userName=windowsBean.getUserName();
	    password=windowsBean.getPassword();
	    
	    if(windowsBean.isVirtualUser() &&
                !WinHelper.isVirtualAccountUserTypeSupportedOnCurrentOS())
	    {
	      errorMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS));
	    }

	
	    if(windowsBean.isVirtualUser() && WinHelper.isDomainController())
	    {
	      errorMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER));
	    }
	
	    // Every check from here to the CRS test applies only when the decline option is not
	    // chosen. Otherwise the else branch adds only the builtin warning.
	    if(!windowsBean.isDeclineOption())
	    {
	      // Can not use low privilege virtual account user for RAC install.
	      if(bean.isRACinstall() || bean.isRACOneInstall())
	      {
	        // A non-domain user is reported but not returned early from, so the remote-node checks
	        // still run for the same user.
	        if(windowsBean.isExistingUser())
	        {
	          boolean isDomainUser = WinHelper.isDomainUser(userName, password);
	          if(!isDomainUser)
	          {
	        	  errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER, new Object[] {userName}));
	          }
	        	  
	            String[] allNodes = bean.getListOfSelectedNodes();

	  	        // The remote-node administrator check and the low-privilege user check are both
	  	        // inside this block. A single selected node skips both.
	  	        if (allNodes != null && allNodes.length > 1)
	  	        {
	  	            List<String> remoteNodesList = new ArrayList<String>();
	  	            // excluding local node
	  	            for (String node : allNodes)
	  	            {
	  	              // A node counts as local if it matches, ignoring case, either the full host
	  	              // name or the short machine name. For example, nodes {host1, host2} seen
	  	              // from local machine host1 leave only host2.
	  	              if (!MachineInfo.getInstance().getFullHostName().equalsIgnoreCase(node)
	  	                  && !MachineInfo.getInstance().getLocalMachineName()
	  	                      .equalsIgnoreCase(node))
	  	              {
	  	                remoteNodesList.add(node);
	  	              }
	  	            }
	            
	                // The result is never null; it is empty when every selected node is local,
	                // which skips the administrator query.
	                String[] remoteNodes = remoteNodesList.toArray(new String[]{});

                        if (remoteNodes != null && remoteNodes.length > 0)
                        {
                            // The map pairs each remote node with whether the user is an
                            // administrator there. A null map skips the check entirely.
                            Map<String, Boolean> nodesAdminMap =
                                WinHelper.getNodesAdminMap(userName, password, remoteNodes);
                                List<String> nodesWithAdminOHUser = new ArrayList<String>();
                          
                            if (nodesAdminMap != null)
                            {
                                logger.log(Level.INFO, "Oracle Home User's Administrator status on all nodes");
                                
                                Iterator<Entry<String, Boolean>> it = nodesAdminMap.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Entry<String, Boolean> entry = it.next();
                                    String node = entry.getKey();
                                    Boolean isAdministrator = entry.getValue();
                                    logger.log(Level.INFO, "On Node :: " + node + "  isAdministrator:: "
                                            + isAdministrator.booleanValue());
                                    
                                    if(isAdministrator.booleanValue() == Boolean.TRUE.booleanValue())
                                    {
                                        nodesWithAdminOHUser.add(node);
                                    }
                                }

                                // A single message lists all nodes where the user is an
                                // administrator, with the user name as the first argument.
                                if (nodesWithAdminOHUser.size() > 0)
                                {
                                  Object[] args = new Object[] {userName, nodesWithAdminOHUser};
                                  errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE, args));
                                }
                            }
                        }
                        
    						CRSInfo crsInfo = CRSInfo.getInstance();
                            boolean isWindowsLowPrivilegeMode = crsInfo.isWindowsLowPrivilegeMode();
                            logger.log(Level.INFO ,"isWindowsLowPrivilegeMode:: " + isWindowsLowPrivilegeMode);
                            
                            // In low-privilege mode, a non-blank cluster low-privilege user must
                            // equal the Oracle Home user, ignoring case. If that user is blank or
                            // null, nothing is compared.
                            if(isWindowsLowPrivilegeMode)
                            {
                                String lpUser = crsInfo.getWindowsLowPrivilegeUser();
                                logger.log(Level.INFO, "Windows Low Privilege User " + lpUser);
                                
                                if(lpUser != null && lpUser.trim().length() > 0)
                                {
                                	logger.log(Level.INFO, "User:: " + userName + " Windows Low Privilege User:: " + lpUser);
                                    if(!userName.equalsIgnoreCase(lpUser))
                                    {
                                               errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_USERNAME_MISMATCH_WITH_LPUSER, new Object[]{ lpUser }));
                                    }
                                }    
                                
                            }
	  	    } // allNodes != null and length > 1
	        }
	
	        // Virtual accounts are rejected for RAC and RAC One installs whether or not an
	        // existing user was chosen.
	        if(windowsBean.isVirtualUser())
	        {
	          errorMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC));
	        }
	      }
	
	
	      // If the CRS query fails, this stays false, so the virtual-account check is skipped and
	      // the failure is only logged.
	      boolean isCRSConfigured = false;
	      try{
	        isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
	      }catch(InstallException ex){
	        logger.log(Level.WARNING, "Could not determine if CRS is configured.", ex);
	      }
	      
	      if(isCRSConfigured && windowsBean.isVirtualUser())
	      {
	        errorMessages.add(new ValidationStatusMessage(CommonErrorCode.VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_CRS_CONFIGURED));
	      }
   
    }  // if the user has chosen the Builtin Account, then show a warning.
    else
    {
      errorMessages.add(new ValidationStatusMessage(DBErrorCode.DB_BUILTIN_WRN));
    }
    
   }
  }


  /**
   * Checks for all the applicable passwords.
   *
   * @param flowContext Flow context.
   *
   * @return Validation messages (Invalid password).
   */
  public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext flowContext)
  {
    // A fresh list is built on each call. A null password list yields no messages, and variables
    // with a null tag ID are skipped and logged.
    List<PasswordVariable> applicablePasswords = WindowsSecureOptionAction.getApplicablePasswords(flowContext);
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages();
    if (applicablePasswords != null)
    {
    	for(PasswordVariable password:applicablePasswords)
    	{
    		String id = password.getTagID();
        if(id!=null){
        	msgs.addAll(validatePassword(password.getValue(),id));
        }else{
        	logger.log(Level.FINEST,"Variable id is null");
        }
    	}
    }
    return msgs;
  }

  /**
   * Validate a password.
   *
   * @param strPassword Password.
   * @param id          Password ID.
   *
   * @return Validation messages (Invalid password).
   */
  private static StatusMessages<ValidationStatusMessage> validatePassword(String strPassword, String id)
  {
    StatusMessages<ValidationStatusMessage> msgs =  new StatusMessages();
    // Only the Oracle Home user password ID produces a message, and only when the value is null,
    // empty or only whitespace. All other IDs return an empty list.
    if ((strPassword == null || strPassword.trim().length() == 0))
    {
        if(id.equals("oracle_install_OracleHomeUserPassword")){
            msgs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_OHUSER_NO_PASSWORD_SPECIFIED));
        }

    }
    return msgs;
  }

  /**
   * Returns the shared static list, including the superclass messages copied in during validate.
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
