package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * Writes XML documents to a character stream. Instead of writing opening and 
 * closing tags into the stream, a DOM tree is built in memory and serialized at the end.
 */
public final class XmlWriter {
	
	private Document document;
	private Element root;

	private final Object target;
	private LSSerializer serializer;
	private LSOutput output;
	
	private boolean autoClose;
	
		
	/**
	 * Parses without validation, and with DTD loading and external entities off, so no outside
	 * resource is fetched. Any parse or IO error is printed and null is returned.
	 */
	public static org.jdom.Element parse(String str) {
		try {
			StringReader sr = new StringReader(str);
			BufferedReader reader = new BufferedReader(sr);
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/validation", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// do not resolve external entities
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.jdom.Document doc = builder.build(reader);
			reader.close();
			sr.close();
			return doc.getRootElement(); 
		}
		catch (FileNotFoundException fnfe) { fnfe.printStackTrace(); }
		catch (JDOMException jde) {jde.printStackTrace();}
		catch (IOException ioe) {ioe.printStackTrace();}
		// Null means the string could not be parsed, and callers must check for it.
		return null;
	}
	
	/**
	 * Creates a new instance that writes to the given target.
	 * @param target A character stream.
	 */
	public XmlWriter(Writer target) {
		this.target = target;
		
		// Setup failures are only printed, so document and serializer may stay null and later
		// calls would throw NullPointerException.
		try {
			prepare();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (ClassCastException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	private void prepare() 
		throws ClassNotFoundException, InstantiationException, IllegalAccessException, ClassCastException, ParserConfigurationException {
		
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		DOMImplementationLS impl = (DOMImplementationLS) DOMImplementationRegistry.newInstance().getDOMImplementation("LS");
		serializer = impl.createLSSerializer();
		output = impl.createLSOutput();
		// The output encoding comes from the application settings, not from the target stream.
		output.setEncoding(AppSettings.standardCharset.value);
		
		// The constructor takes only a Writer, so in practice the character-stream branch is the
		// one used.
		if(target instanceof OutputStream) output.setByteStream((OutputStream) target);
		else if(target instanceof Writer) output.setCharacterStream((Writer) target);
		else return;
	}
	
	/**
	 * Performs the serialization of the document and writes it into this writer's target
	 * (the {@link Writer} that was passed in the constructor). 
	 */
	public final void close() {
		// The whole tree is written in one pass at this point; nothing reaches the target before
		// close runs.
		serializer.write(document, output);
		
		// When autoClose is false, which is the default, the target is closed; setting autoClose
		// to true leaves it open.
		if(!autoClose) try {
			if(target instanceof OutputStream) ((OutputStream) target).close();
			else if(target instanceof Writer) ((Writer) target).close();
			else return;
		} catch (IOException e) {e.printStackTrace();}
	}
	
	/**
	 * Adds a doctype declaration named "_" to the document.
	 * @param doctypeName Not used.
	 * @param systemID The system id within the doctype declaration.
	 */
	public final void addDoctype(String doctypeName, String systemID) {
		// The doctype name is always "_", whatever the caller passes.
		DocumentType dt = document.getImplementation().createDocumentType("_", null, systemID);
		document.appendChild(dt);
	}
	
	/**
	 * Adds the given element as root element of the document. If the root element already existed,
	 * this method has no effect.
	 */
	public final void addRoot(Element root) {
		// Only the first root is accepted, because a DOM document may have just one document
		// element.
		if(this.root == null) {
			this.root = root;
			document.appendChild(root);
		}
	}
	
	/**
	 * Gets the current root element. If no root has yet been defined, this will be the newly created
	 * root element. If the root element already existed, or the name was <code>null</code>, this 
	 * method has no effect and returns the element already present as root (or <code>null</code>)
	 * @param name The name of the root element, if no root element yet existed. 
	 * @return The current root element.
	 */
	public final Element getOrCreateRoot(String name) {
		// A null name with no root yet leaves the document without a root and returns null.
		if(root == null && name != null) {
			root = document.createElement(name);
			document.appendChild(root);
		}
		return root;
	}
	
	/**
	 * Creates a new element of the given name. Note that this method does not influence this 
	 * writer's structure, e.g. does not add the created element to this writer's tree structure.
	 * Use {@link #getOrCreateRoot(String)} or {@link #addRoot(Element)} for this.
	 * @param name The name of the new element.
	 * @return The newly created element, or <code>null</code> if the name was <code>null</code>.
	 */
	public final Element createElement(String name) {
		if(name == null) return null; 
		return document.createElement(name);
	}
	
	/**
	 * Controls whether the stream stays open after serialization. By default the stream 
	 * passed in the constructor is closed after serialization; setting this flag keeps it open.
	 * @param autoClose Whether or not the stream passed in the constructor should be left open.
	 */
	public final void setAutoClose(boolean autoClose) {
		this.autoClose = autoClose;
	}
}
