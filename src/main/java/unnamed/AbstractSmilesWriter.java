package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Base for line-based structure text formats: parses lines into atoms and bonds on read, and on
 * write serializes each molecule as a spanning tree with ring closures for the chord bonds.
 */
public abstract class AbstractSmilesWriter extends ChemDocument {
	protected static final MoleculeExpander structureBuilder = new MoleculeExpander();

	protected final ArrayList messages = new ArrayList(); //contains ParseMessages
	protected boolean sequentialLocants; //true if ring closures are numbered by position instead of reusing free numbers; unclosed rings are then not reported
	protected boolean coordinatesSkipped; //true if no hydrogen coordinates should be included
	protected boolean renumberAtoms; //true to renumber atoms from 0 
	private boolean reorderStartAtom = true; //true if the start atom should be the one with the fewest connections
	protected boolean mapAtoms; //true if atoms should have indexes and bonds coordinates assigned
	private boolean layoutEnabled = true; //false disables automatic layout of flat molecules on read
	protected HashMap ringOpenings = new HashMap(); //ring opening numbers mapped to the opening atom and its bond order

	private HashMap ringNumbers = new HashMap(); //ring openings and their numbers, used in serialization
	protected final ArrayList bonds2 = new ArrayList(); //bonds created when rings are closed
	
	//bond symbols, which subclasses may change
	protected char singleBondSymbol = '-';
	protected char aromaticBondSymbol = ':';
	protected char doubleBondSymbol = '=';
	protected char tripleBondSymbol = '#';
	protected char separatorSymbol = '.'; //used for separation between disconnected substances
	private char unknownBondSymbol = '?';
	protected String branchOpen = "(";
	protected String branchClose = ")";

	/**
	 * Collects the digit run that starts at position; the first character is appended without a
	 * digit check, so the caller must already know it is a digit. "C12=" at position 1 gives "12".
	 */
	protected static String readDigits(String smiles, int position) {
		StringBuilder digits = new StringBuilder();
		do {
			digits.append(smiles.charAt(position));
			position++;
		} while (position < smiles.length() && Character.isDigit(smiles.charAt(position)));
		return digits.toString();
	}

	/**
	 * Messages are keyed by text: a repeat is merged into the stored one through merge(level), so
	 * each distinct text is kept only once.
	 */
	protected final void addMessage (ParseMessage message) {
		boolean same = false;
		for (int i = 0; i < messages.size(); i++) {
			if (message.text.equals(((ParseMessage) messages.get(i)).text)) {
				((ParseMessage) messages.get(i)).merge(message.level);
				same = true;
			}
		}
		if (!same) { messages.add(message); }
	}

	/**
	 * Sorts the stored list in place and returns the live list, so callers see later additions.
	 */
	public final ArrayList getMessages() {
		Collections.sort(messages);
		return messages;
	}

	@Override
	public final void setOwner(MainContext acp) {} //override

	@Override
	public final void setContext(AppContext ki) {
		// A single text with no labels is fitted along both axes; otherwise the view is fitted to
		// the texts.
		if (ki.getDocument().getMolecules().size() == 1 && ki.getDocument().getShapes().isEmpty()) {
			ki.getViewer().fitView(false, null, null, Axis.BOTH);
		} else {
			ki.getViewer().fitView(false, ki.getDocument().getMolecules(), new ArrayList(0));
		}
	} //override

	@Override
	public final void clear() {
		super.clear();
		messages.clear();
		ringOpenings.clear();
		bonds2.clear();
	} //override

	//reading and writing

	@Override
	public void read(TokenReader source, boolean doAlign) throws IOException, NullFileWriteException {
		// Null is rejected before clear() so a failed call leaves the previous state in place.
		if (source == null) { throw new NullFileWriteException(); }
		clear();
		String line;
		int length = -1;
		while ((line = source.readLine()) != null) {
			// Only the first line is checked; an empty first line stops the read with a message,
			// and later lines may be empty.
			if (length == -1) {
				length = line.length();
				if (length == 0) {
					addMessage(new ParseMessage(this, "This string is empty", 1, 0));
					return;
				}
			}
			parseString(new StringReader(line));
		}
		if (atoms.isEmpty()) {
			addMessage(new ParseMessage(this, "There is no data in this string", 0, length));
		}
		// With sequential locants, leftover ring openings are expected, so they are not reported.
		if (!ringOpenings.isEmpty() && !sequentialLocants) {
			addMessage(new ParseMessage(this, "There are unclosed rings", 0, length));
		}
		// Layout runs before close; if parsing throws, the source is not closed here.
		if (layoutEnabled) { layoutIfFlat(); }
		source.close();
	}

