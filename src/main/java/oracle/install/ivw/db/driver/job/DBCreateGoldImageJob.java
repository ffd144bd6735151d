package oracle.install.ivw.db.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.ivw.common.driver.job.CreateGoldImageJob;

/**
 * Sub-class to drive creation of DB Gold-Image
 */
public class DBCreateGoldImageJob extends CreateGoldImageJob
{ 
  //Logger
  private static final Logger logger = 
    Logger.getLogger(DBCreateGoldImageJob.class.getName());

  //EE specific Excluded files (For example)
  private String[] dbExcludedFiles = { 
      "install" + sep + ".ee",
      "install" + sep + ".std",
      "install" + sep + "response" + sep + "db_*M.rsp",
      "dbs" + sep + "*",
      "rdbms" + sep + "log"
      };

  // StandardFiles
  private String[] dbIncludedFiles = {
      "dbs" + sep + "init.ora"
  };
  
  // List of files with additional Files to be excluded
  private String[] regexListFiles = { 
                                      "rdbms" + sep + "install" + sep + "install.excl"
  };

  public DBCreateGoldImageJob(String sourceHome, String destinationLocation, 
    String goldImageName, String cmdLineExclFiles, ProgressUI<Void> progressUI)
  {
    super( sourceHome, destinationLocation, cmdLineExclFiles, progressUI);
    // The lists are built here, in the constructor body, because field initializers have run only
    // after super() returns; the pattern arrays are populated by this point.
    this.goldImageName = goldImageName;
    // list of excluded Files
    this.excludedFiles = getExcludedFiles(sourceHome);
    // list of files to be marked for reserved word replacement(RWR)
    this.filesMarkedToReplaceReservedWords = 
      getFilesMarkedToReplaceReservedWords(sourceHome);
    // list of files to be marked to be MF
    this.filesMarkedToBeModified = 
      getFilesMarkedToBeModified(sourceHome);    
  }

  /**
   * Get the list of files which are to be excluded as part of Gold Image
   * 
   * StandardExcluded files + DB specific files - DB StandardFiles
   */
  @Override
  protected List<String> getExcludedFiles(String sourceHome)
  {
    // Avoid duplicate entries
    Set<String> files = new HashSet<String>();
    // Get the list of Excluded Files from the Base-class
    files.addAll(super.getExcludedFiles(sourceHome));
    // Expand the regex file Paths to list of files
    if (this.dbExcludedFiles != null && this.dbExcludedFiles.length > 0)
    {
      for (String excludedFile : this.dbExcludedFiles)
      {
        files.addAll(getFilesMatchingRegexLine(excludedFile, sourceHome));
      }
    }

    // Add files from Regex file list to exclusion list
    if (this.regexListFiles != null && this.regexListFiles.length > 0)
    {
      for (String regexListFile : this.regexListFiles)
      {
        // Each list file contributes only entries that exist under sourceHome.
        files.addAll(getExistentFilesFromRegexListFile(sourceHome,
                                                       regexListFile));
      }
    }

    // Remove the standard Files from the exclusion list
    // the standardFiles are to be included in the image
    // and not to be excluded
    if (files != null)
    {
      for (String includedFile : this.dbIncludedFiles)
      {
        files.removeAll(getFilesMatchingRegexLine(includedFile, sourceHome));
      }
    }

    // HashSet order is unspecified, so the returned list has no stable order.
    return new ArrayList<String>(files);
  }

  /**
   * Get the list of DB files which are marked for RWR.
   */
  @Override
  protected List<String> getFilesMarkedToReplaceReservedWords(String sourceHome)
  {
    List<String> files = new ArrayList<String>();
    // Get the list of filed from Base-class
    files.addAll(super.getFilesMarkedToReplaceReservedWords(sourceHome));
    
    // Paths are relative to the Oracle home and are appended after the base-class entries. Being a
    // list, duplicates are not removed.
    files.add("inventory" + sep + "response" + sep + "oracle.server_EE.rsp");
    files.add("inventory" + sep + "globalvariables" + sep + "oracle.server" +
      sep + "globalvariables.xml");
    return files;
  }

  protected List<String> getFilesMarkedToBeModified(String sourceHome)
  {
    List<String> files = new ArrayList<String>();
    //check if cluster info exists in the Oracle home properties file
    File oracleHomePropertiesFile = new File(sourceHome, ORACLE_HOME_PROPS);
    String clusterInfoLabel = getFileLabel(oracleHomePropertiesFile.getAbsolutePath(), "<CLUSTER_INFO>", "</CLUSTER_INFO>");
    // Only a non-empty CLUSTER_INFO section marks the file. The home-relative name is added, not
    // the absolute path used for reading.
    if(clusterInfoLabel.length() > 0)
      files.add(ORACLE_HOME_PROPS);
    
    return files;
  }

}
