/*
 * Tool dialog that converts between a line-notation string and drawn structures; the formats are
 * ROSDAL, SMILES, InChI and SLN, with SMILES selected at start. In one direction, parseInput reads
 * the text field with the chosen format, fills the four shared lists, spaces several fragments
 * apart and fits them to the preview. In the other, refresh copies the controller's selection into
 * the same lists, and syncTextFromModel writes them back as text. Both paths refill the message
 * list through buildResultModel and call markDirty, which attaches the preview panel. resetSize
 * clears the lists and detaches the preview.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

public final class LineNotationPad extends ToolDialog implements ComponentListener{

    final JTextField stringField;
    private final ToolDialog dialog = this;
    private final IconComponent view2DButton;
    private final IconComponent addToDoodleButton;
    private final IconComponent clearButton;
    private final IconComponent copyButton;
    final IconToolAction startPointButton;
    private final JList resultList;
    private final JPanel inputPanel, previewPanel;
    final JComboBox formatBox;
    private final JPanel mainPanel;
    private final JToolBar toolBar;

    /**
     * Zoom factor set by fitToView. It is never above 0.92, because any shrink factor is
     * multiplied by 0.92 afterwards.
     */
    double scale;

    /**
     * Shared model lists. They are cleared together and refilled by parseInput or refresh, then
     * read by fitToView, the writer, the doodle board and the transferable.
     */
    final ArrayList atoms = new ArrayList();
    final ArrayList bonds = new ArrayList();
    final ArrayList fragments = new ArrayList();
    final ArrayList annotations = new ArrayList();

    /**
     * Set to the first atom after each parse or refresh that yields atoms.
     */
    DrawableAtom startAtom = null;

    public LineNotationPad(AppContext appContext) {
        super(appContext, 280, 100, "Line Notation Pad", "lineNotation");

        addComponentListener(this);

        resultList = new LayoutList();
        resultList.setCellRenderer(new WhiteListCellRenderer());
        resultList.setFixedCellHeight(12);
        // Starts with an empty message model, because a null writer yields no entries.
        resultList.setModel(buildResultModel(null));
        mainPanel = new JPanel(new GridBagLayout());

        addToDoodleButton = ComponentUtil.createToolButton(appContext, "Add to Doodle Board", "toolbars/load20", new AddToDoodleBoardListener(this), false, false);
        view2DButton = ComponentUtil.createToolButton(appContext, "View in 2D", "toolbars/search20", new ConfirmActionListener(this), false, false);
        view2DButton.setActive(false);
        // As the root pane's default button, this one is triggered by Enter in the dialog.
        dialog.getRootPane().setDefaultButton(view2DButton);
        clearButton = ComponentUtil.createToolButton(appContext, "Clear", "toolbars/close20", new ResetActionListener(this), false, false);
        copyButton = ComponentUtil.createToolButton(appContext, "Copy to System Clipboard as Text", "toolbars/copy20", new ExecuteActionListener(this, appContext), false, false);
        startPointButton = ComponentUtil.createToggleButton(appContext, "Choose Start Point", "toolbars/startFlag", new PlaceholderActionListener(this), false, false, null);
        startPointButton.setActive(false);
        toolBar = new JToolBar();
        // One row of five equal cells, one for each tool button.
        toolBar.setLayout(new GridLayout(1, 5));
        toolBar.setFloatable(false);
        toolBar.add(view2DButton);
        toolBar.add(addToDoodleButton);
        toolBar.add(startPointButton);
        toolBar.add(copyButton);
        toolBar.add(clearButton);

        JPanel panel = new JPanel();

        panel.setBorder(null);
        panel.add(toolBar);

        inputPanel = new JPanel(new GridBagLayout());
        inputPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        GridBagBuilder gridbagbuilder = new GridBagBuilder();
        gridbagbuilder.setPadding(0, 0);
        stringField = new SearchField(this);
        ArrayList arraylist = new ArrayList();
        // The chosen format's document is cast to AbstractSmilesWriter in syncTextFromModel and
        // parseInput. Each format offered here must therefore produce one, or those casts throw
        // ClassCastException.
        arraylist.add(FileFormat.ROSDAL);
        arraylist.add(FileFormat.SMILES);
        arraylist.add(FileFormat.INCHI);
        arraylist.add(FileFormat.SLN);
        formatBox = new JComboBox(arraylist.toArray());
        formatBox.addActionListener(new NoOpActionListener(this));
        // Changing the selection away from the first item fires the action listener added on the
        // line above.
        formatBox.setSelectedItem(FileFormat.SMILES);

        gridbagbuilder.weightx = 0.0D;
        gridbagbuilder.weighty = 0.0D;
        // REMAINDER makes the toolbar panel span the whole first row of the input panel.
        gridbagbuilder.gridwidth = GridBagConstraints.REMAINDER;
        inputPanel.add(panel, gridbagbuilder);

        GridBagBuilder formatLabelConstraints = gridbagbuilder.nextRow();
        formatLabelConstraints.weightx = 0.0D;
        formatLabelConstraints.weighty = 0.0D;
        inputPanel.add(new JLabel("Format:"), formatLabelConstraints);
        GridBagBuilder formatBoxConstraints = gridbagbuilder.advanceColumn();
        formatBoxConstraints.weighty = 0.0D;
        formatBoxConstraints.fill = GridBagConstraints.BOTH;
        inputPanel.add(formatBox, formatBoxConstraints);

        GridBagBuilder stringLabelConstraints = gridbagbuilder.nextRow();
        stringLabelConstraints.weightx = 0.0D;
        stringLabelConstraints.weighty = 0.0D;
        inputPanel.add(new JLabel("String:"), stringLabelConstraints);

        GridBagBuilder stringFieldConstraints = gridbagbuilder.advanceColumn();
        stringFieldConstraints.weighty = 0.0D;
        stringFieldConstraints.fill = GridBagConstraints.BOTH;
        inputPanel.add(stringField, stringFieldConstraints);
        GridBagBuilder inputPanelConstraints = gridbagbuilder.resetPosition();
        inputPanelConstraints.weighty = 0.0D;
        inputPanelConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(inputPanel, inputPanelConstraints);

        SmallScrollPane pane = new SmallScrollPane(resultList);
        pane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // The message list is 80 pixels tall at the dialog's width.
        pane.setPreferredSize(new Dimension(width, 80));

        previewPanel = new JPanel(new GridBagLayout());

        canvas = new DiagramPreview(this, this, true, true);
        canvas.addMouseListener(new SelectionMouseListener(this));
        canvas.addMouseMotionListener(new NearestVertexHighlighter(this));

        GridBagBuilder canvasConstraints = gridbagbuilder.resetPosition();
        canvasConstraints.fill = GridBagConstraints.BOTH;
        canvasConstraints.weighty = 0.95F;
        previewPanel.add(canvas, gridbagbuilder);
        GridBagBuilder paneConstraints = gridbagbuilder.nextRow();
        paneConstraints.fill = GridBagConstraints.BOTH;
        paneConstraints.weighty = 0.05F;
        previewPanel.add(pane, gridbagbuilder);

        ComponentUtil.makeTransparent(mainPanel);
        // makeTransparent runs over the whole main panel first, and the list is then made opaque
        // again so it keeps painting its own background.
        resultList.setOpaque(true);
        addComponent(mainPanel);
    }

    public final boolean hasStructures(){
        // True when there are atoms or annotations; bonds or fragments alone do not count.
        return (atoms != null && !atoms.isEmpty() || annotations != null && !annotations.isEmpty());
    }

    private void fitToView(){
        // Nothing to fit without atoms or annotations, and unionBoundsOfMolecule is never called
        // on empty content.
        if((atoms == null || atoms.size() == 0) && (annotations == null || annotations.size() == 0))
        {
            return;
        }
        Rectangle2D rectangle2d = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, annotations, true);
        float f = canvas.getWidth();
        float f1 = canvas.getHeight();
        scale = 1.0D;
        // The margin is the shadow size doubled, to cover both sides.
        int i = ComponentUtil.shadowBorder.getShadowSize() << 1;
        // Scales down only when the content overflows the canvas minus the margin, taking the
        // tighter axis. For example, with a 400x300 canvas, a margin of 10 and content 780x145,
        // the width ratio is 390/780 = 0.5 and the height ratio is 290/145 = 2. The scale becomes
        // 0.5, then 0.46 after the 0.92 factor.
        if(rectangle2d.getHeight() > (double)(f1 - (float)i) || rectangle2d.getWidth() > (double)(f - (float)i))
        {
            scale = Math.min((double)(f1 - (float)i) / rectangle2d.getHeight(), (double)(f - (float)i) / rectangle2d.getWidth());
        }
        scale *= 0.92;
        // The offsets move the content's centre to the canvas centre, measured in unscaled units.
        // With width 400 and scale 0.46, f2 is about 434.8, so a content centre at x 100 gives f4
        // of about 334.8.
        float f2 = (float)((double)f / scale / 2D);
        float f3 = (float)((double)f1 / scale / 2D);
        float f4 = f2 - (float)rectangle2d.getCenterX();
        float f5 = f3 - (float)rectangle2d.getCenterY();
        Object obj;
        for(Iterator iterator = atoms.iterator(); iterator.hasNext(); ((DrawableAtom) (obj)).moveTo(((DrawableAtom) (obj)).getPosition().x + f4, ((DrawableAtom) (obj)).getPosition().y + f5))
        {
            obj = (DrawableAtom) iterator.next();
        }

        // Once the atoms have moved, each fragment is updated first and then laid out again by its
        // own layouter.
        for(Iterator iterator1 = fragments.iterator(); iterator1.hasNext(); new ChartBuilder(((DrawableMolecule) (obj)).getAtoms(), ((DrawableMolecule) (obj)).getBondList()).getLayouter().layoutFragment())
        {
            obj = (DrawableMolecule) iterator1.next();
            ((DrawableMolecule) (obj)).update();
        }

        // Shapes are shifted by the same offset as the atoms.
        for(Iterator iterator2 = annotations.iterator(); iterator2.hasNext(); ((DrawableShape) (obj)).moveBy(f4, f5, false))
        {
            obj = (DrawableShape) iterator2.next();
        }
    }

    @Override
    public final void componentHidden(ComponentEvent componentevent) {
    }

    @Override
    public final void componentMoved(ComponentEvent componentevent) {
    }

    @Override
    public final void componentResized(ComponentEvent componentevent) {
        // Every resize refits the content to the new canvas size before repainting.
        fitToView();
        canvas.repaint();
    }

    @Override
    public final void componentShown(ComponentEvent componentevent) {
    }

    private DefaultListModel buildResultModel(AbstractSmilesWriter asmileswriter) {
        DefaultListModel defaultlistmodel = new DefaultListModel();
        // A null writer gives an empty list, as at construction.
        if(asmileswriter == null)
        {
            return defaultlistmodel;
        }
        ArrayList arraylist = asmileswriter.getMessages();
        // With no messages, a single green success line is shown in the system font. Otherwise
        // there is one entry per ParseMessage, in order, and the list is scrolled back to its
        // top-left corner.
        if(arraylist == null || arraylist.isEmpty())
        {
            defaultlistmodel.addElement("<html><font color=\"BLACK\"><NOBR>1. <font size=2 face=\"" + AppSettings.systemFont.value + "\" color=\"GREEN\">The string is properly formatted</font></NOBR></font></html>");
        } else
        {
            for(int i = 0; i < arraylist.size(); i++)
            {
                defaultlistmodel.addElement(((ParseMessage) arraylist.get(i)).toString());
            }

            resultList.scrollRectToVisible(new Rectangle(0, 0, 1, 1));
            return defaultlistmodel;
        }
        return defaultlistmodel;
    }

    @Override
    public final void refresh() {
        // Acts only when the controller's selection has atoms; an empty selection leaves the pad
        // exactly as it was.
        if(!controller.getSelection().getAtoms().isEmpty()) {
            atoms.clear();
            bonds.clear();
            fragments.clear();
            annotations.clear();
            PeakSearch peakSearch = new PeakSearch();
            peakSearch.copyAll(controller.getSelection().getAtoms(), controller.getSelection().getBonds(),
                    controller.getSelection().getShapes());

            atoms.addAll(peakSearch.getAtoms());
            bonds.addAll(peakSearch.getBonds());
            // Layout runs over all the atoms before the text is written, so the string is produced
            // from the laid-out lists.
            new ChartBuilder(atoms, bonds).getLayouter().layoutAll();
            for(Iterator iterator = peakSearch.getMolecules().iterator(); iterator.hasNext(); ) {
                DrawableMolecule molecule = (DrawableMolecule) iterator.next();
                fragments.add(molecule);
            }

            annotations.addAll(peakSearch.getShapeCopies());

            syncTextFromModel();
            startAtom = (DrawableAtom) atoms.get(0);
            // markDirty attaches the preview and packs the dialog before fitToView, so the fit
            // uses the canvas size of the enlarged dialog.
            markDirty();

            fitToView();
            addToDoodleButton.setEnabled(hasStructures());
            canvas.repaint();
        }
    }

    final void syncTextFromModel() {
        // Writes the four lists in the selected format into the text field and shows the writer's
        // messages. If writing throws, the exception is printed and the field and list keep their
        // old contents.
        AbstractSmilesWriter abstractSmilesWriter = (AbstractSmilesWriter)((FileFormat)formatBox.getSelectedItem()).createDocument();
        abstractSmilesWriter.disableReorderStartAtom(false);
        StringWriter stringWriter = new StringWriter();
        try
        {
            // keeps the ParseException handler below reachable
            if (false) {
                throw (ParseException) null;
            }
            abstractSmilesWriter.writeWithCopies(new BufferedWriter(stringWriter), "From Widget", atoms, bonds, annotations, new ExportOptions());
            resultList.setModel(buildResultModel(abstractSmilesWriter));
            stringField.setText(stringWriter.toString());
            stringWriter.close();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch(ParseException parseexception)
        {
            parseexception.printStackTrace();
        }
        catch(NullFileWriteException nullfilewriteexception)
        {
            nullfilewriteexception.printStackTrace();
        }
        catch(UnsupportedOutputFormatException unsupportedoutputformatexception)
        {
            unsupportedoutputformatexception.printStackTrace();
        }
    }

    @Override
    public final void markDirty(){
        // Puts the preview panel on a new row of the main panel and gives the dialog a minimum
        // height of 300 before packing. Re-adding a component already in mainPanel moves it rather
        // than duplicating it, because AWT first removes a component from its current parent.
        GridBagBuilder gridbagbuilder = new GridBagBuilder();
        gridbagbuilder.setPadding(0, 0);
        GridBagBuilder previewConstraints = gridbagbuilder.nextRow();
        previewConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(previewPanel, previewConstraints);
        contentPanel.setPreferredSize(new Dimension(width, 300));
        dialog.setMinimumSize(new Dimension(width, 300));
        dialog.pack();
        super.markDirty();
    }

    @Override
    public final void build(){
    }

    @Override
    public final void resetSize(){
        // Clears the text field and the four lists, repaints the now empty canvas, detaches the
        // preview, and then lets the parent reset the size.
        addToDoodleButton.setEnabled(false);
        stringField.setText("");
        atoms.clear();
        bonds.clear();
        fragments.clear();
        annotations.clear();
        canvas.repaint();
        inputPanel.remove(toolBar);
        mainPanel.remove(previewPanel);
        super.resetSize();
    }

    public final void addToDoodleBoard()
    {
        // Only fragments and annotations are handed to the board, and nothing happens when
        // hasStructures is false.
        if(hasStructures())
        {
            controller.getDoodleBoard().addStructures(fragments, annotations);
        }
    }

    final void parseInput()
    {
        String s = stringField.getText();
        atoms.clear();
        bonds.clear();
        fragments.clear();
        annotations.clear();

        FileFormat fileformat = (FileFormat)formatBox.getSelectedItem();
        ChemDocument abstractchemdocument = fileformat.createDocument();
        // Any read error is printed and processing goes on, so whatever the document holds is
        // still copied and its messages are shown.
        try
        {
            StringReader stringreader = new StringReader(s);
            abstractchemdocument.read(new TokenReader(new BufferedReader(stringreader), null), false);
            stringreader.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        resultList.setModel(buildResultModel((AbstractSmilesWriter)abstractchemdocument));
        abstractchemdocument.copyTo(atoms, bonds, null, annotations, null);
        fragments.addAll(abstractchemdocument.getMolecules());
        // With no atoms the preview is neither fitted nor given a start atom, but it is still
        // repainted and attached by markDirty.
        if(!atoms.isEmpty())
        {
            startAtom = (DrawableAtom) atoms.get(0);
            if(fragments.size() > 1)
            {
                // lay the fragments out side by side, 15 units apart
                float f = 0.0F;
                for(int i = 0; i < fragments.size(); i++)
                {
                    DrawableMolecule molecule = (DrawableMolecule) fragments.get(i);
                    Rectangle2D rectangle2d = GeometryUtils.unionBoundsOfMolecule(molecule.getAtoms(), molecule.getBondList(), null, true);
                    // For example, with widths 40 and 60 the translate amounts are 20 and 85. For
                    // fragments centred at the origin, the first one's right edge (40) and the
                    // second one's left edge (55) are then 15 apart.
                    float f1 = (float)rectangle2d.getWidth() / 2.0F;
                    f += f1;
                    molecule.translate(f, 0.0F);
                    f += f1 + 15F;
                }

            }
            fitToView();
        }
        addToDoodleButton.setEnabled(hasStructures());
        canvas.repaint();
        markDirty();
    }

    @Override
    public final MoleculeTransferable createCanvas() {
        // Wraps the controller and the current atoms, bonds and annotations, reading from the same
        // lists the pad edits.
        return new MoleculeTransferable(controller, atoms, bonds, annotations);
    }
}
