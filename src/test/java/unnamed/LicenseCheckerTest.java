package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import org.junit.jupiter.api.Test;

/**
 * Start-up is refused with ActivationMessage when no licence file exists.
 */
class LicenseCheckerTest {

    @Test
    void withoutALicenceTheStartIsRefused() {
        // the licence file is kept in the user's data folder; this runs only where none exists
        assumeFalse(AppSettings.elementTableFile.exists());
        assertThrows(ActivationMessage.class, LicenseChecker::verifyLicense);
    }
}
