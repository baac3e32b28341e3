/*
 * Builds a preferences panel in a BorderLayout, with a white column of toggle buttons on the left
 * and one scrollable form page in the center. The constructor builds four NarrowFormPanel pages
 * (Scene, Atoms, Bonds and Shapes, in that order) and passes each to addPageButton. addPageButton
 * puts the page's button in a shared ButtonGroup, records the page in pages, and shows the first
 * page. Most rows bind a control to a Preferences entry through the shared MainContext, and some
 * controls also get listeners built around this panel. populate later refreshes and fills every
 * page, then sets the shader and font combo boxes from the stored preferences.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;

import org.jdesktop.swingx.VerticalLayout;

public final class VisualPrefsPanel extends FormPanel {
    /**
     * Shared context handed to nearly every control that edits a preference.
     */
    final MainContext settings;
    private SceneSizePanel sceneSize;



    /**
     * Set only on the first addPageButton call, to the scroll pane placed in the Center region;
     * null before that.
     */
    Component detailPane;

    /**
     * Alias for this, used inside addPageButton when adding the scroll pane.
     */
    final VisualPrefsPanel self = this;
    /**
     * Reused as a scratch handle while building pages. After the constructor it refers to the last
     * slider assigned, the Shapes stroke-thickness slider.
     */
    private ValueSliderPanel sizeSlider;
    private ChoiceControl projectionChooser;

    /**
     * Styles the page and its selector button, joins the button to group, and attaches a listener
     * built from this panel and the page. Pages are recorded in call order, and populate relies on
     * that list.
     */
    private void addPageButton(JPanel bar, String icon, String title, FormPanel page, ButtonGroup group) {
        ComponentUtil.makeTransparent(page);
        JToggleButton button = new JToggleButton(new ImageIcon(VisualPrefsPanel.class.getResource(icon)));
        group.add(button);
        // Fixed 75x50 size, so the buttons stacked in the bar share one footprint.
        button.setPreferredSize(new Dimension(75, 50));
        button.setFocusable(false);
        // The title goes to the custom button UI, while the button's own text is set to a single
        // space below.
        GradientButtonUI ui;
        (ui = new GradientButtonUI()).setLabel(title);
        button.setUI(ui);
        // On Linux only, the border and background are cleared before the custom UI is used.
        if (AppSettings.osLinux.value) {
            button.setBorder(null);
            button.setBackground(null);
        }
        button.setText(" ");
        // 0 and 3 are SwingConstants.CENTER and BOTTOM, which centre the text under the icon.
        button.setHorizontalTextPosition(0);
        button.setVerticalTextPosition(3);
        // Same font face, derived at 10 points.
        button.setFont(button.getFont().deriveFont(10f));
        if (getComponentCount() == 0) button.setSelected(true);
        button.addActionListener(new PanelSwapListener2(this, page));
        // The first page added is selected and shown right away
        if (bar.getComponentCount() == 0) {
            button.setSelected(true);
            // The scroll pane never shows a horizontal bar, so the page is laid out to the
            // viewport width.
            detailPane = new SmallScrollPane(page);
            ((SmallScrollPane)detailPane).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ((SmallScrollPane)detailPane).setBorder(null);
            self.add(detailPane, "Center");
            if (AppSettings.osLinux.value) ComponentUtil.makeTransparent(detailPane);
        }
        bar.add(button);
        pages.add(page);
    }

    /**
     * A field initializer, so it runs before the constructor body and addPageButton can append to
     * it during construction. It is a raw list, and populate casts it to a list of FormPanel.
     */
    private final ArrayList pages = new ArrayList();


    public VisualPrefsPanel(MainContext settings) {
        this.settings = settings;
        setBorder(null);
        setLayout(new BorderLayout());
        final JPanel bar;
        (bar=new BorderPanel2(this, new VerticalLayout(5))).setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 0));
        bar.setBackground(Color.WHITE);
        bar.setOpaque(true);
        // The bar is added before any page, so it holds the West region.
        add(bar, "West");
        final ButtonGroup group = new ButtonGroup();
        final VisualPrefsPanel form = this;
        NarrowFormPanel scenePage;
        (scenePage=new NarrowFormPanel()).addSection("Colors");
        scenePage.addRow("Background", new ColorChooserPanel(form.settings, Preferences.colorBackground));
        final ColorChooserPanel textPanel;
        scenePage.addRow("Text", textPanel = new ColorChooserPanel(form.settings, Preferences.renderTextColor));
        textPanel.insertActionListener(new RedrawActionListener(form));
        scenePage.addSection("Shader");
        // populate selects by Preferences.shaderType.value, so index 0 is Standard, 1 Flat and 2
        // Cartoon. A stored value outside -1 to 2 makes setSelectedIndex throw
        // IllegalArgumentException.
        final String[] shaderNames = { "Standard", "Flat", "Cartoon" };
        form.shaderBox = new JComboBox<>(shaderNames);
        form.shaderBox.addActionListener(new SelectedIndexListener(form));
        scenePage.addRow("Pick a shader", form.shaderBox);
        scenePage.addNote("Not all visual specifications will apply to all shaders. For instance, shininess will not be taken into account for the <strong>Flat</strong> shader. These visual specifications will be marked with an asterisk (*).");
        scenePage.addSection("Lighting*");
        scenePage.addRow("Diffuse Color", new ColorChooserPanel(form.settings, Preferences.renderLightColorDiffuse));
        scenePage.addRow("Specular Color", new ColorChooserPanel(form.settings, Preferences.renderLightColorSpecular));
        scenePage.addSection("Projection");
        final MainContext context = form.settings;
        final IntegerOption projection = Preferences.projection;
        // Read position by position, Perspective sits beside 0 and Orthographic beside 1.
        final int[] values = {0, 1};
        scenePage.addRow("Projection", form.projectionChooser = new ChoiceControl(context, projection, values, new String[] { "Perspective", "Orthographic" }));
        form.projectionChooser.addSelectionListener(new ReloadActionListener(form));
        scenePage.addSection("Text");
        // fontFamilyBox is a field initialized before this body runs, so it is already non-null
        // here although it is declared at the end of the class.
        form.fontFamilyBox.addPopupMenuListener(new PopupSelectionListener(form));
        scenePage.addRow("Font Family", form.fontFamilyBox);
        final CheckBoxPanel boldBox;
        scenePage.addRow("Bold", boldBox = new CheckBoxPanel(form.settings, Preferences.sceneFontBold, ""));
        boldBox.addToggleListener(new RedrawActionListener(form));
        final CheckBoxPanel italicBox;
        scenePage.addRow("Italic", italicBox = new CheckBoxPanel(form.settings, Preferences.sceneFontItalic, ""));
        italicBox.addToggleListener(new RefreshActionListener2(form));
        // This slider uses the constructor overload without settings, and setRadians(false) is
        // applied to it before its change listener is attached.
        scenePage.addRow("Font Size", form.sizeSlider = new ValueSliderPanel(Preferences.sceneFontSize, 0, 100, 10, "Small", "Large", 1, null, false, false));
        form.sizeSlider.setRadians(false);
        form.sizeSlider.insertChangeListener(new RefreshChangeListener(form));
        scenePage.addSection("Dimensions");
        // Kept in sceneSize so getSceneSize can return this exact panel.
        scenePage.addRow("Scene Size", form.sceneSize = new SceneSizePanel(form.settings));
        scenePage.addSection("ChemDoodle Settings");
        scenePage.addNote("To create a ChemDoodle settings file of the current preferences, click on the button below. You will also be asked for a title. Only preferences pertaining to the look of a scene are used.");
        final JButton button = new JButton("Create ChemDoodle Settings File");
        final GridBagBuilder constraints;
        (constraints = scenePage.getLayoutConstraints().nextRow()).gridwidth = GridBagConstraints.REMAINDER;
        scenePage.add(button, constraints);
        // A client property that look-and-feels reading it use to draw a bevel-style button.
        button.putClientProperty("Quaqua.Button.style", "bevel");
        button.addActionListener(new SettingsDialogAction(form));
        // Scene is the first page added, so it starts selected and shown.
        this.addPageButton(bar, "/materials/images/preferences/visuals/scene.png", "Scene", scenePage, group);
        final VisualPrefsPanel form2 = this;
        NarrowFormPanel atomsPage;
        (atomsPage=new NarrowFormPanel()).addSection("General");
        atomsPage.addRow("Render Atoms", new CheckBoxPanel(form2.settings, Preferences.renderAtoms, ""));
        atomsPage.addRow("Show Labels", new CheckBoxPanel(form2.settings, Preferences.renderAtomLabels, ""));
        atomsPage.addSection("Colors");

        final MainContext context2 = form2.settings;
        final IntegerOption elementColor = Preferences.elementColor;
        // Read position by position: User Chosen is 0, CPK is 2, Jmol is 1 and PyMOL is 3, so the
        // display order differs from the stored numbers.
        final int[] values2 = { 0, 2, 1, 3 };
        atomsPage.addRow("Element Coloring", new ChoiceControl(context2, elementColor, values2, new String[] { "User Chosen", "CPK", "Jmol", "PyMOL" }));
        atomsPage.addRow("User Chosen Color", new ColorChooserPanel(form2.settings, Preferences.renderAtomsColorDiffuse));
        atomsPage.addSection("Size");
        final MainContext context3 = form2.settings;
        final IntegerOption radiusConvention = Preferences.renderAtomsRadiusConvention;
        // Pairs read position by position: Constant 2, Atomic 3, Covalent 0, van der Waals 1.
        final int[] values3 = { 2, 3, 0, 1 };
        atomsPage.addRow("Radius Convention", new ChoiceControl(context3, radiusConvention, values3, new String[] { "Constant", "Atomic", "Covalent", "van der Waals" }));
        // This slider and Constant Radius below share the range 0 to 500 and step 100. They differ
        // in the eighth argument (1 against 100) and in the final flag.
        atomsPage.addRow("Radius Multiplier", new ValueSliderPanel(form2.settings, Preferences.renderAtomsRadiusMultiplier, 0, 500, 100, "Small", "Large", 1, null, false, true));
        atomsPage.addRow("Constant Radius", new ValueSliderPanel(form2.settings, Preferences.renderAtomsConstantRadius, 0, 500, 100, "Small", "Large", 100, null, false, false));
        atomsPage.addSection("Meshes");
        // Resolution sliders start at 3 rather than 0 and show no unit text.
        atomsPage.addRow("Sphere Resolution", form2.sizeSlider = new ValueSliderPanel(form2.settings, Preferences.meshAtomsResolution, 3, 100, 10, "Low", "High", 1, null, false, false));
        form2.sizeSlider.setUnitText("");
        // Only the two mesh-resolution sliders, for spheres and cylinders, get a
        // RedrawChangeListener.
        form2.sizeSlider.insertChangeListener(new RedrawChangeListener(form2));
        atomsPage.addSection("Shader Variables*");
        atomsPage.addRow("Ambient Color", new ColorChooserPanel(form2.settings, Preferences.renderAtomsColorAmbient));
        atomsPage.addRow("Specular Color", new ColorChooserPanel(form2.settings, Preferences.renderAtomsColorSpecular));
        atomsPage.addRow("Shininess", form2.sizeSlider = new ValueSliderPanel(form2.settings, Preferences.renderAtomsShininess, 0, 256, 16, "Diffuse", "Focused", 1, null, false, false));
        form2.sizeSlider.setUnitText("");
        this.addPageButton(bar, "/materials/images/preferences/visuals/atoms.png", "Atoms", atomsPage, group);
        final VisualPrefsPanel form3 = this;
        final NarrowFormPanel bondsPage;
        (bondsPage=new NarrowFormPanel()).addSection("General");
        bondsPage.addRow("Render Bonds", new CheckBoxPanel(form3.settings, Preferences.renderBonds, ""));
        bondsPage.addSection("Colors");
        bondsPage.addRow("Generic", new ColorChooserPanel(form3.settings, Preferences.renderBondsColor));
        bondsPage.addRow("Split Color", new CheckBoxPanel(form3.settings, Preferences.renderBondsUseSplit, ""));
        bondsPage.addNote("This will split the color of the bond between the two constituent atom colors.");
        bondsPage.addSection("Size");
        bondsPage.addRow("Cylinder Radius", new ValueSliderPanel(form3.settings, Preferences.renderBondsRadius, 0, 200, 50, "Small", "Large", 100, null, false, false));
        // Line Width here and Thickness on the Shapes page both use 0 to 100, an eighth argument
        // of 10 and the unit "pixel".
        bondsPage.addRow("Line Width", form3.sizeSlider = new ValueSliderPanel(form3.settings, Preferences.renderBondsLineWidth, 0, 100, 10, "Thin", "Wide", 10, null, false, false));
        form3.sizeSlider.setUnitText("pixel");
        bondsPage.addSection("Options");
        bondsPage.addRow("Show Bond Orders", new CheckBoxPanel(form3.settings, Preferences.renderBondsShowOrder, ""));
        bondsPage.addSection("Meshes");
        bondsPage.addRow("Use Lines Instead", new CheckBoxPanel(form3.settings, Preferences.renderBondsLines, ""));
        bondsPage.addRow("Cylinder Resolution", form3.sizeSlider = new ValueSliderPanel(form3.settings, Preferences.meshBondsResolution, 3, 100, 10, "Low", "High", 1, null, false, false));
        form3.sizeSlider.setUnitText("");
        form3.sizeSlider.insertChangeListener(new RedrawChangeListener(form3));
        bondsPage.addSection("Shader Variables*");
        bondsPage.addRow("Ambient Color", new ColorChooserPanel(form3.settings, Preferences.renderBondsColorAmbient));
        bondsPage.addRow("Specular Color", new ColorChooserPanel(form3.settings, Preferences.renderBondsColorSpecular));
        bondsPage.addRow("Shininess", form3.sizeSlider = new ValueSliderPanel(form3.settings, Preferences.renderBondsShininess, 0, 256, 16, "Diffuse", "Focused", 1, null, false, false));
        form3.sizeSlider.setUnitText("");
         this.addPageButton(bar, "/materials/images/preferences/visuals/bonds.png", "Bonds", bondsPage, group);
        final VisualPrefsPanel form4 = this;
        final NarrowFormPanel shapesPage;
        (shapesPage=new NarrowFormPanel()).addSection("Colors");
        shapesPage.addRow("Strokes", new ColorChooserPanel(form4.settings, Preferences.renderShapesStrokesColor));
        shapesPage.addSection("Strokes");
        shapesPage.addRow("Thickness", form4.sizeSlider = new ValueSliderPanel(form4.settings, Preferences.renderShapesStrokeWidth, 0, 100, 10, "Thin", "Thick", 10, null, false, false));
        form4.sizeSlider.setUnitText("pixel");
        // Shapes is the fourth and last page, and its controls get no extra listeners.
        this.addPageButton(bar, "/materials/images/preferences/visuals/shapes.png", "Shapes", shapesPage, group);
    }

    @Override
    public final void populate() {
        // Unchecked cast of the raw list. Each element was added by addPageButton, in page order
        // Scene, Atoms, Bonds, Shapes. refreshTree runs before populate on each page.
        for (final FormPanel page : (ArrayList<FormPanel>) pages) {
            final FormPanel pageRef = page;
            pageRef.refreshTree();
            pageRef.populate();
        }
        // Runs after every page is filled, setting the combo index straight from the stored shader
        // type.
        this.shaderBox.setSelectedIndex(Preferences.shaderType.value);
        // The index passed is the position of the stored family name in the list from
        // FontComboBox.getFamilyNames.
        fontFamilyBox.setSelectedIndex(FontComboBox.getFamilyNames().indexOf(Preferences.sceneFontFamily.value));
    }

    /**
     * Returns the panel the constructor always assigns, so it is non-null after construction.
     */
    public final SceneSizePanel getSceneSize() {
        return sceneSize;
    }

    /**
     * Assigned in the constructor with the three shader names, in the order that populate's index
     * relies on.
     */
    JComboBox shaderBox;
    final FontComboBox fontFamilyBox = new FontComboBox();

}
