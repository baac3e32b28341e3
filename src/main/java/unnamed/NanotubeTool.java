/*
 * Lets the user drag out a prism or a nanotube. A press and a drag fix two points; paint turns
 * their horizontal and vertical spread into ring counts and draws a highlighted preview; release
 * builds the same structure for real as an undoable add. The fields hold the counts, flip, preview
 * and label of the last preview and are shared between paint and release, so release builds
 * nothing unless paint has produced a preview. onActivate and release reset these fields to -1 or
 * null.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class NanotubeTool extends Tool {
    /**
     * Both builders are static, so every instance of the tool shares them.
     */
    private static final NanotubeBuilder armchairBuilder = new NanotubeBuilder(true);
    private static final NanotubeBuilder zigzagBuilder = new NanotubeBuilder(false);
    private StructureType type = StructureType.NANOTUBE;
    /**
     * Number of sides for a prism or first tube index n; -1 means no preview yet and never equals
     * a computed value, which is always at least 3.
     */
    private int nanotubeTypeOrdinals;
    /**
     * 0 marks a zigzag preview and equals n for an armchair one; release reads it back to choose
     * the chirality.
     */
    private int secondIndex;
    /**
     * Ring count of the last tube preview; inside paint a local float of the same name shadows it
     * and holds the drag height.
     */
    private int height;
    /**
     * Whether the last tube preview had its y coordinates negated; it is not reset and is reused
     * on release.
     */
    private boolean flipped;
    private DrawableMolecule preview;
    private String label;

    public NanotubeTool(AppContext context) {
        super(context);
    }

    @Override
    protected final void onDeactivate() {
    }

    @Override
    protected final void onActivate() {
        this.nanotubeTypeOrdinals = -1;
        this.secondIndex = -1;
        this.height = -1;
        this.preview = null;
        this.label = null;
        // Clearing both points makes paint draw nothing until a new press and drag.
        context.getDrawing().getState().startPoint = null;
        context.getDrawing().getState().setEndPoint(null, false);
    }

    @Override
    protected final void onMousePressed(MouseEvent e) {
        Point2f screenPt = new Point2f(toModel(e.getX()), toModel(e.getY()));
        // The press is stored as the end point and each drag moves the start point, so width and
        // height measure the distance from the press to the cursor.
        context.getDrawing().getState().setEndPoint(screenPt, false);
        context.repaint();
    }

    @Override
    protected final void onMouseMoved(MouseEvent e) {
    }

    @Override
    protected final void onMouseDragged(MouseEvent e) {
        context.getDrawing().getState().startPoint = new Point2f(toModel(e.getX()), toModel(e.getY()));
        context.repaint();
    }

    @Override
    protected final void onMouseReleased(MouseEvent e) {
        if (this.preview != null) {
            DrawableMolecule template = null;
            switch (type) {
                case PRISM:
                    int sides = nanotubeTypeOrdinals;
                    template = MoleculeBuilder.createPrism(sides);
                    // Uses the same left shift by the circumradius b / (2 sin(pi/n)) as the
                    // preview, so the built prism lands where it was shown.
                    template.translate(context.getDrawing().getState().startPoint.x - ((float) (AppSettings.bondsLength.value / 2.0f / Math.sin(Math.PI / nanotubeTypeOrdinals))), context.getDrawing().getState().startPoint.y);
                    break;
                case NANOTUBE:
                    // Recovers the chirality from the last preview, because paint sets secondIndex
                    // to 0 for zigzag and to n for armchair.
                    Chirality kind = secondIndex == 0 ? Chirality.ZIGZAG : Chirality.ARMCHAIR;
                    template = zigzagBuilder.buildNanotube(kind, nanotubeTypeOrdinals, secondIndex, height);
                    // a tube has far too many rings to perceive them all: it is locked as its preview is
                    template.setLocked(true);
                    // Negates y of each atom's 3D position, as the preview did, using the flip
                    // recorded at the last paint.
                    boolean yFlip = flipped;
                    if (yFlip) {
                        Iterator<DrawableAtom> it = template.getAtoms().iterator();
                        while (it.hasNext()) {
                            DrawableAtom atom = it.next();
                            Point3f pos = atom.getPosition3D();
                            pos.y = -pos.y;
                        }
                    }
                    template.translate(context.getDrawing().getState().startPoint.x, context.getDrawing().getState().startPoint.y);
                    break;
            }
            // Stays null for any type other than the two handled above.
            if (template != null) {
                ArrayList<DrawableMolecule> molecules = new ArrayList<>(1);
                molecules.add(template);
                AddMoleculesAction addMoleculesAction = new AddMoleculesAction(context, molecules);
                // Gives the edit a name such as "Built (6,0) Zigzag h=2".
                addMoleculesAction.setLabel("Built " + this.label);
                // redo performs the add now; the undo manager then records the edit so it can be
                // undone.
                addMoleculesAction.redo();
                context.getUndoManager().addEdit(addMoleculesAction, true);
                context.refresh();
            }
        }
        // Resetting to -1 and null forces the next paint to rebuild and stops a later release
        // without a drag from building anything.
        this.nanotubeTypeOrdinals = -1;
        this.secondIndex = -1;
        this.height = -1;
        this.preview = null;
        this.label = null;
        context.getDrawing().getState().startPoint = null;
        context.getDrawing().getState().setEndPoint(null, false);
        context.repaint();
    }

    @Override
    protected final void onEndClick() {
    }

    @Override
    protected final void onKeyPressed(KeyEvent e) {
        context.repaint();
    }

    @Override
    protected final void onKeyReleased(KeyEvent e) {
        context.repaint();
    }

    @Override
    protected final void paint(Graphics2D g) {
        if (context.getDrawing().getState().startPoint != null && context.getDrawing().getState().endPoint != null) {
            float width = Math.abs(context.getDrawing().getState().endPoint.x - context.getDrawing().getState().startPoint.x);
            float height = Math.abs(context.getDrawing().getState().endPoint.y - context.getDrawing().getState().startPoint.y);
            // Dragging upward mirrors the structure vertically
            boolean shouldFlipY = context.getDrawing().getState().endPoint.y < context.getDrawing().getState().startPoint.y;
            switch (type) {
                case PRISM:
                    // A regular n-gon with side b has circumradius b / (2 sin(pi/n)); setting this
                    // equal to the drag width gives n = pi / asin(b / 2w). With b 30 and width 30,
                    // asin(0.5) = pi/6, so n = 6. A width under b/2 gives asin of a value above 1,
                    // which is NaN; round then gives 0, so the result falls back to 3.
                    int gon = Math.max(3, (int) Math.round(Math.PI / Math.asin(AppSettings.bondsLength.value / (width * 2.0f))));
                    // The prism preview is rebuilt only when the side count changes.
                    if (nanotubeTypeOrdinals != gon) {
                        nanotubeTypeOrdinals = gon;
                        preview = MoleculeBuilder.createPrism(nanotubeTypeOrdinals);
                        label = "Prism " + Integer.toString(nanotubeTypeOrdinals);
                        Iterator<DrawableAtom> it = preview.getAtoms().iterator();
                        while (it.hasNext()) {
                            DrawableAtom a = it.next();
                            // Preview atoms are colour-overridden and every bond is marked
                            // removed, so the preview is drawn only as a highlight.
                            a.setColorOverride(true);
                        }
                        Iterator<DrawableBond> it2 = preview.getBondList().iterator();
                        while (it2.hasNext()) {
                            DrawableBond b = it2.next();
                            b.setRemoved(true);
                        }
                        preview.translate(context.getDrawing().getState().startPoint.x - ((float) (AppSettings.bondsLength.value / 2.0f / Math.sin(Math.PI / nanotubeTypeOrdinals))), context.getDrawing().getState().startPoint.y);
                        break;
                    }
                    break;
                case NANOTUBE:
                    if (useArmchair()) {
                        // Rings are counted in steps of b·sqrt(3)/2; with b 30 a drag height of 60
                        // gives ceil(2.31) = 3, and the minimum is 3.
                        int h = Math.max(3, (int) Math.ceil(height / ((AppSettings.bondsLength.value / 2.0f) * Math.sqrt(3.0d))));
                        // This works out to round(diameter term / 0.7 / sqrt(3)); with width 45, b
                        // 30 and 1.4 Å per bond, 2·45·1.4/30 = 4.2, divided by 0.7 is 6, and
                        // divided by sqrt(3) is about 3.46, which rounds to 3.
                        int n = Math.max(3, (int) Math.round(Math.sqrt(Math.pow((((width * 2.0f) * AppSettings.angstromsPerBondLength.value) / AppSettings.bondsLength.value) / 0.7d, 2.0d) / 3.0d)));
                        if (nanotubeTypeOrdinals != n || secondIndex != 0 || this.height != h || flipped != shouldFlipY) {
                            nanotubeTypeOrdinals = n;
                            secondIndex = n;
                            this.height = h;
                            flipped = shouldFlipY;
                            preview = armchairBuilder.buildNanotube(Chirality.ARMCHAIR, nanotubeTypeOrdinals, secondIndex, this.height);
                            // The label shows h - 2 for armchair, while the zigzag label shows h -
                            // 1.
                            label = "(" + nanotubeTypeOrdinals + "," + secondIndex + ") Armchair h=" + (this.height - 2);
                            Iterator<DrawableAtom> it3 = preview.getAtoms().iterator();
                            while (it3.hasNext()) {
                                DrawableAtom a2 = it3.next();
                                boolean yFlip = shouldFlipY;
                                if (yFlip) {
                                    Point3f pos = a2.getPosition3D();
                                    pos.y = -pos.y;
                                }
                                a2.setColorOverride(true);
                            }
                            Iterator<DrawableBond> it4 = preview.getBondList().iterator();
                            while (it4.hasNext()) {
                                DrawableBond b2 = it4.next();
                                b2.setRemoved(true);
                            }
                            preview.translate(context.getDrawing().getState().startPoint.x, context.getDrawing().getState().startPoint.y);
                            break;
                        }
                    } else {
                        // Zigzag rings are counted in steps of 1.5b with a minimum of 2; with b 30
                        // a height of 100 gives ceil(2.22) = 3.
                        int h2 = Math.max(2, (int) Math.ceil(height / (AppSettings.bondsLength.value * 1.5d)));
                        // Same diameter term without the sqrt(3); with the armchair example's
                        // numbers, round(6) gives n = 6.
                        int n2 = Math.max(3, (int) Math.round(width * 2.0f * AppSettings.angstromsPerBondLength.value / AppSettings.bondsLength.value / 0.7d));
                        // Because secondIndex was set to 0, an unchanged n, height and flip skip
                        // the rebuild here.
                        if (nanotubeTypeOrdinals != n2 || secondIndex != 0 || this.height != h2 || flipped != shouldFlipY) {
                            nanotubeTypeOrdinals = n2;
                            secondIndex = 0;
                            this.height = h2;
                            flipped = shouldFlipY;
                            preview = armchairBuilder.buildNanotube(Chirality.ZIGZAG, nanotubeTypeOrdinals, secondIndex, this.height);
                            label = "(" + nanotubeTypeOrdinals + "," + secondIndex + ") Zigzag h=" + (this.height - 1);
                            Iterator<DrawableAtom> it5 = preview.getAtoms().iterator();
                            while (it5.hasNext()) {
                                DrawableAtom a3 = it5.next();
                                boolean yFlip2 = shouldFlipY;
                                if (yFlip2) {
                                    Point3f pos2 = a3.getPosition3D();
                                    pos2.y = -pos2.y;
                                }
                                a3.setColorOverride(true);
                            }
                            Iterator<DrawableBond> it6 = preview.getBondList().iterator();
                            while (it6.hasNext()) {
                                DrawableBond b3 = it6.next();
                                b3.setRemoved(true);
                            }
                            preview.translate(context.getDrawing().getState().startPoint.x, context.getDrawing().getState().startPoint.y);
                            break;
                        }
                    }
                    break;
            }
            // The last preview is drawn on every paint, whether or not it was rebuilt this time.
            if (preview != null) {
                preview.drawHighlight(g);
            }
        }
    }

    public final void setType(StructureType newType) {
        type = newType;
    }

    /** Which way round the tube's hexagons run. */
    private Chirality chirality = Chirality.ZIGZAG;

    public final void setChirality(Chirality newChirality) {
        chirality = newChirality;
    }

    private boolean useArmchair() {
        return chirality == Chirality.ARMCHAIR;
    }

    /**
     * Returns null after activation or release, until a preview has been built.
     */
    public final String getLabel() {
        return label;
    }
}
