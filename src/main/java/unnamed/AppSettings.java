/*
 * Keeps the program's settings as static option objects of several kinds, each built with a
 * default value, a name and a short key, plus the files and folders the program reads and writes.
 * Java runs the field initializers and static blocks in textual order, so platform flags come
 * first, defaults derived from them such as the jar folder, Linux name and fonts follow, folder
 * paths build on earlier folders, and the two option lists are assembled last. initializeAll,
 * loadAll and saveAll walk those lists calling reset, restore or store, and applyOptionsTo copies
 * secondary options into a drawable's children with matching names.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

import javax.swing.filechooser.FileSystemView;

/**
 * Every setting is a static field. Defaults that depend on other settings read them through their
 * value field while the class initializes, as the platform flags, renderPageShadows and the font
 * block below do.
 */
public final class AppSettings {

	/**
	 * Shared list of recent file paths that addRecentFile keeps to at most ten entries, newest
	 * last. The 10 passed here is only the initial capacity of the ArrayList, not a limit, and the
	 * list is not synchronized.
	 */
	public static final ArrayList recentFiles = new ArrayList(10);

	/**
	 * Each option below is constructed with its default value, a name string and a short key
	 * string. Only options placed in primaryOptions or secondaryOptions are visited by
	 * initializeAll, loadAll and saveAll; options in neither list, such as the platform flags
	 * further down, are skipped by those three methods.
	 */
	public static final BooleanOption perpendicularAtomGuidelines = new BooleanOption(false,
		"view_perpendicular_atom_guidelines", "b3");
	public static final BooleanOption circularAtomGuidelines = new BooleanOption(false,
		"view_circular_atom_guidelines", "b4");
	public static final BooleanOption quarterBackgroundGuidelines = new BooleanOption(false,
		"view_background_guidelines_quarter", "b5");
	public static final BooleanOption halfBackgroundGuidelines = new BooleanOption(false,
			"view_background_guidelines_half", "b6");
	public static final BooleanOption inchBackgroundGuidelines = new BooleanOption(false,
			"view_background_guidelines_inch", "b7");
	public static final BooleanOption marginGuidelines = new BooleanOption(false,
			"view_margin_guidelines", "b8");
	public static final BooleanOption crosshairs = new BooleanOption(false, "view_crosshairs",
			"b9");
	// whether a selection dragged past the drawing's edge is handed to drag and drop
	public static final BooleanOption dragOutOfWindow = new BooleanOption(true, "drag_out_of_window", null);
	/**
	 * Private and not final, so outside this class it is reached only through secondaryOptions, to
	 * which buildSecondaryOptions adds it.
	 */
	private static BooleanOption arrowsFill = new BooleanOption(true, "arrows_fill", "b10");
	public static final BooleanOption textBold = new BooleanOption(false, "text_bold", "b11");
	public static final BooleanOption bondGuidelines = new BooleanOption(false,
			"view_bond_guidelines", "b12");
	public static final BooleanOption filledRings = new BooleanOption(false,
			"view_filled_rings", "b13");
	public static final BooleanOption moleculeBounds = new BooleanOption(false,
			"view_molecule_bounds", "b14");
	public static final BooleanOption fixedBondLengths = new BooleanOption(true,
			"fixed_bond_lengths", "b15");
	public static final BooleanOption fixedBondAngles = new BooleanOption(true, "fixed_bond_angles",
			"b16");
	public static final BooleanOption viewAtomIds = new BooleanOption(false, "view_atom_ids", "b17");
	public static final BooleanOption viewBondIds = new BooleanOption(false, "view_bond_ids", "b18");
	public static final BooleanOption drawingSelectableBonds = new BooleanOption(true,
			"drawing_selectable_bonds", "b19");
	public static final BooleanOption textItalics = new BooleanOption(false, "text_italics", "b20");
	public static final BooleanOption drawingSingleClickMode = new BooleanOption(true,
			"drawing_single_click_mode", "b21");
	public static final BooleanOption drawingSingleBondsOverride = new BooleanOption(false,
			"drawing_single_bonds_override", "b22");
	public static final BooleanOption bondsEvenThinHashes = new BooleanOption(true,
			"bonds_even_thin_hashes", "b23");
	public static final BooleanOption bondsAbsoluteUnsaturatedWidth = new BooleanOption(true,
			"bonds_absolute_unsaturated_width", "b24");
	public static final BooleanOption automaticLogin = new BooleanOption(false, "automatic_login",
			"b26");
	public static final BooleanOption warningShowCoordinateOverflow = new BooleanOption(true,
			"warning_show_coordinate_overflow", "b27");
	public static final BooleanOption warningShowUnparseable = new BooleanOption(true,
			"warning_show_unparseable", "b28");
	public static final BooleanOption warningShowIsotope = new BooleanOption(true,
			"warning_show_isotope", "b29");
	public static final BooleanOption warningShowCharge = new BooleanOption(true,
			"warning_show_charge", "b30");
	public static final BooleanOption warningShowCoordinateFraction = new BooleanOption(true,
			"warning_show_coordinate_fraction", "b31");
	public static final BooleanOption warningShowStereochemistry = new BooleanOption(true,
			"warning_show_stereochemistry", "b32");
	public static final BooleanOption warningShowOverlap = new BooleanOption(true,
			"warning_show_overlap", "b33");
	public static final BooleanOption crawlingAnts = new BooleanOption(true, "crawling_ants", "b34");
	public static final BooleanOption bondsUseGradient = new BooleanOption(false,
			"bonds_use_gradient", "b35");
	public static final BooleanOption rulersShowMousePosition = new BooleanOption(true,
			"rulers_show_mouse_position", "b36");
	public static final BooleanOption documentShowTransformStatistics = new BooleanOption(true,
			"document_show_transform_statistics", "b37");
	public static final BooleanOption hideWarnings = new BooleanOption(false, "hide_warnings",
			"b38");
	public static final BooleanOption documentDisplayWarnings = new BooleanOption(true,
			"document_display_warnings", "b39");
	public static final BooleanOption chargesDrawCircles = new BooleanOption(false,
			"charges_draw_circles", "b40");
	public static final BooleanOption hydrogensAddAsAtoms = new BooleanOption(true,
			"hydrogens_add_as_atoms", "b41");
	public static final BooleanOption elementsDrawCircles = new BooleanOption(false,
			"elements_draw_circles", "b42");
	public static final BooleanOption antiAliasing = new BooleanOption(true, "anti_aliasing", "b43");
	public static final BooleanOption iclEmbedImages = new BooleanOption(true, "icl_embed_images",
			"b44");
	public static final BooleanOption mdlNormalizeBondLengths = new BooleanOption(false,
			"mdl_normalize_bond_lengths", "b45");
	public static final BooleanOption checkUpdatesDuringSplash = new BooleanOption(true,
			"check_updates_during_splash", "b46");
	public static final BooleanOption clipboardBitmapJava = new BooleanOption(false,
			"clipboard_bitmap_java", "b47");
	public static final BooleanOption clipboardBitmapPng = new BooleanOption(false,
			"clipboard_bitmap_png", "b48");
	public static final BooleanOption clipboardBitmapJpeg = new BooleanOption(false,
			"clipboard_bitmap_jpeg", "b49");
	public static final BooleanOption clipboardBitmapGif = new BooleanOption(false,
			"clipboard_bitmap_gif", "b50");
	public static final BooleanOption clipboardBitmapPpm = new BooleanOption(false,
			"clipboard_bitmap_ppm", "b51");
	public static final BooleanOption clipboardBitmapTiff = new BooleanOption(false,
			"clipboard_bitmap_tiff", "b52");
	public static final BooleanOption clipboardBitmapBmp = new BooleanOption(false,
			"clipboard_bitmap_bmp", "b53");
	public static final BooleanOption clipboardIcl = new BooleanOption(true, "clipboard_icl",
			"b54");
	public static final BooleanOption clipboardSmiles = new BooleanOption(false, "clipboard_smiles",
			"b55");
	public static final BooleanOption clipboardSln = new BooleanOption(false, "clipboard_sln",
			"b56");
	public static final BooleanOption clipboardInchi = new BooleanOption(false, "cliboard_inchi",
			"b57");
	public static final BooleanOption clipboardRosdal = new BooleanOption(false, "clipboard_rosdal",
			"b58");
	public static final BooleanOption clipboardText = new BooleanOption(false, "clipboard_text",
			"b59");
	public static final BooleanOption clipboardMol = new BooleanOption(true, "clipboard_mol", "b60");
	public static final BooleanOption clipboardVectorPdf = new BooleanOption(true,
			"clipboard_vector_pdf", "b62");
	public static final BooleanOption clipboardVectorPs = new BooleanOption(true,
			"clipboard_vector_ps", "b63");
	public static final BooleanOption blockInternetConnections = new BooleanOption(false,
			"block_internet_connections", "b64");
	public static final BooleanOption useDevelopmentServer = new BooleanOption(false,
			"use_development_server", "b65");
	/** Shows the Developer menu in the menu bar. */
	public static final BooleanOption developerMode = new BooleanOption(false, "developer_mode",
			"b219");
	public static final BooleanOption warnChemdraw = new BooleanOption(true, "warn_chemdraw", "b66");
	public static final BooleanOption warnMdl = new BooleanOption(true, "warn_mdl", "b67");
	public static final BooleanOption warnIsis = new BooleanOption(true, "warn_isis", "b68");
	public static final BooleanOption warnSmd = new BooleanOption(true, "warn_smd", "b69");
	public static final BooleanOption warnPdb = new BooleanOption(true, "warn_pdb", "b70");
	public static final BooleanOption warnMol2 = new BooleanOption(true, "warn_mol2", "b71");
	public static final BooleanOption warnCml = new BooleanOption(true, "warn_cml", "b72");
	public static final BooleanOption cmlUseArrays = new BooleanOption(false, "cml_use_arrays",
			"b73");
	public static final BooleanOption warnSmiles = new BooleanOption(true, "warn_smiles", "b74");
	public static final BooleanOption warnSln = new BooleanOption(true, "warn_sln", "b75");
	public static final BooleanOption warnRosdal = new BooleanOption(true, "warn_rosdal", "b76");
	public static final BooleanOption warnSk2 = new BooleanOption(true, "warn_sk2", "b77");
	public static final BooleanOption warnInchi = new BooleanOption(true, "warn_inchi", "b78");
	public static final BooleanOption warnJcamp = new BooleanOption(true, "warn_jcamp", "b79");
	public static final BooleanOption warnMmd = new BooleanOption(true, "warn_mmd", "b80");
	public static final BooleanOption warnMae = new BooleanOption(true, "warn_mae", "b81");
	public static final BooleanOption warnJme = new BooleanOption(true, "warn_jme", "b82");
	public static final BooleanOption warnMrv = new BooleanOption(true, "warn_mrv", "b83");
	public static final BooleanOption inchiAuxinfo = new BooleanOption(false, "inchi_auxinfo",
			"b84");
	public static final BooleanOption inchiKey = new BooleanOption(false, "inchi_key", "b85");
	public static final BooleanOption mdlForceV3000 = new BooleanOption(false, "mdl_force_v3000",
			"b86");
	public static final BooleanOption warnXyz = new BooleanOption(true, "warn_xyz", "b87");
	public static final BooleanOption xyzUseSymbol = new BooleanOption(true, "xyz_use_symbol", "b88");
	public static final BooleanOption mmdCompress = new BooleanOption(false, "mmd_compress", "b89");
	public static final BooleanOption printLandscape = new BooleanOption(false, "print_landscape",
			"b90");
	public static final BooleanOption viewAtomDimensions = new BooleanOption(false,
			"view_atom_dimensions", "b91");
	public static final BooleanOption bondsClearOverlaps = new BooleanOption(true,
			"bonds_clear_overlaps", "b93");
	public static final BooleanOption drawingAutoConnect = new BooleanOption(true,
			"drawing_auto_connect", "b94");
	/**
	 * Declared before every option whose default reads a platform flag. Java runs static
	 * initializers in textual order, so reading a flag declared further down would see null and
	 * throw during class initialization.
	 */
	public static final BooleanOption osLinux = new BooleanOption(System.getProperty("os.name")
			.contains("Linux"), "os_linux", "b96");
	public static final BooleanOption osMac = new BooleanOption(System.getProperty("os.name")
			.contains("Mac"), "os_mac", "b97");
	/**
	 * String.contains is case-sensitive, so both capitalizations of the first letter are tested;
	 * either match sets the flag.
	 */
	public static final BooleanOption osWindows = new BooleanOption(
			System.getProperty("os.name").contains("Windows")
					|| System.getProperty("os.name").contains("windows"), "os_windows", "b98");
	public static final BooleanOption viewWidgetRectangle = new BooleanOption(false,
			"view_widget_rectangle", "b99");
	public static final BooleanOption drawingRotateAtoms = new BooleanOption(false,
			"drawing_rotate_atoms", "b100");
	public static final BooleanOption showElectronConfiguration = new BooleanOption(false,
			"show_electron_configuration", "b102");
	public static final BooleanOption applicationUseOpenRecentMenuItem = new BooleanOption(true,
			"application_use_open_recent_menu_item", "b103");
	public static final BooleanOption rotationsUseQuarternians = new BooleanOption(false,
			"rotations_use_quarternians", "b104");
	public static final BooleanOption bondsDoubleRingOrientation = new BooleanOption(true,
			"bonds_double_ring_orientation", "b105");
	public static final BooleanOption renderLabelStackingLoneAndTerminal = new BooleanOption(false,
			"render_label_stacking_lone_and_terminal", "b106");
	public static final BooleanOption renderBondsSlashCovalentBonds = new BooleanOption(false,
			"render_bonds_slash_covalent_bonds", "b107");
	public static final BooleanOption unifiedFilechooserMemory = new BooleanOption(false,
			"unified_filechooser_memory", "b108");
	public static final BooleanOption shapesAddInFrontOfAtoms = new BooleanOption(false,
			"shapes_add_in_front_of_atoms", "b109");
	public static final BooleanOption closePaths = new BooleanOption(false, "close_paths", "b110");
	public static final BooleanOption rulersShowMajorTicks = new BooleanOption(true,
			"rulers_show_major_ticks", "b111");
	public static final BooleanOption rulersShowMinorTicks = new BooleanOption(true,
			"rulers_show_minor_ticks", "b112");
	public static final BooleanOption viewMoleculePerpendicularGuides = new BooleanOption(false,
			"view_molecule_perpendicular_guides", "b113");
	public static final BooleanOption bondsArrowIndent = new BooleanOption(true,
			"bonds_arrow_indent", "b114");
	public static final BooleanOption plotsHashed = new BooleanOption(false, "plots_hashed", "b115");
	public static final BooleanOption reactionsAutomaticPluses = new BooleanOption(true,
			"reactions_automatic_pluses", "b116");
	public static final BooleanOption rulersShowLassoBounds = new BooleanOption(true,
			"rulers_show_lasso_bounds", "b117");
	public static final BooleanOption renderRingsBondsFavorAromatics = new BooleanOption(true,
			"render_rings_bonds_favor_aromatics", "b118");
	public static final BooleanOption searchWidgetExcludePdb = new BooleanOption(true,
			"search_widget_exclude_pdb", "b119");
	public static final BooleanOption mdlIncludeHcounts = new BooleanOption(false,
			"mdl_include_hcounts", "b120");
	public static final BooleanOption orbitalsStrokeShadedLobes = new BooleanOption(true,
			"orbitals_stroke_shaded_lobes", "b121");
	public static final BooleanOption renderingAlgorithm = new BooleanOption(true,
			"rendering_algorithm", "b123");
	public static final BooleanOption alphaInterpolationAlgorithm = new BooleanOption(true,
			"alpha_interpolation_algorithm", "b124");
	public static final BooleanOption colorRenderingAlgorithm = new BooleanOption(true,
			"color_rendering_algorithm", "b125");
	public static final BooleanOption dithering = new BooleanOption(true, "dithering", "b126");
	public static final BooleanOption bondsRetractDoubleFromHeteroatom = new BooleanOption(false,
			"bonds_retract_double_from_heteroatom", "b129");
	public static final BooleanOption drawingRequireStartingAtom = new BooleanOption(true,
			"drawing_require_starting_atom", "b130");
	public static final BooleanOption renderSpectraShowGrid = new BooleanOption(false,
			"render_spectra_show_grid", "b131");
	public static final BooleanOption renderSpectraShowIntegration = new BooleanOption(false,
			"render_spectra_show_integration", "b132");
	public static final BooleanOption shapesDrawBorder = new BooleanOption(true,
			"shapes_draw_border", "b133");
	public static final BooleanOption filesSmilesUseAromaticOutput = new BooleanOption(false,
			"files_smiles_use_aromatic_output", "b134");
	public static final BooleanOption filesSmilesKekulizeInput = new BooleanOption(false,
			"files_smiles_kekulize_input", "b135");
	public static final BooleanOption hydrogen = new BooleanOption(true, "hydrogen", "b136");
	public static final BooleanOption calculationTpsaUsesnp = new BooleanOption(true,
			"calculation_tpsa_usesnp", "b137");
	public static final BooleanOption documentShowUnfixedBondStatistics = new BooleanOption(true,
			"document_show_unfixed_bond_statistics", "b138");
	public static final BooleanOption fileSmilesIncludeStereochemistry = new BooleanOption(true,
			"file_smiles_include_stereochemistry", "b139");
	public static final BooleanOption filePdbUsePresetConnectivity = new BooleanOption(true,
			"file_pdb_use_preset_connectivity", "b140");
	public static final BooleanOption filePdbCalculateBondsIfNoneRead = new BooleanOption(true,
			"file_pdb_calculate_bonds_if_none_read", "b141");
	public static final BooleanOption filePdbConvertToPixels = new BooleanOption(true,
			"file_pdb_convert_to_pixels", "b142");
	public static final BooleanOption filePdbOutputMultipleBondOrders = new BooleanOption(true,
			"file_pdb_output_multiple_bond_orders", "b143");
	public static final BooleanOption warnCwcJs = new BooleanOption(true, "warn_cwc_js", "b144");
	public static final BooleanOption bondsRetractDoubleFromTerminal = new BooleanOption(false,
			"bonds_retract_double_from_terminal", "b145");
	public static final BooleanOption atomsShowImplicitHydrogens = new BooleanOption(true,
			"atoms_show_implicit_hydrogens", "b146");
	public static final BooleanOption atomsShowTerminalCarbonLabels1 = new BooleanOption(false,
			"atoms_show_terminal_carbon_labels_1", "b147");
	public static final BooleanOption clipboardVectorOdg = new BooleanOption(true,
			"clipboard_vector_odg", "b148");
	/**
	 * Defaults to true on every system except Linux. osLinux is already set here because it is
	 * declared above.
	 */
	public static final BooleanOption clipboardVectorMetafile = new BooleanOption(!osLinux.value,
			"clipboard_vector_metafile", "b149");
	/**
	 * True only on a Mac whose os.version does not start with "10.6"; the && stops before
	 * os.version is read when osMac is false.
	 */
	public static final BooleanOption osMacLion = new BooleanOption(osMac.value
			&& !System.getProperty("os.version").startsWith("10.6"), "os_mac_lion", "b150");
	public static final BooleanOption buttonShimmerOnHover = new BooleanOption(true,
			"button_shimmer_on_hover", "b151");
	public static final BooleanOption bondsUseSplit = new BooleanOption(false, "bonds_use_split",
			"b152");
	public static final BooleanOption viewGenericBondMerges = new BooleanOption(false,
			"view_generic_bond_merges", "b153");
	public static final BooleanOption autosaving = new BooleanOption(true, "autosaving", "b154");
	public static final BooleanOption adjustBondJoins = new BooleanOption(true, "bonds_joining", "b155");
	public static final BooleanOption siteAlertExpiration = new BooleanOption(true,
			"site_alert_expiration", "b156");
	public static final BooleanOption siteAnnounceUpdateAvailable = new BooleanOption(true,
			"site_announce_update_available", "b157");
	public static final BooleanOption fileJcampConvertHzToPpm = new BooleanOption(true,
			"file_jcamp_convert_hz_to_ppm", "b158");
	public static final BooleanOption warnCharmm = new BooleanOption(true, "warn_charmm", "b159");
	/**
	 * Private and not final; outside this class it is reachable only through primaryOptions, where
	 * buildPrimaryOptions places it.
	 */
	private static BooleanOption warnGromacs = new BooleanOption(true, "warn_gromacs", "b160");
	public static final BooleanOption fractionalMetrics = new BooleanOption(false,
			"fractional_metrics", "b161");
	public static final BooleanOption clipboardBitmapPng720 = new BooleanOption(false,
			"clipboard_bitmap_png_720", "b162");
	public static final BooleanOption filechooserIncludePreview = new BooleanOption(true,
			"filechooser_include_preview", "b163");
	public static final BooleanOption clipboardOle = new BooleanOption(true, "clipboard_ole", "b164");
	public static final BooleanOption helium = new BooleanOption(false, "helium", "b165");
	public static final BooleanOption shapesPaintFill = new BooleanOption(true, "shapes_paint_fill",
			"b166");
	public static final BooleanOption stereochemistryUseItalicsAndParenthesis = new BooleanOption(
			true, "stereochemistry_use_italics_and_parenthesis", "b167");
	public static final BooleanOption cheminformaticsEulerCutoff = new BooleanOption(false,
			"cheminformatics_euler_cutoff", "b168");
	public static final BooleanOption cheminformaticsStructureCleanRetainStereo = new BooleanOption(
			true, "cheminformatics_structure_clean_retain_stereo", "b169");
	public static final BooleanOption atomsShowAttributedCarbonLabels = new BooleanOption(false,
			"atoms_show_attributed_carbon_labels", "b170");
	public static final BooleanOption renderBondsDoubleCisInterior = new BooleanOption(true,
			"render_bonds_double_cis_interior", "b171");
	public static final BooleanOption drawingBondDeleteRemoves = new BooleanOption(true,
			"drawing_bond_delete_removes", "b172");
	public static final BooleanOption drawingBondAutoevenHashes = new BooleanOption(true,
			"drawing_bond_autoeven_hashes", "b173");
	public static final BooleanOption clipboardTextPlain = new BooleanOption(true,
			"clipboard_text_plain", "b174");
	public static final BooleanOption clipboardTextHtml = new BooleanOption(true,
			"clipboard_text_html", "b175");
	public static final BooleanOption clipboardTextRtf = new BooleanOption(true,
			"clipboard_text_rtf", "b176");
	public static final BooleanOption calculationMfUsespaces = new BooleanOption(false,
			"calculation_mf_usespaces", "b178");
	public static final BooleanOption rulersShowMeasurements = new BooleanOption(true,
			"rulers_show_measurements", "b179");
	public static final BooleanOption iupacUseMethodA = new BooleanOption(true, "iupac_useMethodA",
			"b180");
	public static final BooleanOption iupacIncludeObviousLocants = new BooleanOption(false,
			"iupac_includeObviousLocants", "b181");
	public static final BooleanOption iupacUseNonSystematicNames = new BooleanOption(true,
			"iupac_useNonSystematicNames", "b182");
	public static final BooleanOption iupacUseOrthoMetaPara = new BooleanOption(true,
			"iupac_useOrthoMetaPara", "b183");
	public static final BooleanOption iupacFavorLargestBaseNucleus = new BooleanOption(false,
			"iupac_favorLargestBaseNucleus", "b184");
	public static final BooleanOption iupacPickRingsOverChainsBaseNucleus = new BooleanOption(false,
			"iupac_pickRingsOverChainsBaseNucleus", "b185");
	public static final BooleanOption iupacUsePer = new BooleanOption(true, "iupac_usePer", "b186");
	public static final BooleanOption iupacCapitalizeFirstChar = new BooleanOption(true,
			"iupac_capitalizeFirstChar", "b187");
	public static final BooleanOption iupacUseHantzschWidman = new BooleanOption(true,
			"iupac_useHantzschWidman", "b188");
	public static final BooleanOption iupacForceAllFunctionalGroupsAsSubstituents = new BooleanOption(
			false, "iupac_forceAllFunctionalGroupsAsSubstituents", "b189");
	public static final BooleanOption iupacPlaceFirstSuffixLocantBeforeChainName = new BooleanOption(
			true, "iupac_placeFirstSuffixLocantBeforeChainName", "b190");
	public static final BooleanOption iupacSeparateMainFunctionalGroupToSatisfyMethodA = new BooleanOption(
			false, "iupac_separateMainFunctionalGroupToSatisfyMethodA", "b191");
	public static final BooleanOption iupacCollapseNitroOneRingNames = new BooleanOption(false,
			"iupac_collapseNitroOneRingNames", "b192");
	public static final BooleanOption iupacIncludeDoubleBondStereochemistry = new BooleanOption(
			true, "iupac_includeDoubleBondStereochemistry", "b193");
	public static final BooleanOption iupacUseAmineAsBaseNucleusInSimpleCases = new BooleanOption(
			true, "iupac_useAmineAsBaseNucleusInSimpleCases", "b194");
	public static final BooleanOption iupacUseBisNomenclature = new BooleanOption(true,
			"iupac_useBisNomenclature", "b195");
	public static final BooleanOption iupacAppendWarnings = new BooleanOption(false,
			"iupac_appendWarnings", "b196");
	public static final BooleanOption iupacUseAnnuleneNames = new BooleanOption(true,
			"iupac_useAnnuleneNames", "b197");
	public static final BooleanOption iupacUseHydrideNamingForCompletelySubstitutedRings = new BooleanOption(
			true, "iupac_useHydrideNamingForCompletelySubstitutedRings", "b198");
	public static final BooleanOption iupacMergeRingAssemblies = new BooleanOption(true,
			"iupac_mergeRingAssemblies", "b199");
	public static final BooleanOption iupacUseFullNamesForRingAssemblies = new BooleanOption(false,
			"iupac_useFullNamesForRingAssemblies", "b200");
	public static final BooleanOption renderBondsLewisStyle = new BooleanOption(false,
			"render_bonds_lewis_style", "b201");
	public static final BooleanOption iupacOnlyUseParenthesis = new BooleanOption(false,
			"iupac_onlyUseParenthesis", "b202");
	public static final BooleanOption clipboardMdlct = new BooleanOption(true, "clipboard_mdlct",
			"b203");
	public static final BooleanOption clipboardMdlsk = new BooleanOption(true, "clipboard_mdlsk",
			"b204");
	public static final BooleanOption showQuickStartGuide = new BooleanOption(true,
			"show_quick_start_guide", "b205");
	public static final BooleanOption warnIc3 = new BooleanOption(true, "warn_ic3", "b206");
	/**
	 * Private like warnGromacs, and likewise reached only through primaryOptions.
	 */
	private static BooleanOption clipboardIc3 = new BooleanOption(true, "clipboard_ic3", "b207");
	public static final BooleanOption drawingIncrementPastTriple = new BooleanOption(false,
			"drawing_increment_past_triple", "b208");
	/**
	 * Defaults to true on any system other than a Mac; on a Mac it is true only when the
	 * java.version property starts with "1.6".
	 */
	public static final BooleanOption renderPageShadows = new BooleanOption(!osMac.value
			|| System.getProperty("java.version").startsWith("1.6"), "render_page_shadows", "b209");
	public static final BooleanOption hideDialogsOnDeactivate = new BooleanOption(true,
			"hide_dialogs_on_deactivate", "b211");
	public static final BooleanOption fileSmilesReadAmbiguousDoubleBonds = new BooleanOption(false,
			"file_smiles_read_ambiguous_double_bonds", "b212");
	public static final BooleanOption widgetsUpdateWithLatestMolecule = new BooleanOption(true,
			"widgets_update_with_latest_molecule", "b213");
	public static final BooleanOption iupacUseBaseTemplates = new BooleanOption(true,
			"iupac_useBaseTemplates", "b214");
	public static final BooleanOption renderTextMinimizeLineSpacing = new BooleanOption(true,
			"render_text_minimize_line_spacing", "b216");
	public static final BooleanOption advancedHardwareAcceleration3 = new BooleanOption(false,
			"advanced_hardware_acceleration_3", "b217");
	/**
	 * Private flag read by the font-choosing block further down; true only on a Mac whose
	 * os.version starts with "10.1". It is in neither option list.
	 */
	private static BooleanOption osMacYosemite = new BooleanOption(osMac.value
			&& System.getProperty("os.version").startsWith("10.1"), "os_mac_yosemite", "b218");

