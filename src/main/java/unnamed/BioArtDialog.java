/*
 * Builds a non-modal clipart picker with a column of category tabs on the left and a scrolling
 * grid of thumbnails in the centre. registerItems fills four static category lists. The
 * constructor reads those lists, so registerItems must run before a dialog is built. The
 * constructor passes each list to addCategory, which wires every thumbnail to the editor, makes a
 * toggle tab for the category and records the grid in panels. The first category added is shown at
 * once, and all tabs share one ButtonGroup. Closing the window puts the editor back on its default
 * tool.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.VerticalLayout;

public final class BioArtDialog extends BaseDialog
{
    final static SvgRenderer sharedState = new SvgRenderer();
    /**
     * Set by addCategory to the scroll pane that wraps the first category's grid and fills the
     * dialog's centre.
     */
    Component currentView;
    /**
     * Holds each category's grid in the order the tabs were added, so index i is the grid of the
     * i-th tab.
     */
    private final ArrayList panels = new ArrayList();

    /**
     * Builds one category: a wrapping grid of the given thumbnails and a toggle tab added to
     * container. It needs app already set, because each thumbnail receives it. It also depends on
     * call order: only the call made while container is still empty creates the visible scroll
     * pane.
     */
    private void addCategory(JPanel container, String icon, String title,
        ArrayList items, ButtonGroup group)
    {
        final JPanel scrollContent = new JPanel(new WrappingFlowLayout());

        JToggleButton tabLabel;

        /* Add the thumbnails */
        for (final ClipartThumbnail b : (ArrayList<ClipartThumbnail>) items)
        {
            // The thumbnails live in static lists, so adding one here moves it out of any earlier
            // dialog's grid; Swing gives a component only one parent.
            scrollContent.add(b);

            b.setEditor(app);
            // A thumbnail starts marked only when its path equals the art path the shape tool
            // currently holds, so reopening the dialog reflects the clipart in use.
            b.selected = b.path.equals(app.getTools().getShapeTool().getArtPath());
        }

        ComponentUtil.makeTransparent(scrollContent);

        /* Create and style the tab label */
        tabLabel = new JToggleButton(new ImageIcon(BioArtDialog.class.getResource("/materials/images/panels/bioart/" + icon + ".png")));
        // Joining the shared group keeps at most one category tab selected at a time.
        group.add(tabLabel);
        tabLabel.setPreferredSize(new Dimension(70, 45));
        tabLabel.setFocusable(false);

        final GradientButtonUI tabUI = new GradientButtonUI();

        // The title goes to the UI delegate rather than to setText, which only gets a single space
        // below, centred under the icon in 10-point type.
        tabUI.setLabel(title);
        tabLabel.setUI(tabUI);

        if (AppSettings.osLinux.value)
        {
            tabLabel.setBorder(null);
            tabLabel.setBackground(null);
        }

        tabLabel.setText(" ");
        tabLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        tabLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        tabLabel.setFont(tabLabel.getFont().deriveFont(10f));

        /* Select the first category by default */
        if (getComponentCount() == 0)
        {
            // This tests the dialog's own component count, not the container's; the container test
            // below is what marks the first category.
            tabLabel.setSelected(true);
        }

        // Each tab's listener receives this dialog, passed twice, together with the tab's own
        // grid.
        tabLabel.addActionListener(new ScrollPanelSwapListener(this, scrollContent, this));

        if (container.getComponentCount() == 0)
        {
            tabLabel.setSelected(true);
            // Only the first category gets a scroll pane here: its grid becomes the initial centre
            // view, with no horizontal scroll bar and no border.
            currentView = new SmallScrollPane(scrollContent);
            ((SmallScrollPane) currentView).setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ((SmallScrollPane) currentView).setBorder(null);
            this.add(currentView, BorderLayout.CENTER);

            if (AppSettings.osLinux.value)
            {
                ComponentUtil.makeTransparent(currentView);
            }
        }

        // The tab is added after the empty-container test, so that test is true only on the first
        // call.
        container.add(tabLabel);

        panels.add(scrollContent);
    }

    protected final static ArrayList allItems = new ArrayList();
    private static ArrayList animalItems = new ArrayList();
    private static ArrayList diagramItems = new ArrayList();
    private static ArrayList organelleItems = new ArrayList();
    private static ArrayList organItems = new ArrayList();
    private final AppContext app;

    /**
     * Fills the four category lists. Each ClipartThumbnail is built with a resource name, a
     * display label and its category list, and the instance is not kept here. Nothing here clears
     * the lists first.
     */
    public static void registerItems()
    {
        /* Animals */
        new ClipartThumbnail("beagle", "Dog", animalItems);
        new ClipartThumbnail("cat", "Cat", animalItems);
        new ClipartThumbnail("gorilla", "Gorilla", animalItems);
        new ClipartThumbnail("guinea_pig", "Guinea Pig", animalItems);
        new ClipartThumbnail("hamster", "Hamster", animalItems);
        new ClipartThumbnail("monkey", "Monkey", animalItems);
        new ClipartThumbnail("mouse", "Mouse", animalItems);
        new ClipartThumbnail("pig", "Pig", animalItems);
        new ClipartThumbnail("rabbit", "Rabbit", animalItems);
        new ClipartThumbnail("sheep", "Sheep", animalItems);

        /* Diagrams */
        new ClipartThumbnail("ear", "Ear", diagramItems);
        new ClipartThumbnail("eye", "Eye", diagramItems);
        new ClipartThumbnail("mouth", "Mouth", diagramItems);
        new ClipartThumbnail("nose", "Nose", diagramItems);

        /* Organelles */
        new ClipartThumbnail("animal_cell_blank", "Cell (Animal)", organelleItems);
        new ClipartThumbnail("plant_cell_blank", "Cell (Plant)", organelleItems);
        new ClipartThumbnail("amyloplast_starch_grain", "Amyloplast Starch Grain", organelleItems);
        new ClipartThumbnail("centriole_end_view", "Centriole (End)", organelleItems);
        new ClipartThumbnail("centriole_side_view", "Centriole (Side)", organelleItems);
        new ClipartThumbnail("cytoskeletal_filament", "Cytoskeletal Filament", organelleItems);
        new ClipartThumbnail("druse_crystal", "Druse Crystal", organelleItems);
        new ClipartThumbnail("golgi_apparatus", "Golgi Apparatus", organelleItems);
        new ClipartThumbnail("large_chromosome_1", "Chromosome Pair 1", organelleItems);
        new ClipartThumbnail("large_chromosome_2", "Chromosome Pair 2", organelleItems);
        new ClipartThumbnail("small_chromosome_1", "Chromosome Pair 3", organelleItems);
        new ClipartThumbnail("small_chromosome_2", "Chromosome Pair 4", organelleItems);
        new ClipartThumbnail("large_rough_endoplasmic_reticulum", "Rough Endoplasmic Reticulum (Large)", organelleItems);
        new ClipartThumbnail("small_rough_endoplasmic_reticulum", "Rough Endoplasmic Reticulum (Small)", organelleItems);
        new ClipartThumbnail("large_smooth_endoplasmic_reticulum", "Smooth Endoplasmic Reticulum (Large)", organelleItems);
        new ClipartThumbnail("small_smooth_endoplasmic_reticulum", "Smooth Endoplasmic Reticulum (Small)", organelleItems);
        new ClipartThumbnail("lysosome", "Lysosome", organelleItems);
        new ClipartThumbnail("micro_tubule_end_view", "Microtubule (End)", organelleItems);
        new ClipartThumbnail("micro_tubule_side_view", "Microtubule (Side)", organelleItems);
        new ClipartThumbnail("mitochondria", "Mitochondria", organelleItems);
        new ClipartThumbnail("nucleus_large", "Nucleus (Large)", organelleItems);
        new ClipartThumbnail("nucleus_small", "Nucleus (Small)", organelleItems);
        new ClipartThumbnail("peroxiome", "Peroxiome", organelleItems);
        new ClipartThumbnail("raphide_crystal", "Raphide Crystal", organelleItems);
        new ClipartThumbnail("ribosome", "Ribosome", organelleItems);
        new ClipartThumbnail("large_central_vacuole", "Vacuole (Large)", organelleItems);
        new ClipartThumbnail("small_vaccuole", "Vacuole (Small)", organelleItems);

        /* Organs */
        new ClipartThumbnail("man_blank", "Male Silhouette", organItems);
        new ClipartThumbnail("woman_blank", "Female Silhouette", organItems);
        new ClipartThumbnail("adrenal_glands", "Adrenal Glands", organItems);
        new ClipartThumbnail("bladder", "Bladder", organItems);
        new ClipartThumbnail("brain", "Brain", organItems);
        new ClipartThumbnail("esophagus", "Esophagus", organItems);
        new ClipartThumbnail("gall_bladder", "Gall Bladder", organItems);
        new ClipartThumbnail("heart", "Heart", organItems);
        new ClipartThumbnail("large_intestine", "Large Intestine", organItems);
        new ClipartThumbnail("small_intestine", "Small Intestine", organItems);
        new ClipartThumbnail("kidneys", "Kidneys", organItems);
        new ClipartThumbnail("liver", "Liver", organItems);
        new ClipartThumbnail("lungs", "Lungs", organItems);
        new ClipartThumbnail("pancreas", "Pancreas", organItems);
        new ClipartThumbnail("spleen", "Spleen", organItems);
        new ClipartThumbnail("stomach", "Stomach", organItems);
        new ClipartThumbnail("thyroid_gland", "Thyroid Gland", organItems);
        new ClipartThumbnail("trachaea", "Trachaea", organItems);
        new ClipartThumbnail("uterus", "Uterus", organItems);
        new ClipartThumbnail("veriform_appendix", "Veriform Appendix", organItems);
    }

    /**
     * Builds the whole dialog and shows it at the end. Because it is non-modal, setVisible returns
     * without waiting for the user.
     */
    public BioArtDialog(final AppContext app)
    {
        super(app.getWindow().getFrame(), "BioArt");
        // Must be assigned before the addCategory calls below, which hand app to every thumbnail.
        this.app = app;

        setModal(false);
        setResizable(true);

        final JComponent contentPane = getContentPanel();
        final JLabel topLabel = new JLabel(
                "<html>Hold down the <em>shift</em> key when placing to flip.</html>");

        // The 85-pixel left inset starts the hint to the right of the tab column, whose tabs are
        // 70 pixels wide inside a 5-pixel left border.
        topLabel.setBorder(BorderFactory.createEmptyBorder(5, 85, 5, 5));

        contentPane.add(topLabel, BorderLayout.NORTH);

        /* Build up the entire panel, from the left buttons to the large box */

        /* Vertical layout for the category buttons */
        final JPanel leftPanel = new BioArtEdgePanel(this, new VerticalLayout(5));

        // VerticalLayout(5) stacks the tabs with 5 pixels between them, and the column is docked
        // on the west side.
        leftPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 0));
        leftPanel.setBackground(Color.WHITE);
        this.add(leftPanel, BorderLayout.WEST);

        // All four tabs share this one group, so choosing a category deselects the previous one.
        ButtonGroup group = new ButtonGroup();

        // The order of these calls sets the tab order and the panels indices, and the first call,
        // animals, decides the initial view.
        addCategory(leftPanel, "animals", "Animals", animalItems, group);
        addCategory(leftPanel, "diagrams", "Diagrams", diagramItems, group);
        addCategory(leftPanel, "organelles", "Organelles", organelleItems, group);
        addCategory(leftPanel, "organs", "Organs", organItems, group);

        final JButton btnOK = new JButton("Close");

        btnOK.addActionListener(new BioArtCloseListener(this, this));

        // The closing year of the notice is read from the clock each time a dialog is built.
        JLabel rightsLabel = new JLabel(
                "<html><small>Copyright &copy; 2011-" + Calendar
                .getInstance().get(Calendar.YEAR) +
                " Northwind Software. All rights reserved.</small></html>");

        final Component buttonPanel = ComponentUtil.createButtonBar(new Component[]{btnOK},
                new Component[]{rightsLabel});

        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        this.setPreferredSize(new Dimension(430, 440));

        /* Show the dialog */
        this.setVisible(true);

        leftPanel.setOpaque(true);
    }

    final void resetSelection()
    {
        // Sets the default tool and selects the default toolbar button together, so the tool and
        // the toolbar stay in step.
        app.getTools().setTool(app.getTools().getDefaultTool());
        app.getToolbar().getToolPanel().getDefaultButton().setSelected(true);
    }

    @Override
    public final void windowClosing(WindowEvent evt)
    {
        // Closing the window leaves the editor on the default tool rather than any tool chosen
        // while the dialog was open.
        resetSelection();
    }
}
