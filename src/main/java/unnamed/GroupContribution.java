package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

/**
 * Abstract class describing a property calculator capable of computing molecular properties based on the assumption that
 * the property can be described by approximating the molecule as a sum of contributions from the fragments contained
 * therein.
 */
@SuppressWarnings("unchecked")
public abstract class GroupContribution extends PropertyCalculator {

  public static final Reference reference = new Reference(ReferenceType.JOURNAL_ARTICLE);

  static {
    reference.addAuthor(new AuthorName("K", "G", "Joback"));
    reference.addAuthor(new AuthorName("R", "C", "Reid"));
    reference.setTitle("Estimation of Pure-Component Properties from Group Contributions");
    reference.setJournal("Chem. Eng. Commun.");
    reference.setYear(1987);
    reference.setVolume(57);
    reference.setStartPage(233);
    reference.setEndPage(243);
  }

  /**
   * Helper shared by all instances of this calculator.
   */
  static final ReferenceHelper groupTable = new ReferenceHelper();

  /**
   * The group list extracted from the molecule
   */
  protected ArrayList groups;


  /**
   * Gets a list of EnergyTerms corresponding to the functional groups present in the input molecule. Each group is
   * represented in the list as many times as it occurs in the molecule.
   */
  public static ArrayList getGroupList(AbstractMolecule mol) {
    // Sized by atom count as a guess only; a group matching several times is added once per match,
    // so the list may grow past it.
    ArrayList groups = new ArrayList(mol.getAtoms().size());
    SmartsFilter filter = new SmartsFilter(mol);
    for (EnergyTerm term : EnergyTerm.getAll()) {
      int occ = filter.countMatches(term.getPattern());
      for (int i = 0; i < occ; i++) {
        groups.add(term);
      }
    }
    return groups;
  }


  /**
   * Creates a new PropertyCalculator that uses the group-contribution method.
   * 
   * @param mol The molecule to compute the property on
   * @param unit The output unit for computed values
   * @param groups The group list for the molecule
   */
  public GroupContribution(AbstractMolecule mol, Unit unit, ArrayList groups) {
    this(unit);
    this.groups = groups;
    super.setMolecule(mol);
  }


  /**
   * Constructor for deferred initialization; the molecule is set later.
   */
  public GroupContribution(Unit unit) {
    super(unit);
  }


  @Override
  protected final void initialize() {
    // Asks the base calculator to copy the molecule rather than use it directly.
    copyMolecule = true;
  }


  @Override
  public final void setMolecule(AbstractMolecule template) {
    // A null template skips group extraction and keeps the previous group list.
    if (template != null) {
      this.groups = getGroupList(template);
    }
    super.setMolecule(template);
  }


  /**
   * Computes the value of the property for a molecule, on-demand, using the given group list.
   * 
   * @param template The input molecule
   * @param groups A group list for the molecule
   * @return The property value
   */
  public final float estimate(AbstractMolecule template, ArrayList groups) {
    // The groups are set before super.setMolecule, which is where the value gets computed, so the
    // supplied list is used instead of fresh SMARTS matching.
    this.groups = groups;
    super.setMolecule(template);
    return value;
  }

}
