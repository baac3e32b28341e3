/*
 * Reads and writes SVG with Batik. On load, the file text is first searched for an embedded
 * metadata comment; if one is found, the document is rebuilt from it. Otherwise the stream is
 * parsed into a graphics node and wrapped as an SvgObject sized to its bounds. On write, items are
 * drawn into an SVGGraphics2D sized and shifted to their bounds, with a metadata comment unless
 * the helium setting is on, and the result is streamed in the standard charset.
 */
package unnamed;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.imageio.metadata.IIOMetadata;
import javax.vecmath.Point2f;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.DocumentLoader;
import org.apache.batik.bridge.GVTBuilder;
import org.apache.batik.bridge.UserAgentAdapter;
import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.gvt.GraphicsNode;
import org.apache.batik.svggen.SVGGeneratorContext;
import org.apache.batik.svggen.SVGGraphics2D;
import org.apache.batik.svggen.SVGGraphics2DIOException;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.svg.SVGDocument;

public final class SvgFileFormat extends ImageExporter {

	public SvgFileFormat() {
		super(ImageFormat2.SVG);
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata) {

	}

	@Override
	public final void configure(ExportOptionsPanel opts) {

	}

	@Override
	public final void loadFrom(BufferedInputStream bis, String fileName, String formatName) {
		// Cleared first so metadata from an earlier load cannot suppress the graphic branch below.
		metadata = null;
		// The literal string "null" is treated like a missing name, so the comment search is
		// skipped.
		if (fileName != null && !fileName.equals("null")) {
			try {
				String svg = CanvasRenderer.readFileText(new File(fileName));
				// Splitting on angle brackets yields each tag's inner text, so a comment arrives
				// as a token starting with "!--".
				StringTokenizer st = new StringTokenizer(svg, "<>");
				while (st.hasMoreTokens()) {
					String s = st.nextToken();
					if (s.startsWith("!--Generated in ChemDoodle") && s.contains(":")) {
						StringTokenizer st2 = new StringTokenizer(s, ":");
						// Whatever follows the first colon is the payload; substring(1) drops the
						// space that writeOutput puts after the colon, and the MIME decoder
						// tolerates line breaks.
						st2.nextToken();// skip first token
						metadata = new DocumentReader();
						StringReader sr = new StringReader(new String(java.util.Base64.getMimeDecoder().decode(st2.nextToken().substring(1).getBytes())));
						TokenReader tr = new TokenReader(new BufferedReader(sr), "SVG Metadata");
						try {
							// If reading throws, metadata is still non-null, so the file is not
							// loaded as a graphic either.
							metadata.read(tr, true);
						} catch (FileFormatException e) {
							e.printStackTrace();
						}
						sr.close();
						// Only the first matching comment is used.
						break;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// With no usable metadata, the file is rendered by Batik as a plain graphic.
		if (metadata == null) {
			try {
				String parser = XMLResourceDescriptor.getXMLParserClassName();
				SAXSVGDocumentFactory f = new SAXSVGDocumentFactory(parser);
				String uri = "file:" + fileName;
				// With no file name the document gets an empty URI; otherwise the absolute path of fileName.
				SVGDocument doc = f.createSVGDocument(fileName == null ? "" : new File(fileName).getAbsolutePath(), bis);
				UserAgentAdapter adapter = new UserAgentAdapter();
				DocumentLoader loader = new DocumentLoader(adapter);
				BridgeContext bridgeContext = new BridgeContext(adapter, loader);
				// The STATIC state builds the graphics tree once, without scripting or dynamic
				// updates.
				bridgeContext.setDynamicState(BridgeContext.STATIC);
				GVTBuilder gvtbuilder = new GVTBuilder();
				GraphicsNode gn = gvtbuilder.build(bridgeContext, doc);
				Rectangle2D r = gn.getBounds();
				// Only the width and height of the bounds are kept; the object is anchored at the
				// origin.
				imageObject = new SvgObject(new Point2f(0, 0), new Point2f((float) r.getWidth(), (float) r.getHeight()));
				((SvgObject) imageObject).setNode(gn);
				imageObject.setName(fileName);
			} catch (MalformedURLException ex) {
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void writeOutput(BufferedOutputStream bos, ArrayList a, ArrayList b, ArrayList c) {
		Rectangle r = getImageBounds(a, b, c);
		DOMImplementation domImpl = GenericDOMImplementation.getDOMImplementation();
		Document document = domImpl.createDocument("http://www.w3.org/2000/svg", "svg", null);
		SVGGeneratorContext ctx = SVGGeneratorContext.createDefault(document);
		// With helium on, no comment is written, so the file later loads as a plain graphic.
		if (!AppSettings.helium.value) {
			String metadata = getMetadataString(a, b, c);
			String data = java.util.Base64.getEncoder().encodeToString(metadata.getBytes());
			// Comment text is "Generated in <name> <version>: <Base64 metadata>", which loadFrom
			// splits at the first colon.
			String g = "Generated in " + AppSettings.productName.value + " " + AppSettings.versionNumber.value + ": " + data;
			ctx.setComment(g);
		}
		// false keeps text as SVG text elements instead of converting it to outline shapes.
		SVGGraphics2D g = new SVGGraphics2D(ctx, false);
		g.setSVGCanvasSize(r.getSize());
		// Shifts drawing so the top-left of the bounds lands at the SVG origin.
		g.translate(-r.getMinX(), -r.getMinY());
		drawWithWatermark(g, r, a, b, c);

		try {
			OutputStreamWriter out = new OutputStreamWriter(bos, AppSettings.standardCharset.value);
			BufferedWriter bw = new BufferedWriter(out);
			// true writes styles as CSS style attributes.
			g.stream(bw, true);
			// Closing the BufferedWriter also closes the wrapped writer and the given stream.
			bw.close();
			out.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (SVGGraphics2DIOException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs whether or not streaming failed.
		g.dispose();
	}

	@Override
	protected final HashMap getFormatParams() {
		// No format parameters.
		return null;
	}
}
