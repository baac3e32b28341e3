package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * Orbitals drawn on an atom: sized and turned by their handle, filled where their flags say.
 */
class OrbitalMarkerTest {

	@Test
	void pOrbitalLobesFollowTheHandle() {
		// The handle lies 30 units below the centre. Each flag belongs to one lobe.
		AtomMarker p = AtomType.ATOMIC_P.createMarker(new Point2f(50, 50), new Point2f(50, 80), new boolean[] { true, false });
		ArrayList<Shape> lobes = new ArrayList<>();
		p.addShapes(lobes);
		assertEquals(2, lobes.size());
		// one lobe out to the handle, the other the same length the opposite way
		Rectangle2D towards = lobes.get(0).getBounds2D(), away = lobes.get(1).getBounds2D();
		assertEquals(80, towards.getMaxY(), 1e-3);
		// The opposite lobe has the same length, 50 - 30 = 20.
		assertEquals(20, away.getMinY(), 1e-3);
		// Both widths stay under 20, so each lobe is narrower than it is long.
		assertTrue(towards.getWidth() < 20 && away.getWidth() < 20);
	}

	@Test
	void onlyFlaggedLobesAreFilled() {
		// The handle is to the right, and only the first lobe, the one towards the handle, is
		// flagged.
		AtomMarker p = AtomType.ATOMIC_P.createMarker(new Point2f(50, 50), new Point2f(80, 50), new boolean[] { true, false });
		p.setBorderColor(Color.RED);
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 100, 100);
		p.drawHighlight(g);
		g.dispose();
		// x 65 lies inside the filled lobe towards the handle. x 35 lies inside the unflagged
		// lobe, which stays white.
		assertEquals(Color.RED.getRGB(), image.getRGB(65, 50));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(35, 50));
	}
}
