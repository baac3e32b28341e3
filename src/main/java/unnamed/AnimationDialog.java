/*
 * Builds a non-modal dialog where the user picks one of three animation modes (Rotation, Rock,
 * Yoyo) with radio buttons and sets each mode's values on sliders and axis fields bound to
 * Preferences entries. Each mode's parameter panel goes into a shared list that every radio-button
 * listener receives. At construction every panel is disabled, and then the one matching the
 * canvas's current animation type is enabled. The Update, Toggle Animation and Restore Defaults
 * buttons hand their work to listener objects. updateAnimation walks the dialog's component tree
 * and calls execute on the ToolPanels it reaches.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: AnimationDialog</p>
 * <p>Description: Dialog to control animations</p>
 */
public final class AnimationDialog extends BaseDialog
{
  /**
   * Constructor
   * @param vc the current view control instance
   */
  public AnimationDialog(final MainContext vc)
  {
    // The owner frame comes from the view control's panels. setModal(false) lets the user keep
    // working in the main window while the dialog is open.
    super(vc.getPanels().getFrame(), "Animation"); // Create header
    setModal(false);

    // Now create the body
    final JPanel body = getContentPanel();

    // Add a block of explanatory text
    final JPanel mainPane = new JPanel(new GridBagLayout());
    mainPane.setBorder(new EmptyBorder(5, 5, 5, 5));
    final GridBagBuilder gbc = new GridBagBuilder();
    final ButtonGroup radioGroup = new ButtonGroup();
    // Holds the mode panels in the order spin, osc, yoyo. The same list is given to each
    // radio-button listener and is walked later to disable every panel.
    final ArrayList<JPanel> parameters = new ArrayList<JPanel>();
    JLabel l = new JLabel("<html><div width=420>" + "<small>"
        + "After you define the animation, press the <strong>Update</strong> button to set it."
        + "</small></div></html>");
    // The intro text spans the whole row (REMAINDER) and is left-aligned, so the label and input
    // columns added by addRow start below it.
    gbc.anchor = GridBagConstraints.LINE_START;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    mainPane.add(l, gbc);

    // Each ValueSliderPanel here takes the view control, the Preferences entry it edits, three
    // numbers, two end labels and further arguments. Its unit text is set separately with
    // setUnitText.
    final ValueSliderPanel resMethod = new ValueSliderPanel(vc,
      Preferences.animationResolution, 0, 60, 15, "Performance", "Smoothness",
      1, null, false, false);
    addRow(mainPane, "Resolution", resMethod, gbc);
    l = new JLabel("<html><div width=420>"
        + "<small>"
        + "Set a minimum resolution. A higher resolution will result in smoother "
        + "animations, but is also susceptible to framerate drops depending on the "
        + "power of the computer. For better performance, close any other applications "
        + "you are not using and you may need to change some of the visual specifications "
        + "in <strong>Preferences</strong> to reduce rendering quality." + "</small></div></html>");
    // gbc.nextRow() moves the shared builder below the resolution row, so the explanation sits
    // under the slider and not beside it.
    final GridBagBuilder textRow = gbc.nextRow();
    textRow.anchor = GridBagConstraints.LINE_START;
    textRow.gridwidth = GridBagConstraints.REMAINDER;
    mainPane.add(l, textRow);
    resMethod.setUnitText("fps");

    // options stacks each radio button above its parameter panel and is later wrapped in a scroll
    // pane. optionWriter counts its rows independently of gbc.
    final JPanel options = new JPanel(new GridBagLayout());
    final GridBagBuilder optionWriter = new GridBagBuilder();

    // Add mode options
    final JPanel spin = new JPanel(new GridBagLayout());
    parameters.add(spin);
    final JRadioButton continuous = new JRadioButton("Rotation");
    // Each radio button gets its own listener class. Each listener is built from the dialog, the
    // shared parameters list and the panel of that mode.
    continuous.addActionListener(new PanelVisibilityListener(this, parameters, spin));
    optionWriter.anchor = GridBagConstraints.LINE_START;
    optionWriter.gridwidth = GridBagConstraints.REMAINDER;
    options.add(continuous, optionWriter);
    radioGroup.add(continuous);
    // A TitledBorder with an empty title frames the mode's fields without a caption.
    spin.setBorder(new TitledBorder(""));
    final GridBagBuilder spinWriter = new GridBagBuilder();
    final CoordinateFieldsPanel spinAxis = new CoordinateFieldsPanel(
      Preferences.animationRotationAxis, 0);
    // spinWriter belongs to the spin panel, so the Axis and Duration rows are laid out in that
    // panel's own grid and not in options.
    addRow(spin, "Axis", spinAxis, spinWriter);
    final ValueSliderPanel spinTime = new ValueSliderPanel(vc,
      Preferences.animationRotationDuration, 0, 600, 150, "Fast", "Slow",
      10, null, false, false);
    addRow(spin, "Duration", spinTime, spinWriter);
    spinTime.setUnitText("s/rotation");
    final GridBagBuilder spinRow = optionWriter.nextRow();
    spinRow.gridwidth = GridBagConstraints.REMAINDER;
    spinRow.fill = GridBagConstraints.HORIZONTAL;
    // fill HORIZONTAL stretches the bordered panel across the options column, so the three mode
    // panels line up at the same width.
    options.add(spin, spinRow);
    final JPanel osc = new JPanel(new GridBagLayout());
    final JRadioButton oscillate = new JRadioButton("Rock");
    oscillate.addActionListener(new PanelVisibilityListenerBase(this, parameters, osc));
    final GridBagBuilder oscButtonRow = optionWriter.nextRow();
    oscButtonRow.anchor = GridBagConstraints.LINE_START;
    oscButtonRow.gridwidth = GridBagConstraints.REMAINDER;
    options.add(oscillate, oscButtonRow);
    radioGroup.add(oscillate);
    parameters.add(osc);
    osc.setBorder(new TitledBorder(""));
    final GridBagBuilder oscillateWriter = new GridBagBuilder();
    final CoordinateFieldsPanel oscAxis = new CoordinateFieldsPanel(
      Preferences.animationRockAxis, 0);
    addRow(osc, "Axis", oscAxis, oscillateWriter);
    final ValueSliderPanel oscTime = new ValueSliderPanel(vc,
      Preferences.animationRockDuration, 0, 600, 150, "Fast", "Slow", 10, null,
      false, false);
    addRow(osc, "Duration", oscTime, oscillateWriter);
    oscTime.setUnitText("s/cycle");
    final ValueSliderPanel oscAngle = new ValueSliderPanel(vc,
      Preferences.animationRockDegrees, 0, 3600, 900, "Narrow", "Wide",
      10, null, false, false);
    addRow(osc, "Arc", oscAngle, oscillateWriter);
    // The unit text is the degree sign from CharacterName, wrapped into a one-character String.
    oscAngle.setUnitText(Character.toString(CharacterName.DEGREE_SIGN
      .getCharacter()));
    final GridBagBuilder oscRow = optionWriter.nextRow();
    oscRow.gridwidth = GridBagConstraints.REMAINDER;
    oscRow.fill = GridBagConstraints.HORIZONTAL;
    options.add(osc, oscRow);
    final JPanel yoyo = new JPanel(new GridBagLayout());
    final JRadioButton yoyo2 = new JRadioButton("Yoyo");
    yoyo2.addActionListener(new PanelVisibilityListenerAlt(this, parameters, yoyo));
    final GridBagBuilder yoyoButtonRow = optionWriter.nextRow();
    yoyoButtonRow.anchor = GridBagConstraints.LINE_START;
    yoyoButtonRow.gridwidth = GridBagConstraints.REMAINDER;
    options.add(yoyo2, yoyoButtonRow);
    radioGroup.add(yoyo2);
    parameters.add(yoyo);
    yoyo.setBorder(new TitledBorder(""));
    final GridBagBuilder yoyoWriter = new GridBagBuilder();
    final ValueSliderPanel yoyoTime = new ValueSliderPanel(vc,
      Preferences.animationYoyoDuration, 0, 600, 150, "Fast", "Slow", 10,
      null, false, false);
    addRow(yoyo, "Duration", yoyoTime, yoyoWriter);
    yoyoTime.setUnitText("s/cycle");
    final ValueSliderPanel yoyoDis = new ValueSliderPanel(vc,
      Preferences.animationYoyoDistance, 0, 300, 100, "Short", "Long", 10,
      null, false, false);
    addRow(yoyo, "Distance", yoyoDis, yoyoWriter);
    final GridBagBuilder yoyoRow = optionWriter.nextRow();
    yoyoRow.gridwidth = GridBagConstraints.REMAINDER;
    yoyoRow.fill = GridBagConstraints.HORIZONTAL;
    options.add(yoyo, yoyoRow);
    // The options grid scrolls only vertically: horizontal scrolling is turned off, the pane is
    // made transparent and borderless, and its preferred size is set to width -1 and height 400.
    final JScrollPane opts = new JScrollPane(options);
    ComponentUtil.makeTransparent(opts);
    opts.setBorder(null);
    opts.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    opts.setPreferredSize(new Dimension(-1, 400));
    final GridBagBuilder scrollRow = gbc.nextRow();
    scrollRow.gridwidth = GridBagConstraints.REMAINDER;
    scrollRow.fill = GridBagConstraints.HORIZONTAL;
    mainPane.add(opts, scrollRow);

    // Initially disable all option panels
    for (final JPanel pane : parameters)
    {
      // Recursive disabling turns off every field inside each mode panel, so only the panel
      // enabled below starts out editable.
      ComponentUtil.setEnabledRecursive(pane, false);
    }
    // Enable the panel of the current animation
    if (vc.getPanels().getCanvas().getAnimation() instanceof SpinAnimator)
    {
      // The canvas animation is tested against SpinAnimator, then ReversingAnimation, then
      // ViewState, and the first match wins. When none matches, no radio button is selected and
      // all three panels stay disabled.
      continuous.setSelected(true);
      ComponentUtil.setEnabledRecursive(spin, true);
    }
    else
    if (vc.getPanels().getCanvas().getAnimation() instanceof ReversingAnimation)
    {
      oscillate.setSelected(true);
      ComponentUtil.setEnabledRecursive(osc, true);
    }
    else
    if (vc.getPanels().getCanvas().getAnimation() instanceof ViewState)
    {
      yoyo2.setSelected(true);
      ComponentUtil.setEnabledRecursive(yoyo, true);
    }
    body.add(mainPane, BorderLayout.CENTER);
    // Runs after mainPane has been added to body, so the panels built above are already in place
    // when the walk executes the ToolPanels.
    updateAnimation();
    final JButton update = new JButton("Update");
    // As the root pane's default button, Update is triggered by pressing Enter anywhere in the
    // dialog.
    getRootPane().setDefaultButton(update);
    update.addActionListener(new AnimationTypeListener(this, continuous, vc, oscillate, yoyo2));
    final JButton toggle = new JButton("Toggle Animation");
    toggle.addActionListener(new ResetSpectrumListener(this, vc));
    final JButton reset = new JButton("Restore Defaults");
    reset.addActionListener(new ResetDefaultsListener(this, mainPane));
    // createButtonBar takes two component arrays: Toggle Animation and Update in the first, and
    // the close button and Restore Defaults in the second.
    body.add(ComponentUtil.createButtonBar(new Component[]{toggle, update}, new Component[]{
      ComponentUtil.createCloseButton(this, null), reset}), BorderLayout.SOUTH);
  }

