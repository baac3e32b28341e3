package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * A fragmentation tool: a bond clicked is cut with the bond breaker mark, or made whole again. A
 * cut by the mass fragmentation tool that parts the molecule labels both pieces with their masses,
 * molecular or monoisotopic as the mass fragmentation setting says.
 */
public final class FragmentationTool extends Tool {
	private final ToolbarMode mode;

	public FragmentationTool(final AppContext context, final ToolbarMode mode) {
		super(context);
		this.mode = mode;
	}

	@Override
	protected final void onMouseMoved(final MouseEvent e) {
		// Every move updates the pick, and the release below acts on the last one.
		context.getPointerState().handleMousePress(toCoordinate(e.getX()), toCoordinate(e.getY()), false, false, true, false);
	}

	@Override
	protected final void onMouseReleased(final MouseEvent e) {
		// The bond comes from the last pick made while moving, not from where the button was
		// released.
		final Drawable hit = context.getPointerState().getLastPick().secondObject;
		if (!(hit instanceof DrawableBond) || hit instanceof UnbreakableBond) {
			return;
		}
		final DrawableBond bond = (DrawableBond) hit;
		final BondBreakerEdit cut = new BondBreakerEdit(context, bond);
		// The cut is applied before it is recorded, so the side search and the isBreaker test see
		// the new state.
		cut.redo();
		final CompoundAction edit = new CompoundAction(context, cut.getDescription());
		edit.getActions().add(cut);
		// The search never crosses the clicked bond, so reaching its second atom means another
		// path links them (as in a ring) and the cut leaves one piece.
		final ArrayList side = side(bond);
		// Labels are added only when the bond now carries the breaker mark, so a bond made whole
		// again gets none.
		if (mode == ToolbarMode.MASS_FRAGMENTATION && bond.isBreaker() && !side.contains(bond.getSecondAtom())) {
			// The other piece is the whole fragment less this side.
			final ArrayList other = new ArrayList(bond.getFirstAtom().getFragment().getAtoms());
			other.removeAll(side);
			final ArrayList labels = new ArrayList(2);
			labels.add(massLabel(side));
			labels.add(massLabel(other));
			// A paste with no molecules, only the two labels; redo puts them in now so undo can
			// take them out with the cut.
			final PasteEdit add = new PasteEdit(context, new ArrayList(0), labels);
			add.redo();
			edit.getActions().add(add);
		}
		context.getUndoManager().addEdit(edit, true);
		context.refreshView();
	}

	/** The atoms reached from the bond's first atom without crossing the bond. */
	private static ArrayList side(final DrawableBond bond) {
		final ArrayList reached = new ArrayList();
		reached.add(bond.getFirstAtom());
		// An index loop is used because the list grows while it is walked; contains is linear, so
		// the search is quadratic in the atom count.
		for (int i = 0; i < reached.size(); i++) {
			for (final Bond next : ((BaseAtom) reached.get(i)).getNeighbors()) {
				final BaseAtom atom = next.getOtherAtom((BaseAtom) reached.get(i));
				if (next != bond && !reached.contains(atom)) {
					reached.add(atom);
				}
			}
		}
		return reached;
	}

	/**
	 * A label under the piece with its mass; its atoms keep the hydrogens they have in the whole
	 * molecule.
	 */
	private static LabelShape massLabel(final ArrayList atoms) {
		// the piece is weighed as a molecule of its own
		final DrawableMolecule piece = new DrawableMolecule(atoms, new ArrayList());
		// Setting value 1 picks MolecularMassCalculator; any other value picks
		// MolarMassCalculator.
		final PropertyCalculator calculator = AppSettings.massFragmentationMode.value == 1 ? new MolecularMassCalculator() : new MolarMassCalculator();
		final float mass = calculator.calculate(piece);
		final Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, null, null, false);
		// The label is centred on the piece, 15 units past the largest y of its bounds.
		final LabelShape label = new LabelShape(new Point2f((float) bounds.getCenterX(), (float) bounds.getMaxY() + 15.0F));
		label.setText(ServiceRegistry.dates.preciseFormat.format(mass) + " " + calculator.getUnit(), false);
		return label;
	}

	@Override
	protected final void onDeactivate() {
		// Clears the hover so no highlight is left once the tool is switched away.
		clearHover();
	}

	@Override
	protected final void onActivate() {
	}

	@Override
	protected final void onMousePressed(final MouseEvent e) {
	}

	@Override
	protected final void onMouseDragged(final MouseEvent e) {
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onKeyPressed(final KeyEvent e) {
	}

	@Override
	protected final void onKeyReleased(final KeyEvent e) {
	}

	@Override
	protected final void paint(final Graphics2D g) {
	}
}
