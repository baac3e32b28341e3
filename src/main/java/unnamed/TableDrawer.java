package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Draws columns of text using <code>Graphics2D.drawString</code>.
 */
final class TableDrawer
{
   // Each array is indexed by column first and by row second
   private final String[][] texts;
   private final int[][] fontStyles;
   private final int[][] alignments;

   /**
    * Creates a new <code>TableDrawer</code>.
    * 
    */
   public TableDrawer(String[][] texts, int[][] fontStyles, int[][] alignments)
   {
      this.texts = texts;
      this.fontStyles = fontStyles;
      this.alignments = alignments;
   }

   /**
    * Draws a set of columns using a provided <code>Graphics2D</code> object.
    * 
    * @param g2d the previously-configured <code>Graphics2D</code> object
    * @param xPos the minimum X-Value of the area in which content will be drawn
    * (pass in maxX if you want to draw the columns from right to left)
    * @param yPos the minimum Y-Value of the area in which content will be drawn
    * @param leftToRight whether this drawing pass is for the left or the right
    * side
    * @param color the color to use when drawing the text
    * @param font the font to use when drawing the text
    */
   public final void drawRows(Graphics2D g2d, float xPos, float yPos,
         boolean leftToRight, Color color, Font font)
   {
      if (color != null)
      {
         g2d.setColor(color);

         // Each column moves the cursor by its widest cell plus a 10 px gap. Right-to-left draws
         // the columns in reverse order, starting from the right edge.
         if (leftToRight)
         {
            for (int ind = 0; ind < texts.length; ind++)
               xPos += drawRow(g2d, texts[ind], fontStyles[ind],
                     alignments[ind],
                     xPos, yPos, leftToRight, font) + 10;
         }
         else
         {
            for (int ind = texts.length - 1; ind >= 0; ind--)
               xPos -= drawRow(g2d, texts[ind], fontStyles[ind],
                     alignments[ind],
                     xPos, yPos, leftToRight, font) + 10;
         }
      }
   }

   /**
    * Used internally for all drawing.
    * 
    * @param g2d the previously-configured <code>Graphics2D</code> object that
    * you want to draw to
    * @param column the cells of the column to draw
    * @param cellFontStyles the font styles of the column cells
    * @param columnAlignments the alignments of the column cells
    * @param xPos the minimum X-Value of the area in which content will be drawn
    * (pass in maxX if you want to draw the columns from right to left)
    * @param yPos the minimum Y-Value of the area in which content will be drawn
    * @param leftToRight whether this drawing pass is for the left or the right
    * side
    * @param origFont the font being used to draw the cell text
    * @return the width of the widest cell
    */
   private static int drawRow(Graphics2D g2d, String[] column,
         int[] cellFontStyles, int[] columnAlignments, float xPos, float yPos,
         boolean leftToRight, Font origFont)
   {
      // The column is as wide as its widest cell
      int maxWidth = 0;
      int lineHeight = 0;

      // Null cells are skipped for measuring and drawing and take no vertical space, so the rows
      // below move up.
      int[] cellWidths = new int[column.length];
      for (int ind = 0; ind < column.length; ind++)
      {
         if (column[ind] != null)
         {
            Dimension textDime = ServiceRegistry.textMeasurer.measure(g2d, column[ind], g2d
                  .getFont());
            cellWidths[ind] = textDime.width;
            // The line height is taken from the first non-null cell, so every row in the column
            // uses it.
            if (lineHeight == 0)
               lineHeight = textDime.height;

            maxWidth = Math.max(maxWidth, textDime.width);
         }
      }

      // Alignment values: 0 left, 1 centered, 2 right
      if (leftToRight)
      {
         for (int ind = 0; ind < column.length; ind++)
         {
            if (column[ind] != null)
            {
               // There is a 5 px inset from the column edge.
               float xWritePos = xPos + 5;
               if (columnAlignments[ind] == 1)
                  xWritePos += maxWidth / 2 - cellWidths[ind] / 2;
               else if (columnAlignments[ind] == 2)
                  xWritePos += maxWidth - cellWidths[ind];
               g2d.setFont(new Font(origFont.getFamily(), cellFontStyles[ind],
                     origFont.getSize()));
               // drawString positions text by its baseline, so a full line height is added to
               // place the text below yPos.
               g2d.drawString(column[ind], xWritePos, yPos + lineHeight);
               yPos += lineHeight;
            }
         }
      }
      else
      {
         for (int ind = 0; ind < column.length; ind++)
         {
            if (column[ind] != null)
            {
               // In this direction xPos is the right edge of the column, and each offset is
               // subtracted from it.
               float xWritePos = xPos - 5;
               if (columnAlignments[ind] == 1)
                  xWritePos -= maxWidth / 2 + cellWidths[ind] / 2;
               else if (columnAlignments[ind] == 2)
                  xWritePos -= cellWidths[ind];
               else if (columnAlignments[ind] == 0)
                  xWritePos -= maxWidth;
               g2d.setFont(new Font(origFont.getFamily(), cellFontStyles[ind],
                     origFont.getSize()));
               g2d.drawString(column[ind], xWritePos, yPos + lineHeight);
               yPos += lineHeight;
            }
         }
      }

      return maxWidth;
   }
}
