package unnamed;

public final class MaxIntegerFunction extends ResultFilter {

	@Override
	protected final Object chooseCommon(final Object[] values) {
		// The result starts at -1, so an empty array returns -1. Values must all be Integers, or
		// the cast fails.
		int temp=-1;
		for(final Object o: values){
			final Integer i=(Integer)o;
			if(i>temp)temp=i;
		}
		return temp;
	}
	
	@Override
	protected final Object evaluate(final AtomChain chain) {
		return chain.countChildren();
	}
}
