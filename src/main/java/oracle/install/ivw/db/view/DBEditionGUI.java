/*
 * Presents the database edition choice as a panel of two descriptive radio buttons, Enterprise
 * Edition and Standard Edition 2, within the install wizard flow. The constructor lays out the
 * panel and calls localize once to fill the texts. onEvent then copies the edition stored in the
 * DBInstallSettings bean into the buttons and applies the InstallConstants enable flags.
 * processInput writes the selected button back to the same bean as an InstallEdition. Outside
 * setup wizard mode the button labels include each edition's stage size.
 */
package oracle.install.ivw.db.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URL;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.base.util.ComponentConfig;
import oracle.install.commons.base.util.ComponentConfigBuilder;
import oracle.install.commons.base.util.ComponentConfigSource;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.StageSizeInfo;

@ViewDef(id = "DBEditionUI")
public class DBEditionGUI
  extends JPanel implements View {
  private static final long serialVersionUID = 1L;
    
  /**
   * Classpath resource location used both by the constructor and by getComponentBean.
   */
  private final String COMPONENT_XML = "/oracle/install/ivw/db/resource/custom_component-config.xml";

    private MultilineLabel lblDBEditionPrompt;
    private JRadioButton rdoEnterpriseEdition;
    private JRadioButton rdoStandardEdition;
    private JRadioButton rdoStandardEditionOne;
    private MultilineLabel lblEEDesc;
    private MultilineLabel lblSEDesc;
    private MultilineLabel lblSEOneDesc;
    private MultilineLabel lblPEOneDesc;

    private ComponentConfigSource componentSource;
    private String[] selectedComponentIds;
    private boolean customSelection;
    private Logger logger = Logger.getLogger(this.getClass().getName());
    // In setup wizard mode the edition labels are shown without stage sizes
    private static final boolean isDBSetup = Boolean.getBoolean("oracle.installer.setupWizard"); 
    //Handle RAC single instance
    private boolean rac =false; 
    /**
     * Builds a ComponentConfigSource from the bundled component XML before building the UI; if the
     * resource is absent, getResource yields null and that null is passed on.
     */
    public DBEditionGUI() {
        URL url = DBEditionGUI.class.getResource(COMPONENT_XML);
        componentSource = getComponentConfigSource(url);
        buildUI();
    }

    private ComponentConfigSource getComponentConfigSource(URL url) {
            return new ComponentConfigSource(url);

    }


    /**
     * Loads the component configuration from the same XML through the shared builder; any
     * exception goes to ExceptionManager and the method then returns null.
     */
    private ComponentConfig getComponentBean()  {
        ComponentConfig bean = null;
        try {
            URL url = DBEditionGUI.class.getResource(COMPONENT_XML);
            ComponentConfigBuilder builder =
                ComponentConfigBuilder.getInstance();
            bean = builder.getComponentBean(url);
        } catch (Exception e) {
            ExceptionManager.handle(e);
        }

        return bean;
    }

    private void buildUI() {
        lblDBEditionPrompt = new MultilineLabel();
        lblEEDesc = new MultilineLabel();
        lblSEDesc = new MultilineLabel();
    
        // Enterprise Edition starts selected, so the panel has a choice before onEvent runs.
        rdoEnterpriseEdition = SwingUtils.createDescriptiveRadioButton(lblEEDesc);
        rdoEnterpriseEdition.setSelected(true);
        rdoStandardEdition = SwingUtils.createDescriptiveRadioButton(lblSEDesc);
        
        // The group keeps the two buttons mutually exclusive, which processInput relies on when it
        // checks them in order.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoEnterpriseEdition);
        group.add(rdoStandardEdition);
        
        // Set GridBagLayout for this panel
        setLayout(new GridBagLayout());

        // Rows 0 to 2 hold the prompt and the two edition panes, each anchored top-left; only the
        // prompt takes horizontal weight.
        LayoutUtils.addComponent(lblDBEditionPrompt, this,
                                 0, 0, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                 1.0, 0.0);

        // Each TogglePane pairs a radio button with its description label.
        LayoutUtils.addComponent(new TogglePane(rdoEnterpriseEdition, lblEEDesc),
                                 this,
                                 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
        LayoutUtils.addComponent(new TogglePane(rdoStandardEdition, lblSEDesc),
                                 this,
                                 0, 2, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                 0.0, 0.0);
                                     
        // Shorten the height of this panel by adding a glue of flexible
        // height at the end
        LayoutUtils.addComponent(Box.createGlue(), this,
                                 0, 3, 1, 1, 1, GridBagConstraints.NORTHWEST,
                                 1.0, 1.0);

        // localize never reads its FlowContext, so calling it with null here fills in the initial
        // texts.
        localize(null);
        // Registers each button with active help under keys prefixed by the ViewDef id.
        ActiveHelpManager.registerComponent(rdoEnterpriseEdition,
        "DBEditionUI.rdoEnterpriseEdition");
        ActiveHelpManager.registerComponent(rdoStandardEdition,
        "DBEditionUI.rdoStandardEdition");
    }

    /**
     * The panel itself is the component handed to the flow.
     */
    @Override
    public Component getView()  {
        return this;
    }

    @Override
    public void localize(FlowContext flowContext)  {
        Application application = Application.getInstance();
        Resource resource =
            application.getResource(DBDialogLabelResID.class.getName());
    // Both size lookups below use the same flag, so the EE and SE labels are computed alike.
    boolean considerOracleHomeOffset = true;
        lblDBEditionPrompt.setText(resource.getString("DBEditionGUI.lblDBEditionPrompt.text",
                                                      "Which database edition do you want to install?*"));
    
    if(isDBSetup)
    {
        // In setup wizard mode the labels carry no stage size, so StageSizeInfo is not consulted.
        String text =
                resource.getString("dbsetup.DBEditionGUI.rdoEnterpriseEdition.text",
                                   "&Enterprise Edition");
                SwingUtils.setText(rdoEnterpriseEdition, text);
        text =
            resource.getString("dbsetup.DBEditionGUI.rdoStandardEdition.text",
                               "&Standard Edition 2");
            SwingUtils.setText(rdoStandardEdition, text);
     }
     else
     {
      // Include the stage size of each edition in its label
      String eeDiskSpace = 
          StageSizeInfo.getSizeString(DBInstallSettings.InstallType.EE.getValue(), 
                                      considerOracleHomeOffset);
      String seDiskSpace = 
          StageSizeInfo.getSizeString(DBInstallSettings.InstallType.SE.getValue(), 
                                      considerOracleHomeOffset);

          // The EE size string is passed as an argument to the localized label text.
          String text =
              resource.getString("DBEditionGUI.rdoEnterpriseEdition.text",
                                 "&Enterprise Edition (3.4 GB)*",eeDiskSpace);
          SwingUtils.setText(rdoEnterpriseEdition, text);

          text =
          resource.getString("DBEditionGUI.rdoStandardEdition.text",
                             "&Standard Edition 2 (3.29 GB)*",
                             seDiskSpace);
          SwingUtils.setText(rdoStandardEdition, text);
        }                                                      
        // The description labels are set the same way in both modes.
        lblEEDesc.setText(resource.getString("DBEditionGUI.lblEEDesc.text",
                                             "Oracle Database 12c Enterprise Edition is a self-managing database that has the scalability, performance, high availability, and security features required to run the most demanding, mission critical applications."));

        lblSEDesc.setText(resource.getString("DBEditionGUI.lblSEDesc_singleInstanceOnly.text",
                                             "Oracle Database 19c Standard Edition 2 is a full-featured data management solution ideally suited to the needs of medium-sized businesses."));   

    }

    @Override
    public void onEvent(FlowContext flowContext,
                        EventType eventType)  {
        // Reads the edition chosen so far from the shared settings bean, which processInput later
        // updates.
        DBInstallSettings bean =(DBInstallSettings) 
        flowContext.getBean(DBInstallSettings.class);
        //Handle single and Multiple instance
        rac = bean.isRACinstall();
        // An edition other than EE or SE leaves the current button selection as it is.
        switch (bean.getDbInstallEdition()) {
        case EE:
            rdoEnterpriseEdition.setSelected(true);
            break;
        case SE: 
            rdoStandardEdition.setSelected(true);
            break;
        default:
        }
        // These flags are checked after the bean-based selection. A disabled EE therefore forces
        // SE selected even when the bean held EE, while disabling SE alone does not move the
        // selection.
        if (!InstallConstants.enableEE){
			rdoEnterpriseEdition.setEnabled(false);
            rdoStandardEdition.setSelected(true);//default selection
			lblEEDesc.setEnabled(false);
		}	
		if (!InstallConstants.enableSE){
			rdoStandardEdition.setEnabled(false);
			lblSEDesc.setEnabled(false);
		}

        }

    @Override
    public void processInput(FlowContext flowContext)  {
    
    DBInstallSettings dbBean = (DBInstallSettings)flowContext.getBean(DBInstallSettings.class);
        // SE is the result when neither button reports selected.
        DBInstallSettings.InstallEdition dbInstallEdition = DBInstallSettings.InstallEdition.SE;
        
    if (rdoEnterpriseEdition.isSelected())   {
            dbInstallEdition = DBInstallSettings.InstallEdition.EE;
        } 
    else if (rdoStandardEdition.isSelected())  {
            dbInstallEdition = DBInstallSettings.InstallEdition.SE;
        } 
    // Logs the edition value before storing it in the bean that onEvent reads.
    logger.info("Install edition selected in UI: " + 
                        dbInstallEdition.getValue());      
        dbBean.setDbInstallEdition(dbInstallEdition);
    }
}
