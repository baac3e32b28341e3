/*
 * Ring shape that also takes part in OpenGL rendering as a GLDrawable, keeping its visibility in a
 * flag and its children in a list. Its main work is duplicate, which deep-copies the atoms and
 * bonds and rewires each copied bond onto the copied atoms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.media.opengl.GL2;

public final class RenderableRing extends RingShape implements GLDrawable {

	private boolean selected3;
	/**
	 * Returned as is by getChildren, so callers see and change this live list.
	 */
	private ArrayList renderables = new ArrayList();

	public RenderableRing() {
	}

	private RenderableRing(Collection atoms, Collection bonds) {
		super(atoms, bonds);
	}

	@Override
	public final void draw(GL2 g, ShaderProgram painter,
			RendererHolder renderContext, MatrixStack renderOptions, DistanceMatrix mat) {

	}

	@Override
	public final void addChild(GLDrawable renderable) {
		// Passes the child along with this ring to HorizontalFlip.copyMatchingProperties, the same
		// call duplicate makes for its copy.
		HorizontalFlip.copyMatchingProperties(renderable, this);
	}

	@Override
	public final boolean isVisible() {
		return selected3;
	}

	@Override
	public final void setVisible(boolean visible) {
		this.selected3 = visible;
	}

	@Override
	public final void setHighlighted(boolean selected) {
		;
	}


	@Override
	public final ArrayList getChildren() {
		return renderables;
	}

	@Override
	public final String getName() {
		return "Renderable Ring";
	}

	@Override
	public final AbstractChemObject duplicate() {
		ArrayList dupAtoms = new ArrayList(atoms.size());
		int atomIndex = 0;
		for (BaseAtom atom : (ArrayList<BaseAtom>) atoms) {
			AtomShape as = (AtomShape) atom;
			AtomShape abs = as.duplicate();
			// The original atom gets the same index as its copy; bond copies still point at the
			// originals, so matching on these fresh indexes is what rewires them. Example: atoms
			// a, b, c are numbered 0, 1, 2, and a copied bond from b to c moves to copies 1 and 2.
			as.setIndex(atomIndex);
			abs.setIndex(atomIndex);
			atomIndex++;
			dupAtoms.add(abs);
		}
		ArrayList dupBonds = new ArrayList(bonds.size());
		// The set's iteration order does not matter because endpoints are matched by index; every
		// atom must be an AtomShape and every bond a RenderableBond, or the casts throw
		// ClassCastException.
		for (Bond bond : (HashSet<Bond>) bonds) {
			RenderableBond bondShape = (RenderableBond) bond;
			RenderableBond bs = bondShape.duplicate();
			for (AtomShape abs : (ArrayList<AtomShape>) dupAtoms) {
				if (bs.getFirstAtom().getIndex() == abs.getIndex()) {
					bs.setFirstAtom(abs);
				} else if (bs.getSecondAtom().getIndex() == abs.getIndex()) {
					bs.setSecondAtom(abs);
				}
			}
			dupBonds.add(bs);
		}
		RenderableRing dup = new RenderableRing(dupAtoms, dupBonds);
		// Ring-level index, attributes and matching properties are carried over to the copy.
		dup.setIndex(index);
		dup.getAttributes().putAll(attributes);
		HorizontalFlip.copyMatchingProperties(dup, this);
		return dup;
	}

}
