/*
 * Form panel that adds each option as a titled row through the inherited addRow.
 */
package unnamed;

public final class ExportOptionsPanel extends FormPanel {

    public ExportOptionsPanel(OutputSettingsDialog dialog) {
    }

    public final void addOption(final String title, final java.awt.Component field) {
        addRow(title, field);
    }

    public final void populate() {
    }
}
