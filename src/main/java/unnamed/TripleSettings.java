package unnamed;

/**
 * Holds three measured values.
 */

public final class TripleSettings
{
	private MeasuredDouble first;
	private MeasuredDouble second;
	private MeasuredDouble third;
	
	{
		first = MeasuredDouble.empty( );
		second = MeasuredDouble.empty( );
		third = MeasuredDouble.empty( );
	}
	
	/**
	 * Getter for the property <tt>first</tt>.
	 * 
	 * @return Value to return for property <tt>first</tt>
	 */

	public final MeasuredDouble getFirst()
	{
		return this.first;
	}
	
	/**
	 * Setter for the property <tt>first</tt>.
	 * 
	 * @param primaryPosition
	 *            Value to set for property <tt>first</tt>
	 */

	public final void setFirst( MeasuredDouble primaryPosition )
	{
		this.first = primaryPosition;
	}
	
	/**
	 * Getter for the property <tt>second</tt>.
	 * 
	 * @return Value to return for property <tt>second</tt>
	 */

	public final MeasuredDouble getSecond()
	{
		return this.second;
	}
	
	/**
	 * Setter for the property <tt>second</tt>.
	 * 
	 * @param secondaryPosition
	 *            Value to set for property <tt>second</tt>
	 */

	public final void setSecond( MeasuredDouble secondaryPosition )
	{
		this.second = secondaryPosition;
	}
	
	/**
	 * Getter for the property <tt>third</tt>.
	 * 
	 * @return Value to return for property <tt>third</tt>
	 */

	public final MeasuredDouble getThird()
	{
		return this.third;
	}
	
	/**
	 * Setter for the property <tt>third</tt>.
	 * 
	 * @param tertiaryPosition
	 *            Value to set for property <tt>third</tt>
	 */

	public final void setThird( MeasuredDouble tertiaryPosition )
	{
		this.third = tertiaryPosition;
	}
}
