/*
 * Renders each database edition in a Swing list as a localized label. The parent renderer builds
 * the cell first, and the edition-specific text then replaces its text. In setup wizard mode the
 * label is plain; otherwise it carries that edition's stage size from StageSizeInfo.
 */
package oracle.install.ivw.db.view;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;
import oracle.install.library.util.StageSizeInfo;

class DBEditionCellRenderer extends DefaultListCellRenderer {
  Resource resource = 
       Application.getInstance().getResource(DBDialogLabelResID.class.getName());
  // In setup wizard mode the edition labels are shown without stage sizes
  private static final boolean isDBSetup = Boolean.getBoolean("oracle.installer.setupWizard"); 
  @Override
  public Component
    getListCellRendererComponent(JList list, Object value, int index,
                                 boolean isSelected, boolean cellHasFocus)   {
    // Now let the parent class do it's thing
    Component label = super.getListCellRendererComponent(list, value, index,
                                                         isSelected, cellHasFocus);
    // A null value keeps whatever text the parent renderer set.
    if (value != null) {
      String cellString = value.toString();
     if(isDBSetup)
     {
        // The value must be an InstallEdition or this cast throws; editions other than EE and SE
        // keep their toString text.
        switch ((DBInstallSettings.InstallEdition) value) {
            case EE:
                cellString =resource.getString("QuickInstallPane.EEOption.dbSetup.text",
                         "Enterprise Edition");
                break;
            case SE:
                cellString =resource.getString("QuickInstallPane.SEOption.dbSetup.text",
                         "Standard Edition 2");
                break;
            default:
        }
     }
     else
     {
      // Include the stage size of each edition in its label
      boolean considerOracleHomeOffset = true;
      // The SE size is computed before the switch, so it is looked up for every non-null cell,
      // including EE cells.
      String seDiskSpace = 
        StageSizeInfo.getSizeString(DBInstallSettings.InstallType.SE.getValue(), 
                                    considerOracleHomeOffset);
      switch ((DBInstallSettings.InstallEdition) value) {
      case EE:
          String eeDiskSpace = 
              StageSizeInfo.getSizeString(DBInstallSettings.InstallType.EE.getValue(), 
                                          considerOracleHomeOffset);
          // The size string is passed as an argument to the resource lookup, so the localized
          // message can place it in the label.
          cellString =
                    resource.getString("QuickInstallPane.EEOption.text",
                                       "Enterprise Edition*",
                                       eeDiskSpace);
          break;
      case SE :
                cellString =
                    resource.getString("QuickInstallPane.SEOption.text",
                                       "Standard Edition 2*",
                                       seDiskSpace);
                break;
          default:
          }
          }
      // The parent returns this renderer itself as the component, so setting the text here changes
      // the returned label.
      setText(cellString);
      }
    return label;
    }    
}
