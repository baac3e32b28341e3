/*
 * Counts polar atoms. An atom counts when it is nitrogen, oxygen or fluorine and its bond order
 * sum plus implicit hydrogens stays below four. Aromatic or antiaromatic atoms get one added to
 * that sum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * <p>The number of polar atoms.</p>
 */
public final class PolarAtomCounter extends IntegerPropertyCalculator {
  public static final Reference citation;
  /**
   * Holds element symbols, so membership is checked against each atom's symbol string.
   */
  private static final HashSet polarElements;

  static {
    citation = new Reference(ReferenceType.WEBSITE);
    citation.addAuthor(new AuthorName("Hugo", "Kubinyl"));
    citation.setTitle("Changing Paradigms in Drug Discovery");
    citation.setUrl("http://www.beilstein-institut.de/bozen2004/proceedings/Kubinyi/Kubinyi.htm");
    citation.setPublisher("Beilstein-Institut");
    citation.setDay(21);
    citation.setMonth(Month.AUGUST);
    citation.setYear(2010);
    polarElements = new HashSet();
    polarElements.add(Element2.NITROGEN.getSymbol());
    polarElements.add(Element2.OXYGEN.getSymbol());
    polarElements.add(Element2.FLUORINE.getSymbol());
  }

  @Override
  protected final void initialize(){
    dirty = true;
  }

  @Override
  protected final void recalculate() {
    for(BaseAtom a : (ArrayList<BaseAtom>)molecule.getAtoms()){
      if(!polarElements.contains(a.getSymbol())) continue;
      
      // Example: a hydroxyl oxygen has a bond order sum of 1 and one hydrogen, giving 2, so it
      // counts. An aromatic nitrogen with sum 3 reaches 4 and is skipped.
      float lp = a.getBondOrderSum() + a.getImplicitHydrogens();
      if(a.isAromatic() || a.isAntiaromatic()) lp++;
      if(lp < 4.0F)
        value++;
    }
  }
}
