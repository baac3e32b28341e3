package unnamed;

public final class ExportOptions2 extends FormPanel {

    /**
     * Takes the dialog but stores nothing and adds no fields.
     */
    public ExportOptions2(OutputSettingsDialog dialog) {
    }

    @Override
    public final void populate() {
    }
}
