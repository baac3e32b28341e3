package unnamed;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * Label for HTML text that wraps at a fixed width and grows in height to show all of it.
 */
public final class WidthLimitedLabel extends JLabel {

	private final int maxWidth;

	public WidthLimitedLabel(int maxWidth, String text) {
		super(text);
		this.maxWidth = maxWidth;
	}

	@Override
	public Dimension getPreferredSize() {
		// The HTML view is laid out at the fixed width to learn the height the wrapped text needs;
		// plain text has no such view and keeps the normal size.
		View view = (View) getClientProperty(BasicHTML.propertyKey);
		if (view == null) {
			return super.getPreferredSize();
		}
		// Setting the width with a height of 0 makes the view wrap at maxWidth. Its Y span is then
		// the wrapped height.
		view.setSize(maxWidth, 0);
		// Rounding up keeps the last line from being clipped: a span of 41.3 gives 42.
		return new Dimension(maxWidth, (int) Math.ceil(view.getPreferredSpan(View.Y_AXIS)));
	}
}
