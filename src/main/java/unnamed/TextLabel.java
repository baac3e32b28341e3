/*
 * Turns a label's text into a list of styled runs, positions them, and draws them or their
 * outlines. rebuild either takes a lone element symbol as one run or parses the text with the
 * shared parser, and it may append a hydrogen suffix. layoutLines then groups the runs into
 * stacked chunks according to the anchor chosen from the bond angle, gives each run an offset, and
 * ends by calling buildOutlines, which records a box and an outline path per run. draw and the
 * outline getters call follow first so the label tracks a moved atom. draw and buildOutlines also
 * call refreshStyles, which lays the runs out again when a global text setting has changed.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class TextLabel
{
    /**
     * Styled runs in reading order. layoutLines sets each run's anchor offset relative to the
     * point that computeOrigin returns.
     */
    private final ArrayList lines = new ArrayList<>();
    /**
     * One drawn bounding box per run that is not blank, rebuilt by buildOutlines, so this list can
     * be shorter than lines.
     */
    private final ArrayList boxes = new ArrayList<>();
    /**
     * Closed outline paths, one for each run whose outline call returned points.
     */
    private final ArrayList paths = new ArrayList<>();
    private final ArrayList extras = new ArrayList<>();
    /** The parser's messages about the text, from the last rebuild. */
    private final ArrayList messages = new ArrayList<>();
    private final String text;
    private final FormattedText spec;
    /**
     * Static, so every label shares one parser. rebuild reads getTokens, getExtras and getMessages
     * straight after its own parse and relies on no other parse happening in between.
     */
    private static final MoleculeExpander parser = new MoleculeExpander();
    
    private Point2f origin = new Point2f();
    /** The atom's own position, which the label follows; null for a label at a plain point. */
    private Point3f position;
    private Anchor anchor = Anchor.RIGHT;
    private final DrawableAtom parent;    
    
    /**
     * Each of these fields keeps the value of a global setting from the last time it was checked.
     * refreshStyles compares each one to its live setting and lays the runs out again when they
     * differ.
     */
    private FloatSetting gapStyle = AppSettings.labelsTextHorizontalBuffer.copy();
    private FloatSetting lineGapStyle = AppSettings.labelsTextHorizontalBuffer.copy();
    private FloatSetting italicStyle = AppSettings.subscriptSizeReduction.copy();
    private FloatSetting scaleStyle = AppSettings.subscriptShift.copy();
    private BooleanOption stackStyle = AppSettings.renderTextMinimizeLineSpacing.copy();
    private FloatSetting subscriptStyle = AppSettings.superscriptSizeReduction.copy();
    private FloatSetting superscriptStyle = AppSettings.superscriptShift.copy();
    /**
     * Set only by rebuild, for a single element-symbol run with no spec that is not in a fragment.
     * It makes addCountSuffix and refreshStyles maintain the hydrogen suffix.
     */
    private boolean hasCount;
    /**
     * One run object is reused for the hydrogen symbol. addCountSuffix restyles it and appends it
     * each time a count is shown.
     */
    private final StyledText accentRun = new StyledText(Element2.HYDROGEN.getSymbol(), false, false, true);
    
    /**
     * A free label with no atom. The anchor is fixed at RIGHT here because computeAnchor reads the
     * parent, which is null in this case.
     */
    public TextLabel(String text, FormattedText spec, Point2f origin)
    {
        parent = null;
        this.text = text;
        this.spec = spec;
        this.origin = origin;
        this.anchor = Anchor.RIGHT;
        rebuild();
    }
    
    /** As the constructor below, the label following the atom's position in space at its x and y. */
    public TextLabel(DrawableAtom parent, String text, FormattedText spec, Point3f origin, double angle)
    {
        // position holds the caller's own Point3f, so when that point is later moved, follow sees
        // the new x and y and moves the outlines with it.
        this(parent, text, spec, new Point2f(origin.x, origin.y), angle);
        position = origin;
    }

    public TextLabel(DrawableAtom parent, String text, FormattedText spec, Point2f origin, double angle)
    {
        this.parent = parent;
        this.text = text;
        this.spec = spec;
        this.origin = origin;
        // The anchor is computed before rebuild because layoutLines reads it to decide the
        // stacking direction.
        this.anchor = computeAnchor(angle);
        rebuild();
    }
    
    public final void rebuild()
    {
        lines.clear();
        extras.clear();
        messages.clear();
        
        // True when the atom belongs to a parent fragment. Without a spec, such a label keeps its
        // text as one unparsed run.
        boolean present = parent != null && parent.getParentFragment() != null;
                
        // Shortcut for an atom whose text is a key of elementRadii, formatted with at most one run
        // and not in a fragment. The text becomes a single run without being parsed.
        if (parent != null && ElementProperties.elementRadii.containsKey(text) && (spec == null || spec.getRuns().size() == 1) && !present)
        {
            if (spec == null)
                lines.add(new StyledText(text));
            else
                lines.add(new StyledText(text, (FontStyle)spec.getRuns().get(0)));
                
            if (parent != null && spec == null)
            {
                // With no spec, the run takes the atom's font family and size. Bold and italic are
                // only switched on here, never off.
                StyledText run = (StyledText)lines.get(0);
                
                FontStyle style = run.getStyle();
                style.setFamily(parent.getFont().getFamily());
                style.setSize(parent.getFont().getSize());
                if (parent.getFont().isBold())
                    style.setBold(true);
                if (parent.getFont().isItalic())
                    style.setItalic(true);
                run.measure();
            }
        }
        else
        {
            try
            {
                StringReader reader = new StringReader(text);

                // With no spec, a fragment label stays one run and any other label is parsed by
                // read. With a spec, splitTokens divides the text according to that spec.
                if (spec == null)
                {
                    if (present)                    
                        lines.add(new StyledText(text));
                    else
                        parser.read(new TokenReader(new BufferedReader(reader), null), true);
                }
                else
                    parser.splitTokens(new TokenReader(new BufferedReader(reader), null), spec);

                reader.close();
                
                // The parser's results are copied only when it ran for this label. For a fragment
                // label without a spec it did not run, and it may still hold tokens from another
                // label's parse.
                if (!present || spec != null)
                {
                    lines.addAll(parser.getTokens());
                    extras.addAll(parser.getExtras());
                    messages.addAll(parser.getMessages());
                }
                
                if (parent != null && spec == null)
                {
                    // Gives every parsed run the atom's font in the same way as the shortcut
                    // branch above.
                    Iterator it = lines.iterator();
                    
                    while (it.hasNext())
                    {
                        StyledText run = (StyledText)it.next();
                        
                        FontStyle style = run.getStyle();
                        style.setFamily(parent.getFont().getFamily());
                        style.setSize(parent.getFont().getSize());
                        if (parent.getFont().isBold())
                            style.setBold(true);
                        if (parent.getFont().isItalic())
                            style.setItalic(true);
                        run.measure();
                    }
                }
                // Layout is inside the try block, so an exception thrown while laying out also
                // reaches the catch below.
                layoutLines();
            }
            catch (Exception exception)
            {
                // A parse failure is printed, and when no run was read the whole text is kept as
                // one run.
                exception.printStackTrace();
                if (lines.isEmpty())
                    lines.add(new StyledText(text));
            }   
        }
        
        // After either branch, a single element-symbol run with no spec outside a fragment gets
        // its hydrogen suffix and is laid out again. For example, "C" on an atom with three
        // hydrogens becomes the runs C, H and 3.
        if (lines.size() == 1 && (ElementProperties.elementRadii.containsKey(((StyledText)lines.get(0)).getText())) && spec == null && !present)
        {
            hasCount = true;
            addCountSuffix();
            layoutLines();
        }
    }

    private void addCountSuffix()
    {
        if (hasCount)
        {
            // Reads the count from the atom each time, so the suffix reflects the atom's current
            // state.
            int count = parent.getHydrogenCount();
                                
            // Keep only the element symbol before appending a fresh suffix
            if (lines.size() > 1)
            {
                for (int i = lines.size() - 1; i > 0; i --)
                    lines.remove(i);
            }

            // A count of 1 gives the runs [symbol, H], and a count of 2 or more adds a number run,
            // for example [C, H, 3]. refreshStyles decodes the shown count from exactly this
            // shape.
            if (count > 0 && parent.isHydrogenCountVisible())
            {
                Font font = parent.getFont();

                accentRun.getStyle().setFamily(font.getFamily());
                accentRun.getStyle().setSize(font.getSize());

                // AWT font styles are PLAIN 0, BOLD 1, ITALIC 2 and BOLD|ITALIC 3. Subtracting 2
                // removes the italic bit and leaves 1 for bold. For example, 3 sets italic and
                // then, as 1, also sets bold.
                int style = font.getStyle();
                if (style >= 2)
                {
                    style -= 2;
                    accentRun.getStyle().setItalic(true);
                }

                if (style > 0)
                    accentRun.getStyle().setBold(true);

                accentRun.measure();

                lines.add(accentRun);

                if (count > 1)
                {
                    // A new run is created for each call, holding the count as decimal text, for
                    // example "3".
                    StyledText run = new StyledText(Integer.toString(count), false, true, false);

                    run.getStyle().setFamily(font.getFamily());
                    run.getStyle().setSize(font.getSize());
                    
                    int subscriptStyle = font.getStyle();
                    
                    if (subscriptStyle >= 2)
                    {
                        subscriptStyle -= 2;
                        run.getStyle().setItalic(true);
                    }

                    if (subscriptStyle > 0)
                        run.getStyle().setBold(true);
                    
                    run.measure();
                    
                    lines.add(run);
                }
            }
        }
    }

    public final void drawOutlines(Graphics2D gfx)
    {
        follow();
        // Style 0 draws the glyph outline paths, style 1 draws the per-run boxes, and any other
        // value draws nothing.
        switch(AppSettings.renderLabelBoundsStyle.value)
        {
            case 0:
                Iterator it = paths.iterator();
                while (it.hasNext())
                {
                    Shape path = (Shape)it.next();
                    gfx.draw(path);
                }
                break;

            case 1:
                it = boxes.iterator();
                while (it.hasNext())
                {
                    Rectangle2D bounds = (Rectangle2D)it.next();
                    gfx.draw(bounds);
                }
                break;
        }
    }

    public final ArrayList getBoxes()
    {
        // Returns the live list, not a copy. follow runs first so the boxes match the atom's
        // current position.
        follow();
        return boxes;
    }

    public final ArrayList getPaths()
    {
        follow();
        return paths;
    }

    /** Lays the outlines of a labelled atom out again at its position when it has moved since. */
    private void follow()
    {
        // Applies only to labels built from a Point3f. Run offsets are relative to origin, so only
        // the outlines need rebuilding, not the layout. Nothing is done when x and y are
        // unchanged.
        if (position != null && parent.isLabelled() && (position.x != origin.x || position.y != origin.y))
        {
            origin.set(position.x, position.y);
            buildOutlines();
        }
    }

    public final void buildOutlines()
    {
        // For an atom that is not labelled, this returns before clearing, so the previous boxes
        // and paths stay as they were.
        if (parent != null && !parent.isLabelled())
            return;
       
        boxes.clear();
        paths.clear();
        
        refreshStyles();
        
        Point2f point2f = computeOrigin();
        
        // Each run is drawn into this recorder after a reset, and the recorder's getBounds is
        // taken as that run's box.
        RecordingGraphics gfx = new RecordingGraphics();

        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            
            // A run made only of spaces gets neither a box nor a path.
            if (run.getText().replaceAll(" ", "").length() > 0)
            {
                gfx.reset();

                // Uses the same position formula as draw, raised by the atom's scale, so outlines
                // line up with the drawn text. A free label uses no raise.
                float scale = (parent == null) ? 0.0f : parent.getScale();
                
                run.draw(gfx, point2f.x + run.getAnchor().x - run.getLeftBearing(), point2f.y - scale + run.getAnchor().y - run.getRefDescent());
                
                boxes.add(gfx.getBounds());

                ArrayList points = run.outline(gfx, point2f.x + run.getAnchor().x - run.getLeftBearing(), point2f.y - scale + run.getAnchor().y - run.getRefDescent());
                if (points != null)
                {
                    GeneralPath path = new GeneralPath();
                    
                    // The outline points are joined into a single closed polygon, starting at the
                    // first point.
                    path.moveTo(((Point2f)points.get(0)).x, ((Point2f)points.get(0)).y);
                    
                    for (int i = 1; i < points.size(); i ++)
                    {
                        Point2f P = (Point2f)points.get(i);
                        path.lineTo(P.x, P.y);
                    }
                    
                    path.closePath();
                    
                    paths.add(path);
                }
            }
        }
    }
    
    public final void draw(Graphics2D g)
    {
        follow();
        refreshStyles();
        
        // The origin is recomputed on every draw because refreshStyles may have just laid the runs
        // out again.
        Point2f point2f = computeOrigin();
        
        float yOffset = parent == null ? 0.0f : parent.getScale();
        
        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            run.draw(g, point2f.x + run.getAnchor().x - run.getLeftBearing(), point2f.y - yOffset + run.getAnchor().y - run.getRefDescent());
        }
    }
    
    /**
     * Chooses a reference run: the first run when there is no spec or the spec level is 2,
     * otherwise the last. A raised or lowered reference run is replaced by the first plain run,
     * and is kept if there is none.
     */
    private Point2f computeOrigin()
    {
        Point2f point2f = new Point2f(origin.x, origin.y);

        StyledText run = null;
        
        if (spec == null || spec.getLevel() == 2)
            run = (StyledText)lines.get(0);
        else
            run = (StyledText)lines.get(lines.size() - 1);
            
        // Centre vertically on the first run that is not raised or lowered
        if (run.getStyle().isSuperscript() || run.getStyle().isSubscript())
        {
            Iterator it = lines.iterator();
            
            while (it.hasNext())
            {
                StyledText current = (StyledText)it.next();
                
                if (!current.getStyle().isSuperscript() && !current.getStyle().isSubscript())
                {                        
                    run = current;
                    break;
                }
            }
        }
        
        // Moves the baseline down by half the reference run's ascent so the text is centred
        // vertically on origin.
        point2f.y += run.getAscent() / 2.0f;
        
        if (spec != null)
        {
            List curLines = getPrefixLines();
            
            switch (spec.getLevel())
            {
                case 0:
                    // Level 0 centres the first prefix run on origin.
                    point2f.x -= ((StyledText)curLines.get(0)).getBounds().getWidth() / 2.0;
                    break;
                    
                case 1:
                    // Level 1 centres the whole prefix: half of each run's width is subtracted,
                    // plus half a buffer for each gap between runs.
                    Iterator it = curLines.iterator();

                    while (it.hasNext())
                    {
                        StyledText curRun = (StyledText)it.next();
                        point2f.x -= curRun.getBounds().getWidth() / 2.0;

                        if (curRun != curLines.get(0))
                            point2f.x -= AppSettings.labelsTextHorizontalBuffer.value / 2.0f;
                    }
                    break;
                    
                case 2:                                       
                    // Level 2 centres the last prefix run. For example, prefix widths 10 and 6
                    // with a buffer of 2 move x left by 10 + 2 + 3 = 15.
                    for (int i = 0; i < curLines.size() - 1; i ++)
                    {
                        StyledText curRun = (StyledText)curLines.get(i);
                        point2f.x -= curRun.getBounds().getWidth();
                        point2f.x -= AppSettings.labelsTextHorizontalBuffer.value;
                    }
                    
                    StyledText curRun = (StyledText)curLines.get(curLines.size() - 1);
                    point2f.x -= curRun.getBounds().getWidth() / 2.0;
            }
        }
        else
            point2f.x -= ((StyledText)lines.get(0)).getBounds().getWidth() / 2.0;

        return point2f;
    }
    
    /**
     * Returns the runs before the first run with depth above 0. When no run has depth, it returns
     * the live lines list itself.
     */
    private List getPrefixLines()
    {
        int index = -1;
        for (int i = 0; i < lines.size(); i ++)
        {
            StyledText run = (StyledText)lines.get(i);
            if (run.getDepth() > 0)
            {
                index = i;
                break;
            }
        }
        
        if (index == -1)
            return lines;
        
        ArrayList results = new ArrayList(index);
        for (int i = 0; i < index; i ++)
            results.add(lines.get(i));
        
        return results;
    }
    
    private void refreshStyles()
    {
        // Each block copies a changed setting into its field and then lays the runs out again, so
        // several changes at once cause several layouts.
        if (gapStyle.value != AppSettings.labelsTextHorizontalBuffer.value)
        {
            gapStyle.copyFrom(AppSettings.labelsTextHorizontalBuffer);
            layoutLines();
        }
        
        if (lineGapStyle.value != AppSettings.labelsTextVerticalBuffer.value)
        {
            lineGapStyle.copyFrom(AppSettings.labelsTextVerticalBuffer);
            layoutLines();
        }
        
        if (italicStyle.value != AppSettings.subscriptSizeReduction.value)
        {
            // When italicStyle no longer matches subscriptSizeReduction, superscript-styled runs
            // are measured again before the layout. The block below does the same for
            // subscript-styled runs when superscriptSizeReduction changes.
            italicStyle.copyFrom(AppSettings.subscriptSizeReduction);
            Iterator it = lines.iterator();
            while (it.hasNext())
            {
                StyledText run = (StyledText)it.next();
                if (run.getStyle().isSuperscript())
                    run.measure();
            }
            
            layoutLines();
        }
        
        if (scaleStyle.value != AppSettings.subscriptShift.value)
        {
            scaleStyle.copyFrom(AppSettings.subscriptShift);
            layoutLines();
        }
        
        if (subscriptStyle.value != AppSettings.superscriptSizeReduction.value)
        {
            subscriptStyle.copyFrom(AppSettings.superscriptSizeReduction);
            
            Iterator it = lines.iterator();
            while (it.hasNext())
            {
                StyledText run = (StyledText)it.next();
                if (run.getStyle().isSubscript())
                    run.measure();
            }
            
            layoutLines();
        }
        
        if (superscriptStyle.value != AppSettings.superscriptShift.value)
        {
            superscriptStyle.copyFrom(AppSettings.superscriptShift);
            layoutLines();
        }
        
        if (stackStyle.value != AppSettings.renderTextMinimizeLineSpacing.value)
        {
            stackStyle.copyFrom(AppSettings.renderTextMinimizeLineSpacing);
            layoutLines();
        }
        
        // Rebuild the count suffix when the shown count no longer matches the atom
        if (hasCount)
        {
            // Reads back the shown count from the run shape that addCountSuffix builds: 3 runs
            // means the number in the third run, 2 runs means 1, and anything else means 0.
            int count = 0;
            
            if (lines.size() == 3)
                count = Integer.parseInt(((StyledText)lines.get(2)).getText());
            else if (lines.size() == 2)
                count = 1;

            // A hidden count is treated as 0. For example, if the atom goes from 3 hydrogens to 2,
            // the runs [C, H, 3] read as 3, which no longer matches, and they are rebuilt as [C,
            // H, 2].
            int atomCount = parent.getHydrogenCount();
            if (!parent.isHydrogenCountVisible())
                atomCount = 0;

            if (atomCount != count)
            {
                addCountSuffix();
                layoutLines();
            }
        }
    }
    
    public final float getTotalWidth()
    {
        // Adds one buffer per run, including after the last. For example, widths 10 and 6 with a
        // buffer of 2 give 20.
        float result = 0.0f;
        
        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            result += run.getBounds().getWidth();
            result += AppSettings.labelsTextHorizontalBuffer.value;
        }
        
        return result;
    }
    
    public final float getFirstLineHeight()
    {
        return (float)((StyledText)lines.get(0)).getBounds().getHeight();
    }
    
    public final void setOrigin(Point2f newOrigin)
    {
        // Copies into the existing origin object, which the constructors stored by reference, so
        // the caller's point changes too.
        origin.set(newOrigin);
    }

    /**
     * Reads the parent without a null check, so it is only reached through the atom constructors
     * and updateAnchor.
     */
    private Anchor computeAnchor(double phi)
    {
        // An explicit flush setting on the atom overrides the angle
        if (parent.getFlushIndex() != 0)
        {
            // Flush indexes 1 to 4 map directly to TOP, RIGHT, BOTTOM and LEFT. Any other nonzero
            // value falls through to the angle rules.
            switch(parent.getFlushIndex())
            {
                case 1:
                    return Anchor.TOP;

                case 2:
                    return Anchor.RIGHT;

                case 3:
                    return Anchor.BOTTOM;

                case 4:
                    return Anchor.LEFT;
            }
        }
        
        Anchor result = Anchor.RIGHT;
        
        // The atom's text rotation is added to the angle, and the sum is normalized before the
        // sector tests.
        if (parent.getTextRotation() != 0)
            phi = GeometryUtils.normalizeAngleFolded(phi + parent.getTextRotation(), false, false);
        
        // With token stacking on, and the atom either having two or more neighbours or the
        // lone-and-terminal setting enabled, the angle is split into TOP, LEFT and BOTTOM sectors,
        // with RIGHT outside them. Otherwise only one range gives LEFT.
        if (AppSettings.atomTokenStacking.value != 0 && (AppSettings.renderLabelStackingLoneAndTerminal.value || parent.getNeighbors().size() >= 2))
        {
            if (GeometryUtils.inRangeExclusive(phi, 0.7853981633974483, 2.356194490192345))
                result = Anchor.TOP;
            else if (GeometryUtils.inRangeInclusive(phi, 2.356194490192345, 3.9269908169872414))
                result = Anchor.LEFT;
            else if (GeometryUtils.inRangeExclusive(phi, 3.9269908169872414, 5.497787143782138))
                result = Anchor.BOTTOM;
        }
        else if (GeometryUtils.inRangeExclusive(phi, 1.658062789394613, 4.625122517784973))
            result = Anchor.LEFT;
        
        return result;
    }
    
    public final void updateAnchor(double phi)
    {
        Anchor value = computeAnchor(phi);
        
        // The runs are laid out again only when the anchor actually changes.
        if (value != anchor)
        {
            anchor = value;            

            layoutLines();
        }
    }

    public final void layoutLines()
    {
        boolean connectionMode = false;
        
        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            if (run.getDepth() > 0)
            {
                connectionMode = true;
                break;
            }
        }
        
        // A spec, or a run with depth combined with a horizontal anchor, forces BOTTOM, which
        // stacks the chunks downward. This overwrites the anchor field, so updateAnchor later
        // compares against the forced value.
        if (spec != null || connectionMode && (anchor == Anchor.LEFT || anchor == Anchor.RIGHT))
            anchor = Anchor.BOTTOM;
        
        // A single run needs no positioning, so only the outlines are rebuilt.
        if (lines.size() == 1)
        {
            buildOutlines();
            return;
        }
        
        ArrayList curLines = lines;
        
        // Two runs whose second run is not positive keep reading order even when the anchor is
        // LEFT.
        boolean oddRules = lines.size() == 2  && !((StyledText)lines.get(1)).isPositive();

        // For LEFT, each run after the first is placed further left, and reorderLines moves
        // scripts ahead of their base run. For example, [N, H, 2] with a subscript 2 becomes [N,
        // 2, H], which places N at 0, then 2, then H further left, so the label reads H2N.
        if (anchor == Anchor.LEFT && !oddRules)
            curLines = reorderLines();
        
        // Split the runs into chunks that are stacked on separate lines
        ArrayList chunks = new ArrayList();
        ArrayList currentLine = new ArrayList();

        int toStart = 0;

        it = curLines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            
            // A new chunk starts when the run has depth above 0. When there is no depth anywhere,
            // it also starts at a positive run if stacking mode is 2, or if mode is 1 and no break
            // has been made yet, or if the atom has a flush index. Mode 1 therefore splits at most
            // once.
            if (!currentLine.isEmpty() && 
                    (run.getDepth() > 0 || (!connectionMode && run.isPositive() && 
                    ((AppSettings.atomTokenStacking.value == 1 && toStart == 0) || 
                    AppSettings.atomTokenStacking.value == 2 || 
                    parent != null && (parent.getFlushIndex() != 0)))))
            {
                toStart ++;
                chunks.add(currentLine);
                currentLine = new ArrayList();
            }
            currentLine.add(run);
        }

        if (!currentLine.isEmpty())
            chunks.add(currentLine);

        // x carries the vertical offset of the current chunk, and width is the horizontal position
        // of the next run within it.
        float x = 0.0f;
        float lineAscent = 0.0f;
        float width2 = 0.0f;
        float groupWidth = -1.0f;
        float lineDescent = 0.0f;
        
        ArrayList previousLine = null;
        float stackHeight = 0.0f;
        
        // Without minimized spacing every chunk uses the tallest chunk's height
        if (!AppSettings.renderTextMinimizeLineSpacing.value)
        {
            // Without minimized spacing, each new chunk is moved by the tallest chunk's ascent
            // plus descent. A superscript run raises a chunk's descent to at least the first run's
            // ascent times subscriptShift.
            it = chunks.iterator();
            while (it.hasNext())
            {
                ArrayList chunk = (ArrayList)it.next();

                float chunkAscent = 0.0f;
                float chunkDescent = 0.0f;

                Iterator subIt = chunk.iterator();
                while (subIt.hasNext())
                {
                    StyledText run = (StyledText)subIt.next();

                    chunkAscent = Math.max(chunkAscent, run.getAscent());
                    chunkDescent = Math.max(chunkDescent, run.getDescent());

                    if (run.getStyle().isSuperscript())
                        chunkDescent = Math.max(chunkDescent, ((StyledText)chunk.get(0)).getAscent() * AppSettings.subscriptShift.value);
                }
                
                stackHeight = Math.max(stackHeight, chunkAscent + chunkDescent);
            }
        }
        
        it = chunks.iterator();
        while (it.hasNext())
        {
            ArrayList chunk = (ArrayList)it.next();
            
            float chunkAscent = 0.0f;
            float chunkDescent = 0.0f;
            
            float width = 0.0f;
            
            Iterator subIt = chunk.iterator();
            while (subIt.hasNext())
            {
                StyledText run = (StyledText)subIt.next();
                
                chunkAscent = Math.max(chunkAscent, run.getAscent());
                chunkDescent = Math.max(chunkDescent, run.getDescent());
                
                if (run.getStyle().isSuperscript())
                    chunkDescent = Math.max(chunkDescent, ((StyledText)chunk.get(0)).getAscent() * AppSettings.subscriptShift.value);
            }
            
            if (chunk != chunks.get(0))
            {
                switch (anchor)
                {
                    // BOTTOM moves down by the buffer plus either this chunk's first ascent and
                    // the previous chunk's descent, or stackHeight. For example, a buffer of 2, an
                    // ascent of 10 and a descent of 3 add 15.
                    case BOTTOM:
                        x += AppSettings.labelsTextVerticalBuffer.value;
                        
                        if (AppSettings.renderTextMinimizeLineSpacing.value)
                        {
                            x += ((StyledText)chunk.get(0)).getAscent();
                            x += lineDescent;
                        }
                        else
                            x += stackHeight;
                        
                        break;

                    // Horizontal anchors keep all chunks on one line, each continuing from the
                    // previous chunk's end width.
                    case RIGHT:
                    case LEFT:
                        width = width2;
                        break;

                    // With minimized spacing, TOP moves up by the buffer, the previous chunk's
                    // ascent and this chunk's descent. After the first chunk, the first run's own
                    // ascent is used instead of the tallest ascent in that chunk.
                    case TOP:
                        x -= AppSettings.labelsTextVerticalBuffer.value;
                        
                        if (AppSettings.renderTextMinimizeLineSpacing.value)
                        {
                            x -= lineAscent;

                            if (previousLine == chunks.get(0))
                                x += lineAscent - ((StyledText)previousLine.get(0)).getAscent();

                            x -= chunkDescent;
                            break;
                        }
                        
                        x -= stackHeight;
                        break;
                }
                
                // groupWidth is taken once, from the first chunk's width minus its trailing
                // buffer. w is this chunk's width, including the buffers between its runs.
                if (spec != null)
                {
                    if (groupWidth == -1.0f)
                        groupWidth = width2 - AppSettings.labelsTextHorizontalBuffer.value;
                    
                    float w = 0.0f;
                    
                    Iterator subIt2 = chunk.iterator();
                    while (subIt2.hasNext())
                        w += ((StyledText)subIt2.next()).getBounds().getWidth();
                    
                    w += AppSettings.labelsTextHorizontalBuffer.value * (chunk.size() - 1);
                    
                    // Level 0 keeps left edges aligned, level 1 centres the chunk, and level 2
                    // right-aligns it. For example, with groupWidth 30 and w 20, level 1 starts at
                    // 5 and level 2 at 10.
                    switch (spec.getLevel())
                    {
                        case 0:
                            break;

                        case 1:
                            width = groupWidth / 2.0f - w / 2.0f;
                            break;

                        case 2:
                            width = groupWidth - w;
                    }
                }
            }
            
            boolean skipNext = false;
            
            subIt = chunk.iterator();
            while (subIt.hasNext())
            {
                StyledText run = (StyledText)subIt.next();
                
                if (skipNext)
                {
                    skipNext = false;
                    continue;
                }
                
                // For LEFT, the step is taken before placing each run after the first, so runs
                // extend leftward from the first run at 0.
                if (anchor == Anchor.LEFT && run != lines.get(0) && !oddRules)
                {
                    width -= run.getBounds().getWidth();
                    width -= AppSettings.labelsTextHorizontalBuffer.value;                    
                }
                else if (lines.size() == 2 && 
                    chunks.size() == 2 && chunk == chunks.get(1) && (anchor == Anchor.TOP || 
                    anchor == Anchor.BOTTOM) && spec == null)
                    width += (((StyledText)lines.get(0)).getBounds().getWidth() - run.getBounds().getWidth()) / 2.0;
                
                // Offsets are in screen coordinates, where a positive value moves down.
                // Superscript-styled runs shift by refHeight times subscriptShift, and
                // subscript-styled runs shift up by refHeight times (1 - superscriptShift).
                float yOffset = x;
                
                if (run.getStyle().isSuperscript())                    
                    yOffset += run.getRefHeight() * AppSettings.subscriptShift.value;
                else if (run.getStyle().isSubscript())
                    yOffset -= run.getRefHeight() * (1.0f - AppSettings.superscriptShift.value);                
                
                run.getAnchor().set(width, yOffset);
                
                // A numeric run after the first one stays to its right even when laid out leftwards
                if (anchor == Anchor.LEFT && run == lines.get(0) && lines.size() > 1)
                {
                    // For LEFT, when the second run is an optionally negative integer such as "2"
                    // or "-1", it is placed just right of the first run, and the skipNext flag
                    // passes over it in the loop.
                    String nextText = ((StyledText)lines.get(1)).getText();
                    
                    if (nextText.matches("^[-]{0,1}[0-9]+$"))
                    {
                        StyledText nextRun = (StyledText)lines.get(1);

                        float yOffset2 = x;

                        if (nextRun.getStyle().isSuperscript())
                            yOffset2 += nextRun.getRefHeight() * AppSettings.subscriptShift.value;
                        else if (nextRun.getStyle().isSubscript())
                            yOffset2 -= nextRun.getRefHeight() * (1.0f - AppSettings.superscriptShift.value);                

                        nextRun.getAnchor().set(width + (float)run.getBounds().getWidth() + AppSettings.labelsTextHorizontalBuffer.value, yOffset2);

                        skipNext = true;
                    }
                }
                
                // In every other case, the position advances after each run by its width plus the
                // buffer.
                if (anchor != Anchor.LEFT || oddRules)
                {
                    width += run.getBounds().getWidth();
                    width += AppSettings.labelsTextHorizontalBuffer.value;
                }
            }
            
            // The previous chunk's ascent, descent, identity and end width are kept for
            // positioning the next chunk.
            lineAscent = chunkAscent;
            lineDescent = chunkDescent;
            previousLine = chunk;
            width2 = width;
        }
        
        buildOutlines();
    }
    
    /**
     * Walks backward from the end, replacing each run with its parent run when it has one. While
     * the current run is raised or lowered and i is above 1, it also takes the runs before it.
     * Each group is reversed back to reading order and prepended, and the result concatenates the
     * texts.
     */
    public final String getText()
    {
        ArrayList items = new ArrayList(lines.size());
        
        ArrayList current = null;
        
        for (int i = lines.size() - 1; i >= 0; i --)
        {
            StyledText run = (StyledText)lines.get(i);
            
            if (run.getParent() != null)
                run = run.getParent();
            
            current = new ArrayList();
            
            current.add(run);
            
            while ((run.getStyle().isSuperscript() || run.getStyle().isSubscript()) && i > 1)
            {
                i --;
                run = (StyledText)lines.get(i);
                current.add(run);
            }
            
            Collections.reverse(current);

            items.addAll(0, current);
        }
        
        StringBuilder builder = new StringBuilder();
        
        Iterator it = items.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            builder.append(run.getText());
        }
        
        return builder.toString();
    }
    
    /**
     * Keeps the first run first. A later script run, from index 2 on, is inserted before the last
     * result, or before that result's parent run if the parent is already in the list, so the
     * script precedes its base.
     */
    private ArrayList reorderLines()
    {
        ArrayList results = new ArrayList(this.lines.size());
        
        results.add(lines.get(0));
        
        for (int i = 1; i < this.lines.size(); i ++)
        {
            StyledText run = (StyledText)lines.get(i);
            
            if (run.getParent() != null)
                run = run.getParent();
            
            if ((run.getStyle().isSuperscript() || run.getStyle().isSubscript()) && i > 1)
            {
                int index = results.size() - 1;
                
                StyledText parentRun = (StyledText)results.get(results.size() - 1);
                if (parentRun.getParent() != null)
                {
                    parentRun = parentRun.getParent();
                    
                    if (results.contains(parentRun))
                        index = results.indexOf(parentRun);
                }
                
                results.add(index, run);
            }
            else
                results.add(run);
        }

        return results;
    }
    
    public final ArrayList<StyledText> getLines()
    {
        // Returns the live list. layoutLines and addCountSuffix change its runs and their anchors
        // in place.
        return lines;
    }
    
    // The names the label's parts are read under elsewhere.
    public final ArrayList getSegments() { return lines; }
    public final ArrayList getTokens() { return lines; }
    public final ArrayList getTextParts() { return lines; }
    public final ArrayList getExtraLabels() { return extras; }
    /**
     * These two go through getPaths and getBoxes, so they also call follow first.
     */
    public final ArrayList getCharacterShapes() { return getPaths(); }
    public final ArrayList getBoxShapes() { return getBoxes(); }
    public final ArrayList getMessages() { return messages; }
    public final FormattedText getStyle() { return spec; }
    public final FormattedText getFormat() { return spec; }
    public final FormattedText getFormattedText() { return spec; }
    public final FormattedText getRichText() { return spec; }
    public final FormattedText getRuns() { return spec; }
    public final FormattedText getStyleTable() { return spec; }
    /** A formatted label is laid over the atom as the user styled it. */
    public final FormattedText getOverlay() { return spec; }
    public final FormattedText getAttachment() { return spec; }
    /** True for a lone element symbol shown with its hydrogen count, such as CH3. */
    public final boolean isCondensed() { return hasCount; }
    /**
     * Same flag as isCondensed and isCountShown.
     */
    public final boolean isLocked() { return hasCount; }
    /** True when the label is one token, so it adds no attachment of its own. */
    public final boolean isSimple() { return lines.size() == 1; }
    /** The fragment a collapsed label stands for, or null. */
    public final DrawableMolecule getGroup() { return parent == null ? null : parent.getParentFragment(); }
    /** True when the label is turned from the default placement. */
    public final boolean hasAlignment() { return parent != null && parent.getTextRotation() != 0.0; }

    /** Lays the label out again from its text, after its settings or the atom changed. */
    public final void refresh() { rebuild(); }
    public final void relayout() { rebuild(); }
    public final void reset() { rebuild(); }

    /** The label's tokens in reverse order, for example OMe gives MeO. */
    public final String getReversedText()
    {
        StringBuilder sb = new StringBuilder();
        for (int i = lines.size() - 1; i >= 0; i--)
            sb.append(((StyledText)lines.get(i)).getText());
        return sb.toString();
    }

    public final ArrayList getExtras()
    {
        return extras;
    }
    
    public final void applyFont(Font font)
    {
        // Unlike rebuild, this clears bold and italic explicitly when the font lacks them.
        for (int i = 0; i < lines.size(); i ++)
        {
            StyledText run = (StyledText)lines.get(i);
            
            run.getStyle().setFamily(font.getFamily());
            run.getStyle().setSize(font.getSize());

            int style = font.getStyle();
            
            if (style >= 2)
            {
                run.getStyle().setItalic(true);
                style -= 2;
            }
            else
                run.getStyle().setItalic(false);
            
            if (style > 0)
                run.getStyle().setBold(true);
            else
                run.getStyle().setBold(false);
            
            run.measure();
            // The layout runs once per run, inside the loop. The final pass sees every run
            // measured with the new font.
            layoutLines();
        }
    }
    
    /**
     * Colour does not change any geometry, so no layout or outline rebuild is needed.
     */
    public final void applyColor(Color color)
    {
        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            run.getStyle().setColor(color);
        }
    }
    
    public final FormattedText getSpec()
    {
        return spec;
    }
    
    public final boolean isCountShown()
    {
        return hasCount;
    }
    
    /**
     * Each run becomes a font element whose face is single-quoted when it contains a space and
     * whose colour is hex. The style tags are closed in reverse order of opening, so the tags
     * nest, and the run text goes through GreekLetter.encodeHtml.
     */
    public final String toHtml()
    {
        StringBuilder builder = new StringBuilder();
        
        builder.append("<html>");
        
        Iterator it = lines.iterator();
        while (it.hasNext())
        {
            StyledText run = (StyledText)it.next();
            
            FontStyle style = run.getStyle();
            
            ArrayList tags = new ArrayList();
            
            builder.append("<font ");

            builder.append("face=\"");

            if (style.getFamily().contains(" "))
                builder.append("'");
            
            builder.append(style.getFamily());

            if (style.getFamily().contains(" "))
                builder.append("'");
            
            builder.append("\"");
            
            builder.append(" ");
            
            builder.append("color=\"");
            builder.append(new NamedColor(style.getColor()).toHex());
            builder.append("\">");
            
            if (style.isBold())
                tags.add("b");
            if (style.isItalic())
                tags.add("i");
            if (style.isStrikeThrough())
                tags.add("strike");
            if (style.isUnderline())
                tags.add("u");
            if (style.isSubscript())
                tags.add("sup");
            if (style.isSuperscript())
                tags.add("sub");
            
            Iterator it2 = tags.iterator();
            while (it2.hasNext())
            {
                builder.append('<');
                builder.append((String)it2.next());
                builder.append('>');                    
            }
            
			builder.append(GreekLetter.encodeHtml(run.getText()));
            
			for (int i = tags.size() - 1; i >= 0; i --)
            {
                builder.append("</");
                builder.append((String)tags.get(i));
                builder.append('>');                    
			}
            
            builder.append("</font>");
        }
        
        builder.append("</html>");
        
        return builder.toString();
    }
    
    /**
     * Returns the text exactly as passed to the constructor. Layout never alters it.
     */
    public final String getSource()
    {
        return text;
    }

    /** Drops the laid out lines and lays the text out again, as rebuild. */
    public final void invalidate()
    {
        rebuild();
    }

    /** The text as given, markup included, as getSource. */
    public final String getString()
    {
        return text;
    }

    /** The text without markup, as getText. */
    public final String getPlainText()
    {
        return getText();
    }
}
