package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXBusyLabel;

/**
 * The MolGrabber widget: searches an online database for structures by text, lists the hits a
 * page at a time, loads the selected hit into a preview and adds it to the board.
 */
public final class BusyTask extends ToolDialog implements ListSelectionListener {

	/** The online databases offered, in the order shown. */
	private static final RestQuery[] services = { new PubChemService(), new ChemSpiderService(), new ChemExperSearch() };

	final JComboBox queryCombo;
	JComboBox optionCombo;
	private final SearchField2 searchField;
	final JList list;
	final JButton actionButton;
	private final IconComponent copyButton;
	private final JButton dataButton;
	private final ImageButton previousButton;
	private final ImageButton nextButton;
	private final JLabel pageLabel = new JLabel(" ");
	private final JXBusyLabel busyLabel = new JXBusyLabel();

	/** Set once the widget is built, so the selections made while building refresh nothing. */
	boolean updating;
	/** Cleared by the stop button: results of the search under way are then dropped. */
	private volatile boolean running;

	/** The hits of the page shown. */
	final ArrayList entries = new ArrayList();
	private SearchResults results;
	private MassEntry entry;
	/** The structures and data loaded for the selected hit. */
	DualListHolder record;
	/** The laid-out copies of the record's structures that the canvas paints. */
	DualListHolder preview;
	/**
	 * Set by setData; it stays 1 until the canvas has a size and there are atoms to fit.
	 */
	double scale = 1.0;

	public BusyTask(final AppContext context) {
		super(context, 280, 380, "MolGrabber", "molGrabber");

		queryCombo = new JComboBox(services);
		optionCombo = new JComboBox();
		// The listener is added before the selection below, and JComboBox fires an action event
		// even when the first service simply stays selected, so the option combo is always filled.
		queryCombo.addActionListener(new FormatSelectionListener(this));
		// selects the database last chosen; that also fills the option combo
		RestQuery chosen = services[0];
		// There is no break, so if several endpoints match the saved choice the last one wins; if
		// none matches, the first service stays chosen.
		for (final RestQuery service : services) {
			if (service.getEndpoint().equals(AppSettings.widgetMolgrabberDatabaseChoice.value)) {
				chosen = service;
			}
		}
		queryCombo.setSelectedItem(chosen);

		searchField = new SearchField2(this);
		final JButton searchButton = new JButton("Search");
		searchButton.addActionListener(new GenerateActionListener(this));

		actionButton = new JButton("Add to Doodle Board");
		actionButton.addActionListener(new ActivateListener(this));
		actionButton.setEnabled(false);
		copyButton = ComponentUtil.createToolButton(context, "Copy to System Clipboard", "toolbars/copy20", new EditActionListener(this), true, false);
		final IconComponent resetButton = ComponentUtil.createToolButton(context, "Reset Preview", "toolbars/undo20", new SetDataListener(this), false, false);
		final IconComponent refreshButton = ComponentUtil.createToolButton(context, "Refresh", "toolbars/optimize20", new RefreshActionListener(this), false, false);
		final IconComponent stopButton = ComponentUtil.createToolButton(context, "Stop", "toolbars/clear20", new StopListener(this), false, false);
		dataButton = new JButton("Associated Data");
		dataButton.addActionListener(new AssociatedDataListener(this, context));
		dataButton.setEnabled(false);

		previousButton = new ImageButton(this, "/materials/images/widgets/molgrabber/previous.png");
		previousButton.addActionListener(new PageListener(this, false));
		nextButton = new ImageButton(this, "/materials/images/widgets/molgrabber/next.png");
		nextButton.addActionListener(new PageListener(this, true));

		list = new JList(new DefaultListModel());
		list.addListSelectionListener(this);

		final JPanel inputPanel = new JPanel(new GridBagLayout());
		inputPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		final GridBagBuilder c = new GridBagBuilder();
		c.setPadding(0, 0);
		GridBagBuilder cell = c.nextRow();
		cell.weightx = 0.0D;
		inputPanel.add(new JLabel("Database:"), cell);
		cell = c.advanceColumn();
		cell.fill = GridBagConstraints.BOTH;
		inputPanel.add(queryCombo, cell);
		cell = c.nextRow();
		cell.weightx = 0.0D;
		inputPanel.add(new JLabel("Field:"), cell);
		cell = c.advanceColumn();
		cell.fill = GridBagConstraints.BOTH;
		inputPanel.add(optionCombo, cell);
		cell = c.nextRow();
		cell.weightx = 0.0D;
		inputPanel.add(busyLabel, cell);
		cell = c.advanceColumn();
		cell.fill = GridBagConstraints.BOTH;
		inputPanel.add(searchField, cell);
		cell = c.advanceColumn();
		cell.weightx = 0.0D;
		inputPanel.add(searchButton, cell);

		final JPanel pagePanel = new JPanel(new BorderLayout());
		pagePanel.add(previousButton, BorderLayout.WEST);
		pagePanel.add(pageLabel, BorderLayout.CENTER);
		pagePanel.add(nextButton, BorderLayout.EAST);

		final JToolBar toolBar = new JToolBar();
		toolBar.setLayout(new GridLayout(1, 4));
		toolBar.setFloatable(false);
		toolBar.add(copyButton);
		toolBar.add(resetButton);
		toolBar.add(refreshButton);
		toolBar.add(stopButton);

		final JPanel buttonPanel = new JPanel();
		buttonPanel.add(toolBar);
		buttonPanel.add(dataButton);
		buttonPanel.add(actionButton);

		// The canvas must exist before the refresh at the end of the constructor, which repaints
		// it.
		canvas = new ScaledPaintPanel(this, this, true, false);

		final JPanel mainPanel = new JPanel(new GridBagLayout());
		cell = c.resetPosition();
		cell.weighty = 0.0D;
		cell.fill = GridBagConstraints.BOTH;
		mainPanel.add(inputPanel, cell);
		cell = c.nextRow();
		cell.weighty = 0.3D;
		cell.fill = GridBagConstraints.BOTH;
		mainPanel.add(new SmallScrollPane(list), cell);
		cell = c.nextRow();
		cell.weighty = 0.0D;
		cell.fill = GridBagConstraints.BOTH;
		mainPanel.add(pagePanel, cell);
		cell = c.nextRow();
		cell.weighty = 0.7D;
		cell.fill = GridBagConstraints.BOTH;
		mainPanel.add(canvas, cell);
		cell = c.nextRow();
		cell.weighty = 0.0D;
		cell.fill = GridBagConstraints.BOTH;
		mainPanel.add(buttonPanel, cell);
		ComponentUtil.makeTransparent(mainPanel);
		addComponent(mainPanel);

		updating = true;
		// Results, preview and record are all still null here, so every action and paging button
		// starts disabled.
		refresh();
	}

