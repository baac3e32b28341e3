/*
 * Builds a settings form with one section for each writable file format. Each section holds a
 * checkbox bound to that format's warning setting, followed by a blank spacer row. Formats in
 * warnedFormats are left out. A lazily built table maps each format's ordinal to a case number, so
 * MOL gets a combined header and every other format gets a header built from its file filter.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JLabel;

public final class FormatCompatibilityPanel extends FormPanel {
	
	private static final ArrayList warnedFormats;
	/**
	 * Cached ordinal-to-case table, null until formatIndexMap() first runs.
	 */
	private static int[] formatIndexMap;
	
	static {
		(warnedFormats = new ArrayList()).add(FileFormat.IC3);
		FormatCompatibilityPanel.warnedFormats.add(FileFormat.SDF);
	}
	
	public FormatCompatibilityPanel() {
		FileFormat[] formats;
		for (int length = (formats = FileFormat.getAll()).length, i = 0; i < length; ++i) {
			final FileFormat format = formats[i];
			if (!FormatCompatibilityPanel.warnedFormats.contains(format) && format.canWrite()) {
				// Only case 16, which is assigned to MOL, has its own branch; every other value,
				// including the 0 of formats the table does not name, takes the default header.
				// SDF is excluded above, so its extension is listed under the MOL header instead.
				switch (formatIndexMap()[format.ordinal()]) {
				case 16: {
					this.addSection("<html>MDL Connection Table Files <small>(MOL, SDF)</small></html>");
					break;
				}
				default: {
					final StringBuilder sb = new StringBuilder("<html>");
					sb.append(format.getFilter().getDescription());
					sb.append(" <small>(");
					final String[] extensions;
					// Extensions are upper-cased, with ", " added after each one that differs from
					// the filter's last extension, so {"cml", "xml"} gives "(CML, XML)".
					for (int length2 = (extensions = format.getFilter().getExtensions()).length, j = 0; j < length2; ++j) {
						final String extension = extensions[j];
						sb.append(extension.toUpperCase());
						if (!extension.equals(format.getFilter().getExtensions()[format.getFilter().getExtensions().length - 1])) {
							sb.append(", ");
						}
					}

					sb.append(")</small></html>");
					this.addSection(sb.toString());
				}
				}
				
				// Every listed format gets the same row label; only the warning setting the
				// checkbox is bound to differs.
				this.addRow("Warn about ChemDoodle Object Compatibility", new CheckBoxPanel(format.getWarningSetting(), ""));
				this.addRow("", new JLabel(""));
			}
		}
	}
	
	/**
	 * Does nothing, because all rows are created in the constructor.
	 */
	@Override
	public final void populate() {
		
	}
	
	// lazily builds the ordinal-to-case table used by the switch in the constructor
	private static int[] formatIndexMap() {
		final int[] formatIndexMap = FormatCompatibilityPanel.formatIndexMap;
		if (formatIndexMap != null) {
			return formatIndexMap;
		}
		// Sized by the number of formats so every ordinal has a slot; slots not assigned below
		// stay 0. The finished table is cached and reused on later calls.
		final int[] formatIndexMap2 = new int[FileFormat.getAll().length];
		// Each assignment is guarded on its own, so a FileFormat constant missing at run time
		// leaves only its own slot at 0 instead of aborting the whole table.
		try {
			formatIndexMap2[FileFormat.CDX.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {}
		try {
			formatIndexMap2[FileFormat.CDXML.ordinal()] = 4;
		} catch (NoSuchFieldError ex2) {}
		try {
			formatIndexMap2[FileFormat.CML.ordinal()] = 7;
		} catch (NoSuchFieldError ex3) {}
		try {
			formatIndexMap2[FileFormat.CRD.ordinal()] = 5;
		} catch (NoSuchFieldError ex4) {}
		try {
			formatIndexMap2[FileFormat.CWC_JS.ordinal()] = 11;
		} catch (NoSuchFieldError ex5) {}
		try {
			formatIndexMap2[FileFormat.IC3.ordinal()] = 10;
		} catch (NoSuchFieldError ex6) {}
		try {
			formatIndexMap2[FileFormat.ICL.ordinal()] = 9;
		} catch (NoSuchFieldError ex7) {}
		try {
			formatIndexMap2[FileFormat.INCHI.ordinal()] = 12;
		} catch (NoSuchFieldError ex8) {}
		try {
			formatIndexMap2[FileFormat.JCAMP.ordinal()] = 13;
		} catch (NoSuchFieldError ex9) {}
		try {
			formatIndexMap2[FileFormat.JME.ordinal()] = 20;
		} catch (NoSuchFieldError ex10) {}
		try {
			formatIndexMap2[FileFormat.MAE.ordinal()] = 23;
		} catch (NoSuchFieldError ex11) {}
		try {
			formatIndexMap2[FileFormat.MMD.ordinal()] = 22;
		} catch (NoSuchFieldError ex12) {}
		try {
			formatIndexMap2[FileFormat.MOL.ordinal()] = 16;
		} catch (NoSuchFieldError ex13) {}
		try {
			formatIndexMap2[FileFormat.MOL2.ordinal()] = 25;
		} catch (NoSuchFieldError ex14) {}
		try {
			formatIndexMap2[FileFormat.MRV.ordinal()] = 6;
		} catch (NoSuchFieldError ex15) {}
		try {
			formatIndexMap2[FileFormat.PDB.ordinal()] = 21;
		} catch (NoSuchFieldError ex16) {}
		try {
			formatIndexMap2[FileFormat.RDF.ordinal()] = 17;
		} catch (NoSuchFieldError ex17) {}
		try {
			formatIndexMap2[FileFormat.ROSDAL.ordinal()] = 2;
		} catch (NoSuchFieldError ex18) {}
		try {
			formatIndexMap2[FileFormat.RXN.ordinal()] = 18;
		} catch (NoSuchFieldError ex19) {}
		try {
			formatIndexMap2[FileFormat.SDF.ordinal()] = 19;
		} catch (NoSuchFieldError ex20) {}
		try {
			formatIndexMap2[FileFormat.SK2.ordinal()] = 1;
		} catch (NoSuchFieldError ex21) {}
		try {
			formatIndexMap2[FileFormat.SKC.ordinal()] = 14;
		} catch (NoSuchFieldError ex22) {}
		try {
			formatIndexMap2[FileFormat.SLN.ordinal()] = 26;
		} catch (NoSuchFieldError ex23) {}
		try {
			formatIndexMap2[FileFormat.SMD.ordinal()] = 24;
		} catch (NoSuchFieldError ex24) {}
		try {
			formatIndexMap2[FileFormat.SMILES.ordinal()] = 8;
		} catch (NoSuchFieldError ex25) {}
		try {
			formatIndexMap2[FileFormat.TGF.ordinal()] = 15;
		} catch (NoSuchFieldError ex26) {}
		try {
			formatIndexMap2[FileFormat.XYZ.ordinal()] = 27;
		} catch (NoSuchFieldError ex27) {}
		return FormatCompatibilityPanel.formatIndexMap = formatIndexMap2;
	}
}
