/*
 * Builds a document window's menu bar from nine menus sharing one context, plus optional purchase
 * and developer menus, and keeps their items' active state in step with the context's selection.
 * The constructor creates every menu before adding any, opens the files queued in the static
 * openWindows list, clears that list, and only then marks all selection items inactive and sets
 * enabled. updateEnabledState derives each item's state from counts of selected atoms, bonds,
 * molecules and the distinct shape types. buildPopupMenu fills a context menu for the selection
 * or, with nothing selected, for the drawing state's secondObject. The two refresh methods later
 * add or remove the optional menus and revalidate the bar.
 */
package unnamed;

import gui.twod.ChemDoodle;
import gui.twod.ChemDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Menu bar for a chemistry document window. Field names do not match their types (fileMenu holds a
 * HelpMenu, viewMenu a FileMenu2, clipboardMenu a EditMenu); go by the type when editing.
 */
public final class ChemMenu extends DocumentMenuBar {
    /**
     * Passed to every menu built in the constructor; all selection, drawing, clipboard and tool
     * bar lookups below go through it.
     */
    private final AppContext context;
    private final HelpMenu fileMenu;
    private final FileMenu2 viewMenu;
    private final EditMenu clipboardMenu;
    private final ObjectMenu arrangeMenu;
    private final StructureMenu structureMenu;
    private final ReactionMenu lineMenu;
    private final SpectrumMenu spectrumMenu;
    private final WorkspaceMenu toolMenu;
    private final ViewMenu viewOptionsMenu;
    /**
     * Null unless the constructor's login and settings check added it; refreshTrialMenu only ever
     * removes it and resets it to null.
     */
    private PurchaseMenu trialMenu;
    /**
     * Non-null exactly while the menu is on the bar; refreshDeveloperMenu relies on that to avoid
     * adding it twice or removing it when absent.
     */
    private DeveloperMenu developerMenu;

    public final ObjectMenu getArrangeMenu() {
        return this.arrangeMenu;
    }
    public final EditMenu getClipboardMenu() {
        return this.clipboardMenu;
    }
    @Override
    public final HelpMenu getHelpMenu() {
        return this.fileMenu;
    }
    /**
     * Hands out the shared static queue itself, not a copy, so anything added to it is opened,
     * then cleared, by the next ChemMenu constructor.
     */
    public static ArrayList getOpenFiles() {
        return openWindows;
    }
    public final StructureMenu getStructureMenu() {
        return this.structureMenu;
    }
    public final ViewMenu getViewOptionsMenu() {
        return this.viewOptionsMenu;
    }

