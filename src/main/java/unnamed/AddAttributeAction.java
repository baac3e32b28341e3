/*
 * Tool button for adding one kind of electron attribute, chosen by the integer kind given to the
 * constructor. That kind picks the icon drawn in paintIcon and the tooltip text, and performAction
 * hands it to the current tool. Kinds 0 to 4, 6 and 7 are handled.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Tool action for adding an attribute: single electron, electron pair,
 * radical cation, radical anion, electron pair bar, positive or negative dipole.
 */
public final class AddAttributeAction extends ToolButton {

	/**
	 * Any other value draws an empty icon and gives the tooltip "Add Attribute".
	 */
	private final int kind;
	
	public AddAttributeAction(AppContext rt, ButtonGroup mode, int kind2) {
		super(rt, null);
		
		// indicates which attribute to add
		kind = kind2;
		
		initialize();
	}
	
	@Override
	protected final String getIconPath() {
		return null;
	}

	@Override
	protected final void paintIcon(Graphics2D g2) {
		// Shapes sit around the point (10, 10): one 4-pixel dot spanning 8 to 12, two dots at 4 to
		// 8 and 12 to 16, or a 3-pixel bar from x 4 to 16.
		switch (kind) {
			case 0:
				g2.fillOval(8, 8, 4, 4);
				
				break;
			case 1:
				g2.fillOval(4, 8, 4, 4);
				g2.fillOval(12, 8, 4, 4);
				
				break;
			case 2:
				g2.fillOval(4, 8, 4, 4);
				g2.setFont(Settings.systemFont11);
				g2.drawString("+", 11, 13);
				
				break;
			case 3:
				g2.fillOval(4, 8, 4, 4);
				// Only kind 2 sets the system font from Settings, so this case draws with whatever
				// font the graphics already holds.
				g2.drawString("\u2014", 12, 14);
				break;
			case 4:
				g2.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
				g2.drawLine(4, 10, 16, 10);
				
				break;
			case 6:
				g2.drawString(GreekLetter.DELTA.getSymbol() + "+", 2, 14);
				
				break;
			case 7:
				g2.drawString(GreekLetter.DELTA.getSymbol() + "\u2013", 2, 14);
				
				break;
				
		}
	}

	@Override
	public final void performAction() {
		// Mode 2 and the kind are set on the current tool before that same tool is passed back to
		// setTool.
		context.getViewTools().getTool().setMode(2);
		context.getViewTools().getTool().setKind(kind);
		
		context.getViewTools().setTool(context.getViewTools().getTool());
	}

	/** Builds the tooltip naming the attribute this action adds. */
	@Override
	protected final String getTooltipText() {
		// Each case appends a trailing space before "Attribute", so kind 1 gives "Add Electron
		// Pair Attribute".
		StringBuilder dialogText = new StringBuilder("Add ");
		
		switch (kind) {
			case 0:
				dialogText.append("Single Electron");
				dialogText.append(' ');
				
				break;
			case 1:
				dialogText.append("Electron Pair");
				dialogText.append(' ');
				
				break;
			case 2:
				dialogText.append("Radical Cation");
				dialogText.append(' ');
				
				break;
			case 3:
				dialogText.append("Radical Anion");
				dialogText.append(' ');
				
				break;
			case 4:
				dialogText.append("Electron Pair (Bar)");
				dialogText.append(' ');
				
				break;
			case 6:
				dialogText.append("Positive Dipole");
				dialogText.append(' ');
				
				break;
			case 7:
				dialogText.append("Negative Dipole");
				dialogText.append(' ');
				
				break;
		}
		
		dialogText.append("Attribute");
		
		return dialogText.toString();
	}
}
