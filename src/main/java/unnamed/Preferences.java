/*
 * Declares the application's persistent settings as static option objects, each built from a
 * default value, a descriptive key and a short id. A static block then gathers them into scene and
 * render lists. The bulk methods walk both lists, scene first, and call one method on every entry.
 * A bounded list of recent file paths is kept in memory. savePreferences writes a description line
 * followed by XML generated from the render list together with caller-supplied items and fonts.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class Preferences {
	/**
	 * Most recent entry is last; addRecentFile leaves at most 10 entries, while the capacity
	 * argument only sizes the initial backing array.
	 */
	public static final ArrayList recentFiles = new ArrayList(10);
	/**
	 * Each option takes its default, a descriptive key and a short id. Ids run b1, b2 and onward
	 * within the boolean group, and the other groups use c, f, i, s and v prefixes the same way
	 * without gaps.
	 */
	public static final BooleanOption transformInvertZoom = new BooleanOption(false, "transform_invert_zoom", "b1");
	public static final BooleanOption renderAtoms = new BooleanOption(true, "render_atoms", "b2");
	public static final BooleanOption renderBonds = new BooleanOption(true, "render_bonds", "b3");
	public static final BooleanOption renderBondsUseSplit = new BooleanOption(false, "render_bonds_use_split", "b4");
	public static final BooleanOption renderBondsShowOrder = new BooleanOption(true, "render_bonds_show_order", "b5");
	public static final BooleanOption renderBondsLines = new BooleanOption(false, "render_bonds_lines", "b6");
	public static final BooleanOption warnRosdal = new BooleanOption(true, "warn_rosdal", "b7");
	public static final BooleanOption warnCharmm = new BooleanOption(true, "warn_charmm", "b8");
	public static final BooleanOption warnCml = new BooleanOption(true, "warn_cml", "b9");
	public static final BooleanOption warnSmiles = new BooleanOption(true, "warn_smiles", "b10");
	public static final BooleanOption warnCwcJs = new BooleanOption(true, "warn_cwc_js", "b11");
	public static final BooleanOption warnInchi = new BooleanOption(true, "warn_inchi", "b12");
	public static final BooleanOption warnMdl = new BooleanOption(true, "warn_mdl", "b13");
	public static final BooleanOption warnPdb = new BooleanOption(true, "warn_pdb", "b14");
	public static final BooleanOption warnMmd = new BooleanOption(true, "warn_mmd", "b15");
	public static final BooleanOption warnMol2 = new BooleanOption(true, "warn_mol2", "b16");
	public static final BooleanOption warnSln = new BooleanOption(true, "warn_sln", "b17");
	public static final BooleanOption warnXyz = new BooleanOption(true, "warn_xyz", "b18");
	public static final BooleanOption clipboardText = new BooleanOption(false, "clipboard_text", "b19");
	public static final BooleanOption clipboardBitmapJava = new BooleanOption(true, "clipboard_bitmap_java", "b20");
	public static final BooleanOption clipboardBitmapPng = new BooleanOption(true, "clipboard_bitmap_png", "b21");
	public static final BooleanOption clipboardBitmapJpeg = new BooleanOption(false, "clipboard_bitmap_jpeg", "b22");
	public static final BooleanOption clipboardBitmapGif = new BooleanOption(false, "clipboard_bitmap_gif", "b23");
	public static final BooleanOption clipboardBitmapPpm = new BooleanOption(false, "clipboard_bitmap_ppm", "b24");
	public static final BooleanOption clipboardBitmapTiff = new BooleanOption(false, "clipboard_bitmap_tiff", "b25");
	public static final BooleanOption clipboardBitmapBmp = new BooleanOption(false, "clipboard_bitmap_bmp", "b26");
	public static final BooleanOption clipboardIc3 = new BooleanOption(true, "clipboard_ic3", "b27");
	public static final BooleanOption clipboardSmiles = new BooleanOption(false, "clipboard_smiles", "b28");
	public static final BooleanOption clipboardSln = new BooleanOption(false, "clipboard_sln", "b29");
	public static final BooleanOption clipboardInchi = new BooleanOption(false, "cliboard_inchi", "b30");
	public static final BooleanOption clipboardRosdal = new BooleanOption(false, "clipboard_rosdal", "b31");
	public static final BooleanOption clipboardMol = new BooleanOption(true, "clipboard_mol", "b32");
	public static final BooleanOption clipboardMdlct = new BooleanOption(true, "clipboard_mdlct", "b33");
	public static final BooleanOption multisampling = new BooleanOption(true, "multisampling", "b34");
	public static final BooleanOption inertia = new BooleanOption(true, "inertia", "b35");
	public static final BooleanOption renderAtomLabels = new BooleanOption(false, "render_atom_labels", "b36");
	public static final BooleanOption sceneFontBold = new BooleanOption(true, "scene_font_bold", "b37");
	public static final BooleanOption sceneFontItalic = new BooleanOption(false, "scene_font_italic", "b38");
	public static final BooleanOption showQuickStartGuide = new BooleanOption(true, "show_quick_start_guide", "b39");
	
	public static final ColorProperty colorBackground = new ColorProperty(Color.BLACK, "color_background", "c1");
	public static final ColorProperty renderAtomsColorDiffuse = new ColorProperty(Color.LIGHT_GRAY, "render_atoms_color_diffuse", "c2");
	public static final ColorProperty renderBondsColor = new ColorProperty(Color.GRAY, "render_bonds_color", "c3");
	public static final ColorProperty renderAtomsColorAmbient = new ColorProperty(Color.BLACK, "render_atoms_color_ambient", "c4");
	public static final ColorProperty renderAtomsColorSpecular = new ColorProperty(new Color(85, 85, 85), "render_atoms_color_specular", "c5");
	public static final ColorProperty renderBondsColorAmbient = new ColorProperty(Color.BLACK, "render_bonds_color_ambient", "c6");
	public static final ColorProperty renderBondsColorSpecular = new ColorProperty(new Color(85, 85, 85), "render_bonds_color_specular", "c7");
	public static final ColorProperty renderLightColorDiffuse = new ColorProperty(Color.WHITE, "render_light_color_diffuse", "c8");
	public static final ColorProperty renderLightColorSpecular = new ColorProperty(Color.WHITE, "render_light_color_specular", "c9");
	public static final ColorProperty renderShapesStrokesColor = new ColorProperty(Color.WHITE, "render_shapes_strokes_color", "c10");
	public static final ColorProperty renderTextColor = new ColorProperty(Color.WHITE, "render_text_color", "c11");
	
	/**
	 * Float defaults are taken as given; this class applies no range checks to any setting value.
	 */
	public static final FloatSetting transformRotateMod = new FloatSetting(1F, "transform_rotate_mod", "f1");
	public static final FloatSetting renderAtomsRadiusMultiplier = new FloatSetting(.3F, "render_atoms_radius_multiplier", "f2");
	public static final FloatSetting renderAtomsConstantRadius = new FloatSetting(1F, "render_atoms_constant_radius", "f3");
	public static final FloatSetting renderBondsRadius = new FloatSetting(.15F, "render_bonds_radius", "f4");
	public static final FloatSetting renderBondsLineWidth = new FloatSetting(1F, "render_bonds_line_width", "f5");
	public static final FloatSetting inertiaCutoff = new FloatSetting(.75F, "inertia_cutoff", "f6");
	public static final FloatSetting inertiaDuration = new FloatSetting(2.5f, "inertia_duration", "f7");
	public static final FloatSetting animationRotationDuration = new FloatSetting(10f, "animation_rotation_duration", "f8");
	public static final FloatSetting animationRockDuration = new FloatSetting(5f, "animation_rock_duration", "f9");
	public static final FloatSetting animationRockDegrees = new FloatSetting(90f, "animation_rock_degrees", "f10");
	public static final FloatSetting animationYoyoDuration = new FloatSetting(5f, "animation_yoyo_duration", "f11");
	public static final FloatSetting animationYoyoDistance = new FloatSetting(10f, "animation_yoyo_distance", "f12");
	public static final FloatSetting renderShapesStrokeWidth = new FloatSetting(2.5f, "render_shapes_stroke_width", "f13");
	
	public static final IntegerOption elementColor = new IntegerOption(1, "element_color", "i1");
	public static final IntegerOption projection = new IntegerOption(0, "projection", "i2");
	public static final IntegerOption meshAtomsResolution = new IntegerOption(60, "mesh_atoms_resolution", "i3");
	public static final IntegerOption renderAtomsRadiusConvention = new IntegerOption(1, "render_atoms_radius_convention", "i4");
	public static final IntegerOption meshBondsResolution = new IntegerOption(60, "mesh_bonds_resolution", "i5");
	public static final IntegerOption multisamplingPasses = new IntegerOption(5, "multisampling_passes", "i6");
	public static final IntegerOption shaderType = new IntegerOption(0, "shader_type", "i7");
	public static final IntegerOption renderAtomsShininess = new IntegerOption(32, "render_atoms_shininess", "i8");
	public static final IntegerOption renderBondsShininess = new IntegerOption(32, "render_bonds_shininess", "i9");
	public static final IntegerOption animationResolution = new IntegerOption(30, "animation_resolution", "i10");
	public static final IntegerOption sceneFontSize = new IntegerOption(12, "scene_font_size", "i11");
	
	/**
	 * String settings take an extra boolean third argument: textCopyType and sceneFontFamily pass
	 * true, while productName and the unkept s3 entry pass false.
	 */
	public static final StringSetting textCopyType = new StringSetting("smiles", "text_copy_type", true, "s1");
	/**
	 * productName is in neither sceneSettings nor renderSettings, so the bulk methods skip it and
	 * it is not part of the render list that savePreferences writes.
	 */
	public static final StringSetting productName = new StringSetting("ChemDoodle 3D", "product_name", false, "s2");

	static {
		// created for its side effects only, the instance itself is not kept
		new StringSetting("1.0.0", "version_number", false, "s3");
	}

	/**
	 * The font family default is computed by AppSettings during this class's static
	 * initialization, so AppSettings must be usable at that point.
	 */
	public static final StringSetting sceneFontFamily = new StringSetting(AppSettings.defaultFontFamily(), "scene_font_family", true, "s4");
	
	/**
	 * Each axis default is its own three-element float array, (0, 1, 0).
	 */
	public static final VectorProperty animationRotationAxis = new VectorProperty(new float[] { 0, 1, 0 }, "animation_rotation_axis", "v1");
	public static final VectorProperty animationRockAxis = new VectorProperty(new float[] { 0, 1, 0 }, "animation_rock_axis", "v2");
	/**
	 * Both files sit directly in the user data directory; the path is joined with a forward slash,
	 * which java.io.File also accepts on Windows.
	 */
	public static final File preferencesFile = new File(AppSettings.userDataDir.getAbsolutePath() + "/preferences3d.pcl");
	public static final File recentFilesFile = new File(AppSettings.userDataDir.getAbsolutePath() + "/recentFiles3d.pcl");
	
	/**
	 * Blank finals assigned in the static block further down; Java runs static initializers in
	 * source order, so every option declared above already exists when the lists are filled.
	 */
	public static final ArrayList sceneSettings; 
	public static final ArrayList renderSettings;
	
	/**
	 * Moves a path to the most-recent end of recentFiles and drops the oldest entries. Example:
	 * with 10 paths held, a new path removes index 0 and is appended, leaving 10. A path already
	 * held is removed first, so the count stays 10 and only its position changes.
	 */
	public static void addRecentFile(String string) {
		// On Windows, forward slashes become backslashes before the duplicate check, so the same
		// path given with either separator matches the stored form.
		if(AppSettings.osWindows.value){
        	// quoteReplacement escapes the backslash, which replaceAll would otherwise read as an
        	// escape in the replacement string and reject.
        	string = string.replaceAll("/", Matcher.quoteReplacement("\\"));
        }
		// remove(Object) drops only the first equal entry; because this method removes before
		// every add, it never stores two equal strings itself.
		if (recentFiles.contains(string)) {
			recentFiles.remove(string);
		}
		// A loop rather than a single remove, so a list longer than 10 is also trimmed to 9 before
		// the append.
		while (recentFiles.size() >= 10) {
			recentFiles.remove(0);
		}
		recentFiles.add(string);
	}
	
	static {
		// Scene list: the transform, warn, clipboard, text copy, multisampling, inertia and
		// animation options plus showQuickStartGuide. Its order is the order every bulk method
		// visits.
		sceneSettings = new ArrayList();
		sceneSettings.add(transformInvertZoom);
		sceneSettings.add(transformRotateMod);
		sceneSettings.add(warnRosdal);
		sceneSettings.add(warnCharmm);
		sceneSettings.add(warnCml);
		sceneSettings.add(warnSmiles);
		sceneSettings.add(warnCwcJs);
		sceneSettings.add(warnInchi);
		sceneSettings.add(warnMdl);
		sceneSettings.add(warnPdb);
		sceneSettings.add(warnMmd);
		sceneSettings.add(warnMol2);
		sceneSettings.add(warnSln);
		sceneSettings.add(warnXyz);
		sceneSettings.add(clipboardText);
		sceneSettings.add(textCopyType);
		sceneSettings.add(clipboardBitmapJava);
		sceneSettings.add(clipboardBitmapPng);
		sceneSettings.add(clipboardBitmapJpeg);
		sceneSettings.add(clipboardBitmapGif);
		sceneSettings.add(clipboardBitmapPpm);
		sceneSettings.add(clipboardBitmapTiff);
		sceneSettings.add(clipboardBitmapBmp);
		sceneSettings.add(clipboardIc3);
		sceneSettings.add(clipboardSmiles);
		sceneSettings.add(clipboardSln);
		sceneSettings.add(clipboardInchi);
		sceneSettings.add(clipboardRosdal);
		sceneSettings.add(clipboardMol);
		sceneSettings.add(clipboardMdlct);
		sceneSettings.add(multisampling);
		sceneSettings.add(multisamplingPasses);
		sceneSettings.add(inertia);
		sceneSettings.add(inertiaCutoff);
		sceneSettings.add(inertiaDuration);
		sceneSettings.add(animationRotationDuration);
		sceneSettings.add(animationRotationAxis);
		sceneSettings.add(animationRockDuration);
		sceneSettings.add(animationRockDegrees);
		sceneSettings.add(animationRockAxis);
		sceneSettings.add(animationResolution);
		sceneSettings.add(animationYoyoDuration);
		sceneSettings.add(animationYoyoDistance);
		sceneSettings.add(showQuickStartGuide);
		
		// Render list: atom, bond, colour, lighting, mesh, shader and scene font options; this is
		// the only settings list savePreferences writes.
		renderSettings = new ArrayList();
		renderSettings.add(renderAtoms);
		renderSettings.add(renderBonds);
		renderSettings.add(renderBondsUseSplit);
		renderSettings.add(renderBondsShowOrder);
		renderSettings.add(renderBondsLines);
		renderSettings.add(colorBackground);
		renderSettings.add(renderAtomsColorDiffuse);
		renderSettings.add(renderBondsColor);
		renderSettings.add(renderAtomsRadiusMultiplier);
		renderSettings.add(renderAtomsConstantRadius);
		renderSettings.add(renderBondsRadius);
		renderSettings.add(elementColor);
		renderSettings.add(projection);
		renderSettings.add(meshAtomsResolution);
		renderSettings.add(renderAtomsRadiusConvention);
		renderSettings.add(meshBondsResolution);
		renderSettings.add(renderBondsLineWidth);
		renderSettings.add(renderAtomsColorAmbient);
		renderSettings.add(renderAtomsColorSpecular);
		renderSettings.add(renderBondsColorAmbient);
		renderSettings.add(renderBondsColorSpecular);
		renderSettings.add(renderAtomsShininess);
		renderSettings.add(renderBondsShininess);
		renderSettings.add(renderLightColorDiffuse);
		renderSettings.add(renderLightColorSpecular);
		renderSettings.add(renderAtomLabels);
		renderSettings.add(shaderType);
		renderSettings.add(sceneFontFamily);
		renderSettings.add(sceneFontSize);
		renderSettings.add(renderShapesStrokesColor);
		renderSettings.add(renderTextColor);
		renderSettings.add(renderShapesStrokeWidth);
		renderSettings.add(sceneFontBold);
		renderSettings.add(sceneFontItalic);
	}
	
	/**
	 * Calls reset on each scene entry, then on each render entry. Each element is cast to
	 * NamedItem as the loop reads it from the raw list, so any other type added above would throw
	 * ClassCastException here.
	 */
	public static void applyAll() {
		for (NamedItem s : (ArrayList<NamedItem>) sceneSettings) {
			s.reset();
		}
		for (NamedItem s : (ArrayList<NamedItem>) renderSettings) {
			s.reset();
		}
	}
	
	/**
	 * Same walk as applyAll, but calls restore on each entry.
	 */
	public static void reloadAll() {
		for (NamedItem s : (ArrayList<NamedItem>) sceneSettings) {
			s.restore();
		}
		for (NamedItem s : (ArrayList<NamedItem>) renderSettings) {
			s.restore();
		}
	}
	
	/**
	 * Same walk again, calling store on each entry.
	 */
	public static void resetAll() {
		for (NamedItem s : (ArrayList<NamedItem>) sceneSettings) {
			s.store();
		}
		for (NamedItem s : (ArrayList<NamedItem>) renderSettings) {
			s.store();
		}
	}

	/**
	 * Writes a text file: the description on its own first line, then the XML that
	 * PreferencesIO.toXml builds from renderSettings together with the given items and fonts.
	 */
	public static void savePreferences(String filepath, String description, NamedItem[] object, Font[] font) {
		// Only the presets directory is created here. If filepath lies elsewhere, its parent must
		// already exist, or the FileWriter fails and the error is only printed.
		CanvasRenderer.ensureDirectory(AppSettings.presetsDir.getAbsolutePath());
		try {
			// FileWriter truncates an existing file and encodes with the platform default charset.
			FileWriter fw = new FileWriter(filepath);
			fw.write(description + "\n");
			fw.write(PreferencesIO.toXml(renderSettings, object, font));
			fw.close();
		} catch (IOException e) {
			// Failures are printed and not rethrown; callers get no return value or exception
			// telling them the save failed.
			e.printStackTrace();
		}
	}
}
