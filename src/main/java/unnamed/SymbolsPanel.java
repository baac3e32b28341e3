/*
 * Builds a palette dialog for inserting special characters. A tab pane holds a searchable list of
 * Compound abbreviations and grid tool bars of arrows, chemical elements, Greek letters,
 * letterlike, mathematical and punctuation symbols, with a Unicode character selection button
 * below it. Element buttons come from createButton, which draws the symbol into an icon; every
 * other grid item comes from createItem or createSymbolItem as a SymbolButton, and listener
 * objects are built with a reference to this panel. insertSymbol tries three places for a
 * character in turn: the editor's text insertion, then the edited shape's text, then the text
 * tool. paint overlays an enlarged preview of selectedText on the tab pane, while updateList and
 * the static fillList and getEntry pair turn Compound indices into HTML list rows that keep the
 * order of their sorted backing lists.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

/**
 * Palette of special characters, chemical elements and abbreviations, grouped in tabs.
 * The grid layout helps to arrange icons in a compact form.
 */
public final class SymbolsPanel extends ToolDialog
{
    /**
     * Compounds from Compound.customIndex in sorted order, shared by every instance; fillList
     * rebuilds it and getEntry reads it by row index, so getEntry only works after fillList has
     * run at least once, since the field is null before that.
     */
    private static ArrayList sortedEntries;

    final SymbolsPanel    self = this;
    /**
     * Toggle held in group; insertSymbol selects it after a successful insertion, and because a
     * ButtonGroup keeps at most one member selected, this clears any other selected button in the
     * group.
     */
    final JToggleButton   symbolsToggle = new JToggleButton();
    
    /**
     * Shared button group: the constructor adds symbolsToggle to it, and createButton passes it to
     * each element button.
     */
    private final ButtonGroup group = new ButtonGroup();
    
    /**
     * Compounds shown by the abbreviation list, in the same sorted order as its rows, so row i
     * describes matches.get(i); each updateList call replaces it.
     */
    ArrayList             matches;
    /**
     * Abbreviation list; it must exist before updateList runs, because updateList ends by setting
     * its model.
     */
    JList                 list;
    /**
     * Search text read by updateList; it stays null until createAbbreviationsPanel creates it, and
     * updateList treats null like an empty search.
     */
    private JTextField    searchField;
    
    /**
     * Character that paint draws enlarged whenever this is not null; once set it must be
     * non-empty, because paint reads its first character.
     */
    String                selectedText;
    /**
     * Tab pane whose screen position paint uses to place the preview box.
     */
    private final JTabbedPane       tabs;
    
    
    /**
     * Create the symbol palette toolkit. Create a tab pane with several panels depending on symbol categories.
     */
    public SymbolsPanel(final AppContext controller)
    {
        // Hands the controller, a 280 by 220 size and the title and key strings to ToolDialog
        // before any component is built.
        super(controller, 280, 220, "Symbols", 
              "symbols");
        
        // Puts the toggle into group, so selecting it deselects whichever other button in the
        // group was selected.
        group.add(symbolsToggle);
        
        // Main panel
        final JPanel p0 = new JPanel(new BorderLayout());
        p0.setBackground(Color.WHITE);

        // Tab pane with one panel per symbol category
        tabs = new JTabbedPane();
        // Scroll layout keeps all seven tab titles on a single row with scroll arrows instead of
        // wrapping them onto several rows.
        tabs.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        // 10 px narrower and 20 px shorter than the size given to ToolDialog.
        tabs.setPreferredSize(new Dimension(270, 200));
        
        // Titles and panels are paired by index, so both arrays must keep the same order; the loop
        // runs to categories.length, so a shorter panels array would throw
        // ArrayIndexOutOfBoundsException.
        final String[] categories = 
        { "Abbreviations", "Arrows", "Elements", "Greek", "Letterlike Symbols", "Mathematical", "Punctuation" };
        // createGreekToolBar builds the element table and createLetterToolBar the Greek letters,
        // which is why they sit in the third and fourth slots, matching Elements and Greek.
        final JComponent[] panels = 
        { createAbbreviationsPanel(), createArrowsToolBar(), createGreekToolBar(), 
                        createLetterToolBar(), createLetterlikeToolbar(), createMathToolBar(), createPunctuationToolBar() };
        for (int i = 0; i < categories.length; ++i) tabs.addTab(categories[i], panels[i]);
        p0.add(tabs, BorderLayout.CENTER);
        
        final JButton button = new JButton("Unicode Character Selection");
        // The listener receives both this panel and the controller.
        button.addActionListener(new PickerButtonListener(this, controller));
        // The button takes the middle of three cells, with an empty label on each side of it,
        // added by moving the shared constraints with advanceColumn between adds.
        final JPanel bp = new JPanel(new GridBagLayout());
        final GridBagBuilder blayout = new GridBagBuilder();
        bp.add(new JLabel(), blayout);
        bp.add(button, blayout.advanceColumn());
        bp.add(new JLabel(), blayout.advanceColumn());
        p0.add(bp, BorderLayout.SOUTH);
        
        addComponent(p0);
        
        // Only when AppSettings.osMac is true is the content panel passed to makeTransparent.
        if (AppSettings.osMac.value) ComponentUtil.makeTransparent(contentPanel);
    }
    

