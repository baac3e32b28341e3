/*
 * Runnable that applies a pending list of added and removed items to the document, but only if the
 * owner's drag has completed by the time it runs.
 */
package unnamed;

import java.util.ArrayList;

final class DeferredRefreshTask implements Runnable {

	private DelayedInvoke owner;
	private final ArrayList addedItems;
	private final ArrayList removedItems;

	DeferredRefreshTask(DelayedInvoke t, ArrayList current, ArrayList potentials) {
		owner = t;
		addedItems = current;
		removedItems = potentials;
	}

	@Override
	public final void run() {
		// If the drag is still in progress when this runs, the update is dropped rather than
		// retried.
		if (owner.owner.dragCompleted) {
			owner.owner.context.getDocument().update(addedItems, removedItems);
		}
	}
}