	/**
	 * The only DoubleParameter in the class; it is in neither option list, so initializeAll,
	 * loadAll and saveAll leave it alone.
	 */
	public static final DoubleParameter scale = new DoubleParameter(1, "scale", "d1");

	public static final IntegerOption drawingHoverDistance = new IntegerOption(10,
			"drawing_hover_distance", "i1");
	public static final IntegerOption pageHeight = new IntegerOption(792, "page_height", "i2");
	public static final IntegerOption pageWidth = new IntegerOption(612, "page_width", "i3");
	public static final IntegerOption marginTop = new IntegerOption(36, "margin_top", "i4");
	public static final IntegerOption marginLeft = new IntegerOption(36, "margin_left", "i5");
	public static final IntegerOption marginBottom = new IntegerOption(36, "margin_bottom", "i6");
	public static final IntegerOption marginRight = new IntegerOption(36, "margin_right", "i7");
	public static final IntegerOption carbonPointSize = new IntegerOption(6, "carbon_point_size",
			"i8");
	public static final IntegerOption previewPointSize = new IntegerOption(6, "preview_point_size",
			"i9");
	public static final IntegerOption hoverDiameter = new IntegerOption(14, "hover_diameter", "i10");
	public static final IntegerOption optimizeZoneSize = new IntegerOption(30,
			"optimize_zone_size", "i11");
	public static final IntegerOption gridSnapDistance = new IntegerOption(0,
			"grid_snap_distance", "i12");
	public static final IntegerOption bondsDoubleSymmetry = new IntegerOption(3,
			"bonds_double_symmetry", "i14");
	public static final IntegerOption hydrogensAddToCarbons = new IntegerOption(2,
			"hydrogens_add_to_carbons", "i15");
	public static final IntegerOption carbonsViewLabels = new IntegerOption(0,
			"carbons_view_labels", "i16");
	public static final IntegerOption elementColor = new IntegerOption(0, "element_color", "i17");
	public static final IntegerOption imageScaleAlgorithm = new IntegerOption(3,
			"image_scale_algorithm", "i18");
	public static final IntegerOption anchorBoxWidth = new IntegerOption(6, "anchor_box_width",
			"i19");
	public static final IntegerOption lassoPadding = new IntegerOption(5, "lasso_padding", "i20");
	public static final IntegerOption skcBinaryFormat = new IntegerOption(0, "skc_binary_format",
			"i21");
	public static final IntegerOption radiusConvention = new IntegerOption(2, "radius_convention",
			"i22");
	public static final IntegerOption atomId = new IntegerOption(-1, "atom_id", "i23");
	public static final IntegerOption cmlOutputDimension = new IntegerOption(2,
			"cml_output_dimension", "i24");
	public static final IntegerOption imageBorderBuffer = new IntegerOption(3,
			"image_border_buffer", "i25");
	public static final IntegerOption atomTokenStacking = new IntegerOption(1, "atom_token_stacking",
			"i26");
	public static final IntegerOption searchWidgetFileSizeMax = new IntegerOption(80,
			"search_widget_file_size_max", "i27");
	public static final IntegerOption searchWidgetMaxResults = new IntegerOption(100,
			"search_widget_max_results", "i28");
	public static final IntegerOption pageRowCount = new IntegerOption(1, "page_row_count", "i29");
	public static final IntegerOption pageColumnCount = new IntegerOption(1, "page_column_count",
			"i30");
	public static final IntegerOption strokeControl = new IntegerOption(1, "stroke_control", "i31");
	public static final IntegerOption imageBitmapResolution = new IntegerOption(300,
			"image_bitmap_resolution", "i32");
	public static final IntegerOption bondsEnds1 = new IntegerOption(0, "bonds_ends_1", "i33");
	public static final IntegerOption autosavingPeriod = new IntegerOption(5, "autosaving_period",
			"i34");
	public static final IntegerOption widgetDockOffset = new IntegerOption(0, "widget_dock_offset",
			"i35");
	public static final IntegerOption systemFontSize = new IntegerOption(11, "system_font_size",
			"i36");
	public static final IntegerOption renderLabelBoundsStyle = new IntegerOption(0,
			"render_label_bounds_style", "i37");
	public static final IntegerOption massFragmentationMode = new IntegerOption(0,
			"mass_fragmentation_mode", "i38");
	public static final IntegerOption cleanChainAngle = new IntegerOption(120, "clean_chain_angle",
			"i39");
	public static final IntegerOption aromaticStyle = new IntegerOption(1,
			"use_circles_for_aromatics_2", "i40");
	public static final IntegerOption documentAlignment = new IntegerOption(0, "document_alignment",
			"i41");
	public static final IntegerOption calculationMfResolution = new IntegerOption(3,
			"calculation_mf_resolution", "i42");

