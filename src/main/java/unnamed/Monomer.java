/*
 * Chemical object made of a label, two boolean flags and four lists: ring bonds, chains,
 * attachments and substituents. The getters hand out the live lists, so callers fill and change
 * them directly. duplicate copies the index, attributes and flags, and copies the list contents
 * into new lists that share the same elements. equals compares the flags and list contents without
 * regard to order, ignoring label and index.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point3f;

public final class Monomer extends AbstractChemObject {
	private final ArrayList ringBonds = new ArrayList();
	private final ArrayList chains = new ArrayList();
	private final ArrayList attachments = new ArrayList();
	private final ArrayList substituents = new ArrayList();
	private String label;
	private boolean flagged;
	private boolean locked;
	
	public Monomer() {}
	
	public Monomer(final String label) {
		this.label = label;
	}
	
	@Override
	public final Point3f getPosition() {
		// Returns a new point at the origin on each call; no position is stored.
		return new Point3f();
	}
	
	@Override
	public final Monomer duplicate() {
		final Monomer copy = new Monomer(label);
		copy.setIndex(this.index);
		copy.getAttributes().putAll(this.attributes);
		copy.flagged = flagged;
		copy.locked = locked;
		
		copy.attachments.addAll(attachments);
		copy.substituents.addAll(substituents);
		copy.ringBonds.addAll(ringBonds);
		copy.chains.addAll(chains);
		
		return copy;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if(!(o instanceof Monomer)) return false;
		
		final Monomer other = (Monomer) o;
		if(other.flagged != flagged) return false;
		if(other.locked != locked) return false;
		
		if(ringBonds.size() != other.ringBonds.size()) return false;
		// Matching sizes plus containsAll ignore order but not repeat counts, so [a, a, b] and [a,
		// b, b] still compare equal.
		if(!ringBonds.containsAll(other.ringBonds)) return false;
		
		if(chains.size() != other.chains.size()) return false;
		if(!chains.containsAll(other.chains)) return false;
		
		if(attachments.size() != other.attachments.size()) return false;
		if(!attachments.containsAll(other.attachments)) return false;
		
		if(substituents.size() != other.substituents.size()) return false;
		if(!substituents.containsAll(other.substituents)) return false;
		
		return true;
	}
	
	@Override
	public final String getName() {
		// With no label this gives "Monomer (null)".
		return "Monomer (" + label + ")";
	}
	
	public final String getLabel() {
		return label;
	}
	
	public final void setLabel(final String label) {
		this.label = label;
	}
	
	public final ArrayList getAttachments() {
		return attachments;
	}
	
	public final ArrayList getSubstituents() {
		return substituents;
	}
	
	public final ArrayList getRingBonds() {
		return ringBonds;
	}
	
	public final ArrayList getChains() {
		return chains;
	}
	
	public final boolean isFlagged() {
		return flagged;
	}
	
	public final void setFlagged(final boolean flagged) {
		this.flagged = flagged;
	}
	
	public final boolean isLocked() {
		return locked;
	}
}
