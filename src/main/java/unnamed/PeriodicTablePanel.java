/*
 * Paints the backdrop of a periodic-table view and switches to an element details view. The
 * backdrop holds axis labels, a bracket outline, legends and a key cell, drawn around the child
 * cell components. Most state lives on the PeriodicTableFrame controller: the selected cell, the
 * ready flag, temperature, colors, the cell list, sliders and check boxes. Moving the pointer over
 * a legend entry highlights the matching cells, and releasing the mouse clears the selection.
 * While a cell is selected, paint draws the normal table into a grayscale image by calling itself
 * with ready set, then draws shadowed info boxes over that image.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class PeriodicTablePanel extends JPanel implements MouseListener, MouseMotionListener {
    /**
     * Vertices of the bracket polyline drawn in paint, fixed once in the constructor from originX
     * and originY. With origin (180, 323) the x values are 148, 124, 124, 155, 155, 204, 204,
     * 1020, 1020, 996. The y values are 575, 575, 463, 463, 324, 324, 463, 463, 575, 575. The line
     * runs up the left side, across the top at 324, down the right side and back in along the
     * bottom.
     */
    private final int[] xPoints;
    private final int[] yPoints;

    /**
     * Anchor for the outline geometry. The constants round to 180 and 323, and every outline
     * coordinate in paint is an offset from them.
     */
    private final int  originX;
    private final int  originY;
    /**
     * Raw lists of LegendEntry. Both are built in a fixed order and are read by mouseMoved for hit
     * testing and by paint for drawing.
     */
    final ArrayList stateButtons;
    final ArrayList categoryButtons;

    /**
     * Source of the selection, the ready flag, the colors, the cell list and the widgets that
     * decide what paint and mouseMoved do.
     */
    private PeriodicTableFrame controller;
    
    public PeriodicTablePanel(PeriodicTableFrame periodicTableFrame, GridBagLayout layout) {
        super();
        this.controller = periodicTableFrame;
        setLayout(layout);
        
        this.originX = (int)Math.round(180.0D);
        this.originY = Math.round(323F);
        // Ten points, so drawPolyline gets the x and y arrays with matching lengths. Changing a
        // vertex here means keeping the paired yPoints entry in step.
        this.xPoints = new int[] { this.originX - 28 - 1 - 3, this.originX - 56, this.originX - 56, this.originX - 28 + 1 + 3 - 1, this.originX - 28 + 1 + 3 - 1, this.originX + 28 - 3 - 1, this.originX + 28 - 3 - 1, this.originX + 840, this.originX + 840, (int)Math.round(this.originX + 812.0D + 3.0D + 1.0D) };
        this.yPoints = new int[] { (int)Math.round(this.originY + 140.0D + 112.0D), (int)Math.round(this.originY + 140.0D + 112.0D), (int)Math.round(this.originY + 140.0D), (int)Math.round(this.originY + 140.0D), this.originY + 1, this.originY + 1, (int)Math.round(this.originY + 140.0D), (int)Math.round(this.originY + 140.0D), (int)Math.round(this.originY + 140.0D + 112.0D), (int)Math.round(this.originY + 140.0D + 112.0D) };
        
        // The panel is its own listener, so hover and release handling lives in the methods below.
        this.addMouseListener(this);
        this.addMouseMotionListener(this);

        // State legend column at x 180, stacked 28 pixels apart (y 68, 96, 124, 152). mouseMoved
        // compares each entry's fill color with ==, so each fill must be the very Color object
        // held in the frame's blackColor, blueColor, redColor or lightGrayColor field.
        this.stateButtons = new ArrayList(4);
        this.stateButtons.add(new LegendEntry(periodicTableFrame, 180, 64 + 4, periodicTableFrame.blackColor, "Solid", Color.WHITE));
        this.stateButtons.add(new LegendEntry(periodicTableFrame, 180, 64 + 32, periodicTableFrame.blueColor, "Liquid", Color.WHITE));
        this.stateButtons.add(new LegendEntry(periodicTableFrame, 180, 64 + 60, periodicTableFrame.redColor, "Gas", Color.WHITE));
        this.stateButtons.add(new LegendEntry(periodicTableFrame, 180, 64 + 88, periodicTableFrame.lightGrayColor, "Unknown", Color.WHITE));

        // Category legend entries placed near the table areas they describe. mouseMoved highlights
        // a cell when its currentColor equals an entry's fill, so categoryColor must give the same
        // color the cells use for that category.
        this.categoryButtons = new ArrayList(9);
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 180, 29 + 24, PeriodicTableFrame.categoryColor(Category.ALKALI_METAL), "Alkali Metals", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 264 - 28, 53 + 28, PeriodicTableFrame.categoryColor(Category.ALKALINE_EARTH_METAL), "Alkaline Earth Metals", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 320 - 28, 81 + 28, PeriodicTableFrame.categoryColor(Category.TRANSITION_METAL), "Transition Metals", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 320 - 28, 109 + 28, PeriodicTableFrame.categoryColor(Category.LANTHANIDE), "Lanthanides", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 320 - 28, 137 + 28, PeriodicTableFrame.categoryColor(Category.ACTINIDE), "Actinides", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 432 - 28, 81 + 28, PeriodicTableFrame.categoryColor(Category.OTHER_METAL), "Other Metals", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 432 - 28, 53 + 28, PeriodicTableFrame.categoryColor(Category.OTHER_NON_METAL), "Other Non-Metals", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 544 - 28, 53 + 28, PeriodicTableFrame.categoryColor(Category.HALOGEN), "Halogens", Color.BLACK));
        this.categoryButtons.add(new LegendEntry(periodicTableFrame, 600 - 28, 29 + 24, PeriodicTableFrame.categoryColor(Category.NOBLE_GAS), "Noble Gases", Color.BLACK));
    }
    /**
     * Draws a panel for the details view. It first fills a shadow offset by 20 pixels using the
     * heavy composite. Because the base color is black, that shadow's gradient runs from black at
     * its bottom-right corner to gray (150,150,150) at its top-left corner. Next it draws a
     * 6-pixel outline in the incoming paint, then fills the box with a gradient of the selected
     * cell's base color. The fill covers the inner half of the outline. It needs
     * controller.selected to be non-null, and it restores the composite and paint.
     */
    private void drawShadowedBox(Graphics2D g, int width, int height, int x, int y) {
        g.setColor(Color.BLACK);
        Composite composite = g.getComposite();
        Paint paint = g.getPaint();
        g.setComposite(PeriodicTableFrame.heavyComposite);
        Color c = Color.BLACK;
        g.setPaint(new GradientPaint(x + 20 + width, y + 20 + height, new Color(Math.max(c.getRed() - 150, 0), Math.max(c.getGreen() - 150, 0), Math.max(c.getBlue() - 150, 0)), x + 20 + width + -width, y + 20 + height + -height, new Color(Math.min(c.getRed() + 150, 255), Math.min(c.getGreen() + 150, 255), Math.min(c.getBlue() + 150, 255))));
        g.fillRect(x + 20, y + 20, width, height);
        g.setComposite(composite);
        g.setStroke(new BasicStroke(6F));
        g.setPaint(paint);
        g.drawRect(x, y, width, height);
        g.setPaint(RenderUtils.createGradient(this.controller.selected.baseColor, x, y, width, height));
        g.fillRect(x, y, width, height);
        g.setPaint(paint);   
    }
    /**
     * Measures the line and draws its baseline 10 pixels plus the text height below y, then
     * returns that same step. Callers add the result to y to stack lines. For text 15 pixels high,
     * the baseline lands at y+25 and the method returns 25.
     */
    private static int drawTextLine(Graphics2D g, String line, int x, int y) {
        Dimension rect = ServiceRegistry.textMeasurer.measure(g, line, g.getFont());
        g.drawString(line, x, y + (3 + 7) + rect.height);
        return (3 + 7) + rect.height;
    }
    public final void mouseClicked(MouseEvent e) { }
    public final void mouseDragged(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { }

    /**
     * Leaving the panel drops any hover highlight from legends and cells.
     */
    public final void mouseExited(MouseEvent e) {
        this.controller.clearHighlights();
    }

    /**
     * Hover handling runs only while no cell is selected. Every highlight is cleared first, then
     * only the entries under the pointer, and the cells they match, are highlighted again. The
     * category legend is checked only when layoutCombo index 0 is chosen, the same condition under
     * which paint draws it. The state legend is checked only while the temperature slider is
     * showing.
     */
    public final void mouseMoved(MouseEvent e0) {
        if (this.controller.selected == null) {
            this.controller.clearHighlights();
            if (this.controller.layoutCombo.getSelectedIndex() == 0) {
                Iterator ic = this.categoryButtons.iterator();

                while (ic.hasNext()) {
                    LegendEntry b = (LegendEntry)ic.next();
                    if (b.contains(e0.getPoint())) {
                        b.highlighted = true;

                        Iterator ie = this.controller.cells.iterator();

                        while (ie.hasNext()) {
                            JComponent e = (JComponent)ie.next();
                            // The controller's cell list can hold components that are not
                            // ElementCell; those are skipped.
                            if (!(e instanceof ElementCell))
                                continue;

                            ElementCell cell = (ElementCell)e;
                            // Category matching uses color equality, not the element's category,
                            // so a cell matches whatever legend shares its current fill.
                            if (cell.currentColor.equals(b.getFillColor())) {
                                cell.setHighlighted(true);
                            }
                        }
                    } // end of if
                }
            } // end of if  
            if (this.controller.temperatureSlider.isShowing()) {
                Iterator ic = this.stateButtons.iterator();
                while (ic.hasNext()) {
                    LegendEntry button = (LegendEntry)ic.next();
                    if (button.contains(e0.getPoint())) {
                        button.highlighted = true;
                        Iterator ie = this.controller.cells.iterator();
                        while (ie.hasNext()) {
                            JComponent e1 = (JComponent)ie.next();
                            if (!(e1 instanceof ElementCell))
                                continue;
                            ElementCell cell = (ElementCell)e1;
                            // Helium is split into liquid or gas by its boiling point alone, and
                            // its melting point is never read. It can never match the Solid or
                            // Unknown entries.
                            if (cell.element == Element.HELIUM) {
                                if (this.controller.temperature >= (Double)cell.element.getThermalPoints().getBoilingPoint().getValue().getValue() && button.getFillColor() == this.controller.redColor) {
                                    cell.setHighlighted(true);
                                    continue;
                                }
                                if (this.controller.temperature < (Double)cell.element.getThermalPoints().getBoilingPoint().getValue().getValue() && button.getFillColor() == this.controller.blueColor) {
                                    cell.setHighlighted(true);
                                    continue;
                                }
                                continue;
                            }
                            // An element missing either its melting point or its boiling point
                            // falls only under the Unknown entry.
                            if ((cell.element.getThermalPoints().getBoilingPoint().getValue() == null || cell.element.getThermalPoints().getMeltingPoint().getValue() == null) && button.getFillColor() == this.controller.lightGrayColor) {
                                cell.setHighlighted(true);
                                continue;
                            }
                            if (cell.element.getThermalPoints().getBoilingPoint().getValue() != null && cell.element.getThermalPoints().getMeltingPoint().getValue() != null) { //not HELIUM
                                // For a temperature T, the state is solid when T is at or below
                                // the melting point, liquid when T is strictly between melting and
                                // boiling, and gas when T is at or above boiling. With melting 300
                                // and boiling 500: T=300 is solid, T=301 is liquid, and T=500 is
                                // gas.
                                if (this.controller.temperature <= (Double)cell.element.getThermalPoints().getMeltingPoint().getValue().getValue() && button.getFillColor() == this.controller.blackColor) {
                                    cell.setHighlighted(true);
                                    continue;
                                }
                                if (this.controller.temperature > (Double)cell.element.getThermalPoints().getMeltingPoint().getValue().getValue() && this.controller.temperature < (Double)cell.element.getThermalPoints().getBoilingPoint().getValue().getValue() && button.getFillColor() == this.controller.blueColor) {
                                    cell.setHighlighted(true);
                                    continue;
                                }
                                if (this.controller.temperature >= (Double)cell.element.getThermalPoints().getBoilingPoint().getValue().getValue() && button.getFillColor() == this.controller.redColor) {
                                    cell.setHighlighted(true);
                                }
                            }
                        }
                    } // end of if
                }
            } // end of if
            // Repaint so the changed legend highlight shows.
            this.repaint();
        } // end of if
    } 
    public final void mousePressed(MouseEvent e) { }
    /**
     * A release anywhere on the panel leaves the details view by dropping the selection, then
     * repaints back to the table.
     */
    public final void mouseReleased(MouseEvent e) {
        if (this.controller.selected != null) {
            this.controller.selected = null;
            this.repaint();
        }
    }
    /**
     * Paints a white background, then takes one of two branches. The normal table branch runs when
     * nothing is selected or when ready is set. Otherwise the details view is drawn.
     */
    public final void paint(Graphics g0) {
        Graphics2D g = (Graphics2D)g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g0.setColor(Color.WHITE);
        g0.fillRect(0, 0, this.getWidth(), this.getHeight());
        // ready lets the nested call from the details branch take this branch even though a cell
        // is selected.
        if (this.controller.selected == null || this.controller.ready) {
           // Paints the child components (the cells) over the white fill before the decorations
           // are drawn on top.
           super.paint(g0);
            
           AffineTransform transform = g.getTransform();
           g.setFont(new Font(AppSettings.systemFont.value, 1, 10));   
           Dimension rect = ServiceRegistry.textMeasurer.measure(g, "Group", g.getFont()); 
           // Centers "Group" horizontally: its x is half the panel width minus half the text
           // width, near the top edge.
           g.drawString("Group", this.getWidth() / 2 - (int)(rect.getWidth() / 2.0D), 0 + 10 + (int)(rect.getHeight() / 2.0D));
           // After a -90 degree rotation, device y maps to negative x. Drawing at minus half the
           // height centers "Period" along the left edge. The saved transform is restored right
           // after.
           g.rotate(Math.PI / -2);
           rect = ServiceRegistry.textMeasurer.measure(g, "Period", g.getFont());
           g.drawString("Period", -this.getHeight() / 2 - (int)(rect.getWidth() / 2.0D), 0 + 10 + (int)(rect.getHeight() / 2.0D));
           g.setTransform(transform);
           g.setStroke(new BasicStroke(6F));
           Paint paint = g.getPaint();
           // Vertical gradient from light blue at originY to black at originY+273. It is shared by
           // the polyline and the two drop lines below.
           g.setPaint(new GradientPaint(0F, this.originY, new Color(102, 209, 255), 0F, this.originY + 280 - 6 - 1, Color.BLACK));
           g.drawPolyline(xPoints, yPoints, xPoints.length);
           // Two vertical ticks at x 148 and x 995, from y 491 to 596. They extend below the
           // polyline's bottom edge at 575.
           g.drawLine(this.originX - 28 - 1 - 3, this.originY + 140 + 28, this.originX - 28 - 1 - 3, this.originY + 280 - 6 - 1);
           g.drawLine((int)Math.round(this.originX + 812.0D + 3.0D), this.originY + 140 + 28, (int)Math.round(this.originX + 812.0D + 3.0D), this.originY + 280 - 6 - 1);
           g.setPaint(paint);
            
           if (this.controller.layoutCombo.getSelectedIndex() == 0) {
               g.setFont(new Font(AppSettings.systemFont.value, 1, 9));
               paint = g.getPaint();
               Iterator i = this.categoryButtons.iterator();
               // The outer loop always exits after one pass: it draws every category entry, then
               // restores the saved paint.
               while (true) {
                   while (i.hasNext())
                       ((LegendEntry)i.next()).drawIcon(g);
                   g.setPaint(paint);
                   break;
               }
           } // end of if
           if (this.controller.massBox.isSelected()) {
               g0.setColor(Color.BLACK);
               g.setFont(new Font(AppSettings.systemFont.value, 2, 10));   
               rect = ServiceRegistry.textMeasurer.measure(g, "Parenthesis contain the most stable or common isotope.", g.getFont()); 
               // Footnote for the mass display, right-aligned 45 pixels from the panel's right
               // edge, with its baseline at 442 plus the text height.
               g.drawString("Parenthesis contain the most stable or common isotope.", this.getWidth() - 45 - (int)rect.getWidth(), 420 + 20 + 2 + (int)rect.getHeight());
           } // end of if
            
           if (this.controller.temperatureSlider.isShowing()) {
               g.setFont(new Font(AppSettings.systemFont.value, 1, 12));
               paint = g.getPaint();
               Iterator i = this.stateButtons.iterator();

               while (true) {
                   while (i.hasNext())
                       ((LegendEntry)i.next()).drawIcon(g);

                   g.setPaint(paint);

                   // Temperature caption centered on x 852. Its baseline sits half the text height
                   // below 68, raised 4 pixels when both mass and names are shown.
                   String temp = "Temperature: " + this.controller.temperatureSlider.getValue() + " K";
                   g0.setColor(Color.GRAY);
                   g.setFont(new Font(AppSettings.systemFont.value, 1, 20));
                   rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());  
                   g.drawString(temp, 852 - (rect.width / 2), 40 + Math.round(28.0F) + rect.height / 2 - (this.controller.massBox.isSelected() && this.controller.namesBox.isSelected() ? 4 : 0));

                   break;
               }
           } // end of if
            
           if (this.controller.yearSlider.isShowing()) {
               g.setFont(new Font(AppSettings.systemFont.value, 1, 12));
               // Year caption uses the same center x as the temperature caption, with its baseline
               // at 68 plus half the text height.
               String temp = "Known Since " + this.controller.yearSlider.getValue();
                g0.setColor(Color.GRAY);
                g.setFont(new Font(AppSettings.systemFont.value, 1, 20));
                rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());
                g.drawString(temp, 852 - (rect.width / 2), 68 + rect.height / 2 - (this.controller.massBox.isSelected() && this.controller.namesBox.isSelected() ? 4 : 0));
           } // end of if
           
           g0.setColor(Color.BLACK);
           // Key cell: an 80 by 80 box whose top is 110 pixels above the panel bottom.
           g0.drawRect(15, this.getHeight() - 110, 80, 80);
           g.setFont(new Font(AppSettings.systemFont.value, 1, this.controller.electronsBox.isSelected() ? 17 : 18));
           String temp = "Symbol";
           rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());
           // The conditional covers the whole x expression. With electrons shown, the text starts
           // at x 20. Otherwise its x is 55 minus half the text width, which centers it in the
           // box.
           g0.drawString(temp, this.controller.electronsBox.isSelected() ? 20 : 15 + 40 - (rect.width / 2), this.getHeight() - 110 + 40 + (rect.height / 2));
           g.setFont(new Font(AppSettings.systemFont.value, 0, 7));
           temp = "Atomic";
           rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());
           // "Atomic" and "Number" stack in the box's top-left corner. The second baseline is 10
           // plus twice the line height below the box top.
           g0.drawString(temp, 20, this.getHeight() - 110 + 5 + rect.height);
           temp = "Number";
           g0.drawString(temp, 20, this.getHeight() - 110 + 10 + (rect.height << 1));
           g.setFont(new Font(AppSettings.systemFont.value, 0, 10));
           if (this.controller.massBox.isSelected()) {
               temp = "Atomic Mass";
               rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());
               // Mass label baseline sits 35 pixels above the panel bottom. The name label below
               // sits its own height higher, at 40 plus that height, so the two do not collide.
               g0.drawString(temp, this.controller.electronsBox.isSelected() ? 20 : 15 + 40 - (rect.width / 2), this.getHeight() - 35);
           } // end of if
           if (this.controller.namesBox.isSelected()) {
               temp = "Name";
               rect = ServiceRegistry.textMeasurer.measure(g, temp, g.getFont());
               g0.drawString(temp, this.controller.electronsBox.isSelected() ? 20 : 15 + 40 - (rect.width / 2), this.getHeight() - 40 - rect.height);
           } // end of if
            
           if (this.controller.electronsBox.isSelected()) {
               // Shell letters are drawn down the key cell's right side at x 84, starting 13
               // pixels below its top and stepping 10. The seventh letter lands 73 pixels down,
               // inside the 80-pixel box. The measure result is not used.
               String[] letters = new String[] { "K", "L", "M", "N", "O", "P", "Q" };
               g.setFont(new Font(AppSettings.systemFont.value, 0, 8));
               int count = this.getHeight() - 110 + 13;
               String[] array = letters;
               int length = letters.length;

               for(int i = 0; i < length; ++i) {
                   String letter = array[i];
                   ServiceRegistry.textMeasurer.measure(g, letter, g.getFont());
                   g0.drawString(letter, 84, count);
                   count += 10;
               }
           }
            
        } else {    
            // Details view: reached only while a cell is selected and ready is false.
            BufferedImage image;
            // grayscale (type 10) snapshot of the table as backdrop for the details view
            Graphics2D g2d = (image = new BufferedImage(this.getWidth(), this.getHeight(), 10)).createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            // ready is set around the nested paint so that call draws the plain table into the
            // image instead of entering this branch again. It is cleared afterwards so the next
            // real paint returns to the details view.
            this.controller.ready = true;
            this.paint(g2d);
            this.controller.ready = false;
            g0.drawImage(image, 0, 0, this);
            // Top-left corner of the centered 300 by 300 main box. The side boxes below are all
            // placed relative to it.
            int y = this.getHeight() / 2 - 150;
            int x = this.getWidth() / 2 - 150;     

            this.drawShadowedBox(g, 300, 300, x, y);
            g0.setColor(Color.WHITE);
            // A 20 by 20 square inset 10 pixels from the main box's top-right corner, with a 6 by
            // 6 gray square centered inside it (7 + 6 + 7 = 20).
            g0.fillRect(x + 300 - 30, y + 10, 20, 20);     
            g0.setColor(Color.BLACK);
            g0.drawRect(x + 300 - 30, y + 10, 20, 20);
            g0.setColor(Color.GRAY);    
            g0.fillRect(x + 300 - 30 + 7, y + 10 + 7, 6, 6);    
            x = x + 10;
            g0.setColor(Color.BLACK);

            g.setFont(new Font(AppSettings.systemFont.value, 0, 25));
            Dimension rect = ServiceRegistry.textMeasurer.measure(g, Integer.toString(this.controller.selected.element.getAtomicNumber()), g.getFont());
            // Atomic number baseline sits 10 plus its text height below the box top. Later lines
            // keep stacking from this y.
            y = y + (10 + rect.height); 
            g0.drawString(Integer.toString(this.controller.selected.element.getAtomicNumber()), x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 1, 120));    
           
         
            // The symbol at 120 points goes through drawTextLine, so y advances by 10 plus its
            // height.
            y = y + drawTextLine(g, this.controller.selected.element.getSymbol(), x, y);

            g.setFont(new Font(AppSettings.systemFont.value, 1, 35));

            rect = ServiceRegistry.textMeasurer.measure(g, this.controller.selected.element.getName(), g.getFont());
            y = y + (25 + rect.height);
            g0.drawString(this.controller.selected.element.getName(), x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));     
         
            if (this.controller.selected.element.getAtomicMass().get() != null) {    
                String weight;
                // A whole-number mass prints as an integer in parentheses, matching the table
                // footnote: 98.0 becomes "(98)". Any other value prints through toString.
                if ((Double)this.controller.selected.element.getAtomicMass().getValue().getValue() % 1.0 == 0) {
                    weight = "(" + ((Double)this.controller.selected.element.getAtomicMass().getValue().getValue()).intValue() + ")";
                } else {
                    weight = this.controller.selected.element.getAtomicMass().get().toString();
                }
                y = y + drawTextLine(g, "Atomic Mass: " + weight, x, y);
            }
            String s;

            if (this.controller.selected.element.getElectronConfiguration().get() != null) {
                s = "Electron Configuration: ";
                // The label width places the HTML value just right of the label on the same line.
                // The value is drawn at the current y before drawTextLine advances y.
                rect = ServiceRegistry.textMeasurer.measure(g, s, (Font)null);
                RenderUtils.drawHtmlLabel(g, this.controller.selected.element.getElectronConfiguration().get(), x + rect.width, y);
                y += drawTextLine(g, s, x, y);
            }

            if (this.controller.selected.element.getGroundState().get() != null) {
                s = "Ground State: ";
                rect = ServiceRegistry.textMeasurer.measure(g, s, (Font)null);
                RenderUtils.drawHtmlLabel(g, this.controller.selected.element.getGroundState().get(), x + rect.width, y);
                y += drawTextLine(g, s, x, y);
            }
                 
            // The line is skipped entirely when there are no oxidation states.
            if (!this.controller.selected.element.getOxidationStates().isEmpty()) {
                StringBuilder ssb = new StringBuilder();
                ssb.append("[");

                // The loop body is empty because the update clause appends each state followed by
                // a comma. The substring then drops the final comma, so states 2 and 4 become
                // "[2,4]".
                for(Iterator ie = this.controller.selected.element.getOxidationStates().iterator(); ie.hasNext(); ssb.append(((ModelHolder)ie.next()).getModel().get() + ",")) {
                  
                }

                s = ssb.substring(0, ssb.length() - 1) + "]";
                y += drawTextLine(g, "Possible Oxidation States: " + s, x, y);
            }

            // Table Placement box, 170 by 100. It starts 220 pixels left of the main box and 50
            // above it, so its right edge leaves a 50-pixel gap before the main box.
            y = this.getHeight() / 2 - 150 - 50;
            x = this.getWidth() / 2 - 150 - 220;

            this.drawShadowedBox(g, 170, 100, x, y);
            // Shifting y up 5 makes the first drawTextLine baseline land at 5 plus the text height
            // below the box top, with x inset 5.
            x = x + 5;
            y = y - 5;                     
            g.setFont(new Font(AppSettings.systemFont.value, 1, 12));                           
            y += drawTextLine(g, "Table Placement", x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));

            y += drawTextLine(g, "Atomic Number: " + this.controller.selected.element.getAtomicNumber(), x, y);
            // A group value of -1 is shown as N/A.
            y += drawTextLine(g, "Group: " + (this.controller.selected.element.getGroup() == -1 ? "N/A" : this.controller.selected.element.getGroup()), x, y);
            y += drawTextLine(g, "Period: " + this.controller.selected.element.getPeriod(), x, y);
            if (this.controller.selected.element.getBlock() != null) {
                y += drawTextLine(g, "Block: " + this.controller.selected.element.getBlock(), x, y);
            }

            // Thermal Properties box, 260 by 180. It starts 70 below the main box top and 310 to
            // its left, so its right edge is 50 short of the main box. It sits 20 below the Table
            // Placement box.
            y = this.getHeight() / 2 - 150 + 70;
            x = this.getWidth() / 2 - 150 - 310;

            this.drawShadowedBox(g, 260, 180, x, y);
            x = x + 5;
            y = y - 5;                     
            g.setFont(new Font(AppSettings.systemFont.value, 1, 12));                           
            y += drawTextLine(g, "Thermal Properties", x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));

            if (this.controller.selected.element.getThermalPoints().getMeltingPoint().getValue() != null) {
                y += drawTextLine(g, "Melting Point: " + this.controller.selected.element.getThermalPoints().getMeltingPoint().getValue(), x, y);
            }
            if (this.controller.selected.element.getThermalPoints().getBoilingPoint().getValue() != null) {
                y += drawTextLine(g, "Boiling Point: " + this.controller.selected.element.getThermalPoints().getBoilingPoint().getValue(), x, y);
            }
            if (this.controller.selected.element.getThermalConductivity().get() != null) {
                y += drawTextLine(g, "Thermal Conductivity: " + this.controller.selected.element.getThermalConductivity().get(), x, y);
            }
            if (this.controller.selected.element.getThermalExpansion().get() != null) {
                y += drawTextLine(g, "Thermal Expansion Coefficient: " + this.controller.selected.element.getThermalExpansion().get(), x, y);
            }
            if (this.controller.selected.element.getHeatProperties().getMolarHeatCapacity().get() != null) {
                y += drawTextLine(g, "Molar Heat Capacity: " + this.controller.selected.element.getHeatProperties().getMolarHeatCapacity().get(), x, y);
            }
            if (this.controller.selected.element.getHeatProperties().getHeatOfFusion().get() != null) {
                y += drawTextLine(g, "Heat of Fusion: " + this.controller.selected.element.getHeatProperties().getHeatOfFusion().get(), x, y);
            }
            if (this.controller.selected.element.getHeatProperties().getHeatOfVaporization().get() != null) {
                y += drawTextLine(g, "Heat of Vaporization: " + this.controller.selected.element.getHeatProperties().getHeatOfVaporization().get(), x, y);
            }

            // Electrical Properties box, 270 by 140. It starts 270 below the main box top, 20
            // under the thermal box, with its right edge again 50 short of the main box.
            y = this.getHeight() / 2 - 150 + 270;
            x = this.getWidth() / 2 - 150 - 320;

            this.drawShadowedBox(g, 270, 140, x, y);
            x = x + 5;
            y = y - 5;                     
            g.setFont(new Font(AppSettings.systemFont.value, 1, 12));                           
            y += drawTextLine(g, "Electrical Properties", x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));

            if (this.controller.selected.element.getElectronAffinity().get() != null) {
                y += drawTextLine(g, "Electron Affinity: " + this.controller.selected.element.getElectronAffinity().get(), x, y);
            }
            if (this.controller.selected.element.getElectronegativity().getPauling().get() != null) {
                y += drawTextLine(g, "Pauling Electronegativity: " + this.controller.selected.element.getElectronegativity().getPauling().get(), x, y);
            }
            if (this.controller.selected.element.getElectronegativity().getAllredRochow().get() != null) {
                y += drawTextLine(g, "Allred-Rochow Electronegativity: " + this.controller.selected.element.getElectronegativity().getAllredRochow().get(), x, y);
            }
            if (this.controller.selected.element.getElectronegativity().getMulliken().get() != null) {
                y += drawTextLine(g, "Mulliken Electronegativity: " + this.controller.selected.element.getElectronegativity().getMulliken().get(), x, y);
            }
            if (this.controller.selected.element.getElectronegativity().getSanderson().get() != null) {
                y += drawTextLine(g, "Sanderson Electronegativity: " + this.controller.selected.element.getElectronegativity().getSanderson().get(), x, y);
            }

            // Trivia box, 275 by 100. It sits 50 to the right of the main box's right edge and 50
            // above its top.
            y = this.getHeight() / 2 - 150 - 50;
            x = this.getWidth() / 2 + 150 + 50;

            this.drawShadowedBox(g, 275, 100, x, y);
            x = x + 5;
            y = y - 5;                     
            g.setFont(new Font(AppSettings.systemFont.value, 1, 12));                           
            y += drawTextLine(g, "Trivia", x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));

            if (this.controller.selected.element.getDiscoveryYear() != null) {
                // A discovery year of -4000 is shown as "Ancient", and any other year is shown as
                // its number.
                y += drawTextLine(g, "Year Discovered: " + (this.controller.selected.element.getDiscoveryYear().get() == -4000 ? "Ancient" : this.controller.selected.element.getDiscoveryYear().get()), x, y);
            }

            if (this.controller.selected.element.getAbundance().getCrust().get() != null) {
                y += drawTextLine(g, "Abundance (Earth's Crust): " + this.controller.selected.element.getAbundance().getCrust().get(), x, y);
            }

            if (this.controller.selected.element.getAbundance().getSeaWater().get() != null) {
                y += drawTextLine(g, "Abundance (Sea Water): " + this.controller.selected.element.getAbundance().getSeaWater().get(), x, y);
            }

            // Space box, 230 by 100, in the same right-hand column as Trivia. It starts 100 below
            // the main box top, leaving 50 pixels under Trivia.
            y = this.getHeight() / 2 - 150 + 100;
            x = this.getWidth() / 2 + 150 + 50;

            this.drawShadowedBox(g, 230, 100 , x, y);
            x = x + 5;
            y = y - 5;                     
            g.setFont(new Font(AppSettings.systemFont.value, 1, 12));                           
            y += drawTextLine(g, "Space", x, y);
            g.setFont(new Font(AppSettings.systemFont.value, 0, 12));

             if (this.controller.selected.element.getRadii().getAtomic().getValue() != null) {
                 y += drawTextLine(g, "Atomic Radius: " + this.controller.selected.element.getRadii().getAtomic().getValue(), x, y);
             }
             if (this.controller.selected.element.getRadii().getCovalent().getValue() != null) {
                 y += drawTextLine(g, "Covalent Radius: " + this.controller.selected.element.getRadii().getCovalent().getValue(), x, y);
             }
             if (this.controller.selected.element.getRadii().getVanDerWaals().getValue() != null) {
                 y += drawTextLine(g, "van der Waals Radius: " + this.controller.selected.element.getRadii().getVanDerWaals().getValue(), x, y);
             }
             if (this.controller.selected.element.getRadii().getTripleBondCovalent().getValue() != null) {
                 y += drawTextLine(g, "Triple Bond Covalent Radius: " + this.controller.selected.element.getRadii().getTripleBondCovalent().getValue(), x, y);
             }
        }
    }
}
