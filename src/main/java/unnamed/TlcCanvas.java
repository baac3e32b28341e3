/*
 * Dialog for editing one TLC plate on its own canvas and passing it to the editor. The constructor
 * builds a six-button action row and a seven-slot spot column. The toggles, one per shape and
 * style plus move, resize and delete, all join one ButtonGroup, and getSelectedShape reads which
 * shape panel is chosen. spotModel holds the plate: componentShown creates it on first show, and
 * later shows, resizes and refresh refit it to the canvas. addToDoodleBoard and createCanvas hand
 * it out in a one-element list. Mouse input and menu actions go to listener objects given this
 * dialog.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.vecmath.Point2f;

/**
 * Registered as its own ComponentListener in the constructor, so showing or resizing the dialog
 * refits spotModel to the canvas.
 */
public final class TlcCanvas extends ToolDialog implements ComponentListener {

   private final IconComponent addToDoodleButton;
   private final IconComponent settingsButton;
   private final IconComponent clearButton;
   /**
    * Package-visible like noneToggle; these three toggles share the shape buttons' ButtonGroup, so
    * selecting one clears any selected shape and vice versa.
    */
   final IconToolAction moveButton;
   final IconToolAction deleteButton;
   final IconToolAction resizeSpotsButton;
   /**
    * Eighteen shape buttons, six shapes times three styles, built by the create methods with type
    * 0 (filled), 1 (outline) or 2 (glow).
    */
   private final IconToolAction compactFillButton;
   private final IconToolAction compactEmptyButton;
   private final IconToolAction compactDiffuseButton;
   private final IconToolAction expandedFillButton;
   private final IconToolAction expandedEmptyButton;
   private final IconToolAction expandedDiffuseButton;
   private final IconToolAction trailingFillButton;
   private final IconToolAction trailingEmptyButton;
   private final IconToolAction trailingDiffuseButton;
   private final IconToolAction widenedFillButton;
   private final IconToolAction widenedEmptyButton;
   private final IconToolAction widenedDiffuseButton;
   private final IconToolAction crescentFillButton;
   private final IconToolAction crescentEmptyButton;
   private final IconToolAction crescentDiffuseButton;
   private final IconToolAction customFillButton;
   private final IconToolAction customEmptyButton;
   private final IconToolAction customDiffuseButton;
   /**
    * Added to the group but to neither bar; since a ButtonGroup keeps at most one button selected,
    * selecting it programmatically clears every visible toggle.
    */
   final JToggleButton noneToggle;
   /**
    * Shape panels, checked in this order by getSelectedShape, which returns their index 0 to 5.
    */
   private final PopupToggleButton compactPanel;
   private final PopupToggleButton expandedPanel;
   private final PopupToggleButton trailingPanel;
   private final PopupToggleButton widenedPanel;
   private final PopupToggleButton crescentPanel;
   private final PopupToggleButton customPanel;
   private final ColorChooserPanel colorPicker;
   /**
    * Starts black; the same ColorProperty object is given to colorPicker in the constructor.
    */
   final ColorProperty spotColor = new ColorProperty(Color.BLACK, "spot_color", "");
   
   /**
    * Null until componentShown or refresh sets it; componentResized and addToDoodleBoard skip
    * their work while it is null.
    */
   TlcPlate spotModel;
   Point lastPoint;
   int selectedIndex = 0;
   final JPopupMenu popupMenu;
   
