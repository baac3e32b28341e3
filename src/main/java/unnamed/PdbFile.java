/*
 * Turns PDB text into the document's atoms and bonds and back again. read sorts each line by its
 * first six characters into a record type whose parser fills the document, stops at the first
 * ENDMDL, then loads CONECT links and, if there are still no bonds, infers them from the atom
 * positions. write clears the document, loads the fragments, centres them at the origin and emits
 * HEADER, the optional TITLE, KEYWDS and AUTHOR, REVDAT, one HETATM and one CONECT record per
 * atom, and then MASTER and END. Four options are copied from AppSettings when an instance is
 * created.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.vecmath.Point2f;

/**
 * Reads and writes Protein Data Bank files.
 */
public final class PdbFile extends ChemDocument {
	
	/**
	 * Book reference for the record format, built once in the static block.
	 */
	public static final Reference header;
	
	/**
	 * This field is static, so every PdbFile shares it. Each read replaces it, or sets it to null
	 * when CONECT records are not wanted.
	 */
	protected static ConnectionFileList logWriter;
	
	static String monomerUrl;
	
	/**
	 * Maps each record type's toString to the type. Lines are looked up by their first six
	 * characters, so a type is found only when its toString equals that exact prefix.
	 */
	private static final HashMap recordTypes;
	
	static {
		header = new Reference(ReferenceType.BOOK);
		header.setTitle("Protein Data Bank Contents Guide: Atomic Coordinate Entry Format Description");
		header.setPublisher("wwPDB");
		header.setYear(2008);
		monomerUrl = "ftp://ftp.wwpdb.org/pub/pdb/data/monomers";
		recordTypes = new HashMap(PdbRecordType.values().length);
		PdbRecordType[] types;
		for (int length = (types = PdbRecordType.values()).length, i = 0; i < length; ++i) {
			final PdbRecordType type = types[i];
			recordTypes.put(type.toString(), type);
		}
	}
	
	private final HashMap records = new HashMap();
	/**
	 * These four flags are copied from AppSettings when the instance is created, so later changes
	 * to the settings do not reach an existing instance.
	 */
	private boolean readConect = AppSettings.filePdbUsePresetConnectivity.value;
	private boolean autoBuild = AppSettings.filePdbCalculateBondsIfNoneRead.value;
	private boolean checkFlag = AppSettings.filePdbConvertToPixels.value;
	private boolean countBondOrders = AppSettings.filePdbOutputMultipleBondOrders.value;
	private boolean modified = false;
	
	@Override
	public final void setContext(final AppContext context) {
		context.getViewManager().configure(false, null, null, Axis.BOTH);
	}

	@Override
	public final void setOwner(final MainContext owner) {
	}
    
	@Override
	public final void read(final TokenReader r, final boolean flag) throws IOException, NullFileWriteException {
		// A null reader fails before anything is cleared.
		if (r == null) {
			throw new NullFileWriteException();
		}
		// The document and records are cleared first, so a read replaces the earlier content
		// instead of adding to it.
		this.clear();
		this.reader = r;
		records.clear();
		// The ConnectionFileList is given the bond list, and its loadFromFile runs only after the
		// whole line loop.
		if (readConect) {
			PdbFile.logWriter = new ConnectionFileList(this.bonds);
		} else {
			PdbFile.logWriter = null;
		}
		while (r.readLine() != null) {
			// Lines shorter than six characters are skipped. This also keeps substring(0, 6) in
			// range.
			if (r.getLine().length() < 6) {
				continue;
			}
			final String string = r.getLine().substring(0, 6);
			// Unknown record names are skipped silently.
			if (!PdbFile.recordTypes.containsKey(string)) {
				continue;
			}
			final PdbRecordType recordType;
			// The read stops at ENDMDL, so only the records before the first ENDMDL are used, that
			// is, the first model of a multi-model file.
			if ((recordType = (PdbRecordType)PdbFile.recordTypes.get(string)) == PdbRecordType.ENDMDL) {
				break;
			}
			// Types without a handler are recognised but ignored.
			if (recordType.getHandler() == null) {
				continue;
			}
			// CONECT lines are skipped when preset connectivity is off, which matches logWriter
			// being null in that case.
			if (!readConect && recordType == PdbRecordType.CONECT) {
				continue;
			}
			recordType.parse(r.getLine(), this);
		}
		if (PdbFile.logWriter != null) {
			PdbFile.logWriter.loadFromFile();
		}
		// no bonds in the file: derive them from the atom positions
		if (this.bonds.isEmpty() && autoBuild) {
			// A BondFinder is run only when the file and the CONECT records gave no bond at all.
			final BondFinder inf = new BondFinder();
			// Tolerance 1 is set when pixel conversion is off or the coordinates are unscaled;
			// otherwise the finder keeps its own default tolerance.
			if (!checkFlag || isUnscaled()) {
				inf.setTolerance(1f);
			}
			final ArrayList<Bond> list = inf.findBonds(atoms);
			for (final Bond bnd : list) {
				bonds.add((DrawableBond) bnd);
			}
		}
		r.close();
	}
	
