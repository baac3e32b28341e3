/*
 * Builds an HTML summary of the current document and shows it in a non-editable editor pane inside
 * a tool dialog. buildHtml gathers four groups of rows with buildRow, wraps each group with
 * wrapTable and passes the joined markup to ShapeRenderState.buildHtml. Both the constructor and
 * refreshIfVisible call it. refresh delegates to refreshIfVisible, which compares the new markup
 * with lastHtml so that the pane's text is replaced only when something shown has changed.
 */
package unnamed;

import java.awt.Color;

import java.awt.GridBagConstraints;
import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Tool dialog that renders document counts, file info and details of the hovered or lassoed
 * component as an HTML table, rebuilt on refreshIfVisible only when the markup changes.
 */
public final class StatisticsPanel extends ToolDialog {

    // attributes
    JEditorPane editorPane;
    /**
     * Markup most recently pushed to the editor pane; starts null, so the first visible refreshIfVisible
     * always sets the text.
     */
    private String lastHtml;
    /** The colour the panel's background fades to at its foot. */
    static final Color BOTTOM_COLOR = backgroundColor;

    public StatisticsPanel(AppContext b) {
        super(b, 220, 170, "Doodle Statistics", "statistics");

        // The HTML is built before the pane exists; the selected tab and document must already be
        // reachable through controller at construction time.
        final String html = buildHtml();
        {
            // The pane is transparent and read-only, so it only displays the markup.
            editorPane = new JEditorPane();
            editorPane.setEditorKit(new HTMLEditorKit());
            editorPane.setOpaque(false);
            editorPane.setText(html);
            editorPane.setEditable(false);
        }
        // Only the GradientPanel built around this dialog is added to the content panel, filling
        // the new grid row in both directions.
        GridBagBuilder layoutConstraints = constraints.nextRow();
        layoutConstraints.fill = GridBagConstraints.BOTH;
        contentPanel.add(new GradientPanel(this), layoutConstraints);
    }

    /**
     * Builds one table row with one cell per column, using the shared font settings.
     */
    private static String buildRow(String[] columns, int[] widths, boolean alignRight,
            boolean horizontalCenter) {
        // a row in the table is just each column as a different cell, lastly, wrap it as a row
        StringBuilder row = new StringBuilder();
        row.append("<tr>");
        // When the arrays differ in length, the whole row, including the tag already started, is
        // dropped and an empty string is returned.
        if (columns.length != widths.length) {
            return "";
        }
        for (int i = 0; i < columns.length; i++) {
            String hAlign = "";
            // if its the last column and we are supposed to align it to the right
            if (i == columns.length - 1 && alignRight) {
                hAlign = "align=\"right\"";
            }
            // Centering overrides right alignment for every column, the last one included. For
            // example, {"Label:", "C"} with alignRight and no centering gives no align on the
            // first cell and align="right" on the second.
            if (horizontalCenter) {
                hAlign = "align=\"center\"";
            }
            // Each width is written into the cell's colspan followed by a percent sign.
            row.append("<td ").append(hAlign).append(" valign=\"middle\" colspan=\"")
                    .append(widths[i]).append("%\">");
            // The text is size 3 on Linux and 2 elsewhere, in the configured system font face.
            row.append("<font size=\"").append(AppSettings.osLinux.value ? "3" : "2").append("\" face=\"")
                    .append(AppSettings.systemFont);
            row.append("\">").append(columns[i]).append("</td>");
        }
        row.append("</tr>");
        return row.toString();
    }

