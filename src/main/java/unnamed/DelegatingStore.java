/*
 * Reads and writes documents by handing the work to one BiotupleWriter made at construction; read
 * copies the delegate's parsed items into this handler's own list.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class DelegatingStore extends AbstractFormatHandler {

	private final BiotupleWriter delegate;

	public DelegatingStore() {
		delegate = new BiotupleWriter();
	}

	@Override
	public final void read(final TokenReader r, final boolean allowsDouble) throws IOException, NullFileWriteException {
		// Clearing first makes each read replace, not extend, the held items; the delegate is
		// always called with allowsDouble true.
		clearItems();
		delegate.read(r, true);
		items.addAll(delegate.getItems());
	}

	@Override
	public final void write(final BufferedWriter out, final String sourceInfo, final ArrayList arrangements,
			final ExportOptions options) throws IOException, NullFileWriteException {
		// A null for any argument throws before the items are cleared.
		if (out == null || sourceInfo == null || arrangements == null || options == null)
			throw new NullFileWriteException(out, sourceInfo, arrangements, options);
		clearItems();
		delegate.writeDocument(out, sourceInfo, arrangements, options);
	}

}
