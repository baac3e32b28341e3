/*
 * Runs a fixed sequence of layout passes over a ChartBuilder's atoms and bonds. The passes set
 * each atom's bond angle from the largest gap between its neighbours, build a list of crossing
 * bonds for each bond, and choose a click point for certain double-type bonds. They then flag
 * carbons with two nearly opposite bonds of equal order, set label offsets for annotated bond
 * pairs, and finally move text boxes to atom positions. Every pass writes into the model's atom
 * and bond objects, and nothing is returned. layoutFragment and layoutAll run the same full pass.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.vecmath.Point2f;

/** Responsible for performing the molecular layout. */
public final class MoleculeLayouter {
	/**
	 * The drawing being laid out; every pass reads and changes its atoms and bonds lists.
	 */
	private ChartBuilder model;

	private MoleculeLayouter(final ChartBuilder model, final byte localizationStage) {
		this.model = model;
	}

	/** Performs a full layout on the ChartBuilder. */
	public final void layoutMolecule() {
		// With an empty model, every later pass is skipped, including applying text box positions.
		if (model.isEmpty()) {
			return;
		}
		// Each atom's bond angle is the first value of the largest gap among its neighbour angles,
		// normalized before it is stored.
		for (final DrawableAtom atom : model.atoms) {
			final double[] neighborAngles = GeometryUtils.neighborAngles(atom, false);
			final double[] angleGap = GeometryUtils.findLargestGap(neighborAngles);
			angleGap[0] = GeometryUtils.normalizeAngle(angleGap[0], false);
			atom.setBondAngle(angleGap[0]);
		}
		// Crossing lists are rebuilt from scratch on each run, so entries from an earlier layout
		// do not carry over.
		for (final DrawableBond bond : model.bonds) {
			bond.getRingAtoms().clear();
		}
		// j starts at i + 1, so each unordered pair of bonds is tested once.
		for (int i = 0; i < model.bonds.size(); i++) {
			final DrawableBond b1 = model.bonds.get(i);
			for (int j = i + 1; j < model.bonds.size(); j++) {
				final DrawableBond b2 = model.bonds.get(j);
				// skip bonds sharing an atom
				if (b2.hasAtom(b1.getFirstAtom()) || b2.hasAtom(b1.getSecondAtom())) {
					continue;
				}
				// When two bonds cross in 2D, the bond whose mean 3D z is lower or equal records
				// the other. For example, z means of 1.0 and 2.5 put b2 into b1's list, and a tie
				// also puts b2 into b1's list.
				if (b1.getLine().intersectsLine(b2.getLine())) {
					final float z1 = (b1.getFirstAtom().getPosition3D().z + b1.getSecondAtom().getPosition3D().z) / 2;
					final float z2 = (b2.getFirstAtom().getPosition3D().z + b2.getSecondAtom().getPosition3D().z) / 2;
					if (z1 <= z2) {
						b1.getRingAtoms().add(b2);
					} else {
						b2.getRingAtoms().add(b1);
					}
				}
			}
		}
		for (final DrawableBond bond : model.bonds) {
			// Only ring-free double bonds, and all resonance or bold-and-thin double bonds, get a
			// click point. The geometry is updated first so that its angle and midpoint are
			// current.
			if ((bond.getRings().isEmpty() && bond.getOrder() == BondOrder.DOUBLE)
					|| bond.getOrder() == BondOrder.RESONANCE
					|| bond.getOrder() == BondOrder.BOLD_AND_THIN_DOUBLE) {
				bond.getGeometry().update();
				// p1 and p2 lie 10 units from the midpoint in opposite directions set by the
				// geometry angle, with the y term negated relative to x.
				final float dy = (float) Math.sin(bond.getGeometry().angle) * 10;
				final float dx = (float) Math.cos(bond.getGeometry().angle) * 10;
				final Point2f p1 = new Point2f(bond.getGeometry().midX + dx, bond.getGeometry().midY - dy);
				final Point2f p2 = new Point2f(bond.getGeometry().midX - dx, bond.getGeometry().midY + dy);
				// Every neighbour atom reached through another bond votes for the nearer of the
				// two points; a tie in distance counts for p2.
				int numP1 = 0;
				int numP2 = 0;
				for (final BaseAtom a : (ArrayList<BaseAtom>) bond.getAtoms()) {
					for (final Bond b : a.getNeighbors()) {
						if (b != bond) {
							final BaseAtom n = b.getOtherAtom(a);
							final Point2f p = n.getPosition2D();
							if (p1.distance(p) < p2.distance(p)) {
								numP1++;
							} else {
								numP2++;
							}
						}
					}
				}
				// The click point goes to the side with more neighbours, so 3 against 1 picks p1.
				// On equal counts the existing click point is left as it was.
				if (numP1 != numP2) {
					bond.setClickPoint(numP1 > numP2 ? p1 : p2);
				}
			}
		}
		markLinearCarbons();
		adjustBondOffsets();
		applyAtomPositions();
	}

	/** The full layout, for a single fragment's atoms and bonds. */
	public final void layoutFragment() {
		layoutMolecule();
	}

