package unnamed;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * One row of the reaction editor, holding a preview of each of its molecules: type 0 is the row
 * of all molecules of the document, which is only dragged from, 1 the reactants and 2 the
 * products. A molecule is moved between rows by dragging its preview.
 */
public final class ButtonRow extends JPanel {

	final ReactionEditDialog owner;
	final int type;

	public ButtonRow(final ReactionEditDialog owner, final int type, final String title) {
		super(new FlowLayout(FlowLayout.LEFT, 5, 5));
		this.owner = owner;
		this.type = type;
		setBorder(BorderFactory.createTitledBorder(title));
		setBackground(java.awt.Color.WHITE);
	}

	/** Adds a preview of the molecule, which can be dragged onto any row of the editor. */
	public final void addItem(final DrawableMolecule molecule) {
		final MoleculePreviewPanel panel = new MoleculePreviewPanel(owner, molecule);
		// One listener is added per row existing now, this row included; rows created after this
		// call get none for this panel.
		for (final ButtonRow row : owner.getRows()) {
			panel.getClickListener().addListener(new ObjectDeleteTool(row, row));
		}
		add(panel);
	}

	/** The molecules of the row, in the order shown. */
	public final ArrayList getMolecules() {
		final ArrayList molecules = new ArrayList();
		for (int i = 0; i < getComponentCount(); i++) {
			// Only preview panels count; any other child component is skipped.
			if (getComponent(i) instanceof MoleculePreviewPanel) {
				molecules.add(((MoleculePreviewPanel) getComponent(i)).getModel());
			}
		}
		return molecules;
	}
}
