package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDoodle;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void withoutALicenceTheStartStopsAtTheCheckAndBuildsNoWindow() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // the licence file is kept in the user's data folder; this runs only where none exists
        assumeFalse(AppSettings.elementTableFile.exists() || AppSettings.tautomerFile.exists());
        // main hands the start its splash tracker; with no splash screen it draws nothing
        Field progress = ChemDoodle.class.getDeclaredField("startupProgress");
        progress.setAccessible(true);
        // The field is set by reflection because main would have filled it, and main is not run
        // here.
        progress.set(null, new SplashProgress());
        ChemDoodle frame = new ChemDoodle();
        // code 0 is the one the launch answers with the activation window
        ActivationMessage refused = assertThrows(ActivationMessage.class, () -> frame.initialSetup(true));
        assertEquals(0, refused.getCode());
        // An empty content pane shows the window was never built past the check.
        assertEquals(0, frame.getContentPane().getComponentCount());
        // The frame is disposed so it does not outlive the test.
        frame.dispose();
    }

    @Test
    void theStartReachesTheHubBeforeTheWindowHasItsParts() {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // the start asks the hub to exit, or hands it the frame, before any document pane exists
        AppContext context = AppContext.instance();
        // With no frame on the document pane yet, the hub exists before the window gets its parts.
        assertNull(context.getDocumentPane().getFrame());
    }
}
