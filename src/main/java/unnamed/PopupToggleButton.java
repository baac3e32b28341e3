/*
 * Toolbar button that stands for a group of alternative tool buttons. A click fires the action
 * listeners of the currently selected option, and dragging from the button opens an undecorated
 * popup grid of all options just below it. During the drag, the option under the pointer is
 * highlighted and its tooltip is shown. Releasing over an option makes it the selected one, copies
 * its icon and tooltip onto this button and fires its listeners. A press also starts a
 * DelayedDragThread2, and the package-visible fields pressed, selected and popup are shared by the
 * mouse handlers.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.vecmath.Point2f;

public final class PopupToggleButton extends IconToolAction implements ActionListener, MouseMotionListener {
	/**
	 * Small arrow marking the button as having more options; on Mac it sits 2 pixels further
	 * right.
	 */
	public static final GeneralPath arrowShape;
	/**
	 * True from a press until the next drag or release event.
	 */
	boolean pressed;
	/**
	 * The current option. Its icon and tooltip are shown on this button and its listeners receive
	 * this button's actions; it must be non-null, since updateTooltip and actionPerformed
	 * dereference it.
	 */
	ToolButton selected;
	/**
	 * The non-null buttons passed in, in order; hit-testing during drag and release walks this
	 * list.
	 */
	private final ArrayList options;
	final JDialog popup;
	private final String title;

	static {
		GeneralPath shape;
		if (AppSettings.osMac.value) {
			shape = RenderUtils.createArrowPath(new Point2f(18.0F, 13.0F), new Point2f(28.0F, 23.0F), 0.0D, 3.0F, 1.5707964F,
					0, true);
		} else {
			shape = RenderUtils.createArrowPath(new Point2f(16.0F, 13.0F), new Point2f(26.0F, 23.0F), 0.0D, 3.0F, 1.5707964F,
					0, true);
		}

		arrowShape = shape;
	}

	public PopupToggleButton(Owner owner, String title, int rows, int columns, ButtonGroup group, ToolButton selected,
			ToolButton... buttons) {
		super(owner, null, group);
		this.title = title;
		this.selected = selected;
		this.options = new ArrayList(buttons.length);
		PopupToolBar panel;
		(panel = new PopupToolBar(this, 0, buttons)).setLayout(new GridLayout(1, 3));
		ToolButton[] all = buttons;
		int count = buttons.length;

		for (int i = 0; i < count; ++i) {
			ToolButton button;
			// A null entry keeps its grid cell as an empty label and is left out of options.
			if ((button = all[i]) != null) {
				this.options.add(button);
				if (AppSettings.osMac.value) {
					String version = System.getProperty("java.version");
					if (version.startsWith("1.7")) {
						button.addMouseListener(new HoverActivator(this, this, button));
					}
				}

				panel.add(button);
			} else {
				panel.add(new JLabel());
			}
		}

		this.popup = new JDialog(owner.getFrame().getFrame(), title);
		this.popup.setUndecorated(true);
		this.popup.setContentPane(panel);
		// The popup window never takes keyboard focus, so showing it leaves focus where it was.
		this.popup.setFocusableWindowState(false);
		this.popup.pack();
		this.updateTooltip();
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		// Registering itself as action listener routes clicks to actionPerformed, which forwards
		// them to the selected option.
		this.addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The same event object, with this button as its source, goes to each listener of selected
		// in array order.
		ActionListener[] listeners;
		int count = (listeners = this.selected.getActionListeners()).length;

		for (int i = 0; i < count; ++i) {
			ActionListener listener;
			(listener = listeners[i]).actionPerformed(event);
		}

	}

	@Override
	public final void mouseClicked(MouseEvent event) {
	}

	@Override
	public final void mouseDragged(MouseEvent event) {
		this.pressed = false;
		if (this.popup.isVisible()) {
			Point screenPoint;
			// Points are cloned because SwingUtilities converts them in place; one screen point is
			// converted afresh into each option's coordinates.
			SwingUtilities.convertPointToScreen(screenPoint = (Point) event.getPoint().clone(), this);
			JToggleButton hovered = null;
			Iterator iterator = this.options.iterator();

			while (iterator.hasNext()) {
				ToolButton option;
				Point localPoint;
				SwingUtilities.convertPointFromScreen(localPoint = (Point) screenPoint.clone(), option = (ToolButton) iterator.next());
				if (option.contains(localPoint)) {
					hovered = option;
					// Highlighting and the tooltip change happen only when the tooltip text
					// differs, so repeated drag events over one option do no extra work.
					if (this.getToolTipText() == null || !this.getToolTipText().equals(hovered.getToolTipText())) {
						option.highlight();
						this.setToolTipText(hovered.getToolTipText());
						// A synthetic move event on the option prompts ToolTipManager to show its
						// tooltip without waiting for real pointer motion.
						ToolTipManager.sharedInstance().mouseMoved(new MouseEvent(hovered, 0, 0L, 0, 0, 10, 0, false));
					}
				}
			}

			if (hovered == null) {
				this.setToolTipText((String) null);
			}

		} else {
			Point location;
			// The first drag with the popup hidden opens it left-aligned directly below the
			// button.
			this.popup.setLocation((location = this.getLocationOnScreen()).x + 0, location.y + this.getHeight());
			this.popup.setVisible(true);
			this.selected.requestFocus();
		}
	}

	@Override
	public final void mouseEntered(MouseEvent event) {
		super.mouseEntered(event);
	}

	@Override
	public final void mouseExited(MouseEvent event) {
		super.mouseExited(event);
	}

	@Override
	public final void mouseMoved(MouseEvent event) {
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		super.mousePressed(event);
		// pressed is set before the thread starts and cleared by any drag or release, so it tells
		// whether this press is still held.
		this.pressed = true;
		(new DelayedDragThread2(this, event)).start();
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		this.pressed = false;
		if (this.popup.isVisible()) {
			boolean hit = false;
			Point screenPoint;
			SwingUtilities.convertPointToScreen(screenPoint = (Point) event.getPoint().clone(), this);
			Iterator iterator = this.options.iterator();

			while (iterator.hasNext()) {
				ToolButton option;
				Point localPoint;
				SwingUtilities.convertPointFromScreen(localPoint = (Point) screenPoint.clone(), option = (ToolButton) iterator.next());
				// If several options contain the point, the last one in list order wins.
				if (option.contains(localPoint)) {
					hit = true;
					this.selected = option;
				}
			}

			// Releasing back over this button also counts as a hit and keeps the current
			// selection.
			if (!hit && this.contains(event.getPoint())) {
				hit = true;
			}

			this.updateTooltip();
			this.popup.setVisible(false);
			if (hit) {
				this.setSelected(true);
				// 1001 is ActionEvent.ACTION_PERFORMED, and the event reaches the selected
				// option's listeners through actionPerformed.
				this.actionPerformed(new ActionEvent(this, 1001, (String) null));
			}
		}

		// Runs whether or not the popup was open, so the superclass sees every release.
		super.mouseReleased(event);
	}

	@Override
	protected final void paintComponent(Graphics graphics) {
		// The arrow is painted over the normal button content, antialiased, outlined in black and
		// filled with the main colour.
		super.paintComponent(graphics);
		Graphics2D g2;
		(g2 = (Graphics2D) graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(new BasicStroke(1.0F, 0, 0));
		g2.setColor(Color.BLACK);
		g2.draw(arrowShape);
		g2.setColor(AppSettings.colorMain.color);
		g2.fill(arrowShape);
	}

	final void updateTooltip() {
		// Must be called after any change to selected so the icon and tooltip match it.
		this.setIcon(this.selected.getIcon());
		this.setToolTipText("<html><strong>" + this.title + "</strong>: " + this.selected.getToolTipText()
				+ "<br><small><i>-press and hold (or drag) for more options</i></small></html>");
	}
}
