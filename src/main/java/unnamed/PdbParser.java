package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This utility class parses PDB files.
 * <p/>
 * It can be used to obtain the molecule or the ribbon structure information from a PDB.
 * <p/>
 * Usage: 1. Create a PdbParser object 2. Use the readPdb method to read the PDB to the created object. 3. Use the
 * toJsonObject method
 * to collect the data into a JsonObject.
 */
public final class PdbParser {

  private final HashMap atomsBySerial = new HashMap();
  private final ArrayList atoms = new ArrayList();
  private final ArrayList hetAtoms = new ArrayList();
  private final ArrayList bonds = new ArrayList();
  private final ArrayList secondaryRanges = new ArrayList();
  private final ArrayList ribbons = new ArrayList();
  private ArrayList residues = null;
  private Vector3D backboneCarbon = null;
  private boolean useHetatm = true;
  private boolean computeDistances = false;
  private static final HashMap vdwRadii = new HashMap(200);

  static {
    // Element radii used to guess bonds from atom distances
    vdwRadii.put("H", 0.31F);
    vdwRadii.put("He", 0.28F);
    vdwRadii.put("Li", 1.28F);
    vdwRadii.put("Be", 0.96F);
    vdwRadii.put("B", 0.84F);
    vdwRadii.put("C", 0.76F);
    vdwRadii.put("N", 0.71F);
    vdwRadii.put("O", 0.66F);
    vdwRadii.put("F", 0.57F);
    vdwRadii.put("Ne", 0.58F);
    vdwRadii.put("Na", 1.66F);
    vdwRadii.put("Mg", 1.41F);
    vdwRadii.put("Al", 1.21F);
    vdwRadii.put("Si", 1.11F);
    vdwRadii.put("P", 1.07F);
    vdwRadii.put("S", 1.05F);
    vdwRadii.put("Cl", 1.02F);
    vdwRadii.put("Ar", 1.06F);
    vdwRadii.put("K", 2.03F);
    vdwRadii.put("Ca", 1.76F);
    vdwRadii.put("Sc", 1.7F);
    vdwRadii.put("Ti", 1.6F);
    vdwRadii.put("V", 1.53F);
    vdwRadii.put("Cr", 1.39F);
    vdwRadii.put("Mn", 1.39F);
    vdwRadii.put("Fe", 1.32F);
    vdwRadii.put("Co", 1.26F);
    vdwRadii.put("Ni", 1.24F);
    vdwRadii.put("Cu", 1.32F);
    vdwRadii.put("Zn", 1.22F);
    vdwRadii.put("Ga", 1.22F);
    vdwRadii.put("Ge", 1.2F);
    vdwRadii.put("As", 1.19F);
    vdwRadii.put("Se", 1.2F);
    vdwRadii.put("Br", 1.2F);
    vdwRadii.put("Kr", 1.16F);
    vdwRadii.put("Rb", 2.2F);
    vdwRadii.put("Sr", 1.95F);
    vdwRadii.put("Y", 1.9F);
    vdwRadii.put("Zr", 1.75F);
    vdwRadii.put("Nb", 1.64F);
    vdwRadii.put("Mo", 1.54F);
    vdwRadii.put("Tc", 1.47F);
    vdwRadii.put("Ru", 1.46F);
    vdwRadii.put("Rh", 1.42F);
    vdwRadii.put("Pd", 1.39F);
    vdwRadii.put("Ag", 1.45F);
    vdwRadii.put("Cd", 1.44F);
    vdwRadii.put("In", 1.42F);
    vdwRadii.put("Sn", 1.39F);
    vdwRadii.put("Sb", 1.39F);
    vdwRadii.put("Te", 1.38F);
    vdwRadii.put("I", 1.39F);
    vdwRadii.put("Xe", 1.4F);
    vdwRadii.put("Cs", 2.44F);
    vdwRadii.put("Ba", 2.15F);
    vdwRadii.put("La", 2.07F);
    vdwRadii.put("Ce", 2.04F);
    vdwRadii.put("Pr", 2.03F);
    vdwRadii.put("Nd", 2.01F);
    vdwRadii.put("Pm", 1.99F);
    vdwRadii.put("Sm", 1.98F);
    vdwRadii.put("Eu", 1.98F);
    vdwRadii.put("Gd", 1.96F);
    vdwRadii.put("Tb", 1.94F);
    vdwRadii.put("Dy", 1.92F);
    vdwRadii.put("Ho", 1.92F);
    vdwRadii.put("Er", 1.89F);
    vdwRadii.put("Tm", 1.9F);
    vdwRadii.put("Yb", 1.87F);
    vdwRadii.put("Lu", 1.87F);
    vdwRadii.put("Hf", 1.75F);
    vdwRadii.put("Ta", 1.7F);
    vdwRadii.put("W", 1.62F);
    vdwRadii.put("Re", 1.51F);
    vdwRadii.put("Os", 1.44F);
    vdwRadii.put("Ir", 1.41F);
    vdwRadii.put("Pt", 1.36F);
    vdwRadii.put("Au", 1.36F);
    vdwRadii.put("Hg", 1.32F);
    vdwRadii.put("Tl", 1.45F);
    vdwRadii.put("Pb", 1.46F);
    vdwRadii.put("Bi", 1.48F);
    vdwRadii.put("Po", 1.4F);
    vdwRadii.put("At", 1.5F);
    vdwRadii.put("Rn", 1.5F);
    vdwRadii.put("Fr", 2.6F);
    vdwRadii.put("Ra", 2.21F);
    vdwRadii.put("Ac", 2.15F);
    vdwRadii.put("Th", 2.06F);
    vdwRadii.put("Pa", 2.0F);
    vdwRadii.put("U", 1.96F);
    vdwRadii.put("Np", 1.9F);
    vdwRadii.put("Pu", 1.87F);
    vdwRadii.put("Am", 1.8F);
    vdwRadii.put("Cm", 1.69F);
    vdwRadii.put("Bk", 0.0F);
    vdwRadii.put("Cf", 0.0F);
    vdwRadii.put("Es", 0.0F);
    vdwRadii.put("Fm", 0.0F);
    vdwRadii.put("Md", 0.0F);
    vdwRadii.put("No", 0.0F);
    vdwRadii.put("Lr", 0.0F);
    vdwRadii.put("Rf", 0.0F);
    vdwRadii.put("Db", 0.0F);
    vdwRadii.put("Sg", 0.0F);
    vdwRadii.put("Bh", 0.0F);
    vdwRadii.put("Hs", 0.0F);
    vdwRadii.put("Mt", 0.0F);
    vdwRadii.put("Ds", 0.0F);
    vdwRadii.put("Rg", 0.0F);
    vdwRadii.put("Cn", 0.0F);
    vdwRadii.put("Uut", 0.0F);
    vdwRadii.put("Uuq", 0.0F);
    vdwRadii.put("Uup", 0.0F);
    vdwRadii.put("Uuh", 0.0F);
    vdwRadii.put("Uus", 0.0F);
    vdwRadii.put("Uuo", 0.0F);
  }

