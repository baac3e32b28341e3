/*
 * Converts between InChI text and the drawing's atom and bond lists through the JNI-InChI wrapper.
 * Reading turns each line into library atoms and bonds and appends drawable copies, carrying over
 * charges, radicals, isotopes, orders and wedges. Writing expands abbreviations, replaces unknown
 * symbols and kekulizes resonance. It then builds the library input and writes the identifier,
 * followed by the optional auxiliary info and key. Library return statuses become parse messages.
 * The inherited line-notation hooks are left empty.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

import net.sf.jniinchi.INCHI_BOND_STEREO;
import net.sf.jniinchi.INCHI_BOND_TYPE;
import net.sf.jniinchi.INCHI_OPTION;
import net.sf.jniinchi.INCHI_RADICAL;
import net.sf.jniinchi.INCHI_RET;
import net.sf.jniinchi.JniInchiAtom;
import net.sf.jniinchi.JniInchiBond;
import net.sf.jniinchi.JniInchiException;
import net.sf.jniinchi.JniInchiInput;
import net.sf.jniinchi.JniInchiInputInchi;
import net.sf.jniinchi.JniInchiOutput;
import net.sf.jniinchi.JniInchiOutputStructure;
import net.sf.jniinchi.JniInchiWrapper;

/**
 * Reads and writes InChI strings through the JNI-InChI library.
 */
public final class InchiFormat extends AbstractSmilesWriter {
  /**
   * Literature references for the format, filled in by the static block: a journal article, a
   * technical manual and a FAQ web page.
   */
  public static final Reference journalCitation;
  public static final Reference bookCitation;
  public static final Reference websiteCitation;
  /**
   * Both output flags are read from the settings when an instance is created, so a later settings
   * change affects only new instances.
   */
  private boolean writeAuxInfo = AppSettings.inchiAuxinfo.value;
  private boolean writeInchiKey = AppSettings.inchiKey.value;

  static {
    journalCitation = new Reference(ReferenceType.JOURNAL_ARTICLE);
    journalCitation.addAuthor(new AuthorName("Alan", "McNaught"));
    journalCitation.setTitle("The IUPAC International Chemical Identifier: InChI-A New Standard for Molecular Informatics");
    journalCitation.setPublisher("Chem. Int.");
    journalCitation.setYear(2006);
    journalCitation.setVolume(28);
    journalCitation.setNumber(12);
    journalCitation.setNumber(14);
    bookCitation = new Reference(ReferenceType.BOOK);
    bookCitation.setTitle("The IUPAC Chemical Identifier - Technical Manual");
    bookCitation.addAuthor(new AuthorName("Stephen", "E", "Stein"));
    bookCitation.addAuthor(new AuthorName("Stephen", "R", "Heller"));
    bookCitation.addAuthor(new AuthorName("Dmitrii", "V", "Tchekhovskoi"));
    bookCitation.setUrl("http://www.iupac.org/inchi/download/index.html");
    bookCitation.setPublisher("National Institute of Standards and Technology");
    bookCitation.setPlace("Gaithersburg, Maryland, U.S. 20899-8380");
    bookCitation.setYear(2006);
    websiteCitation = new Reference(ReferenceType.WEBSITE);
    websiteCitation.setTitle("Unofficial InChI FAQ");
    websiteCitation.setUrl("http://wwmm.ch.cam.ac.uk/inchifaq/");
    websiteCitation.setPageCount(10);
    websiteCitation.setMonth(Month.OCTOBER);
    websiteCitation.setYear(2009);
  }
  