	/**
	 * Color defaults are java.awt.Color constants or explicit RGB triples. colorMain,
	 * colorHighlight, colorPoint, colorPreview, colorSelected, colorError and colorLasso go into
	 * primaryOptions and the other twelve of this group into secondaryOptions, so only those
	 * twelve are copied into drawables by applyOptionsTo.
	 */
	public static final ColorProperty colorMain = new ColorProperty(
			new Color(167, 219, 143), "color_main", "c1");
	public static final ColorProperty colorText = new ColorProperty(Color.BLACK, "color_text", "c2");
	public static final ColorProperty colorAtomText = new ColorProperty(Color.BLACK,
			"color_atom_text", "c3");
	public static final ColorProperty colorAttributeText = new ColorProperty(Color.GRAY,
			"color_attribute_text", "c4");
	public static final ColorProperty colorBackground = new ColorProperty(Color.WHITE,
			"color_background", "c5");
	public static final ColorProperty colorBond = new ColorProperty(Color.BLACK, "color_bond", "c6");
	public static final ColorProperty colorFill = new ColorProperty(Color.WHITE, "color_fill", "c7");
	public static final ColorProperty colorOther = new ColorProperty(Color.BLACK, "color_other",
			"c8");
	public static final ColorProperty colorPlots = new ColorProperty(Color.BLACK, "color_plots",
			"c9");
	public static final ColorProperty colorPlotsGrid = new ColorProperty(Color.GRAY,
			"color_plots_grid", "c10");
	public static final ColorProperty colorPlotsIntegration = new ColorProperty(
			new Color(128, 0, 0), "color_plots_integration", "c11");
	public static final ColorProperty colorGeneral = new ColorProperty(Color.BLACK, "color_general",
			"c12");
	public static final ColorProperty colorHighlight = new ColorProperty(
			new Color(136, 81, 16), "color_highlight", "c13");
	public static final ColorProperty colorPoint = new ColorProperty(Color.GRAY, "color_point",
			"c14");
	public static final ColorProperty colorPreview = new ColorProperty(Color.GREEN, "color_preview",
			"c15");
	public static final ColorProperty colorSelected = new ColorProperty(new Color(0, 96, 178),
			"color_selected", "c16");
	public static final ColorProperty colorError = new ColorProperty(new Color(193, 0, 0),
			"color_error", "c17");
	public static final ColorProperty colorLasso = new ColorProperty(Color.BLUE, "color_lasso",
			"c18");
	public static final ColorProperty colorShadow = new ColorProperty(Color.BLACK, "color_shadow",
			"c19");