	protected final boolean isBondSymbol(char test) {
		return test == singleBondSymbol || test == doubleBondSymbol ||
			test == tripleBondSymbol || test == aromaticBondSymbol ||
			test == unknownBondSymbol;
	}

	/**
	 * A ring number seen for the first time opens a ring at currentAtom; the next use of the
	 * number closes it. The opening is only removed when startOfRing is true, so otherwise the
	 * number stays open and later uses keep bonding to the same opening atom.
	 */
	protected final void addBond(boolean startOfRing, int number, BaseAtom currentAtom, BondOrder symbol, int startPosition) {
	    ArrayList info;
		if ((info = (ArrayList) ringOpenings.get(number)) != null) {
			BaseAtom previousAtom = (BaseAtom) info.get(0);
			if (currentAtom == previousAtom) {
				addMessage(new ParseMessage(this, "Atom is connected to itself.", 0, startPosition));
				return;
			}
			//check for dupe bonds
			boolean hasDuplicate = true;
			Iterator iterator = getActiveItems().iterator();
			while (iterator.hasNext()) {
				Bond testBond = (Bond) iterator.next();
				if (testBond.connects(previousAtom) && testBond.connects(currentAtom)) {
					hasDuplicate = false;
					addMessage(new ParseMessage(this, "Multiple bonds are specified between the same atoms, later ones are being ignored.",
							1, startPosition));
				}
			}
			if (hasDuplicate) {
				// An explicit non-single order at the closing end wins; a single order falls back
				// to the order stored at the opening end.
				if (symbol == BondOrder.SINGLE) { symbol = (BondOrder) info.get(1); }
				Bond bond = mode.createBond(currentAtom, previousAtom, symbol);
				bonds2.add(bond);
				addItem(bond);
				if (startOfRing) {
					//close the ring
					ringOpenings.remove(Integer.valueOf(number));
				}
			}
		} else {
			//open the ring
			info = new ArrayList(2);
			info.add(currentAtom);
			info.add(symbol);
			ringOpenings.put(number, info);
		}
	}

