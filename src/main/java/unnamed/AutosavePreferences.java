/*
 * Lays out a settings form with an autosaving section, the ICL options, and then a titled section
 * for each remaining file format. Each format section holds its specific options, a compatibility
 * warning checkbox and a blank spacer row. Every control is built around an AppSettings entry, and
 * populate does nothing. The static handledFormats list names the formats that get no section of
 * their own in the loop.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * A preferences panel for autosaving and file format options.
 */
public final class AutosavePreferences extends FormPanel {
	
	/**
	 * ICL is laid out before the loop. CDXML, TGF, and SDF, RXN and RDF are named in the combined
	 * CDX, SKC and MOL titles, so skipping them avoids duplicate sections.
	 */
	private final static ArrayList handledFormats = new ArrayList();
	
	private ValueSliderPanel periodSetting;
	
	static {
		handledFormats.add(FileFormat.ICL);
		handledFormats.add(FileFormat.SDF);
		handledFormats.add(FileFormat.RXN);
		handledFormats.add(FileFormat.RDF);
		handledFormats.add(FileFormat.CDXML);
		handledFormats.add(FileFormat.TGF);
	}
	
	/**
	 * Creates new form AutosavePreferences
	 */
	public AutosavePreferences(AppContext context) {
		
		addTitle("Autosaving");
		addLabeledField("Enabled", new CheckBoxPanel(context, AppSettings.autosaving, ""));
		addLabeledField("Period", periodSetting = new ValueSliderPanel(context, AppSettings.autosavingPeriod, 0, 30, 5, "Frequent", "Infrequent", 1, null, false, false));
		// The slider shows its value with a minutes suffix.
		periodSetting.setUnitText("min");
		
		addFormatLabel(FileFormat.ICL);
		addLabeledField("Embed Images", new CheckBoxPanel(AppSettings.iclEmbedImages, ""));
		addNoteRow("Embedding images will result in larger save files, but the documents will open on other computers without needing to first find the images. If there are pasted images in a document (rather than loaded from a file), allow the embedding of images to save them properly.");
		
		// Sections appear in FileFormat declaration order, minus the skipped formats.
		for(FileFormat format : FileFormat.values()) {
			if(handledFormats.contains(format)) {
				continue;
			}
			// Three formats get a hand-written title that also covers their sibling formats; every
			// other format gets a title built from its descriptor.
			switch(format) {
				case CDX:
				addTitle("<html>ChemDraw Files <small>(CDX, CDXML)</small></html>");
				break;
				case SKC:
				addTitle("<html>ISIS Sketch Files <small>(SKC, TGF)</small></html>");
				break;
				case MOL:
				addTitle("<html>MDL Connection Table Files <small>(MOL, SDF, RXN, RDF)</small></html>");
				break;
				default:
				addFormatLabel(format);
				break;
			}
			// Only the listed formats get extra options; any other format goes straight to the
			// shared rows below.
			switch(format) {
				case PDB:
				addLabeledField("Read CONECT Records", new CheckBoxPanel(AppSettings.filePdbUsePresetConnectivity, ""));
				addLabeledField("Deduce Covalent Bonds If None Found", new CheckBoxPanel(AppSettings.filePdbCalculateBondsIfNoneRead, ""));
				addLabeledField("Convert Coordinates to Pixels", new CheckBoxPanel(AppSettings.filePdbConvertToPixels, ""));
				addLabeledField("Output Higher Bond Orders (unofficial)", new CheckBoxPanel(AppSettings.filePdbOutputMultipleBondOrders, ""));
				break;
				case INCHI:
				addLabeledField("Include Auxiliary Information", new CheckBoxPanel(AppSettings.inchiAuxinfo, ""));
				addLabeledField("Include InChI Key", new CheckBoxPanel(AppSettings.inchiKey, ""));
				break;
				case CML:
				// The int array pairs index for index with the labels, so 2D maps to 2 and 3D to
				// 3.
				addLabeledField("Output Dimension", new ChoiceControl(AppSettings.cmlOutputDimension, new int[] {2, 3}, new String[] {"2D", "3D"}));
				addLabeledField("Store Data in Arrays", new CheckBoxPanel(AppSettings.cmlUseArrays, ""));
				break;
				case XYZ:
				addLabeledField("Atom Identifier", new SegmentedToggle(AppSettings.xyzUseSymbol, "Symbol", "Atomic Number"));
				break;
				case MOL:
				addLabeledField("Bond Length Conversion", new SegmentedToggle(AppSettings.mdlNormalizeBondLengths, "Standard Bond Length", "Current Bond Length"));
				addLabeledField("Force V3000 (Extended) Connection Table", new CheckBoxPanel(AppSettings.mdlForceV3000, ""));
				addLabeledField("Output Hydrogen Counts", new CheckBoxPanel(AppSettings.mdlIncludeHcounts, ""));
				break;
				case JCAMP:
				addLabeledField("Convert Hz to PPM", new CheckBoxPanel(AppSettings.fileJcampConvertHzToPpm, ""));
				break;
				case SKC:
				// The labels pair with values 1, 2 and 0 in that order, so the current-system
				// option is listed first.
				addLabeledField("SKC Binary Output Format", new ChoiceControl(AppSettings.skcBinaryFormat, new int[] {1, 2, 0}, new String[] {"Current System", "Big Endian", "Little Endian"}));
				break;
				case SMILES:
				addLabeledField("Output Aromaticity", new CheckBoxPanel(AppSettings.filesSmilesUseAromaticOutput, ""));
				addLabeledField("Output Stereochemistry", new CheckBoxPanel(AppSettings.fileSmilesIncludeStereochemistry, ""));
				addLabeledField("Kekulize Input", new CheckBoxPanel(AppSettings.filesSmilesKekulizeInput, ""));
				addLabeledField("Infer Ambiguous Double Bonds on Input", new CheckBoxPanel(AppSettings.fileSmilesReadAmbiguousDoubleBonds, ""));
				break;
				default:
				break;
			}
			// Every section added by the loop ends with this warning toggle and an empty row that
			// separates it from the next title.
			addLabeledField("Warn about ChemDoodle Object Compatibility", new CheckBoxPanel(format.getCompatibilityWarningSetting(), ""));
			addLabeledField("", new JLabel(""));
		}
	}
	
	/**
	 * Builds an HTML title from the descriptor name and upper-cased extensions. For example, name
	 * Foo with extensions foo and bar gives "<html>Foo <small>(FOO, BAR)</small></html>", with no
	 * comma after the last extension.
	 */
	private void addFormatLabel(FileFormat format) {
		StringBuilder text;
		(text = new StringBuilder("<html>")).append(format.getDescriptor().getName());
		text.append(" <small>(");
		String extension;
		for(String element : format.getDescriptor().getExtensions()) {
			text.append((extension = element).toUpperCase());
			if(!extension.equals(format.getDescriptor().getExtensions()[format.getDescriptor().getExtensions().length - 1])) {
				text.append(", ");
			}
		}
		text.append(")</small></html>");
		addTitle(text.toString());
	}
	
	/**
	 * Nothing is loaded here; each control is constructed with its setting.
	 */
	@Override
	public final void populate() {
	}
}