    /**
     * Called with false from the constructor and with hasSelection() from update. Items needing
     * any selection follow enable directly, atom items need a selected atom, bond items a selected
     * bond, and shape-specific items test the list of distinct selected shape types built below.
     */
    public final void updateEnabledState(boolean enable) {
        this.arrangeMenu.sendBackwardItem.setActive(enable);
        this.arrangeMenu.bringToFrontItem.setActive(enable);
        this.arrangeMenu.arrangeSelectionItem.setActive(enable);
        this.arrangeMenu.frameItem.setActive(enable);
        // Follows the selection's isModifiable() instead of enable, so it can stay active when
        // enable is false.
        this.arrangeMenu.restoreItem.setActive(this.context.getSelection().isModifiable());
        this.arrangeMenu.rotateLeftItem.setActive(enable);
        this.arrangeMenu.rotateRightItem.setActive(enable);
        this.arrangeMenu.bringForwardItem.setActive(enable);
        this.arrangeMenu.lockItem.setActive(enable);
        this.arrangeMenu.unlockItem.setActive(enable);
        this.arrangeMenu.scaleItem.setActive(enable);

        this.clipboardMenu.solidBondTool.setActive(enable);
        this.clipboardMenu.hashedBondTool.setActive(enable);
        this.context.getToolBars().getDrawTools().getCleanTool().setEnabled(enable);
        this.context.getToolBars().getDrawTools().getSelectTool().setEnabled(enable);
        this.context.getToolBars().getSelectionTools().getRotateButton().setEnabled(enable);
        this.viewOptionsMenu.selectItem.setActive(enable);
        this.viewMenu.pasteGroup.setActive(enable);
        this.clipboardMenu.flipTool.setActive(enable);
        this.viewMenu.dialogGroup.setActive(enable);

        // Both flags fold in enable, so with enable false every atom- or bond-gated item below
        // goes inactive even if atoms are still selected.
        boolean hasAtoms = enable && !this.context.getSelection().getAtoms().isEmpty();
        boolean hasBonds = enable && !this.context.getSelection().getBonds().isEmpty();
        // Stored as 1 or 0; only the align test reads it.
        int hasShapes = enable && !this.context.getSelection().getShapes().isEmpty() ? 1 : 0;

        this.structureMenu.lineNotationItem.setActive(hasAtoms);
        this.structureMenu.flattenItem.setActive(hasAtoms);
        this.structureMenu.expandItem.setActive(hasAtoms);
        this.structureMenu.collapseItem.setActive(hasAtoms);
        this.structureMenu.findItem.setActive(hasAtoms);
        this.structureMenu.atomItem.getSubItem().setActive(hasAtoms);
        this.structureMenu.bondItem.setActive(hasBonds);
        this.structureMenu.removeBondsItem.setActive(hasBonds);
        this.structureMenu.stereoItem.setActive(hasBonds);
        this.structureMenu.alignBondItem.setActive(hasBonds);
        this.structureMenu.ringItem.setActive(hasAtoms);
        this.structureMenu.kekulizeItem.setActive(hasAtoms);
        this.structureMenu.saturateItem.setActive(hasAtoms);
        this.structureMenu.chainItem.setActive(hasAtoms);
        // Ignores enable: active exactly when one molecule is selected, so two molecules leave it
        // inactive.
        this.structureMenu.graphReductionItem.setActive(this.context.getSelection().getMolecules().size() == 1);
        this.structureMenu.layoutItem.setActive(hasAtoms);
        this.structureMenu.delocalizeItem.setActive(hasAtoms);
        this.structureMenu.massNumberItem.setActive(hasAtoms);
        this.structureMenu.calculationsItem.setActive(hasAtoms);
        this.context.getToolBars().getSelectionTools().getZoomTool().setEnabled(hasAtoms);
        this.context.getToolBars().getSelectionTools().getHydrogenButton().setEnabled(hasAtoms);
        this.context.getToolBars().getSelectionTools().getCleanupTool().setEnabled(hasAtoms);

        this.arrangeMenu.atomLabelsItem.setActive(hasAtoms);
        this.spectrumMenu.fourthSpectrumMenu.setActive(hasAtoms);

        // Active when a shape is selected under enable, or when more than one atom is selected;
        // two atoms and no shapes give 2 > 1, active.
        this.arrangeMenu.alignItem.setActive(hasShapes != 0 || this.context.getSelection().getAtoms().size() > 1);
        // Each distinct shape type of the selection is kept once, checked by a linear contains;
        // the drawing's shape count only sizes the initial capacity. The ungroup, spectrum and
        // line tests read this list.
        ArrayList list = new ArrayList<>(this.context.getDrawing().getShapes().size());
        for (DrawableShape shape : (ArrayList<DrawableShape>) this.context.getSelection().getShapes()) {
            if (!list.contains(shape.getShapeType())) {
                list.add(shape.getShapeType());
            }
        }

        // Needs exactly two atoms, or exactly four atoms with exactly two bonds; && binds tighter
        // than ||, so the bond count only qualifies the four-atom case, and four atoms with three
        // bonds leave it inactive.
        this.arrangeMenu.measureItem.setActive(enable && this.context.getSelection().getAtoms() != null && (this.context.getSelection().getAtoms().size() == 2 || this.context.getSelection().getAtoms().size() == 4 && this.context.getSelection().getBonds().size() == 2));
        // Molecules and shapes are counted together: one molecule plus one shape gives 2 > 1, so
        // grouping is offered.
        this.arrangeMenu.groupItem.setActive(enable && this.context.getSelection().getMolecules().size() + this.context.getSelection().getShapes().size() > 1);
        this.arrangeMenu.ungroupItem.setActive(enable && list.contains(ObjectType.GROUP));
        this.arrangeMenu.bondOrderItem.setActive(enable && this.context.getSelection().getBonds().size() == 1);
        this.arrangeMenu.bondStereoItem.setActive(enable && this.context.getSelection().getBonds().size() == 1);
        // Short-circuiting keeps get(0) from running unless exactly one bond is selected; that
        // bond must also belong to no ring.
        this.arrangeMenu.bondFlipItem.setActive(enable && this.context.getSelection().getBonds().size() == 1 && ((DrawableBond)this.context.getSelection().getBonds().get(0)).getRings().isEmpty());
        // Exactly one atom or exactly one bond, and no shapes at all.
        this.structureMenu.cleanItem.setActive(enable && (this.context.getSelection().getAtoms().size() == 1 || this.context.getSelection().getBonds().size() == 1) && this.context.getSelection().getShapes().size() == 0);
        this.spectrumMenu.firstSpectrumMenu.setActive(enable && list.contains(ObjectType.SPECTRUM));
        this.spectrumMenu.secondSpectrumMenu.setActive(enable && list.contains(ObjectType.SPECTRUM));
        this.spectrumMenu.thirdSpectrumMenu.setActive(enable && list.contains(ObjectType.SPECTRUM));
        // Unlike the other three line items, this one also needs selected atoms.
        this.lineMenu.secondaryItem.setActive(enable && list.contains(ObjectType.LINE) && hasAtoms);
        this.lineMenu.tertiaryItem.setActive(enable && list.contains(ObjectType.LINE));
        this.lineMenu.primaryItem.setActive(enable && list.contains(ObjectType.LINE));
        this.lineMenu.quaternaryItem.setActive(enable && list.contains(ObjectType.LINE));
        this.context.getToolBars().getSelectionTools().getRotateTool().setEnabled(enable && list.contains(ObjectType.LINE));
    }

