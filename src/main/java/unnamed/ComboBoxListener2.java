/*
 * Copies the combo box's selected Integer into the RfSpot's lane field, then repaints the dialog's
 * canvas so the change shows.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboBoxListener2 implements ActionListener 
{
    private RfSpot owner;
    private final JComboBox combo;
    private final ToolDialog canvas;
    
    ComboBoxListener2(RfSpot rfSpot, JComboBox cmb, ToolDialog dlg)
    {
        owner = rfSpot;
        combo = cmb;
        canvas = dlg;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt)
    {
        // The cast requires the combo to hold Integer items.
        owner.lane = (Integer)combo.getSelectedItem();
        canvas.getCanvas().repaint();
    }
}