  /**
   * Initialize an empty PDB parser.
   */
  public PdbParser() {
  }

  /**
   * Reads the input PDB
   *
   * @param reader the buffered reader
   */
  public final void readPdb(BufferedReader reader) throws IOException {
    String line;
    String str1;
    Vector3D atom;
    int index;
    ItemSettings residue;

    // reading the input PDB
    while ((line = reader.readLine()) != null) {
      if (line.startsWith("HELIX")) { // Helix range
        secondaryRanges.add(new SecondaryRange(SecondaryStructureType.HELIX, line.charAt(19), Integer.parseInt(line.substring(21, 25).trim()), Integer.parseInt(line.substring(33, 37).trim())));

      } else if (line.startsWith("SHEET")) { // Sheet range
        secondaryRanges.add(new SecondaryRange(SecondaryStructureType.SHEET, line.charAt(21), Integer.parseInt(line.substring(22, 26).trim()), Integer.parseInt(line.substring(33, 37).trim())));

      } else if (line.startsWith("ATOM")) { // Atoms
        char chainName;
        // Column 17 holds the alternate location; only blank or 'A' is kept, so each atom is read
        // once when several conformers are given.
        if ((chainName = line.charAt(16)) != ' ' && chainName != 'A') { // alternate location other than A
          continue;
        }

        // The element name may exists in the 76-78 field
        str1 = line.length() > 76 ? line.substring(76, Math.min(line.length(), 78)).trim().replaceAll("[0-9]", "") : "";
        // Digits are removed first, so a charge-like suffix does not prevent the element lookup.
        if (str1 == null || str1.length() == 0 || !ElementProperties.elementRadii.containsKey(str1)) {
          String str3; // element guessed from the start of the atom name field
          // "HD" in the name field becomes deuterium; other two-letter prefixes are recased, e.g.
          // "FE" to "Fe".
          if ((str3 = line.substring(12, 14).trim()).equals("HD")) {
            str1 = "D"; // deuterium

          } else if (str3.length() > 0) {
            if (str3.length() > 1) {
              str1 = str3.substring(0, 1) + str3.substring(1).toLowerCase();

            } else {
              str1 = str3;
            }
          }
        }

        // Unknown atom -> carbon
        if (!vdwRadii.containsKey(str1)) {
          str1 = "C";
        }

        // Add the atom
        atom = new Vector3D(str1, Float.parseFloat(line.substring(30, 38).trim()), Float.parseFloat(line.substring(38, 46).trim()), Float.parseFloat(line.substring(46, 54).trim()));
        atom.getAttributes().put("pdb_hetatm", Boolean.FALSE.toString());
        atoms.add(atom);
        String str2 = line.substring(12, 16).trim(); // atom name
        final int residueIndex = Integer.parseInt(line.substring(22, 26).trim()); // residue sequential number

        // Ribbon
        if (residues == null) { // first atom
          // Each chain opens with two placeholder residues of index -1 that both point at the
          // first atom, so the ribbon starts at that atom.
          residues = new ArrayList();
          for (index = 0; index < 2; index++) {
            residue = new ItemSettings(-1);
            residue.setAtomB(atom);
            residue.setAtomA(atom);
            residues.add(residue);
          }
        }
        // A residue number differing from the last entry starts a new residue; atoms of one
        // residue must be consecutive, or a residue split by other atoms is entered twice.
        if ((residue = (ItemSettings) residues.get(residues.size() - 1)).getIndex() != residueIndex) { // new residue
          // A residue that never got its CA, P or O5' atom is dropped, so every residue that stays
          // in the chain has an atom B.
          if (residue.getAtomB() == null) {
            residues.remove(residues.size() - 1);
          }

          // A residue with no O, C6 or N9 atom falls back to the atom before the current one,
          // which is the last atom read for that residue.
          if (residue.getAtomA() == null) {
            residue.setAtomA((Vector3D) atoms.get(atoms.size() - 2));
          }
          residue = new ItemSettings(residueIndex);

          // Three-letter names are recased, e.g. "ALA" to "Ala"; DNA names such as "DA" lose the D
          // so they match the RNA checks on "A", "C", "G", "T" and "U" below.
          if ((str1 = line.substring(17, 20).trim()).length() == 3) { // 3 letter residue names
            residue.setResidueName(str1.charAt(0) + str1.substring(1).toLowerCase());

          } else {
            if (str1.length() == 2 && str1.charAt(0) == 'D') { // DA, DC, DG, DT -> A, C, G, T
              residue.setResidueName(str1.substring(1));

            } else {
              residue.setResidueName(str1);
            }
          }
          residues.add(residue);

          // Residues without a chain identifier never match a helix or sheet range.
          if ((chainName = line.charAt(21)) != ' ') { // helix/strand bounds for the current residue
            final Iterator rangeIterator = this.secondaryRanges.iterator();

            while (rangeIterator.hasNext()) {
              SecondaryRange range;
              // Only the first matching range counts, so a residue covered by both a helix and a
              // sheet record gets the flag of whichever was read first.
              if ((range = (SecondaryRange) rangeIterator.next()).getChain() == chainName && residueIndex >= range.getStart() && residueIndex <= range.getEnd()) {
                if (range.getType() == SecondaryStructureType.HELIX) {
                  residue.setHelix(true);

                } else {
                  residue.setSheet(true);
                }

                // The flag is set on the residue one before the range end, not on the end residue
                // itself: for a helix running from 10 to 20, residue 19 is marked.
                if (residueIndex + 1 == range.getEnd()) {
                  residue.setRangeEnd(true);
                }
                break;
              }
            }
          }
        }

        residue = (ItemSettings) this.residues.get(this.residues.size() - 1);
        // Only the first CA, P or O5' atom of a residue becomes atom B; any later one is ignored.
        if (str2.equals("CA") || str2.equals("P") || str2.equals("O5'")) { // CA is the C atom of the polypeptide chain or the P atom
          // in a DNA/RNA chain
          if (residue.getAtomB() == null) {
            residue.setAtomB(atom);
          }

        } else if (str2.equals("N3") && (residue.getResidueName().equals("C") || residue.getResidueName().equals("U") || residue.getResidueName().equals("T")) || str2.equals("N1") && (residue.getResidueName().equals("A") || residue.getResidueName().equals("G"))) { // N3 in the case of
          // C/U/T nucleotides, or N1 for A/G
          residue.setAtom3(atom);

        } else if (str2.equals("C2")) { // C2 atom of the base
          residue.setAtom4(atom);

        } else if (str2.equals("C4") && (residue.getResidueName().equals("C") || residue.getResidueName().equals("U") || residue.getResidueName().equals("T")) || str2.equals("C6") && (residue.getResidueName().equals("A") || residue.getResidueName().equals("G"))) { // C4 in the case of
          // C/U/T nucleotides, or C6 for A/G
          residue.setAtom5(atom);

        } else if (str2.equals("O") || str2.equals("C6") && (residue.getResidueName().equals("C") || residue.getResidueName().equals("U") || residue.getResidueName().equals("T")) || str2.equals("N9")) { // O, C6 (C/U/T) or N9 atom
          // Atom A is also set only once per residue. A C6 or N9 atom that becomes atom A is
          // remembered as the backbone carbon.
          if (residue.getAtomA() == null) {
            if (str2.equals("C6") || str2.equals("N9")) {
              backboneCarbon = atom;
            }

            residue.setAtomA(atom);
          }

        } else if (str2.equals("C")) { // C atom of the backbone
          backboneCarbon = atom;
        }

        // hetero atoms
      } else if (line.startsWith("HETATM")) {

        // The element name may exists in the 76-78 field
        str1 = line.length() > 76 ? line.substring(76, Math.min(line.length(), 78)).trim().replaceAll("[0-9]", "") : "";
        // Unlike ATOM lines, two-letter elements are recased here before the lookup.
        if (str1 != null && str1.length() > 1) {
          str1 = str1.substring(0, 1) + str1.substring(1).toLowerCase();
        }

        // Finds the element from the atom name
        if (str1 == null || str1.length() == 0 || !vdwRadii.containsKey(str1)) {
          // If the name field also fails the lookup, only its first letter is tried; an empty name
          // field makes substring(0, 1) throw.
          str1 = line.substring(12, 16).trim();
          if (!vdwRadii.containsKey(str1)) {
            str1 = str1.substring(0, 1);
          }
        }

        // Unknown atom -> carbon
        if (!vdwRadii.containsKey(str1)) {
          str1 = "C";
        }

        atom = new Vector3D(str1, Float.parseFloat(line.substring(30, 38).trim()), Float.parseFloat(line.substring(38, 46).trim()), Float.parseFloat(line.substring(46, 54).trim()));
        atom.getAttributes().put("pdb_hetatm", Boolean.TRUE.toString());

        // If the molecule is water
        if (line.substring(17, 20).trim().equals("HOH")) {
          atom.getAttributes().put("pdb_isWater", Boolean.TRUE.toString());
        }
        atoms.add(atom);
        hetAtoms.add(atom);
        // Only HETATM serials go into the map, so CONECT records can link hetero atoms only; a
        // repeated serial replaces the earlier atom.
        atomsBySerial.put(Integer.parseInt(line.substring(6, 11).trim()), atom); // store the atom in the map

        // CONNECT pairs - molecule bonds
      } else if (line.startsWith("CONECT")) {
        // This reuses index for the serial; the loop below resets it, which is safe because the
        // serial has already been used to look up the atom.
        index = Integer.parseInt(line.substring(6, 11).trim()); // atom serial
        if (atomsBySerial.containsKey(index)) {
          int index2;
          atom = (Vector3D) atomsBySerial.get(index); // atom entry

          // Up to four bonded serials are read from columns 12-31; blank fields are skipped.
          for (index = 0; index < 4 && 11 + index * 5 < line.length(); ++index) {
            String str4;
            if ((str4 = line.substring(11 + index * 5, Math.min(line.length(), 16 + index * 5)).trim()).length() != 0) { // bond serial
              index2 = Integer.parseInt(str4);
              if (atomsBySerial.containsKey(index2)) {
                final Vector3D atom2 = (Vector3D) atomsBySerial.get(index2);
                boolean alreadyInList = false;
                PreferencesIO edge;

                Vector3D first;
                Vector3D second;
                // This is a linear scan that treats A-B and B-A as the same bond, so repeated
                // CONECT entries add each bond only once.
                for (final Iterator bondIterator = bonds.iterator(); bondIterator.hasNext(); ) {
                  first = (edge = (PreferencesIO) bondIterator.next()).getFirst(); // source atom
                  second = edge.getSecond(); // target atom
                  if (first == atom && second == atom2 || first == atom2 && second == atom) {
                    alreadyInList = true;
                    break;
                  }
                }

                if (!alreadyInList) { // if a bond between the two atoms doesn't exist
                  bonds.add(new PreferencesIO(atom, atom2));
                }
              }
            }
          }
        }

        // Chain terminator
      } else if (line.startsWith("TER")) {
        // Atom lists are kept when a chain ends; only the residue list is reset, so the next ATOM
        // line starts a new chain with new placeholders.
        endChain();
        residues = null;

        // End of the first model
      } else if (line.startsWith("ENDMDL")) {
        // Reading stops at the first ENDMDL, so only the first model is parsed.
        break;
      }
    }

    // The reader is closed here, so the caller cannot reuse it.
    reader.close();
    // adding molecule bonds
    if (bonds.isEmpty()) {
      addDistanceBonds();
    }
    if (computeDistances) {
      computeMinDistances();
    }
  }

