/*
 * Menu action that shows the text renderer's texture image in a dialog. The image panel sits in
 * the centre, sized to the image, with a button bar holding one Close button below it.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ViewTextTextureItem extends MenuAction {

	public ViewTextTextureItem(MainContext context) {

		super(context, "View Text Texture");

	}

	@Override
    public final void perform() {

		BufferedImage image = mainContext.getView().getRenderer().getTextRenderer().getTextureImage();

		BaseDialog dialog = new BaseDialog(mainContext.getView().getFrame(), "Text Texture");

		ImagePanel panel = new ImagePanel(this, image);
		// The preferred size equals the image's pixel dimensions, so the panel asks for room to
		// show the whole image at one screen pixel per image pixel.
		panel.setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
		dialog.getContentPanel().add(panel, "Center");

		// "South" places the button bar below the image panel, which took "Center".
		dialog.getContentPanel().add(
				ComponentUtil
						.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog,
								"Close") }, null),
				"South");

		dialog.setVisible(true);

	}

	@Override
    public final void configureMenuItem(JMenuItem item) {
	}

	@Override
    public final void configureMenuItemAt(JMenuItem item, int state) {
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
