/*
 * Holds three MeasuredDouble values: primary, secondary and tertiary. Each starts as
 * MeasuredDouble.empty() and is replaced whole by its setter, while each getter returns the held
 * object itself.
 */
package unnamed;

public final class TripleStyleHolder {
	
	private MeasuredDouble primary;
	private MeasuredDouble secondary;
	private MeasuredDouble tertiary;
	
	public TripleStyleHolder() {
		primary = MeasuredDouble.empty();
		secondary = MeasuredDouble.empty();
		tertiary = MeasuredDouble.empty();
	}

	public final void setPrimary(MeasuredDouble primary) {
		this.primary = primary;
	}
	
	public final MeasuredDouble getPrimary() {
		return primary;
	}
	
	public final MeasuredDouble getSecondary() {
		return secondary;
	}
	
	public final void setSecondary(MeasuredDouble secondary) {
		this.secondary = secondary;
	}
	
	public final MeasuredDouble getTertiary() {
		return tertiary;
	}
	
	public final void setTertiary(MeasuredDouble tertiary) {
		this.tertiary = tertiary;
	}
	
}