    private String buildHtml() {
        // create the strings
        StringBuilder infoSB = new StringBuilder();
        StringBuilder statsSB = new StringBuilder();
        StringBuilder selectSB = new StringBuilder();
        StringBuilder warningSB = new StringBuilder();
        // add file info if a file is loaded
        if (controller.getTabs().getSelectedTab() != null) {
            infoSB.append(buildRow(new String[] {"File Name:", ((gui.twod.ChemDocument) controller.getTabs().getSelectedTab().getContent()).getFileName()}, new int[] {25, 75}, true, false));
            String saved = ((gui.twod.ChemDocument) controller.getTabs().getSelectedTab().getContent()).isSaved() ? "Yes" : "No";
            // A file counts as online only when its source equals "Online"; a null source gives
            // "No".
            String online = ((gui.twod.ChemDocument) controller.getTabs().getSelectedTab().getContent()).getSource() != null && ((gui.twod.ChemDocument) controller.getTabs().getSelectedTab().getContent()).getSource().equals("Online") ? "Yes" : "No";
            infoSB.append(buildRow(new String[] {"Saved?&nbsp;&nbsp;&nbsp;&nbsp;" + saved, "Is Online File?&nbsp;&nbsp;&nbsp;&nbsp;" + online}, new int[] {50, 50}, true, false));
        }
        // update the stats text area
        statsSB.append(buildRow(new String[] {"Atoms", "Bonds", "Molecules", "Shapes"}, new int[] {25, 25, 25, 25}, false, true));
        statsSB.append(buildRow(new String[] {Integer.toString(controller.getDocument().getAtoms().size()), Integer.toString(controller.getDocument().getBonds().size()), Integer.toString(controller.getDocument().getMolecules().size()), Integer.toString(controller.getDocument().getShapes().size())}, new int[] {25, 25, 25, 25}, false, true));
        // update the selection text area
        DrawingState canvasState = controller.getDocument().getDrawingState();
        // The drawing state's secondObject is reported as the hovered component and is checked
        // before the lasso selection.
        Drawable c = canvasState.secondObject;
        // NONE appears only when nothing is hovered and nothing is selected. A hovered object of a
        // type not listed below, with no selection, leaves this section empty.
        if (c == null && !controller.getSelection().hasSelection()) {
            selectSB.append(buildRow(new String[] {"<b>Selected Component</b>", "<i>NONE</i>"}, new int[] {50, 50}, true, false));
        } else if (c instanceof DrawableAtom) {
            DrawableAtom ds = (DrawableAtom) c;
            selectSB.append(buildRow(new String[] {"<b>Hovered Component</b>", "<i>Atom</i>"}, new int[] {50, 50}, true, false));
            // The atom number is the atom's 0-based position in the document's atom list, or -1 if
            // indexOf does not find it.
            selectSB.append(buildRow(new String[] {"Atom Number:", Integer.toString(controller.getDocument().getAtoms().indexOf(ds))}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Coordinates:", "(" + ServiceRegistry.dates.numberFormat.format(ds.getPosition3D().x) + "," + ServiceRegistry.dates.numberFormat.format(ds.getPosition3D().y) + "," + ServiceRegistry.dates.numberFormat.format(ds.getPosition3D().z) + ")"}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Label:", ds.getSymbol()}, new int[] {50, 50}, true, false));
            // types of warnings to consider
            if (ds.getPainter().hasWarnings()) {
                String warningText = "Coordinate Number Overflow";
                if (ds.getPainter().hasStereoWarning())
                    warningText = "Questionable Stereochemistry";
                if (ds.getPainter().hasHalfBondWarning())
                    warningText = "Sum of Bonds is not an Integer";
                if (ds.getPainter().hasUnparseableWarning())
                    warningText = "Label not Recognized";
                if (ds.getPainter().hasOverlapWarning())
                    warningText = "Atom Overlaps Another";
                if (ds.getPainter().hasIsotopeWarning())
                    warningText = "Unacceptable Mass Number";
                if (ds.getPainter().hasChargeWarning())
                    warningText = "Unacceptable Oxidation State";
                warningSB.append(buildRow(new String[] {"Warning:", "<font color=\"#C10000\">" + warningText + "</font>"}, new int[] {20, 80}, true, false));
            }
        } else if (c instanceof Arrow) {
            Arrow da = (Arrow) c;
            String attributeType = "Attribute";
            // The type name comes from the first matching subclass, and "Attribute" is used when
            // none matches.
            if (da instanceof ChargeLabel)
                attributeType = "Charge";
            else if (da instanceof RadicalElement)
                attributeType = "Radical";
            else if (da instanceof SymbolObject)
                attributeType = "Symbol";
            selectSB.append(buildRow(new String[] {"<b>Hovered Component</b>", "<i>" + attributeType + "</i>"}, new int[] {50, 50}, true, false));
            // A stored name starting with "*ICL_" is shown without those five characters, so
            // "*ICL_mass" appears as "mass".
            selectSB.append(buildRow(new String[] {"Attribute Name: ", da.getStoredName().startsWith("*ICL_") ? da.getStoredName().substring(5) : da.getStoredName()}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Coordinates:", "(" + ServiceRegistry.dates.numberFormat.format(da.getPosition().x) + "," + ServiceRegistry.dates.numberFormat.format(da.getPosition().y) + "," + ServiceRegistry.dates.numberFormat.format(da.getPosition().z) + ")"}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Label:", da.getText()}, new int[] {50, 50}, true, false));
        } else if (c instanceof DrawableBond) {
            DrawableBond db = (DrawableBond) c;
            selectSB.append(buildRow(new String[] {"<b>Hovered Component</b>", "<i>Bond</i>"}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Bond Type:", db.getStyle().getDisplayName()}, new int[] {50, 50}, true, false));
            // The angle between the two atoms' coordinates is rounded to a whole number of
            // degrees.
            selectSB.append(buildRow(new String[] {"Angle:", Integer.toString((int) Math.round(GeometryUtils.angleBetween(db.getFirstAtom().getCoordinates(), db.getSecondAtom().getCoordinates(), 0.0, true))) + CharacterName.DEGREE_SIGN}, new int[] {50, 50}, true, false));
            // The length is the distance between the two atoms' coordinates, labelled in pixels.
            selectSB.append(buildRow(new String[] {"Bond Length:", ServiceRegistry.dates.numberFormat.format(db.getFirstAtom().getCoordinates().distance(db.getSecondAtom().getCoordinates())) + "px"}, new int[] {50, 50}, true, false));
        } else if (c instanceof DrawableShape) {
            DrawableShape ds = (DrawableShape) c;
            selectSB.append(buildRow(new String[] {"<b>Hovered Component</b>", "<i>Shape</i>"}, new int[] {50, 50}, true, false));
            selectSB.append(buildRow(new String[] {"Shape Type:", String.valueOf(ds.getShapeType())}, new int[] {50, 50}, true, false));
            // Shapes show only the x and y of their start and end points.
            selectSB.append(buildRow(new String[] {"Coordinates:", "(" + ServiceRegistry.dates.numberFormat.format(ds.getStart().x) + "," + ServiceRegistry.dates.numberFormat.format(ds.getStart().y) + ") (" + ServiceRegistry.dates.numberFormat.format(ds.getEnd().x) + "," + ServiceRegistry.dates.numberFormat.format(ds.getEnd().y) + ")"}, new int[] {50, 50}, true, false));
        } else if (controller.getSelection().hasSelection()) {
            // Lasso rows use a 70/30 split and list the counts of selected atoms, bonds and
            // shapes.
            selectSB.append(buildRow(new String[] {"<b>Lassoed Selection</b>", ""}, new int[] {70, 30}, true, false));
            selectSB.append(buildRow(new String[] {"Number of Selected Atoms:", Integer.toString(controller.getSelection().getAtoms().size())}, new int[] {70, 30}, true, false));
            selectSB.append(buildRow(new String[] {"Number of Selected Bonds:", Integer.toString(controller.getSelection().getBonds().size())}, new int[] {70, 30}, true, false));
            selectSB.append(buildRow(new String[] {"Number of Selected Shapes:", Integer.toString(controller.getSelection().getShapes().size())}, new int[] {70, 30}, true, false));
        }
        // add the html title and stat table to the html doc
        final StringBuilder html = new StringBuilder(wrapTable(infoSB.toString()));
        html.append("<hr>");
        html.append(wrapTable(statsSB.toString()));
        html.append("<hr>");
        html.append(wrapTable(selectSB.toString()));
        html.append(wrapTable(warningSB.toString()));
        // The joined tables go to ShapeRenderState.buildHtml with a null second argument to form
        // the full markup.
        return ShapeRenderState.buildHtml(html.toString(), null);
    }

    private static String wrapTable(String string) {
        // Tables are centered at 98% width with no cell padding.
        StringBuilder table = new StringBuilder("<table align=\"center\" width=\"98%\" cellpadding=\"0\">");
        table.append(string);
        table.append("</table>");
        return table.toString();
    }

    public final void refreshIfVisible() {
        // if its visible, update the string if necessary
        if (isVisible()) {
            String newHtml = buildHtml();
            // Comparing with the last markup avoids resetting the text and repainting on every
            // refresh when nothing has changed.
            if (!newHtml.equals(lastHtml)) {
                lastHtml = newHtml;
                final String text = newHtml;
                final StatisticsPanel panel = this;
                // lastHtml is updated even when the pane is missing, so the same markup is not
                // pushed again on a later call.
                if (panel.editorPane != null)
                    panel.editorPane.setText(text);
                panel.repaint();
            }
        }
    }

    /**
     * @see ToolDialog#createCanvas()
     */
    @Override
    public final MoleculeTransferable createCanvas() {
        // No canvas is created for this panel.
        return null;
    }

    /**
     * @see ToolDialog#build()
     */
    @Override
    public final void build() {
        // nothing to build here, this is a text panel
    }

    /**
     * @see ToolDialog#refresh()
     */
    @Override
    public final void refresh() {
        // A refresh from ToolDialog goes through the visibility check and the change comparison.
        refreshIfVisible();
    }
}
