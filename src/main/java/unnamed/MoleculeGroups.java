package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class organizes the logic needed to determine the groups of
 * atoms in a molecule so that we can move, flip, or layout the groups
 * of atoms in various ways. It splits the atoms into terminal atoms,
 * ring groups, chains of saturatable atoms, bonded pairs and the
 * remaining atoms.
 */
public final class MoleculeGroups {
  // Store molecule to collect groups from
  private final DrawableMolecule molecule;
  // Store the groups of terminal atoms which have only 1 bond
  private final ArrayList terminalAtoms;
  // Store the groups of ring components
  private final ArrayList rings;
  // Store the chains of saturatable atoms
  private final ArrayList fusedGroups;
  // Store the group of bonds which fully connect pairs of atoms
  private final ArrayList bonds; 
  // Store any other remaining atoms
  private final ArrayList remainingAtoms;
  // Total count of all items when created
  private final int totalCount;
  // Mapping from each atom to its group for faster searching
  private final HashMap atomGroups;
  
  // Creates the object and allocates all of the needed collections
  protected MoleculeGroups(DrawableMolecule referencedMolecule) {
    // Hold a copy of the molecule
    molecule = referencedMolecule;
    // Allocate all arrays; apart from the remaining atoms they are
    // filled by the partitioning step of the processing
    remainingAtoms = new ArrayList(molecule.getAtoms());
    // Only the remaining atom list is filled here; partition fills the rest.
    terminalAtoms = new ArrayList();
    rings = new ArrayList(molecule.getGroups().size());
    fusedGroups = new ArrayList();
    bonds = new ArrayList();
    atomGroups = new HashMap(molecule.getAtoms().size());
    // Find total list component count
    totalCount = remainingAtoms.size() + terminalAtoms.size() +
                 rings.size() + fusedGroups.size() +
                 bonds.size() + atomGroups.size();
  }
  
