package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Counts the atoms bonded to a side chain that are assigned the given
 * functional group; several counts are combined by taking the largest
 */

public final class MatchCounter extends ResultFilter
{
	private final HashMap assignments;
	private final FunctionalGroup bondType;
	
	public MatchCounter( HashMap assignments, FunctionalGroup bondType )
	{
		this.assignments = assignments;
		this.bondType = bondType;
	}
	
	@Override
	protected final Object chooseCommon( Object[] objects )
	{
		int best = -1;
		for( final Object value : objects )
			if( (Integer)value > best )
				best = (Integer)value;
		return best;
	}
	
	@Override
	protected final Object evaluate(AtomChain sideChain)
	{
		int numLinks = 0;
		for( final Object item : sideChain )
		{
			final Arrangement atom = (Arrangement)item;
			final BaseAtom original = atom.getOwner( );
			// The cast assumes getNeighbors returns a set of Bond.
			for( final Bond bond : original.getNeighbors( ) )
			{
				final BaseAtom neighbor = bond.getOtherAtom( original );
				if( !sideChain.contains( neighbor ) )
					if( assignments.get( neighbor ) == bondType )
					{
						boolean supported = true;
						// Ester links only count when the neighbor is a carbon
						if( bondType == FunctionalGroup.ESTER )
							if( !neighbor.getElementSymbol( ).equals( Element.CARBON.getSymbol( ) ) )
								supported = false;
						if( supported )
							numLinks++;
					}
			}
		}
		return numLinks;
	}
}
