/*
 * One step of a walk outward from a root atom: it carries the atom reached, a code for the path
 * taken and its depth. applyShift adds a coupling contribution to the root when the path code
 * matches a known pattern. Visited atoms are marked selected, so applyShift acts on an atom at
 * most once until the flag is cleared, and atoms already in a computed multiplet add nothing.
 * Paths from a hydrogen root reach hydrogen, fluorine or phosphorus; paths from a carbon root
 * reach only hydrogen of mass number 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

final class ProtonShiftRule {
   public BaseAtom atom;
   public String pathCode;
   public int depth;
   private PathFinder root;

   public ProtonShiftRule(PathFinder finder, BaseAtom atom, String pathCode, int depth) {
      this.root = finder;
      this.atom = atom;
      this.pathCode = pathCode;
      this.depth = depth;
   }

   /**
    * The selected flag is set before the later checks, so an atom turned away by them stays marked
    * and is ignored on any later call.
    */
   public final void applyShift(AtomTypeAssigner assigner, ArrayList multiplets) {
      if (this.atom.isSelected()) {
         return;
      }
      this.atom.setSelected(true);
      // Past the start (depth above zero), an atom already in the root's lines is skipped unless
      // its getMassNumber() is 2.
      if (this.depth > 0 && this.root.root.getLines().contains(this.atom) && this.atom.getMassNumber() != 2) {
         return;
      }
      GroupType[] types = assigner.getTypes();
      // The atom's GroupType comes from the assigner's array at the atom's index in its document's
      // atom list, so the array must follow that list's order.
      GroupType groupType = types[this.atom.getDocument().getAtoms().indexOf(this.atom)];
      Multiplet multiplet = null;
      Iterator iterator = multiplets.iterator();

      // The loop does not stop on a match, so when several multiplets hold the atom the last one
      // is used; null means that none holds it.
      while (iterator.hasNext()) {
         Multiplet candidate;
         if ((candidate = (Multiplet)iterator.next()).getLines().contains(this.atom)) {
            multiplet = candidate;
         }
      }

      Multiplet heteroMultiplet;
      if (multiplet != null && multiplet.isComputed()) {
         return;
      } else if (((BaseAtom)this.root.root.getLines().get(0)).getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
         if (this.atom.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
            if (this.atom.getMassNumber() == 2) {
               // A target hydrogen with mass number 2 takes its own small values, 1.0 for H1H and
               // 0.5 for H1C1H, with 1.0 as the second number instead of the 0.5 used elsewhere.
               if (this.pathCode.equals("H1H")) {
                  PathFinder.addShift(this.root, 1.0F, 1.0F, multiplet);
               } else if (this.pathCode.equals("H1C1H")) {
                  PathFinder.addShift(this.root, 0.5F, 1.0F, multiplet);
               }
            } else if (this.pathCode.equals("H1C1C1H")) {
               if (this.root.startNode != GroupType.ALDEHYDE && groupType != GroupType.ALDEHYDE) {
                  PathFinder.addShift(this.root, 7.0F, 0.5F, multiplet);
               } else {
                  PathFinder.addShift(this.root, 1.0F, 0.5F, multiplet);
               }
            } else if (!this.pathCode.equals("H1C3C1C1H") && !this.pathCode.equals("H1C1C3C1H")) {
               if (!this.pathCode.equals("H1O1C1H") && !this.pathCode.equals("H1C1O1H")) {
                  if (!this.pathCode.equals("H1N1C1H") && !this.pathCode.equals("H1C1N1H")) {
                     BondGeometry3 geometry;
                     if (this.pathCode.equals("H1C1H")) {
                        // Two hydrogens on one carbon give 0.5 when classifyGeometry calls them
                        // GEMINAL, else 12.0. Across H1C2C1H, CIS gives 8.0 and anything else
                        // gives 12.0.
                        if ((geometry = PathFinder.classifyGeometry(this.root, (BaseAtom)this.root.root.getLines().get(0), this.atom)) == BondGeometry3.GEMINAL) {
                           PathFinder.addShift(this.root, 0.5F, 0.5F, multiplet);
                        } else {
                           PathFinder.addShift(this.root, 12.0F, 0.5F, multiplet);
                        }
                     } else if (this.pathCode.equals("H1C2C1H")) {
                        if ((geometry = PathFinder.classifyGeometry(this.root, (BaseAtom)this.root.root.getLines().get(0), this.atom)) == BondGeometry3.CIS) {
                           PathFinder.addShift(this.root, 8.0F, 0.5F, multiplet);
                        } else {
                           PathFinder.addShift(this.root, 12.0F, 0.5F, multiplet);
                        }
                     } else if (!this.pathCode.equals("H1C2C1C1H") && !this.pathCode.equals("H1C1C2C1H")) {
                        if (!this.pathCode.equals("H1C3C1C1H") && !this.pathCode.equals("H1C1C3C1H")) {
                           // Paths through A-coded atoms joined by ':' give 9.0, 3.0 and 1.0 as
                           // the path lengthens; a path code not listed in this chain adds
                           // nothing.
                           if (this.pathCode.equals("H1A:A1H")) {
                              PathFinder.addShift(this.root, 9.0F, 0.5F, multiplet);
                           } else if (this.pathCode.equals("H1A:A:A1H")) {
                              PathFinder.addShift(this.root, 3.0F, 0.5F, multiplet);
                           } else if (this.pathCode.equals("H1A:A:A:A1H")) {
                              PathFinder.addShift(this.root, 1.0F, 0.5F, multiplet);
                           }
                        } else {
                           PathFinder.addShift(this.root, 3.0F, 0.5F, multiplet);
                        }
                     } else if (this.root.startNode != GroupType.ALDEHYDE && groupType != GroupType.ALDEHYDE) {
                        PathFinder.addShift(this.root, 2.0F, 0.5F, multiplet);
                     }
                  } else {
                     PathFinder.addShift(this.root, 6.0F, 0.5F, multiplet);
                  }
               } else {
                  PathFinder.addShift(this.root, 5.0F, 0.5F, multiplet);
               }
            } else {
               PathFinder.addShift(this.root, 3.0F, 0.5F, multiplet);
            }
         } else if (this.atom.getSymbol().equals(Element2.FLUORINE.getSymbol())) {
            (heteroMultiplet = new Multiplet(200.0F)).getLines().add(this.atom);
            // For fluorine and phosphorus targets, each contribution goes to heteroMultiplet, a
            // new Multiplet(200.0F) holding only that atom, rather than to any multiplet found
            // above.
            if (this.pathCode.equals("H1F")) {
               PathFinder.addShift(this.root, 200.0F, 0.5F, heteroMultiplet);
            } else if (this.pathCode.equals("H1C1F")) {
               PathFinder.addShift(this.root, 45.0F, 0.5F, heteroMultiplet);
            } else if (this.pathCode.equals("H1C1C1F")) {
               PathFinder.addShift(this.root, 25.0F, 0.5F, heteroMultiplet);
            }
         } else if (this.atom.getSymbol().equals(Element2.PHOSPHORUS.getSymbol())) {
            (heteroMultiplet = new Multiplet(200.0F)).getLines().add(this.atom);
            if (this.pathCode.equals("H1P")) {
               PathFinder.addShift(this.root, 190.0F, 0.5F, heteroMultiplet);
            } else if (this.pathCode.equals("H1C1P")) {
               PathFinder.addShift(this.root, 3.0F, 0.5F, heteroMultiplet);
            }
         }
      } else if (((BaseAtom)this.root.root.getLines().get(0)).getSymbol().equals(Element2.CARBON.getSymbol()) && this.atom.getSymbol().equals(Element2.HYDROGEN.getSymbol()) && this.atom.getMassNumber() == 2) {
         // A carbon root couples only to hydrogens of mass number 2: 31.845 for C1H and 4.0 for
         // C1C1H, each into a new Multiplet(-100.0F).
         if (this.pathCode.equals("C1H")) {
            PathFinder.addShift(this.root, 31.845F, 1.0F, new Multiplet(-100.0F));
         } else if (this.pathCode.equals("C1C1H")) {
            PathFinder.addShift(this.root, 4.0F, 1.0F, new Multiplet(-100.0F));
         }
      }
   }
}