	/** The full layout, for all the atoms and bonds given. */
	public final void layoutAll() {
		layoutMolecule();
	}

	/**
	 * Moves each atom's text box origin to the atom's 2D position and refreshes the box.
	 */
	public final void applyAtomPositions() {
		for (final DrawableAtom atom : model.atoms) {
			// apply the 2d position
			final Point2f p2d = atom.getPosition2D();
			atom.getTextBox().setOrigin(p2d);
			atom.getTextBox().refresh();
		}

	}

	/**
	 * Handles each annotated bond whose partner bond is also in the model and comes earlier in the
	 * list, so each pair is processed once, at its later bond. indexOf returns -1 for a partner
	 * that is absent, and -1 also satisfies < k, hence the separate contains test. Pairs whose
	 * first atom has no fragment get no offsets.
	 */
	private void adjustBondOffsets() {
		for (int k = 0; k < model.bonds.size(); k++) {
			final DrawableBond bond = model.bonds.get(k);
			if (bond.getAnnotation() != null
					&& model.bonds.indexOf(bond.getAnnotation().getBond()) < k
					&& model.bonds.contains(bond.getAnnotation().getBond())) {
				final DrawableBond myBond = bond;
				final DrawableBond otherBond = bond.getAnnotation().getBond();
				final DrawableMolecule myMolecule = myBond.getFirstAtom().getFragment();
				final ArrayList<Point2f> points = new ArrayList<Point2f>(4);
				if (myMolecule != null) {
					// When myBond.unused(otherBond) holds, both bonds get a third of their mean
					// length on each side; for example, lengths 30 and 60 give 15 each.
					if (myBond.unused((Bond) otherBond)) {
						final float offset = (bond.getBondLength() + otherBond.getBondLength()) / 2;
						bond.getAnnotation().setOffsets(offset / 3, offset / 3);
						otherBond.getAnnotation().setOffsets(offset / 3, offset / 3);
						continue;
					}
					// both bonds in the same fragment
					if (myMolecule.getBondList().contains(otherBond)) {
						double offsetMax = Double.MIN_VALUE;
						double offsetMin = Double.MAX_VALUE;
						boolean[] allowed = new boolean[model.atoms.size()];
						for (int i = 0; i < model.atoms.size(); i++) {
							if (connectsBothBonds(model.atoms.get(i), myBond, otherBond)) {
								allowed[i] = true;
							}
						}
						final Point2f enda = GeometryUtils.toPoint2f(myBond.getCenter());
						final Point2f endb = GeometryUtils.toPoint2f(otherBond.getCenter());
						for (int i = 0; i < allowed.length; i++) {
							if (allowed[i]) {
								final Rectangle2D bounds = model.atoms.get(i).getBounds();
								points.clear();
								// An atom without bounds contributes its position; otherwise it
								// contributes the four corners of its bounds.
								if (bounds == null) {
									points.add(model.atoms.get(i).getPosition2D());
								} else {
									points.add(new Point2f((float) bounds.getMinX(), (float) bounds
											.getMinY()));
									points.add(new Point2f((float) bounds.getMinX(), (float) bounds
											.getMaxY()));
									points.add(new Point2f((float) bounds.getMaxX(), (float) bounds
											.getMaxY()));
									points.add(new Point2f((float) bounds.getMaxX(), (float) bounds
											.getMinY()));
								}
								for (final Point2f p : points) {
									final double offset = GeometryUtils.signedEdgeOffset(p, enda,
											endb);
									offsetMax = Math.max(offsetMax, offset);
									offsetMin = Math.min(offsetMin, offset);
								}
							}
						}
						// Each offset clears the extreme signed distance on its side by 5 units.
						// For example, distances from -12 to 8 give offset1 17 and offset2 13. The
						// two values are swapped when the first bond's centre lies to the right of
						// the second's.
						double offset1 = -offsetMin + 5;
						double offset2 = offsetMax + 5;
						if (enda.x > endb.x) {
							final double temp = offset1;
							offset1 = offset2;
							offset2 = temp;
						}
						myBond.getAnnotation().setOffsets(offset2, offset1);
						otherBond.getAnnotation().setOffsets(offset1, offset2);
					}
					// bonds in different fragments
					else {
						// Different fragments: every atom of both fragments contributes, measured
						// against the same centre-to-centre line, and the offsets are derived as
						// in the same-fragment case.
						final DrawableMolecule otherMolecule = otherBond.getFirstAtom().getFragment();
						double offsetMax = Double.MIN_VALUE;
						double offsetMin = Double.MAX_VALUE;
						// myBond
						final Point2f enda = GeometryUtils.toPoint2f(myBond.getCenter());
						final Point2f endb = GeometryUtils.toPoint2f(otherBond.getCenter());
						for (final DrawableAtom atom : (ArrayList<DrawableAtom>) myMolecule.getAtoms()) {
							final Rectangle2D bounds = atom.getBounds();
							points.clear();
							if (bounds == null) {
								points.add(atom.getPosition2D());
							} else {
								points.add(new Point2f((float) bounds.getMinX(), (float) bounds.getMinY()));
								points.add(new Point2f((float) bounds.getMinX(), (float) bounds.getMaxY()));
								points.add(new Point2f((float) bounds.getMaxX(), (float) bounds.getMaxY()));
								points.add(new Point2f((float) bounds.getMaxX(), (float) bounds.getMinY()));
							}
							for (final Point2f p : points) {
								final double offset = GeometryUtils.signedEdgeOffset(p, enda, endb);
								offsetMax = Math.max(offsetMax, offset);
								offsetMin = Math.min(offsetMin, offset);
							}
						}
						// otherBond
						for (final DrawableAtom atom : (ArrayList<DrawableAtom>) otherMolecule.getAtoms()) {
							final Rectangle2D bounds = atom.getBounds();
							points.clear();
							if (bounds == null) {
								points.add(atom.getPosition2D());
							} else {
								points.add(new Point2f((float) bounds.getMinX(), (float) bounds
										.getMinY()));
								points.add(new Point2f((float) bounds.getMinX(), (float) bounds
										.getMaxY()));
								points.add(new Point2f((float) bounds.getMaxX(), (float) bounds
										.getMaxY()));
								points.add(new Point2f((float) bounds.getMaxX(), (float) bounds
										.getMinY()));
							}
							for (final Point2f p : points) {
								final double offset = GeometryUtils.signedEdgeOffset(p, enda, endb);
								offsetMax = Math.max(offsetMax, offset);
								offsetMin = Math.min(offsetMin, offset);
							}
						}
						double offset1 = -offsetMin + 5;
						double offset2 = offsetMax + 5;
						if (enda.x > endb.x) {
							final double temp = offset1;
							offset1 = offset2;
							offset2 = temp;
						}
						myBond.getAnnotation().setOffsets(offset2, offset1);
						otherBond.getAnnotation().setOffsets(offset1, offset2);
					}
				}
			}
		}
	}

