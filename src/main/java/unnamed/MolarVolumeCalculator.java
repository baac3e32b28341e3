/*
 * Computes a molar volume in cubic centimetres per mole by summing the contributions of the type
 * entries.
 */
package unnamed;

import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class MolarVolumeCalculator extends WildmanCrippenBase{
	
	private static final Unit VOLUME_UNIT=SI.CENTI(SI.METER).pow(3).divide(SI.MOLE);
	
	public MolarVolumeCalculator(){
		super(VOLUME_UNIT);
	}
	
	@Override
	protected final void calculate(){
		for(TypeContribution t : this.types){
			// Null entries in types add nothing.
			if(t != null){
				this.value += t.getContribution();
			}
		}
	}

}
