/*
 * Shows a modeless guide image, the 3D one for a MainContext owner. Below it are a start-up
 * checkbox bound to the owner's setting, a User Guide button and a Close button. The image is
 * shrunk on short screens. Closing the window writes the preferences store.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public final class QuickStartDialog extends BaseDialog {
    private final Owner owner;

    Image guideImage;

    public QuickStartDialog(Owner owner) {
        // For a 3D owner with a selected canvas item, the dialog is parented on that item's host
        // frame; any other owner uses its shell frame.
        super(owner instanceof MainContext && ((MainContext) owner).getWorkspace().getCanvas().getSelected() != null ? ((MainContext) owner).getWorkspace().getCanvas().getSelected().getHost().getFrame() : owner.getShell().getFrame(), "Quick Start Guide");
        this.owner = owner;
        setModalityType(Dialog.ModalityType.MODELESS);
        String imageName = "quickStartGuide";
        if (owner instanceof MainContext) {
            imageName = "quickStartGuide3d";
        }
        guideImage = new ImageIcon(QuickStartDialog.class.getResource("/materials/images/panels/other/" + imageName + ".png")).getImage();
        JPanel panel = new ImagePanel2(this);
        // shrink the guide on small screens
        if (Toolkit.getDefaultToolkit().getScreenSize().getHeight() < 700) {
            // The image is converted to a BufferedImage first, unless it already is one.
            BufferedImage source = guideImage instanceof BufferedImage ? (BufferedImage) guideImage : ImageUtils.toBufferedImage(guideImage);
            BufferedImage destination = CompatibleImages.createImageLike(source, 400, 400);
            Graphics2D g2 = (Graphics2D) destination.getGraphics();
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g2.drawImage(source, 0, 0, 400, 400, null);
            guideImage = destination;
        }
        // The panel's preferred size follows the final image, so the dialog fits the guide at its
        // shown size.
        panel.setPreferredSize(new Dimension(guideImage.getWidth(panel), guideImage.getHeight(panel)));
        getContentPanel().add(panel, BorderLayout.CENTER);
        JCheckBox checkbox = new JCheckBox("Always show at startup");
        // The checkbox starts from the setting chosen by the owner's type.
        checkbox.setSelected(getSettings().value);
        checkbox.addActionListener(new CheckBoxSettingListener(this, checkbox));
        JButton userGuide = new JButton("User Guide");
        userGuide.addActionListener(new OpenUserGuideListener(this));
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new CloseDialogListener2(this, this));
        getContentPanel().add(ComponentUtil.createButtonBar(new Component[] { userGuide, closeButton }, new Component[] { checkbox }, Color.WHITE), BorderLayout.SOUTH);
        setVisible(true);
    }

    /**
     * An AppContext owner uses the application setting and a MainContext owner uses the 3D
     * preference. Any other owner gets null.
     */
    final BooleanOption getSettings() {
        if (owner instanceof AppContext) {
            return AppSettings.showQuickStartGuide;
        }
        if (owner instanceof MainContext) {
            return Preferences.showQuickStartGuide;
        }
        return null;
    }

    final void dismiss() {
        // The store code is 3 for a MainContext owner and 2 otherwise. The store is saved with
        // false.
        PreferencesStore store = new PreferencesStore(owner instanceof MainContext ? 3 : 2);
        store.save(false);
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        // Closing by the window frame also saves, through dismiss.
        dismiss();
    }
}
