/*
 * Tests for DBCreateGoldImageJob, which zips a home folder into an image. Before each test, a fake
 * home is written under the temporary folder with marker, response, parameter, log, trace and
 * library files. An install.excl listing patterns is added, and an empty dest folder is made. One
 * test drives the -createGoldImage route and checks the zip's entries against the exclusions. The
 * other builds the job directly and checks the image name and the file lists the job reports for
 * reserved-word replacement and modification.
 */
package oracle.install.ivw.db.driver.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.install.ivw.db.FlowRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBCreateGoldImageJobTest {
  @TempDir
  File dir;
  private File home;

  @BeforeEach
  void home() throws Exception {
    home = new File(dir, "dbhome");
    for (String path : new String[] { "install/.ee", "install/.std", "install/response/db_2026M.rsp",
                                      "install/response/grid.rsp", "dbs/init.ora", "dbs/spfileorcl.ora",
                                      "rdbms/log/alert.log", "rdbms/admin/catalog.sql", "bin/oracle",
                                      "bin/core.trc", "notes.txt", "lib/libx.so" }) {
      FlowRunner.write(home, path, path);
    }
    // install.excl holds a glob and a path that does not exist; the run below still exits with 0.
    FlowRunner.write(home, "rdbms/install/install.excl", "bin/*.trc\nmissing/file\n");
    new File(dir, "dest").mkdir();
  }

  @AfterEach
  void reset() {
    FlowRunner.reset();
  }

  /**
   * Reads every entry name from the zip and sorts them, so the comparison does not depend on the
   * order the job wrote them.
   */
  private static List<String> entries(File zip) throws Exception {
    List<String> names = new ArrayList<String>();
    try (ZipFile file = new ZipFile(zip)) {
      for (Enumeration<? extends ZipEntry> e = file.entries(); e.hasMoreElements();) {
        names.add(e.nextElement().getName());
      }
    }
    Collections.sort(names);
    return names;
  }

  @Test
  void goldImageRouteZipsTheHomeWithoutItsExcludedFiles() throws Exception {
    FlowRunner.set("ORACLE_HOME", home.getPath());
    assertEquals(0, FlowRunner.run("", "-silent", "-createGoldImage", "-destinationLocation",
                                   new File(dir, "dest").getPath(), "-exclFiles", "notes.txt,lib/*.so"));
    assertTrue(FlowRunner.output.contains("state PrepareAction -> createGoldImage"));
    assertEquals(List.of("bin/oracle", "dbs/init.ora", "install/response/grid.rsp",
                         "rdbms/admin/catalog.sql", "rdbms/install/install.excl"),
                 entries(new File(dir, "dest/dbhome.zip")));
  }

  @Test
  void namedImageAndTheMarkedLists() throws Exception {
    // Built directly with the image name gold.zip and two null arguments; notes.txt, which only
    // -exclFiles removed in the other test, is kept here.
    DBCreateGoldImageJob job =
      new DBCreateGoldImageJob(home.getPath(), new File(dir, "dest").getPath(), "gold.zip", null, null);
    job.run();
    assertTrue(entries(new File(dir, "dest/gold.zip")).contains("notes.txt"));
    String sep = File.separator;
    // The reserved-word list names inventory files, joined with the platform separator, even
    // though the fake home has no inventory folder.
    assertEquals(List.of("inventory" + sep + "response" + sep + "oracle.server_EE.rsp",
                         "inventory" + sep + "globalvariables" + sep + "oracle.server" + sep + "globalvariables.xml"),
                 job.getFilesMarkedToReplaceReservedWords(home.getPath()));
    assertEquals(List.of(), job.getFilesMarkedToBeModified(home.getPath()));
    // oraclehomeproperties.xml is marked for change only once its CLUSTER_INFO holds a node; a
    // missing file or an empty element gives an empty list.
    String props = "inventory/ContentsXML/oraclehomeproperties.xml";
    FlowRunner.write(home, props, "<HOME><CLUSTER_INFO></CLUSTER_INFO></HOME>");
    assertEquals(List.of(), job.getFilesMarkedToBeModified(home.getPath()));
    FlowRunner.write(home, props, "<HOME><CLUSTER_INFO><NODE NAME=\"n1\"/></CLUSTER_INFO></HOME>");
    assertEquals(List.of("inventory" + sep + "ContentsXML" + sep + "oraclehomeproperties.xml"),
                 job.getFilesMarkedToBeModified(home.getPath()));
  }
}