    /**
     * Syncs the items with the current selection, enabling those that need one only while
     * something is selected.
     */
    public final void update() {
        this.updateEnabledState(this.context.getSelection().hasSelection());
    }

    /**
     * Appends to the given popup without clearing it. Each entry comes from createMenuItem(1) on
     * the matching bar item. With a selection it lists selection actions; otherwise it branches on
     * the drawing state's secondObject as nothing, a shape, a bond or an atom, and in each case
     * may finally add formatItem.
     */
    public final void buildPopupMenu(JPopupMenu menu) {
        // 1 when the selection holds atoms, else 0; it gates the Atoms, Bonds and Structures
        // submenus.
        int hasAtoms = this.context.getSelection().getAtoms().isEmpty() ? 0 : 1;
        ArrayList list = new ArrayList<>(this.context.getDrawing().getShapes().size());
        for (DrawableShape shape : (ArrayList<DrawableShape>) this.context.getSelection().getShapes()) {
            if (!list.contains(shape.getShapeType())) {
                list.add(shape.getShapeType());
            }
        }

        ClipboardPasteOptions options;
        if(this.context.getSelection().hasSelection()) {
            menu.add(this.arrangeMenu.arrangeSelectionItem.createMenuItem(1));
            menu.addSeparator();
            menu.add(this.clipboardMenu.solidBondTool.createMenuItem(1));
            menu.add(this.clipboardMenu.hashedBondTool.createMenuItem(1));
            menu.add(this.clipboardMenu.flipTool.createMenuItem(1));
            // The clipboard is read once here, and the result is reused to check its data flavour.
            if ((options = ClipboardManager.getInstance().readContents((Owner)this.context)).hasItems()) {
                menu.add(this.clipboardMenu.getPasteItem().createMenuItem(1));
                menu.add(this.clipboardMenu.rotateTool.createMenuItem(1));
                // The third clipboard item is offered only when the clipboard content can be read
                // as a string.
                if (options.getTransferable().isDataFlavorSupported(PasteHandler.stringFlavor)) {
                    menu.add(this.clipboardMenu.cleanTool.createMenuItem(1));
                }
            }

            menu.addSeparator();
            menu.add(this.arrangeMenu.bringForwardItem.createMenuItem(1));
            menu.add(this.arrangeMenu.sendBackwardItem.createMenuItem(1));
            menu.add(this.arrangeMenu.bringToFrontItem.createMenuItem(1));
            menu.add(this.arrangeMenu.alignItem.createMenuItem(1));
            menu.addSeparator();
            menu.add(this.arrangeMenu.rotateLeftItem.createMenuItem(1));
            menu.add(this.arrangeMenu.rotateRightItem.createMenuItem(1));
            menu.addSeparator();
            menu.add(this.arrangeMenu.scaleItem.createMenuItem(1));
            // Here atoms and shapes are counted separately, so two atoms in one molecule still
            // show the group item.
            if (this.context.getSelection().getAtoms().size() > 1 || this.context.getSelection().getShapes().size() > 1) {
                menu.add(this.arrangeMenu.groupItem.createMenuItem(1));
            }

            // Offered only when a group is among the selected shape types.
            if (list.contains(ObjectType.GROUP)) {
                menu.add(this.arrangeMenu.ungroupItem.createMenuItem(1));
            }

            if (hasAtoms != 0) {
                menu.addSeparator();
                JMenu atomsMenu;
                (atomsMenu = new JMenu("Atoms")).add(this.arrangeMenu.atomLabelsItem.createMenuItem(1));
                atomsMenu.add(this.structureMenu.resetRotationItem.createMenuItem(1));
                atomsMenu.add(this.structureMenu.massNumberItem.createMenuItem(1));
                menu.add(atomsMenu);
                JMenu bondsMenu;
                (bondsMenu = new JMenu("Bonds")).add(this.structureMenu.chainItem.createMenuItem(1));
                bondsMenu.add(this.structureMenu.stereoItem.createMenuItem(1));
                bondsMenu.add(this.structureMenu.alignBondItem.createMenuItem(1));
                bondsMenu.add(this.structureMenu.removeBondsItem.createMenuItem(1));
                bondsMenu.add(this.structureMenu.bondItem.createMenuItem(1));
                bondsMenu.add(this.structureMenu.ringItem.createMenuItem(1));
                menu.add(bondsMenu);
                JMenu structuresMenu;
                (structuresMenu = new JMenu("Structures")).add(this.structureMenu.layoutItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.delocalizeItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.kekulizeItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.saturateItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.implicitHItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.expandItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.flattenItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.collapseItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.graphReductionItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.lineNotationItem.createMenuItem(1));
                structuresMenu.add(this.structureMenu.findItem.createMenuItem(1));
                menu.add(structuresMenu);
            }

            menu.addSeparator();
            menu.add(this.arrangeMenu.lockItem.createMenuItem(1));
            menu.add(this.arrangeMenu.unlockItem.createMenuItem(1));
        } else {
            DrawingState state1;
            // Nothing under the pointer: only the paste items, and only when the clipboard has
            // content.
            if ((state1 = this.context.getDrawing().getState()).secondObject == null) {
                if ((options = ClipboardManager.getInstance().readContents((Owner)this.context)).hasItems()) {
                    menu.add(this.clipboardMenu.getPasteItem().createMenuItem(1));
                    menu.add(this.clipboardMenu.rotateTool.createMenuItem(1));
                    if (options.getTransferable().isDataFlavorSupported(PasteHandler.stringFlavor)) {
                        menu.add(this.clipboardMenu.cleanTool.createMenuItem(1));
                    }
                }
            } else {
                DrawingState state2;
                DrawingState state3;
                if ((state2 = this.context.getDrawing().getState()).secondObject != null && (state3 = this.context.getDrawing().getState()).secondObject instanceof DrawableShape) {
                    DrawingState state4;
                    DrawableShape shape = (DrawableShape)(state4 = this.context.getDrawing().getState()).secondObject;
                    // An ImageShape whose isReady() is false swaps the first two entries for
                    // ringTool and chainTool; any other shape gets solidBondTool and
                    // hashedBondTool.
                    menu.add(shape instanceof ImageShape && !((ImageShape)shape).isReady() ? this.clipboardMenu.ringTool.createMenuItem(1) : this.clipboardMenu.solidBondTool.createMenuItem(1));
                    menu.add(shape instanceof ImageShape && !((ImageShape)shape).isReady() ? this.clipboardMenu.chainTool.createMenuItem(1) : this.clipboardMenu.hashedBondTool.createMenuItem(1));
                    if (shape instanceof LabelShape) {
                        menu.add(this.clipboardMenu.atomTool.createMenuItem(1));
                    }

                    if (ClipboardManager.getInstance().readContents((Owner)this.context).hasItems()) {
                        menu.add(this.clipboardMenu.getPasteItem().createMenuItem(1));
                        menu.add(this.clipboardMenu.rotateTool.createMenuItem(1));
                    }

                    menu.addSeparator();
                    // Each listed type adds its own items and a separator; other shape types add
                    // nothing here and go straight on to shapeStyleItem.
                    switch(shape.getShapeType()) {
                    case LINE:
                        // The arc flip is offered only for a curved line, one whose arc angle is
                        // not zero.
                        if (((ArrowLine)shape).getArcAngle() != 0.0F) {
                            menu.add(this.structureMenu.flipArcItem.createMenuItem(1));
                        }

                        // Offered when either end of the line carries plus markers.
                        if (!((ArrowLine)shape).getPlusMarkers().isEmpty() || !((ArrowLine)shape).getPlusMarkersBack().isEmpty()) {
                            menu.add(this.lineMenu.primaryItem.createMenuItem(1));
                        }

                        menu.add(this.lineMenu.tertiaryItem.createMenuItem(1));
                        menu.addSeparator();
                        break;
                    case IMAGE:
                        ImageShape image = (ImageShape)shape;
                        // Tracks whether resetSizeItem was added, so the separator appears only
                        // after an item.
                        boolean temp = false;
                        if (!image.isFailed() && image.getImageUrl() != null && !image.isReady()) {
                            menu.add(this.structureMenu.resetSizeItem.createMenuItem(1));
                            temp = true;
                        }

                        if (temp) {
                            menu.addSeparator();
                        }
                        break;
                    case TEXT_AREA:
                        menu.add(this.structureMenu.ownerItem.createMenuItem(1));
                        menu.addSeparator();
                        break;
                    case MULTIPLET:
                        menu.add(this.structureMenu.loadMultipletItem.createMenuItem(1));
                        menu.addSeparator();
                        break;
                    case SPECTRUM:
                        menu.add(this.spectrumMenu.secondSpectrumMenu.createMenuItem(1));
                        menu.add(this.spectrumMenu.thirdSpectrumMenu.createMenuItem(1));
                        menu.add(this.spectrumMenu.firstSpectrumMenu.createMenuItem(1));
                        menu.addSeparator();
                        break;
                    case GROUP:
                        menu.add(this.arrangeMenu.ungroupItem.createMenuItem(1));
                        menu.addSeparator();
                    }

                    // Every shape branch ends with this item, whatever its type.
                    menu.add(this.arrangeMenu.shapeStyleItem.createMenuItem(1));
                } else {
                    DrawingState state4;
                    DrawingState state5;
                    if ((state4 = this.context.getDrawing().getState()).secondObject != null && (state5 = this.context.getDrawing().getState()).secondObject instanceof DrawableBond) {
                        DrawingState state6;
                        DrawableBond bond = (DrawableBond)(state6 = this.context.getDrawing().getState()).secondObject;
                        menu.add(this.arrangeMenu.bondOrderItem.createMenuItem(1));
                        menu.add(this.arrangeMenu.bondStereoItem.createMenuItem(1));
                        // The same ring rule that updateEnabledState uses for bondFlipItem.
                        if ((bond).getRings().isEmpty()) {
                            menu.add(this.arrangeMenu.bondFlipItem.createMenuItem(1));
                        }

                        menu.addSeparator();
                        menu.add(this.structureMenu.cleanItem.createMenuItem(1));
                        // A stored CIP property is checked first, so the detector is built only
                        // when the bond has none.
                        if (bond.getProperty("*ICL_CIP_STEREOCHEMISTRY") != null || new DoubleBondCipDetector(bond).isStereogenic()) {
                            menu.add(this.structureMenu.stereo3Item.createMenuItem(1));
                        }
                        menu.add(this.structureMenu.attributeItem.createMenuItem(1));
                    } else {
                        DrawingState state6;
                        DrawingState state7;
                        DrawingState state8;
                        DrawingState state9;
                        // Reached for anything that is neither a shape nor a bond; it adds items
                        // only for a DrawableAtom that is not an Arrow, so any other object leaves
                        // the menu empty here.
                        if (((state6 = this.context.getDrawing().getState()).secondObject == null || !((state7 = this.context.getDrawing().getState()).secondObject instanceof Arrow)) && (state8 = this.context.getDrawing().getState()).secondObject != null && (state9 = this.context.getDrawing().getState()).secondObject instanceof DrawableAtom) {
                            DrawingState state10;
                            DrawableAtom atom = (DrawableAtom)(state10 = this.context.getDrawing().getState()).secondObject;
                            menu.add(this.clipboardMenu.atomTool.createMenuItem(1));
                            menu.addSeparator();
                            // The painter shows the atom's warnings: shown ones can be ignored,
                            // otherwise the atom can be checked for them again.
                            if (atom.getPainter().hasWarnings()) {
                                menu.add(this.structureMenu.ignoreWarningsItem.createMenuItem(1));
                            } else {
                                menu.add(this.structureMenu.checkWarningsItem.createMenuItem(1));
                            }

                            // Offered only when the label has been rotated away from zero.
                            if (atom.getTextRotation() != 0.0D) {
                                menu.add(this.structureMenu.resetRotationItem.createMenuItem(1));
                            }

                            menu.add(this.structureMenu.implicitHItem.createMenuItem(1));
                            // Offered only for labels of more than one line.
                            if ((atom).getTextBox().getLines().size() > 1) {
                                menu.add(this.structureMenu.reverseOrderItem.createMenuItem(1));
                            }

                            // Offered only when the atom's symbol equals carbon's.
                            if (atom.getElementSymbol().equals(Element2.CARBON.getSymbol())) {
                                menu.add(this.structureMenu.carbonLabelItem.createMenuItem(1));
                            }

                            if ((atom).getTextBox().hasAlignment()) {
                                menu.add(this.structureMenu.labelOrientationItem.createMenuItem(1));
                            }

                            menu.addSeparator();
                            menu.add(this.structureMenu.cleanItem.createMenuItem(1));
                            // As for bonds, the stored property short-circuits the stereocenter
                            // check.
                            if (atom.getProperty("*ICL_CIP_STEREOCHEMISTRY") != null || new StereoChecker(atom).canBeStereocenter()) {
                                menu.add(this.structureMenu.stereo2Item.createMenuItem(1));
                            }

                            // The mass-number item is shown only for symbols found in the
                            // elementRadii map.
                            if (ElementProperties.elementRadii.containsKey(atom.getElementSymbol())) {
                                menu.add(this.structureMenu.massNumberItem.createMenuItem(1));
                            }
                            menu.add(this.structureMenu.attributeItem.createMenuItem(1));
                        }
                    }
                }
                // The menu offers only the items that apply to the object under the pointer, and
                // they act on it, so they are enabled for it as for a selection.
                for (java.awt.Component item : menu.getComponents())
                    item.setEnabled(true);
            }
        }

        DrawingState state1;
        // Runs for both the selection and the pointer paths whenever something is under the
        // pointer; the separator is skipped on an empty menu, so the popup never starts with one.
        if ((state1 = this.context.getDrawing().getState()).secondObject != null) {
            if (menu.getComponentCount() > 0) {
                menu.addSeparator();
            }

            // Use Style as Default works on whatever is under the pointer.
            menu.add(this.structureMenu.formatItem.createMenuItem(1));
        }

    }

