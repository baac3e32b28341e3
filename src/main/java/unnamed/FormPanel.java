/*
 * Base panel for settings forms laid out with a GridBagLayout. Each add method takes its
 * constraints from one shared GridBagBuilder, from its nextRow and, for two-part rows, its
 * advanceColumn, so rows appear in call order. Subclasses fill the page in populate. finish and
 * commit walk the component tree and run every ToolPanel, and applyChanges calls populate again.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public abstract class FormPanel extends JPanel {
	/**
	 * A single builder is shared by every add method and handed out by both getters, so all rows
	 * come from one running position.
	 */
	private GridBagBuilder layout;
	/**
	 * Sets the note width in addNote: 475 when true, 550 otherwise. It starts false.
	 */
	protected boolean narrow;
	
	public FormPanel() {
		this.layout = new GridBagBuilder();
		this.narrow = false;
		this.setLayout(new GridBagLayout());
		this.setBorder(new EmptyBorder(10, 10, 10, 10));
	}
	
	public final void addTitle(final String title) {
		final GridBagBuilder cons;
		final TitleLabel titleLabel = new TitleLabel(title);
		// An empty panel uses the builder as it stands instead of calling nextRow, so the first
		// title takes the builder's starting position rather than a following row.
		if (this.getComponentCount() == 0) {
			cons = this.layout;
			cons.anchor = GridBagConstraints.LINE_START;
			cons.gridwidth = GridBagConstraints.REMAINDER;
			cons.fill = GridBagConstraints.HORIZONTAL;
		} else {
			cons = this.layout.nextRow();
			cons.anchor = GridBagConstraints.LINE_START;
			cons.gridwidth = GridBagConstraints.REMAINDER;
			cons.fill = GridBagConstraints.HORIZONTAL;
		}
		this.add(titleLabel, cons);
	}
	
	public final void addSeparatorLabel(final String title) {
		final JSeparator separator = new JSeparator();
		final GridBagBuilder cons = this.layout.nextRow();
		cons.fill = GridBagConstraints.HORIZONTAL;
		this.add(separator, cons);
		final JLabel titleLabel = new JLabel(title);
		final GridBagBuilder cons2 = this.layout.nextRow();
		cons2.anchor = GridBagConstraints.LINE_START;
		this.add(titleLabel, cons2);
	}
	
	public final void addLabeledField(final String fieldTitle, final Component field) {
		// The colon is added only to a non-empty title: "Size" shows "Size:" and "" shows an empty
		// label. A null title fails on length().
		final JLabel label = new JLabel((fieldTitle.length() > 0) ? (fieldTitle + ":") : "");
		final GridBagBuilder cons = this.layout.nextRow();
		cons.anchor = GridBagConstraints.LINE_END;
		this.add(label, cons);
		final GridBagBuilder cons2 = this.layout.advanceColumn();
		cons2.anchor = GridBagConstraints.LINE_START;
		this.add(field, cons2);
	}
	
	public final void addComponentPair(final Component c1, final Component c2) {
		final GridBagBuilder cons1 = this.layout.nextRow();
		cons1.anchor = GridBagConstraints.LINE_END;
		this.add(c1, cons1);
		final GridBagBuilder cons2 = this.layout.advanceColumn();
		cons2.anchor = GridBagConstraints.LINE_START;
		this.add(c2, cons2);
	}
	
	public final void addSpacer() {
		final JLabel label = new JLabel();
		final GridBagBuilder cons = this.layout.nextRow();
		cons.gridwidth = GridBagConstraints.REMAINDER;
		this.add(label, cons);
	}
	
	public final void addNote(final String note) {
		final WidthLimitedLabel label = new WidthLimitedLabel(this.narrow ? 475 : 550, "<html><small>" + note + "</small></html>");
		final GridBagBuilder cons = this.layout.nextRow();
		cons.anchor = GridBagConstraints.LINE_START;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		this.add(label, cons);
	}
	
	public final void addNoteRow(final String note) {
		// An empty label fills the label column, so the note lands in the field column under the
		// fields above it, at a fixed width of 250.
		final JLabel spaceOn = new JLabel();
		final GridBagBuilder cons = this.layout.nextRow();
		cons.anchor = GridBagConstraints.LINE_END;
		this.add(spaceOn, cons);
		final WidthLimitedLabel label = new WidthLimitedLabel(250, "<html><small>" + note + "</small></html>");
		label.setBorder(null);
		final GridBagBuilder cons2 = this.layout.advanceColumn();
		cons2.anchor = GridBagConstraints.FIRST_LINE_START;
		cons2.ipadx = 0;
		cons2.ipady = 0;
		this.add(label, cons2);
	}
	
	/**
	 * This method and the alias methods after it, up to addGap, each forward to one add method
	 * above and add no behavior of their own.
	 */
	public final void addEntry(final String fieldTitle, final Component field) {
		addLabeledField(fieldTitle, field);
	}
	
	public final void addRow(final String fieldTitle, final Component field) {
		addLabeledField(fieldTitle, field);
	}
	
	public final void addRow(final Component c1, final Component c2) {
		addComponentPair(c1, c2);
	}
	
	public final void addHeading(final String title) {
		addTitle(title);
	}
	
	public final void addSection(final String title) {
		addTitle(title);
	}
	
	public final void addSubsection(final String title) {
		addSeparatorLabel(title);
	}
	
	public final void addDescription(final String note) {
		addNote(note);
	}
	
	public final void addGap() {
		addSpacer();
	}
	
	public final GridBagBuilder getLayoutBuilder() {
		return this.layout;
	}
	
	/**
	 * Called once a page is filled: every option control shows its option's value.
	 */
	public final void finish() {
		refreshTree();
	}
	
	public abstract void populate();

	/**
	 * Settings dialogs call this on Apply: every option control shows the value it stored.
	 */
	public final void commit() {
		refreshTree();
	}

	/**
	 * Settings dialogs call this on Apply, after commit: the page reads its settings again.
	 */
	public final void applyChanges() {
		populate();
	}
	
	public final GridBagBuilder getLayoutConstraints() {
		return this.layout;
	}
	
	public final void refreshTree() {
		// Breadth-first walk from this panel. Each ToolPanel found has execute called and its own
		// children are not queued; any other container is queued and searched in turn. ToolPanels
		// nested inside another ToolPanel are therefore not reached.
		final LinkedQueue q = new LinkedQueue();
		q.add(this);
		while (!q.isEmpty()) {
			final Container node = (Container) q.remove();
			for (final Component child : node.getComponents())
				if (child instanceof ToolPanel) ((ToolPanel) child).execute();
				else if (child instanceof Container) {
					final Container container = (Container) child;
					q.offer(container);
				}
		}
	}
}
