package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Constructor;

import org.junit.jupiter.api.Test;

/** A document autosaved and never saved comes back as a document of its own on the next start. */
class AutosaveOfferedBackTest {

    @Test
    void theAutosaveOfTheFirstDocumentIsOpenedAgainOnTheNextStart() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            DocumentPane documents = app.getDocumentManager();
            ChemDocument first = (ChemDocument) documents.getCurrent();
            try {
                EditorWindow.pasteText("CCO");
                // what the autosave thread does every few minutes
                first.writeAutosave();
                DocumentReader autosave = new DocumentReader();
                autosave.read(new TokenReader(new File(AppSettings.autosavesDir, CanvasRenderer.stripExtension(first.getPrintable()) + "-autosave.icl")), true);
                assertEquals(1, autosave.getMolecules().size());
                // the next start, after the window has shown
                Constructor<?> refresh = Class.forName("gui.twod.RefreshTask").getDeclaredConstructors()[0];
                refresh.setAccessible(true);
                ((Runnable) refresh.newInstance(new Object[] {null})).run();
                ChemDocument restored = (ChemDocument) documents.getCurrent();
                assertNotSame(first, restored);
                assertEquals(CanvasRenderer.stripExtension(first.getPrintable()) + "-autosave", restored.getPrintable());
                assertEquals(3, app.getDocument().getAtoms().size());
                assertEquals(2, app.getDocument().getBonds().size());
            } finally {
                AbstractTool restored = documents.getCurrent();
                documents.select(first);
                if (restored != first)
                    documents.getDocuments().remove(restored);
                EditorWindow.close();
                for (File autosave : AppSettings.autosavesDir.listFiles())
                    autosave.delete();
            }
        });
    }
}