    /**
     * Abbreviations panel: search field above the filtered abbreviation list.
     */
    private JPanel createAbbreviationsPanel()
    {
        final JPanel panel = new JPanel(new GridBagLayout());
        final GridBagBuilder layout = new GridBagBuilder();
        layout.resetPosition();
        // The list is created before updateList, which sets its model; searchField is still null
        // at this point, so this first call lists every compound unfiltered.
        list = new LayoutList();
        list.addMouseListener(new AbbreviationMouseListener(this));
        // A fixed 12 px cell height spares the list from measuring each HTML row through its
        // renderer.
        list.setFixedCellHeight(12);
        updateList();
        final SmallScrollPane scrollPane = new SmallScrollPane(list);
        searchField = new JTextField(15);
        // Key presses in the search field go to a ToolbarKeyListener that holds this panel.
        searchField.addKeyListener(new ToolbarKeyListener(this));
        // weighty 0 keeps the search row from taking extra vertical space.
        layout.weighty = 0.0;
        layout.fill = GridBagConstraints.BOTH;
        panel.add(searchField, layout);
        // nextRow gives the constraints for the following row, where the scroll pane goes with
        // fill BOTH.
        final GridBagBuilder rowLayout = layout.nextRow();
        rowLayout.fill = GridBagConstraints.BOTH;
        panel.add(scrollPane, rowLayout);
        return panel;
    }