  /**
   * Appends one label and input pair as a new row of parent's grid. The label, with a colon added,
   * is right-aligned in the first column, and the input takes the rest of the row, left-aligned.
   * Because each call starts with gbc.nextRow(), successive calls stack downward; the Axis and
   * Duration calls on spinWriter give two rows.
   */
  private static void addRow(final JComponent parent, final String labelText, final JComponent input,
    final GridBagBuilder gbc)
  {
    final JLabel label = new JLabel(labelText + ':');
    final GridBagBuilder labelCell = gbc.nextRow();
    labelCell.anchor = GridBagConstraints.LINE_END;
    parent.add(label, labelCell);
    final GridBagBuilder inputCell = gbc.advanceColumn();
    inputCell.anchor = GridBagConstraints.LINE_START;
    inputCell.gridwidth = GridBagConstraints.REMAINDER;
    parent.add(input, inputCell);
  }

  /**
   * Walks the components of this dialog breadth first and refreshes every ToolPanel
   */
  public final void updateAnimation()
  {
    // Breadth-first walk starting at the dialog itself. Direct children of each dequeued container
    // are checked: a ToolPanel is executed and not searched further, and any other Container child
    // is queued. A ToolPanel nested inside another ToolPanel is therefore never reached.
    final LinkedQueue q = new LinkedQueue(); // FIFO queue of containers to visit
    q.add(this); // Add root
    while (!q.isEmpty()) // If queue is now empty, exit
    {
      // The cast holds because only the dialog and Container children are ever queued.
      final Container cur = (Container) q.remove(); // Pop first element from head
                                                    // of queue
      for (final Component w : cur.getComponents()) // Add child containers
                                                    // to queue tail
      {
        if (w instanceof ToolPanel)
        {
          ((ToolPanel) w).execute();
        }
        else
        {
          if (w instanceof Container)
          {
            q.offer((Container) w);
          }
        }
      }
    }
  }
}
