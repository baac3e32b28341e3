/*
 * Clears highlighting and locks on the document's atoms, restores the edit state's second object,
 * and runs an external command until it ends.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public class SelectionController {

	private ToolManagers displayModel;

	SelectionController(ToolManagers displayModel) {

		this.displayModel = displayModel;
	}

	private SelectionController() {
	}

	public final void clearSelections() {

		// Every atom in the main document loses both its highlight and its lock.
		for (DrawableAtom atom : this.displayModel.mainContext.getDocument().getAtoms()) {
			atom.setHighlighted(false);
			atom.setLocked(false);
		}

	}

	public final void resetDisplay() {
		// With no second object there is nothing to restore.
		if (this.displayModel.editState.secondObject == null) {
			return;
		}
		this.displayModel.editState.secondObject.setHidden(false);
		this.displayModel.editState.secondObject.setSelected2(false);
	}

	public static void runProcess(String[] cmdArray, boolean wait) {

		Process sub = null;

		try {
			// Standard error is merged into standard output, so a single stream carries all of the
			// child's output.
			sub = new ProcessBuilder(cmdArray).redirectErrorStream(true).start();
			byte[] buf = new byte[4096];
			// Output is read and discarded until end of stream, so the child cannot stall on a
			// full pipe before waitFor.
			while (sub.getInputStream().read(buf) != -1) {
			}
			sub.waitFor();
			sub.destroy();

		} catch (IOException e) {
			IOException e1 = e;

			e1.printStackTrace();
		} catch (InterruptedException e) {
			InterruptedException ex = e;

			ex.printStackTrace();
		}
		// This runs whether or not an exception was caught above.
		if (sub != null) {

			sub.destroy();
		}

	}

}
