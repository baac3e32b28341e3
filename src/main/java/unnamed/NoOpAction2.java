package unnamed;

public final class NoOpAction2 extends FormPanel {

	@Override
	public final void populate() {
	}

}
