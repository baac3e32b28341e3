package unnamed;

import java.io.File;

/**
 * The chemical file formats documents are read from and written to: each with its file type, its
 * kind of encoding and the document class that reads and writes it.
 */
public enum FileFormat {
	/**
	 * Declaration order matters: forExtension and fromName return the first match, and getFormats
	 * returns this order.
	 */
	SK2(new FileTypeDescriptor("ChemSketch Document", "chemical/x-chemsketch", new String[] { "sk2" }), FileFlavor.BINARY),
	ROSDAL(new FileTypeDescriptor("ROSDAL", "chemical/x-rosdal", new String[] { "rosdal", "ros" }, "rosdal"), FileFlavor.LINE_NOTATION),
	CDX(new FileTypeDescriptor("ChemDraw Document", "chemical/x-cdx", new String[] { "cdx" }), FileFlavor.BINARY),
	CDXML(new FileTypeDescriptor("ChemDraw XML Document", "chemical/x-cdxml", new String[] { "cdxml" }), FileFlavor.XML),
	CRD(new FileTypeDescriptor("CHARMM Coordinates", "chemical/x-crd", new String[] { "crd" }), FileFlavor.ASCII),
	MRV(new FileTypeDescriptor("Marvin Document", "chemical/x-mrv", new String[] { "mrv" }), FileFlavor.XML),
	CML(new FileTypeDescriptor("Chemical Markup Language", "chemical/x-cml", new String[] { "cml" }), FileFlavor.XML),
	SMILES(new FileTypeDescriptor("SMILES", "chemical/x-daylight-smiles", new String[] { "smi", "smiles" }, "smi"), FileFlavor.LINE_NOTATION),
	ICL(new FileTypeDescriptor("ChemDoodle Document", "chemical/x-icl", new String[] { "icl" }), FileFlavor.ASCII),
	IC3(new FileTypeDescriptor("ChemDoodle 3D Scene", "chemical/x-ic3", new String[] { "ic3" }), FileFlavor.ASCII),
	CWC_JS(new FileTypeDescriptor("ChemDoodle Web Components", "text/javascript", new String[] { "js" }), FileFlavor.ASCII),
	INCHI(new FileTypeDescriptor("IUPAC InChI", "chemical/x-inchi", new String[] { "inchi" }), FileFlavor.LINE_NOTATION),
	JCAMP(new FileTypeDescriptor("JCAMP-DX Spectrum", "chemical/x-jcamp-dx", new String[] { "jdx", "dx", "jcamp" }, "jdx"), FileFlavor.ASCII),
	SKC(new FileTypeDescriptor("ISIS Sketch", "chemical/x-mdl-isis", new String[] { "skc" }), FileFlavor.BINARY),
	TGF(new FileTypeDescriptor("MDL Transportable Graphics", "chemical/x-mdl-tgf", new String[] { "tgf" }), FileFlavor.BINARY),
	MOL(new FileTypeDescriptor("MDL Molfile", "chemical/x-mdl-molfile", new String[] { "mol" }), FileFlavor.ASCII),
	RDF(new FileTypeDescriptor("MDL RDfile", "chemical/x-mdl-rdfile", new String[] { "rdf", "rd" }, "rdf"), FileFlavor.ASCII),
	RXN(new FileTypeDescriptor("MDL Rxnfile", "chemical/x-mdl-rxnfile", new String[] { "rxn" }), FileFlavor.ASCII),
	SDF(new FileTypeDescriptor("MDL SDfile", "chemical/x-mdl-sdfile", new String[] { "sdf", "sd" }, "sdf"), FileFlavor.ASCII),
	JME(new FileTypeDescriptor("Java Molecular Editor", "chemical/x-jme", new String[] { "jme" }), FileFlavor.LINE_NOTATION),
	PDB(new FileTypeDescriptor("Protein Data Bank", "chemical/x-pdb", new String[] { "pdb", "ent" }, "pdb"), FileFlavor.ASCII),
	MMD(new FileTypeDescriptor("MacroModel", "chemical/x-macromodel-input", new String[] { "mmd", "mmod" }, "mmd"), FileFlavor.ASCII),
	MAE(new FileTypeDescriptor("Maestro", "chemical/x-maestro", new String[] { "mae" }), FileFlavor.ASCII),
	SMD(new FileTypeDescriptor("Standard Molecular Data", "chemical/x-smd", new String[] { "smd" }), FileFlavor.ASCII),
	MOL2(new FileTypeDescriptor("Sybyl Mol2", "chemical/x-mol2", new String[] { "mol2", "ml2" }, "mol2"), FileFlavor.ASCII),
	SLN(new FileTypeDescriptor("Sybyl Line Notation", "chemical/x-sln", new String[] { "sln" }), FileFlavor.LINE_NOTATION),
	XYZ(new FileTypeDescriptor("XYZ Coordinates", "chemical/x-xyz", new String[] { "xyz" }), FileFlavor.ASCII);