  // This method performs the steps of identifying the component
  // lists and mapping each atom to its group
  public final void partition() {
    ArrayList tempGroup;
    
    // Collect terminal atoms
    tempGroup = remainingAtoms;
    // Iterating backwards lets atoms be removed by index without skipping the next one.
    for (int x = tempGroup.size() - 1; x >= 0; x--) {
      DrawableAtom currentAtom = (DrawableAtom)tempGroup.get(x);
      // Check if we should remove this atom from the remaining list or not
      if (currentAtom.getNeighbors().size() == 1) {
        terminalAtoms.add((DrawableAtom)tempGroup.remove(x));
      }
    }
    
    // Get the rings already in the group by doing a component find
    tempGroup = remainingAtoms;
    ComponentFinder finder = new ComponentFinder(molecule);
    // Each component found is a list of rings; all their atoms leave the remaining list.
    rings.addAll(finder.getComponents());
    
    // Remove all ring atoms from the remaining atoms
    Iterator ringGroupIter = rings.iterator();
    while (ringGroupIter.hasNext()) {
      ArrayList ringGroup = (ArrayList)ringGroupIter.next();
      
      // Remove each atom that is a part of every ring component group
      // from the remaining atom group
      Iterator ringsIter = ringGroup.iterator();
      while (ringsIter.hasNext()) {
        RingShape currentRing = (RingShape)ringsIter.next();
        Iterator atomsIter = currentRing.getAtoms().iterator();
        while (atomsIter.hasNext()) {
          tempGroup.remove((BaseAtom)atomsIter.next());
        }
      }
    }
    
    // Find the chain systems among the remaining atoms
    tempGroup = remainingAtoms;
    
    // Repeatedly take the longest chain of saturatable atoms out of the
    // remaining atoms, until no chain of three or more atoms is left
    boolean moreRemaining = true;
    // Each pass removes the longest chain, so later chains are found among fewer atoms; the loop
    // ends when no chain of three or more is left.
    while (moreRemaining) {
      ArrayList keptGroups = new ArrayList();
    
      // Chains start at saturatable atoms which have exactly one
      // saturatable neighbor among the remaining atoms
      Iterator candidateIter = tempGroup.iterator();
      while (candidateIter.hasNext()) {
        DrawableAtom currentAtom = (DrawableAtom)candidateIter.next();
        if (isSaturatable(currentAtom)) {
          
          // Count the neighbors which can't continue a chain
          int unsaturatedCount = 0;
          Iterator neighborIter = currentAtom.getNeighbors().iterator();
          while (neighborIter.hasNext()) {
            Bond bond = (Bond)neighborIter.next();
            DrawableAtom otherAtom = (DrawableAtom)bond.getOtherAtom(currentAtom);
            // See if this atom is saturatable or not
            if (!tempGroup.contains(otherAtom) || !isSaturatable(otherAtom)) { 
              unsaturatedCount++; }
          }
          // A start atom has exactly one neighbor that could continue the chain.
          if ((unsaturatedCount == (currentAtom.getNeighbors().size() - 1))) { 
            keptGroups.add(currentAtom); }
        }
      }
      // Follow every path of saturatable atoms out of each chain start
      // and keep the longest one which can't be extended any further
      candidateIter = keptGroups.iterator();
      ArrayList bestGroup = null;
      while (candidateIter.hasNext()) {
        // We can build out from this atom to find the paths
        ArrayList currentGroup = new ArrayList();
        ArrayList group = new ArrayList(1);
        group.add(candidateIter.next());
        currentGroup.add(group);
        
        while (!currentGroup.isEmpty()) {
          // Try to get the path so far
          ArrayList path = (ArrayList)currentGroup.remove(currentGroup.size() - 1);
          DrawableAtom currentAtom = (DrawableAtom)path.get(path.size() - 1);
          boolean foundPath = false;
          
          // Try to expand in all directions
          Iterator neighborIter = currentAtom.getNeighbors().iterator();
          while (neighborIter.hasNext()) {
            Bond outgoing = (Bond)neighborIter.next();
            DrawableAtom otherAtom = (DrawableAtom)outgoing.getOtherAtom(currentAtom);
                
            // If we can expand, then do that!
            if (!path.contains(otherAtom) && tempGroup.contains(otherAtom) &&
                isSaturatable(otherAtom))
            {
              foundPath = true;
              
              // Copy and extend the path
              ArrayList tempExp = new ArrayList(path.size() + 1);
              tempExp.addAll(path); tempExp.add(otherAtom);
              currentGroup.add(tempExp);
            }
          }
          
          // If we couldn't proceed, then this path is complete
          if (!foundPath) {
            // We don't want to search 2 atom groups because they
            // will be covered by the bonds test
            if (path.size() >= 3)  {
              // On equal length the earliest path found wins.
              if (bestGroup == null || path.size() > bestGroup.size()) {
                bestGroup = path; } 
            }
          }
        }
      }
      
      // Stop searching once nothing more is found
      if (bestGroup == null) {
        moreRemaining = false; continue; }
      // Remove all items in this chain from the remaining atoms
      tempGroup.removeAll(bestGroup);
      // Add the group of those chain atoms
      fusedGroups.add(bestGroup);
    }
    
    // Form bonds out of atoms which are part of a chain, then do 
    // any other items we need to create groups for
    ArrayList completeChainGroups;
    completeChainGroups = remainingAtoms;
    // The atoms left here are then paired by bonds; atoms paired are removed from the remaining
    // list.
    collectBonds(completeChainGroups);
    
    // Map each of the atoms to their groups
    mapGroups();
  }
  
