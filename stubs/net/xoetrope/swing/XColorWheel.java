// Stand-in for the colour wheel of the XUI Swing library (net.xoetrope.swing), which no registry
// serves. A field listener of the form dialog feeds the wheel of the dialog it belongs to; this
// wheel is never shown, so it stays inactive and takes no value.
package net.xoetrope.swing;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class XColorWheel {
	public boolean active;
	public final JComponent display = new JPanel();

	public void applyFieldValue() {
	}
}
