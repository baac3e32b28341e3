/*
 * Runs align, centre, distribute, grid and stack arrangements over atoms and shapes. Each entry
 * point builds a layout operation, applies it and records its edits with the undo manager. Most
 * wrap the edits in one compound entry; select records only the first edit. The context is then
 * refreshed, even when nothing moved. The methods after stack only forward to select, stack or
 * partition under other names.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Arranges atoms and shapes on the canvas and records each change as an
 * undoable edit.
 */
public final class ShapeArranger {

	private final AppContext	context;

	public ShapeArranger(final AppContext context) {
		this.context = context;
	}

	/**
	 * The add flag is not read here. Edits are recorded whenever the aligner produced any.
	 */
	public final void align(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction, final Alignment justify) {
		final Aligner arrange = new Aligner(atoms, shapes);
		arrange.setOrientation(direction);
		arrange.setAlignment(justify);
		arrange.apply();
		if (!arrange.getEdits().isEmpty()) {
			// Any justification other than the four sides keeps the "center" label. For example,
			// RIGHT gives "... by right-most points".
			String alignment = "center";
			if (justify == Alignment.RIGHT) {
				alignment = "right-most";
			} else if (justify == Alignment.LEFT) {
				alignment = "left-most";
			} else if (justify == Alignment.TOP) {
				alignment = "top-most";
			} else if (justify == Alignment.BOTTOM) {
				alignment = "bottom-most";
			}
			// created a compound action
			final CompoundAction ca = new CompoundAction(context, "Aligned " + UndoableEdit.describeSelection(null, null, shapes, atoms, null) + " " + direction
					+ " by " + alignment + " points", arrange.getEdits());
			context.getUndoManager().addEdit(ca, true);
		}
		context.refresh();
	}

	public final void select(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction) {
		// A null list falls back to the current selection's molecules or shapes.
		final CenterTranslateOperation select = new CenterTranslateOperation((atoms == null ? context.getSelection().getMolecules() : atoms), (shapes == null ? context.getSelection().getShapes() : shapes));
		select.setOrientation(direction);
		select.apply();
		if (add && !select.getEdits().isEmpty()) {
			// Only the first edit is recorded, and only when add is set.
			context.getUndoManager().addEdit((UndoableEdit) select.getEdits().get(0), true);
		}
		context.refresh();
	}

	public final void distribute(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction, final Double distance) {
		final DistributeLayout distribute = new DistributeLayout(atoms, shapes);
		distribute.setOrientation(direction);
		distribute.setDistance(distance);
		distribute.apply();
		// Like align, this ignores add. The distance goes to the layout as given, null included.
		if (!distribute.getEdits().isEmpty()) {
			final CompoundAction ca = new CompoundAction(context, "Distributed " + UndoableEdit.describeSelection(null, null, shapes, atoms, null) + " " + direction,
					distribute.getEdits());
			context.getUndoManager().addEdit(ca, true);
		}
		context.refresh();
	}

	public final void partition(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction, final int cellsPerRow) {
		final GridArrangement partition = new GridArrangement(atoms, shapes);
		partition.setOrientation(direction);
		partition.setCellsPerRow(cellsPerRow);
		partition.apply();
		// cellsPerRow goes to the grid as given. Like align, partition records edits whatever add
		// is.
		if (!partition.getEdits().isEmpty()) {
			final CompoundAction ca = new CompoundAction(context, "Partitioned " + UndoableEdit.describeSelection(null, null, shapes, atoms, null) + " into a grid",
					partition.getEdits());
			context.getUndoManager().addEdit(ca, true);
		}
		context.refresh();
	}

	public final void stack(final boolean add, final ArrayList atoms, final ArrayList shapes) {
		final Stacker stack = new Stacker(atoms, shapes);
		stack.apply();
		// Unlike align, distribute and partition, stacking records nothing when add is false.
		if (add && !stack.getEdits().isEmpty()) {
			final CompoundAction ca = new CompoundAction(context, "Stacked " + UndoableEdit.describeSelection(null, null, shapes, atoms, null), stack.getEdits());
			context.getUndoManager().addEdit(ca, true);
		}
		context.refresh();
	}

	// The names the menu actions and readers reach these arrangements under.
	public final void center(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction) {
		select(add, atoms, shapes, direction);
	}

	public final void arrangeAlong(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction) {
		select(add, atoms, shapes, direction);
	}

	public final void configure(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction) {
		select(add, atoms, shapes, direction);
	}

	public final void arrange(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction) {
		select(add, atoms, shapes, direction);
	}

	/**
	 * Without an axis, arrange stacks instead of centring.
	 */
	public final void arrange(final boolean add, final ArrayList atoms, final ArrayList shapes) {
		stack(add, atoms, shapes);
	}

	public final void arrangeInGrid(final boolean add, final ArrayList atoms, final ArrayList shapes, final Axis direction, final int cellsPerRow) {
		partition(add, atoms, shapes, direction, cellsPerRow);
	}
}
