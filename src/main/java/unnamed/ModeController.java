package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

//Holds the editing tools and switches between them
public final class ModeController extends ToolEventDispatcher
{
    private final AppContext editor;
    
    //Declare all supported modes
    private final BlankEntryTool blankEntryTool;
    private final EraserTool eraserTool;
    private final NoOpEditMode defaultMode;
    private final AtomDrawTool bondMode;
    private final SelectTool selectTool;
    private final TextTool textMode;
    private final BondBreakerTool bondBreakerTool;
    private final BondCreateTool bondCreateTool;
    private final ShapeDrawTool shapeTool;
    private final LineDrawTool lineDrawTool;
    
    private final RotateTool rotateMode;
    
    private final PolylineTool polylineTool;
    private final BezierTool bezierTool;
    private final DynamicBracketsTool bracketsTool;
    private final RingTool ringTool;
    private final ChainEditTool ringPlacer;
    private final SelectMode clickMode;
    private final PointerTool templateTool;
    private final CarbonTool carbonTool;
    private final ChainTool3 chainTool;
    private final NextMoleculeTool nextMoleculeMode;
    /** The options of the bracket the shape tool draws. */
    private final BracketOptions bracketOptions = new BracketOptions();
    private final BeakerTool glasswareTool;
    private final ResidueSequenceTool sequenceTool;
    private final LabelTool labelMode;

    private final EyedropperTool eyedropperTool;
    private final NanotubeTool builderTool;
    /** The atom labels entered in the label editor, oldest first. */
    private final ArrayList labelHistory = new ArrayList();
    
    public ModeController(AppContext editor) 
    {
        this.editor = editor;

        shapeTool = new ShapeDrawTool(editor);
        lineDrawTool = new LineDrawTool(editor);
        blankEntryTool = new BlankEntryTool(editor);
        bondBreakerTool = new BondBreakerTool(editor);
        bondCreateTool = new BondCreateTool(editor);
        ringPlacer = new ChainEditTool(editor);
        templateTool = new PointerTool(editor);
        defaultMode = new NoOpEditMode(editor);
        bondMode = new AtomDrawTool(editor);
        selectTool = new SelectTool(editor);
        carbonTool = new CarbonTool(editor);
        chainTool = new ChainTool3(editor);
        nextMoleculeMode = new NextMoleculeTool(editor);
        eraserTool = new EraserTool(editor);
        textMode = new TextTool(editor);
        // These three tools are built but never stored here.
        new StandaloneTool(editor);
        rotateMode = new RotateTool(editor);
        polylineTool = new PolylineTool(editor);
        bezierTool = new BezierTool(editor);
        new AuxiliaryTool(editor);
        new DetachedTool(editor);
        bracketsTool = new DynamicBracketsTool(editor);
        clickMode = new SelectMode(editor);
        ringTool = new RingTool(editor);
        glasswareTool = new BeakerTool(editor);
        sequenceTool = new ResidueSequenceTool(editor);
        labelMode = new LabelTool(editor);
        eyedropperTool = new EyedropperTool(editor);
        builderTool = new NanotubeTool(editor);
        
        // Must run after every tool exists; setMode falls back to defaultMode when no tool is
        // current.
        setTool(defaultMode);
    }

    /** With false, puts the current tool away for the default one; with true, keeps it. */
    public final void setTool(boolean keep)
    {
        if(!keep)
            setTool(defaultMode);
    }

    @Override
    public final void setTool(AbstractInputHandler mode) 
    {        
        if(currentTool == null)
            currentTool = defaultMode;
        
        // Records the outgoing tool before any substitution; a tool set again is not its own previous tool.
        if(mode != currentTool)
            previousTool = currentTool;
        
        // The first and last tests contradict each other, so this substitution never happens.
        if(mode != bondBreakerTool && editor.getDocument().getAtoms().size() == 0 && mode == bondBreakerTool)
            mode = defaultMode;

        // Deactivate before activate so two tools are never active at once.
        currentTool.deactivate();
        currentTool = mode;
        currentTool.activate();
    }

