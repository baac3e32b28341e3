/*
 * Combo box that lists each installed font family once, in sorted order, with each entry drawn as
 * HTML in its own face. The static block gathers the families and builds letterIndex, which maps
 * the letters a to z to a list position. A KeySelectionHandler built on this box is installed for
 * key selection. The family names stay index-aligned with the display entries, and
 * getSelectedFamily relies on that.
 */
package unnamed;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JComboBox;

public final class FontComboBox extends JComboBox
{
    private static ArrayList familyNames;
    private static ArrayList displayNames;
    static int[] letterIndex;
    
    static {
        // -1 marks a letter that has no family yet.
        FontComboBox.letterIndex = new int[26];
        for (int i = 0; i < FontComboBox.letterIndex.length; ++i) {
            FontComboBox.letterIndex[i] = -1;
        }
        final GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
        final Font[] fonts = gEnv.getAllFonts();
        FontComboBox.familyNames = new ArrayList();
        FontComboBox.displayNames = new ArrayList();
        for (final Font element : fonts) {
            final String fName = element.getFamily();
            // getAllFonts returns one Font per face, so many entries share a family. indexOf keeps
            // just the first of each.
            if (FontComboBox.familyNames.indexOf(fName) == -1) {
                FontComboBox.familyNames.add(element.getFamily());
            }
        }
        Collections.sort(FontComboBox.familyNames);
        for (final String fName2 : (ArrayList<String>) FontComboBox.familyNames) {
            FontComboBox.displayNames.add("<html><body><NOBR><font size=\"3\" face=\"" + fName2 + "\">" + fName2 + "</NOBR></body></html>");
        }
        // Walking from the end backward leaves each letter slot holding the lowest index among the
        // families that start with it. For Arial(0), Calibri(1), Courier(2), 'c' ends at 1.
        for (int i = FontComboBox.familyNames.size() - 1; i >= 0; --i) {
            final char c = Character.toLowerCase(((String) FontComboBox.familyNames.get(i)).charAt(0));
            if (c >= 'a' && c <= 'z') {
                FontComboBox.letterIndex[c - 'a'] = i;
            }
        }
        // If no family starts with z, z points to 0. The backward pass then copies each empty slot
        // from the next letter, so with no 'b' family and 'c' at 1, 'b' becomes 1.
        if (FontComboBox.letterIndex[FontComboBox.letterIndex.length - 1] == -1) {
            FontComboBox.letterIndex[FontComboBox.letterIndex.length - 1] = 0;
        }
        for (int i = FontComboBox.letterIndex.length - 1; i > 0; --i) {
            if (FontComboBox.letterIndex[i - 1] == -1) {
                FontComboBox.letterIndex[i - 1] = FontComboBox.letterIndex[i];
            }
        }
    }
    
    public static ArrayList getFamilyNames() {
        return FontComboBox.familyNames;
    }
    
    public FontComboBox() {
        super(FontComboBox.displayNames.toArray());
        this.setToolTipText("Font");
        // The selection starts on the family of the configured display font.
        this.setSelectedIndex(FontComboBox.familyNames.indexOf(AppSettings.displayFont.value.getFamily()));
        // A fixed prototype sets the box width, so the HTML entries are not measured for it.
        this.setPrototypeDisplayValue("XXXXXXXXXXXXX");
        this.setMaximumRowCount(30);
        this.setKeySelectionManager(new KeySelectionHandler(this));
    }
    
    public final String getSelectedFamily() {
        return (String) FontComboBox.familyNames.get(this.getSelectedIndex());
    }

    public final String getSelection() {
        return getSelectedFamily();
    }
}
