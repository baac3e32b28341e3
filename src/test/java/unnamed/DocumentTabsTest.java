package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.Test;

/**
 * The document tabs of the 3D window: new documents, switching between them and closing them.
 */
class DocumentTabsTest {

	@Test
	void newDocumentsOpenInFrontAndClosingOneMakesItsNeighbourCurrent() {
		// The tool bars and menus are Swing windows and menus: this runs only with a display
		// (under Xvfb, as the build is run).
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The parts the 3D window puts together at its start, in its order; those of a 3D window an
		// earlier test has opened stay, and its tabs and menu bar are put back afterwards.
		final MainContext context = MainContext.getInstance();
		// The 3D window is built only if no earlier test has built it.
		if (context.getPanels().getWindow() == null)
			context.initialize();
		final MainDocumentPanel shown = context.getPanels().getCanvas();
		final MainMenuBar menus = context.getPanels().getMenuBar();
		// A fresh panel starts its untitled numbering at 1, whatever earlier tests opened.
		final MainDocumentPanel tabs = new MainDocumentPanel(context);
		context.getPanels().setMainDocumentPanel(tabs);
		context.getPanels().setMenuBar(new MainMenuBar(context));
		try {
			final AbstractTool first = tabs.getCurrent();
			assertEquals("Untitled-1.ic3", first.getTitle());
			// Each of these calls adds a new untitled document, as the -3 title below shows.
			tabs.setModified(null, false);
			tabs.setModified(null, false);
			final AbstractTool newest = tabs.getCurrent();
			assertEquals("Untitled-3.ic3", newest.getTitle());
			// The newest document is in the front tab, at index 0.
			assertSame(newest, tabs.getDocuments().get(0));
			// Moving left from the front tab goes round to the last one, and right comes back.
			tabs.selectAdjacent(true);
			assertSame(first, tabs.getCurrent());
			tabs.selectAdjacent(false);
			assertSame(newest, tabs.getCurrent());
			// The scene is empty, so the front document closes without a question and the next one
			// becomes current.
			tabs.closeCurrent();
			assertEquals(2, tabs.getDocuments().size());
			// The neighbour that becomes current is the second document opened.
			assertEquals("Untitled-2.ic3", tabs.getCurrent().getTitle());
		} finally {
			// The panel and menu bar are restored even if an assertion fails, so later tests see
			// the window as they found it.
			context.getPanels().setMainDocumentPanel(shown);
			context.getPanels().setMenuBar(menus);
		}
	}
}
