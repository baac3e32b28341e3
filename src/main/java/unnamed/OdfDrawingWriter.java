/*
 * Builds an OpenDocument drawing as XML through an XmlWriter. writeHeader must run first: it sets
 * up the document root, an automatic-styles element and a draw:g group. addPath then adds
 * draw:path elements to that group, each naming a fill style by number. writeFooter runs last and
 * writes one fill style for each entry of the shared colors list. The static helpers return the
 * manifest and meta XML of the package as separate strings.
 */
package unnamed;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;

public final class OdfDrawingWriter extends GraphicsWriter
{
	/**
	 * Wraps the same writer that the superclass receives; every element in this class is created
	 * through it, and writeFooter closes it.
	 */
	private final XmlWriter xmlWriter;
	/**
	 * Set by writeHeader, so addPath can only be called after writeHeader has run.
	 */
	private Element drawGroup;
	/**
	 * Kept from writeHeader so that writeFooter can add styles once all colors are known; it was
	 * appended before office:body, so the styles come before the drawing in the output.
	 */
	private Element stylesElement;
	/**
	 * Each entry must be a java.awt.Color, because writeFooter casts it; the entry at index i
	 * becomes style "s" + (i + 1).
	 */
	private final ArrayList colors = new ArrayList();
	
	/**
	 * Returns the live list rather than a copy, so callers register colors here between
	 * writeHeader and writeFooter.
	 */
	public final ArrayList getColors()
	{
		return this.colors;
	}
	
	public OdfDrawingWriter(BufferedWriter writer, Rectangle2D bounds)
	{
		super(writer, bounds, 1.0);
		this.xmlWriter = new XmlWriter(writer);
	}
	
