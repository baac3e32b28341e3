package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Base of the settings dialogs: a column of page buttons, the chosen page, and Restore Defaults,
 * Cancel, Apply and OK. The controls change the settings at once; the static flags record that
 * something was changed, and apply then stores the settings and records them as one undoable
 * edit. Cancel undoes the object edits and puts the settings back as they were at opening.
 * Subclasses fill in the steps they need; each step goes by the names either kind of dialog uses.
 */
public abstract class AppFlags extends BaseDialog {

	/** A change flag, set by the controls under whichever name they use. */
	public static final class Flag {
		public boolean value;
		public boolean value2;
		public boolean changed;
		public boolean dirty;

		/**
		 * Controls set whichever of the four names they use, so any one of them counts as a
		 * change.
		 */
		final boolean isSet() {
			return value || value2 || changed || dirty;
		}

		final void clear() {
			value = value2 = changed = dirty = false;
		}
	}

	/**
	 * Every flag in flags is cleared by open and after each commit, and checked by commit. A new
	 * flag must be added to flags as well.
	 */
	public static final Flag current = new Flag();
	public static final Flag state = new Flag();
	public static final Flag instance = new Flag();
	public static final Flag settingsChanged = new Flag();
	public static final Flag styleChanged = new Flag();
	public static final Flag optionsChanged = new Flag();
	public static final Flag renderDirty = new Flag();
	private static final Flag[] flags = {current, state, instance, settingsChanged, styleChanged, optionsChanged, renderDirty};

	/** Whether the settings changed since the dialog opened. */
	protected final Flag previousFlags = new Flag();

	protected final Owner owner;
	/** The settings before the change, as one undoable edit. */
	protected SettingsUndoableEdit settingsEdit;
	/** Edits of the objects the settings also change, under the names the subclasses use. */
	protected ArrayList undoableEdits;
	protected ArrayList objectEdits;
	ArrayList undoables;
	/** The root of the pages; its children are the pages in button order. */
	final ChemItem model;
	/** Shows the chosen page. */
	final JPanel panel = new JPanel(new BorderLayout());
	final History history = new History();

	public AppFlags(Owner owner, ChemItem page) {
		super(owner.getFrame().getFrame(), "Settings");
		this.owner = owner;
		this.model = new Root(page);
		// Zero rows with one column: the grid grows one row per page button, spaced 5 pixels
		// apart.
		JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
		buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		ButtonGroup group = new ButtonGroup();
		for (ChemItem item : model.getChildren()) {
			JToggleButton button = new JToggleButton(item.getLabel());
			button.addActionListener(new PanelSwapListener(this, item));
			group.add(button);
			buttons.add(button);
			if (item == page) {
				button.setSelected(true);
			}
		}
		// Called directly with no event, so the starting page shows before the dialog is packed.
		new PanelSwapListener(this, page).actionPerformed(null);
		panel.setPreferredSize(new Dimension(500, 450));

		JButton defaults = new JButton("Restore Defaults");
		defaults.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				restoreDefaults();
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new RollbackChangesListener(this));
		JButton apply = new JButton("Apply");
		apply.addActionListener(new ApplyChangesListener(this));
		JButton ok = new JButton("OK");
		ok.addActionListener(new ApplyAndCloseListener(this));
		// Enter in the dialog presses OK.
		getRootPane().setDefaultButton(ok);