	@Override
	public final void write(final BufferedWriter out, final String id, final ArrayList fragments, final ArrayList objects, final ExportOptions opts) {
		try {
			// A null argument fails at once, and this exception, like any other thrown below,
			// leaves through sneakyThrow unchanged.
			if (out == null || id == null || fragments == null || objects == null || opts == null) {
				throw new NullFileWriteException(out, id, fragments, objects, opts);
			}
			// clear followed by addFragments makes the document hold only the fragments being
			// exported.
			clear();
			addFragments(fragments);
			final DrawableMolecule base = new DrawableMolecule(atoms, bonds);
			// Centring on the origin comes before any record is written, so every coordinate
			// record sees the moved positions.
			base.moveCenterTo(new Point2f(0.0f, 0.0f), false);
			PdbRecordType.HEADER.write(this, out, null, base);
			if (opts.getTitle() != null) {
				PdbRecordType.TITLE.write(this, out, opts.getTitle(), base);
			}
			if (opts.getKeywords() != null) {
				PdbRecordType.KEYWDS.write(this, out, opts.getKeywords().replaceAll("\n", " "), base);
			}
			if (opts.getAuthor() != null) {
				PdbRecordType.AUTHOR.write(this, out, opts.getAuthor().replaceAll("\n", " "), base);
			}
			PdbRecordType.REVDAT.write(this, out, null, base);
			for (final DrawableAtom atm : (ArrayList<DrawableAtom>) base.getAtoms()) {
				PdbRecordType.HETATM.write(this, out, atm, base);
			}
			// Example of the MASTER count: an atom with five neighbours adds ceil(5/4) = 2. With
			// countBondOrders, an atom with one double and one single bond has an order sum of 3
			// and adds ceil(3/4) = 1. An atom with no bonds adds 0.
			int conections = 0;
			for (final DrawableAtom atm2 : (ArrayList<DrawableAtom>) base.getAtoms()) {
				int atomBonds = 0;
				final Iterator iterator = atm2.getNeighbors().iterator();
				while (iterator.hasNext()) {
					atomBonds += ((Bond) iterator.next()).getOrder().getValue();
				}
				conections += (int) Math.ceil((countBondOrders ? atomBonds : atm2.getNeighbors().size()) / 4.0f);
				PdbRecordType.CONECT.write(this, out, atm2, base);
			}
			PdbRecordType.MASTER.write(this, out, Integer.valueOf(conections), base);
			PdbRecordType.END.write(this, out, null, base);
			out.close();
		} catch (final Throwable thrown) {
			// Checked exceptions such as IOException are rethrown as they are, even though write
			// declares none.
			throw sneakyThrow(thrown);
		}
	}
	
	public final HashMap getRecords() {
		return records;
	}
	
	public final boolean isCountBondOrders() {
		return countBondOrders;
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the compiler accepts the throw;
		// at run time the cast is erased and the original Throwable goes up. The RuntimeException
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
