/*
 * A label that shows or hides a content pane inside its parent panel each time the mouse is
 * released over it, and draws a filled arrow whose shape shows the current state. While hovered,
 * the text is drawn in the error color from settings. After each toggle, the owner is packed and
 * the dialog is repacked, so the window resizes to fit the added or removed content.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.GeneralPath;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.vecmath.Point2f;

final class ExpandableLabel extends JLabel implements MouseListener
{
	/**
	 * The arrows use fixed pixel coordinates near x 50–55, inside the 60×20 preferred size set in
	 * the constructor.
	 */
	private final GeneralPath	expandIcon		= RenderUtils.createArrowPath(new Point2f(50, 10), new Point2f(55, 10), 0, 7,
														(float) Math.PI / 2, 0, false);
	private final GeneralPath	collapseIcon	= RenderUtils.createArrowPath(new Point2f(52, 9), new Point2f(52, 4), 0, 7,
														(float) Math.PI / 2, 0, false);

	private boolean				hovered			= false;
	private boolean				expanded		= false;

	private final GridBagBuilder	constraints;
	private final SmallScrollPane	content;
	private final JPanel			parentPanel;
	private final JDialog			dialog;
	private MessageDialog			owner;

	public ExpandableLabel(MessageDialog owner, String text, JPanel parentPanel, GridBagBuilder constraints,
			SmallScrollPane content, JDialog dialog)
	{
		super(text);
		this.owner = owner;
		addMouseListener(this);
		this.parentPanel = parentPanel;
		this.constraints = constraints;
		this.content = content;
		this.dialog = dialog;
		setPreferredSize(new Dimension(60, 20));

	}

	@Override
	public final void mouseClicked(MouseEvent e)
	{
	}

	@Override
	public final void mouseEntered(MouseEvent e)
	{
		setHovered(true);
	}

	@Override
	public final void mouseExited(MouseEvent e)
	{
		setHovered(false);
	}

	@Override
	public final void mousePressed(MouseEvent e)
	{
	}

	@Override
	public final void mouseReleased(MouseEvent e)
	{
		// The expanded flag records whether content is currently in parentPanel, so the add or
		// remove here must stay in step with the flip below.
		if (expanded)
			parentPanel.remove(content);
		else
			parentPanel.add(content, constraints);
		expanded = !expanded;
		setHovered(false);
		owner.pack();
		ComponentUtil.repackDialog(dialog);

	}

	@Override
	protected final void paintComponent(Graphics g)
	{
		g.setColor(hovered ? AppSettings.colorError.color : Color.BLACK);
		super.paintComponent(g);
		final Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// A collapse arrow is shown while expanded, and an expand arrow otherwise.
		g2.fill(expanded ? collapseIcon : expandIcon);
	}

	private void setHovered(boolean hovered)
	{
		this.hovered = hovered;
		setForeground(hovered ? AppSettings.colorError.color : Color.BLACK);
		repaint();
	}
}
