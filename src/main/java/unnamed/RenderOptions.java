/*
 * Holds the settings used to render a drawing, one object per setting, each declared with a
 * default value and a key string. They are grouped as general, light and projection, atoms, bonds,
 * proteins, nucleics, macromolecules, surfaces, crystals, plots, text, shapes, compass and
 * measurement. The constructor overwrites a subset of these defaults from one of two static
 * setting stores and appends each setting it writes to the options list, so the list's order
 * follows the constructor's statements. Getters return the setting objects themselves, so a
 * caller's change is seen by every holder of the instance.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

public final class RenderOptions {

    /**
     * Background colour, default white. Both constructor branches overwrite it, from
     * Preferences.colorBackground or AppSettings.colorBackground, and both add it to options
     * first.
     */
    private final ColorProperty backgroundColor = new ColorProperty(Color.WHITE, "backgroundColor", "");
    /**
     * Scale and rotation start at 1 and 0. Only the AppSettings branch lists them, after writing
     * these same values back into them.
     */
    private final FloatSetting scale = new FloatSetting(1, "scale", "");
    private final FloatSetting rotateAngle = new FloatSetting(0, "rotateAngle", "");
    
    //2D
    private final FloatSetting bondLength2D = new FloatSetting((float) 20, "bondLength_2D", "");
    /**
     * Default bond length 20 and this ratio 1.25. Only the AppSettings branch copies and lists
     * them, and its bondsLength is also the divisor for the 2D saturation width and wedge
     * thickness.
     */
    private final FloatSetting angstromsPerBondLength = new FloatSetting((float) 1.25, "angstromsPerBondLength", "");
    
    //3D
    private final VectorProperty lightDirection3D = new VectorProperty(new float[] { -0.1f, -0.1f, -1 }, "lightDirection_3D", "");
    /**
     * The light direction just above keeps its default vector (-0.1, -0.1, -1) in the Preferences
     * branch, which lists it without writing to it. This diffuse colour and the specular one below
     * come from renderLightColorDiffuse and renderLightColorSpecular.
     */
    private final ColorProperty lightDiffuseColor3D = new ColorProperty(Color.WHITE, "lightDiffuseColor_3D", "");
    private final ColorProperty lightSpecularColor3D = new ColorProperty(Color.WHITE, "lightSpecularColor_3D", "");
    /**
     * Default true; the Preferences branch derives it from an integer rather than copying a
     * boolean.
     */
    private final BooleanOption projectionPerspective3D = new BooleanOption(true, "projectionPerspective_3D", "");
    private final FloatSetting projectionVerticalFieldOfView3D = new FloatSetting((float) 45, "projectionVerticalFieldOfView_3D", "");
    private final FloatSetting projectionOrthoWidth3D = new FloatSetting((float) 40, "projectionOrthoWidth_3D", "");
    private final FloatSetting projectionWidthHeightRatio3D = new FloatSetting(1f, "projectionWidthHeightRatio_3D", "");
    private final FloatSetting projectionFrontCulling3D = new FloatSetting((float) 0.1, "projectionFrontCulling_3D", "");
    private final FloatSetting projectionBackCulling3D = new FloatSetting((float) 10000, "projectionBackCulling_3D", "");
    private final BooleanOption cullBackFace3D = new BooleanOption(true, "cullBackFace_3D", "");
    private final IntegerOption fogMode3D = new IntegerOption(0, "fog_mode_3D", "");
    private final ColorProperty fogColor3D = new ColorProperty(Color.BLACK, "fog_color_3D", "");
    private final FloatSetting fogStart3D = new FloatSetting(0, "fog_start_3D", "");
    private final FloatSetting fogEnd3D = new FloatSetting(1, "fog_end_3D", "");
    private final FloatSetting fogDensity3D = new FloatSetting(1, "fog_density_3D", "");
    
    /**
     * Default true. The AppSettings branch writes a constant true here and for bondsDisplay,
     * whereas the Preferences branch copies renderAtoms and renderBonds.
     */
    private final BooleanOption atomsDisplay = new BooleanOption(true, "atoms_display", "");
    /**
     * Default black; replaced by renderAtomsColorDiffuse in the Preferences branch or by
     * colorAtomText in the AppSettings branch.
     */
    private final ColorProperty atomsColor = new ColorProperty(Color.BLACK, "atoms_color", "");
    
    //2D
    private final FloatSetting atomsFontSize2D = new FloatSetting(12, "atoms_font_size_2D", "");
    /**
     * Font size 12 above and family Helvetica are defaults that the AppSettings branch replaces
     * from displayFont, together with the bold and italic flags below.
     */
    private final StringSetting atomsFontFamilies2D = new StringSetting("Helvetica", "atoms_font_families_2D", true, "");
    private final BooleanOption atomsFontBold2D = new BooleanOption(false, "atoms_font_bold_2D", "");
    private final BooleanOption atomsFontItalic2D = new BooleanOption(false, "atoms_font_italic_2D", "");
    /**
     * Circle flag, diameter 10 and border width 1 by default; the AppSettings branch copies
     * elementsDrawCircles, elementCircleConstantRadius and elementCircleBorderWidth into them as
     * they are.
     */
    private final BooleanOption atomsCircles2D = new BooleanOption(false, "atoms_circles_2D", "");
    private final FloatSetting atomsCircleDiameter2D = new FloatSetting(10, "atoms_circleDiameter_2D", "");
    private final FloatSetting atomsCircleBorderWidth2D = new FloatSetting(1, "atoms_circleBorderWidth_2D", "");
    /**
     * Both branches set these two flags from an elementColor integer (Preferences or AppSettings),
     * and the bond colour flags further down reuse that same integer.
     */
    private final BooleanOption atomsUseJMOLColors = new BooleanOption(false, "atoms_useJMOLColors", "");
    private final BooleanOption atomsUsePYMOLColors = new BooleanOption(false, "atoms_usePYMOLColors", "");
    private final BooleanOption atomsImplicitHydrogens2D = new BooleanOption(true, "atoms_implicitHydrogens_2D", "");
    private final BooleanOption atomsDisplayTerminalCarbonLabels2D = new BooleanOption(false, "atoms_displayTerminalCarbonLabels_2D", "");
    /**
     * Set from the same carbonsViewLabels integer as atomsDisplayAllCarbonLabels2D, with a lower
     * threshold; the attributed and terminal carbon flags copy booleans instead.
     */
    private final BooleanOption atomsShowHiddenCarbons2D = new BooleanOption(true, "atoms_showHiddenCarbons_2D", "");
    private final BooleanOption atomsShowAttributedCarbons2D = new BooleanOption(true, "atoms_showAttributedCarbons_2D", "");
    private final BooleanOption atomsDisplayAllCarbonLabels2D = new BooleanOption(false, "atoms_displayAllCarbonLabels_2D", "");
    private final FloatSetting atomsLonePairDistance2D = new FloatSetting(8, "atoms_lonePairDistance_2D", "");
    private final FloatSetting atomsLonePairSpread2D = new FloatSetting(4, "atoms_lonePairSpread_2D", "");
    private final FloatSetting atomsLonePairDiameter2D = new FloatSetting(1, "atoms_lonePairDiameter_2D", "");
    private final BooleanOption atomsHBlack2D = new BooleanOption(true, "atoms_HBlack_2D", "");
    
    //3D
    private final IntegerOption atomsResolution3D = new IntegerOption(60, "atoms_resolution_3D", "");
    /**
     * Default sphere diameter 0.8. The Preferences branch fills this, the resolution above and the
     * VDW flag and multiplier below.
     */
    private final FloatSetting atomsSphereDiameter3D = new FloatSetting((float) 0.8, "atoms_sphereDiameter_3D", "");
    private final BooleanOption atomsUseVDWDiameters3D = new BooleanOption(false, "atoms_useVDWDiameters_3D", "");
    private final FloatSetting atomsVdwMultiplier3D = new FloatSetting(1, "atoms_vdwMultiplier_3D", "");
    /**
     * The three atom material values (ambient, specular, shininess 32) are copied from
     * renderAtomsColorAmbient, renderAtomsColorSpecular and renderAtomsShininess in the
     * Preferences branch only.
     */
    private final ColorProperty atomsMaterialAmbientColor3D = new ColorProperty(Color.BLACK, "atoms_materialAmbientColor_3D", "");
    private final ColorProperty atomsMaterialSpecularColor3D = new ColorProperty(new NamedColor("#555555"), "atoms_materialSpecularColor_3D", "");
    private final IntegerOption atomsMaterialShininess3D = new IntegerOption(32, "atoms_materialShininess_3D", "");
    private final BooleanOption atomsNonBondedAsStars3D = new BooleanOption(false, "atoms_nonBondedAsStars_3D", "");
    private final BooleanOption atomsDisplayLabels3D = new BooleanOption(false, "atoms_displayLabels_3D", "");
    
    private final BooleanOption bondsDisplay = new BooleanOption(true, "bonds_display", "");
    /**
     * Default black; replaced by renderBondsColor or by AppSettings.colorBond.
     */
    private final ColorProperty bondsColor = new ColorProperty(Color.BLACK, "bonds_color", "");
    
    //2D
    private final FloatSetting bondsWidth2D = new FloatSetting((float) 1, "bonds_width_2D", "");
    /**
     * Default 0.2 is relative to the bond length, not an absolute width; the AppSettings branch
     * keeps it relative by dividing absolute spacings by bondsLength.
     */
    private final FloatSetting bondsSaturationWidth2D = new FloatSetting((float) 0.2, "bonds_saturationWidth_2D", "");
    /**
     * One of three keywords, default round; the AppSettings branch maps an integer setting onto
     * it.
     */
    private final StringSetting bondsEnds2D = new StringSetting("round", "bonds_ends_2D", true, "");
    /**
     * Unlike the atom colour flags, these two bond flags are written under extra conditions in
     * both branches.
     */
    private final BooleanOption bondsUseJMOLColors = new BooleanOption(false, "bonds_useJMOLColors", "");
    private final BooleanOption bondsUsePYMOLColors = new BooleanOption(false, "bonds_usePYMOLColors", "");
    private final BooleanOption bondsColorGradient = new BooleanOption(false, "bonds_colorGradient", "");
    /**
     * 60 degrees in radians, about 1.0472. The AppSettings branch copies bondsClipAngle over it
     * without conversion, so the stored unit is whatever that setting holds.
     */
    private final FloatSetting bondsSaturationAngle2D = new FloatSetting((float) (60 / 180.0 * Math.PI), "bonds_saturationAngle_2D", "");
    private final BooleanOption bondsSymmetrical2D = new BooleanOption(false, "bonds_symmetrical_2D", "");
    private final BooleanOption bondsClearOverlaps2D = new BooleanOption(false, "bonds_clearOverlaps_2D", "");
    /**
     * Default 0.5. The AppSettings branch writes 0.5 again rather than reading a setting, then
     * lists it.
     */
    private final FloatSetting bondsOverlapClearWidth2D = new FloatSetting((float) 0.5, "bonds_overlapClearWidth_2D", "");
    private final FloatSetting bondsAtomLabelBuffer2D = new FloatSetting((float) 1, "bonds_atomLabelBuffer_2D", "");
    /**
     * Default 0.22, relative to bond length; the AppSettings branch produces this from an absolute
     * thickness.
     */
    private final FloatSetting bondsWedgeThickness2D = new FloatSetting((float) 0.22, "bonds_wedgeThickness_2D", "");
    private final FloatSetting bondsHashWidth2D = new FloatSetting((float) 1, "bonds_hashWidth_2D", "");
    private final FloatSetting bondsHashSpacing2D = new FloatSetting((float) 2.5, "bonds_hashSpacing_2D", "");
    private final FloatSetting bondsDotSize2D = new FloatSetting((float) 2, "bonds_dotSize_2D", "");
    private final BooleanOption bondsLewisStyle2D = new BooleanOption(false, "bonds_lewisStyle_2D", "");
    
    //3D
    private final BooleanOption bondsShowBondOrders3D = new BooleanOption(false, "bonds_showBondOrders_3D", "");
    private final IntegerOption bondsResolution3D = new IntegerOption(60, "bonds_resolution_3D", "");
    private final BooleanOption bondsRenderAsLines3D = new BooleanOption(false, "bonds_renderAsLines_3D", "");
    /**
     * Default 0.3. The Preferences branch writes it together with the bond order, resolution and
     * line flags above, which it copies as they are.
     */
    private final FloatSetting bondsCylinderDiameter3D = new FloatSetting((float) 0.3, "bonds_cylinderDiameter_3D", "");
    private final IntegerOption bondsPillLatitudeResolution3D = new IntegerOption(10, "bonds_pillLatitudeResolution_3D", "");
    private final IntegerOption bondsPillLongitudeResolution3D = new IntegerOption(20, "bonds_pillLongitudeResolution_3D", "");
    private final FloatSetting bondsPillHeight3D = new FloatSetting((float) 0.3, "bonds_pillHeight_3D", "");
    private final FloatSetting bondsPillSpacing3D = new FloatSetting((float) 0.1, "bonds_pillSpacing_3D", "");
    private final FloatSetting bondsPillDiameter3D = new FloatSetting((float) 0.3, "bonds_pillDiameter_3D", "");
    /**
     * Bond material colours and shininess come from renderBondsColorAmbient,
     * renderBondsColorSpecular and renderBondsShininess in the Preferences branch.
     */
    private final ColorProperty bondsMaterialAmbientColor3D = new ColorProperty(new NamedColor("#222222"), "bonds_materialAmbientColor_3D", "");
    private final ColorProperty bondsMaterialSpecularColor3D = new ColorProperty(new NamedColor("#555555"), "bonds_materialSpecularColor_3D", "");
    private final IntegerOption bondsMaterialShininess3D = new IntegerOption(32, "bonds_materialShininess_3D", "");
    
    private final BooleanOption proteinsDisplayRibbon3D = new BooleanOption(true, "proteins_displayRibbon", "");
    private final BooleanOption proteinsDisplayBackbone3D = new BooleanOption(false, "proteins_displayBackbone", "");
    private final FloatSetting proteinsBackboneThickness3D = new FloatSetting((float) 1.5, "proteins_backboneThickness", "");
    private final ColorProperty proteinsBackboneColor3D = new ColorProperty(new NamedColor("#CCCCCC"), "proteins_backboneColor", "");
    private final BooleanOption proteinsRibbonCartoonize3D = new BooleanOption(false, "proteins_ribbonCartoonize", "");
    private final StringSetting proteinsResidueColor3D = new StringSetting("none", "proteins_residueColor", true, "");
    private final ColorProperty proteinsPrimaryColor3D = new ColorProperty(new NamedColor("#FF0D0D"), "proteins_primaryColor", "");
    private final ColorProperty proteinsSecondaryColor3D = new ColorProperty(new NamedColor("#FFFF30"), "proteins_secondaryColor", "");
    private final ColorProperty proteinsRibbonCartoonHelixPrimaryColor3D = new ColorProperty(new NamedColor("#00E740"), "proteins_ribbonCartoonHelixPrimaryColor", "");
    private final ColorProperty proteinsRibbonCartoonHelixSecondaryColor3D = new ColorProperty(new NamedColor("#9905FF"), "proteins_ribbonCartoonHelixSecondaryColor", "");
    private final ColorProperty proteinsRibbonCartoonSheetColor3D = new ColorProperty(new NamedColor("#E8BB99"), "proteins_ribbonCartoonSheetColor", "");
    private final FloatSetting proteinsRibbonThickness3D = new FloatSetting((float) 0.2, "proteins_ribbonThickness", "");
    private final IntegerOption proteinsVerticalResolution3D = new IntegerOption(10, "proteins_verticalResolution", "");
    private final IntegerOption proteinsHorizontalResolution3D = new IntegerOption(9, "proteins_horizontalResolution", "");
    private final ColorProperty proteinsMaterialAmbientColor3D = new ColorProperty(new NamedColor("#222222"), "proteins_materialAmbientColor_3D", "");
    private final ColorProperty proteinsMaterialSpecularColor3D = new ColorProperty(new NamedColor("#555555"), "proteins_materialSpecularColor_3D", "");
    private final IntegerOption proteinsMaterialShininess3D = new IntegerOption(32, "proteins_materialShininess_3D", "");

    private final BooleanOption nucleicsDisplayTube3D = new BooleanOption(true, "nucleics_display", "");
    private final ColorProperty nucleicsTubeColor3D = new ColorProperty(new NamedColor("#CCCCCC"), "nucleics_tubeColor", "");
    private final ColorProperty nucleicsBaseColor3D = new ColorProperty(new NamedColor("#C10000"), "nucleics_baseColor", "");
    private final StringSetting nucleicsResidueColor3D = new StringSetting("none", "nucleics_residueColor", true, "");
    private final FloatSetting nucleicsTubeThickness3D = new FloatSetting((float) 1.5, "nucleics_tubeThickness", "");
    private final IntegerOption nucleicsTubeResolution3D = new IntegerOption(60, "nucleics_tubeResolution_3D", "");
    private final IntegerOption nucleicsVerticalResolution3D = new IntegerOption(10, "nucleics_verticalResolution", "");
    private final ColorProperty nucleicsMaterialAmbientColor3D = new ColorProperty(new NamedColor("#222222"), "nucleics_materialAmbientColor_3D", "");
    private final ColorProperty nucleicsMaterialSpecularColor3D = new ColorProperty(new NamedColor("#555555"), "nucleics_materialSpecularColor_3D", "");
    private final IntegerOption nucleicsMaterialShininess3D = new IntegerOption(32, "nucleics_materialShininess_3D", "");

    private final BooleanOption macromoleculesDisplayAtoms3D = new BooleanOption(false, "macro_displayAtoms", "");
    private final BooleanOption macromoleculesDisplayBonds3D = new BooleanOption(false, "macro_displayBonds", "");
    private final IntegerOption macromoleculesAtomToLigandDistance3D = new IntegerOption(-1, "macro_atomToLigandDistance", "");
    private final BooleanOption macromoleculesShowWater3D = new BooleanOption(false, "macro_showWater", "");
    private final BooleanOption macromoleculesColorByChain3D = new BooleanOption(false, "macro_colorByChain", "");
    private final StringSetting macromoleculesRainbowColors3D = new StringSetting(null, "macro_rainbowColors", true, "");

    
    private final BooleanOption surfacesDisplay3D = new BooleanOption(true, "surfaces_display", "");
    private final StringSetting surfacesStyle3D = new StringSetting("Dot", "surfaces_style", true, "");
    private final ColorProperty surfacesColor3D = new ColorProperty(new NamedColor("#E9B862"), "surfaces_color", "");
    private final ColorProperty surfacesMaterialAmbientColor3D = new ColorProperty(Color.BLACK, "surfaces_materialAmbientColor_3D", "");
    private final ColorProperty surfacesMaterialSpecularColor3D = new ColorProperty(Color.BLACK, "surfaces_materialSpecularColor_3D", "");
    private final IntegerOption surfacesMaterialShininess3D = new IntegerOption(32, "surfaces_materialShininess_3D", "");

    
    private final BooleanOption crystalsDisplayUnitCell = new BooleanOption(true, "crystals_displayUnitCell", "");
    private final ColorProperty crystalsUnitCellColor = new ColorProperty(Color.GREEN, "crystals_unitCellColor", "");
    private final FloatSetting crystalsUnitCellLineWidth = new FloatSetting(1, "crystals_unitCellLineWidth", "");
    
    /**
     * Plot settings are written only by the AppSettings branch; an instance built from Preferences
     * keeps all of them at these defaults and leaves them out of options.
     */
    private final ColorProperty plotsColor = new ColorProperty(Color.BLACK, "plots_color", "");
    private final FloatSetting plotsWidth = new FloatSetting(1.0f, "plots_width", "");
    private final BooleanOption plotsShowIntegration = new BooleanOption(false, "plots_showIntegration", "");
    private final ColorProperty plotsIntegrationColor = new ColorProperty(new NamedColor("#C10000"), "plots_integrationColor", "");
    private final FloatSetting plotsIntegrationLineWidth = new FloatSetting(1, "plots_integrationLineWidth", "");
    private final BooleanOption plotsShowGrid = new BooleanOption(false, "plots_showGrid", "");
    private final ColorProperty plotsGridColor = new ColorProperty(new NamedColor("gray"), "plots_gridColor", "");
    private final FloatSetting plotsGridLineWidth = new FloatSetting(0.5f, "plots_gridLineWidth", "");
    private final BooleanOption plotsShowYAxis = new BooleanOption(true, "plots_showYAxis", "");
    private final BooleanOption plotsFlipXAxis = new BooleanOption(false, "plots_flipXAxis", "");
    
    
    /**
     * Text defaults are size 12, Helvetica, not bold or italic. The constructor writes only size,
     * family and colour, and only in the AppSettings branch.
     */
    private final FloatSetting textFontSize = new FloatSetting(12, "text_font_size", "");
    private final StringSetting textFontFamilies = new StringSetting("Helvetica", "text_font_families", true, "");
    private final BooleanOption textFontBold = new BooleanOption(false, "text_font_bold", "");
    private final BooleanOption textFontItalic = new BooleanOption(false, "text_font_italic", "");
    private final BooleanOption textFontStroke3D = new BooleanOption(true, "text_font_stroke_3D", "");
    private final ColorProperty textColor = new ColorProperty(Color.BLACK, "text_color", "");
    
    /**
     * Both branches write the shape colour and line width, from renderShapesStrokesColor and
     * renderShapesStrokeWidth or from colorOther and shapeStrokeWidth. The arrow length below is
     * written only from arrowSize.
     */
    private final ColorProperty shapesColor = new ColorProperty(Color.BLACK, "shapes_color", "");
    private final FloatSetting shapesLineWidth2D = new FloatSetting(1, "shapes_lineWidth_2D", "");
    private final FloatSetting shapesArrowLength2D = new FloatSetting(8, "shapes_arrowLength_2D", "");
    
    private final BooleanOption compassDisplay3D = new BooleanOption(false, "compass_display", "");
    private final ColorProperty compassAxisXColor3D = new ColorProperty(Color.RED, "compass_axisXColor_3D", "");
    private final ColorProperty compassAxisYColor3D = new ColorProperty(Color.GREEN, "compass_axisYColor_3D", "");
    private final ColorProperty compassAxisZColor3D = new ColorProperty(Color.BLUE, "compass_axisZColor_3D", "");
    private final FloatSetting compassSize3D = new FloatSetting((float) 30, "compass_size_3D", "");
    private final IntegerOption compassResolution3D = new IntegerOption(10, "compass_resolution_3D", "");
    private final BooleanOption compassDisplayText3D = new BooleanOption(true, "compass_displayText_3D", "");
    private final IntegerOption compassType3D = new IntegerOption(0, "compass_type_3D", "");
    
    private final BooleanOption measurementUpdate3D = new BooleanOption(false, "measurement_update_3D", "");
    private final IntegerOption measurementAngleBands3D = new IntegerOption(10, "measurement_angleBands_3D", "");
    private final BooleanOption measurementDisplayText3D = new BooleanOption(true, "measurement_displayText_3D", "");

    /**
     * Raw list that can mix ColorProperty, FloatSetting, IntegerOption, BooleanOption,
     * StringSetting and VectorProperty objects, filled in constructor order. Each listed object is
     * the same instance the matching getter returns.
     */
    private final ArrayList options = new ArrayList();

    /**
     * Returns the list itself, not a copy, so additions or removals by a caller change this
     * object's list too.
     */
    public final ArrayList getOptions() {
        return options;
    }

    /**
     * Like the other getters, this returns the setting object, so writing its colour or value
     * changes the setting for every holder of this RenderOptions.
     */
    public final ColorProperty getBackgroundColor() {
        return backgroundColor;
    }

    public final FloatSetting getScale() {
        return scale;
    }

    public final FloatSetting getRotateAngle() {
        return rotateAngle;
    }

    public final FloatSetting getBondLength2D() {
        return bondLength2D;
    }

    public final FloatSetting getAngstromsPerBondLength() {
        return angstromsPerBondLength;
    }

    public final ColorProperty getLightDiffuseColor3D() {
        return lightDiffuseColor3D;
    }

    public final ColorProperty getLightSpecularColor3D() {
        return lightSpecularColor3D;
    }

    public final BooleanOption getAtomsDisplay() {
        return atomsDisplay;
    }

    public final ColorProperty getAtomsColor() {
        return atomsColor;
    }

    public final FloatSetting getAtomsFontSize2D() {
        return atomsFontSize2D;
    }

    public final StringSetting getAtomsFontFamilies2D() {
        return atomsFontFamilies2D;
    }

    public final BooleanOption getAtomsCircles2D() {
        return atomsCircles2D;
    }

    public final FloatSetting getAtomsCircleDiameter2D() {
        return atomsCircleDiameter2D;
    }

    public final FloatSetting getAtomsCircleBorderWidth2D() {
        return atomsCircleBorderWidth2D;
    }

    public final BooleanOption getAtomsUseJMOLColors() {
        return atomsUseJMOLColors;
    }

    public final BooleanOption getAtomsImplicitHydrogens2D() {
        return atomsImplicitHydrogens2D;
    }

    public final BooleanOption getAtomsDisplayTerminalCarbonLabels2D() {
        return atomsDisplayTerminalCarbonLabels2D;
    }

    public final BooleanOption getAtomsShowHiddenCarbons2D() {
        return atomsShowHiddenCarbons2D;
    }

    public final IntegerOption getAtomsResolution3D() {
        return atomsResolution3D;
    }

    public final FloatSetting getAtomsSphereDiameter3D() {
        return atomsSphereDiameter3D;
    }

    public final BooleanOption getAtomsUseVDWDiameters3D() {
        return atomsUseVDWDiameters3D;
    }

    public final FloatSetting getAtomsVdwMultiplier3D() {
        return atomsVdwMultiplier3D;
    }

    public final ColorProperty getAtomsMaterialAmbientColor3D() {
        return atomsMaterialAmbientColor3D;
    }

    public final ColorProperty getAtomsMaterialSpecularColor3D() {
        return atomsMaterialSpecularColor3D;
    }

    public final IntegerOption getAtomsMaterialShininess3D() {
        return atomsMaterialShininess3D;
    }

    public final BooleanOption getBondsDisplay() {
        return bondsDisplay;
    }

    public final ColorProperty getBondsColor() {
        return bondsColor;
    }

    public final FloatSetting getBondsWidth2D() {
        return bondsWidth2D;
    }

    public final FloatSetting getBondsSaturationWidth2D() {
        return bondsSaturationWidth2D;
    }

    public final StringSetting getBondsEnds2D() {
        return bondsEnds2D;
    }

    public final BooleanOption getBondsUseJMOLColors() {
        return bondsUseJMOLColors;
    }

    public final FloatSetting getBondsSaturationAngle2D() {
        return bondsSaturationAngle2D;
    }

    public final BooleanOption getBondsSymmetrical2D() {
        return bondsSymmetrical2D;
    }

    public final BooleanOption getBondsClearOverlaps2D() {
        return bondsClearOverlaps2D;
    }

    public final FloatSetting getBondsOverlapClearWidth2D() {
        return bondsOverlapClearWidth2D;
    }

    public final FloatSetting getBondsAtomLabelBuffer2D() {
        return bondsAtomLabelBuffer2D;
    }

    public final FloatSetting getBondsWedgeThickness2D() {
        return bondsWedgeThickness2D;
    }

    public final FloatSetting getBondsHashWidth2D() {
        return bondsHashWidth2D;
    }

    public final FloatSetting getBondsHashSpacing2D() {
        return bondsHashSpacing2D;
    }

    public final BooleanOption getBondsShowBondOrders3D() {
        return bondsShowBondOrders3D;
    }

    public final IntegerOption getBondsResolution3D() {
        return bondsResolution3D;
    }

    public final FloatSetting getBondsCylinderDiameter3D() {
        return bondsCylinderDiameter3D;
    }

    public final ColorProperty getBondsMaterialAmbientColor3D() {
        return bondsMaterialAmbientColor3D;
    }

    public final ColorProperty getBondsMaterialSpecularColor3D() {
        return bondsMaterialSpecularColor3D;
    }

    public final IntegerOption getBondsMaterialShininess3D() {
        return bondsMaterialShininess3D;
    }

    public final ColorProperty getPlotsColor() {
        return plotsColor;
    }

    public final FloatSetting getPlotsWidth() {
        return plotsWidth;
    }

    public final BooleanOption getPlotsShowIntegration() {
        return plotsShowIntegration;
    }

    public final ColorProperty getPlotsIntegrationColor() {
        return plotsIntegrationColor;
    }

    public final FloatSetting getPlotsIntegrationLineWidth() {
        return plotsIntegrationLineWidth;
    }

    public final BooleanOption getPlotsShowGrid() {
        return plotsShowGrid;
    }

    public final ColorProperty getPlotsGridColor() {
        return plotsGridColor;
    }

    public final FloatSetting getPlotsGridLineWidth() {
        return plotsGridLineWidth;
    }

    public final BooleanOption getPlotsShowYAxis() {
        return plotsShowYAxis;
    }

    public final BooleanOption getPlotsFlipXAxis() {
        return plotsFlipXAxis;
    }

    /** The plot settings the spectrum picker copies from the chosen spectrum. */
    public final BooleanOption getSpectrumSpec() {
        // Returns the same object as getPlotsFlipXAxis, so both getters see one value.
        return plotsFlipXAxis;
    }

    public final BooleanOption getYAxisSpec() {
        // Returns the same object as getPlotsShowYAxis; in the AppSettings branch that value is
        // set to true.
        return plotsShowYAxis;
    }

    public final FloatSetting getTextFontSize() {
        return textFontSize;
    }

    public final StringSetting getTextFontFamilies() {
        return textFontFamilies;
    }

    public final ColorProperty getTextColor() {
        return textColor;
    }

    public final VectorProperty getLightDirection3D() {
        return lightDirection3D;
    }

    public final BooleanOption getProjectionPerspective3D() {
        return projectionPerspective3D;
    }

    public final BooleanOption getAtomsFontBold2D() {
        return atomsFontBold2D;
    }

    public final BooleanOption getAtomsFontItalic2D() {
        return atomsFontItalic2D;
    }

    public final BooleanOption getAtomsUsePYMOLColors() {
        return atomsUsePYMOLColors;
    }

    public final BooleanOption getAtomsDisplayAllCarbonLabels2D() {
        return atomsDisplayAllCarbonLabels2D;
    }

    public final BooleanOption getBondsUsePYMOLColors() {
        return bondsUsePYMOLColors;
    }

    public final BooleanOption getBondsColorGradient() {
        return bondsColorGradient;
    }

    public final BooleanOption getBondsRenderAsLines3D() {
        return bondsRenderAsLines3D;
    }

    public final BooleanOption getAtomsDisplayLabels3D() {
        return atomsDisplayLabels3D;
    }

    public final FloatSetting getBondsDotSize2D() {
        return bondsDotSize2D;
    }

    public final ColorProperty getShapesColor() {
        return shapesColor;
    }

    public final FloatSetting getShapesLineWidth2D() {
        return shapesLineWidth2D;
    }

    public final BooleanOption getAtomsShowAttributedCarbons2D() {
        return atomsShowAttributedCarbons2D;
    }

    public final BooleanOption getBondsLewisStyle2D() {
        return bondsLewisStyle2D;
    }

    // init copies values from Preferences, otherwise from AppSettings
    public RenderOptions(boolean init) {    	    	
        // Each branch writes a setting and then appends it to options. A setting a branch does not
        // write keeps its declared default and is left off the list, except the light direction,
        // which the Preferences branch lists unchanged.
        if (init) {
        	// Alias for this; fields are reached both through it and directly, and both name the
        	// same object.
        	RenderOptions localRenderOptions = this;
            localRenderOptions.backgroundColor.color = Preferences.colorBackground.color;
            options.add(localRenderOptions.backgroundColor);
            
            localRenderOptions.options.add(lightDirection3D);
            localRenderOptions.lightDiffuseColor3D.color = Preferences.renderLightColorDiffuse.color;
            localRenderOptions.options.add(lightDiffuseColor3D);
            localRenderOptions.lightSpecularColor3D.color = Preferences.renderLightColorSpecular.color;
            localRenderOptions.options.add(lightSpecularColor3D);
            // Preferences.projection is an integer. 0 makes the projection perspective, and any
            // other value stores false.
            localRenderOptions.projectionPerspective3D.value = Preferences.projection.value == 0;
            localRenderOptions.options.add(projectionPerspective3D);
    		
			localRenderOptions.atomsDisplay.value = Preferences.renderAtoms.value;
			localRenderOptions.options.add(atomsDisplay);
			localRenderOptions.atomsDisplayLabels3D.value = Preferences.renderAtomLabels.value;
			localRenderOptions.options.add(atomsDisplayLabels3D);
			localRenderOptions.atomsColor.color = Preferences.renderAtomsColorDiffuse.color;
			localRenderOptions.options.add(atomsColor);
			// Both flags read the one elementColor value. 1 sets only the JMOL flag, 3 only the
			// PYMOL flag, and any other value leaves both false, so they are never true together.
			localRenderOptions.atomsUseJMOLColors.value = Preferences.elementColor.value == 1;
            localRenderOptions.options.add(atomsUseJMOLColors);
			localRenderOptions.atomsUsePYMOLColors.value = Preferences.elementColor.value == 3;
            localRenderOptions.options.add(atomsUsePYMOLColors);
			localRenderOptions.atomsResolution3D.value = Preferences.meshAtomsResolution.value;
			localRenderOptions.options.add(atomsResolution3D);
			// Preferences hold a radius and this setting a diameter, so the value is doubled; a
			// radius of 0.4 becomes 0.8, the declared default.
			localRenderOptions.atomsSphereDiameter3D.value = Preferences.renderAtomsConstantRadius.value * 2.0f;
			localRenderOptions.options.add(atomsSphereDiameter3D);
			// Only a radius convention of 1 sets the VDW flag; any other value stores false.
			localRenderOptions.atomsUseVDWDiameters3D.value = Preferences.renderAtomsRadiusConvention.value == 1;
			localRenderOptions.options.add(atomsUseVDWDiameters3D);
			localRenderOptions.atomsVdwMultiplier3D.value = Preferences.renderAtomsRadiusMultiplier.value;
			localRenderOptions.options.add(atomsVdwMultiplier3D);			
			localRenderOptions.atomsMaterialAmbientColor3D.color = Preferences.renderAtomsColorAmbient.color;
			localRenderOptions.options.add(atomsMaterialAmbientColor3D);
			localRenderOptions.atomsMaterialSpecularColor3D.color = Preferences.renderAtomsColorSpecular.color;
			localRenderOptions.options.add(atomsMaterialSpecularColor3D);
			localRenderOptions.atomsMaterialShininess3D.value = Preferences.renderAtomsShininess.value;
			localRenderOptions.options.add(atomsMaterialShininess3D);
			
			localRenderOptions.bondsDisplay.value = Preferences.renderBonds.value;
			localRenderOptions.options.add(bondsDisplay);
			localRenderOptions.bondsColor.color = Preferences.renderBondsColor.color;
			localRenderOptions.options.add(bondsColor);
			// Bond colour flags are written and listed only when split bond colouring is on.
			// Otherwise they keep their false default and do not appear in options.
			if (Preferences.renderBondsUseSplit.value) {
				localRenderOptions.bondsUseJMOLColors.value = Preferences.elementColor.value == 1;
	            localRenderOptions.options.add(bondsUseJMOLColors);
				localRenderOptions.bondsUsePYMOLColors.value = Preferences.elementColor.value == 3;
	            localRenderOptions.options.add(bondsUsePYMOLColors);
			}
			localRenderOptions.bondsShowBondOrders3D.value = Preferences.renderBondsShowOrder.value;
			localRenderOptions.options.add(bondsShowBondOrders3D);
			localRenderOptions.bondsResolution3D.value = Preferences.meshBondsResolution.value;
			localRenderOptions.options.add(bondsResolution3D);
			localRenderOptions.bondsRenderAsLines3D.value = Preferences.renderBondsLines.value;
			localRenderOptions.options.add(bondsRenderAsLines3D);
			// Same radius-to-diameter doubling as for atoms; a radius of 0.15 gives 0.3, the
			// declared default.
			localRenderOptions.bondsCylinderDiameter3D.value = Preferences.renderBondsRadius.value * 2.0f;
			localRenderOptions.options.add(bondsCylinderDiameter3D);
			localRenderOptions.bondsMaterialAmbientColor3D.color = Preferences.renderBondsColorAmbient.color;
			localRenderOptions.options.add(bondsMaterialAmbientColor3D);
			localRenderOptions.bondsMaterialSpecularColor3D.color = Preferences.renderBondsColorSpecular.color;
			localRenderOptions.options.add(bondsMaterialSpecularColor3D);
			localRenderOptions.bondsMaterialShininess3D.value = Preferences.renderBondsShininess.value;
			localRenderOptions.options.add(bondsMaterialShininess3D);
			
			localRenderOptions.shapesColor.color = Preferences.renderShapesStrokesColor.color;
			localRenderOptions.options.add(shapesColor);
			localRenderOptions.shapesLineWidth2D.value = Preferences.renderShapesStrokeWidth.value;
			localRenderOptions.options.add(shapesLineWidth2D);
        } else {
        	RenderOptions localRenderOptions = this;
            // The AppSettings branch covers 2D drawing, plot, text and shape settings. It also
            // starts with the background, so in both branches options begins with that setting.
            localRenderOptions.backgroundColor.color = AppSettings.colorBackground.color;
            options.add(localRenderOptions.backgroundColor);
            
            // Scale and rotation are written as constants, not read from AppSettings, so every
            // instance built this way starts at scale 1 and angle 0.
            localRenderOptions.scale.value = 1.0f;
            localRenderOptions.options.add(localRenderOptions.scale);
            localRenderOptions.rotateAngle.value = 0;
            localRenderOptions.options.add(localRenderOptions.rotateAngle);
            
            localRenderOptions.bondLength2D.value = AppSettings.bondsLength.value;
            localRenderOptions.options.add(localRenderOptions.bondLength2D);
            localRenderOptions.angstromsPerBondLength.value = AppSettings.angstromsPerBondLength.value;
            localRenderOptions.options.add(localRenderOptions.angstromsPerBondLength);
            
            // Written as a constant true rather than read from a setting, as is bondsDisplay
            // below.
            localRenderOptions.atomsDisplay.value = true;
            localRenderOptions.options.add(localRenderOptions.atomsDisplay);
            localRenderOptions.atomsColor.color = AppSettings.colorAtomText.color;
            localRenderOptions.options.add(localRenderOptions.atomsColor);
            // The four font settings read size, family, bold and italic from the single
            // displayFont value. If that value is null, the first call throws NullPointerException
            // and construction fails.
            localRenderOptions.atomsFontSize2D.value = AppSettings.displayFont.value.getSize2D();
            localRenderOptions.options.add(localRenderOptions.atomsFontSize2D);
            localRenderOptions.atomsFontFamilies2D.value = AppSettings.displayFont.value.getFamily();
            localRenderOptions.options.add(localRenderOptions.atomsFontFamilies2D);
            localRenderOptions.atomsFontBold2D.value = AppSettings.displayFont.value.isBold();
            localRenderOptions.options.add(localRenderOptions.atomsFontBold2D);
            localRenderOptions.atomsFontItalic2D.value = AppSettings.displayFont.value.isItalic();
            localRenderOptions.options.add(localRenderOptions.atomsFontItalic2D);
            localRenderOptions.atomsCircles2D.value = AppSettings.elementsDrawCircles.value;
            localRenderOptions.options.add(localRenderOptions.atomsCircles2D);
            localRenderOptions.atomsCircleDiameter2D.value = AppSettings.elementCircleConstantRadius.value;
            localRenderOptions.options.add(localRenderOptions.atomsCircleDiameter2D);
            localRenderOptions.atomsCircleBorderWidth2D.value = AppSettings.elementCircleBorderWidth.value;
            localRenderOptions.options.add(localRenderOptions.atomsCircleBorderWidth2D);
            localRenderOptions.atomsUseJMOLColors.value = AppSettings.elementColor.value == 1;
            localRenderOptions.options.add(localRenderOptions.atomsUseJMOLColors);
            localRenderOptions.atomsUsePYMOLColors.value = AppSettings.elementColor.value == 3;
            localRenderOptions.options.add(localRenderOptions.atomsUsePYMOLColors);
            localRenderOptions.atomsImplicitHydrogens2D.value = AppSettings.atomsShowImplicitHydrogens.value;
            localRenderOptions.options.add(localRenderOptions.atomsImplicitHydrogens2D);
            localRenderOptions.atomsDisplayTerminalCarbonLabels2D.value = AppSettings.atomsShowTerminalCarbonLabels1.value;
            localRenderOptions.options.add(localRenderOptions.atomsDisplayTerminalCarbonLabels2D);
            // carbonsViewLabels is split by threshold: 0 or more sets the hidden-carbons flag
            // here, and 2 or more sets the all-labels flag below. For example -1 gives false and
            // false, 1 gives true and false, and 2 gives both true, so the all-labels flag is
            // never set without the hidden-carbons flag.
            localRenderOptions.atomsShowHiddenCarbons2D.value = AppSettings.carbonsViewLabels.value >= 0;
            localRenderOptions.options.add(localRenderOptions.atomsShowHiddenCarbons2D);
            localRenderOptions.atomsShowAttributedCarbons2D.value = AppSettings.atomsShowAttributedCarbonLabels.value;
            localRenderOptions.options.add(localRenderOptions.atomsShowAttributedCarbons2D);
            localRenderOptions.atomsDisplayAllCarbonLabels2D.value = AppSettings.carbonsViewLabels.value >= 2;
            localRenderOptions.options.add(localRenderOptions.atomsDisplayAllCarbonLabels2D);
            
            localRenderOptions.bondsDisplay.value = true;
            localRenderOptions.options.add(localRenderOptions.bondsDisplay);
            localRenderOptions.bondsColor.color = AppSettings.colorBond.color;
            localRenderOptions.options.add(localRenderOptions.bondsColor);
            localRenderOptions.bondsWidth2D.value = AppSettings.bondsLineThickness.value;
            localRenderOptions.options.add(localRenderOptions.bondsWidth2D);
            // Stored relative to bond length. With bondsAbsoluteUnsaturatedWidth on, an absolute
            // spacing of 4 and a bondsLength of 20 give 4 / 20 = 0.2. With it off, the relative
            // setting is copied as it is.
            localRenderOptions.bondsSaturationWidth2D.value = AppSettings.bondsAbsoluteUnsaturatedWidth.value?AppSettings.bondsUnsaturatedSpacing.value / AppSettings.bondsLength.value:AppSettings.bondsUnsaturatedSpacingRelative.value;
            localRenderOptions.options.add(localRenderOptions.bondsSaturationWidth2D);
            // Integer to keyword: 0 gives butt, 2 gives square, and 1 or any other value falls
            // through to round.
            localRenderOptions.bondsEnds2D.value = AppSettings.bondsEnds1.value == 0?"butt":AppSettings.bondsEnds1.value == 2?"square":"round";
            localRenderOptions.options.add(localRenderOptions.bondsEnds2D);
            // Each bond colour flag needs both the matching elementColor (1 for JMOL, 3 for PYMOL)
            // and either gradient or split bonds. For example, elementColor 1 with neither
            // gradient nor split leaves both flags false.
            localRenderOptions.bondsUseJMOLColors.value = AppSettings.elementColor.value == 1 && (AppSettings.bondsUseGradient.value || AppSettings.bondsUseSplit.value);
            localRenderOptions.options.add(localRenderOptions.bondsUseJMOLColors);
            localRenderOptions.bondsUsePYMOLColors.value = AppSettings.elementColor.value == 3 && (AppSettings.bondsUseGradient.value || AppSettings.bondsUseSplit.value);
            localRenderOptions.options.add(localRenderOptions.bondsUsePYMOLColors);
            localRenderOptions.bondsColorGradient.value = AppSettings.bondsUseGradient.value;
            localRenderOptions.options.add(localRenderOptions.bondsColorGradient);
            localRenderOptions.bondsSaturationAngle2D.value = AppSettings.bondsClipAngle.value;
            localRenderOptions.options.add(localRenderOptions.bondsSaturationAngle2D);
            // Only a bondsDoubleSymmetry of 2 sets the symmetrical flag; any other value stores
            // false.
            localRenderOptions.bondsSymmetrical2D.value = AppSettings.bondsDoubleSymmetry.value == 2;
            localRenderOptions.options.add(localRenderOptions.bondsSymmetrical2D);
            localRenderOptions.bondsClearOverlaps2D.value = AppSettings.bondsClearOverlaps.value;
            localRenderOptions.options.add(localRenderOptions.bondsClearOverlaps2D);
            localRenderOptions.bondsOverlapClearWidth2D.value = 0.5f;
            localRenderOptions.options.add(localRenderOptions.bondsOverlapClearWidth2D);
            localRenderOptions.bondsAtomLabelBuffer2D.value = AppSettings.atomsLabelBuffer.value;
            localRenderOptions.options.add(localRenderOptions.bondsAtomLabelBuffer2D);
            // Converted to a fraction of bond length like the saturation width: a thickness of 4.4
            // over a bondsLength of 20 gives 0.22, the declared default.
            localRenderOptions.bondsWedgeThickness2D.value = AppSettings.bondsWedgeThickness.value / AppSettings.bondsLength.value;
            localRenderOptions.options.add(localRenderOptions.bondsWedgeThickness2D);
            localRenderOptions.bondsHashWidth2D.value = AppSettings.bondsHashWidth.value;
            localRenderOptions.options.add(localRenderOptions.bondsHashWidth2D);
            localRenderOptions.bondsHashSpacing2D.value = AppSettings.bondsHashSpacing.value;
            localRenderOptions.options.add(localRenderOptions.bondsHashSpacing2D);
            // The dot size is copied without dividing by bondsLength, so unlike the wedge and
            // saturation widths it stays absolute.
            localRenderOptions.bondsDotSize2D.value = AppSettings.zeroBondDotSize.value;
            localRenderOptions.options.add(localRenderOptions.bondsDotSize2D);
            localRenderOptions.bondsLewisStyle2D.value = AppSettings.renderBondsLewisStyle.value;
            localRenderOptions.options.add(localRenderOptions.bondsLewisStyle2D);
            
            localRenderOptions.plotsColor.color = AppSettings.colorPlots.color;
            localRenderOptions.options.add(localRenderOptions.plotsColor);
            localRenderOptions.plotsWidth.value = AppSettings.plotsStrokeWidth.value;
            localRenderOptions.options.add(localRenderOptions.plotsWidth);
            localRenderOptions.plotsShowIntegration.value = AppSettings.renderSpectraShowIntegration.value;
            localRenderOptions.options.add(localRenderOptions.plotsShowIntegration);
            localRenderOptions.plotsIntegrationColor.color = AppSettings.colorPlotsIntegration.color;
            localRenderOptions.options.add(localRenderOptions.plotsIntegrationColor);
            localRenderOptions.plotsIntegrationLineWidth.value = AppSettings.spectraIntegrationLineWidth.value;
            localRenderOptions.options.add(localRenderOptions.plotsIntegrationLineWidth);
            localRenderOptions.plotsShowGrid.value = AppSettings.renderSpectraShowGrid.value;
            localRenderOptions.options.add(localRenderOptions.plotsShowGrid);
            localRenderOptions.plotsGridColor.color = AppSettings.colorPlotsGrid.color;
            localRenderOptions.options.add(localRenderOptions.plotsGridColor);
            localRenderOptions.plotsGridLineWidth.value = AppSettings.spectraGridLineWidth.value;
            localRenderOptions.options.add(localRenderOptions.plotsGridLineWidth);
            // The axis flags are fixed, not read: the Y axis flag is always true and the X axis
            // flip always false for an instance built this way.
            localRenderOptions.plotsShowYAxis.value = true;
            localRenderOptions.options.add(localRenderOptions.plotsShowYAxis);
            localRenderOptions.plotsFlipXAxis.value = false;
            localRenderOptions.options.add(localRenderOptions.plotsFlipXAxis);
            
            // Text size and family reuse displayFont, so after this branch they equal the 2D atom
            // font size and family.
            localRenderOptions.textFontSize.value = AppSettings.displayFont.value.getSize2D();
            localRenderOptions.options.add(localRenderOptions.textFontSize);
            localRenderOptions.textFontFamilies.value = AppSettings.displayFont.value.getFamily();
            localRenderOptions.options.add(localRenderOptions.textFontFamilies);
            localRenderOptions.textColor.color = AppSettings.colorText.color;
            localRenderOptions.options.add(localRenderOptions.textColor);
            
            localRenderOptions.shapesColor.color = AppSettings.colorOther.color;
            localRenderOptions.options.add(localRenderOptions.shapesColor);
            localRenderOptions.shapesLineWidth2D.value = AppSettings.shapeStrokeWidth.value;
            localRenderOptions.options.add(localRenderOptions.shapesLineWidth2D);
            // Arrow length comes from arrowSize. The Preferences branch never writes it, so an
            // instance built there keeps the default of 8.
            localRenderOptions.shapesArrowLength2D.value = AppSettings.arrowSize.value;
            localRenderOptions.options.add(localRenderOptions.shapesArrowLength2D);
        }
    }
}
