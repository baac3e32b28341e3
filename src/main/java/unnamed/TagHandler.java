package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

import org.jdom.DataConversionException;

/**
 * The elements of the native XML documents: the drawing document, the 3D scene and the sequence
 * document, and what they hold. Each element type reads its element into a document and writes
 * its part of a document as an element.
 * <p>
 * A drawing or a scene holds its information (title, author ...), its settings and its molecules;
 * a molecule holds atoms, numbered in order from 0, and bonds between them. A sequence document
 * holds sequences of monomers. Coordinates of a document read or written with its flag set are in
 * bond lengths, around the document's position.
 */
public enum TagHandler {

	/**
	 * The drawing document's top element; children are read in document order.
	 */
	DOCUMENT("icl") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			handleChildren(element, document, this);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final org.w3c.dom.Element root = out.createElement(name);
			root.setAttribute("version", VERSION);
			root.appendChild(INFO.write(out, document, document.getHistory()));
			// The settings written are the global secondary options, and reading applies them back
			// to that same list, so opening a drawing changes its global settings.
			root.appendChild(SETTINGS.write(out, document, AppSettings.secondaryOptions));
			for (final Object molecule : document.fragments) {
				root.appendChild(MOLECULE.write(out, document, molecule));
			}
			// Shapes come after the molecules because their reactants and products name atoms by
			// number among atoms already read.
			for (final Object shape : document.getShapes()) {
				root.appendChild(SHAPE.write(out, document, shape));
			}
			return root;
		}
	},

	SCENE_3D("ic3") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			handleChildren(element, document, this);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final org.w3c.dom.Element root = out.createElement(name);
			root.setAttribute("version", VERSION);
			root.appendChild(INFO.write(out, document, document.getHistory()));
			for (final Object molecule : document.fragments) {
				root.appendChild(MOLECULE.write(out, document, molecule));
			}
			// Fragments and components are both written as molecule elements; reading adds them
			// all to the same atom and bond lists.
			for (final Object molecule : document.components) {
				root.appendChild(MOLECULE.write(out, document, molecule));
			}
			return root;
		}
	},

	BIOTUPLE("biotuple") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			handleChildren(element, document, this);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final org.w3c.dom.Element root = out.createElement(name);
			root.setAttribute("version", VERSION);
			root.appendChild(INFO.write(out, document, document.getHistory()));
			// The document must be a BiotupleWriter here and when reading sequences, or the cast
			// fails.
			for (final Object sequence : ((BiotupleWriter) document).getItems()) {
				root.appendChild(SEQUENCE.write(out, document, sequence));
			}
			return root;
		}
	},

	/**
	 * The document information: title, author and the rest, and the comments; and the file an
	 * autosaved document stands for, which the writer keeps as its title.
	 */
	INFO("info") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			// Missing attributes are read as null; comments are added to any already held.
			final ExportOptions info = document.getHistory();
			info.setTitle(element.getAttributeValue("title"));
			info.setAuthor(element.getAttributeValue("author"));
			info.setDescription(element.getAttributeValue("description"));
			info.setKeywords(element.getAttributeValue("keywords"));
			info.setCopyrightStatus(element.getAttributeValue("copyrightStatus"));
			info.setCopyrightUrl(element.getAttributeValue("copyrightUrl"));
			info.setCopyrightNotice(element.getAttributeValue("copyrightNotice"));
			for (final Object comment : element.getChildren("comment")) {
				info.addComment(((org.jdom.Element) comment).getText());
			}
			// Without a file attribute the title becomes null.
			document.setTitle(element.getAttributeValue("file"));
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final ExportOptions info = (ExportOptions) context;
			final org.w3c.dom.Element element = out.createElement(name);
			// Null fields are left out, so they read back as null.
			setIfPresent(element, "title", info.getTitle());
			setIfPresent(element, "author", info.getAuthor());
			setIfPresent(element, "description", info.getDescription());
			setIfPresent(element, "keywords", info.getKeywords());
			setIfPresent(element, "copyrightStatus", info.getCopyrightStatus());
			setIfPresent(element, "copyrightUrl", info.getCopyrightUrl());
			setIfPresent(element, "copyrightNotice", info.getCopyrightNotice());
			setIfPresent(element, "file", document.getTitle());
			for (final Object comment : info.getComments()) {
				final org.w3c.dom.Element child = out.createElement("comment");
				child.setTextContent(((StringSetting) comment).value);
				element.appendChild(child);
			}
			return element;
		}
	},

	/** The document settings: how its structures are drawn. Reading them applies them. */
	SETTINGS("settings") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			// Read into the global secondary options, not the document.
			applyItems(AppSettings.secondaryOptions, element);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final org.w3c.dom.Element element = out.createElement(name);
			writeItems(out, element, (ArrayList) context);
			return element;
		}
	},

	/**
	 * A molecule: its atoms, each with its element symbol, position, charge and radical with the
	 * position and settings of their signs, mass number, colour and font and its attached symbols
	 * (single electrons, electron pairs ...) with their type, position and colour, and its bonds,
	 * each with the numbers of its atoms, its order, colour and width and the bracket of a pair.
	 */
	MOLECULE("molecule") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			// A flagged document's reader scales the coordinates from bond lengths afterwards.
			final ArrayList atoms = new ArrayList();
			// Atoms are numbered in the order of their elements, from 0; the bonds' a1 and a2 use
			// these numbers.
			for (final Object child : element.getChildren("atom")) {
				final org.jdom.Element a = (org.jdom.Element) child;
				// Missing coordinates read as 0; a value that is not a number throws
				// NumberFormatException.
				final DrawableAtom atom = new DrawableAtom(a.getAttributeValue("symbol"), number(a, "x"), number(a, "y"), number(a, "z"));
				if (a.getAttributeValue("charge") != null) {
					atom.setCharge(number(a, "charge"));
					readMark(atom.getChargeLabel(), a.getChild("charge"));
				}
				if (a.getAttributeValue("radical") != null) {
					atom.setSymbolStyle(RadicalType.valueOf(a.getAttributeValue("radical")));
					readMark(atom.getStyleSymbol(), a.getChild("radical"));
				}
				if (a.getAttributeValue("mass") != null) {
					atom.setMassNumber(Math.round(number(a, "mass")));
				}
				if (a.getAttributeValue("color") != null) {
					atom.setBaseColor(color(a));
				}
				if (a.getAttributeValue("font") != null) {
					// A missing font style or size reads as 0.
					atom.setFont(new Font(a.getAttributeValue("font"), Math.round(number(a, "fontStyle")), Math.round(number(a, "fontSize"))));
				}
				for (final Object attached : a.getChildren("symbol")) {
					final org.jdom.Element s = (org.jdom.Element) attached;
					final SymbolObject symbol = atom.addBond(Math.round(number(s, "type")));
					symbol.setPosition(number(s, "x"), number(s, "y"));
					if (s.getAttributeValue("color") != null) {
						symbol.setColor(color(s));
					}
				}
				atoms.add(atom);
			}
			// document.atoms grows across molecules, so shapes number atoms over all molecules in
			// reading order, as writeAtoms counts them.
			document.atoms.addAll(atoms);
			final ArrayList bonds = new ArrayList();
			for (final Object child : element.getChildren("bond")) {
				final org.jdom.Element b = (org.jdom.Element) child;
				final int first = Math.round(number(b, "a1"));
				final int second = Math.round(number(b, "a2"));
				// A bond with an atom number outside this molecule is dropped; it takes no place
				// in bonds, so later bracket numbers count only kept bonds.
				if (first < 0 || second < 0 || first >= atoms.size() || second >= atoms.size()) {
					continue;
				}
				BondOrder order = BondOrder.SINGLE;
				try {
					// A missing order makes valueOf throw as well, which also gives a single bond.
					order = BondOrder.valueOf(b.getAttributeValue("order"));
				} catch (final RuntimeException e) {
					// an unknown order is read as a single bond
				}
				final DrawableBond bond = new DrawableBond((DrawableAtom) atoms.get(first), (DrawableAtom) atoms.get(second), order);
				if (b.getAttributeValue("color") != null) {
					bond.setColor(color(b));
				}
				if (b.getAttributeValue("width") != null) {
					bond.setWidth(number(b, "width"));
				}
				// the bracket of a pair, named on its later bond; each of the two bonds gets its own
				if (b.getAttributeValue("bracket") != null) {
					// The number must name an earlier bond of this molecule, which write ensures
					// by writing a bracket only on the later bond of a pair.
					final DrawableBond partner = (DrawableBond) bonds.get(Math.round(number(b, "bracket")));
					bond.attachAnnotation(new BracketDrawable(bond, partner, 0.0, 0.0, b.getAttributeValue("bracketText", "")));
					partner.attachAnnotation(new BracketDrawable(partner, bond, 0.0, 0.0, b.getAttributeValue("bracketText", "")));
				}
				bonds.add(bond);
			}
			document.bonds.addAll(bonds);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final AbstractMolecule molecule = (AbstractMolecule) context;
			final org.w3c.dom.Element element = out.createElement(name);
			final ArrayList atoms = molecule.getAtoms();
			// a scene keeps a drawing's molecules in angstroms, as SceneWriter.setContext reads them
			final boolean drawnScene = document instanceof SceneWriter && molecule instanceof DrawableMolecule;
			// With the flag set and a bond length of 20, an atom at x 140 with the document at x
			// 100 is written as 2.0.
			final float scale = document.isFlag() ? AppSettings.bondsLength.value : drawnScene ? ChartUtil.getScale(false) : 1;
			final float dx = document.isFlag() && document.getPosition() != null ? document.getPosition().x : 0;
			final float dy = document.isFlag() && document.getPosition() != null ? document.getPosition().y : 0;
			for (final Object object : atoms) {
				final BaseAtom atom = (BaseAtom) object;
				final Point3f p = atom.getPosition3D();
				final org.w3c.dom.Element a = out.createElement("atom");
				a.setAttribute("symbol", atom.getSymbol());
				a.setAttribute("x", Float.toString((p.x - dx) / scale));
				a.setAttribute("y", Float.toString((p.y - dy) / scale));
				// z is never shifted; it is divided only for a drawing's molecule in a scene.
				a.setAttribute("z", Float.toString(drawnScene ? p.z / scale : p.z));
				if (atom instanceof DrawableAtom) {
					final DrawableAtom drawn = (DrawableAtom) atom;
					// A zero charge, a radical of NONE and a mass of 0 or less are left out;
					// reading then keeps the atom's defaults.
					if (drawn.getChargeValue() != 0) {
						a.setAttribute("charge", Float.toString(drawn.getChargeValue()));
						writeMark(out, a, "charge", drawn.getChargeLabel(), dx, dy, scale);
					}
					if (drawn.getRadicalStyle() != RadicalType.NONE) {
						a.setAttribute("radical", drawn.getRadicalStyle().name());
						writeMark(out, a, "radical", drawn.getStyleSymbol(), dx, dy, scale);
					}
					if (drawn.getMassNumber() > 0) {
						a.setAttribute("mass", Integer.toString(drawn.getMassNumber()));
					}
					setColor(a, drawn.getBaseColor());
					// A drawn atom always writes its font, so reading always replaces the default
					// font.
					a.setAttribute("font", drawn.getFont().getName());
					a.setAttribute("fontStyle", Integer.toString(drawn.getFont().getStyle()));
					a.setAttribute("fontSize", Integer.toString(drawn.getFont().getSize()));
					// The list holds more than attached symbols; only SymbolObjects are written.
					for (final Object attached : drawn.getBonds()) {
						if (attached instanceof SymbolObject) {
							final SymbolObject symbol = (SymbolObject) attached;
							final org.w3c.dom.Element s = out.createElement("symbol");
							s.setAttribute("type", Integer.toString(symbol.getSymbolType()));
							s.setAttribute("x", Float.toString((symbol.getPosition().x - dx) / scale));
							s.setAttribute("y", Float.toString((symbol.getPosition().y - dy) / scale));
							setColor(s, symbol.getColor());
							a.appendChild(s);
						}
					}
				}
				element.appendChild(a);
			}
			for (final Object object : molecule.getBondList()) {
				final Bond bond = (Bond) object;
				final org.w3c.dom.Element b = out.createElement("bond");
				// An atom outside this molecule gives -1, and reading then drops the bond.
				b.setAttribute("a1", Integer.toString(atoms.indexOf(bond.getFirstAtom())));
				b.setAttribute("a2", Integer.toString(atoms.indexOf(bond.getSecondAtom())));
				b.setAttribute("order", bond.getOrder().name());
				if (bond instanceof DrawableBond) {
					setColor(b, ((DrawableBond) bond).getColor());
					b.setAttribute("width", Float.toString(((DrawableBond) bond).getWidth()));
					// a bracket is written on the later bond of its pair, naming the earlier one
					final BracketDrawable bracket = ((DrawableBond) bond).getAnnotation();
					final int partner = bracket == null ? -1 : molecule.getBondList().indexOf(bracket.getBond());
					// Each pair is written once, on the later bond, so reading finds the partner
					// already built.
					if (partner >= 0 && partner < molecule.getBondList().indexOf(bond)) {
						b.setAttribute("bracket", Integer.toString(partner));
						setIfPresent(b, "bracketText", bracket.getText());
					}
				}
				element.appendChild(b);
			}
			return element;
		}
	},

	/**
	 * A shape of the drawing: its type, its two corners, its settings and, for one that holds text,
	 * its text; a line's arrowheads, each with its settings, and the reactants and products of its
	 * reaction; a text area's styles, colours and alignment, as its style codec writes them; a
	 * spectrum's points; an image's picture as Base64 PNG when images are embedded, else the
	 * file of its path, which reading loads again.
	 */
	SHAPE("shape") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			// Missing corners read as 0, and an unknown type makes valueOf throw; a type that
			// creates no shape is skipped.
			final DrawableShape shape = DrawableShape.create(new Point2f(number(element, "x1"), number(element, "y1")),
					new Point2f(number(element, "x2"), number(element, "y2")), ObjectType.valueOf(element.getAttributeValue("type")));
			if (shape == null) {
				return;
			}
			if (element.getAttributeValue("text") != null) {
				shape.setText(element.getAttributeValue("text"), false);
			}
			applyItems(shape.getChildren(), element);
			for (final Object child : element.getChildren("head")) {
				final org.jdom.Element h = (org.jdom.Element) child;
				final ArrowShape head = new ArrowShape();
				// Head, reactant and product children are only expected on lines; on other shapes
				// the cast fails.
				head.setStyle(ArrowHalf.valueOf(h.getAttributeValue("half")));
				applyItems(head.getChildren(), h);
				// "start" sets the saved state; any other value, as "end" is written, sets the
				// current state.
				if ("start".equals(h.getAttributeValue("at"))) {
					((ArrowLine) shape).setSavedState(head);
				} else {
					((ArrowLine) shape).setCurrentState(head);
				}
			}
			// the reactants and products of a reaction, each by one of its atoms, numbered in the document
			for (final Object child : element.getChildren("reactant")) {
				((ArrowLine) shape).getPlusMarkers().add(document.atoms.get(Math.round(number((org.jdom.Element) child, "atom"))));
			}
			for (final Object child : element.getChildren("product")) {
				((ArrowLine) shape).getPlusMarkersBack().add(document.atoms.get(Math.round(number((org.jdom.Element) child, "atom"))));
			}
			if (element.getAttributeValue("styles") != null) {
				final TextStyleCodec codec = new TextStyleCodec(shape.getEditorPane(), STYLE_SEPARATOR);
				codec.setStyles(element.getAttributeValue("styles"), null, null, null, null, null, null, null);
				codec.setColors(element.getAttributeValue("colors"));
				// A missing alignment reads as 0.
				codec.setAlignment(Math.round(number(element, "alignment")));
			}
			if (shape instanceof SpectrumPlot) {
				for (final Object child : element.getChildren("point")) {
					((SpectrumPlot) shape).getDataPoints().add(new Point2f(number((org.jdom.Element) child, "x"), number((org.jdom.Element) child, "y")));
				}
			}
			if (shape instanceof ImageShape) {
				final String url = ((ImageShape) shape).getImageUrl();
				try {
					// An embedded picture wins over the file; ImageIO.read gives null for a format
					// it cannot read.
					if (element.getAttributeValue("image") != null) {
						((ImageShape) shape).setImage(ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(element.getAttributeValue("image")))), url);
					} else if (url != null && new File(url).isFile()) {
						((ImageShape) shape).setImage(ImageIO.read(new File(url)), url);
					}
				} catch (final IOException e) {
					// On a read error the shape is still added, without its picture.
					e.printStackTrace();
				}
			}
			document.getShapes().add(shape);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final DrawableShape shape = (DrawableShape) context;
			final org.w3c.dom.Element element = out.createElement(name);
			// Shapes are scaled by bond length only; the scene case of molecules does not apply.
			final float scale = document.isFlag() ? AppSettings.bondsLength.value : 1;
			final float dx = document.isFlag() && document.getPosition() != null ? document.getPosition().x : 0;
			final float dy = document.isFlag() && document.getPosition() != null ? document.getPosition().y : 0;
			element.setAttribute("type", shape.getShapeType().name());
			element.setAttribute("x1", Float.toString((shape.getStart().x - dx) / scale));
			element.setAttribute("y1", Float.toString((shape.getStart().y - dy) / scale));
			element.setAttribute("x2", Float.toString((shape.getEnd().x - dx) / scale));
			element.setAttribute("y2", Float.toString((shape.getEnd().y - dy) / scale));
			setIfPresent(element, "text", shape.getText());
			writeItems(out, element, shape.getChildren());
			if (shape instanceof ArrowLine) {
				writeHead(out, element, "start", ((ArrowLine) shape).getSavedState());
				writeHead(out, element, "end", ((ArrowLine) shape).getCurrentState());
				writeAtoms(out, element, "reactant", document, ((ArrowLine) shape).getPlusMarkers());
				writeAtoms(out, element, "product", document, ((ArrowLine) shape).getPlusMarkersBack());
			}
			if (shape instanceof TextArea) {
				final TextStyleCodec codec = new TextStyleCodec(shape.getEditorPane(), STYLE_SEPARATOR);
				element.setAttribute("styles", codec.getStyleString());
				element.setAttribute("colors", codec.getColorString());
				element.setAttribute("alignment", Integer.toString(codec.getAlignment()));
			}
			if (shape instanceof SpectrumPlot) {
				for (final Object point : ((SpectrumPlot) shape).getDataPoints()) {
					final org.w3c.dom.Element p = out.createElement("point");
					p.setAttribute("x", Float.toString(((Point2f) point).x));
					p.setAttribute("y", Float.toString(((Point2f) point).y));
					element.appendChild(p);
				}
			}
			if (shape instanceof ImageShape && ((ImageShape) shape).getImage() != null && AppSettings.iclEmbedImages.value) {
				final ByteArrayOutputStream png = new ByteArrayOutputStream();
				try {
					ImageIO.write(((ImageShape) shape).getImage(), "png", png);
				} catch (final IOException e) {
					// On a write error the attribute holds whatever bytes were written, possibly
					// none.
					e.printStackTrace();
				}
				element.setAttribute("image", Base64.getEncoder().encodeToString(png.toByteArray()));
			}
			return element;
		}
	},

	/** A sequence: its kind, title and name, and its monomers by their letters. */
	SEQUENCE("sequence") {
		@Override
		void handle(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
			ColorSpaceKind kind = ColorSpaceKind.UNKNOWN;
			try {
				kind = ColorSpaceKind.valueOf(element.getAttributeValue("kind"));
			} catch (final RuntimeException e) {
				// an unknown kind is read as UNKNOWN
			}
			final Sequence sequence = new Sequence(kind);
			sequence.setTitle(element.getAttributeValue("title"));
			sequence.setName(element.getAttributeValue("name"));
			for (final Object child : element.getChildren("monomer")) {
				sequence.getItems().add(new Monomer(((org.jdom.Element) child).getAttributeValue("label")));
			}
			((BiotupleWriter) document).getItems().add(sequence);
		}

		@Override
		org.w3c.dom.Element write(final XmlWriter out, final XmlChemDocument document, final Object context) {
			final Sequence sequence = (Sequence) context;
			final org.w3c.dom.Element element = out.createElement(name);
			element.setAttribute("kind", sequence.getType().name());
			setIfPresent(element, "title", sequence.getTitle());
			setIfPresent(element, "name", sequence.getStoredName());
			for (final Monomer monomer : (LinkedList<Monomer>) sequence.getItems()) {
				final org.w3c.dom.Element child = out.createElement("monomer");
				child.setAttribute("label", monomer.getLabel());
				element.appendChild(child);
			}
			return element;
		}
	};

	/**
	 * Written as the version attribute of each top element.
	 */
	private static final String VERSION = "1.0";

	/**
	 * Parts the fields of a text area's style string; the codec's own separator is a control
	 * character, which an XML document cannot hold.
	 */
	private static final String STYLE_SEPARATOR = ";";

	/**
	 * The element types by their element names, for reading.
	 */
	public static final HashMap handlers = new HashMap();

	static {
		// Element names must be unique; a later type with the same name would replace an earlier
		// one.
		for (final TagHandler handler : values()) {
			handlers.put(handler.name, handler);
		}
	}

	final String name;

	private TagHandler(final String name) {
		this.name = name;
	}

	/**
	 * Reads the element into the document; the parent is the element type it stands in, or null
	 * for a top element.
	 */
	abstract void handle(org.jdom.Element element, XmlChemDocument document, TagHandler parent);

	/**
	 * Writes the part of the document this element type holds, from the given content.
	 */
	abstract org.w3c.dom.Element write(XmlWriter out, XmlChemDocument document, Object context);

	static void handleChildren(final org.jdom.Element element, final XmlChemDocument document, final TagHandler parent) {
		// Children with unknown names are skipped.
		for (final Iterator i = element.getChildren().iterator(); i.hasNext();) {
			final org.jdom.Element child = (org.jdom.Element) i.next();
			final TagHandler handler = (TagHandler) handlers.get(child.getName());
			if (handler != null) {
				// The type of the enclosing element is passed as parent, so a top element's
				// children get that top type.
				handler.handle(child, document, parent);
			}
		}
	}

	static void setIfPresent(final org.w3c.dom.Element element, final String attribute, final String value) {
		if (value != null) {
			element.setAttribute(attribute, value);
		}
	}

	static float number(final org.jdom.Element element, final String attribute) {
		final String value = element.getAttributeValue(attribute);
		// A missing attribute reads as 0; a value that is not a number throws
		// NumberFormatException.
		return value == null ? 0 : Float.parseFloat(value);
	}

	/** Writes a line's arrowhead as a child element with its settings; no arrowhead writes nothing. */
	static void writeHead(final XmlWriter out, final org.w3c.dom.Element element, final String at, final ArrowShape head) {
		if (head != null) {
			final org.w3c.dom.Element h = out.createElement("head");
			h.setAttribute("at", at);
			h.setAttribute("half", head.getStyle().name());
			writeItems(out, h, head.getChildren());
			element.appendChild(h);
		}
	}

	/**
	 * Writes each atom as a child element of the name with its number among the atoms of the
	 * document's molecules, in the order they are written.
	 */
	static void writeAtoms(final XmlWriter out, final org.w3c.dom.Element element, final String name, final XmlChemDocument document, final ArrayList atoms) {
		for (final Object atom : atoms) {
			// The number counts the atoms of earlier fragments: with fragments of 3 and 5 atoms,
			// the atom at index 1 of the second is 4.
			int number = 0;
			for (final Object molecule : document.fragments) {
				if (((AbstractMolecule) molecule).getAtoms().contains(atom)) {
					final org.w3c.dom.Element child = out.createElement(name);
					child.setAttribute("atom", Integer.toString(number + ((AbstractMolecule) molecule).getAtoms().indexOf(atom)));
					element.appendChild(child);
				}
				number += ((AbstractMolecule) molecule).getAtoms().size();
			}
		}
	}

	/** Writes the sign of an atom's charge or radical as a child element with its position and settings. */
	static void writeMark(final XmlWriter out, final org.w3c.dom.Element element, final String name, final Arrow mark, final float dx, final float dy, final float scale) {
		final org.w3c.dom.Element child = out.createElement(name);
		// Scaled and shifted like the atoms, so reading finds it in the same frame.
		child.setAttribute("x", Float.toString((mark.getPosition().x - dx) / scale));
		child.setAttribute("y", Float.toString((mark.getPosition().y - dy) / scale));
		writeItems(out, child, mark.getChildren());
		element.appendChild(child);
	}

	/** Reads the position and settings of the sign of an atom's charge or radical; no element leaves it where it is. */
	static void readMark(final Arrow mark, final org.jdom.Element element) {
		if (element != null) {
			mark.setPosition(number(element, "x"), number(element, "y"));
			applyItems(mark.getChildren(), element);
		}
	}

	/** Writes each item as a child element of the element. */
	static void writeItems(final XmlWriter out, final org.w3c.dom.Element element, final ArrayList items) {
		for (final Object item : items) {
			element.appendChild(((NamedItem) item).writeXml(out));
		}
	}

	/** Reads the settings of the element into the items of their names. */
	static void applyItems(final ArrayList items, final org.jdom.Element element) {
		try {
			// A conversion error prints its trace and reading goes on.
			PreferencesIO.applyElement(items, element);
		} catch (final DataConversionException e) {
			e.printStackTrace();
		}
	}

	/** Writes a colour as its RGB number, as the colour settings do; no colour writes nothing. */
	static void setColor(final org.w3c.dom.Element element, final Color color) {
		if (color != null) {
			// getRGB holds alpha in the top byte, so opaque red is written as -65536; color reads
			// it back with alpha.
			element.setAttribute("color", Integer.toString(color.getRGB()));
		}
	}

	static Color color(final org.jdom.Element element) {
		return new Color(Integer.parseInt(element.getAttributeValue("color")), true);
	}
}