	/**
	 * Breadth-first search from a that never crosses b1 or b2 but notes reaching either one; it
	 * returns true when both were reached. Bond selection flags mark traversed bonds, so every
	 * bond in a's fragment is deselected first, and the selection is left changed afterwards. The
	 * seen set queues each atom at most once.
	 */
	private static boolean connectsBothBonds(final DrawableAtom a, final DrawableBond b1,
			final DrawableBond b2) {
		boolean c1 = false;
		boolean c2 = false;
		for (final Bond b : (ArrayList<Bond>) a.getFragment().getBondList()) {
			b.setSelected(false);
		}
		final LinkedQueue queue = new LinkedQueue();
		queue.offer(a);
		final HashSet<BaseAtom> seen = new HashSet<BaseAtom>();
		seen.add(a);
		while (!queue.isEmpty()) {
			// Checked before each dequeue so the search stops as soon as both bonds have been met.
			// The check after the loop covers the case where the last atom processed met the
			// second bond.
			if (c1 && c2) {
				return true;
			}
			final BaseAtom atom = (BaseAtom) queue.remove();
			for (final Bond b : atom.getNeighbors()) {
				if (b == b1) {
					c1 = true;
					continue;
				} else if (b == b2) {
					c2 = true;
					continue;
				}
				if (!b.isSelected()) {
					b.setSelected(true);
					final BaseAtom other = b.getOtherAtom(atom);
					if (seen.add(other)) {
						queue.offer(other);
					}
				}
			}
		}
		if (c1 && c2) {
			return true;
		}
		return false;
	}

	/**
	 * Resets every atom's always-draw flag, then sets it for carbons that have exactly two
	 * neighbour angles differing by π within carbonsHiddenAngle and whose two neighbour bonds
	 * share an order. When carbonsViewLabels is -1, only the reset happens. For example, with a
	 * tolerance of 0.1, angles 0 and 3.1 differ by 3.1, which lies inside 3.04 to 3.24, so a
	 * carbon between two single bonds is flagged.
	 */
	private void markLinearCarbons() {
		for (final DrawableAtom atom : model.atoms) {
			atom.setAlwaysDraw(false);
			// get the bond angles
			double[] angles;
			Iterator<Bond> neighbors;
			// angles and neighbors are assigned inside the condition. Because of short-circuiting,
			// the iterator is created only after the earlier tests pass, and its two next calls
			// read the first two neighbour bonds.
			if (AppSettings.carbonsViewLabels.value != -1
					&& atom.getSymbol().equals(Element2.CARBON.getSymbol())
					&& (angles = GeometryUtils.neighborAngles(atom, false)) != null && angles.length == 2
					&& angles[1] - angles[0] >= Math.PI - AppSettings.carbonsHiddenAngle.value
					&& angles[1] - angles[0] <= Math.PI + AppSettings.carbonsHiddenAngle.value
					&& (neighbors = atom.getNeighbors().iterator()).next().getOrder() == neighbors.next()
							.getOrder()) {
				atom.setAlwaysDraw(true);
			}
		}
	}

	/**
	 * Package-level entry point; it delegates with 0 as the byte argument.
	 */
	MoleculeLayouter(final ChartBuilder model) {
		this(model, (byte) 0);
	}
}
