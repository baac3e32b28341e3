/*
 * Keeps one text pane's character and paragraph styling in step with a toolbar and with a stored
 * run model. All nine attribute handlers work on the same pane. The static entry points find
 * whichever controller is active and send toolbar actions to it. syncToolbar reads the selection
 * back into the buttons, getStyle packs the pane into runs of equal FontStyle, and fromModel
 * writes such runs back onto the pane's text. bindToolbar has to run before syncToolbar, which
 * uses the panel it stores.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

public final class TextStyleController {

   /**
    * Picks the controller that the static actions change, checked in this order: the text area
    * editor's overlay, then the inline editor's style panel, then the edited arrow's start port
    * when its order is 1 and its end port otherwise. If none of these is open it returns null, and
    * each setter and toggleStyle then does nothing.
    */
   private static TextStyleController resolveTarget(AppContext editor) {
      if (editor.getEditorState().getTextAreaEditor() != null) {
         return editor.getEditorState().getTextAreaEditor().getOverlay();
      } else if (editor.getEditorState().getInlineEditor() != null) {
         return editor.getEditorState().getInlineEditor().getStylePanel();
      }
      
      if (editor.getEditorState().getEditedArrow() != null) {
    	  ArrowLine line = editor.getEditorState().getEditedArrow();
          
          if (line.getOrder() == 1) {
             return line.getStartPort();
          } else {
             return line.getEndPort();
          }
       }
      
      
      return null;
   }
   
   
   /**
    * Gives keyboard focus back to the text area's pane, or failing that to the inline editor's
    * text field. With only an arrow port, or nothing, open it does nothing.
    */
   public static void focusEditor(AppContext editor)
   {
	   if (editor.getEditorState().getTextAreaEditor() != null) {
           editor.getEditorState().getTextAreaEditor().getTextPane().requestFocusInWindow();
           editor.getEditorState().getTextAreaEditor().refreshTextArea();
           editor.getEditorState().getTextAreaEditor().refreshTextArea();
           return;
        } else if (editor.getEditorState().getInlineEditor() != null) {
           editor.getEditorState().getInlineEditor().getTextField().requestFocusInWindow();
           return;
        }
   }
   
   
   /**
    * Applies the colour to the target's current selection through its colour handler.
    */
   public static void setColor(AppContext editor, Color color)
   {
	   TextStyleController controller;
	   
	   if((controller =  resolveTarget(editor)) != null )
	   {
		   controller.color.applyToSelection(color);
	   }
   }

   
   public static void setFontFamily(AppContext editor, String family)
   {
	   TextStyleController controller;
	   
	   if((controller =  resolveTarget(editor)) != null )
	   {
           controller.fontFamily.applyToSelection(family);
		   
	   }
   }
   
   
   public static void setFontSize(AppContext editor, int size)
   {
	   TextStyleController controller;
	   
	   if((controller =  resolveTarget(editor)) != null )
	   {
           //convert the size to the zoomed scale while a label is edited inline
           if(editor.getEditorState().getInlineEditor() != null)
           {
        	   // Inline label panes hold sizes at zoomed scale. With a factor of 1.5, a requested 12
        	   // is stored as 18. syncToolbar and getStyle divide by the factor again. A text
        	   // area's pane is its shape's own and holds the sizes unzoomed.
        	   size = (int) Math.round(size * AppSettings.scale.value);
           }

           controller.fontSize.applyToSelection(Integer.valueOf(size));

		   
	   }
   }
   
   /**
    * Alignment applies to every paragraph of the target pane, not just to the selection; see
    * applyAlignment.
    */
   public static void setAlignment(AppContext editor, int align)
   {
	   TextStyleController controller;
	   
	   if((controller =  resolveTarget(editor)) != null )
	   {
		   controller.applyAlignment(align);
	   }
   }
   
	/**
	 * Flips one character style over the target's selection. type is compared by identity with the
	 * StyleConstants keys, and Bold or any key that matches none of them falls through to the bold
	 * handler.
	 */
	public static void toggleStyle(AppContext reference, Object type) {
		
		TextStyleController controller;

		if ((controller = resolveTarget(reference)) != null)
        {
               boolean b;

               AbstractTextAttribute style = controller.bold;
               
               if(type == StyleConstants.Italic)
               {
                        style = controller.italic;
               } else if(type == StyleConstants.StrikeThrough)
               {
                        style = controller.strikeThrough;
               } else if(type == StyleConstants.Subscript)
               {
                        style = controller.subscript;
               } else if(type == StyleConstants.Superscript)
               {
                        style = controller.superscript;
               } else if(type == StyleConstants.Underline)
               {
                        style = controller.underline;
               }

               int start = controller.textPane.getSelectionStart();
               int end = controller.textPane.getSelectionEnd();


              
                        // The new value is the opposite of what isRangeCompatible reports for true
                        // over the selection, and it is applied across the whole selected range at
                        // once.
                        b=!style.isRangeCompatible(true, start, end);

                        style.applyRange(b,start,end);
                        
                        // Focus goes back to whichever pane or field focusEditor picks, so typing
                        // goes on in the edited text.
                        focusEditor(reference);
                        
                        return;
                  
         }

   }
   

   /**
    * Each handler below wraps the same pane and reads or writes its attribute by document offset.
    */
   private final BoldStyleOption bold;

   private final ItalicAttribute italic;

   private final StrikeThroughToggle strikeThrough;

   private final SubscriptAction subscript;

   private final SuperscriptAttribute superscript;

   private final UnderlineAttribute underline;

   private final FontSizeStyle fontSize;

   private final FontFamilyProperty fontFamily;

   private final ColorHandler color;

   /**
    * Pane shared by all nine handlers; every offset used in this class indexes its styled
    * document.
    */
   private final JTextPane textPane;

   /**
    * Set by bindToolbar; syncToolbar uses it without a null check, so it must be bound first.
    */
   private PropertyProvider toolbarPanel;

   /**
    * May be null, in which case syncToolbar skips pushing the family and size to the edit tools.
    */
   private final AppContext context;


   /**
    * Builds the nine handlers on the given pane; no toolbar is attached until bindToolbar is
    * called.
    */
   public TextStyleController(JTextPane pane, AppContext context) {

      this.textPane = pane;

      this.context = context;

      this.bold = new BoldStyleOption(pane);

      this.italic = new ItalicAttribute(pane);

      this.strikeThrough = new StrikeThroughToggle(pane);

      this.subscript = new SubscriptAction(pane);

      this.superscript = new SuperscriptAttribute(pane);

      this.underline = new UnderlineAttribute(pane);

      this.fontSize = new FontSizeStyle(pane);

      this.fontFamily = new FontFamilyProperty(pane);

      this.color = new ColorHandler(pane);

   }

   
   /**
    * Attaches the toolbar panel and updates its state.
    * A caret listener is added only while the pane has exactly one.
    */
   public final void bindToolbar(PropertyProvider panel) {

      this.toolbarPanel = panel;

      // The panel is stored before syncToolbar runs, because syncToolbar reads it.
      this.syncToolbar();

      
      
      if (textPane.getCaretListeners().length == 1) {

         this.textPane.addCaretListener(new CaretRefreshListener(this));

      }

   }

   /**
    * removeAttributes(set) empties the pane's own input attribute set in place, leaving only the
    * alignment. With the flag false, setParagraphAttributes merges that alignment into every
    * paragraph from offset 0 to the end and keeps their other paragraph attributes.
    */
   public final void applyAlignment(int align) {

      MutableAttributeSet set = this.textPane.getInputAttributes();

      set.removeAttributes(set);

      StyleConstants.setAlignment(set, align);

      this.textPane.getStyledDocument().setParagraphAttributes(0, this.textPane.getStyledDocument().getLength(), set, false);

   }

   public final void syncToolbar() {

      int start = this.textPane.getSelectionStart();

      int end = this.textPane.getSelectionEnd();

      // With no selection, the range becomes the one character before the caret: a caret at 5
      // checks offset 4 only.
      if (start == end) {

         start = this.textPane.getCaretPosition() - 1;

         end = start + 1;

      }

      // Each flag starts true and is cleared by any character in the range that lacks the style. A
      // button is therefore selected only when the whole range has that style.
      boolean boldFont = true;

      boolean italicFont = true;

      boolean strikeThroughFont = true;

      boolean superscriptFont = true;

      boolean subscriptFont = true;

      boolean underlineFont = true;

      for (int i = start; i < end; ++i) {

         if (!this.bold.getValueAt(i)) {

            boldFont = false;

         }

         if (!this.italic.getValueAt(i)) {

            italicFont = false;

         }

         if (!this.strikeThrough.getValueAt(i)) {

            strikeThroughFont = false;

         }

         if (!this.subscript.getValueAt(i)) {

            subscriptFont = false;

         }

         if (!this.superscript.getValueAt(i)) {

            superscriptFont = false;

         }

         if (!this.underline.getValueAt(i)) {

            underlineFont = false;

         }

      }

      this.toolbarPanel.getQuaternary().setSelected(boldFont);

      this.toolbarPanel.getQuinary().setSelected(italicFont);

      this.toolbarPanel.getSeptenary().setSelected(strikeThroughFont);

      this.toolbarPanel.getOctonary().setSelected(subscriptFont);

      this.toolbarPanel.getNonary().setSelected(superscriptFont);

      this.toolbarPanel.getDenary().setSelected(underlineFont);

      // Colour is read only from the character element at start; if the element has no foreground
      // colour, black is shown.
      Color attributeColor = (Color) this.textPane.getStyledDocument().getCharacterElement(start).getAttributes().getAttribute(StyleConstants.Foreground);

      if (attributeColor == null) {

         this.toolbarPanel.getRenderer().setColor(Color.BLACK);

      } else {

         this.toolbarPanel.getRenderer().setColor(attributeColor);

      }

      int align;

      // A missing alignment counts as left. The Integer cast runs only when the attribute is
      // present, because the || short-circuits. A value outside the four handled constants selects
      // no button.
      if (this.textPane.getParagraphAttributes().getAttribute(StyleConstants.Alignment) == null || (align = (Integer) this.textPane.getParagraphAttributes().getAttribute(StyleConstants.Alignment)) == StyleConstants.ALIGN_LEFT) {

         this.toolbarPanel.getSecondary().setSelected(true);

      } else if (align == StyleConstants.ALIGN_CENTER) {

         this.toolbarPanel.getPrimary().setSelected(true);

      } else if (align == StyleConstants.ALIGN_RIGHT) {

         this.toolbarPanel.getTertiary().setSelected(true);

      } else if (align == StyleConstants.ALIGN_JUSTIFIED) {

         this.toolbarPanel.getSenary().setSelected(true);

      }

      // Family and size come from the pane's current character attributes, not from the range
      // checked above.
      if (this.context != null && this.textPane.getCharacterAttributes().getAttribute(StyleConstants.Family) != null) {

         context.getToolPanelManager().getEditTools().setFamily((String)this.textPane.getCharacterAttributes().getAttribute(StyleConstants.Family), false);

      }
      
      
      if (this.context != null && this.textPane.getCharacterAttributes().getAttribute(StyleConstants.Size) != null) {

          int fontSize = (Integer)this.textPane.getCharacterAttributes().getAttribute(StyleConstants.Size);
          
          //rescale the font size when the selected object is an invisible atom
          
          if(context.getDrawing().getSelectionInfo().secondObject != null && context.getDrawing().getSelectionInfo().secondObject instanceof DrawableAtom && ((DrawableAtom) context.getDrawing().getSelectionInfo().secondObject).isInvisible())
          {
        	  // With a scale of 2.0, a stored 24 is shown as 12.
        	  fontSize = (int) Math.round(fontSize / AppSettings.scale.value);
          }

          context.getToolPanelManager().getEditTools().setSize(fontSize, false);
       }

   }

   /**
    * Returns true only when index lies from 1 to the document length and the characters at index
    * and index - 1 agree on all nine attributes. For "ab" with only b bold, isUniform(1) gives
    * false, and so does index 0 or any index past the end.
    */
   public final boolean isUniform(int index) {

      if (index != 0 && index <= this.textPane.getStyledDocument().getLength()) {

         if (!this.bold.hasSameValue(index, index - 1)) {

            return false;

         }       

         if (!this.italic.hasSameValue(index, index - 1)) {

            return false;

         }

         if (!this.strikeThrough.hasSameValue(index, index - 1)) {

            return false;

         }    
         
         if (!this.superscript.hasSameValue(index, index - 1)) {

            return false;

         }    
         
         if (!this.subscript.hasSameValue(index, index - 1)) {

            return false;

         }               

         if (!this.underline.hasSameValue(index, index - 1)) {

            return false;

         }    
         

         if (!this.fontFamily.hasSameValue(index, index - 1)) {

            return false;

         }

         if (!this.fontSize.hasSameValue(index, index - 1)) {

            return false;

         }

         if (!this.color.hasSameValue(index, index - 1)) {

            return false;

         }

         return true;

      }

      return false;

   }

   /**
    * Replaces the selection with the string, giving it the attributes of the character just before
    * the selection. Because start - 1 is clamped to 0, an insert at the very beginning uses the
    * character at offset 0. A BadLocationException is printed, not rethrown.
    */
   public final void insert(String string) {

      int start = this.textPane.getSelectionStart();

      int end = this.textPane.getSelectionEnd();

      try {

         if (end - start != 0) {

            this.textPane.getStyledDocument().remove(start, end - start);

         }

         this.textPane.getStyledDocument().insertString(start, string, this.textPane.getStyledDocument().getCharacterElement(Math.max(0, start - 1)).getAttributes());

      } catch (BadLocationException ex) {
         ex.printStackTrace();

      }

   }

   /**
    * Packs the pane into a FormattedText. The paragraph alignment, if any, becomes the level, and
    * each line is split into runs of characters that share one FontStyle.
    */
   public final FormattedText getStyle() {

      FormattedText result = new FormattedText();

      if (this.textPane.getParagraphAttributes().getAttribute(StyleConstants.Alignment) != null) {

         result.setLevel((Integer) this.textPane.getParagraphAttributes().getAttribute(StyleConstants.Alignment));

      }

      // Every line break, including a \r\n pair, becomes one char 2, so buffer indexes line up
      // with document offsets.
      String buffer = this.textPane.getText().replaceAll("\n|\r\n?", String.valueOf((char)2));

      FontStyle currentInstance = null;

      for (int i = 0; i < this.textPane.getStyledDocument().getLength(); ++i) {

         // A break is not stored in any run and resets currentInstance, so a run never crosses a
         // line.
         if (buffer.charAt(i) != (char)2) {

            FontStyle newInstance = new FontStyle();

            newInstance.setBold(this.bold.getValueAt(i));

            newInstance.setItalic(this.italic.getValueAt(i));

            newInstance.setStrikeThrough(this.strikeThrough.getValueAt(i));

            // The subscript handler fills the superscript flag and the superscript handler fills
            // the subscript flag. fromModel pairs them the same way, so a round trip puts each
            // value back on the handler it came from.
            newInstance.setSuperscript(this.subscript.getValueAt(i));

            newInstance.setSubscript(this.superscript.getValueAt(i));

            newInstance.setUnderline(this.underline.getValueAt(i));

            newInstance.setSize((int) Math.round(this.fontSize.getValueAt(i) / AppSettings.scale.value));

            newInstance.setFamily(this.fontFamily.getValueAt(i));

            newInstance.setColor(this.color.getValueAt(i));

            // An equal style grows the current run by bumping its index, which fromModel reads as
            // the run's length. For "aab" with only b bold, the run for "aa" is bumped once and b
            // starts a new run.
            if (currentInstance != null && newInstance.equals(currentInstance)) {

               currentInstance.setIndex(currentInstance.getIndex() + 1);

            } else {

               currentInstance = newInstance;

               result.getRuns().add(newInstance);

            }

         } else {

            currentInstance = null;

         }

      }

      return result;

   }

   /**
    * Writes stored runs back onto text already in the pane. The runs carry no characters, so the
    * pane must hold the same text getStyle read; otherwise charAt can run past the end.
    */
   public final void fromModel(FormattedText model) {

      int lastPos = 0;

      this.applyAlignment(model.getLevel());

      String buffer = this.textPane.getText().replaceAll("\n|\r\n?", String.valueOf((char)2));

      for (FontStyle run : (ArrayList<FontStyle>) model.getRuns()) {

         // Skips break markers before each run, matching how getStyle left them out.
         for (; buffer.charAt(lastPos) == (char)2; lastPos++) {

                     

         }     

         
         this.bold.applyRange(run.isBold(), lastPos, lastPos + run.getIndex());
         
         this.italic.applyRange(run.isItalic(), lastPos, lastPos + run.getIndex());

         this.strikeThrough.applyRange(run.isStrikeThrough(), lastPos, lastPos + run.getIndex());

         this.subscript.applyRange(run.isSuperscript(), lastPos, lastPos + run.getIndex());

         this.superscript.applyRange(run.isSubscript(), lastPos, lastPos + run.getIndex());

         this.underline.applyRange(run.isUnderline(), lastPos, lastPos + run.getIndex());        

         // Run sizes are unzoomed, so they are multiplied back: with a scale of 2.0, a size of 12
         // is set as 24.
         this.fontSize.applyRange((int) Math.round(run.getSize() * AppSettings.scale.value), lastPos, lastPos + run.getIndex());

         this.fontFamily.applyRange(run.getFamily(), lastPos, lastPos + run.getIndex());

         this.color.applyRange(run.getColor(), lastPos, lastPos + run.getIndex());

         // The next run starts right after this one, before any break markers that are skipped
         // next.
         lastPos += run.getIndex();

      }

   }

   public final BoldStyleOption getBoldHandler() {

      return this.bold;

   }

   public final ItalicAttribute getItalicHandler() {

      return this.italic;

   }

   public final SubscriptAction getStrikeThroughHandler() {

      return this.subscript;

   }

   public final SuperscriptAttribute getSubscriptHandler() {

      return this.superscript;

   }

   /** The superscript attribute of the text, by what it holds. */
   public final SuperscriptAttribute getSuperscriptState() {
      return this.superscript;
   }

   /** The subscript attribute of the text, by what it holds. */
   public final SubscriptAction getSubscriptState() {
      return this.subscript;
   }

   public final UnderlineAttribute getSuperscriptHandler() {

      return this.underline;

   }

   public final FontSizeStyle getUnderlineHandler() {

      return this.fontSize;

   }

   public final FontFamilyProperty getFontSizeHandler() {

      return this.fontFamily;

   }

   public final ColorHandler getFontFamilyHandler() {

      return this.color;

   }

   public final JTextPane getTextPane() {

      return this.textPane;

   }

}
