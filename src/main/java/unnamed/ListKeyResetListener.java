/*
 * Any typed key puts the given combo back on its first entry and sets the global changed flag. Key
 * presses and releases do nothing.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class ListKeyResetListener implements KeyListener
{
    ListKeyResetListener(final DimensionPanel panel, final RendererComboBox list)
    {
        this.list = list;
    }

    /*
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public final void keyTyped(final KeyEvent arg)
    {
        // Runs for every typed character, not just the first one; the combo needs at least one
        // item for index 0 to be valid.
        list.setSelectedIndex(0);
        AppFlags.state.changed = true;
    }

    /*
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public final void keyReleased(final KeyEvent arg)
    {
    }

    /*
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public final void keyPressed(final KeyEvent arg)
    {
    }

    private final RendererComboBox list;
}
