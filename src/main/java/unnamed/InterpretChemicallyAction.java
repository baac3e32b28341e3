/*
 * Toolbar button that has no icon path and paints its own icon instead: "CH" in 10-point serif
 * with a smaller "2" below and to its right. Pressing it sets the text alignment of the shared
 * context to 0.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Toolbar button for "Interpret Chemically".
 */
public final class InterpretChemicallyAction extends ToolButton {

    public InterpretChemicallyAction(final AppContext b) {
        super(b, null);
        initialize();
    }

	@Override
	protected final String getIconPath() {
		return null;
	}

	@Override
	protected final void paintIcon(final Graphics2D g2) {
		g2.setFont(new Font(AppSettings.serifFont.value, Font.PLAIN, 10));
		g2.drawString("CH",  1, 14);
		g2.setFont(new Font(AppSettings.serifFont.value, Font.PLAIN,  8));
		g2.drawString("2",  16, 16);
	}

	@Override
	public final void performAction() {
		TextStyleController.setAlignment(context, 0);
	}

	@Override
	protected final String getTooltipText() {
		return "Interpret Chemically";
	}
}
