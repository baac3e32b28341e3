/*
 * Builds a panel for choosing a page width and height, either from preset paper-size groups or by
 * typing into two decimal fields in centimetres, inches, millimetres or pixels. Construction fills
 * the group combo and preselects the group and size that match the stored page size. It then lays
 * out the controls and calls execute to show that size in the selected unit. getDimension reads
 * the fields back as whole pixels, and setMeasures writes given measures into them; both cast the
 * unitSelector selection to Unit.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.measure.Measure;
import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * Panel used for configuring dimensions. Allows specification in a number of metric and
 * standard units
 */
public final class DimensionPanel extends ToolPanel {

	  /**
	   * Units offered by unitSelector, in display order; every item is a Unit, which is what the
	   * casts of the selected item rely on.
	   */
	  private ArrayList units;

	  DecimalTextField widthField;

	  DecimalTextField heightField;

	  JComboBox unitSelector;

	  /**
	   * Creates a DimensionPanel.
	   * @param owner the tool owner.
	   */
	  public DimensionPanel(final Owner owner) {
	    super(owner);
	    initLayout();
	  }

	  private void initLayout() {
	    setLayout(new GridBagLayout());
	    setBorder(new EmptyBorder(5, 5, 5, 5));

	    // metric and standard units
	    units = new ArrayList(4);
	    units.add(javax.measure.unit.SI.CENTI(javax.measure.unit.SI.METER));
	    units.add(NonSI.INCH);
	    units.add(javax.measure.unit.SI.MILLI(javax.measure.unit.SI.METER));
	    units.add(NonSI.PIXEL);
	    
	    // One-element list holding only the pixel unit, handed with the pixel label to the unit
	    // change listener.
	    ArrayList pixel = new ArrayList(1);
	    pixel.add(NonSI.PIXEL);

	    GridBagBuilder builder = new GridBagBuilder();
	    RendererComboBox unitCombo = new RendererComboBox();
	    unitCombo.addItem("Custom");
	    unitCombo.addItem("SEPARATOR");

	    // The default starts as the first flagged group; a later match on the stored page size
	    // replaces it.
	    ElementGroup current_default = null;
	    LabeledMeasures default_labeled_measure = null;
	    
	    ElementGroup[] groups = PaperSizes.sizeGroups;
	    for(int i = 0; i < groups.length; ++i) {
	      ElementGroup eset = groups[i];
	      unitCombo.addItem(eset);
	      
	      if(current_default == null && eset.isFlagged()) {
	        current_default = eset;
	      }

	      // select the group and size matching the current page size
	      LabeledMeasures[] labeledMeasures = eset.getElements();
	      for(int j = 0; j < labeledMeasures.length; ++j) {
	    	  LabeledMeasures lm = labeledMeasures[j];
	    	  
	    	  // Sizes are compared in whole pixels, so 595.3 and 594.6 both round to 595. A size
	    	  // matches only if its rounded width and height both equal the stored page size, and
	    	  // a later match overwrites an earlier one.
	    	  int first_value = (int)Math.round(lm.getFirstMeasure().doubleValue(NonSI.PIXEL));

	    	  if(first_value == AppSettings.pageWidth.value
	    			  && (int)Math.round(lm.getSecondMeasure().doubleValue(NonSI.PIXEL)) == AppSettings.pageHeight.value) {
	    		  current_default = eset;

	    		  default_labeled_measure = lm;
	    	  }
	      }
	    }

	    JComboBox sizeSelector = new JComboBox();
	    JLabel pixelLabel = new JLabel("  " + NonSI.PIXEL);

	    unitSelector = new JComboBox(units.toArray());
	    unitSelector.setSelectedItem(NonSI.PIXEL);
	    widthField = new DecimalTextField(5);
	    heightField = new DecimalTextField(5);

	    // All listeners are attached before the selections made further down, so those
	    // setSelectedItem and setSelectedIndex calls notify them.
	    unitSelector.addActionListener(new UnitChangeListener3(this, pixelLabel, pixel));

	    sizeSelector.addActionListener(new ComboSelectionListener3(this, sizeSelector));
	    unitCombo.addActionListener(new ComboPopulateListener(this, unitCombo, sizeSelector));

	    //default selection
	    unitCombo.setSelectedIndex(0);
	    // The group combo and the size combo each end their row. Below them, the exchange button
	    // spans the remaining rows beside a width row and a height row of label, field and unit
	    // control.
	    builder.gridwidth = GridBagConstraints.REMAINDER;
	    add(unitCombo, builder);
	    GridBagBuilder constraints;
	    (constraints = builder.nextRow()).gridwidth = GridBagConstraints.REMAINDER;
	    add(sizeSelector, constraints);

	    widthField.addKeyListener(new SearchKeyResetListener(this, unitCombo));
	    heightField.addKeyListener(new ListKeyResetListener(this, unitCombo));

	    widthField.setLocked(true);
	    heightField.setLocked(true);
	    JButton exchangeButton;
	    (exchangeButton = new ArrowButton(this)).setUI(new ExchangeButtonUI());
	    exchangeButton.addActionListener(new SwapFieldsListener(this));
	    exchangeButton.setToolTipText("Exchange Dimensions");
	    
	    (constraints = builder.nextRow()).gridheight = GridBagConstraints.REMAINDER;
	    // The button spans the
	    // remaining rows beside both fields.
	    constraints.fill = GridBagConstraints.VERTICAL;
	    constraints.anchor = GridBagConstraints.LINE_END;
	    add(exchangeButton, constraints);

	    JLabel widthLabel = new JLabel("Width:");
	    (constraints = builder.advanceColumn()).anchor = GridBagConstraints.LINE_END;
	    constraints.weightx = 0.0D;
	    add(widthLabel, constraints);
	    
	    (constraints = builder.advanceColumn()).weightx = 0.0D;
	    add(widthField, constraints);
	    (constraints = builder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
	    add(unitSelector, constraints);
	    JLabel heightLabel = new JLabel("Height:");
	    (constraints = builder.nextRow().advanceColumn()).anchor = GridBagConstraints.LINE_END;
	    constraints.weightx = 0.0D;
	    add(heightLabel, constraints);
	    
	    (constraints = builder.advanceColumn()).weightx = 0.0D;
	    add(heightField, constraints);
	    (constraints = builder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
	    add(pixelLabel, constraints);
	    // The size is picked by the matched measure, or by the group's stored state index when no
	    // preset size equals the page size.
	    unitCombo.setSelectedItem(current_default);
	    if(default_labeled_measure == null) {
	    	sizeSelector.setSelectedIndex(current_default.getState());
	    } else {
	    	sizeSelector.setSelectedItem(default_labeled_measure);
	    }
	    this.execute();
	  }

	/**
	 * Returns a Dimension containing the width and height value for the panel.
	 * @return Dimension
	 */
	public final Dimension getDimension() {
	    UnitConverter converter;
	    
	    // Field values are read in this unit and converted to pixels, with one converter shared by
	    // both axes.
	    Unit target = (Unit)unitSelector.getSelectedItem();

	    int width = (int)Math.round((converter = target.getConverterTo(NonSI.PIXEL)).convert(widthField.getValue()));
	    
	    int height = (int)Math.round(converter.convert(heightField.getValue()));
	    // Limits apply to the rounded pixel values: 300000 passes and 300001 fails, and 0.4 pixels
	    // rounds to 0 and is rejected as zero. Each rejection shows a warning dialog and then
	    // throws the MessageText itself, so the caller gets no Dimension.
	    if(width <= 300000 && height <= 300000) {
	      if(width != 0 && height != 0) {
	        return new Dimension(width, height);
	      } else {
	    	  MessageText error = new MessageText("Please enter nonzero height and width values.");
	    	  new MessageDialog(MessageType.WARNING, error, host.getFrame().getFrame(), null).show();
	    	  // sneakyThrow never returns; writing throw here only lets the compiler see that this
	    	  // branch ends.
	    	  throw sneakyThrow(error);
	      }
	    } else {
	    	MessageText error = new MessageText("The maximum value for width or height is 300,000 pixels.");
	    	new MessageDialog(MessageType.WARNING, error, host.getFrame().getFrame(), null).show();
	    	throw sneakyThrow(error);
	    }
	  }

	  // Shows the current page size in the selected unit
	  @Override
		public final void execute() {
		    UnitConverter converter;
			// The page size is stored in pixels, so the conversion runs from pixels to the
			// selected unit, and the same converter is reused for height.
			double width = (converter = NonSI.PIXEL.getConverterTo((Unit)unitSelector.getSelectedItem())).convert(AppSettings.pageWidth.value);
			
			double height = converter.convert(AppSettings.pageHeight.value);
			
			widthField.setText(ServiceRegistry.dates.format(width));
			heightField.setText(ServiceRegistry.dates.format(height));
	  }
	  
	  // Sets the measurements based on input, converted to the selected unit
	public final void setMeasures(Measure width,
		      Measure height) {
		    // The measure's value must be a Float, or the cast throws ClassCastException. Each
		    // axis converts from its own measure's unit, so width and height may arrive in
		    // different units.
		    double convertedWidth = width.getUnit().getConverterTo((Unit)unitSelector.getSelectedItem()).convert(((Float)width.getValue()).floatValue());
		    widthField.setText(ServiceRegistry.dates.format(convertedWidth));

		    double convertedHeight = height.getUnit().getConverterTo((Unit)unitSelector.getSelectedItem()).convert(((Float)height.getValue()).floatValue());
		    heightField.setText(ServiceRegistry.dates.format(convertedHeight));
	  }

	  // Throws the given throwable without a throws clause on the caller
	  @SuppressWarnings("unchecked")
	  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
	    // The cast to T is erased at runtime, so any Throwable, checked or not, propagates without
	    // the caller declaring it.
	    throw (T) thrown;
	  }
	 }
