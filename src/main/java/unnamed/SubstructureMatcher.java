package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 * This class encapsulates the logic for figuring out if and how one
 * substructure (or subgraph) maps to another. If we think of the
 * substructure as the first graph G1 and the molecule as the second
 * graph G2, then the matcher will try to map the substructure into the
 * molecule by finding where the subgraph is isomorphic to equivalent
 * subgraphs in the target molecule. Atoms and bonds are compared with
 * the comparators of the owning search.
 * 
 * @see SubgraphSearch
 */
final class SubstructureMatcher {
  // We keep the collection of the current mapping of substructure atoms
  // to molecule atoms. At each step of the algorithm we increase
  // the size of the collection mapping by one pair
  private final HashMap mapping;
  // Each atom stores information about which atoms attach to it, and
  // we keep a record of that information, to make the search smaller
  private final ArrayList valueFrontier;
  /**
   * Query atoms adjacent to the current mapping but not yet mapped; only its first entry is ever
   * used to build candidate pairs.
   */
  private final ArrayList keyFrontier;
  private final AbstractMolecule queryGraph;
  // Persists only during the algorithm, and let's us undo mappings
  private final Stack mappingStack;
  // States if we want to store the found matches or not
  private final boolean keepAllMatches;
  // States if we want to stop after creating a single match or not
  private final boolean stopAfterFirst;
  // States if we can create duplicate matches or not
  private final boolean uniqueOnly;
  // We don't belong to the other object, we just have a reference to it
  private SubgraphSearch state;
  
  // Constructor initializes our state
  public SubstructureMatcher(SubgraphSearch state, 
                             AbstractMolecule queryGraph,
                             boolean keepAll,
                             boolean stopAfterOne,
                             boolean allUnique)
  {
    // Keep a handle on the owner of this algorithm
    this.state = state;
    
    // Initialize our variables
    this.mapping = new HashMap(state.graph.getAtoms().size());
    // The owner's mapping list and match count are reset here, so one matcher per search run is
    // expected; a second matcher on the same owner discards the first one's results.
    this.queryGraph = queryGraph;
    this.keepAllMatches = keepAll;
    this.stopAfterFirst = stopAfterOne;
    this.uniqueOnly = allUnique;
    this.valueFrontier = new ArrayList(state.graph.getAtoms().size());
    this.keyFrontier = new ArrayList(queryGraph.getAtoms().size());
    this.mappingStack = new Stack();
    
    // Clear any results in the state and counter
    this.state.mappings.clear();
    this.state.matchCount = 0;
  }
  
  // Method does recursive search over the two input molecule graphs
  public final void search() {
    // Check if we are done
    if (stopAfterFirst && (state.matchCount) > 0 ) return;
    // A full mapping means every query atom has a partner; this is the only place a match is
    // counted or stored.
    if (mapping.size() == (queryGraph.getAtoms().size())) {
      boolean valid = true;
      
      // Check if this mapping is valid when we only take unique matches
      if (uniqueOnly) {
        // Uniqueness compares atom sets, not pairings: a mapping whose target atoms are all used
        // by an earlier stored match is rejected even if the pairing differs, so symmetric matches
        // of the same atoms count once.
        Iterator mappingIter = state.mappings.iterator();
        while (valid && mappingIter.hasNext()) {
          HashMap testMap = (HashMap)mappingIter.next();
          if (testMap.values().containsAll(this.mapping.values())) {
            // This mapping involves a previously used set of atoms
            valid = false; }
        }
      }
      // Store our solution after copying its contents
      if (valid) {
        // Unique mode must store matches even when the caller doesn't keep them, because the
        // duplicate test above reads the stored list.
        if (keepAllMatches || uniqueOnly) {
          // Don't store it if we don't really need it to save memory!
          state.mappings.add(new HashMap(this.mapping));
        }
        (state.matchCount)++;
      }
      return;
    }
    
    // If we don't get any candidate pairs then we are finished
    BaseAtom[][] candidatePairs = nextCandidatePairs();
    // An empty candidate list ends this branch without a match; it happens when the target
    // frontier is empty while query atoms remain unmapped.
    if (candidatePairs.length == 0) return;
    
    // Check which pairs are valid and then test them
    Iterator pairIter = Arrays.asList(candidatePairs).iterator();
    while (pairIter.hasNext()) {
      // The key is pushed before the pair is stored so that the pop below removes exactly this key
      // when the branch returns.
      BaseAtom[] currentPair = (BaseAtom[])pairIter.next();
      // Test if this pair is feasible, then accept or reject it
      if (isFeasible(currentPair)) {
        // Record the newly mapped pair
        this.mappingStack.push(currentPair[0]);
        this.mapping.put(currentPair[0], currentPair[1]);
        // Recalculate what should be searched next
        updateFrontiers();
        // Recursively go through the rest of the possibilities
        search();
        // Undo that last mapping as we go back up
        this.mapping.remove(this.mappingStack.pop());
        // Frontiers are rebuilt after undoing, because the sibling pairs in the outer loop were
        // built from the frontiers of this level and later choices read the frontiers again.
        updateFrontiers();
        // If we've found one we should stop searching here
        if (stopAfterFirst && state.matchCount > 0) return;
      }
    }
  }
  
