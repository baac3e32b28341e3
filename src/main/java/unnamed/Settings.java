package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class Settings {

    /**
     * Converts a molecule to 3D via CACTUS. If the service cannot be reached, the copied molecule is returned as is.
     */
	public static DrawableMolecule convertTo3D(final DrawableMolecule src, final boolean perform3DLayout) throws IOException, UnsupportedOutputFormatException, NullFileWriteException {
		// Works on a copy, so src is never changed.
		final DrawableMolecule mol = src.copy2();
        boolean containsResonance = false;
        for (Bond bond : (ArrayList<Bond>) mol.getBonds()) {
			if (bond.getOrder() == BondOrder.RESONANCE) {
				containsResonance = true;
				break;
			}
        }
		// Resonance bonds get a Kekulé assignment before SMILES export. This step is skipped when
		// none are present.
		if (containsResonance) new KekuleAssigner(mol).assign();
		// check that the service is reachable
		Socket socket = null;
		try {
			// Reachability probe on port 80. Any failure prints the trace and returns the copy
			// without 3D coordinates.
			socket = new Socket("cactus.nci.nih.gov", 80);
			socket.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			if (socket != null) try {
				socket.close();
			} catch (final IOException ee) {}
			return mol;
        }
		final ChemDocument doc = FileFormat.SMILES.getWriter();
        final StringWriter strw = new StringWriter();
        final BufferedWriter bw = new BufferedWriter(strw);
        final ArrayList<DrawableMolecule> molecules = new ArrayList<DrawableMolecule>(1);
        molecules.add(mol);
		doc.write(bw, "", molecules, new ArrayList(0), new ExportOptions());
		bw.close();
        strw.close();
        final String smiles = strw.toString();
		// The SMILES is URL-encoded as UTF-8, and the service is asked for an SDF with 3D
		// coordinates.
		final String address = "http://" + "cactus.nci.nih.gov" + "/chemical/structure?string=" + URLEncoder.encode(smiles, "UTF-8") + "&representation=file&format=sdf&get3d=true";
        final String sdf = UrlUtils.readUrlContent(address, null);
        
        // Grow a new "3D" Molecule from sdfcontent
        final StringReader reader = new StringReader(sdf);
        final SDFileIO sxIO = new SDFileIO();
        sxIO.setRead3D(perform3DLayout);
        final DrawableMolecule result3D = new DrawableMolecule(true);
		sxIO.read(new TokenReader(new BufferedReader(reader), null), true);
		reader.close();
        sxIO.copyTo(result3D.getAtoms(), result3D.getBonds());
        // A layout is computed only when the parsed result has no coordinates.
        if (!result3D.hasCoordinates()) result3D.updateLayout();

        return result3D;
    }
}
