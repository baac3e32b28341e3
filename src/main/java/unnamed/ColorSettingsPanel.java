/*
 * Builds a panel that pairs eight color swatches with eight mutually exclusive check boxes, one
 * for each drawing element, beside a shared JColorChooser. A ColorChangeListener hears each change
 * to the chooser's selection model. The static applyChosenColor copies the panel's color field
 * into the swatch and AppSettings entry of whichever box is selected, then refreshes the host
 * frame's view. execute stores every AppSettings color entry, resyncs all swatches from them and
 * refreshes once. The color field, boxes and swatches are package-visible so the listeners built
 * here can reach them.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.colorchooser.ColorSelectionModel;

final class ColorSettingsPanel extends JPanel {
   /**
    * The color to apply; it starts as the chooser's color when the panel is built and is read by
    * applyChosenColor.
    */
   Color color;
   private final ColorSelectionModel selectionModel;
   /**
    * Owner of the view that is refreshed after each color change, reached through host.frame.
    */
   final ColorSelector host;
   /**
    * The button group set up in the constructor keeps at most one of these eight boxes selected,
    * and that selection decides which element applyChosenColor recolors.
    */
   JCheckBox linesBox;
   JCheckBox fillBox;
   JCheckBox backgroundBox;
   JCheckBox otherTextBox;
   JCheckBox attributeTextBox;
   JCheckBox atomLabelsBox;
   JCheckBox bondsBox;
   JCheckBox plotsBox;
   /**
    * Each swatch starts from its AppSettings entry and is updated together with that entry.
    */
   ColorSwatchPanel linesColor;
   ColorSwatchPanel fillColor;
   ColorSwatchPanel backgroundColor;
   ColorSwatchPanel otherTextColor;
   ColorSwatchPanel attributeTextColor;
   ColorSwatchPanel atomLabelColor;
   ColorSwatchPanel bondColor;
   ColorSwatchPanel plotColor;

   public ColorSettingsPanel(ColorSelector colorSelector, JColorChooser colorChooser) {
      super();
      this.host = colorSelector;
      this.color = colorChooser.getColor();
      this.selectionModel = colorChooser.getSelectionModel();
      // Registered on the chooser's selection model, so the listener hears every color the user
      // picks in the chooser, not only the one read above.
      this.selectionModel.addChangeListener(new ColorChangeListener(this));

      this.linesColor = new ColorSwatchPanel(AppSettings.colorOther.color);
      this.fillColor = new ColorSwatchPanel(AppSettings.colorFill.color);
      this.attributeTextColor = new ColorSwatchPanel(AppSettings.colorAttributeText.color);
      this.otherTextColor = new ColorSwatchPanel(AppSettings.colorText.color);
      this.atomLabelColor = new ColorSwatchPanel(AppSettings.colorAtomText.color);
      this.backgroundColor = new ColorSwatchPanel(AppSettings.colorBackground.color);
      this.bondColor = new ColorSwatchPanel(AppSettings.colorBond.color);
      this.plotColor = new ColorSwatchPanel(AppSettings.colorPlots.color);

      this.linesBox = new JCheckBox("Lines and Borders ");
      this.linesBox.addActionListener(new HighlightColorAction(this));
      this.fillBox = new JCheckBox("Fill");
      this.fillBox.addActionListener(new BackgroundColorAction(this));
      this.backgroundBox = new JCheckBox("Background");
      this.backgroundBox.addActionListener(new LabelColorAction(this));
      this.atomLabelsBox = new JCheckBox("Atom Labels");
      this.atomLabelsBox.addActionListener(new AtomLabelColorListener(this));
      this.attributeTextBox = new JCheckBox("Attribute Text");
      this.attributeTextBox.addActionListener(new AttributeTextColorListener(this));
      this.otherTextBox = new JCheckBox("Other Text");
      this.otherTextBox.addActionListener(new TextColorListener(this));
      this.bondsBox = new JCheckBox("Bonds");
      this.bondsBox.addActionListener(new BondColorListener(this));
      this.plotsBox = new JCheckBox("Plots");
      this.plotsBox.addActionListener(new ForegroundColorAction(this));

      // The group turns the check boxes into a one-of-eight choice: selecting one clears the
      // previous one, so at most one branch of applyChosenColor can match.
      ButtonGroup buttonGroup = new ButtonGroup();
      buttonGroup.add(this.linesBox);
      buttonGroup.add(this.fillBox);
      buttonGroup.add(this.backgroundBox);
      buttonGroup.add(this.bondsBox);
      buttonGroup.add(this.atomLabelsBox);
      buttonGroup.add(this.otherTextBox);
      buttonGroup.add(this.attributeTextBox);
      buttonGroup.add(this.plotsBox);

      // Lines starts selected so a color picked before the user touches any box goes to lines and
      // borders.
      this.linesBox.setSelected(true);
      JPanel addPanel = new JPanel(new BorderLayout());
      JPanel coloraddPanel = new JPanel(new BorderLayout());
      JPanel addButtonPanel = new JPanel(new BorderLayout());
      // Each grid has four rows, and swatch and box grids are filled in the same order so each
      // swatch sits beside its own box: background, fill, lines, bonds on the left and atom
      // labels, attribute text, other text, plots on the right.
      JPanel colorPanel1 = new JPanel(new GridLayout(4, 1));
      JPanel addPanel1 = new JPanel(new GridLayout(4, 1));
      JPanel colorPanel2 = new JPanel(new GridLayout(4, 1));
      JPanel addPanel2 = new JPanel(new GridLayout(4, 1));
      colorPanel1.add(this.backgroundColor);
      colorPanel1.add(this.fillColor);
      colorPanel1.add(this.linesColor);
      colorPanel1.add(this.bondColor);
      addPanel1.add(this.backgroundBox);
      addPanel1.add(this.fillBox);
      addPanel1.add(this.linesBox);
      addPanel1.add(this.bondsBox);

      colorPanel2.add(this.atomLabelColor);
      colorPanel2.add(this.attributeTextColor);
      colorPanel2.add(this.otherTextColor);
      colorPanel2.add(this.plotColor);
      addPanel2.add(this.atomLabelsBox);
      addPanel2.add(this.attributeTextBox);
      addPanel2.add(this.otherTextBox);
      addPanel2.add(this.plotsBox);
      coloraddPanel.add(colorPanel1, BorderLayout.WEST);
      coloraddPanel.add(addPanel1, BorderLayout.EAST);
      addButtonPanel.add(colorPanel2, BorderLayout.WEST);
      addButtonPanel.add(addPanel2, BorderLayout.EAST);
      addPanel.add(coloraddPanel, BorderLayout.WEST);
      addPanel.add(addButtonPanel, BorderLayout.CENTER);
      JButton colorEmpty = new JButton("Empty Color");
      colorEmpty.addActionListener(new EmptyColorListener(this));
      // The Empty Color button sits east of both swatch and box column pairs.
      addPanel.add(colorEmpty, BorderLayout.EAST);
      this.add(addPanel);
   }

   /**
    * After each store, the matching swatch is set back to that entry's color so swatches and
    * settings agree; the host frame's view is refreshed once at the end rather than eight times.
    */
   public final void execute() {
      AppSettings.colorOther.store();
      this.linesColor.setColor(AppSettings.colorOther.color);
      AppSettings.colorFill.store();
      this.fillColor.setColor(AppSettings.colorFill.color);
      AppSettings.colorAtomText.store();
      this.atomLabelColor.setColor(AppSettings.colorAtomText.color);
      AppSettings.colorText.store();
      this.otherTextColor.setColor(AppSettings.colorText.color);
      AppSettings.colorAttributeText.store();
      this.attributeTextColor.setColor(AppSettings.colorAttributeText.color);
      AppSettings.colorBackground.store();
      this.backgroundColor.setColor(AppSettings.colorBackground.color);
      AppSettings.colorBond.store();
      this.bondColor.setColor(AppSettings.colorBond.color);
      AppSettings.colorPlots.store();
      this.plotColor.setColor(AppSettings.colorPlots.color);
      this.host.frame.refreshView();
   }

   // Applies the current color to the element whose box is selected
   static void applyChosenColor(ColorSettingsPanel panel) {
      // Each branch returns after its refresh, and the button group keeps only one box selected,
      // so one branch runs, or none if no box is selected, in which case nothing changes. Example:
      // with the fill box selected and color red, the fill swatch and AppSettings.colorFill both
      // become red and the view redraws.
      if (panel.linesBox.isSelected()) {
         panel.linesColor.setColor(panel.color);
         // The setting is changed in memory only; it is saved when execute runs.
         AppSettings.colorOther.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.fillBox.isSelected()) {
         panel.fillColor.setColor(panel.color);
         AppSettings.colorFill.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.otherTextBox.isSelected()) {
         panel.otherTextColor.setColor(panel.color);
         AppSettings.colorText.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.attributeTextBox.isSelected()) {
         panel.attributeTextColor.setColor(panel.color);
         AppSettings.colorAttributeText.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.atomLabelsBox.isSelected()) {
         panel.atomLabelColor.setColor(panel.color);
         AppSettings.colorAtomText.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.backgroundBox.isSelected()) {
         panel.backgroundColor.setColor(panel.color);
         AppSettings.colorBackground.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.bondsBox.isSelected()) {
         panel.bondColor.setColor(panel.color);
         AppSettings.colorBond.color = panel.color;
         panel.host.frame.refreshView();
         return;
      }
      if (panel.plotsBox.isSelected()) {
         panel.plotColor.setColor(panel.color);
         AppSettings.colorPlots.color = panel.color;
         panel.host.frame.refreshView();
      }
   }
}
