package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

/** Base class for chemical document formats; holds the parsed atoms, bonds, fragments and shapes. */
public abstract class ChemDocument {
	/**
	 * Each of these lists is emptied by clear() and handed out live by its getter, so callers see
	 * later changes.
	 */
	protected final ArrayList atoms = new ArrayList();
	protected final ArrayList bonds = new ArrayList();
	protected final ArrayList fragments = new ArrayList();
	
	protected final ArrayList shapes = new ArrayList();
	
	/**
	 * Arrows, groups and the other shape lists are only filled through addAtom and addItem, which
	 * sort items by their runtime type.
	 */
	private ArrayList arrows = new ArrayList(), rings = new ArrayList(), 
		charts = new ArrayList(), groups = new ArrayList(), texts = new ArrayList();
	
	protected final ArrayList components = new ArrayList();
	protected final ArrayList selections = new ArrayList();
	
	protected AbstractMolecule mode = new DrawableMolecule();
	
	protected TokenReader reader;
	protected final ExportOptions history = new ExportOptions();
	
	protected String name;
	
	private boolean unscaled;
	
	/**
	 * Resets every list and the history, and drops the name, so a document can be read again
	 * without mixing old and new contents.
	 */
	protected void clear() {
		atoms.clear();
		bonds.clear();
		fragments.clear();
		shapes.clear();
		
		arrows.clear();
		rings.clear();
		charts.clear();
		groups.clear();
		texts.clear();
		
		components.clear();
		selections.clear();
		
		history.reset();
		name = null;
	}
	
	/** Returns the symbol if the element table knows it, otherwise the symbol of carbon. */
	protected static String sanitizeStyle(String style) {
		if (ElementProperties.elementRadii.containsKey(style))
			return style;
		
		return Element2.CARBON.getSymbol();
	}
	
	/** Rebuilds the atom and bond lists, refreshes every bond and applies the layout. */
	private void relayout() {
		// The molecule is built from the current lists and its atoms and bonds are copied back, so
		// the lists end up holding what the molecule reports.
		DrawableMolecule molecule = new DrawableMolecule(atoms, bonds);
		atoms.clear();
		bonds.clear();
		
		atoms.addAll(molecule.getAtoms());
		bonds.addAll(molecule.getBondList());
		
		// Each bond is refreshed after the lists are rebuilt and before the layout runs on them.
		for (Bond bond : (ArrayList<Bond>) bonds)
			bond.refresh();
		
		ChartBuilder layout = new ChartBuilder(atoms, bonds);
		layout.getEngine().apply();
	}
	
	/** Applies what was read beside the structures, such as document settings, to the context. */
	public abstract void setContext(AppContext context);
	
	public abstract void setOwner(MainContext owner);
	
	/** Adds the atoms and bonds of this ChemDocument to the given lists.
	 * 
	 * @param out1 - receives the Atom objects
	 * @param out2 - receives the Bond objects */
	public final void copyTo(ArrayList out1, ArrayList out2) {
		copyTo(out1, out2, null, null, null);
	}
	
	/** Extracts the contents of the ChemDocument to the input collection objects; null targets are skipped. */
	public final void copyTo(ArrayList out1, ArrayList out2, ArrayList out3, ArrayList out4, ExportOptions out5) {
		// Relayout runs first, so the atom and bond lists are rebuilt and laid out before they are
		// copied out.
		relayout();
		out1.addAll(atoms);
		out2.addAll(bonds);
		
		// The fragment list is built lazily and cached; once it is filled, later calls return the
		// same fragments.
		if (out3 != null)
			out3.addAll(buildFragments());
		
		if (out4 != null)
			out4.addAll(shapes);
		
		if (out5 != null)
			out5.copyFrom(history);
	}

	public final ArrayList getAtoms() {
		return atoms;
	}
	
	public final ArrayList getBonds() {
		return bonds;
	}
	
	public final ArrayList getShapes() {
		return shapes;
	}
	
	public final ArrayList getArrows() {
		return arrows;
	}
	
	public final ArrayList getRings() {
		return rings;
	}
	
	public final ArrayList getGroups() {
		return groups;
	}
	
	public final ArrayList getTexts() {
		return texts;
	}
	
	/** The 3D fragments read, which the scene document keeps apart from the 2D molecules. */
	public final ArrayList getFragments() {
		return fragments;
	}

	/** How a scene read from this document is viewed; a format without a scene gives the defaults. */
	public RenderSettings getViewSettings() {
		return new RenderSettings();
	}

	/** The scene objects read beside the fragments. */
	public final ArrayList getComponents() {
		return components;
	}
	