	protected final void layoutIfFlat() {
		ArrayList fragments = buildFragments();
		boolean flat = true;
		// The molecule counts as flat only when every atom sits at 0,0,0; one placed atom skips
		// layout of all fragments.
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
			if (atom.getPosition3D().x != 0 || atom.getPosition3D().y != 0 || atom.getPosition3D().z != 0) { flat = false; }
		}
		if (flat) {
            for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) fragments) {
                ReferenceStructureLayout layout;
                (layout = new ReferenceStructureLayout(molecule)).setLayoutRings(!(this instanceof IupacStyleWriter));
                layout.layout();
            }
            // the fragments were built, and their warnings worked out, before the layout moved the atoms
            new ChartBuilder(atoms, bonds).apply();
        }
		relayout();
	}

	protected abstract void relayout();

	@Override
	public void write(BufferedWriter bw, String indicatedPath, ArrayList content, ArrayList extra, ExportOptions options) throws IOException, NullFileWriteException {
		if (bw == null || indicatedPath == null || content == null || extra == null || options == null) {
			throw new NullFileWriteException(bw, indicatedPath, content, extra, options);
		}
		//clean out anything leftover
		clear();
		ringNumbers.clear();
		int ringIndex = 0;
		Iterator mol = content.iterator();
		while (mol.hasNext()) {
			DrawableMolecule original = (DrawableMolecule) mol.next();
			// Empty molecules are skipped before and after abbreviation expansion, so they add
			// neither text nor a separator of their own.
			if (original.isEmpty()) { continue; }
			//work on a copy so that the original molecule is not changed
			DrawableMolecule workingCopy = original.copy2();
			//preclean: expand abbreviations
			workingCopy = structureBuilder.expandAbbreviations(workingCopy, false);
			if (workingCopy.isEmpty()) { continue; }
			workingCopy.update();
			//store hydrogen coordinates on the atoms they are bonded to
			if (!coordinatesSkipped) {
				Iterator atoms = workingCopy.getAtoms().iterator();
				while (atoms.hasNext()) {
					BaseAtom atom = (BaseAtom) atoms.next();
					Iterator neighbors = atom.getNeighbors().iterator();
					while (neighbors.hasNext()) {
						Bond bond = (Bond) neighbors.next();
						BaseAtom other = bond.getOtherAtom(atom);
						if (other.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
							atom.getAttributes().put("implicit_hydrogen_coordinates",
									other.getPosition3D().x + "," + other.getPosition3D().y);
						}
					}
				}
				HydrogenAdder preprocessing = new HydrogenAdder(workingCopy);
				preprocessing.setKeepNitrogenAttached(true);
				preprocessing.setKeepHeteroAttached(true);
				preprocessing.removeExcessHydrogens();
			}
			//number the atoms sequentially across all molecules
			if (renumberAtoms) {
				Iterator atoms = workingCopy.getAtoms().iterator();
				while (atoms.hasNext()) {
					BaseAtom atom = (BaseAtom) atoms.next();
					atom.setIndex(ringIndex++);
				}
			}
			//reorder if need be so that the starting atom has the fewest neighbors
			if (reorderStartAtom) {
				DrawableAtom chosen = (DrawableAtom) workingCopy.getAtoms().get(0);

				for (int i = 1; i < workingCopy.getAtoms().size(); i++) {
					DrawableAtom testCandidate = (DrawableAtom) workingCopy.getAtoms().get(i);
					if (testCandidate.getNeighbors().size() < chosen.getNeighbors().size()) { chosen = testCandidate; }
				}

				if (chosen != workingCopy.getAtoms().get(0)) {
					workingCopy.getAtoms().remove(chosen);
					workingCopy.getAtoms().add(0, chosen);
				}
			}
			//tree now
			RingPathFinder ringPathFinder = new RingPathFinder(workingCopy);
			ringPathFinder.clearState();
			// Rooting at the first chord's start atom puts a ring closure opening on the root
			// atom.
			if (!ringPathFinder.getChords().isEmpty()) { ringPathFinder.reroot(((Bond) ringPathFinder.getChords().get(0)).getFirstAtom()); }
			//serialize
			if (mapAtoms) {
				IntegerOption count = new IntegerOption(0, null, null);
				numberTree(ringPathFinder.getRoot(), ringPathFinder, count);
				assignCoordinates(workingCopy.getAtoms(), workingCopy.getBondList());
			}
			bw.append(buildTreeString(ringPathFinder.getRoot(), ringPathFinder));
			// Compares by identity to the last list entry, so a skipped empty last molecule still
			// leaves a trailing separator.
			if (original != content.get(content.size() - 1)) {
				//separate to next molecule if there is one
				bw.append(separatorSymbol);
			}
		}
		bw.append(terminator());
		// The writer is closed here; callers must not write to it afterwards.
		bw.close();
	} //override

	protected abstract void assignCoordinates(ArrayList atoms, ArrayList bonds);

	/**
	 * Preorder numbering: the parent gets the next value, then each child subtree in turn.
	 */
	private void numberTree(TreeNode node, RingPathFinder ringPathFinder, IntegerOption count) {
		node.getKey().setIndex(count.value);
		count.value++;
		for (int i = 0; i < node.getChildren().size(); i++) {
			numberTree((TreeNode) node.getChildren().get(i), ringPathFinder, count);
		}
	}

	private String buildTreeString(TreeNode node, RingPathFinder ringPathFinder) {
		// An atom marked "prerun_ignore" drops with its whole subtree.
		if (node.getKey().getAttributes().containsKey("prerun_ignore")) { return ""; }
		boolean iupac = this instanceof IupacStyleWriter;
		StringBuilder contribution = new StringBuilder();
		if (node.getParentKey() != null) { contribution.append(bondSymbol(node.getParentKey())); }
		if (this instanceof SlnNotation) {
			//number the atom by the ring closures that open at it
			Iterator chordIntersections = ringPathFinder.getChords().iterator();
			while (chordIntersections.hasNext()) {
				Bond chord = (Bond) chordIntersections.next();
				if (chord.connects(node.getKey()) && !ringNumbers.containsKey(chord)) {
					node.getKey().setIndex(ringPathFinder.getChords().indexOf(chord) + 1);
				}
			}
		}
		contribution.append(atomSymbol(node.getKey()));
		for (int i = 0; i < ringPathFinder.getChords().size(); i++) {
			Bond chord = (Bond) ringPathFinder.getChords().get(i);
			if (chord.connects(node.getKey())) {
				//draw a new ring closure number
				boolean needsBond = false;
				int ringNumber;
				if (!ringNumbers.containsKey(chord)) {
					needsBond = true;
					ringNumber = 1; //number to use in this ring
					// Picks the lowest number not held by an open ring, so numbers are reused once
					// their ring closes.
					while (ringNumbers.containsValue(ringNumber)) { ringNumber++; }
					//register for when the matching end of this ring is found
					ringNumbers.put(chord, ringNumber);
				} else {
					ringNumber = ((Integer) ringNumbers.get(chord)); //unregister since this is second half
					ringNumbers.remove(chord);
				}
				if (!needsBond) { contribution.append(bondSymbol(chord)); } //bond symbol only at the closing end
				// Sequential locants use the partner atom's 1-based index for the IUPAC style, or
				// the chord's 1-based list position otherwise, in place of the reused number.
				contribution.append(ringClosureLabel(sequentialLocants ? (iupac ? chord.getOtherAtom(node.getKey()).getIndex() + 1 : i + 1) : ringNumber, needsBond));
			}
		}
		for (int i = 0; i < node.getChildren().size(); i++) {
			String contribution2 = buildTreeString((TreeNode) node.getChildren().get(i), ringPathFinder);
			if (contribution2.length() > 0) { //skip ignored subtrees
				//have a branch (the last child isn't a branch, but instead continues linearly)
				boolean hasBrackets = i < node.getChildren().size() - 1;
				//iupac style: brackets for every child after the first
				if (iupac) {
					hasBrackets = i > 0;
					//or for every child if a ring closure ends at this atom
					Iterator rit = ringPathFinder.getChords().iterator();
					while (rit.hasNext()) {
						Bond chord = (Bond) rit.next();
						if (chord.getEndAtom() == node.getKey()) { hasBrackets = true; }
					}
				}
				if (hasBrackets) {
					Character cisTrans = null;
					//move a trailing cis/trans symbol inside the branch
					if (this instanceof SmilesParser) {
						char precedingSymbol = contribution.charAt(contribution.length() - 1);
						if (precedingSymbol == '\\' || precedingSymbol == '/') {
							cisTrans = precedingSymbol;
							contribution.deleteCharAt(contribution.length() - 1);
						}
					}
					contribution.append(branchOpen);
					if (cisTrans != null) { contribution.append(cisTrans); }
					contribution.append(iupac ? node.getKey().getIndex() + 1 : "");
				}
				contribution.append(contribution2);
				if (hasBrackets) {
					contribution.append(branchClose);
				}
			}
		}
		return contribution.toString();
	}

	//subclass overrides

	protected abstract void parseString(StringReader source) throws IOException;

	protected abstract String atomSymbol(BaseAtom atom);

	protected abstract String ringClosureLabel(int ringNumber, boolean needsBond);

	protected abstract String bondSymbol(Bond bond);

	protected abstract String terminator();

	//options
	public final void disableReorderStartAtom(boolean disable) {
		this.reorderStartAtom = false;
	}

	/**
	 * The argument is ignored; any call stops hydrogen coordinate handling.
	 */
	public final void skipCoordinates(boolean skip) {
		this.coordinatesSkipped = true;
	}

	/**
	 * Turns off layout of molecules on read.
	 */
	public final void disableLayout(boolean disable) {
		this.layoutEnabled = false;
	}
}
