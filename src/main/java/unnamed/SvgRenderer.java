/*
 * Turns SVG resources into drawable shape layers and draws them into small icons. parseSvg reads a
 * resource, runs its text through a decrypt call and parses the XML, then records the viewBox as
 * the layer bounds. parseChildren then walks the element tree recursively, turning each supported
 * element into a java.awt Shape wrapped in a ShapeRenderState that carries fill, stroke and
 * transform settings. renderToImage calls parseSvg and draws the resulting layer, scaled and
 * centred, into an 80 by 80 ARGB image. The scale comes from the bounds, so they must be set
 * before drawing.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

import org.jdom.Element;

/**
 * Holds no fields, so one instance can serve any number of parse or render calls.
 */
public final class SvgRenderer {

    /**
     * Always produces an 80 by 80 pixel image. The scale is the smaller of the two axis ratios, so
     * the whole viewBox fits without distortion.
     */
    public final BufferedImage renderToImage(String resourcePath, int viewportSize, int scaledSize) {
        int targetSize = 80;
        BufferedImage image = CompatibleImages.createArgbImage(targetSize, targetSize);
        Graphics2D graphics = (Graphics2D) image.getGraphics();
        RenderUtils.setBasicHints(graphics);

        ShapeLayer layer = parseSvg(resourcePath);
        // For a viewBox 40 wide and 20 high, the ratios are 80/40 = 2 and 80/20 = 4, so the scale
        // is 2 and the drawing becomes 80 by 40 pixels.
        float scale = (float) Math.min((double) targetSize / layer.getBounds().getWidth(),
                (double) targetSize / layer.getBounds().getHeight());
        graphics.scale(scale, scale);
        // The translation is applied after scaling, so it is expressed in unscaled units: half the
        // image size divided by the scale, minus half the viewBox extent. With the numbers above
        // this is 20 - 20 = 0 across and 20 - 10 = 10 down, which is 20 pixels on screen and
        // centres the 40-pixel-high drawing.
        graphics.translate(targetSize / scale / 2.0f - layer.getBounds().getWidth() / 2.0,
                targetSize / scale / 2.0f - layer.getBounds().getHeight() / 2.0);
        layer.draw(graphics);
        graphics.dispose();
        return image;
    }