	/**
	 * Starts a new search for the text in the search field, from the first hit.
	 */
	final void execute() {
		busyLabel.setBusy(true);
		new BusyLabelWorker2(this, busyLabel).execute();
	}

	/**
	 * The search button: the same as pressing Enter in the search field.
	 */
	final void generate() {
		execute();
	}

	/**
	 * Runs the search off the event thread: the previous page, the next page, or (with neither)
	 * the first page for the current text.
	 */
	final void execute(final boolean previous, final boolean next) {
		final RestQuery query = (RestQuery) queryCombo.getSelectedItem();
		final Pair field = (Pair) optionCombo.getSelectedItem();
		final String text = searchField.getText().trim();
		// Blank text or no database: no request is made, and neither results nor an error are
		// posted.
		if (query == null || text.isEmpty()) {
			return;
		}
		int start = 0;
		// Pages keep the size of the page shown. For example, with start 20 and end 40, next
		// starts at 40 and previous at max(0, 20 - 20) = 0. An empty page counts as size 1, and
		// previous never goes below 0.
		if (results != null && (previous || next)) {
			final int pageSize = Math.max(1, results.end - results.start);
			start = next ? results.end : Math.max(0, results.start - pageSize);
		}
		// The flag is set just before the blocking request, so a stop pressed while it waits
		// clears the flag and the answer is dropped below.
		running = true;
		final SearchResults found;
		try {
			// With no field chosen, an empty option is sent.
			found = query.openSession(text, field == null ? "" : (String) field.getSecond(), start, 0);
		} catch (final MessageContent failure) {
			running = false;
			EventQueue.invokeLater(new ErrorReport(this, failure));
			return;
		}
		// a stopped search shows nothing
		if (!running) {
			return;
		}
		running = false;
		// The page is shown on the event thread, since showResults changes Swing components.
		EventQueue.invokeLater(new ResultsShower(this, found));
	}

