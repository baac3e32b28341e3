/*
 * Swaps the text of the panel's width and height fields and sets the global changed flag.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SwapFieldsListener implements ActionListener
{
    SwapFieldsListener(final DimensionPanel panel)
    {
        this.panel = panel;
    }

    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public final void actionPerformed(final ActionEvent arg)
    {
        // The raw text is swapped, not parsed numbers, so whatever was typed moves across as it
        // is.
        final String s = panel.widthField.getText();
        panel.widthField.setText(panel.heightField.getText());
        panel.heightField.setText(s);
        AppFlags.state.changed = true;
    }

    private DimensionPanel panel;
}