		getContentPanel().add(buttons, BorderLayout.WEST);
		getContentPanel().add(panel, BorderLayout.CENTER);
		getContentPanel().add(ComponentUtil.createButtonBar(new Component[] {defaults, cancel, apply, ok}, null), BorderLayout.SOUTH);
	}

	/**
	 * Takes the undo state, then shows the dialog.
	 */
	public final void open() {
		// Only changes made during this opening count toward the next Apply or OK.
		for (Flag flag : flags) {
			flag.clear();
		}
		previousFlags.clear();
		// The pages show the settings as they are now, not as a cancelled opening left them.
		for (ChemItem item : model.getChildren()) {
			item.getRoot().commit();
			item.getRoot().applyChanges();
		}
		// Each pair of steps is one step under the two names the dialog kinds use. The objects are
		// snapshotted before the settings are kept.
		initialize();
		buildCache();
		captureBondLength();
		resetPreferences();
		applyDefaults();
		// Runs after the snapshot steps, so the list a subclass filled is set by now. If both
		// lists are set, undoableEdits wins.
		undoables = undoableEdits != null ? undoableEdits : objectEdits;
		pack();
		ComponentUtil.centerOnScreen(this);
		setVisible(true);
	}

	public final void execute() {
		open();
	}

	/**
	 * Stores the changed settings and records them, as Apply does.
	 */
	final void commit() {
		// True if any flag under any name was set since the last clear.
		boolean changed = false;
		for (Flag flag : flags) {
			changed |= flag.isSet();
		}
		// Both names get the same result, so apply sees it whichever one a subclass reads.
		previousFlags.value = previousFlags.value2 = changed;
		apply();
		onRefresh();
		// A later Apply or OK records only what changed after this one.
		for (Flag flag : flags) {
			flag.clear();
		}
	}

	/**
	 * OK: records the changes and closes.
	 */
	final void close() {
		// Records before closing. The owner's views refresh after dispose, once the edit exists.
		commit();
		dispose();
		history.refresh();
	}

	private void restoreDefaults() {
		onPrepare();
		storeDefaults();
		// Restoring defaults counts as a change, so the next Apply or OK records it.
		settingsChanged.value = true;
		for (ChemItem item : model.getChildren()) {
			// Only commits the pages; applyChanges is not called here.
			item.getRoot().commit();
		}
		onRefresh();
	}

	/** Snapshots the objects the settings change (also buildCache). */
	protected void initialize() {}

	protected void buildCache() {}

	protected void captureBondLength() {}

	/** Keeps the settings as they are at opening, so Cancel can put them back (also applyDefaults). */
	protected void resetPreferences() {}

	protected void applyDefaults() {}

	/** Stores and records the changed settings; previousFlags tells whether any changed. */
	protected abstract void apply();

	/**
	 * First step of Cancel. The two kinds of dialog override reset and finish crosswise, so each
	 * reaches its restoring step through the one it leaves alone.
	 */
	protected void reset() {
		resetUnits();
	}

	/** Last step of Cancel, after the object edits were undone. */
	protected void finish() {
		onUndo();
	}

	/** Puts the settings of the opening back, on Cancel (also resetUnits). */
	protected void onUndo() {}

	protected void resetUnits() {}

	/** Sets every setting to its default, for Restore Defaults (also storeDefaults). */
	protected void onPrepare() {}

	protected void storeDefaults() {}

	/** Shows the current settings in the views. */
	protected void onRefresh() {}

	/** Refreshes the owner's views, so the undo history shows the recorded edit. */
	final class History {
		final void refresh() {
			owner.refreshView();
		}
	}

	/** The parent of the pages: all constants of the page's kind, or the page alone. */
	private static final class Root implements ChemItem {
		private final ChemItem[] pages;

		Root(ChemItem page) {
			// An enum page brings every constant of its declaring class, in declaration order, so
			// all pages of that kind get buttons.
			this.pages = page instanceof Enum ? (ChemItem[]) ((Enum) page).getDeclaringClass().getEnumConstants() : new ChemItem[] {page};
		}

		@Override
		public FormPanel getRoot() {
			// pages is never empty: it holds the page itself or all constants of its enum.
			return pages[0].getRoot();
		}

		@Override
		public ChemItem[] getChildren() {
			return pages;
		}

		@Override
		public boolean isLeaf() {
			return false;
		}

		@Override
		public String getName() {
			return "Settings";
		}

		@Override
		public String getLabel() {
			return "Settings";
		}
	}
}
