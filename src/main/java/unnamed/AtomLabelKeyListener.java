/*
 * Copies the label text typed into an options panel's value field to its owner's value field on
 * each key release, then refreshes the workspace.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class AtomLabelKeyListener implements KeyListener
{
    private AtomLabelOptions panel;
    private final AppContext workspace;
    
    AtomLabelKeyListener(final AtomLabelOptions panel, final AppContext workspace) {
        this.panel = panel;
        this.workspace = workspace;
    }
    
    @Override
    public final void keyPressed(final KeyEvent keyEvent) {
    }
    
    @Override
    public final void keyReleased(final KeyEvent keyEvent) {
        String s = this.panel.valueField.getText().trim();
        // Blank or whitespace-only text falls back to the carbon symbol, so the owner never
        // receives an empty label.
        if (s.length() == 0) {
            s = Element2.CARBON.getSymbol();
        }
        this.panel.owner.valueField.setValue(s);
        this.workspace.refresh();
    }
    
    @Override
    public final void keyTyped(final KeyEvent keyEvent) {
    }
}
