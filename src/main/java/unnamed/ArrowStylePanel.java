/*
 * Builds the arrow-style dropdown: a row of three combos (start head, line kind, end head) plus a
 * grid of arc, retrosynthetic and bold arrow tool buttons. The constructor makes one preview
 * object per combo entry, paints it into a 16×16 icon, and adds the plain index as the combo item,
 * so an IconCellRenderer can show icon i for item i. The line kinds live in shapes and the head
 * shapes in endStyles, and the selected indices point straight into those lists. Each combo has
 * its own listener built with this panel, and applySelection turns the current indices into arrow
 * tool settings.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.vecmath.Point2f;

public final class ArrowStylePanel extends DropdownButton {
	private final JComboBox startCombo;
	private final JComboBox endCombo;
	private final JComboBox shapeCombo;
	/**
	 * Preview lines in combo order; applySelection reads the line flags of the entry at the shape
	 * combo's selected index.
	 */
	private final ArrayList shapes;
	/**
	 * Shared by both head combos, so the start and end combos hold the same indices; entry 0 is
	 * null and stands for no head.
	 */
	private final ArrayList endStyles;
	private final AppContext app;

	public ArrowStylePanel(AppContext app) {

		super(app, "Arrows", app.getToolPanelManager().getButtonGroup());
		this.app = app;
		JPanel comboPanel;
		(comboPanel = new JPanel(new FlowLayout(1, 0, 0))).setOpaque(false);
		startCombo = new JComboBox();
		endCombo = new JComboBox();
		shapeCombo = new JComboBox();
		comboPanel.add(startCombo);
		comboPanel.add(shapeCombo);
		comboPanel.add(endCombo);
		shapes = new ArrayList();

		// Every preview line runs from x -2 to x 18 at y 8, so on the 16×16 icon it crosses both
		// edges at mid-height; init() is called before any flag setter.
		ArrowLine l1 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l1.init();
		shapes.add(l1);
		ArrowLine l2 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l2.init();
		l2.setDashed(true);
		shapes.add(l2);
		ArrowLine l3 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l3.init();
		l3.setWavy(true);
		shapes.add(l3);
		ArrowLine l4 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l4.init();
		l4.setDoubleLine(true);
		// Only the double-line preview gets a width of 5.
		l4.setLineWidth(5.0f);
		shapes.add(l4);
		ArrowLine l5 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l5.init();
		l5.setCrossOut(true);
		shapes.add(l5);
		ArrowLine l6 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l6.init();
		l6.setSlashOut(true);
		shapes.add(l6);
		ArrowLine l7 = new ArrowLine(new Point2f(-2.0f, 8.0f), new Point2f(18.0f, 8.0f));
		l7.init();
		l7.setRearrangement(true);
		shapes.add(l7);
		// Icons are made in the same order as shapes, and combo item i is Integer i, so the
		// renderer can look up shapeIcons[i].
		ImageIcon[] shapeIcons = new ImageIcon[shapes.size()];
		for (int i = 0; i < shapeIcons.length; ++i) {
			ArrowLine l;
			l = (ArrowLine)shapes.get(i);
			BufferedImage image;
			Graphics2D g2;
			RenderUtils.setQualityHints(g2 = (Graphics2D)(image = CompatibleImages.createArgbImage(16, 16)).getGraphics());
			l.draw(g2);
			g2.dispose();
			shapeIcons[i] = new ImageIcon(image);
			shapeCombo.addItem(i);
		}
		shapeCombo.setRenderer(new IconCellRenderer(this, shapeIcons));

		endStyles = new ArrayList();
		// The null entry leaves its icon image blank, because the drawing block below is skipped
		// for it.
		endStyles.add(null);
		// The fifteen heads come in three groups of five (default, not indented, unfilled,
		// unfilled and not indented, chevron): full heads at 1-5, HALF_TOP at 6-10, HALF_BOTTOM at
		// 11-15; refresh() runs before each setter.
		ArrowShape arrow = new ArrowShape();
		arrow.refresh();
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setFilled(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setFilled(false);
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setChevroned(true);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_TOP);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_TOP);
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_TOP);
		arrow.setFilled(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_TOP);
		arrow.setFilled(false);
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_TOP);
		arrow.setChevroned(true);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_BOTTOM);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_BOTTOM);
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_BOTTOM);
		arrow.setFilled(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_BOTTOM);
		arrow.setFilled(false);
		arrow.setIndented(false);
		endStyles.add(arrow);
		arrow = new ArrowShape();
		arrow.refresh();
		arrow.setStyle(ArrowHalf.HALF_BOTTOM);
		arrow.setChevroned(true);
		endStyles.add(arrow);
		ImageIcon[] endIcons = new ImageIcon[endStyles.size()];
		ImageIcon[] startIcons = new ImageIcon[endStyles.size()];
		for (int i = 0; i < endIcons.length; ++i) {
			arrow = (ArrowShape)endStyles.get(i);
			BufferedImage image = CompatibleImages.createArgbImage(16, 16);
			GeneralPath arrowPath;
			if (arrow != null) {
				Graphics2D g2;
				RenderUtils.setQualityHints(g2 = (Graphics2D)image.getGraphics());
				g2.setColor(Color.BLACK);

				// One pixel wide, butt caps (0), miter joins (0), miter limit 2.
				g2.setStroke(new BasicStroke(1.0F, 0, 0, 2.0F));
				// The path runs from the icon centre (8,8) along +x for half the head length, so
				// every head is drawn at the same angle, 0.
				arrowPath = arrow.buildPath(new Point2f(8.0F, 8.0F), new Point2f(8.0F + arrow.getLength() / 2.0F, 8.0F), 0.0D, null);
				// Chevrons and unfilled heads are only outlined; filled heads get both fill and
				// outline.
				if ((arrow.isFilled()) && (!arrow.isChevroned())) {
					g2.fill(arrowPath);
				}
				g2.draw(arrowPath);
				g2.dispose();
			}
			endIcons[i] = new ImageIcon(image);
			// The start icon is the mirrored end icon, so start heads face the other way while
			// still using the same endStyles entry.
			startIcons[i] = new ImageIcon(new HorizontalFlip(image).flip());
			endCombo.addItem(i);
			startCombo.addItem(i);
		}
		// The end combo starts on index 1, the first full head, while the start combo stays on its
		// first item, null. Listeners are added only further down, so these addItem and
		// setSelectedIndex calls don't trigger them.
		endCombo.setSelectedIndex(1);
		endCombo.setRenderer(new IconCellRenderer(this, endIcons));
		startCombo.setRenderer(new IconCellRenderer(this, startIcons));

		ToolButton[] toolButtons = new ToolButton[10];
		ArcArrow arc0 = new ArcArrow(app, null, 0.0f);
		toolButtons[0] = new ArcArrow(app, null, 4.712389F);
		toolButtons[1] = new ArcArrow(app, null, 3.1415927F);
		toolButtons[2] = new ArcArrow(app, null, 2.0943952F);
		toolButtons[3] = new ArcArrow(app, null, 1.5707964F);
		// arc0 sits in slot 4 and is also passed on its own to initLayout.
		toolButtons[4] = arc0;
		toolButtons[5] = new RetrosyntheticArrowTool(app, null);
		toolButtons[6] = new BoldArrowTool(app, null);
		startCombo.addActionListener(new StartComboListener(this));
		endCombo.addActionListener(new EndComboListener(this));
		shapeCombo.addActionListener(new ShapeComboListener(this));
		// On Linux both head combos get a fixed 50×20 preferred size.
		if (AppSettings.osLinux.value) {
			startCombo.setPreferredSize(new Dimension(50, 20));
			endCombo.setPreferredSize(new Dimension(50, 20));
		}

		initLayout(5, 2, arc0, toolButtons, comboPanel);
	}

	/**
	 * Pushes all eight values onto the arrow tool, one setter each; a null head is passed through
	 * as is.
	 */
	public final void applyArrowStyle(ArrowShape start, ArrowShape end, boolean dashed, boolean wavy, boolean crossOut, boolean slashOut, boolean rearrangement, boolean doubleLine) {
		app.getTools().getArrowTool().setStartHead(start);
		app.getTools().getArrowTool().setEndHead(end);
		app.getTools().getArrowTool().setDashed(dashed);
		app.getTools().getArrowTool().setWavy(wavy);
		app.getTools().getArrowTool().setCrossOut(crossOut);
		app.getTools().getArrowTool().setSlashOut(slashOut);
		app.getTools().getArrowTool().setRearrangement(rearrangement);
		app.getTools().getArrowTool().setDoubleLine(doubleLine);
	}

	/**
	 * Forwards its arguments unchanged to applyArrowStyle.
	 */
	public final void setArrows(ArrowShape start, ArrowShape end, boolean dashed, boolean wavy, boolean crossOut, boolean slashOut, boolean rearrangement, boolean doubleLine) {
		applyArrowStyle(start, end, dashed, wavy, crossOut, slashOut, rearrangement, doubleLine);
	}

	/**
	 * Forwards its arguments unchanged to applyArrowStyle, the same as setArrows.
	 */
	public final void setHeads(ArrowShape start, ArrowShape end, boolean dashed, boolean wavy, boolean crossOut, boolean slashOut, boolean rearrangement, boolean doubleLine) {
		applyArrowStyle(start, end, dashed, wavy, crossOut, slashOut, rearrangement, doubleLine);
	}

	/**
	 * Applies the style picked in the combos to the arrow tool, when it is the tool in use.
	 */
	public final void applySelection() {
		// Nothing changes unless the arrow tool is active. Both head indices go into endStyles, so
		// index 0 on either side gives a null head.
		if (app.getTools().getArrowTool().isActive()) {
			// isHashedLines supplies the dashed flag, so the dashed preview (entry 1) turns on
			// dashing for the tool.
			ArrowLine line = (ArrowLine)shapes.get(shapeCombo.getSelectedIndex());
			applyArrowStyle(
					(ArrowShape)endStyles.get(startCombo.getSelectedIndex()),
					(ArrowShape)endStyles.get(endCombo.getSelectedIndex()),
					line.isHashedLines(), line.isWavy(),
					line.isCrossOut(), line.isSlashOut(),
					line.isRearrangement(), line.isDoubleLine());
		}
	}
}
