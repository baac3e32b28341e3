package unnamed;

import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;

/**
 * Offers centimetres, inches, millimetres and pixels. getConverter maps values from the unit
 * before the last reset to the current one.
 */
public final class UnitComboBox extends JComboBox {
    private Unit previousUnit;
    private Unit currentUnit;
    private final boolean restricted;
    private static ArrayList choices;

    static {
        ArrayList units = new ArrayList(5);
        units.add(SI.CENTI(SI.METER));
        units.add(NonSI.INCH);
        units.add(SI.MILLI(SI.METER));
        units.add(NonSI.PIXEL);
        choices = units;
    }

    public UnitComboBox(Unit unit, boolean restricted) {
        super(choices.toArray());
        this.setSelectedItem(unit);
        this.previousUnit = unit;
        // The restricted argument is ignored, so isAvailable always returns false.
        this.restricted = false;
        this.currentUnit = this.previousUnit;
    }

    public final void populate() {
        this.addActionListener(new DelegatingActionListener(this));
    }

    public final UnitConverter getConverter() {
        return this.previousUnit.getConverterTo(this.currentUnit);
    }

    public final Unit getUnit() {
        return this.currentUnit;
    }

    /**
     * Call this once per selection change. A second call makes the previous and current units
     * equal, and getConverter then returns the identity.
     */
    public final void reset() {
        this.previousUnit = this.currentUnit;
        this.currentUnit = (Unit)this.getSelectedItem();
    }

    public final boolean isAvailable() {
        return this.restricted;
    }
}