    /** Lets the tool just set take over at once, updating its hover state without mouse motion. */
    public final void activateTool()
    {
        onRefresh(true);
    }

    /** Adds the molecules and shapes to the drawing as one undoable edit. */
    public final void addToBoard(ArrayList molecules, ArrayList shapes)
    {
        editor.getDocument().addObjects(molecules, shapes);
    }

    public final void onRefresh(boolean bringToFront)
    {
        // Clears suspension, then sends a synthetic move so the new tool updates its hover state
        // without waiting for real mouse motion.
        suspended = false;

        if(editor.getView().getMainFrame().getMousePosition() != null)
        {
            Point mousePos = SwingUtilities.convertPoint(editor.getView().getMainFrame(), editor.getView().getMainFrame().getMousePosition(), editor.getView().getDrawingPanel());

            if(mousePos == null)
                mousePos = new Point(-5, -5);

            mouseMoved(new MouseEvent(editor.getView().getDrawingPanel(), MouseEvent.MOUSE_MOVED, -1L, 0, mousePos.x, mousePos.y, 1, false));
        }
    }
    
    /** The tool that adds attributes to atoms, made when first asked for. */
    private AttributeTool attributeTool;

    public final AttributeTool getTool()
    {
        if(attributeTool == null)
            attributeTool = new AttributeTool(editor);
        return attributeTool;
    }

    /**
     * The gesture state of the open drawing, for tools that reach it through the tool manager.
     */
    public final DrawingState getState()
    {
        return editor.getDocument().getState();
    }

    public final DrawingState getDrawingState()
    {
        return editor.getDocument().getState();
    }

    /** Whether a drawing is open for the tools to edit. */
    public final boolean isEditable()
    {
        return editor.getDocument() != null;
    }

    public final BlankEntryTool getBlankEntryTool()
    {
        return blankEntryTool;
    }
    
    public final EraserTool getEraserTool()
    {
        return eraserTool;
    }
    
    public final NoOpEditMode getDefaultTool()
    {
        return defaultMode;
    }

    public final NoOpEditMode getDefaultState()
    {
        return defaultMode;
    }

    /** Switches tools, as setTool. */
    public final void setState(AbstractInputHandler mode)
    {
        setTool(mode);
    }
    
    public final AtomDrawTool getBondTool()
    {
        return bondMode;
    }
    
    public final SelectTool getSelectTool()
    {
        return selectTool;
    }
    
    public final TextTool getTextMode()
    {
        return textMode;
    }
    
    public final BondCreateTool getBondCreateTool()
    {
        return bondCreateTool;
    }
    
    public final ChainEditTool getRingPlacer()
    {
        return ringPlacer;
    }
    
    public final ShapeDrawTool getShapeTool()
    {
        return shapeTool;
    }

    /** The shape tool, which chooses the type of object drawn; see ShapeDrawTool.select. */
    public final ShapeDrawTool getTypeSelector()
    {
        return shapeTool;
    }

    /** The labels entered in the label editor, oldest first. */
    public final ArrayList getLabelHistory()
    {
        return labelHistory;
    }
    
    public final CarbonTool getCarbonTool()
    {
        return carbonTool;
    }
    
    public final ChainTool3 getChainTool()
    {
        return chainTool;
    }
    
    public final RotateTool getRotateMode()
    {
        return rotateMode;
    }
    
    public final PolylineTool getPolylineTool()
    {
        return polylineTool;
    }
    
    public final BezierTool getBezierTool()
    {
        return bezierTool;
    }
    
    public final RingTool getRingTool()
    {
        return ringTool;
    }
    
    public final SelectMode getClickMode()
    {
        return clickMode;
    }
    
    public final LineDrawTool getLineDrawTool()
    {
        return lineDrawTool;
    }
    
    public final BeakerTool getGlasswareTool()
    {
        return glasswareTool;
    }
    
    public final ResidueSequenceTool getSequenceTool()
    {
        return sequenceTool;
    }
    
    public final LabelTool getLabelTool()
    {
        return labelMode;
    }
    
