package unnamed;

/**
 * Keeps the chains whose stereo descriptors, read in chain order, come first: R before S and Z
 * before E at the first point of difference, as the CIP rules give the lower locant to R and Z.
 */
public final class StereoDescriptorFilter extends ResultFilter {

	@Override
	protected final Object chooseCommon(Object[] values) {
		// With no values, null is returned.
		String first = null;
		for (Object value : values) {
			String descriptors = (String) value;
			// Plain string order: 'A' sorts before 'B', and a string wins over longer strings that
			// start with it.
			if (first == null || descriptors.compareTo(first) < 0) {
				first = descriptors;
			}
		}
		return first;
	}

	@Override
	protected final Object evaluate(AtomChain chain) {
		StringBuilder descriptors = new StringBuilder();
		for (int i = 0; i < chain.size(); i++) {
			BaseAtom atom = chain.get(i).getOwner();
			String stereo = (String) atom.getAttributes().get("iupac_atomStereo");
			if (stereo != null) {
				// Lower-case r counts as R; every other descriptor counts as S.
				descriptors.append(stereo.equals("R") || stereo.equals("r") ? 'A' : 'B');
			}
			if (i + 1 < chain.size()) {
				BaseAtom next = chain.get(i + 1).getOwner();
				for (Object item : atom.getNeighbors()) {
					Bond bond = (Bond) item;
					String geometry = (String) bond.getAttributes().get("iupac_bondStereo");
					// Every bond from this atom to the next chain atom that carries a geometry
					// adds one letter.
					if (geometry != null && bond.getOtherAtom(atom) == next) {
						descriptors.append(geometry.equals("Z") ? 'A' : 'B');
					}
				}
			}
		}
		return descriptors.toString();
	}
}
