/*
 * Scene-file variant of XmlChemDocument. read clears the document, attaches a fresh RenderSettings
 * and the given reader, then calls relayout(). Both write methods clear the document and emit the
 * contents under the SCENE_3D tag. setContext scales atom positions and centers the viewport, and
 * setOwner hands the scene to the canvas.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class SceneWriter extends XmlChemDocument
{
    private RenderSettings scene;
    
    @Override
    public final void setContext(final AppContext ac) {
        // Each atom's 3D position is scaled in place, so a second call scales the positions again.
        final float scale = ChartUtil.getScale(false);
        for (final DrawableAtom a : (ArrayList<DrawableAtom>) this.atoms) {
            a.getPosition3D().scale(scale);
        }
        ac.getViewport().center(false, null, null, Axis.BOTH);
    }
    
    @Override
    public final void setOwner(final MainContext ac) {
        ac.getPanels().getCanvas().getCanvas().setScene(this.scene);
    }
    
    @Override
    public final void read(final TokenReader reader, final boolean workspace) throws IOException, NullFileWriteException {
        if (reader == null) {
            throw new NullFileWriteException();
        }
        this.clear();
        // Each read replaces the scene with new RenderSettings instead of keeping the previous
        // one. The reader is stored before relayout() runs and is closed after it.
        this.scene = new RenderSettings();
        this.reader = reader;
        this.relayout();
        reader.close();
    }
    
    @Override
    public final void write(final BufferedWriter writer, final String absolutePath, final ArrayList mols, final ArrayList rxns, final ExportOptions options) throws IOException, NullFileWriteException {
        if (writer == null || absolutePath == null || mols == null || rxns == null || options == null) {
            throw new NullFileWriteException(writer, absolutePath, mols, rxns, options);
        }
        this.clear();
        this.writeContents(TagHandler.SCENE_3D, writer, mols, rxns, options);
    }
    
    /**
     * Runs the same checks and steps as write.
     */
    public final void writeDocument(final BufferedWriter writer, final String absolutePath, final ArrayList mols, final ArrayList rxns, final ExportOptions options) throws IOException, NullFileWriteException {
        if (writer == null || absolutePath == null || mols == null || rxns == null || options == null) {
            throw new NullFileWriteException(writer, absolutePath, mols, rxns, options);
        }
        this.clear();
        this.writeContents(TagHandler.SCENE_3D, writer, mols, rxns, options);
    }
    
    @Override
    public final RenderSettings getViewSettings() {
        return this.scene;
    }

    /**
     * Returns the same object as getViewSettings. A scene set through setScene reaches the canvas
     * on the next setOwner call.
     */
    public final RenderSettings getScene() {
        return this.scene;
    }
    
    public final void setScene(final RenderSettings scene) {
        this.scene = scene;
    }
}
