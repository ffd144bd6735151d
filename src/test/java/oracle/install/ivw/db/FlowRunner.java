package oracle.install.ivw.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.jewt.JewtFlowControl;
import oracle.install.ivw.db.action.PrepareAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBImageSetupDriver;
import oracle.install.ivw.db.driver.DBSetupDriver;
import oracle.install.ivw.db.example.DBInstallerExample;

/**
 * Starts the flow as the host does, and sets and clears the settings of the stand-ins.
 */
public final class FlowRunner {
  /** What the last run printed. */
  public static String output;
  private static final List<String> properties = new ArrayList<String>();

  private FlowRunner() {
  }

  /** Runs the whole flow with this command line and standard input; returns its status. */
  public static int run(String input, String... args) throws Exception {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(buffer, true));
    try {
      return DBInstallerExample.run(args);
    } finally {
      System.setIn(in);
      System.setOut(out);
      output = buffer.toString();
      out.print(output);
    }
  }

  /** Starts a flow with this command line, up to the registered beans of PrepareAction (no input). */
  public static FlowContext start(String... args) {
    CommandLineArgumentHandler.getInstance().setCommandLine(args);
    new DBImageSetupDriver();
    FlowContext flowContext = new FlowContext();
    flowContext.setFlowControl(new JewtFlowControl());
    InputStream in = System.in;
    System.setIn(new ByteArrayInputStream(new byte[0]));
    try {
      new PrepareAction().execute(flowContext);
    } finally {
      System.setIn(in);
    }
    return flowContext;
  }

  public static DBSetupBean setupBean() {
    return ((DBSetupDriver)SetupDriver.getInstance()).getSetupBean();
  }

  public static DBInstallSettings settings() {
    return setupBean().getDBInstallSettings();
  }

  /** Sets a system property until reset. */
  public static void set(String name, String value) {
    properties.add(name);
    System.setProperty(name, value);
  }

  /** Clears the properties set here and those the actions set. */
  public static void reset() {
    for (String name : properties) {
      System.clearProperty(name);
    }
    properties.clear();
    for (String name : new String[] { "oracle.server.createtype", "oracle.server.bundleName",
                                      "oracle.install.db.configureAsROOH",
                                      "oracle.installer.silent" }) {
      System.clearProperty(name);
    }
    System.setProperty("os.name", "Linux");
    System.setProperty("os.arch", "amd64");
  }

  /** Writes a file below the folder, making its parents. */
  public static File write(File folder, String path, String text) throws IOException {
    File file = new File(folder, path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes());
    return file;
  }
}
