/*
 * Reads and writes documents, choosing the parser by sniffing the stream's first line. A line
 * without an XML declaration sends the stream to a ChemDocumentLoader, whose results are copied
 * into the inherited atom, bond, shape and history lists. Otherwise the inherited XML parsing
 * fills those lists. Either way, coordinates can be rescaled when the inherited flag is set.
 * setContext later applies the outcome to the application, and the path it takes depends on the
 * loader field that read leaves behind. write rejects null arguments, optionally records the
 * centre of the items being written, and hands off to writeContents.
 */
package unnamed;

import gui.twod.ChemDocument;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JButton;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class DocumentReader
extends XmlChemDocument {
    /**
     * Non-null only after read has met a non-XML first line. setContext then forwards entirely to
     * it and skips every message and check of its own.
     */
    private ChemDocumentLoader loader;
    /**
     * Stored by setSubtitle and applied to the current document pane's document in setContext when
     * non-null.
     */
    private String subtitle;

    @Override
    public final void setContext(AppContext mainContext) {
        if (this.loader != null) {
            this.loader.setContext(mainContext);
            return;
        }
        // Cleared when the document's journal version is newer than the application's, so that at
        // most one version warning is shown.
        boolean bl = true;
        DocumentPrinter.setPortrait(AppSettings.printLandscape.value);
        mainContext.getHistory().reset();
        // Messages gathered in extra while reading are composed into a single error dialog. That
        // dialog carries a button that opens the saving preferences page.
        if (this.extra.getMessageCount() > 0) {
            this.extra.compose();
            MessageDialog messageDialog = new MessageDialog(MessageType.ERROR, this.extra, mainContext.getGui().getFrame(), new JButton[]{ComponentUtil.createPreferencesButton(mainContext, "File Preferences", PreferencesPage.SAVING)});
            messageDialog.show();
        }
        if (this.subtitle != null) {
            ((ChemDocument)mainContext.getGui().getDocumentPane().getDocument()).setSubtitle(this.subtitle);
        }
        // Compares the major versions (the text before the first '.') as numbers, and falls back
        // to a string comparison of the whole version only when the majors are equal. Example:
        // "5.1" against "4.9" warns because 5 > 4. "4.10" against "4.9" does not, since '1' sorts
        // before '9'. A version string with no '.' makes substring throw.
        if (this.journal != null) {
            int j2 = Integer.parseInt(AppSettings.versionNumber.value.substring(0, AppSettings.versionNumber.value.indexOf(46)));
            int j3 = Integer.parseInt(this.journal.substring(0, this.journal.indexOf(46)));
            if (j3 > j2 || j3 == j2 && this.journal.compareTo(AppSettings.versionNumber.value) > 0) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent("Version Incompatibility", "This ChemDoodle Document cannot be correctly opened with this version of ChemDoodle. Please upgrade to a more recent version."), mainContext.getGui().getFrame(), new JButton[0]);
                messageDialog.show();
                bl = false;
            }
        }
        // Only the major numbers are compared here. Example: author "6.0" against application
        // "5.2" warns, while "5.8" against "5.2" does not.
        if (bl && this.author != null) {
            int j4 = Integer.parseInt(AppSettings.versionNumber.value.substring(0, AppSettings.versionNumber.value.indexOf(46)));
            int j5 = Integer.parseInt(this.author.substring(0, this.author.indexOf(46)));
            if (j5 > j4) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent("Older Version Compatibility", "This ChemDoodle Document was created with a more recent version of ChemDoodle. Some objects or properties may be missing."), mainContext.getGui().getFrame(), new JButton[0]);
                messageDialog.show();
            }
        }
    }

    @Override
    public final void setOwner(MainContext mainContext) {
    }

    @Override
    public final void read(TokenReader tokenReader, boolean bl) throws IOException, NullFileWriteException {
        if (tokenReader == null) {
            throw new NullFileWriteException();
        }
        this.loader = null;
        // Only this first line decides the format. Any text that is not an XML declaration selects
        // the legacy loader.
        String string = tokenReader.readLine();
        if (!string.contains("<?xml")) {
            this.loader = new ChemDocumentLoader();
            // The loader receives the inverse of the flag, and its results are then copied into
            // this object's lists.
            this.loader.read(tokenReader, !this.flag);
            this.loader.copyTo(this.atoms, this.bonds, null, this.shapes, this.history);
            if (this.flag) {
                // Legacy coordinates are scaled by the bond length setting divided by 30. A
                // setting of 45, for example, gives 1.5. Atom and attachment z values are instead
                // multiplied by 0.001, and shapes have only their x and y scaled.
                float f2 = AppSettings.bondsLength.value / 30.0f;
                for (DrawableAtom drawableAtom : (Iterable<DrawableAtom>)this.atoms) {
                    drawableAtom.getPosition().x *= f2;
                    drawableAtom.getPosition().y *= f2;
                    Point3f point3f = drawableAtom.getPosition();
                    point3f.z = (float)((double)point3f.z * 1.0E-3);
                    for (Arrow arrow : (Iterable<Arrow>)drawableAtom.getAttachments()) {
                        arrow.getPosition().x *= f2;
                        arrow.getPosition().y *= f2;
                        Point3f point3f2 = arrow.getPosition();
                        point3f2.z = (float)((double)point3f2.z * 1.0E-3);
                    }
                }
                for (DrawableShape drawableShape : (Iterable<DrawableShape>)this.shapes) {
                    drawableShape.getStart().x *= f2;
                    drawableShape.getStart().y *= f2;
                    drawableShape.getEnd().x *= f2;
                    drawableShape.getEnd().y *= f2;
                }
            }
            // The legacy path ends here, so the bond sorting, offset syncing and closing of the
            // reader below do not happen for it.
            return;
        }
        // For XML, the inherited state and title are reset, and the reader is stored for relayout,
        // which fills the lists.
        this.reset();
        this.title = null;
        this.reader = tokenReader;
        this.relayout();
        // XML coordinates are multiplied by the full bond length setting, with no division by 30.
        // A stored x of 1.0 becomes 30 with a setting of 30.
        if (this.flag) {
            for (DrawableAtom drawableAtom : (Iterable<DrawableAtom>)this.atoms) {
                drawableAtom.getPosition().x *= AppSettings.bondsLength.value;
                drawableAtom.getPosition().y *= AppSettings.bondsLength.value;
                Point3f point3f = drawableAtom.getPosition();
                point3f.z = (float)((double)point3f.z * 1.0E-3);
                for (Arrow arrow : (Iterable<Arrow>)drawableAtom.getAttachments()) {
                    arrow.getPosition().x *= AppSettings.bondsLength.value;
                    arrow.getPosition().y *= AppSettings.bondsLength.value;
                    Point3f point3f2 = arrow.getPosition();
                    point3f2.z = (float)((double)point3f2.z * 1.0E-3);
                }
            }
            for (DrawableShape drawableShape : (Iterable<DrawableShape>)this.shapes) {
                drawableShape.getStart().x *= AppSettings.bondsLength.value;
                drawableShape.getStart().y *= AppSettings.bondsLength.value;
                drawableShape.getEnd().x *= AppSettings.bondsLength.value;
                drawableShape.getEnd().y *= AppSettings.bondsLength.value;
            }
        }
        // Only the first bond is checked for a "z_order" attribute. If it has one, the whole list
        // is sorted with BondZOrderComparator.
        if (!this.bonds.isEmpty() && ((DrawableBond)this.bonds.get(0)).getAttributes().containsKey("z_order")) {
            Collections.sort(this.bonds, new BondZOrderComparator());
        }
        // Offsets are synced after sorting and scaling, so they reflect the final bond positions.
        for (DrawableBond drawableBond : (Iterable<DrawableBond>)this.bonds) {
            for (Arrow arrow : (Iterable<Arrow>)drawableBond.getBonds()) {
                arrow.syncOffset();
            }
        }
        // Reached only on the XML path. An exception thrown earlier leaves the reader open.
        tokenReader.close();
    }

    @Override
    public final void write(BufferedWriter bufferedWriter, String string, ArrayList arrayList, ArrayList arrayList2, ExportOptions exportOptions) {
        try {
            if (bufferedWriter == null || string == null || arrayList == null || arrayList2 == null || exportOptions == null) {
                throw new NullFileWriteException(bufferedWriter, string, arrayList, arrayList2, exportOptions);
            }
            this.reset();
            if (this.flag) {
                // The centre of the union bounds of both lists is stored as the position. Bounds
                // spanning x 0..100 and y 20..60, for example, give (50, 40).
                Rectangle2D rectangle2D = GeometryUtils.unionBounds(arrayList, arrayList2, false);
                this.position = new Point2f((float)rectangle2D.getCenterX(), (float)rectangle2D.getCenterY());
            }
            this.writeContents(TagHandler.DOCUMENT, bufferedWriter, arrayList, arrayList2, exportOptions);
        } catch (Throwable throwable) {
            throw DocumentReader.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Public entry point that passes its arguments straight to read.
     */
    public final void readDocument(TokenReader tokenReader, boolean bl) throws IOException, NullFileWriteException {
        read(tokenReader, bl);
    }

    public final void setSubtitle(String string) {
        this.subtitle = string;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
