/*
 * Lays out the drawing panel and any extra PagePanels as a grid of pages, paints a gradient
 * backdrop with a drop shadow around each page, and shows small edge handles when document content
 * lies outside the page area. updateActiveSides scans every atom and shape against the grid's
 * extent and records which edges overflow. paintComponent draws a handle on each such edge, and
 * mouse movement tracks which handle is under the pointer. Releasing the mouse over a handle hands
 * every molecule and shape crossing that edge to the editor for removal. Page sizes and counts
 * come from shared AppSettings values, and rebuildLayout reads the counts to create the panels.
 */
package gui.twod;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.vecmath.Point2f;

import org.jdesktop.swingx.graphics.ShadowRenderer;

import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.CompatibleImages;
import unnamed.DrawableAtom;
import unnamed.DrawableMolecule;
import unnamed.DrawableShape;
import unnamed.GridBagBuilder;
import unnamed.MathUtil;

/**
 * Contains all PagePanels and gives the illusion that it's one continuous panel
 */
public final class PageGridPanel extends JPanel implements MouseListener, MouseMotionListener, MouseWheelListener
{
	/**
	 * Shared by every instance; each constructor call sets its shadow size to 4, which the strip
	 * sizes and offsets in paintComponent rely on.
	 */
	private static final ShadowRenderer shadowRenderer = new ShadowRenderer();
	private static final Color backgroundColor = new Color(0x88929F);
	
	private final AppContext context;
	/**
	 * Handle rectangles stay null until computeHandles first runs, which repaintHandles checks
	 * before repainting them.
	 */
	private Rectangle leftHandle;
	private Rectangle rightHandle;
	private Rectangle topHandle;
	private Rectangle bottomHandle;
	/**
	 * Whether the pointer was over each handle at the last hover update; they pick the handle
	 * colour and, on release, the edge to clear.
	 */
	private boolean leftHovered;
	private boolean rightHovered;
	private boolean topHovered;
	private boolean bottomHovered;
	// indices: 0 = top, 1 = left, 2 = bottom, 3 = right
	private boolean[] activeSides = new boolean[4];
	/**
	 * Four 4-pixel edge strips cut from one rendered page shadow, cached until the page width
	 * changes.
	 */
	private BufferedImage topShadow;
	private BufferedImage leftShadow;
	private BufferedImage rightShadow;
	private BufferedImage bottomShadow;
	
