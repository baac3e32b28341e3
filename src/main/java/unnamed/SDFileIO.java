/*
 * Reads and writes multi-record structure-data files, where each record is a MOL block handled by
 * MdlMolWriter, then named data items, then a "$$$$" line. Reading copies every record's atoms and
 * bonds into this document and gathers the data items of all records into one list of name/value
 * pairs. It then maps known names onto the history's metadata. Writing emits each molecule as its
 * own record, followed by a date item, any export metadata that is set and the non-empty comments.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public final class SDFileIO extends ChemDocument {
	
	private ArrayList headerFields;
	
	@Override
	public final void setContext(AppContext c0) {
		// A single molecule is arranged along both axes; otherwise all page molecules are arranged
		// with an empty shape list.
		if (c0.getPage().getMolecules().size() == 1)
			c0.getArranger().arrangeAlong(false, null, null, Axis.BOTH);
		else {
			c0.getArranger().arrange(false, c0.getPage().getMolecules(), new ArrayList(0));
		}
	}
	
	@Override
	public final void setOwner(MainContext c0) {}
	
	/**
	 * Returns the data items gathered by read as Pair objects, or null when none were found.
	 */
	public final ArrayList relayout() {
		return headerFields;
	}
	
	/**
	 * With 3D on, coordinates are kept as the file gives them, in angstroms, rather than scaled
	 * to the drawing's bond length.
	 */
	public final void setRead3D(final boolean read3D) {
		setUnscaled(read3D);
	}

	@Override
	public final void read(TokenReader br0, boolean b0) throws IOException, NullFileWriteException {
		if(br0==null) throw new NullFileWriteException();
		clear();
		reader = br0;
		// Auto-close stays off while records are read and is switched back on just before the
		// explicit close at the end.
		br0.setAutoClose(false);
		// Each pass reads one record; the loop ends at the end of input or when a FileNameError
		// breaks out of it.
		while (br0.getLine() != null) {
			try {
				MdlMolWriter qv = new MdlMolWriter();
				qv.setUnscaled(isUnscaled());
				qv.read(br0, true);
				// Every record adds to the same atom and bond lists, so a file of several
				// molecules becomes one document.
				qv.copyTo(atoms, bonds);
				br0.readLine();
				while (br0.getLine() != null && !br0.getLine().startsWith("$$$$")) {
					String query = null;
					String line = br0.getLine();
					if (line.length() > 0) {
						if (line.startsWith(">")) {// example data
														// <IC50 mM>
							StringTokenizer tok = new StringTokenizer(line);
							StringBuilder sb = null;
							while (tok.hasMoreTokens()) {
								String s0 = tok.nextToken();
								if (s0.startsWith("<")) {
									if (s0.endsWith(">")) {
										query = s0.substring(1, s0.length() - 1);
									} else {
										sb = new StringBuilder(s0);
									}
								} else if (sb != null) {
									sb.append(' ');
									sb.append(s0);
									if (s0.endsWith(">")) {
										query = sb.substring(1, sb.length() - 1);
										sb = null;
									}
								} else {
									if (s0.startsWith("DT")) {
										s0 = s0.substring(2);
										if (s0.matches("[0-9]+")) {
											query = s0;
										}
									}
								}
							}
						}
					}
					// Value lines run from the header to the first empty line and are joined with
					// newlines; a line with no readable name just advances one line.
					if (query != null) {
						br0.readLine();
						StringBuilder field = new StringBuilder();
						while (br0.getLine() != null && br0.getLine().length() > 0) {
							line = br0.getLine();
							if (field.length() != 0) {
								field.append('\n');
							}
							field.append(line);
							br0.readLine();
						}
						// Steps past the blank line that ends the value.
						br0.readLine();
						// the input may end after the value
						if (br0.getLine() != null) br0.getLine().length();
						if (headerFields == null) {
							headerFields = new ArrayList();
						}
						// Repeated names are all kept, in file order.
						headerFields.add(new Pair(query, field.toString()));
					} else {
						br0.readLine();
					}
				}
			} catch (FileNameError ex) {
				break;
			}
		}

		// Known names set the history's metadata in list order, so a repeated name ends with its
		// last value. Each COMMENT is added, and any other name stays only in the list.
		if (headerFields != null) {
			for (Object o0 : headerFields) {
				final Pair pair = (Pair) o0;
				if (((String)pair.getFirst()).equals("TITLE")) {
					history.setTitle((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("AUTHOR")) {
					history.setAuthor((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("DESCRIPTION")) {
					history.setDescription((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("KEYWORDS")) {
					history.setKeywords((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("COPYRIGHT.STATUS")) {
					history.setCopyrightStatus((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("COPYRIGHT.INFO.URL")) {
					history.setCopyrightUrl((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("COPYRIGHT.NOTICE")) {
					history.setCopyrightNotice((String)pair.getSecond());
				} else if (((String)pair.getFirst()).equals("COMMENT")) {
					history.addComment((String)pair.getSecond());
				}
			}
		}
		br0.setAutoClose(true);
		br0.close();
	}
	
	@Override
	public final void write(BufferedWriter bw0, String s0, ArrayList d0, ArrayList ds0, ExportOptions eo0) throws IOException, NullFileWriteException {
		// Any null argument throws before anything is written.
		if(bw0==null || s0==null || d0==null || ds0==null || eo0==null) throw new NullFileWriteException(bw0,s0,d0,ds0,eo0);
		clear();
		MdlMolWriter qv = new MdlMolWriter();
		qv.setUnscaled(isUnscaled());
		qv.keepOpen(false);
		for (int loop = 0; loop < d0.size(); loop++) {
			DrawableMolecule dm = (DrawableMolecule) d0.get(loop);
			// A newline separates records and is placed before every record after the first.
			if (loop > 0) {
				bw0.append('\n');
			}
			ArrayList mols = new ArrayList(1);
			mols.add(dm);
			// Each molecule goes to the MOL writer alone, with an empty second list.
			qv.write(bw0, s0, mols, new ArrayList(0), eo0);
			bw0.append("\n");
			// Every record gets a DATE item, formatted with the pattern dd-MM-yyyy at write time.
			bw0.append("> <DATE>\n" + TextUtils.formatDate("dd-MM-yyyy") + "\n\n");
			if (eo0.getTitle() != null) {
				bw0.append("> <TITLE>" + "\n" + eo0.getTitle() + "\n" + "\n");
			}
			if (eo0.getAuthor() != null) {
				bw0.append("> <AUTHOR>" + "\n" + eo0.getAuthor() + "\n" + "\n");
			}
			if (eo0.getDescription() != null) {
				bw0.append("> <DESCRIPTION>" + "\n" + eo0.getDescription() + "\n" + "\n");
			}
			if (eo0.getKeywords() != null) {
				bw0.append("> <KEYWORDS>" + "\n" + eo0.getKeywords() + "\n" + "\n");
			}
			if (eo0.getCopyrightStatus() != null) {
				bw0.append("> <COPYRIGHT.STATUS>" + "\n" + eo0.getCopyrightStatus() + "\n" + "\n");
			}
			if (eo0.getCopyrightNotice() != null) {
				bw0.append("> <COPYRIGHT.NOTICE>" + "\n" + eo0.getCopyrightNotice() + "\n" + "\n");
			}
			if (eo0.getCopyrightUrl() != null) {
				bw0.append("> <COPYRIGHT.INFO.URL>" + "\n" + eo0.getCopyrightUrl() + "\n" + "\n");
			}
			// Empty comments are skipped; every other comment becomes its own COMMENT item.
			for (StringSetting r0 : (ArrayList<StringSetting>) eo0.getComments()) {
				//append comments
				if (r0.value.length() > 0) {
					bw0.append("> <COMMENT>" + "\n" + r0.value + "\n" + "\n");
				}
			}
			bw0.append("$$$$");
		}
		// The writer is closed here, so the caller cannot append after this call.
		bw0.close();
	}
}
