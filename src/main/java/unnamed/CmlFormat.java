/*
 * Turns CML text into the document's atoms and bonds, and writes molecules back out as CML.
 * Reading joins all lines into one text and parses it as XML. It then looks for molecule elements
 * at any depth. Each molecule's atoms are registered by id before its bonds are resolved against
 * those ids. Writing numbers molecules and atoms across the whole document and emits atoms in the
 * form chosen by formatVersion; bonds are always written as separate bond elements. Subclasses
 * supply the unit scaling used in both directions, and errors of any kind leave every public entry
 * point unchanged.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Documents in the Chemical Markup Language and the formats built on it: molecules as atom and
 * bond arrays, with 2D (x2, y2) or 3D (x3, y3, z3) coordinates, element types, formal charges,
 * isotopes, radicals and bond orders. A subclass gives the scale between the drawing's units and the file's.
 * Version 1 writes each atom and bond as an element of its own, version 2 as the compact arrays.
 */
public abstract class CmlFormat extends ChemDocument {

	/**
	 * Bibliographic references for the format, built once by the static block below: eight journal
	 * articles and one website.
	 */
	public static final Reference reference;
	public static final Reference reference2;
	public static final Reference reference3;
	public static final Reference reference4;
	public static final Reference reference5;
	public static final Reference reference6;
	public static final Reference reference7;
	public static final Reference reference8;
	public static final Reference reference9;

