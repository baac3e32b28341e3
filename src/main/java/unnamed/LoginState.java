/*
 * Holds the signed-in user's name, session token and role. Many methods here are aliases of one
 * another: the session id maps to the token, the username maps to the name, and the validity and
 * sign-in checks all reduce to hasCredentials. It also tests once whether the resource test file
 * can be written, and caches the result.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;

public final class LoginState {

    private String name;

    private String token;

    private String role;

    /**
     * Null until canWriteFiles first runs; afterwards it holds the cached result.
     */
    private BooleanOption writeCheck = null;

    public final void clear() {

        name = null;

        token = null;

        role = null;

    }

    public final String getName() {

        return name;

    }

    public final String getToken() {

        return token;

    }

    public final boolean hasCredentials() {

        // Both name and token must be non-null; the role plays no part.
        return token != null && name != null;

    }

    /** Whether an online account is signed in: the same as hasCredentials. */
    public final boolean isSignedIn() {

        return hasCredentials();

    }

    public final boolean isLoggedIn() {

        return hasCredentials();

    }

    public static boolean isUnrestricted() {

        // Static and independent of the instance. It is true when the isotopeHalfLife setting
        // equals "-1" or when showElectronConfiguration is set.
        return AppSettings.isotopeHalfLife.value.equals("-1") ||
                AppSettings.showElectronConfiguration.value;

    }

    // The names the online requests use: the session is kept as the token, the user by name.

    public final String getSessionId() {

        return getToken();

    }

    public final void setSessionId(final String sessionId) {

        setToken(sessionId);

    }

    public final String getUsername() {

        return getName();

    }

    public final void setUsername(final String name) {

        setName(name);

    }

    public final boolean isValid() {

        return hasCredentials();

    }

    public final void logout() {

        clear();

    }

    public final void reset() {

        clear();

    }

    public final boolean isManager() {

        // Exact, case-sensitive match; a null role gives false.
        return role != null && role.equals("manager");

    }

    public final void setRole(final String role) {

        this.role = role;

    }

    public final void setName(final String name) {

        this.name = name;

    }

    public final void setToken(final String token) {

        this.token = token;

    }

    public final boolean canWriteFiles() {

        // The file test runs only on the first call; later calls return the cached value, even if
        // the file system changes in the meantime.
        if (writeCheck == null) {

            // Starts as true and becomes false only when an IOException is caught.
            writeCheck = new BooleanOption(true, "", "");

            try {

                // Removes any leftover test file, writes "test", checks canWrite and then deletes
                // the file; a failed check or a failed final delete is turned into an IOException
                // so the result becomes false.
                if (AppSettings.resourceTestFile.exists()) {

                    AppSettings.resourceTestFile.delete();

                }

                final FileWriter writer =
                        new FileWriter(AppSettings.resourceTestFile);

                writer.write("test");

                writer.close();

                if (!AppSettings.resourceTestFile.canWrite()) {

                    throw new IOException();

                }

                if (!AppSettings.resourceTestFile.delete()) {

                    throw new IOException();

                }

            } catch (IOException ex) {

                writeCheck.value = false;

            }

        }

        return writeCheck.value;

    }

}
