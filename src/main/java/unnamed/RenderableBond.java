/*
 * Renders a bond in OpenGL as one or more cylinders between its two atoms. Each cylinder is placed
 * by moving to an atom, rotating the model y axis onto the bond direction and scaling to radius
 * and length; the model-view then goes to the shader. draw adds split per-element colours and
 * side-by-side copies for double and triple bonds. drawSolid draws one plain cylinder.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import javax.media.opengl.GL2;
import javax.vecmath.Vector3f;

public final class RenderableBond extends Bond implements GLDrawable {
	/**
	 * Orders the three-argument constructor keeps as given; any other order, including one passed
	 * by duplicate, becomes SINGLE.
	 */
	public static final ArrayList bondOrders;

	static {
		bondOrders = new ArrayList();
		bondOrders.add(BondOrder.ZERO);
		bondOrders.add(BondOrder.HALF_SINGLE);
		bondOrders.add(BondOrder.SINGLE);
		bondOrders.add(BondOrder.RESONANCE);
		bondOrders.add(BondOrder.DOUBLE);
		bondOrders.add(BondOrder.TRIPLE);
	}

	/**
	 * Backs isVisible and setVisible.
	 */
	private boolean selected;
	private boolean highlighted;
	private ArrayList children = new ArrayList();

	public RenderableBond(AtomShape atomShape1, AtomShape atomShape2, BondOrder bondOrder) {
		super(atomShape1, atomShape2, bondOrders.contains(bondOrder) ? bondOrder
				: BondOrder.SINGLE);
	}

	public RenderableBond(AtomShape atomShape1, AtomShape atomShape2) {
		super(atomShape1, atomShape2);
	}

	@Override
	public final void draw(GL2 gl2d, ShaderProgram shaderProgram, RendererHolder holder,
			MatrixStack matrixStack, DistanceMatrix transformationMatrix) {
		// The early return on zero length pops this push first, so a degenerate bond leaves the
		// matrix stack balanced.
		matrixStack.pushMatrix();

		float bondLength;
		if ((bondLength = this.getLength3D()) == 0) {
			matrixStack.popMatrix();
			return;
		}

		float radius = Preferences.renderBondsRadius.value;

		Color firstColor;
		// Both colours start as the same preference object, and later tests use != on references.
		// The bond is therefore split into halves only when split mode yields two distinct Color
		// objects.
		Color secondColor = firstColor = Preferences.renderBondsColor.color;

		Vector3f vector3f = new Vector3f(this.atom2.getPosition());
		vector3f.sub(this.atom1.getPosition());

		Vector3f rotationAxis;
		double angleDegrees = 0;
		Vector3f upVector = new Vector3f(0, 1, 0);
		// When the atoms share x and z, the bond lies along y and the cross product would be zero,
		// so z is used as the axis with angle 0 upward or π downward. Otherwise the angle comes in
		// radians from Vector3f.angle; for example atom2 - atom1 = (1, 0, 0) gives π/2 about (0,
		// 0, -1).
		if (this.atom1.getPosition().x == this.atom2.getPosition().x
				&& this.atom1.getPosition().z == this.atom2.getPosition().z) {
			rotationAxis = new Vector3f(0, 0, 1);
			if (this.atom2.getPosition().y < this.atom1.getPosition().y) {
				angleDegrees = Math.PI;
			}
		} else {
			angleDegrees = upVector.angle(vector3f);
			rotationAxis = new Vector3f();
			rotationAxis.cross(upVector, vector3f);
		}

		if (Preferences.renderBondsUseSplit.value) {
			firstColor = AtomShape.getElementColor(ElementProperties.elementRadii.get(this.atom1.getSymbol()));
			secondColor = AtomShape.getElementColor(ElementProperties.elementRadii.get(this.atom2.getSymbol()));
		}

		float[] bondOffsetRatios = new float[] { 0.0f };
		Vector3f bondOffsetVector = null;
		if (Preferences.renderBondsShowOrder.value) {
			// Spacing is twice the radius, or 0.05 times the line width in line mode. With radius
			// 0.1, a double bond sits at ±0.2 and a triple at -0.24, 0 and 0.24. Other rounded
			// orders keep the single offset 0.
			float bondOffsetRatio = Preferences.renderBondsRadius.value * 2.0f;
			if (Preferences.renderBondsLines.value)
				bondOffsetRatio = 0.05f * Preferences.renderBondsLineWidth.value;

			switch (Math.round(this.bondOrder.getValue())) {
			case 2:
				bondOffsetRatios = new float[] { -bondOffsetRatio, bondOffsetRatio };
				break;
			case 3:
				bondOffsetRatios = new float[] { -1.2f * bondOffsetRatio, 0, 1.2f * bondOffsetRatio };
				break;
			}

			// Nonzero offsets need a rounded order of 2 or 3, hence a value above 1, so
			// bondOffsetVector is always set when used below.
			if (this.bondOrder.getValue() > 1f) {
				// Multiplying by (0, 0, 1, 0) maps the z direction, and w = 0 keeps translation
				// out. The cross product with the bond gives a unit sideways direction
				// perpendicular to both.
				DistanceMatrix transformed = transformationMatrix.multiply(new ColumnVector(
						new float[] { 0.0f, 0.0f, 1.0f, 0.0f }));
				Vector3f viewAxis = new Vector3f((float) transformed.get(0, 0), (float) transformed.get(1, 0),
						(float) transformed.get(2, 0));
				bondOffsetVector = new Vector3f();
				bondOffsetVector.cross(vector3f, viewAxis);
				bondOffsetVector.normalize();
			}
		}

		// Each half of a split bond runs from its own atom to the midpoint.
		if (firstColor != secondColor) {
			bondLength /= 2f;
		}

		for (float offset : bondOffsetRatios) {
			// A push and pop per cylinder keeps one copy's translation and rotation from carrying
			// into the next.
			matrixStack.pushMatrix();
			if (offset != 0.0f) {
				Vector3f shift;
				(shift = new Vector3f(bondOffsetVector)).scale(offset);
				matrixStack.translate(shift.x, shift.y, shift.z);
			}

			matrixStack.translate(this.atom1.getPosition().x, this.atom1.getPosition().y, this.atom1.getPosition().z);
			if (angleDegrees != 0) {
				 matrixStack.rotate(angleDegrees, rotationAxis.x, rotationAxis.y, rotationAxis.z);
			}

			if (firstColor != null) {
				shaderProgram.setColor(gl2d, firstColor);
			}

			matrixStack.scale(radius, bondLength, radius);
			shaderProgram.setModelView(gl2d, matrixStack.getMatrix());
			if (Preferences.renderBondsLines.value) {
				holder.getDefaultRenderer().render(gl2d);
			} else {
				holder.getSecondaryRenderer().render(gl2d);
			}
			matrixStack.popMatrix();
			if (firstColor != secondColor) {
				matrixStack.pushMatrix();
				if (offset != 0.0f) {
					Vector3f shift;
					(shift = new Vector3f(bondOffsetVector)).scale(offset);
					matrixStack.translate(shift.x, shift.y, shift.z);
				}

				matrixStack.translate(this.atom2.getPosition().x, this.atom2.getPosition().y, this.atom2.getPosition().z);
				// The second half starts at atom2 and turns a further π about the same axis, so it
				// points back toward atom1. This rotation is applied even when angleDegrees is 0.
				matrixStack.rotate(angleDegrees + Math.PI, rotationAxis.x, rotationAxis.y, rotationAxis.z);
				if (secondColor != null) {
					shaderProgram.setColor(gl2d, secondColor);
				}

				matrixStack.scale(radius, bondLength, radius);
				shaderProgram.setModelView(gl2d, matrixStack.getMatrix());
				if (Preferences.renderBondsLines.value) {
					holder.getDefaultRenderer().render(gl2d);
				} else {
					holder.getSecondaryRenderer().render(gl2d);
				}
				matrixStack.popMatrix();
			}
		}

		matrixStack.popMatrix();
	}

	/**
	 * Same placement as draw, but a single cylinder in the current shader colour, with no order
	 * offsets or split, always through the secondary renderer.
	 */
	public final void drawSolid(GL2 gl2d, ShaderProgram shaderProgram, RendererHolder holder,
			MatrixStack matrixStack) {
		matrixStack.pushMatrix();

		float bondLength;
		if ((bondLength = this.getLength3D()) == 0) {
			matrixStack.popMatrix();
			return;
		}

		float radius = Preferences.renderBondsRadius.value;

		Vector3f axis = new Vector3f(this.atom2.getPosition());
		axis.sub(this.atom1.getPosition());

		double angle = 0.0d;
		Vector3f rotationAxis;
		Vector3f referenceVector = new Vector3f(0, 1, 0);
		if (this.atom1.getPosition().x == this.atom2.getPosition().x
				&& this.atom1.getPosition().z == this.atom2.getPosition().z) {
			rotationAxis = new Vector3f(0, 0, 1);
			if (this.atom2.getPosition().y < this.atom1.getPosition().y) {
				angle = Math.PI;
			}
		} else {
			angle = referenceVector.angle(axis);
			rotationAxis = new Vector3f();
			rotationAxis.cross(referenceVector, axis);
		}

		matrixStack.translate(this.atom1.getPosition().x, this.atom1.getPosition().y, this.atom1.getPosition().z);
		if (angle != 0) {
			// This rotation goes to matrixStack, so it reaches the model-view passed to the shader.
			matrixStack.rotate(angle, rotationAxis.x, rotationAxis.y, rotationAxis.z);
		}

		matrixStack.scale(radius, bondLength, radius);
		shaderProgram.setModelView(gl2d, matrixStack.getMatrix());
		holder.getSecondaryRenderer().render(gl2d);
		// Ends with a pop matching the push at the start, so every call leaves the matrix stack balanced.
		matrixStack.popMatrix();
	}

	@Override
	public final void addChild(GLDrawable glDrawable) {
		HorizontalFlip.copyMatchingProperties(glDrawable, this);
	}

	@Override
	public final boolean isVisible() {
		return this.selected;
	}

	@Override
	public final void setVisible(boolean visible) {
		this.selected = visible;
	}

	public final boolean isHighlighted() {
		return this.highlighted;
	}

	@Override
	public final void setHighlighted(boolean flag) {
		this.highlighted = flag;
	}

	@Override
	public final ArrayList getChildren() {
		return this.children;
	}

	@Override
	public final String getName() {
		return "Renderable Bond";
	}

	@Override
	public final String toString() {
		return "RENDERABLE_BOND: " + this.atom1 + " " + this.atom2 + " " + this.bondOrder;
	}

	public final AtomShape getFirstAtom() {
		return (AtomShape) this.atom1;
	}

	public final AtomShape getSecondAtom() {
		return (AtomShape) this.atom2;
	}

	@Override
	public final RenderableBond duplicate() {
		// The copy gets this bond's order, index, attributes and both atoms.
		// HorizontalFlip.copyMatchingProperties is then applied with the copy first.
		RenderableBond renderableBond;
		(renderableBond = new RenderableBond(null, null, this.bondOrder)).setIndex(this.index);
		renderableBond.getAttributes().putAll(this.attributes);
		renderableBond.setFirstAtom(this.atom1);
		renderableBond.setSecondAtom(this.atom2);
		HorizontalFlip.copyMatchingProperties(renderableBond, this);
		return renderableBond;
	}

	/**
	 * Casts to AtomShape, so an atom of another type set on this bond throws ClassCastException.
	 */
	@Override
	public final BaseAtom getEndAtom() {
		return (AtomShape) this.atom2;
	}

	@Override
	public final BaseAtom getStartAtom() {
		return (AtomShape) this.atom1;
	}
}
