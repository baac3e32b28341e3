package unnamed;

import java.util.ArrayList;

/**
 * A molecule of the 3D scene as the edits that add or remove its bonds see it: left empty when its
 * atoms went over to another molecule, or broken into pieces that take its place.
 */
public interface DocumentItem {

    /** True when the molecule has no atoms left, so the scene drops it. */
    boolean isDeleted();

    /** True when the atoms form more than one connected piece. */
    boolean isGroup();

    /** The connected pieces, each as a molecule of its own. */
    ArrayList getMembers();
}
