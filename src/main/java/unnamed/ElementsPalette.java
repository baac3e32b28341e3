package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ButtonGroup;

/**
 * The palette containing many commonly used elements and functional groups.
 */
public final class ElementsPalette extends DropdownButton {
	private final ElementPaletteGroup view;
	/**
	 * @param context  The application context.
	 * @param view     The view component.
	 */
	public ElementsPalette(AppContext context, ElementPaletteGroup view) {
		super(context, "Elements", context.getToolbox().getButtonGroup());
		this.view = view;
		keepOpen = true;
		// 35 slots match the 5 by 7 layout passed to initLayout.
		ToolButton[] buttons = new ToolButton[35];
		ToolButton oxygenButton = null;
		ArrayList<Element2> order = new ArrayList<Element2>();
		order.add(Element2.HYDROGEN);
		order.add(Element2.CARBON);
		order.add(Element2.OXYGEN);
		order.add(Element2.NITROGEN);
		order.add(Element2.FLUORINE);
		// A null entry leaves an empty slot, because counter still advances for it.
		order.add(null);
		order.add(Element2.SILICON);
		order.add(Element2.PHOSPHORUS);
		order.add(Element2.SULFUR);
		order.add(Element2.CHLORINE);
		order.add(null);
		order.add(null);
		order.add(null);
		order.add(Element2.SELENIUM);
		order.add(Element2.BROMINE);
		order.add(Element2.BORON);
		order.add(Element2.MAGNESIUM);
		order.add(Element2.ZINC);
		order.add(Element2.ALUMINUM);
		order.add(Element2.IODINE);
		// After the 20 element entries (nulls included), the 15 group labels fill slots 20 to 34.
		int counter = 0;
		for (Element2 e : order)
		{
			if (e!=null)
			{
				buttons[counter] = new LabelButton(context, null,e.getSymbol(), e.getName(), (byte) 0);
				// The oxygen button is passed to initLayout separately from the grid.
				if (e==Element2.OXYGEN) oxygenButton = buttons[counter];
			}
			counter++;
		}
		buttons[counter++] = new LabelButton(context, null,"Me", "Methyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Et", "Ethyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"nPr", "Propyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Bu", 
			"<html><i>n</i>-Butyl Group</html>", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Ph", "Phenyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"COMe", "Acetyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Ar", "Aryl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Bn", "Benzyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Bz", "Benzoyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"Boc", 
			"<html><i>tert</i>-butyloxycarbonyl</html>", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"E",  
			"Methoxycarbonyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"M",  "Metal", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"R",  "Alkyl Group", (byte) 0);
		buttons[counter++] = new LabelButton(context, null,"X",  "Halogen Group", (byte) 0);
		// This is the last slot, index 34, so counter is not incremented.
		buttons[counter]   = new LabelButton(context, null,"Z",  
			"Benzyloxycarbonyl Group", (byte) 0);
		initLayout(5, 7, oxygenButton, buttons);
		// The Elements button of the left tool bar is this palette's face: a click on it opens this
		// palette, and a click while this palette is open leaves the periodic table it opens.
		view.addMouseListener(this);
	}
	private boolean tableNext;
	@Override
	public final void mousePressed(MouseEvent mouseEvent) {
		super.mousePressed(mouseEvent);
		tableNext = activeDropdown == this;
	}
	@Override
	public final void mouseReleased(MouseEvent mouseEvent) {
		if (!tableNext) super.mouseReleased(mouseEvent);
	}
	/** 
	 * Method to set the state of view component when buttons are selected.
	 * 
	 * @param selected  true if selected, else false.
	 */
	@Override
	public final void setSelected(boolean selected) {
		view.setSelected(selected);
	}
	/** 
	 * Calls the locationOnScreen method of the view part of this palette.
	 * 
	 * @return  The point describing the on-screen location of this object.
	 */
	@Override
	public final Point getLocationOnScreen() {
		return view.getLocationOnScreen();
	}
	/** 
	 * This method is to ensure that the visual icon and tooltip information 
	 *  is properly set in the view component.
	 */
	@Override
	public final void updateIconAndTooltip()
	{
		view.setIcon(selectedItem.getIcon());
		String tookTipText = selectedItem.getToolTipText();
		/* REMOVE HTML BODY FOR SUBMENU TOOLTIPS */
		if(tookTipText.startsWith("<html><body>"))
			tookTipText = tookTipText.substring(12, tookTipText.length()-14);
		// The view's tooltip wraps the selected item's text with this palette's label and a hint
		// line.
		view.setToolTipText("<html><strong>"+label+"</strong>: "+
				tookTipText+
			"<br><small><i>-more options will appear when selected"+
			"</i></small></html>");
	}
	/**
	 * Calls the method of same name from the view component.
	 * 
	 * @return   The graphics configuration.
	 */
	@Override
	public final GraphicsConfiguration getGraphicsConfiguration() {
		return view.getGraphicsConfiguration();
	}
	/**
	 * Calls the method of same name from the view component.
	 * 
	 * @return   The width of the view component.
	 */
	@Override
	public final int getWidth() {
		return view.getWidth();
	}
	/**
	 * Calls the method of same name from the view component.
	 * 
	 * @return   The height of the view component.
	 */
	@Override
	public final int getHeight() {
		return view.getHeight();
	}

	/**
	 * A palette item that draws atoms with its label, an element symbol or a group abbreviation.
	 */
	static final class LabelButton extends ToolButton {
		private final String label;
		private final String tooltip;
		private final byte style;

		LabelButton(AppContext context, ButtonGroup group, String label, String tooltip, byte style) {
			super(context, group);
			this.label = label;
			this.tooltip = tooltip;
			this.style = style;
			initialize();
		}

		@Override
		protected final String getTooltipText() {
			return tooltip;
		}

		@Override
		protected final String getIconPath() {
			return null;
		}

		/**
		 * The label centred in the 20 pixel icon, smaller when it has more than two letters.
		 */
		@Override
		protected final void paintIcon(Graphics2D g) {
			g.setFont(new Font(AppSettings.systemFont.value, style, label.length() > 3 ? 8 : label.length() > 2 ? 10 : 13));
			FontMetrics fm = g.getFontMetrics();
			g.drawString(label, (20 - fm.stringWidth(label)) / 2, (20 + fm.getAscent() - fm.getDescent()) / 2);
		}

		@Override
		public final void performAction() {
			context.getToolManager().getBondTool().setSymbol(label);
			context.getToolManager().setTool(context.getToolManager().getBondTool());
		}
	}
}
