/*
 * Builds a molecular formula string for a molecule and turns such strings into HTML. computeText
 * counts atoms with ElementalComposition and writes carbon first, then hydrogen, when carbon is
 * present; otherwise it keeps the composition's own order. It then appends one bullet per bullet
 * symbol and the summed charge, and stores the result in text. appendElement writes each element's
 * plain count and its bracketed group counts. The spaced flag, read from settings at construction,
 * adds a space after each entry. toHtmlFormula is static and uses no instance state.
 */
package unnamed;

import java.util.ArrayList;

public class FormulaCitation extends TextCalculator {
  /**
   * Reference record built once in the static block and shared by all instances.
   */
  public static final Reference citation;

  protected boolean spaced;

  static {
    citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
    citation.addAuthor(new AuthorName("Edwin", "A", "Hill"));
    citation.setTitle("On a System of Indexing Chemical Literature; Adopted by the Classification Division of the U. S. Patent Office.");
    citation.setPublisher("J. Am. Chem. Soc.");
    citation.setYear(1900);
    citation.setVolume(22);
    citation.setFirstPage(478);
    citation.setLastPage(494);
  }

  public FormulaCitation() {
    super();
    // Default comes from the settings value at construction time; setSpaced can override it
    // afterwards.
    spaced = AppSettings.calculationMfUsespaces.value;
  }

  public FormulaCitation(AbstractMolecule molecule) {
    this();
    setMolecule(molecule);
  }

  /** The molecular formula of the molecule. */
  public final String formulaOf(AbstractMolecule molecule) {
    return calculate(molecule);
  }

  /**
   * Same result as formulaOf; each of the three entry points delegates to calculate.
   */
  public final String getFormula(AbstractMolecule molecule) {
    return calculate(molecule);
  }

  public final String buildFormula(AbstractMolecule molecule) {
    return calculate(molecule);
  }

  @Override
  protected void computeText() {
    ElementalComposition ec = new ElementalComposition(molecule);
    
    // bullets counts, over all drawable atoms, attached bond objects that are symbol objects of
    // type 0; charge sums the values of atoms that carry a charge.
    int bullets = 0;
    float charge = 0.0F;
    for(BaseAtom a : (ArrayList<BaseAtom>)molecule.getAtoms()){
      if(a.getCharge() != null)
        charge += a.getCharge().getValue();
      if(a instanceof DrawableAtom){
        for(Arrow b : (ArrayList<Arrow>)((DrawableAtom)a).getBonds()){
          if(b instanceof SymbolObject && ((SymbolObject)b).getSymbolType() == 0)
            bullets++;
        }
      }
    }
    
    StringBuilder buffer = new StringBuilder();
    
    // carbon and hydrogen come first when carbon is present
    if(ec.getElementOrder().contains(Element2.CARBON)){
      appendElement(ec.getElementOrder().indexOf(Element2.CARBON), ec, buffer);
      boolean haveHydrogen = ec.getElementOrder().contains(Element2.HYDROGEN);
      if(haveHydrogen)
        appendElement(ec.getElementOrder().indexOf(Element2.HYDROGEN), ec, buffer);
      // Carbon and hydrogen are skipped here because they were already written above.
      for(int i = 0; i < ec.getElementOrder().size(); i++){
        Element2 e = (Element2)ec.getElementOrder().get(i);
        if(e != Element2.CARBON && e != Element2.HYDROGEN){
          appendElement(i, ec, buffer);
        }
      }
    } else {
      for(int i = 0; i < ec.getElementOrder().size(); i++){
        appendElement(i, ec, buffer);
      }
    }

    for(int i = 0; i < bullets; i++)
      buffer.append(CharacterName.BULLET.getCharacter());
    
    // A net charge of zero adds nothing, so neutral molecules end with their last element or
    // bullet.
    if(charge != 0)
      buffer.append(ChargeLabel.formatCharge(charge, true, true, false));
    
    // Removes one trailing space, which spaced mode leaves after the last element entry.
    if(buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ' ')
      buffer.deleteCharAt(buffer.length() - 1);

    text = buffer.toString();
  }
  