    /**
     * Arrows tool bar. IconToolAction icons.
     */
    private JToolBar createArrowsToolBar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // Because the row count is non-zero, GridLayout derives the columns from the component
        // count, and the 56 items below fill 8 rows of 7 exactly.
        toolbar.setLayout(new GridLayout(8, 7));
        // 5 px left padding, the same as in every other grid tab.
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        // Every arrow goes through createSymbolItem, so each tooltip is the CharacterName's
        // getCharacterName text.
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.UPWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOWNWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.UP_DOWN_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW_WITH_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW_WITH_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_ARROW_WITH_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_WAVE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_WAVE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ANTICLOCKWISE_TOP_SEMICIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CLOCKWISE_TOP_SEMICIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ANTICLOCKWISE_OPEN_CIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CLOCKWISE_OPEN_CIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_HARPOON_WITH_BARB_UPWARDS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_HARPOON_WITH_BARB_DOWNWARDS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_HARPOON_WITH_BARB_UPWARDS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_HARPOON_WITH_BARB_DOWNWARDS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW_OVER_LEFTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW_OVER_RIGHTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_PAIRED_ARROWS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_PAIRED_ARROWS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_HARPOON_OVER_RIGHTWARDS_HARPOON, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_HARPOON_OVER_LEFTWARDS_HARPOON, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_TRIPLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_TRIPLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_SQUIGGLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_SQUIGGLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_DASHED_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_DASHED_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_WHITE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW_WITH_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW_WITH_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_ARROW_WITH_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW_WITH_DOUBLE_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW_WITH_DOUBLE_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_ARROW_WITH_DOUBLE_VERTICAL_STROKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_OPEN_HEADED_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_OPEN_HEADED_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFT_RIGHT_OPEN_HEADED_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ANTICLOCKWISE_GAPPED_CIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CLOCKWISE_GAPPED_CIRCLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_LEFTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_RIGHTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_LEFT_RIGHT_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_LEFTWARDS_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_RIGHTWARDS_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_LEFT_RIGHT_DOUBLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LONG_RIGHTWARDS_SQUIGGLE_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RIGHTWARDS_ARROW_ABOVE_SHORT_LEFTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LEFTWARDS_ARROW_ABOVE_SHORT_RIGHTWARDS_ARROW, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SHORT_RIGHTWARDS_ARROW_ABOVE_LEFTWARDS_ARROW, 12));
        return toolbar;
    }


    /**
     * Chemical elements tool bar, laid out as a periodic table.
     * Lanthanides and actinides follow in separate rows below the main table.
     */
    private JToolBar createGreekToolBar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // With 10 rows fixed, GridLayout derives the columns from the component count; with
        // elements 1 to 112 in atomic-number order, the blanks and buttons below add up to 180
        // cells, giving 18 columns, one per periodic-table group.
        toolbar.setLayout(new GridLayout(10, 18));
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        for (Element2 element : Element2.getAll())
        {
           // Blank labels take grid cells without showing anything and push the next element into
           // its group column: with hydrogen in column 1, 16 blanks put element 2 in column 18,
           // and 10 blanks after elements 4 and 12, which sit in column 2, put elements 5 and 13
           // in column 13.
           int spaceCount = 0;
           if (element.getAtomicNumber() == 2) spaceCount = 16;
           else if (element.getAtomicNumber() == 5 || element.getAtomicNumber() == 13) spaceCount = 10;
           for (int i = 0; i != spaceCount; ++i) toolbar.add(new JLabel());

           // Elements 58 to 71 and 90 to 103 are left for the rows below, and elements from 113 on
           // get no button, so period 6 jumps from 57 to 72 and period 7 ends at 112.
           if (element.getAtomicNumber() >= 58 && element.getAtomicNumber() <= 71
              || element.getAtomicNumber() >= 90 && element.getAtomicNumber() <= 103
              || element.getAtomicNumber() >= 113) continue; // F elements
           
           // The icon shows the element symbol and the tooltip gives the element name.
           toolbar.add(createButton(controller, element.getSymbol(), element.getName()));
        }
        // 27 blanks: the 6 cells left in row 7 after element 112, where 120 cells are used, a full
        // empty row of 18, and 3 cells that indent the first f-block row to column 4.
        for (int i = 0; i < 27; ++i) toolbar.add(new JLabel());
        for (Element2 element : Element2.getAll())
        {
           int spaceCount = 0;
           // 4 blanks: one closes the lanthanide row, whose elements 58 to 71 fill columns 4 to
           // 17, and three indent the actinides to column 4.
           if (element.getAtomicNumber() == 90) spaceCount = 4;
           for (int i = 0; i != spaceCount; ++i) toolbar.add(new JLabel());
           
           // This pass keeps only 58 to 71 and 90 to 103, the same ranges the first pass skipped,
           // so each element from 1 to 112 appears exactly once.
           if (element.getAtomicNumber() < 58
              || element.getAtomicNumber() > 71 && element.getAtomicNumber() < 90
              || element.getAtomicNumber() > 103) continue;
           toolbar.add(createButton(controller, element.getSymbol(), element.getName()));
        }
           
        // The final blank fills column 18 of the actinide row, bringing the total to 180 = 10 ×
        // 18.
        toolbar.add(new JLabel());
        
        return toolbar;
    }
    

    /**
     * Greek letter tool bar.
     */
    private JToolBar createLetterToolBar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // 7 fixed rows; the column count comes from how many cells the two passes and the 24
        // separating blanks add up to.
        toolbar.setLayout(new GridLayout(7, 15));
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        // Upper case row
        for (int i = 0; i < GreekLetter.getLetters().length; ++i)
        {
            final GreekLetter letter = GreekLetter.getLetters()[i];
            // A blank cell separates groups. One goes in before the first non-standard letter that
            // follows a standard one, and one before the first letter missing its upper or lower
            // case (stored as a space) that follows a letter with both. For example, if letter i-1
            // has both cases and letter i has no upper case, one blank precedes letter i.
            if (i > 0 && (!letter.isStandard() && GreekLetter.getLetters()[i - 1].isStandard() ||
                          ((letter.getLowerCase() == ' ' || letter.getUpperCase() == ' ')
                           && GreekLetter.getLetters()[i - 1].getLowerCase() != ' '
                           && GreekLetter.getLetters()[i - 1].getUpperCase() != ' ')))
                toolbar.add(new JLabel());
            // Letters whose upper case is a space get no button in this row, though the spacing
            // test above still runs for them.
            if (letter.getUpperCase() != ' ')
                toolbar.add(createItem(controller, Character.toString(letter.getUpperCase()), 
                                       "Upper Case " + letter.getName(), 9));
        }
        // 24 blanks separate the upper-case run from the lower-case run.
        for (int i = 0; i < 24; ++i) toolbar.add(new JLabel());
        
        // Lower case row
        for (int i = 0; i < GreekLetter.getLetters().length; ++i)
        {
            // Same separator rule as the upper-case pass, so both passes insert blanks before the
            // same letters.
            final GreekLetter letter = GreekLetter.getLetters()[i];
            if (i > 0 && (!letter.isStandard() && GreekLetter.getLetters()[i - 1].isStandard() ||
                          ((letter.getLowerCase() == ' ' || letter.getUpperCase() == ' ')
                           && GreekLetter.getLetters()[i - 1].getLowerCase() != ' '
                           && GreekLetter.getLetters()[i - 1].getUpperCase() != ' ')))
                toolbar.add(new JLabel());
            // Only letters with a lower-case form get a button here, built at icon size 9.
            if (letter.getLowerCase() != ' ')
                toolbar.add(createItem(controller, Character.toString(letter.getLowerCase()), 
                                       "Lower Case " + letter.getName(), 9));
        }
        return toolbar;
    }
    
    
    /**
     * Create a toggle button showing the given character as its icon.
     * @return - Button (IconToolAction) with the character drawn in the system font
     */
    private IconToolAction createButton(final AppContext context, final String character, final String toolTip)
    {
       // 14 by 10 px ARGB image that becomes the button icon.
       final BufferedImage buttonImage = CompatibleImages.createArgbImage(14, 10);
       final Graphics2D graphics = (Graphics2D) buttonImage.getGraphics();
       graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
       graphics.setColor(Color.BLACK);
       // Align label centered
       final Font font = new Font(AppSettings.systemFont.value, 0, 9);
       graphics.setFont(font);
       final FontMetrics metrics = graphics.getFontMetrics(font);
       int labelLength = 0;
       // The width is summed character by character with charWidth; for a two-letter symbol whose
       // letters are 6 and 4 px wide, labelLength is 10.
       for (int j = 0; j < character.length(); ++j) labelLength += metrics.charWidth(character.charAt(j));
       // Centres the text on the image's 7 px midpoint: with labelLength 10, xLabel is 7 - 5 = 2,
       // so the text spans x 2 to 12; integer division drops the half pixel for odd widths, so a
       // width of 7 gives 7 - 3 = 4.
       final int xLabel = 7 - labelLength / 2;
       // Baseline at y 9 of the 10 px high image.
       graphics.drawString(character, xLabel, 9);
       
       // The button receives group, the same ButtonGroup that holds symbolsToggle.
       final IconToolAction button = new IconToolAction(context, new ImageIcon(buttonImage), group);
       button.setToolTipText(toolTip);
       // The click and hover listeners both receive this panel and the character, and InsertAction
       // also receives the button itself.
       button.addActionListener(new InsertAction(this, character, button));
       button.addMouseListener(new HoverListener(this, character));
       return button;
    }
    
    
    /**
     * Letterlike symbols tool bar. IconToolAction icons.
     */
    private JToolBar createLetterlikeToolbar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // The 56 items below fill 7 rows of 8.
        toolbar.setLayout(new GridLayout(7, 8));
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        toolbar.add(createSymbolItem(controller, CharacterName.ACCOUNT_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ADDRESSED_TO_THE_SUBJECT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_C, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DEGREE_CELSIUS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CENTRE_LINE_SYMBOL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CARE_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CADA_UNA, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.EULER_CONSTANT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRUPLE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DEGREE_FAHRENHEIT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_SMALL_G, 12));
        // HAMILTONIAN and LAGRANGIAN call createItem directly with their own tooltips, while the
        // Mathematical tab adds the same two characters through createSymbolItem with the
        // getCharacterName tooltip.
        toolbar.add(createItem(controller, CharacterName.HAMILTONIAN.toString(), "Script Capital H", 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BLACK_LETTER_CAPITAL_H, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_H, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PLANCK_CONSTANT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PLANCK_CONSTANT_OVER_TWO_PI, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_I, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BLACK_LETTER_CAPITAL_I, 12));
        toolbar.add(createItem(controller, CharacterName.LAGRANGIAN.toString(), "Script Capital L", 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_SMALL_L, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.L_B_BAR_SYMBOL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_N, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NUMERO_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SOUND_RECORDING_COPYRIGHT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_P, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_P, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_Q, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_R, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BLACK_LETTER_CAPITAL_R, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_R, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PRESCRIPTION_TAKE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.RESPONSE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SERVICE_MARK, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TELEPHONE_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TRADE_MARK_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.VERSICLE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_STRUCK_CAPITAL_Z, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.OUNCE_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.OHM_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INVERTED_OHM_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BLACK_LETTER_CAPITAL_Z, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TURNED_GREEK_SMALL_LETTER_IOTA, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.KELVIN_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ANGSTROM_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_B, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BLACK_LETTER_CAPITAL_C, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ESTIMATED_SYMBOL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_SMALL_E, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_E, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_F, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TURNED_CAPITAL_F, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_CAPITAL_M, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SCRIPT_SMALL_O, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INFORMATION_SOURCE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ROTATED_CAPITAL_Q, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.FACSIMILE_SIGN, 12));
        return toolbar;
    }

    
    /**
     * Mathematical symbols tool bar. IconToolAction icons.
     */
    private JToolBar createMathToolBar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // The 48 items below fill 6 rows of 8.
        toolbar.setLayout(new GridLayout(6, 8));
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        toolbar.add(createSymbolItem(controller, CharacterName.FOR_ALL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.THERE_EXISTS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SUCH_THAT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ELEMENT_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NOT_AN_ELEMENT_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CONTAINS_AS_MEMBER, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LOGICAL_AND, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LOGICAL_OR, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INTERSECTION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.UNION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SUBSET_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SUPERSET_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NOT_A_SUBSET_OF, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SUBSET_OF_OR_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SUPERSET_OF_OR_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.EMPTY_SET, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NOT_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.THEREFORE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PARTIAL_DIFFERENTIAL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NABLA, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INFINITY, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ANGLE, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INTEGRAL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.FUNCTION_SYMBOL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.SQUARE_ROOT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_PLUS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_MINUS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_TIMES, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_DIVISION_SLASH, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_DOT_OPERATOR, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CIRCLED_EQUALS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PARALLEL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PERPENDICULAR, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOT_OPERATOR, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.MIDDLE_DOT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ALEF_SYMBOL, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LAGRANGIAN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.HAMILTONIAN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PLUS_MINUS_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PROPORTIONAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.APPROXIMATELY_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ALMOST_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.NOT_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.IDENTICAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LESS_THAN_OR_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.GREATER_THAN_OR_EQUAL_TO, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.N_ARY_SUMMATION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.N_ARY_PRODUCT, 12));
        return toolbar;
    }

    
    /**
     * Punctuation mark tool bar. IconToolAction icons.
     */
    private JToolBar createPunctuationToolBar()
    {
        final JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        // With 5 fixed rows and 26 items, GridLayout uses ceil(26 / 5) = 6 columns: four full rows
        // of 6, then 2 items and 4 empty cells.
        toolbar.setLayout(new GridLayout(5, 6));
        toolbar.setBorder(new EmptyBorder(0, 5, 0, 0));
        
        toolbar.add(createSymbolItem(controller, CharacterName.DAGGER, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_DAGGER, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.BULLET, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TRIANGULAR_BULLET, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.HORIZONTAL_ELLIPSIS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PRIME, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOUBLE_PRIME, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TRIPLE_PRIME, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.REFERENCE_MARK, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.INTERROBANG, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CARET_INSERTION_POINT, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.ASTERISM, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.FRACTION_SLASH, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PILCROW_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.LOW_ASTERISK, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.CLOSE_UP, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.TWO_ASTERISKS_ALIGNED_VERTICALLY, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.EDITORIAL_CORONIS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.THREE_DOT_PUNCTUATION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.FOUR_DOT_PUNCTUATION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.FIVE_DOT_PUNCTUATION, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PER_MILLE_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.PER_TEN_THOUSAND_SIGN, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.DOTTED_CROSS, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.EN_DASH, 12));
        toolbar.add(createSymbolItem(controller, CharacterName.EM_DASH, 12));
        return toolbar;
    }
    

    // Icon items
    
    /**
     * Create a symbol button for the given character text and tool tip.
     */
    private IconComponent createItem(final AppContext context, final String name, final String iconName, final int size)
    {
        // Every icon item in the grid tabs is built here; SymbolButton receives this panel, the
        // character text, the tooltip text and the size.
        return new SymbolButton(this, context, name, iconName, size);
    }

    
    /**
     * Symbol button for arrows, punctuation marks, mathematical and letterlike symbols.
     * @param context - its tie to the rest of the called application.
     * @param item - character with its descriptive name.
     * @param iconSize - not used, the size is always 12.
     */
    private IconComponent createSymbolItem(final AppContext context, final CharacterName item, final int iconSize)
    {
        // item.toString() supplies the text of the button and getCharacterName its tooltip.
        return createItem(context, item.toString(), item.getCharacterName(), 12);
    }
    
    /**
     * Empty override of ToolDialog.refresh; calling it changes nothing.
     */
    @Override
    public final void refresh()
    {
    }

    
    /**
     * Draw the currently selected character enlarged over the tab pane.
     */
    @Override
    public final void paint(final Graphics g)
    {
        // Children are painted first, so the preview box drawn below lands on top of the tab pane.
        super.paint(g);
        
        if (selectedText != null)
        {
           Font font;
           // The preview is always 25 pt: the system font when systemFont12 can display the first
           // character, otherwise dejaVuFont derived to 25 when the Unicode font setting is
           // exactly DejaVu, otherwise a font named by that setting. Only the first character is
           // tested, and charAt(0) throws on an empty string.
           if (AppSettings.systemFont12.canDisplay(selectedText.charAt(0))) 
              font = new Font(AppSettings.systemFont.value, 0, 25); 
           else if (AppSettings.unicodeFont.value.equals("DejaVu"))
              font = AppSettings.dejaVuFont.deriveFont(Font.PLAIN, 25f);
           else font = new Font(AppSettings.unicodeFont.value, 0, 25);
           g.setFont(font);
           // The measured size of the text in this font sets both the box size and the baseline.
           final Dimension dim =
                 ServiceRegistry.textMeasurer.measure((Graphics2D)g, selectedText, font);
           final Graphics2D g2 = (Graphics2D) g;
           g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
                               RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
           // Subtracting the two screen positions gives the tab pane's offset inside this dialog:
           // tabs at screen (300, 150) and dialog at (280, 100) give (20, 50), so the box starts
           // at (25, 55). Both calls need the components to be showing on screen.
           final Point tabsLocation = tabs.getLocationOnScreen();
           final Point panelLocation = getLocationOnScreen();
           tabsLocation.x -= panelLocation.x;
           tabsLocation.y -= panelLocation.y;
           // Draw preview box with the selected character
           final Stroke s2 = g2.getStroke();
           g2.setStroke(new BasicStroke(2.0f));
           g2.setColor(Color.BLACK);
           // The box is the text size plus 10 wide and plus 12 high; for text 20 by 30 px at
           // offset (20, 50) it covers x 25 to 55 and y 55 to 97.
           g2.drawRect(tabsLocation.x + 5, tabsLocation.y + 5, 
                       dim.width + 10, dim.height + 12);
           // The white fill clears whatever the tab pane painted inside the box before the
           // character is drawn.
           g2.setColor(Color.WHITE);
           g2.fillRect(tabsLocation.x + 5, tabsLocation.y + 5, 
                       dim.width + 10, dim.height + 12);
           g2.setColor(Color.BLACK);
           // The text starts 5 px inside the left edge and its baseline is box top + 5 + text
           // height, which is y 90 in the example, 7 px above the box bottom at 97.
           g2.drawString(selectedText, tabsLocation.x + 10, tabsLocation.y + 10 + dim.height);
           g2.setStroke(s2);
        }
    }

    
    /**
     * Returns the character currently previewed by paint, or null when none is set.
     */
    protected final String getSelectedText()
    {
        return selectedText;
    }

    /**
     * Rebuild the abbreviation list, filtered by the text of the search field.
     * Entries match if their name or group starts with the search text.
     */
    public final void updateList()
    {
        // A fresh model is filled and swapped in at the end, instead of editing the current model
        // in place.
        final DefaultListModel model = new DefaultListModel();
        // The capacity is the size of both indices together, the most the unfiltered case can add.
        matches = new ArrayList(Compound.nameIndex.size() + Compound.customIndex.size());
        
        // A missing or empty search field lists every compound from both indices.
        if (searchField == null || searchField.getText().length() == 0) 
        {
            matches.addAll(Compound.nameIndex.values());
            matches.addAll(Compound.customIndex.values());
        }
        else
        {
            // Matching is a case-insensitive prefix test on name or group: the search "ph" keeps a
            // compound named "Ph" and one whose group begins "Phenyl", but not one whose name
            // merely contains "ph" further in.
            final String searchText = searchField.getText().toLowerCase();
            for (final Compound item: (Collection<Compound>)Compound.nameIndex.values())
                if (item.getName().toLowerCase().startsWith(searchText) ||
                    item.getGroup().toLowerCase().startsWith(searchText))
                    matches.add(item);
            for (final Compound item: (Collection<Compound>)Compound.customIndex.values())
                if (item.getName().toLowerCase().startsWith(searchText) ||
                    item.getGroup().toLowerCase().startsWith(searchText))
                    matches.add(item);
        }
        // Sorting uses Compound's natural ordering, so matches and the rows added below share one
        // order.
        Collections.sort(matches);
        for (final Compound match: (ArrayList<Compound>)matches)
        {
            // Each row is an HTML table with the bold name in a 40 px cell and the italic group in
            // a 360 px cell, and NOBR keeps each cell on one line.
            final StringBuilder sb = new StringBuilder("<html><table width=\"400\"><tr><td width=\"40px\"><NOBR><b>");
            sb.append(match.getName());
            sb.append("</b></NOBR></td><td width=\"360\" ALIGN=LEFT><NOBR><i>");
            sb.append(match.getGroup());
            sb.append("</i></NOBR></td></tr></table></html>");
            model.addElement(sb.toString());
        }

        // Setting a new model replaces every row and clears the list's current selection.
        list.setModel(model);
    }
    

    @Override
    public final MoleculeTransferable createCanvas()
    {
        // No canvas is supplied; callers get null.
        return null;
    }


    /**
     * Left empty; the constructor already builds every component.
     */
    @Override
    public final void build()
    {

    }


   /**
    * @param list - list to fill with the sorted custom entries (name, group and kind).
    */
    public static void fillList(final JList list)
    {
        // Rebuilds the static sortedEntries from customIndex only, whereas updateList also draws
        // on nameIndex.
        final DefaultListModel model = new DefaultListModel();
        sortedEntries = new ArrayList(Compound.customIndex.values());
        // Sorting before building rows makes row i of the given list and sortedEntries.get(i) the
        // same compound, which getEntry relies on.
        Collections.sort(sortedEntries);
        for (int i = 0; i < sortedEntries.size(); i++)
        {
           final Compound lj = (Compound) sortedEntries.get(i);
           // Three HTML columns share 220 px: bold name at 20 %, centred italic group at 70 % and
           // kind right-aligned at 10 %.
           final StringBuilder sb = new StringBuilder("<html><table width=\"220px\"><tr><td width=\"20%\"><b>");
           sb.append(lj.getName());
           sb.append("</b></td><td width=\"70%\"><i><center>");
           sb.append(lj.getGroup());
           sb.append("</i></td><td width=\"10%\" ALIGN=RIGHT>");
           sb.append(lj.getKind());
           sb.append("</td></tr></table></html>");
           model.addElement(sb.toString());
        }
        // Each call replaces sortedEntries, so only the list passed most recently lines up with
        // getEntry.
        list.setModel(model);
    }
   
   
   /**
    * Returns the compound behind the given row of the list last passed to fillList; an index
    * outside 0 to size - 1 throws IndexOutOfBoundsException.
    */
   public static Compound getEntry(final int index)
   { 
       return (Compound) sortedEntries.get(index);
   }


    /**
     * Insert the chosen character into the edited text; if nothing is edited,
     * optionally make it the text of the text tool and activate that tool.
     */
    void insertSymbol(final String text, final JToggleButton button, final boolean selectTool)
    {
        // First choice: if the editor accepts the text, symbolsToggle is selected and the call
        // ends.
        if (controller.getEditor().insertText(text))
        {
            symbolsToggle.setSelected(true);
            return;
        }
        // Second choice: an edited ArrowLine receives the text in its primary text when its edit
        // mode is 1, and in its secondary text for any other mode.
        if (controller.getEditor().getEditedShape() != null)
        {
            final ArrowLine shape = controller.getEditor().getEditedShape();
            final TextContent content;
            if (shape.getEditMode() == 1) content = shape.getPrimaryText();
            else content = shape.getSecondaryText();
            content.insert(text);
            symbolsToggle.setSelected(true);
            return;
        }
        // Last choice, only when selectTool is true: the text becomes the text tool's text, that
        // tool becomes current, the given button is selected if there is one, and the canvas
        // activates the tool. With selectTool false nothing happens at this point.
        if (selectTool)
        {
            controller.getToolSettings().getTextTool().setText(text);
            controller.getToolSettings().setTool(controller.getToolSettings().getTextTool());
            if (button != null) button.setSelected(true);
            controller.getCanvas().activateTool();
        }
    }

}
