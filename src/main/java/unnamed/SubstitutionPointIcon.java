package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The preview of the templates window: the chosen template at the window's zoom, with its
 * substitution point, the atom a placed template attaches by, shown selected.
 */
final class SubstitutionPointIcon extends DraggablePanel {

	private final TemplatesPanel panel;

	SubstitutionPointIcon(final TemplatesPanel panel, final ToolDialog dialog, final boolean createDragSource,
			final boolean createDropTarget, final AppContext context) {
		super(dialog, createDragSource, createDropTarget);
		this.panel = panel;
	}

	@Override
	public final void paintComponent(final Graphics g) {
		// The base class paints first, so the molecule is drawn over it.
		super.paintComponent(g);
		// Nothing is drawn until a template is chosen.
		if (panel.molecule == null) {
			return;
		}
		final Graphics2D g2 = (Graphics2D) g;
		RenderUtils.setQualityHints(g2);
		// The molecule was centred for this zoom, so scaling about the origin puts it in the middle.
		g2.scale(panel.zoom, panel.zoom);
		StructureLayout.paint(g2, panel.molecule);
		// The scale is undone so later painting on g is not zoomed; this needs a nonzero zoom and
		// restores it only up to rounding.
		g2.scale(1.0 / panel.zoom, 1.0 / panel.zoom);
	}
}
