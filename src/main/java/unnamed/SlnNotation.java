/*
 * Reads and writes a line notation for chemical structures. read walks each input line one
 * character at a time, building atoms and bonds into the inherited atoms and bonds lists and
 * adding parse messages for malformed or redundant syntax instead of throwing. Branches use two
 * stacks that are saved at '(' and restored at ')'. Numbered atom IDs in square brackets are
 * paired with '@' references through ringOpenings, and macro atom definitions in curly brackets
 * are parsed before the main text so findMacroAtom can match their names. Stereo letters are
 * stored as string attributes while reading and turned into stereo types later by relayout, while
 * atomSymbol, bondSymbol and ringClosureLabel supply the text for the inherited writer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Stack;
import java.util.StringTokenizer;

public final class SlnNotation extends AbstractSmilesWriter {
  /**
   * Citation for the notation, filled once by the static block below and shared by all instances.
   */
  public static final Reference reference;

  /**
   * Valence indices from a 'v' entry in the '<...>' connection table; each kept value is at most
   * the atom count at the moment it is read.
   */
  ArrayList valences = null;

  /**
   * Macro atom definitions from the curly-bracket sections of a line, in the order they appear;
   * null until a line with braces is read, and searched in that order by findMacroAtom.
   */
  private ArrayList macroAtoms;

  /**
   * Fills the shared citation when the class loads: authors in order, then title, journal, year,
   * volume and page range.
   */
  static
  {
    (reference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Anna", "Berg"));
    SlnNotation.reference.addAuthor(new AuthorName("Mark", "C", "Doyle"));
    SlnNotation.reference.addAuthor(new AuthorName("L", "Evans", "Ford"));
    SlnNotation.reference.addAuthor(new AuthorName("Tim", "Grant"));
    SlnNotation.reference.addAuthor(new AuthorName("Paul", "D", "Hill"));
    SlnNotation.reference.setTitle("SYBYL Line Notation (SLN): A Versatile Language for Chemical Structure Representation");
    SlnNotation.reference.setJournal("J. Chem. Inf. Model.");
    SlnNotation.reference.setYear(1997);
    SlnNotation.reference.setVolume(37);
    SlnNotation.reference.setStartPage(71);
    SlnNotation.reference.setEndPage(79);
  }

  /**
   * Sets two inherited writer options: sequential locants on and coordinates not skipped.
   */
  public SlnNotation() {
    sequentialLocants = true;
    coordinatesSkipped = false;
  }

  /**
   * String input is not handled here; parsing goes through read.
   */
  @Override
  protected final void parseString(StringReader reader){}

  /**
   * Parses every line from reader into the shared atoms and bonds lists. The lists are cleared
   * once before the first line, so structures from several lines accumulate, while ringOpenings is
   * cleared for each line. A null reader throws, and an empty line stops reading with a message.
   */
  @Override
  public final void read(final TokenReader reader, final boolean removeMetadata) throws IOException, NullFileWriteException
  {
    if (reader == null)
      throw new NullFileWriteException();
    
    clear();
    String line;
    
    // main reading:
    while ((line = reader.readLine()) != null)
    {
      ringOpenings.clear();
      if (line == null || line.length() == 0)
      {
        addMessage(new ParseMessage(this, "This string is empty", 1, 0));
        return;
      }
      StringTokenizer tok;
      // macro atom definitions follow the structure inside curly brackets
      if ((tok = new StringTokenizer(line, "{}")).countTokens() > 1)
      {
        macroAtoms = new ArrayList<MacroAtomParser>(tok.countTokens() - 1);
        line = tok.nextToken();
        int offset = line.length() + 1;
        while (tok.hasMoreTokens())
        {
          String macroatom = tok.nextToken();
          macroAtoms.add(new MacroAtomParser(this, macroatom, offset));
          offset += macroatom.length() + 2;
        }
      }
      Stack<DrawableAtom> atomStack  = new Stack<DrawableAtom>();   // atom attachment stack
      Stack<BondOrder>    orderStack = new Stack<BondOrder>();      // bond order stack
      boolean connTable = false;                                    // connection table present
      BondOrder lastOrder = null;                                   // last bond order
      int i = 0;                                                    // current position
      DrawableAtom current = null;                                  // current atom reference
      String enStereo = null;                                       // encountered stereochemical information
      int step;                                                     // characters consumed in this pass
      
      do
      {
        // Each pass handles the character at i and sets step to how many characters it consumed;
        // step starts at 1, so any branch that does not set it advances by a single character.
        step = 1;
        char c;
        // An 'H' directly followed by digits is a hydrogen count such as "H3" and is skipped
        // whole: step becomes the length of what readDigits returns from i + 1, plus one for the
        // 'H'.
        if ((c = line.charAt(i)) == 'H' && i + 1 < line.length() && Character.isDigit(line.charAt(i + 1)))
        {
          // hydrogen counts are skipped
          step = readDigits(line, i + 1).length() + 1;
        }
        else if (c >= 'A' && c <= 'Z')
        {
          // consolidated macroatom parsing routine
          MacroAtomParser macroAtom;
          // A macro atom name matching at i takes precedence over element symbols.
          if ((macroAtom = findMacroAtom(line, i)) == null)
          {
            // symbols of up to three letters are tried, longest first
            String name;
            if (line.charAt(i) == '*')
              name = "*";
            else
            {
              char upper = Character.toUpperCase(line.charAt(i));
              // Three-letter, then two-letter, then one-letter symbols are looked up in
              // elementRadii, so for "ClC" the text "ClC" is tried first and "Cl" next; step later
              // becomes the matched length.
              if (i < line.length() - 2 && ElementProperties.elementRadii.containsKey(line.substring(i, i + 3)))
                name = line.substring(i, i + 3);
              else if (i < line.length() - 1 && ElementProperties.elementRadii.containsKey(line.substring(i, i + 2)))
                name = line.substring(i, i + 2);
              else if (ElementProperties.elementRadii.containsKey(Character.toString(upper)))
                name = Character.toString(upper);
              else
              {
                addMessage(new ParseMessage(this, "'" + upper + "' is not a recognized element and is being skipped", 0, i));
                name = null;
              }
            }
            // a hydrogen is only bonded if it starts the chain or follows a bond symbol
            if (name != null
                && (!name.equals(Element2.HYDROGEN.getSymbol()) || current == null || i - 1 >= 0 && isBondSymbol(line.charAt(i - 1))))
            {
              // In "CH" the H is not preceded by a bond symbol and does not start the chain, so no
              // atom is made and step stays 1; in "C-H" the '-' makes it a bonded atom.
              DrawableAtom a = new DrawableAtom(name);
              if (current != null)
              {
                // When the previous atom is a macro atom sequence, its next() supplies the atom to
                // attach to; lastOrder is the order from the latest bond symbol, or SINGLE.
                DrawableBond b = new DrawableBond(current instanceof CyclicSequence ? ((CyclicSequence)current).next() : current, a, lastOrder);
                // A bond stereo letter read from a preceding bond attribute goes onto this bond
                // only, then is cleared so it cannot reach a later bond.
                if (enStereo != null)
                {
                  b.getAttributes().put("sln_double_stereo", enStereo);
                  enStereo = null;
                }
                bonds.add(b);
              }
              atoms.add(a); 
              // Resetting to SINGLE makes the bond implicit between adjacent atoms such as "CC".
              lastOrder = BondOrder.SINGLE;
              current = a;
              step = name.length();
            }
          }
          else
          {
            // Marking the definition as used suppresses the "never used" message at the end of the
            // line.
            macroAtom.used = true;
            PeakSearch macroSoc;
            (macroSoc = new PeakSearch()).copyAll(macroAtom.atoms, new ArrayList(0), new ArrayList(0));
            atoms.addAll(macroSoc.getAtoms());
            bonds.addAll(macroSoc.getBonds());
            // The sequence pairs those atoms with the macro's connectionIndices; it becomes
            // current, so the next bond attaches through its next() rather than to one fixed atom.
            CyclicSequence sequence = new CyclicSequence(macroSoc.getAtoms(), macroAtom.connectionIndices);
            if (current != null)
              bonds.add(new DrawableBond(current instanceof CyclicSequence ? ((CyclicSequence)current).next() : current, sequence.next(), lastOrder));
            lastOrder = BondOrder.SINGLE;
            current = sequence;
            step = macroAtom.name.length();
          }
        }
        else if (c >= 'a' && c <= 'z') // according to spec lowercase letters are not allowed
        {
          addMessage(new ParseMessage(this, "Element symbols must begin with a capital letter followed by lowercase letters", 0, i)); 
        }
        // main switch
        else if (c == singleBondSymbol)
        {
          addMessage(new ParseMessage(this, "Single bonds are implicit and '-' can be excluded", 1, i));
          lastOrder = BondOrder.SINGLE;
          // checkBondOrder reports a bond symbol with no atom before it, and doubled or trailing
          // bond symbols; the order itself only takes effect when the next atom is bonded.
          checkBondOrder(line, i, current);
        }
        else if (c == aromaticBondSymbol) 
        {
          lastOrder = BondOrder.RESONANCE;
          checkBondOrder(line, i, current);
        }
        else if (c == doubleBondSymbol)
        {
          lastOrder = BondOrder.DOUBLE;
          checkBondOrder(line, i, current);
        }
        else if (c == tripleBondSymbol)
        {
          lastOrder = BondOrder.TRIPLE;
          checkBondOrder(line, i, current);
        }
        else if (c == separatorSymbol)
        {
          // With current null, the next atom starts a new fragment and gets no bond to earlier
          // atoms.
          current = null;
          checkBondOrder(line, i, null);
          lastOrder = BondOrder.SINGLE;
        }
        else if (c == '(')
        {
          // Saving both the attachment atom and the pending order lets ')' return to them, so in
          // "C(=O)C" the last C is bonded to the first C with a single bond, not to O.
          atomStack.push(current);
          orderStack.push(lastOrder);
          if (current == null)
            addMessage(new ParseMessage(this, "There is no previous atom to attach the contents of these parenthesis", 0, i));
        }
        else if (c == ')')
        {
          if (atomStack.size() > 0)
          {
            current = atomStack.pop();
            lastOrder = orderStack.pop();
          }
          else
            addMessage(new ParseMessage(this, "There is a missing '('", 0, i));
          
          // A ')' at the end of the line or before a separator closes a branch that nothing
          // follows, so the parentheses add nothing.
          if (i + 1 == line.length() || line.charAt(i + 1) == separatorSymbol) 
            addMessage(new ParseMessage(this, "There is no need to nest the contents of this parenthesis", 0, i));
        }
        else if (c >= '0' && c <= '9')
        {
          addMessage(new ParseMessage(this, "Numbers should only be included in square brackets as IDs or following hydrogens as a count", 0, i));
        }
        // attributes and bond orders
        else if (c == '[')
        {
          // A line starting with '[' has no previous character and is treated as having no atom or
          // bond before it.
          char l = i > 0 ? line.charAt(i - 1) : ' '; // we check the previous character
          // The character before '[' decides what the brackets describe: a letter means the atom
          // just read, a bond or separator symbol means the pending bond, and anything else means
          // the contents are skipped unparsed after a message.
          boolean atomFeature = false;
          boolean featureString = true;
          if (Character.isLetter(l))
            atomFeature = true;
          else if (l != singleBondSymbol && l != doubleBondSymbol && l != tripleBondSymbol && l != aromaticBondSymbol && l != separatorSymbol)
          {
            featureString = false;
            addMessage(new ParseMessage(this, "Attributes should directly follow an atom or a bond", 0, i));
          }
          else
            atomFeature = false;
          
          int rend;
          if ((rend = line.indexOf(']', i)) == -1)
            addMessage(new ParseMessage(this, "There is a missing ']'", 0, i));
          else
          {
            int pointer = i + 1; // keeps track of the current string offset
            String feature = line.substring(pointer, rend);
            // step covers the contents plus both brackets, so "[1]" gives 3 and parsing resumes
            // after ']' even when featureString is false.
            step = feature.length() + 2;
            // parse the features, we stop processing the current bond or atom if this is false
            if (featureString)
            {
              // only digits and spaces: the content may be an atom ID
              boolean valence = true;
              for (int position = 0; position < feature.length(); position++)
              {
                if (feature.charAt(position) != ' ' && !Character.isDigit(feature.charAt(position)))
                  valence = false;
              }
              
              StringTokenizer atomAttr = new StringTokenizer(feature, ":");
              String ID = atomAttr.nextToken();
              String id = ID.trim();
              if (feature.contains(":") || (valence && atomFeature))
              {
                // For "[1:charge=-1]" the ID is 1 and the attribute list is "charge=-1";
                // Integer.parseInt throws if the part before ':' is not a number.
                int val = Integer.parseInt(id);
                // A repeated ID is reported and its earlier entry removed before addBond is called
                // for the new position.
                if (ringOpenings.containsKey(val))
                {
                  addMessage(new ParseMessage(this, "Atom IDs must be unique", 0, pointer));
                  ringOpenings.remove(Integer.valueOf(val));
                }
                // An ID that no "@n" on the same line refers to is reported as unnecessary but is
                // still passed to addBond.
                if (line.indexOf("@" + val) == -1)
                  addMessage(new ParseMessage(this, "This atom ID is unnecessary", 1, pointer));
                addBond(false, val, current, lastOrder, i);
                // pointer moves past the ID and ':' so later messages point at the attributes.
                pointer += ID.length() + 1;
              }
              // Attributes are parsed when the content is neither an ID with ':' nor all digits,
              // or when text follows the ':'; for "[charge=+2]" the whole content is the first
              // token and serves as the attribute list.
              if (!feature.contains(":") && !valence || atomAttr.hasMoreTokens())
              {
                StringTokenizer attributes = new StringTokenizer(atomAttr.hasMoreTokens() ? atomAttr.nextToken() : ID, ";");
                while (attributes.hasMoreTokens())
                {
                  String token = attributes.nextToken();
                  String attr = token.trim();
                  String aname;
                  StringTokenizer process = new StringTokenizer(attr, "=");
                  // Names are compared in lower case, so "FCHARGE" and "fcharge" both match; the
                  // value is the token after '='.
                  if ((aname = process.nextToken().toLowerCase()).equals("fcharge") && atomFeature)
                    current.setCharge(Float.parseFloat(process.nextToken()));
                  else if (aname.equals("i") && atomFeature)
                    current.setIsotope(Math.round(Float.parseFloat(process.nextToken())));
                  else if (aname.equals("s"))
                  {
                    String value = process.nextToken().toUpperCase();
                    if (atomFeature)
                    {
                      if (value.equals("R") || value.equals("S"))
                        current.getAttributes().put("sln_chiral_stereo", value);
                      else if (!(value.equals("D") || value.equals("L") || value.equals("N") || value.equals("I")))
                        addMessage(new ParseMessage(this, "Atom stereochemistry must be defined as 'R'/'S', 'D'/'L' or 'N'/'I'", 1, pointer));
                    }
                    else if (value.equals("E") || value.equals("Z") || value.equals("C") || value.equals("T"))
                      enStereo = value;
                    else if (!(value.equals("N") || value.equals("I")))
                      addMessage(new ParseMessage(this, "Bond stereochemistry must be defined as 'E'/'Z' or 'N'/'I'", 1, pointer));
                  }
                  else if (aname.equals("charge") || attr.charAt(0) == '-' || (attr.charAt(0) == '+' && atomFeature)) // ions default to sign behaviour
                  {
                    if (aname.equals("charge"))
                      attr = process.nextToken();
                    // The sign comes from a leading '-' and the size from the digits after it:
                    // "-2" gives -1 * 2 = -2, a bare "+" gives 1, a bare "-" gives -1, and a value
                    // starting with a digit such as "3" is parsed whole.
                    int negative = (attr.charAt(0) == '-' ? -1 : 1);
                    if (Character.isDigit(attr.charAt(0)))
                      negative = Integer.parseInt(attr);
                    else if (attr.length() > 1)
                      negative *= Integer.parseInt(attr.substring(1));
                    current.setCharge((float)negative);
                  }
                  else if (aname.equals("type") && !atomFeature)
                  {
                    String value;
                    // A bond type must be one character; it sets lastOrder, or ends the fragment
                    // for the separator, the same as the symbol written directly in the line.
                    if ((value = process.nextToken()).length() == 1)
                    {
                      char order;
                      if ((order = value.charAt(0)) == singleBondSymbol)
                      {
                        addMessage(new ParseMessage(this, "Single bonds are implicit and '-' can be excluded", 1, pointer));
                        lastOrder = BondOrder.SINGLE;
                      }
                      else if (order == aromaticBondSymbol)
                      {
                        lastOrder = BondOrder.RESONANCE;
                        addMessage(new ParseMessage(this, "It is more appropriate to specify resonance bonds with the ':' character", 1, pointer));
                      }
                      else if (order == doubleBondSymbol)
                      {
                        lastOrder = BondOrder.DOUBLE;
                        addMessage(new ParseMessage(this, "It is more appropriate to specify double bonds with the '=' character", 1, pointer));
                      }
                      else if (order == tripleBondSymbol)
                      {
                        lastOrder = BondOrder.TRIPLE;
                        addMessage(new ParseMessage(this, "It is more appropriate to specify triple bonds with the '#' character", 1, pointer));
                      }
                      else if (order == separatorSymbol)
                      {
                        current = null;
                        lastOrder = BondOrder.SINGLE;
                        addMessage(new ParseMessage(this, "It is more appropriate to specify disjoints with the '.' character", 1, pointer));
                      }
                    }
                    else
                      addMessage(new ParseMessage(this, "Ignoring unknown bond order: " + value, 1, pointer));
                  }
                  // reorders the valences of a macro atom
                  else if (aname.equals("v") && atomFeature && current instanceof CyclicSequence)
                  {
                    CyclicSequence temp;
                    // The new order lists 1-based positions into the current index list: with
                    // indices [3, 5], "v=2,1" builds [5, 3]; the number of entries must match
                    // exactly.
                    ArrayList<Integer> tempN = new ArrayList<Integer>((temp = (CyclicSequence)current).indices.size());
                    process = new StringTokenizer(process.nextToken(), ",");
                    if (process.countTokens() == temp.indices.size())
                    {
                      while (process.hasMoreTokens())
                        tempN.add((Integer)temp.indices.get(Integer.parseInt(process.nextToken()) - 1));
                      temp.indices = tempN;
                      // the bond to the macro atom is rebuilt on its new first valence
                      if (temp.cursor == 1) {
                        // When cursor is 1, the last bond in the list is removed and replaced by
                        // one with the same first atom and order, leading to the item at the new
                        // first index, which counts from 1.
                        DrawableBond where = (DrawableBond)bonds.remove(bonds.size() - 1);
                        bonds.add(new DrawableBond(where.getFirstAtom(), (DrawableAtom)temp.items.get(((Integer)temp.indices.get(0)).intValue() - 1), where.getOrder()));
                      }
                    }
                    else
                      addMessage(new ParseMessage(this, "New valence order does not correspond to the number of valences available", 0, pointer));
                  }
                  else
                    addMessage(new ParseMessage(this, "Ignoring unknown " + (atomFeature ? "atom" : "bond") + " attribute: " + attr, 1, pointer));
                  // pointer advances by the raw token plus its ';' so each message points at its
                  // own attribute.
                  pointer += token.length() + 1;
                }
              }
            }
          }         
        }
        else if (c == ']')
          addMessage(new ParseMessage(this, "There is a missing '['", 0, i));
        
        // connection tables
        else if (c == '@')
        {
          // The ID after '@' must already be in ringOpenings from an earlier bracketed ID on this
          // line; it is then passed to addBond with the current atom and pending order, and step
          // covers the '@' and all its digits.
          if (i + 1 < line.length() && Character.isDigit(line.charAt(i + 1)))
          {
            String digits = readDigits(line, i + 1);
            int val = Integer.parseInt(digits);
            step = digits.length() + 1;
            if (!ringOpenings.containsKey(val))
              addMessage(new ParseMessage(this, "No atom with id " + val + " exists", 0, i));
            else
              addBond(false, val, current, lastOrder, i);
          }
          else
            addMessage(new ParseMessage(this, "The connecting atom's ID must directly follow the '@' symbol", 0, i));
        }
        // connection table entries
        else if (c == '<')
        {
          int rend;
          String param;
          // A second table is reported, but it is still parsed and its entries are applied as
          // well.
          if (connTable)
            addMessage(new ParseMessage(this, "There can only be one set of connection table attributes", 0, i));
          connTable = true;
          // The table must end the line: the first '>' after i has to be the last character.
          if ((rend = line.indexOf('>', i)) != line.length() - 1)
            addMessage(new ParseMessage(this, "Nothing should follow the connection table attributes", 0, rend + 1));
          if (rend != -1)
          {
            String toke;
            int pointer = i + 1;
            param = line.substring(pointer, rend);
            step = param.length() + 2;
            for (StringTokenizer proc = new StringTokenizer(param, ";"); proc.hasMoreTokens();)
            { 
              StringTokenizer process;
              toke = proc.nextToken();
              String entry = toke.trim();
              // regid, name and type entries are skipped; name and type match in any case, while
              // regid must be lower case.
              if ((param = (process = new StringTokenizer(entry, "=")).nextToken()).equals("regid") || param.equalsIgnoreCase("name") || param.equalsIgnoreCase("type"))
                ; // these attributes are ignored
              else if (param.equals("coord2d"))
              {
                StringTokenizer p = new StringTokenizer(process.nextToken(), "(),");
                // coord2d needs exactly two numbers per atom already read, with parentheses and
                // commas as delimiters: "(0,0),(1.5,0)" gives 4 tokens for two atoms, which are
                // moved in list order; coord3d below works the same with three numbers per atom.
                if (p.countTokens() == atoms.size() << 1)
                  for (DrawableAtom a : (ArrayList<DrawableAtom>)atoms)
                    a.moveTo(Float.parseFloat(p.nextToken()), Float.parseFloat(p.nextToken()));
                else
                  addMessage(new ParseMessage(this, "The number of 'coord2d' sets does not match the number of atoms to be assigned", 0, pointer));
              }
              else if (param.equals("coord3d"))
              {
                StringTokenizer p = new StringTokenizer(process.nextToken(), "(),");
                if (p.countTokens() == atoms.size() * 3)
                  for (DrawableAtom a : (ArrayList<DrawableAtom>)atoms)
                    a.moveToXYZ(Float.parseFloat(p.nextToken()), Float.parseFloat(p.nextToken()), Float.parseFloat(p.nextToken()));
                else
                  addMessage(new ParseMessage(this, "The number of 'coord3d' sets does not match the number of atoms to be assigned", 0, pointer));
              }
              else if (param.equalsIgnoreCase("v"))
              {
                StringTokenizer toke2 = new StringTokenizer(process.nextToken(), ",");
                // Each index larger than the current atom count is reported and dropped; the rest
                // are kept in order.
                valences = new ArrayList<Integer>(toke2.countTokens());
                int val;
                while (toke2.hasMoreTokens())
                  if ((val = Integer.parseInt(toke2.nextToken())) > atoms.size())
                    addMessage(new ParseMessage(this, "Valence index does not exist", 0, pointer));
                  else
                    valences.add(Integer.valueOf(val));
              }
              else
                addMessage(new ParseMessage(this, "Ignoring unknown connection table attribute: " + entry, 1, pointer));
              // pointer advances by the raw entry plus its ';' so messages point at the right
              // entry.
              pointer += toke.length() + 1;
            }
          }
          else
            addMessage(new ParseMessage(this, "There is a missing '>'", 0, i));
        }
        else if (c == '>')
          addMessage(new ParseMessage(this, "There is a missing '<'", 0, i));
        else
          addMessage(new ParseMessage(this, '\'' + Character.toString(line.charAt(i)) + "' is an unrecognized character and is being ignored", 0, i));
      }
      while ((i += step) < line.length());
      
      // general analysis:
      
      if (!atomStack.isEmpty())
        addMessage(new ParseMessage(this, "There is a missing ')'", 0, i));
      // check for macroatoms that were defined but not used
      if (macroAtoms != null)
        for (MacroAtomParser o : (ArrayList<MacroAtomParser>)macroAtoms)
          if (!o.used)
            addMessage(new ParseMessage(this, "MacroAtom '" + o.name + "' is never used", 1, o.offset));
      
      // atoms accumulates across lines, so this is reported only while no line so far has produced
      // an atom.
      if (atoms.isEmpty())
        addMessage(new ParseMessage(this, "There is no data in this string", 0, i));
    }    
    // layoutIfFlat is called once after all lines are read, before the reader is closed.
    layoutIfFlat();
    reader.close();
  }

  @Override
  protected final void relayout() 
  {
    // Turns the stereo strings stored during read into stereo types: an atom value of "S" gives
    // the sinister CIP type and any other value the rectus type.
    StereochemistryAssigner tool = new StereochemistryAssigner();
    for (BaseAtom a : (ArrayList<BaseAtom>)atoms)
      if (a.getAttributes().containsKey("sln_chiral_stereo"))
        tool.applyStereo((Drawable)a, ((String)a.getAttributes().get("sln_chiral_stereo")).equals("S") ? DoubleBondType.CHIRAL_CIP_SINESTRA :
                                                                                                              DoubleBondType.CHIRAL_CIP_RECTUS);
    // Only double bonds are considered: C and T map to cis and trans, Z and E to the CIP types,
    // and any other stored value falls into the trans branch.
    for (Bond b : (ArrayList<Bond>)bonds)
      if (b.getOrder() == BondOrder.DOUBLE && b.getAttributes().containsKey("sln_double_stereo"))
        if (!(((String)b.getAttributes().get("sln_double_stereo")).equals("E") ||
                              ((String)b.getAttributes().get("sln_double_stereo")).equals("Z")))
          tool.applyStereo((Drawable)b, ((String)b.getAttributes().get("sln_double_stereo")).equals("C") ? DoubleBondType.DOUBLE_BOND_CIS :
                                                                                                               DoubleBondType.DOUBLE_BOND_TRANS);
        else
          tool.applyStereo((Drawable)b, ((String)b.getAttributes().get("sln_double_stereo")).equals("Z") ? DoubleBondType.DOUBLE_BOND_CIP_ZUSAMMEN :
                                                                                                               DoubleBondType.DOUBLE_BOND_CIP_ENTGEGEN);
  }

  /**
   * Only adds messages and changes no parser state. It reports a bond symbol at the start of the
   * line or with no current atom, a separator at the start, any symbol directly after a character
   * that isBondSymbol accepts, and, at the last position, a bond symbol as a bond-order error or a
   * separator as a disconnect error.
   */
  private void checkBondOrder(String line, int index, DrawableAtom current) {
    if ((index == 0 || current == null) && !(line.charAt(index) == separatorSymbol || line.charAt(index) == '>'))
      addMessage(new ParseMessage(this, "Bond order specification is erroneous", 0, index));
    else if (index == 0 && line.charAt(index) == separatorSymbol)
      addMessage(new ParseMessage(this, "Disconnect character is erroneous", 0, index));
    else
    {
      char l = line.charAt(index - 1);
      if (isBondSymbol(l))  // we check the previous character
        addMessage(new ParseMessage(this, "Bond order specification is erroneous", 0, index - 1));
      if (l == separatorSymbol)
        addMessage(new ParseMessage(this, "Disconnect character is erroneous", 0, index));
      if (index == line.length() - 1)
        if (line.charAt(index) != separatorSymbol) 
          addMessage(new ParseMessage(this, "Bond order specification is erroneous", 0, index));
        else
        if (line.charAt(index) == separatorSymbol)
          addMessage(new ParseMessage(this, "Disconnect character is erroneous", 0, index));
        else
        if (line.charAt(index) == '>')
          addMessage(new ParseMessage(this, "Reaction character is erroneous", 0, index));
    }
  }

  /**
   * Returns the first definition, in definition order, whose whole name appears at i; names that
   * would run past the end of the line are skipped, so if "R" is defined before "RR", "R" wins at
   * any "RR" in the text.
   */
  private MacroAtomParser findMacroAtom(final String line, final int i)
  {
    if (macroAtoms == null)
      return null;
    
    for (Object a : macroAtoms)
    {
      MacroAtomParser macroAtom = (MacroAtomParser)a;  
      if (i + macroAtom.name.length() > line.length())
        continue;
      else if (line.substring(i, i + macroAtom.name.length()).equals(macroAtom.name))
        return macroAtom;
    }
    return null;
  }

  @Override
  protected final String atomSymbol(BaseAtom a)
  {
    // An unrecognised symbol is written as the bare carbon symbol; otherwise the symbol is
    // followed by an optional bracket of ID, charge, isotope and stereo, then the implicit
    // hydrogen count.
    StringBuilder str = new StringBuilder();
    if (!ElementProperties.elementRadii.containsKey(a.getSymbol()))
      return Element2.CARBON.getSymbol();
    else
    {
      final boolean i, c;
      {
        if (a.getSymbol().equals(Element2.HYDROGEN.getSymbol()))
        {
          // A hydrogen that is not the document's first atom gets an explicit single-bond prefix,
          // because read only bonds a hydrogen that starts the chain or follows a bond symbol.
          if (a.getDocument().getAtoms().indexOf(a) != 0)
            str.append(singleBondSymbol);
        }
        str.append(a.getSymbol());
        i = a.getMassNumber() != -1;
        c = a.getCharge() != null;
        StereoChecker tool = new StereoChecker(a);
        final boolean s = tool.isEnabled();
      
        // An index of -1 means no ID; index 2 alone gives "[2]", and index 2 with mass number 13
        // gives "[2:I=13]", since the ':' appears only when an attribute follows the index.
        if (a.getIndex() != -1 || (c || i || s))
        {
          str.append("[");
          if (a.getIndex() != -1)
            str.append(a.getIndex() + (c || i || s ? ":" : ""));
          boolean has = false;
          if (c)
          {
            str.append("charge=" + ChargeLabel.formatCharge(a.getCharge().getValue(), true, false, false));
            has = true;
          }
          if (i)
          {
            if (has)
              str.append(";");
            str.append("I=" + a.getMassNumber());
            has = true;
          }
          if (s)
          {
            if (has)
              str.append(";");
            DoubleBondType stereo = tool.getTool();
            // Any stereo type other than rectus is written as S.
            str.append("S=" + (stereo == DoubleBondType.CHIRAL_CIP_RECTUS ? "R" : "S"));
          }
          str.append("]");
        }
      }
      // One implicit hydrogen is written as "H" and more as "H" plus the count, such as "H3"; read
      // skips these counts instead of making atoms.
      int local = a.getImplicitHydrogens();
      if (local > 0)
        str.append("" + Element2.HYDROGEN.getSymbol() + (local != 1 ? (local) : ""));
    }
    return str.toString();
  }

  @Override
  protected final String ringClosureLabel(int ring, boolean branch)
  {
    // Non-branch ring closures are written as '@' plus the number, the form read accepts as a
    // reference; branch closures produce no text.
    if (!branch)
      return "@" + ring;
    return "";
  }

  @Override
  protected final String bondSymbol(Bond b)
  {
    StringBuilder str = new StringBuilder();
    // Single bonds give an empty string because read treats adjacency as a single bond; a double
    // bond whose DoubleBondCipDetector is enabled also gets "[S=E]" for entgegen and "[S=Z]"
    // otherwise, which read stores as bond stereo.
    if (b.getOrder().getValue() == BondOrder.DOUBLE.getValue())
    {
      str.append(Character.toString(doubleBondSymbol));
      DoubleBondCipDetector tool = new DoubleBondCipDetector(b);
      if (tool.isEnabled())
        str.append("[S=" + (tool.getTool() == DoubleBondType.DOUBLE_BOND_CIP_ENTGEGEN ? "E" : "Z") + "]");
    }
    else if (b.getOrder().getValue() == BondOrder.TRIPLE.getValue())
      str.append(Character.toString(tripleBondSymbol));
    else if (b.getOrder() == BondOrder.RESONANCE)
      str.append(Character.toString(aromaticBondSymbol));
    return str.toString();
  }

  @Override
  protected final String terminator()
  {
    // No terminator is appended after the written notation.
    return "";
  }

  /**
   * No coordinates are assigned here.
   */
  @Override
  protected final void assignCoordinates(ArrayList atomList, ArrayList defaultAtoms) {}
}
