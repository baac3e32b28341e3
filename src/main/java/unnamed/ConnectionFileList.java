/*
 * Holds a list of atoms that must be added before loadFromFile runs. loadFromFile then bonds them
 * from the CONECT records of a file in the monomer directory, downloading the file first when it
 * is missing. Bonds go into a shared list given at construction. The O3' atom remembered from the
 * previous load is bonded to this load's P atom. Afterwards each atom's symbol is replaced by its
 * label and the list is emptied for the next load.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

final class ConnectionFileList extends ArrayList {

    private String fileName;
    private int count;
    /**
     * The O3' atom kept from the previous loadFromFile call; the next call bonds it to the P atom
     * it finds.
     */
    private DrawableAtom lastAtom;
    /**
     * Every bond made here is appended to this caller-owned list, and linkAtoms reads it to skip
     * duplicates.
     */
    private final ArrayList pairs;

    public ConnectionFileList(final ArrayList pairs) {
        this.pairs = pairs;
    }

    final void loadFromFile() {
        DrawableAtom lastAtom = null;
        final String pdbMonomersDir = AppSettings.pdbMonomersDir.getAbsolutePath();
        CanvasRenderer.ensureDirectory(pdbMonomersDir);
        final File file = new File(pdbMonomersDir + "/" + this.fileName);
        if (this.fileName != null && !file.exists()) {
            UrlUtils.downloadFile(PdbFile.monomerUrl + "/" + this.fileName,
                    file.getPath());
        }
        if (file.exists()) {
            try {
                final FileInputStream in = new FileInputStream(file);
                final BufferedInputStream bin = new BufferedInputStream(in);
                final InputStreamReader isr = new InputStreamReader(bin);
                final BufferedReader reader = new BufferedReader(isr);
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith(PdbRecordType.CONECT.getCode())) {
                        // The second token names the atom, the third is skipped, and each
                        // remaining token names an atom to bond to; for example, CONECT A X B C
                        // yields bonds A–B and A–C.
                        final StringTokenizer tokenizer = new StringTokenizer(line);
                        tokenizer.nextToken();
                        final String atomLabel = tokenizer.nextToken();
                        tokenizer.nextToken();
                        while (tokenizer.hasMoreTokens()) {
                            this.linkAtoms(atomLabel, tokenizer.nextToken(), this);
                        }
                    }
                }
                in.close();
                isr.close();
                bin.close();
                reader.close();
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        // An empty list skips linking, and the remembered atom then ends up null.
        if (!this.isEmpty()) {
            DrawableAtom firstDrawableAtom = null;
            // When several atoms have the symbol P, the last one is kept.
            for (DrawableAtom atom : (ArrayList<DrawableAtom>) this) {
                if (atom.getSymbol().equals("P")) {
                    firstDrawableAtom = atom;
                }
            }
            if (firstDrawableAtom != null && this.lastAtom != null) {
                this.pairs.add(new DrawableBond(this.lastAtom, firstDrawableAtom, BondOrder.SINGLE));
            }
            // O3' must be matched before setSymbol overwrites the symbol with the label.
            for (DrawableAtom atom : (ArrayList<DrawableAtom>) this) {
                if (atom.getSymbol().equals("O3'")) {
                    lastAtom = atom;
                }
                atom.setSymbol(atom.getLabel());
            }
            this.clear();
        }
        this.lastAtom = lastAtom;
    }

    /**
     * Finds the atoms whose symbols equal the two names, with the last match winning for each. It
     * adds a single bond between them unless a bond already connects both. Nothing is added when
     * either name matches no atom, or when both names are the same, because the else-if never sets
     * the second atom then.
     */
    private void linkAtoms(final String name, final String name2, final ArrayList list) {
        DrawableAtom atomOne = null;
        DrawableAtom atomTwo = null;
        for (DrawableAtom atom : (ArrayList<DrawableAtom>) list) {
            if (atom.getSymbol().equals(name)) {
                atomOne = atom;
            } else if (atom.getSymbol().equals(name2)) {
                atomTwo = atom;
            }
        }
        if (atomOne == null || atomTwo == null) {
            return;
        }
        boolean bondExists = false;
        for (final DrawableBond bond : (ArrayList<DrawableBond>) this.pairs) {
            if (bond.connects(atomOne) && bond.connects(atomTwo)) {
                bondExists = true;
            }
        }
        if (!bondExists) {
            this.pairs.add(new DrawableBond(atomOne, atomTwo, BondOrder.SINGLE));
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * Clearing the remembered atom makes the next load start a new chain, with no bond to the
     * previous one.
     */
    public final void resetLastAtom(final DrawableAtom lastAtom) {
        this.lastAtom = null;
    }

}