  /**
   * Adds the bonds between two atoms of the molecule if their distances is lower than the sum of their radii * 1.1
   */
  private void addDistanceBonds() {
    Vector3D atom1;
    Vector3D atom2;
    float distance;
    // With useHetatm the bonds are guessed among hetero atoms only. This is an all-pairs check, so
    // n atoms take n(n-1)/2 distance tests.
    final ArrayList atomList = useHetatm ? hetAtoms : atoms;
    for (int i = 0; i < atomList.size(); ++i) {
      for (int j = i + 1; j < atomList.size(); ++j) {
        atom1 = (Vector3D) atomList.get(i);
        atom2 = (Vector3D) atomList.get(j);
        // Example: C-O bonds when the distance is below (0.76 + 0.66) * 1.1 = 1.562. Elements with
        // radius 0 can bond only with very close atoms.
        if ((distance = atom1.distanceTo(atom2)) < ((Float) vdwRadii.get(atom1.getName()) + (Float) vdwRadii.get(atom2.getName())) * 1.1F) {
          bonds.add(new PreferencesIO(atom1, atom2));
        }
      }
    }

  }

  /**
   * Computes the atom minimum distances
   */
  private void computeMinDistances() {
    final ArrayList proteins = new ArrayList();
    final ArrayList hetAtoms = new ArrayList();
    float minDistance;
    Vector3D atom1;
    for (final Iterator atomIterator = this.atoms.iterator(); atomIterator.hasNext(); ) {
      atom1 = (Vector3D) atomIterator.next();
      // pdb_hetatm is always set by readPdb, so this cast and comparison never see null for parsed
      // atoms.
      if (((String) atom1.getAttributes().get("pdb_hetatm")).equals("true")) {
        if (!atom1.getAttributes().containsKey("pdb_isWater")) {
          hetAtoms.add(atom1);
        }
      } else {
        proteins.add(atom1);
      }
    }

    Vector3D protein;
    // The update clause stores each atom's minimum after its body runs; with no hetero atoms every
    // protein atom gets 0 instead of infinity.
    for (final Iterator proteinIterator = proteins.iterator(); proteinIterator.hasNext(); protein.getAttributes().put("pdb_minDistance", Float.toString(minDistance))) {
      protein = (Vector3D) proteinIterator.next();
      minDistance = Float.POSITIVE_INFINITY;
      if (!hetAtoms.isEmpty()) {
        for (final Iterator hetIterator = hetAtoms.iterator(); hetIterator.hasNext(); ) {
          atom1 = (Vector3D) hetIterator.next();
          float distance;
          if ((distance = protein.distanceTo(atom1)) < minDistance) {
            minDistance = distance;
          }
        }
      } else {
        minDistance = 0.0F;
      }
    }

  }

