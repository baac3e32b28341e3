/*
 * Menu action that lets the user pick a file, reads its bytes and shows them as hex text in a
 * dialog. Each line holds 16 bytes, spaced in groups of two. The action has no description, no
 * accelerator and no menu-item customization.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This action reads a file and shows its bytes in a text dialog.
 */
public final class ReadByteFileAction extends MenuAction {
	
	public ReadByteFileAction(AppContext c) {
		super(c, "Read Byte File");
	}
	
	@Override
	public final void perform() {
		JFileChooser chooser = new JFileChooser();
		int result2 = chooser.showOpenDialog(appContext.getGui().getFrame());
		// 0 is JFileChooser.APPROVE_OPTION; on cancel or error nothing is shown.
		if(result2 == 0) {
			try {
				File file = chooser.getSelectedFile();
				FileInputStream fis = new FileInputStream(file);
				BufferedInputStream bis = new BufferedInputStream(fis);
				// The buffer is sized from available() and filled by a single read call.
				byte[] bytes = new byte[bis.available()];
				bis.read(bytes);
				bis.close();
				fis.close();
				String bytesString = ByteUtils.bytesToHex(bytes);
				StringBuilder formattedString = new StringBuilder();
				// Each byte becomes two hex characters. A space follows every fourth character and
				// a newline every thirty-second, so index 3 gets a space and index 31 gets a
				// newline instead.
				for(int i = 0; i < bytesString.length(); i++) {
					formattedString.append(bytesString.charAt(i));
					if(i % 32 == 31) {
						formattedString.append('\n');
					} else if(i % 4 == 3) {
						formattedString.append(' ');
					}
				}
				ComponentUtil.showTextDialog("Byte File", formattedString.toString(), appContext.getGui().getFrame(), false);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item) {}
	
	@Override
	public final void configureMenuItemAt(JMenuItem item, int count) {}
	
	@Override
	public final String getDescription() { return null; }
	
	@Override
	public final KeyStroke getAccelerator() { return null; }
}
