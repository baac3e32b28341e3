/*
 * Shows one thumbnail per spectrum plot in a wrapping, vertically scrolling grid and keeps the
 * chosen plot in selected, starting from the plot passed in. Each ThumbnailPanel is given this
 * dialog, and selected is package-visible. The dialog lays itself out and turns visible during
 * construction, and getSelected reads the current choice.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public final class SpectrumSelectionDialog extends BaseDialog {
    final ArrayList thumbnails = new ArrayList();
    SpectrumPlot selected;

    public SpectrumSelectionDialog(Dialog dialog, ArrayList plots, SpectrumPlot selectedPlot) {
        super(dialog, "Select Spectrum");
        this.initLayout(plots, selectedPlot);
    }

    private void initLayout(ArrayList plots, SpectrumPlot selectedPlot) {
        this.selected = selectedPlot;
        this.setResizable(true);
        JComponent contentPanel = this.getContentPanel();
        JPanel panel = new JPanel(new WrappingFlowLayout());
        
        // The raw list is cast to SpectrumPlot elements, so any other element type throws
        // ClassCastException in the loop.
        for (SpectrumPlot plot : (ArrayList<SpectrumPlot>)plots) {
            ThumbnailPanel thumbnailPanel =
                    new ThumbnailPanel(this, plot);
            panel.add(thumbnailPanel);
        }
        
        JScrollPane scrollPane = new JScrollPane(panel);
        // The thumbnails wrap to the viewport width.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(null);
        
        contentPanel.add(scrollPane, "Center");

        contentPanel.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(this, "Done")}, null), "South");
        // The preferred size of 560x600 is set before the dialog is shown.
        this.setPreferredSize(new Dimension(560, 600));
        this.setVisible(true);
    }

    public final SpectrumPlot getSelected() {
        return this.selected;
    }
}
