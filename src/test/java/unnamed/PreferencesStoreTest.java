/*
 * Round-trips settings through the real preferences file named in AppSettings. Before each test
 * the user's file is kept as bytes (null if there is none), together with the two settings the
 * tests change. After each test these are put back, and the file is deleted if there was none.
 * save(true) stores the preferences and the document settings, save(false) keeps the document
 * settings already stored, and loadAll reads both back. The last test checks that
 * ProxyAuthenticator answers proxy requests and returns null to a server request.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.Authenticator;
import java.net.Authenticator.RequestorType;
import java.net.URL;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The preferences file of the editor: the settings are saved to it and loaded from it at the start.
 * Saving the preferences alone keeps the document settings the file already holds.
 */
class PreferencesStoreTest {

    /**
     * The user's file as it was before the test, or null when there was no file.
     */
    private byte[] userFile;
    private float bondLength;
    private boolean forceV3000;

    @BeforeEach
    void keepTheUsersFile() throws Exception {
        // Makes the folder, so that save can create the file where none existed.
        userFile = AppSettings.preferencesFile.exists() ? Files.readAllBytes(AppSettings.preferencesFile.toPath()) : null;
        AppSettings.preferencesFile.getParentFile().mkdirs();
        bondLength = AppSettings.bondsLength.value;
        forceV3000 = AppSettings.mdlForceV3000.value;
    }

    @AfterEach
    void putTheUsersFileBack() throws Exception {
        AppSettings.bondsLength.value = bondLength;
        AppSettings.mdlForceV3000.value = forceV3000;
        if (userFile == null) {
            Files.deleteIfExists(AppSettings.preferencesFile.toPath());
        } else {
            Files.write(AppSettings.preferencesFile.toPath(), userFile);
        }
    }

    @Test
    void savedSettingsAreLoadedAgain() {
        // a preference and a document setting
        AppSettings.mdlForceV3000.value = !forceV3000;
        AppSettings.bondsLength.value = 31f;
        // Both values are stored, then changed, so the load below has something to overwrite.
        new PreferencesStore(2).save(true);
        AppSettings.mdlForceV3000.value = forceV3000;
        AppSettings.bondsLength.value = 17f;
        // loadAll must bring back both saved values.
        new PreferencesStore(2).loadAll();
        assertEquals(!forceV3000, AppSettings.mdlForceV3000.value);
        assertEquals(31f, AppSettings.bondsLength.value);
    }

    @Test
    void savingThePreferencesAloneKeepsTheStoredDocumentSettings() {
        AppSettings.bondsLength.value = 31f;
        new PreferencesStore(2).save(true);
        AppSettings.bondsLength.value = 40f;
        AppSettings.mdlForceV3000.value = !forceV3000;
        // Stores the flipped V3000 preference, while the file keeps the bond length 31 from the
        // first save instead of the 40 now set.
        new PreferencesStore(2).save(false);
        // the drawing keeps what it has now
        assertEquals(40f, AppSettings.bondsLength.value);
        AppSettings.bondsLength.value = 17f;
        AppSettings.mdlForceV3000.value = forceV3000;
        new PreferencesStore(2).loadAll();
        // 31 comes from the first save and the flipped V3000 preference from the second.
        assertEquals(31f, AppSettings.bondsLength.value);
        assertEquals(!forceV3000, AppSettings.mdlForceV3000.value);
    }

    @Test
    void theProxyLogInIsGivenToTheProxyAloneAndNotToAWebServer() throws Exception {
        // what loadProxySettings installs for user.name and user.pass of the proxy settings
        Authenticator proxy = new ProxyAuthenticator("alice", "s3cret");
        // A request of type PROXY gets the configured user name.
        assertEquals("alice", Authenticator.requestPasswordAuthentication(proxy, "proxy", null, 3128, "http", "proxy", "basic",
                new URL("http://example.org/"), RequestorType.PROXY).getUserName());
        // A SERVER request gets null, so the proxy log-in is not handed to the web server.
        assertNull(Authenticator.requestPasswordAuthentication(proxy, "example.org", null, 80, "http", "lookup", "basic",
                new URL("http://example.org/"), RequestorType.SERVER));
    }
}
