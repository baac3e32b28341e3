/*
 * Interface exposing ten tool buttons in ordinal order, first to tenth, plus a color chooser panel
 * returned by getRenderer.
 */
package unnamed;

public interface PropertyProvider {

    public ToolButton getPrimary();

    public ToolButton getSecondary();

    public ToolButton getTertiary();

    public ToolButton getQuaternary();

    public ToolButton getQuinary();

    public ToolButton getSenary();

    public ToolButton getSeptenary();

    public ToolButton getOctonary();

    public ToolButton getNonary();

    public ToolButton getDenary();

    public ColorChooserPanel getRenderer();
}
