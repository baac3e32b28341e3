package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * This action allows two atoms or two bonds to be 'glued' together.
 * If two atoms are selected then the fragment of the first atom is
 * moved onto the second one, which stays in place. If two bonds are
 * selected then the fragment of the first bond is laid onto the second
 * bond in both orientations, and the orientation which keeps the two
 * fragments farther apart is used.
 */
public final class JoinAction extends MenuAction {
  // Only need to set the name when initializing
  public JoinAction(AppContext soFar) {
    super(soFar, "Join"); }
  // Determine whether to join atoms or bonds based on what user selected
  @Override
  public final void perform() {
    // Grab the current selection
    ArrayList selectedAtoms = context.getSelection().getAtoms(),
              selectedBonds = context.getSelection().getBonds();
    // Check the quantity of items we actually selected - and respond
        
    // Join a pair of atoms
    if (selectedAtoms.size() == 2) {
      // Grab the action components
      DrawableAtom first, second;
      // Order of selection matters: the first atom's fragment moves and the first atom is replaced
      // by the second.
      first = (DrawableAtom)selectedAtoms.get(0);
      second = (DrawableAtom)selectedAtoms.get(1);
      
      // Store any new undo-able steps here
      ArrayList undoableEdits = new ArrayList();
      DrawableMolecule fragment = first.getFragment();
      
      // Atoms in the same fragment are merged without moving anything.
      if (!fragment.getAtoms().contains(second)) {
        // We have a different fragment, move it to connect to the target
        float dx = second.getPosition3D().x - first.getPosition3D().x;
        float dy = second.getPosition3D().y - first.getPosition3D().y;
        LayoutPlacement placeFragment = new LayoutPlacement(
             context, fragment.getAtoms(), new ArrayList(0));
        // The offset is the vector from the first atom to the second, so after moving, the two
        // atoms coincide.
        placeFragment.translate(dx, dy);
        undoableEdits.add(placeFragment);
      }
      
      // Re-connect any bonds to the target atom
      ArrayList removeBonds = new ArrayList(fragment.getBondList().size());
      Iterator bondIter = context.getMolecule().getBonds().iterator();
      while (bondIter.hasNext()) {
        DrawableBond currentBond = (DrawableBond)bondIter.next();
        
        // If the current bond connects to the moving atom
        // remove it if it connects both atoms
        if (currentBond.connects(first) && 
            currentBond.connects(second)) 
        { 
          // A bond between the two atoms would become a bond from an atom to itself, so it is
          // deleted.
          removeBonds.add(currentBond); }
        // Add a way to undo the transfer in the bonds' atoms if we
        // don't remove, but it does connect to the to-be-removed atom
        else if (currentBond.connects(first)) {
          // Every other bond of the first atom is moved over to the second atom.
          undoableEdits.add(new ReplaceAtomInBondEdit(
                                context, currentBond, first, second));
        }
      }
      
      // Un-flag the first atom since it has now been removed
      first.setFlagged(false);
      
      // Add an undo-able edit resulting from removing the duplicate
      // bond along with all of the other edits
      undoableEdits.add(new DeleteEdit(context,
                                 new ArrayList(0),
                                              removeBonds,
                                 new ArrayList(0)));
      // Create this fully merged group as an undo-able/redo-able action
      CompoundAction groupAction = new CompoundAction(
                                     context, "Joined two atoms", undoableEdits);
      // Do the actual action and then add this much change to the undo/redo stack
      groupAction.redo(); context.getUndoHistory().addEdit(groupAction, true);
      
      // Re-calculate the fragment we just modified
      second.getFragment().markNeedsUpdate();
      // Select the fragment
      context.getSelection().select(second.getFragment().getAtoms(),
                                    new ArrayList(0));
      
      // Request repainting and update the views
      context.repaint(); context.updateViews();
      
    // Join a pair of bonds in two fragments
    } else if ((selectedAtoms.size() == 4) && (selectedBonds.size() == 2)) {
      // Collect both of the bonds which we have selected
      DrawableBond firstBond, secondBond;
      // Grab our actual bonds
      firstBond = (DrawableBond)selectedBonds.get(0);
      // The two-bond case needs both bonds' four atoms selected too; any other selection does
      // nothing.
      secondBond = (DrawableBond)selectedBonds.get(1);
      // Join the bonds and align the molecules
      joinBonds(firstBond, secondBond);
    }
  }
  
  // Nothing extra to configure on the menu item
  @Override
  public final void configureMenuItem(JMenuItem target) {}
  @Override
  public final void configureMenuItemAt(JMenuItem target, int index) {}
  
  // Provide a short description, or none if we don't want one
  @Override
  public final String getDescription() {
    return null; }
  // Provide a 'quick key' or shortcut for the menu item
  // so that the user can invoke this action a different way
  @Override
  public final KeyStroke getAccelerator() {
    return KeyStroke.getKeyStroke(
            KeyEvent.VK_J, 
            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()); }