	/**
	 * Most float settings below are in secondaryOptions and are therefore copied into drawables by
	 * applyOptionsTo; bondDeducerLeeway, subscriptSizeReduction, superscriptSizeReduction and
	 * imageBitmapScale are in primaryOptions instead, and some, such as autoConnectCutoff, are in
	 * neither list.
	 */
	public static final FloatSetting bondsLength = new FloatSetting(20, "bonds_length", "f1");
	public static final FloatSetting bondsLineThickness = new FloatSetting(1.2f,
			"bonds_line_thickness", "f2");
	public static final FloatSetting bondsTextureThickness = new FloatSetting(.5f,
			"bonds_texture_thickness", "f3");
	public static final FloatSetting bondsUnsaturatedSpacing = new FloatSetting(5,
			"bonds_unsaturated_spacing", "f4");
	public static final FloatSetting bondsUnsaturatedSpacingRelative = new FloatSetting(.15f,
			"bonds_unsaturated_spacing_relative", "f5");
	public static final FloatSetting bondsClipAngle = new FloatSetting(1.0471976f,
			"bonds_clip_angle", "f6");
	public static final FloatSetting angstromsPerBondLength = new FloatSetting(1.25f,
			"angstroms_per_bond_length", "f7");
	public static final FloatSetting dynamicBracketWidth = new FloatSetting(1f,
			"dynamic_bracket_width", "f8");
	public static final FloatSetting aromaticCirclePercentage = new FloatSetting(.7f,
			"aromatic_circle_percentage", "f9");
	public static final FloatSetting arrowSize = new FloatSetting(10, "arrow_size", "f10");
	public static final FloatSetting arrowAngle = new FloatSetting(0.5235988f,
			"arrow_angle", "f11");
	public static final FloatSetting bondsBoldThickness = new FloatSetting(5, "bonds_bold_thickness",
			"f12");
	public static final FloatSetting bondsHashSpacing = new FloatSetting(3, "bonds_hash_spacing",
			"f13");
	public static final FloatSetting bondsHashWidth = new FloatSetting(1.2f, "bonds_hash_width",
			"f14");
	public static final FloatSetting bondsHashOffset = new FloatSetting(0, "bonds_hash_offset",
			"f15");
	public static final FloatSetting bondsWedgeThickness = new FloatSetting(6,
			"bonds_wedge_thickness", "f16");
	public static final FloatSetting radicalsRadius = new FloatSetting(2, "radicals_radius", "f17");
	public static final FloatSetting radicalsSeparation = new FloatSetting(4,
			"radicals_separation", "f18");
	public static final FloatSetting carbonsHiddenAngle = new FloatSetting(0.10471976f,
			"carbons_hidden_angle", "f19");
	public static final FloatSetting atomsLabelBuffer = new FloatSetting(2, "atoms_label_buffer",
			"f21");
	public static final FloatSetting bondsOverlapBuffer = new FloatSetting(3, "bonds_overlap_buffer",
			"f22");
	public static final FloatSetting labelsVerticalAlignment = new FloatSetting(0,
			"labels_vertical_alignment", "f23");
	public static final FloatSetting elementCircleConstantRadius = new FloatSetting(10,
			"element_circle_constant_radius", "f24");
	public static final FloatSetting elementCircleBorderWidth = new FloatSetting(1,
			"element_circle_border_width", "f25");
	public static final FloatSetting autoConnectCutoff = new FloatSetting(10, "auto_connect_cutoff",
			"f26");
	public static final FloatSetting bondDeducerLeeway = new FloatSetting(1.1f,
			"bond_deducer_leeway", "f27");
	public static final FloatSetting labelsTextHorizontalBuffer = new FloatSetting(1,
			"labels_text_horizontal_buffer", "f28");
	public static final FloatSetting labelsTextVerticalBuffer = new FloatSetting(1,
			"labels_text_vertical_buffer", "f29");
	public static final FloatSetting superscriptShift = new FloatSetting(.3f,
			"superscript_shift", "f30");
	public static final FloatSetting subscriptShift = new FloatSetting(.3f,
			"subscript_shift", "f31");
	public static final FloatSetting subscriptSizeReduction = new FloatSetting(.3f,
			"subscript_size_reduction", "f32");
	public static final FloatSetting superscriptSizeReduction = new FloatSetting(.3f,
			"superscript_size_reduction", "f33");
	public static final FloatSetting shadowTranslation = new FloatSetting(6,
			"shadow_translation", "f34");
	public static final FloatSetting shadowAngle = new FloatSetting(5.4977875f,
			"shadow_angle", "f35");
	public static final FloatSetting shadowOpacity = new FloatSetting(.7f,
			"shadow_opacity", "f36");
	public static final FloatSetting shapeStrokeWidth = new FloatSetting(1,
			"shape_stroke_width", "f37");
	public static final FloatSetting shapesHashSpacing = new FloatSetting(3,
			"shapes_hash_spacing", "f38");
	public static final FloatSetting shapesHashWidth = new FloatSetting(1.2f,
			"shapes_hash_width", "f39");
	public static final FloatSetting shapesHashOffset = new FloatSetting(0,
			"shapes_hash_offset", "f40");
	public static final FloatSetting bracketWideness = new FloatSetting(1,
			"bracket_wideness", "f41");
	public static final FloatSetting roundedRectangleArcHeight = new FloatSetting(10,
			"rounded_rectangle_arc_height", "f42");
	public static final FloatSetting roundedRectangleArcWidth = new FloatSetting(10,
			"rounded_rectangle_arc_width", "f43");
	public static final FloatSetting bondsArrowAngle = new FloatSetting(0.5235988f,
			"bonds_arrow_angle", "f44");
	public static final FloatSetting bondsArrowLength = new FloatSetting(5,
			"bonds_arrow_length", "f45");
	public static final FloatSetting plotsStrokeWidth = new FloatSetting(1,
			"plots_stroke_width", "f46");
	public static final FloatSetting plotsHashSpacing = new FloatSetting(3,
			"plots_hash_spacing", "f47");
	public static final FloatSetting plotsHashWidth = new FloatSetting(1.2f,
			"plots_hash_width", "f48");
	public static final FloatSetting plotsHashOffset = new FloatSetting(0,
			"plots_hash_offset", "f49");
	public static final FloatSetting reactionsConstituentBuffer = new FloatSetting(20,
			"reactions_constituent_buffer", "f51");
	public static final FloatSetting reactionsDoubleLineSpacing = new FloatSetting(5,
			"reactions_double_line_spacing", "f52");
	public static final FloatSetting reactionsTextBuffer = new FloatSetting(15,
			"reactions_text_buffer", "f53");
	public static final FloatSetting attributeFontSizeReduction = new FloatSetting(.3f,
			"attribute_font_size_reduction", "f54");
	public static final FloatSetting orbitalsLengthMultiplier = new FloatSetting(1,
			"orbitals_length_multiplier", "f55");
	public static final FloatSetting spectraGridLineWidth = new FloatSetting(.5f,
			"spectra_grid_line_width", "f56");
	public static final FloatSetting spectraIntegrationLineWidth = new FloatSetting(1,
			"spectra_integration_line_width", "f57");
	/**
	 * A color setting declared among the floats; it is in neither option list.
	 */
	public static final ColorProperty spectrumOverlayColor = new ColorProperty(Color.RED,
			"spectrum_overlay_color", "c20");
	public static final FloatSetting bondsWavyLength = new FloatSetting(5,
			"bonds_wavy_length", "f58");
	public static final FloatSetting bondsZigzagLength = new FloatSetting(4,
			"bonds_zigzag_length", "f59");
	public static final FloatSetting imageBitmapScale = new FloatSetting(4,
			"image_bitmap_scale", "f60");
	public static final FloatSetting zeroBondDotSize = new FloatSetting(2, "bonds_dot_size", "f61");
	public static final FloatSetting attributesDistance = new FloatSetting(10,
			"attributes_distance", "f62");
	public static final FloatSetting renderChargeCircleLinewidth = new FloatSetting(1,
			"render_charge_circle_linewidth", "f63");