  // Method to recalculate the unmapped atoms which are connected to
  // the atoms of the current mapping, on both sides of the mapping
  private void updateFrontiers() {
    // Zero out old values
    this.valueFrontier.clear();
    // Both frontiers are rebuilt from scratch each time, which costs a pass over every mapped
    // atom's bonds but keeps them consistent after an undo.
    this.keyFrontier.clear();
    // Search for incomplete pairs
    Iterator keyIter = this.mapping.keySet().iterator();
    while (keyIter.hasNext()) {
      BaseAtom key = (BaseAtom)keyIter.next();
      Iterator neighborIter = key.getNeighbors().iterator();
      while (neighborIter.hasNext()) {
        Bond bond = (Bond)neighborIter.next();
        BaseAtom otherAtom = bond.getOtherAtom(key);
        // If it isn't in the key frontier we have to add it
        if (!this.mapping.containsKey(otherAtom) &&
            !this.keyFrontier.contains(otherAtom))
        {
          // The contains check on the list keeps each atom once, even when it is bonded to several
          // mapped atoms.
          this.keyFrontier.add(otherAtom); }
      }
    }
    
    // Search for incomplete pairs
    Iterator valueIter = this.mapping.values().iterator();
    while (valueIter.hasNext()) {
      BaseAtom value = (BaseAtom)valueIter.next();
      Iterator neighborIter = value.getNeighbors().iterator();
      while (neighborIter.hasNext()) {
        Bond bond = (Bond)neighborIter.next();
        BaseAtom otherAtom = bond.getOtherAtom(value);
        // If it isn't in the value frontier we have to add it
        if (!this.mapping.containsValue(otherAtom) &&
            !this.valueFrontier.contains(otherAtom))
        {
          this.valueFrontier.add(otherAtom); }
      }
    }
  }
  
