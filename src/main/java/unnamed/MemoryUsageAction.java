/*
 * Shows the JVM's free, allocated, maximum and total free memory in megabytes, in a text dialog
 * over the main window.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class MemoryUsageAction extends MenuAction {
	public MemoryUsageAction(AppContext app) {
		super(app, "Memory");
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public final void perform() {
		Runtime runtime = Runtime.getRuntime();
		long max = runtime.maxMemory();
		long alloc = runtime.totalMemory();
		long free = runtime.freeMemory();
		StringBuilder message = new StringBuilder();
		// Each byte count is divided by 1024 * 1024 as a float before formatting, so 52428800
		// bytes shows as 50 MB.
		message.append("<b>Free Memory:</b> " + ServiceRegistry.dates.formatter.format(free / (1024F * 1024F)) + " MB\n");
		message.append("<b>Allocated Memory</b>: " + ServiceRegistry.dates.formatter.format(alloc / (1024F * 1024F)) + " MB\n");
		message.append("<b>Max Memory</b>: " + ServiceRegistry.dates.formatter.format(max / (1024F * 1024F)) + " MB\n");
		// Total free adds the unused part of the current heap to the room the heap may still grow
		// into: max 512, allocated 128 and free 40 give 40 + 384 = 424 MB.
		message.append("<b>Total Free Memory</b>: " + ServiceRegistry.dates.formatter.format((free + (max - alloc)) / (1024F * 1024F)) + " MB\n");
		ComponentUtil.showTextDialog("System Memory", message.toString(), context.getWindow().getFrame(), true);
	}

	@Override
	public void configureMenuItem(JMenuItem item) {
	}

	@Override
	public void configureMenuItemAt(JMenuItem item, int group) {
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
