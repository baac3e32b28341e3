/*
 * A tool dialog that builds an NMR multiplet pattern from a list of spin parameters and draws it
 * in a spectrum panel. updateMultiplet calls computeSplittings, which starts from one peak at the
 * centre and, for each complete spin parameter, splits every peak of the previous row into
 * weighted sub-peaks spaced by the coupling value, giving one row per level. pushSettingsTo then
 * copies the control choices onto the shape and, when simulation is on, sums a lineshape per final
 * peak into one curve. All control state round-trips through a colon-separated string written by
 * saveState and read by loadState; applyToSpectrum and showMultiplet rely on that string.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.vecmath.Point2f;

public final class NmrDialog extends ToolDialog implements ComponentListener
{
	/**
	 * Spin parameters in the order computeSplittings sorts them into; that method sorts this list
	 * in place, so any index-based access sees the sorted order afterwards.
	 */
	final ArrayList<SpinParameter> multiplets;
	/**
	 * Indexed by (spin combo index + 1) × nucleus count in describeMultiplet; index 0 is
	 * "Singlet", and any product of 12 or more makes the title "Complex Multiplet".
	 */
	private final String[] multiplicityNames=new String[]{"Singlet","Doublet","Triplet","Quartet","Quintet","Sextet","Septet","Octet","Nonet","Decet","Undecet","Dodecet"};

	private final IconComponent addToDoodleButton;
	private final IconComponent inputParamsButton;
	private final IconComponent slidersButton;
	private final IconComponent settingsButton;
	/**
	 * The shape currently drawn on the canvas, or null when fewer than two rows were computed;
	 * resizing, the board button and createCanvas all act on it.
	 */
	MultipletShape multiplet;
	final JComboBox unitCombo;

	final JCheckBox statisticsCheck;
	final JCheckBox parametersCheck;
	final JCheckBox splitRatiosCheck;
	private final JCheckBox peakSeparationsCheck;
	final JCheckBox titleCheck;
	final JCheckBox scaleCheck;
	final JCheckBox edgesCheck;
	final JCheckBox simulationCheck;
	final JCheckBox treeCheck;

	final DecimalTextField peakCenterField;
	final DecimalTextField pulseField;
	final DecimalTextField lineWidthField;

	private final JRadioButton nothingRadio;
	private final JRadioButton intensitiesRadio;
	private final JRadioButton unitValueRadio;

	private final JRadioButton gaussianRadio;
	private final JRadioButton lorentzRadio;

	final JRadioButton zerothRadio;
	final JRadioButton firstRadio;
	private final JRadioButton secondRadio;

	final JRadioButton increasingRightRadio;
	final JRadioButton increasingLeftRadio;

	/** Units of the scale, set from the unit combo: hertz or gauss, and ppm or none besides. */
	final JRadioButton hzButton=new JRadioButton("Hz");
	final JRadioButton gaussButton=new JRadioButton("G");
	final JRadioButton ppmButton=new JRadioButton("ppm");
	final JRadioButton secondaryButton=new JRadioButton("None");
	private final ButtonGroup primaryUnitGroup=new ButtonGroup();
	private final ButtonGroup secondaryUnitGroup=new ButtonGroup();

	final JPanel intensityPanel;
	final JPanel shapePanel;
	final JPanel orderPanel;
	final JPanel directionPanel;

	/**
	 * Three labels built from the combo's first item: coupling-constant unit, scale unit (delta is
	 * shown as ppm) and the normalized unit alone.
	 */
	final ArrayList<JLabel> labels=new ArrayList<JLabel>(3);

	/**
	 * One weight array per complete spin parameter, in sorted order; rebuilt by every
	 * computeSplittings call and handed to the shape only when split ratios are displayed.
	 */
	private final ArrayList<int[]> splittingRatios;

	public NmrDialog(AppContext controller)
	{
		super(controller,300,250,"Multiplet Tool","multiplet");
		// Listening to its own resize events lets componentResized stretch the current multiplet
		// to the new canvas size.
		this.addComponentListener(this);

		multiplets=new ArrayList<SpinParameter>(10);
		splittingRatios=new ArrayList<int[]>(10);

		canvas=new SpectrumPanel(this,this,true,true);

		JToolBar toolbar=new JToolBar();
		toolbar.setLayout(new GridLayout(1,4));
		toolbar.setFloatable(false);
		toolbar.setBorder(null);

		addToDoodleButton=ComponentUtil.createToolButton(controller,"Add to Doodle Board","toolbars/load20",new DialogActionListener(this),false,false);
		inputParamsButton=ComponentUtil.createToolButton(controller,"Input Parameters","toolbars/list20",new MultipletToolAction(this,controller),false,false);
		// Only the board button changes the drawing, so only it updates the actions on release.
		inputParamsButton.setActive(false);
		slidersButton=ComponentUtil.createToolButton(controller,"Real-Time Sliders","toolbars/sliders20",new RealTimeSlidersAction(this,controller),false,false);
		slidersButton.setActive(false);
		settingsButton=ComponentUtil.createToolButton(controller,"Settings","toolbars/settings20",new OpenMultipletSettingsListener(this,controller),false,false);
		settingsButton.setActive(false);

		toolbar.add(addToDoodleButton);
		toolbar.add(inputParamsButton);
		toolbar.add(slidersButton);
		toolbar.add(settingsButton);

		// A zero vertical weight keeps the toolbar at its natural height so the canvas row below
		// takes all extra space.
		GridBagBuilder toolbarConstraints=constraints.nextRow();
		toolbarConstraints.weighty=0.0;
		contentPanel.add(toolbar,toolbarConstraints);
		GridBagBuilder canvasConstraints=constraints.nextRow();
		canvasConstraints.fill=GridBagConstraints.BOTH;
		contentPanel.add(canvas,canvasConstraints);

		// Combo items in order: delta, ppm, Hz, G; index 0 (delta) is the default set by
		// resetControls and the index saved under UNIT.
		String[] names={Character.toString(GreekLetter.DELTA.getSymbol()),"ppm","Hz","G"};
		unitCombo=new JComboBox(names);
		labels.add(new JLabel("Coupling Constant ("+MultipletShape.normalizeUnit((String)unitCombo.getSelectedItem())+")"));
		labels.add(new JLabel(((String)unitCombo.getSelectedItem()).equals(Character.toString(GreekLetter.DELTA.getSymbol()))?"ppm":(String)unitCombo.getSelectedItem()));
		labels.add(new JLabel(MultipletShape.normalizeUnit((String)unitCombo.getSelectedItem())));
		unitCombo.addActionListener(new CouplingLabelListener(this));
		treeCheck=new JCheckBox("Multiplet Tree");
		treeCheck.addActionListener(new ToggleSliderListener(this));
		simulationCheck=new JCheckBox("Simulation");
		simulationCheck.addActionListener(new SimulationToggleListener(this));
		statisticsCheck=new JCheckBox("Display Statistics");
		parametersCheck=new JCheckBox("Display Parameters");
		splitRatiosCheck=new JCheckBox("Display Splitting Ratios");
		peakSeparationsCheck=new JCheckBox("Display Peak Separations");
		titleCheck=new JCheckBox("Display Multiplet Title");
		scaleCheck=new JCheckBox("Scale");
		scaleCheck.addActionListener(new ScaleToggleListener(this));
		edgesCheck=new JCheckBox("Display Edges");

		peakCenterField=new DecimalTextField(6);
		pulseField=new DecimalTextField(6);
		lineWidthField=new DecimalTextField(6);

		nothingRadio=new JRadioButton("Nothing");
		intensitiesRadio=new JRadioButton("Peak Intensity");
		unitValueRadio=new JRadioButton("Scale Value");

		gaussianRadio=new JRadioButton("Gaussian (Normal) Distribution");
		lorentzRadio=new JRadioButton("Lorentz (Cauchy) Distribution");

		zerothRadio=new JRadioButton("Zeroth");
		firstRadio=new JRadioButton("First");
		secondRadio=new JRadioButton("Second");

		increasingLeftRadio=new JRadioButton("Increasing to Left");
		increasingRightRadio=new JRadioButton("Increasing to Right");

		intensityPanel=ComponentUtil.createRadioPanel(new JRadioButton[]{nothingRadio,intensitiesRadio,unitValueRadio});
		shapePanel=ComponentUtil.createRadioPanel(new JRadioButton[]{gaussianRadio,lorentzRadio});
		orderPanel=ComponentUtil.createRadioPanel(new JRadioButton[]{zerothRadio,firstRadio,secondRadio});
		directionPanel=ComponentUtil.createRadioPanel(new JRadioButton[]{increasingRightRadio,increasingLeftRadio});
		primaryUnitGroup.add(hzButton);
		primaryUnitGroup.add(gaussButton);
		secondaryUnitGroup.add(ppmButton);
		secondaryUnitGroup.add(secondaryButton);

		// Must run after every control above exists, because it sets each of them to its default.
		resetControls();
	}

	/**
	 * Given an average J-coupling for a Gaussian (or Lorentzian) function,
	 * evaluates its derivative at several point in a particular range and
	 * returns the array of points and corresponding values
	 * @param average the average value (J-coupling) of the function
	 * @param wt the corresponding weight (integrated intensity)
	 * @param stdev the standard deviation of the function
	 * @param step the step to use in function evaluation
	 * @return the computed points and their corresponding values
	 */
	private float[][] computeLineshape(float average,float wt,float stdev,float step)
	{
		// Samples 250 steps on each side of the centre, so the curve has 501 points spanning
		// average ± 250×step; with the step from pushSettingsTo (line width / 50) that is ± 5 line
		// widths.
		int index=250;
		float[][] curve=new float[(index*2)+1][2];
		// Derivative order comes from the order radios; zeroth (0) is used when neither first nor
		// second is selected.
		int order=0;
		if (firstRadio.isSelected())
		{
			order=1;
		}
		else if (secondRadio.isSelected())
		{
			order=2;
		}
		for (int i=0;i<curve.length;i++)
		{
			curve[i][0]=average-((index-i)*step);
			// Each y is the chosen distribution's derivative at that x, scaled by the peak
			// intensity so taller peaks give proportionally larger lineshapes.
			curve[i][1]=(gaussianRadio.isSelected()?GeometryUtils.gaussianDerivative(average,stdev,curve[i][0],order):GeometryUtils.lorentzianDerivative(average,stdev,curve[i][0],order))*wt;
		}
		return curve;
	}

	protected final void updateMultiplet()
	{
		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ArrayList<DataPoint[]> p;
		// A list of size 1 holds only the seed centre peak, meaning no spin parameter was
		// complete; the multiplet is then cleared and the canvas repaints without one.
		if ((p=computeSplittings()).size()>1)
		{
			// The saved state string is stored in the shape, so later showMultiplet and
			// applyToSpectrum can restore these exact controls from it.
			multiplet=new MultipletShape(p,new Point2f(0,0),new Point2f(canvas.getWidth(),canvas.getHeight()),saveState());
			pushSettingsTo(multiplet);
		}
		else
		{
			multiplet=null;
		}

		canvas.repaint();
		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Compute the splittings (as contours) to fill the list of contours
	 */
	private ArrayList<DataPoint[]> computeSplittings()
	{
		Collections.sort(multiplets);
		splittingRatios.clear();
		float center;
		ArrayList<DataPoint> tempList;
		DataPoint[] temp;
		float newx;

		ArrayList<DataPoint[]> contours=new ArrayList<DataPoint[]>(multiplets.size()+1);
		center=(float)peakCenterField.getValue();
		// For delta and ppm the centre is taken as ppm and multiplied by the pulse value, e.g. 2.0
		// × 200.0 = 400.0; for Hz and G it is used as entered.
		if (!((String)unitCombo.getSelectedItem()).equals("G")&&!((String)unitCombo.getSelectedItem()).equals("Hz"))
		{
			center*=pulseField.getValue();
		}
		// Row 0 is a single seed peak of intensity 1 at the centre; each complete spin parameter
		// adds one row derived from the row before it.
		contours.add(new DataPoint[]{new DataPoint(center,1f)});
		for (SpinParameter m:multiplets)
		{
			if (m.isComplete())
			{
				// Spin is (combo index + 1) / 2, so index 0 gives 0.5 and index 1 gives 1.0; the
				// weights also depend on the number of equivalent nuclei.
				int[] ratios=GaussianKernel.gaussianWeights((m.spinCombo.getSelectedIndex()+1)/2f,m.getNumberField().getValue());
				splittingRatios.add(ratios);
				tempList=new ArrayList<DataPoint>();//Create the temporary list of new contours
				// Puts the pattern's midpoint between weight positions so offsets are symmetric: 3
				// weights give centre 2.0 and offsets +1, 0, −1 times J; 2 weights give 1.5 and
				// offsets ±0.5 J.
				center=(float)ratios.length/2f+0.5f;//Move off-center by 0.5
				//Temp contains the previous contours
				temp=contours.get(contours.size()-1);
				for (DataPoint d:temp)//Iterate through middle contours
				{
					for (int j=0;j<ratios.length;j++)//Iterate through number of equivalent nuclei in current multiplet
					{
						newx=d.getX()-((center-(j+1))*(float)m.getValueField().getValue());//Create each peak
						//See if the peak has already been created (if so, add the current source peak to this new peak)
						boolean exists=false;
						for (DataPoint f:tempList)
						{
							// Peaks are merged only on exact float equality; a merged peak sums
							// the weighted intensities and keeps every parent as a source, which
							// is what makes e.g. a 1:2:1 centre line.
							if (f.getX()==newx)
							{
								f.addSource(d);
								f.addIntensity(ratios[j]*d.getY());
								exists=true;
							}
						}
						//Only here if the peak does not exist yet
						if (!exists)
						{
							DataPoint g=new DataPoint(newx,ratios[j]*d.getY());
							g.addSource(d);
							//Add peak
							tempList.add(g);
						}
					}
				}
				// Sorting by DataPoint's own ordering before storing, so each row is in that order
				// regardless of the parent order it was built from.
				Collections.sort(tempList);
				contours.add(tempList.toArray(new DataPoint[tempList.size()]));//Change to an array before adding
			}
		}
		return contours;
	}

	//Implement component methods
	@Override
	public final void componentHidden(ComponentEvent e)
	{

	}

	@Override
	public final void componentMoved(ComponentEvent e)
	{

	}

	@Override
	public final void componentResized(ComponentEvent e)
	{
		// Keeps the drawn multiplet spanning the whole canvas after a resize; without a multiplet
		// there is nothing to rescale.
		if (multiplet!=null)
		{
			multiplet.setStart(new Point2f(0,0));
			multiplet.setEnd(new Point2f(canvas.getWidth(),canvas.getHeight()));
			canvas.repaint();
		}
	}

	@Override
	public final void componentShown(ComponentEvent e)
	{

	}

	@Override
	public final void refresh()
	{
		// Reacts only when exactly one shape is selected and it is a multiplet; it shows that
		// shape's duplicate() result rather than the selected object itself.
		if (controller.getSelection().getShapes().size()==1&&((DrawableShape)controller.getSelection().getShapes().get(0)).getShapeType()==ObjectType.MULTIPLET)
		{
			showMultiplet((MultipletShape)((DrawableShape)controller.getSelection().getShapes().get(0)).duplicate());
		}
	}

	private String describeMultiplet()
	{
		StringBuilder name=new StringBuilder();
		boolean first=true;
		int k;
		for (SpinParameter m:multiplets)
		{
			// For example spin index 0 with 2 nuclei gives k=2, "Triplet"; a first k of 1 then a k
			// of 2 yields "Doublet of Triplets".
			k=(m.spinCombo.getSelectedIndex()+1)*m.getNumberField().getValue();
			if (k>=multiplicityNames.length)
			{
				return "Complex Multiplet";
			}
			else if (first)
			{
				name.append(multiplicityNames[k]);
				first=false;
			}
			else
			{
				name.append(" of "+multiplicityNames[k]+"s");
			}
		}
		return name.toString();
	}

	/**
	 * Reads a count, then three tokens per spin parameter, then key/value pairs; a missing token
	 * throws NoSuchElementException and a non-numeric count or index throws NumberFormatException.
	 */
	public final void loadState(String s,boolean affectControls)
	{
		//Set the saved spin system
		StringTokenizer t=new StringTokenizer(s,":");
		SpinParameter m;

		// The spin list is always replaced, even when affectControls is false and the control keys
		// are left unread.
		multiplets.clear();
		int r=Integer.parseInt(t.nextToken());
		for (int i=0;i<r;i++)
		{
			m=new SpinParameter(this,i);
			m.setValues(Integer.parseInt(t.nextToken()),t.nextToken(),t.nextToken());
			multiplets.add(m);
		}

		// Keys may come in any order. Single-radio keys select their button only on true, so a
		// false value leaves that group as it was; GAUSSIAN and LEFT2RIGHT pick one of their two
		// buttons either way.
		if (affectControls)
		{
			while (t.hasMoreTokens())
			{
				String key=t.nextToken();
				if (key.equals("TREE"))
				{
					treeCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("SIMULATION"))
				{
					simulationCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("UNIT"))
				{
					unitCombo.setSelectedIndex(Integer.parseInt(t.nextToken()));
				}
				else if (key.equals("STAT"))
				{
					statisticsCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("PARAM"))
				{
					parametersCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("SPLITRATIO"))
				{
					splitRatiosCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("PEAKSEP"))
				{
					peakSeparationsCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("TITLE"))
				{
					titleCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("SCALE"))
				{
					scaleCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("EDGE"))
				{
					edgesCheck.setSelected(Boolean.parseBoolean(t.nextToken()));
				}
				else if (key.equals("PEAKCENTER"))
				{
					peakCenterField.setText(t.nextToken());
				}
				else if (key.equals("PULSE"))
				{
					pulseField.setText(t.nextToken());
				}
				else if (key.equals("LINEWIDTH"))
				{
					lineWidthField.setText(t.nextToken());
				}
				else if (key.equals("NOTHING"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						nothingRadio.setSelected(true);
					}
				}
				else if (key.equals("INTENSITIES"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						intensitiesRadio.setSelected(true);
					}
				}
				else if (key.equals("UNITVALUE"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						unitValueRadio.setSelected(true);
					}
				}
				else if (key.equals("ZEROTH"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						zerothRadio.setSelected(true);
					}
				}
				else if (key.equals("FIRST"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						firstRadio.setSelected(true);
					}
				}
				else if (key.equals("SECOND"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						secondRadio.setSelected(true);
					}
				}
				else if (key.equals("GAUSSIAN"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						gaussianRadio.setSelected(true);
					}
					else
					{
						lorentzRadio.setSelected(true);
					}
				}
				else if (key.equals("LEFT2RIGHT"))
				{
					if (Boolean.parseBoolean(t.nextToken()))
					{
						increasingRightRadio.setSelected(true);
					}
					else
					{
						increasingLeftRadio.setSelected(true);
					}
				}
			}
		}
	}

	public final void addMultipletToBoard()
	{
		// Nothing happens when no multiplet has been computed; otherwise an empty list and a
		// one-element list holding the current multiplet go to the board.
		if (multiplet!=null)
		{
			ArrayList<DrawableShape> shapes=new ArrayList<DrawableShape>(1);
			shapes.add(multiplet);
			controller.getBoard().addItems(new ArrayList<DrawableShape>(0),shapes);
		}
	}

	@Override
	public final void build()
	{

	}

	public final void applyToSpectrum(MultipletShape r)
	{
		// Saves the dialog's own state, computes with the shape's stored settings, then restores,
		// so the dialog's controls and spin list end as they began.
		String original=saveState();
		loadState(r.getSpinSystem(),true);
		ArrayList<DataPoint[]> r2=computeSplittings();
		r.setRows(r2);
		r.getCurrentState();
		// Settings and curves are pushed only when at least one splitting row exists beyond the
		// seed.
		if (r2.size()>1)
		{
			pushSettingsTo(r);
		}
		loadState(original,true);
	}

	final void resetControls()
	{
		unitCombo.setSelectedIndex(0);
		treeCheck.setSelected(true);
		simulationCheck.setSelected(true);
		statisticsCheck.setSelected(false);
		parametersCheck.setSelected(false);
		splitRatiosCheck.setSelected(false);
		// Defaults: tree and simulation on, all display options off, edges and the direction panel
		// disabled, and centre, pulse and line width set to 0.00, 200.0 and 0.5.
		splitRatiosCheck.setEnabled(true);
		peakSeparationsCheck.setSelected(false);
		titleCheck.setSelected(false);
		scaleCheck.setSelected(false);
		edgesCheck.setSelected(false);
		edgesCheck.setEnabled(false);

		//Revert back to the default peak center and set it's value to 0.0
		peakCenterField.setText("0.00");
		pulseField.setText("200.0");
		pulseField.setEnabled(true);
		lineWidthField.setText("0.5");

		nothingRadio.setSelected(true);
		gaussianRadio.setSelected(true);
		zerothRadio.setSelected(true);
		increasingLeftRadio.setSelected(true);

		ComponentUtil.setEnabledRecursive(intensityPanel,true);
		ComponentUtil.setEnabledRecursive(shapePanel,true);
		ComponentUtil.setEnabledRecursive(orderPanel,true);
		ComponentUtil.setEnabledRecursive(directionPanel,false);

	}

	final String saveState()
	{
		//Create the spin system (coupling structure) tag
		int count=0;
		// Counts only complete parameters so the leading count matches the entries written below;
		// incomplete ones are dropped from the string.
		for (SpinParameter s: multiplets)
		{
			if (s.isComplete())
			{
				count++;
			}
		}
		// The string looks like "1:<param>:TREE:true:SIMULATION:true:…"; every entry ends with ':'
		// and loadState reads it back token by token.
		StringBuilder state=new StringBuilder(String.valueOf(count)+":");
		for (SpinParameter s:multiplets)
		{
			if (s.isComplete())
			{
				state.append(s.toString()+":");
			}
		}

		//Create the control state tags
		state.append("TREE:"+treeCheck.isSelected()+":");
		state.append("SIMULATION:"+simulationCheck.isSelected()+":");
		state.append("UNIT:"+unitCombo.getSelectedIndex()+":");
		state.append("STAT:"+statisticsCheck.isSelected()+":");
		state.append("PARAM:"+parametersCheck.isSelected()+":");
		state.append("SPLITRATIO:"+splitRatiosCheck.isSelected()+":");
		state.append("PEAKSEP:"+peakSeparationsCheck.isSelected()+":");
		state.append("TITLE:"+titleCheck.isSelected()+":");
		state.append("SCALE:"+scaleCheck.isSelected()+":");
		state.append("EDGE:"+edgesCheck.isSelected()+":");
		state.append("PEAKCENTER:"+peakCenterField.getText()+":");
		state.append("PULSE:"+pulseField.getText()+":");
		state.append("LINEWIDTH:"+lineWidthField.getText()+":");
		state.append("NOTHING:"+nothingRadio.isSelected()+":");
		state.append("INTENSITIES:"+intensitiesRadio.isSelected()+":");
		state.append("UNITVALUE:"+unitValueRadio.isSelected()+":");
		state.append("GAUSSIAN:"+gaussianRadio.isSelected()+":");
		state.append("ZEROTH:"+zerothRadio.isSelected()+":");
		state.append("FIRST:"+firstRadio.isSelected()+":");
		state.append("SECOND:"+secondRadio.isSelected()+":");
		// Stores whether "increasing to right" is chosen; loadState maps true back to that radio
		// and false to the left one.
		state.append("LEFT2RIGHT:"+increasingRightRadio.isSelected()+":");
		return state.toString();
	}

	public final void showMultiplet(MultipletShape c)
	{
		// The shape becomes current, its stored spin system restores the controls, and it is
		// stretched to the canvas before repainting.
		multiplet=c;
		loadState(c.getSpinSystem(),true);

		c.setStart(new Point2f(0,0));
		c.setEnd(new Point2f(canvas.getWidth(),canvas.getHeight()));
		canvas.repaint();
	}

	private void pushSettingsTo(MultipletShape r)
	{
		// The summed curve is rebuilt only with simulation checked and a positive line width;
		// otherwise the shape's curve points are not set here.
		if (simulationCheck.isSelected()&&lineWidthField.getValue()>0)
		{
			//Use the final level's contours
			DataPoint[] temp=(DataPoint[])r.getHandleOrdinals().get(r.getHandleOrdinals().size()-1);

			// Step is a fiftieth of the line width, e.g. width 0.5 gives 0.01, so every lineshape
			// shares the same sample spacing.
			float step=(float)lineWidthField.getValue()/50;
			ArrayList<float[][]> lines=new ArrayList<float[][]>(temp.length);
			float[][] line;
			// Tracks the leftmost and rightmost sample over all lineshapes so one grid covers them
			// all.
			float minx=Float.POSITIVE_INFINITY,maxx=Float.NEGATIVE_INFINITY;
			for (DataPoint d:temp)
			{
				line=computeLineshape(d.getX(),d.getY(),GeometryUtils.sigmaFromFwhm(lineWidthField.getValue()),step);
				lines.add(line);
				minx=Math.min(minx,line[0][0]);
				maxx=Math.max(maxx,line[line.length-1][0]);
			}

			float[][] curve;
			// Grid length from the span: peaks at 0 and 7 with width 0.5 give minx −2.5, maxx 9.5
			// and 12/0.01 + 1 = 1201 samples.
			curve=new float[Math.round((maxx-minx)/step)+1][2];
			curve[0][0]=minx;
			for (int i=1;i<curve.length;i++)
			{
				curve[i][0]=curve[i-1][0]+step;
			}

			int index;
			int start;
			for (float[][] j:lines)
			{
				// Rounding the offset aligns each lineshape onto the shared grid; since spacing is
				// identical, its samples add point by point where peaks overlap.
				start=Math.round((j[0][0]-minx)/step);//Get the index in the curve of this contour's start
				for (int i=0;i<j.length;i++)
				{
					index=i+start;
					curve[index][1]+=j[i][1];
				}
			}

			r.setCurvePoints(curve);
		}

		r.setUseSecondary(intensitiesRadio.isSelected());
		r.setShowAverage(unitValueRadio.isSelected());
		r.setUnit((String)unitCombo.getSelectedItem());
		r.setCouplingNucleus(MultipletShape.normalizeUnit((String)unitCombo.getSelectedItem()));
		r.setShowLabel(scaleCheck.isSelected());
		r.setShowBrackets(edgesCheck.isSelected());
		// The line width doubles as the shape's group tolerance, and the pulse value as its
		// reference frequency.
		r.setGroupTolerance((float)lineWidthField.getValue());
		r.setReferenceFrequency((float)pulseField.getValue());
		r.setStacked(treeCheck.isSelected());
		if (splitRatiosCheck.isSelected())
		{
			r.setCouplingPaths(splittingRatios);
		}
		if (parametersCheck.isSelected())
		{
			r.buildCouplingTable();
		}
		if (statisticsCheck.isSelected())
		{
			r.buildInfoTable();
		}
		if (titleCheck.isSelected())
		{
			r.setLabel(describeMultiplet());
		}
		// setInvert is called only when "increasing to right" is chosen; the left choice makes no
		// call.
		if (increasingRightRadio.isSelected())
		{
			r.setInvert(true);
		}
	}

	@Override
	public final MoleculeTransferable createCanvas()
	{
		// Wraps the current multiplet as the only shape of a transferable with null molecule
		// arguments.
		ArrayList<DrawableShape> shapes=new ArrayList<DrawableShape>(1);
		shapes.add(multiplet);
		return new MoleculeTransferable(controller,null,null,shapes);
	}

	//Adds a labelled line width slider and its value label to the given panel
	static void addLineWidthSlider(NmrDialog dialog,JPanel panel,GridBagBuilder c)
	{
		JLabel label=new JLabel("<html><b>Line Width</b></html>");
		c.anchor=GridBagConstraints.LINE_END;
		panel.add(label,c);
		// The slider works in hundredths of the line width: 0.5 gives 50, the maximum 2000 means
		// 20.0, and major ticks fall every 1.0.
		int value=(int)(dialog.lineWidthField.getValue()*100.0);
		JSlider slider=new JSlider(JSlider.HORIZONTAL,0,2000,value);
		slider.setPreferredSize(new Dimension(400,40));
		slider.setPaintTrack(true);
		slider.setMajorTickSpacing(100);
		slider.setMinorTickSpacing(1);
		slider.setPaintTicks(true);
		panel.add(slider,c.advanceColumn());
		// The label starts with the field's current width, formatted by the shared number format.
		JLabel valueLabel=new JLabel(ServiceRegistry.dates.numberFormat.format(dialog.lineWidthField.getValue()));
		valueLabel.setPreferredSize(new Dimension(50,40));
		panel.add(valueLabel,c.advanceColumn());
		slider.addChangeListener(new ScaleSliderListener(dialog,slider,valueLabel));
	}
}
