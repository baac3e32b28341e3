package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

import org.junit.jupiter.api.Test;

class UnitComboBoxTest {

    @Test
    void converterFollowsTheLastTwoChosenUnits() {
        UnitComboBox units = new UnitComboBox(NonSI.INCH, false);
        units.populate();
        // With no choice made yet the converter leaves values unchanged.
        assertEquals(5.0, units.getConverter().convert(5.0), 1e-9);
        // Choosing centimetres makes the converter map the previous unit, inches, to centimetres.
        units.setSelectedItem(SI.CENTI(SI.METER));
        assertEquals(SI.CENTI(SI.METER), units.getUnit());
        // 1 inch is 2.54 cm.
        assertEquals(2.54, units.getConverter().convert(1.0), 1e-9);
        // Choosing the same unit again leaves nothing to convert.
        units.setSelectedItem(SI.CENTI(SI.METER));
        assertEquals(1.0, units.getConverter().convert(1.0), 1e-9);
    }
}
