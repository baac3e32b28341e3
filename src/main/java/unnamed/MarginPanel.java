/*
 * Edits the four page margins in a unit the user selects, while AppSettings stores them in pixels.
 * execute fills the fields with the stored pixel margins converted into the selected unit.
 * getMargins converts the field values back to pixels and caps each one at half the matching page
 * dimension. UnitConversionListener2 handles unit changes, and key listeners are attached to the
 * fields only when keysEnabled is set.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.measure.converter.UnitConverter;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * 页面边距设定Panel
 */

public final class MarginPanel extends ToolPanel {
    DecimalTextField topField;//上边距设定
    DecimalTextField leftField;//左边距设定
    DecimalTextField bottomField;//底部边距设定
    DecimalTextField rightField;//右边边距设定
    /**
     * Units offered in the combo, in display order; this raw list holds javax.measure Unit
     * objects.
     */
    private ArrayList units;
    JComboBox unitCombo;//单位盒

    /**
     * keysEnabled属性为true时,表示在GUI上可直接通过键入设定边距
     */
    private boolean keysEnabled = false;


    /**
     * 构造模块Panel
     *
     * @param owner       所属父窗口
     * @param keysEnabled 是否为各边距输入框添加键盘监听器
     */
    public MarginPanel(Owner owner, boolean keysEnabled) {
        super(owner);
        this.keysEnabled = keysEnabled;//标志在GUI上直接通过键入边距宽度设定边距
        // init must run after keysEnabled is stored, because it reads the flag to decide whether
        // to attach key listeners.
        init();
    }

    private void init() {

        setLayout(new GridBagLayout());

        units = new ArrayList(4);
        units.add(SI.CENTI(SI.METER));
        units.add(NonSI.INCH);
        units.add(SI.MILLI(SI.METER));
        units.add(NonSI.PIXEL);

        // A one-element list passed to the unit listener; its role is defined by
        // UnitConversionListener2.
        ArrayList pixelOnly = new ArrayList(1);
        pixelOnly.add(NonSI.PIXEL);

        GridBagBuilder gridBag = new GridBagBuilder();

        // create components
        unitCombo = new JComboBox(units.toArray());
        // Pixels are preselected, matching the unit AppSettings stores margins in.
        unitCombo.setSelectedItem(NonSI.PIXEL);
        topField = new DecimalTextField(3);
        leftField = new DecimalTextField(3);
        bottomField = new DecimalTextField(3);
        rightField = new DecimalTextField(3);

        unitCombo.addActionListener(new UnitConversionListener2(this, pixelOnly));
        topField.setLocked(true);
        leftField.setLocked(true);
        bottomField.setLocked(true);
        rightField.setLocked(true);

        // assemble dialog
        JLabel topLabel = new JLabel("Top:");
        // Each label is anchored to the line end and each field to the line start, so labels sit
        // against their fields. The rows are Top; then Left, Right and the unit combo; then
        // Bottom.
        GridBagBuilder gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_END;
        add(topLabel, gc);
        gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_START;
        add(topField, gc);
        JLabel leftLabel = new JLabel("Left:");
        gc = gridBag.nextRow();
        gc.anchor = GridBagConstraints.LINE_END;
        add(leftLabel, gc);
        gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_START;
        add(leftField, gc);
        JLabel rightLabel = new JLabel("Right:");
        gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_END;
        add(rightLabel, gc);
        gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_START;
        add(rightField, gc);
        add(unitCombo, gridBag.advanceColumn());
        JLabel bottomLabel = new JLabel("Bottom:");
        gc = gridBag.nextRow().advanceColumn();
        gc.anchor = GridBagConstraints.LINE_END;
        add(bottomLabel, gc);
        gc = gridBag.advanceColumn();
        gc.anchor = GridBagConstraints.LINE_START;
        add(bottomField, gc);
        if (keysEnabled) {
            topField.addKeyListener(new SecondSizeFieldKeyListener(this));
            leftField.addKeyListener(new FirstSizeFieldKeyListener(this));
            bottomField.addKeyListener(new FourthSizeFieldKeyListener(this));
            rightField.addKeyListener(new ThirdSizeFieldKeyListener(this));
        }

    }

    /**
     * 返回边距设定值,以像素(pixel)为单位,每个值最多为页面对应尺寸的一半
     * 返回值数组按照上、右、下、左的顺序存放
     *
     * @return int[] 边距设定
     */
    public final int[] getMargins() {

        int[] returnValue = new int[4];
        UnitConverter convertToScreenres;

        // convert to pixels
        convertToScreenres = ((Unit) unitCombo.getSelectedItem()).getConverterTo(NonSI.PIXEL);
        // The value is rounded to the nearest pixel and then capped. Example: with a page height
        // of 1100, a top margin that converts to 700 becomes 550; a height of 1101 also caps at
        // 550 because of integer division. Only an upper bound is applied, so negative values pass
        // through.
        returnValue[0] = (int) Math.round(convertToScreenres.convert(topField.getValue()));
        if (returnValue[0] > AppSettings.pageHeight.value / 2) {
            returnValue[0] = AppSettings.pageHeight.value / 2;
        }
        // Left and right are capped by page width, top and bottom by page height.
        returnValue[1] = (int) Math.round(convertToScreenres.convert(rightField.getValue()));
        if (returnValue[1] > AppSettings.pageWidth.value / 2) {
            returnValue[1] = AppSettings.pageWidth.value / 2;
        }
        returnValue[2] = (int) Math.round(convertToScreenres.convert(bottomField.getValue()));
        if (returnValue[2] > AppSettings.pageHeight.value / 2) {
            returnValue[2] = AppSettings.pageHeight.value / 2;
        }
        returnValue[3] = (int) Math.round(convertToScreenres.convert(leftField.getValue()));
        if (returnValue[3] > AppSettings.pageWidth.value / 2) {
            returnValue[3] = AppSettings.pageWidth.value / 2;
        }
        return returnValue;
    }

    /**
     * 设定边距模块Panel上的各边的边距值,以当前选定单位为基础
     */
    @Override
    public final void execute() {
        // Converts in the opposite direction from getMargins, from pixels into the selected unit.
        UnitConverter convert = NonSI.PIXEL.getConverterTo((Unit) unitCombo.getSelectedItem());
        double topMargin = convert.convert(AppSettings.marginTop.value);
        double leftMargin = convert.convert(AppSettings.marginLeft.value);
        double bottomMargin = convert.convert(AppSettings.marginBottom.value);
        double rightMargin = convert.convert(AppSettings.marginRight.value);
        topField.setText(ServiceRegistry.dates.format(topMargin));
        leftField.setText(ServiceRegistry.dates.format(leftMargin));
        bottomField.setText(ServiceRegistry.dates.format(bottomMargin));
        rightField.setText(ServiceRegistry.dates.format(rightMargin));
    }

}
