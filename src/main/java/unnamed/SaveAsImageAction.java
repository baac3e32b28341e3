/*
 * Asks for a destination with a save dialog and writes the canvas there as a PNG. Restricted
 * logins get a warning and nothing is written.
 */
package unnamed;

import java.awt.Graphics2D;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

/**
 * Toolbar button that saves a snapshot of the scene view as a PNG image.
 */
public final class SaveAsImageAction extends MediatedButton {
	public SaveAsImageAction(MainContext context) {
		super(context);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/snapshot";
	}

	@Override
	protected final void drawIcon(Graphics2D graphics) {}

	@Override
	public final void performAction() {
		// Writing to disk needs an unrestricted login, as saving does.
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(), toolMediator.getPanels().getFrame(), null).show();
			return;
		}
		final JFileChooser chooser = new JFileChooser();
		if (chooser.showSaveDialog(toolMediator.getPanels().getFrame()) == JFileChooser.APPROVE_OPTION) {
			final MainDocumentPanel canvas = toolMediator.getPanels().getCanvas();
			// The chosen path goes through replaceExtension with "png" before the file is created.
			final File file = new File(CanvasRenderer.replaceExtension(chooser.getSelectedFile().getPath(), "png"));
			try {
				// Renders at the canvas's current on-screen width and height.
				ImageIO.write(canvas.renderImage(canvas.getWidth(), canvas.getHeight()), "png", file);
			} catch (final IOException e) {
				// A failed write shows an error naming the file instead of propagating.
				new MessageDialog(MessageType.ERROR, new ErrorNotice(file), toolMediator.getPanels().getFrame(), null).show();
			}
		}
	}

	@Override
	protected final String getTooltipText() {
		return "Save As Image";
	}
}