	/**
	 * Both default to null and both are added to primaryOptions, so initializeAll, loadAll and
	 * saveAll call reset, restore and store on them with the other primary options.
	 */
	public static final StringSetting username = new StringSetting(null, "username", true, "s1");
	public static final StringSetting password = new StringSetting(null, "password", true, "s2");
	public static final StringSetting productName = new StringSetting("ChemDoodle", "product_name",
			false, "s3");
	/**
	 * The version string decides, further down, which element and particle table file names are
	 * used, by whether it contains the letter "b".
	 */
	public static final StringSetting versionNumber = new StringSetting("7.0.2", "version_number",
			false, "s4");
	public static final StringSetting unicodeFont = new StringSetting("", "unicode_font", false,
			"s5");

	/**
	 * Computed by findJarDirectory, which reads osWindows and osLinux, so it must stay below those
	 * flags. The resource and config paths further down append names to this value directly, so it
	 * is either empty or ends with whatever precedes the jar name or the added "/".
	 */
	public static final StringSetting jarPath = new StringSetting(findJarDirectory(), "jar_path",
			false, "s9");
	/**
	 * Taken from the user.home system property once, at class initialization.
	 */
	public static final StringSetting userHomePath = new StringSetting(
			System.getProperty("user.home"), "home_path", false, "s10");

	// The default each drawn bond copies its dot-pair offset from.
	public static final FloatSetting bondOffsetLength = new FloatSetting(4, "bond_offset_length", null);

	// The highlight choices the bond drawing reads.
	public static final FloatSetting highlightWidth = new FloatSetting(8, "highlight_width", null);
	public static final BooleanOption useClickPoint = new BooleanOption(true, "use_click_point", null);

	static {
		new StringSetting(System.getProperty("java.io.tmpdir"), "temp_path", false, "s11");
		new StringSetting(System.getProperty("file.separator"), "file_separator", false, "s12");
	}

	public static final StringSetting title = new StringSetting(null, "title", false, "s13");
	public static final StringSetting elementHash = new StringSetting(null, "element_hash", false,
			"s14");
	public static final StringSetting halfLifeRadon = new StringSetting(null, "half_life_radon",
			false, "s15");
	public static final StringSetting isotopeHalfLife = new StringSetting("0", "isotope_half_life",
			false, "s16");

	static {
		new StringSetting(null, "registration_date", false, "s17");
		new StringSetting("CMDL", "apple_creator_code", false, "s18");
	}

	public static final StringSetting standardCharset = new StringSetting("UTF-8",
			"standard_charset", false, "s19");
	public static final StringSetting strokeStyle = new StringSetting("Basic", "stroke_style", true,
			"s20");
	public static final StringSetting textCopyType = new StringSetting("smiles", "text_copy_type",
			true, "s21");
	public static final StringSetting rulerUnit = new StringSetting("Angstrom", "ruler_unit", true,
			"s22");
	/**
	 * A new service object is constructed during class initialization only to take its endpoint as
	 * the default choice.
	 */
	public static final StringSetting widgetMolgrabberDatabaseChoice = new StringSetting(
			new PubChemService().getEndpoint(), "widget_molgrabber_database_choice", true, "s23");
	/**
	 * Derived from /etc/issue by detectLinuxFlavor; the value is empty on any system that is not
	 * Linux.
	 */
	public static final StringSetting osLinuxFlavor = new StringSetting(detectLinuxFlavor(null),
			"os_linux_flavor", true, "s24");

	/**
	 * Starts empty and is overwritten by the font block below, except when that block takes its
	 * early exit, in which case it stays empty.
	 */
	public static final StringSetting serifFont = new StringSetting("", "serif_font", false, "s25");
	/**
	 * Blank final, assigned exactly once at the end of the next static block; Java's
	 * definite-assignment rule is why every path through that block sets systemFontName before the
	 * constructor call.
	 */
	public static final StringSetting systemFont;

	// pick the unicode, serif and system fonts from the font families installed on this system
	static {
		// ArrayList.contains compares with equals, so each family test below is an exact,
		// case-sensitive name match against the installed family names.
		ArrayList fontFamilies = FontComboBox.getFamilyNames();
		String systemFontName;
		// The labeled block lets one case pick the system font and skip the unicode and serif
		// choices by breaking straight to the assignment after the block.
		chooseFonts: {
			if (!osLinux.value) {
				// On a non-Linux system with osMacYosemite set and this family installed, the
				// family becomes the system font and unicodeFont and serifFont keep their empty
				// defaults.
				if (osMacYosemite.value && fontFamilies.contains("Helvetica Neue")) {
					systemFontName = "Helvetica Neue";
					break chooseFonts;
				}
				// Otherwise the unicode font is the first installed family in this fixed order;
				// the last branch assigns the DejaVu name without checking that it is installed.
				if (fontFamilies.contains("Lucida Grande")) {
					unicodeFont.value = "Lucida Grande";
				} else if (fontFamilies.contains("Arial Unicode MS")) {
					unicodeFont.value = "Arial Unicode MS";
				} else if (fontFamilies.contains("Lucida Sans")) {
					unicodeFont.value = "Lucida Sans";
				} else if (fontFamilies.contains("OpenSymbol")) {
					unicodeFont.value = "OpenSymbol";
				} else {
					unicodeFont.value = "DejaVu";
				}
			} else {
				// On Linux the installed family list is not consulted for the unicode font at all.
				unicodeFont.value = "DejaVu";
			}
			// The serif font is the first installed family in this order, with the Java logical
			// font name Serif as the fallback, which the Java runtime always provides.
			if (fontFamilies.contains("Times New Roman")) {
				serifFont.value = "Times New Roman";
			} else if (fontFamilies.contains("Times")) {
				serifFont.value = "Times";
			} else if (fontFamilies.contains("Courier New")) {
				serifFont.value = "Courier New";
			} else {
				serifFont.value = "Serif";
			}
			// The first match down the chain wins. The first family counts only with osMacYosemite
			// set, and the third only on Windows, so on another system that has only the third and
			// the Arial families installed, Arial is chosen. Dialog, a Java logical font, is the
			// final fallback.
			systemFontName = osMacYosemite.value && fontFamilies.contains("Helvetica Neue") ? "Helvetica Neue"
					: fontFamilies.contains("Lucida Grande") ? "Lucida Grande"
					: osWindows.value && fontFamilies.contains("Lucida Sans") ? "Lucida Sans"
					: fontFamilies.contains("Arial") ? "Arial"
					: fontFamilies.contains("Tahoma") ? "Tahoma"
					: fontFamilies.contains("Helvetica") ? "Helvetica"
					: fontFamilies.contains("SansSerif") ? "SansSerif" : "Dialog";
		}
		// Created after the choice so the chosen family becomes this setting's default value.
		systemFont = new StringSetting(systemFontName, "system_font", true, "s6");
	}

	public static final StringSetting institutionOfDiscovery = new StringSetting("",
			"institutionOfDiscovery", false, "s26");
	public static final StringSetting numberOfRadicals = new StringSetting("0",
			"number_of_radicals", false, "s27");

	/**
	 * Uses the file system view's home directory, not the user.home property that userHomePath
	 * reads.
	 */
	public static final StringSetting searchWidgetDefaultPath = new StringSetting(
			FileSystemView.getFileSystemView().getHomeDirectory().getAbsolutePath(),
			"search_widget_default_path", false, "s28");

	/**
	 * The default family comes from defaultFontFamily, which reads the platform flags declared
	 * above, at plain style and size 14.
	 */
	public static final FontSetting displayFont = new FontSetting(new Font(defaultFontFamily(),
			Font.PLAIN, 14), "display_font", "t1");

	static {
		new Font(systemFont.value, Font.PLAIN, 14);
	}

	/**
	 * Fixed-size fonts built once from systemFont.value during class initialization. Each Font
	 * keeps the family name it was constructed with, so a later change to systemFont.value does
	 * not alter these five fonts.
	 */
	public static final Font systemFont13 = new Font(systemFont.value, Font.PLAIN, 13);
	public static final Font systemFont12 = new Font(systemFont.value, Font.PLAIN, 12);
	public static final Font systemFont11 = new Font(systemFont.value, Font.PLAIN, 11);
	public static final Font systemFont10 = new Font(systemFont.value, Font.PLAIN, 10);
	public static final Font systemFont9 = new Font(systemFont.value, Font.PLAIN, 9);
	/**
	 * Null when the bundled font cannot be read, because loadDejaVuFont catches the exceptions and
	 * returns null; code using this field has to allow for null.
	 */
	public static final Font dejaVuFont = loadDejaVuFont();