	/**
	 * Shows a page of hits and selects the first one; with no hits the list is emptied.
	 */
	final void showResults(final SearchResults found) {
		// Results are kept even when empty, so refresh sets the paging buttons from the new page.
		results = found;
		entries.clear();
		entries.addAll(found);
		final DefaultListModel model = new DefaultListModel();
		for (final Object hit : found) {
			model.addElement(hit);
		}
		// For example, start 0 with 20 hits out of 135 reads "1 - 20 of 135".
		pageLabel.setText(found.isEmpty() ? "No results" : (found.start + 1) + " - " + (found.start + found.size()) + " of " + found.total);
		if (found.isEmpty()) {
			// Clearing these lets refresh disable the add, copy and data buttons.
			entry = null;
			record = null;
			preview = null;
			list.setModel(model);
			refresh();
			return;
		}
		// A non-empty model is handed to ListModelUpdater rather than set here.
		new ListModelUpdater(this, model).run();
	}

	/**
	 * Loads the structures of a hit, unless that hit is already loaded.
	 */
	final void setEntry(final MassEntry hit) {
		// Hits are compared by identity, so reselecting the hit already loaded starts no new load.
		if (hit == null || hit == entry) {
			return;
		}
		// The entry is set before loading starts, so showRecord can recognise a record for a hit
		// that is no longer selected.
		entry = hit;
		busyLabel.setBusy(true);
		new BusyLabelWorker(this, hit, busyLabel).execute();
	}

