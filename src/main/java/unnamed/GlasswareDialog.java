/*
 * Builds a non-modal dialog that lets the user browse laboratory glassware, equipment and hazard
 * symbols by category and pick one as the canvas's current item. A static registry of
 * GlasswareThumbnail objects is filled by populateItems, one static list per category. The
 * constructor then calls addCategory once per list. Each call wraps that list's thumbnails in a
 * panel and adds a toggle button to a left-hand column. Only the first category's panel is placed
 * in a scroll pane at construction. Closing the window puts the canvas back on its default tool.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.VerticalLayout;

/**
 * Dialog whose left column holds one toggle button per category, whose centre shows a scrolling
 * panel of thumbnails, and whose top and bottom hold a help note and a button bar.
 */
public final class GlasswareDialog extends BaseDialog
{
  /**
   * Class-wide renderer created once in the static initializer below, so every dialog instance
   * shares the same object.
   */
  final static SvgRenderer registry;
    
  /**
   * Scroll pane for the first category added, created in addCategory only when the category column
   * is still empty, and placed in the dialog's centre.
   */
  Component categoryScroll;
  
  /**
   * List panels in the order their categories were added, so index i matches the i-th button in
   * the category column.
   */
  private final ArrayList categoryPanels = new ArrayList();

  /**
   * Builds one category: fills a wrapping panel with the list's thumbnails and adds a toggle
   * button to categoryList. The first category also becomes the visible scrolling panel. It reads
   * the host field, so host must be assigned before the first call.
   */
  private void addCategory(JPanel categoryList, String panelCategoryIcon, String categoryTitle, ArrayList glassware,
                                 ButtonGroup glasswareButtonGroup)
  {
    // Each category gets its own panel, so switching categories swaps whole panels rather than
    // refilling one.
    JPanel listPanel = new JPanel(new WrappingFlowLayout());
    
    // The raw list is cast to a thumbnail list; any element of another type would throw
    // ClassCastException when the loop reaches it.
    for(GlasswareThumbnail th : (ArrayList<GlasswareThumbnail>) glassware)
    {
      // The thumbnails live in static lists, and Swing removes a component from its old parent
      // when it is added elsewhere, so the shared thumbnails end up in the most recently built
      // dialog.
      listPanel.add(th);
      // Gives each thumbnail the application context, so it can reach the canvas and tools when
      // clicked.
      th.setOwner(host);
      // Marks as selected only the thumbnail whose path equals the glassware tool's current path,
      // so the item already in use shows as chosen each time a dialog is built.
      th.selected = th.path.equals(host.getCanvas().getGlasswareTool().getPath());
    }
    
    ComponentUtil.makeTransparent(listPanel);
    
    // Icon loaded from the class path as /materials/images/panels/glassware/<name>.png, e.g.
    // "flasks" gives .../glassware/flasks.png. A missing file makes getResource return null.
    JToggleButton categoryButton = new JToggleButton(new ImageIcon(GlasswareDialog.class.getResource("/materials/images/panels/glassware/" + panelCategoryIcon + ".png")));
    
    // All category buttons share one ButtonGroup, so selecting one deselects the others.
    glasswareButtonGroup.add(categoryButton);
    
    // Fixed 70 by 45 pixel preferred size keeps every button in the column the same size whatever
    // its title.
    categoryButton.setPreferredSize(new Dimension(70, 45));
    
    // Not focusable, so clicking a category does not take keyboard focus away from the dialog's
    // other components.
    categoryButton.setFocusable(false);
    
    // The category title is passed to the UI delegate as its label rather than set as the button's
    // text.
    GradientButtonUI gui;
    
    (gui = new GradientButtonUI()).setLabel(categoryTitle);
    
    categoryButton.setUI(gui);
    
    // On Linux the border and background are cleared; a null background in Swing makes the button
    // use its parent's background.
    if (AppSettings.osLinux.value)
    {
      categoryButton.setBorder(null);
      
      categoryButton.setBackground(null);
    }
    
    // The button text is a single space, not the title; the title reaches the button only through
    // the UI delegate's label.
    categoryButton.setText(" ");
    
    // Text is centred horizontally and placed below the icon.
    categoryButton.setHorizontalTextPosition(SwingConstants.CENTER);
    
    categoryButton.setVerticalTextPosition(SwingConstants.BOTTOM);
    
    Font baseFont = categoryButton.getFont();
    
    // deriveFont(10f) keeps the family and style but sets the size to 10 points.
    baseFont = baseFont.deriveFont(10f);
    
    categoryButton.setFont(baseFont);
    
    if (getComponentCount() == 0) {
      categoryButton.setSelected(true);
    }
    
    // Same object as this, typed as BaseDialog; the listener below gets both references plus this
    // category's panel.
    BaseDialog dialog = this;
    
    // Each button's listener is bound to its own list panel, which is how a click knows which
    // category to show.
    categoryButton.addActionListener(new PanelSwitchListener(this, listPanel, dialog));
    
    // True only on the first call, before any button has been added. With the constructor's call
    // order, Adapters is the category selected and shown when the dialog opens.
    if (categoryList.getComponentCount() == 0) {
      categoryButton.setSelected(true);
      
      // Only the first category is wrapped in a scroll pane here; later categories are only handed
      // to their listeners.
      categoryScroll = new SmallScrollPane(listPanel);
      
      ((SmallScrollPane)categoryScroll).setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      
      ((SmallScrollPane)categoryScroll).setBorder(null);
      
      // Placed in the centre region, beside the category column that the constructor adds on the
      // west side.
      dialog.add(categoryScroll, BorderLayout.CENTER);
      
      // On Linux the scroll pane gets the same transparency treatment as the list panel.
      if (AppSettings.osLinux.value) {
        ComponentUtil.makeTransparent(categoryScroll);
      }
    }
    
    // Buttons are appended in call order, so the constructor's order of addCategory calls is the
    // top-to-bottom order of the column.
    categoryList.add(categoryButton);
    
    // Recorded after the button is added, keeping the panel index equal to the button's position.
    categoryPanels.add(listPanel);
  }
  
