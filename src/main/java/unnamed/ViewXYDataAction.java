/*
 * Menu action that opens one non-modal dialog per spectrum plot, each listing the plot's data
 * points in a read-only two-column X/Y table. A spectrum held as the edit state's second object is
 * shown alone; only when there is none are all non-expanded spectrum shapes in the document
 * collected.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;

public final class ViewXYDataAction extends MenuAction {

	public ViewXYDataAction(AppContext context) {
		super(context, "View XY Data");
	}

	@Override
	public final void perform() {
		ArrayList<SpectrumPlot> drawContexts = new ArrayList<SpectrumPlot>();
		if(context.getEditContext().getEditState().secondObject instanceof SpectrumPlot){
			drawContexts.add((SpectrumPlot) context.getEditContext().getEditState().secondObject);
		}
		// An empty list means the edit state holds no spectrum, so the document is scanned
		// instead.
		if(drawContexts.isEmpty()){
			ArrayList<DrawableShape> shapes = context.getDocument().getShapes();
			for(DrawableShape s:shapes){
				// Expanded spectra are skipped, and any shape of type SPECTRUM must be a
				// SpectrumPlot for the cast below.
				if(s.getShapeType()==ObjectType.SPECTRUM&&!s.isExpanded()){
					drawContexts.add((SpectrumPlot) s);
				}
			}
		}

		if(!drawContexts.isEmpty()){
			for(SpectrumPlot sd:drawContexts){
				BaseDialog dialog = new BaseDialog(context.getMainFrame().getFrame(), "Spectrum Data");
				dialog.setResizable(true);
				dialog.setModal(false);
				// One row per data point, X in column 0 and Y in column 1: a point (1.5, 20.0)
				// becomes row {1.5, 20.0}. Each point is cast to Point2f, so the list must hold
				// only Point2f values.
				Object[][] data = new Object[sd.getDataPoints().size()][2];
				for(int i=0;i<sd.getDataPoints().size();i++){
					data[i][0] = ((Point2f) sd.getDataPoints().get(i)).x;
					data[i][1] = ((Point2f) sd.getDataPoints().get(i)).y;
				}
				JXTable jxt = new JXTable(data, new String[]{"X", "Y"});
				jxt.setRolloverEnabled(true);
				jxt.setColumnControlVisible(true);
				jxt.setHorizontalScrollEnabled(true);
				jxt.setEditable(false);
				// Rows alternate white and a light blue for easier reading.
				jxt.setHighlighters(HighlighterFactory.createAlternateStriping(Color.WHITE, new Color(237,243,255)));
				SmallScrollPane scrollPane = new SmallScrollPane(jxt);
				// The 200 by 600 preferred size fixes the dialog's starting size, whatever the
				// number of rows.
				scrollPane.setPreferredSize(new Dimension(200, 600));
				JComponent contentPane = dialog.getContentPanel();
				contentPane.add(scrollPane, BorderLayout.CENTER);
				contentPane.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, "Close")}, null), BorderLayout.SOUTH);
				// packAll sizes each column to its content once the table is in place.
				jxt.packAll();
				ComponentUtil.centerOnScreen(dialog);
				// The dialog is non-modal, so setVisible returns at once and every dialog in the
				// loop opens together.
				dialog.setVisible(true);
			}
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {

	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int dim) {

	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