	static {
		reference = article("Chemical Markup, XML, and the Worldwide Web. 1. Basic Principles", "J. Chem. Inf. Comput. Sci.", 1999, 39, 928, 942,
				new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"));
		reference2 = article("Chemical Markup, XML and the World-Wide Web. 2. Information Objects and the CMLDOM", "J. Chem. Inf. Comput. Sci.", 2001, 41,
				1113, 1123, new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"));
		reference3 = article("Chemical Markup, XML, and the World-Wide Web. 3. Toward a Signed Semantic Chemical Web of Trust", "J. Chem. Inf. Comput. Sci.",
				2001, 41, 1124, 1130, new AuthorName("Georgios", "V", "Gkoutos"), new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"),
				new AuthorName("Michael", "Wright"));
		reference4 = article("Chemical Markup, XML, and the World Wide Web. 4. CML Schema", "J. Chem. Inf. Comput. Sci.", 2003, 43, 757, 772,
				new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"));
		reference5 = article("Chemical Markup, XML, and the World Wide Web. 5. Applications of Chemical Metadata in RSS Aggregators",
				"J. Chem. Inf. Comput. Sci.", 2004, 44, 462, 469, new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"),
				new AuthorName("Mark", "J", "Williamson"), new AuthorName("Egon", "L", "Willighagen"));
		reference6 = article("Chemical Markup, XML, and the World Wide Web. 6. CMLReact, an XML Vocabulary for Chemical Reactions", "J. Chem. Inf. Model.",
				2006, 46, 145, 157, new AuthorName("Gemma", "L", "Holliday"), new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"));
		reference7 = article("Chemical Markup, XML, and the World Wide Web. 7. CMLSpect, an XML Vocabulary for Spectral Data", "J. Chem. Inf. Model.", 2007,
				47, 2015, 2034, new AuthorName("Stefan", "Kuhn"), new AuthorName("Tobias", "Helmus"), new AuthorName("Robert", "J", "Lancashire"),
				new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"), new AuthorName("Christoph", "Steinbeck"),
				new AuthorName("Egon", "L", "Willighagen"));
		reference8 = article("Chemical Markup, XML, and the World Wide Web. 8. Polymer Markup Language", "J. Chem. Inf. Model.", 2008, 48, 2118, 2128,
				new AuthorName("Nico", "Adams"), new AuthorName("Jerry", "Winter"), new AuthorName("Peter", "Murray-Rust"), new AuthorName("Henry", "S", "Rzepa"));
		// The website reference carries only a type, a title and a URL.
		reference9 = new Reference(ReferenceType.WEBSITE);
		reference9.setTitle("Chemical Markup Language");
		reference9.setUrl("http://www.xml-cml.org");
	}

	/**
	 * Builds a journal article reference, adding the authors in the order given before the title,
	 * journal, year, volume and page range.
	 */
	private static Reference article(String title, String journal, int year, int volume, int first, int last, AuthorName... authors) {
		Reference r = new Reference(ReferenceType.JOURNAL_ARTICLE);
		for (AuthorName author : authors) {
			r.addAuthor(author);
		}
		r.setTitle(title);
		r.setJournal(journal);
		r.setYear(year);
		r.setVolume(volume);
		r.setStartPage(first);
		r.setEndPage(last);
		return r;
	}

	/**
	 * Affects writing only: 1 gives one atom element per atom, and any value of 2 or more gives a
	 * single atomArray with parallel attributes.
	 */
	private int formatVersion = 1;

	/** Marvin's names of the radicals by their molfile M  RAD value, which is CML's spinMultiplicity: a singlet, a doublet, a triplet. */
	private static final String[] RADICALS = { "0", "divalent1", "monovalent", "divalent3" };

	/**
	 * Must be called before write to take effect, because writeAtoms reads the field each time it
	 * runs.
	 */
	public final void setFormatVersion(int version) {
		this.formatVersion = version;
	}

	/** A length in the drawing's units in the file's units; reverse flips the sign, as for y. */
	public abstract float scaleToUnits(float value, boolean reverse);

	/** A length in the file's units in the drawing's units; the inverse of scaleToUnits. */
	public abstract float unscaleFromUnits(float value, boolean reverse);

	/** Fits the read structures on the page of the document they were opened in. */
	public void applyMacSettings(AppContext context) {
		context.getLayout().configure(false, null, null, Axis.BOTH);
	}

	/**
	 * Passes the context on to applyMacSettings, which is not final, so a subclass can change what
	 * opening a file does to the layout.
	 */
	@Override
	public final void setContext(AppContext context) {
		applyMacSettings(context);
	}

	/**
	 * Ignores the owner.
	 */
	@Override
	public final void setOwner(MainContext owner) {
	}

	/**
	 * applyDefaults does not consult the flag.
	 */
	@Override
	public final void read(TokenReader source, boolean allowClear) {
		applyDefaults(source, allowClear);
	}

	@Override
	public final void write(BufferedWriter writer, String filePath, ArrayList molecules, ArrayList arrows, ExportOptions options) {
		// Any throwable from writeDocument, including checked I/O errors, reaches the caller with
		// its original type, even though this method declares none.
		try {
			writeDocument(writer, filePath, molecules, arrows, options);
		} catch (Throwable thrown) {
			throw CmlFormat.<RuntimeException> rethrow(thrown);
		}
	}

	/** Reads every molecule of the document: its atoms and the bonds between them. */
	public void applyDefaults(TokenReader source, boolean visit) {
		try {
			clear();
			this.reader = source;
			StringBuilder text = new StringBuilder();
			String line;
			// Every line is read and each is given a newline back, so the parser sees the whole
			// file as one text; the source is closed once it is exhausted.
			while ((line = source.readLine()) != null) {
				text.append(line).append('\n');
			}
			source.close();
			org.jdom.Element root = XmlWriter.parse(text.toString());
			// A null root leaves the document with no molecules, and no exception is raised here.
			if (root != null) {
				readMolecules(root);
			}
		} catch (Throwable thrown) {
			throw CmlFormat.<RuntimeException> rethrow(thrown);
		}
	}

	/**
	 * Searches depth-first by local name, so a namespace prefix does not matter. A molecule
	 * element is read whole, and molecule elements nested inside it are not searched.
	 */
	private void readMolecules(org.jdom.Element element) {
		if (element.getName().equals("molecule")) {
			readMolecule(element);
			return;
		}
		for (Object child : element.getChildren()) {
			readMolecules((org.jdom.Element) child);
		}
	}

	/**
	 * Makes two passes over the children, atoms first, so a bondArray that comes before its
	 * atomArray still finds its atoms. Ids are local to one molecule, and a repeated id keeps the
	 * atom read last.
	 */
	private void readMolecule(org.jdom.Element molecule) {
		HashMap<String, DrawableAtom> byId = new HashMap<String, DrawableAtom>();
		for (Object o : molecule.getChildren()) {
			org.jdom.Element array = (org.jdom.Element) o;
			if (array.getName().equals("atomArray")) {
				if (array.getAttribute("atomID") != null) {
					// The array form is used only when atomID is present; its other attributes are
					// indexed in step with the ids.
					String[] ids = split(array.getAttributeValue("atomID"));
					for (int i = 0; i < ids.length; i++) {
						byId.put(ids[i], readAtom(array, i));
					}
				}
				for (Object a : array.getChildren()) {
					org.jdom.Element atom = (org.jdom.Element) a;
					if (atom.getName().equals("atom")) {
						byId.put(atom.getAttributeValue("id"), readAtom(atom, -1));
					}
				}
			}
		}
		for (Object o : molecule.getChildren()) {
			org.jdom.Element array = (org.jdom.Element) o;
			if (array.getName().equals("bondArray")) {
				if (array.getAttribute("atomRef1") != null) {
					String[] first = split(array.getAttributeValue("atomRef1"));
					String[] second = split(array.getAttributeValue("atomRef2"));
					String[] orders = split(array.getAttributeValue("order"));
					for (int i = 0; i < first.length; i++) {
						// When order lists fewer values than atomRef1, the remaining bonds become
						// single. A reference with no matching atom yields null, and addBond skips
						// that bond.
						addBond(byId.get(first[i]), byId.get(second[i]), i < orders.length ? orders[i] : "1", null);
					}
				}
				for (Object b : array.getChildren()) {
					org.jdom.Element bond = (org.jdom.Element) b;
					if (bond.getName().equals("bond")) {
						String[] refs = split(bond.getAttributeValue("atomRefs2"));
						// A bond naming anything other than exactly two atoms is skipped.
						if (refs.length == 2) {
							org.jdom.Element stereo = bond.getChild("bondStereo", bond.getNamespace());
							addBond(byId.get(refs[0]), byId.get(refs[1]), bond.getAttributeValue("order"), stereo == null ? null : stereo.getTextTrim());
						}
					}
				}
			}
		}
	}

	/** The atom at this index of the arrays of an atomArray, or the atom element itself for -1. */
	private DrawableAtom readAtom(org.jdom.Element element, int index) {
		// The index selects one token from each parallel attribute. For example, with
		// elementType="C O" and x2="0 1.5", index 1 gives O at x 1.5. The 2D form is chosen when
		// x2 has a value for this index; otherwise any missing 3D coordinate reads as 0.
		String symbol = value(element, "elementType", index);
		DrawableAtom atom;
		if (value(element, "x2", index) != null) {
			atom = new DrawableAtom(sanitizeStyle(symbol), unscaleFromUnits(number(element, "x2", index), false),
					unscaleFromUnits(number(element, "y2", index), true));
		} else {
			atom = new DrawableAtom(sanitizeStyle(symbol), unscaleFromUnits(number(element, "x3", index), false),
					unscaleFromUnits(number(element, "y3", index), true), unscaleFromUnits(number(element, "z3", index), false));
		}
		if (value(element, "formalCharge", index) != null) {
			atom.setCharge(number(element, "formalCharge", index));
		}
		// isotopeNumber takes precedence over isotope. When both are absent the value is 0, and a
		// value of 0 or below leaves the isotope unset.
		int isotope = (int) number(element, value(element, "isotopeNumber", index) != null ? "isotopeNumber" : "isotope", index);
		if (isotope > 0) {
			atom.setIsotope(isotope);
		}
		// a doublet is the single electron attribute, as a molfile's M  RAD reads it
		String radical = value(element, "radical", index);
		// A radical name is looked up in RADICALS, so "divalent3" gives 3. An unknown name gives
		// -1, and an absent spinMultiplicity gives 0; neither value changes the atom.
		int spin = radical != null ? Arrays.asList(RADICALS).indexOf(radical) : (int) number(element, "spinMultiplicity", index);
		if (spin == 2) {
			atom.addBond(0);
		} else if (spin == 1 || spin == 3) {
			atom.setSymbolStyle(spin == 1 ? RadicalType.DIVALENT_SINGLET : RadicalType.DIVALENT_TRIPLET);
		}
		// Each atom joins the document's atom list as soon as it is read, whether or not any bond
		// refers to it.
		atoms.add(atom);
		return atom;
	}

	/**
	 * Stereo takes precedence over order, so order "2" with stereo "W" gives PROTRUDING. Any order
	 * not recognised here, including null, "1" or "S", gives SINGLE.
	 */
	private void addBond(DrawableAtom first, DrawableAtom second, String order, String stereo) {
		if (first == null || second == null) {
			return;
		}
		BondOrder type;
		if ("W".equals(stereo)) {
			type = BondOrder.PROTRUDING;
		} else if ("H".equals(stereo)) {
			type = BondOrder.RECESSED;
		} else if ("2".equals(order) || "D".equalsIgnoreCase(order)) {
			type = BondOrder.DOUBLE;
		} else if ("3".equals(order) || "T".equalsIgnoreCase(order)) {
			type = BondOrder.TRIPLE;
		} else if ("A".equalsIgnoreCase(order)) {
			type = BondOrder.RESONANCE;
		} else {
			type = BondOrder.SINGLE;
		}
		bonds.add(new DrawableBond(first, second, type));
	}

	/**
	 * Index -1 returns the whole attribute. Otherwise it returns the token at that index, or null
	 * when the list is shorter: for "0 1.5", index 2 gives null.
	 */
	private static String value(org.jdom.Element element, String name, int index) {
		String value = element.getAttributeValue(name);
		if (value == null || index < 0) {
			return value;
		}
		String[] values = split(value);
		return index < values.length ? values[index] : null;
	}

	/**
	 * An absent value reads as 0. A value that is not a number throws NumberFormatException, which
	 * applyDefaults passes on unchanged.
	 */
	private static float number(org.jdom.Element element, String name, int index) {
		String value = value(element, name, index);
		return value == null ? 0 : Float.parseFloat(value);
	}

	/**
	 * Splits on whitespace. A null value gives an empty array, so loops over an absent attribute
	 * run zero times.
	 */
	private static String[] split(String value) {
		if (value == null) {
			return new String[0];
		}
		StringTokenizer tokens = new StringTokenizer(value);
		String[] result = new String[tokens.countTokens()];
		for (int i = 0; i < result.length; i++) {
			result[i] = tokens.nextToken();
		}
		return result;
	}

	/** Writes each molecule with its atoms and bonds; the other objects have no place in the file. */
	public void writeDocument(BufferedWriter writer, String filePath, ArrayList molecules, ArrayList arrows, ExportOptions prefs) throws NullFileWriteException {
		try {
			clear();
			addFragments(molecules);
			writer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			writer.append("<cml xmlns=\"http://www.xml-cml.org/schema\">\n");
			// Atom numbers continue across molecules, so ids stay unique in the file: molecules of
			// 3 and 2 atoms get a1 to a3, then a4 and a5.
			int moleculeNumber = 0;
			int atomNumber = 0;
			for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) fragments) {
				writer.append("  <molecule id=\"m").append(Integer.toString(++moleculeNumber)).append("\">\n");
				HashMap<BaseAtom, String> ids = new HashMap<BaseAtom, String>();
				for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
					ids.put(atom, "a" + (++atomNumber));
				}
				writeAtoms(writer, (ArrayList<BaseAtom>) molecule.getAtoms(), ids);
				writeBonds(writer, (ArrayList<Bond>) molecule.getBondList(), ids);
				writer.append("  </molecule>\n");
			}
			writer.append("</cml>\n");
			// The writer is closed here, so the caller cannot append anything after the document.
			writer.close();
		} catch (Throwable thrown) {
			throw CmlFormat.<RuntimeException> rethrow(thrown);
		}
	}

	private void writeAtoms(BufferedWriter writer, List<BaseAtom> list, HashMap<BaseAtom, String> ids) throws IOException {
		// Every atom contributes one token to each attribute, so the lists stay parallel. No
		// charge is written as 0, and a mass number of -1 becomes 0 through max, which readAtom
		// treats as no isotope. Only x and y are written, so z is not kept.
		if (formatVersion >= 2) {
			StringBuilder id = new StringBuilder(), type = new StringBuilder(), x = new StringBuilder(), y = new StringBuilder(), charge = new StringBuilder(), isotope = new StringBuilder(), radical = new StringBuilder();
			for (BaseAtom atom : list) {
				id.append(ids.get(atom)).append(' ');
				type.append(atom.getSymbol()).append(' ');
				// Charges are rounded, so 0.6 is written as 1.
				charge.append(atom.getCharge() == null ? 0 : Math.round(atom.getCharge().getValue())).append(' ');
				isotope.append(Math.max(0, atom.getMassNumber())).append(' ');
				radical.append(RADICALS[BlockEnd.radicalOf((DrawableAtom) atom)]).append(' ');
				x.append(scaleToUnits(atom.getPosition3D().x, false)).append(' ');
				y.append(scaleToUnits(atom.getPosition3D().y, true)).append(' ');
			}
			writer.append("    <atomArray atomID=\"").append(id.toString().trim()).append("\" elementType=\"").append(type.toString().trim())
					.append("\" formalCharge=\"").append(charge.toString().trim()).append("\" isotope=\"").append(isotope.toString().trim()).append("\" radical=\"").append(radical.toString().trim()).append("\" x2=\"").append(x.toString().trim()).append("\" y2=\"").append(y.toString().trim()).append("\"/>\n");
			return;
		}
		writer.append("    <atomArray>\n");
		for (BaseAtom atom : list) {
			writer.append("      <atom id=\"").append(ids.get(atom)).append("\" elementType=\"").append(atom.getSymbol()).append('"');
			// In this form optional attributes appear only when they carry information: a non-zero
			// charge, a mass number other than -1, or a non-zero spin multiplicity.
			if (atom.getCharge() != null && atom.getCharge().getValue() != 0) {
				writer.append(" formalCharge=\"").append(Integer.toString(Math.round(atom.getCharge().getValue()))).append('"');
			}
			if (atom.getMassNumber() != -1) {
				writer.append(" isotopeNumber=\"").append(Integer.toString(atom.getMassNumber())).append('"');
			}
			if (BlockEnd.radicalOf((DrawableAtom) atom) != 0) {
				writer.append(" spinMultiplicity=\"").append(Integer.toString(BlockEnd.radicalOf((DrawableAtom) atom))).append('"');
			}
			writer.append(" x2=\"").append(Float.toString(scaleToUnits(atom.getPosition3D().x, false))).append("\" y2=\"")
					.append(Float.toString(scaleToUnits(atom.getPosition3D().y, true))).append("\"/>\n");
		}
		writer.append("    </atomArray>\n");
	}

	private void writeBonds(BufferedWriter writer, List<Bond> list, HashMap<BaseAtom, String> ids) throws IOException {
		// A molecule without bonds gets no bondArray element at all.
		if (list.isEmpty()) {
			return;
		}
		writer.append("    <bondArray>\n");
		for (Bond bond : list) {
			BondOrder type = bond.getOrder();
			// Resonance is written as "A". Every other order is its rounded value but at least 1,
			// so a value of 0 is written as "1".
			String order = type == BondOrder.RESONANCE ? "A" : Integer.toString(Math.max(1, Math.round(type.getValue())));
			writer.append("      <bond atomRefs2=\"").append(ids.get(bond.getFirstAtom())).append(' ').append(ids.get(bond.getSecondAtom()))
					.append("\" order=\"").append(order).append('"');
			// Wedge bonds keep their direction in a bondStereo child, W or H, which addBond maps
			// back on reading.
			if (type == BondOrder.PROTRUDING || type == BondOrder.RECESSED) {
				writer.append("><bondStereo>").append(type == BondOrder.PROTRUDING ? "W" : "H").append("</bondStereo></bond>\n");
			} else {
				writer.append("/>\n");
			}
		}
		writer.append("    </bondArray>\n");
	}

	/**
	 * The cast to T is erased, so the original throwable is thrown unchanged while the compiler
	 * treats it as unchecked. The return type only lets callers write "throw rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
