/*
 * Base for square toggle buttons on tool bars. The constructor stores the mediator, sets a 30x30
 * size, registers the button as its own mouse listener, adds an action listener and joins an
 * optional button group. Subclasses supply an icon path or drawing code, a tooltip and the action,
 * and initialize, reached through init or updateIcon, turns them into the icon. On hover the arrow
 * painter is started and then drawn over unselected, enabled buttons, and when the osMacLion
 * setting is on a selected button also gets a grey overlay.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public abstract class ToolButton extends JToggleButton implements MouseListener {

   	private final ArrowButtonPainter hoverPainter;
    protected AppContext context;
    protected MainContext viewMediator;
    /**
     * When false, releasing the mouse neither refreshes the context nor refocuses the editor.
     */
    private boolean mouseReleaseEnabled;
    private boolean inPopup;

    public ToolButton(Owner mediator, ButtonGroup group) {
        this.hoverPainter = new ArrowButtonPainter(this);
        this.mouseReleaseEnabled = true;

        // Only an AppContext mediator enables the release behaviour; a MainContext goes into
        // viewMediator, a MainApplication is accepted but not stored, and any other type only
        // prints a warning.
        if (mediator instanceof AppContext) {
            this.context = (AppContext) mediator;
        } else if (mediator instanceof MainContext) {
            this.viewMediator = (MainContext) mediator;
        } else if (!(mediator instanceof MainApplication)) {
            System.err.println("This mediator is not supported for AbstractButton instances");
        }

        ButtonGroup buttonGroup = group;
        ToolButton button = this;

        // Not focusable, so a click does not move keyboard focus onto the button.
        button.setFocusable(false);
        button.setPreferredSize(new Dimension(30, 30));
        button.addMouseListener(button);
        button.addActionListener(new ToolButtonListener(button));
        if (buttonGroup != null) {
            buttonGroup.add(button);
        }
    }

    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        // The arrow is drawn on a copy of the Graphics, so its settings do not carry over to the
        // overlay below.
        if (this.hoverPainter.isRunning() && !this.isSelected() && this.isEnabled()) {
            this.hoverPainter.paintArrow((Graphics2D) graphics.create());
        }

        Graphics2D g2;
        // Drop-down buttons are left out; others get a translucent grey fill and a light grey
        // outline, inset by one pixel.
        if (AppSettings.osMacLion.value && this.isSelected() && !(this instanceof DropDownButton)) {
            g2 = (Graphics2D) graphics;
            g2.setStroke(new BasicStroke(1.0F));
            graphics.setColor(new Color(100, 100, 100, 50));
            graphics.fillRect(1, 1, this.getWidth() - 2, this.getHeight() - 2);
            graphics.setColor(new Color(180, 180, 180));
            graphics.drawRect(1, 1, this.getWidth() - 2, this.getHeight() - 2);
        }

    }

    protected void initialize() {
    	ImageIcon icon;
        ToolButton button = this;
        // A non-null path loads /materials/images/<path>.png from the classpath.
        if (this.getIconPath() != null) {
            icon = new ImageIcon(ToolButton.class.getResource("/materials/images/" + button.getIconPath() + ".png"));
        } else {
            BufferedImage image;
            Graphics2D graphics;
            // Otherwise the subclass draws in black on a 20x20 ARGB image with the quality
            // rendering hints set.
            image = CompatibleImages.createArgbImage(20, 20);
            RenderUtils.setQualityHints(graphics = (Graphics2D) image.getGraphics());
            graphics.setColor(Color.BLACK);
            button.paintIcon(graphics);
            graphics.dispose();
            icon = new ImageIcon(image);
        }

        this.setIcon(icon);
        this.setToolTipText(this.getTooltipText());
    }

    /** Builds the icon and tooltip, as initialize. */
    protected final void init() {
        initialize();
    }

    /** Builds the icon and tooltip again, as initialize. */
    protected final void updateIcon() {
        initialize();
    }

    protected abstract String getTooltipText();

    protected abstract String getIconPath();

    protected abstract void paintIcon(Graphics2D graphics);

    public abstract void performAction();

    public void mouseClicked(MouseEvent event) { }

    public void mouseEntered(MouseEvent event) {
        this.highlight();
    }

    public void mouseExited(MouseEvent event) { }

    public void mousePressed(MouseEvent event) { }

    public void mouseReleased(MouseEvent event) {
        if (this.mouseReleaseEnabled) {
            if (this.context != null) {
                this.context.refreshState();
                // After a release the context refreshes its state and the editor is given focus
                // again.
                TextStyleController.focusEditor(this.context);
            }
        }
    }

    public final void setMouseReleaseEnabled(boolean flag) {
        this.mouseReleaseEnabled = flag;
    }

    /**
     * An inactive button is shown disabled and cannot be clicked.
     */
    public final void setActive(boolean active) {
        this.setEnabled(active);
    }

    /**
     * An icon-only button paints neither border nor background and takes a smaller size.
     */
    public final void setIconOnly(boolean iconOnly) {
        this.setBorderPainted(!iconOnly);
        this.setContentAreaFilled(!iconOnly);
        // 22x22 when icon-only, otherwise the constructor's 30x30.
        this.setPreferredSize(iconOnly ? new Dimension(22, 22) : new Dimension(30, 30));
    }

    /**
     * Marks a button that sits in a dropdown's popup rather than on a tool bar.
     */
    public final void setInPopup(boolean flag) {
        this.inPopup = flag;
    }

    public final void highlight() {
        // The painter starts only for unselected, enabled buttons with the buttonShimmerOnHover
        // setting on; paintComponent checks the same state before drawing the arrow.
        if (!this.isSelected() && this.isEnabled() && AppSettings.buttonShimmerOnHover.value) {
            this.hoverPainter.start();
        }
    }
}
