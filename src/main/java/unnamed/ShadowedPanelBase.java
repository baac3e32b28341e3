/*
 * Panel base that lays out one header panel per enabled sequence in a single column and paints a
 * drop shadow behind each visible one. layoutItems rebuilds the children and marks the first item
 * created as selected. paintComponent then colours each shadow by that selection and by whether
 * the panel is active. Subclasses supply the item panels through createItem.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.graphics.ShadowRenderer;

public abstract class ShadowedPanelBase extends JPanel implements MouseListener {
    
	 /**
	  * One renderer with shadow size 5 is shared by all instances; its colour is set again for
	  * each item just before createShadow.
	  */
	 private static ShadowRenderer shadowRenderer;
	
	 /**
	  * Set by layoutItems to the first item added, and null when no enabled sequence produced an
	  * item.
	  */
	 private AbstractHeaderPanel selectedItem;
	 
    static {
        (ShadowedPanelBase.shadowRenderer = new ShadowRenderer()).setSize(5);
    }
    
    @Override
    protected void paintComponent(final Graphics graphics) {
        super.paintComponent(graphics);
        final Graphics2D g2d = (Graphics2D)graphics;
        final Component[] components;
        // The shadows are drawn after super.paintComponent, on this panel's background, and Swing
        // paints the children over them afterwards.
        for (int length = (components = this.getComponents()).length, i = 0; i < length; ++i) {
            final Component component = components[i];
            if (component instanceof AbstractHeaderPanel && component.isVisible()) {
                final AbstractHeaderPanel panel = (AbstractHeaderPanel)component;
                final Rectangle2D bounds = component.getBounds();
                // Panels with zero width are skipped, since no image of that size can be made.
                if (bounds.getWidth() > 0.0) {
                    // A solid black image of the panel's size gives the shadow its shape.
                    final BufferedImage image = CompatibleImages.createRgbImage((int)bounds.getWidth(), (int)bounds.getHeight());
                    final Graphics imgGraphics = image.getGraphics();
                    imgGraphics.setColor(Color.BLACK);
                    imgGraphics.fillRect(0, 0, (int)bounds.getWidth(), (int)bounds.getHeight());
                    imgGraphics.dispose();
                    // The selected item gets colorSelected; otherwise an active panel gets
                    // colorHighlight and an inactive one black.
                    ShadowedPanelBase.shadowRenderer.setColor((!(selectedItem == component)) 
                    		? 
                    		(panel.getActive() ? AppSettings.colorHighlight.color : Color.BLACK) 
                    		: 
                    		AppSettings.colorSelected.color);
                    // The shadow image is larger than its source by the shadow size on each side,
                    // so it is drawn 5 pixels up and to the left to sit centred on the panel.
                    g2d.drawImage(ShadowedPanelBase.shadowRenderer.createShadow(image), (int)bounds.getMinX() - 5, (int)bounds.getMinY() - 5, this);
                }
            }
        }
    }
    
    public final void layoutItems() {
        // The selection is cleared and all children removed, so each call builds the column from
        // scratch.
        this.selectedItem = null;
        this.removeAll();
        final GridBagBuilder builder;
        (builder = new GridBagBuilder()).setPadding(10, 0);
        for (final Sequence item : (ArrayList<Sequence>) MainApplication.getInstance().getTypeRegistry().getSequences()) {
            // Disabled sequences get no row. createItem takes no argument, so what each row shows
            // is left to the subclass.
            if (item.isEnabled()) {
                try {
                    final AbstractHeaderPanel model = this.createItem();
                    // The first item created becomes the selected one.
                    if (this.selectedItem == null) {
                        this.selectedItem = model;
                    }
                    final GridBagBuilder constraints = builder.nextRow();
                    constraints.fill = GridBagConstraints.HORIZONTAL;
                    constraints.anchor = GridBagConstraints.NORTH;
                    constraints.weighty = 0.1f;
                    this.add(model, constraints);
                }
                catch (Exception e) {
                    // an item that cannot be built is left out
                }
            }
        }
        // An empty label in a last row with weighty 1 takes all spare height, which keeps the rows
        // with weight 0.1 packed toward the top.
        final JLabel filler = new JLabel();
        final GridBagBuilder fillerConstraints = builder.nextRow();
        fillerConstraints.weighty = 1.0f;
        this.add(filler, fillerConstraints);
        MainApplication.getInstance().getDocumentSettings();
    }
    
    /**
     * Called once for each enabled sequence by layoutItems; an exception thrown here drops that
     * row without notice.
     */
    protected abstract AbstractHeaderPanel createItem();
}
