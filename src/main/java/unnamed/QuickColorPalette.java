/*
 * Colour button driven by press, drag and release: a press sets pressed and starts a
 * DelayedDragThread3, and a drag opens the swatch popup just below the button. While the pointer
 * is dragged, the swatch under it sets the button's tooltip. Releasing over a swatch may set
 * AppSettings.colorGeneral, open the colour chooser or switch to the eyedropper. The release then
 * recolours the current selection through an undoable edit. addRecentColor keeps the recent slots
 * as a most-recent-first list, fed both by the chooser and by setColor.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;

/**
 * Colour button whose popup grid holds 10 fixed colours, 13 recent colour slots, then detect and
 * add entries.
 */
public final class QuickColorPalette extends MediatedButton implements MouseMotionListener {

	/**
	 * Holds the swatch grid; a drag shows it, and any release while it is visible hides it again.
	 */
	private final JDialog popup;
	/**
	 * Index order matters: 0–9 are the fixed colours, 10–22 the recent slots, and the last two the
	 * special entries; addRecentColor counts on slot 10 and on size minus 3.
	 */
	private final ArrayList swatches;
	/**
	 * True from a press until the next drag or release on the button.
	 */
	boolean pressed;

	public QuickColorPalette(final AppContext context) {
		super(context);
		swatches = new ArrayList(16);
		final NonFloatingToolBar toolBar = new ColorPopupToolBar(this, 1);
		if (!AppSettings.osMac.value) {
			toolBar.setBorder(new EmptyBorder(2, 2, 1, 1));
		}
		toolBar.setLayout(new GridBagLayout());
		final GridBagBuilder builder = new GridBagBuilder();
		builder.setPadding(0, 0);
		builder.weighty = builder.weightx = 0.0F;
		swatches.add(new ColorSwatch(this, Color.BLACK, "Black"));
		swatches.add(new ColorSwatch(this, Color.WHITE, "White"));
		swatches.add(new ColorSwatch(this, Color.BLUE, "Blue"));
		swatches.add(new ColorSwatch(this, Color.CYAN, "Cyan"));
		swatches.add(new ColorSwatch(this, Color.GREEN, "Green"));
		swatches.add(new ColorSwatch(this, Color.YELLOW, "Yellow"));
		swatches.add(new ColorSwatch(this, Color.ORANGE, "Orange"));
		swatches.add(new ColorSwatch(this, Color.PINK, "Pink"));
		swatches.add(new ColorSwatch(this, Color.MAGENTA, "Magenta"));
		swatches.add(new ColorSwatch(this, Color.RED, "Red"));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, null, null));
		swatches.add(new ColorSwatch(this, 1));
		swatches.add(new ColorSwatch(this, 0));
		// Five columns per row. Before index 10 a full-width separator row is inserted and index
		// 10 then starts a new row, so the fixed colours fill two rows above the separator and the
		// other 15 entries fill three rows below it; for example, index 7 lands in row 1, column
		// 2.
		for (int i = 0; i < swatches.size(); ++i) {
			if (i == 10) {
				final JSeparator sep = new JSeparator();
				final GridBagBuilder row;
				(row = builder.nextRow()).gridwidth = GridBagConstraints.REMAINDER;
				row.fill = GridBagConstraints.HORIZONTAL;
				toolBar.add(sep, row);
			}
			if (i != 0) {
				if (i % 5 == 0) {
					builder.nextRow();
				} else {
					builder.advanceColumn();
				}
			}
			toolBar.add((Component) swatches.get(i), builder);
		}
		popup = new JDialog(context.getWindowHost().getFrame(), "Choose Color");
		popup.setUndecorated(true);
		popup.setContentPane(toolBar);
		// A non-focusable window lets the popup appear without taking focus from the frame during
		// the drag.
		popup.setFocusableWindowState(false);
		popup.pack();
		setToolTipText("Quick Colors");
		addMouseMotionListener(this);
		refreshIconAndTooltip();
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
	}

	@Override
	public final void mouseDragged(final MouseEvent e) {
		pressed = false;
		if (popup.isVisible()) {
			final Point absolute;
			// The event point is converted to screen coordinates and then into each swatch's own
			// coordinates, because the swatches live in the separate popup window.
			SwingUtilities.convertPointToScreen((absolute = (Point) e.getPoint().clone()), this);
			ColorSwatch selected = null;

			for (final ColorSwatch sw : (ArrayList<ColorSwatch>) swatches) {
				final Point in;
				SwingUtilities.convertPointFromScreen((in = (Point) absolute.clone()), sw);
				if (sw.contains(in)) {
					selected = sw;
					// Entered listeners and the tooltip update fire only when the swatch's tooltip
					// differs from the current one, so hovering over one swatch does not refire
					// them.
					if (getToolTipText() == null
							|| !getToolTipText().equals(selected.getToolTipText())) {
						for (final MouseListener ml : sw.getMouseListeners()) {
							ml.mouseEntered(e);
						}

						setToolTipText(selected.getToolTipText());
						// A synthetic move event on the selected swatch makes the shared tooltip
						// manager show that swatch's tooltip.
						ToolTipManager.sharedInstance().mouseMoved(
								new MouseEvent(selected, 0, 0L, 0, 0, 0, 0, false));
					}
				}
			}

			// A pointer outside every swatch clears the tooltip.
			if (selected == null) {
				setToolTipText(null);
			}
		} else {
			// With the popup hidden, a drag opens it with its top edge at the button's bottom edge
			// on screen.
			final Point loc = getLocationOnScreen();
			popup.setLocation(loc.x, loc.y + getHeight());
			popup.setVisible(true);
		}
	}

	@Override
	public final void mouseEntered(final MouseEvent e) {
		super.mouseEntered(e);
	}

	@Override
	public final void mouseExited(final MouseEvent e) {
		super.mouseExited(e);
	}

	@Override
	public final void mouseMoved(final MouseEvent e) {
	}

	@Override
	public final void mousePressed(final MouseEvent e) {
		super.mousePressed(e);
		pressed = true;
		new DelayedDragThread3(this, e).start();
	}

	@Override
	public final void mouseReleased(final MouseEvent e) {
		pressed = false;
		if (popup.isVisible()) {
			final Point absolute;
			SwingUtilities.convertPointToScreen((absolute = (Point) e.getPoint().clone()), this);

			for (final ColorSwatch sw : (ArrayList<ColorSwatch>) swatches) {
				final Point in;
				SwingUtilities.convertPointFromScreen((in = (Point) absolute.clone()), sw);
				if (sw.contains(in)) {
					final Color c;
					// A release over a swatch may set a colour, open the chooser or pick up the eyedropper,
					// and always applies the current colour to the selection.
					if (sw.color != null) {
						AppSettings.colorGeneral.color = sw.color;
						setIcon(createIcon());
					}

					// The chooser opens at black; cancelling returns null, so nothing is added,
					// and a chosen colour becomes both recent and current.
					if (sw.addMode && (c = JColorChooser.showDialog(
							releaseTarget.getWindowHost().getFrame(), "Choose Color", Color.BLACK)) != null) {
						addRecentColor(c, true);
					}

					if (sw.detectMode) {
						releaseTarget.getDocumentState().setTool(
								releaseTarget.getDocumentState().getEyedropperTool());
					}

					performAction();
					break;
				}
			}

			// The popup is hidden on every release while it is visible, whether or not a swatch
			// was hit.
			popup.setVisible(false);
		}
		setToolTipText("Quick Colors");
		super.mouseReleased(e);
	}

	/**
	 * Adds c to the recent slots unless an equal colour already sits in indices 0 through size
	 * minus 4 (0–21). Adding a fixed colour such as red therefore leaves the recent slots
	 * untouched. With select true, c becomes the current colour in either case.
	 */
	public final void addRecentColor(final Color c, final boolean select) {
		boolean there = false;
		int i = 0;

		while (true) {
			if (i < swatches.size() - 3) {
				ColorSwatch sw;
				if ((sw = (ColorSwatch) swatches.get(i)).color == null
						|| !sw.color.equals(c)) {
					++i;
					continue;
				}
				there = true;
			}

			if (!there) {
				// Shifting runs from slot 22 down to 11, each slot taking the colour and tooltip
				// of the slot before it, and slot 10 receives c.
				i = swatches.size() - 3;

				// shift the recent colors one slot back, then put the new one first
				while (true) {
					if (i <= 10) {
						((ColorSwatch) swatches.get(10)).color = c;
						final StringBuilder buf;
						(buf = new StringBuilder("r:")).append(Integer.toString(c.getRed()));
						buf.append(",g:");
						buf.append(Integer.toString(c.getGreen()));
						buf.append(",b:");
						buf.append(Integer.toString(c.getBlue()));
						((ColorSwatch) swatches.get(10)).setToolTipText(buf.toString());
						((ColorSwatch) swatches.get(10)).createIcon();
						break;
					}
					final ColorSwatch target = (ColorSwatch) swatches.get(i - 1);
					final ColorSwatch source = (ColorSwatch) swatches.get(i);
					// A slot keeps its own colour when the slot before it is still empty.
					if (target.color != null) {
						source.color = target.color;
						source.setToolTipText(target.getToolTipText());
						source.createIcon();
					}
					--i;
				}
			}
			break;
		}

		if (select) {
			AppSettings.colorGeneral.color = c;
			setIcon(createIcon());
		}
	}

	/**
	 * Takes a colour picked elsewhere, as the eyedropper's sample, into the recent colours. Null,
	 * when nothing was sampled, changes nothing.
	 */
	public final void setColor(final Color c, final boolean select) {
		if (c != null) {
			addRecentColor(c, select);
		}
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		final Graphics2D g2;
		(g2 = (Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(new BasicStroke(1.0F, 0, 0));
		g2.setColor(Color.BLACK);
		// The arrow is outlined in black and then filled with the main colour.
		g2.draw(PopupToggleButton.arrowShape);
		g2.setColor(AppSettings.colorMain.color);
		g2.fill(PopupToggleButton.arrowShape);
	}

	@Override
	protected final String getImageName() {
		return null;
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
		// With no current colour the icon stays blank; otherwise a 14x14 square at (3,3) gets a
		// black outline from (2,2) to (17,17).
		if (AppSettings.colorGeneral.color != null) {
			g.setColor(AppSettings.colorGeneral.color);
			g.fillRect(3, 3, 14, 14);
			g.setColor(Color.BLACK);
			g.drawRect(2, 2, 15, 15);
		}
	}

	@Override
	public final void performAction() {
		// Without a selection nothing happens; the figures collected are the atoms' attachments
		// and the shapes returned by each bond's getBonds.
		if (releaseTarget.getSelectionModel().hasSelection()) {
			final ArrayList atoms = releaseTarget.getSelectionModel().getAtoms();
			final ArrayList bonds = releaseTarget.getSelectionModel().getBonds();
			final ArrayList figures = new ArrayList();

			for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
				figures.addAll(atom.getAttachments());
			}

			for (final DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
				figures.addAll(bond.getBonds());
			}

			final QuickColorChangeEdit edit;
			(edit = new QuickColorChangeEdit(releaseTarget, atoms, bonds,
					releaseTarget.getSelectionModel().getShapes(), figures,
					AppSettings.colorGeneral.color)).redo();
			// redo applied the change once just above, and addEdit then registers it for undo.
			releaseTarget.getUndoManager().addEdit(edit, true);
			releaseTarget.refreshView();
		}
	}

	@Override
	protected final String getTooltipText() {
		return "Quick Colors";
	}
}
