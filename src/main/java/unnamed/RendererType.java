package unnamed;

/**
 * The kinds of web component the component generator can write. The kinds whose names start
 * with an underscore are the abstract canvases the others build on; they are listed as the
 * parents of each concrete kind and carry the members every descendant shares.
 */
public enum RendererType {
	_CANVAS("_Canvas", false, null, new NamedValueEntry[] {
			new NamedValueEntry("specs", "new ChemDoodle.structures.VisualSpecifications()", ColorValue.VisualSpecifications) },
			new NamedValueEntry[] { new FunctionDeclaration("repaint", false) }),
	_CANVAS_3D("_Canvas3D", false, null, new NamedValueEntry[] {
			new NamedValueEntry("specs", "new ChemDoodle.structures.VisualSpecifications()", ColorValue.VisualSpecifications),
			new NamedValueEntry("rotationMatrix", "ChemDoodle.lib.mat4.identity([])", ColorValue.Array) },
			new NamedValueEntry[] { new FunctionDeclaration("repaint", false) }),
	_ANIMATOR("_AnimatorCanvas", false, null, new NamedValueEntry[] {
			new NamedValueEntry("timeout", "33", ColorValue.Integer) },
			new NamedValueEntry[] { new FunctionDeclaration("startAnimation", false), new FunctionDeclaration("stopAnimation", false),
					new FunctionDeclaration("isRunning", false) }),
	VIEWER("ViewerCanvas", true, DrawableMolecule.class, null, null, _CANVAS),
	VIEWER_3D("ViewerCanvas3D", true, DrawableMolecule.class, null, null, _CANVAS_3D),
	HYPERLINK("HyperlinkCanvas", true, DrawableMolecule.class, null, null, _CANVAS),
	ROTATOR("RotatorCanvas", true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS),
	ROTATOR_3D("RotatorCanvas3D", true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS_3D),
	SLIDESHOW("SlideshowCanvas", true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS),
	MOVIE_3D("MovieCanvas3D", true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS_3D),
	TRANSFORMER("TransformCanvas", true, DrawableMolecule.class, null, null, _CANVAS),
	TRANSFORMER_3D("TransformCanvas3D", true, DrawableMolecule.class, null, null, _CANVAS_3D),
	MOLGRABBER("MolGrabberCanvas", true, null, null, null, _CANVAS),
	MOLGRABBER_3D("MolGrabberCanvas3D", true, null, null, null, _CANVAS_3D),
	SKETCHER("SketcherCanvas", true, null, null, null, _CANVAS),
	EDITOR_3D("EditorCanvas3D", true, null, null, null, _CANVAS_3D),
	_SPECTRUM("_SpectrumCanvas", false, SpectrumPlot.class, null, null, _CANVAS),
	OBSERVER("ObserverCanvas", true, SpectrumPlot.class, null, null, _SPECTRUM, _CANVAS),
	PERSPECTIVE("PerspectiveCanvas", true, SpectrumPlot.class, null, null, _SPECTRUM, _CANVAS),
	PERIODIC_TABLE("PeriodicTableCanvas", true, null, null, null, _CANVAS);

	private final String className;
	private final boolean canvasBased;
	private final Class<?> targetClass;
	private final NamedValueEntry[] leadingItems;
	private final NamedValueEntry[] trailingItems;
	private final RendererType[] canvasTypes;

	private RendererType(String className, boolean canvasBased, Class<?> targetClass, NamedValueEntry[] leadingItems,
			NamedValueEntry[] trailingItems, RendererType... canvasTypes) {
		this.className = className;
		this.canvasBased = canvasBased;
		this.targetClass = targetClass;
		this.leadingItems = leadingItems == null ? new NamedValueEntry[0] : leadingItems;
		this.trailingItems = trailingItems == null ? new NamedValueEntry[0] : trailingItems;
		this.canvasTypes = canvasTypes;
	}

	public static RendererType[] getAllTypes() {
		return values();
	}

	/**
	 * The name of the script class this kind constructs.
	 */
	public final String getClassName() {
		return className;
	}

	/**
	 * True for the kinds a page can construct, false for the abstract canvases.
	 */
	public final boolean isCanvasBased() {
		return canvasBased;
	}

	/**
	 * The data this kind shows (a molecule or a spectrum class), or null when it needs none.
	 */
	public final Class<?> getTargetClass() {
		return targetClass;
	}

	/**
	 * The abstract canvases this kind builds on, nearest first.
	 */
	public final RendererType[] getCanvasTypes() {
		return canvasTypes;
	}

	/**
	 * The fields this kind declares itself.
	 */
	public final NamedValueEntry[] getLeadingItems() {
		return leadingItems;
	}

	/**
	 * The functions this kind declares itself.
	 */
	public final NamedValueEntry[] getTrailingItems() {
		return trailingItems;
	}

	@Override
	public final String toString() {
		return className;
	}
}
