/*
 * Rasterises a fixed character set into one glyph atlas image, records where each character sits,
 * and turns strings into textured-quad data for OpenGL. The static block fills the shared set with
 * printable ASCII 32–126 plus a degree sign and an angstrom sign, and it sets the column count.
 * The constructor and rebuild render the atlas from the current scene font preferences and mark it
 * dirty. upload creates the GL texture once and re-sends the image while it is dirty, and
 * layoutText maps each character of a string that has metrics to two triangles using the stored
 * values.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.media.opengl.GL;
import javax.media.opengl.GL2;
import javax.vecmath.Point3f;

public final class TextTexture {
    /**
     * Shared by all instances and filled once by the static block, which runs before any
     * constructor calls render.
     */
    private static final StringBuilder chars = new StringBuilder();
    private static int cols = 0;

    /**
     * For each character this stores {left x, baseline y, width, row, outline minX} in atlas
     * pixels. layoutText and the drawing passes read these by index.
     */
    private final HashMap<Character, float[]> glyphMetrics = new HashMap<>();
    private BufferedImage texImage;
    private int lineHeight;
    private Font font;
    /**
     * Set by render and cleared by upload, so the image is re-sent only after a rebuild.
     */
    private boolean dirty;
    /**
     * Stays -1 until upload generates a texture name, and isGenerated tests for that value.
     */
    private int glTexID = -1;

    public TextTexture() {
        rebuild();
    }

    private void render(Font font) {
        this.font = font;
        lineHeight = (int) (font.getSize() * 1.5);
        float xPos = 4, maxWidth = -1;
        {
            RecordingGraphics g = new RecordingGraphics();
            g.setFont(this.font);
            g.setStroke(new BasicStroke(1.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
            for(int i = 0; i < chars.length(); i++) {
                final char c = chars.charAt(i);
                // Characters fill the atlas row by row, cols per row, with x reset to a 4-pixel
                // margin at each row start.
                final int row = i / cols;
                if(i % cols == 0) {
                    xPos = 4;
                }
                final String string = Character.toString(c);
                final TextLayout layout = new TextLayout(string,
                        this.font, new FontRenderContext(null, false, false));
                g.reset();
                g.draw(layout.getOutline(new AffineTransform()));
                final float strWidth = g.getBounds() != null ? (float) g.getBounds().getWidth() : (this.font.getSize2D() / 3);
                final float xSpaceNeeded = xPos;
                // The baseline sits a quarter line above the bottom of its row. Example: size 12
                // gives lineHeight 18, so row 1 has its baseline at 36 − 4.5 = 31.5.
                final float ySpaceNeeded = lineHeight * (row + 1) - lineHeight * 0.25f;
                // Put metrics into hash map
                final float xOffset = g.getBounds() != null ? (float) g.getBounds().getMinX() : 0;
                glyphMetrics.put(c, new float[] { xSpaceNeeded, ySpaceNeeded, strWidth, row, xOffset });
                // Each glyph advances x by its width plus a 4-pixel gap. maxWidth keeps the widest
                // row end, including its trailing gap, to size the image.
                xPos += strWidth + 4;
                maxWidth = Math.max(xPos, maxWidth);
            }
        }

        // Create texture image
        final int width = (int) Math.ceil(maxWidth);
        // The height is lineHeight times the row count. With 97 characters and 13 columns that is
        // 8 rows, or 144 pixels at lineHeight 18.
        final int height = (int) (lineHeight * Math.ceil((float) chars.length() / (float) cols));
        // The premultiplied ABGR type stores each pixel as the bytes A, B, G, R, which upload
        // reorders.
        BufferedImage texImage = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR_PRE);
        final Graphics2D g = texImage.createGraphics();

        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setFont(this.font);
        g.setColor(Color.BLACK);
        g.setStroke(new BasicStroke(1.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
        // The first pass strokes each outline and fills it in black, shifted left by minX so that
        // the ink starts at the stored x.
        for(int i = 0; i < chars.length(); i++) {
            final char c = chars.charAt(i);
            final float[] vals = glyphMetrics.get(c);
            final String string = Character.toString(c);
            final TextLayout layout = new TextLayout(string,
                    this.font, new FontRenderContext(null, false, false));
            final AffineTransform transform = new AffineTransform();
            transform.translate(vals[0] - vals[4], vals[1]);
            g.draw(layout.getOutline(transform));
            g.drawString(string, vals[0] - vals[4], vals[1]);
        }

        // The second pass fills the same glyphs in the preference text colour on top, leaving a
        // black edge around each one.
        g.setColor(Preferences.renderTextColor.color);
        for(int i = 0; i < chars.length(); i++) {
            final char c = chars.charAt(i);
            final float[] vals = glyphMetrics.get(c);
            final String string = Character.toString(c);
            g.drawString(string, vals[0] - vals[4], vals[1]);
        }

        g.dispose();

        this.texImage = texImage;
        dirty = true;
    }

    /**
     * Font.BOLD is 1 and Font.ITALIC is 2, so both flags set give style 3, which is BOLD|ITALIC.
     */
    public void rebuild() {
        int fontStyle = Font.PLAIN;
        if(Preferences.sceneFontBold.value) {
            fontStyle++;
        }
        if(Preferences.sceneFontItalic.value) {
            fontStyle += 2;
        }

        final Font mainFont = new Font(Preferences.sceneFontFamily.value, fontStyle, Preferences.sceneFontSize.value);
        render(mainFont);
    }

    /**
     * Returns three lists: text centres, UVs and positions. Each glyph adds six copies of the
     * origin, twelve UV floats and eighteen position floats, which form two triangles.
     */
    public ArrayList layoutText(String text, Point3f origin, float depth) {
        final ArrayList renderedText = new ArrayList(3);
        final ArrayList textCenters = new ArrayList();
        final ArrayList glyphPositions2D = new ArrayList();
        final ArrayList glyphPositions3D = new ArrayList();
        renderedText.add(textCenters);
        renderedText.add(glyphPositions2D);
        renderedText.add(glyphPositions3D);

        float strWidth = 0;
        for(int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            final float[] vals = glyphMetrics.get(c);
            if(vals != null) {
                strWidth += vals[2];
            }
        }
        // Adds one unit for every gap between characters, matching the +1 step below. Example:
        // "AB" with widths 10 and 12 gives 23, so x starts at −11.5.
        strWidth += text.length() - 1;
        float currentGlyphX = -strWidth / 2;
        // y is raised by a full line before each quad and lowered again afterwards, so every glyph
        // spans −lineHeight/2 to +lineHeight/2 around the origin.
        float currentGlyphY = -lineHeight / 2.0f;
        final int texWidth = texImage.getWidth();
        final int texHeight = texImage.getHeight();
        for(int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            final float[] vals = glyphMetrics.get(c);
            // Characters without metrics add no quad but still count toward the gap term above.
            if(vals == null) {
                continue;
            }
            // u runs from the glyph's left x across its width, and v covers its row, each divided
            // by the atlas size. Example: row 2 at lineHeight 18 in a 144-pixel-high image spans v
            // 0.25 to 0.375.
            final float mappingLeft =  vals[0] / texWidth;
            final float mappingRight =  (vals[0] + vals[2]) / texWidth;
            final float mappingTop = vals[3] * lineHeight / texHeight;
            final float mappingBottom = mappingTop + lineHeight / (float) texHeight;

            for(int j = 0; j < 6; j++) {
                textCenters.add(origin.x);
                textCenters.add(origin.y);
                textCenters.add(origin.z);
            }

            final float modelWidth = vals[2];
            final float modelHeight = lineHeight;

            currentGlyphX += modelWidth;
            currentGlyphY += modelHeight;

            glyphPositions2D.add(mappingLeft);
            glyphPositions2D.add(mappingTop);
            glyphPositions2D.add(mappingRight);
            glyphPositions2D.add(mappingBottom);
            glyphPositions2D.add(mappingRight);
            glyphPositions2D.add(mappingTop);

            glyphPositions2D.add(mappingLeft);
            glyphPositions2D.add(mappingTop);
            glyphPositions2D.add(mappingLeft);
            glyphPositions2D.add(mappingBottom);
            glyphPositions2D.add(mappingRight);
            glyphPositions2D.add(mappingBottom);

            // The position order matches the UV order: the UV top pairs with the larger y and the
            // UV left pairs with x − width.
            glyphPositions3D.add(currentGlyphX - modelWidth);
            glyphPositions3D.add(currentGlyphY);
            glyphPositions3D.add(depth);
            glyphPositions3D.add(currentGlyphX);
            glyphPositions3D.add(currentGlyphY - modelHeight);
            glyphPositions3D.add(depth);
            glyphPositions3D.add(currentGlyphX);
            glyphPositions3D.add(currentGlyphY);
            glyphPositions3D.add(depth);

            glyphPositions3D.add(currentGlyphX - modelWidth);
            glyphPositions3D.add(currentGlyphY);
            glyphPositions3D.add(depth);
            glyphPositions3D.add(currentGlyphX - modelWidth);
            glyphPositions3D.add(currentGlyphY - modelHeight);
            glyphPositions3D.add(depth);
            glyphPositions3D.add(currentGlyphX);
            glyphPositions3D.add(currentGlyphY - modelHeight);
            glyphPositions3D.add(depth);

            currentGlyphX += 1;
            currentGlyphY -= modelHeight;
        }
        return renderedText;
    }

    public boolean isGenerated() {
        return glTexID != -1;
    }

    /**
     * Needs a current GL context. The texture name is generated on the first call only, and the
     * pixels are sent only when dirty.
     */
    public void upload(GL2 gl) {
        // Create the texture
        if(!isGenerated()) {
            final int[] tmp = new int[1];
            gl.glGenTextures(1, tmp, 0);
            glTexID = tmp[0];
        }
        if(dirty) {
            gl.glActiveTexture(GL.GL_TEXTURE0);
            gl.glBindTexture(GL.GL_TEXTURE_2D, glTexID);

            // Set texture parameters
            gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_CLAMP_TO_EDGE);
            gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_CLAMP_TO_EDGE);
            // Nearest filtering samples texels without interpolation, in both minification and
            // magnification.
            gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_NEAREST);
            gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_NEAREST);

            // Convert image from BufferedImage to a ByteBuffer and upload it in RGBA order
            final byte[] imgData = ((DataBufferByte) texImage.getRaster().getDataBuffer()).getData();
            final byte[] tmpData = new byte[imgData.length];
            // Reverses each 4-byte ABGR pixel into RGBA. Example: the bytes A, B, G, R become R,
            // G, B, A.
            for(int i = 0; i < imgData.length; i += 4) {
                tmpData[i] = imgData[i + 3];
                tmpData[i + 1] = imgData[i + 2];
                tmpData[i + 2] = imgData[i + 1];
                tmpData[i + 3] = imgData[i];
            }
            final ByteBuffer imgBuffer = ByteBuffer.allocateDirect(tmpData.length);
            imgBuffer.order(ByteOrder.nativeOrder());
            imgBuffer.put(tmpData, 0, tmpData.length);
            imgBuffer.rewind();

            gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA, texImage.getWidth(), texImage.getHeight(),
                    0, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, imgBuffer);

            // The texture is unbound after upload, so drawing must call bind first.
            gl.glBindTexture(GL.GL_TEXTURE_2D, 0);
            dirty = false;
        }
    }

    public void bind(GL2 gl) {
        gl.glBindTexture(GL.GL_TEXTURE_2D, glTexID);
    }

    public static void unbind(GL2 gl) {
        gl.glBindTexture(GL.GL_TEXTURE_2D, 0);
    }

    public BufferedImage getTextureImage() {
        return getImage();
    }

    public BufferedImage getImage() {
        return texImage;
    }

    public boolean isDirty() {
        return dirty;
    }

    static {
        for(int i = 32; i < 127; i++) {
            chars.append((char) i);
        }
        chars.append(CharacterName.DEGREE_SIGN.getCharacter());
        chars.append(CharacterName.ANGSTROM_SIGN.getCharacter());

        // cols is ceil(sqrt(n × 1.5)): for the 97 characters, sqrt(145.5) ≈ 12.06 rounds up to 13.
        cols = (int) Math.ceil(Math.sqrt(chars.length() * 1.5));
    }
}