  /**
   * Reads one InChI per line and appends each structure after those of earlier lines. A line
   * without the prefix is reported and skipped, but a failing library status reports and ends the
   * whole read.
   */
  @Override
  public final void read(TokenReader tokenReader, boolean clearMessages) {
    try {
      // A null reader is reported through the format's null-argument exception, which the handler
      // at the end rethrows unchecked.
      if (tokenReader == null)
        throw new NullFileWriteException();
      // Earlier content is cleared once, so the lines of one read accumulate but separate reads do
      // not.
      clear();
      for (String inchi; (inchi = tokenReader.readLine()) != null;) {
        if (!inchi.startsWith("InChI=")) {
          super.addMessage(new ParseMessage(this, "The string is missing the 'InChI=' starting tag.", 0, 0));
          continue;
        }
        if (inchi.length() == 0) {
          super.addMessage(new ParseMessage(this, "This string is empty", 0, 0));
          return;
        }
        // This line's atoms start at this index, and bond endpoints are shifted by it. With 5
        // atoms from earlier lines, this line's third atom lands at index 7.
        int atomOffset = this.atoms.size();
        // Only the first whitespace-separated token reaches the library; anything after a space on
        // the line is ignored.
        StringTokenizer inchiTokens = new StringTokenizer(inchi);
        JniInchiInputInchi inchi2 = new JniInchiInputInchi(inchiTokens.nextToken());
        JniInchiOutputStructure output = JniInchiWrapper.getStructureFromInchi(inchi2);
        INCHI_RET ret = output.getReturnStatus();
        // WARNING adds a severity-1 notice and goes on, and OKAY goes on silently. ERROR, FATAL,
        // UNKNOWN, BUSY and EOF each add a message and abandon the read. Any other status, such as
        // SKIP, is treated like OKAY.
        if (ret == INCHI_RET.WARNING)
          super.addMessage(new ParseMessage(this, "There are some warnings issued", 1, 0));
        else if (ret == INCHI_RET.OKAY);
        else if (ret == INCHI_RET.ERROR) {
          super.addMessage(new ParseMessage(this, "Error: no InChI has been created", 0, 0));
          return;
        } else if (ret == INCHI_RET.FATAL) {
          super.addMessage(new ParseMessage(this, "Severe error: no InChI has been created (typically, memory allocation failure)", 0, 0));
          return;
        } else if (ret == INCHI_RET.UNKNOWN) {
          super.addMessage(new ParseMessage(this, "An unknown error has occured", 0, 0));
          return;
        } else if (ret == INCHI_RET.BUSY) {
          super.addMessage(new ParseMessage(this, "Previous call to InChI has not returned yet", 0, 0));
          return;
        } else if (ret == INCHI_RET.EOF) {
          super.addMessage(new ParseMessage(this, "No structural data has been provided", 0, 0));
          return;
        }
        int atoms = output.getNumAtoms();
        ArrayList inchiAtoms = new ArrayList (atoms);
        for (int i = 0; i < atoms; i++) {
          JniInchiAtom atom = output.getAtom(i);
          DrawableAtom drawableAtom = new DrawableAtom(atom.getElementType(), (float)atom.getX(), (float)atom.getY(), (float)atom.getZ());
          drawableAtom.setCharge((float) atom.getCharge());
          if (atom.getRadical() != INCHI_RADICAL.NONE){
            if (atom.getRadical() == INCHI_RADICAL.SINGLET)
              drawableAtom.setSymbolStyle(RadicalType.DIVALENT_SINGLET);
            // a doublet is the single electron attribute, which the formula counts, as a molfile's M  RAD doublet
            else if (atom.getRadical() == INCHI_RADICAL.DOUBLET)
              drawableAtom.addBond(0);
            else if (atom.getRadical() == INCHI_RADICAL.TRIPLET)
              drawableAtom.setSymbolStyle(RadicalType.DIVALENT_TRIPLET);
          }
          if (atom.getIsotopicMass() != 0) {
            // InChI gives the isotopic mass as a shift of 10000 from the element's mass
            VectorMath standardIsotope = ChartUtil.findBestMatch(atom.getElementType());
            // The base mass number is shifted by the library's offset. For a base of 12 and a
            // library value of 10001, the isotope becomes 12 + 10001 - 10000 = 13. A result of 0
            // leaves the isotope unset.
            int isotope = standardIsotope.getMassNumber();
            isotope += atom.getIsotopicMass() - 10000;
            if (isotope != 0)
              drawableAtom.setIsotope(isotope);
          }
          // Library atoms are kept in the same order as the drawable atoms, so a bond endpoint's
          // position in inchiAtoms plus the offset gives its drawable atom.
          inchiAtoms.add(atom);
          this.atoms.add(drawableAtom);
        }
        atoms = output.getNumBonds();
        for (int i = 0; i < atoms; i++) {
          JniInchiBond bond1 = output.getBond(i);
          BondOrder type = BondOrder.SINGLE;
          if (bond1.getBondType() == INCHI_BOND_TYPE.DOUBLE)
            type = BondOrder.DOUBLE;
          else if (bond1.getBondType() == INCHI_BOND_TYPE.TRIPLE)
            type = BondOrder.TRIPLE;
          else if (bond1.getBondType() == INCHI_BOND_TYPE.ALTERN)
            type = BondOrder.RESONANCE;
          // hl is set only for the "2" stereo variants, whose narrow end is the second atom; those
          // bonds are flipped.
          boolean hl = false;
          // A stereo mark replaces the order chosen above: DOUBLE_EITHER becomes an ambiguous
          // double, and the single-bond variants become wedges.
          if (bond1.getBondStereo() == INCHI_BOND_STEREO.DOUBLE_EITHER)
            type = BondOrder.AMBIGUOUS_DOUBLE;
          else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_1DOWN)
            type = BondOrder.RECESSED;
          else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_2DOWN) {
            hl = true;
            type = BondOrder.RECESSED;
          } else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_1UP)
            type = BondOrder.PROTRUDING;
          else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_2UP) {
            hl = true;
            type = BondOrder.PROTRUDING;
          } else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_1EITHER)
            type = BondOrder.AMBIGUOUS_STEREO;
          else if (bond1.getBondStereo() == INCHI_BOND_STEREO.SINGLE_2EITHER) {
            hl = true;
            type = BondOrder.AMBIGUOUS_STEREO;
          }
          // indexOf finds each endpoint among this line's library atoms only, which is why the
          // offset must be added to reach the drawable list.
          DrawableBond drawableBond = new DrawableBond((DrawableAtom) this.atoms.get(inchiAtoms.indexOf(bond1.getOriginAtom()) + atomOffset), (DrawableAtom) this.atoms.get(inchiAtoms.indexOf(bond1.getTargetAtom()) + atomOffset), type);
          if (hl)
            drawableBond.resetHighlight();
          this.bonds.add(drawableBond);
        }
      }
      // Runs once after all lines. The early returns above skip both this layout step and closing
      // the reader.
      layoutIfFlat();
      tokenReader.close();
    } catch (Throwable t) {
      // Any throwable, checked or not, leaves with its original type through sneakyThrow, so the
      // method needs no throws clause.
      throw sneakyThrow(t);
    }
  }
  /**
   * Writes the atoms and bonds as one InChI, optionally followed by the auxiliary info and the
   * InChI key, each on its own line, then closes the writer. Library problems become parse
   * messages instead of exceptions.
   */
  @Override
  public final void write(BufferedWriter fileBuffer, String fileName, ArrayList atoms, ArrayList bonds, ExportOptions opts) {
    try {
      if (fileBuffer == null || fileName == null || atoms == null || bonds == null || opts == null)
        throw new NullFileWriteException(fileBuffer, fileName, atoms, bonds, opts);
      clear(); // reset the inherited atom and bond lists before writing the new structure
      addFragments(atoms);
      // An empty structure is reported, but writing still continues, because the library is asked
      // below to warn on empty input.
      if (this.atoms.isEmpty() && this.bonds.isEmpty())
        super.addMessage(new ParseMessage(this, "Empty InChI is not valid.", 0, 0));
      // The rest of the method reads and edits this expanded molecule, so abbreviations are
      // written as their full atoms.
      DrawableMolecule m1 = new MoleculeExpander().expandAbbreviations(new DrawableMolecule(this.atoms, this.bonds), false);

      for (DrawableAtom drawableAtom : (ArrayList<DrawableAtom>) m1.getAtoms()) {
        // A symbol with no entry in the element radius table is written as carbon, so the library
        // receives a known element.
        if (!ElementProperties.elementRadii.containsKey(drawableAtom.getSymbol()))
          drawableAtom.setSymbol(Element2.CARBON.getSymbol());
      }
      // The library refuses resonance bonds in a substituted ring, so this copy gets alternating
      // single and double bonds, as Structure > Kekulize gives them.
      for (DrawableBond drawableBond : (ArrayList<DrawableBond>) m1.getBondList())
        if (drawableBond.getOrder() == BondOrder.RESONANCE) {
          new KekuleAssigner(m1).assign();
          break;
        }
      
      JniInchiInput input = null;
      try {
        ArrayList list2 = new ArrayList();
        // The only option passed asks the library to warn about an empty structure.
        list2.add(INCHI_OPTION.WarnOnEmptyStructure);
        input = new JniInchiInput(list2);
      } catch (JniInchiException e) {
        e.printStackTrace();
      }

      for (DrawableAtom drawableAtom : (ArrayList<DrawableAtom>) m1.getAtoms()) {
        // y grows downwards in the drawing and upwards in the library, as in a molfile
        JniInchiAtom atom = input.addAtom(new JniInchiAtom(drawableAtom.getPosition3D().x, -drawableAtom.getPosition3D().y, drawableAtom.getPosition3D().z, drawableAtom.getSymbol()));
        atom.setImplicitH(drawableAtom.getImplicitHydrogens());
        // The charge is rounded and a zero charge is left unset: a charge of 1.6 is written as 2.
        if (drawableAtom.getChargeValue() != 0)
          atom.setCharge(Math.round(drawableAtom.getChargeValue()));
        if (drawableAtom.getMassNumber() != -1)
          atom.setIsotopicMass(drawableAtom.getMassNumber());
        // Radical styles not listed here leave the atom's radical unset. A single electron
        // attribute is a doublet, as read and as a molfile's M  RAD writes it.
        switch (drawableAtom.getRadicalStyle()) {
          case NONE:
            // With no radical style, an atom for which BlockEnd.radicalOf gives 2 is still written
            // as a doublet, matching how a doublet is read.
            atom.setRadical(BlockEnd.radicalOf(drawableAtom) == 2 ? INCHI_RADICAL.DOUBLET : INCHI_RADICAL.NONE);
            break;
          case MONOVALENT:
            atom.setRadical(INCHI_RADICAL.DOUBLET);
            break;
          case DIVALENT_SINGLET:
            atom.setRadical(INCHI_RADICAL.SINGLET);
            break;
          case DIVALENT_TRIPLET:
            atom.setRadical(INCHI_RADICAL.TRIPLET);
            break;
          default:
        }
      }

      for (DrawableBond drawableBond : (ArrayList<DrawableBond>) m1.getBondList()) {
        INCHI_BOND_TYPE bondType = INCHI_BOND_TYPE.SINGLE;
        // Double and triple are matched by numeric value, and resonance by identity. Any order
        // that matches none of them stays single.
        if (drawableBond.getOrder().getValue() == BondOrder.DOUBLE.getValue())
          bondType = INCHI_BOND_TYPE.DOUBLE;
        else if (drawableBond.getOrder().getValue() == BondOrder.TRIPLE.getValue())
          bondType = INCHI_BOND_TYPE.TRIPLE;
        else if (drawableBond.getOrder() == BondOrder.RESONANCE)
          bondType = INCHI_BOND_TYPE.ALTERN;
        // The atom the bond is drawn from, the narrow end of a wedge, goes first, with the "1"
        // stereo variants.
        JniInchiBond bond = new JniInchiBond(input.getAtom(m1.getAtoms().indexOf(drawableBond.getOrigin())), input.getAtom(m1.getAtoms().indexOf(drawableBond.getOtherAtom(drawableBond.getOrigin()))), bondType);
        // The stereo definition is added on top of the bond type chosen above, and the bond keeps
        // that type.
        if (drawableBond.getOrder() == BondOrder.PROTRUDING)
          bond.setStereoDefinition(INCHI_BOND_STEREO.SINGLE_1UP);
        else if (drawableBond.getOrder() == BondOrder.RECESSED)
          bond.setStereoDefinition(INCHI_BOND_STEREO.SINGLE_1DOWN);
        else if (drawableBond.getOrder() == BondOrder.AMBIGUOUS_STEREO)
          bond.setStereoDefinition(INCHI_BOND_STEREO.SINGLE_1EITHER);
        else if (drawableBond.getOrder() == BondOrder.AMBIGUOUS_DOUBLE)
          bond.setStereoDefinition(INCHI_BOND_STEREO.DOUBLE_EITHER);
        input.addBond(bond);
      }
      String log = null;
      try {
        JniInchiOutput output = JniInchiWrapper.getInchi(input);
        log = output.getLog();
        fileBuffer.write(output.getInchi());
        if (writeAuxInfo) {
          fileBuffer.write("\n");
          fileBuffer.write(output.getAuxInfo());
        }
        if (writeInchiKey) {
          fileBuffer.write("\n");
          fileBuffer.write(JniInchiWrapper.getInchiKey(output.getInchi()).getKey());
        }
        if (output.getMessage() != null)
            super.addMessage(new ParseMessage(this, output.getMessage(), 1, 0));
        // The status is checked only after the output is written, so it can add messages but never
        // holds output back. OKAY adds nothing.
        INCHI_RET ret = output.getReturnStatus();
        if (ret == INCHI_RET.BUSY)
          super.addMessage(new ParseMessage(this, "Previous call to InChI has not returned yet", 0, 0));
          else if (ret == INCHI_RET.EOF)
           super.addMessage(new ParseMessage(this, "No structural data has been provided", 0, 0));
          else if (ret == INCHI_RET.ERROR)
           super.addMessage(new ParseMessage(this, "Error: no InChI has been created", 0, 0));
          else if (ret == INCHI_RET.FATAL)
           super.addMessage(new ParseMessage(this, "Severe error: no InChI has been created (typically, memory allocation failure)", 0, 0));
          else if (ret == INCHI_RET.OKAY);
          else if (ret == INCHI_RET.SKIP)
           super.addMessage(new ParseMessage(this, "Skipped for some reason", 0, 0));
          else if (ret == INCHI_RET.UNKNOWN)
           super.addMessage(new ParseMessage(this, "An unknown error has occured", 0, 0));
          else if (ret == INCHI_RET.WARNING)
           super.addMessage(new ParseMessage(this, "There are some warnings issued", 1, 0));
      } catch (JniInchiException e) {
        super.addMessage(new ParseMessage(this, e.getMessage(), 0, 0));
      } catch (NullPointerException npe) {
        // When the output step fails on a null, the last log line is reported, if the log was
        // already fetched. For a log "a\nb", "b" is reported.
        if (log != null) {
          String[] split = log.split("\n");
          super.addMessage(new ParseMessage(this, split[split.length - 1], 0, 0));
        }
      }
      // Reached after success or a caught library failure, but not when an exception escapes to
      // the outer handler.
      fileBuffer.close();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  /**
   * These base-class hooks are unused by this format: layout, parsing and coordinate assignment do
   * nothing, and the symbol hooks return null.
   */
  @Override
  protected final void relayout() {}
  @Override
  protected final String atomSymbol(BaseAtom atom) {
    return null;
  }
  @Override
  protected final String bondSymbol(Bond bond) {
    return null;
  }
  @Override
  protected final String terminator() {
    return null;
  }
  @Override
  protected final String ringClosureLabel(int i, boolean pl) {
    return null;
  }
  @Override
  protected final void parseString(StringReader stringReader) {}
  @Override
  protected final void assignCoordinates(ArrayList atoms2, ArrayList bonds2) {}

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the throwable leaves unwrapped. The return type exists
    // only so that callers can write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
