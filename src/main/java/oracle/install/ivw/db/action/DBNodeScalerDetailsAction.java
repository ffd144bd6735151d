/*
 * Gathers the new nodes, Oracle home and Oracle base for adding nodes to a database home, and
 * keeps them in the shared DBNodeScalerBean. initialize copies these values from
 * DBInstallSettings. execute lets a node list given on the command line replace the copied nodes.
 * transition then compares the final list with the nodes the CRS stack reports and warns about any
 * node outside the cluster. The warning is informational only: transition returns SUCCESS whatever
 * it finds.
 */
package oracle.install.ivw.db.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.UIType;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * Collects the details of the nodes to add to the database home.
 */
public class DBNodeScalerDetailsAction extends DefaultAction {
  private static final Logger logger =
  Logger.getLogger(DBNodeScalerDetailsAction.class.getName());

  /**
   * Initialize method.
   * @param flowContext FlowContext
   */
  @Override
  public void initialize(FlowContext flowContext) {
    DBNodeScalerBean dbNodeScalerBean =
      (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    DBInstallSettings dbBean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
    // Both beans must be present in the flow context; if either is missing, nothing is copied.
    if (dbBean != null && dbNodeScalerBean != null) {
      dbNodeScalerBean.setClusterNewNodes(dbBean.getListOfSelectedNodes());
      dbNodeScalerBean.setOracleHome(dbBean.getOracleHome());
      dbNodeScalerBean.setOracleBase(dbBean.getOracleBase());
    }
  }

  /**
   * Execute
   * @param flowContext flowContext
   */
  @Override
  public void execute(FlowContext flowContext) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    // Starts empty so that, when no matching argument is found, the length check below leaves the
    // bean untouched.
    String newNodes = "";
    // CLUSTER_NEW_NODES takes precedence. clusterNodes counts only together with setupDBHome, and
    // newNodes only together with extendDBHome. If none match, the scaler bean keeps its nodes.
    if (cmdLineArgumentHandler.isArgumentPassed("CLUSTER_NEW_NODES")) {
      newNodes =
          cmdLineArgumentHandler.getArgumentValue("CLUSTER_NEW_NODES");
      logger.log(Level.INFO, "CLUSTER_NEW_NODES: " + newNodes);
    }
    else if (cmdLineArgumentHandler.isArgumentPassed("setupDBHome") &&
             cmdLineArgumentHandler.isArgumentPassed("clusterNodes")) {
      newNodes =
          cmdLineArgumentHandler.getArgumentValue("clusterNodes");
      logger.log(Level.INFO, "clusterNodes: " + newNodes);
    }
    else if (cmdLineArgumentHandler.isArgumentPassed("extendDBHome") &&
             cmdLineArgumentHandler.isArgumentPassed("newNodes")) {
      newNodes =
          cmdLineArgumentHandler.getArgumentValue("newNodes");
      logger.log(Level.INFO, "newNodes: " + newNodes);
    }
    // A null value from the handler or an empty argument is ignored. Braces are stripped and the
    // rest is split on commas, so "{node1,node2}" becomes [node1, node2]; spaces around names are
    // not trimmed.
    if (newNodes != null && newNodes.length() > 0) {
      DBNodeScalerBean dbNodeScalerBean =
        (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
      dbNodeScalerBean.setClusterNewNodes(newNodes.replace("{", "").replace("}", "").split(","));
    }
  }

  /**
   * Transition
   * @param flowContext flowContext
   * @return route
   */
  @Override
  public Route transition(FlowContext flowContext) {
    DBNodeScalerBean dbNodeScalerBean =
      (DBNodeScalerBean)flowContext.getBean(DBNodeScalerBean.class);
    //get new nodes
    String[] publicHostNames = dbNodeScalerBean.getClusterNewNodes();
    // With no new nodes there is nothing to compare, and the method returns SUCCESS at once.
    if (publicHostNames != null) {
      String[] clusterNodes = CRSInfo.getInstance().getNodesFromCRSstack();
      List<String> completeList = new ArrayList<String>();
      List<String> clusterList = new ArrayList<String>();
      List<String> nonClusterNodes = new ArrayList<String>();
      // completeList starts with the cluster nodes and gains each new node that is not already
      // present.
      if (clusterNodes != null && clusterNodes.length > 0) {
        completeList.addAll(Arrays.asList(clusterNodes));
      }
      List<String> distinctNodeList = new ArrayList<String>();
      List<String> duplicateNodes = new ArrayList<String>();
      // clusterList stays empty when the CRS stack reports no nodes, and then no node is flagged
      // as outside the cluster.
      if (clusterNodes != null && clusterNodes.length > 0) {
        clusterList = Arrays.asList(clusterNodes);

      }
      for (String publicNode : publicHostNames) {
        // A node counts as outside the cluster only when the cluster list is non-empty and holds
        // no entry equal to it, ignoring case. Example: cluster [rac1, rac2] and new nodes [RAC2,
        // rac3] give nonClusterNodes [rac3].
        if (clusterList.size() > 0) {
          if (!StringUtils.containsIgnoreCase(clusterList, publicNode)) {
            nonClusterNodes.add(publicNode);
          }
        }
        if (!completeList.contains(publicNode)) {
          completeList.add(publicNode);
        }
        // A node already seen in the new-node list goes into duplicateNodes; distinctNodeList
        // keeps only its first occurrence.
        if (distinctNodeList.contains(publicNode)) {
          duplicateNodes.add(publicNode);
        } else {
          distinctNodeList.add(publicNode);
        }
      }
      // A single message names all outside nodes as one list. It is logged in every case and shown
      // as an information dialog only in the graphical UI.
      if(nonClusterNodes.size() > 0 ) {
        ValidationStatusMessage mess = new
          ValidationStatusMessage(DBErrorCode.DB_ADDNODE_NOT_PART_OF_THE_CLUSTER,
                                  new Object[]{nonClusterNodes.toString()});
        logger.log(Level.INFO, mess.getMessage());
        if (Application.getInstance().getUIType() == UIType.GRAPHICAL) {
          StandardDialog.showInformation(null, mess.getMessage());
        }
      }
    }
    return Route.SUCCESS;
  }
}
