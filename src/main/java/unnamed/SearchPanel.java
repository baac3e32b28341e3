/*
 * A search dialog. It takes a query structure, starts a SearchWorker, and lets the user browse the
 * hits and put one on the board. The constructor builds only the query area: the toolbar,
 * structure view, folder row and match options. markDirty() adds the preview canvas, the result
 * list and the status row the first time a query is set, and resetSize() removes them again. Query
 * molecules live in matches and are centred and scaled by fitMatchesToView(). Hits live in
 * selections, a list of lists indexed by selectedCell, and the chosen hit is scaled to the canvas
 * by fitSelectionToView().
 */
package unnamed;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

public final class SearchPanel extends ToolDialog implements ComponentListener
{

    public SearchPanel(final AppContext controller)
    {
        super(controller, 300, 350, "Search", "search");
        repeatSearchTool = ComponentUtil.createToolButton(controller, "Repeat Search", "toolbars/search20",
                new SearchRefreshAction(this), false, false);
        repeatSearchTool.setActive(false);
        settingsTool = ComponentUtil.createToolButton(controller, "Settings", "toolbars/settings20",
                new SearchSettingsAction(this, controller), false, false);
        settingsTool.setActive(false);
        openTool = ComponentUtil.createToolButton(controller, "Open", "toolbars/open20", new OpenSearchResultAction(this,
                controller), true, false);
        addTool = ComponentUtil.createToolButton(controller, "Add to Doodle Board", "toolbars/load20", new AcceptAction(
                this), true, false);
        clearTool = ComponentUtil.createToolButton(controller, "Clear", "toolbars/close20", new CancelAction(this),
                false, false);
        toolBar = new NonFloatingToolBar(SwingConstants.HORIZONTAL);
        // One row of five equal cells, one for each tool added below.
        toolBar.setLayout(new GridLayout(1, 5));
        toolBar.add(repeatSearchTool);
        toolBar.add(settingsTool);
        toolBar.add(openTool);
        toolBar.add(addTool);
        toolBar.add(clearTool);
        final JPanel toolPanel = new JPanel();
        toolPanel.setBorder(null);
        toolPanel.add(toolBar);
        final GridBagBuilder builder = new GridBagBuilder();
        // No padding in the search area; the status rows later switch the builder to 5,0.
        builder.setPadding(0, 0);
        topPanel = new JPanel(new GridBagLayout());
        topPanel.setBorder(null);
        final JPanel searchPanel = new JPanel(new GridBagLayout());
        searchPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        builder.fill = GridBagConstraints.HORIZONTAL;
        builder.gridwidth = GridBagConstraints.REMAINDER;
        builder.weighty = 0;
        searchPanel.add(toolPanel, builder);
        // Resizes refit the chosen hit to the preview canvas; see componentResized.
        addComponentListener(this);
        stopSignImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(
                SearchPanel.class.getResource("/materials/images/widgets/search/stop_sign.png")));
        structureView = new StructurePanel(this, this, false, true);
        structureView.addMouseListener(new StructureMouseListener(this));
        GridBagBuilder constraints = builder.nextRow();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        searchPanel.add(structureView, constraints);
        final JButton openFolderButton = new JButton("Folder");
        constraints = builder.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.weightx = 0;
        constraints.weighty = 0;
        searchPanel.add(openFolderButton, constraints);
        // Taken straight from the setting, without the existence check and home-directory fallback
        // that refreshFolder() applies.
        folder = new File(AppSettings.searchWidgetDefaultPath.value);
        // Chooser setup is queued to run later on the event dispatch thread instead of inside this
        // constructor.
        EventQueue.invokeLater(new FileChooserSetup(this));
        pathLabel.setFont(AppSettings.systemFont10);
        constraints = builder.advanceColumn();
        constraints.anchor = GridBagConstraints.LINE_START;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weighty = 0;
        searchPanel.add(pathLabel, constraints);
        openFolderButton.addActionListener(new OpenFileListener(this));
        final JLabel matchLabel = new JLabel("Match:");
        constraints = builder.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.weightx = 0;
        constraints.weighty = 0;
        searchPanel.add(matchLabel, constraints);
        entireMatch = new JRadioButton("Entire");
        substructureMatch = new JRadioButton("Substructure");
        final ButtonGroup matchGroup = new ButtonGroup();
        matchGroup.add(entireMatch);
        matchGroup.add(substructureMatch);
        constraints = builder.advanceColumn();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.LINE_START;
        searchPanel.add(entireMatch, constraints);
        constraints = builder.advanceColumn();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.LINE_START;
        searchPanel.add(substructureMatch, constraints);
        // Substructure matching and OR combining are the defaults.
        substructureMatch.setSelected(true);
        final JLabel multipleMatch = new JLabel("Multiple:");
        constraints = builder.nextRow();
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.weightx = 0;
        constraints.weighty = 0;
        searchPanel.add(multipleMatch, constraints);
        andMatch = new JRadioButton("AND");
        orMatch = new JRadioButton("OR");
        final ButtonGroup multipleGroup = new ButtonGroup();
        multipleGroup.add(andMatch);
        multipleGroup.add(orMatch);
        constraints = builder.advanceColumn();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.LINE_START;
        searchPanel.add(andMatch, constraints);
        constraints = builder.advanceColumn();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.LINE_START;
        searchPanel.add(orMatch, constraints);
        orMatch.setSelected(true);
        // The builder is reset before placing into topPanel, a different container from
        // searchPanel.
        constraints = builder.resetPosition().nextRow();
        constraints.fill = GridBagConstraints.BOTH;
        topPanel.add(searchPanel, constraints);
        // The canvas, result list and status panel are built here but are only added to topPanel
        // by markDirty().
        canvas = new PreviewPanel(this, this, true, false);
        canvas.addMouseListener(new ArrowMouseListener(this));
        groupPanel = new JPanel(new GridBagLayout());
        constraints = builder.advanceColumn();
        constraints.fill = GridBagConstraints.BOTH;
        groupPanel.add(canvas, constraints);
        final SearchPanel hook = this;
        resultList = new LayoutList();
        resultList.addKeyListener(new EnterKeyListener(hook, resultList));
        resultList.addMouseListener(new ListMouseListener(hook, resultList));
        resultList.setModel(hook.listModel);
        resultScroll = new SmallScrollPane(resultList);
        resultScroll.setBorder(new EmptyBorder(0, 0, 0, 0));
        builder.resetPosition();
        builder.setPadding(5, 0);
        statusPanel = new JPanel(new GridBagLayout());
        statusLabel = new JLabel("<html>Seach not started</html>");
        statusLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // Three counts separated by slashes, the first green and the second blue, all starting at
        // 0.
        countLabel = new JLabel("<html><span color=green>0</span>/<span color=blue>0</span>/0</html>");
        countLabel.setBorder(null);
        builder.fill = GridBagConstraints.BOTH;
        statusPanel.add(statusLabel, builder);
        statusPanel.add(countLabel, builder.nextRow());
        statusPanel.setBorder(null);
        ComponentUtil.makeTransparent(topPanel);
        constraints = builder.nextRow();
        constraints.fill = GridBagConstraints.BOTH;
        // topPanel takes most of the extra vertical space in contentPanel.
        constraints.weighty = 0.8F;
        contentPanel.add(topPanel, constraints);
    }

    /**
     * Reloads the folder from settings. A path that does not exist is replaced by the home
     * directory, and that path is written back to the setting so later reads get an existing
     * folder.
     */
    public final void refreshFolder()
    {
        folder = new File(AppSettings.searchWidgetDefaultPath.value);
        if (!folder.exists())
        {
            folder = FileSystemView.getFileSystemView().getHomeDirectory();
            AppSettings.searchWidgetDefaultPath.value = folder.getAbsolutePath();
        }
        String fileName = folder.getPath();
        // Long paths keep their end: for a 50-character path the label shows "..." followed by the
        // last 36 characters.
        if (fileName.length() > 35)
            fileName = new StringBuilder("...").append(fileName.substring(fileName.length() - 36)).toString();
        pathLabel.setText(fileName);
    }

    /**
     * Centres the query molecules near the origin and sets zoom so that their combined bounds fit
     * inside structureView's shadow border, then leaves an 8% margin.
     */
    private void fitMatchesToView()
    {
        // With no query, zoom keeps its previous value.
        if (matches.isEmpty())
            return;
        // The bounds are taken once, before anything moves, so every molecule shifts by the same
        // offset and their relative layout is kept.
        final Rectangle2D unionBounds = GeometryUtils.unionBounds(matches, null, true);
        for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) matches)
        {
            // The shared centre lands at (0, -4), not at (0, 0).
            molecule.translate(-(float) unionBounds.getCenterX(), -(((float) unionBounds.getCenterY()) + 4.0f));
            new ChartBuilder(molecule.getAtoms(), molecule.getBondList()).fixStereochemistry();
        }
        // Shadow size is doubled by the shift, to allow for the border on both sides.
        final int shadowSize = ComponentUtil.shadowBorder.getShadowSize() << 1;
        zoom = 1.0;
        if (unionBounds.getHeight() > (structureView.getHeight() - shadowSize)
                || unionBounds.getWidth() > (structureView.getWidth() - shadowSize))
        {
            // Example: bounds of 400×200 in a 300×300 view with a shadow of 5 (10 doubled) give
            // min(290/200, 290/400) = 0.725, and then ×0.92 ≈ 0.667; bounds that already fit keep
            // 1.0 × 0.92 = 0.92.
            zoom = Math.min((structureView.getHeight() - shadowSize) / unionBounds.getHeight(),
                    (structureView.getWidth() - shadowSize) / unionBounds.getWidth());
        }
        zoom *= 0.92;
    }

    /**
     * Scales only the chosen hit, selections[selectedCell.x][selectedCell.y], to the preview
     * canvas and stores the factor in selectionZoom. Unlike fitMatchesToView, it does not move the
     * molecule.
     */
    final void fitSelectionToView()
    {
        // Also runs on every resize, including before any search; an empty list leaves
        // selectionZoom unchanged.
        if (selections.isEmpty())
            return;
        final ArrayList<DrawableMolecule> workingmolecules = new ArrayList<DrawableMolecule>(1);
        // selectedCell.x picks the inner list and selectedCell.y the molecule within it; both must
        // be in range.
        workingmolecules.add((DrawableMolecule) ((ArrayList) selections.get(selectedCell.x)).get(selectedCell.y));
        new ChartBuilder(workingmolecules.get(0).getAtoms(), workingmolecules.get(0).getBondList()).fixStereochemistry();
        final Rectangle2D unionBounds = GeometryUtils.unionBounds(workingmolecules, null, true);
        final int shadowSize = ComponentUtil.shadowBorder.getShadowSize() << 1;
        selectionZoom = 1.0;
        if (unionBounds.getHeight() > (canvas.getHeight() - shadowSize)
                || unionBounds.getWidth() > (canvas.getWidth() - shadowSize))
        {
            // Same fitting rule as fitMatchesToView, measured against the canvas and not the
            // structure view.
            selectionZoom = Math.min((canvas.getHeight() - shadowSize) / unionBounds.getHeight(),
                    (canvas.getWidth() - shadowSize) / unionBounds.getWidth());
        }
        selectionZoom *= 0.92;
    }

    /*
     * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
     */
    @Override
    public final void componentHidden(final ComponentEvent e)
    {
    }

    /*
     * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
     */
    @Override
    public final void componentMoved(final ComponentEvent e)
    {
    }

    /*
     * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
     */
    @Override
    public final void componentResized(final ComponentEvent e)
    {
        // Refits the chosen hit to the new canvas size before it is repainted.
        fitSelectionToView();
        canvas.repaint();
    }

    /*
     * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
     */
    @Override
    public final void componentShown(final ComponentEvent e)
    {
    }

    /**
     * Rebuilds the query from the shared search model. Its atoms and bonds go through a
     * PeakSearch, the molecules that come out become the new matches, and then the result area is
     * shown and the query is fitted and repainted.
     */
    @Override
    public final void refresh()
    {
        // An empty search model keeps the previous query and its layout.
        if (controller.getSearchModel().getMolecules().isEmpty())
            return;
        matches.clear();
        final PeakSearch searcher = new PeakSearch();
        // Shapes take no part in the query, so an empty list is passed.
        searcher.copyAll(controller.getSearchModel().getAtoms(), controller.getSearchModel().getBonds(), new ArrayList<DrawableShape>(0));
        matches.addAll(searcher.getMolecules());
        // Comes before fitting because it may pack the dialog, which can change the structureView
        // size that fitMatchesToView reads.
        markDirty();
        fitMatchesToView();
        structureView.repaint();
    }

    /**
     * Makes the given molecules the query, as if they had been found in the search model.
     */
    final void setQuery(final ArrayList molecules)
    {
        // Same steps as refresh() but with the caller's molecules. Only the list is copied; the
        // molecule objects are shared and are moved by fitMatchesToView.
        matches.clear();
        matches.addAll(molecules);
        markDirty();
        fitMatchesToView();
        structureView.repaint();
    }

    /**
     * The first time it runs, adds the canvas, result list and status panel below the search area,
     * sets the dialog to at least 300×600 and enables Clear. While those parts are present the
     * call does nothing, including the super call.
     */
    @Override
    public final void markDirty()
    {
        // One child means only the search area is shown, as after construction or after
        // resetSize().
        if (topPanel.getComponentCount() == 1)
        {
            final GridBagBuilder builder = new GridBagBuilder();
            builder.setPadding(0, 0);
            // A fresh builder, advanced twice, places the added parts after the search area's row.
            GridBagBuilder constraints = builder.nextRow().nextRow();
            constraints.fill = GridBagConstraints.BOTH;
            // The canvas and the result list share extra height equally; the status row has weight
            // 0 and keeps its preferred height.
            constraints.weighty = 0.1F;
            topPanel.add(groupPanel, constraints);
            constraints = builder.nextRow();
            constraints.fill = GridBagConstraints.BOTH;
            constraints.weighty = 0.1F;
            topPanel.add(resultScroll, constraints);
            constraints = builder.nextRow();
            constraints.fill = GridBagConstraints.BOTH;
            constraints.weighty = 0.0F;
            topPanel.add(statusPanel, constraints);
            contentPanel.setPreferredSize(new Dimension(300, 600));
            self.setMinimumSize(new Dimension(300, 600));
            clearTool.setEnabled(true);
            // Packed after the new minimum size is set, so the dialog grows to hold the new rows.
            self.pack();
            super.markDirty();
        }
    }

    /**
     * Undoes what markDirty() and a search set up. It clears the list, query and results, puts
     * selectedCell back to (0,0), and removes the three added panels so the next markDirty() adds
     * them again.
     */
    @Override
    public final void resetSize()
    {
        // initialLoad is static, so this clears it for every SearchPanel.
        initialLoad = false;
        listModel.clear();
        matches.clear();
        selections.clear();
        // Back to the first hit, so the next lookup into selections stays in range once new
        // results arrive.
        selectedCell.setLocation(0, 0);
        canvas.repaint();
        topPanel.remove(resultScroll);
        topPanel.remove(groupPanel);
        topPanel.remove(statusPanel);
        addTool.setEnabled(false);
        openTool.setSelected(false);
        clearTool.setSelected(false);
        super.resetSize();
    }

    /**
     * Takes the chosen hit via copy2(), recolours its atoms and bonds with the atom-text and bond
     * colours from settings, and hands it to the tool manager with no shapes. Nothing happens
     * while there are no results.
     */
    public final void addSelectionToBoard()
    {
        final boolean hasSelection = !(selections.isEmpty());
        if (hasSelection)
        {
            final ArrayList<DrawableMolecule> canvasMolecule = new ArrayList<DrawableMolecule>(1);
            DrawableMolecule selected = ((DrawableMolecule) ((ArrayList) selections.get(selectedCell.x))
                    .get(selectedCell.y)).copy2();
            for (final DrawableAtom atom : (ArrayList<DrawableAtom>) selected.getAtoms())
                atom.setBaseColor(AppSettings.colorAtomText.color);
            for (final DrawableBond bond : (ArrayList<DrawableBond>) selected.getBondList())
                bond.setColor(AppSettings.colorBond.color);
            canvasMolecule.add(selected);
            controller.getToolManager().addToBoard(canvasMolecule, new ArrayList<DrawableShape>(0));
        }
    }

    @Override
    public final void build()
    {
    }

    protected final DefaultListModel getListModel()
    {
        return listModel;
    }

    /**
     * Returns the live list, so changes made by callers act on the query directly.
     */
    protected final ArrayList getMatches()
    {
        return matches;
    }

    /**
     * Also the live list; the worker and listeners that fill it share it with the fit and board
     * methods.
     */
    protected final ArrayList getSelections()
    {
        return selections;
    }

    protected final Point getSelectedCell()
    {
        return selectedCell;
    }

    protected final File getFolder()
    {
        return folder;
    }

    protected final JLabel getCountLabel()
    {
        return countLabel;
    }

    protected final JLabel getStatusLabel()
    {
        return statusLabel;
    }

    protected final JRadioButton getOrRadio()
    {
        return orMatch;
    }

    protected final JRadioButton getEntireRadio()
    {
        return entireMatch;
    }

    protected final JRadioButton getAndRadio()
    {
        return andMatch;
    }

    protected final IconComponent getOpenTool()
    {
        return openTool;
    }

    protected final IconComponent getAddTool()
    {
        return addTool;
    }

    protected final JList getResultList()
    {
        return resultList;
    }

    protected final PulseTimingTarget getPopupMenu()
    {
        return popupMenu;
    }

    protected final void setPreferredZoom(final double zoom)
    {
        preferredZoom = zoom;
    }

    /**
     * Needs selections to contain selectedCell. The molecule's own atom and bond lists are passed,
     * and no copy is made here.
     */
    @Override
    public final MoleculeTransferable createCanvas()
    {
        final DrawableMolecule molecule = (DrawableMolecule) ((ArrayList) selections.get(selectedCell.x))
                .get(selectedCell.y);
        return new MoleculeTransferable(controller, molecule.getAtoms(), molecule.getBondList(), null);
    }

    public final DraggablePanel getStructureView()
    {
        return structureView;
    }

    /**
     * The pulse is started before a new SearchWorker is created and executed for this panel.
     */
    static void startSearch(final SearchPanel panel)
    {
        panel.popupMenu.startPulse();
        new SearchWorker(panel.controller, panel).execute();
    }

    /**
     * Builds the left-pointing arrow drawn at the left edge of the preview canvas.
     */
    static GeneralPath createLeftArrow(final SearchPanel panel)
    {
        final GeneralPath path = new GeneralPath();
        // The tip is 10 px from the left edge at mid-height and the base is 20 px further right,
        // 50 px tall; on a 200 px high canvas the points are (10,100), (30,75) and (30,125).
        path.moveTo(10.0F, panel.canvas.getHeight() / 2.0F);
        path.lineTo(30.0F, panel.canvas.getHeight() / 2.0F - 25.0F);
        path.lineTo(30.0F, panel.canvas.getHeight() / 2.0F + 25.0F);
        path.closePath();
        return path;
    }

    /**
     * Builds the right-pointing arrow drawn at the right edge of the preview canvas.
     */
    static GeneralPath createRightArrow(final SearchPanel panel)
    {
        final GeneralPath path = new GeneralPath();
        // Mirror of the left arrow: on a 300×200 canvas the tip is (290,100) and the base runs
        // from (270,75) to (270,125).
        path.moveTo(panel.canvas.getWidth() - 10, panel.canvas.getHeight() / 2.0F);
        path.lineTo(panel.canvas.getWidth() - 10 - 20, panel.canvas.getHeight() / 2.0F - 25.0F);
        path.lineTo(panel.canvas.getWidth() - 10 - 20, panel.canvas.getHeight() / 2.0F + 25.0F);
        path.closePath();
        return path;
    }

    private final DraggablePanel structureView;
    private final JLabel pathLabel = new JLabel();
    private final JRadioButton orMatch;
    private final JRadioButton substructureMatch;
    private final JRadioButton entireMatch;
    private final JRadioButton andMatch;
    private final JToolBar toolBar;
    private final JPanel topPanel;
    private final JPanel groupPanel;
    private final JPanel statusPanel;
    private final JLabel countLabel;
    private final JLabel statusLabel;
    private final IconComponent repeatSearchTool;
    private final IconComponent clearTool;
    private final IconComponent settingsTool;
    private final IconComponent openTool;
    private final IconComponent addTool;
    final JList resultList;
    private final DefaultListModel listModel = new DefaultListModel();
    final PulseTimingTarget popupMenu = new PulseTimingTarget(this);
    final BufferedImage stopSignImage;
    boolean searching = false;
    /**
     * Query molecules, as set by refresh() or setQuery() and placed by fitMatchesToView().
     */
    final ArrayList matches = new ArrayList<DrawableMolecule>();
    /**
     * Hits grouped into inner lists; selectedCell indexes into it.
     */
    final ArrayList selections = new ArrayList<ArrayList<DrawableMolecule>>();
    /**
     * x is the index into selections and y the index within that inner list.
     */
    final Point selectedCell = new Point();
    private final SmallScrollPane resultScroll;
    File folder;
    JFileChooser folderChooser;
    /**
     * Static, so the value is shared by all instances; resetSize() clears initialLoad.
     */
    static boolean initialLoad = true;
    static boolean resetOnLoad = false;
    final ToolDialog self = this;
    double preferredZoom;
    double selectionZoom;
    /**
     * zoom belongs to structureView and selectionZoom to the canvas; the fit methods recompute
     * both.
     */
    double zoom;
}
