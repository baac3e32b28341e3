/*
 * Loads a chemistry drawing from a line-based token format into the inherited atom, bond and shape
 * lists and the history record. It also reports recorded image load failures when the loader is
 * given an application context. read() walks four sections in a fixed order. The header holds
 * preferences, annotations and atoms, then come bonds, then shapes, then identifier labels, and
 * each section ends at a line reading "COMPLETE". Bonds and identifiers name earlier atoms and
 * bonds by their list index, so the sections must appear in this order. File coordinates go
 * through toPixelCoordinate, with y negated, to become page pixels.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.vecmath.Point2f;

import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.Sanselan;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * Fills the inherited atoms, bonds, shapes, history and reader fields of ChemDocument from a
 * TokenReader, with all parsing done in read().
 */
public final class ChemDocumentLoader extends ChemDocument {
    /**
     * Both control tokens are passed to the reader as delimiters. A line holding enquiryToken also
     * ends an embedded PDF or SVG block, and ackToken followed by "HTMLEND" or "TEXTEND" ends a
     * multi-line HTML or text block.
     */
    private static String enquiryToken = CharacterName.CONTROL_ENQUIRY.toString();
    public static final String ackToken = CharacterName.CONTROL_ACKNOWLEDGE.toString();

    /**
     * Collects image load failures. setContext checks its count and turns it into an error dialog.
     */
    private final ImageLoadFailureWarning warnings;

    /**
     * Starts with an empty failure collector, so setContext shows no dialog unless failures were
     * recorded afterwards.
     */
    protected ChemDocumentLoader() {
        super();
        warnings = new ImageLoadFailureWarning();
    }

    @Override
    public final void setContext(final AppContext context) {
        // Applies the print orientation setting and drops any pending shape in the layout state
        // before any warning is shown.
        DocumentPrinter.setPortrait(AppSettings.printLandscape.value);
        context.getLayoutState().clearPendingShape();

        // The dialog appears only when at least one failure was recorded. It is parented to the
        // main frame and carries a button that opens the saving page of the preferences.
        if (warnings.getFailureCount() > 0) {
            warnings.flush();
            final MessageDialog dialog;
            (dialog = new MessageDialog(MessageType.ERROR, warnings, context.getMainFrame().getMainFrame(),
                    new JButton[] {ComponentUtil.createPreferencesButton(context, "File Preferences", PreferencesPage.SAVING)}))
                    .show();
        }
    }

    @Override
    public final void setOwner(final MainContext owner) {}

    /**
     * Scales file units by 30 pixels and centres them on the page. For example, with a page width
     * of 600, x = 2 gives 2*30 + 300 = 360. Callers pass -y so that a file y growing upward
     * becomes a screen y growing downward. Any axis other than 'x' or 'y', such as the 'z' used
     * for atom depth, is only scaled.
     */
    private static float toPixelCoordinate(final float value, final char axis) {
        if (axis == 'x') {
            return (value * 30.0f) + (AppSettings.pageWidth.value / 2.0f);
        } else if (axis == 'y') {
            return (value * 30.0f) + (AppSettings.pageHeight.value / 2.0f);
        }

        return value * 30.0f;
    }

