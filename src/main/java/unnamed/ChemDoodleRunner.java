/*
 * Hooks the application into SingleInstance, keyed by the socket partner file setting. onLaunch
 * passes arguments to ChemDoodle.prepareLaunch, and onMessage passes received arguments to
 * ChemDoodle.startOnEventQueue.
 */
package unnamed;

import gui.twod.ChemDoodle;

public final class ChemDoodleRunner extends SingleInstance implements Runnable {
    
    public ChemDoodleRunner() {
        super(AppSettings.socketPartnerFile, true, false);
    }
    
    @Override
    protected final void onLaunch(String[] arguments) {
        ChemDoodle.prepareLaunch(arguments);
    }
    
    @Override
    protected final void onMessage(String[] arguments) {
        ChemDoodle.startOnEventQueue(arguments);
    }
}
