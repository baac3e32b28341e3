/*
 * Models a path from startAtom through chain to endAtom, with endAtom located in ring, plus any
 * side cycles that branch off the ring or chain and rejoin them. Callers set the ring and chain
 * first. findCycles then traces extra closed paths through a supplied atom set. getShape flattens
 * ring, chain and cycle interiors into one AtomChain. toString encodes the gap sizes, chain length
 * and cycle attachment positions as one compact string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class ChainSegment {
    private final BaseAtom startAtom;
    private final BaseAtom endAtom;
    private RingShape ring;
    /**
     * Atoms strictly between startAtom and endAtom; findCycles adds startAtom before it and
     * endAtom after it to form the full path.
     */
    private ArrayList chain;
    /**
     * Each entry is a traced path whose first and last atoms are ring or chain members and whose
     * middle atoms are new; findCycles fills it.
     */
    private final ArrayList cycles;
    /**
     * Built on the first getShape call and reused after that, so later changes to ring, chain or
     * cycles do not reach it.
     */
    private AtomChain shape;

    public ChainSegment(final BaseAtom startAtom, final BaseAtom endAtom) {
        this.cycles = new ArrayList();
        this.startAtom = startAtom;
        this.endAtom = endAtom;
    }

    public final RingShape getRing() {
        return this.ring;
    }

    public final void setRing(final RingShape ring) {
        this.ring = ring;
    }

    public final ArrayList getChain() {
        return this.chain;
    }

    public final void setChain(final ArrayList chain) {
        this.chain = chain;
    }

    /**
     * Requires ring and chain to be set. The order is ring atoms, then chain atoms, then the
     * interior atoms of each cycle in its sorted order.
     */
    public final AtomChain getShape() {
        if (this.shape == null) {
            this.shape = new AtomChain();
            for (final BaseAtom atom : this.ring.getAtoms()) {
                this.shape.add(new Arrangement(atom));
            }
            for (final BaseAtom atom : (ArrayList<BaseAtom>) this.chain) {
                this.shape.add(new Arrangement(atom));
            }
            for (final ArrayList list : (ArrayList<ArrayList>) this.cycles) {
                // Running from 1 to size-2 leaves out each cycle's two endpoints, which are
                // already in the shape as ring or chain atoms.
                for (int i = 1; i < list.size() - 1; ++i) {
                    this.shape.add(new Arrangement((BaseAtom) list.get(i)));
                }
            }
        }
        return this.shape;
    }

    /**
     * Returns a segment with the same endpoints and the same chain list object. Its new
     * DrawableRing walks the ring the other way from the same first atom, so [A,B,C,D] becomes
     * [A,D,C,B]. Cycles and the cached shape are not carried over.
     */
    public final ChainSegment copy() {
        final ChainSegment chain = new ChainSegment(this.startAtom, this.endAtom);
        chain.chain = this.chain;
        final RingShape ring = new DrawableRing();
        ring.getAtoms().add(this.ring.getAtoms().get(0));
        for (int i = this.ring.getAtoms().size() - 1; i > 0; --i) {
            ring.getAtoms().add(this.ring.getAtoms().get(i));
        }
        ring.getBonds().addAll(this.ring.getBonds());
        chain.ring = (DrawableRing) ring;
        return chain;
    }

    /**
     * Counts the ring atoms between index 0 and endAtom on each side: with 6 ring atoms and
     * endAtom at index 2, the result is {1, 3}.
     */
    public final int[] getGapSizes() {
        final int indexOf = this.ring.getAtoms().indexOf(this.endAtom);
        return new int[] {indexOf - 1, this.ring.getAtoms().size() - indexOf - 1 };
    }

    /**
     * list is the set of atoms a cycle may pass through. Bonds of the ring and of the
     * start-chain-end path are marked used first, so a trace never walks back along them. Cycles
     * are appended on each call, not replaced.
     */
    public final void findCycles(final ArrayList list) {
        final ArrayList usedBonds;
        (usedBonds = new ArrayList(this.ring.getAtoms().size() + this.chain.size() + 1)).addAll(this.ring.getBonds());
        final ArrayList path;
        (path = new ArrayList(this.chain)).add(0, this.startAtom);
        path.add(this.endAtom);
        // For each consecutive pair on the path, the first bond of the current atom that touches
        // the next atom is taken.
        for (int i = 0; i < path.size() - 1; ++i) {
            final BaseAtom current;
            final BaseAtom next;
            final Iterator<Bond> iterator = (current = (BaseAtom) path.get(i)).getNeighbors().iterator();
            next = (BaseAtom) path.get(i + 1);
            while (iterator.hasNext()) {
                final Bond bond;
                if ((bond = iterator.next()).hasAtom(next)) {
                    usedBonds.add(bond);
                    break;
                }
            }
        }
        final ArrayList members;
        (members = new ArrayList(this.ring.getAtoms().size() + this.chain.size())).addAll(this.ring.getAtoms());
        members.addAll(this.chain);
        for (final BaseAtom atom : (ArrayList<BaseAtom>) members) {
            for (final Bond bond2 : atom.getNeighbors()) {
                final BaseAtom other;
                // Each still-unused bond from a ring or chain atom into list starts a trace. If
                // the other atom is itself a member, the cycle is just those two atoms, with no
                // interior.
                if (list.contains(other = bond2.getOtherAtom(atom)) && !usedBonds.contains(bond2)) {
                    final ArrayList cycle;
                    (cycle = new ArrayList()).add(atom);
                    cycle.add(other);
                    usedBonds.add(bond2);
                    // Follow unused bonds until the path returns to the ring or chain
                    boolean closed = true;
                    while (!members.contains(cycle.get(cycle.size() - 1))) {
                        final BaseAtom last = (BaseAtom) cycle.get(cycle.size() - 1);
                        final int size = cycle.size();
                        // Takes the first unused bond to an atom in list. Bonds taken stay marked
                        // used even when the trace dead-ends and is discarded.
                        for (final Bond bond3 : last.getNeighbors()) {
                            final BaseAtom candidate;
                            if (list.contains(candidate = bond3.getOtherAtom(last)) && !usedBonds.contains(bond3)) {
                                usedBonds.add(bond3);
                                cycle.add(candidate);
                                break;
                            }
                        }
                        if (cycle.size() == size) {
                            closed = false;
                            break;
                        }
                    }
                    if (closed) {
                        this.cycles.add(cycle);
                    }
                }
            }
        }
        Collections.sort(this.cycles, new SequenceSizeComparator(this));
    }

    public final ArrayList getCycles() {
        return this.cycles;
    }

    @Override
    public final String toString() {
        final StringBuilder builder;
        (builder = new StringBuilder()).append('[');
        final int[] gapSizes;
        builder.append((gapSizes = this.getGapSizes())[0]);
        builder.append('.');
        builder.append(gapSizes[1]);
        builder.append('.');
        builder.append(this.chain.size());
        for (final ArrayList list : (ArrayList<ArrayList>) this.cycles) {
            builder.append('.');
            builder.append(list.size() - 2);
            builder.append('^');
            builder.append(this.getShape().indexOf(list.get(0)) + 1);
            builder.append(',');
            builder.append(this.getShape().indexOf(list.get(list.size() - 1)) + 1);
            builder.append('^');
        }
        builder.append(']');
        return builder.toString();
    }
}
