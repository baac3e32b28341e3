package unnamed;

public final class ExportOptions2 extends FormPanel {

    /**
     * Takes the dialog but stores nothing and adds no fields.
     */
    public ExportOptions2(OutputSettingsDialog dialog) {
    }

    public final void addOption(final String title, final java.awt.Component field) {
        addRow(title, field);
    }

    public final void populate() {
    }
}