  /**
   * Ends the current chain and updates the residues
   */
  private void endChain() {
    if (residues != null && !residues.isEmpty()) {
      // An open chain whose last residue has no atom B takes the second-to-last atom read.
      if (((ItemSettings) this.residues.get(this.residues.size() - 1)).getAtomB() == null) {
        ((ItemSettings) this.residues.get(this.residues.size() - 1)).setAtomB((Vector3D) this.atoms.get(this.atoms.size() - 2));
      }

      if (((ItemSettings) this.residues.get(this.residues.size() - 1)).getAtomA() == null) {
        ((ItemSettings) this.residues.get(this.residues.size() - 1)).setAtomA((Vector3D) this.atoms.get(this.atoms.size() - 1));
      }

      // Four trailing placeholders, all pointing at the backbone carbon and the last atom A, close
      // the ribbon.
      for (int i = 0; i < 4; ++i) {
        final ItemSettings residue = new ItemSettings(-1);
        residue.setAtomB(backboneCarbon);
        residue.setAtomA(((ItemSettings) this.residues.get(this.residues.size() - 1)).getAtomA());
        this.residues.add(residue);
      }

      // The residue list object itself is stored, so readPdb must replace it, not clear it, after
      // endChain.
      ribbons.add(residues);
    }
  }

