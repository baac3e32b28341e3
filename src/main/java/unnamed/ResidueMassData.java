/*
 * Holds three website citations, created once when the class loads, and a one-time loader that
 * pairs fixed numbers and RGB colours with them. loadResidues checks and sets a static flag, then
 * builds MeasuredDouble values in a "Da" unit, cited to the mass or the DNA source, and
 * ColorReference values cited to the colour source. The citations always exist before loading,
 * because the static initializer runs before any static method of the class.
 */
package unnamed;

import java.awt.Color;

import javax.measure.Measure;
import javax.measure.unit.AlternateUnit;
import javax.measure.unit.Unit;

/**
 * Registers residue mass and colour data with their source citations.
 *
 */
public final class ResidueMassData {

    /**
     * Each citation is shared by every value in its group and is filled by the static initializer
     * before loadResidues can read it.
     */
    private static Reference massSource;
    private static Reference dnaSource;
    private static Reference colourSource;
    /**
     * Guard that lets loadResidues run its body at most once. It is set before any value is built,
     * so a call that throws partway still leaves it true, and later calls build nothing.
     */
    private static boolean loaded = false;

    static {
        // Each citation is a WEBSITE reference with a title and a link. This one also sets a day,
        // a month and a year.
        massSource = new Reference(ReferenceType.WEBSITE);
        massSource.setTitle("Monoisotopic amino acid residue masses and immonium ion masses");
        massSource.setUrl("http://www.abrf.org/ResearchGroups/MassSpectrometry/EPosters/ms97quiz/residueMasses.html");
        massSource.setDay(18);
        massSource.setMonth(Month.JUNE);
        massSource.setYear(2014);

        // The DNA citation sets only a year, with no day or month.
        dnaSource = new Reference(ReferenceType.WEBSITE);
        dnaSource.setTitle("DNA and RNA Molecular Weights and Conversions");
        dnaSource.setUrl("http://www.lifetechnologies.com/us/en/home/references/ambion-tech-support/rna-tools-and-calculators/dna-and-rna-molecular-weights-and-conversions.html");
        dnaSource.setYear(2014);

        // The colour citation sets day, month and year, like the mass citation.
        colourSource = new Reference(ReferenceType.WEBSITE);
        colourSource.setTitle("RASTOP - Colour Schemes");
        colourSource.setUrl("http://rastop.example/help/colour.htm");
        colourSource.setDay(26);
        colourSource.setMonth(Month.JUNE);
        colourSource.setYear(2014);

    }
    
    /**
     * On the first call it builds 20 mass values, 8 DNA values and 24 colours, each paired with
     * its citation. Every later call returns without doing anything.
     */
    public static void loadResidues() {
        if(!loaded) {
            loaded = true;
            
            // Unit labelled "Da", derived from the dimensionless Unit.ONE. Every number in both
            // mass blocks is wrapped as a Measure in this unit.
            AlternateUnit aUnit = Unit.ONE.alternate("Da");
            
            //monomer weights
            new MeasuredDouble(Measure.valueOf(71.03712, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(57.02147, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(87.03203, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(97.05277, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(99.06842, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(101.04768, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(103.03065, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(113.08407, aUnit), massSource);
            // Repeats 113.08407 from the line above as a separate entry, so values in this list
            // are not unique.
            new MeasuredDouble(Measure.valueOf(113.08407, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(114.04293, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(115.02695, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(128.05858, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(128.09497, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(129.0426, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(131.04049, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(137.05891, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(147.06842, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(156.10112, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(163.06333, aUnit), massSource);
            new MeasuredDouble(Measure.valueOf(186.07932, aUnit), massSource);

            // Reassigned to a fresh unit with the same "Da" label before the DNA block.
            aUnit = Unit.ONE.alternate("Da");
            
            //DNA monomer weights
            new MeasuredDouble(Measure.valueOf(313.2, aUnit), dnaSource);
            // The DNA entries cite dnaSource rather than massSource. The value 329.2 appears twice
            // in this block.
            new MeasuredDouble(Measure.valueOf(329.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(304.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(306.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(329.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(305.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(289.2, aUnit), dnaSource);
            new MeasuredDouble(Measure.valueOf(345.2, aUnit), dnaSource);

            //colours
            new ColorReference(new Color(140, 255, 140), colourSource);
            // Each colour takes red, green and blue components, each in the range 0 to 255;
            // java.awt.Color throws IllegalArgumentException outside that range. All 24 colours
            // cite colourSource.
            new ColorReference(new Color(255, 255, 255), colourSource);
            new ColorReference(new Color(69, 94, 69), colourSource);
            new ColorReference(new Color(255, 112, 66), colourSource);
            new ColorReference(new Color(255, 140, 255), colourSource);
            new ColorReference(new Color(184, 76, 0), colourSource);
            new ColorReference(new Color(71, 71, 184), colourSource);
            new ColorReference(new Color(160, 0, 66), colourSource);
            new ColorReference(new Color(0, 76, 0), colourSource);
            new ColorReference(new Color(255, 124, 112), colourSource);
            new ColorReference(new Color(102, 0, 0), colourSource);
            new ColorReference(new Color(82, 82, 82), colourSource);
            new ColorReference(new Color(0, 0, 124), colourSource);
            new ColorReference(new Color(83, 76, 66), colourSource);
            new ColorReference(new Color(255, 76, 76), colourSource);
            new ColorReference(new Color(140, 112, 76), colourSource);
            new ColorReference(new Color(112, 112, 255), colourSource);
            new ColorReference(new Color(255, 255, 112), colourSource);
            new ColorReference(new Color(184, 160, 66), colourSource);
            new ColorReference(new Color(79, 70, 0), colourSource);
            new ColorReference(new Color(160, 160, 255), colourSource);
            new ColorReference(new Color(255, 140, 75), colourSource);
            new ColorReference(new Color(255, 112, 112), colourSource);
            new ColorReference(new Color(160, 255, 160), colourSource);
        }
    }

}
