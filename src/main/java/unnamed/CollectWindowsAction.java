package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Collects all application windows.
 */
public final class CollectWindowsAction extends MenuAction {
	/**
	 * Constructs a CollectWindowsAction.
	 * 
	 * @param app The AppContext controlling panels.
	 */
	public CollectWindowsAction(final AppContext app) {
		super(app, "Collect Windows");
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void perform() {
		// The window is brought back to the middle of the screen first, then the palettes are
		// stacked beside it.
		ComponentUtil.centerWithOffset(this.app.getGui().getFrame(), -100, 0);
		this.app.getPanelManager().stackVisiblePanels();
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItem(final JMenuItem item) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int itemIndex) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final String getDescription() {
		return null;
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