  /**
   * Returns an JsonObject containing the molecule and ribbon data.
   *
   * @return an JsonObject containing the molecule and ribbon data
   */
  public final JsonObject toJsonObject() throws ModelException {
    final JsonObject map = new JsonObject();
    map.put("mol", getMolJM());
    map.put("ribbons", getRibbonsJM());
    return map;
  }

  /**
   * @return a molecule representing JSON map
   */
  private JsonObject getMolJM() throws ModelException {
    Vector3D atom;
    final JsonObject map = new JsonObject();

    // Atoms
    final JsonArray atomList = new JsonArray();
    map.put("a", atomList);
    // Atom indexes in the output follow this list, so bonds come out as positions in the same list
    // the atoms were written from.
    final ArrayList atoms = useHetatm ? this.hetAtoms : this.atoms;
    for (int ai = 0; ai < atoms.size(); ++ai) {
      final JsonObject atomMap = new JsonObject();
      atom = (Vector3D) atoms.get(ai);
      // Carbon is the default element, so its label is left out.
      if (!atom.getName().equals(Element2.CARBON.getSymbol())) { // if the atom is not a carbon atom
        atomMap.put("l", atom.getName());
      }
      atomMap.put("x", atom.getX());
      atomMap.put("y", atom.getY());
      if (atom.getZ() != 0.0F) { // z is omitted when zero
        atomMap.put("z", atom.getZ());
      }
      if (atom.getAttributes().containsKey("pdb_hetatm")) {
        atomMap.put("p_h", Boolean.parseBoolean((String) atom.getAttributes().get("pdb_hetatm")));
      }
      if (atom.getAttributes().containsKey("pdb_isWater")) {
        atomMap.put("p_w", Boolean.parseBoolean((String) atom.getAttributes().get("pdb_isWater")));
      }
      if (atom.getAttributes().containsKey("pdb_minDistance")) {
        atomMap.put("p_d", Float.parseFloat((String) atom.getAttributes().get("pdb_minDistance")));
      }
      atomList.set(ai, atomMap);
    }

    // Bonds
    final JsonArray bondList = new JsonArray();
    map.put("b", bondList);
    for (int bi = 0; bi < bonds.size(); ++bi) {
      final PreferencesIO bond = (PreferencesIO) bonds.get(bi);
      final JsonObject bondMap = new JsonObject();
      // indexOf returns -1 for a bond atom that is not in the chosen list, for example a protein
      // atom when useHetatm is true.
      bondMap.put("b", atoms.indexOf(bond.getFirst()));
      bondMap.put("e", atoms.indexOf(bond.getSecond()));
      bondList.set(bi, bondMap);
    }
    return map;
  }

