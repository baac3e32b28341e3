/*
 * Flow layout whose size calculations wrap components into rows that fit the container's current
 * width, so the reported height grows with the number of rows. Preferred and minimum size share
 * computeSize and differ only in which component size they read. The minimum width, and any width
 * inside a scroll pane, are each reduced by hgap + 1.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public final class WrappingFlowLayout extends FlowLayout {

    @Override
    public final Dimension preferredLayoutSize(final Container container) {
        return computeSize(container, true);
    }

    @Override
    public final Dimension minimumLayoutSize(final Container container) {
        final Dimension dimension = this.computeSize(container, false);
        dimension.width -= this.getHgap() + 1;
        return dimension;
    }

    private Dimension computeSize(final Container container, final boolean preferred) {
        // Holding the tree lock keeps the component list from changing during the walk.
        synchronized (container.getTreeLock()) {
            int containerWidth = container.getSize().width;
            // A container that has not yet been sized reports width 0. Treating that as unbounded
            // puts every component on one row.
            if (containerWidth == 0) {
                containerWidth = Integer.MAX_VALUE;
            }
            final int hgap = this.getHgap();
            final int vgap = this.getVgap();
            final Insets containerInsets = container.getInsets();
            // The insets and one hgap per side are kept off the width available to rows, and they
            // are added back to the final width.
            final int containerWidthWithInsets = containerInsets.left + containerInsets.right + (hgap << 1);
            final int availableWidth = containerWidth - containerWidthWithInsets;
            final Dimension dimension = new Dimension(0, 0);
            int rowWidth = 0;
            int rowHeight = 0;

            for (int componentCount = container.getComponentCount(), containerIndex = 0; containerIndex < componentCount; ++containerIndex) {
                final Component component = container.getComponent(containerIndex);
                if (component.isVisible()) {
                    final Dimension compDimension = preferred ? component.getPreferredSize() : component.getMinimumSize();
                    // With width 200, no insets, and hgap and vgap of 5, 190 is available.
                    // Components 100, 80 and 50 wide, with heights 20, 30 and 10, give a row of
                    // 185 by 30 and then a row of 50 by 10. After the gaps are added, the result
                    // is 195 by 55.
                    if (rowWidth + compDimension.width > availableWidth) {
                        this.addRow(dimension, rowWidth, rowHeight);
                        rowWidth = 0;
                        rowHeight = 0;
                    }
                    if (rowWidth != 0) {
                        rowWidth += hgap;
                    }
                    rowWidth += compDimension.width;
                    rowHeight = Math.max(rowHeight, compDimension.height);
                }
            }
            this.addRow(dimension, rowWidth, rowHeight);
            dimension.width += containerWidthWithInsets;
            dimension.height += containerInsets.top + containerInsets.bottom + (vgap << 1);
            if (SwingUtilities.getAncestorOfClass(JScrollPane.class, container) != null) {
                dimension.width -= hgap + 1;
            }
            return dimension;
        }
    }

    private void addRow(final Dimension dimension, final int rowWidth, final int rowHeight) {
        dimension.width = Math.max(dimension.width, rowWidth);
        // vgap is added only between rows, never before the first row. An empty first row adds no
        // height.
        if (dimension.height > 0) {
            dimension.height += this.getVgap();
        }
        dimension.height += rowHeight;
    }

}
