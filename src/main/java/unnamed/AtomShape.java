package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.media.opengl.GL2;
import javax.vecmath.Point3f;

/**
 * An atom of the 3D scene, drawn as a sphere whose color and size follow the scene preferences:
 * the chosen element color table and radius convention.
 */
public final class AtomShape extends BaseAtom implements GLDrawable, MeasurePoint {

	private boolean visible;
	private boolean highlighted;
	private final ArrayList children = new ArrayList();

	public AtomShape(final String symbol, final Point3f position) {
		super(symbol, position);
	}

	/**
	 * The color of the element in the table chosen in the preferences (0 user chosen, 1 Jmol, 2
	 * CPK, 3 PyMOL); an unknown element, or one the table has no entry for, gets the user chosen
	 * color.
	 */
	public static Color getElementColor(final Element2 element) {
		ColorReference reference = null;
		if (element != null) {
			// Case 0 and any unknown value fall to the default: the user chosen color.
			switch (Preferences.elementColor.value) {
			case 1:
				reference = element.getColorSet().getPrimary();
				break;
			case 2:
				reference = element.getColorSet().getSecondary();
				break;
			case 3:
				reference = element.getColorSet().getTertiary();
				break;
			default:
				break;
			}
		}
		// Also reached for a null element, which leaves the reference null.
		if (reference == null || reference.getColor() == null) {
			return Preferences.renderAtomsColorDiffuse.color;
		}
		return reference.getColor();
	}

	/**
	 * The sphere radius in Angstroms: the constant radius, or the element's atomic, covalent or
	 * van der Waals radius times the multiplier. An element without that radius falls back to the
	 * constant radius.
	 */
	public final float getRadius() {
		final int convention = Preferences.renderAtomsRadiusConvention.value;
		final Element2 element = ElementProperties.elementRadii.get(name2);
		// Convention 2 is the constant radius; 0 is covalent, 1 van der Waals, and any other value
		// atomic.
		if (convention == 2 || element == null) {
			return Preferences.renderAtomsConstantRadius.value;
		}
		final MeasuredDouble radius;
		switch (convention) {
		case 0:
			radius = element.getRadii().getCovalent();
			break;
		case 1:
			radius = element.getRadii().getVanDerWaals();
			break;
		default:
			radius = element.getRadii().getAtomic();
			break;
		}
		if (radius == null || radius.getValue() == null) {
			return Preferences.renderAtomsConstantRadius.value;
		}
		// doubleValue converts the stored unit to Angstroms. For example, 0.77 Å with a multiplier
		// of 0.5 gives a sphere of radius 0.385.
		return (float) radius.getValue().doubleValue(NonSI.ANGSTROM) * Preferences.renderAtomsRadiusMultiplier.value;
	}

	public final Color getColor() {
		return getElementColor(ElementProperties.elementRadii.get(name2));
	}

	/**
	 * Draws the unit sphere of the primary renderer, moved to the atom and scaled to its radius;
	 * the caller has prepared the renderer and set the projection.
	 */
	public final void render(final GL2 gl, final ShaderProgram shader, final RendererHolder holder, final MatrixStack stack) {
		final float radius = getRadius();
		// Push and pop enclose the transforms, so the caller's matrix is the same afterwards.
		stack.pushMatrix();
		// Translate comes before scale, so the sphere grows about its own centre and not about the
		// origin.
		stack.translate(position.x, position.y, position.z);
		stack.scale(radius, radius, radius);
		// Sent after the transforms and before drawing; otherwise the sphere is drawn with the
		// previous matrix.
		shader.setModelView(gl, stack.getMatrix());
		holder.getPrimaryRenderer().render(gl);
		stack.popMatrix();
	}

	@Override
	public final void draw(final GL2 gl, final ShaderProgram shader, final RendererHolder holder, final MatrixStack stack, final DistanceMatrix transform) {
		// With atom rendering off nothing is drawn here, whatever the visible flag says.
		if (!Preferences.renderAtoms.value) {
			return;
		}
		shader.setColor(gl, highlighted ? HIGHLIGHT_COLOR : getColor());
		// Must run before render, which only sets the matrix and draws.
		holder.getPrimaryRenderer().prepare(gl, shader);
		render(gl, shader, holder, stack);
	}

	@Override
	public final String getName() {
		return "Renderable Atom";
	}

	@Override
	public final AtomShape duplicate() {
		// The new Point3f lets the copy move on its own; the visible and highlighted flags and the
		// children are not copied.
		final AtomShape copy = new AtomShape(name2, new Point3f(position));
		copy.getAttributes().putAll(attributes);
		return copy;
	}

	@Override
	public final void setVisible(final boolean visible) {
		this.visible = visible;
	}

	/** The molecule holding the atom (its document). */
	public final ShapeModel getMolecule() {
		// Throws ClassCastException when the document is not a ShapeModel.
		return (ShapeModel) getDocument();
	}

	@Override
	public final boolean isVisible() {
		return visible;
	}

	@Override
	public final void setHighlighted(final boolean highlighted) {
		this.highlighted = highlighted;
	}

	public final boolean isHighlighted() {
		return highlighted;
	}

	@Override
	public final ArrayList getChildren() {
		// The live list is returned, so changing it changes this atom's children.
		return children;
	}

	@Override
	public final void addChild(final GLDrawable child) {
		children.add(child);
	}
}
