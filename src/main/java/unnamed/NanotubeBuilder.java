/*
 * Builds a nanotube molecule as 3D atoms on a cylinder whose axis runs along y, in a zigzag or an
 * armchair pattern. The constructor's flag makes the pattern bonds single and locks the molecule,
 * or makes them double. buildNanotube places rows of 2n atoms at fixed angles and bonds them by
 * index arithmetic on the growing atom list. It then tilts the whole tube by a small fixed
 * rotation about the x axis.
 */
package unnamed;

import java.util.ArrayList;

// class NanotubeBuilder
public final class NanotubeBuilder {
	
	private final boolean singleBonds;

	public NanotubeBuilder(boolean single_bonds) {
		singleBonds = single_bonds;
	}
	
	public final DrawableMolecule buildNanotube(Chirality nanotube_type, int n, int m, int nanotube_height) {
		DrawableMolecule nanotube = new DrawableMolecule(!singleBonds);
		if (singleBonds) {
			nanotube.setLocked(true);
		}

		if (nanotube_type == null) {
			return null;
		}

		// Zero columns or zero rows give an empty molecule, and returning here also stops theta
		// below from being computed with n = 0.
		if (n == 0 || nanotube_height == 0) {
			return nanotube;
		}

		// .7 pads the radius slightly
		float radius = 0.7f * (float) Math.sqrt(Math.pow(n + m, 2) - n * m) / 2 * AppSettings.bondsLength.value / AppSettings.angstromsPerBondLength.value;
		// theta is the angle between columns, e.g. π/3 for n = 6. The radius above uses (n+m)² −
		// nm = n² + nm + m², so n = 5, m = 0 gives 0.7 × 5 / 2 = 1.75 before the bond-length
		// scaling.
		double theta = 2 * Math.PI / n;
        final BondOrder bO = singleBonds ? BondOrder.SINGLE : BondOrder.DOUBLE;

		double offset = Math.PI / 12;
		
		switch (nanotube_type) {
			case ZIGZAG:
                float bondDepth = AppSettings.bondsLength.value * 1.5f;
                float zigZagDisplacement = AppSettings.bondsLength.value / 4;
				for (int yIndex = 0; yIndex < nanotube_height; yIndex++) {
					for (int xIndex = 0; xIndex < n; xIndex++) {

                        // Each zigzag column adds an odd atom and an even atom half a column
                        // apart, a quarter bond above and below the row base, and they swap sides
                        // on every other row.
                        DrawableAtom oddAtom = createAtom(radius, offset + theta * xIndex, yIndex * bondDepth + zigZagDisplacement * ((yIndex % 2 == 0) ? 1 : -1));
                        DrawableAtom evenAtom = createAtom(radius, offset + theta * xIndex + theta / 2, yIndex * bondDepth + zigZagDisplacement * ((yIndex % 2 == 0) ? -1 :1));

                        nanotube.getAtoms().add(oddAtom);
                        nanotube.getAtoms().add(evenAtom);

                        // create "existing" bonds
                        nanotube.getBondList().add(new DrawableBond(oddAtom, evenAtom, bO));

                        // connect to the previous pair in this row
                        if (xIndex > 0) {
                            // After the pair is added, size−3 is the previous column's even atom.
                            // Once a row is done, its first atom (size − 2n) is bonded to its last
                            // atom to close the ring, e.g. atoms 0 and 5 when n = 3.
                            nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(nanotube.getAtoms().size() - 3), oddAtom));
                        }

                        // Each row holds exactly 2n atoms, so subtracting 2n reaches the same
                        // column one row down. Odd rows link odd atoms, and even rows link even
                        // atoms.
                        if (yIndex > 0) {
                            if (yIndex % 2 == 1) {
                                // add a bond between current = odd, and the second 'to last'
                                nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(nanotube.getAtoms().size() - 2 - (n << 1)), oddAtom));
                            } else {
                                // add a bond between current = even, and the last
                                nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(nanotube.getAtoms().size() - 1 - (n << 1)), evenAtom));
                            }
                        }
					}

                    // one more bond closes the ring of this row
                    nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(nanotube.getAtoms().size() - (n << 1)), (DrawableAtom) nanotube.getAtoms().get(nanotube.getAtoms().size() - 1)));
                }

				break;

			case ARMCHAIR:
				// Armchair pairs share one height and sit a third of a column apart, and rows are
				// √3/2 bond lengths apart.
				float bondSpan = (float) Math.sqrt(3) * AppSettings.bondsLength.value / 2;
				for (int yIndex = 0; yIndex < nanotube_height; yIndex++) {
					for (int xIndex = 0; xIndex < n; xIndex++) {

                        DrawableAtom oddAtom = createAtom(radius, offset + theta * xIndex, yIndex * bondSpan);
                        DrawableAtom evenAtom = createAtom(radius, offset + theta * xIndex + theta / 3, yIndex * bondSpan);

                        nanotube.getAtoms().add(oddAtom);
                        nanotube.getAtoms().add(evenAtom);

                        // Pair bonds take the chosen order on the first row and on a last row with
                        // an odd index; all other pair bonds are single.
                        nanotube.getBondList().add(new DrawableBond(oddAtom, evenAtom,
                            yIndex == 0 || (yIndex == nanotube_height - 1 && yIndex % 2 == 1) ? bO : BondOrder.SINGLE));
                    }

					// Atom k of row r sits at index r·2n + k. These loops bond the previous row to
					// this one with a one-atom shift that depends on row parity, plus one
					// wrap-around bond. Example with n = 2: row 1 gives 1–4, 2–5, 3–6 and 0–7; row
					// 2 gives 4–9, 5–10, 6–11 and 7–8.
					if (yIndex > 0) {
						if (yIndex % 2 == 0) {

							// Try to iterate in an identical fashion
							int startingAtom = (yIndex - 1) * n * 2;
							int endingAtom = yIndex * n * 2 + 1;
							for (int docIndex = 0; docIndex < n * 2 - 1; docIndex++) {
								nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(startingAtom + docIndex), (DrawableAtom) nanotube.getAtoms().get(endingAtom + docIndex), bO));
							}
                            nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(startingAtom + n * 2 - 1), (DrawableAtom) nanotube.getAtoms().get(endingAtom - 1), bO));
						} else {
							// Try to iterate in an identical fashion
							int startingAtom = (yIndex - 1) * n * 2 + 1;
							int endingAtom = yIndex * n * 2;
							for (int docIndex = 0; docIndex < n * 2 - 1; docIndex++) {
                                nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(startingAtom + docIndex), (DrawableAtom) nanotube.getAtoms().get(endingAtom + docIndex)));
							}
                            nanotube.getBondList().add(new DrawableBond((DrawableAtom) nanotube.getAtoms().get(startingAtom - 1), (DrawableAtom) nanotube.getAtoms().get(endingAtom + n * 2 - 1)));

						}
					}
					// The next row starts half a column further round after an even row, and back
					// at π/12 after an odd row.
					offset = (yIndex % 2 == 0 ? theta / 2 : 0) + Math.PI / 12;
				}
                break;
		}

		// the lines below slightly rotate the final molecule
        // this is a multiply matrix of [ 1 0 0; 0 cos(-a) -sin(-a); 0 sin(-a) cos(-a)] * vector i.e. rotation on the X axis
		DistanceMatrix matrixL = new DistanceMatrix(new double[] { 1, 0, 0, 0, Math.cos(-0.032724923474893676), -Math.sin(-0.032724923474893676), 0, Math.sin(-0.032724923474893676), Math.cos(-0.032724923474893676) }, 3);
		// Each position is multiplied by the fixed x-axis rotation matrix, and the three entries
		// of the 3×1 product are written back.
		for (DrawableAtom dAtom : (ArrayList<DrawableAtom>) nanotube.getAtoms()) {
			// rotate each atom position
			DistanceMatrix mat2 = matrixL.multiply(new ColumnVector(new float[] { dAtom.getPosition().x, dAtom.getPosition().y, dAtom.getPosition().z }));
			dAtom.setPosition((float) mat2.get(0, 0), (float) mat2.get(1, 0), (float) mat2.get(2, 0));
		}

		return nanotube;
	}

    private static DrawableAtom createAtom(float radius, double contStarter, float y) {
        return new DrawableAtom(radius * (float) Math.cos(contStarter), y, radius * (float) Math.sin(contStarter));
    }
}