  /**
   * @return a ribbons representing JSON map
   */
  private JsonObject getRibbonsJM() throws ModelException {
    final JsonObject map = new JsonObject();

    // Chains
    final JsonArray chainList = new JsonArray();
    map.put("cs", chainList);
    // Only chains closed by a TER line are written; residues after the last TER are left out.
    for (int ci = 0; ci < ribbons.size(); ++ci) {
      final ArrayList chain = (ArrayList) ribbons.get(ci);
      final JsonArray chainMap = new JsonArray();
      for (int i = 0; i < chain.size(); ++i) {
        final ItemSettings residue = (ItemSettings) chain.get(i);
        final JsonObject residueMap = new JsonObject();
        residueMap.put("n", residue.getResidueName());
        residueMap.put("a", residue.getAnnotationA());
        residueMap.put("h", residue.getAnnotationH());
        residueMap.put("s", residue.getAnnotationS());
        residueMap.put("x1", residue.getAtomB().getX());
        residueMap.put("y1", residue.getAtomB().getY());
        residueMap.put("z1", residue.getAtomB().getZ());
        residueMap.put("x2", residue.getAtomA().getX());
        residueMap.put("y2", residue.getAtomA().getY());
        residueMap.put("z2", residue.getAtomA().getZ());
        // Atoms 4 and 5 are read whenever atom 3 is set. A nucleotide missing its C2 or C4/C6 atom
        // makes this throw a NullPointerException.
        if (residue.getAtom3() != null) {
          residueMap.put("x3", residue.getAtom3().getX());
          residueMap.put("y3", residue.getAtom3().getY());
          residueMap.put("z3", residue.getAtom3().getZ());
          residueMap.put("x4", residue.getAtom4().getX());
          residueMap.put("y4", residue.getAtom4().getY());
          residueMap.put("z4", residue.getAtom4().getZ());
          residueMap.put("x5", residue.getAtom5().getX());
          residueMap.put("y5", residue.getAtom5().getY());
          residueMap.put("z5", residue.getAtom5().getZ());
        }
        chainMap.set(i, residueMap);
      }
      chainList.set(ci, chainMap);
    }

    return map;
  }

  /**
   * Sets if the hetero atoms are used for obtaining the molecule data. By default the true value.
   *
   * @param useHetatm determines if the hetero atoms are uses
   */
  public final void setUseHetatm(boolean useHetatm) {
    this.useHetatm = useHetatm;
  }

  /**
   * Sets if the minimum distance from the protein to hetero atoms has to be computed. By default the false value.
   *
   * @param computeDistances determines if the minimum distances have to be computed.
   */
  public final void setComputeDistances(boolean computeDistances) {
    this.computeDistances = computeDistances;
  }

}
