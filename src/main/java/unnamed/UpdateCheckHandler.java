package unnamed;

import java.awt.EventQueue;
import java.io.IOException;

import org.jdom.Element;

/**
 * Asks the update server for the newest version and offers the update when it is newer than this
 * one. A check the user asked for also reports that there is no update, or that the server could
 * not be reached; a check at start-up stays silent then, and leaves out a version the user chose
 * to skip.
 */
public final class UpdateCheckHandler extends Thread {

	private final Owner owner;
	private final boolean userInitiated;

	public UpdateCheckHandler(final Owner owner, final boolean userInitiated) {
		this.owner = owner;
		this.userInitiated = userInitiated;
	}

	@Override
	public final void run() {
		// run only calls check, so calling check directly does the same work on the caller's
		// thread.
		check();
	}

	public final void check() {
		new VersionRequest().execute();
	}

	/**
	 * Compares dotted version numbers part by part, so 7.10.0 is newer than 7.9.1.
	 */
	static boolean isNewer(final String version, final String current) {
		final String[] a = version.trim().split("\\.");
		final String[] b = current.trim().split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			// A missing part counts as 0, so 7.1 equals 7.1.0 and is not newer.
			final int x = i < a.length ? leadingNumber(a[i]) : 0;
			final int y = i < b.length ? leadingNumber(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		// Equal versions are not newer.
		return false;
	}

	private static int leadingNumber(final String part) {
		int end = 0;
		// Only the leading digits count: "3b" reads as 3, and a part with no leading digit reads
		// as 0.
		while (end < part.length() && Character.isDigit(part.charAt(end))) {
			end++;
		}
		return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
	}

	private void inform(final MessageType type, final MessageContent content) {
		// Swing dialogs must be built on the event dispatch thread, and this may be called from
		// the update thread.
		EventQueue.invokeLater(new MessageTask(type, content));
	}

	private final class MessageTask implements Runnable {
		private final MessageType type;
		private final MessageContent content;

		MessageTask(final MessageType type, final MessageContent content) {
			this.type = type;
			this.content = content;
		}

		@Override
		public final void run() {
			// With no owner or no frame, the dialog opens without a parent.
			new MessageDialog(type, content, owner == null || owner.getFrame() == null ? null : owner.getFrame().getFrame(), null).show();
		}
	}

	private final class VersionRequest extends RelayRequest {

		VersionRequest() {
			super(owner instanceof AppContext ? (AppContext) owner : null, RequestCode.VERSION);
		}

		@Override
		protected final void handleResponse(final Element root) {
			final Element versionElement = root.getChild("version");
			final String version = versionElement == null ? null : versionElement.getAttributeValue("value");
			// A reply without a version counts as up to date.
			if (version == null || !isNewer(version, AppSettings.versionNumber.value)) {
				if (userInitiated) {
					inform(MessageType.MESSAGE, new MessageContent("No Update", "ChemDoodle is up to date."));
				}
				return;
			}
			// Only a start-up check honours the skipped version. If the skip file can't be read,
			// the error is logged and the update is offered anyway.
			if (!userInitiated && AppSettings.skipVersionFile.exists()) {
				try {
					if (CanvasRenderer.readFileText(AppSettings.skipVersionFile).trim().equals(version)) {
						return;
					}
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
			EventQueue.invokeLater(new UpdateDialogTask(version));
		}

		@Override
		protected final void handleError(final ConnectionFailureDialog failure) {
			if (userInitiated) {
				failure.failUpdateCheck(0);
				inform(MessageType.ERROR, failure);
			}
		}
	}

	private final class UpdateDialogTask implements Runnable {
		private final String version;

		UpdateDialogTask(final String version) {
			this.version = version;
		}

		@Override
		public final void run() {
			new CheckForUpdatesAction(owner).createUpdateDialog(version, !userInitiated, false);
		}
	}
}