   /**
    * canvas, contentPanel and controller come from ToolDialog; canvas is assigned here and must
    * exist before its listeners are added and before it is placed in contentPanel.
    */
   public TlcCanvas(AppContext appContext) {
      super(appContext, 190, 300, "TLC Canvas", "tlc");
      addComponentListener(this);
      canvas = new RenderPanel(this, this, false, true);
      canvas.addMouseListener(new CanvasMouseListener(this));
      canvas.addMouseMotionListener(new CanvasMotionListener(this));
            
      JToolBar actionBar = new JToolBar();
      // A 1-by-6 GridLayout gives the six action buttons added below equal cells.
      actionBar.setLayout(new GridLayout(1, 6));
      actionBar.setFloatable(false);
      actionBar.setBorder(null);
      JToolBar spotBar = new JToolBar();
      // Seven rows: the color picker's first child, then the six shape panels in
      // getSelectedShape's order.
      spotBar.setLayout(new GridLayout(7, 1));
      spotBar.setFloatable(false);
      spotBar.setBorder(null);
      final GridBagBuilder gridBuilder = new GridBagBuilder();
      
      // One group for every toggle in the dialog, so at most one tool or shape style is selected
      // at a time.
      final ButtonGroup group = new ButtonGroup();
      noneToggle = new JToggleButton();
      group.add(noneToggle);
      // Shape buttons are built before their PopupToggleButtons, which take them as arguments.
      compactFillButton = createCompactButton(group, 0);
      compactEmptyButton = createCompactButton(group, 1);
      compactDiffuseButton = createCompactButton(group, 2);
      expandedFillButton = createExpandedButton(group, 0);
      expandedEmptyButton = createExpandedButton(group, 1);
      expandedDiffuseButton = createExpandedButton(group, 2);
      trailingFillButton = createTrailingButton(group, 0);
      trailingEmptyButton = createTrailingButton(group, 1);
      trailingDiffuseButton = createTrailingButton(group, 2);
      widenedFillButton = createWidenedButton(group, 0);
      widenedEmptyButton = createWidenedButton(group, 1);
      widenedDiffuseButton = createWidenedButton(group, 2);
      crescentFillButton = createCrescentButton(group, 0);
      crescentEmptyButton = createCrescentButton(group, 1);
      crescentDiffuseButton = createCrescentButton(group, 2);
      customFillButton = createCustomButton(group, 0);
      customEmptyButton = createCustomButton(group, 1);
      customDiffuseButton = createCustomButton(group, 2);
      
      // Add, settings and clear are plain tool buttons; delete, resize and move below are toggles
      // joined to the same group.
      addToDoodleButton = ComponentUtil.createToolButton(controller, "Add to Doodle Board", "toolbars/load20", new FinishDrawListener(this), false, false);
      settingsButton = ComponentUtil.createToolButton(controller, "TLC Settings", "toolbars/settings20", new TlcSettingsListener(this, this), false, false);
      settingsButton.setActive(false);
      clearButton = ComponentUtil.createToolButton(controller, "Clear", "toolbars/clear20", new ResetViewListener(this), false, false);
      clearButton.setActive(false);
      deleteButton = ComponentUtil.createToggleButton(controller, "Delete", "toolbars/erase20", new ResetCursorListener(this), false, false, group);
      deleteButton.setMouseReleaseEnabled(false);
      resizeSpotsButton = ComponentUtil.createToggleButton(controller, "Resize Spots", "toolbars/resize20", new StartDrawListener(this), false, false, group);
      resizeSpotsButton.setMouseReleaseEnabled(false);
      moveButton = ComponentUtil.createToggleButton(controller, "Move", "toolbars/move20", new ResetModeListener(this), false, false, group);
      moveButton.setMouseReleaseEnabled(false);
      // colorPicker is built around spotColor, the field declared above.
      colorPicker = new ColorChooserPanel(this, spotColor);
      moveButton.setMouseReleaseEnabled(false);
      // Each panel receives the shared group and its fill button twice: once on its own, then
      // again with the empty and diffuse buttons.
      compactPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         compactFillButton, compactFillButton, compactEmptyButton, compactDiffuseButton);
      compactPanel.setMouseReleaseEnabled(false);
      expandedPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         expandedFillButton, expandedFillButton, expandedEmptyButton, expandedDiffuseButton);
      expandedPanel.setMouseReleaseEnabled(false);
      trailingPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         trailingFillButton, trailingFillButton, trailingEmptyButton, trailingDiffuseButton);
      trailingPanel.setMouseReleaseEnabled(false);
      widenedPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         widenedFillButton, widenedFillButton, widenedEmptyButton, widenedDiffuseButton);
      widenedPanel.setMouseReleaseEnabled(false);
      crescentPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         crescentFillButton, crescentFillButton, crescentEmptyButton, crescentDiffuseButton);
      crescentPanel.setMouseReleaseEnabled(false);
      customPanel = new PopupToggleButton(appContext, "", 3, 1, group,
         customFillButton, customFillButton, customEmptyButton, customDiffuseButton);
      customPanel.setMouseReleaseEnabled(false);
      
      actionBar.add(addToDoodleButton);
      actionBar.add(settingsButton);
      actionBar.add(moveButton);
      actionBar.add(resizeSpotsButton);
      actionBar.add(deleteButton);
      actionBar.add(clearButton);
      
      // Only the picker's first child goes into the bar, taking the top grid row.
      spotBar.add(colorPicker.getComponent(0));
      spotBar.add(compactPanel);
      spotBar.add(expandedPanel);
      spotBar.add(trailingPanel);
      spotBar.add(widenedPanel);
      spotBar.add(crescentPanel);
      spotBar.add(customPanel);
      
      // Wrapping the bar in a JPanel, whose default FlowLayout uses preferred sizes, keeps the
      // buttons at their natural width instead of stretching across the row.
      final JPanel panel = new JPanel();
      panel.setBorder(null);
      panel.add(actionBar);
      // weighty 0 means the action row takes no extra vertical space when the dialog grows;
      // REMAINDER makes it span every column.
      gridBuilder.weighty = 0.0;
      // The spot bar and canvas are then
      // placed on the following row.
      gridBuilder.gridwidth = GridBagConstraints.REMAINDER;
      contentPanel.add(panel, gridBuilder);
      final GridBagBuilder spotBarConstraints = gridBuilder.nextRow();
      // GridBagLayout shares extra width by weight: with 0.01 and 0.99, 100 spare pixels give
      // about 1 to the spot bar and 99 to the canvas.
      spotBarConstraints.weightx = 0.01f;
      spotBarConstraints.ipadx = 0;
      contentPanel.add(spotBar, spotBarConstraints);
      final GridBagBuilder canvasConstraints = gridBuilder.advanceColumn();
      // BOTH lets the canvas take the whole cell it is given, in width and height.
      canvasConstraints.fill = GridBagConstraints.BOTH;
      canvasConstraints.weightx = 0.99f;
      contentPanel.add(canvas, canvasConstraints);
      ComponentUtil.makeTransparent(contentPanel);
      popupMenu = new JPopupMenu();
   }
   
   /**
    * No separate build step; the constructor does all setup.
    */
   @Override public void build() {}
   
   /**
    * Wraps spotModel in a one-element list for a new MoleculeTransferable; if spotModel is still
    * null, the list holds a single null.
    */
   @Override
   public MoleculeTransferable createCanvas() {
      final ArrayList newLanes = new ArrayList(1);
      newLanes.add(spotModel);
      return new MoleculeTransferable(controller, null, null, newLanes);
   }

   @Override
   public void componentHidden(ComponentEvent e) {}

   @Override
   public void componentMoved(ComponentEvent e) {}

   /**
    * Refits the plate to the current canvas: start stays at (10,1) and end sits 10 pixels in from
    * the right and bottom, e.g. a 170×250 canvas gives end (160,240). Does nothing before the
    * plate exists.
    */
   @Override
   public void componentResized(ComponentEvent e) {
      if (spotModel != null) {
         spotModel.setStart(new Point2f(10.0f, 1.0f));
         spotModel.setEnd(new Point2f(canvas.getWidth() - 10,
            canvas.getHeight() - 10));
         canvas.repaint();
      }
   }

   /**
    * On first show builds the plate with the same corners componentResized uses and one starter
    * RfSpot with gradient on; later shows only refit it. If the canvas still has zero size, the
    * end becomes (-10,-10) until a resize refits it.
    */
   @Override
   public void componentShown(ComponentEvent e) {
      if (spotModel == null) {
         spotModel = new TlcPlate(new Point2f(10.0f, 1.0f),
            new Point2f(canvas.getWidth() - 10, canvas.getHeight() - 10), 0.1f, 0.9f, 1);
         final RfSpot rp = new RfSpot(2, 0.75f, 1, spotModel);
         rp.setGradient(true);
         spotModel.addLane(rp);
         canvas.repaint();
      } else {
         spotModel.setStart(new Point2f(10.0f, 1.0f));
         spotModel.setEnd(new Point2f(canvas.getWidth() - 10,
            canvas.getHeight() - 10));
         canvas.repaint();
      }
   }
   
   /**
    * Tests the panels in spot-bar order and returns the first selected one's index, 0 for compact
    * through 5 for custom, or -1 when none is selected.
    */
   public int getSelectedShape() {
      if (compactPanel.isSelected()) {
         return 0;
      } else if (expandedPanel.isSelected()) {
         return 1;
      } else if (trailingPanel.isSelected()) {
         return 2;
      } else if (widenedPanel.isSelected()) {
         return 3;
      } else if (crescentPanel.isSelected()) {
         return 4;
      } else if (customPanel.isSelected()) {
         return 5;
      }
      return -1;
   }
   
   /**
    * Builds a 20×20 icon of a small near-round spot and a toggle for it; the other five create
    * methods follow the same steps with different points and offsets.
    */
   private IconToolAction createCompactButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      // Radius 3. Java2D y grows downward, so topPoint is drawn below the center.
      final Point2f topPoint = new Point2f(0.0f, 3.0f);
      final Point2f leftPoint = new Point2f(-3.0f, 0.0f);
      final Point2f bottomPoint = new Point2f(0.0f, -3.0f);
      final Point2f rightPoint = new Point2f(3.0f, 0.0f);
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      // Each quadTo's control point is the sum of the two points it joins; with both on axes that
      // sum is their bounding corner, e.g. top (0,3) and left (-3,0) give control (-3,3), and the
      // curve's midpoint 0.25·(0,3)+0.5·(-3,3)+0.25·(-3,0) = (-2.25,2.25) lies near a radius-3
      // circle.
      shapePath.quadTo(topPoint.x + leftPoint.x, topPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + bottomPoint.x, leftPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightPoint.x, bottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + topPoint.x, rightPoint.y + topPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      // Moves the origin to the icon center, so the 6-pixel shape spans pixels 7 to 13 each way.
      g.translate(10, 10);
      // type selects the style: 0 fills, 1 strokes the outline, 2 paints a glow with
      // RenderUtils.drawGlow; any other value leaves the icon blank.
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      // Releases the Graphics2D; the drawing stays in buttonImage, which becomes the icon.
      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      // Tooltip prefix follows type, e.g. 2 gives "Diffuse Compact Spot"; type 0 or any unknown
      // value gets no prefix.
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Compact Spot");
      toggle.setMouseReleaseEnabled(false);
      // ModeSelectListener receives only this dialog and the style number.
      toggle.addActionListener(new ModeSelectListener(this, type));
      return toggle;
   }
   
   /**
    * Same construction as createCompactButton with radius 7, a 14-pixel spot spanning pixels 3 to
    * 17 of the icon.
    */
   private IconToolAction createExpandedButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      final Point2f topPoint = new Point2f(0.0f, 7.0f);
      final Point2f leftPoint = new Point2f(-7.0f, 0.0f);
      final Point2f bottomPoint = new Point2f(0.0f, -7.0f);
      final Point2f rightPoint = new Point2f(7.0f, 0.0f);
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      shapePath.quadTo(topPoint.x + leftPoint.x, topPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + bottomPoint.x, leftPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightPoint.x, bottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + topPoint.x, rightPoint.y + topPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      g.translate(10, 10);
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Expanded Spot");
      toggle.setMouseReleaseEnabled(false);
      toggle.addActionListener(new ModeSelectListener(this, type));
      return toggle;
   }
   
   /**
    * Same construction with a tail: topPoint reaches 13 below the center while the other points
    * stay at 3.
    */
   private IconToolAction createTrailingButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      final Point2f topPoint = new Point2f(0.0f, 13.0f);
      final Point2f leftPoint = new Point2f(-3.0f, 0.0f);
      final Point2f bottomPoint = new Point2f(0.0f, -3.0f);
      final Point2f rightPoint = new Point2f(3.0f, 0.0f);
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      shapePath.quadTo(topPoint.x + leftPoint.x, topPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + bottomPoint.x, leftPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightPoint.x, bottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + topPoint.x, rightPoint.y + topPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      // Center sits at (10,5) so the tall shape fits: y runs from 5-3 = 2 to 5+13 = 18, x from 7
      // to 13.
      g.translate(10, 5);
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Trailing Spot");
      toggle.setMouseReleaseEnabled(false);
      toggle.addActionListener(new ModeSelectListener(this, type));
      return toggle;
   }
   
   /**
    * Same construction, flattened to an 18×6 oval: x at ±9, y at ±3, spanning pixels 1 to 19
    * across.
    */
   private IconToolAction createWidenedButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      final Point2f topPoint = new Point2f(0.0f, 3.0f);
      final Point2f leftPoint = new Point2f(-9.0f, 0.0f);
      final Point2f bottomPoint = new Point2f(0.0f, -3.0f);
      final Point2f rightPoint = new Point2f(9.0f, 0.0f);
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      shapePath.quadTo(topPoint.x + leftPoint.x, topPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + bottomPoint.x, leftPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightPoint.x, bottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + topPoint.x, rightPoint.y + topPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      g.translate(10, 10);
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Widened Spot");
      toggle.setMouseReleaseEnabled(false);
      toggle.addActionListener(new ModeSelectListener(this, type));
      return toggle;
   }
   
   /**
    * Same construction with both middle points above the side tips: top at y -3 and bottom at y -7
    * over tips at (±9,2), so the outline is an arc about 4 pixels thick at the center, bowed
    * upward and tapering to the tips.
    */
   private IconToolAction createCrescentButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      final Point2f topPoint = new Point2f(0.0f, -3.0f);
      final Point2f leftPoint = new Point2f(-9.0f, 2.0f);
      final Point2f bottomPoint = new Point2f(0.0f, -7.0f);
      final Point2f rightPoint = new Point2f(9.0f, 2.0f);
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      shapePath.quadTo(topPoint.x + leftPoint.x, topPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + bottomPoint.x, leftPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightPoint.x, bottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + topPoint.x, rightPoint.y + topPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      // Offset (10,13) centers the shape vertically: its points run from y -7 to 2, i.e. pixels 6
      // to 15.
      g.translate(10, 13);
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Crescent Spot");
      toggle.setMouseReleaseEnabled(false);
      toggle.addActionListener(new ModeSelectListener(this, type));
      return toggle;
   }
   
   /**
    * Same construction with eight points around an irregular outline of radius up to 8.
    */
   private IconToolAction createCustomButton(ButtonGroup group, int type) {
      final BufferedImage buttonImage = 
         CompatibleImages.createArgbImage(20, 20);
      final Graphics2D g = (Graphics2D)buttonImage.getGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
         RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.BLACK);
      final Point2f topPoint = new Point2f(0.0f, 8.0f);
      final Point2f leftTopPoint = new Point2f(-4.0f, 5.0f); 
      final Point2f leftPoint = new Point2f(-8.0f, 0.0f); 
      final Point2f leftBottomPoint = new Point2f(-3.0f, -7.0f); 
      final Point2f bottomPoint = new Point2f(0.0f, -8.0f); 
      final Point2f rightBottomPoint = new Point2f(7.0f, -3.0f); 
      final Point2f rightPoint = new Point2f(8.0f, 0.0f); 
      final Point2f rightTopPoint = new Point2f(7.0f, 3.0f); 
      
      final GeneralPath shapePath = new GeneralPath();
      shapePath.moveTo(topPoint.x, topPoint.y);
      // Where one endpoint is off both axes the summed control point leaves the bounding box, e.g.
      // (-4,5)+(-8,0) = (-12,5), so that segment bulges: its midpoint is (-9,3.75), beyond left at
      // x -8.
      shapePath.quadTo(topPoint.x + leftTopPoint.x, topPoint.y + leftTopPoint.y,
         leftTopPoint.x, leftTopPoint.y);
      shapePath.quadTo(leftTopPoint.x + leftPoint.x, leftTopPoint.y + leftPoint.y,
         leftPoint.x, leftPoint.y);
      shapePath.quadTo(leftPoint.x + leftBottomPoint.x, leftPoint.y + leftBottomPoint.y,
         leftBottomPoint.x, leftBottomPoint.y);
      shapePath.quadTo(leftBottomPoint.x + bottomPoint.x, leftBottomPoint.y + bottomPoint.y,
         bottomPoint.x, bottomPoint.y);
      shapePath.quadTo(bottomPoint.x + rightBottomPoint.x, bottomPoint.y + rightBottomPoint.y,
         rightBottomPoint.x, rightBottomPoint.y);
      shapePath.quadTo(rightBottomPoint.x + rightPoint.x, rightBottomPoint.y + rightPoint.y,
         rightPoint.x, rightPoint.y);
      shapePath.quadTo(rightPoint.x + rightTopPoint.x, rightPoint.y + rightTopPoint.y,
         rightTopPoint.x, rightTopPoint.y);
      // Closes the loop from rightTopPoint back to topPoint; the sum is the same in either order.
      shapePath.quadTo(topPoint.x + rightTopPoint.x, topPoint.y + rightTopPoint.y,
         topPoint.x, topPoint.y);
      shapePath.closePath();
      
      g.translate(10, 10);
      if (type == 0) {
         g.fill(shapePath);
      } else if (type == 1) {
         g.draw(shapePath);
      } else if (type == 2) {
         RenderUtils.drawGlow(g, shapePath, g.getColor(), 10);
      }

      g.dispose();
      final IconToolAction toggle = new IconToolAction(controller, new ImageIcon(buttonImage), group);
      String prefix = "";
      if (type == 1) {
         prefix = "Empty ";
      } else if (type == 2) {
         prefix = "Diffuse ";
      }
      toggle.setToolTipText(prefix + "Custom Spot");
      toggle.setMouseReleaseEnabled(false);
      toggle.addActionListener(new SelectModeListener(this, type));
      return toggle;
   }
   
   /**
    * Runs only when the selection is exactly one shape of type ObjectType.TLC; spotModel then
    * becomes a duplicate of that plate, refitted to the canvas. Any other selection leaves
    * spotModel unchanged.
    */
   @Override
   public void refresh() {
      if (controller.getSelection().getShapes().size() == 1 &&
         ((DrawableShape) controller.getSelection().getShapes().get(0)).getShapeType() == ObjectType.TLC) {
         final TlcPlate selectedPlate = (TlcPlate) ((DrawableShape) controller.getSelection().getShapes().get(0)).duplicate();
         spotModel = (TlcPlate) selectedPlate.duplicate();
         spotModel.setStart(new Point2f(10.0f, 1.0f));
         spotModel.setEnd(new Point2f(canvas.getWidth() - 10,
            canvas.getHeight() - 10));
         canvas.repaint();
      }
   }

   /**
    * Sends spotModel to the editor via replaceObjects with an empty first list and a one-element
    * second list; does nothing while spotModel is null.
    */
   public void addToDoodleBoard() {
      if (spotModel != null) {
         ArrayList spots = new ArrayList(1);
         spots.add(spotModel);
         controller.getEditor().replaceObjects(new ArrayList(0), spots);
      }
   }

   /**
    * Builds a "Duplicate Spot" item whose listener is bound to the given dialog and spot; the two
    * factories below follow the same pattern.
    */
   static JMenuItem createDuplicateItem(TlcCanvas dialog, RfSpot spot) {
      final JMenuItem item = new JMenuItem("Duplicate Spot");
      item.addActionListener(new DuplicateSpotListener(dialog, spot));
      return item;
   }

   static JMenuItem createRemoveItem(TlcCanvas dialog, RfSpot spot) {
      final JMenuItem item = new JMenuItem("Remove Spot");
      item.addActionListener(new RemoveAnnotationListener(dialog, spot));
      return item;
   }

   static JMenuItem createFormatItem(TlcCanvas dialog, RfSpot spot) {
      final JMenuItem item = new JMenuItem("Format Spot");
      // FormatSpotListener takes the dialog in two argument positions.
      item.addActionListener(new FormatSpotListener(dialog, spot, dialog));
      return item;
   }
}
