/*
 * Builds a DOM tree in one shared Document and serialises it to the given writer through a JAXP
 * Transformer, using the application's standard charset and optional indentation.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes an XML document to a writer: elements are made with createElement, and writeDocument
 * writes the tree under the given root, with an XML declaration.
 */
public final class CdxmlWriter {

	private final BufferedWriter writer;
	private final Document document;
	private boolean prettyPrint;

	public CdxmlWriter(final BufferedWriter writer) {
		this.writer = writer;
		try {
			// This one document backs every createElement call, so elements passed to
			// writeDocument must come from this writer.
			this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (final ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Whether elements are written on lines of their own, indented. */
	public final void setPrettyPrint(final boolean prettyPrint) {
		this.prettyPrint = prettyPrint;
	}

	public final Element createElement(final String name) {
		return document.createElement(name);
	}

	public final void writeDocument(final Element root) throws IOException {
		// A DOM document holds at most one root element, so the previous root is removed before
		// the new one is appended; this lets the writer be reused.
		if (document.getDocumentElement() != null) {
			document.removeChild(document.getDocumentElement());
		}
		document.appendChild(root);
		try {
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, AppSettings.standardCharset.value);
			transformer.setOutputProperty(OutputKeys.INDENT, prettyPrint ? "yes" : "no");
			transformer.transform(new DOMSource(document), new StreamResult(writer));
		} catch (final TransformerException e) {
			// Transform failures are rethrown as IOException, so callers handle one exception
			// type.
			throw new IOException(e);
		}
	}

	public final void flush() throws IOException {
		writer.flush();
	}
}
