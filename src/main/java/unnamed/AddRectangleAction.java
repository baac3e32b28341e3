/*
 * Inserts a text area spanning (0,0) to (200,100) into the editor when the action fires. The text
 * area holds the label given at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.vecmath.Point2f;

final class AddRectangleAction implements ActionListener {

    private final String label;
    private final AppContext app;

    AddRectangleAction(String label, AppContext app) {
        this.label = label;
        this.app = app;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        TextArea textAreaShape = new TextArea(new Point2f(0.0F, 0.0F), new Point2f(200.0F, 100.0F));
        textAreaShape.setText(this.label, false);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(textAreaShape);
        // An empty removal list with a one-element addition list makes replaceObjects a pure
        // insertion of the new text area.
        this.app.getEditor().replaceObjects(new ArrayList(0), arrayList);
    }
}
