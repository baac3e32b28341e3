/*
 * Opens a non-modal About dialog for the owner, showing a background image and a formatted date in
 * an AboutPanel above a Close button bar. The menu-item hooks do nothing, and the description and
 * accelerator are null.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AboutAction extends MenuAction {
    public AboutAction(final Owner owner) {
        super(owner, "About " + owner.getName());
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {

    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {

    }

    @Override
    public final void perform() {
        BaseDialog dialog = new BaseDialog(getOwner().getFrame().getFrame(), "About " + getOwner().getName());
        // Non-modal, so the main window stays usable while the dialog is open.
        dialog.setModal(false);
        JComponent panel = dialog.getContentPanel();

        Image image = (new ImageIcon(AboutAction.class.getResource("/materials/images/panels/other/aboutScreenBack.png"))).getImage();
        // The setting's string is parsed as epoch milliseconds, so text that is not a plain long
        // throws NumberFormatException before the dialog is shown.
        Date compileDate = new Date(Long.parseLong(AppSettings.isotopeHalfLife.value));
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        AboutPanel aboutPanel = new AboutPanel(this, image, sdf, compileDate);
        aboutPanel.setPreferredSize(new Dimension(300, 380));
        // "Center" and "South" are BorderLayout's constraint strings, so the panel takes the
        // middle and the button bar sits under it.
        panel.add(aboutPanel, "Center");

        panel.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, "Close")}, null, Color.WHITE), "South");
        dialog.setVisible(true);
    }


    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