	/**
	 * The reference for the chemical MIME types the formats are exchanged under.
	 */
	public static final Reference CHEMICAL_MIME = new Reference(ReferenceType.JOURNAL_ARTICLE);
	static {
		CHEMICAL_MIME.addAuthor(new AuthorName("H", "S", "Rzepa"));
		CHEMICAL_MIME.addAuthor(new AuthorName("P", "Murray-Rust"));
		CHEMICAL_MIME.addAuthor(new AuthorName("B", "J", "Whitaker"));
		CHEMICAL_MIME.setTitle("The Application of Chemical Multipurpose Internet Mail Extensions (Chemical MIME) Internet Standards to Electronic Mail and World Wide Web Information Exchange");
		CHEMICAL_MIME.setJournal("J. Chem. Inf. Comput. Sci.");
		CHEMICAL_MIME.setYear(1998);
		CHEMICAL_MIME.setVolume(38);
		CHEMICAL_MIME.setStartPage(976);
		CHEMICAL_MIME.setEndPage(982);
	}

	private final FileTypeDescriptor descriptor;
	private final FileFlavor flavor;
	/**
	 * Each format has its own warning setting, on at start. getWarningSetting and
	 * getCompatibilityWarningSetting return the same object.
	 */
	private final BooleanOption warningSetting = new BooleanOption(true, null, null);

	private FileFormat(final FileTypeDescriptor descriptor, final FileFlavor flavor) {
		this.descriptor = descriptor;
		this.flavor = flavor;
	}

	// ---------------- finding a format ----------------

	public static FileFormat[] getFormats() {
		return values();
	}

	public static FileFormat[] getAll() {
		return values();
	}

	public static FileFormat[] all() {
		return values();
	}

	/**
	 * The format saved under the given file extension, ignoring case, or null for none.
	 */
	public static FileFormat forExtension(final String extension) {
		// A missing extension gives null instead of throwing, so fromFile works on names without
		// one.
		if (extension == null) {
			return null;
		}
		for (final FileFormat format : values()) {
			if (format.descriptor.hasExtension(extension)) {
				return format;
			}
		}
		return null;
	}

	public static FileFormat fromExtension(final String extension) {
		return forExtension(extension);
	}

	public static FileFormat getByExtension(final String extension) {
		return forExtension(extension);
	}

	public static FileFormat fromName(final String name) {
		for (final FileFormat format : values()) {
			// Enum names are tried first, ignoring case. "smi" matches no name and falls through
			// to SMILES by extension.
			if (format.name().equalsIgnoreCase(name)) {
				return format;
			}
		}
		return forExtension(name);
	}

	public static FileFormat fromFile(final File file) {
		return forExtension(CanvasRenderer.getExtension(file.getName()));
	}

	/**
	 * Tells a format from the text itself, for pasted or dropped text that has no file name, or
	 * from the first four lines of a file, as the open action reads them. Multi-line texts are
	 * told by their records; a single line is taken as a line notation.
	 */
	public static FileFormat detect(final String content) {
		// A null content throws. Empty text falls through every test to SMILES. The first test
		// that matches wins.
		final String text = content.trim();
		// Reaction and RD files also carry molfile markers, so $RXN, $RDFILE and the SD "$$$$" are
		// tested before "M  END".
		if (text.startsWith("$RXN")) {
			return RXN;
		}
		if (text.startsWith("$RDFILE")) {
			return RDF;
		}
		if (text.contains("$$$$")) {
			return SDF;
		}
		if (text.contains("M  END") || text.contains("V2000") || text.contains("V3000")) {
			return MOL;
		}
		if (text.startsWith("InChI=")) {
			return INCHI;
		}
		if (text.startsWith("##TITLE")) {
			return JCAMP;
		}
		if (text.contains("@<TRIPOS>")) {
			return MOL2;
		}
		// Any text starting with "<" is treated as XML. A root none of these tests knows falls
		// back to ICL.
		if (text.startsWith("<?xml") || text.startsWith("<")) {
			if (text.contains("<MDocument")) {
				return MRV;
			}
			if (text.contains("<ic3")) {
				return IC3;
			}
			if (text.contains("<CDXML")) {
				return CDXML;
			}
			// Text naming <icl is kept from CML even if it also holds cml or molecule tags.
			if (!text.contains("<icl") && (text.contains("<cml") || text.contains("<molecule"))) {
				return CML;
			}
			return ICL;
		}
		if (text.startsWith("HEADER") || text.startsWith("ATOM  ") || text.startsWith("HETATM")) {
			return PDB;
		}
		final String[] lines = text.split("\r?\n");
		// A first line of digits alone, with at least three lines in all, is read as an XYZ atom
		// count, e.g. "3", a title, then atom lines.
		if (lines.length > 2 && lines[0].trim().matches("\\d+")) {
			return XYZ;
		}
		// Whatever is left, a single line included, is taken as SMILES.
		return SMILES;
	}