    /**
     * Parses preference lines of the form name=value, using '<', '>' and '=' as separators, until
     * a line equal to "COMPLETE". Only the page width, page height and the four margins are
     * applied. For example, "Margin Top=36" gives group "Margin Top" and value "36", which is
     * passed to AppSettings.marginTop.
     */
    private static void loadPreferences(final String data) {
        // A null string leaves all settings unchanged.
        if (data == null) {
            return;
        }

        final StringTokenizer tokenizer = new StringTokenizer(data, "\n");
        String line;
        // If no line equals "COMPLETE", or a line has fewer than two tokens, nextToken throws
        // NoSuchElementException, and read rethrows it.
        while (!(line = tokenizer.nextToken()).equals("COMPLETE")) {
            final StringTokenizer fieldTokenizer = new StringTokenizer(line, "<>=");
            final String group = fieldTokenizer.nextToken();
            final String value;
            // A value containing the negative-acknowledge control token is skipped, and that
            // setting is not touched.
            if ((value = fieldTokenizer.nextToken())
                    .contains(CharacterName.CONTROL_NEGATIVE_ACKNOWLEDGE.toString())) {
                continue;
            }

            // The value is wrapped as the "value" attribute of a throwaway element so that each
            // setting can load it through its own readXml.
            final Element element;
            (element = new Element("tmp")).setAttribute("value", value);

            // Group names that match none of the six labels leave setting null, and the line is
            // ignored.
            NamedItem setting = null;
            if (group.equals("Page Width")) {
                setting = AppSettings.pageWidth;
            } else if (group.equals("Page Height")) {
                setting = AppSettings.pageHeight;
            } else if (group.equals("Margin Top")) {
                setting = AppSettings.marginTop;
            } else if (group.equals("Margin Left")) {
                setting = AppSettings.marginLeft;
            } else if (group.equals("Margin Bottom")) {
                setting = AppSettings.marginBottom;
            } else if (group.equals("Margin Right")) {
                setting = AppSettings.marginRight;
            }

            if (setting != null) {
                try {
                    // A value that fails to convert only prints its stack trace, and the loop goes
                    // on to the next line.
                    setting.readXml(element);
                } catch (DataConversionException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces the document's contents with what the reader yields. A null reader raises
     * NullFileWriteException, which is rethrown like every other failure in the catch at the end.
     * When skip is true, one leading line is discarded before parsing.
     */
    @Override
    public final void read(final TokenReader reader, final boolean skip) {
        try {
            if (reader == null) {
                throw new NullFileWriteException();
            }

            // Clearing first means indexes used by BRACKET, ATOMS and identifier records count
            // from zero within this file.
            clear();

            // The reader is kept in the inherited field so other members of the document can reach
            // it.
            this.reader = reader;
            if (skip) {
                reader.readLines(1);
            }

            String property, nextLine;
            // From here on, each record line is read with readLine. Its keyword comes from
            // nextToken, and each property group is opened with nextToken and its name and values
            // read with nextField.
            reader.setDelimiters(enquiryToken, ackToken);
            // Header section: only PREFERENCES, ANNOTATIONS and ATOM records are acted on, and
            // other keywords on their own lines are passed over. A null from readLine at this
            // point throws NullPointerException, which is then rethrown.
            while (!(reader.readLine()).equals("COMPLETE")) {
                if ((property = reader.nextToken()).equals("PREFERENCES")) {
                    final StringBuilder builder;
                    // Gathers preference entries, one token per following line with a newline
                    // after each, until the gathered text contains "COMPLETE". The whole block is
                    // then handed to loadPreferences.
                    for (builder = new StringBuilder(reader.nextToken());
                         !builder.toString().contains("COMPLETE");) {
                        reader.readLine();
                        builder.append(reader.nextToken()).append('\n');
                    }
                    loadPreferences(builder.toString());
                } else if (property.equals("ANNOTATIONS")) {
                    // The loop body runs first on the current ANNOTATIONS line and then on each
                    // following line, and stops before processing a line that contains "COMPLETE".
                    // Each line carries one property name and its value.
                    for (nextLine = ""; !nextLine.contains("COMPLETE");
                         nextLine = reader.readLine()) {
                        reader.nextToken();

                        if ((property = reader.nextField()).equals("TITLE")) {
                            history.setTitle(reader.nextField());
                        } else if (property.equals("AUTHOR")) {
                            history.setAuthor(reader.nextField());
                        } else if (property.equals("DESCRIPTION")) {
                            history.setDescription(reader.nextField().replaceAll(
                                    TextStyleCodec.lineBreakCode, "\n"));
                        } else if (property.equals("KEYWORDS")) {
                            history.setKeywords(reader.nextField().replaceAll(
                                    TextStyleCodec.lineBreakCode, "\n"));
                        } else if (property.equals("COPYRIGHTSTATUS")) {
                            history.setCopyrightStatus(reader.nextField());
                        } else if (property.equals("COPYRIGHTINFOURL")) {
                            history.setCopyrightInfoUrl(reader.nextField());
                        } else if (property.equals("COPYRIGHTNOTICE")) {
                            history.setCopyrightNotice(reader.nextField().replaceAll(
                                    TextStyleCodec.lineBreakCode, "\n"));
                        } else if (property.equals("COMMENT")) {
                            // Each COMMENT line appends a new entry, so repeated comments
                            // accumulate rather than replace one another.
                            history.getComments().add(new StringSetting(reader.nextField().replaceAll(
                                    TextStyleCodec.lineBreakCode, "\n"),
                                    "", true, ""));
                        }
                    }
                } else if (property.equals("ATOM")) {
                    // An ATOM record's first group is expected to be POSITION, which creates the
                    // atom. Every later group calls methods on that atom.
                    DrawableAtom atom = null;
                    reader.nextToken();
                    if ((property = reader.nextField()).equals("POSITION")) {
                        float x, y;

                        x = Float.parseFloat(reader.nextField());
                        y = Float.parseFloat(reader.nextField());

                        // For example, with a 600 by 800 page, x = 1.5 and y = 2 become (45 + 300,
                        // -60 + 400) = (345, 340).
                        atom = new DrawableAtom(toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y'));
                    }
                    // Remaining property groups are read until the line has no more tokens.
                    // Unrecognised names are ignored.
                    while (reader.hasMoreTokens()) {
                        reader.nextToken();

                        if ((property = reader.nextField()).equals("LABEL")) {
                            atom.setSymbol(reader.nextField());
                        } else if (property.equals("Z")) {
                            // Depth uses the 'z' axis, so it is only multiplied by 30, with no
                            // page offset and no sign flip.
                            atom.getPosition3D().z =
                                    toPixelCoordinate(Float.parseFloat(reader.nextField()), 'z');
                        } else if (property.equals("CHARGE")) {
                            float x, y;

                            // A CHARGE group holds the charge value followed by the label's x and
                            // y in file units.
                            atom.setCharge(Float.parseFloat(reader.nextField()));

                            x = Float.parseFloat(reader.nextField());
                            y = Float.parseFloat(reader.nextField());

                            atom.getChargeLabel().setPosition(
                                    toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y'));
                        } else if (property.equals("RADICAL")) {
                            float x, y;

                            // A radical count of 1 selects MONOVALENT, and any other integer
                            // selects DIVALENT_SINGLET. Dot width and line width are optional and
                            // read only if fields remain.
                            atom.setSymbolStyle(Integer.parseInt(reader.nextField()) == 1 ?
                                    RadicalType.MONOVALENT : RadicalType.DIVALENT_SINGLET);

                            x = Float.parseFloat(reader.nextField());
                            y = Float.parseFloat(reader.nextField());

                            if (reader.hasMoreFields()) {
                                atom.getStyleSymbol().setDotWidth(Float.parseFloat(reader.nextField()));
                                atom.getStyleSymbol().setLineWidth(Float.parseFloat(reader.nextField()));
                            }

                            atom.getStyleSymbol().setPosition(
                                    toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y'));
                        } else if (property.equals("SYMBOL")) {
                            // addBond takes the integer field and returns the symbol object. Its
                            // marker size and bond length are optional trailing fields.
                            SymbolObject object = atom.addBond(Integer.parseInt(reader.nextField()));

                            float x, y;
                            x = Float.parseFloat(reader.nextField());
                            y = Float.parseFloat(reader.nextField());

                            if (reader.hasMoreFields()) {
                                object.setMarkerSize(Float.parseFloat(reader.nextField()));
                                object.setBondLength(Float.parseFloat(reader.nextField()));
                            }

                            object.setPosition(toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y'));
                        } else if (property.equals("COLOR")) {
                            // A colour is either the word "NULL", which clears the colour, or
                            // three integers for red, green and blue. java.awt.Color throws
                            // IllegalArgumentException for any component outside 0 to 255.
                            if ((property = reader.nextField()).equals("NULL")) {
                                atom.setBaseColor((Color) null);
                            } else {
                                atom.setBaseColor(new Color(Integer.parseInt(property),
                                        Integer.parseInt(reader.nextField()),
                                        Integer.parseInt(reader.nextField())));
                            }
                        } else if (property.equals("FONT")) {
                            // A FONT group holds the font name, the integer style and the point
                            // size, in that order.
                            atom.setFont(new Font(reader.nextField(),
                                    Integer.parseInt(reader.nextField()),
                                    Integer.parseInt(reader.nextField())));
                        } else if (property.equals("MASSNUMBER")) {
                            atom.setMassNumber(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("IGNOREWARNINGS")) {
                            // IGNOREWARNINGS is a presence-only flag with no value fields.
                            atom.setIgnoreWarnings(true);
                        } else if (property.equals("ROTATION")) {
                            atom.setTextRotation(Double.parseDouble(reader.nextField()));
                        } else if (property.equals("USECIRCLE")) {
                            atom.setDrawCircle(Boolean.parseBoolean(reader.nextField()));
                        } else if (property.equals("RADIUSCONVENTION")) {
                            atom.setChargeDisplay(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("ELEMENTCOLOR")) {
                            atom.setColorMode(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("CARBONLABELS")) {
                            atom.setLabelMode(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("CONSTANTRADIUS")) {
                            atom.setRadius(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("ATOMLABELBUFFER")) {
                            atom.setWeight(Float.parseFloat(reader.nextField()));
                        }
                    }
                    // The atom's position in this list is the index that bond ATOMS groups and
                    // identifier records use to refer to it.
                    atoms.add(atom);
                }
            }
            // Bond section: runs until a line equal to "COMPLETE", and only BOND records are
            // built.
            while (!(reader.readLine()).equals("COMPLETE")) {
                if ((property = reader.nextToken()).equals("BOND")) {
                    DrawableBond bond = null;
                    // Skips the record keyword so the next nextField returns the first property
                    // name.
                    reader.nextToken(); //skips first token

                    // ATOMS holds two atom indexes and a numeric bond order.
                    if ((property = reader.nextField()).equals("ATOMS")) {
                        final int firstIndex, secondIndex;
                        firstIndex = Integer.parseInt(reader.nextField());
                        secondIndex = Integer.parseInt(reader.nextField());

                        final float typeValue;
                        BondOrder type;
                        type = BondOrder.SINGLE;
                        // The order is matched by exact float equality against each BondOrder's
                        // value. A value with no exact match leaves the bond SINGLE.
                        typeValue = Float.parseFloat(reader.nextField());

                        for (final BondOrder value: BondOrder.all()) {
                            if (value.getValue() == typeValue) {
                                type = value;
                                break;
                            }
                        }

                        // Both indexes must refer to atoms already read in the header section.
                        // Otherwise ArrayList.get throws IndexOutOfBoundsException.
                        bond = new DrawableBond((DrawableAtom) atoms.get(firstIndex),
                                (DrawableAtom) atoms.get(secondIndex), type);
                    }

                    // Keywords map to setters exactly as written. For example, TEXTURE feeds
                    // setLineSpacing, HASHSPACING feeds setHatchWidth and HASHWIDTH feeds
                    // setHatchSpacing, so keep each pairing intact when editing.
                    while (reader.hasMoreTokens()) {
                        reader.nextToken();

                        if ((property = reader.nextField()).equals("COLOR")) {
                            if ((property = reader.nextField()).equals("NULL")) {
                                bond.setColor((Color) null);
                            } else {
                                bond.setColor(new Color(Integer.parseInt(property),
                                        Integer.parseInt(reader.nextField()),
                                        Integer.parseInt(reader.nextField())));
                            }
                        } else if (property.equals("THICKNESS")) {
                            bond.setWidth(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("TEXTURE")) {
                            bond.setLineSpacing(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("STROKESTYLE")) {
                            bond.setBondType(reader.nextField());
                        } else if (property.equals("BOLDTHICKNESS")) {
                            bond.setWedgeWidth(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("HASHOFFSET")) {
                            bond.setSpacing(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("HASHSPACING")) {
                            bond.setHatchWidth(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("HASHWIDTH")) {
                            bond.setHatchSpacing(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("WEDGETHICKNESS")) {
                            bond.setWedgeSpacing(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("SATSPACING")) {
                            bond.setLineGap(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("SATSPACINGREL")) {
                            bond.setLineGapRatio(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("CLIPANGLE")) {
                            bond.setAngleLimit(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("ELECTRONDIAMETER")) {
                            bond.setDotSize(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("BONDEND")) {
                            bond.setDisplayMode(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("DOUBLESYMMETRY")) {
                            bond.setDisplayModeIndex(Integer.parseInt(reader.nextField()));
                        } else if (property.equals("EVENTHINHASH")) {
                            bond.setDashed(Boolean.parseBoolean(reader.nextField()));
                        } else if (property.equals("ABSOLUTESATURATIONWIDTH")) {
                            bond.setHashed(Boolean.parseBoolean(reader.nextField()));
                        } else if (property.equals("BONDBREAKER")) {
                            // BONDBREAKER and TURNEDAROUND are presence-only flags that set their
                            // property to true without reading a value.
                            bond.setBreaker(true);
                        } else if (property.equals("TURNEDAROUND")) {
                            bond.setFlipped(true);
                        } else if (property.equals("BRACKET")) {
                            // The index names a bond read earlier. This bond is not yet in the
                            // list, so the index must be below the current bond count.
                            final int index;
                            index = Integer.parseInt(reader.nextField());

                            // The bracket label is optional and defaults to an empty string.
                            final String text = (reader.hasMoreFields())?reader.nextField():"";
                            // Links the pair in both directions: each bond gets its own
                            // BracketDrawable pointing at the other, with the same label and zero
                            // offsets.
                            bond.attachAnnotation(new BracketDrawable(bond,
                                    (DrawableBond) bonds.get(index), 0.0,0.0,text));
                            ((DrawableBond)bonds.get(index)).attachAnnotation(
                                    new BracketDrawable((DrawableBond)bonds.get(index),bond,0.0,0.0,text));
                        }
                    }
                    // Appending fixes this bond's index for later BRACKET groups and identifier
                    // records.
                    bonds.add(bond);
                }
            }

            // Moves past the bond section's closing line. Unlike the earlier sections, the shape
            // loop also stops when the input runs out.
            reader.readLine();
            while (reader.getLine() != null && !reader.getLine().equals("COMPLETE")) {
                // Lines whose keyword is not SHAPE are passed over, because the readLine at the
                // end of each pass still advances.
                if ((property = reader.nextToken()).equals("SHAPE")) {
                    DrawableShape shape = null;
                    reader.nextToken(); //skips first token
                    // currentCodec is the codec most recently created by a TEXT or REACTION_TEXT
                    // group. ALIGNMENT and BOOLEANS style that codec and are ignored before one
                    // exists. type keeps the raw code string for FLIP.
                    TextStyleCodec currentCodec = null;
                    String type = null;

                    // POSITION holds two corner points and an integer type code.
                    // ObjectType.fromCode picks the kind of shape that DrawableShape.create
                    // builds.
                    if ((property = reader.nextField()).equals("POSITION")) {
                        float x, y, x2, y2;

                        x = Float.parseFloat(reader.nextField());
                        y = Float.parseFloat(reader.nextField());
                        x2 = Float.parseFloat(reader.nextField());
                        y2 = Float.parseFloat(reader.nextField());

                        final int code;
                        code = Integer.parseInt((type = reader.nextField()));
                        shape = DrawableShape.create(
                                new Point2f(toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y')),
                                new Point2f(toPixelCoordinate(x2, 'x'), toPixelCoordinate(-y2, 'y')),
                                ObjectType.fromCode(code));
                    }
                    // Several groups below cast the shape to a specific subtype, such as
                    // RectangleShape, ArrowLine, Polyline, HtmlArea or Bracket. A group whose cast
                    // fails throws ClassCastException, and the whole load is aborted.
                    while (reader.hasMoreTokens()) {
                        reader.nextToken();

                        if ((property = reader.nextField()).equals("ROTATION")) {
                            shape.setRotation(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("BORDERCOLOR")) {
                            if ((property = reader.nextField()).equals("NULL")) {
                                shape.setBorderColor((Color) null);
                            } else {
                                shape.setBorderColor(
                                        new Color(Integer.parseInt(property),
                                                Integer.parseInt(reader.nextField()),
                                                Integer.parseInt(reader.nextField())));
                            }
                        } else if (property.equals("FILLCOLOR")) {
                            if ((property = reader.nextField()).equals("NULL")) {
                                shape.setFillColor((Color) null);
                            } else {
                                shape.setFillColor(new Color(Integer.parseInt(property),
                                        Integer.parseInt(reader.nextField()),
                                        Integer.parseInt(reader.nextField())));
                            }
                        } else if (property.equals("STROKE")) {
                            shape.setStrokeWidth(Float.parseFloat(reader.nextField()));
                        } else if (property.equals("DASH")) {
                            // A DASH group turns on dashed lines and holds the dash length, the
                            // gap length and the phase, in that order.
                            shape.setHashedLines(true);

                            final float on, off, phase;
                            on = Float.parseFloat(reader.nextField());
                            off = Float.parseFloat(reader.nextField());
                            phase = Float.parseFloat(reader.nextField());

                            shape.setDashOn(on);
                            shape.setDashOff(off);
                            shape.setDashPhase(phase);
                        } else if (property.equals("SHADOWED")) {
                            // The first value goes to setRadius and the second to setSize, and the
                            // shadow flag is switched on.
                            final float r;
                            final float aWidth;
                            r = Float.parseFloat(reader.nextField());
                            aWidth = Float.parseFloat(reader.nextField());

                            shape.setShadow(true);

                            shape.setRadius(r);
                            shape.setSize(aWidth);
                        } else if (property.equals("ROUNDED")) {
                            // The first radius goes to the arc height and the second to the arc
                            // width.
                            final float caRadius, cbRadius;
                            caRadius = Float.parseFloat(reader.nextField());
                            cbRadius = Float.parseFloat(reader.nextField());

                            ((RectangleShape) shape).setRounded(true);

                            ((RectangleShape) shape).setArcHeight(caRadius);
                            ((RectangleShape) shape).setArcWidth(cbRadius);
                        } else if (property.equals("ARROWS")) {
                            // Field order is start, end, indented, arrow length, arrow angle and
                            // full. Both arrowheads share the same length, angle and indent
                            // settings.
                            final boolean start, end, indented, full;
                            start = Boolean.parseBoolean(reader.nextField());
                            end = Boolean.parseBoolean(reader.nextField());
                            indented = Boolean.parseBoolean(reader.nextField());

                            final float arrowLength, arrowAngle;
                            arrowLength = Float.parseFloat(reader.nextField());
                            arrowAngle = Float.parseFloat(reader.nextField());

                            full = Boolean.parseBoolean(reader.nextField());

                            ArrowShape arrow;

                            // The start arrowhead is stored through setSavedState.
                            if (start) {
                                final ArrowLine line;

                                line = (ArrowLine) shape;

                                arrow = new ArrowShape();

                                arrow.setLength(arrowLength);
                                arrow.setAngle(arrowAngle);

                                // A head that is not full is drawn as the top half only.
                                if (!full) {
                                    arrow.setStyle(ArrowHalf.HALF_TOP);
                                }

                                arrow.setIndented(indented);

                                line.setSavedState(arrow);
                            }
                            // The end arrowhead is a separate ArrowShape, stored through
                            // setCurrentState.
                            if (end) {
                                final ArrowLine line;

                                line = (ArrowLine) shape;

                                arrow = new ArrowShape();

                                arrow.setLength(arrowLength);
                                arrow.setAngle(arrowAngle);

                                if (!full) {
                                    arrow.setStyle(ArrowHalf.HALF_TOP);
                                }

                                arrow.setIndented(indented);

                                line.setCurrentState(arrow);
                            }
                        } else if (property.equals("GRADIENT")) {
                            shape.setGradient(true);
                        } else if (property.equals("IMAGEEMBED")) {
                            // The first field holds the embedded data, which for PDF and SVG
                            // objects may continue over more lines.
                            final String embedded = reader.nextField();

                            // Continuation lines are consumed up to the one holding enquiryToken,
                            // so parsing resumes after the embedded block.
                            if (shape instanceof PdfObject) {
                                final StringBuilder builder = new StringBuilder(embedded);
                                while (!(nextLine = reader.readLine()).contains(enquiryToken)) {
                                    builder.append("\n").append(nextLine);
                                }
                                builder.append(reader.nextToken());
                            } else if (shape instanceof SvgObject) {
                                final StringBuilder builder = new StringBuilder(embedded);
                                while (!(nextLine = reader.readLine()).contains(enquiryToken)) {
                                    builder.append("\n").append(nextLine);
                                }
                                builder.append(reader.nextToken());
                            } else if (shape instanceof ImageShape) {
                                // For bitmap shapes the field is MIME Base64, which tolerates line
                                // separators. The decoded bytes are read by Sanselan. On a decode,
                                // read or out-of-memory failure the stack trace is printed and the
                                // shape is kept without an image.
                                try {
                                    ((ImageShape) shape).setImage(
                                            Sanselan.getBufferedImage(java.util.Base64.getMimeDecoder().decode(embedded)),
                                            null);
                                } catch (final OutOfMemoryError error) {
                                    error.printStackTrace();
                                } catch (final ImageReadException irex) {
                                    irex.printStackTrace();
                                } catch (final IOException ioex) {
                                    ioex.printStackTrace();
                                }
                            }
                        } else if (property.equals("IMAGEURL")) {
                            ((ImageShape) shape).setImageUrl(reader.nextField());
                        } else if (property.equals("PENVECTOR")) {
                            // Reads x and y pairs until the fields run out, converting each point
                            // to page pixels like every other position.
                            final ArrayList points = new ArrayList();
                            while (reader.hasMoreFields()) {
                                final float x, y;
                                x = Float.parseFloat(reader.nextField());
                                y = Float.parseFloat(reader.nextField());
                                points.add(new SnapshotPoint2f(
                                        toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y')));
                            }
                            ((Polyline) shape).setPoints(points);
                        } else if (!property.equals("SAVEPOINTS")) {
                            if (property.equals("HTML")) {
                                // Appends the first token of each following line, plus a newline,
                                // until the text contains ackToken followed by "HTMLEND".
                                String html = reader.nextField();
                                while (!html.contains(new StringBuilder(ackToken).append("HTMLEND").toString())) {
                                    reader.readLine();
                                    html += reader.nextToken() + '\n';
                                }

                                // Drops the last 9 characters of the gathered text. TEXTEND below
                                // is also seven letters and is trimmed by the same count.
                                html = html.substring(0, html.length() - 9);

                                ((HtmlArea) shape).setHtml(html, false);
                            } else if (property.equals("CSS")) {
                                // The literal string "null" stands for no stylesheet and is stored
                                // as a real null.
                                final String css;
                                css = reader.nextField();
                                ((HtmlArea) shape).setCss(css.equals("null") ? null : css);
                            } else if (property.equals("TEXT")) {
                                // Gathered the same way as HTML, but up to ackToken followed by
                                // "TEXTEND".
                                String text = reader.nextField();
                                while (!text.contains(new StringBuilder(ackToken).append("TEXTEND").toString())) {
                                    reader.readLine();
                                    text += reader.nextToken() + '\n';
                                }

                                text = text.substring(0, text.length() - 9);

                                // A TextArea receives styled text through a fresh codec on its
                                // editor pane. A LabelShape receives plain text with line-break
                                // codes restored. Any other shape reads the block but keeps no
                                // text.
                                if (shape instanceof TextArea) {
                                    (currentCodec = new TextStyleCodec(
                                            shape.getEditorPane())).setText(text);
                                } else if (shape instanceof LabelShape) {
                                    shape.setText(text.replaceAll(
                                            TextStyleCodec.lineBreakCode, "\n"), false);
                                }
                            } else if (property.equals("REACTION_TEXT_1")) {
                                ((ArrowLine) shape).initLabels();
                                // The first reaction label is written to the arrow's primary
                                // editor pane after initLabels has set up its labels.
                                String text = reader.nextField();
                                while (!text.contains(new StringBuilder(ackToken).append("TEXTEND").toString())) {
                                    reader.readLine();
                                    text += reader.nextToken() + '\n';
                                }

                                text = text.substring(0, text.length() - 9);

                                (currentCodec = new TextStyleCodec(
                                        shape.getEditorPane())).setText(text);
                            } else if (property.equals("REACTION_TEXT_2")) {
                                ((ArrowLine) shape).initLabels();
                                // Same as REACTION_TEXT_1, but the text goes to the secondary
                                // editor pane, and this codec becomes the target of later
                                // ALIGNMENT or BOOLEANS groups.
                                String text = reader.nextField();
                                while (!text.contains(new StringBuilder(ackToken).append("TEXTEND").toString())) {
                                    reader.readLine();
                                    text += reader.nextToken() + '\n';
                                }

                                text = text.substring(0, text.length() - 9);

                                (currentCodec = new TextStyleCodec(
                                        shape.getSecondaryEditorPane())).setText(text);
                            } else if (property.equals("ALIGNMENT")) {
                                // Without a codec, the alignment field is left unread.
                                if (currentCodec != null) {
                                    currentCodec.setAlignment(Integer.parseInt(reader.nextField()));
                                }
                            } else if (property.equals("BOOLEANS")) {
                                if (currentCodec != null) {
                                    // A BOOLEANS group carries eight style fields, all passed to
                                    // the current codec in file order.
                                    currentCodec.setStyles(reader.nextField(),
                                            reader.nextField(), reader.nextField(), reader.nextField(),
                                            reader.nextField(), reader.nextField(), reader.nextField(),
                                            reader.nextField());
                                }
                            } else if (property.equals("FONT")) {
                                // Same name, style and size order as the atom FONT group.
                                shape.setFont(new Font(reader.nextField(),
                                        Integer.parseInt(reader.nextField()),
                                        Integer.parseInt(reader.nextField())));
                            } else if (property.equals("ARCANGLE")) {
                                // ARCANGLE applies only to arrow lines.
                                final float arcAngle;
                                arcAngle = Float.parseFloat(reader.nextField());
                                ((ArrowLine) shape).setArcAngle(arcAngle);
                            } else if (property.equals("BRACKETTYPE")) {
                                // BRACKETTYPE applies only to Bracket shapes.
                                final int bracketType;
                                bracketType = Integer.parseInt(reader.nextField());
                                ((Bracket) shape).setBracketType(bracketType);
                            } else if (property.equals("FLIP")) {
                                final ArrowLine arrowLine;
                                arrowLine = (ArrowLine) shape;
                                // For shapes created with type code "3", FLIP means a double line,
                                // and for any other code it flips the arrow. The comparison is on
                                // the raw text, so only the exact string "3" matches.
                                if (type.equals("3")) {
                                    arrowLine.setDoubleLine(true);
                                } else {
                                    arrowLine.setFlip(true);
                                }
                            } else if (property.equals("WAVY")) {
                                ((ArrowLine) shape).setWavy(true);
                            }  else if (property.equals("DATA")) {
                                // A multiplet stores its spin-system text and is also registered
                                // in the application-wide spin manager's list. A TLC plate
                                // rebuilds itself from the field. Other shapes ignore DATA.
                                if (shape instanceof MultipletShape) {
                                    ((MultipletShape) shape).setSpinSystem(reader.nextField());

                                    final AppContext context;
                                    context = AppContext.getInstance();
                                    context.getSpinManager().getSpinSystems().add((MultipletShape) shape);
                                } else if (shape instanceof TlcPlate) {
                                    ((TlcPlate) shape).deserialize(reader.nextField());
                                }
                            } else if (property.equals("CLOSED")) {
                                // CLOSED and SMOOTHED are presence-only flags that apply only to
                                // polylines.
                                if (shape instanceof Polyline) {
                                    ((Polyline) shape).setClosed(true);
                                }
                            } else if (property.equals("SMOOTHED")) {
                                if (shape instanceof Polyline) {
                                    ((Polyline) shape).setSmoothed(true);
                                }
                            } else if (property.equals("MAJORTICKS")) {
                                // MAJORTICKS, MINORTICKS and UNIT apply only to ruler lines, and
                                // other shapes leave their fields unread.
                                if (shape instanceof RulerLine) {
                                    ((RulerLine) shape).setMajorTicks(Boolean.parseBoolean(reader.nextField()));
                                }
                            } else if (property.equals("MINORTICKS")) {
                                if (shape instanceof RulerLine) {
                                    ((RulerLine) shape).setMinorTicks(Boolean.parseBoolean(reader.nextField()));
                                }
                            } else if (property.equals("UNIT")) {
                                if (shape instanceof RulerLine) {
                                    ((RulerLine) shape).setUnit(reader.nextField());
                                }
                            }
                        }
                    }
                    // The shape is appended after all of its property groups have been applied.
                    shapes.add(shape);
                }

                // Advances to the next shape line, and the loop condition then stops on null or
                // "COMPLETE".
                reader.readLine();
            }

            // Identifier section: ends at end of input or at a line equal to "CLOSING" or
            // "COMPLETE", and only IDENTIFIER records are acted on.
            while (!((nextLine = reader.readLine()) == null ||
                    nextLine.equals("CLOSING") || nextLine.equals("COMPLETE"))) {
                if ((property = reader.nextToken()).equals("IDENTIFIER")) {
                    Arrow obj = null;

                    reader.nextToken(); //skips first token
                    // POSITION holds the label text, x, y, the parent kind ("ATOM" or "BOND") and
                    // the parent's index in that list.
                    if ((property = reader.nextField()).equals("POSITION")) {
                        float x, y;

                        final String text;
                        text = reader.nextField();
                        x = Float.parseFloat(reader.nextField());
                        y = Float.parseFloat(reader.nextField());

                        final String parent;
                        parent = reader.nextField();

                        final int indexOfParent;
                        indexOfParent = Integer.parseInt(reader.nextField());

                        // An unknown parent kind leaves drawable null, so no label is created for
                        // the record.
                        Drawable drawable = null;
                        if (parent.equals("ATOM")) {
                            drawable = (Drawable) atoms.get(indexOfParent);
                        } else if (parent.equals("BOND")) {
                            drawable = (Drawable) bonds.get(indexOfParent);
                        }

                        if (drawable != null) {
                            // The label is attached to its parent by adding it to the parent's
                            // getBonds() list.
                            obj = new Arrow(text, toPixelCoordinate(x, 'x'), toPixelCoordinate(-y, 'y'), "", drawable);
                            drawable.getBonds().add(obj);
                        }
                    }

                    // Property groups are read only when a label was created, so a record whose
                    // parent was not found is dropped whole.
                    if (obj != null) {
                        while (reader.hasMoreTokens()) {
                            reader.nextToken();
                            // Colour and font groups use the same layout as the atom COLOR and
                            // FONT groups. LABEL replaces the text given in POSITION.
                            if ((property = reader.nextField()).equals("COLOR")) {
                                if ((property = reader.nextField()).equals("NULL")) {
                                    obj.setColor((Color) null);
                                } else {
                                    obj.setColor(new Color(Integer.parseInt(property),
                                            Integer.parseInt(reader.nextField()),
                                            Integer.parseInt(reader.nextField())));
                                }
                            } else if (property.equals("FONT")) {
                                obj.setFont(new Font(reader.nextField(),
                                        Integer.parseInt(reader.nextField()),
                                        Integer.parseInt(reader.nextField())));
                            } else if (property.equals("LABEL")) {
                                obj.setText(reader.nextField());
                            }
                        }
                    }
                }
            }

            // The reader is closed once the identifier section finishes.
            reader.close();
        } catch (final Throwable throwable) {
            // Errors and checked exceptions alike reach the caller as the original object, even
            // though read declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void write(final BufferedWriter writer, final String path,
                            final ArrayList atoms, final ArrayList bonds, final ExportOptions options) {}

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
