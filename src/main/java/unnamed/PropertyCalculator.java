/*
 * Base class for per-molecule property calculators. setMolecule stores the molecule, may copy it
 * and add hydrogens, may update it, and then calls compute. compute gives NaN for a null or empty
 * molecule or for any atom whose symbol has no entry in elementRadii; otherwise the subclass
 * calculate builds value up from zero.
 */
package unnamed;

import java.util.Iterator;

import javax.measure.unit.Unit;

public abstract class PropertyCalculator {
	protected boolean normalize;
	protected boolean copyMolecule;
	protected AbstractMolecule molecule;
	private Unit unit;
	protected float value;
	
	public PropertyCalculator(final AbstractMolecule molecule, final Unit unit) {
		this(unit);
		this.setMolecule(molecule);
	}
	
	public PropertyCalculator(final Unit unit) {
		this.unit = unit;
		// initialize runs inside this constructor, before subclass field initializers. normalize
		// and copyMolecule are still false here unless initialize sets them, so otherwise the
		// two-argument constructor uses the molecule as given.
		this.initialize();
	}
	
	protected abstract void initialize();
	
	public final float getValue() {
		return this.value;
	}
	
	public final float calculate(final AbstractMolecule molecule) {
		this.setMolecule(molecule);
		return this.value;
	}
	
	public float compute() {
		this.value = 0.0F;
		if (this.molecule == null || this.molecule.isEmpty()) this.value = Float.NaN;
		else {
			boolean allRadiiKnown = true;
			final Iterator i = this.molecule.getAtoms().iterator();
			while (i.hasNext()) {
				final BaseAtom atom = (BaseAtom) i.next();
				if (!ElementProperties.elementRadii.containsKey(atom.getSymbol())) {
					allRadiiKnown = false;
					this.value = Float.NaN;
					break;
				}
			}
			if (allRadiiKnown) this.calculate();
		}
		return this.value;
	}
	
	protected abstract void calculate();
	
	public void setMolecule(final AbstractMolecule molecule) {
		this.molecule = molecule;
		if (this.molecule != null) {
			if (this.copyMolecule) {
				this.molecule = this.molecule.copy();
				new HydrogenAdder(this.molecule).addHydrogens();
			}
			if (this.normalize) this.molecule.update();
		}
		this.compute();
	}
	
	public final Unit getUnit() {
		return this.unit;
	}
}