	public static FileFormat fromContent(final String content) {
		return detect(content);
	}

	public static FileFormat forContent(final String content) {
		return detect(content);
	}

	// ---------------- the format ----------------

	public final FileTypeDescriptor getDescriptor() {
		return descriptor;
	}

	public final FileTypeDescriptor getInfo() {
		return descriptor;
	}

	public final FileTypeDescriptor getDescription() {
		return descriptor;
	}

	/**
	 * Whether this format has a document class that reads it.
	 */
	public final boolean isReadable() {
		// The same seven formats as canWrite and as createDocument's throwing default; keep all
		// three in step. detect can return CML or RDF, which are unreadable here.
		switch (this) {
		case ROSDAL:
		case CDX:
		case CDXML:
		case CML:
		case TGF:
		case RDF:
		case JME:
			return false;
		default:
			return true;
		}
	}

	public final FileTypeDescriptor getFormatInfo() {
		return descriptor;
	}

	public final FileTypeDescriptor getMimeInfo() {
		return descriptor;
	}

	public final FileTypeDescriptor getFileType() {
		return descriptor;
	}

	public final FileTypeDescriptor getIcon() {
		return descriptor;
	}

	public final FileTypeDescriptor getFormat() {
		return descriptor;
	}

	/**
	 * A new filter on each call.
	 */
	public final ExtensionFileFilter getFilter() {
		return new ExtensionFileFilter(descriptor);
	}

	public final FileFlavor getFlavor() {
		return flavor;
	}

	/**
	 * Whether a document of this format is saved with a compatibility warning first.
	 */
	public final BooleanOption getWarningSetting() {
		return warningSetting;
	}

	public final BooleanOption getCompatibilityWarningSetting() {
		return warningSetting;
	}

	/**
	 * Whether this format has a document class that writes it.
	 */
	public final boolean canWrite() {
		switch (this) {
		case ROSDAL:
		case CDX:
		case CDXML:
		case CML:
		case TGF:
		case RDF:
		case JME:
			return false;
		default:
			return true;
		}
	}

	/**
	 * Formats other than the native one cannot hold every object of a drawing, so they ask before
	 * they are saved while their warning setting is on. Returns whether the save may go on.
	 */
	public final boolean isAllowed(final Owner owner) {
		// ICL never asks. Other formats ask only while their setting is on.
		if (this == ICL || !warningSetting.value) {
			return true;
		}
		final MessageDialog dialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Format Compatibility",
				descriptor.getDescription() + " files cannot hold every object of a ChemDoodle drawing. Save anyway?"),
				owner == null || owner.getFrame() == null ? null : owner.getFrame().getFrame(), null);
		dialog.show();
		return dialog.getResult() == ConfirmChoice.YES;
	}

	/**
	 * Whether a document may be saved in this format: it must be writable and, for a format that
	 * cannot hold every object, the user must agree.
	 */
	public final boolean canSave(final Owner owner) {
		// canWrite is tested first, so an unwritable format never shows the question.
		return canWrite() && isAllowed(owner);
	}

	/**
	 * A new, empty document of this format, ready to read into or write from.
	 */
	public final ChemDocument createDocument() {
		// Each call returns a new instance, so one document's state never reaches another.
		switch (this) {
		case ICL:
			return new DocumentReader();
		case IC3:
			return new SceneWriter();
		case CWC_JS:
			return new JsDataFileFormat();
		case INCHI:
			return new InchiFormat();
		case SLN:
			return new SlnNotation();
		case MOL:
			return new MdlMolWriter();
		case SDF:
			return new SDFileIO();
		case RXN:
			return new RxnFileHandler();
		case PDB:
			return new PdbFile();
		case XYZ:
			return new XyzFileFormat();
		case MOL2:
			return new Mol2Format();
		case SMD:
			return new SmdFormat();
		case MMD:
			return new MacroModelFileFormat();
		case MAE:
			return new ManualWriter();
		case CRD:
			return new CharmmFormat();
		case SKC:
			return new SketchDocument();
		case SK2:
			return new ChemSketchDocument();
		case SMILES:
			return new SmilesParser();
		case JCAMP:
			return new SpectrumImporter();
		case MRV:
			return new MrvDocumentFormat();
		default:
			// Reached only for the seven formats that isReadable and canWrite reject.
			throw new IllegalStateException("No reader for " + descriptor.getDescription());
		}
	}

	public final ChemDocument newDocument() {
		return createDocument();
	}

	public final ChemDocument createHandler() {
		return createDocument();
	}

	public final ChemDocument getDataFormat() {
		return createDocument();
	}

	public final ChemDocument getWriter() {
		return createDocument();
	}
}