  /**
   * Writes element i. The plain count is the total minus the atoms held in its groups: it is left
   * out when that reaches zero and written without a number when it is one. Each group is then
   * written as [index symbol count], with the count left out when it is one. Example: 6 carbons
   * with one group of 2 at index 3 gives "C4[3C2]".
   */
  private void appendElement(int i, ElementalComposition ec, StringBuilder buffer){
    Element2 e = (Element2)ec.getElementOrder().get(i);
    int count = ec.getCounts()[i];
    
    // atoms listed in bracketed groups are not counted in the plain part
    ArrayList<Pair> groups = (ArrayList<Pair>)ec.getGroups().get(i);
    for(Pair nh : groups)
      count -= ((Integer)nh.getSecond()).intValue();

    if(count > 0)
      buffer.append(String.valueOf(e.getSymbol()) + (count > 1 ? Integer.valueOf(count) : "") + (spaced ? " " : ""));
    
    for(Pair nh : groups)
      buffer.append("[" + ((VectorMath)nh.getFirst()).getIndex() + e.getSymbol() + 
          (((Integer)nh.getSecond()).intValue() > 1 ? nh.getSecond() : "") + "]" + (spaced ? " " : ""));
  }
  
  /**
   * Splits off the charge at the first '+', else the first '-', else the first en dash, and
   * converts the rest. Digit runs become subscripts, except a run right after '[', which becomes a
   * superscript; brackets themselves are dropped. Example: "C4[3C2]" becomes
   * "C<sub>4</sub><sup>3</sup>C<sub>2</sub>".
   */
  public static String toHtmlFormula(String formula)
  {
    StringBuilder str = new StringBuilder();
    
    //split off charge
    int i = formula.indexOf('+');
    if (i == -1) i = formula.indexOf('-');
    if (i == -1) i = formula.indexOf('\u2013');
    String charge = null, base = formula.substring(0, i == -1 ? formula.length() : i);
    if (i >= 0) charge = formula.substring(i);
    
    StringBuilder num = new StringBuilder();
    boolean isSuperscript = false;

    for (i = 0; i < base.length(); i++)
    {
      char chr = base.charAt(i);
      if (Character.isDigit(chr))
      {
        num.append(chr);
        continue;
      }
      
      // A pending digit run is written as soon as a non-digit arrives, and the superscript flag is
      // cleared so only the first run after '[' is raised.
      if (num.length() > 0)
      {
        String g = isSuperscript ? "sup" : "sub";
        isSuperscript = false;
        str.append("<").append(g).append(">").append(num).append("</").append(g).append(">");
        num.delete(0, num.length());
      }

      if (chr == '[')
      {
        if (num.length() > 0) {
          str.append("<sub>").append(num).append("</sub>");
          num.delete(0, num.length());
        }        
        isSuperscript = true;
      }
      else if (chr != ']')
      {
        // Bullets are raised as superscripts; every other non-bracket character is copied
        // unchanged.
        if(chr == CharacterName.BULLET.getCharacter())
          str.append("<sup>").append(chr).append("</sup>");
        else
          str.append(chr);
      }
    }
    // A digit run at the very end is always written as a subscript.
    if (num.length() > 0) str.append("<sub>").append(num).append("</sub>");

    // The charge text is superscripted with its first character (the sign) moved to the end, so
    // "+2" becomes "2+".
    if (charge != null)
    {
      str.append("<sup>");
      for (i = 1; i < charge.length(); i++) str.append(charge.charAt(i));
      str.append(charge.charAt(0));
      str.append("</sup>");
    }
    
    return str.toString();
  }

  /**
   * Overrides the settings-derived default; computeText reads the flag each time it runs.
   */
  public final void setSpaced(boolean spaced) {
    this.spaced = spaced;
  }

}
