/*
 * On action, places a text label just below the bounds of the document's first molecule. The text
 * is parsed as formatted markup when it contains both '<' and '>'. The label is then inserted
 * through a PasteEdit that is applied at once and recorded for undo before the view refreshes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

final class TextAnnotationAction implements ActionListener {
    private final AppContext       owner;
    private final String           text;

    TextAnnotationAction(AppContext controller, String labelString) {
        this.owner = controller;
        this.text = labelString;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Assumes the document holds at least one molecule.
        DrawableMolecule chemical = owner.getDocument().getMolecules().get(
                0);

        Rectangle2D bounds = chemical.getBounds();
        float x = (float) (bounds.getCenterX());
        // In Java2D y grows downward, so with a centre x of 100 and a maxY of 200 the label sits
        // at (100, 215).
        float y = (float) bounds.getMaxY() + 15.0F;
        ArrayList content3 = new ArrayList(1);
        LabelShape label = new LabelShape(new Point2f(x, y));
        if (text.contains("<") && text.contains(">")) {
            FormattedText text2 = new FormattedText();
            text2.setParseMode(1);
            label.setTextAndLayout(text2.parse(text, label
                    .getLabelFont().getFamily(), label
                    .getLabelFont().getSize(), label
                    .getLabelStyle()), text2, false);
        } else {
            label.setText(text, false);
        }
        content3.add(label);
        PasteEdit paste = new PasteEdit(owner,
                new ArrayList(0), content3);
        // The paste is carried out by calling redo before it is registered with the undo manager.
        paste.redo();
        owner.getUndoManager().addEdit(paste, true);
        owner.refreshView();
    }
}
