/*
 * Shared base that assigns each atom a TypeContribution before the inherited compute runs. compute
 * matches every type's patterns against the molecule. It records the matched type for each match's
 * first pattern atom in an array aligned with the atom list, then stores that array in types.
 * initialize asks for a copied, normalized molecule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.Unit;

/**
 * <p>Common code for WildmanCrippen logP and refractivity</p>
 * <p>Reference: Wildman, S.A.; Crippen, G.M. J. Chem. Inf. Comput. Sci. 1999, 39, 868-873.</p>
 *
 */
public abstract class WildmanCrippenBase extends PropertyCalculator {
  public static final Reference citation;
  static final ReferenceHelper typeTable;
  
  static {
    citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
    citation.addAuthor(new AuthorName("Scott", "A", "Wildman"));
    citation.addAuthor(new AuthorName("Gordon", "M", "Crippen"));
    citation.setTitle("Prediction of Physicochemical Parameters by Atomic Contributions");
    citation.setPublisher("J. Chem. Inf. Comput. Sci.");
    citation.setYear(1999);
    citation.setVolume(39);
    citation.setFirstPage(868);
    citation.setLastPage(873);
    
    typeTable = new ReferenceHelper();
  }
  
  /**
   * Filled by compute; entry i belongs to the molecule's i-th atom, and atoms matched by no
   * pattern stay null.
   */
  protected TypeContribution[] types;

  public WildmanCrippenBase(Unit key) {
    super(key);
  }
  
  @Override
  protected final void initialize() {
    copyMolecule = true;
    normalize = true;
  }

  @Override
  public final float compute() {
    if(molecule != null){
      AbstractMolecule m = molecule;
      // A local array is filled first and only then stored in the field, so when molecule is null
      // the field keeps its previous array.
      TypeContribution[] types = new TypeContribution[m.getAtoms().size()];
      SmartsFilter finder = new SmartsFilter(m);
      // later types are applied first so earlier ones take precedence
      for(int i = TypeContribution.getAll().length - 1; i >= 0; i--){
        TypeContribution type = TypeContribution.getAll()[i];
        for(SmartsMolecule p1 : type.getPatterns()){
          for(HashMap map : finder.findMatches(p1))
            types[m.getAtoms().indexOf(map.get(p1.getAtoms().get(0)))] = type;
        }
      }
      this.types = types;
    }
    return super.compute();
  }
}
