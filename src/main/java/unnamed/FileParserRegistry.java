package unnamed;

import java.io.File;

/**
 * The sequence file formats: the native BioTuple document, FASTA and plain sequence text, each with
 * its file type and the handler that reads and writes it.
 */
public enum FileParserRegistry {
	BTP(new FileTypeDescriptor("BioTuple Document", "chemical/x-biotuple", new String[] { "btp" })),
	FASTA(new FileTypeDescriptor("FASTA", "chemical/x-fasta", new String[] { "fasta", "fa", "fas", "fna", "faa", "fsa" }, "fasta")),
	SEQUENCE(new FileTypeDescriptor("Sequence Text", "chemical/x-sequence", new String[] { "seq" }));

	private final FileTypeDescriptor formatInfo;
	private final BooleanOption warningSetting = new BooleanOption(true, null, null);

	private FileParserRegistry(final FileTypeDescriptor formatInfo) {
		this.formatInfo = formatInfo;
	}

	public static FileParserRegistry[] getFormats() {
		return values();
	}

	/**
	 * The format saved under the given file extension, ignoring case, or null for none.
	 */
	public static FileParserRegistry forExtension(final String extension) {
		if (extension == null) {
			return null;
		}
		for (final FileParserRegistry format : values()) {
			// The first match in declaration order wins.
			if (format.formatInfo.hasExtension(extension)) {
				return format;
			}
		}
		return null;
	}

	public static FileParserRegistry fromExtension(final String extension) {
		return forExtension(extension);
	}

	public static FileParserRegistry findByExtension(final String extension) {
		return forExtension(extension);
	}

	/**
	 * Tells a format from the start of a text: BioTuple XML, FASTA records (starting with '>' or
	 * ';') or lines of residue letters, each with an optional "P:", "D:" or "R:" prefix. Null when
	 * the text is none of these.
	 */
	public static FileParserRegistry forHeader(final String header) {
		if (header == null) {
			return null;
		}
		final String text = header.trim();
		if (text.length() == 0) {
			return null;
		}
		if (text.startsWith("<")) {
			// Any XML that does not name biotuple is rejected, not guessed.
			return text.toLowerCase().contains("biotuple") ? BTP : null;
		}
		if (text.charAt(0) == '>' || text.charAt(0) == ';') {
			return FASTA;
		}
		for (final String line : text.split("\r?\n")) {
			// Every line must fit: "P:MKV*" or "ACGT-AC" pass, a digit anywhere rejects the text.
			// Any single letter may open the prefix.
			if (!line.trim().matches("([A-Za-z]:)?[A-Za-z*\\- ]*")) {
				return null;
			}
		}
		return SEQUENCE;
	}

	public static FileParserRegistry fromContent(final String content) {
		return forHeader(content);
	}

	public static FileParserRegistry findByContent(final String content) {
		return forHeader(content);
	}

	public static FileParserRegistry fromFile(final File file) {
		return forExtension(CanvasRenderer.getExtension(file.getName()));
	}

	public final FileTypeDescriptor getFormatInfo() {
		return formatInfo;
	}

	/**
	 * A new handler that reads and writes this format.
	 */
	public final AbstractFormatHandler createHandler() {
		switch (this) {
		case BTP:
			return new DelegatingStore();
		case FASTA:
			return new FastaFormat();
		// SEQUENCE, and any format added without its own case, gets the sequence text handler.
		default:
			return new SequenceTextFormat();
		}
	}

	public final AbstractFormatHandler getHandler() {
		return createHandler();
	}

	/**
	 * Formats other than the native one keep only the residues, so they ask before they are saved
	 * while their warning setting is on. Returns whether the save may go on.
	 */
	public final boolean canWrite(final Owner owner) {
		// BTP never asks. The others ask only while their setting, on at start, stays on.
		if (this == BTP || !warningSetting.value) {
			return true;
		}
		final MessageDialog dialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Format Compatibility",
				formatInfo.getDescription() + " files keep only the residues of the sequences. Save anyway?"),
				owner == null || owner.getFrame() == null ? null : owner.getFrame().getFrame(), null);
		dialog.show();
		return dialog.getResult() == ConfirmChoice.YES;
	}
}