  // Method to get a list of candidate pairs to try, in the format
  // {{a1,b1},...} where a1 in from the query and b1 from the target
  private BaseAtom[][] nextCandidatePairs() {
    BaseAtom[][] candidatePairs;
    // Pair the first atom of the key frontier with the value frontier
    if (!keyFrontier.isEmpty()) {
      // One pair per target frontier atom, all using the same first query frontier atom; with an
      // empty target frontier the result is empty and the branch fails.
      candidatePairs = new BaseAtom[valueFrontier.size()][2];
      BaseAtom firstAtom = (BaseAtom)this.keyFrontier.get(0);
      
      // Add all mappings from that first atom to mappable atoms, if any
      for (int x = 0; x < valueFrontier.size(); x++) {
        candidatePairs[x][0] = firstAtom;
        candidatePairs[x][1] = (BaseAtom)valueFrontier.get(x);
      }

    } else if (mapping.size() < queryGraph.getAtoms().size()) {
      // Searching for new components of G1
      candidatePairs = new BaseAtom[state.graph.getAtoms().size() - 
                                    mapping.size()][2];
      // With no query frontier the search starts at the first unmapped query atom, so each
      // disconnected part of the query is started in turn.
      BaseAtom firstKeyAtom = null;
      Iterator keyIter = this.queryGraph.getAtoms().iterator();
      while (firstKeyAtom == null && keyIter.hasNext()) {
        BaseAtom currentKey = (BaseAtom)keyIter.next();
        if (!mapping.containsKey(currentKey)) firstKeyAtom = currentKey;
      }

      // Attempt to add all possible pairs that aren't already mapped
      Iterator valueIter = state.graph.getAtoms().iterator();
      int x = 0;
      while (valueIter.hasNext()) {
        BaseAtom currentValue = (BaseAtom)valueIter.next();
        
        // If the target atom is already mapped we can't test it again
        if ( mapping.isEmpty() || 
            !mapping.containsValue(currentValue))
        {
          // The array may end with unfilled rows left as null pairs if atoms were skipped; the
          // array size assumes every mapped target atom is skipped.
          candidatePairs[x][0] = firstKeyAtom;
          candidatePairs[x][1] = currentValue;
          x++;
        }
      }
    } else return new BaseAtom[0][0];
    // An empty array here tells the caller there is nothing left to try.
    return candidatePairs;
  }

