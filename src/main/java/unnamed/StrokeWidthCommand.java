/*
 * Undoable edit that sets one stroke width on a list of bonds. The constructor copies the list and
 * records each bond's old width by position, so undo restores the widths pair by pair and redo
 * applies the new width again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StrokeWidthCommand extends UndoableEdit {
	
	private final ArrayList bonds;
	private final float newWidth;
	private final float[] originalWidths;
	
	public StrokeWidthCommand(AppContext context, ArrayList bondsList,	float newWidth) {
		super(context);
		bonds = new ArrayList();
		this.newWidth = newWidth;
		// A null list gives an empty edit with no saved widths, so the loop below never reads the
		// null list.
		if (bondsList != null)
			bonds.addAll(bondsList);
		originalWidths = new float[bonds.size()];
		for (int i = 0; i < originalWidths.length; i++)
			originalWidths[i] = ((DrawableBond) bondsList.get(i)).getWidth();
	}

	@Override
	public final void redo() {
		Iterator iterator = bonds.iterator();
		DrawableBond bond;
		// The loop's update step sets each bond's width after the body has fetched that bond.
		for (; iterator.hasNext(); bond.setWidth(newWidth))
			bond = (DrawableBond)iterator.next();
	}

	@Override
	public final String getDescription() {
		StringBuilder builder = new StringBuilder("Changed the stroke width of ");
		builder.append(bonds.size());
		builder.append(" bonds");
		return builder.toString();
	}

	@Override
	public final void undo() {
		for (int i = 0; i < originalWidths.length; i++)
			((DrawableBond) bonds.get(i)).setWidth(originalWidths[i]);
	}

}
