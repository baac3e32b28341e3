/*
 * Runs the templates tool window: a category combo box lists built-in groups, then a "SEPARATOR"
 * item, then user groups read from .cdt files; each group has its own list panel, and a canvas
 * shows the chosen template scaled and centered. Choosing a template parses its text into molecule
 * and marks the left-most carbon as the focus atom. It also gives the editor's drawing state a
 * copy for the template tool and recenters the preview. User groups change in memory through
 * createTemplateFile and addTemplate and reach disk through saveUserTemplates. Several methods add
 * or remove the separator as user groups appear or go.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class TemplatesPanel extends ToolDialog implements ComponentListener, WindowListener {

	/**
	 * Built-in groups, fixed in the constructor; index 0 is the fallback when a selected user
	 * group disappears.
	 */
	private final ArrayList<MaterialTemplate> categories = new ArrayList<MaterialTemplate>();
	/**
	 * User groups, one per .cdt file in the templates directory, re-sorted after each addition.
	 */
	private final ArrayList<MaterialTemplate> userTemplates = new ArrayList<MaterialTemplate>();
	final RendererComboBox categoryBox;
	final JPanel controlPanel;
	final GridBagBuilder constraints2;
	private final DraggablePanel canvas2;
	/**
	 * The previewed template; centerMolecule moves its atoms in place.
	 */
	DrawableMolecule molecule;
	/**
	 * Scale set by centerMolecule so the molecule fits the canvas.
	 */
	double zoom;
	SmallScrollPane previewPane;
	/**
	 * Position in molecule's atom list of the focus atom; the same index marks the atom in the
	 * drawing state's copy.
	 */
	int focusIndex = 0;
	private String templateName;


    public TemplatesPanel(final AppContext b) {
        super(b, 300, 320, "Templates", "templates");
        addComponentListener(this);
        categories.add(new MaterialTemplate(this, "AminoAcids"));
        categories.add(new MaterialTemplate(this, "CyclicTerpenes"));
        categories.add(new MaterialTemplate(this, "Cycloalkanes"));
        categories.add(new MaterialTemplate(this, "Fullerenes"));
        categories.add(new MaterialTemplate(this, "FunctionalGroups"));
        categories.add(new MaterialTemplate(this, "Hexoses"));
        categories.add(new MaterialTemplate(this, "Nucleotides"));
        categories.add(new MaterialTemplate(this, "Other"));
        categories.add(new MaterialTemplate(this, "PlatonicSolids"));
        categories.add(new MaterialTemplate(this, "RingConformers"));
        categories.add(new MaterialTemplate(this, "Stereocenters"));
        categories.add(new MaterialTemplate(this, "Vitamins"));
		if (!AppSettings.templatesDir.exists()) AppSettings.templatesDir.mkdir(); // make sure the directory exists before listing it
		for (final File file : AppSettings.templatesDir.listFiles()) {
			// Only .cdt files become groups; other files in the directory are ignored.
			if (file.getName().endsWith(".cdt")) userTemplates.add(new MaterialTemplate(this, file));
		}
        // Requires MaterialTemplate to be Comparable; this sorted order is the order user groups
        // appear in the combo box.
        Collections.sort(userTemplates);
        canvas2 = new SubstitutionPointIcon(this, this, false, false, b);
        canvas2.addMouseListener(new ClickSelectListener(this, b));
        canvas2.addMouseMotionListener(new HoverHighlightListener(this));
        controlPanel     = new JPanel(new GridBagLayout());
        controlPanel.setBorder(new TitledBorder(""));
        categoryBox      = new RendererComboBox();
        for (final MaterialTemplate mt : categories) categoryBox.addItem(mt);
        // The separator goes between built-in and user groups. User groups whose getNames is null
        // stay in userTemplates but are not listed.
        if (!userTemplates.isEmpty()) categoryBox.addItem("SEPARATOR");
        for (final MaterialTemplate mt : userTemplates) if (mt.getNames() != null) categoryBox.addItem(mt);
		categoryBox.setSelectedIndex(0);
        constraints2 = new GridBagBuilder();
		constraints2.setPadding(0, 0);
		constraints2.weighty = 0.0;
		controlPanel.add(categoryBox, constraints2);
		// Starts on the first built-in group's panel, matching the selected index 0.
		previewPane = categories.get(0).getPanelHolder();
		final GridBagBuilder previewConstraints = constraints2.nextRow();
		previewConstraints.fill = GridBagConstraints.BOTH;
		controlPanel.add(previewPane, previewConstraints);
		// Attached after setSelectedIndex(0), so the initial selection does not fire the listener.
		categoryBox.addActionListener(new ComboSelectionListener2(this));
		final GridBagBuilder canvasConstraints = constraints2.resetPosition().nextRow();
		canvasConstraints.fill = GridBagConstraints.BOTH;
		canvasConstraints.weighty = 0.9f;
		contentPanel.add(canvas2, constraints2);
		final GridBagBuilder panelConstraints = constraints2.nextRow();
		panelConstraints.fill = GridBagConstraints.BOTH;
		panelConstraints.weighty = 0.1f;
		contentPanel.add(controlPanel, constraints2);
	}

	/**
	 * Creates a user template file for the given category and registers it.
	 */
	public final MaterialTemplate createTemplateFile(final String categoryName) {
		CanvasRenderer.ensureDirectory(AppSettings.settingsDir.getAbsolutePath());
		CanvasRenderer.ensureDirectory(AppSettings.templatesDir.getAbsolutePath());
		// Spaces are removed only from the file name. For example, "My Templates" is stored in
		// MyTemplates.cdt, while the first line keeps the name as given.
		final String path = AppSettings.templatesDir.getAbsolutePath() + "/" + categoryName.replaceAll(" ", "") + ".cdt";
		try {
			final FileWriter out = new FileWriter(path);
			// A new file holds only the name line; entries are written later by saveUserTemplates.
			out.write(categoryName + "\n");
			out.close();
		} catch (final IOException ex) {
			ex.printStackTrace();
		}
		final MaterialTemplate mt = new MaterialTemplate(this, new File(path));
		// Checked before the add, so the separator is inserted only for the first user group.
		if (userTemplates.isEmpty()) {
			categoryBox.addItem("SEPARATOR"); // now that a template exists, add the separator before it in the RendererComboBox
		}
		userTemplates.add(mt);
        Collections.sort(userTemplates);
		return mt;
	}

	/**
	 * Adds a user template to a named category.
	 */
	public final void addTemplate(MaterialTemplate category, String name, String cdt) {
		// A null category falls back to a group named "My Templates", created through
		// createTemplateFile on each such call.
		if (category == null) category = createTemplateFile("My Templates");
		if (name.contains("$")) name = name.replace("$", "_"); // Can't have "$"s; they're delimiters!
		// The entry stays in memory, kept in sorted order, until saveUserTemplates writes it.
		category.entries.add(new TemplateEntry(name, cdt));
		Collections.sort(category.entries);
	}

	private void centerMolecule() {
		try {
			// getLocationOnScreen throws while the canvas is not showing, so centering waits until
			// the window is on screen.
			canvas2.getLocationOnScreen();
		} catch (final Exception e) {
			return;
		}
		if (molecule == null || molecule.getAtoms().isEmpty()) return;

		final Rectangle2D area = GeometryUtils.unionBoundsOfMolecule(molecule.getAtoms(), molecule.getBondList(), null, true);
		final float width = canvas2.getWidth();
		final float height = canvas2.getHeight();
		zoom = 1d;
		// Twice the shadow size, one border on each side.
		final int mult = (ComponentUtil.shadowBorder.getShadowSize() << 1);
		// The zoom only ever shrinks; a molecule that fits keeps 1. For example, a 400×300 area in
		// a 300×300 canvas with shadow 5 gives min(290/300, 290/400) = 0.725, then × 0.92 ≈ 0.667.
		if (area.getHeight() > (height - mult) || area.getWidth() > (width - mult)) {
			final double w = (height - mult) / area.getHeight();
			final double e = (width  - mult) / area.getWidth();
			zoom = Math.min(w, e);
		}
		zoom *= 0.92d;
        // Shifts that put the bounds' center at the canvas center, measured in unscaled units
        // (width / zoom / 2).
        final float dx = (float) (width  / zoom / 2d) - (float) area.getCenterX();
        final float dy = (float) (height / zoom / 2d) - (float) area.getCenterY();
		for (final DrawableAtom atoms : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
			atoms.moveTo(atoms.getPosition().x + dx, atoms.getPosition().y + dy);
			atoms.setPinned(false);
			atoms.setFrozen(false);
		}
		molecule.updateLayout();
        new ChartBuilder(molecule.getAtoms(), molecule.getBondList()).fixStereochemistry();
	}

	@Override
	public final void componentHidden(final ComponentEvent e) {}
	@Override
	public final void componentMoved(final ComponentEvent e) {}
	@Override
	public final void componentResized(final ComponentEvent e) {
		// Recenters on every resize, because zoom depends on the canvas size.
		centerMolecule();
		canvas2.repaint();
	}
	@Override
	public final void componentShown(ComponentEvent e) {}

	/**
	 * Returns [scroll pane, list, combo], and callers must index in that order. The list starts
	 * with the first user group's names, and ComboListUpdater refills it whenever the combo
	 * changes.
	 */
	public final ArrayList buildTemplateChooser() {
		final JList tmplList = new LayoutList();
		final DefaultListModel dm = new DefaultListModel();
        tmplList.setFixedCellHeight(20);
		final JComboBox tmplCombo = new JComboBox(userTemplates.toArray());
		// With no user groups, or a first group without names, the list stays empty and the combo
		// keeps no explicit selection.
		if (userTemplates.size() > 0 && userTemplates.get(0).getNames() != null) {
			for (final String entry : userTemplates.get(0).getNames()) dm.addElement(entry);
			tmplCombo.setSelectedIndex(0);
		}
		tmplList.setModel(dm);
		final SmallScrollPane pane = new SmallScrollPane(tmplList);
		pane.setPreferredSize(new Dimension(300, 250));
		tmplCombo.addActionListener(new ComboListUpdater(this, tmplCombo, tmplList));
		final ArrayList al = new ArrayList(3);
		al.add(pane);
		al.add(tmplList);
		al.add(tmplCombo);
		return al;
	}

    public final void saveUserTemplates() {
        for (final MaterialTemplate mt : userTemplates) {
    		CanvasRenderer.ensureDirectory(AppSettings.settingsDir.getAbsolutePath());
    		CanvasRenderer.ensureDirectory(AppSettings.templatesDir.getAbsolutePath());
    		try {
    			// Each group is written to its key with the extension replaced by cdt. A failed
    			// write is printed and the loop moves on to the next group.
    			final FileWriter out = new FileWriter(AppSettings.templatesDir.getAbsolutePath() + "/" + CanvasRenderer.replaceExtension(mt.key, "cdt"));
    			out.write(mt.toText());
    			out.close();
    		} catch (final IOException ex) {
    			ex.printStackTrace();
    		}
        }
    }

    /** Currently not implemented. */
    @Override
	public final void refresh() {}

    // The names the template actions and lists call these by.

    /** Shows the template in the preview; the flag also takes up the template tool. */
    public final void select(final String name, final String content, final boolean pasteTemplate) {
        loadTemplate(name, content, pasteTemplate);
    }

    public final MaterialTemplate addGroup(final String groupName) {
        return createTemplateFile(groupName);
    }

    public final void updateTemplate(final MaterialTemplate group, final String name, final String content) {
        addTemplate(group, name, content);
    }

    public final void save() {
        saveUserTemplates();
    }

    public final void reload() {
        refreshCategories();
    }

    /**
     * Both getters return the live list itself, so a caller's changes affect the panel.
     */
    public final ArrayList getGroups() {
        return userTemplates;
    }

    public final ArrayList getUserTemplates() {
        return userTemplates;
    }

	public final void loadTemplate(final String string, final String description, final boolean pasteTemplate) {
		// Stored before parsing, so getTemplateName reports it even when parsing fails.
		templateName = string;
		final DocumentReader reader = new DocumentReader();
		reader.setLenient(true);
		final StringReader strR = new StringReader(description);
		final TokenReader tokens = new TokenReader(new BufferedReader(strR), "Template");
		try {
			reader.read(tokens, true);
			strR.close();
		} catch (final Exception e) {
			// A parse error is shown in a dialog and the method continues.
			new MessageDialog(MessageType.ERROR, tokens.error(e), controller.getMainWindow().getFrame(), null).display();
		}
		// Only the first molecule of the parsed text is used.
		molecule = (DrawableMolecule) reader.getMolecules().get(0);
		// focus the left-most carbon atom, or the first atom if there is no carbon
		DrawableAtom highlightedAtom = null;
		float xPos = Float.POSITIVE_INFINITY;
		for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
			// The strict < keeps the first of several carbons that share the same x.
			if (atom.getSymbol().equals(Element.CARBON.getSymbol()) && atom.getPosition().x < xPos) {
				focusIndex = molecule.getAtoms().indexOf(atom);
				highlightedAtom = atom;
				xPos = atom.getPosition().x;
			}
		}
		// With no carbon the first atom is focused, which requires at least one atom.
		if (highlightedAtom == null) {
			highlightedAtom = (DrawableAtom) molecule.getAtoms().get(0);
			focusIndex = 0;
		}
		if (highlightedAtom != null) highlightedAtom.setSelected2(true);
        final DrawingState s = controller.getEditor().getDrawingState();
        // focusIndex is applied to the copy's atom list, so copy2 must keep atom order.
        s.molecule = molecule.copy2();
        // the copy goes onto the anchor by the atom the panel highlights
        ((DrawableAtom) s.molecule.getAtoms().get(focusIndex)).setSelected2(true);
        centerMolecule();
		canvas2.repaint();
		// With pasteTemplate the template tool becomes current and the main canvas refreshes.
		if (pasteTemplate) {
			controller.getToolManager().setTool(controller.getToolManager().getTemplateTool());
			controller.getCanvas().onRefresh(false);
		}
	} 

	public final void removeTemplate(final MaterialTemplate mt) {
		userTemplates.remove(mt);
		// Moves the selection to the first group before removal, so the combo is not left on the
		// removed group.
		if (categoryBox.getSelectedItem() == mt) categoryBox.setSelectedIndex(0);
		categoryBox.removeItem(mt);
        final boolean attempt = mt.file.delete();
        // The separator goes only if the file was deleted and no user groups remain.
        if (attempt && userTemplates.isEmpty()) categoryBox.removeItem("SEPARATOR");
	}

	public final void refreshCategories() {
		for (final MaterialTemplate mt : userTemplates) {
			// Reloads each user group from disk, then reconciles the combo box. Groups with names
			// not yet listed are added, and the selected group is reshown. A group left without
			// names is removed, with the selection moving to the first built-in group if it was on
			// that group.
			mt.load();
			boolean found = false;
			for (int i = 0; i < categoryBox.getItemCount(); i++) {
				if (categoryBox.getItemAt(i) instanceof MaterialTemplate && ((MaterialTemplate) categoryBox.getItemAt(i)).equals(mt)) found = true;
			}
			if (!found && mt.getNames() != null) categoryBox.addItem(mt);
			else if (mt.getNames() != null && categoryBox.getSelectedItem().equals(mt)) { // load template
				controlPanel.remove(previewPane);
				final MaterialTemplate selectedCategory = (MaterialTemplate) categoryBox.getSelectedItem();
				previewPane = selectedCategory.getPanelHolder();
				// The description array is indexed by the list's selected index, so an entry must
				// be selected in that group's list.
				this.loadTemplate(((TemplateEntry) mt.entryList.getSelectedValue()).name, selectedCategory.getDescriptions()[mt.entryList.getSelectedIndex()], false);
				controlPanel.add(previewPane, constraints2);
				controlPanel.validate();
	        } else if (mt.getNames() == null) {
	        	if (categoryBox.getSelectedItem().equals(mt)) {
	        		controlPanel.remove(previewPane);
	        		final MaterialTemplate selectedCategory = categories.get(0);
	        		previewPane = selectedCategory.getPanelHolder();
	        		this.loadTemplate(((TemplateEntry) selectedCategory.entryList.getSelectedValue()).name, selectedCategory.getDescriptions()[selectedCategory.entryList.getSelectedIndex()], false);
	        		controlPanel.add(previewPane, constraints2);
	        		controlPanel.validate();
	        		categoryBox.setSelectedIndex(0);
	        	}
				categoryBox.removeItem(mt);
	        }
		}
	}

	public final void reloadSelectedTemplate() {
		// Requires a MaterialTemplate to be selected, not the separator string, with an entry
		// selected in its list.
		final MaterialTemplate selectedCategory = (MaterialTemplate) categoryBox.getSelectedItem();
		this.loadTemplate(((TemplateEntry) selectedCategory.entryList.getSelectedValue()).name, selectedCategory.getDescriptions()[selectedCategory.entryList.getSelectedIndex()], false);
	}

	public final static DrawableMolecule loadTemplateFromResource(final String fileName, final String templateName, final AppContext controller) {
		final InputStream in = CanvasRenderer.getResourceStream("materials/templates/" + fileName + ".cdt");
		final String fileDescriptions = CanvasRenderer.readAllChars(in);
		// Drops the first line, the group name, and splits the rest at "$$$$" lines, which is why
		// addTemplate replaces "$". For example, "Group\nBenzene\n…$$$$\nPhenol\n…" gives two
		// templates, matched by their first lines Benzene and Phenol.
		final String descriptions = fileDescriptions.substring(fileDescriptions.indexOf('\n') + 1);
		// An empty body holds no templates, so null.
		if (descriptions.length() <= 0) return null;
		final String[] templates = descriptions.split("\\$\\$\\$\\$\n");
		for (final String template : templates) {
			final int newline = template.indexOf('\n');
			final String template_name = template.substring(0, newline);
			if (template_name.equals(templateName)) {
				final DocumentReader reader = new DocumentReader();
				reader.setLenient(true);
				final StringReader strR = new StringReader(template);
				final TokenReader tokens = new TokenReader(new BufferedReader(strR), "Template");
				try {
					reader.read(tokens, true);
					strR.close();
				} catch (final Exception e) {
					new MessageDialog(MessageType.ERROR, tokens.error(e), controller.getMainWindow().getFrame(), null).display();
				}
				final DrawableMolecule mol = new DrawableMolecule();
				// Unlike loadTemplate, this fills a new molecule from the reader with no focus or
				// centering. The method returns null when no template has the name.
				reader.copyTo(mol.getAtoms(), mol.getBondList());
				return mol;
			}
		}
		return null;
	}

	/** 
	 * Gets the index of the atom to focus on, after positioning the molecule
	 */
	public final int getFocusIndex() {
		return focusIndex;
	}

	public final void highlightAtom(final int index) {
		int i = 0;
		focusIndex = index; // set this in order to maintain a proper state
		for (final DrawableAtom atom : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
			// Marks only the atom at index and clears every other; an index out of range clears
			// them all.
			atom.setSelected2(i++ == index);
		}
		canvas2.repaint();
	}
	public final void selectTemplate(final String categoryKey, final String templateKey) {
		// Searches built-in groups only. Each entry whose name matches is selected and loaded with
		// pasteTemplate true.
		for (final MaterialTemplate mt : categories) {
			if (mt.title.equals(categoryKey)) {
				categoryBox.setSelectedItem(mt);
				for (final TemplateEntry entry : (ArrayList<TemplateEntry>) mt.entries) {
					if (entry.name.equals(templateKey)) {
						final int index = mt.entries.indexOf(entry);
						mt.entryList.setSelectedIndex(index);
						this.loadTemplate(templateKey, ((TemplateEntry) mt.entries.get(index)).content, true);
					}
				}
			}
		}
	}

	public final String getTemplateName() {
		return templateName;
	}

	@Override
	public final void windowActivated(final WindowEvent arg0) {
		// Reloads the selected template when nothing is shown yet; otherwise only recenters.
		if (molecule == null || molecule.getAtoms().isEmpty()) this.reloadSelectedTemplate();
		else centerMolecule();
	}

	@Override
	public final void build() {
	}

    @Override
	public final MoleculeTransferable createCanvas() {
		// Requires molecule to be loaded first.
		return new MoleculeTransferable(controller, molecule.getAtoms(), molecule.getBondList(), null);
	}
}
