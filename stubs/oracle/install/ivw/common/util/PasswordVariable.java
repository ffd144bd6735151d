// Stand-in for the shared wizard layer's password variable: a prompt tag bound to a bean property.
package oracle.install.ivw.common.util;

import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.db.resource.DBDialogLabelResID;

public class PasswordVariable {
  private static InputStream readerSource;
  private static BufferedReader reader;

  private final String tagID;
  private final Object bean;
  private final PropertyDescriptor property;

  /**
   * @param tagID the tag whose .prompt and .static.prompt texts are shown
   * @param bean the bean holding the password
   * @param propertyName the bean's property
   */
  public PasswordVariable(String tagID, Object bean, String propertyName) {
    this.tagID = tagID;
    this.bean = bean;
    try {
      this.property = new PropertyDescriptor(propertyName, bean.getClass());
    } catch (java.beans.IntrospectionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public String getTagID() {
    return tagID;
  }

  public String getValue() {
    try {
      return (String)property.getReadMethod().invoke(bean);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setValue(String value) {
    try {
      property.getWriteMethod().invoke(bean, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Shows the prompt and reads the password; outside static mode it is read again to confirm
   * @throws ValidationException when the confirmation differs
   */
  public String promptForPassword(boolean staticMode) throws IOException, ValidationException {
    Resource resource =
      Application.getInstance().getResource(DBDialogLabelResID.class.getName());
    String prompt = staticMode ? resource.getString(tagID + ".static.prompt", tagID)
      : resource.getString(tagID + ".prompt", tagID + ": ");
    String password = readPassword(prompt);
    if (!staticMode && password != null) {
      String confirmation = readPassword("Confirm password: ");
      if (!password.equals(confirmation)) {
        throw new ValidationException(CommonErrorCode.PASSWORD_CONFIRMATION_MISMATCH, tagID);
      }
    }
    return password;
  }

  private static synchronized String readPassword(String prompt) throws IOException {
    Console console = System.console();
    if (console != null) {
      char[] password = console.readPassword("%s", prompt);
      return password == null ? null : new String(password);
    }
    System.out.print(prompt);
    System.out.flush();
    if (readerSource != System.in) {
      readerSource = System.in;
      reader = new BufferedReader(new InputStreamReader(System.in));
    }
    return reader.readLine();
  }
}