    /**
     * Returns a layer even when reading fails. An IOException is printed and the layer comes back
     * with whatever bounds and items were set before the failure. Other exceptions, such as a
     * NumberFormatException from a malformed viewBox, are not caught here.
     */
    public final ShapeLayer parseSvg(String resourcePath) {
        ShapeLayer layer = new ShapeLayer();
        try {
            // The whole resource stream is read as text and passed through the decrypt call before
            // it reaches the XML parser. The returned element is then read as the svg element
            // itself.
            Element svgNode = XmlWriter.parse(StringEncryptor.getLiteralCipherB().decrypt(
                    CanvasRenderer.readStreamText(CanvasRenderer.getResourceStream(resourcePath))));
            String viewBox = svgNode.getAttributeValue("viewBox");
            StringTokenizer tokenizer = new StringTokenizer(viewBox);
            // The viewBox holds four whitespace-separated numbers: min-x, min-y, width and height,
            // taken in that order as the frame of the layer bounds. With fewer than four tokens,
            // nextToken throws NoSuchElementException.
            layer.getBounds().setFrame(Double.parseDouble(tokenizer.nextToken()),
                    Double.parseDouble(tokenizer.nextToken()), Double.parseDouble(tokenizer.nextToken()),
                    Double.parseDouble(tokenizer.nextToken()));
            // Shapes are gathered only after the bounds are set, and every one is appended to this
            // same layer.
            parseChildren(svgNode, layer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return layer;
    }

    /**
     * Walks every descendant of parent depth first and adds one render state per recognised
     * element. Group elements and unknown names yield no shape, but their children are still
     * visited, because the recursive call at the end runs for every child. Only each element's own
     * attributes are read, so a fill, stroke or transform set on an enclosing g is not inherited.
     */
    private void parseChildren(Element parent, ShapeLayer layer) {
        for (Object childObj : parent.getChildren()) {
            Element child = (Element) childObj;
            Shape shape = null;
            if (!child.getName().equals("g")) {
                if (child.getName().equals("rect")) {
                    // Attributes are parsed with Float.parseFloat. A missing attribute therefore
                    // throws NullPointerException and a malformed one throws
                    // NumberFormatException, and neither is caught here.
                    float x = Float.parseFloat(child.getAttributeValue("x"));
                    float y = Float.parseFloat(child.getAttributeValue("y"));
                    float width = Float.parseFloat(child.getAttributeValue("width"));
                    float height = Float.parseFloat(child.getAttributeValue("height"));
                    // An rx attribute switches to a rounded rectangle, and then ry must be present
                    // too. Both values are passed straight through as the corner arc width and
                    // height.
                    if (child.getAttribute("rx") != null) {
                        float rx = Float.parseFloat(child.getAttributeValue("rx"));
                        float ry = Float.parseFloat(child.getAttributeValue("ry"));
                        shape = new RoundRectangle2D.Float(x, y, width, height, rx, ry);
                    } else {
                        shape = new Rectangle2D.Float(x, y, width, height);
                    }
                } else if (child.getName().equals("circle")) {
                    float cx = Float.parseFloat(child.getAttributeValue("cx"));
                    float cy = Float.parseFloat(child.getAttributeValue("cy"));
                    float r = Float.parseFloat(child.getAttributeValue("r"));
                    // SVG gives a centre and radius, while Ellipse2D wants the bounding box. So cx
                    // 10, cy 5, r 3 becomes x 7, y 2, with width and height 6.
                    shape = new Ellipse2D.Float(cx - r, cy - r, r * 2.0f, r * 2.0f);
                } else if (child.getName().equals("ellipse")) {
                    float cx = Float.parseFloat(child.getAttributeValue("cx"));
                    float cy = Float.parseFloat(child.getAttributeValue("cy"));
                    float rx = Float.parseFloat(child.getAttributeValue("rx"));
                    float ry = Float.parseFloat(child.getAttributeValue("ry"));
                    // The same conversion as for a circle, with a separate radius on each axis.
                    shape = new Ellipse2D.Float(cx - rx, cy - ry, rx * 2.0f, ry * 2.0f);
                } else if (child.getName().equals("line")) {
                    float x1 = Float.parseFloat(child.getAttributeValue("x1"));
                    float y1 = Float.parseFloat(child.getAttributeValue("y1"));
                    float x2 = Float.parseFloat(child.getAttributeValue("x2"));
                    float y2 = Float.parseFloat(child.getAttributeValue("y2"));
                    shape = new Line2D.Float(x1, y1, x2, y2);
                } else if (child.getName().equals("polyline") || child.getName().equals("polygon")) {
                    // points is split on whitespace into pairs, and each pair is split on its
                    // comma. Every whitespace-separated token must therefore hold both
                    // coordinates, as in 10,0.
                    StringTokenizer tokenizer = new StringTokenizer(child.getAttributeValue("points"));
                    GeneralPath path = new GeneralPath();
                    // The flag stays false until the first pair is consumed. That pair starts the
                    // path with moveTo and each later pair adds a lineTo, so 0,0 10,0 10,10 moves
                    // to (0,0) and then draws lines to (10,0) and (10,10).
                    boolean firstPoint = false;
                    while (tokenizer.hasMoreTokens()) {
                        StringTokenizer pointTokenizer = new StringTokenizer(tokenizer.nextToken(), ",");
                        if (firstPoint) {
                            path.lineTo(Float.parseFloat(pointTokenizer.nextToken()),
                                    Float.parseFloat(pointTokenizer.nextToken()));
                        } else {
                            firstPoint = true;
                            path.moveTo(Float.parseFloat(pointTokenizer.nextToken()),
                                    Float.parseFloat(pointTokenizer.nextToken()));
                        }
                    }
                    // Only a polygon is closed back to its first point; a polyline stays open.
                    if (child.getName().equals("polygon")) {
                        path.closePath();
                    }
                    shape = path;
                } else if (child.getName().equals("path")) {
                    // The path data is first split into string tokens, which are then replayed as
                    // drawing commands.
                    String data = child.getAttributeValue("d");
                    ArrayList<String> commands = new ArrayList<>();
                    StringBuilder accumulator = new StringBuilder();

                    char c;
                    // Each letter becomes its own token, and a minus sign ends the current number
                    // and starts a new one. A comma, space or tab only ends a number, and any
                    // other character, such as a digit or a dot, extends it. For example,
                    // M10-5L20,0z yields M, 10, -5, L, 20, 0, z.
                    for (int index = 0; index < data.length(); index++) {
                        if (Character.isLetter(c = data.charAt(index))) {
                            if (accumulator.length() > 0) {
                                commands.add(accumulator.toString());
                                accumulator.delete(0, accumulator.length());
                            }
                            commands.add(Character.toString(c));
                        } else if (c == '-') {
                            if (accumulator.length() > 0) {
                                commands.add(accumulator.toString());
                                accumulator.delete(0, accumulator.length());
                            }
                            accumulator.append(c);
                        } else if (c == ',' || c == ' ' || c == '\t') {
                            if (accumulator.length() > 0) {
                                commands.add(accumulator.toString());
                                accumulator.delete(0, accumulator.length());
                            }
                        } else {
                            accumulator.append(c);
                        }
                    }
                    // Flushes a number still in the accumulator when the data ends without a
                    // separator after it.
                    if (accumulator.length() > 0) {
                        commands.add(accumulator.toString());
                        accumulator.delete(0, accumulator.length());
                    }

                    GeneralPath path = new GeneralPath();
                    // The current point, which relative commands add to and which is the start of
                    // each new segment.
                    Point2f cursor = new Point2f();
                    // The last control point of the previous curve, which the smooth commands S,
                    // s, T and t mirror around the cursor.
                    Point2f controlPoint = new Point2f();
                    // Where the current subpath began, so a close command can return the cursor
                    // there.
                    Point2f subpathStart = new Point2f();
                    // Starting as M means numbers that appear before any letter are read as a
                    // moveto.
                    char activeCommand = 'M';

                    // Each case reads its arguments from index + 1 onward and advances index past
                    // them, so the loop's own increment lands on the next unread token. A bare
                    // number reuses the active command; the decrement makes that number become
                    // index + 1.
                    for (int index = 0; index < commands.size(); index++) {
                        String command = commands.get(index);
                        if (!Character.isLetter(c = command.charAt(0))) {
                            index--; // implicit repetition of the previous command
                        } else {
                            activeCommand = c; // new active command
                        }

                        switch (activeCommand) {
                            case 'M':
                                cursor.x = Float.parseFloat(commands.get(index + 1));
                                cursor.y = Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.moveTo(cursor.x, cursor.y);
                                subpathStart.set(cursor);
                                // Coordinate pairs after a moveto are lines, as SVG specifies. In
                                // M 0 0 10 10, the first pair moves to (0,0), then index 3 holds
                                // 10, drops to 2, and case L reads indexes 3 and 4 to draw to
                                // (10,10).
                                activeCommand = 'L';
                                break;
                            // A relative moveto adds its offsets to the cursor, and repeated pairs
                            // after it become relative lines.
                            case 'm':
                                cursor.x += Float.parseFloat(commands.get(index + 1));
                                cursor.y += Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.moveTo(cursor.x, cursor.y);
                                subpathStart.set(cursor);
                                activeCommand = 'l';
                                break;
                            case 'L':
                                cursor.x = Float.parseFloat(commands.get(index + 1));
                                cursor.y = Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            case 'l':
                                cursor.x += Float.parseFloat(commands.get(index + 1));
                                cursor.y += Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            // Horizontal lines change only x and keep the current y. The vertical
                            // cases below do the reverse.
                            case 'H':
                                cursor.x = Float.parseFloat(commands.get(index + 1));
                                index++;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            case 'h':
                                cursor.x += Float.parseFloat(commands.get(index + 1));
                                index++;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            case 'V':
                                cursor.y = Float.parseFloat(commands.get(index + 1));
                                index++;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            case 'v':
                                cursor.y += Float.parseFloat(commands.get(index + 1));
                                index++;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            // Closing returns the cursor to the subpath start, so a following
                            // relative command is measured from there.
                            case 'Z':
                            case 'z':
                                path.closePath();
                                cursor.set(subpathStart);
                                break;
                            // A cubic curve takes six arguments: two control points and the end
                            // point. The second control point is stored for a following S or s.
                            case 'C': {
                                float x1 = Float.parseFloat(commands.get(index + 1));
                                float y1 = Float.parseFloat(commands.get(index + 2));
                                float x2 = Float.parseFloat(commands.get(index + 3));
                                float y2 = Float.parseFloat(commands.get(index + 4));
                                controlPoint.set(x2, y2);
                                cursor.x = Float.parseFloat(commands.get(index + 5));
                                cursor.y = Float.parseFloat(commands.get(index + 6));
                                index += 6;
                                path.curveTo(x1, y1, x2, y2, cursor.x, cursor.y);
                                break;
                            }
                            // In the relative form all three points are offsets from the cursor as
                            // it stood before this segment. That is why the control points are
                            // computed before the cursor moves.
                            case 'c': {
                                float x1 = Float.parseFloat(commands.get(index + 1)) + cursor.x;
                                float y1 = Float.parseFloat(commands.get(index + 2)) + cursor.y;
                                float x2 = Float.parseFloat(commands.get(index + 3)) + cursor.x;
                                float y2 = Float.parseFloat(commands.get(index + 4)) + cursor.y;
                                controlPoint.set(x2, y2);
                                cursor.x += Float.parseFloat(commands.get(index + 5));
                                cursor.y += Float.parseFloat(commands.get(index + 6));
                                index += 6;
                                path.curveTo(x1, y1, x2, y2, cursor.x, cursor.y);
                                break;
                            }
                            // A smooth cubic mirrors the stored control point around the cursor to
                            // get its first control point: with the cursor at (10,10) and a stored
                            // control point of (8,6), it is (12,14). Four arguments follow: the
                            // second control point and the end point.
                            case 'S': {
                                float x1 = 2.0f * cursor.x - controlPoint.x;
                                float y1 = 2.0f * cursor.y - controlPoint.y;
                                float x2 = Float.parseFloat(commands.get(index + 1));
                                float y2 = Float.parseFloat(commands.get(index + 2));
                                controlPoint.set(x2, y2);
                                cursor.x = Float.parseFloat(commands.get(index + 3));
                                cursor.y = Float.parseFloat(commands.get(index + 4));
                                index += 4;
                                path.curveTo(x1, y1, x2, y2, cursor.x, cursor.y);
                                break;
                            }
                            // Like S, but the second control point and the end point are offsets
                            // from the cursor before it moves. The mirrored point uses the stored
                            // absolute control point.
                            case 's': {
                                float x1 = 2.0f * cursor.x - controlPoint.x;
                                float y1 = 2.0f * cursor.y - controlPoint.y;
                                float x2 = Float.parseFloat(commands.get(index + 1)) + cursor.x;
                                float y2 = Float.parseFloat(commands.get(index + 2)) + cursor.y;
                                controlPoint.set(x2, y2);
                                cursor.x += Float.parseFloat(commands.get(index + 3));
                                cursor.y += Float.parseFloat(commands.get(index + 4));
                                index += 4;
                                path.curveTo(x1, y1, x2, y2, cursor.x, cursor.y);
                                break;
                            }
                            // A quadratic curve's single control point is stored, so a following T
                            // or t can mirror it.
                            case 'Q': {
                                float x1 = Float.parseFloat(commands.get(index + 1));
                                float y1 = Float.parseFloat(commands.get(index + 2));
                                controlPoint.set(x1, y1);
                                cursor.x = Float.parseFloat(commands.get(index + 3));
                                cursor.y = Float.parseFloat(commands.get(index + 4));
                                index += 4;
                                path.quadTo(x1, y1, cursor.x, cursor.y);
                                break;
                            }
                            // The control point and the end point are both offsets from the cursor
                            // before it moves.
                            case 'q': {
                                float x1 = Float.parseFloat(commands.get(index + 1)) + cursor.x;
                                float y1 = Float.parseFloat(commands.get(index + 2)) + cursor.y;
                                controlPoint.set(x1, y1);
                                cursor.x += Float.parseFloat(commands.get(index + 3));
                                cursor.y += Float.parseFloat(commands.get(index + 4));
                                index += 4;
                                path.quadTo(x1, y1, cursor.x, cursor.y);
                                break;
                            }
                            // The control point is the mirror of the stored one and is stored in
                            // turn, so each segment in a chain of T commands reflects the previous
                            // one.
                            case 'T': {
                                float x1 = 2.0f * cursor.x - controlPoint.x;
                                float y1 = 2.0f * cursor.y - controlPoint.y;
                                controlPoint.set(x1, y1);
                                cursor.x = Float.parseFloat(commands.get(index + 1));
                                cursor.y = Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.quadTo(x1, y1, cursor.x, cursor.y);
                                break;
                            }
                            case 't': {
                                float x1 = 2.0f * cursor.x - controlPoint.x;
                                float y1 = 2.0f * cursor.y - controlPoint.y;
                                controlPoint.set(x1, y1);
                                cursor.x += Float.parseFloat(commands.get(index + 1));
                                cursor.y += Float.parseFloat(commands.get(index + 2));
                                index += 2;
                                path.quadTo(x1, y1, cursor.x, cursor.y);
                                break;
                            }
                            // Arc arguments are rx, ry, rotation, the large-arc flag, the sweep
                            // flag, then x and y. Only the last two, at index + 6 and index + 7,
                            // are used, and all seven are consumed.
                            case 'A':
                                // arcs are approximated by a straight line to their end point
                                cursor.x = Float.parseFloat(commands.get(index + 6));
                                cursor.y = Float.parseFloat(commands.get(index + 7));
                                index += 7;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                            // The relative form adds the end point offsets to the cursor.
                            case 'a':
                                cursor.x += Float.parseFloat(commands.get(index + 6));
                                cursor.y += Float.parseFloat(commands.get(index + 7));
                                index += 7;
                                path.lineTo(cursor.x, cursor.y);
                                break;
                        }
                    }
                    shape = path;
                }
            }
            // Presentation attributes are read first, and any matching declaration in style then
            // overwrites them, so style takes precedence.
            if (shape != null) {
                String style = child.getAttributeValue("style");
                String fillColor = child.getAttributeValue("fill");
                String strokeColor = child.getAttributeValue("stroke");
                String strokeWidth = child.getAttributeValue("stroke-width");
                String transform = child.getAttributeValue("transform");
                if (style != null) {
                    // style is a semicolon-separated list of property:value declarations. The
                    // property is trimmed but the value is kept as written, and a declaration
                    // without a colon makes nextToken throw.
                    StringTokenizer tokenizer = new StringTokenizer(style, ";");
                    while (tokenizer.hasMoreTokens()) {
                        StringTokenizer valueTokenizer = new StringTokenizer(tokenizer.nextToken(), ":");
                        String property = valueTokenizer.nextToken().trim();
                        String value = valueTokenizer.nextToken();
                        if (property.equals("fill")) {
                            fillColor = value;
                            continue;
                        }
                        if (property.equals("stroke")) {
                            strokeColor = value;
                            continue;
                        }
                        if (property.equals("stroke-width")) {
                            strokeWidth = value;
                            continue;
                        }
                        // A transform given inside style replaces the transform attribute in the
                        // same way.
                        if (property.equals("transform")) {
                            transform = value;
                        }
                    }
                }
                ShapeRenderState renderState = new ShapeRenderState(shape);
                // A missing fill means solid black, while the exact string none leaves the shape
                // unfilled. These comparisons are case-sensitive.
                if (fillColor == null) {
                    renderState.setFilled(true);
                    renderState.setFillColor(Color.BLACK);
                } else if (!fillColor.equals("none")) {
                    renderState.setFilled(true);
                    // Two exact colour strings are singled out. They mark the state as selected
                    // and replace the colour with light grey, 204 or 230 on every channel.
                    if (fillColor.equals("#FF0000")) {
                        renderState.setSelected(true);
                        renderState.setFillColor(new java.awt.Color(204, 204, 204));
                    } else if (fillColor.equals("#FFB2B2")) {
                        renderState.setSelected(true);
                        renderState.setFillColor(new java.awt.Color(230, 230, 230));
                    } else {
                        // Any other fill value is handed to NamedColor as written.
                        renderState.setFillColor(new NamedColor(fillColor));
                    }
                }
                // An outline is set only for an explicit stroke other than none, and stroke-width
                // is read only in that case. The width must be a bare number, because a unit
                // suffix such as px makes parseFloat throw.
                if (strokeColor != null && !strokeColor.equals("none")) {
                    renderState.setOutlined(true);
                    renderState.setLineColor(new NamedColor(strokeColor));
                    if (strokeWidth != null) {
                        renderState.setLineWidth(Float.parseFloat(strokeWidth));
                    }
                }
                if (transform != null) {
                    // Splitting on parentheses gives the function name and its argument text, so
                    // matrix(1 0 0 1 5 5) yields matrix and 1 0 0 1 5 5. Only matrix is applied;
                    // any other function leaves the render state without a transform.
                    StringTokenizer valueTokenizer = new StringTokenizer(transform, "()");
                    String property = valueTokenizer.nextToken();
                    String value = valueTokenizer.nextToken();
                    if (property.equals("matrix")) {
                        StringTokenizer matrixTokenizer = new StringTokenizer(value);
                        // SVG's a b c d e f match AffineTransform's m00, m10, m01, m11, m02, m12,
                        // which is the constructor's parameter order, so the six numbers pass
                        // through unchanged. They must be separated by whitespace.
                        renderState.setTransform(new AffineTransform(Float.parseFloat(matrixTokenizer.nextToken()),
                                Float.parseFloat(matrixTokenizer.nextToken()),
                                Float.parseFloat(matrixTokenizer.nextToken()),
                                Float.parseFloat(matrixTokenizer.nextToken()),
                                Float.parseFloat(matrixTokenizer.nextToken()),
                                Float.parseFloat(matrixTokenizer.nextToken())));
                    }
                }
                // Items are appended in document order, each parent before its descendants.
                layer.getItems().add(renderState);
            }
            // The recursion runs for every child, not only groups, so shapes nested anywhere in
            // the tree are collected.
            parseChildren(child, layer);
        }
    }
}