    public final EyedropperTool getEyedropperTool()
    {
        return eyedropperTool;
    }
    
    public final NanotubeTool getBuilderTool()
    {
        return builderTool;
    }

    // ---- the names other classes reach the tools and their settings by ----

    public final ArrayList getShapes()
    {
        return editor.getDocument().getShapes();
    }

    /**
     * The tool that was current before the current one; placing tools hand control back to it.
     */
    public final Tool getActive()
    {
        return (Tool) previousTool;
    }

    /** The handler that previews the ring from the atom the ring tool picked. */
    public final DrawingMouseHandler getChainPreview()
    {
        return editor.getDocument().getSelectionHandler();
    }

    /** The bracket tool, which links brackets to the bonds they cross. */
    public final DynamicBracketsTool getBracketsTool()
    {
        return bracketsTool;
    }

    public final BondBreakerTool getBondBreakerTool()
    {
        return bondBreakerTool;
    }

    public final AtomDrawTool getAtomTool()
    {
        return bondMode;
    }

    /** The tool that draws bonds out from the picked atom, or places the first atom. */
    public final AtomDrawTool getDrawTool()
    {
        return bondMode;
    }

    public final TextTool getTextTool()
    {
        return textMode;
    }

    /** The template tool places the template chosen in the templates panel. */
    public final PointerTool getTemplateTool()
    {
        return templateTool;
    }

    public final PointerTool getPlacementTool()
    {
        return templateTool;
    }

    public final NextMoleculeTool getNextMoleculeTool()
    {
        return nextMoleculeMode;
    }

    /** The tool palettes, whose open dropdown a drag out of the drawing closes. */
    public final ToolPanelManager getPanel()
    {
        return editor.getToolPanelManager();
    }

    public final void moveLabel(float x, float y)
    {
        labelMode.moveLabel(x, y);
    }

    /**
     * The shape tool holds the type, style and arrow heads of the shapes it draws, so the
     * buttons that preset them treat it as the template, and applying one selects the tool.
     */
    public final ShapeDrawTool getTemplate()
    {
        return shapeTool;
    }

    public final ShapeDrawTool getShapeTemplate()
    {
        return shapeTool;
    }

    public final ShapeDrawTool getArrowTool()
    {
        return shapeTool;
    }

    /** The category of shape being drawn is the shape tool's type. */
    public final ShapeDrawTool getCategory()
    {
        return shapeTool;
    }

    public final ShapeDrawTool getCurrentStyle()
    {
        return shapeTool;
    }

    public final void applyStyle(ShapeDrawTool style)
    {
        setTool(style);
    }

    public final void setTemplate(ShapeDrawTool template)
    {
        setTool(template);
    }

    public final void setActiveTemplate(ShapeDrawTool template)
    {
        setTool(template);
    }

    public final void selectTool(AbstractInputHandler tool)
    {
        setTool(tool);
    }

    /** The shape tool holds the style of the next line or shape it draws. */
    public final ShapeDrawTool getDrawSettings()
    {
        return shapeTool;
    }

    /** Activates the shape tool with the style set on it. */
    public final void applyDrawSettings(ShapeDrawTool settings)
    {
        setTool(settings);
    }

    /** The shape tool holds the options of the next shape it draws. */
    public final ShapeDrawTool getShapeOptions()
    {
        return shapeTool;
    }

    /** The shape tool holds the orbital it draws next. */
    public final ShapeDrawTool getOrbitalOptions()
    {
        return shapeTool;
    }

    public final void setActiveTool(ShapeDrawTool tool)
    {
        setTool(tool);
    }

    /** The glassware tool holds the clipart drawing to place. */
    public final BeakerTool getClipartOptions()
    {
        return glasswareTool;
    }

    public final BeakerTool getArtOptions()
    {
        return glasswareTool;
    }

    public final BracketOptions getBracketOptions()
    {
        return bracketOptions;
    }

    public final BracketOptions getSettings()
    {
        return bracketOptions;
    }

    public final BracketOptions getOptions()
    {
        return bracketOptions;
    }
}
