/*
 * Holds the drawing canvas's settings and converts a molecule to 3D through a remote structure
 * service. Most settings are aliases of shared program settings; the rest are created here.
 * Conversion works on a copy of the molecule and assigns Kekulé bonds if any bond is resonance. It
 * then checks that the service is reachable, writes the molecule as SMILES, fetches an SDF file
 * with 3D coordinates and reads it into a new molecule. If the check fails, the 2D copy is
 * returned instead. createModel and copyMolecule both hand straight to the conversion.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class Settings {

	// The program settings the drawing code reads under this name; each is the same object as in
	// AppSettings, so a change made through either name is seen by both.
	static final FloatSetting bondsLength = AppSettings.bondsLength;
	static final BooleanOption clipboardBitmapBmp = AppSettings.clipboardBitmapBmp;
	static final BooleanOption clipboardBitmapGif = AppSettings.clipboardBitmapGif;
	static final BooleanOption clipboardBitmapJpeg = AppSettings.clipboardBitmapJpeg;
	static final BooleanOption clipboardBitmapPng = AppSettings.clipboardBitmapPng;
	static final BooleanOption clipboardBitmapPng720 = AppSettings.clipboardBitmapPng720;
	static final BooleanOption clipboardBitmapPpm = AppSettings.clipboardBitmapPpm;
	static final BooleanOption clipboardBitmapTiff = AppSettings.clipboardBitmapTiff;
	static final BooleanOption clipboardIcl = AppSettings.clipboardIcl;
	static final BooleanOption clipboardInchi = AppSettings.clipboardInchi;
	static final BooleanOption clipboardMdlct = AppSettings.clipboardMdlct;
	static final BooleanOption clipboardMdlsk = AppSettings.clipboardMdlsk;
	static final BooleanOption clipboardMol = AppSettings.clipboardMol;
	static final BooleanOption clipboardOle = AppSettings.clipboardOle;
	static final BooleanOption clipboardRosdal = AppSettings.clipboardRosdal;
	static final BooleanOption clipboardSln = AppSettings.clipboardSln;
	static final BooleanOption clipboardSmiles = AppSettings.clipboardSmiles;
	static final BooleanOption clipboardText = AppSettings.clipboardText;
	static final BooleanOption clipboardTextHtml = AppSettings.clipboardTextHtml;
	static final BooleanOption clipboardTextPlain = AppSettings.clipboardTextPlain;
	static final BooleanOption clipboardTextRtf = AppSettings.clipboardTextRtf;
	static final BooleanOption clipboardVectorMetafile = AppSettings.clipboardVectorMetafile;
	static final BooleanOption clipboardVectorOdg = AppSettings.clipboardVectorOdg;
	static final BooleanOption clipboardVectorPdf = AppSettings.clipboardVectorPdf;
	static final BooleanOption clipboardVectorPs = AppSettings.clipboardVectorPs;
	static final FontSetting displayFont = AppSettings.displayFont;
	static final BooleanOption drawingSingleClickMode = AppSettings.drawingSingleClickMode;
	static final BooleanOption helium = AppSettings.helium;
	static final BooleanOption hideWarnings = AppSettings.hideWarnings;
	static final IntegerOption marginBottom = AppSettings.marginBottom;
	static final IntegerOption marginLeft = AppSettings.marginLeft;
	static final IntegerOption marginRight = AppSettings.marginRight;
	static final IntegerOption marginTop = AppSettings.marginTop;
	static final BooleanOption osLinux = AppSettings.osLinux;
	static final BooleanOption osMac = AppSettings.osMac;
	static final BooleanOption osWindows = AppSettings.osWindows;
	static final IntegerOption pageHeight = AppSettings.pageHeight;
	static final IntegerOption pageWidth = AppSettings.pageWidth;
	static final StringSetting standardCharset = AppSettings.standardCharset;
	static final Font systemFont11 = AppSettings.systemFont11;
	static final BooleanOption textBold = AppSettings.textBold;
	static final StringSetting textCopyType = AppSettings.textCopyType;
	static final BooleanOption textItalics = AppSettings.textItalics;
	static final StringSetting fontFamily = AppSettings.systemFont;
	static final DoubleParameter zoom = AppSettings.scale;
	static final ColorProperty backgroundColor = AppSettings.colorBackground;
	static final BooleanOption clipboardImage = AppSettings.clipboardBitmapJava;
	static final BooleanOption showWarnings = AppSettings.documentDisplayWarnings;

	// Settings of the drawing canvas only.
	static final IntegerOption graphicsMode = new IntegerOption(0, "graphics_mode", null);
	/**
	 * Built once when the class loads, so a later change to the system font setting does not reach
	 * this font.
	 */
	static final Font labelFont = new Font(AppSettings.systemFont.value, Font.PLAIN, 10);
	/**
	 * Holders rather than plain colours, so code can replace a colour in place and every reader of
	 * the holder sees the change.
	 */
	static final ColorValue toolColor = new ColorValue(Color.GRAY);
	static final ColorValue warningColor = new ColorValue(new Color(193, 0, 0));
	static final FloatSetting guideCircleRadius = new FloatSetting(4, "guide_circle_radius", null);
	static final FloatSetting PICK_RADIUS = new FloatSetting(6, "pick_radius", null);
	static final BooleanOption DRAG_TO_CONNECT = new BooleanOption(true, "drag_to_connect", null);
	static final BooleanOption FIXED_BOND_ORDER = new BooleanOption(false, "fixed_bond_order", null);
	static final BooleanOption BOND_CYCLE_MODE = new BooleanOption(true, "bond_cycle_mode", null);
	// Guides for inspecting a drawing, all off unless switched on; the grids and the crosshairs are
	// the View menu's Background Guidelines and Crosshairs.
	static final BooleanOption showAxes = new BooleanOption(false, "show_axes", null);
	/**
	 * These grid guides, and the crosshairs below, are shared program settings rather than options
	 * created here, so their state lives in AppSettings.
	 */
	static final BooleanOption showSmallGrid = AppSettings.quarterBackgroundGuidelines;
	static final BooleanOption showMediumGrid = AppSettings.halfBackgroundGuidelines;
	static final BooleanOption showLargeGrid = AppSettings.inchBackgroundGuidelines;
	static final BooleanOption showMargins = new BooleanOption(false, "show_margins", null);
	static final BooleanOption showMoleculeBounds = new BooleanOption(false, "show_molecule_bounds", null);
	static final BooleanOption showMoleculeCenters = new BooleanOption(false, "show_molecule_centers", null);
	static final BooleanOption showBondGuides = new BooleanOption(false, "show_bond_guides", null);
	static final BooleanOption showBondMeasurements = new BooleanOption(false, "show_bond_measurements", null);
	static final BooleanOption showAtomCrosshairs = AppSettings.crosshairs;
	static final BooleanOption showAtomCircles = new BooleanOption(false, "show_atom_circles", null);
	static final BooleanOption showTransformInfo = new BooleanOption(false, "show_transform_info", null);

	/**
	 * A colour of the canvas; null means none is painted.
	 */
	static final class ColorValue {
		/**
		 * Not final: assigning a new colour, or null for none, changes it for everyone who holds
		 * this object.
		 */
		Color value;

		ColorValue(Color value) {
			this.value = value;
		}
	}

	/**
	 * Identical to copyMolecule; both return convertTo3D's result unchanged.
	 */
	public static DrawableMolecule createModel(final DrawableMolecule src, final boolean perform3DLayout) throws IOException, UnsupportedOutputFormatException, NullFileWriteException {
		return convertTo3D(src, perform3DLayout);
	}

	public static DrawableMolecule copyMolecule(final DrawableMolecule src, final boolean perform3DLayout) throws IOException, UnsupportedOutputFormatException, NullFileWriteException {
		return convertTo3D(src, perform3DLayout);
	}

    /**
     * Converts a molecule to 3D via CACTUS. If the service cannot be reached, the copied molecule is returned as is.
     */
	public static DrawableMolecule convertTo3D(final DrawableMolecule src, final boolean perform3DLayout) throws IOException, UnsupportedOutputFormatException, NullFileWriteException {
		// All later steps work on the molecule from copy2, and this is what comes back if the
		// service check fails.
		final DrawableMolecule mol = src.copy2();
        boolean containsResonance = false;
        // Stops at the first resonance bond, since one is enough to trigger the Kekulé assigner.
        for (Bond bond : (ArrayList<Bond>) mol.getBondList()) {
			if (bond.getOrder() == BondOrder.RESONANCE) {
				containsResonance = true;
				break;
			}
        }
		// Runs before the service check, so even the fallback result has its bonds assigned.
		if (containsResonance) new KekuleAssigner(mol).assign();
		// check that the service is reachable
		Socket socket = null;
		try {
			// A plain connect to port 80 that is closed at once. Any exception, including a failed
			// name lookup, is printed and makes the method return the unconverted molecule.
			socket = new Socket("cactus.nci.nih.gov", 80);
			socket.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			if (socket != null) try {
				socket.close();
			} catch (final IOException ee) {}
			return mol;
        }
		// Writes the single molecule as SMILES into memory; that text becomes the query sent to
		// the service.
		final ChemDocument doc = FileFormat.SMILES.getWriter();
        final StringWriter strw = new StringWriter();
        final BufferedWriter bw = new BufferedWriter(strw);
        final ArrayList<DrawableMolecule> molecules = new ArrayList<DrawableMolecule>(1);
        molecules.add(mol);
		doc.write(bw, "", molecules, new ArrayList(0), new ExportOptions());
		// Closing the BufferedWriter flushes it. This must happen before toString, or buffered
		// SMILES text could be missing.
		bw.close();
        strw.close();
        final String smiles = strw.toString();
		// URL-encoding keeps characters such as # and + in SMILES intact. The query asks for an
		// SDF file with 3D coordinates.
		final String address = "http://" + "cactus.nci.nih.gov" + "/chemical/structure?string=" + URLEncoder.encode(smiles, "UTF-8") + "&representation=file&format=sdf&get3d=true";
        final String sdf = UrlUtils.readUrlContent(address, null);
        
        // Grow a new "3D" Molecule from sdfcontent
        final StringReader reader = new StringReader(sdf);
        final SDFileIO sxIO = new SDFileIO();
        // Passes the caller's flag on to the SDF reader.
        sxIO.setRead3D(perform3DLayout);
        final DrawableMolecule result3D = new DrawableMolecule(true);
		// Reading must finish before copyTo fills the new molecule's atom and bond lists.
		sxIO.read(new TokenReader(new BufferedReader(reader), null), true);
		reader.close();
        sxIO.copyTo(result3D.getAtoms(), result3D.getBondList());
        // Falls back to the program's own layout when the file brought no coordinates.
        if (!result3D.hasCoordinates()) result3D.updateLayout();

        return result3D;
    }
}
