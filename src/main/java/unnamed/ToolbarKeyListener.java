/*
 * Key listener that makes the symbols panel rebuild its list through updateList on every key
 * release; key presses and typed keys are ignored.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class ToolbarKeyListener implements KeyListener
{
	private SymbolsPanel parent;

	ToolbarKeyListener(SymbolsPanel symbolsPanel)
	{
		this.parent = symbolsPanel;
	}

	@Override
	public final void keyPressed(KeyEvent keyEvent)
	{
	}

	@Override
	public final void keyReleased(KeyEvent keyEvent)
	{
		this.parent.updateList();
	}

	@Override
	public final void keyTyped(KeyEvent keyEvent)
	{
	}
}
