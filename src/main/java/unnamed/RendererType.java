package unnamed;

/**
 * The kinds of web component the component generator can write. The kinds whose names start
 * with an underscore are the abstract canvases the others build on; they are listed as the
 * parents of each concrete kind and carry the members every descendant shares.
 */
public enum RendererType {
	/**
	 * The abstract kinds come before the kinds that name them as parents, because an enum constant
	 * cannot refer to one declared later.
	 */
	_CANVAS(false, null, null, new NamedValueEntry[] { new FunctionDeclaration("repaint", false) }),
	_CANVAS_3D(false, null, null, new NamedValueEntry[] { new FunctionDeclaration("repaint", false) }),
	_ANIMATOR(false, null, null, new NamedValueEntry[] { new FunctionDeclaration("startAnimation", false) }),
	VIEWER(true, DrawableMolecule.class, null, null, _CANVAS),
	VIEWER_3D(true, DrawableMolecule.class, null, null, _CANVAS_3D),
	HYPERLINK(true, DrawableMolecule.class, null, null, _CANVAS),
	ROTATOR(true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS),
	ROTATOR_3D(true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS_3D),
	SLIDESHOW(true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS),
	MOVIE_3D(true, DrawableMolecule.class, null, null, _ANIMATOR, _CANVAS_3D),
	TRANSFORMER(true, DrawableMolecule.class, null, null, _CANVAS),
	TRANSFORMER_3D(true, DrawableMolecule.class, null, null, _CANVAS_3D),
	MOLGRABBER(true, null, null, null, _CANVAS),
	MOLGRABBER_3D(true, null, null, null, _CANVAS_3D),
	SKETCHER(true, null, null, null, _CANVAS),
	EDITOR_3D(true, null, null, null, _CANVAS_3D),
	/**
	 * _SPECTRUM is placed above OBSERVER and PERSPECTIVE for the same reason.
	 */
	_SPECTRUM(false, SpectrumPlot.class, null, null, _CANVAS),
	OBSERVER(true, SpectrumPlot.class, null, null, _SPECTRUM, _CANVAS),
	PERSPECTIVE(true, SpectrumPlot.class, null, null, _SPECTRUM, _CANVAS),
	PERIODIC_TABLE(true, null, null, null, _CANVAS);

	private final boolean canvasBased;
	private final Class<?> targetClass;
	private final NamedValueEntry[] leadingItems;
	private final NamedValueEntry[] trailingItems;
	private final RendererType[] canvasTypes;

	private RendererType(boolean canvasBased, Class<?> targetClass, NamedValueEntry[] leadingItems,
			NamedValueEntry[] trailingItems, RendererType... canvasTypes) {
		this.canvasBased = canvasBased;
		this.targetClass = targetClass;
		// Missing lists become empty arrays, so the getters never return null.
		this.leadingItems = leadingItems == null ? new NamedValueEntry[0] : leadingItems;
		this.trailingItems = trailingItems == null ? new NamedValueEntry[0] : trailingItems;
		// With no parents given, varargs yields an empty array, so the abstract kinds get an empty
		// array, not null.
		this.canvasTypes = canvasTypes;
	}

	public static RendererType[] getAllTypes() {
		// values() builds a new array on each call, so changing the result does not affect the
		// enum.
		return values();
	}

	/**
	 * The name of the script class this kind constructs, made from the constant's name: VIEWER
	 * gives ViewerCanvas, ROTATOR_3D gives RotatorCanvas3D and _ANIMATOR gives _AnimatorCanvas.
	 */
	public final String getClassName() {
		String name = name();
		StringBuilder sb = new StringBuilder();
		if (name.startsWith("_")) {
			sb.append('_');
			name = name.substring(1);
		}
		// Checked after the leading underscore is removed, so _CANVAS_3D gives _Canvas3D.
		boolean threeD = name.endsWith("_3D");
		if (threeD) {
			name = name.substring(0, name.length() - 3);
		}
		// Each word keeps its first letter and lowers the rest: PERIODIC_TABLE gives
		// PeriodicTable, then PeriodicTableCanvas.
		for (String word : name.split("_")) {
			sb.append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		// The base canvas gets no second suffix: _CANVAS gives _Canvas, not _CanvasCanvas.
		if (!name.equals("CANVAS")) {
			sb.append("Canvas");
		}
		if (threeD) {
			sb.append("3D");
		}
		return sb.toString();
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
		// Returned as stored, not copied.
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
		// String conversion shows the class name, ViewerCanvas rather than VIEWER.
		return getClassName();
	}
}