	/**
	 * Resets the shared row and column counts to one before the first layout, so a new panel
	 * starts with a single page.
	 */
	public PageGridPanel(final AppContext c)
	{
		super(new GridBagLayout());
		context = c;
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		shadowRenderer.setSize(4);
		AppSettings.pageRowCount.value = 1;
		AppSettings.pageColumnCount.value = 1;
		rebuildLayout();
	}
	/**
	 * Handles are recomputed from the current page position before hit-testing, so hover stays
	 * correct after the page moves or resizes.
	 */
	private void updateHover(final Point pos)
	{
		leftHovered = rightHovered = topHovered = bottomHovered = false;
		computeHandles();
		leftHovered = leftHandle.contains(pos);
		rightHovered = rightHandle.contains(pos);
		topHovered = topHandle.contains(pos);
		bottomHovered = bottomHandle.contains(pos);
		repaintHandles();
	}
	private void repaintHandles()
	{
		if (leftHandle != null)
		{
			repaint(leftHandle);
			repaint(rightHandle);
			repaint(topHandle);
			repaint(bottomHandle);
		}
	}
	private void computeHandles()
	{
		final Point p = context.getDrawingView().getDrawingPanel().getLocation();
		// Grid extent assumes every page has the drawing panel's size with 10 pixels between
		// neighbours; 600-pixel pages in 3 columns give 3 * 600 + 2 * 10 = 1820.
		final int w = context.getDrawingView().getDrawingPanel().getWidth() * AppSettings.pageColumnCount.value + 10 * (AppSettings.pageColumnCount.value - 1);
		final int h = context.getDrawingView().getDrawingPanel().getHeight() * AppSettings.pageRowCount.value + 10 * (AppSettings.pageRowCount.value - 1);
		final Point q = new Point(p.x + w, p.y + h);
		// Each handle is 5 by 30 pixels, centred on its side and lying just outside the grid, so
		// it does not cover page content.
		leftHandle = new Rectangle(p.x - 5, (p.y + q.y) / 2 - 15, 5, 30);
		rightHandle = new Rectangle(q.x, (p.y + q.y) / 2 - 15, 5, 30);
		topHandle = new Rectangle(p.x + w / 2 - 15, p.y - 5, 30, 5);
		bottomHandle = new Rectangle(p.x + w / 2 - 15, q.y, 30, 5);
	}
	@Override
	public final void mouseClicked(final MouseEvent e)
	{
	}
	@Override
	public final void mouseDragged(final MouseEvent e)
	{
		updateHover(e.getPoint());
	}
	@Override
	public final void mouseEntered(final MouseEvent e)
	{
		updateHover(e.getPoint());
	}
	@Override
	public final void mouseExited(final MouseEvent e)
	{
		// Only the flags are cleared; the handles keep their hover colour until the next repaint.
		leftHovered = rightHovered = topHovered = bottomHovered = false;
	}
	@Override
	public final void mouseMoved(final MouseEvent e)
	{
		updateHover(e.getPoint());
	}
	@Override
	public final void mousePressed(final MouseEvent e)
	{
	}
	@Override
	public final void mouseReleased(final MouseEvent e)
	{
		final Point p = e.getPoint();
		// Releases do nothing unless some edge currently overflows.
		if (MathUtil.anyTrue(activeSides))
		{
			// Hover is refreshed at the release point because a drag may end away from the last
			// move position.
			updateHover(p);
			// 0 = left, 1 = right, 2 = top, 3 = bottom
			int side = -1;
			// When handles overlap, right wins over left, then bottom, then top.
			if (rightHovered)
				side = 1;
			else if (leftHovered)
				side = 0;
			else if (bottomHovered)
				side = 3;
			else if (topHovered)
				side = 2;
			if (side >= 0)
			{
				final ArrayList<DrawableMolecule> molecules = new ArrayList<>(context.getDocument().getMolecules().size());
				final ArrayList<DrawableShape> shapes = new ArrayList<>(context.getDocument().getShapes().size());
				switch (side)
				{
					case 0:
						// A molecule is chosen whole if even one of its atoms lies left of x = 0.
						for (final DrawableMolecule molecule : context.getDocument().getMolecules())
						{
							boolean shouldBeRemoved = false;
							for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms())
								if (atom.getPosition().x < 0)
									shouldBeRemoved = true;
							if (shouldBeRemoved)
								molecules.add(molecule);
						}
						for (final DrawableShape shape : context.getDocument().getShapes())
							if (shape.getMinCorner().x < 0)
								shapes.add(shape);
						break;
					case 1:
						// Right limit is pageWidth times the column count; with 500 and 2 columns
						// an atom at x = 1000.5 marks its molecule, one at exactly 1000 does not.
						for (final DrawableMolecule molecule : context.getDocument().getMolecules())
						{
							boolean shouldBeRemoved = false;
							for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms())
								if (atom.getPosition().x > AppSettings.pageWidth.value * AppSettings.pageColumnCount.value)
									shouldBeRemoved = true;
							if (shouldBeRemoved)
								molecules.add(molecule);
						}
						// Shapes are judged by their far corner, so any shape reaching past the
						// right limit is chosen.
						for (final DrawableShape shape : context.getDocument().getShapes())
							if (shape.getMaxCorner().x > AppSettings.pageWidth.value * AppSettings.pageColumnCount.value)
								shapes.add(shape);
						break;
					case 2:
						for (final DrawableMolecule molecule : context.getDocument().getMolecules())
						{
							boolean shouldBeRemoved = false;
							for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms())
								if (atom.getPosition().y < 0)
									shouldBeRemoved = true;
							if (shouldBeRemoved)
								molecules.add(molecule);
						}
						for (final DrawableShape shape : context.getDocument().getShapes())
							if (shape.getMinCorner().y < 0)
								shapes.add(shape);
						break;
					case 3:
						// Bottom limit is pageHeight times the row count, compared strictly like
						// the right limit.
						for (final DrawableMolecule molecule : context.getDocument().getMolecules())
						{
							boolean shouldBeRemoved = false;
							for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms())
								if (atom.getPosition().y > AppSettings.pageHeight.value * AppSettings.pageRowCount.value)
									shouldBeRemoved = true;
							if (shouldBeRemoved)
								molecules.add(molecule);
						}
						for (final DrawableShape shape : context.getDocument().getShapes())
							if (shape.getMaxCorner().y > AppSettings.pageHeight.value * AppSettings.pageRowCount.value)
								shapes.add(shape);
						break;
				}
				final ArrayList<Object> atoms = new ArrayList<>();
				final ArrayList<Object> bonds = new ArrayList<>();
				for (final DrawableMolecule molecule : molecules)
				{
					atoms.addAll(molecule.getAtoms());
					bonds.addAll(molecule.getBondList());
				}
				// The chosen molecules and shapes go to the editor in one call, then the context
				// refreshes the view.
				context.getEditor().removeObjects(true, molecules, shapes);
				context.refresh();
			}
		}
	}
	@Override
	public final void mouseWheelMoved(final MouseWheelEvent e)
	{
		// Forwards the wheel event to the canvas's first wheel listener, which must exist, then
		// repaints the top and left bars to follow the change.
		context.getDrawingView().getDocumentPane().getCanvas().getMouseWheelListeners()[0].mouseWheelMoved(e);
		context.getDrawingView().getDocumentPane().getTopBar().repaint();
		context.getDrawingView().getDocumentPane().getLeftBar().repaint();
	}
	@Override
	protected final void paintComponent(final Graphics g)
	{
		super.paintComponent(g);
		final Graphics2D g2 = (Graphics2D)g;
		// Vertical gradient from the brighter colour at the top to the base colour at the bottom.
		g2.setPaint(new GradientPaint(0, 0, backgroundColor.brighter(), 0, getHeight(), backgroundColor, true));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setColor(Color.LIGHT_GRAY);
		g2.drawRect(0, 0, getWidth(), getHeight());
		if (AppSettings.renderPageShadows.value)
		{
			final Rectangle2D pageSize = context.getDrawingView().getDrawingPanel().getBounds();
			// ShadowRenderer output is 2 * 4 = 8 pixels wider than its input, so any other width
			// difference means the cache was built for another page width; a 600-pixel page needs
			// 608-pixel strips.
			if (topShadow == null || topShadow.getWidth() - pageSize.getWidth() != 8)
				if (AppSettings.scale.value < 3 && pageSize.getWidth() > 0)
				{
					// render one page shadow and cut it into four edge strips
					BufferedImage mask = CompatibleImages.createRgbImage((int)pageSize.getWidth(), (int)pageSize.getHeight());
					Graphics graphics = mask.getGraphics();
					graphics.setColor(Color.BLACK);
					graphics.fillRect(0, 0, (int)pageSize.getWidth(), (int)pageSize.getHeight());
					graphics.dispose();
					mask = shadowRenderer.createShadow(mask);
					// The top and left strips keep the first 4 rows and columns of the shadow; the
					// bottom and right strips draw it shifted back by its height or width minus 4
					// to keep its last 4.
					topShadow = CompatibleImages.createArgbImage(mask.getWidth(), 4);
					graphics = topShadow.getGraphics();
					graphics.drawImage(mask, 0, 0, null);
					graphics.dispose();
					leftShadow = CompatibleImages.createArgbImage(4, mask.getHeight());
					graphics = leftShadow.getGraphics();
					graphics.drawImage(mask, 0, 0, null);
					graphics.dispose();
					bottomShadow = CompatibleImages.createArgbImage(mask.getWidth(), 4);
					graphics = bottomShadow.getGraphics();
					graphics.drawImage(mask, 0, -mask.getHeight() + 4, null);
					graphics.dispose();
					rightShadow = CompatibleImages.createArgbImage(4, mask.getHeight());
					graphics = rightShadow.getGraphics();
					graphics.drawImage(mask, -mask.getWidth() + 4, 0, null);
					graphics.dispose();
				}
			// Shadows are not drawn at scale 3 or more, even when strips are cached.
			if (topShadow != null && AppSettings.scale.value < 3)
			{
				// Top and left strips start 4 pixels before the page corner to match the shadow's
				// padding; right and bottom strips start one pixel inside the page's far edge.
				g2.drawImage(topShadow, (int)pageSize.getMinX() - 4, (int)pageSize.getMinY() - 4, this);
				g2.drawImage(leftShadow, (int)pageSize.getMinX() - 4, (int)pageSize.getMinY() - 4, this);
				g2.drawImage(rightShadow, (int)pageSize.getMaxX() - 1, (int)pageSize.getMinY() - 4, this);
				g2.drawImage(bottomShadow, (int)pageSize.getMinX() - 4, (int)pageSize.getMaxY() - 1, this);
				// The same strips are reused for each extra page, placed against that page's own
				// bounds.
				for (final PagePanel pagePanel : context.getDrawingView().getDrawingPanel().getAdditionalPages())
				{
					final Rectangle2D otherPageSize = pagePanel.getBounds();
					g2.drawImage(topShadow, (int)otherPageSize.getMinX() - 4, (int)otherPageSize.getMinY() - 4, this);
					g2.drawImage(leftShadow, (int)otherPageSize.getMinX() - 4, (int)otherPageSize.getMinY() - 4, this);
					g2.drawImage(rightShadow, (int)otherPageSize.getMaxX() - 1, (int)otherPageSize.getMinY() - 4, this);
					g2.drawImage(bottomShadow, (int)otherPageSize.getMinX() - 4, (int)otherPageSize.getMaxY() - 1, this);
				}
			}
		}
		if (MathUtil.anyTrue(activeSides))
			computeHandles();
		// activeSides uses top, left, bottom, right order, so index 1 is the left handle and 3 the
		// right.
		if (activeSides[1])
		{
			g2.setColor(leftHovered ? AppSettings.colorHighlight.color : AppSettings.colorError.color);
			g2.fill(leftHandle);
		}
		if (activeSides[3])
		{
			g2.setColor(rightHovered ? AppSettings.colorHighlight.color : AppSettings.colorError.color);
			g2.fill(rightHandle);
		}
		if (activeSides[0])
		{
			g2.setColor(topHovered ? AppSettings.colorHighlight.color : AppSettings.colorError.color);
			g2.fill(topHandle);
		}
		if (activeSides[2])
		{
			g2.setColor(bottomHovered ? AppSettings.colorHighlight.color : AppSettings.colorError.color);
			g2.fill(bottomHandle);
		}
	}
	/** Rebuilds the page grid, as rebuildLayout. */
	public final void refresh()
	{
		rebuildLayout();
	}
	/**
	 * True while content lies beyond at least one edge, as of the last updateActiveSides.
	 */
	public final boolean hasActiveSides()
	{
		return MathUtil.anyTrue(activeSides);
	}
	public final void rebuildLayout()
	{
		// Children and the extra-page list are cleared first so a rebuild keeps no panels from the
		// old grid.
		removeAll();
		context.getDrawingView().getDrawingPanel().getAdditionalPages().clear();
		final GridBagBuilder b = new GridBagBuilder(5);
		b.weightx = 0;
		b.weighty = 0;
		add(context.getDrawingView().getDrawingPanel(), b);
		// Extra pages are added only for multi-page grids; cell (0, 0) is the drawing panel, so a
		// 2 by 2 grid adds PagePanels at (0,1), (1,0) and (1,1).
		if (AppSettings.pageRowCount.value > 1 || AppSettings.pageColumnCount.value > 1)
			for (int y = 0; y < AppSettings.pageRowCount.value; ++y)
				for (int x = 0; x < AppSettings.pageColumnCount.value; ++x)
					if (y != 0 || x != 0)
					{
						final PagePanel pagePanel = new PagePanel(context, y, x);
						context.getDrawingView().getDrawingPanel().getAdditionalPages().add(pagePanel);
						if (x == 0)
							b.nextRow();
						else
							b.advanceColumn();
						b.weightx = 0;
						b.weighty = 0;
						add(pagePanel, b);
					}
		// With alignment -1, a filler label of weight 1 in the next column takes the spare width,
		// pushing the pages to the left.
		if (AppSettings.documentAlignment.value == -1)
		{
			final JLabel filler = new JLabel();
			final GridBagBuilder fillerConstraints = b.advanceColumn();
			fillerConstraints.weightx = 1;
			add(filler, fillerConstraints);
		}
		// A synthetic resize event makes the document pane, when it exists, rerun its resize
		// handling for the new grid.
		if (context.getDrawingView().getDocumentPane() != null)
			context.getDrawingView().getDocumentPane().componentResized(new ComponentEvent(context.getDrawingView().getDocumentPane(), 0));
		context.updateLayout();
		context.refresh();
	}
	public final void updateActiveSides()
	{
		final boolean[] overflow = new boolean[4];
		// Each atom flags at most one horizontal and one vertical edge, since left is tested
		// before right and top before bottom.
		for (final DrawableAtom atom : context.getDocument().getAtoms())
		{
			if (atom.getPosition().x < 0)
				overflow[1] = true;
			else if (atom.getPosition().x > AppSettings.pageWidth.value * AppSettings.pageColumnCount.value)
				overflow[3] = true;
			if (atom.getPosition().y < 0)
				overflow[0] = true;
			else if (atom.getPosition().y > AppSettings.pageHeight.value * AppSettings.pageRowCount.value)
				overflow[2] = true;
		}
		// Shapes use their min corner for left and top and their max corner for right and bottom;
		// one spanning both sides flags only left or top.
		for (final DrawableShape shape : context.getDocument().getShapes())
		{
			final Point2f a = shape.getMinCorner();
			final Point2f b = shape.getMaxCorner();
			if (a.x < 0)
				overflow[1] = true;
			else if (b.x > AppSettings.pageWidth.value * AppSettings.pageColumnCount.value)
				overflow[3] = true;
			if (a.y < 0)
				overflow[0] = true;
			else if (b.y > AppSettings.pageHeight.value * AppSettings.pageRowCount.value)
				overflow[2] = true;
		}
		boolean updated = false;
		// Handles are repainted only when some edge's state changes; the rectangles repainted are
		// the last computed ones, which clears handles that just disappeared.
		if (activeSides != null)
			for (int i = 0; i < overflow.length; ++i)
				if (overflow[i] != activeSides[i])
				{
					updated = true;
					break;
				}
		// The new array is stored before the repaint so paintComponent sees the new flags.
		activeSides = overflow;
		if (updated)
			repaintHandles();
	}
}