	public final ArrayList getSelections() {
		return selections;
	}
	
	/** The document information read along with the structures. */
	public final ExportOptions getHistory() {
		return history;
	}
	
	/** The molecules read, as the fragments of this ChemDocument. */
	public final ArrayList getMolecules() {
		return buildFragments();
	}
	
	/** Lets a ChemDocument object read its contents from the given source. */
	public abstract void read(TokenReader input, boolean allowClear) throws IOException, ParseException, FileFormatException;
	
	/** Writes the given fragments and annotations to the writer. */
	public abstract void write(BufferedWriter input, String n, ArrayList atoms, ArrayList text, ExportOptions out)
		throws IOException, UnsupportedOutputFormatException, FileFormatException;
	
	/** Writes copies of the given atoms, bonds and annotations, re-attaching each copied annotation to the copy of
	 * its target atom. */
	public final void writeWithCopies(BufferedWriter out, String n, ArrayList in1, ArrayList in2, ArrayList in3, ExportOptions out2)
		throws IOException, UnsupportedOutputFormatException, FileFormatException, ParseException {
		ArrayList[] copies = copies(in1, in2, in3);
		write(out, n, copies[0], copies[1], out2);
	}

	/** Copies of the given atoms and bonds, as fragments, and of the annotations, each copied annotation re-attached
	 * to the copy of its target atom. */
	public static ArrayList[] copies(ArrayList in1, ArrayList in2, ArrayList in3) {
		// Each bond records its list position as "z_order" before copying, so the written order
		// can follow the input order.
		for (int i = 0; i < in2.size(); i++)
			((DrawableBond) in2.get(i)).getAttributes().put("z_order", Integer.toString(i));
		
		// Each atom gets its list position as "copy_id_2"; the copies keep the attribute, which is
		// how an annotation finds its atom's copy.
		int i = 0;
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) in1)
			atom.getAttributes().put("copy_id_2", Integer.toString(i++));
			
		DrawableMolecule temp = new DrawableMolecule(in1, in2);
		temp = temp.copy2();
		
		ArrayList frags = new ConnectedComponents(temp.getAtoms(), true).getComponents();
		
		ArrayList shapeCopies = new ArrayList(in3.size());
		for (DrawableShape item : (ArrayList<DrawableShape>) in3) {
			DrawableShape cluster = item;
			DrawableShape copy = cluster.duplicate();
			
			// The match is against "copy_id_2" on the original label's target; atoms with no such
			// attribute would make parseInt fail on null.
			if (copy instanceof LabelShape) {
				final LabelShape label = (LabelShape) cluster;
				final LabelShape labelCopy = (LabelShape) copy;
				
				// find the copied atom carrying the same copy ID as this annotation's target
				
				if (label.getHandleOrdinals() != null && label.getHandleOrdinals().getAttributes().containsKey("copy_id_2")) {
					int copyID = Integer.parseInt((String) label.getHandleOrdinals().getAttributes().get("copy_id_2"));
					
					for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) frags) {
						for (DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
							int copyID2 = Integer.parseInt((String) atom.getAttributes().get("copy_id_2"));
							
							if (copyID2 == copyID) {
								labelCopy.setTarget(atom);
								break;
							}
						}
						
						// Leaves the outer loop once the copy has a target; a label whose ID
						// matches no atom is kept without a new target.
						if (labelCopy.getHandleOrdinals() != null)
							break;
					}
				}
			} else if (copy instanceof ArrowLine) {
				// the reactants and products marked on the arrow are marked on their copies
				for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) frags)
					for (DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
						Object original = in1.get(Integer.parseInt((String) atom.getAttributes().get("copy_id_2")));
						if (((ArrowLine) cluster).getPlusMarkers().contains(original))
							((ArrowLine) copy).getPlusMarkers().add(atom);
						if (((ArrowLine) cluster).getPlusMarkersBack().contains(original))
							((ArrowLine) copy).getPlusMarkersBack().add(atom);
					}
			}
			
			shapeCopies.add(copy);
		}
		
		return new ArrayList[] { frags, shapeCopies };
	}
	
	/** Builds the shape groups of this ChemDocument, sorting the members of each group. */
	public final ArrayList buildComponents() {
		// Runs only while the component cache is empty, so shapes added after the first call are
		// not regrouped until the list is cleared.
		if (components.isEmpty() && !groups.isEmpty()) {
			// Each shape gets its list position as index, which the ascending sort below then uses
			// to order group members.
			for (int i = 0; i < texts.size(); i++) {
				RenderableBond shape = (RenderableBond) texts.get(i);
				shape.setIndex(i);
				shape.refresh();
			}
			
			ConnectedComponents connected = new ConnectedComponents(groups, true);
			
			for (ShapeModel group : (ArrayList<ShapeModel>) connected.getComponents()) {
				Collections.sort(group.getBondList(), new AscendingComparator());
				group.update();
				components.add(group);
			}
		}
		
		return components;
	}
	
	/** Builds the molecular fragments (connected components of the atoms) of this ChemDocument, sorting the bonds of each. */
	public final ArrayList buildFragments() {
		// Built once; an empty atom list leaves the cache empty and the method returns the empty
		// list.
		if (fragments.isEmpty() && !atoms.isEmpty()) {
			final ArrayList fragments = this.fragments;
			final ChemDocument document = this;
			
			document.relayout();
			
			// Bond indices are set after relayout so they match the rebuilt list and give the
			// per-fragment sort a stable order.
			for (int i = 0; i < bonds.size(); i++)
				((DrawableBond) bonds.get(i)).setIndex(i);
			
			ConnectedComponents connected = new ConnectedComponents(atoms, true);
			
			for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) connected.getComponents()) {
				Collections.sort(molecule.getBondList(), new AscendingComparator());
				molecule.update();
				
				fragments.add(molecule);
			}
		}
		
		return fragments;
	}
	
	/** Adds copies of the given fragments together with their atoms and bonds. */
	protected final void addFragments(ArrayList fragments3) {
		for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) fragments3) {
			// Empty fragments are skipped so no empty fragment is stored.
			if (molecule.isEmpty()) 
				continue;
			DrawableMolecule copy;
			
			// Copies are stored so the document never shares atoms or bonds with the caller's
			// fragments.
			fragments.add(copy = molecule.copy2());
			atoms.addAll(copy.getAtoms());
			bonds.addAll(copy.getBondList());
		}
	}
	
	public final String getName() {
		return name;
	}
	
	/** Parses the text with a new document of the given format.
	 * 
	 * @param text - the raw text
	 * @param format - the format of the text
	 * @return the parsed molecule, or null for binary formats or if the text failed to be parsed */
	public static DrawableMolecule parseText(String text, FileFormat format) {
		// The document is created even for binary formats, where it goes unused and null comes
		// back.
		ChemDocument document = format.createDocument();
		
		return format.getFlavor() != FileFlavor.BINARY ?
			parseInto(text, document): null;
	}
	
	/** Reads the text into an already-instantiated (but untouched) ChemDocument.
	 * 
	 * @param text - the raw text
	 * @param doc - the document that reads the text
	 * @return the parsed molecule, or null if the text failed to be parsed */
	public static DrawableMolecule parseInto(String text, ChemDocument doc) {
		StringReader sr = new StringReader(text);
		
		// Any failure while reading or copying is printed and turned into a null result instead of
		// being thrown.
		try {
			doc.read(new TokenReader(new BufferedReader(sr), null), true);
			sr.close();
			
			final DrawableMolecule molecule = new DrawableMolecule(true);
			doc.copyTo(molecule.getAtoms(), molecule.getBondList());
			
			// A molecule that is not connected is updated before it is returned.
			if (!molecule.isConnected())
				molecule.update();
			
			return molecule;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Whether coordinates are taken as they are, without scaling to the bond length; a reader of
	 * one document passes it on to the readers it uses.
	 */
	public final boolean isUnscaled() {
		return unscaled;
	}
	
	public final void setUnscaled(boolean unscaled) {
		this.unscaled = unscaled;
	}
	
	protected final void addItem(Bond item) {
		// Items of any other type are silently dropped.
		if (item instanceof DrawableBond)
			bonds.add((DrawableBond) item);
		else if (item instanceof RenderableBond)
			texts.add((RenderableBond) item);
		else if (item instanceof BasicBond)
			rings.add((BasicBond) item);
	}
	
	protected final void addAtom(BaseAtom atom) {
		if (atom instanceof DrawableAtom)
			atoms.add((DrawableAtom) atom);
		else if (atom instanceof AtomShape)
			groups.add((AtomShape) atom);
		else if (atom instanceof Atom)
			arrows.add((Atom) atom);
	}
	
	/**
	 * Returns the list that matches the current mode, or null for any other mode.
	 */
	public final ArrayList getActiveItems() {
		if (mode instanceof DrawableMolecule)
			return bonds;
		
		if (mode instanceof ShapeModel)
			return texts;
		
		if (mode instanceof Molecule)
			return rings;
		
		return null;
	}
	
	public final AbstractMolecule getMode() {
		return mode;
	}
	
	public final void setMode(AbstractMolecule mode3) {
		mode = mode3;
	}
}
