/*
 * Fills the size chooser whenever the paper combo fires. "Default" sets 612 by 792 pixels, a
 * PaperFormat entry applies itself to the chooser, and any other entry leaves it unchanged.
 */
package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

import unnamed.DimensionPanel;
import unnamed.PaperFormat;
import unnamed.RendererComboBox;

final class PaperSizeListener implements ActionListener {
	private final RendererComboBox combo;
	private final DimensionPanel sizeChooser;

	PaperSizeListener(DocumentPane owner, RendererComboBox combo,
			DimensionPanel sizeChooser) {
		this.combo = combo;
		this.sizeChooser = sizeChooser;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (combo.getSelectedItem().equals("Default"))
			sizeChooser.setMeasures(Measure.valueOf(612.0F, NonSI.PIXEL),
					Measure.valueOf(792.0F, NonSI.PIXEL));
		else if (combo.getSelectedItem() instanceof PaperFormat) {
			PaperFormat item = (PaperFormat) combo.getSelectedItem();
			item.applyTo(sizeChooser);
		}
	}
}
