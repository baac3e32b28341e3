/*
 * Computes a molecule's characteristic volume in cm³/mol. calculate adds a fixed contribution for
 * every atom whose element is in the table and subtracts a constant per bond. initialize sets
 * copyMolecule on the base class before the calculation runs. The static block builds the
 * citation, the unit and the element table once for all instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class CharacteristicVolumeTerm extends PropertyCalculator {

	private static Reference reference;
	private static final Unit volumeUnit;
	private static final HashMap atomVolumes;
	
	static {
		
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
	    reference.addAuthor(new AuthorName("M", "H", "Abraham") );
	    reference.addAuthor(new AuthorName("J", "C", "McGowan") );
	    reference.setTitle("The Use of Characteristic Volumes to Measure Cavity Terms in Reversed Phase Liquid Chromatography");
	    reference.setJournal("Chromatographia");
	    reference.setYear(1987);
	    reference.setVolume(23);
	    reference.setFirstPage(243);
	    reference.setLastPage(246);
		// The unit is cubic centimetres per mole, built from SI units so the base calculator
		// reports values in it.
		volumeUnit = SI.CENTIMETER.pow(3).divide(SI.MOLE);
		atomVolumes = new HashMap();
		atomVolumes.put(Element2.CARBON, 16.35F);
		atomVolumes.put(Element2.NITROGEN, 14.39F);
		atomVolumes.put(Element2.OXYGEN, 12.43F);
		atomVolumes.put(Element2.FLUORINE, 10.48F);
		atomVolumes.put(Element2.HYDROGEN, 8.71F);
		atomVolumes.put(Element2.SILICON, 26.83F);
		atomVolumes.put(Element2.PHOSPHORUS, 24.87F);
		atomVolumes.put(Element2.SULFUR, 22.91F);
		atomVolumes.put(Element2.CHLORINE, 20.95F);
		atomVolumes.put(Element2.BORON, 18.32F);
		atomVolumes.put(Element2.GERMANIUM, 31.02F);
		atomVolumes.put(Element2.ARSENIC, 29.42F);
		atomVolumes.put(Element2.SELENIUM, 27.81F);
		atomVolumes.put(Element2.BROMINE, 26.21F);
		atomVolumes.put(Element2.TIN, 39.35F);
		atomVolumes.put(Element2.ANTIMONY, 37.74F);
		atomVolumes.put(Element2.TELLURIUM, 36.14F);
		atomVolumes.put(Element2.IODINE, 34.53F);
	}
	
	public CharacteristicVolumeTerm() {
		super(volumeUnit);
	}

	@Override
	protected final void initialize() {
		super.copyMolecule = true;
	}
	
	@Override
	protected final void calculate() {
		Element2 element;
		for (BaseAtom atom : (ArrayList<BaseAtom>)super.molecule.getAtoms()) {
			// Symbols are mapped to elements through the radii table. Atoms whose element is
			// missing from atomVolumes add nothing rather than failing.
			element = ElementProperties.elementRadii.get(atom.getSymbol());
			if (atomVolumes.containsKey(element)) {
				// If methane lists its four hydrogens as atoms, the contributions are 16.35 + 4 ×
				// 8.71 = 51.19. Subtracting 4 bonds × 6.56 = 26.24 leaves 24.95.
				super.value += (Float) atomVolumes.get(element);
			}
		}
		// each bond reduces the volume by a fixed amount
		super.value -= 6.56F * super.molecule.getBondList().size();
	}
}
