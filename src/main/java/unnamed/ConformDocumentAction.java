/*
 * Menu action "Conform Document..." that opens a dialog for choosing chemical document settings.
 * When the helium setting is on, it shows a warning message dialog built around
 * StudentLicenseRestrictionDialog instead and returns. Otherwise the dialog has a labelled combo
 * at the top, filled by PaperSizes, and a button bar with Close and Ok at the bottom. Ok hands the
 * action, the combo and the dialog to ApplySettingsListener.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public final class ConformDocumentAction extends MenuAction {

    public ConformDocumentAction(final AppContext context) {
        super(context, "Conform Document...");
    }

    @Override
    public final void perform() {
        if (AppSettings.helium.value) {
            final MessageType messageType = MessageType.WARNING;
            final MessageContent component = new StudentLicenseRestrictionDialog();
            final java.awt.Window parent = context.getMainWindow().getFrame();
            final MessageDialog messageDialog = new MessageDialog(messageType, component, parent, null);
            messageDialog.show();
            return;
        }
        final BaseDialog chemDocDialog = new BaseDialog(context.getMainWindow().getFrame(), "Conform to Chemical Document Settings");
        final JComponent panelComp = chemDocDialog.getContentPanel();
        final JPanel conformASettingsPanel = new JPanel(new GridBagLayout());
        GridBagBuilder layoutBuilder = new GridBagBuilder();
        final RendererComboBox chemSettingsCombo = new RendererComboBox();
        PaperSizes.getInstance().populateCombo(chemSettingsCombo);
        final JLabel optionLabel = new JLabel("Chemical Document Settings:");
        // The label's right edge meets the combo's left edge.
        layoutBuilder.anchor = GridBagConstraints.LINE_END;
        conformASettingsPanel.add(optionLabel, layoutBuilder);
        layoutBuilder = layoutBuilder.advanceColumn();
        layoutBuilder.anchor = GridBagConstraints.LINE_START;
        conformASettingsPanel.add(chemSettingsCombo, layoutBuilder);
        panelComp.add(conformASettingsPanel, "North");
        final JButton okButton = new JButton("Ok");
        // Making Ok the root pane's default button lets Enter trigger it from within the dialog.
        chemDocDialog.getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(new ApplySettingsListener(this, chemSettingsCombo, chemDocDialog));
        panelComp.add(ComponentUtil.createButtonBar(new Component[]{
            ComponentUtil.createCloseButton(chemDocDialog, null), okButton},
                null), "South");
        // The Ok listener is attached before the dialog is shown, so the first Ok press is
        // handled.
        chemDocDialog.setVisible(true);
    }

    /**
     * Both menu item hooks do nothing, and getDescription returns null.
     */
    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // The accelerator is C with the platform menu shortcut modifier plus Alt.
        return KeyStroke.getKeyStroke(KeyEvent.VK_C,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
    }

}
