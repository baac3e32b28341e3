/*
 * Holds fixed tables of paper and card sizes, built once in the static initializer and collected
 * into seven ElementGroup entries in sizeGroups. Each size is a LabeledMeasures with a group
 * index, a label and two Measure values. A shared ChemDocumentSettings object is created at class
 * load and returned by getInstance. buildRenderList does not use the tables. It walks atoms, bonds
 * and shapes with their attached arrows and applies the displayFont option to each, recording one
 * PropertiesChangeAction per object. It can also add a font command and a scale action that brings
 * the average bond length to the bondsLength setting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

/**
 * Standard paper and card sizes grouped by series, plus a helper that
 * builds the property actions for a set of atoms, bonds and shapes.
 **/
public final class PaperSizes
{
	/**
	 * The A, B and C arrays hold exactly the eleven entries, index 0 through 10, that the static
	 * initializer fills. Adding a size means enlarging the array; otherwise the initializer throws
	 * ArrayIndexOutOfBoundsException and the class fails to load.
	 */
	private static LabeledMeasures[] aSizes = new LabeledMeasures[11];
	private static LabeledMeasures[] bSizes = new LabeledMeasures[11];
	private static LabeledMeasures[] cSizes = new LabeledMeasures[11];
	/**
	 * The lengths 5, 20, 13 and 6 match the ANSI, US, other metric and card entries assigned
	 * below, so every slot is filled and none is left null.
	 */
	private static LabeledMeasures[] ansiSizes = new LabeledMeasures[5];
	private static LabeledMeasures[] usSizes = new LabeledMeasures[20];
	private static LabeledMeasures[] metricSizes = new LabeledMeasures[13];
	private static LabeledMeasures[] cardSizes = new LabeledMeasures[6];
	
	/**
	 * Created once when the class loads and returned by getInstance, so every caller gets the same
	 * settings object.
	 */
	private static final ChemDocumentSettings instance = new ChemDocumentSettings();
	/**
	 * Filled in the static initializer with seven groups in a fixed order: A, B, C, ANSI, other
	 * US, other metric, cards. It is public and not final, so any code can replace it or change
	 * its slots.
	 */
	public static ElementGroup[] sizeGroups;
	
	public static ChemDocumentSettings getInstance() { return instance; }
	
