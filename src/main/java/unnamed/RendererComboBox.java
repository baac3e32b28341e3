/*
 * Combo box that installs a separator-aware renderer and a separator-skip action listener from
 * both constructors, with selectedIndex starting at 0.
 */
package unnamed;

import javax.swing.JComboBox;

public final class RendererComboBox extends JComboBox {
    int selectedIndex;

    public RendererComboBox() {
        this.selectedIndex = 0;
        this.initialize();
    }

    public RendererComboBox(final Object[] array) {
        super(array);
        this.selectedIndex = 0;
        this.initialize();
    }

    private void initialize() {
        this.setRenderer(new SeparatorAwareRenderer());
        this.addActionListener(new SeparatorSkipListener(this, this));
    }
}