	/**
	 * Per-user data folder under user.home. Constructing a java.io.File only builds a path, so
	 * this and the file fields below touch nothing on disk until they are used.
	 */
	public static final File userDataDir = new File(System.getProperty("user.home") + "/"
			+ ".cduf");
	/**
	 * Whether the version string contains "b" picks one of two file names; either way the file
	 * sits in userDataDir. particleTableFile below follows the same rule.
	 */
	public static final File elementTableFile = new File(userDataDir.getAbsolutePath()
			+ (AppSettings.versionNumber.value.contains("b")
					? "/moleConstants.pcl"
					: "/periodicTable.pcl"));
	public static final File particleTableFile = new File(userDataDir.getAbsolutePath()
			+ (AppSettings.versionNumber.value.contains("b")
					? "/bosons.pcl"
					: "/mesons.pcl"));
	public static final File writeTestFile = new File(userDataDir.getAbsolutePath()
			+ "/write_test.pcl");
	public static final File preferencesFile = new File(userDataDir.getAbsolutePath()
			+ "/preferences.pcl");
	public static final File workspaceFile = new File(userDataDir.getAbsolutePath()
			+ "/workspace.pcl");
	public static final File recentFilesFile = new File(userDataDir.getAbsolutePath()
			+ "/recentFiles.pcl");
	public static final File socketPartnerFile = new File(userDataDir.getAbsolutePath()
			+ "/socketPartner.pcl");

	static {
		new File(userDataDir.getAbsolutePath() + "/socketCommandLine.pcl");
	}

	public static final File skipVersionFile = new File(userDataDir.getAbsolutePath()
			+ "/skipVersion.pcl");

	public static final File namingConstantsFile = new File(userDataDir.getAbsolutePath()
			+ "/namingConstants.pcl");
	public static final File tautomerFile = new File(userDataDir.getAbsolutePath() + "/tautomer2.pcl");

	/**
	 * Blank final assigned in the next static block; the fields after that block build their paths
	 * on it, so they must stay below it.
	 */
	public static final File settingsDir;

	// force default path for certain OS types
	static {
		// Starts from the file system view's default directory as an absolute path.
		StringBuilder docBuf = new StringBuilder(FileSystemView.getFileSystemView()
				.getDefaultDirectory().getAbsolutePath());
		// Outside Windows the path moves into a Documents subfolder, which is passed to
		// ensureDirectory before the settings folder is placed under it; on Windows the default
		// directory is used as it is.
		if (!AppSettings.osWindows.value) {
			docBuf.append("/Documents");
			CanvasRenderer.ensureDirectory(docBuf.toString());
		}
		// The settings folder sits directly under the chosen directory.
		settingsDir = new File(docBuf.toString() + "/ChemDoodleSettings");
	}

	/**
	 * These paths read settingsDir, which is already assigned because the static block above runs
	 * first.
	 */
	public static final File superatomsFile = new File(settingsDir.getAbsolutePath()
			+ "/superatoms.pcl");
	public static final File presetsDir = new File(settingsDir.getAbsolutePath() + "/presets");
	public static final File cssDir = new File(settingsDir.getAbsolutePath() + "/css");
	public static final File pdbMonomersDir = new File(settingsDir.getAbsolutePath() + "/PDBMonomers");
	public static final File templatesDir = new File(settingsDir.getAbsolutePath() + "/templates");

	/**
	 * With an empty jarPath these become relative paths, which java.io.File resolves against the
	 * process's working directory when they are used.
	 */
	public static final File resourcesDir = new File(jarPath.value + "resources");
	public static final File resourceTestFile = new File(jarPath.value + "resources/test.txt");
	public static final File resourcesUpdaterJar = new File(jarPath.value
			+ "resources/iChemLabsUpdater.jar");

	/**
	 * Config files are located by appending to jarPath in the same way as the resource paths
	 * above.
	 */
	public static final File siteLicenseFile = new File(jarPath.value
			+ "config/site_license.config");
	public static final File proxyConfigFile = new File(jarPath.value + "config/proxy.config");

	static {
		new File(jarPath.value + "config/overrides.config");
	}

	public static final File autosavesDir = new File(settingsDir.getAbsolutePath() + "/autosaves");

	public static final File updaterJarFile = new File(jarPath.value + "iChemLabsUpdater.jar");

	/**
	 * Built last so that every option field is already initialized. If these lines moved above an
	 * option's declaration, that option would be added as null, and the reset, restore and store
	 * loops would throw on it.
	 */
	public static final ArrayList primaryOptions = buildPrimaryOptions();
	public static final ArrayList secondaryOptions = buildSecondaryOptions();

	/**
	 * Picks a family by platform flag: one family for Windows, another for a Mac, and the Java
	 * logical font SansSerif for anything else, including Linux. Windows is tested first.
	 */
	public static String defaultFontFamily() {
		if (AppSettings.osWindows.value) {
			return "Arial";
		} else if (AppSettings.osMac.value) {
			return "Helvetica";
		}
		return "SansSerif";
	}

