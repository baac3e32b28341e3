/*
 * Tool button for one atom-marker style, set by atomType, flags and shaded. Its icon and tooltip
 * show that style. Pressing it resets the canvas shape tool, makes it the active tool with object
 * type ORBITAL, and gives it a new marker of the same style.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class ShapeAction extends ToolButton {

	private final boolean[] flags;

	private final boolean shaded;

	private final AtomType atomType;

	public ShapeAction(AppContext app, ButtonGroup group, AtomType atomTypeNum, boolean shaded, boolean[] flags) {
		super(app, null);
		atomType = atomTypeNum;
		this.shaded = shaded;
		this.flags = flags;
		// initialize runs after the three fields are assigned, so anything it calls can read them.
		initialize();
	}

	@Override
	protected String getIconPath() {
		return null;
	}

	@Override
	protected void paintIcon(Graphics2D g) {
		RenderUtils.setBasicHints(g);
		AtomMarker p = atomType.createMarker(new Point2f(10, 10), new Point2f(10, 2), flags);
		p.attach();
		p.setShaded(shaded);
		p.paint(g);
	}

	@Override
	public void performAction() {
		context.getCanvas().getShapeTool().reset();
		context.getCanvas().setActiveTool(context.getCanvas().getShapeTool());
		context.getCanvas().getShapeTool().setObjectType(ObjectType.ORBITAL);
		AtomMarker p = atomType.createMarker(new Point2f(), new Point2f(), flags);
		p.setShaded(shaded);
		context.getCanvas().getShapeTool().addPrimitive(p);
	}

	@Override
	protected String getTooltipText() {
		StringBuilder sb = new StringBuilder();
		sb.append("<html><body>");
		sb.append(atomType.getLabel());
		sb.append(" (");
		// Any true flag gives Shaded or Solid, depending on shaded, and all-false flags give Open;
		// a label L with no flags set reads "L (Open)" inside html tags.
		if (MathUtil.anyTrue(flags)) {
			if (shaded) {
				sb.append("Shaded");
			} else {
				sb.append("Solid");
			}
		} else {
			sb.append("Open");
		}
		sb.append(")</body></html>");
		return sb.toString();
	}

}
