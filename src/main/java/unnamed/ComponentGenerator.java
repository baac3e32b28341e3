/*
 * Builds a dialog for configuring an embeddable web component and turns the choices into a
 * JavaScript script block, with an optional HTML preview. One of two constructors binds the
 * generator either to a 3D context (MainContext) or to an AppContext. That choice sets which
 * renderer types the selector lists, which starting data and size are taken, and which pages of
 * visual settings showDialog builds. The dialog's editors and listeners work on the shared specs
 * store and the option fields. generateScript then reads typeSelector, nameField, sizeChooser,
 * specs, loadedContent and the treePanel selection to emit the script, using the cached index from
 * buildTypeIndex to pick extra constructor arguments. showPreview wraps that script in a temporary
 * page and opens it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.VerticalLayout;

public final class ComponentGenerator {

	/**
	 * Set only by the AppContext constructor and null for the 3D context; showDialog tests it to
	 * decide whether to add the data Select row and the five non-3D pages.
	 */
	final AppContext canvas;
	/**
	 * Set only by the MainContext constructor; when non-null, generateScript exports the whole
	 * history and appends the view's rotation matrix instead of using loadedContent.
	 */
	private final MainContext content;
	/**
	 * Whichever of the two contexts was supplied, so both context types must be usable as Owner.
	 */
	final Owner host;

	/**
	 * Shared option store: the pages built in showDialog are handed its options and generateScript
	 * writes each non-default one; the constructor flag is true only for the 3D context.
	 */
	final RenderOptions specs;
	/**
	 * Filled by the constructors; generateScript casts its selected item to RendererType.
	 */
	final RendererComboBox typeSelector;

	// intermediate UI components
	final JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

	// common visual components
	private final JTextField nameField = new JTextField(12);

	// specialty components
	final JLabel dataLabel = new JLabel("<html><body><span style=\"color:#c10000;\">NONE</span></body></html>");
	/**
	 * Supplies the width and height passed to the component constructor; both constructors may
	 * overwrite the starting values from the view or the loaded content.
	 */
	final DimensionsPanel sizeChooser = new DimensionsPanel(200, 125, 100, 100);

	// main format quick access panels
	StyledTree auxiliary;
	/**
	 * Tree of startup parameters whose selected paths generateScript turns into method calls;
	 * nothing in this class assigns it, so it must be set before generateScript runs.
	 */
	CheckBoxTreeHandler treePanel;

	// uses this to get a number for default assignment
	private final int idSuffix = (int) (new Random().nextFloat() * 99999);

	/**
	 * Static and shared by all instances; builds the JSON for the full 3D history, while single
	 * molecules go through its static moleculeToJson.
	 */
	private static final JsDataFileFormat exporter = new JsDataFileFormat();
	/**
	 * Writes one spectrum as JCAMP text into a string for the spectrum branch of generateScript.
	 */
	private static final SpectrumImporter jcampWriter = new SpectrumImporter();

	/**
	 * Holds the scroll pane created for the first page of a button group; ScrollPaneSwapListener
	 * is given this generator together with the page, panel and constraints.
	 */
	Component scrollPane;
	/**
	 * The single object whose data goes into the script: the first history atom entry for the 3D
	 * context, or the first molecule or first spectrum shape otherwise; null when none exists.
	 */
	AbstractChemObject loadedContent;

	// secondary options
	final BooleanOption rotate3DSpec = new BooleanOption(false, "rotate3D", "");
	/**
	 * Like rotate3DSpec above, adds a trailing ", true" to the constructor only when changed from
	 * its default false; this one applies to TRANSFORMER (index 11), rotate3DSpec to ROTATOR
	 * (index 7).
	 */
	final BooleanOption transform3DSpec = new BooleanOption(false, "transform3D", "");

	// renderer specific
	final StringSetting hyperURLSpec = new StringSetting("", "hyperURL", true, "");
	/**
	 * These three are written only for HYPERLINK (index 6): the URL in quotes, the color as a
	 * quoted hex string from NamedColor, then the width, which defaults to 2.
	 */
	final ColorProperty hyperColorSpec = new ColorProperty(Color.BLUE, "hyperColor", "");
	private final FloatSetting hyperWidthSpec = new FloatSetting(2f, "hyperWidth", "");

	/**
	 * Binds to the 3D context: canvas stays null, so generateScript takes the whole-history path
	 * and showDialog builds the Scene, Atoms, Bonds and Shapes pages.
	 */
	public ComponentGenerator(MainContext mainContext) {
		canvas = null;
		content = mainContext;
		host = content;
		specs = new RenderOptions(true);
		typeSelector = new RendererComboBox();
		RendererType[] types = RendererType.getAllTypes();
		for (int i = 0; i < types.length; i++) {
			RendererType rt = types[i];
			if (rt.isCanvasBased()) {
				// keep only 3D canvas renderers, except the movie
				boolean safe = false;
				for (int e = 0; e < rt.getCanvasTypes().length; e++) {
					// A type is kept only if it is canvas-based, is not MOVIE_3D, and lists
					// _CANVAS_3D among its canvas types; one match is enough, hence the break.
					if (rt != RendererType.MOVIE_3D && rt.getCanvasTypes()[e] == RendererType._CANVAS_3D) {
						safe = true;
						break;
					}
				}
				if (safe) {
					typeSelector.addItem(rt);
				}
			}
		}

		// set starting content
		if (content != null) {
			// Only the first atom entry is kept and an empty list leaves loadedContent null; the
			// 3D script path exports the full history either way.
			loadedContent = content.getHistory().getAtoms().isEmpty() ? null : content.getHistory().getAtoms().get(0);
			// The component starts at the current view's size.
			sizeChooser.setDimensions(content.getPanels().getView().getWidth(), content.getPanels().getView().getHeight());
		}
	}

	/**
	 * Binds to the non-3D context: the selector lists canvas-based types whose canvas types do not
	 * include _CANVAS_3D, with a SEPARATOR string inserted before OBSERVER and before
	 * PERIODIC_TABLE.
	 */
	public ComponentGenerator(AppContext appContext) {
		canvas = appContext;
		content = null;
		host = canvas;
		specs = new RenderOptions(false);
		typeSelector = new RendererComboBox();
		RendererType[] types = RendererType.getAllTypes();
		for (int i = 0; i < types.length; i++) {
			RendererType rt = types[i];
			if (rt == RendererType.OBSERVER || rt == RendererType.PERIODIC_TABLE) {
				// The separator check runs before the canvas test, so the separator is added even
				// when the type that follows is then left out.
				typeSelector.addItem("SEPARATOR");
			}
			if (rt.isCanvasBased()) {
				boolean safe = true;
				for (int e = 0; e < rt.getCanvasTypes().length; e++) {
					if (rt.getCanvasTypes()[e] == RendererType._CANVAS_3D) {
						safe = false;
						break;
					}
				}
				if (safe) {
					typeSelector.addItem(rt);
				}
			}
		}

		// add name
		nameField.setText("component" + idSuffix);

		// set starting content
		if (canvas != null && canvas.getDocument().hasContent()) {
			// Molecules take precedence: the spectrum search runs only when the molecule list is
			// empty.
			if (!canvas.getDocument().getMolecules().isEmpty()) {
				// The first molecule is cast to DrawableMolecule for its bounds just below, so it
				// must be one.
				loadedContent = (AbstractChemObject) canvas.getDocument().getMolecules().get(0);
				dataLabel.setText("<html><body>Molecule</body></html>");
				Rectangle2D bounds = ((DrawableMolecule) loadedContent).getBounds();
				// Size is the rounded bounds plus 30 on each axis; bounds of 170.4 by 94.6 give
				// 200 by 125.
				sizeChooser.setDimensions((int) Math.round(bounds.getWidth()) + 30, (int) Math.round(bounds.getHeight()) + 30);
			} else if (!canvas.getDocument().getShapes().isEmpty()) {
				// Takes the first SPECTRUM shape in document order; if none matches, loadedContent
				// stays null and dataLabel keeps its red NONE.
				for (DrawableShape ds : canvas.getDocument().getShapes()) {
					if (ds.getShapeType() == ObjectType.SPECTRUM) {
						loadedContent = ds;
						dataLabel.setText("<html><body>Spectrum</body></html>");
						SpectrumPlot sp = (SpectrumPlot) loadedContent;
						// Size is the plot's corner span, rounded with no margin; corners (10,20)
						// and (410,270) give 400 by 250.
						sizeChooser.setDimensions(Math.round(sp.getMaxCorner().x - sp.getMinCorner().x), Math.round(sp.getMaxCorner().y
								- sp.getMinCorner().y));
						// Seeds the two plot axis options from the plot itself, so the dialog
						// starts with the plot's own axis settings.
						specs.getPlotsFlipXAxis().value = sp.isFlipXAxis();
						specs.getPlotsShowYAxis().value = sp.isShowYAxis();
						break;
					}
				}
			}
		}
	}

	// builds the script block for the selected component type
	final String generateScript() {
		// Statements are emitted in dependency order: data variables, constructor, specs,
		// tree-selected calls, content loading, scale, rotation matrix, and startAnimation last,
		// so each line only uses objects already declared and loaded.
		RendererType currentType = (RendererType) typeSelector.getSelectedItem();
		// An empty name falls back to the default; any other text is used as-is, both as the
		// JavaScript variable and as the quoted id.
		String componentName = nameField.getText().length() == 0 ? "component" + idSuffix : nameField.getText();

		StringBuilder sb = new StringBuilder("<script>\n");
		sb.append("  // generated in ChemDoodle, www.structure-app.example\n");

		// section off the molecule data
		String moleculeName = "molecule" + idSuffix;
		String contentName = "content" + idSuffix;
		String spectrumName = "spectrum" + idSuffix;
		// For the 3D context the full history of molecules and shapes is exported, whatever
		// loadedContent holds.
		if (content != null) { // non-canvasBased
			try {
				sb.append("  var ").append(contentName).append(" = new ChemDoodle.io.JSONInterpreter().contentFrom(")
						.append(exporter.buildJson(content.getHistory().getMolecules(), content.getHistory().getShapes()).toString()).append(");\n");
			} catch (ModelException e) {
				// A ModelException only prints its trace; the script is still built, and the later
				// loadContent line then names a variable that was never declared.
				e.printStackTrace();
			}
		} else if (loadedContent instanceof AbstractMolecule) { // content is molecule
			try {
				// A molecule that is not already drawable is converted with copyPoints before JSON
				// export.
				DrawableMolecule chemSys = loadedContent instanceof DrawableMolecule ? (DrawableMolecule) loadedContent
						: ((AbstractMolecule) loadedContent).copyPoints();
				sb.append("  var ").append(moleculeName).append(" = new ChemDoodle.io.JSONInterpreter().molFrom(")
						.append(JsDataFileFormat.moleculeToJson(chemSys).toString()).append(");\n");
			} catch (ModelException e) {
				// As above, a failed export prints the trace and generation continues without the
				// molecule variable.
				e.printStackTrace();
			}
		} else if (loadedContent instanceof SpectrumPlot) { // content is spectrum
			// export JCAMP content
			StringWriter sw = new StringWriter();
			BufferedWriter out = new BufferedWriter(sw);
			SpectrumPlot sp = (SpectrumPlot) loadedContent;
			ArrayList<SpectrumPlot> plots = new ArrayList<SpectrumPlot>(1);
			plots.add(sp);
			try {
				// Writes JCAMP with an empty title and no molecules, for this one plot only.
				jcampWriter.write(out, "", new ArrayList<DrawableMolecule>(0), plots, new ExportOptions());
				// Backslashes are escaped before quotes and line breaks, so the backslashes added
				// for those are not doubled again; text it's followed by a line break becomes
				// it\'s then a two-character \n inside the single-quoted literal.
				sb.append("  var ").append(spectrumName).append(" = ChemDoodle.readJCAMP('")
						.append(sw.toString().replace("\\", "\\\\").replace("'", "\\'").replaceAll("\n", "\\\\n")).append("');\n");
				out.close();
				sw.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// The title gets the same backslash and quote escaping, but its line breaks are not
			// converted.
			sb.append(spectrumName).append(".title = '").append(sp.getTitle().replace("\\", "\\\\").replace("'", "\\'")).append("';\n");
			String unit = sp.getXUnit();
			if (unit.equals(Character.toString(GreekLetter.DELTA.getSymbol()))) {
				unit = "\\u03B4";
			}
			sb.append(spectrumName).append(".xUnit = '").append(unit).append("';\n");
			sb.append(spectrumName).append(".yUnit = '").append(sp.getYUnit()).append("';\n");
			// minX and maxX take getXMin() and getXMax() of the plot.
			sb.append(spectrumName).append(".minX = ").append(sp.getXMin()).append(";\n");
			sb.append(spectrumName).append(".maxX = ").append(sp.getXMax()).append(";\n");
		}

		// add constructor
		sb.append("  var ").append(componentName).append(" = new ChemDoodle.").append(currentType.getClassName()).append("('").append(componentName)
				.append("', ");
		// PERIODIC_TABLE takes a single size argument, the chosen width divided by 18 and rounded:
		// 360 gives 20, 200 gives 11.
		if (currentType == RendererType.PERIODIC_TABLE) {
			sb.append(Math.round(sizeChooser.getWidthValue() / 18f));
		} else {
			sb.append(sizeChooser.getWidthValue()).append(", ").append(sizeChooser.getHeightValue());
		}
		// buildTypeIndex maps each type to a fixed index; only HYPERLINK (6), ROTATOR (7),
		// TRANSFORMER (11), SKETCHER (15) and EDITOR_3D (16) add arguments, and every other index,
		// including 0, adds nothing.
		switch (buildTypeIndex()[currentType.ordinal()]) {
		case 6:
			sb.append(", '").append(hyperURLSpec.value).append("'");
			sb.append(", '").append(new NamedColor(hyperColorSpec.color).toHex()).append("'");
			sb.append(", ").append(hyperWidthSpec.value);
			break;
		case 7:
			if (!rotate3DSpec.isDefault()) {
				sb.append(", true");
			}
			break;
		case 11:
			if (!transform3DSpec.isDefault()) {
				sb.append(", true");
			}
			break;
		case 15:
		case 16:
			sb.append(", {}");
			break;
		}
		sb.append(");\n");

		// add specifications (also required for canvas besides molecules on 2D)
		for (NamedItem specOption : (ArrayList<NamedItem>) specs.getOptions()) {
			System.out.println(specOption.getName());
			boolean valid = true;
			if (currentType.getTargetClass() == DrawableMolecule.class && specOption.getName().startsWith("plots")) {
				valid = false;
			} else if (currentType.getTargetClass() == SpectrumPlot.class
					&& (specOption.getName().startsWith("atoms") || specOption.getName().startsWith("bonds"))) {
				valid = false;
			} else if (currentType.getTargetClass() == null
					&& (specOption.getName().startsWith("atoms") || specOption.getName().startsWith("bonds") || specOption.getName()
							.startsWith("plots"))) {
				valid = false;
			}

			if (valid && !specOption.isDefault()) {
				// edge cases, written separately below
				if (specOption == specs.getBondLength2D()) {
					continue;
				} else if (specOption == specs.getScale()) {
					continue;
				}

				sb.append("  ").append(componentName).append(".specs.").append(specOption.getName());
				System.out.println(specOption + " " + specOption.getName());
				if (specOption instanceof BooleanOption) {
					sb.append(" = ").append(((BooleanOption) specOption).value);
				} else if (specOption instanceof ColorProperty) {
					sb.append(" = ").append(("'" + new NamedColor(((ColorProperty) specOption).color).toHex() + "'"));
				} else if (specOption == specs.getAtomsFontFamilies2D() || specOption == specs.getTextFontFamilies()) {
					// special handling of FontComboBox
					sb.append("[0] = ").append(("'" + ((StringSetting) specOption).value + "'"));
				} else if (specOption instanceof StringSetting) {
					sb.append(" = ").append(("'" + ((StringSetting) specOption).value + "'"));
				} else if (specOption instanceof FloatSetting) {
					sb.append(" = ").append(((FloatSetting) specOption).value);
				} else if (specOption instanceof IntegerOption) {
					sb.append(" = ").append(((IntegerOption) specOption).value);
				} else if (specOption instanceof VectorProperty) {
					VectorProperty vP = (VectorProperty) specOption;
					// Exactly three components are written, as a JavaScript array literal.
					sb.append(" = [").append(vP.values[0]).append(',').append(vP.values[1]).append(',').append(vP.values[2]).append(']');
				}
				sb.append(";\n");
			}
		}

		// manage scale post default specs (molecule specific)
		if (!specs.getBondLength2D().isDefault() && loadedContent instanceof DrawableMolecule) {
			sb.append("  ").append(moleculeName).append(".scaleToAverageBondLength(").append(specs.getBondLength2D().value).append(");\n");
		}

		// add custom properties / mechanics now that there is an object to call against
		boolean immediateAnimation = false;
		// getSelectionPaths returns null when nothing is selected, which skips this whole step.
		if (treePanel.getSelectionModel().getSelectionPaths() != null) {
			for (TreePath tP : treePanel.getSelectionModel().getSelectionPaths()) {
				ArrayList<NamedValueEntry> aggregateOptions = new ArrayList<NamedValueEntry>();
				// branch -> all entries, leaf -> just selected entry
				if (tP.getPath()[tP.getPathCount() - 1] instanceof JTree.DynamicUtilTreeNode) {
					JTree.DynamicUtilTreeNode dutn = (JTree.DynamicUtilTreeNode) tP.getPath()[tP.getPathCount() - 1];
					if (dutn.getUserObject() instanceof Vector) {
						for (Object o : (Vector<?>) dutn.getUserObject()) {
							if (o instanceof NamedValueEntry) {
								aggregateOptions.add((NamedValueEntry) o);
							}
						}
					}
					if (dutn.getUserObject() instanceof NamedValueEntry) {
						aggregateOptions.add(((NamedValueEntry) dutn.getUserObject()));
					}
				} else {
					DefaultMutableTreeNode parent = (DefaultMutableTreeNode) tP.getPath()[tP.getPathCount() - 1];
					for (int i = 0; i < parent.getChildCount(); i++) {
						// Each child's user object is cast to Vector directly, so a child holding
						// anything else throws ClassCastException.
						for (Object o : (Vector<?>) ((JTree.DynamicUtilTreeNode) parent.getChildAt(i)).getUserObject()) {
							if (o instanceof NamedValueEntry) {
								aggregateOptions.add((NamedValueEntry) o);
							}
						}
					}
				}
				// add all relevant entries
				for (NamedValueEntry nvE : aggregateOptions) {
					// startAnimation is held back and emitted as the final statement, after
					// content and rotation are set.
					if (nvE.getKey().equals("startAnimation")) {
						immediateAnimation = true;
					} else {
						sb.append("  ").append(componentName).append('.');
						sb.append(nvE.toSource()).append('\n');
					}
				}
			}
		}

		// add molecule content
		if (content != null) { // non-canvasBased
			// The 3D context loads the exported molecules and shapes; otherwise the target class
			// picks loadMolecule, addMolecule for SLIDESHOW, loadSpectrum, or a bare repaint when
			// there is no target.
			sb.append("  ").append(componentName).append(".loadContent(").append(contentName).append(".molecules, ").append(contentName)
					.append(".shapes);\n");
		} else if (currentType.getTargetClass() == DrawableMolecule.class) {
			if (currentType != RendererType.SLIDESHOW) {
				sb.append("  ").append(componentName).append(".loadMolecule(").append(moleculeName).append(");\n");
			} else {
				sb.append("  ").append(componentName).append(".addMolecule(").append(moleculeName).append(");\n");
			}
		} else if (currentType.getTargetClass() == SpectrumPlot.class) {
			sb.append("  ").append(componentName).append(".loadSpectrum(").append(spectrumName).append(");\n");
		} else if (currentType.getTargetClass() == null) {
			sb.append("  ").append(componentName).append(".repaint();\n");
		}

		// manage state visuals
		if (!specs.getScale().isDefault()) {
			// Scale is applied after loading and followed by an explicit repaint.
			sb.append("  ").append(componentName).append(".specs.").append(specs.getScale().getName()).append(" = ")
					.append(specs.getScale().value).append(";\n");
			sb.append("  ").append(componentName).append(".repaint();\n");
		}

		if (content != null) { // this uses the specific structure of 3D mat4
			RenderSettings scene = content.getPanels().getView().getRenderSettings();
			sb.append("  ").append(componentName).append(".rotationMatrix = ChemDoodle.lib.mat4.createFrom(");
			// With get taking (j, i) and j in the inner loop, the values go down each column
			// first: for a 4x4 matrix the order is (0,0), (1,0), (2,0), (3,0), (0,1) and so on,
			// sixteen values in all.
			for (int i = 0; i < scene.getMatrix().getRowCount(); i++) {
				for (int j = 0; j < scene.getMatrix().getColumnCount(); j++) {
					sb.append(scene.getMatrix().get(j, i)).append(',');
				}
			}
			sb.delete(sb.length() - 1, sb.length()); // get rid of trailing comma
			sb.append(");\n");
			sb.append("  ").append(componentName).append(".repaint();\n");
		}

		// complete
		if (immediateAnimation) {
			// Emitted only when a selected tree entry had the key startAnimation.
			sb.append("  ").append(componentName).append(".startAnimation();\n");
		}
		sb.append("</script>\n");
		return sb.toString();
	}

	// adds a toggle button that shows the given page; the first button also shows its page right away
	private void addModeButton(JPanel buttonSlot, String imagePath, String toolTip, JComponent component, ButtonGroup group, JPanel panel,
			GridBagBuilder gbc) {
		// The page is made transparent before it is wrapped in the scroll pane.
		ComponentUtil.makeTransparent(component);
		// The icon path is resolved on the class path relative to this class's loader.
		JToggleButton pageButton = new JToggleButton(new ImageIcon(ComponentGenerator.class.getResource(imagePath)));
		group.add(pageButton);
		pageButton.setPreferredSize(new Dimension(60, 50));
		pageButton.setFocusable(false);
		GradientButtonUI ui = new GradientButtonUI();
		ui.setLabel(toolTip);
		pageButton.setUI(ui);
		if (AppSettings.osLinux.value) {
			pageButton.setBorder(null);
			pageButton.setBackground(null);
		}
		pageButton.setText(" ");
		pageButton.setHorizontalTextPosition(SwingConstants.CENTER);
		pageButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		pageButton.setFont(pageButton.getFont().deriveFont(10f));
		// The first button added to a slot starts selected in the group.
		if (buttonSlot.getComponentCount() == 0) {
			pageButton.setSelected(true);
		}
		// Every button, the first included, gets a listener holding this generator, its page, the
		// shared panel and gbc, which swaps the visible page when the button is used.
		pageButton.addActionListener(new ScrollPaneSwapListener(this, component, panel, gbc));
		if (buttonSlot.getComponentCount() == 0) {
			pageButton.setSelected(true);
			// Only the first button creates a scroll pane and places it in panel with the current
			// gbc; the scrollPane field then refers to it, and later pages appear only through the
			// listener.
			scrollPane = new SmallScrollPane(component);
			scrollPane.setPreferredSize(new Dimension(100, 100));
			((SmallScrollPane) scrollPane).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			((SmallScrollPane) scrollPane).setBorder(null);
			panel.add(scrollPane, gbc); // the first item needs to kick start the component
			ComponentUtil.makeTransparent(scrollPane);
		}
		// The button is added after both count checks, so they see the slot as it was before this
		// call.
		buttonSlot.add(pageButton);
	}

	/**
	 * Returns the last whitespace-separated token of the installed script's second line, so a line
	 * a b c gives c; returns error when the file is missing, has fewer than two lines, or its
	 * second line is blank.
	 */
	private static String readInstalledVersion() {
		String version = "error";
		try {
			File file = new File(AppSettings.jarPath + "resources/ChemDoodleWeb/ChemDoodleWeb.js");
			FileReader fileReader = new FileReader(file);
			BufferedReader bufferReader = new BufferedReader(fileReader);
			// The first line is read and discarded.
			bufferReader.readLine();
			String line = bufferReader.readLine();
			if (line != null) {
				StringTokenizer tokenizer = new StringTokenizer(line);
				while (tokenizer.hasMoreTokens()) {
					version = tokenizer.nextToken();
				}
			}
			bufferReader.close();
			fileReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Builds and shows the dialog: parameters on the left, the startup tree panel on the right,
	 * and a button bar at the bottom. One GridBagBuilder is reset or advanced between placements,
	 * so each add depends on the settings left by the steps before it.
	 */
	public final void showDialog() {
		// Owner frame and title come from whichever context is present; the 3D context adds " 3D"
		// to the title.
		BaseDialog componentDialog = new BaseDialog(content == null ? canvas.getWindow().getFrame() : content.getPanels().getFrame(),
				"Generate" + (content == null ? "" : " 3D") + " ChemDoodle Web Component");
		final JComponent dialogContent = componentDialog.getContentPanel();

		// declared
		final JPanel workPanel, paramPanel, scrollableArea;
		final OptionsPanel pageArea;
		GridBagBuilder gbc;

		// early initialization to use everywhere
		workPanel = new JPanel(new GridBagLayout());
		gbc = new GridBagBuilder();

		paramPanel = new JPanel(new GridBagLayout());
		scrollableArea = new JPanel(new GridBagLayout());
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// scrollableArea takes the first row of paramPanel; pageArea and the page scroll pane are
		// later added to paramPanel on the next row.
		paramPanel.add(scrollableArea, gbc);
		scrollableArea.setBorder(new EmptyBorder(5, 5, 0, 5));
		gbc.resetPosition();

		paramPanel.setPreferredSize(new Dimension(600, 600));

		// startup parameter panel
		{
			// This local panel shadows the treePanel field; generateScript reads the field, not
			// this panel.
			final JPanel treePanel = new JPanel(new BorderLayout());
			treePanel.setBorder(new TitledBorder("Relevant Startup Parameters"));
			treePanel.setPreferredSize(new Dimension((int) Math.round(600.0 / DisplayConstants.ASPECT_RATIO), 600));

			// The listener is attached before the starting type is chosen, so the initial
			// selection reaches it with this panel and the dialog.
			typeSelector.addActionListener(new ToolSelectionListener(this, treePanel, componentDialog));
			// Starting type: TRANSFORMER_3D for the 3D context, OBSERVER when a spectrum is
			// loaded, VIEWER otherwise.
			if (this.content != null) {
				typeSelector.setSelectedItem(RendererType.TRANSFORMER_3D);
			} else if (loadedContent != null && loadedContent instanceof SpectrumPlot) {
				typeSelector.setSelectedItem(RendererType.OBSERVER);
			} else {
				typeSelector.setSelectedItem(RendererType.VIEWER);
			}

			gbc.gridheight = GridBagConstraints.REMAINDER;
			// paramPanel spans all rows of the first column, and the tree panel fills the column
			// after it.
			workPanel.add(paramPanel, gbc);
			gbc = gbc.advanceColumn();
			gbc.fill = GridBagConstraints.BOTH;
			workPanel.add(treePanel, gbc);
		}
		dialogContent.add(workPanel, BorderLayout.CENTER);
		gbc.resetPosition();

		// actual interface
		SectionHeader sectionTitle = new SectionHeader("Component Initialization");
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		scrollableArea.add(sectionTitle, gbc);

		{
			// select type
			final JLabel typeLabel = new JLabel("Type:");
			gbc = gbc.nextRow();
			gbc.anchor = GridBagConstraints.LINE_END;
			scrollableArea.add(typeLabel, gbc);

			gbc = gbc.advanceColumn();
			gbc.anchor = GridBagConstraints.LINE_START;
			scrollableArea.add(typeSelector, gbc);

			// define name
			final JLabel nameLabel = new JLabel("Name:");
			gbc = gbc.advanceColumn();
			gbc.anchor = GridBagConstraints.LINE_END;
			scrollableArea.add(nameLabel, gbc);

			gbc = gbc.advanceColumn();
			gbc.anchor = GridBagConstraints.LINE_START;
			scrollableArea.add(nameField, gbc);

			// define size
			gbc = gbc.nextRow();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			scrollableArea.add(sizeChooser, gbc);

			// add content if present
			if (canvas != null) {
				// Only the non-3D context gets the data row; SelectItemListener receives this
				// generator and the dialog, and dataLabel shows what is loaded.
				final JPanel contentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				contentPanel.add(new JLabel("Data:"));
				JButton selectMolButton = new JButton("Select");
				selectMolButton.addActionListener(new SelectItemListener(this, componentDialog));
				contentPanel.add(selectMolButton);
				contentPanel.add(dataLabel);
				gbc = gbc.nextRow();
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				scrollableArea.add(contentPanel, gbc);
			}

			// type dependent options
			gbc = gbc.nextRow();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// controlPanel is added empty here, as the slot for type-dependent options.
			scrollableArea.add(controlPanel, gbc);

			// display specs
			final SectionHeader specPanelTitle = new SectionHeader("Visual Specifications");
			gbc = gbc.nextRow();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weighty = 0;
			scrollableArea.add(specPanelTitle, gbc);

			// pageArea is the column of mode buttons and is passed to addModeButton as the button
			// slot; the column after it holds the visible page.
			pageArea = new OptionsPanel(this, new VerticalLayout(5));
			pageArea.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 0));
			pageArea.setBackground(Color.WHITE);
			gbc = gbc.nextRow();
			gbc.fill = GridBagConstraints.VERTICAL;
			gbc.anchor = GridBagConstraints.LINE_START;
			gbc.weightx = 0;
			gbc.ipady = 0;
			gbc.ipadx = 0;
			paramPanel.add(pageArea, gbc);

			gbc = gbc.advanceColumn();
			// This gbc, one column over with BOTH fill, is the one passed to every addModeButton
			// call and so decides where each page appears.
			gbc.fill = GridBagConstraints.BOTH;

			// The non-3D context builds five pages (Canvas, Atoms, Bonds, Spectra, Other), the 3D
			// context four (Scene, Atoms, Bonds, Shapes); each editor is handed the specs option
			// it edits.
			if (canvas != null) {
				{
					final ButtonGroup pageGroup = new ButtonGroup();

					final EmptyFormPanel canvasPage, atomPage, bondPage, plotPage, otherPage;
					canvasPage = new EmptyFormPanel();
					atomPage = new EmptyFormPanel();
					bondPage = new EmptyFormPanel();
					plotPage = new EmptyFormPanel();
					otherPage = new EmptyFormPanel();

					// pageArea is still empty at this first call, so Canvas is the page shown at
					// start.
					addModeButton(pageArea, "/materials/images/preferences/visuals/page.png", "Canvas", canvasPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/atoms.png", "Atoms", atomPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/bonds.png", "Bonds", bondPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/spectra.png", "Spectra", plotPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/shapes.png", "Other", otherPage, pageGroup, paramPanel, gbc);

					{
						final ValueSliderPanel valueSlider;

						canvasPage.addHeading("Colors");
						canvasPage.addEntry("Background", new ColorChooserPanel(specs.getBackgroundColor()));

						canvasPage.addHeading("Transforms");
						// The Scale and Bond Length sliders edit the two options that
						// generateScript writes after the constructor instead of in its specs
						// loop.
						canvasPage.addEntry("Scale", new ValueSliderPanel(specs.getScale(), 0, 1000, 100, "Small", "Large", 1, null, false, true));
						valueSlider = new ValueSliderPanel(specs.getRotateAngle(), 0, 360, 45, "0", "360" + CharacterName.DEGREE_SIGN, 1,
								null, true, false);
						// The rotate angle slider is marked for radians while its labels run from
						// 0 to 360 degrees.
						valueSlider.setRadians(true);
						canvasPage.addEntry("Rotate Angle", valueSlider);

						canvasPage.addHeading("Dimensions");
						canvasPage.addEntry("Bond Length", new ValueSliderPanel(specs.getBondLength2D(), 0, 1500, 100, "Short", "Long", 10, null,
								false, false));
						canvasPage.addEntry(CharacterName.ANGSTROM_SIGN.toString() + "/Bond Length", new ValueSliderPanel(specs
								.getAngstromsPerBondLength(), 0, 500, 100, "Long", "Short", 100, null, false, false));

						canvasPage.finish();
					}

					{
						final FontComboBox combo;

						atomPage.addHeading("Colors");
						atomPage.addEntry("Atoms", new ColorChooserPanel(specs.getAtomsColor()));
						atomPage.addEntry("Jmol Colors", new CheckBoxPanel(specs.getAtomsUseJMOLColors(), ""));
						atomPage.addEntry("PyMOL Colors", new CheckBoxPanel(specs.getAtomsUsePYMOLColors(), ""));

						atomPage.addHeading("Depiction");
						atomPage.addEntry("Display", new CheckBoxPanel(specs.getAtomsDisplay(), ""));
						atomPage.addEntry("Implicit Hydrogens", new CheckBoxPanel(specs.getAtomsImplicitHydrogens2D(), ""));
						atomPage.addEntry("Terminal Carbon Labels", new CheckBoxPanel(specs.getAtomsDisplayTerminalCarbonLabels2D(), ""));
						atomPage.addEntry("Show Hidden Carbons", new CheckBoxPanel(specs.getAtomsShowHiddenCarbons2D(), ""));
						atomPage.addEntry("Show Attributed Carbons", new CheckBoxPanel(specs.getAtomsShowAttributedCarbons2D(), ""));
						atomPage.addEntry("Show All Carbons", new CheckBoxPanel(specs.getAtomsDisplayAllCarbonLabels2D(), ""));
						atomPage.addEntry("Use Circles", new CheckBoxPanel(specs.getAtomsCircles2D(), ""));
						atomPage.addEntry("Circle Diameter", new ValueSliderPanel(specs.getAtomsCircleDiameter2D(), 0, 1500, 100, "Small", "Large",
								10, null, false, false));
						atomPage.addEntry("Circle Width", new ValueSliderPanel(specs.getAtomsCircleBorderWidth2D(), 0, 100, 10, "Thin", "Thick", 10,
								null, false, false));

						atomPage.addHeading("Font");
						combo = new FontComboBox();
						// The font family combos are given a listener with this generator instead
						// of a spec option; generateScript writes the atom and text font family
						// options with an index of 0.
						combo.addActionListener(new ValueSetAltListener(this, combo));
						atomPage.addEntry("Family", combo);
						atomPage.addEntry("Size", new ValueSliderPanel(specs.getAtomsFontSize2D(), 1, 100, 10, "Small", "Large", 1, null, false,
								false));
						atomPage.addEntry("Bold", new CheckBoxPanel(specs.getAtomsFontBold2D(), ""));
						atomPage.addEntry("Italic", new CheckBoxPanel(specs.getAtomsFontItalic2D(), ""));

						atomPage.finish();
					}

					{
						bondPage.addHeading("Colors");
						bondPage.addEntry("Bonds", new ColorChooserPanel(specs.getBondsColor()));
						bondPage.addEntry("Jmol Colors", new CheckBoxPanel(specs.getBondsUseJMOLColors(), ""));
						bondPage.addEntry("PyMOL Colors", new CheckBoxPanel(specs.getBondsUsePYMOLColors(), ""));
						bondPage.addEntry("Use Gradient", new CheckBoxPanel(specs.getBondsColorGradient(), ""));

						bondPage.addHeading("Depiction");
						bondPage.addEntry("Display", new CheckBoxPanel(specs.getBondsDisplay(), ""));
						bondPage.addEntry("Bond Width", new ValueSliderPanel(specs.getBondsWidth2D(), 0, 100, 10, "Thin", "Thick", 10, null,
								false, false));
						bondPage.addEntry("Saturation Width", new ValueSliderPanel(specs.getBondsSaturationWidth2D(), 0, 100, 10, "Narrow", "Wide",
								1, null, false, true));
						bondPage.addEntry("Saturation Angle", new ValueSliderPanel(specs.getBondsSaturationAngle2D(), 0, 90, 10, "Thin", "Thick",
								1, null, true, false));
						bondPage.addEntry("Wedge Thickness", new ValueSliderPanel(specs.getBondsWedgeThickness2D(), 0, 100, 10, "Narrow", "Wide",
								1, null, false, true));
						bondPage.addEntry("Hash Width", new ValueSliderPanel(specs.getBondsHashWidth2D(), 0, 100, 10, "Thin", "Thick", 10, null,
								false, false));
						bondPage.addEntry("Hash Spacing", new ValueSliderPanel(specs.getBondsHashSpacing2D(), 0, 100, 10, "Thin", "Thick", 10, null,
								false, false));
						bondPage.addEntry("Dot Size", new ValueSliderPanel(specs.getBondsDotSize2D(), 0, 100, 10, "Small", "Large", 10, null,
								false, false));

						bondPage.addHeading("Modifications");
						bondPage.addEntry("Lewis Dot Style", new CheckBoxPanel(specs.getBondsLewisStyle2D(), ""));
						bondPage.addEntry("Label Buffer", new ValueSliderPanel(specs.getBondsAtomLabelBuffer2D(), 0, 10, 10, "Small", "Large", 1,
								null, false, true));
						bondPage.addEntry("Symmetrical", new CheckBoxPanel(specs.getBondsSymmetrical2D(), ""));
						bondPage.addEntry("Clear Overlaps", new CheckBoxPanel(specs.getBondsClearOverlaps2D(), ""));
						bondPage.addEntry("Clear Width", new ValueSliderPanel(specs.getBondsOverlapClearWidth2D(), 0, 100, 10, "Narrow", "Wide",
								10, null, false, false));
						// The three bond-end choices pair by position with the three icon URLs.
						bondPage.addEntry("Bond Ends", new ChoiceControl(specs.getBondsEnds2D(), new String[] { "butt", "round", "square" }, //
								new URL[] { ComponentGenerator.class.getResource("/materials/images/preferences/other/cap_butt.png"), //
										ComponentGenerator.class.getResource("/materials/images/preferences/other/cap_round.png"), //
										ComponentGenerator.class.getResource("/materials/images/preferences/other/cap_square.png") }));

						bondPage.finish();
					}

					{
						plotPage.addHeading("Plot");
						plotPage.addEntry("Color", new ColorChooserPanel(specs.getPlotsColor()));
						plotPage.addEntry("Line Width", new ValueSliderPanel(specs.getPlotsWidth(), 0, 100, 10, "Thin", "Thick", 10, null, false,
								false));
						plotPage.addEntry("Show Y-Axis", new CheckBoxPanel(specs.getPlotsShowYAxis(), ""));
						plotPage.addEntry("Flip X-Axis", new CheckBoxPanel(specs.getPlotsFlipXAxis(), ""));

						plotPage.addHeading("Integration");
						plotPage.addEntry("Color", new ColorChooserPanel(specs.getPlotsIntegrationColor()));
						plotPage.addEntry("Show", new CheckBoxPanel(specs.getPlotsShowIntegration(), ""));
						plotPage.addEntry("Line Width", new ValueSliderPanel(specs.getPlotsIntegrationLineWidth(), 0, 100, 10, "Thin", "Thick", 10,
								null, false, false));

						plotPage.addHeading("Grid");
						plotPage.addEntry("Color", new ColorChooserPanel(specs.getPlotsGridColor()));
						plotPage.addEntry("Show", new CheckBoxPanel(specs.getPlotsShowGrid(), ""));
						plotPage.addEntry("Line Width", new ValueSliderPanel(specs.getPlotsGridLineWidth(), 0, 100, 10, "Thin", "Thick", 10, null,
								false, false));

						plotPage.finish();
					}

					{
						final FontComboBox combo;

						otherPage.addHeading("Text");
						otherPage.addEntry("Color", new ColorChooserPanel(specs.getTextColor()));
						combo = new FontComboBox();
						// The text font combo uses ValueSetListener, while the atom font combo
						// uses ValueSetAltListener.
						combo.addActionListener(new ValueSetListener(this, combo));
						otherPage.addEntry("Family", combo);
						otherPage.addEntry("Size", new ValueSliderPanel(specs.getTextFontSize(), 1, 100, 10, "Small", "Large", 1, null, false,
								false));

						otherPage.finish();
					}
				}
			} else if (content != null) {
				{
					final ButtonGroup pageGroup = new ButtonGroup();

					final EmptyFormPanel scenePage, atomPage, bondPage, shapePage;
					scenePage = new EmptyFormPanel();
					atomPage = new EmptyFormPanel();
					bondPage = new EmptyFormPanel();
					shapePage = new EmptyFormPanel();

					// As on the other branch, the first call finds pageArea empty, so Scene is the
					// page shown at start.
					addModeButton(pageArea, "/materials/images/preferences/visuals/page.png", "Scene", scenePage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/atoms.png", "Atoms", atomPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/bonds.png", "Bonds", bondPage, pageGroup, paramPanel, gbc);
					addModeButton(pageArea, "/materials/images/preferences/visuals/shapes.png", "Shapes", shapePage, pageGroup, paramPanel, gbc);

					{
						scenePage.addHeading("Colors");
						scenePage.addEntry("Background", new ColorChooserPanel(specs.getBackgroundColor()));

						scenePage.addHeading("Lighting");
						RenderSettings renderSettings = this.content.getPanels().getView().getRenderSettings();
						// The light direction is seeded with the negated first column of the
						// view's getLightColor matrix; (0.2, -0.5, 1) becomes (-0.2, 0.5, -1).
						specs.getLightDirection3D().values = new float[] {
								(float) -renderSettings.getLightColor().get(0, 0),
								(float) -renderSettings.getLightColor().get(1, 0),
								(float) -renderSettings.getLightColor().get(2, 0) };
						scenePage.addEntry("Direction", new CoordinateFieldsPanel(specs.getLightDirection3D(), 0));
						scenePage.addEntry("Diffuse Color", new ColorChooserPanel(specs.getLightDiffuseColor3D()));
						scenePage.addEntry("Specular Color", new ColorChooserPanel(specs.getLightSpecularColor3D()));

						scenePage.addHeading("Projection");
						// A two-segment toggle over the projection option, labelled Perspective
						// and Orthographic.
						scenePage.addEntry("Projection", new SegmentedToggle(specs.getProjectionPerspective3D(), "Perspective", "Orthographic"));

						scenePage.finish();
					}

					{
						ValueSliderPanel valueSlider;

						atomPage.addHeading("General");
						atomPage.addEntry("Render Atoms", new CheckBoxPanel(specs.getAtomsDisplay(), ""));
						atomPage.addEntry("Show Labels", new CheckBoxPanel(specs.getAtomsDisplayLabels3D(), ""));

						atomPage.addHeading("Colors");
						atomPage.addEntry("Jmol Colors", new CheckBoxPanel(specs.getAtomsUseJMOLColors(), ""));
						atomPage.addEntry("PyMOL Colors", new CheckBoxPanel(specs.getAtomsUsePYMOLColors(), ""));
						atomPage.addEntry("User Chosen Color", new ColorChooserPanel(specs.getAtomsColor()));

						atomPage.addHeading("Size");
						atomPage.addEntry("Use vdW Radii", new CheckBoxPanel(specs.getAtomsUseVDWDiameters3D(), ""));
						atomPage.addEntry("Radius Multiplier", new ValueSliderPanel(specs.getAtomsVdwMultiplier3D(), 0, 500, 100, "Small", "Large",
								1, null, false, true));
						valueSlider = new ValueSliderPanel(specs.getAtomsSphereDiameter3D(), 0, 500, 100, "Small", "Large", 100, null, false, false);
						atomPage.addEntry("Sphere Diameter", valueSlider);
						valueSlider.setUnitText(Character.toString(CharacterName.ANGSTROM_SIGN.getCharacter()));

						atomPage.addHeading("Meshes");
						valueSlider = new ValueSliderPanel(specs.getAtomsResolution3D(), 3, 100, 10, "Low", "High", 1, null, false, false);
						atomPage.addEntry("Sphere Resolution", valueSlider);
						valueSlider.setUnitText("");

						atomPage.addHeading("Shader Variables");
						atomPage.addEntry("Ambient Color", new ColorChooserPanel(specs.getAtomsMaterialAmbientColor3D()));
						atomPage.addEntry("Specular Color", new ColorChooserPanel(specs.getAtomsMaterialSpecularColor3D()));
						valueSlider = new ValueSliderPanel(specs.getAtomsMaterialShininess3D(), 0, 256, 16, "Diffuse", "Focused", 1, null, false,
								false);
						atomPage.addEntry("Shininess", valueSlider);
						valueSlider.setUnitText("");

						atomPage.finish();
					}

					{
						ValueSliderPanel valueSlider;

						bondPage.addHeading("General");
						bondPage.addEntry("Render Bonds", new CheckBoxPanel(specs.getBondsDisplay(), ""));

						bondPage.addHeading("Colors");
						bondPage.addEntry("Generic", new ColorChooserPanel(specs.getBondsColor()));
						bondPage.addEntry("Jmol Colors", new CheckBoxPanel(specs.getBondsUseJMOLColors(), ""));
						bondPage.addEntry("PyMOL Colors", new CheckBoxPanel(specs.getBondsUsePYMOLColors(), ""));

						bondPage.addHeading("Size");
						valueSlider = new ValueSliderPanel(specs.getBondsCylinderDiameter3D(), 0, 200, 50, "Small", "Large", 100, null, false, false);
						bondPage.addEntry("Cylinder Diameter", valueSlider);
						valueSlider.setUnitText(Character.toString(CharacterName.ANGSTROM_SIGN.getCharacter()));

						bondPage.addHeading("Options");
						bondPage.addEntry("Show Bond Orders", new CheckBoxPanel(specs.getBondsShowBondOrders3D(), ""));

						bondPage.addHeading("Meshes");
						bondPage.addEntry("Use Lines Instead", new CheckBoxPanel(specs.getBondsRenderAsLines3D(), ""));
						valueSlider = new ValueSliderPanel(specs.getBondsResolution3D(), 3, 100, 10, "Low", "High", 1, null, false, false);
						bondPage.addEntry("Cylinder Resolution", valueSlider);
						valueSlider.setUnitText("");

						bondPage.addHeading("Shader Variables");
						bondPage.addEntry("Ambient Color", new ColorChooserPanel(specs.getBondsMaterialAmbientColor3D()));
						bondPage.addEntry("Specular Color", new ColorChooserPanel(specs.getBondsMaterialSpecularColor3D()));
						valueSlider = new ValueSliderPanel(specs.getBondsMaterialShininess3D(), 0, 256, 16, "Diffuse", "Focused", 1, null, false,
								false);
						bondPage.addEntry("Shininess", valueSlider);
						valueSlider.setUnitText("");

						bondPage.finish();
					}

					{
						final ValueSliderPanel valueSlider;

						shapePage.addHeading("Colors");
						shapePage.addEntry("Strokes", new ColorChooserPanel(specs.getShapesColor()));

						shapePage.addHeading("Strokes");
						valueSlider = new ValueSliderPanel(specs.getShapesLineWidth2D(), 0, 100, 10, "Thin", "Thick", 10, null, false, false);
						shapePage.addEntry("Thickness", valueSlider);
						valueSlider.setUnitText("pixel");
					}
				}
			}
		}

		// Each action button gets a listener holding this generator; Preview and Generate also
		// receive the dialog.
		final JButton about = new JButton("About");
		about.addActionListener(new OpenWebsiteListener(this));
		final JButton preview = new JButton("Preview");
		preview.addActionListener(new GenerateComponentListener(this, componentDialog));
		final JButton generate = new JButton("Generate");
		generate.addActionListener(new ExportHtmlListener(this, componentDialog));
		// The version label is read from disk each time the dialog is built.
		dialogContent.add(ComponentUtil.createButtonBar(new Component[] { new JLabel("Installed Version: " + readInstalledVersion()), about,
				preview, generate }, new Component[] { ComponentUtil.createCloseButton(componentDialog, "Close") }), BorderLayout.SOUTH);

		componentDialog.setVisible(true);
	}

	/**
	 * Lazily built map from renderer type ordinal to the switch index used in script generation.
	 */
	static private int[] typeIndexes;

	/**
	 * Returns the cached array after the first call. Each type's ordinal slot gets a fixed index,
	 * and each assignment is guarded on its own, so a constant missing at run time leaves its slot
	 * 0, which matches no case in generateScript's switch. The array is sized from getAllTypes, so
	 * every mapped ordinal must be below that length.
	 */
	private static int[] buildTypeIndex() {
		if (typeIndexes != null) {
			return typeIndexes;
		}
		int[] indexes = new int[RendererType.getAllTypes().length];
		try {
			indexes[RendererType.EDITOR_3D.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.HYPERLINK.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.MOLGRABBER.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.MOLGRABBER_3D.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.MOVIE_3D.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.OBSERVER.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.PERIODIC_TABLE.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.PERSPECTIVE.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.ROTATOR.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.ROTATOR_3D.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.SKETCHER.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.SLIDESHOW.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.TRANSFORMER.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.TRANSFORMER_3D.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.VIEWER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType.VIEWER_3D.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType._ANIMATOR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType._CANVAS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType._CANVAS_3D.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			indexes[RendererType._SPECTRUM.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		// Stores and returns in one step; two concurrent first calls would each build an identical
		// array.
		return typeIndexes = indexes;
	}

	// writes a temporary HTML page holding the generated component and opens it
	static void showPreview(ComponentGenerator generator) {
		try {
			// The page goes into the default temporary directory under a generated name starting
			// with temphtml.
			File file = File.createTempFile("temphtml", ".html");
			String webPath = AppSettings.jarPath + "resources/ChemDoodleWeb/";
			File cssFile = new File(webPath + "ChemDoodleWeb.css");
			File jsFile = new File(webPath + "ChemDoodleWeb.js");
			File uiJsFile = new File(webPath + "uis/ChemDoodleWeb-uis.js");
			File uiCssFile = new File(webPath + "uis/jquery-ui-1.10.3.custom.css");
			FileWriter fileWriter = new FileWriter(file);
			BufferedWriter out = new BufferedWriter(fileWriter);
			out.append("<html><head>\n");
			out.append("<meta http-equiv=\"X-UA-Compatible\" content=\"chrome=1\">\n");
			out.append("<link rel=\"stylesheet\" href=\"file:///" + cssFile.getAbsolutePath() + "\" type=\"text/css\">\n");
			out.append("<link rel=\"stylesheet\" href=\"file:///" + uiCssFile.getAbsolutePath() + "\" type=\"text/css\">\n");
			out.append("<script type=\"text/javascript\" src=\"file:///" + jsFile.getAbsolutePath() + "\"></script>\n");
			out.append("<script type=\"text/javascript\" src=\"file:///" + uiJsFile.getAbsolutePath() + "\"></script>\n");
			out.append("<title>ChemDoodle Web Component Preview</title>\n");
			out.append("</head><body>\n");
			// The generated block sits in the body after the head has loaded the library script
			// and stylesheets, so the component constructors exist when it runs.
			out.append(generator.generateScript());
			out.append("</body></html>\n");
			out.close();
			fileWriter.close();
			// The file is opened only after both writers are closed, so the page is complete on
			// disk.
			FileLauncher.open(file);
		} catch (IOException e) {
			// An IOException prints its trace and no page is opened.
			e.printStackTrace();
		}
	}

}
