package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/** Symbol in the SymbolsPanel. */
final class SymbolButton extends IconComponent {
  /** The text shown on the button. */
  private String label;
  // The font size of the button.
  private final int fontSize;

  UnicodeDialog callback;

  final SymbolsPanel editor;

  /**
   * Creates a button for inserting unicode symbols.
   *
   * @param  context   container of this UI component
   * @param  label     the text to insert
   * @param  tip       the text of the tooltip
   * @param  fontSize  size to display this label with
   */

  public SymbolButton(final SymbolsPanel panel, final AppContext context, final String label,
                      final String tip, final int fontSize, final UnicodeDialog callback) {
    this(panel, context, label, tip, fontSize);
    this.callback = callback;
  }

  public SymbolButton(final SymbolsPanel panel, final AppContext context, final String label,
                      final String tip, final int fontSize) {
    super(context, null);
    this.editor = panel;
    setActive(false);
    if (tip != null) {
      setToolTipText(tip);
    }
    this.fontSize = fontSize;
    this.label = label;
    renderLabel();
    addActionListener(new TextSubmitListener(this));
    addMouseListener(new MouseHoverListener(this));
  }

  /**
   * Draws the label centred on a 15x15 icon, reducing the font size until both the text width and
   * the line height fit within 15 pixels.
   */
  private void renderLabel() {
    int          maxSize = fontSize;
    BufferedImage labelIcon = CompatibleImages.createArgbImage(15, 15);
    Graphics2D text   = (Graphics2D) labelIcon.getGraphics();
    text.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    text.setColor(Color.BLACK);
    Font    font     = null;
    // Only the first character decides the font; label must not be empty.
    if (AppSettings.systemFont12.canDisplay(label.charAt(0))) {
      font = new Font(AppSettings.systemFont.value, Font.PLAIN, maxSize);
    } else if (AppSettings.unicodeFont.value.equals("DejaVu")) {
      // DejaVu font only used if it is selected and the system default font can not display the character:
      font = AppSettings.dejaVuFont.deriveFont(Font.PLAIN, maxSize);
    } else {
      font = new Font(AppSettings.unicodeFont.value, Font.PLAIN, maxSize);
    }
    text.setFont(font);
    FontMetrics metrics = text.getFontMetrics(font);
    // Scale the text to fit nicely within the label area:
    int width = 0;
    for (int c = 0; c < label.length(); c++) {
      width += metrics.charWidth(label.charAt(c));
    }
    while ((width > 15)
           || (metrics.getHeight() > 15)) {
      // maxSize-- passes the current size and then decrements it, so the first pass only
      // re-applies the same size before shrinking starts.
      font = font.deriveFont((float) maxSize--);
      text.setFont(font);
      metrics = text.getFontMetrics(font);
      width   = 0;
      for (int c = 0; c < label.length(); c++) {
        width += metrics.charWidth(label.charAt(c));
      }
    }
    // Centres the text on point (7,7): x is shifted by half the width, and the baseline by half of
    // ascent minus descent.
    text.drawString(label, 7 - (width / 2),
                    +7 + ((metrics.getAscent() - metrics.getDescent()) / 2));
    setIcon(new ImageIcon(labelIcon));
  }

  /**
   * Set the text to display on the button.
   *
   * @param  newLabel  the button's text
   */
  public final void setSymbol(final String newLabel) {
    label = newLabel;
    renderLabel();
  }

  /** The text the button inserts, under the name its listener reads (the button has no text). */
  @Override
  public final String getLabel() {
    return label;
  }
}
