/*
 * Button listener that exchanges the owner's width and height values, writes both into their text
 * fields and repaints the canvas.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SwapColorsListener implements ActionListener {
	private DimensionsPanel owner;

	SwapColorsListener(DimensionsPanel owner){
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The swap uses a temporary, so width 300 and height 200 become 200 and 300.
		int temp = owner.widthValue;
		owner.widthValue = owner.heightValue;
		owner.heightValue = temp;
		owner.widthField.setText(Integer.toString(owner.widthValue));
		owner.heightField.setText(Integer.toString(owner.heightValue));
		owner.canvas.repaint();
	}
}
