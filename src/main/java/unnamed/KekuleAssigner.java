/*
 * Gives double bonds to the resonance-marked, or all-single, ring systems of a molecule, citing
 * the method named in REFERENCE. assign works on a copy. prepareRings strips the bonds that cannot
 * take part and splits what is left into pieces. assignDoubleBonds then repeatedly picks a bond,
 * makes it double and removes its atoms. Finally the changed orders are carried back to the
 * original bonds through a copy-to-original map. When selectedAtoms is set, only bonds it contains
 * may change, and they become ChangeBondTypeEdit objects in changes instead of being set directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class KekuleAssigner{

	public static final Reference REFERENCE;
	static{
		REFERENCE = new Reference(ReferenceType.JOURNAL_ARTICLE);
		REFERENCE.addAuthor(new AuthorName("Simon", "K", "Kearsley"));
		REFERENCE.setTitle("A Quick Robust Method for Assigning a Kekulé Structure");
		REFERENCE.setPublisher("Computers Chem.");
		REFERENCE.setYear(1993);
		REFERENCE.setVolume(17);
		REFERENCE.setNumber(1);
		REFERENCE.setFirstPage(10);
	}
	
	/**
	 * molecule is the input. selectedAtoms, when non-null, limits which bonds may change and
	 * switches assign to collecting edits. changes is created only in that mode.
	 */
	private AbstractMolecule molecule;
	private ArrayList selectedAtoms, changes;
	private AppContext document;
	
	public KekuleAssigner(){
	}
	
	public KekuleAssigner(final AppContext document, final AbstractMolecule molecule, final ArrayList selectedAtoms){
		this.document = document;
		this.molecule = molecule;
		this.selectedAtoms = selectedAtoms;
	}
	
	public KekuleAssigner(final AbstractMolecule molecule){
		this.molecule = molecule;
	}
	
	public final void setMolecule(final AbstractMolecule molecule){
		this.molecule = molecule;
	}
	
	public final void assign(){
		
		//check for molecule
		if(this.molecule==null || this.molecule.isEmpty()){
			return;
		}
		
		//arraylist of edits
		if(this.selectedAtoms!=null){
			this.changes = new ArrayList();
		}
		
		//map
		final HashMap map = new HashMap(this.molecule.getBondList().size());
		
		//copy molecule
		final AbstractMolecule copy = this.molecule.copy();
		for(int i = 0; i < this.molecule.getBondList().size(); i++){
			map.put(copy.getBondList().get(i), this.molecule.getBondList().get(i));
		}
		
		//prepare
		final ArrayList prepared = this.prepareRings(copy, map);
		// No piece has more than one atom, so the method returns before any merge.
		if(prepared.isEmpty()){
			return;
		}
		
		//assign for each ring
		for(Iterator i = prepared.iterator(); i.hasNext();){
			final AbstractMolecule ring = (AbstractMolecule) i.next();
			this.assignDoubleBonds(ring);
		}
		
		//merge
		for(Iterator i = map.entrySet().iterator(); i.hasNext();){
			final Map.Entry entry = (Map.Entry) i.next();
			final Bond b1 = (Bond) entry.getKey();
			final Bond b2 = (Bond) entry.getValue();
			if(b1.getOrder()!=b2.getOrder()){
				if(this.selectedAtoms!=null){
					if(this.selectedAtoms.contains(b2)){
						this.changes.add(new ChangeBondTypeEdit(this.document, b2, b1.getOrder()));
					}
				}else{
					b2.setType(b1.getOrder());
				}
			}
		}
		
	}
	
	/**
	 * Works on one piece and uses it up: bonds and atoms are removed from its lists as they are
	 * settled, and the loop runs while more than one atom remains. Each round either walks a chain
	 * from an end atom or, when there is none, picks a single bond by ranked preferences. Once
	 * isConnected returns true, each part from getRings is handled recursively and the loop ends.
	 */
	private final void assignDoubleBonds(final AbstractMolecule toAssign){
		while(toAssign.getAtoms().size()>1){
			BaseAtom start = null;
			for(final Iterator i = toAssign.getAtoms().iterator(); i.hasNext();){
				final BaseAtom atom = (BaseAtom) i.next();
				// An atom with one neighbour is a chain end. A carbon end is preferred and stops
				// the scan; otherwise the first end found is kept, and atoms after a carbon end
				// are not visited. Every other visited atom gets an index equal to the sum of its
				// neighbours' neighbour counts.
				if(atom.getNeighbors().size()==1){
					boolean isCarbon = atom.getSymbol().equals(Element2.CARBON.getSymbol());
					if(start==null || isCarbon){
						start = atom;
					}
					if(isCarbon){
						break;
					}
				}else{
					atom.setIndex(0);
					for(final Iterator j = atom.getNeighbors().iterator(); j.hasNext();){
						final Bond bond = (Bond) j.next();
						// For example, an atom whose two neighbours have 2 and 3 neighbours gets
						// index 5.
						atom.setIndex(atom.getIndex() + bond.getOtherAtom(atom).getNeighbors().size());
					}
				}
			}
			if(start!=null){
				BaseAtom atom = start;
				// The end's only bond becomes double and leaves the piece together with the end
				// atom. If the partner reports two neighbours, its bonds and the partner itself
				// are removed and the walk stops. If it reports one, the bond beyond it is removed
				// unchanged and the walk continues from the atom on the far side.
				while(atom.getNeighbors().size()==1){
					final Bond bond = atom.getNeighbors().iterator().next();
					final BaseAtom next = bond.getOtherAtom(atom);
					bond.setType(BondOrder.DOUBLE);
					toAssign.getBondList().remove(bond);
					toAssign.getAtoms().remove(atom);
					if(next.getNeighbors().size()==2){
						toAssign.getBondList().removeAll(new ArrayList(next.getNeighbors()));
						toAssign.getAtoms().remove(next);
						break;
					}else if(next.getNeighbors().size()==1){
						final Bond nextBond = next.getNeighbors().iterator().next();
						atom = nextBond.getOtherAtom(next);
						toAssign.getBondList().remove(nextBond);
						toAssign.getAtoms().remove(next);
					}
				}
			}else{
				// No chain end exists, so one bond is chosen, taking the first preference that
				// finds a bond. The order is: a ring-free bond whose two atoms have 5 neighbours
				// between them; else a ring-free bond with 6; else any bond with 6 and the lowest
				// index; else the first bond of an atom with three neighbours; else a
				// carbon–carbon bond; else the first bond in the list.
				Bond bond = null;
				toAssign.update();
				for(final Iterator i = toAssign.getBondList().iterator(); i.hasNext();){
					final Bond currentBond = (Bond) i.next();
					// A bond's index is the sum of its two atoms' indexes from the scan above, so
					// 5 and 4 give 9. Only the third preference reads it, and the strict
					// comparison keeps the earliest bond on a tie.
					currentBond.setIndex(currentBond.getAtom1().getIndex() + currentBond.getAtom2().getIndex());
				}
				for(final Iterator i = toAssign.getBondList().iterator(); i.hasNext();){
					final Bond currentBond = (Bond) i.next();
					if(currentBond.getRings().isEmpty()){
						if(currentBond.getAtom1().getNeighbors().size() + currentBond.getAtom2().getNeighbors().size()==5){
							bond = currentBond;
							break;
						}
					}
				}
				if(bond==null){
					for(final Iterator i = toAssign.getBondList().iterator(); i.hasNext();){
						final Bond currentBond = (Bond) i.next();
						if(currentBond.getRings().isEmpty()){
							if(currentBond.getAtom1().getNeighbors().size() + currentBond.getAtom2().getNeighbors().size()==6){
								bond = currentBond;
								break;
							}
						}
					}
				}
				if(bond==null){			
					for(final Iterator i = toAssign.getBondList().iterator(); i.hasNext();){
						final Bond currentBond = (Bond) i.next();
						if(currentBond.getAtom1().getNeighbors().size() + currentBond.getAtom2().getNeighbors().size()==6){
							if(bond==null || currentBond.getIndex() < bond.getIndex()){
								bond = currentBond;
							}
						}
					}
				}
				if(bond==null){
					for(final Iterator i = toAssign.getAtoms().iterator(); i.hasNext();){
						final BaseAtom atom = (BaseAtom) i.next();
						if(atom.getNeighbors().size()==3){
							bond = atom.getNeighbors().iterator().next();
							break;
						}
					}
				}
				if(bond==null){
					for(final Iterator i = toAssign.getBondList().iterator(); i.hasNext();){
						final Bond currentBond = (Bond) i.next();
						if(currentBond.getAtom1().getSymbol().equals(Element2.CARBON.getSymbol()) && currentBond.getAtom2().getSymbol().equals(Element2.CARBON.getSymbol())){
							bond = currentBond;
							break;
						}
					}
					if(bond==null){
						bond = (Bond) toAssign.getBondList().get(0);
					}
				}
				// The chosen bond is removed before the parity test, so the test sees the piece
				// without it.
				toAssign.getBondList().remove(bond);
				boolean add = false;
				// A breadth-first search from the first atom counts the atoms it reaches. It uses
				// the selected flag as the visited mark and clears it on every atom of the piece
				// first.
				if(toAssign.isConnected()){
					int count = 0;
					for(final Iterator i = toAssign.getAtoms().iterator(); i.hasNext();){
						final BaseAtom atom = (BaseAtom) i.next();
						atom.setSelected(false);
					}
					final BaseAtom start2 = (BaseAtom) toAssign.getAtoms().get(0);
					LinkedQueue queue = new LinkedQueue();
					queue.offer(start2);
					start2.setSelected(true);
					while(!queue.isEmpty()){
						final BaseAtom currentAtom = (BaseAtom) queue.remove();
						count++;
						for(final Iterator j = currentAtom.getNeighbors().iterator(); j.hasNext();){
							final Bond bond2 = (Bond) j.next();
							final BaseAtom currentNeighbor = bond2.getOtherAtom(currentAtom);
							if(!currentNeighbor.isSelected()){
								queue.offer(currentNeighbor);
								currentNeighbor.setSelected(true);
							}
						}
					}
					// add is set when the counted atoms, or the rest of the piece's atoms, are
					// odd in number. For example, 5 counted out of 10 sets it.
					if(count%2==1 || (toAssign.getAtoms().size()-count)%2==1){
						add = true;
					}
				}else{
					// Otherwise the bond is made double only when the piece has an odd number of
					// atoms.
					if(toAssign.getAtoms().size()%2==1){
						add = true;
					}
				}
				// Making the bond double also removes both its atoms and every bond they have, so
				// none of them is picked again.
				if(add){
					bond.setType(BondOrder.DOUBLE);
					toAssign.getBondList().removeAll(new ArrayList(bond.getAtom1().getNeighbors()));
					toAssign.getBondList().removeAll(new ArrayList(bond.getAtom2().getNeighbors()));
					toAssign.getAtoms().remove(bond.getAtom1());
					toAssign.getAtoms().remove(bond.getAtom2());
				}
			}
			if(toAssign.isConnected()){
				for(final Iterator i = toAssign.getRings().iterator(); i.hasNext();){
					final AbstractMolecule ring = (AbstractMolecule) i.next();
					this.assignDoubleBonds(ring);
				}
				break;
			}
		}
	}
	
	/**
	 * Edits the copy in place and returns the pieces to assign. The first pass records the bonds
	 * that are not resonance and whether every bond is single.
	 */
	private final ArrayList prepareRings(final AbstractMolecule molecule, final HashMap map){
		molecule.update();
		ArrayList nonResonanceBonds = new ArrayList(molecule.getBondList().size());
		boolean singles = true;
		for(final Iterator i = molecule.getBondList().iterator(); i.hasNext();){
			final Bond b = (Bond) i.next();
			if(b.getOrder()!=BondOrder.RESONANCE){
				nonResonanceBonds.add(b);
			}
			if(b.getOrder()!=BondOrder.SINGLE){
				singles = false;
			}
		}
		ArrayList toRemove = new ArrayList();
		for(final Iterator i = molecule.getAtoms().iterator(); i.hasNext();){
			final BaseAtom atom = (BaseAtom) i.next();
			// An atom keeps its bonds only if all of these hold: it has at most three neighbours;
			// it has no bond other than single or resonance; its symbol is in elementRadii;
			// ChartUtil.minOrder of its symbol differs from its neighbour count; and it is not the
			// case that all bonds are single with no implicit hydrogens. Any other atom has all
			// its bonds removed.
			boolean def = false;
			for(final Iterator j = atom.getNeighbors().iterator(); j.hasNext();){
				final Bond b = (Bond) j.next();
				if(b.getOrder()!=BondOrder.SINGLE && b.getOrder()!=BondOrder.RESONANCE){
					def = true;
					break;
				}
			}
			if(!(atom.getNeighbors().size()>3 || def)){
				if(ElementProperties.elementRadii.containsKey(atom.getSymbol())){
					if(!(ChartUtil.minOrder(atom.getSymbol())-atom.getNeighbors().size()==0 || (singles && atom.getImplicitHydrogens()==0))){
						continue;
					}
				}
			}
			for(final Iterator j = atom.getNeighbors().iterator(); j.hasNext();){
				final Bond b = (Bond) j.next();
				if(b.getOrder()==BondOrder.RESONANCE){
					// These copy bonds stay in the map, so their new single order is later written
					// back to the originals as a change.
					b.setType(BondOrder.SINGLE);
				}
				toRemove.add(b);
			}
		}
		if(!toRemove.isEmpty()){
			molecule.getBondList().removeAll(toRemove);
		}
		// When some bond was not single, every bond that was not resonance is dropped, and the
		// remaining bonds are reset to single as the blank to fill. In an all-single molecule the
		// surviving bonds are kept as they are.
		if(!singles){
			molecule.getBondList().removeAll(nonResonanceBonds);
			for(final Iterator i = molecule.getBondList().iterator(); i.hasNext();){
				final Bond b = (Bond) i.next();
				b.setType(BondOrder.SINGLE);
			}
		}
		// Runs backwards by index so a removal does not shift bonds still to be visited. A bond is
		// dropped when its original, found through the map, is not in selectedAtoms.
		if(this.selectedAtoms!=null){
			for(int i = molecule.getBondList().size()-1; i>=0; i--){
				Bond b = (Bond) molecule.getBondList().get(i);
				b = (Bond) map.get(b);
				if(!this.selectedAtoms.contains(b)){
					molecule.getBondList().remove(i);
				}
			}
		}
		ArrayList rings = new ArrayList();
		// When isConnected returns true the molecule is split through getRings; otherwise it is
		// taken whole. Pieces with only one atom are skipped.
		if(molecule.isConnected()){
			for(final Iterator i = molecule.getRings().iterator(); i.hasNext();){
				final AbstractMolecule ring = (AbstractMolecule) i.next();
				if(ring.getAtoms().size()>1){
					rings.add(ring);
				}
			}
		}else{
			if(molecule.getAtoms().size()>1){
				rings.add(molecule);
			}
		}
		return rings;
	}
	
	/**
	 * Returns null unless assign has reached its work with selectedAtoms set.
	 */
	public final ArrayList getChanges(){
		return this.changes;
	}

	// The names the structure actions use.
	public static final Reference reference = REFERENCE;

	/**
	 * addMolecule, kekulize and getNewBonds forward to setMolecule, assign and getChanges.
	 * addMolecule therefore replaces the molecule rather than adding one.
	 */
	public final void addMolecule(final AbstractMolecule molecule){
		setMolecule(molecule);
	}

	public final void kekulize(){
		assign();
	}

	public final ArrayList getNewBonds(){
		return getChanges();
	}
	
}
