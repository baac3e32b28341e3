/*
 * Builds the ring tool dropdown from twelve buttons in the tool panel manager's button group. Ten
 * are RingButtons for the listed ring types and two are StructureIcon entries for the cyclohexane
 * chair conformers. The array goes to initLayout with 2, 6 and the cyclohexane button.
 */
package unnamed;

public final class RingToolPanel extends DropdownButton {

    public RingToolPanel(AppContext newContext) {
        super(newContext, "Ring Tool", newContext.getToolPanelManager().getButtonGroup());
        ToolButton buttons[] = new ToolButton[12];
        buttons[0] = new RingButton(newContext, null, RingType.CYCLOPROPANE);
        buttons[1] = new RingButton(newContext, null, RingType.CYCLOBUTANE);
        buttons[2] = new RingButton(newContext, null, RingType.CYCLOPENTANE);
        // Kept in its own variable so the same cyclohexane button fills slot 3 and is also passed
        // separately to initLayout.
        RingButton hexaneButton = new RingButton(newContext, null, RingType.CYCLOHEXANE);
        buttons[3] = hexaneButton;
        buttons[4] = new RingButton(newContext, null, RingType.CYCLOHEPTANE);
        buttons[5] = new RingButton(newContext, null, RingType.CYCLOOCTANE);
        buttons[6] = new RingButton(newContext, null, RingType.CYCLOBUTADIENE);
        buttons[7] = new RingButton(newContext, null, RingType.CYCLOPENTADIENE);
        buttons[8] = new RingButton(newContext, null, RingType.BENZENE);
        buttons[9] = new RingButton(newContext, null, RingType.CYCLOHEPTATRIENE);
        buttons[10] = new StructureIcon(newContext, null, "Ring Conformers", "<html><b>6</b> Cyclohexane <i>Chair 1</i></html>", "<html>Cyclohexane Chair <i>1</i></html>");
        buttons[11] = new StructureIcon(newContext, null, "Ring Conformers", "<html><b>6</b> Cyclohexane <i>Chair 2</i></html>", "<html>Cyclohexane Chair <i>2</i></html>");
        initLayout(2, 6, hexaneButton, buttons);
    }
}
