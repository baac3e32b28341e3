// Stand-in for the Mac host's full-screen switch (com.apple.eawt), which the served Mac extensions
// jar lacks: it exists only inside the Mac Java runtime, so elsewhere there is nothing to switch.
package com.apple.eawt;

import java.awt.Window;

public final class FullScreenUtilities {
    private FullScreenUtilities() {
    }

    public static void setWindowCanFullScreen(Window window, boolean canFullScreen) {
    }
}
