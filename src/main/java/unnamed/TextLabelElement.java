/*
 * Data group built with 9 and "text" whose children become one LabelShape appended to textLabels;
 * the other lists stay untouched.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public class TextLabelElement extends DataGroup {
	public TextLabelElement() {
		super(9, "text");
	}
	
	public TextLabelElement(final TextLabelContent ls, 
			final ObjCoords cs) {
		
		this();
		
		this.children.add(ls);
		this.children.add(cs);
	}
	
	@Override
	public final void applyLists(final ArrayList verteces, 
			final ArrayList faces, 
			final ArrayList textLabels, 
			final ArrayList bounds) {
		
		final LabelShape tl;
		tl = new LabelShape(new Point2f());
		applyChildren(tl, this.children);
		// With several TextLabelContent children, the last one's first value sets the text, and
		// that value must be a String.
		for (final Object child : this.children) {
			if (child instanceof TextLabelContent) {
				tl.setText((String) ((TextLabelContent) child).getValues().get(0),
						false);
			}
		}
		textLabels.add(tl);
	}
}