  // Moves the fragment of the first bond onto the second bond, then
  // replaces the first bond and its atoms by the second bond
  private void joinBonds(DrawableBond firstBond, 
                         DrawableBond secondBond) 
  {
    DrawableMolecule firstFrag, secondFrag;
    firstFrag = firstBond.getFirstAtom().getFragment();
    // Fragments are found from each bond's first atom; both bonds in one fragment stop the join.
    secondFrag = secondBond.getFirstAtom().getFragment();
    // Nothing to join if both bonds are part of the same fragment
    if (firstFrag == secondFrag) { return; }
    
    // We try both orientations of the first fragment on the second bond
    ArrayList undoableEdits, undoableForwardEdits, undoableFlippedEdits;
    undoableEdits = new ArrayList();
    undoableForwardEdits = new ArrayList(); 
    undoableFlippedEdits = new ArrayList();
    // This is for the forward or base transform
    double baseTest = 0;
    double alternateTest = 0;
    
    // Get the angles of both bonds so that the actual fragment
    // can be rotated to a comparable and related angle
    float firstRadAngle = (float)GeometryUtils.angleBetween(
                                        firstBond.getFirstAtom().getLocation(), 
                                        firstBond.getSecondAtom().getLocation(), 
                                        0.0, false);
    float secondRadAngle = (float)GeometryUtils.angleBetween(
                                        secondBond.getFirstAtom().getLocation(), 
                                        secondBond.getSecondAtom().getLocation(), 
                                        0.0, false);
    
    // Determine the angle (in radians) to rotate the molecule by
    // to match one of the bonds' angles to the other
    float rotateFirstRadians = secondRadAngle - firstRadAngle;
    // Rotate the first fragment around its center
    Point2f rotationOrigin = firstFrag.centerPoint(false);
    // The fragment is turned so the first bond points the same way as the second before the trial
    // move.
    firstFrag.rotateAround(rotationOrigin, rotateFirstRadians);
    undoableForwardEdits.add(new RotateEdit(context, rotationOrigin, rotateFirstRadians, 
                                            false, firstFrag.getAtoms(), 
                                                   new ArrayList(0)));
    // Now we have to move this fragment to be in position so we can 
    // check the total distance of all atoms to their partners in the
    // other fragment
    Point3f currentPos = firstBond.getPosition();
    Point3f targetPos = secondBond.getPosition();
    // Set the distance to try and move the initially selected bond to
    float dx = targetPos.x - currentPos.x, dy = targetPos.y - currentPos.y;
    LayoutPlacement firstLayout; 
    firstLayout = new LayoutPlacement(context, firstFrag.getAtoms(),
                                      new ArrayList(0));
    // Move to the distance to bring together same atoms in the target bond
    firstLayout.translate(dx, dy); firstLayout.redo();
    undoableForwardEdits.add(firstLayout);
    
    // Sum the distances between all atoms of both fragments
    double totalDistance = 0;
    Iterator firstFragAtomIter = firstFrag.getAtoms().iterator();
    while (firstFragAtomIter.hasNext()) {
      // Get the xy coordinates for this atom
      DrawableAtom firstFragAtom = (DrawableAtom)firstFragAtomIter.next();
      
      // Add the distance to every atom in the target fragment
      Iterator secondFragAtomIter = secondFrag.getAtoms().iterator();
      while (secondFragAtomIter.hasNext()) {
        DrawableAtom secondFragAtom = (DrawableAtom)secondFragAtomIter.next();
        totalDistance += firstFragAtom.getLocation().
                            distance(secondFragAtom.getLocation());
      }
    }
    // A larger summed distance between the fragments' atoms means less overlap after the join.
    baseTest = totalDistance;
    // Undo the trial placement
    new CompoundAction(context, "", undoableForwardEdits).undo(); 
        
    // Now we flip the fragment around 180 degrees and check again
    double totalFlippedD = 0;
    // Adding pi to the rotation reverses the bond's direction, testing the other way the bond can
    // lie.
    float flipAngle = (float)(rotateFirstRadians + Math.PI);
    // Rotate and get the new distances 
    firstFrag.rotateAround(rotationOrigin, flipAngle);
    undoableFlippedEdits.add(new RotateEdit(context, rotationOrigin, flipAngle, 
                               false, firstFrag.getAtoms(), 
                                      new ArrayList(0)));
    // Now we have to move this fragment to be in position so we can 
    // check the total distance of all atoms to their partners in the
    // other fragment
    currentPos = firstBond.getPosition(); targetPos = secondBond.getPosition();
    // Set the distance to try and move the initially selected bond to
    dx = targetPos.x - currentPos.x; dy = targetPos.y - currentPos.y;
    LayoutPlacement secondLayout;
    secondLayout = new LayoutPlacement(context, firstFrag.getAtoms(),
                                       new ArrayList(0));
    // Move to the distance to bring the initially selected bond together
    secondLayout.translate(dx, dy); 
    secondLayout.redo();
    undoableFlippedEdits.add(secondLayout);
    // Test the second flipped arrangement
    firstFragAtomIter = firstFrag.getAtoms().iterator();
    while (firstFragAtomIter.hasNext()) {
      // Get the xy coordinates for this atom
      DrawableAtom firstFragAtom = (DrawableAtom)firstFragAtomIter.next();
        
      // Add the distance to every atom in the target fragment
      Iterator secondFragAtomIter = secondFrag.getAtoms().iterator();
      while (secondFragAtomIter.hasNext()) {
        DrawableAtom secondFragAtom = (DrawableAtom)secondFragAtomIter.next();
        totalFlippedD += firstFragAtom.getLocation().
                            distance(secondFragAtom.getLocation());
      }
    }
    alternateTest = totalFlippedD;
    new CompoundAction(context, "", undoableFlippedEdits).undo(); 
    
    // Keep the orientation with the larger total distance
    if (baseTest > alternateTest) {
      // Ties go to the flipped orientation.
      undoableEdits.addAll(undoableForwardEdits); 
    } else {
      undoableEdits.addAll(undoableFlippedEdits);
    }
    
    // Remove the bond used to link the first fragment to the second
    undoableEdits.add(new RemoveBondEdit(context, firstBond)); 
    // Now we want to reconnect the other bonds of the first fragment
    // to the nearest atoms of the second bond
    
    // Make a set of all double distances so that we skip calculating
    // it more than once each time
    double d00 = firstBond.getFirstAtom().getLocation().distance(
                            secondBond.getFirstAtom().getLocation());
    // These distances are taken after both trials were undone, so they are measured in the
    // original positions.
    double d01 = firstBond.getFirstAtom().getLocation().distance(
                            secondBond.getSecondAtom().getLocation());
    
    // Go through the other bonds of the first fragment
    Iterator firstFragBondIter = firstFrag.getBondList().iterator();
    while (firstFragBondIter.hasNext()) {
      // Get the bond so we can examine its atoms,
      DrawableBond firstFragBond = (DrawableBond)firstFragBondIter.next();
      if (firstFragBond == firstBond) { continue; }
      
      DrawableAtom targetAtom, newTargetAtom;
      targetAtom = newTargetAtom = null;
      // Fragment bond intersects the target, we know its the first atom
      if (firstFragBond.connects(firstBond.getFirstAtom())) {
        // Get the bond's other atom, we know, it is the 1st atom
        targetAtom = firstBond.getFirstAtom();
        // Choose the atom of the other bond nearest to the first atom
        newTargetAtom = d00 < d01 ? secondBond.getFirstAtom() :
                        secondBond.getSecondAtom();
        
      // Fragment bond intersects the target, we know it is the second atom
      } else if (firstFragBond.connects(firstBond.getSecondAtom())) {
        // Get the bond's other atom, we know, it is the 2nd atom
        targetAtom = firstBond.getSecondAtom();
        // Choose the other atom of the other bond
        newTargetAtom = d00 < d01 ? secondBond.getSecondAtom() :
                        secondBond.getFirstAtom();
      }
      // If they don't match then ignore it
      if (targetAtom == null || newTargetAtom == null) { continue; }
      
      // Keep all of our undo-able edits together
      undoableEdits.add(new ReplaceAtomInBondEdit(context, firstFragBond,
                                                  targetAtom, newTargetAtom));
    }
    
    // Clear the flags of the removed bond and its atoms
    firstBond.setFlagged(false);
    firstBond.getFirstAtom().setFlagged(false);
    firstBond.getSecondAtom().setFlagged(false);
    
    // Remove the atoms of the first bond from the molecule
    context.getMolecule().getAtoms().remove(firstBond.getFirstAtom());
    // The first bond's atoms are removed directly from the list before the compound edit runs, so
    // undoing the edit does not put them back.
    context.getMolecule().getAtoms().remove(firstBond.getSecondAtom());
    
    // Add to the current action stack so that the system can undo or
    // redo it later, as needed, then do the change immediately
    CompoundAction groupAction = new CompoundAction(context, "Joined two bonds", 
                                                    undoableEdits);
    groupAction.redo(); context.getUndoHistory().addEdit(groupAction, true);

    // Re-Select the fragment
    context.getSelection().select(
        secondBond.getFirstAtom().getFragment().getAtoms(),
                                  new ArrayList(0));    
    
    // Request repainting and update the views
    context.repaint(); context.updateViews();
  }
}