    /**
     * Order matters: every menu is built before any is added, the bar's left-to-right order
     * follows the add calls, and enabled is set only at the end.
     */
    public ChemMenu(AppContext context) {
        super(context);
        this.context = context;
        // Registered at once, so the menus built below can reach the bar through the context.
        context.getDocumentPane().setUndoManager(this);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.viewMenu = new FileMenu2(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.clipboardMenu = new EditMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.arrangeMenu = new ObjectMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.structureMenu = new StructureMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.lineMenu = new ReactionMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.spectrumMenu = new SpectrumMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.toolMenu = new WorkspaceMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.viewOptionsMenu = new ViewMenu(context);
        ChemDoodle.getStartupProgress().updateProgress("Building Menus", false);
        this.fileMenu = new HelpMenu(context);
        this.add(this.viewMenu);
        this.add(this.clipboardMenu);
        this.add(this.viewOptionsMenu);
        this.add(this.arrangeMenu);
        this.add(this.structureMenu);
        this.add(this.lineMenu);
        this.add(this.spectrumMenu);
        this.add(this.toolMenu);
        // 8.64E7 ms per day: shown when fewer than 30 days remain
        if(!LoginState.isUnrestricted() || AppSettings.showElectronConfiguration.value && (Long.parseLong(AppSettings.isotopeHalfLife.value) - Calendar.getInstance().getTimeInMillis()) / 8.64E7F < 30.0F) {
            this.trialMenu = new PurchaseMenu(context);
            this.add(this.trialMenu);
        }

        this.add(this.fileMenu);
        // The last progress call passes true, and only when the developer menu is built.
        if(AppSettings.developerMode.value) {
            ChemDoodle.getStartupProgress().updateProgress("Building Menus", true);
            this.add(this.developerMenu = new DeveloperMenu(context));
        }

        // Queued files are processed in list order, and the list is cleared afterwards, whether or
        // not each one opened.
        if(openWindows.size() > 0) {
            for (IndexedFile file : (ArrayList<IndexedFile>) openWindows) {
                // A lone .cds file is read as settings, not opened as a document, past its name
                // line as Conform Document reads it; the views and the style tool bar are then
                // refreshed.
                if (openWindows.size() == 1 && file.getName().endsWith(".cds")) {
                    try {
                        String text = ChemDocumentSettings.settingsXml(CanvasRenderer.readFileText(file));
                        PreferencesIO.fromXml(AppSettings.secondaryOptions, text);
                        context.getFileWriter().refreshViews();
                        continue;
                    } catch (IOException e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                // With several files queued, every .cds file is skipped.
                if (!file.getName().endsWith(".cds")) {
                    // For an indexed file, started is true only while openFile runs; the document
                    // then current receives the index as its OLE handle, so it must be the one
                    // just opened. Files with index -1 leave started untouched.
                    if (file.getIndex() != -1) {
                        ChemDoodle.started = true;
                    }

                    this.viewMenu.recentGroup.openFile(file.getPath(), file, false, true);
                    if (file.getIndex() != -1) {
                        ((ChemDocument) context.getDocumentManager().getCurrent()).setOleHandle(file.getIndex());
                        ChemDoodle.started = false;
                    }
                }
            }

            openWindows.clear();
        }

        // No selection exists yet, so every selection item starts inactive.
        this.updateEnabledState(false);
        this.updateCloseItems();
        enabled = true;
    }

    /**
     * Does nothing until the constructor has set enabled; otherwise it brings the bar in line with
     * developerMode and is harmless to call repeatedly.
     */
    protected final void refreshDeveloperMenu() {
        if(!enabled) {
            return;
        }

        if(AppSettings.developerMode.value) {
            if(this.developerMenu == null) {
                this.developerMenu = new DeveloperMenu(this.context);
                this.add(this.developerMenu);
            }
        } else if(this.developerMenu != null) {
            this.remove(this.developerMenu);
            this.developerMenu = null;
        }

        this.validate();
    }

    /**
     * Only removes, never adds: a bar built without the purchase menu keeps lacking it until a new
     * bar is made.
     */
    public final void refreshTrialMenu() {
        if(LoginState.isUnrestricted() && this.trialMenu != null) {
            this.remove(this.trialMenu);
            this.trialMenu = null;
        }

        this.validate();
    }
    public final ReactionMenu getLineMenu() {
        return this.lineMenu;
    }
    public final WorkspaceMenu getWindowMenu() {
        return this.toolMenu;
    }
    /**
     * The same WorkspaceMenu instance is returned by getWindowMenu.
     */
    @Override
    public final WindowMenu getFileMenu() {
        return this.toolMenu;
    }
    /**
     * Returns the EditMenu that also holds the bond, flip, paste and atom tools used in the popup.
     */
    @Override
    public final EditMenuBase getToolMenu() {
        return this.clipboardMenu;
    }
    /**
     * Same FileMenu2 instance as getFileActions.
     */
    @Override
    public final MenuBase getViewMenu() {
        return this.viewMenu;
    }

    /** The File menu, which holds the recent files, the file actions and the account's files. */
    public final FileMenu2 getFileActions() {
        return this.viewMenu;
    }
}
