/*
 * Print-preview panel that draws the scene scaled to fit one page, clipped to the page margins and
 * shifted to the selected extra page's origin when one is selected.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

import gui.twod.PagePanel;

final class ScenePanel extends JPanel {
	private PrintPreviewAction owner;

	ScenePanel(PrintPreviewAction owner){
		super();
		
		this.owner = owner;
	}

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		double scaleX = (double)getWidth()/(double)AppSettings.pageWidth.value;
		double scaleY = (double)getHeight()/(double)AppSettings.pageHeight.value;
		// The smaller ratio keeps the whole page visible: a 600x400 panel for a 612x792 page uses
		// 400/792, about 0.505, for both axes.
		double scale = Math.min(scaleX, scaleY);
		g2.setColor(AppSettings.colorBackground.color);
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.scale(scale, scale);
		// The clip is set after scaling, so its rectangle is in page units: the page minus the
		// left, right, top and bottom margins.
		g2.setClip(new Rectangle2D.Float(AppSettings.marginLeft.value, AppSettings.marginTop.value, AppSettings.pageWidth.value-AppSettings.marginLeft.value-AppSettings.marginRight.value, AppSettings.pageHeight.value-AppSettings.marginTop.value-AppSettings.marginBottom.value));
		// -1 means no extra page is selected, so the scene is drawn at its own origin.
		if(owner.selectedIndex!=-1){
			PagePanel pp = owner.context.getMainWindow().getDrawingPanel().getAdditionalPages().get(owner.selectedIndex);
			Point p = pp.getOrigin();
			// The translation comes after the clip, so the margin clip stays fixed on the page
			// while the selected page's top-left moves to the origin.
			g2.translate(-p.x, -p.y);
		}

		//Actual scene painting
		RenderUtils.paintPages(g2, owner.context.getEditContext().getAtoms(), owner.context.getEditContext().getShapes());
	}
}
