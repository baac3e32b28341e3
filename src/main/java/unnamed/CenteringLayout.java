/*
 * Centers the dialog's content component in whatever container uses this layout, always at the
 * content's preferred size. Minimum and preferred sizes both report that same preferred size, so
 * the container never asks for more room than the content wants.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

final class CenteringLayout implements LayoutManager {
    private FormDialog owner;

    CenteringLayout(final FormDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void addLayoutComponent(final String s,
            final Component component) {
    }

    @Override
    public final void removeLayoutComponent(final Component component) {
    }

    @Override
    public final void layoutContainer(final Container container) {
        final Dimension size = this.owner.content.getPreferredSize();
        // A 401-wide container with 200-wide content gives x = 201 / 2 = 100 by integer division;
        // a container narrower than the content gives a negative offset, clipping both sides
        // equally.
        final int x = (container.getWidth() - size.width) / 2;
        final int y = (container.getHeight() - size.height) / 2;
        this.owner.content.setBounds(x, y, size.width, size.height);
    }

    @Override
    public final Dimension minimumLayoutSize(final Container container) {
        return this.preferredLayoutSize(container);
    }

    @Override
    public final Dimension preferredLayoutSize(final Container container) {
        return this.owner.content.getPreferredSize();
    }
}
