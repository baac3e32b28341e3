package unnamed;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds the button, panel, component and label of one view.
 */
public final class ViewHolder {

    /**
     * The button of this view.
     */
    private final JButton button;

    /**
     * The panel of this view.
     */
    private final JPanel panel;

    /**
     * The component of this view.
     */
    private final Component component;

    /**
     * Always null; the label passed to the constructor is not kept.
     */
    private final JLabel label;

    /**
     * @param button    The button of this view.
     * @param panel     The panel of this view.
     * @param component The component of this view.
     */
    ViewHolder(final JButton button, final JPanel panel, final Component component, final JLabel label) {
        this.button = button;
        this.panel = panel;
        this.component = component;
        this.label = null;
    }

    /**
     * @return The button of this view.
     */
    public final JButton getButton() {
        return this.button;
    }

    /**
     * @return The component of this view.
     */
    public final Component getComponent() {
        return this.component;
    }

    /**
     * @return The panel of this view.
     */
    public final JPanel getPanel() {
        return this.panel;
    }

    public final JLabel getLabel() {
        return this.label;
    }
}
