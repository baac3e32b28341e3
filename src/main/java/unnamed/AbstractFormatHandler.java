/*
 * Base class for format handlers: subclasses supply read and write, while the item list and export
 * settings are kept here. getItems and getObjects return the same live list, so callers that
 * change it change the handler's state, and reset only empties that list.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public abstract class AbstractFormatHandler {

    protected final ArrayList items = new ArrayList();

    protected unnamed.TokenReader document;

    private ExportOptions settings = new ExportOptions();

    public abstract void read(unnamed.TokenReader reader, boolean closeReader) throws IOException, unnamed.FileFormatException;

    public abstract void write(BufferedWriter writer, String format, ArrayList items, ExportOptions options) throws IOException, unnamed.FileFormatException;

    protected final void clearItems() {
        this.items.clear();
    }

    protected final void reset() {
        clearItems();
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final ArrayList getObjects() {
        return this.items;
    }

    public final ExportOptions getSettings() {
        return this.settings;
    }
}