  protected final static ArrayList allItems = new ArrayList();
  /**
   * Category lists are static, shared by every dialog instance. Nothing in this class adds to them
   * except the thumbnail constructors called in populateItems, and nothing clears them.
   */
  private static ArrayList flasks = new ArrayList();
  private static ArrayList measuringTools = new ArrayList();
  private static ArrayList columns = new ArrayList();
  private static ArrayList adapters = new ArrayList();
  private static ArrayList connectors = new ArrayList();
  private static ArrayList containers = new ArrayList();
  private static ArrayList funnels = new ArrayList();
  private static ArrayList otherTools = new ArrayList();
  private static ArrayList safetyGear = new ArrayList();
  private static ArrayList appliances = new ArrayList();
  private static ArrayList symbols = new ArrayList();
  /**
   * Application context used for the parent frame, the canvas and its glassware tool, and the
   * toolbar.
   */
  private final AppContext host;
  
  /**
   * Runs once when the class initializes, so the renderer exists before any dialog or thumbnail is
   * built.
   */
  static 
  {
    registry = new SvgRenderer();
  }
  
  /**
   * Builds and shows the dialog in one step. The static category lists are read as they stand at
   * this moment.
   */
  public GlasswareDialog(AppContext host)
  {
    // The main frame is passed as parent, so the dialog is owned by the application window.
    super(host.getMainView().getFrame(), "Laboratory Glassware");
    // Must come before the addCategory calls, which read host.getCanvas(); assigning it later
    // would throw NullPointerException there.
    this.host = host;
    
    // Non-modal, so the user can keep working on the canvas while the dialog stays open.
    this.setModal(false);
    this.setResizable(true);
    
    // The base dialog's content panel receives the help note on top and the button bar at the
    // bottom.
    JComponent bgPanel = getContentPanel();
    // HTML label, rendered by Swing with the word shift in emphasis.
    JLabel lblHelpNote = new JLabel("<html>Hold down the <em>shift</em> key when placing to flip.</html>");
    // Left inset of 85 pixels against 5 on the other sides shifts the note to the right.
    lblHelpNote.setBorder(BorderFactory.createEmptyBorder(5, 85, 5, 5));
    bgPanel.add(lblHelpNote, BorderLayout.NORTH);
    
    // Category column; VerticalLayout(5) stacks the buttons with 5 pixels between them.
    JPanel selectionToolPanel = new BorderedPanel2(this, new VerticalLayout(5));
    // Empty border of 5 pixels except on the right, where it is 0.
    selectionToolPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 0));
    selectionToolPanel.setBackground(Color.WHITE);
    
    // The category column is added to the dialog on the west side, while the note and button bar
    // go into the content panel.
    this.add(selectionToolPanel, BorderLayout.WEST);
    // One group for every category button, so exactly one category appears selected at a time.
    ButtonGroup glasswareButtonGroup = new ButtonGroup();

    // Eleven categories in alphabetical order of title. The icon name differs from the list name
    // for some, e.g. "measure" for measuringTools and "other" for otherTools. Only the first call
    // creates the visible scroll pane.
    this.addCategory(selectionToolPanel, "adapters",   "Adapters",  adapters,        glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "appliances", "Appliances",appliances,      glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "columns",    "Columns",   columns,         glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "connectors", "Connectors",connectors,      glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "containers", "Containers",containers,      glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "flasks",     "Flasks",    flasks,          glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "funnels",    "Funnels",   funnels,         glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "measure",    "Measure",   measuringTools,  glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "other",      "Other",     otherTools,      glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "safety",     "Safety",    safetyGear,      glasswareButtonGroup);
    this.addCategory(selectionToolPanel, "symbols",    "Symbols",   symbols,         glasswareButtonGroup);
    
    // Close button for the button bar; the window-close path is handled separately in
    // windowClosing.
    JButton btnClose = new JButton("Close");
    
    // The listener receives this dialog twice.
    btnClose.addActionListener(new DialogCloseListener6(this, this));
    
    
    // Button bar with Close in the first group and a small notice label in the second. The label's
    // year is read from Calendar field 1 (Calendar.YEAR) each time a dialog is built.
    bgPanel.add(
      
      ComponentUtil.createButtonBar(new Component[] { btnClose }, new Component[] { new JLabel(
      
      "<html><small>Copyright &copy; 2011-" + Calendar.getInstance().get(1) + " Acme Software Ltd. All rights reserved.</small></html>") }), BorderLayout.SOUTH);
    
    
    
    // Preferred size 600 by 640, set before the dialog is made visible.
    this.setPreferredSize(new Dimension(600, 640));
    
    // The dialog is shown from within the constructor; because it is non-modal the call returns at
    // once.
    this.setVisible(true);
    // The category column is made opaque after showing, so its white background is painted.
    selectionToolPanel.setOpaque(true);
  }

  /**
   * Creates every thumbnail, each with a key, a display label and the category list it belongs to.
   * The key and label are separate strings, so a label can be changed without touching the key.
   * The lists are never cleared, so each call adds another set.
   */
  public static void populateItems()
  {
    // Flasks
    new GlasswareThumbnail("erlenmeyer_flask", "Erlenmeyer Flask", flasks);
    new GlasswareThumbnail("filter_flask", "Filter Flask", flasks);
    new GlasswareThumbnail("fernback_flask", "Fernback Flask", flasks);
    new GlasswareThumbnail("trypsinizing_flask", "Trypsinizing Flask", flasks);
    new GlasswareThumbnail("iodine_flask", "Iodine Flask", flasks);
    new GlasswareThumbnail("flat_bottom_flask", "Flat Bottom Flask", flasks);
    new GlasswareThumbnail("round_bottom_flask", "Round Bottom Flask", flasks);
    new GlasswareThumbnail("recovery_flask", "Recovery Flask", flasks);
    new GlasswareThumbnail("pear_shaped_flask", "Pear Shaped Flask", flasks);
    new GlasswareThumbnail("schlenk_flask", "Schlenk Flask", flasks);
    new GlasswareThumbnail("pycnometer", "Pycnometer", flasks);
    new GlasswareThumbnail("volumetric_flask", "Volumetric Flask", flasks);
    // The key and label differ here: the key describes the shape and the label gives the flask's
    // name.
    new GlasswareThumbnail("round_bottom_long_neck_flask", "Kjeldahl Flask", flasks);
    new GlasswareThumbnail("two_neck_round_bottom_flask", "Two Neck Round Bottom Flask", flasks);
    new GlasswareThumbnail("three_neck_round_bottom_flask", "Three Neck Round Bottom Flask", flasks);
    new GlasswareThumbnail("morton_flask", "Morton Flask", flasks);
    new GlasswareThumbnail("spinner_flask", "Spinner Flask", flasks);
    new GlasswareThumbnail("kuderna_danish_flask", "Kuderna Danish Flask", flasks);
    new GlasswareThumbnail("kuderna_danish_tube", "Kuderna Danish Tube", flasks);
    new GlasswareThumbnail("cylindrical_reaction_flask", "Cylindrical Flask", flasks);
    
    // Measurement
    new GlasswareThumbnail("beaker", "Beaker", measuringTools);
    new GlasswareThumbnail("ice_bath_small", "Ice Bath (Small)", measuringTools);
    new GlasswareThumbnail("ice_bath_large", "Ice Bath (Large)", measuringTools);
    new GlasswareThumbnail("fleaker", "Fleaker", measuringTools);
    
    // Graduated measuring items follow the beakers and baths in the same measuringTools list.
    new GlasswareThumbnail("conical_measure", "Conical Measure", measuringTools);
    new GlasswareThumbnail("graduated_cylinder", "Graduated Cylinder", measuringTools);
    new GlasswareThumbnail("graduated_cylinder_with_female_adapter", "Graduated Cylinder with Female Adapter", measuringTools);
    new GlasswareThumbnail("buret", "Buret", measuringTools);
    new GlasswareThumbnail("pastuer_pipet", "Pasteur Pipet", measuringTools);
    new GlasswareThumbnail("pipet_filler", "Pipet Filler", measuringTools);
    new GlasswareThumbnail("pipet_bulb", "Pipet Bulb", measuringTools);
    new GlasswareThumbnail("volumetric_pipet", "Volumetric Pipet", measuringTools);
    new GlasswareThumbnail("adjustable_micro_pipet", "Adjustable Micropipet", measuringTools);
    new GlasswareThumbnail("syringe_long", "Syringe (Full)", measuringTools);
    new GlasswareThumbnail("syringe_medium", "Syringe (Half)", measuringTools);
    new GlasswareThumbnail("syringe_short", "Syringe (Empty)", measuringTools);
    new GlasswareThumbnail("syringe_with_balloon", "Syringe with Balloon", measuringTools);
    new GlasswareThumbnail("thermometer", "Thermometer", measuringTools);
    new GlasswareThumbnail("viscometer", "Viscometer", measuringTools);
    new GlasswareThumbnail("eudiometer", "Eudiometer", measuringTools);
    new GlasswareThumbnail("fermentation_tube", "Fermentation Tube", measuringTools);
    new GlasswareThumbnail("imhoff_sedimen_cone", "Imhoff Sediment Cone", measuringTools);

    //columns
    new GlasswareThumbnail("air_condenser", "Air Condenser", columns);
    new GlasswareThumbnail("air_condenser_with_female_adapter", "Air Condenser (with female adapter)", columns);
    new GlasswareThumbnail("dry_ice_condenser", "Dry Ice Condenser", columns);
    new GlasswareThumbnail("dewar_condenser", "Dewar Condenser", columns);
    new GlasswareThumbnail("triple_jacket_condenser", "Triple Jacket Condenser", columns);
    new GlasswareThumbnail("friedrich_condenser", "Friedrich Condenser", columns);
    new GlasswareThumbnail("hopkins_condenser", "Hopkins Condenser", columns);
    new GlasswareThumbnail("coiled_reflux_condenser", "Coiled Reflux Condenser", columns);
    new GlasswareThumbnail("dimroth_condenser", "Dimroth Condenser", columns);
    new GlasswareThumbnail("allihn_condenser", "Allihn Condenser", columns);
    new GlasswareThumbnail("allihn_kronbitter_condenser", "Allihn Kronbitter Condenser", columns);
    new GlasswareThumbnail("hartzler_condenser", "Hartzler Condenser", columns);
    new GlasswareThumbnail("davies_condenser", "Davies Condenser", columns);
    new GlasswareThumbnail("graham_condenser", "Graham Condenser", columns);
    new GlasswareThumbnail("liebig_condenser", "Liebig Condenser", columns);
    new GlasswareThumbnail("west_condenser", "West Condenser", columns);
    new GlasswareThumbnail("solvent_recovery_condenser", "Solvent Recovery Condenser", columns);
    new GlasswareThumbnail("short_condenser", "Short Condenser", columns);
    new GlasswareThumbnail("cold_finger_condenser", "Cold Finger Condenser", columns);
    new GlasswareThumbnail("oldershaw_column", "Oldershaw Column", columns);
    new GlasswareThumbnail("vigreux_column", "Vigreux Column", columns);
    new GlasswareThumbnail("snyder_column", "Snyder Column", columns);
    new GlasswareThumbnail("dufton_column", "Dufton Column", columns);
    new GlasswareThumbnail("hempel_column", "Hempel Column", columns);
    new GlasswareThumbnail("gravity_column", "Gravity Column", columns);
    // Key and label differ: the chromatography_column key is shown as a gravity column with silica
    // gel.
    new GlasswareThumbnail("chromatography_column", "Gravity Column (with silica gel)", columns);
    new GlasswareThumbnail("gravity_column_reservoir", "Gravity Column (with reservoir)", columns);
    new GlasswareThumbnail("soxhlet_extractor_top", "Soxhlet Extractor (Top)", columns);
    new GlasswareThumbnail("soxhlet_extractor_bottom", "Soxhlet Extractor (Bottom)", columns);
    new GlasswareThumbnail("retort", "Retort", columns);
    new GlasswareThumbnail("solid_reagent_adapter", "Solid Reagent Adapter", columns);
    new GlasswareThumbnail("gas_washing_bottle", "Gas Washing Bottle", columns);
    new GlasswareThumbnail("gas_washing_apparatus", "Gas Washing Apparatus", columns);
    new GlasswareThumbnail("gas_adapter", "Gas Adapter", columns);
    new GlasswareThumbnail("gas_adapter_with_spurging_bulb", "Gas Adapter with Sparging Bulb", columns);
    new GlasswareThumbnail("gas_drying_tower", "Gas Drying Tower", columns);
    new GlasswareThumbnail("adsorption_column", "Adsorption Column", columns);
    new GlasswareThumbnail("fritted_cylinder", "Fritted Cylinder", columns);
    
    //adapters
    new GlasswareThumbnail("vacuum_adapter", "Vacuum Adapter", adapters);
    new GlasswareThumbnail("triple_adapter", "Triple Adapter", adapters);
    // The dual_parallel_adapter key is labelled Claisen Adapter, next to the separate
    // claisen_distilling_adapter entry.
    new GlasswareThumbnail("dual_parallel_adapter", "Claisen Adapter", adapters);
    new GlasswareThumbnail("claisen_distilling_adapter", "Claisen Distilling Adapter", adapters);
    new GlasswareThumbnail("distilling_adapter", "Distilling Adapter", adapters);
    new GlasswareThumbnail("distilling_head", "Distilling Head", adapters);
    new GlasswareThumbnail("distilling_head_short_path", "Distilling Head (short path)", adapters);
    new GlasswareThumbnail("distilling_head_short_path_with_vigreux", "Distilling Head (short path Vigreux)", adapters);
    new GlasswareThumbnail("distilling_receiver", "Distilling Receiver", adapters);
    new GlasswareThumbnail("additive_adapter", "Additive Adapter", adapters);
    new GlasswareThumbnail("dual_angle_adaptor", "Dual Angle Adapter", adapters);
    new GlasswareThumbnail("three_way_adapter", "Three Way Adapter (Down Male)", adapters);
    new GlasswareThumbnail("three_way_adapter_pointing_up_male", "Three Way Adapter (Up Male)", adapters);
    new GlasswareThumbnail("three_way_adapter_pointing_down_female", "Three Way Adapter (Down Female)", adapters);
    new GlasswareThumbnail("three_way_adapter_pointing_up_female", "Three Way Adapter (Up Female)", adapters);
    new GlasswareThumbnail("parallel_three_way_adapter", "Parallel Three Way Adapter", adapters);
    new GlasswareThumbnail("u_shaped_adapter_male", "U Shaped Adapter (Male)", adapters);
    new GlasswareThumbnail("u_shaped_adapter_female", "U Shaped Adapter (Female)", adapters);
    new GlasswareThumbnail("angle_adapter_with_delivery_tube", "Angle Adapter with Delivery Tube", adapters);
    new GlasswareThumbnail("swan_neck_adaptor", "Swan Neck Adapter", adapters);
    new GlasswareThumbnail("adapter_with_t_connection", "Adapter with T-Connection", adapters);
    new GlasswareThumbnail("straight_cone_adapter", "Straight Cone Adapter", adapters);
    new GlasswareThumbnail("angled_cone_adapter", "Angled Cone Adapter", adapters);
    new GlasswareThumbnail("adapter_with_stop_cock", "Adapter with Stop Cock", adapters);
    new GlasswareThumbnail("expansion_adaptor", "Expansion Adapter", adapters);
    new GlasswareThumbnail("receiver_adaptor_straight_delivery", "Straight Delivery Receiver Adapter", adapters);
    new GlasswareThumbnail("receiver_adapter", "Receiver Adapter", adapters);
    new GlasswareThumbnail("receiver_adaptor_bent_with_vacuum", "Receiver Adapter Bent with Vacuum", adapters);
    // Each thumbnail joins the list in the order created, so this order is the display order
    // within Adapters.
    new GlasswareThumbnail("receiver_adapter_plain_bend", "Plain Bend Receiver Adapter", adapters);
    new GlasswareThumbnail("receiving_adapter_pig_type", "Receiving Adapter (Pig Type)", adapters);
    new GlasswareThumbnail("reduction_adaptor", "Reduction Adapter", adapters);
    new GlasswareThumbnail("sloping_recovery_bend", "Sloping Recovery Bend", adapters);
    new GlasswareThumbnail("vertical_recovery_bend", "Vertical Recovery Bend", adapters);
    new GlasswareThumbnail("vacuum_distilling_adapter", "Vacuum Distilling Adapter", adapters);
    new GlasswareThumbnail("drying_tube_straight", "Drying Tube", adapters);
    new GlasswareThumbnail("drying_tube_bent", "Drying Tube (Bent)", adapters);
    new GlasswareThumbnail("climb_guard", "Climb Guard", adapters);
    new GlasswareThumbnail("splash_guard", "Splash Guard", adapters);
    new GlasswareThumbnail("trap", "Trap", adapters);
    new GlasswareThumbnail("thermometer_well", "Thermometer Well", adapters);
    new GlasswareThumbnail("mini_gas_bubbler", "Mini Gas Bubbler", adapters);
    new GlasswareThumbnail("gas_sampling_tube", "Gas Sampling Tube", adapters);
    new GlasswareThumbnail("vacuum_manifold", "Vacuum Manifold", adapters);
    new GlasswareThumbnail("gas_manifold", "Gas Manifold", adapters);

    // Connectors
    new GlasswareThumbnail("double_cone_joint", "Double Cone Joint", connectors);
    new GlasswareThumbnail("double_socket_joint", "Double Socket Joint", connectors);
    new GlasswareThumbnail("extension", "Extension", connectors);
    new GlasswareThumbnail("offset_adapter", "Offset Adapter", connectors);
    new GlasswareThumbnail("female_connector", "Female Connector", connectors);
    new GlasswareThumbnail("male_connector", "Male Connector", connectors);
    new GlasswareThumbnail("joint", "Joint", connectors);
    new GlasswareThumbnail("keck_clamp", "Keck Clamp", connectors);
    new GlasswareThumbnail("pinch_clamp", "Pinch Clamp", connectors);
    new GlasswareThumbnail("stopper", "Stopper (Pennyhead)", connectors);
    new GlasswareThumbnail("stopper_solid", "Stopper (Rubber)", connectors);
    new GlasswareThumbnail("stopper_with_hole", "Stopper (Rubber with Hole)", connectors);
    new GlasswareThumbnail("thermometer_adapter", "Thermometer Adapter", connectors);
    new GlasswareThumbnail("cotton_seal", "Cotton Seal", connectors);
    new GlasswareThumbnail("t_shaped_connection_tube", "T-shaped Connection Tube", connectors);
    new GlasswareThumbnail("u_shaped_connection_tube", "U-shaped Connection Tube", connectors);
    new GlasswareThumbnail("w_shaped_connection_tube", "W-shaped Connection Tube", connectors);
    new GlasswareThumbnail("y_shaped_connection_tube", "Y-shaped Connection Tube", connectors);

    // Containers
    new GlasswareThumbnail("jug", "Jug", containers);
    new GlasswareThumbnail("dewar_flask", "Dewar Flask", containers);
    new GlasswareThumbnail("wash_bottle", "Wash Bottle", containers);
    new GlasswareThumbnail("reagent_bottle_small_clear", "Reagent Bottle (Clear, Small)", containers);
    new GlasswareThumbnail("reagent_bottle_medium_clear", "Reagent Bottle (Clear, Medium)", containers);
    new GlasswareThumbnail("reagent_bottle_large_clear", "Reagent Bottle (Clear, Large)", containers);
    new GlasswareThumbnail("reagent_bottle_small_amber", "Reagent Bottle (Amber, Small)", containers);
    new GlasswareThumbnail("reagent_bottle_medium_amber", "Reagent Bottle (Amber, Medium)", containers);
    new GlasswareThumbnail("reagent_bottle_large_amber", "Reagent Bottle (Amber, Large)", containers);
    new GlasswareThumbnail("centrifuge_tube", "Centrifuge Tube", containers);
    new GlasswareThumbnail("vial", "Vial", containers);
    new GlasswareThumbnail("round_glass_bottle", "Round Glass Bottle", containers);
    new GlasswareThumbnail("weathering_tube", "Weathering Tube", containers);
    new GlasswareThumbnail("test_tube_rack", "Test Tube Rack", containers);
    new GlasswareThumbnail("test_tube_holder", "Test Tube Holder", containers);
    new GlasswareThumbnail("test_tube", "Test Tube", containers);
    new GlasswareThumbnail("thiele_tube", "Thiele Tube", containers);
    new GlasswareThumbnail("thiele_dennis_tube", "Thiele-Dennis Tube", containers);
    new GlasswareThumbnail("nmr_tube", "NMR Tube", containers);
    new GlasswareThumbnail("tlc_developing_tank", "TLC Developing Tank", containers);
    new GlasswareThumbnail("dessicator", "Dessicator", containers);
    new GlasswareThumbnail("mortar", "Mortar", containers);
    new GlasswareThumbnail("pestle", "Pestle", containers);
    new GlasswareThumbnail("capsule_porcelain", "Porcelain Capsule", containers);
    new GlasswareThumbnail("petri_dish", "Petri Dish", containers);
    new GlasswareThumbnail("crystallizing_dish", "Crystallizing Dish", containers);
    // Two crucible entries with different keys and labels: plain, and with filter labelled Gooch.
    new GlasswareThumbnail("crucible", "Crucible (Plain)", containers);
    new GlasswareThumbnail("crucible_with_filter", "Gooch Crucible", containers);
    new GlasswareThumbnail("evaporating_dish", "Evaporating Dish", containers);
    new GlasswareThumbnail("watch_glass", "Watch Glass", containers);
    new GlasswareThumbnail("microtiter_plate", "Microtiter Plate", containers);

    // Funnels
    new GlasswareThumbnail("filter_disk", "Filter Disk", funnels);
    new GlasswareThumbnail("funnel_buchner_ceramic", "B\u00fcchner Funnel (Ceramic)", funnels);
    new GlasswareThumbnail("funnel_buchner_glass", "B\u00fcchner Funnel (Glass)", funnels);
    new GlasswareThumbnail("funnel_hirsch_ceramic", "Hirsch Funnel (Ceramic)", funnels);
    new GlasswareThumbnail("funnel_hirsch_glass", "Hirsch Funnel (Glass)", funnels);
    new GlasswareThumbnail("funnel_long", "Funnel (Long)", funnels);
    new GlasswareThumbnail("funnel_med", "Funnel (Medium)", funnels);
    new GlasswareThumbnail("funnel_short", "Funnel (Short)", funnels);
    new GlasswareThumbnail("angled_powder_funnel", "Angled Powder Funnel", funnels);
    new GlasswareThumbnail("offset_funnel", "Offset Funnel", funnels);
    new GlasswareThumbnail("thistle_tube", "Thistle Tube", funnels);
    new GlasswareThumbnail("addition_funnel", "Addition Funnel", funnels);
    new GlasswareThumbnail("dropping_funnel", "Dropping Funnel", funnels);
    new GlasswareThumbnail("separatory_funnel_large", "Separatory Funnel (Large)", funnels);
    new GlasswareThumbnail("separatory_funnel_small", "Separatory Funnel (Small)", funnels);
    new GlasswareThumbnail("synthesis_vessel", "Synthesis Vessel", funnels);

    // Other
    new GlasswareThumbnail("brush", "Brush", otherTools);
    new GlasswareThumbnail("filter_paper_stack", "Filter Paper (Stack)", otherTools);
    new GlasswareThumbnail("filter_paper_individual", "Filter Paper", otherTools);
    new GlasswareThumbnail("filter_paper_fluted", "Filter Paper (Fluted)", otherTools);
    new GlasswareThumbnail("eye_dropper_empty", "Eye Dropper (Empty)", otherTools);
    new GlasswareThumbnail("eye_dropper_full", "Eye Dropper (Full)", otherTools);
    new GlasswareThumbnail("scoopula", "Scoopula", otherTools);
    new GlasswareThumbnail("spatula", "Spatula", otherTools);
    new GlasswareThumbnail("file", "File", otherTools);
    new GlasswareThumbnail("forceps", "Forceps", otherTools);
    new GlasswareThumbnail("tongs", "Tongs", otherTools);
    new GlasswareThumbnail("stir_rod", "Stir Rod", otherTools);
    new GlasswareThumbnail("stir_bar_rod_large", "Stir Bar (Long)", otherTools);
    new GlasswareThumbnail("stir_bar_rod_medium", "Stir Bar (Medium)", otherTools);
    new GlasswareThumbnail("stir_bar_rod_small", "Stir Bar (Short)", otherTools);
    new GlasswareThumbnail("stir_bar_teardrop", "Stir Bar (Teardrop)", otherTools);
    new GlasswareThumbnail("triangle_porcelain_crucible", "Triangle Porcelain Crucible", otherTools);

    // Clamps and support rings come as angle, forward and side variants, each with its own key.
    new GlasswareThumbnail("buret_clamp_at_an_angle", "Clamp (Angle)", otherTools);
    new GlasswareThumbnail("buret_clamp_facing_forward", "Clamp (Forward)", otherTools);
    new GlasswareThumbnail("buret_clamp_horizontal", "Clamp (Side)", otherTools);
    new GlasswareThumbnail("support_ring_angle", "Support Ring (Angle)", otherTools);
    new GlasswareThumbnail("support_ring_vertical", "Support Ring (Forward)", otherTools);
    new GlasswareThumbnail("support_ring_horizontal", "Support Ring (Side)", otherTools);
    new GlasswareThumbnail("dual_buret_clamp", "Dual Buret Clamp", otherTools);

    // Stands, tripods and jacks go into otherTools, as do the taps, packing rings, springs and
    // writing items after them.
    new GlasswareThumbnail("stand", "Stand", otherTools);
    new GlasswareThumbnail("tripod_tall", "Tripod (Tall 1)", otherTools);
    new GlasswareThumbnail("tripod_tall_alternate", "Tripod (Tall 2)", otherTools);
    new GlasswareThumbnail("tripod_short", "Tripod (Short 1)", otherTools);
    new GlasswareThumbnail("tripod_short_alternate", "Tripod (Short 2)", otherTools);
    new GlasswareThumbnail("laboratory_jack_down", "Jack (down)", otherTools);
    new GlasswareThumbnail("laboratory_jack_up", "Jack (up)", otherTools);
    
    // Tap and nozzle entries, labelled by the number and direction of outlets.
    new GlasswareThumbnail("tap_straight", "Tap (Straight)", otherTools);
    new GlasswareThumbnail("tap_bending_down", "Tap (Bent)", otherTools);
    new GlasswareThumbnail("dual_nozzle_opposite_sides", "Tap (2 way opposite)", otherTools);
    new GlasswareThumbnail("dual_nozzle_same_side", "Tap (2 way same)", otherTools);
    new GlasswareThumbnail("four_nozzle", "Tap (4 way)", otherTools);
    new GlasswareThumbnail("nozzle_switch", "Nozzle Switch", otherTools);
    new GlasswareThumbnail("bell_jar", "Bell Jar", otherTools);
    
    // Packing pieces in small, medium or large sizes and with single or multiple holes, each a
    // separate key.
    new GlasswareThumbnail("pall_ring", "Pall Ring", otherTools);
    new GlasswareThumbnail("rasching_ring_single_small", "Rasching Ring (single hole, small)", otherTools);
    new GlasswareThumbnail("rasching_ring_single_large", "Rasching Ring (single hole, large)", otherTools);
    new GlasswareThumbnail("rasching_ring_mult_small", "Rasching Ring (multiple holes, small)", otherTools);
    new GlasswareThumbnail("rasching_ring_mult_large", "Rasching Ring (multiple holes, large)", otherTools);
    new GlasswareThumbnail("berl_saddle_small", "Berl Saddle (small)", otherTools);
    new GlasswareThumbnail("berl_saddle_med", "Berl Saddle (medium)", otherTools);
    new GlasswareThumbnail("berl_saddle_large", "Berl Saddle (large)", otherTools);
    
    new GlasswareThumbnail("spring_closed", "Spring (compressed)", otherTools);
    new GlasswareThumbnail("spring_stretched", "Spring (expanded)", otherTools);
    
    new GlasswareThumbnail("composition_book", "Notebook", otherTools);
    new GlasswareThumbnail("pen", "Pen", otherTools);
    new GlasswareThumbnail("pencil", "Pencil", otherTools);
    
    // Safety
    new GlasswareThumbnail("glasses", "Safety Glasses", safetyGear);
    new GlasswareThumbnail("goggles", "Safety Goggles", safetyGear);
    new GlasswareThumbnail("gloves", "Gloves", safetyGear);
    new GlasswareThumbnail("disposable_glove_box", "Disposable Glove Box", safetyGear);
    new GlasswareThumbnail("ear_protection", "Ear Protection", safetyGear);
    new GlasswareThumbnail("face_shield", "Face Shield", safetyGear);
    new GlasswareThumbnail("respirator", "Respirator", safetyGear);
    new GlasswareThumbnail("respirator_with_shield", "Respirator with Shield", safetyGear);
    new GlasswareThumbnail("fire_extinguisher", "Fire Extinguisher", safetyGear);
    new GlasswareThumbnail("fire_blanket", "Fire Blanket", safetyGear);
    new GlasswareThumbnail("eye_wash_station", "Eye Wash Station", safetyGear);
    new GlasswareThumbnail("eye_wash_bottle", "Eye Wash Bottle", safetyGear);
    new GlasswareThumbnail("emergency_shower", "Emergency Shower", safetyGear);
    new GlasswareThumbnail("apron", "Apron", safetyGear);
    new GlasswareThumbnail("lab_coat", "Lab Coat", safetyGear);
    
    // Appliances
    new GlasswareThumbnail("lighter", "Lighter", appliances);
    // Burners come in off and on pairs, each state a separate key and thumbnail.
    new GlasswareThumbnail("bunsen_burner_off", "Bunsen Burner (Off)", appliances);
    new GlasswareThumbnail("bunsen_burner_on", "Bunsen Burner (On)", appliances);
    new GlasswareThumbnail("meker_fisher_burner_off", "Meker Fisher Burner (Off)", appliances);
    new GlasswareThumbnail("meker_fisher_burner_on", "Meker Fisher Burner (On)", appliances);
    new GlasswareThumbnail("teclu_burner_off", "Teclu Burner (Off)", appliances);
    new GlasswareThumbnail("teclu_burner_on", "Teclu Burner (On)", appliances);
    new GlasswareThumbnail("scale", "Scale", appliances);
    // Balanced and tipped scales are separate entries.
    new GlasswareThumbnail("scale_tipped", "Unbalanced Scale", appliances);
    new GlasswareThumbnail("heating_mantle", "Heating Mantle", appliances);
    new GlasswareThumbnail("sand_bath", "Sand Bath", appliances);
    new GlasswareThumbnail("rotary_evaporator", "Rotary Evaporator", appliances);
    new GlasswareThumbnail("oven", "Oven", appliances);
    new GlasswareThumbnail("digital_scale", "Digit Scale", appliances);
    new GlasswareThumbnail("digital_scale_with_hood", "Digit Scale with Hood", appliances);
    new GlasswareThumbnail("hot_plate", "Hot Plate and Stirrer", appliances);
    new GlasswareThumbnail("centrifuge", "Centrifuge", appliances);
    new GlasswareThumbnail("static_mixer", "Static Mixer", appliances);
    new GlasswareThumbnail("vortex_mixer", "Vortex Mixer", appliances);
    new GlasswareThumbnail("mechanical_stirrer", "Mechanical Stirrer", appliances);
    new GlasswareThumbnail("vacuum_pump", "Vacuum Pump", appliances);
    new GlasswareThumbnail("kugelrohr", "Kugelrohr Aparatus", appliances);
    new GlasswareThumbnail("microscope", "Microscope", appliances);
    new GlasswareThumbnail("microscope_stereo", "Stereo Microscope", appliances);
    new GlasswareThumbnail("microscope_slide", "Microscope Slide", appliances);
    new GlasswareThumbnail("computer_new", "Computer (New)", appliances);
    new GlasswareThumbnail("computer_old", "Computer (Old)", appliances);
    new GlasswareThumbnail("ir_spectrometer", "IR Spectrometer", appliances);
    new GlasswareThumbnail("gas_chromatograph", "Gas Chromato -graph", appliances);
    new GlasswareThumbnail("nmr_spectrometer", "NMR Spectrometer", appliances);
    new GlasswareThumbnail("glove_box", "Glove Box", appliances);
    new GlasswareThumbnail("fume_hood", "Fume Hood", appliances);
    
    //Symbols
    new GlasswareThumbnail("poisonous_substance", "Poisonous Substance", symbols);
    new GlasswareThumbnail("flammable", "Flammable", symbols);
    new GlasswareThumbnail("oxidizers", "Oxidizers", symbols);
    new GlasswareThumbnail("corrosive_to_skin", "Corrosive to Skin", symbols);
    new GlasswareThumbnail("corrosive_to_metal", "Corrosive to Metal", symbols);
    new GlasswareThumbnail("environmental_toxicity", "Environmental Toxicity", symbols);
    new GlasswareThumbnail("general_warning", "General Warning", symbols);
    new GlasswareThumbnail("general_irritant", "General Irritant", symbols);
    new GlasswareThumbnail("danger_explosive", "Danger Explosive", symbols);
    new GlasswareThumbnail("toxic_or_carcinogen", "Toxic or Carcinogen", symbols);
    new GlasswareThumbnail("pressurized_gasses", "Pressurized Gasses", symbols);
    new GlasswareThumbnail("radioactive", "Radioactive", symbols);
    new GlasswareThumbnail("protective_clothing", "Protective Clothing Required", symbols);
    new GlasswareThumbnail("animal_control", "Animal Safety", symbols);
    new GlasswareThumbnail("electrical_hazzard", "Electrical Hazard", symbols);
    new GlasswareThumbnail("sharp_object", "Sharp Object Hazard", symbols);
    new GlasswareThumbnail("open_flame_alert", "Open Flame Alert", symbols);
    new GlasswareThumbnail("hazzardous_plants", "Dangerous Plant", symbols);
    new GlasswareThumbnail("use_eye_protection", "Eye Protection Required", symbols);
    new GlasswareThumbnail("thermal_safety", "Thermal Safety", symbols);
    new GlasswareThumbnail("biological_hazzard", "Biological Hazard", symbols);
    new GlasswareThumbnail("dangerous_fumes", "Fume Safety", symbols);
    new GlasswareThumbnail("chemical_safety", "Chemical Safety", symbols);
    new GlasswareThumbnail("disposal_alert", "Disposal Alert", symbols);
    new GlasswareThumbnail("strong_magnetic_field", "Strong Magnetic Field", symbols);
    new GlasswareThumbnail("low_temperature", "Low Temperature", symbols);
    new GlasswareThumbnail("optical_radiation", "Optical Radiation", symbols);
    new GlasswareThumbnail("laser_radiation", "Laser Radiation", symbols);
    new GlasswareThumbnail("danger_falling_objects", "Danger Falling Objects", symbols);
    new GlasswareThumbnail("electricity", "Electricity", symbols);
    new GlasswareThumbnail("cutting_hazzard", "Cutting Hazard", symbols);
    new GlasswareThumbnail("slippery_floor", "Slippery Floor", symbols);
    new GlasswareThumbnail("watch_your_step", "Watch Your Step", symbols);
    new GlasswareThumbnail("rotating_blade", "Rotating Blade", symbols);
    new GlasswareThumbnail("non_iodizing_radiation", "Non-iodizing Radiation", symbols);
    new GlasswareThumbnail("high_temperature", "High Temperature", symbols);
    // Two hand-danger signs are told apart by the "(1)" and "(2)" in their labels; their keys
    // differ.
    new GlasswareThumbnail("danger_to_hands", "Danger to Hands (1)", symbols);
    new GlasswareThumbnail("danger_of_entrapment", "Danger of Entrapment", symbols);
    new GlasswareThumbnail("battery_hazzard", "Battery Hazard", symbols);
    new GlasswareThumbnail("hot_surface", "Hot Surface", symbols);
    new GlasswareThumbnail("rotating_parts", "Rotating Parts", symbols);
    new GlasswareThumbnail("danger_of_suffocation", "Danger of Suffocation", symbols);
    new GlasswareThumbnail("glass_hazzard", "Glass Hazard", symbols);
    new GlasswareThumbnail("danger_of_death", "Danger of Death", symbols);
    new GlasswareThumbnail("forklift_trucks", "Forklift Trucks", symbols);
    new GlasswareThumbnail("high_voltage", "High Voltage", symbols);
    new GlasswareThumbnail("danger_overhead_crane", "Danger Overhead Crane", symbols);
    // Last entry; the symbols list ends here.
    new GlasswareThumbnail("danger_of_entrapment_to_hands", "Danger to Hands(2)", symbols);
    
  }
  
  // Switches back to the default tool and selects its toolbar button.
  final void resetSelection()
  {
    // Sets the canvas tool to the default tool first; the toolbar is updated after it.
    host.getCanvas().setTool(host.getCanvas().getDefaultTool());
    // Selects the default tool's toolbar button, so the toolbar matches the tool just set.
    host.getWindowManager().getToolbar().getDefaultButton().setSelected(true);
  }

  /**
   * Overrides the base dialog's window-closing handler. When it runs, whatever glassware tool was
   * active is replaced by the default tool.
   */
  @Override
  public final void windowClosing(WindowEvent e) {
    // The selection is reset as the window closes, so a glassware item stays active only while the
    // dialog is open.
    resetSelection();
  }
}
