package unnamed;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

/** Tree UI that animates expanding and collapsing nodes. */
public final class AnimatedTreeUI extends BasicTreeUI {
	private BufferedImage topImage;
	private BufferedImage bottomImage;
	int splitY;
	private BufferedImage frameImage;
	private int subtreeHeight;

	final Timer animTimer;
	private final ActionListener timerListener;
	AnimationState animState;
	float progress = 0f;

	public AnimatedTreeUI() {
		super();
		this.animState = AnimationState.NOT_ANIMATING;
		this.timerListener = new AnimationTickListener(this);
		// The timer fires about every 11 ms, roughly 90 frames per second. Each tick is handled by
		// AnimationTickListener.
		this.animTimer = new Timer(11, this.timerListener);
	}

	@Override
	protected final void toggleExpandState(final TreePath path) {
		// If we're animating, forget it!
		if (this.animState != AnimationState.NOT_ANIMATING) {
			return;
		}

		this.progress = 1f;
		final boolean expanding = !this.tree.isExpanded(path);

		// When expanding, the tree is toggled before the images are captured, so the new rows are
		// included. When collapsing, the images are captured before the rows are removed.
		if (expanding) {
			super.toggleExpandState(path);

			// Do our stuff here. Fortunately since super.toggleExpandState already did a lot of work, the paths and preferred heights are already correct.
			// We can get the height of the subtree we're trying to expand by looking at the start point of the first child to the end point of the last
			// child.
			this.subtreeHeight = computeSubtreeHeight(path);

			// Be sure to call after adding to the tree above
			captureImages(path);
			this.animState = AnimationState.EXPANDING;
		} else {
			// If we're collapsing, do our thing, then delegate to super.toggleExpandState()
			this.subtreeHeight = computeSubtreeHeight(path);
			captureImages(path);

			super.toggleExpandState(path);

			this.animState = AnimationState.COLLAPSING;
		}
		renderFrame();
		this.animTimer.restart();
	}

	/**
	 * Paints the whole tree once, then splits it at the row below the path. The bottom part can
	 * then slide while the top part stays fixed.
	 */
	private void captureImages(final TreePath path) {
		// Render the tree, get it as an image, then split it into two
		final int treeHeight = this.tree.getPreferredSize().height;
		final int treeWidth = this.tree.getPreferredSize().width;
		final BufferedImage treeImage;
		final Graphics treeG = (treeImage = new BufferedImage(treeWidth,
				treeHeight, BufferedImage.TYPE_INT_RGB)).getGraphics();
		this.tree.paint(treeG);

		// Row below it (so we can chop it off properly)
		final int nextRow = this.tree.getRowForPath(path) + 1;
		// splitY is the top of the row after the toggled node. If no such row exists, getRowBounds
		// returns null and the split falls at the bottom of the tree.
		final Rectangle pathRect = this.tree.getRowBounds(nextRow);
		this.splitY = pathRect != null ? pathRect.y : treeHeight;
		this.topImage = new BufferedImage(this.tree.getWidth(), this.splitY,
				BufferedImage.TYPE_INT_RGB);
		final Graphics topG = this.topImage.getGraphics();
		topG.drawImage(treeImage, 0, 0, treeWidth, this.splitY, 0, 0, treeWidth,
				this.splitY, null);

		this.bottomImage = new BufferedImage(treeWidth, Math.max(1, treeImage.getHeight()
				- this.splitY), BufferedImage.TYPE_INT_RGB);
		final Graphics bottomG = this.bottomImage.getGraphics();
		bottomG.drawImage(treeImage, 0, 0, treeWidth, treeImage.getHeight()
				- this.splitY, 0, this.splitY, treeWidth, treeImage.getHeight(),
				null);

		this.frameImage = new BufferedImage(treeWidth, treeHeight,
				BufferedImage.TYPE_INT_RGB);

		treeG.dispose();
		topG.dispose();
		bottomG.dispose();
	}

	final void renderFrame() {
		// fill with bg
		final Graphics g = this.frameImage.getGraphics();
		g.setColor(this.tree.getBackground());
		g.fillRect(0, 0, this.frameImage.getWidth(), this.frameImage.getHeight());

		// bottom image starts a percentage of the subtree height
		int height = (int) (this.subtreeHeight * this.progress);
		// Expanding: height = 0 at 0 progress, height = subtreeHeight at 1
		// progress
		// Collapsing: height = subtreeHeight at 0 progress, height = 0 at 1
		// progress

		if (this.animState == AnimationState.COLLAPSING) {
			height = this.subtreeHeight - height;
		}

		// The bottom image is drawn first and the top image over it, so the sliding part is hidden
		// behind the rows above the split.
		final int imageY = this.splitY - height;
		g.drawImage(this.bottomImage, 0, imageY, null);
		g.drawImage(this.topImage, 0, 0, null);

		g.dispose();
	}

	private int computeSubtreeHeight(final TreePath path) {
		// The root gets a height of 0, as does a node with no children, so nothing slides for
		// them.
		if (path.getParentPath() == null) {
			// Root node
			return 0;
		}

		final Object node = path.getLastPathComponent();
		if (this.getModel().getChildCount(node) == 0) {
			return 0;
		}

		final Object firstChild = this.getModel().getChild(node, 0);
		final Object lastChild = this.getModel().getChild(node,
				this.getModel().getChildCount(node) - 1);

		final TreePath firstChildPath = path.pathByAddingChild(firstChild);
		final TreePath lastChildPath = path.pathByAddingChild(lastChild);

		final Rectangle firstRect = getPathBounds(this.tree, firstChildPath);
		final Rectangle lastRect = getPathBounds(this.tree, lastChildPath);

		final int topY = firstRect.y;
		final int bottomY = lastRect.y + lastRect.height;
		final int height = bottomY - topY;

		return height;
	}

	// These methods delegate to BasicTreeUI or add background and clipping logic.

	@Override
	public final void update(final Graphics g, final JComponent c) {
		if (c.isOpaque()) {
			g.setColor(c.getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}

		// While animating, drawing is clipped to the visible viewport, or to the frame size when
		// there is no viewport.
		if (this.animState != AnimationState.NOT_ANIMATING) {
			if (c.getParent() instanceof JViewport) {
				final JViewport port = (JViewport) c.getParent();
				final Rectangle vr = port.getViewRect();
				g.setClip(vr.x, vr.y, vr.width, vr.height);
			} else {
				g.setClip(0, 0, this.frameImage.getWidth(),
						this.frameImage.getHeight());
			}
		}
		this.paint(g, c);
	}

	@Override
	public final void paint(final Graphics g, final JComponent c) {
		if (this.animState != AnimationState.NOT_ANIMATING) {
			g.drawImage(this.frameImage, 0, 0, null);
		} else {
			// Draw like normal
			super.paint(g, c);
		}
	}

	final void repaintTree() {
		this.tree.repaint();
	}

	// reports whether the running animation has reached its end
	final boolean isAnimationDone() {
		switch (this.animState) {
			case EXPANDING:
			case COLLAPSING:
				// The animation counts as done once progress times splitY drops below 1.3. For
				// example, with splitY 200 this happens below a progress of 0.0065.
				if (!(this.progress * this.splitY < 1.3F)) {
					return false;
				}
				break;
			default:
				break;
		}
		return true;
	}

}
