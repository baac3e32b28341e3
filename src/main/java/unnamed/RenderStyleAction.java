package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * One molecule representation of the 3D window: 0 lines, 1 ball and stick, 2 sticks, 3 van der
 * Waals spheres, 4 wireframe. Choosing it sets the render settings that make it, as one undoable
 * change of the settings, and shows the scene again.
 */
public final class RenderStyleAction extends ToolButton {

	private static final String[] NAMES = {"Line", "Ball and Stick", "Stick", "van der Waals Spheres", "Wireframe"};

	/**
	 * Index into NAMES and the code that paintIcon and performAction switch on; must be 0 to 4.
	 */
	private final int style;

	public RenderStyleAction(final MainContext context, final ButtonGroup group, final int style) {
		super(context, group);
		this.style = style;
		// initialize comes after style is set, because the tooltip and icon depend on it.
		initialize();
	}

	@Override
	protected final String getTooltipText() {
		return NAMES[style];
	}

	/**
	 * No image: the icon is drawn.
	 */
	@Override
	protected final String getIconPath() {
		return null;
	}

	/** Two atoms and their bond, drawn the way the representation shows them. */
	@Override
	protected final void paintIcon(final Graphics2D g) {
		switch (style) {
		case 1:
			g.fillOval(2, 10, 7, 7);
			g.fillOval(11, 3, 7, 7);
			g.drawLine(5, 13, 14, 6);
			break;
		case 2:
			g.fillOval(3, 11, 5, 5);
			g.fillOval(12, 4, 5, 5);
			g.fillPolygon(new int[] {4, 7, 16, 13}, new int[] {15, 12, 5, 8}, 4);
			break;
		case 3:
			g.fillOval(1, 7, 11, 11);
			g.fillOval(8, 2, 11, 11);
			break;
		// Lines (0) and wireframe (4) share one bond line; lines adds a second line parallel to
		// it.
		default:
			g.drawLine(4, 14, 15, 5);
			if (style == 0) {
				g.drawLine(3, 12, 14, 3);
			}
			break;
		}
	}

	@Override
	public final void performAction() {
		// The edit is made before the preferences change, and it captures the changed state after
		// them.
		final SettingsUndoableEdit edit = new SettingsUndoableEdit(viewMediator);
		// For spheres (3), atoms are drawn and bonds are not; for sticks (2), both are drawn.
		Preferences.renderAtoms.value = style == 1 || style == 2 || style == 3;
		Preferences.renderBonds.value = style != 3;
		Preferences.renderBondsLines.value = style == 0 || style == 4;
		Preferences.renderBondsShowOrder.value = style != 4;
		// Ball and stick uses the scaled van der Waals radii, sticks atoms as wide as the bonds, and
		// the spheres the full van der Waals radii (codes: 2 constant, 1 van der Waals).
		if (style == 1) {
			Preferences.renderAtomsRadiusConvention.value = 1;
			Preferences.renderAtomsRadiusMultiplier.value = Preferences.renderAtomsRadiusMultiplier.getDefaultValue();
		} else if (style == 2) {
			Preferences.renderAtomsRadiusConvention.value = 2;
			Preferences.renderAtomsConstantRadius.value = Preferences.renderBondsRadius.value;
		} else if (style == 3) {
			Preferences.renderAtomsRadiusConvention.value = 1;
			Preferences.renderAtomsRadiusMultiplier.value = 1.0F;
		}
		edit.captureChangedState();
		viewMediator.getViewTools().addEdit(edit, true);
		AppFlags.renderDirty.value = true;
		viewMediator.refreshView();
	}
}