  // Method to determine feasibility of a pair - returns a boolean
  private boolean isFeasible(BaseAtom[] feasibilityTestPair) {
    // Check if they're exactly equal by the specifications, accept/reject
    if (state.nodeComparator.compare(feasibilityTestPair[0], 
                                     feasibilityTestPair[1]) != 0)
    { 
      return false; 
    }
    // Clear the selection flag of all bonds of the second atom, since
    // it marks which of them are already used by a match
    Iterator secondAtomNeighborIter = 
              feasibilityTestPair[1].getNeighbors().iterator();
    // Clearing the flags first matters because the second pass below uses the flag to give each
    // target bond to only one query bond for this test.
    while (secondAtomNeighborIter.hasNext()) {
      ((Bond)secondAtomNeighborIter.next()).setSelected(false);
    }

    // These neighborhood pairs will be tested for previous consistency
    ArrayList neighborhoodPairs = new ArrayList(
                                      feasibilityTestPair[0].
                                          getNeighbors().size());
    
    // Test the neighbors of the first atom
    Iterator firstAtomNeighborIter = 
             feasibilityTestPair[0].getNeighbors().iterator();
    while (firstAtomNeighborIter.hasNext()) {
      Bond firstBond = (Bond)firstAtomNeighborIter.next();
      // The pair holds a query bond and the number of target bonds that could stand for it; a bond
      // with zero options makes the pair infeasible at once.
      Pair nhPair = new Pair(firstBond, 0);
      BaseAtom firstOtherAtom = firstBond.getOtherAtom(
                                         feasibilityTestPair[0]);
   
      // We test the neighboring atoms to see if the structures we are
      // testing against meet our specifications
      
      // First we test for the first atom's neighbors which have already
      // been mapped together by our algorithm
      if (this.mapping.containsKey(firstOtherAtom)) {
        // Iterate over all neighbors and count the consistent pairs
        secondAtomNeighborIter = 
           feasibilityTestPair[1].getNeighbors().iterator();
        while (secondAtomNeighborIter.hasNext()) {
          Bond secondBond = (Bond)secondAtomNeighborIter.next();
          
          // A mapped neighbor can only be matched by a bond leading to its mapped partner with a
          // comparable bond.
          if (!secondBond.isSelected() && 
              this.state.edgeComparator.compare(firstBond, 
                                          secondBond) == 0 &&
                                          
              this.mapping.get(firstOtherAtom) ==
              secondBond.getOtherAtom(feasibilityTestPair[1]))
          {
            // Increase the number of matching bonds we've found
            nhPair.setSecond(((Integer)nhPair.getSecond()).intValue() + 1);
          }
        }
      } else {
        // Check each neighbor of the second atom
        secondAtomNeighborIter =
            feasibilityTestPair[1].getNeighbors().iterator();
        // If the atom isn't mapped then the other atom must not be mapped
        // either, and both the bonds and the atoms have to match
        while (secondAtomNeighborIter.hasNext()) {
          Bond secondBond = (Bond)secondAtomNeighborIter.next();
          
          // An unmapped neighbor needs a target bond to an unmapped atom where both the bond and
          // the atom compare equal.
          if (!secondBond.isSelected() && 
             !this.mapping.containsValue(
                 secondBond.getOtherAtom(feasibilityTestPair[1])) &&
                 
             this.state.edgeComparator.compare(firstBond, 
                                          secondBond) == 0 &&
                                          
             this.state.nodeComparator.compare(firstOtherAtom, 
                  secondBond.getOtherAtom(feasibilityTestPair[1])) == 0)
          { 
            // Increase the number of matching bonds we've found
            nhPair.setSecond(((Integer)nhPair.getSecond()).intValue() + 1);
          }
        }
      }
      
      // If nothing matched then we should stop and return false
      if (((Integer)nhPair.getSecond()).intValue() == 0) {
        // Any query bond with no possible partner rejects the pair without the costlier assignment
        // pass.
        return false; }
      // If all is well we store the number of neighbors which match
      neighborhoodPairs.add(nhPair);
    }
    
    // Sort by number of matching neighbors
    Collections.sort(neighborhoodPairs, new NHValueComparator(this));
    // Try uniquely matching them, now that they're ordered we 'lock'
    // certain matches
    Iterator nhIter = neighborhoodPairs.iterator();
    
    // Examine the neighborhood of the atoms in the test match pair
    while (nhIter.hasNext()) {
      Pair nhPair = (Pair)nhIter.next();
      Bond firstBond = (Bond)nhPair.getFirst();
      BaseAtom firstOtherAtom = 
               firstBond.getOtherAtom(feasibilityTestPair[0]);
      
      // Bonds are assigned greedily in order of fewest options, so tightly constrained bonds claim
      // their partner first; the greedy choice is not backtracked.
      if (this.mapping.containsKey(firstOtherAtom)) {
        boolean testResult = false;
        // Iterate over all total neighbors to find consistency
        secondAtomNeighborIter =
            feasibilityTestPair[1].getNeighbors().iterator();
        
        // Each of these bonds will be used to match only one bond of
        // the first atom, so we set a flag when it is used
        while (secondAtomNeighborIter.hasNext()) {
          Bond secondBond = (Bond)secondAtomNeighborIter.next();
          
          if (!secondBond.isSelected() && 
              this.state.edgeComparator.compare(firstBond, 
                                          secondBond) == 0 &&
                                          
              this.mapping.get(firstOtherAtom) == 
              secondBond.getOtherAtom(feasibilityTestPair[1]))
          {
            testResult = true;
            // The flag stops a second query bond from claiming this target bond within this test.
            secondBond.setSelected(true);
            break;
          }
        }
        
        if (!testResult) {
          // One query bond left without an unused partner is enough to reject the pair.
          return false; }
      } else {
        // If the atom isn't mapped then it has to be related to another
        // atom to be relevant
        boolean testResult = false;
        // Iterate over all total neighbors until you find consistency
        secondAtomNeighborIter = 
             feasibilityTestPair[1].getNeighbors().iterator();
        
        // Each of these bonds will have to be used to match one of the
        // bonds in the first atom's neighborhoods - and only one of
        // them - so we set a flag when it is used
        while (secondAtomNeighborIter.hasNext()) {
          Bond secondBond = (Bond)secondAtomNeighborIter.next();
          
          if (!secondBond.isSelected() && 
             !this.mapping.containsValue(
                  secondBond.getOtherAtom(feasibilityTestPair[1])) &&
                  
             this.state.edgeComparator.compare(firstBond, 
                                          secondBond) == 0 &&
                                          
             this.state.nodeComparator.compare(firstOtherAtom,
                  secondBond.getOtherAtom(feasibilityTestPair[1])) == 0)
          { 
            testResult = true;
            secondBond.setSelected(true);
            break;
          }
        }
        if (!testResult) {
          // Same rule for unmapped neighbors: every query bond needs its own target bond.
          return false; }
      }
    }
    // If everything has gone well then we've found our match
    return true;
  }
}
