/*
 * Menu action that shows a dialog listing the image formats the running ImageIO can read and write
 * as comma-separated HTML lists; it supplies no description, accelerator or menu-item setup.
 */
package unnamed;

import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ImageIOInfoAction extends MenuAction {

	public ImageIOInfoAction(AppContext source) {
		super(source, "ImageIO");
	}

	@Override
	public final void perform() {
		StringBuilder sb = new StringBuilder();

		sb.append("<large><b>ImageIO</b></large><br><br>");

		sb.append("<b>Readers:</b> ");
		String[] readers = ImageIO.getReaderFormatNames();
		for (String reader : readers) {
			// The comma is left out after any entry equal to the final array element; with an
			// empty array the loop body never runs, so readers[-1] is never evaluated.
			sb.append(reader + (reader.equals(readers[readers.length - 1]) ? ""
					: ", "));
		}
		sb.append("<br><br>");

		String[] writers = ImageIO.getWriterFormatNames();
		ArrayList<String> unique = new ArrayList<String>(writers.length);
		sb.append("<b>Writers:</b> ");
		for (String writer : writers) {
			sb.append(writer + (writer.equals(writers[writers.length - 1]) ? ""
					: ", "));
			if (!unique.contains(writer.toLowerCase())) {
				unique.add(writer.toLowerCase());
			}
		}
		sb.append("<br><br>");

		ComponentUtil.showTextDialog("ImageIO Types", sb.toString(),
				context.getWindow().getFrame(), true);

	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {

	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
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