  // Maps from the atoms to each of their groups
  private void mapGroups() {
    
    Iterator groupIter;
    // Add terminal groups as groups of size 1
    groupIter = terminalAtoms.iterator();
    while (groupIter.hasNext()) {
      ArrayList singleAtom = new ArrayList(1);
      singleAtom.add((DrawableAtom)groupIter.next());
      // Later groups overwrite earlier entries for the same atom, so the order of these loops
      // decides which group an atom maps to.
      atomGroups.put(singleAtom.get(0), singleAtom);
    }
    
    // Add all obvious groups of size 1
    groupIter = remainingAtoms.iterator();
    while (groupIter.hasNext()) {
      ArrayList singleAtom = new ArrayList(1);
      singleAtom.add((DrawableAtom)groupIter.next());
      atomGroups.put(singleAtom.get(0), singleAtom);
    }
    
    // Add chain groups with all of their atoms mapped
    groupIter = fusedGroups.iterator();
    while (groupIter.hasNext()) {
      ArrayList currentGroup = (ArrayList)groupIter.next();
      Iterator atomIter = currentGroup.iterator();
      while (atomIter.hasNext()) {
        atomGroups.put((DrawableAtom)atomIter.next(), currentGroup);
      }
    }
    
    // Add single bonds as groups of size 2
    groupIter = bonds.iterator();
    while (groupIter.hasNext()) {
      ArrayList pairGroup = new ArrayList(2);
      DrawableBond currentBond = (DrawableBond)groupIter.next();
      pairGroup.add(currentBond.getFirstAtom());
      pairGroup.add(currentBond.getSecondAtom());
      atomGroups.put(currentBond.getFirstAtom(), pairGroup);
      atomGroups.put(currentBond.getSecondAtom(), pairGroup);
    }
    
    // Add the atoms of each ring group as one group
    groupIter = rings.iterator();
    while (groupIter.hasNext()) {
      ArrayList ringAtoms = new ArrayList();
      ArrayList currentGroup = (ArrayList)groupIter.next();
      Iterator ringIter = currentGroup.iterator();
      while (ringIter.hasNext()) {
        RingShape currentRing = (RingShape)ringIter.next();
        Iterator atomIter = currentRing.getAtoms().iterator();
        while (atomIter.hasNext()) {
          DrawableAtom nextAtom = (DrawableAtom)atomIter.next();
          if (!ringAtoms.contains(nextAtom)) { 
            ringAtoms.add(nextAtom); }
        }
      }
      
      // Add this group to the atoms
      Iterator atomIter = ringAtoms.iterator();
      while (atomIter.hasNext()) {
        atomGroups.put((DrawableAtom)atomIter.next(), ringAtoms);
      }
    }
  }
  
  // Creates groups of bonds based on what items are left unintersected
  private void collectBonds(ArrayList targetGroup) {
    // Collect chain bonds
    ArrayList bondCandidates = new ArrayList();
    Iterator atomIter = targetGroup.iterator();
    while (atomIter.hasNext()) {
      DrawableAtom currentAtom = (DrawableAtom)atomIter.next();
      // See how many neighbors are outside the shown group
      int unsaturatedCount = 0;
      Iterator neighborIter = currentAtom.getNeighbors().iterator();
      while (neighborIter.hasNext()) {
        Bond bond = (Bond)neighborIter.next();
        DrawableAtom otherAtom = (DrawableAtom)bond.getOtherAtom(currentAtom);
        // Count the neighbor if it is outside the group
        if (!targetGroup.contains(otherAtom)) { 
          unsaturatedCount++; }
      }
      // Candidates are atoms with exactly one neighbor inside the group.
      if ((unsaturatedCount == (currentAtom.getNeighbors().size() - 1)))  { 
        bondCandidates.add(currentAtom); }
    }
    
    // Connect atoms with bonds
    atomIter = bondCandidates.iterator();
    while (atomIter.hasNext()) {
      DrawableAtom firstAtom = (DrawableAtom)atomIter.next();
      // See whether we can make a bond or not
      if (!targetGroup.contains(firstAtom)) { continue; };

      Iterator neighborIter = firstAtom.getNeighbors().iterator();
      while (neighborIter.hasNext()) {
        Bond bond = (Bond)neighborIter.next(); 
        DrawableAtom otherAtom = (DrawableAtom)bond.getOtherAtom(firstAtom);
        // See if the other part of the full bond is in the list, then 
        // make the bond
        if (targetGroup.contains(otherAtom)) { 
          bonds.add((DrawableBond)bond);
          // Removing both ends stops either atom from being used in a second pair.
          targetGroup.remove(bond.getFirstAtom());
          targetGroup.remove(bond.getSecondAtom());
        }
      }
    }
  }
  
