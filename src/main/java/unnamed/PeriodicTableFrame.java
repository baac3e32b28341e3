/*
 * Builds a non-modal, resizable dialog that shows the periodic table as a 19-column GridBag grid
 * of element, label and spacer cells, with display, border, text colour and layout controls in a
 * bottom bar. The constructor fills the row-major cells list, inserts group and period labels,
 * adds every cell to the static gridPanel, sets borders, and then wires listeners to the controls.
 * Cell index k sits at row k / 19, column k % 19, and both grid placement and refreshBorders
 * depend on this mapping. drawTitle and clearHighlights work through the shared static gridPanel.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;

/**
 * 
 * Dialog that shows the interactive Periodic Table.
 * 
 */
public final class PeriodicTableFrame extends BaseDialog {

	/**
	 * Source-over composites at 50% and 80% opacity; drawTitle draws the logo with the 50% one so
	 * the banner gradient shows through it.
	 */
	static final AlphaComposite halfComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
	static final AlphaComposite heavyComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f);

	/**
	 * Paints a rounded title banner just below the grid, so it needs a graphics area taller than
	 * gridPanel, and a frame must already have assigned the static gridPanel. The box is the title
	 * width plus 10 plus the logo width, with 30 pixels of padding on each side and 20 above and
	 * below; e.g. a 700-pixel title and a 100-pixel logo give 810, so the box is 870 wide. Paint
	 * and composite are saved and restored around their use.
	 */
	public static void drawTitle(Graphics2D g) {
		URL logo = PeriodicTableFrame.class.getResource("/materials/images/logo/ChemDoodle100x100.png");
		ImageIcon logoImage = new ImageIcon(logo);
		g.setFont(new Font(AppSettings.systemFont.value, Font.BOLD, 50));
		g.setColor(Color.GRAY);
		Dimension dim = ServiceRegistry.textMeasurer.measure(g, "The Periodic Table of Elements", g.getFont());
		int height = Math.max(dim.height, logoImage.getIconHeight());
		int width = dim.width + 10 + logoImage.getIconWidth();
		Paint paint = g.getPaint();
		// The gradient runs from gray at the box's top-left corner to dark green at its
		// bottom-right, spanning exactly the rectangle filled next.
		g.setPaint(new GradientPaint(gridPanel.getWidth() / 2 - width / 2 - 30, gridPanel.getHeight() + 10, Color.GRAY, gridPanel.getWidth() / 2 - width / 2 - 30 + width + 60, gridPanel.getHeight() + 10 + height + 40, new Color(0, 46, 2)));
		g.fillRoundRect(gridPanel.getWidth() / 2 - width / 2 - 30, gridPanel.getHeight() + 10, width + 60, height + 40, 20, 10);
		g.setPaint(paint);
		Composite composite = g.getComposite();
		g.setComposite(halfComposite);
		// Logo and title are centred as one unit: the logo shifts left by half the text width and
		// the text shifts right by half the logo width, each offset by 5 so the 10-pixel gap is
		// split between them.
		logoImage.paintIcon(gridPanel, g, gridPanel.getWidth() / 2 - dim.width / 2 - logoImage.getIconWidth() / 2 - 5, gridPanel.getHeight() + 30 + height / 2 - logoImage.getIconHeight() / 2);
		g.setComposite(composite);
		g.setColor(Color.WHITE);
		g.drawString("The Periodic Table of Elements", gridPanel.getWidth() / 2 - dim.width / 2 + logoImage.getIconWidth() / 2 + 5, gridPanel.getHeight() + 30 + height / 2 + dim.height / 2);
		g.setFont(new Font(AppSettings.systemFont.value, Font.ITALIC, 12));
		Dimension size = ServiceRegistry.textMeasurer.measure(g, "Generated in MoleculeSketch (www.moleculesketch.example)", g.getFont());
		g.drawString("Generated in MoleculeSketch (www.moleculesketch.example)", gridPanel.getWidth() / 2 + width / 2 + 20 - size.width, gridPanel.getHeight() + 40 + height);
	}

	/**
	 * Light gray used as the background of the header labels; it is also exposed per instance as
	 * lightGrayColor.
	 */
	private static final Color cellBackground = new Color(232, 232, 232);

	/**
	 * Static, so each new frame replaces it, and drawTitle and clearHighlights act on the most
	 * recently built grid.
	 */
	static PeriodicTablePanel gridPanel;
	/**
	 * Row-major list with 19 cells per row: row 0 is a corner spacer followed by group labels,
	 * column 0 holds period labels, and the rest are element cells, the two series placeholders,
	 * or plain JPanel spacers.
	 */
	final ArrayList cells;
	/**
	 * Width and colour of the matte borders set by refreshBorders; the initial white matches the
	 * White border button, which starts selected.
	 */
	int borderWidth = 2;
	Color borderColor = Color.WHITE;
	final JCheckBox namesBox;
	final JCheckBox massBox;
	final JCheckBox electronsBox;
	private final JRadioButton borderBlackButton;
	private final JRadioButton borderWhiteButton;
	final JRadioButton textBlackButton;
	final JRadioButton textWhiteButton;
	private final JRadioButton layoutStateButton;
	final JSlider temperatureSlider;
	final JSlider yearSlider;
	/**
	 * Temperature chosen on the slider, in Celsius as the elements' melting and boiling points are;
	 * the state of matter colouring reads it.
	 */
	int temperature = 0;
	final Color blackColor;
	final Color blueColor;
	final Color redColor;
	final Color lightGrayColor;
	ElementCell selected;
	boolean ready;
	/**
	 * Set by markPrinting and cleared by clearHighlights.
	 */
	boolean printing;
	final JComboBox layoutCombo;

	/**
	 * @param frame The parent window.
	 */
	public PeriodicTableFrame(JFrame frame) {
		super(frame, "Periodic Table");
		// Horizontal slider in kelvin from 0 to 6300, starting at 273 so that getCelsius first
		// returns 0. The year slider spans 1700 to 2010 and starts at 2010.
		this.temperatureSlider = new JSlider(0, 0, 6300, 273);
		this.yearSlider = new JSlider(0, 1700, 2010, 2010);
		this.blackColor = Color.BLACK;
		this.blueColor = new Color(17, 42, 143);
		this.redColor = new Color(193, 0, 0);
		this.lightGrayColor = PeriodicTableFrame.cellBackground;
		this.selected = null;
		setModal(false);
		setResizable(true);
		setLayout(new BorderLayout());

		// create the grid panel and the gridbag builder
		gridPanel = new PeriodicTablePanel(this, new GridBagLayout());

		GridBagBuilder gbb = new GridBagBuilder();
		gbb.fill = GridBagConstraints.BOTH;
		gbb.setPadding(0, 0);
		gridPanel.setBorder(new EmptyBorder(20, 20, 20, 20));
		gridPanel.setBackground(Color.WHITE);

		// CREATE THE ELEMENT CELLS
		cells = new ArrayList(300);
		// Index 0 becomes the top-left corner spacer, which refreshBorders later fixes at 20 by
		// 20.
		cells.add(new JPanel());
		for (Element2 e : Element2.getAll()) {
			// Blank cells push helium 16 columns past hydrogen, and boron and aluminium 10 columns
			// past the cell before them, opening the gaps in the upper rows.
			int prepadding = 0;
			if (e.getAtomicNumber() == 2) {
				prepadding = 16;
			} else if (e.getAtomicNumber() == 5 || e.getAtomicNumber() == 13) {
				prepadding = 10;
			}
			for (int i = 0; i < prepadding; i++) {
				cells.add(new JPanel());
			}
			// Elements outside 57–71 and 89–103, up to 118, go in the main body. Each of those two
			// series is replaced here by a single placeholder label at the position of 57 or 89
			// and is laid out in full by the second pass.
			if (((e.getAtomicNumber() < 57 || (e.getAtomicNumber() > 71 && e.getAtomicNumber() < 89)) || e.getAtomicNumber() > 103) && e.getAtomicNumber() <= 118) {
				cells.add(new ElementCell(this, e));
			} else {
				if (e.getAtomicNumber() == 57) {
					LabelCell lb = new LabelCell(this, "57-71", "Lanthanides", 56, 56, AppSettings.systemFont10, null, Color.BLACK);
					cells.add(lb);
				} else if (e.getAtomicNumber() == 89) {
					LabelCell lb = new LabelCell(this, "89-103", "Actinides", 56, 56, AppSettings.systemFont10, null, Color.BLACK);
					cells.add(lb);
				}
			}
		}

		// spacer row
		for (int i = 0; i < 20; i++) {
			cells.add(new JPanel());
		}

		for (Element2 e : Element2.getAll()) {
			int prepadding = 0;
			// Three spacers before element 89 finish row 9 after the 15 lanthanides and push the
			// actinides to start at column 3 of row 10, under the lanthanides.
			if (e.getAtomicNumber() == 89) {
				prepadding = 3;
			}
			for (int i = 0; i < prepadding; i++) {
				cells.add(new JPanel());
			}
			if ((e.getAtomicNumber() >= 57 && e.getAtomicNumber() <= 71) || (e.getAtomicNumber() >= 89 && e.getAtomicNumber() <= 103)) {
				cells.add(new ElementCell(this, e));
			}
		}
		// trailing spacer cell
		cells.add(new JPanel());
		gridPanel.add((Component) cells.get(cells.size() - 1));

		// LABEL CREATION
		for (int i = 1; i < 19; i++) {
			cells.add(i, new LabelCell(this, Integer.toString(i), "", 56, 20, AppSettings.systemFont13, PeriodicTableFrame.cellBackground, Color.BLACK));
		}
		int counter = 1;
		// cells.size() is reread on every pass, so cells shifted by an insert are still visited,
		// and each index that is a multiple of 19 gets a row label in front of the cell that was
		// there. Rows 1 to 7 get period numbers and later rows get blank labels. Example: the
		// label inserted at 19 moves hydrogen to 20 (row 1, column 1), and helium, 16 spacers
		// later, lands at 37, which is row 1, column 18.
		for (int i = 1; i < cells.size(); i++) {
			if (i % 19 == 0) {
				if (counter <= 7) {
					LabelCell lb = new LabelCell(this, Integer.toString(counter++), "", 20, 56, AppSettings.systemFont13, PeriodicTableFrame.cellBackground, Color.BLACK);
					cells.add(i, lb);
				} else {
					LabelCell lb = new LabelCell(this, "", "", 20, 56, AppSettings.systemFont13, null, Color.BLACK);
					cells.add(i, lb);
				}
			}
		}

		// ADD EVERYTHING TO THE GRID
		for (int i = 0; i < cells.size(); i++) {
			// Indices divisible by 19 go through nextRow and all others through advanceColumn,
			// which keeps the layout in step with the k / 19, k % 19 addressing in refreshBorders.
			gridPanel.add((Component) cells.get(i), i % 19 == 0 ? gbb.nextRow() : gbb.advanceColumn());
		}

		// BORDERS
		refreshBorders(true);

		// CANVAS CREATION
		JPanel panel = new JPanel();
		panel.add(gridPanel);
		SmallScrollPane scrollPane = new SmallScrollPane(panel);
		scrollPane.setBorder(null);
		this.getContentPane().add(scrollPane, BorderLayout.CENTER);

		// BOTTOM PANEL
		final JButton referenceButton = new JButton("References");
		referenceButton.addActionListener(new OpenFrameListener(this, frame));
		final JButton printButton = new JButton("Print");
		printButton.addActionListener(new PrintListener(this));
		temperatureSlider.addChangeListener(new TemperatureListener(this));
		yearSlider.addChangeListener(new RepaintChangeListener(this));
		final String[] layouts = new String[] { "Classifications", "CPK Colors", "Jmol Colors", "PyMOL Colors", "State of Matter", "Year of Discovery" };
		layoutCombo = new JComboBox(layouts);
		massBox = new JCheckBox("Atomic Mass");
		massBox.addActionListener(new RepaintActionListener(this));
		namesBox = new JCheckBox("Names");
		namesBox.addActionListener(new RepaintActionListener(this));
		electronsBox = new JCheckBox("Electrons");
		electronsBox.addActionListener(new RepaintActionListener(this));
		borderBlackButton = new JRadioButton("Black");
		borderBlackButton.addActionListener(new BorderBlackListener(this));
		borderWhiteButton = new JRadioButton("White");
		borderWhiteButton.addActionListener(new BorderWhiteListener(this));
		// White border and black text start selected, matching the initial borderColor.
		borderWhiteButton.setSelected(true);
		textBlackButton = new JRadioButton("Black");
		textBlackButton.addActionListener(new ViewRepaintListener(this));
		textWhiteButton = new JRadioButton("White");
		textWhiteButton.addActionListener(new PanelRepaintListener(this));
		layoutStateButton = new JRadioButton("State of Matter");
		layoutStateButton.addActionListener(new CanvasRepaintListener(this));
		textBlackButton.setSelected(true);

		JPanel leftPanel = new JPanel(new GridBagLayout());
		gbb.resetPosition();

		JLabel displayLabel = new JLabel("Display: ");
		gbb.anchor = GridBagConstraints.LINE_END;
		leftPanel.add(displayLabel, gbb);

		JPanel displayPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		displayPanel.add(massBox);
		displayPanel.add(namesBox);
		displayPanel.add(electronsBox);
		gbb = gbb.advanceColumn();
		gbb.anchor = GridBagConstraints.LINE_START;
		leftPanel.add(displayPanel, gbb);

		JLabel borderColorLabel = new JLabel("Border Color: ");
		gbb = gbb.nextRow();
		gbb.anchor = GridBagConstraints.LINE_END;
		leftPanel.add(borderColorLabel, gbb);
		JPanel borderPanel = ComponentUtil.createRadioPanel(new JRadioButton[] { borderWhiteButton, borderBlackButton });
		gbb = gbb.advanceColumn();
		gbb.anchor = GridBagConstraints.LINE_START;
		leftPanel.add(borderPanel, gbb);

		gbb = gbb.advanceColumn();
		JLabel textColorLabel = new JLabel("Text Color: ");
		gbb = gbb.advanceColumn();
		gbb.anchor = GridBagConstraints.LINE_END;
		leftPanel.add(textColorLabel, gbb);
		JPanel textPanel = ComponentUtil.createRadioPanel(new JRadioButton[] { textBlackButton, textWhiteButton, layoutStateButton });
		gbb = gbb.advanceColumn();
		gbb.anchor = GridBagConstraints.LINE_START;
		leftPanel.add(textPanel, gbb);

		JLabel layoutLabel = new JLabel("Layout: ");
		gbb = gbb.nextRow();
		gbb.anchor = GridBagConstraints.LINE_END;
		leftPanel.add(layoutLabel, gbb);
		gbb = gbb.advanceColumn();
		gbb.anchor = GridBagConstraints.LINE_START;
		leftPanel.add(layoutCombo, gbb);

		// BOTTOM TOOLBAR
		JPanel bottomPanel = ComponentUtil.createButtonBar(new Component[] { referenceButton, printButton, ComponentUtil.createCloseButton(this, "Close") }, new Component[] { leftPanel });
		layoutCombo.addActionListener(new LayoutComboListener(this, leftPanel, layouts));
		this.getContentPane().add(bottomPanel, BorderLayout.SOUTH);

		// SHOW EVERYTHING
		setVisible(true);
		// After the dialog is shown, if it is larger than the screen in either dimension it is
		// resized to the screen size minus 100 pixels each way, repacked and centred.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = this.getSize();
		if (size.height > screenSize.height || size.width > screenSize.width) {
			this.setPreferredSize(new Dimension(screenSize.width - 100, screenSize.height - 100));
			pack();
			ComponentUtil.centerOnScreen(this);
		}
	}

	/**
	 * @param resize A flag representing whether the spacer cells should also be given their fixed sizes.
	 */
	final void refreshBorders(boolean resize) {
		// Walks the 11 rows by 19 columns the constructor builds, with cell k at row k / 19,
		// column k % 19; the size and null checks skip indices the list does not reach.
		for (int i = 0; i < 11; i++) {
			for (int j = 0; j < 19; j++) {
				int k = i * 19 + j;
				if (cells.size() > k && cells.get(k) != null) {
					// Neighbour coordinates on the four sides; any neighbour outside columns 0–18
					// or rows 0–10 counts as the grid edge.
					Point top = new Point(j, i - 1);
					Point left = new Point(j - 1, i);
					Point bottom = new Point(j, i + 1);
					Point right = new Point(j + 1, i);
					boolean topBoolean = false;
					boolean leftBoolean = false;
					boolean bottomBoolean = false;
					boolean rightBoolean = false;
					if (GeometryUtils.inRangeInclusive(top.x, 0, 18) && GeometryUtils.inRangeInclusive(top.y, 0, 10)) {
						// A side is flagged when the neighbour is an element cell and this cell is
						// not, so labels and spacers draw an edge where they touch the element
						// block. Element cells are never flagged by a neighbour, only at the grid
						// edge. Example: the period label left of lithium gets a right edge.
						topBoolean = cells.get(top.y * 19 + top.x) instanceof ElementCell && !(cells.get(k) instanceof ElementCell);
					} else {
						if (cells.get(k) instanceof ElementCell) {
							topBoolean = true;
						}
					}
					if (GeometryUtils.inRangeInclusive(left.x, 0, 18) && GeometryUtils.inRangeInclusive(left.y, 0, 10)) {
						leftBoolean = cells.get(left.y * 19 + left.x) instanceof ElementCell && !(cells.get(k) instanceof ElementCell);
					} else {
						if (cells.get(k) instanceof ElementCell) {
							leftBoolean = true;
						}
					}
					if (GeometryUtils.inRangeInclusive(bottom.x, 0, 18) && GeometryUtils.inRangeInclusive(bottom.y, 0, 10)) {
						bottomBoolean = cells.get(bottom.y * 19 + bottom.x) instanceof ElementCell && !(cells.get(k) instanceof ElementCell);
					} else {
						if (cells.get(k) instanceof ElementCell) {
							// At the bottom grid edge, element cells are flagged only while
							// borderColor is black.
							bottomBoolean = borderColor == Color.BLACK;
						}
					}
					if (GeometryUtils.inRangeInclusive(right.x, 0, 18) && GeometryUtils.inRangeInclusive(right.y, 0, 10)) {
						rightBoolean = cells.get(right.y * 19 + right.x) instanceof ElementCell && !(cells.get(k) instanceof ElementCell);
					} else {
						if (cells.get(k) instanceof ElementCell) {
							rightBoolean = true;
						}
					}
					// Element cells get at least borderWidth on every side, doubled on flagged
					// sides, and the right side doubles only while the Black border button exists
					// and is selected. With borderWidth 2, a flagged side is 4 pixels.
					if (cells.get(k) instanceof ElementCell) {
						((JComponent) cells.get(k)).setBorder(BorderFactory.createMatteBorder(topBoolean ? 2 * borderWidth : borderWidth, leftBoolean ? 2 * borderWidth : borderWidth, bottomBoolean ? 2 * borderWidth : borderWidth, rightBoolean && borderBlackButton != null && borderBlackButton.isSelected() ? 2 * borderWidth : borderWidth, borderColor));
					} else if (cells.get(k) instanceof LabelCell) {
						((JComponent) cells.get(k)).setBorder(BorderFactory.createMatteBorder(topBoolean ? borderWidth : 0, leftBoolean ? borderWidth : 0, bottomBoolean && borderColor == Color.BLACK ? borderWidth : 0, rightBoolean ? borderWidth : 0, borderColor));
					} else {
						((JComponent) cells.get(k)).setBackground(null);
						// A null background makes spacers show their parent's background; they
						// draw edges only toward element cells.
						if (resize) {
							// With resize, the corner spacer at index 0 is fixed at 20 by 20 to
							// match the label strip thickness, and every other spacer is fixed at
							// 56 by 56, the size the placeholder labels use.
							if (k == 0) {
								((JComponent) cells.get(k)).setPreferredSize(new Dimension(20, 20));
								((JComponent) cells.get(k)).setMaximumSize(new Dimension(20, 20));
								((JComponent) cells.get(k)).setMinimumSize(new Dimension(20, 20));
							} else {
								((JComponent) cells.get(k)).setPreferredSize(new Dimension(56, 56));
								((JComponent) cells.get(k)).setMaximumSize(new Dimension(56, 56));
								((JComponent) cells.get(k)).setMinimumSize(new Dimension(56, 56));
							}
						}
						((JComponent) cells.get(k)).setBorder(BorderFactory.createMatteBorder(topBoolean ? borderWidth : 0, leftBoolean ? borderWidth : 0, bottomBoolean ? borderWidth : 0, rightBoolean ? borderWidth : 0, borderColor));
					}
				}
			}
		}
	}

	/**
	 * Maps an element category to its fill colour; null and any category without a case fall back
	 * to white.
	 */
	public static Color categoryColor(Category c) {
		if (c == null) {
			return Color.WHITE;
		}
		switch (c) {
		case ALKALI_METAL:
			return new Color(255, 170, 0);
		case ALKALINE_EARTH_METAL:
			return new Color(243, 243, 0);
		case HALOGEN:
			return new Color(198, 255, 66);
		case NOBLE_GAS:
			return new Color(136, 170, 255);
		case OTHER_NON_METAL:
			return new Color(0, 238, 0);
		case OTHER_METAL:
			return new Color(17, 221, 187);
		case LANTHANIDE:
			return new Color(255, 170, 136);
		case ACTINIDE:
			return new Color(221, 170, 204);
		case TRANSITION_METAL:
			return new Color(221, 153, 153);
		}
		return Color.WHITE;
	}

	/**
	 * Clears the highlight state of all cells and regions.
	 */
	final void clearHighlights() {
		// Also ends printing mode; this is the only shown place that sets printing back to false.
		printing = false;
		for (Object cell : cells) {
			if (cell instanceof LabelCell) {
				((LabelCell) cell).setHighlighted(false);
				continue;
			}
			if (cell instanceof ElementCell) {
				((ElementCell) cell).setHighlighted(false);
			}
		}
		// Both legend lists on the shared gridPanel are cast to LegendEntry, so they must hold
		// nothing else or a ClassCastException follows.
		for (Object region : gridPanel.categoryButtons) {
			((LegendEntry) region).highlighted = false;
		}
		for (Object region : gridPanel.stateButtons) {
			((LegendEntry) region).highlighted = false;
		}
	}

	/**
	 * Builds a diagonal cyclic gradient from a lighter to a darker shade of the given color.
	 */
	final GradientPaint createCellGradient(Color color) {
		// Adds and subtracts 150 per channel, clamped to 0–255, and the gradient repeats every 56
		// pixels along the diagonal; e.g. (100, 200, 50) runs from (250, 255, 200) to (0, 50, 0).
		return new GradientPaint(0.0F, 0.0F, new Color(Math.min(color.getRed() + 150, 255), Math.min(color.getGreen() + 150, 255), Math.min(color.getBlue() + 150, 255)), 56.0F, 56.0F, new Color(Math.max(color.getRed() - 150, 0), Math.max(color.getGreen() - 150, 0), Math.max(color.getBlue() - 150, 0)), true);
	}

	/**
	 * @return The slider temperature converted from Kelvin to Celsius.
	 */
	final int getCelsius() {
		// Example: a slider value of 373 returns 100.
		return temperatureSlider.getValue() - 273;
	}

	final void markPrinting(boolean value) {
		// Sets printing to true whatever the argument.
		printing = true;
	}

	final void refreshBordersOnly(boolean value) {
		// Ignores its argument and refreshes with resize false, so the spacer sizes set at
		// construction are left alone.
		refreshBorders(false);
	}

}
