/*
 * Superscript attribute for a text pane. applyValue writes the given Boolean into clearAttributes,
 * and getValueAt reads the value at an index back.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

public final class SuperscriptAttribute extends AbstractTextAttribute {

    public SuperscriptAttribute(final JTextPane textPane) {
        super(textPane, StyleConstants.Superscript);
    }

    @Override
    protected final void applyValue(final Object superscript) {
        StyleConstants.setSuperscript(this.clearAttributes, (Boolean) superscript);
    }

    @Override
    public final Boolean getValueAt(final int index) {
        final Object superscriptObj = super.getValueAt(index);
        // A missing value reads as false rather than null.
        return superscriptObj != null && (Boolean) superscriptObj ? true : false;
    }

}