	/**
	 * Builds a short distribution name from /etc/issue. It returns empty when the system is not
	 * Linux, when the file does not exist, or when reading throws IOException; in every other case
	 * the result is not empty.
	 */
	private static String detectLinuxFlavor(String etcIssue) {
		if (!AppSettings.osLinux.value)
			return "";
		String issueFilePath = "/etc/issue";
		File issueFile = new File(issueFilePath);
		String osName = "";
		if (issueFile.exists()) {
			try {
				StringBuilder builder = new StringBuilder();
				String fileContents = CanvasRenderer.readFileText(issueFile);
				if (fileContents != null) {
					// Walks the text one character at a time, keeping only spaces, ASCII letters
					// and digits, dots, hyphens and slashes, turning line breaks into single
					// hyphen separators and dropping escape sequences. Any other character, such
					// as a tab or a control character, is silently dropped.
					for (int i = 0; i < fileContents.length(); i++) {
						char c = fileContents.charAt(i);
						if (c == ' '
								|| (c >= 'a' && c <= 'z')
								|| (c >= 'A' && c <= 'Z')
								|| (c >= '0' && c <= '9')
								|| c == '.'
								|| c == '-'
								|| c == '/') {
							builder.append(c);
						} else if (c == '\n' && builder.length() > 0
								&& builder.charAt(builder.length() - 1) != '-') {
							// A newline becomes a hyphen only after something has been kept and
							// when the last kept character is not already a hyphen, so leading and
							// repeated blank lines add nothing.
							builder.append('-');
						} else if (c == '\\') {
							// A backslash is dropped together with the character after it: this
							// increment moves onto that character and the loop's own increment
							// moves past it. A two-character sequence such as backslash and n,
							// written literally in the file, disappears completely.
							i++;
						} else if (c == '[') {
							// After an opening bracket the next character is always skipped, and
							// when that character is a digit the one after it is skipped as well.
							// For example "[1m" is removed entirely, while "[ab" keeps only "b".
							i++;
							if (i < fileContents.length() && Character.isDigit(fileContents.charAt(i))) {
								i++;
							}
						}
					}
				}
				// Trims one hyphen at each end. Worked example: "Distro 1.2 " then backslash-n, a
				// space, backslash-l and two real newlines keeps "Distro 1.2 ", drops both escapes
				// but keeps the space between them, and adds one hyphen for the first newline and
				// none for the second, giving "Distro 1.2  -"; the trailing hyphen is removed here
				// and trim then gives "Distro 1.2".
				if (builder.length() > 0 && builder.charAt(0) == '-') {
					builder.deleteCharAt(0);
				}
				if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '-') {
					builder.deleteCharAt(builder.length() - 1);
				}
				osName = builder.toString().trim();
				// Results longer than 60 characters are replaced by a generic label rather than
				// cut short.
				if (osName.length() > 60) {
					osName = "Unknown Linux Distribution";
				}
				// An empty result, including the case where readFileText returned null and nothing
				// was collected, falls back to "Linux".
				if (osName.length() == 0) {
					osName = "Linux";
				}
			} catch (IOException e) {
				// The exception is only printed; osName is still empty at this point, so the
				// method returns an empty string.
				e.printStackTrace();
			}
		}
		return osName;
	}

	/**
	 * add another recent file and handle flipping the cycle
	 */
	public static void addRecentFile(String file) {
		if (ChemDoodle.started)
			return;
		// On Windows paths are stored with backslashes. In a replaceAll replacement string a
		// backslash is an escape character, so quoteReplacement is needed to insert a literal one;
		// for example "C:/docs/a.mol" becomes "C:\docs\a.mol". The forward slash pattern itself
		// has no special regex meaning.
		if (osWindows.value)
			file = file.replaceAll("/", Matcher.quoteReplacement("\\"));
		// ensure you don't have two of the same file
		if (recentFiles.contains(file))
			recentFiles.remove(file);
		// make sure you only ever have ten files
		while (recentFiles.size() >= 10)
			recentFiles.remove(0);
		// Removing an equal entry first and then appending moves a path to the end, so the list
		// stays ordered oldest first without duplicates. With ten entries and a new path, index 0
		// is dropped and the size returns to ten; re-adding a listed path leaves nine, skips
		// trimming and appends it back for ten.
		recentFiles.add(file);
	}

	/**
	 * Every element must be a NamedItem, because initializeAll, loadAll and saveAll cast each
	 * element to NamedItem while iterating and would throw ClassCastException on anything else.
	 * The list mixes integer, boolean, string, color and float options, and its order is the order
	 * those methods visit them.
	 */
	private static ArrayList buildPrimaryOptions() {
		ArrayList primaryOptions = new ArrayList();
		primaryOptions.add(drawingHoverDistance);
		primaryOptions.add(fixedBondLengths);
		primaryOptions.add(fixedBondAngles);
		primaryOptions.add(drawingSingleClickMode);
		primaryOptions.add(drawingSingleBondsOverride);
		primaryOptions.add(automaticLogin);
		primaryOptions.add(warningShowCoordinateOverflow);
		primaryOptions.add(warningShowUnparseable);
		primaryOptions.add(warningShowIsotope);
		primaryOptions.add(warningShowCharge);
		primaryOptions.add(warningShowCoordinateFraction);
		primaryOptions.add(warningShowStereochemistry);
		primaryOptions.add(warningShowOverlap);
		primaryOptions.add(crawlingAnts);
		primaryOptions.add(rulersShowMousePosition);
		primaryOptions.add(documentShowTransformStatistics);
		primaryOptions.add(documentDisplayWarnings);
		primaryOptions.add(optimizeZoneSize);
		primaryOptions.add(gridSnapDistance);
		// username and password are listed here, so saveAll calls store on them alongside the
		// other primary options.
		primaryOptions.add(username);
		primaryOptions.add(password);
		primaryOptions.add(checkUpdatesDuringSplash);
		primaryOptions.add(antiAliasing);
		primaryOptions.add(imageScaleAlgorithm);
		primaryOptions.add(iclEmbedImages);
		primaryOptions.add(mdlNormalizeBondLengths);
		primaryOptions.add(clipboardBitmapJava);
		primaryOptions.add(clipboardBitmapPng);
		primaryOptions.add(clipboardBitmapPng720);
		primaryOptions.add(clipboardBitmapJpeg);
		primaryOptions.add(clipboardBitmapGif);
		primaryOptions.add(clipboardBitmapBmp);
		primaryOptions.add(clipboardBitmapTiff);
		primaryOptions.add(clipboardBitmapPpm);
		primaryOptions.add(clipboardText);
		primaryOptions.add(textCopyType);
		primaryOptions.add(clipboardSmiles);
		primaryOptions.add(clipboardSln);
		primaryOptions.add(clipboardInchi);
		primaryOptions.add(clipboardRosdal);
		primaryOptions.add(clipboardMol);
		primaryOptions.add(clipboardMdlct);
		primaryOptions.add(clipboardMdlsk);
		primaryOptions.add(clipboardIcl);
		// A private field, included so that it is still reset, restored and stored through this
		// list.
		primaryOptions.add(clipboardIc3);
		primaryOptions.add(clipboardVectorMetafile);
		primaryOptions.add(clipboardVectorPdf);
		primaryOptions.add(clipboardVectorOdg);
		primaryOptions.add(clipboardVectorPs);
		primaryOptions.add(clipboardOle);
		primaryOptions.add(warnChemdraw);
		primaryOptions.add(warnMdl);
		primaryOptions.add(mdlForceV3000);
		primaryOptions.add(mdlIncludeHcounts);
		primaryOptions.add(warnSmd);
		primaryOptions.add(warnPdb);
		primaryOptions.add(warnCml);
		primaryOptions.add(warnXyz);
		primaryOptions.add(warnIsis);
		primaryOptions.add(warnSmiles);
		primaryOptions.add(warnSln);
		primaryOptions.add(warnInchi);
		primaryOptions.add(warnJcamp);
		primaryOptions.add(warnMmd);
		primaryOptions.add(warnMae);
		primaryOptions.add(warnJme);
		primaryOptions.add(warnMrv);
		primaryOptions.add(warnRosdal);
		primaryOptions.add(warnSk2);
		primaryOptions.add(warnMol2);
		primaryOptions.add(warnCharmm);
		primaryOptions.add(warnGromacs);
		primaryOptions.add(warnIc3);
		primaryOptions.add(xyzUseSymbol);
		primaryOptions.add(mmdCompress);
		primaryOptions.add(inchiAuxinfo);
		primaryOptions.add(inchiKey);
		primaryOptions.add(drawingAutoConnect);
		primaryOptions.add(colorMain);
		primaryOptions.add(colorHighlight);
		primaryOptions.add(colorPoint);
		primaryOptions.add(colorPreview);
		primaryOptions.add(colorSelected);
		primaryOptions.add(colorError);
		primaryOptions.add(colorLasso);
		primaryOptions.add(drawingRotateAtoms);
		primaryOptions.add(applicationUseOpenRecentMenuItem);
		primaryOptions.add(skcBinaryFormat);
		primaryOptions.add(cmlOutputDimension);
		primaryOptions.add(cmlUseArrays);
		primaryOptions.add(lassoPadding);
		primaryOptions.add(bondDeducerLeeway);
		primaryOptions.add(imageBorderBuffer);
		primaryOptions.add(subscriptSizeReduction);
		primaryOptions.add(superscriptSizeReduction);
		primaryOptions.add(drawingSelectableBonds);
		primaryOptions.add(rotationsUseQuarternians);
		primaryOptions.add(unifiedFilechooserMemory);
		primaryOptions.add(rulersShowLassoBounds);
		primaryOptions.add(fractionalMetrics);
		primaryOptions.add(renderingAlgorithm);
		primaryOptions.add(alphaInterpolationAlgorithm);
		primaryOptions.add(colorRenderingAlgorithm);
		primaryOptions.add(dithering);
		primaryOptions.add(strokeControl);
		primaryOptions.add(drawingRequireStartingAtom);
		primaryOptions.add(filesSmilesUseAromaticOutput);
		primaryOptions.add(filesSmilesKekulizeInput);
		primaryOptions.add(calculationTpsaUsesnp);
		primaryOptions.add(documentShowUnfixedBondStatistics);
		primaryOptions.add(fileSmilesIncludeStereochemistry);
		primaryOptions.add(filePdbUsePresetConnectivity);
		primaryOptions.add(filePdbCalculateBondsIfNoneRead);
		primaryOptions.add(filePdbConvertToPixels);
		primaryOptions.add(filePdbOutputMultipleBondOrders);
		primaryOptions.add(warnCwcJs);
		primaryOptions.add(buttonShimmerOnHover);
		primaryOptions.add(imageBitmapResolution);
		primaryOptions.add(imageBitmapScale);
		primaryOptions.add(autosaving);
		primaryOptions.add(autosavingPeriod);
		primaryOptions.add(fileJcampConvertHzToPpm);
		primaryOptions.add(filechooserIncludePreview);
		primaryOptions.add(systemFontSize);
		// The system font setting created in the font block is listed here, so initializeAll
		// resets it with the other primary options.
		primaryOptions.add(systemFont);
		primaryOptions.add(cheminformaticsEulerCutoff);
		primaryOptions.add(cheminformaticsStructureCleanRetainStereo);
		primaryOptions.add(drawingBondDeleteRemoves);
		primaryOptions.add(massFragmentationMode);
		primaryOptions.add(clipboardTextPlain);
		primaryOptions.add(clipboardTextHtml);
		primaryOptions.add(clipboardTextRtf);
		primaryOptions.add(calculationMfUsespaces);
		primaryOptions.add(cleanChainAngle);
		primaryOptions.add(iupacUseMethodA);
		primaryOptions.add(iupacIncludeObviousLocants);
		primaryOptions.add(iupacUseNonSystematicNames);
		primaryOptions.add(iupacUseOrthoMetaPara);
		primaryOptions.add(iupacFavorLargestBaseNucleus);
		primaryOptions.add(iupacPickRingsOverChainsBaseNucleus);
		primaryOptions.add(iupacUsePer);
		primaryOptions.add(iupacCapitalizeFirstChar);
		primaryOptions.add(iupacUseHantzschWidman);
		primaryOptions.add(iupacForceAllFunctionalGroupsAsSubstituents);
		primaryOptions.add(iupacPlaceFirstSuffixLocantBeforeChainName);
		primaryOptions.add(iupacSeparateMainFunctionalGroupToSatisfyMethodA);
		primaryOptions.add(iupacCollapseNitroOneRingNames);
		primaryOptions.add(iupacIncludeDoubleBondStereochemistry);
		primaryOptions.add(iupacUseAmineAsBaseNucleusInSimpleCases);
		primaryOptions.add(iupacUseBisNomenclature);
		primaryOptions.add(iupacAppendWarnings);
		primaryOptions.add(iupacUseAnnuleneNames);
		primaryOptions.add(iupacUseHydrideNamingForCompletelySubstitutedRings);
		primaryOptions.add(iupacMergeRingAssemblies);
		primaryOptions.add(iupacUseFullNamesForRingAssemblies);
		primaryOptions.add(iupacOnlyUseParenthesis);
		primaryOptions.add(showQuickStartGuide);
		primaryOptions.add(drawingIncrementPastTriple);
		primaryOptions.add(renderPageShadows);
		primaryOptions.add(advancedHardwareAcceleration3);
		primaryOptions.add(hideDialogsOnDeactivate);
		primaryOptions.add(fileSmilesReadAmbiguousDoubleBonds);
		primaryOptions.add(documentAlignment);
		primaryOptions.add(widgetsUpdateWithLatestMolecule);
		primaryOptions.add(iupacUseBaseTemplates);
		primaryOptions.add(calculationMfResolution);
		// Returned as a new raw list on each call; the class calls this once, for the
		// primaryOptions field.
		return primaryOptions;
	}

	/**
	 * Writes a preset file whose first line is the given name, followed by the XML that
	 * PreferencesIO.toXml returns for secondaryOptions and the given fonts, with null as the
	 * middle argument. An IOException from opening, writing or closing is printed and not
	 * rethrown, so the caller gets no signal of failure.
	 */
	public static void writeSettingsFile(String filePath, String name, NamedItem[] options,
			Font[] fonts) {
		// The presets directory is passed to ensureDirectory before the writer opens the target
		// path.
		CanvasRenderer.ensureDirectory(presetsDir.getAbsolutePath());
		try {
			FileWriter out = new FileWriter(filePath);
			out.write(name + "\n");
			// The XML text follows directly after the name line; no further separator is written.
			String xml = PreferencesIO.toXml(secondaryOptions, null, fonts);
			out.write(xml);
			out.close();
			// Reached only when writing and closing both succeeded, because any IOException jumps
			// to the catch before this call; the written file is then handed to addFile on the
			// PaperSizes instance.
			PaperSizes.getInstance().addFile(new File(filePath));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same NamedItem requirement as the primary list. This is also the list applyOptionsTo walks
	 * and the list writeSettingsFile serializes, so an option added here is both copied into
	 * drawables and written into preset files.
	 */
	private static ArrayList buildSecondaryOptions() {
		ArrayList secondaryOptions = new ArrayList();
		secondaryOptions.add(printLandscape);
		secondaryOptions.add(aromaticStyle);
		secondaryOptions.add(aromaticCirclePercentage);
		secondaryOptions.add(chargesDrawCircles);
		secondaryOptions.add(hydrogensAddAsAtoms);
		secondaryOptions.add(bondsEnds1);
		secondaryOptions.add(bondsDoubleSymmetry);
		secondaryOptions.add(bondsLineThickness);
		secondaryOptions.add(bondsTextureThickness);
		secondaryOptions.add(strokeStyle);
		secondaryOptions.add(bondsUnsaturatedSpacing);
		secondaryOptions.add(bondsUnsaturatedSpacingRelative);
		secondaryOptions.add(bondsClipAngle);
		secondaryOptions.add(bondsLength);
		secondaryOptions.add(bondsUseGradient);
		secondaryOptions.add(angstromsPerBondLength);
		secondaryOptions.add(bondsBoldThickness);
		secondaryOptions.add(bondsHashSpacing);
		secondaryOptions.add(bondsHashWidth);
		secondaryOptions.add(bondsHashOffset);
		secondaryOptions.add(arrowSize);
		secondaryOptions.add(arrowAngle);
		// arrowsFill is private, so this list is how code outside the class reaches it.
		secondaryOptions.add(arrowsFill);
		secondaryOptions.add(dynamicBracketWidth);
		secondaryOptions.add(hydrogensAddToCarbons);
		secondaryOptions.add(elementsDrawCircles);
		secondaryOptions.add(elementColor);
		secondaryOptions.add(radiusConvention);
		secondaryOptions.add(elementCircleConstantRadius);
		secondaryOptions.add(elementCircleBorderWidth);
		secondaryOptions.add(bondsWedgeThickness);
		secondaryOptions.add(bondsAbsoluteUnsaturatedWidth);
		secondaryOptions.add(bondsEvenThinHashes);
		secondaryOptions.add(radicalsRadius);
		secondaryOptions.add(radicalsSeparation);
		// displayFont is a FontSetting, the only font-valued entry in either list.
		secondaryOptions.add(displayFont);
		secondaryOptions.add(carbonsHiddenAngle);
		secondaryOptions.add(carbonsViewLabels);
		secondaryOptions.add(pageWidth);
		secondaryOptions.add(pageHeight);
		// These two page counts are in this list, but initializeAll skips them, so a reset keeps
		// the current page grid while loadAll and saveAll still restore and store them.
		secondaryOptions.add(pageRowCount);
		secondaryOptions.add(pageColumnCount);
		secondaryOptions.add(marginTop);
		secondaryOptions.add(marginLeft);
		secondaryOptions.add(marginBottom);
		secondaryOptions.add(marginRight);
		secondaryOptions.add(attributesDistance);
		secondaryOptions.add(bondsClearOverlaps);
		secondaryOptions.add(atomsLabelBuffer);
		secondaryOptions.add(labelsVerticalAlignment);
		secondaryOptions.add(bondsOverlapBuffer);
		secondaryOptions.add(colorText);
		secondaryOptions.add(colorAtomText);
		secondaryOptions.add(colorAttributeText);
		secondaryOptions.add(colorBackground);
		secondaryOptions.add(colorBond);
		secondaryOptions.add(colorFill);
		secondaryOptions.add(colorOther);
		secondaryOptions.add(colorPlots);
		secondaryOptions.add(colorGeneral);
		secondaryOptions.add(bondsDoubleRingOrientation);
		secondaryOptions.add(renderRingsBondsFavorAromatics);
		secondaryOptions.add(labelsTextHorizontalBuffer);
		secondaryOptions.add(labelsTextVerticalBuffer);
		secondaryOptions.add(superscriptShift);
		secondaryOptions.add(subscriptShift);
		secondaryOptions.add(atomTokenStacking);
		secondaryOptions.add(renderLabelStackingLoneAndTerminal);
		secondaryOptions.add(renderBondsSlashCovalentBonds);
		secondaryOptions.add(shapesAddInFrontOfAtoms);
		secondaryOptions.add(closePaths);
		secondaryOptions.add(rulersShowMajorTicks);
		secondaryOptions.add(rulersShowMinorTicks);
		secondaryOptions.add(rulersShowMeasurements);
		secondaryOptions.add(shadowTranslation);
		secondaryOptions.add(shadowAngle);
		secondaryOptions.add(shadowOpacity);
		secondaryOptions.add(shapeStrokeWidth);
		secondaryOptions.add(shapesHashSpacing);
		secondaryOptions.add(shapesHashWidth);
		secondaryOptions.add(shapesHashOffset);
		secondaryOptions.add(bracketWideness);
		secondaryOptions.add(roundedRectangleArcHeight);
		secondaryOptions.add(roundedRectangleArcWidth);
		secondaryOptions.add(bondsArrowIndent);
		secondaryOptions.add(bondsArrowLength);
		secondaryOptions.add(bondsArrowAngle);
		secondaryOptions.add(plotsHashed);
		secondaryOptions.add(reactionsAutomaticPluses);
		secondaryOptions.add(plotsStrokeWidth);
		secondaryOptions.add(plotsHashSpacing);
		secondaryOptions.add(plotsHashWidth);
		secondaryOptions.add(plotsHashOffset);
		secondaryOptions.add(reactionsTextBuffer);
		secondaryOptions.add(reactionsConstituentBuffer);
		secondaryOptions.add(reactionsDoubleLineSpacing);
		secondaryOptions.add(attributeFontSizeReduction);
		secondaryOptions.add(orbitalsLengthMultiplier);
		secondaryOptions.add(orbitalsStrokeShadedLobes);
		secondaryOptions.add(bondsRetractDoubleFromHeteroatom);
		secondaryOptions.add(renderSpectraShowGrid);
		secondaryOptions.add(renderSpectraShowIntegration);
		secondaryOptions.add(colorPlotsGrid);
		secondaryOptions.add(colorPlotsIntegration);
		secondaryOptions.add(spectraGridLineWidth);
		secondaryOptions.add(spectraIntegrationLineWidth);
		secondaryOptions.add(shapesDrawBorder);
		secondaryOptions.add(rulerUnit);
		secondaryOptions.add(bondsWavyLength);
		secondaryOptions.add(bondsZigzagLength);
		secondaryOptions.add(bondsRetractDoubleFromTerminal);
		secondaryOptions.add(atomsShowImplicitHydrogens);
		secondaryOptions.add(atomsShowTerminalCarbonLabels1);
		secondaryOptions.add(atomsShowAttributedCarbonLabels);
		secondaryOptions.add(adjustBondJoins);
		secondaryOptions.add(bondsUseSplit);
		secondaryOptions.add(shapesPaintFill);
		secondaryOptions.add(stereochemistryUseItalicsAndParenthesis);
		secondaryOptions.add(zeroBondDotSize);
		secondaryOptions.add(renderBondsDoubleCisInterior);
		secondaryOptions.add(renderLabelBoundsStyle);
		secondaryOptions.add(drawingBondAutoevenHashes);
		secondaryOptions.add(renderBondsLewisStyle);
		secondaryOptions.add(renderChargeCircleLinewidth);
		secondaryOptions.add(colorShadow);
		secondaryOptions.add(renderTextMinimizeLineSpacing);
		// Returned for the secondaryOptions field, which is built once after primaryOptions.
		return secondaryOptions;
	}

	/**
	 * Finds the directory holding ChemDoodle.jar on Windows, or the CHEMDOODLE_DIR directory on Linux.
	 */
	private static String findJarDirectory() {
		// Starts empty; on Windows it is overwritten by each class path entry until one contains
		// the jar name. On a system that is neither Windows nor Linux, or on Linux without the
		// CHEMDOODLE_DIR environment variable, it stays empty.
		String directory = "";
		if (AppSettings.osWindows.value) {
			String javaClassPath = System.getProperty("java.class.path");
			// Windows class path entries are separated by ';', so each token is one path.
			StringTokenizer tokenizer = new StringTokenizer(javaClassPath, ";");
			// Stops at the first entry containing the jar name. If none does, directory ends up
			// holding the last entry, or stays empty for an empty class path, and the check below
			// returns empty either way.
			while (tokenizer.hasMoreTokens() && !directory.contains("ChemDoodle.jar")) {
				directory = tokenizer.nextToken();
			}
			// Keeps the text before the first occurrence of the jar name, so an entry made of
			// "C:\app\lib\" followed by the jar name leaves "C:\app\lib\".
			if (directory.contains("ChemDoodle.jar")) {
				// keep everything before the jar name
				directory = directory.substring(0, directory.indexOf("ChemDoodle.jar"));
			} else {
				return "";
			}
		} else if (AppSettings.osLinux.value && System.getenv("CHEMDOODLE_DIR") != null) {
			// The appended "/" lets the path fields join names such as "resources" directly; the
			// environment variable is read twice, once for the null check and once here.
			directory = System.getenv("CHEMDOODLE_DIR") + "/";
		}
		return directory;
	}

	/**
	 * Opens the bundled TrueType file through CanvasRenderer.getResourceStream and creates a font
	 * from it. Font.createFont returns a plain font of point size 1, so a larger size has to be
	 * derived before the font is drawn with.
	 */
	private static Font loadDejaVuFont() {
		Font dejaVuFont = null;
		try {
			BufferedInputStream stream = new BufferedInputStream(
					CanvasRenderer.getResourceStream("materials/fonts/DejaVuSans.ttf"));
			// If createFont throws, the exception is printed and null is returned; if only close
			// throws, the font already created is still returned.
			dejaVuFont = Font.createFont(Font.TRUETYPE_FONT, stream);
			stream.close();
		} catch (FontFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return dejaVuFont;
	}

	/**
	 * Calls reset on each primary option, then on each secondary option except the page row and
	 * column counts, whose current values are kept.
	 */
	public static void initializeAll() {
		for (NamedItem option : (ArrayList<NamedItem>) primaryOptions) {
			option.reset();
		}
		for (NamedItem option : (ArrayList<NamedItem>) secondaryOptions) {
			// Compared by reference, which works because the list holds these exact field objects.
			if (option == pageRowCount || option == pageColumnCount) {
				continue;
			}
			option.reset();
		}
	}

	/**
	 * Calls restore on every primary option and then every secondary option, including the two
	 * page counts that initializeAll skips.
	 */
	public static void loadAll() {
		for (NamedItem option : (ArrayList<NamedItem>) primaryOptions) {
			option.restore();
		}
		for (NamedItem option : (ArrayList<NamedItem>) secondaryOptions) {
			option.restore();
		}
	}

	/**
	 * Calls store on every option of both lists in the same order as loadAll, primary options
	 * first.
	 */
	public static void saveAll() {
		for (NamedItem option : (ArrayList<NamedItem>) primaryOptions) {
			option.store();
		}
		for (NamedItem option : (ArrayList<NamedItem>) secondaryOptions) {
			option.store();
		}
	}

	/**
	 * Copies each secondary option into every child of the drawable whose name equals the
	 * option's, skipping options contained in undos; a null undos skips nothing. Every matching
	 * child is updated, not only the first, children with no matching option are untouched, and
	 * the work grows with the number of options times the number of children.
	 */
	public static void applyOptionsTo(Drawable drawable, ArrayList undos) {
		for (NamedItem option : (ArrayList<NamedItem>) secondaryOptions) {
			// contains compares with equals, so undos has to hold the same option objects, or
			// equal ones, for them to be skipped.
			if (undos != null && undos.contains(option))
				continue;
			for (NamedItem other : (ArrayList<NamedItem>) drawable.getChildren()) {
				if (other.getName().equals(option.getName())) {
					other.copyFrom(option);
				}
			}
		}
	}

	/**
	 * Single-option form of applyOptionsTo. It does not consult either list, so it also works for
	 * options outside secondaryOptions, and it has no exclusion list.
	 */
	public static void applyOptionTo(NamedItem option, Drawable drawable) {
		for (NamedItem other : (ArrayList<NamedItem>) drawable.getChildren()) {
			if (other.getName().equals(option.getName())) {
				other.copyFrom(option);
			}
		}
	}

	/**
	 * The private constructor keeps the class from being instantiated; all of its members are
	 * reached statically.
	 */
	private AppSettings() {
	}
}
