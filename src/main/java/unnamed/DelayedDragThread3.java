/*
 * Thread that waits one second, then replays the stored mouse event through the palette's
 * mouseDragged if the palette's pressed flag is still set.
 */
package unnamed;

import java.awt.event.MouseEvent;

final class DelayedDragThread3 extends Thread {
    private QuickColorPalette owner;
    private final MouseEvent event;

    DelayedDragThread3(QuickColorPalette qualityColorPalette, MouseEvent event) {
        this.event = event;
        this.owner = qualityColorPalette;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1000L);
            // The press may have ended during the wait; then nothing is forwarded.
            if (!this.owner.pressed) {
                return;
            }

            this.owner.mouseDragged(this.event);
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
