package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.SplashScreen;

/**
 * Splash screen progress tracker with a progress bar.
 */
public final class SplashProgress {
    private final SplashScreen splash;
    private Graphics2D graphics;
    private Dimension size;

    private String message = "Loading";
    /**
     * Starts at -1 so the first update shows an empty bar.
     */
    private int progress = -1;
    private int maxProgress = 28;
    private boolean failed;

    private final Color barColor = new Color(0, 60, 0);

    public SplashProgress() {
        // The splash screen is null when none is configured, and every method then does nothing.
        splash = SplashScreen.getSplashScreen();
        if (splash != null) {
            size = splash.getSize();
            graphics = splash.createGraphics();
        }
    }

    /**
     * Updates the progress bar and status message.
     *
     * @param message loading message
     * @param maxReset true to raise the progress maximum by one
     */
    public final void updateProgress(String message, boolean maxReset) {
        if (splash != null && splash.isVisible()) {
            if (maxReset) {
                // Raising the maximum lets extra loading steps fit without overflowing the bar.
                maxProgress++;
            }
            this.message = message;
            // After a failure the bar stops advancing, but the message still updates.
            if (!failed) {
                progress++;
            }
            update();
        }
    }

    /**
     * Marks a loading failure; the argument is not used.
     *
     * @param failed ignored
     */
    public final void setBusy(boolean failed) {
        this.failed = true;
    }

    /**
     * Redraws the splash screen contents.
     */
    private void update() {
        if (splash != null) {
            // Clear earlier messages and progress
            graphics.setComposite(AlphaComposite.Clear);
            // The Clear composite erases the previous frame; paint mode is restored before drawing
            // again.
            graphics.fillRect(0, 0, size.width, size.height);

            graphics.setPaintMode();
            graphics.setColor(Color.black);

            // Enable anti-aliasing for text
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            graphics.setFont(AppSettings.systemFont10);

            // The bar is 10 pixels high and sits 30 pixels above a bottom margin of 10.
            int progressBarTopy = size.height - 10 - 30;
            int progressBarLength = size.width - 50;

            // Version string
            graphics.drawString("Version " + AppSettings.versionNumber.value, 190, 57);

            graphics.setColor(Color.white);
            graphics.drawString(message, 30, size.height - 12);

            graphics.fillRect(25, progressBarTopy, progressBarLength, 10);
            graphics.setPaint(new GradientPaint(25.0f, progressBarTopy, Color.DARK_GRAY,
                    progressBarLength + 25, progressBarTopy + 10, barColor, false));

            // Red replaces the gradient, so a failed load shows a red bar.
            if (failed) {
                graphics.setColor(Color.red);
            }

            // Progress is clamped so the bar never passes its track. For example, with progress 14
            // of 28 on a 350-pixel track, the bar is 175 pixels long.
            if (progress > maxProgress) progress = maxProgress;
            int barLength = (int) Math.round((double) (progressBarLength * progress) / maxProgress);

            graphics.fillRect(25, progressBarTopy, barLength, 10);

            splash.update();
        }
    }

    /**
     * Closes the splash screen.
     */
    public final void close() {
        if (splash != null && splash.isVisible()) {
            splash.close();
        }
    }
}
