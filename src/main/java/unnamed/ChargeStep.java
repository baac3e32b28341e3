package unnamed;

/**
 * The change of charge the charge buttons give the selected atoms: set, then raised or lowered.
 */
public final class ChargeStep implements FloatAccessor
{
	private float value;

	@Override
	public final float getValue()
	{
		return value;
	}

	@Override
	public final void setValue(final float value)
	{
		this.value = value;
	}

	/** Raises the step by the amount; a negative amount lowers it. */
	public final void adjust(final float amount)
	{
		// The value is not clamped, so repeated adjustments can reach any float.
		value += amount;
	}
}
