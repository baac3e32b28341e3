/*
 * Keeps a target combo in step with a source combo. When the source's selection changes, the
 * target is refilled with the elements of the selected ElementGroup, and the group's stored state
 * is used as the selected index. A selection that is not a group leaves the target empty and
 * disabled. A "SEPARATOR" selection changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboPopulateListener implements ActionListener
{

    ComboPopulateListener(final DimensionPanel panel, final RendererComboBox source,
            final JComboBox target)
    {
        sourceCombo = source;
        targetCombo = target;
    }

    /*
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public final void actionPerformed(final ActionEvent arg)
    {
        // Separator entries leave the target's items and enabled state exactly as they were.
        if (sourceCombo.getSelectedItem().equals("SEPARATOR"))
        {
            return;
        }
        else
        {
            // Cleared before the type check, so a non-group selection also ends with an empty
            // target.
            targetCombo.removeAllItems();
            if (sourceCombo.getSelectedItem() instanceof ElementGroup)
            {
                targetCombo.setEnabled(true);
                for (LabeledMeasures measure : ((ElementGroup) sourceCombo.getSelectedItem())
                        .getElements())
                {
                    targetCombo.addItem(measure);
                }
            }
            else
            {
                targetCombo.setEnabled(false);
                return;
            }
            // Runs only after the items are added, because the stored index must already exist in
            // the target; an index outside the item range makes the Swing call fail.
            targetCombo.setSelectedIndex(((ElementGroup) sourceCombo.getSelectedItem())
                    .getState());
        }
    }

    private final RendererComboBox sourceCombo;
    private final JComboBox targetCombo;
}
