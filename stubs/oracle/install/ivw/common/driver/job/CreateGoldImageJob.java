// Stand-in for the shared wizard layer's gold image job: zips an Oracle home but its excluded files.
package oracle.install.ivw.common.driver.job;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.install.commons.util.progress.ProgressUI;

public class CreateGoldImageJob implements Runnable {
  private static final Logger logger = Logger.getLogger(CreateGoldImageJob.class.getName());

  protected static final String sep = File.separator;
  protected static final String ORACLE_HOME_PROPS =
    "inventory" + sep + "ContentsXML" + sep + "oraclehomeproperties.xml";

  protected String goldImageName;
  protected List<String> excludedFiles = new ArrayList<String>();
  protected List<String> filesMarkedToReplaceReservedWords = new ArrayList<String>();
  protected List<String> filesMarkedToBeModified = new ArrayList<String>();

  private final String sourceHome;
  private final String destinationLocation;
  private final String cmdLineExclFiles;

  /**
   * Only stores its arguments: the subclass builds the lists once its own fields are set
   */
  public CreateGoldImageJob(String sourceHome, String destinationLocation,
                            String cmdLineExclFiles, ProgressUI<Void> progressUI) {
    this.sourceHome = sourceHome;
    this.destinationLocation = destinationLocation;
    this.cmdLineExclFiles = cmdLineExclFiles;
  }

  /**
   * @return the home-relative files matching the comma-separated command line patterns
   */
  protected List<String> getExcludedFiles(String home) {
    List<String> files = new ArrayList<String>();
    if (cmdLineExclFiles != null) {
      for (String pattern : cmdLineExclFiles.split(",")) {
        if (pattern.trim().length() > 0) {
          files.addAll(getFilesMatchingRegexLine(pattern.trim(), home));
        }
      }
    }
    return files;
  }

  /**
   * @param pattern a home-relative path, '*' matching within one path element
   * @return the home-relative paths of the files and folders matching it
   */
  protected List<String> getFilesMatchingRegexLine(String pattern, String home) {
    List<String> matches = new ArrayList<String>();
    matches.add("");
    for (String element : pattern.split("[/\\\\]")) {
      Pattern regex = Pattern.compile(Pattern.quote(element).replace("*", "\\E[^/\\\\]*\\Q"));
      List<String> next = new ArrayList<String>();
      for (String parent : matches) {
        String[] names = new File(home, parent).list();
        for (int i = 0; names != null && i < names.length; i++) {
          if (regex.matcher(names[i]).matches()) {
            next.add(parent.isEmpty() ? names[i] : parent + sep + names[i]);
          }
        }
      }
      matches = next;
    }
    return matches;
  }

  /**
   * @return the files matching each line of the home-relative list file, none when it is missing
   */
  protected List<String> getExistentFilesFromRegexListFile(String home, String listFile) {
    List<String> files = new ArrayList<String>();
    File file = new File(home, listFile);
    if (file.isFile()) {
      try {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
          if (line.trim().length() > 0) {
            files.addAll(getFilesMatchingRegexLine(line.trim(), home));
          }
        }
      } catch (IOException e) {
        logger.log(Level.WARNING, "Can not read " + file, e);
      }
    }
    return files;
  }

  protected List<String> getFilesMarkedToReplaceReservedWords(String home) {
    return new ArrayList<String>();
  }

  /**
   * @return the text between the tags in the file, "" when absent or unreadable
   */
  protected String getFileLabel(String path, String startTag, String endTag) {
    try {
      String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
      int start = text.indexOf(startTag);
      int end = start < 0 ? -1 : text.indexOf(endTag, start + startTag.length());
      return end < 0 ? "" : text.substring(start + startTag.length(), end).trim();
    } catch (IOException e) {
      return "";
    }
  }

  /**
   * @return the zip: the gold image name, else the home folder's name and .zip, in the destination
   */
  public File getGoldImageFile() {
    String name = goldImageName != null ? goldImageName : new File(sourceHome).getName() + ".zip";
    return new File(destinationLocation, name);
  }

  /**
   * Writes the zip of the home, without the excluded files and folders, to the destination
   */
  public void run() {
    File home = new File(sourceHome);
    File zip = getGoldImageFile();
    try (OutputStream out = Files.newOutputStream(zip.toPath());
         ZipOutputStream zipOut = new ZipOutputStream(out)) {
      addFiles(home, "", new HashSet<String>(excludedFiles), zipOut);
    } catch (IOException e) {
      throw new IllegalStateException("Can not create " + zip, e);
    }
    logger.log(Level.INFO, "Gold image created: " + zip);
    logger.log(Level.INFO, "Files marked to replace reserved words: " +
               filesMarkedToReplaceReservedWords);
    logger.log(Level.INFO, "Files marked to be modified: " + filesMarkedToBeModified);
  }

  private static void addFiles(File folder, String relativePath, Set<String> excluded,
                               ZipOutputStream zipOut) throws IOException {
    String[] names = folder.list();
    if (names != null) {
      Arrays.sort(names);
    }
    for (int i = 0; names != null && i < names.length; i++) {
      String path = relativePath.isEmpty() ? names[i] : relativePath + sep + names[i];
      File file = new File(folder, names[i]);
      if (excluded.contains(path)) {
        continue;
      }
      if (file.isDirectory()) {
        addFiles(file, path, excluded, zipOut);
      } else {
        zipOut.putNextEntry(new ZipEntry(path.replace(sep, "/")));
        Files.copy(file.toPath(), zipOut);
        zipOut.closeEntry();
      }
    }
  }
}
