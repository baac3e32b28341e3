/*
 * Builds a dialog of export options for an ImageExporter, binding each control to a field of the
 * exporter. The options sit in a scroll pane with no horizontal scrolling, and a single Done
 * button closes the dialog. Which controls appear depends on the image format and on hideBuffer,
 * and the exporter then adds its own options to the same panel.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

public final class OutputSettingsDialog extends BaseDialog
{
   private ExportOptionsPanel optionList;

   private ValueSliderPanel scaleField;

   /**
    * Creates a new instance of <code>OutputSettingsDialog</code> for the given
    * exporter.
    * 
    */
   public OutputSettingsDialog(Owner owner, ImageExporter fx, boolean hideBuffer)
   {
      super(owner.getMainWindow().getFrame(), fx.imageFormat.getName() + " Output Settings");

      optionList = new ExportOptionsPanel(this);

      JComponent pane2 = getContentPanel();

      SmallScrollPane scrollPanel = new SmallScrollPane(optionList);
      scrollPanel.setBorder(null);
      scrollPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      pane2.add(scrollPanel, BorderLayout.CENTER);

      JButton okayButton = ComponentUtil.createCloseButton(this, "Done");
      // Making Done the default button lets Enter close the dialog.
      getRootPane().setDefaultButton(okayButton);
      pane2.add(ComponentUtil.createButtonBar(new Component[]
         {
            okayButton
         }, null), BorderLayout.SOUTH);

      if (!hideBuffer)
         optionList.addOption("Border Buffer", new ValueSliderPanel(
               fx.borderBuffer,
               0, 20, 5, "Small", "Large", 1, null, false, false));

      // Vector formats get no bitmap section at all; the resolution slider is added only for PNG
      // and JPG, and transparency only when the format supports it.
      if (!fx.imageFormat.isVector())
      {
         optionList.addSection("Bitmap Options");
         optionList.addOption("Image Scale", scaleField = new ValueSliderPanel(
               fx.bitmapScale, 0, 100, 10, "Small", "Large",
               10, null, false, false));
         scaleField.setUnitText("x");
         if (fx.imageFormat == ImageFormat2.PNG
               || fx.imageFormat == ImageFormat2.JPG)
         {
            optionList.addOption("Resolution", scaleField = new ValueSliderPanel(
                  fx.bitmapResolution, 0, 2000, 100, "Low", "High",
                  1, null, false, false));
            scaleField.setUnitText("dpi");
         }
         if (fx.imageFormat.supportsTransparency())
            optionList.addOption("Transparency",
                  new CheckBoxPanel(fx.transparency, ""));
      }

      // Called last, so format-specific options follow the common ones in the list.
      fx.configure(optionList);
   }
}