	/**
	 * Fetches the structures and data of a hit; runs off the event thread.
	 */
	final void process(final MassEntry hit) {
		final RestQuery query = (RestQuery) queryCombo.getSelectedItem();
		try {
			// The database is read when the load runs, not when the hit was selected.
			final DualListHolder loaded = query.send(hit);
			EventQueue.invokeLater(new RecordShower(this, loaded));
		} catch (final MessageContent failure) {
			EventQueue.invokeLater(new ErrorReport(this, failure));
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes a loaded record, unless another hit was selected meanwhile.
	 */
	final void showRecord(final DualListHolder loaded) {
		// Compared by identity; a record that arrives after another hit was chosen is dropped.
		if (loaded.getOwner() != entry) {
			return;
		}
		record = loaded;
		setData(loaded.getMolecules());
	}

	/**
	 * Lays copies of the structures out in the preview, scaled to the board's bond length and
	 * centred in the canvas.
	 */
	final void setData(final ArrayList molecules) {
		final ArrayList copies = new ArrayList(molecules.size());
		final ArrayList atoms = new ArrayList();
		final ArrayList bonds = new ArrayList();
		for (final Object molecule : molecules) {
			final DrawableMolecule copy = ((DrawableMolecule) molecule).copy2();
			copy.scaleToBondLength(AppSettings.bondsLength.value, true);
			copies.add(copy);
			atoms.addAll(copy.getAtoms());
			bonds.addAll(copy.getBondList());
		}
		// The preview carries the selected entry and the record's associated data, or null data
		// when no record is loaded.
		preview = new DualListHolder(entry, copies, record == null ? null : record.getAssociatedData());
		scale = 1.0;
		// With no atoms, or a canvas not yet laid out (width 0), scale stays 1 and nothing is
		// centred.
		if (!atoms.isEmpty() && canvas.getWidth() > 0) {
			final Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, new ArrayList(0), true);
			final float width = canvas.getWidth();
			final float height = canvas.getHeight();
			// The shadow lies on both sides, hence the doubling.
			final int border = ComponentUtil.shadowBorder.getShadowSize() << 1;
			// Fitting only shrinks. For example, a 300x200 canvas with border 10 and bounds
			// 580x190 gives min(190/190, 290/580) = 0.5, then 0.46 after the 0.92 margin.
			if (bounds.getHeight() > height - border || bounds.getWidth() > width - border) {
				scale = Math.min((height - border) / bounds.getHeight(), (width - border) / bounds.getWidth());
			}
			scale *= 0.92;
			// The offsets are in unscaled units (the canvas centre divided by scale), so the
			// bounds' centre lands mid-canvas once drawn at that scale.
			final float dx = (float) (width / scale / 2.0 - bounds.getCenterX());
			final float dy = (float) (height / scale / 2.0 - bounds.getCenterY());
			for (final Object copy : copies) {
				((DrawableMolecule) copy).translate(dx, dy);
			}
		}
		refresh();
	}

	/**
	 * Adds copies of the previewed structures to the board; with select, the widget keeps them
	 * as the last added.
	 */
	final void activate(final boolean select) {
		if (preview == null || preview.getMolecules().isEmpty()) {
			return;
		}
		final ArrayList added = new ArrayList();
		// The board receives new copy2 results rather than the preview's own objects, so the same
		// preview can be added again.
		for (final Object molecule : preview.getMolecules()) {
			added.add(((DrawableMolecule) molecule).copy2());
		}
		controller.getToolManager().addToBoard(added, new ArrayList(0));
		if (select) {
			controller.refresh();
		}
	}

	/**
	 * Copies the previewed structures to the system clipboard.
	 */
	final void edit() {
		if (preview == null || preview.getMolecules().isEmpty()) {
			return;
		}
		final ArrayList atoms = new ArrayList();
		final ArrayList bonds = new ArrayList();
		for (final Object molecule : preview.getMolecules()) {
			atoms.addAll(((DrawableMolecule) molecule).getAtoms());
			bonds.addAll(((DrawableMolecule) molecule).getBondList());
		}
		ClipboardManager.getInstance().copyStructure(controller, null, null, atoms, bonds);
	}

	/**
	 * The stop button clears the flag; a search under way then shows nothing.
	 */
	final void setRunning(final boolean running) {
		this.running = running;
	}

	@Override
	public final void refresh() {
		final boolean loaded = preview != null && !preview.getMolecules().isEmpty();
		actionButton.setEnabled(loaded);
		copyButton.setEnabled(loaded);
		dataButton.setEnabled(record != null && !record.getAssociatedData().isEmpty());
		// For example, start 20, end 40 and total 135 enable both previous and next; the last page
		// disables next.
		previousButton.setEnabled(results != null && results.start > 0);
		nextButton.setEnabled(results != null && results.end < results.total);
		canvas.repaint();
	}

	@Override
	public final MoleculeTransferable createCanvas() {
		final ArrayList atoms = new ArrayList();
		final ArrayList bonds = new ArrayList();
		if (preview != null) {
			for (final Object molecule : preview.getMolecules()) {
				atoms.addAll(((DrawableMolecule) molecule).getAtoms());
				bonds.addAll(((DrawableMolecule) molecule).getBondList());
			}
		}
		// With no preview the transferable holds empty atom and bond lists.
		return new MoleculeTransferable(controller, atoms, bonds, null);
	}

	@Override
	public final void build() {
	}

	@Override
	public final void valueChanged(final ListSelectionEvent e) {
		// Adjusting events are skipped, and so are values that are not hits, including null when
		// the selection is cleared.
		if (!e.getValueIsAdjusting() && list.getSelectedValue() instanceof MassEntry) {
			setEntry((MassEntry) list.getSelectedValue());
		}
	}

	/** Turns to the previous or next page of hits. */
	private static final class PageListener implements java.awt.event.ActionListener {
		private final BusyTask owner;
		private final boolean next;

		PageListener(final BusyTask owner, final boolean next) {
			this.owner = owner;
			this.next = next;
		}

		@Override
		public final void actionPerformed(final java.awt.event.ActionEvent e) {
			// The same as a new search, but paging from the current results in the given
			// direction.
			owner.busyLabel.setBusy(true);
			new BusyLabelWorker2(owner, next, owner.busyLabel).execute();
		}
	}

	/** Shows a page of hits on the event thread. */
	private static final class ResultsShower implements Runnable {
		private final BusyTask owner;
		private final SearchResults found;

		ResultsShower(final BusyTask owner, final SearchResults found) {
			this.owner = owner;
			this.found = found;
		}

		@Override
		public final void run() {
			owner.showResults(found);
		}
	}

	/** Shows a loaded record on the event thread. */
	private static final class RecordShower implements Runnable {
		private final BusyTask owner;
		private final DualListHolder loaded;

		RecordShower(final BusyTask owner, final DualListHolder loaded) {
			this.owner = owner;
			this.loaded = loaded;
		}

		@Override
		public final void run() {
			owner.showRecord(loaded);
		}
	}

	/** Reports a failed request on the event thread. */
	private static final class ErrorReport implements Runnable {
		private final BusyTask owner;
		private final MessageContent failure;

		ErrorReport(final BusyTask owner, final MessageContent failure) {
			this.owner = owner;
			this.failure = failure;
		}

		@Override
		public final void run() {
			new MessageDialog(MessageType.ERROR, failure, owner, null).showDialog();
		}
	}
}
