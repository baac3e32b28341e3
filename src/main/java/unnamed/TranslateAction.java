/*
 * Undoable edit that moves atoms by a fixed vector. Redo adds the vector to each target's position
 * in place, and undo subtracts it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point3f;

/**
 * An action for translating atoms.
 */
public final class TranslateAction extends UndoableEdit {
	
	private final Point3f translation;
	/**
	 * Both lists are filled by addAll in the constructor, so later changes to the caller's lists
	 * don't change what is moved or described.
	 */
	private final ArrayList targets = new ArrayList();
	private final ArrayList secondaryTargets = new ArrayList();
	
	public TranslateAction(MainContext context, Point3f translation, ArrayList targets, ArrayList selectedAtoms) {
		super(context);
		this.translation = translation;
		this.targets.addAll(targets);
		secondaryTargets.addAll(selectedAtoms);
	}
	
	@Override
	public final void redo() {
		if(targets != null) {
			for(Iterator it = targets.iterator(); it.hasNext();) {
				((AtomShape)it.next()).getPosition().add(translation);
			}
		}
	}
	
	@Override
	public final String getDescription() {
		// The description names the moved selection and then the vector, formatted as "(x,y,z)".
		return "Translated " + describeSelection(targets, null, secondaryTargets, null, null) + " (" + translation.x + "," + translation.y + "," + translation.z + ")";
	}
	
	@Override
	public final void undo() {
		if(targets != null) {
			for(Iterator it = targets.iterator(); it.hasNext();) {
				((AtomShape)it.next()).getPosition().sub(translation);
			}
		}
	}
}
