// Stand-in for the cluster verification tool, which is not here: its settings and the tasks asked of it.
package oracle.install.library.util.cvu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.library.util.MachineInfo;

public class CVUHelper {
  private static final CVUHelper instance = new CVUHelper();
  private final Map<String, String> variables = new TreeMap<String, String>();
  private final Map<String, Boolean> conditions = new TreeMap<String, Boolean>();
  private String preReqXmlFile;
  private String rootConfigMethod;
  private String rootUser;
  private String rootProgramPath;

  public static CVUHelper getInstance() {
    return instance;
  }

  /**
   * @return the prerequisite file named by oracle.install.cvu.prereqXml
   */
  public static String getPrereqXML() {
    return System.getProperty("oracle.install.cvu.prereqXml");
  }

  /**
   * @return the file of that name beside the prerequisite file, null without one
   */
  public static String getPrereqXML(String name) {
    String prereqXml = getPrereqXML();
    return prereqXml == null ? null : new File(new File(prereqXml).getParentFile(), name).getPath();
  }

  public synchronized void setPreReqXmlFile(String path) throws InvalidPathException {
    if (path == null || !new File(path).isFile()) {
      throw new InvalidPathException("No prerequisite file at " + path);
    }
    preReqXmlFile = path;
  }

  public synchronized String getPreReqXmlFile() {
    return preReqXmlFile;
  }

  public synchronized void setVariableValue(String name, String value) {
    variables.put(name, value);
  }

  public synchronized void clearVariableValue(String name) {
    variables.remove(name);
  }

  public synchronized String getVariableValue(String name) {
    return variables.get(name);
  }

  public synchronized Map<String, String> getVariables() {
    return new TreeMap<String, String>(variables);
  }

  public synchronized void setConditionValue(String name, boolean value) {
    conditions.put(name, value);
  }

  public synchronized Boolean getConditionValue(String name) {
    return conditions.get(name);
  }

  public synchronized Map<String, Boolean> getConditions() {
    return new TreeMap<String, Boolean>(conditions);
  }

  private static List<VerificationTask> tasks(String check, String[] nodes) {
    List<VerificationTask> tasks = new ArrayList<VerificationTask>();
    for (String node : nodes) {
      tasks.add(new VerificationTask(check, node));
    }
    return tasks;
  }

  public List<VerificationTask> getPreReqTasksForSIDBInst() {
    return tasks("DB_SI_INSTALL", new String[] { MachineInfo.getInstance().getLocalMachineName() });
  }

  public List<VerificationTask> getPreReqTasksForDBInst(String[] nodes) {
    return tasks("DB_RAC_INSTALL", nodes);
  }

  public List<VerificationTask> getPreReqTasksForRACNodeAdd(String[] nodes, String crsHome) {
    return tasks("DB_NODE_ADD:" + crsHome, nodes);
  }

  public synchronized void setRootExecutionInfo(String configMethod, String user,
                                                String programPath) {
    rootConfigMethod = configMethod;
    rootUser = user;
    rootProgramPath = programPath;
  }

  public synchronized String getRootConfigMethod() {
    return rootConfigMethod;
  }

  public synchronized String getRootUser() {
    return rootUser;
  }

  public synchronized String getRootProgramPath() {
    return rootProgramPath;
  }
}
