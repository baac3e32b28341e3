/*
 * Mouse listener for one symbol in a symbols panel. Entering sets the panel's selectedText to this
 * symbol and leaving sets it to null, and each is followed by a repaint; clicks, presses and
 * releases do nothing.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class HoverListener implements MouseListener
{
	private SymbolsPanel parent;
	private final String symbol;

	HoverListener(SymbolsPanel symbolsPanel, String symbol)
	{
		this.parent = symbolsPanel;
		this.symbol = symbol;
	}

	@Override
	public final void mouseClicked(MouseEvent mouseEvent)
	{
	}

	@Override
	public final void mouseEntered(MouseEvent mouseEvent)
	{
		this.parent.selectedText = this.symbol;
		this.parent.self.repaint();
	}

	@Override
	public final void mouseExited(MouseEvent mouseEvent)
	{
		this.parent.selectedText = null;
		this.parent.self.repaint();
	}

	@Override
	public final void mousePressed(MouseEvent mouseEvent)
	{
	}

	@Override
	public final void mouseReleased(MouseEvent mouseEvent)
	{
	}
}
