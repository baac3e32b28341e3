/*
 * Builds a molecule as a chain. lastAtom marks where the next bond attaches, and each added atom
 * becomes the new lastAtom. Static factories build a ring and a rotated 3D prism from the
 * configured bond length. setMolecule, resetLastAtom and validateLastAtom move lastAtom onto atoms
 * of an existing molecule.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class MoleculeBuilder {
   private DrawableMolecule molecule;
   private DrawableAtom lastAtom = null;
   private int threshold = 0;

   public MoleculeBuilder() {
      this.molecule = new DrawableMolecule(true);
   }

   /**
    * With a bond order and a previous atom, only a bond is added and the atom is not put in the
    * atom list; otherwise the atom is added unbonded. For example, addAtom(a, null) then
    * addAtom(b, order) leaves the atoms as [a] plus the bond a–b.
    */
   public final void addAtom(DrawableAtom atom, BondOrder order) {
      if (order != null && this.lastAtom != null) {
         DrawableBond bond = new DrawableBond(this.lastAtom, atom, order);
         this.molecule.getBondList().add(bond);
      } else {
         this.molecule.getAtoms().add(atom);
      }

      this.lastAtom = atom;
   }

   public final void bondToFirst(DrawableMolecule other, int index, BondOrder order) {
      // Bonds lastAtom to the first atom of other. other's atoms are not copied into this
      // molecule, and lastAtom stays the same.
      DrawableBond bond = new DrawableBond(this.lastAtom, (DrawableAtom)other.getAtoms().get(0), order);
      this.molecule.getBondList().add(bond);
   }

   public static DrawableMolecule createRing(int size) {
      // Fewer than three atoms cannot close a ring, so an empty molecule from the no-argument
      // constructor is returned.
      if (size < 3) {
         return new DrawableMolecule();
      } else {
         DrawableMolecule ring = new DrawableMolecule(true);
         DrawableAtom previous = null;

         for(int i = 0; i < size; ++i) {
            DrawableAtom atom = new DrawableAtom();
            ring.getAtoms().add(atom);
            if (previous != null) {
               DrawableBond bond = new DrawableBond(previous, atom);
               ring.getBondList().add(bond);
            }

            previous = atom;
         }

         // Closing bond from the last atom back to the first. For size 3 the bonds are 0–1, 1–2
         // and 2–0.
         ring.getBondList().add(new DrawableBond(previous, (DrawableAtom)ring.getAtoms().get(0)));
         return ring;
      }
   }

   public static DrawableMolecule createPrism(int size) {
      DrawableMolecule prism = new DrawableMolecule(true);
      // The radius is half the bond length divided by sin(π/size), which makes each polygon side
      // one bond length. For size 6, sin(π/6) is 0.5, so the radius equals the bond length.
      float[][] coordinates = GeometryUtils.ringCoordinates(size, (float)((double)(AppSettings.bondsLength.value / 2.0F) / Math.sin(Math.PI / (double)size)), new Point2f(), 0.0D, false);

      for(int i = 0; i < size; ++i) {
         // Each ring vertex gets a bottom atom at z = −L/2 and a top atom at z = +L/2, so the
         // vertical bond between them also has length L.
         DrawableAtom bottom = new DrawableAtom(coordinates[i][0], coordinates[i][1], -AppSettings.bondsLength.value / 2.0F);
         DrawableAtom top = new DrawableAtom(coordinates[i][0], coordinates[i][1], AppSettings.bondsLength.value / 2.0F);
         prism.getAtoms().add(bottom);
         prism.getAtoms().add(top);
         prism.getBondList().add(new DrawableBond(bottom, top));
         if (i > 0) {
            // Atoms are stored in bottom/top pairs, and the shift binds after the subtraction. So
            // index (i−1)·2 is the previous bottom atom and the index after it the previous top;
            // for i = 2 these are atoms 2 and 3.
            prism.getBondList().add(new DrawableBond(bottom, (DrawableAtom)prism.getAtoms().get(i - 1 << 1)));
            prism.getBondList().add(new DrawableBond(top, (DrawableAtom)prism.getAtoms().get((i - 1 << 1) + 1)));
         }
      }

      // size−2 and size−1 are the last bottom and top atoms, which closes both rings back to atoms
      // 0 and 1.
      prism.getBondList().add(new DrawableBond((DrawableAtom)prism.getAtoms().get(0), (DrawableAtom)prism.getAtoms().get(prism.getAtoms().size() - 2)));
      prism.getBondList().add(new DrawableBond((DrawableAtom)prism.getAtoms().get(1), (DrawableAtom)prism.getAtoms().get(prism.getAtoms().size() - 1)));
      // The angles are π/12 (15°) about z and 7π/12 (105°) about x, written as 3×3 row-major
      // matrices.
      DistanceMatrix rotationZ = new DistanceMatrix(new double[]{Math.cos(0.2617993877991494D), -Math.sin(0.2617993877991494D), 0.0D, Math.sin(0.2617993877991494D), Math.cos(0.2617993877991494D), 0.0D, 0.0D, 0.0D, 1.0D}, 3);
      DistanceMatrix rotationX = new DistanceMatrix(new double[]{1.0D, 0.0D, 0.0D, 0.0D, Math.cos(1.832595714594046D), -Math.sin(1.832595714594046D), 0.0D, Math.sin(1.832595714594046D), Math.cos(1.832595714594046D)}, 3);

      for(DrawableAtom atom : (ArrayList<DrawableAtom>)prism.getAtoms()) {
         // Each position is rotated about z first and then about x, before being written back to
         // the atom.
         DistanceMatrix rotated = rotationX.multiply(rotationZ.multiply(new ColumnVector(new float[]{atom.getPosition().x, atom.getPosition().y, atom.getPosition().z})));
         atom.moveToXYZ((float)rotated.get(0, 0), (float)rotated.get(1, 0), (float)rotated.get(2, 0));
      }

      return prism;
   }

   public final DrawableAtom getLastAtom() {
      return this.lastAtom;
   }

   public final DrawableMolecule getMolecule() {
      return this.molecule;
   }

   public final void resetLastAtom() {
      if (!this.molecule.getAtoms().isEmpty()) {
         // Points lastAtom at the final atom in the list. An empty molecule leaves lastAtom
         // unchanged, whereas setMolecule sets it to null.
         this.lastAtom = (DrawableAtom)this.molecule.getAtoms().get(this.molecule.getAtoms().size() - 1);
      }

   }

   public final void setMolecule(DrawableMolecule molecule) {
      this.molecule = molecule;
      if (!molecule.getAtoms().isEmpty()) {
         this.lastAtom = (DrawableAtom)molecule.getAtoms().get(this.molecule.getAtoms().size() - 1);
      } else {
         this.lastAtom = null;
      }

   }

   public final void validateLastAtom() {
      // The loop ends with lastAtom on the highest-index atom that still has free valence. If no
      // atom has any, lastAtom is unchanged. For example, with threshold 2, a first atom with free
      // valence 2 scores 0 and is skipped.
      for(int i = 0; i < this.molecule.getAtoms().size(); ++i) {
         DrawableAtom atom;
         // the first atom only counts once its free valence exceeds the threshold
         if ((atom = (DrawableAtom)this.molecule.getAtoms().get(i)).getFreeValence() - (i == 0 ? this.threshold : 0) > 0) {
            if (!this.molecule.getAtoms().contains(atom)) {
               throw new MoleculeBuildingError();
            }

            this.lastAtom = atom;
         }
      }

   }

   public final void setThreshold(int threshold) {
      this.threshold = threshold;
   }
}