  // Method which lets us identify 'saturatable' atoms
  private static boolean isSaturatable(DrawableAtom chkAtm) {
    // Only some uncharged atoms without triple bonds can be saturatable
    boolean result = false;
    Element2 atom1Type;
    // The element is looked up by the atom's symbol; an unknown symbol gives null and the atom
    // counts as not saturatable.
    atom1Type = ElementProperties.elementRadii.get(chkAtm.getSymbol());
    
    // Only carbon, nitrogen, oxygen and sulfur atoms are considered
    if ((atom1Type == Element2.CARBON) || 
        (atom1Type == Element2.NITROGEN) || 
        (atom1Type == Element2.OXYGEN) ||
        (atom1Type == Element2.SULFUR))
    {
      // Check whether the atom carries no charge
      boolean isUncharged = (chkAtm.getChargeValue() == (float)0);
      boolean hasNopMultipleBond = false;
      // Count the non-hydrogen and the halogen neighbors
      int nonHydrogenCount = 0, halogenCount = 0;
      
      Iterator bondIter = chkAtm.getNeighbors().iterator();
      while (bondIter.hasNext()) {
        Bond currentBond = (Bond)bondIter.next();
        // check if the bond order is higher than double, and
        // check if the bond has a hydrogen on the other end or not
        if (currentBond.getOrder().getValue() >
            BondOrder.DOUBLE.getValue()) {
          // Any bond of order above double rules the atom out.
          hasNopMultipleBond = true; }
        if (!currentBond.getOtherAtom(chkAtm).getSymbol().equals(
             Element2.HYDROGEN.getSymbol())) {
          nonHydrogenCount++; }
        if (currentBond.getOtherAtom(chkAtm).getSymbol().equals(
             Element2.FLUORINE.getSymbol()) ||
            currentBond.getOtherAtom(chkAtm).getSymbol().equals(
              Element2.CHLORINE.getSymbol()) ||
            currentBond.getOtherAtom(chkAtm).getSymbol().equals(
              Element2.BROMINE.getSymbol()) ||
            currentBond.getOtherAtom(chkAtm).getSymbol().equals(
	             Element2.IODINE.getSymbol()))
        {
          halogenCount++; }
      }
      if ((isUncharged) && (hasNopMultipleBond == false)) {
        // Carbon with 4 non-hydrogen neighbors needs at least 2 halogens,
        // otherwise fewer than 4 non-hydrogen neighbors are needed
        if (((atom1Type == Element2.CARBON) && (nonHydrogenCount == 4) &&
             (halogenCount >= 2)) || (nonHydrogenCount < 4))
        { result = true; }
      }
    }
    return result;
  }
  
  /**
   * Returns the list of all terminal atoms which have only 1 neighbor.
   * 
   * @return The list of all terminal atoms which have 1 neighbor
   */
  public final ArrayList getTerminalAtoms() {
    return terminalAtoms;
  }
  
  /**
   * Returns the ring component groups found in the molecule.
   * 
   * @return The list of rings found in the molecule
   */
  public final ArrayList<ArrayList<RingShape>> getRings() {
    return rings;
  }
  
  /**
   * Returns the list of all chains of three or more saturatable atoms.
   *
   * @return The list of chains of saturatable atoms in the molecule
   */
  public final ArrayList<ArrayList<BaseAtom>> getFusedGroups() {
    return fusedGroups;
  }
  
  /**
   * Returns the list of bonds which connect pairs of atoms. This list
   * only contains the bonds, and neither of pairs of atoms alone.
   * 
   * @return The list of fully connecting bonds in the molecule
   */
  public final ArrayList getBonds() {
    return bonds;
  }
  
  /**
   * Returns all of the other atoms that were not accounted for in the
   * previous lists.
   * 
   * @return The atoms not available in any of the other lists
   */
  public final ArrayList getRemainingAtoms() {
    return remainingAtoms;
  }
  
  /**
   * Returns a map which connects every atom in the molecule to the
   * group it belongs to. For example, each terminal atom would map to
   * a group of 1 item.
   * 
   * @return The map connecting every atom to its group
   */
  public final HashMap getAtomGroups() {
    return atomGroups;
  }
  
  /**
   * Returns the total number of items counted when this object was
   * created.
   * 
   * @return The count of items at creation
   */
  public final int getTotalCount() {
    return totalCount;
  }
}
