package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Edits which molecules of the document are the reactants and which the products of a reaction
 * arrow. The molecules are shown as previews in rows; dragging a preview from the row of all
 * molecules onto the reactants or products adds it there, and dragging it back removes it. OK
 * records the new reaction as one undoable edit.
 */
public final class ReactionEditDialog extends BaseDialog {

	final AppContext context;
	final ReactionEditDialog self = this;
	/** The preview being dragged, and its image, set when a preview is pressed. */
	MoleculePreviewPanel reactionPanel;
	BufferedImage glassPane;
	private final ArrowLine reaction;
	private final ImageOverlayPanel2 overlay = new ImageOverlayPanel2();
	private final ButtonRow moleculesRow, reactantsRow, productsRow;

	public ReactionEditDialog(final AppContext context, final ArrowLine reaction) {
		super(context.getMainWindow().getFrame(), "Edit Reaction");
		this.context = context;
		this.reaction = reaction;
		// The overlay is the glass pane, so a dragged preview is painted above all three rows.
		setGlassPane(overlay);
		// Row indices 0, 1 and 2 follow the order that getRows returns.
		moleculesRow = new ButtonRow(this, 0, "Molecules");
		reactantsRow = new ButtonRow(this, 1, "Reactants");
		productsRow = new ButtonRow(this, 2, "Products");
		// Every molecule is listed here, including those already among the reactants or products.
		for (final DrawableMolecule molecule : context.getDocument().getMolecules()) {
			moleculesRow.addItem(molecule);
		}
		// Reactant markers come from getPlusMarkers and product markers from getPlusMarkersBack;
		// markers with no fragment are skipped.
		for (final DrawableAtom marker : (ArrayList<DrawableAtom>) reaction.getPlusMarkers()) {
			if (marker.getFragment() != null) {
				reactantsRow.addItem(marker.getFragment());
			}
		}
		for (final DrawableAtom marker : (ArrayList<DrawableAtom>) reaction.getPlusMarkersBack()) {
			if (marker.getFragment() != null) {
				productsRow.addItem(marker.getFragment());
			}
		}
		// Three rows of equal height, 5 pixels apart.
		final JPanel rows = new JPanel(new GridLayout(3, 1, 0, 5));
		rows.add(new JScrollPane(moleculesRow));
		rows.add(new JScrollPane(reactantsRow));
		rows.add(new JScrollPane(productsRow));
		getContentPanel().add(rows, BorderLayout.CENTER);
		final JButton ok = new JButton("OK");
		ok.addActionListener(new ApplyReactionListener(this));
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
		getContentPanel().add(ComponentUtil.createButtonBar(new Component[] {ComponentUtil.createCloseButton(this, "Cancel"), ok}, null), BorderLayout.SOUTH);
		// The size is fixed and the dialog centred before it is shown; the constructor itself
		// makes it visible.
		setSize(600, 450);
		ComponentUtil.centerOnScreen(this);
		setVisible(true);
	}

	/** The rows a preview can be dropped on. */
	final ButtonRow[] getRows() {
		return new ButtonRow[] {moleculesRow, reactantsRow, productsRow};
	}

	@Override
	public final ImageOverlayPanel2 getGlassPane() {
		return overlay;
	}

	/** The image of the preview being dragged. */
	public final BufferedImage getPreview() {
		return glassPane;
	}

	/** Lays the rows out again after a preview was moved. */
	public final void refresh() {
		for (final ButtonRow row : getRows()) {
			row.revalidate();
			row.repaint();
		}
	}

	/**
	 * Makes the molecules of the reactant and product rows the reaction's, each marked by its first
	 * atom, as one undoable edit, and closes the dialog.
	 */
	final void apply() {
		final ArrayList reactants = new ArrayList();
		for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) reactantsRow.getMolecules()) {
			// Each molecule is represented by its first atom. A molecule with no atoms throws
			// IndexOutOfBoundsException here.
			reactants.add(molecule.getAtoms().get(0));
		}
		final ArrayList products = new ArrayList();
		for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) productsRow.getMolecules()) {
			products.add(molecule.getAtoms().get(0));
		}
		// The current markers are passed with the new ones, so undo can restore them.
		final ReactionEdit edit = new ReactionEdit(context, reaction, reaction.getPlusMarkers(), reaction.getPlusMarkersBack(), reactants, products, false);
		// The edit is applied through redo before it is registered, so the first apply and a later
		// redo take the same path.
		edit.redo();
		context.getUndoManager().addEdit(edit, true);
		// The view is refreshed before the dialog closes.
		context.refreshView();
		dispose();
	}
}
