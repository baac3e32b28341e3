package unnamed;

import java.util.ArrayList;

// class ResultFilter
// keeps only the entries whose evaluated value equals the common value chosen from all of them
// make sure wrapper class is used, i.e. not double, but Double
public abstract class ResultFilter {
	
	/**
	 * Must return values whose equals compares by value, because they are matched with equals
	 * against the chosen value. A null result keeps that path.
	 */
	protected abstract Object evaluate(AtomChain path_to_evaluate);
	/**
	 * Returning null leaves the list unchanged.
	 */
	protected abstract Object chooseCommon(Object[] eval_data);

	/**
	 * Removes paths in place. The indices in eval_data must stay aligned with paths, which is why
	 * removal runs from the end.
	 */
	public final void applyFilter(ArrayList paths) {

		Object[] eval_data = new Object[paths.size()];
		for (int index = 0; index < paths.size(); index++) {
			final AtomChain tPath = (AtomChain) paths.get(index);
			// try all paths
			eval_data[index] = evaluate(tPath);
		}

		// all data has been obtained, so now the universal return value should be selected
		final Object final_criterion = chooseCommon(eval_data);
		if (final_criterion == null) {
			return;
		}

		// now remove all paths that don't match the desired value
		// the bit below indexes from end to front as it's removing objects
		for (int index = eval_data.length - 1; index >= 0; index--) {
			// remove the path from the collection if it doesn't match
			if (eval_data[index] == null) {
				continue;
			}
			if (!eval_data[index].equals(final_criterion)) {
				paths.remove(index);
			}
		}

	}

}
