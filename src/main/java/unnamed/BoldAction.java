package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.text.StyleConstants;

/**
 * Toggles the bold attribute.
 * <ol>
 * <li> Mode 1 toggles the Bold attribute within the selected text
 * <li> Any other mode toggles the default Bold setting and applies the resulting font to the selection
 * </ol>
 */
public final class BoldAction extends ToolButton {

	private final int mode;

	public BoldAction(AppContext context, int mode) {
		super(context, null);

		this.mode = mode;
		initialize();
	}

	protected final String getIconPath() {
		return null;
	}

	protected final void paintIcon(Graphics2D g) {
		g.setFont(new Font(AppSettings.serifFont.value, Font.BOLD, 18));
		g.drawString("B", 4, 16);
	}

	/**
	 * Toggle bold flag.
	 */
	public final void performAction() {
		// Mode 1 changes only the selected text styling and leaves the default settings alone.
		if (mode == 1) {
			TextStyleController.toggleStyle(context, StyleConstants.Bold); 
			return; 
		} 
	 
		AppSettings.textBold.toggle(); 
	 
		Font f = AppSettings.displayFont.value; 
		// Builds the AWT style from the flags: BOLD is 1 and ITALIC is 2, so bold plus italic
		// gives 3.
		int style = 0; 
	 
		if (AppSettings.textBold.value) 
			style++; 
		if (AppSettings.textItalics.value) 
			style += 2; 
	 
		AppSettings.displayFont.value = new Font(f.getFamily(), style, f.getSize()); 
		 
		// The new font is applied to the selection as an undoable command, and the selection is
		// then cleared.
		if (context.getSelection().hasSelection()) { 
			FontChangeCommand fcc = new FontChangeCommand(context, context.getSelection().getAtoms(), context.getSelection().getShapes(), AppSettings.displayFont.value); 
			fcc.redo(); 
			context.getUndoManager().addEdit(fcc, true); 
			context.getSelection().clearSelection(); 
		} 
	} 
 
	protected final String getTooltipText() {
		return "Bold";
	}
}