	/**
	 * Static initializer
	 **/
	static
	{
		// ISO A series
		aSizes[0] = new LabeledMeasures(0, "A0", Measure.valueOf(841.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(1189.0f, SI.MILLI(SI.METER)));
		// Each entry takes a group index, a label, then the shorter side and the longer side.
		// Within the A series, each size's long side is the previous size's short side, for
		// example A0 at 841 x 1189 mm gives A1 at 594 x 841 mm.
		aSizes[1] = new LabeledMeasures(0, "A1", Measure.valueOf(594.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(841.0f, SI.MILLI(SI.METER)));
		aSizes[2] = new LabeledMeasures(0, "A2", Measure.valueOf(420.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(594.0f, SI.MILLI(SI.METER)));
		aSizes[3] = new LabeledMeasures(0, "A3", Measure.valueOf(297.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(420.0f, SI.MILLI(SI.METER)));
		aSizes[4] = new LabeledMeasures(0, "A4", Measure.valueOf(210.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(297.0f, SI.MILLI(SI.METER)));
		aSizes[5] = new LabeledMeasures(0, "A5", Measure.valueOf(148.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(210.0f, SI.MILLI(SI.METER)));
		aSizes[6] = new LabeledMeasures(0, "A6", Measure.valueOf(105.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(148.0f, SI.MILLI(SI.METER)));
		aSizes[7] = new LabeledMeasures(0, "A7", Measure.valueOf(74.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(105.0f, SI.MILLI(SI.METER)));
		aSizes[8] = new LabeledMeasures(0, "A8", Measure.valueOf(52.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(74.0f, SI.MILLI(SI.METER)));
		aSizes[9] = new LabeledMeasures(0, "A9", Measure.valueOf(37.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(52.0f, SI.MILLI(SI.METER)));
		aSizes[10] = new LabeledMeasures(0, "A10", Measure.valueOf(26.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(37.0f, SI.MILLI(SI.METER)));
		
		// ISO B series
		bSizes[0] = new LabeledMeasures(1, "B0", Measure.valueOf(1000.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(1414.0f, SI.MILLI(SI.METER)));
		// B entries use group index 1 and follow the same pattern, for example B0 at 1000 x 1414
		// mm gives B1 at 707 x 1000 mm.
		bSizes[1] = new LabeledMeasures(1, "B1", Measure.valueOf(707.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(1000.0f, SI.MILLI(SI.METER)));
		bSizes[2] = new LabeledMeasures(1, "B2", Measure.valueOf(500.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(707.0f, SI.MILLI(SI.METER)));
		bSizes[3] = new LabeledMeasures(1, "B3", Measure.valueOf(353.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(500.0f, SI.MILLI(SI.METER)));
		bSizes[4] = new LabeledMeasures(1, "B4", Measure.valueOf(250.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(353.0f, SI.MILLI(SI.METER)));
		bSizes[5] = new LabeledMeasures(1, "B5", Measure.valueOf(176.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(250.0f, SI.MILLI(SI.METER)));
		bSizes[6] = new LabeledMeasures(1, "B6", Measure.valueOf(125.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(176.0f, SI.MILLI(SI.METER)));
		bSizes[7] = new LabeledMeasures(1, "B7", Measure.valueOf(88.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(125.0f, SI.MILLI(SI.METER)));
		bSizes[8] = new LabeledMeasures(1, "B8", Measure.valueOf(62.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(88.0f, SI.MILLI(SI.METER)));
		bSizes[9] = new LabeledMeasures(1, "B9", Measure.valueOf(44.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(62.0f, SI.MILLI(SI.METER)));
		bSizes[10] = new LabeledMeasures(1, "B10", Measure.valueOf(31.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(44.0f, SI.MILLI(SI.METER)));
		
		// C series
		cSizes[0] = new LabeledMeasures(2, "C0", Measure.valueOf(917.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(1297.0f, SI.MILLI(SI.METER)));
		// C entries use group index 2 and, like the A and B series, give both sides in millimetres
		// through SI.MILLI(SI.METER).
		cSizes[1] = new LabeledMeasures(2, "C1", Measure.valueOf(648.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(917.0f, SI.MILLI(SI.METER)));
		cSizes[2] = new LabeledMeasures(2, "C2", Measure.valueOf(458.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(648.0f, SI.MILLI(SI.METER)));
		cSizes[3] = new LabeledMeasures(2, "C3", Measure.valueOf(324.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(458.0f, SI.MILLI(SI.METER)));
		cSizes[4] = new LabeledMeasures(2, "C4", Measure.valueOf(229.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(324.0f, SI.MILLI(SI.METER)));
		cSizes[5] = new LabeledMeasures(2, "C5", Measure.valueOf(162.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(229.0f, SI.MILLI(SI.METER)));
		cSizes[6] = new LabeledMeasures(2, "C6", Measure.valueOf(114.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(162.0f, SI.MILLI(SI.METER)));
		cSizes[7] = new LabeledMeasures(2, "C7", Measure.valueOf(81.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(114.0f, SI.MILLI(SI.METER)));
		cSizes[8] = new LabeledMeasures(2, "C8", Measure.valueOf(57.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(81.0f, SI.MILLI(SI.METER)));
		cSizes[9] = new LabeledMeasures(2, "C9", Measure.valueOf(40.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(57.0f, SI.MILLI(SI.METER)));
		cSizes[10] = new LabeledMeasures(2, "C10", Measure.valueOf(28.0f, SI.MILLI(SI.METER)),
				Measure.valueOf(40.0f, SI.MILLI(SI.METER)));
		
		// ANSI sizes
		ansiSizes[0] = new LabeledMeasures(3, "A", Measure.valueOf(8.5f, NonSI.INCH), Measure.valueOf(11.0f, NonSI.INCH));
		// ANSI entries use group index 3 and are given in NonSI.INCH. Each Measure therefore
		// carries its own unit, and values from different groups cannot be compared as plain
		// numbers.
		ansiSizes[1] = new LabeledMeasures(3, "B", Measure.valueOf(11.0f, NonSI.INCH), Measure.valueOf(17.0f, NonSI.INCH));
		ansiSizes[2] = new LabeledMeasures(3, "C", Measure.valueOf(17.0f, NonSI.INCH), Measure.valueOf(22.0f, NonSI.INCH));
		ansiSizes[3] = new LabeledMeasures(3, "D", Measure.valueOf(22.0f, NonSI.INCH), Measure.valueOf(34.0f, NonSI.INCH));
		ansiSizes[4] = new LabeledMeasures(3, "E", Measure.valueOf(34.0f, NonSI.INCH), Measure.valueOf(44.0f, NonSI.INCH));
		
		// US sizes
		usSizes[0] = new LabeledMeasures(4, "Statement, Half Letter", Measure.valueOf(5.5f, NonSI.INCH), Measure.valueOf(8.5f, NonSI.INCH));
		// US entries use group index 4 and are not sorted by size. For example, Executive at 7.25
		// x 10.5 in comes after Quarto at 8 x 10 in, and Double Demy at 22.5 x 35 in follows
		// Elephant at 23 x 28 in.
		usSizes[1] = new LabeledMeasures(4, "Quarto", Measure.valueOf(8.0f, NonSI.INCH), Measure.valueOf(10.0f, NonSI.INCH));
		usSizes[2] = new LabeledMeasures(4, "Executive, Monarch", Measure.valueOf(7.25f, NonSI.INCH), Measure.valueOf(10.5f, NonSI.INCH));
		usSizes[3] = new LabeledMeasures(4, "Governement-Letter", Measure.valueOf(8.0f, NonSI.INCH), Measure.valueOf(10.5f, NonSI.INCH));
		usSizes[4] = new LabeledMeasures(4, "Letter", Measure.valueOf(8.5f, NonSI.INCH), Measure.valueOf(11.0f, NonSI.INCH));
		usSizes[5] = new LabeledMeasures(4, "Foolscap, Folio", Measure.valueOf(8.27f, NonSI.INCH), Measure.valueOf(13.0f, NonSI.INCH));
		usSizes[6] = new LabeledMeasures(4, "Government-Legal", Measure.valueOf(8.5f, NonSI.INCH), Measure.valueOf(13.0f, NonSI.INCH));
		usSizes[7] = new LabeledMeasures(4, "Legal", Measure.valueOf(8.5f, NonSI.INCH), Measure.valueOf(14.0f, NonSI.INCH));
		usSizes[8] = new LabeledMeasures(4, "Ledger, Tabloid", Measure.valueOf(11.0f, NonSI.INCH), Measure.valueOf(17.0f, NonSI.INCH));
		usSizes[9] = new LabeledMeasures(4, "Super-B", Measure.valueOf(13.0f, NonSI.INCH), Measure.valueOf(19.0f, NonSI.INCH));
		usSizes[10] = new LabeledMeasures(4, "Post", Measure.valueOf(15.5f, NonSI.INCH), Measure.valueOf(19.5f, NonSI.INCH));
		usSizes[11] = new LabeledMeasures(4, "Crown", Measure.valueOf(15.0f, NonSI.INCH), Measure.valueOf(20.0f, NonSI.INCH));
		usSizes[12] = new LabeledMeasures(4, "Large Post", Measure.valueOf(16.5f, NonSI.INCH), Measure.valueOf(21.0f, NonSI.INCH));
		usSizes[13] = new LabeledMeasures(4, "Demy", Measure.valueOf(17.5f, NonSI.INCH), Measure.valueOf(22.5f, NonSI.INCH));
		usSizes[14] = new LabeledMeasures(4, "Medium", Measure.valueOf(18.0f, NonSI.INCH), Measure.valueOf(23.0f, NonSI.INCH));
		usSizes[15] = new LabeledMeasures(4, "Broadsheet", Measure.valueOf(18.0f, NonSI.INCH), Measure.valueOf(24.0f, NonSI.INCH));
		usSizes[16] = new LabeledMeasures(4, "Royal", Measure.valueOf(20.0f, NonSI.INCH), Measure.valueOf(25.0f, NonSI.INCH));
		usSizes[17] = new LabeledMeasures(4, "Elephant", Measure.valueOf(23.0f, NonSI.INCH), Measure.valueOf(28.0f, NonSI.INCH));
		usSizes[18] = new LabeledMeasures(4, "Double Demy", Measure.valueOf(22.5f, NonSI.INCH), Measure.valueOf(35.0f, NonSI.INCH));
		usSizes[19] = new LabeledMeasures(4, "Quad Demy", Measure.valueOf(35.0f, NonSI.INCH), Measure.valueOf(45.0f, NonSI.INCH));
		
		// Other metric sizes
		metricSizes[0] = new LabeledMeasures(5, "DL", Measure.valueOf(110.0f, SI.MILLI(SI.METER)), Measure.valueOf(220.0f, SI.MILLI(SI.METER)));
		// The other metric entries use group index 5 and millimetres. The RA and SRA rows each run
		// from 0 to 4, with the long side of one size equal to the short side of the one before.
		metricSizes[1] = new LabeledMeasures(5, "F4", Measure.valueOf(210.0f, SI.MILLI(SI.METER)), Measure.valueOf(330.0f, SI.MILLI(SI.METER)));
		metricSizes[2] = new LabeledMeasures(5, "RA0", Measure.valueOf(860.0f, SI.MILLI(SI.METER)), Measure.valueOf(1220.0f, SI.MILLI(SI.METER)));
		metricSizes[3] = new LabeledMeasures(5, "RA1", Measure.valueOf(610.0f, SI.MILLI(SI.METER)), Measure.valueOf(860.0f, SI.MILLI(SI.METER)));
		metricSizes[4] = new LabeledMeasures(5, "RA2", Measure.valueOf(430.0f, SI.MILLI(SI.METER)), Measure.valueOf(610.0f, SI.MILLI(SI.METER)));
		metricSizes[5] = new LabeledMeasures(5, "RA3", Measure.valueOf(305.0f, SI.MILLI(SI.METER)), Measure.valueOf(430.0f, SI.MILLI(SI.METER)));
		metricSizes[6] = new LabeledMeasures(5, "RA4", Measure.valueOf(215.0f, SI.MILLI(SI.METER)), Measure.valueOf(305.0f, SI.MILLI(SI.METER)));
		metricSizes[7] = new LabeledMeasures(5, "SRA0", Measure.valueOf(900.0f, SI.MILLI(SI.METER)), Measure.valueOf(1280.0f, SI.MILLI(SI.METER)));
		metricSizes[8] = new LabeledMeasures(5, "SRA1", Measure.valueOf(640.0f, SI.MILLI(SI.METER)), Measure.valueOf(900.0f, SI.MILLI(SI.METER)));
		metricSizes[9] = new LabeledMeasures(5, "SRA2", Measure.valueOf(450.0f, SI.MILLI(SI.METER)), Measure.valueOf(640.0f, SI.MILLI(SI.METER)));
		metricSizes[10] = new LabeledMeasures(5, "SRA3", Measure.valueOf(320.0f, SI.MILLI(SI.METER)), Measure.valueOf(450.0f, SI.MILLI(SI.METER)));
		metricSizes[11] = new LabeledMeasures(5, "SRA4", Measure.valueOf(225.0f, SI.MILLI(SI.METER)), Measure.valueOf(320.0f, SI.MILLI(SI.METER)));
		metricSizes[12] = new LabeledMeasures(5, "A3+", Measure.valueOf(329.0f, SI.MILLI(SI.METER)), Measure.valueOf(483.0f, SI.MILLI(SI.METER)));
		
		// Cards
		cardSizes[0] = new LabeledMeasures(5, "Index Card 3x5", Measure.valueOf(3.0f, NonSI.INCH), Measure.valueOf(5.0f, NonSI.INCH));
		// Card entries carry group index 5, the same as the other metric sizes, and mix units. The
		// index and business cards are in inches, while the last entry is in millimetres.
		cardSizes[1] = new LabeledMeasures(5, "Index Card 4x6", Measure.valueOf(4.0f, NonSI.INCH), Measure.valueOf(6.0f, NonSI.INCH));
		cardSizes[2] = new LabeledMeasures(5, "Index Card 5x8", Measure.valueOf(5.0f, NonSI.INCH), Measure.valueOf(8.0f, NonSI.INCH));
		cardSizes[3] = new LabeledMeasures(5, "International Business Card", Measure.valueOf(2.125f, NonSI.INCH), Measure.valueOf(3.37f, NonSI.INCH));
		cardSizes[4] = new LabeledMeasures(5, "US Business Card", Measure.valueOf(2.0f, NonSI.INCH), Measure.valueOf(3.5f, NonSI.INCH));
		cardSizes[5] = new LabeledMeasures(5, "Japanese Business Card", Measure.valueOf(55.0f, SI.MILLI(SI.METER)), Measure.valueOf(91.0f, SI.MILLI(SI.METER)));
		
		// Each ElementGroup wraps one of the arrays built above, under its display name. The cards
		// sit at index 6 here while their LabeledMeasures carry group index 5, so the two numbers
		// cannot be used as one another.
		sizeGroups = new ElementGroup[7];
		sizeGroups[0] = new ElementGroup(aSizes, "ISO A Series");
		// Only the A series and the other US group get setState(4), and only the US group is
		// flagged. The remaining groups keep whatever ElementGroup sets on construction.
		sizeGroups[0].setState(4);
		
		sizeGroups[1] = new ElementGroup(bSizes, "ISO B Series");
		sizeGroups[2] = new ElementGroup(cSizes, "ISO C Series");
		sizeGroups[3] = new ElementGroup(ansiSizes, "ANSI");
		sizeGroups[4] = new ElementGroup(usSizes, "Other US Sizes");
		sizeGroups[4].setFlagged(true);
		sizeGroups[4].setState(4);
		sizeGroups[5] = new ElementGroup(metricSizes, "Other Metric Sizes");
		sizeGroups[6] = new ElementGroup(cardSizes, "Cards");
	}
	
	// Action utility method-----------------------------------------------------------------------
	/**
	 * Builds the list of property actions for the given atoms, bonds and
	 * shapes, applying the standard options to each of them and to their
	 * attachments.
	 * 
	 * @param g the editor window
	 * @param atoms the atoms to be used
	 * @param bonds the bonds to be used
	 * @param shapes the shapes to be used
	 * @param scale whether to also apply the font option and rescale to the bond length option
	 * @return the list of actions
	 **/
	public static ArrayList buildRenderList(AppContext g, ArrayList atoms, ArrayList bonds, ArrayList shapes, boolean scale)
	{
		// the option applied to every object
		ArrayList actions = new ArrayList(atoms.size() + bonds.size() + shapes.size());
		// props holds the single option, displayFont, that applyOptionsTo receives for every
		// object in the three loops below.
		ArrayList props = new ArrayList();
		props.add(AppSettings.displayFont);
		
		PropertiesChangeAction act;
		
		// get all of the atoms and set their props to be the standard
		for(Iterator atomIter = atoms.iterator(); atomIter.hasNext(); )
		{
			DrawableAtom atom = (DrawableAtom)atomIter.next();
			 
			// do the regular, required props
			act = new PropertiesChangeAction(g, atom);
			// The action is built before applyOptionsTo changes the atom, and captureCurrentProps
			// is called after it. Keep that order so the action records the props as they are
			// after the change. The same three steps repeat for every object below.
			AppSettings.applyOptionsTo(atom, props);
			act.captureCurrentProps();
			actions.add(act);
			
			// get all of the attachments of this atom and set them...
			for(Iterator arrowIter = atom.getAttachments().iterator(); arrowIter.hasNext(); )
			{
				// Each attached arrow gets its own action, so an atom with two attachments adds
				// three entries to the list.
				Arrow a = (Arrow)arrowIter.next();
				act = new PropertiesChangeAction(g, a);
				AppSettings.applyOptionsTo(a, props);
				act.captureCurrentProps();
				actions.add(act);
			}
		}
		
		// apply the font option to the atoms
		if(scale)
		{
			// Runs only when scale is true. The command gets the atoms, an empty second list and
			// the displayFont value. It is applied at once through redo and then queued with the
			// rest.
			FontChangeCommand sa = new FontChangeCommand(g, atoms, new ArrayList(0), AppSettings.displayFont.value);
			sa.redo();
			actions.add(sa);
		}
		
		// render all of the bonds
		float ave = 0.0f;
		// ave first collects the sum of all bond lengths and is turned into a mean only after this
		// loop ends.
		for(Iterator bondIter = bonds.iterator(); bondIter.hasNext(); )
		{
			DrawableBond bond = (DrawableBond)bondIter.next();
			ave += bond.getBondLength();
			
			act = new PropertiesChangeAction(g, bond);
			AppSettings.applyOptionsTo(bond, props);
			act.captureCurrentProps();
			actions.add(act);
			
			// Arrows from each bond's getBonds list are handled like atom attachments, one action
			// each.
			for(Iterator arrowIter = bond.getBonds().iterator(); arrowIter.hasNext(); )
			{
				Arrow a = (Arrow)arrowIter.next();
				act = new PropertiesChangeAction(g, a);
				AppSettings.applyOptionsTo(a, props);
				act.captureCurrentProps();
				actions.add(act);
			}
		}
		
		// rescale so the average bond length matches the bond length option
		if(scale && !bonds.isEmpty())
		{
			// For example, bonds of length 10 and 20 sum to 30, so ave is 15; with bondsLength at
			// 30, adjust is 2.0 and atoms and shapes are scaled by 2 on both axes. The isEmpty
			// check stops a division by zero when the bond list is empty.
			ave = ave / bonds.size();
			float adjust = AppSettings.bondsLength.value / ave;
			// The scale action is queued after every bond action but before any shape action. It
			// covers only the atoms and shapes lists and is called with false as its last
			// argument.
			actions.add(g.getTransformer().scale(adjust, adjust, atoms, shapes, false));
		}
		
		// render all of the shapes 
		for(Iterator shapeIter = shapes.iterator(); shapeIter.hasNext(); )
		{
			DrawableShape shape = (DrawableShape)shapeIter.next();
			
			act = new PropertiesChangeAction(g, shape);
			AppSettings.applyOptionsTo(shape, props);
			act.captureCurrentProps();
			actions.add(act);
			
			// do lines
			if(shape.getShapeType() == ObjectType.LINE)
			{
				// Only LINE shapes are cast to ArrowLine. The saved state and current state each
				// get their own action when non-null, so a line adds one, two or three entries.
				ArrowLine line = (ArrowLine)shape;
				
				// start stuff
				if(line.getSavedState() != null)
				{
					act = new PropertiesChangeAction(g, line.getSavedState());
					AppSettings.applyOptionsTo(line.getSavedState(), props);
					act.captureCurrentProps();
					actions.add(act);	
				}
			
				// end stuff
				if(line.getCurrentState() != null)
				{
					act = new PropertiesChangeAction(g, line.getCurrentState());
					AppSettings.applyOptionsTo(line.getCurrentState(), props);
					act.captureCurrentProps();
					actions.add(act);
				}
			}
		}
		
		// The list order is: atoms with their attachments, the optional font command, bonds with
		// their arrows, the optional scale action, then shapes with any line states.
		return actions;
	}
}