	/**
	 * Lists four entries, for the package root, content.xml, meta.xml and an ICL file with the
	 * MIME type that FileFormat gives for ICL, and returns the manifest text.
	 */
	public static String createManifest()
	{
		StringWriter stringWriter = new StringWriter();
		BufferedWriter bw = new BufferedWriter(stringWriter);
		XmlWriter xw = new XmlWriter(bw);
		Element manifest = xw.getOrCreateRoot("manifest:manifest");
		
		Element fileEntry1 = xw.createElement("manifest:file-entry");
		fileEntry1.setAttribute("manifest:media-type", "application/vnd.oasis.opendocument.graphics");
		fileEntry1.setAttribute("manifest:full-path", "/");
		manifest.appendChild(fileEntry1);
		
		Element fileEntry2 = xw.createElement("manifest:file-entry");
		fileEntry2.setAttribute("manifest:media-type", "text/xml");
		fileEntry2.setAttribute("manifest:full-path", "content.xml");
		manifest.appendChild(fileEntry2);
		
		Element fileEntry3 = xw.createElement("manifest:file-entry");
		fileEntry3.setAttribute("manifest:media-type", "text/xml");
		fileEntry3.setAttribute("manifest:full-path", "meta.xml");
		manifest.appendChild(fileEntry3);
		
		Element fileEntry4 = xw.createElement("manifest:file-entry");
		fileEntry4.setAttribute("manifest:media-type", FileFormat.ICL.getInfo().getMimeType());
		fileEntry4.setAttribute("manifest:full-path", "ChemDoodle.icl");
		manifest.appendChild(fileEntry4);
		
		xw.close();
		
		try
		{
			// The BufferedWriter must be closed, which flushes it, before toString reads the
			// StringWriter; otherwise buffered text would be missing. On an IOException the trace
			// is printed and whatever text has been written is still returned.
			bw.close();
			stringWriter.close();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		return stringWriter.toString();
	}
	
	/**
	 * Returns meta XML holding a creation timestamp and a generator string made of the product
	 * name and the version number from AppSettings, separated by a space.
	 */
	public static String createMetaXml()
	{
		StringWriter stringWriter = new StringWriter();
		BufferedWriter bw = new BufferedWriter(stringWriter);
		XmlWriter xw = new XmlWriter(bw);
		Element documentMeta = xw.getOrCreateRoot("office:document-meta");
		documentMeta.setAttribute("xmlns:office", "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
		documentMeta.setAttribute("grddl:transformation", "http://docs.oasis-open.org/office/1.2/xslt/odf2rdf.xsl");
		Element meta = xw.createElement("office:meta");
		documentMeta.appendChild(meta);
		
		Element creationDate = xw.createElement("meta:creation-date");
		
		StringBuilder dateBuilder = new StringBuilder();
		// The timestamp joins two separate formatDate calls with 'T', giving the form
		// yyyy-MM-ddTHH:mm:ss.
		dateBuilder.append(TextUtils.formatDate("yyyy-MM-dd"));
		dateBuilder.append('T');
		dateBuilder.append(TextUtils.formatDate("HH:mm:ss"));
		creationDate.setTextContent(dateBuilder.toString());
		
		meta.appendChild(creationDate);
		
		Element generator = xw.createElement("meta:generator");
		
		StringBuilder generatorBuilder = new StringBuilder();
		generatorBuilder.append(AppSettings.productName.value);
		generatorBuilder.append(' ');
		generatorBuilder.append(AppSettings.versionNumber.value);
		generator.setTextContent(generatorBuilder.toString());
		
		meta.appendChild(generator);
		
		xw.close();
		
		try
		{
			bw.close();
			stringWriter.close();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		return stringWriter.toString();
	}
	
	@Override
	public final CanvasGraphics createDocument()
	{
		// Created lazily once and then reused, so repeated calls return the same graphics object
		// for this writer.
		if (this.document == null)
			this.document = new SvgGraphics2D(this);
		return this.document;
	}
	
	@Override
	public final Point2D transformPoint(double x, double y)
	{
		// Coordinates are scaled by 10 after the common transform, as the addPath viewBox is, so a
		// translation moves the path as far as its box.
		final Point2D p = super.transformPoint(x, y);
		return new Point2D.Double(p.getX() * 10, p.getY() * 10);
	}
	
	@Override
	public final void writeHeader()
	{
		// Clears colors left from an earlier document, so that style numbers start again at s1.
		this.colors.clear();
		
		Element office = this.xmlWriter.getOrCreateRoot("office:document");
		office.setAttribute("xmlns:office", "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
		office.setAttribute("xmlns:style", "urn:oasis:names:tc:opendocument:xmlns:style:1.0");
		office.setAttribute("xmlns:text", "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
		office.setAttribute("xmlns:table", "urn:oasis:names:tc:opendocument:xmlns:table:1.0");
		office.setAttribute("xmlns:draw", "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0");
		office.setAttribute("xmlns:fo", "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0");
		office.setAttribute("xmlns:xlink", "http://www.w3.org/1999/xlink");
		office.setAttribute("xmlns:dc", "http://purl.org/dc/elements/1.1/");
		office.setAttribute("xmlns:meta", "urn:oasis:names:tc:opendocument:xmlns:meta:1.0");
		office.setAttribute("xmlns:number", "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
		office.setAttribute("xmlns:presentation", "urn:oasis:names:tc:opendocument:xmlns:presentation:1.0");
		office.setAttribute("xmlns:svg", "urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0");
		office.setAttribute("xmlns:chart", "urn:oasis:names:tc:opendocument:xmlns:chart:1.0");
		office.setAttribute("xmlns:dr3d", "urn:oasis:names:tc:opendocument:xmlns:dr3d:1.0");
		office.setAttribute("xmlns:math", "http://www.w3.org/1998/Math/MathML");
		office.setAttribute("xmlns:form", "urn:oasis:names:tc:opendocument:xmlns:form:1.0");
		office.setAttribute("xmlns:script", "urn:oasis:names:tc:opendocument:xmlns:script:1.0");
		office.setAttribute("xmlns:ooo", "http://openoffice.org/2004/office");
		office.setAttribute("xmlns:ooow", "http://openoffice.org/2004/writer");
		office.setAttribute("xmlns:oooc", "http://openoffice.org/2004/calc");
		office.setAttribute("xmlns:dom", "http://www.w3.org/2001/xml-events");
		office.setAttribute("xmlns:xforms", "http://www.w3.org/2002/xforms");
		office.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		office.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		office.setAttribute("xmlns:smil", "urn:oasis:names:tc:opendocument:xmlns:smil-compatible:1.0");
		office.setAttribute("xmlns:anim", "urn:oasis:names:tc:opendocument:xmlns:animation:1.0");
		office.setAttribute("xmlns:rpt", "http://openoffice.org/2005/report");
		office.setAttribute("xmlns:of", "urn:oasis:names:tc:opendocument:xmlns:of:1.2");
		office.setAttribute("xmlns:xhtml", "http://www.w3.org/1999/xhtml");
		office.setAttribute("xmlns:grddl", "http://www.w3.org/2003/g/data-view#");
		office.setAttribute("xmlns:officeooo", "http://openoffice.org/2009/office");
		office.setAttribute("xmlns:tableooo", "http://openoffice.org/2009/table");
		office.setAttribute("xmlns:field", "urn:openoffice:names:experimental:ooo-ms-interop:xmlns:field:1.0");
		office.setAttribute("xmlns:formx", "urn:openoffice:names:experimental:ooxml-odf-interop:xmlns:form:1.0");
		office.setAttribute("xmlns:css3t", "http://www.w3.org/TR/css3-text/");
		office.setAttribute("office:version", "1.2");
		office.setAttribute("grddl:transformation", "http://docs.oasis-open.org/office/1.2/xslt/odf2rdf.xsl");
		office.setAttribute("office:mimetype", "application/vnd.oasis.opendocument.drawing");
		
		this.stylesElement = this.xmlWriter.createElement("office:automatic-styles");
		office.appendChild(this.stylesElement);
		
		Element body = this.xmlWriter.createElement("office:body");
		office.appendChild(body);
		
		Element drawing = this.xmlWriter.createElement("office:drawing");
		body.appendChild(drawing);
		
		Element drawPage = this.xmlWriter.createElement("draw:page");
		drawing.appendChild(drawPage);
		
		// Paths added later go inside this group, on the single page of the drawing.
		this.drawGroup = this.xmlWriter.createElement("draw:g");
		drawPage.appendChild(this.drawGroup);
	}
	
	@Override
	public final void writeFooter()
	{
		// one fill style per collected color, named s1, s2, ...
		for (int i = 0; i < this.colors.size(); i++)
		{
			Element style = this.xmlWriter.createElement("style:style");
			style.setAttribute("style:name", "s" + (i + 1));
			style.setAttribute("style:family", "graphic");
			style.setAttribute("style:parent-style-name", "standard");
			this.stylesElement.appendChild(style);
			
			Element graphicProperties = this.xmlWriter.createElement("style:graphic-properties");
			graphicProperties.setAttribute("draw:stroke", "none");
			// NamedColor.toHex turns the collected Color into the value of draw:fill-color; the
			// stroke is off, so each path is filled only.
			graphicProperties.setAttribute("draw:fill-color", new NamedColor((Color) this.colors.get(i)).toHex());
			graphicProperties.setAttribute("svg:fill-opacity", "100%");
			style.appendChild(graphicProperties);
		}
		// Once the writer is closed here, no more paths or styles should be added.
		this.xmlWriter.close();
	}
	
	/**
	 * color is a 1-based style number: color 1 selects style s1, which writeFooter builds from
	 * colors.get(0).
	 */
	public final void addPath(Rectangle2D bounds, String drawPath, int color)
	{
		Element pathElement = this.xmlWriter.createElement("draw:path");
		pathElement.setAttribute("draw:style-name", "s" + color);
		// Calls super.transformPoint to avoid the tenfold scale of this class's override, so the
		// position and size are plain points.
		Point2D transformedPoint = super.transformPoint(bounds.getMinX(), bounds.getMinY());
		Point2D transformedMax = super.transformPoint(bounds.getMaxX(), bounds.getMaxY());
		double width = transformedMax.getX() - transformedPoint.getX();
		double height = transformedMax.getY() - transformedPoint.getY();
		pathElement.setAttribute("svg:x", transformedPoint.getX() + "pt");
		pathElement.setAttribute("svg:y", transformedPoint.getY() + "pt");
		pathElement.setAttribute("svg:width", width + "pt");
		pathElement.setAttribute("svg:height", height + "pt");
		// The viewBox is the same box multiplied by 10 and rounded. For example, a transformed min
		// of (2.5, 4) and max of (12.5, 9) give svg:x 2.5pt and svg:width 10pt, and a viewBox of
		// "25 40 100 50", which matches path coordinates produced by the overridden
		// transformPoint.
		pathElement.setAttribute("svg:viewBox", (int) Math.round(transformedPoint.getX() * 10) + " " + (int) Math.round(transformedPoint.getY() * 10) + " " + (int) Math.round(width * 10) + " " + (int) Math.round(height * 10));
		pathElement.setAttribute("svg:d", drawPath);
		this.drawGroup.appendChild(pathElement);
	}
}
