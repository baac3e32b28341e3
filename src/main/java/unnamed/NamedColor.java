/*
 * Turns a CSS-style color string into an opaque java.awt.Color and can format a color back as a
 * "#" hex string. The static table maps lowercase color keywords to hex strings, and parseRgb
 * first replaces a keyword with its hex value. It then reads either "rgb(r,g,b)" notation or
 * three- or six-digit hex into one packed 24-bit value for the Color(int) constructor. Input that
 * is null, blank or of any other length yields black rather than an error, while malformed numbers
 * throw.
 */
package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.StringTokenizer;

public final class NamedColor extends Color {

    // name = hex
    private static HashMap colorNames = new HashMap();

    static {
        // Keys are lowercase with no spaces, matching how parseRgb normalizes its input before the
        // lookup. Values all start with "#", so a resolved name always takes the hex branch, e.g.
        // "red" becomes "#ff0000" and then 0xff0000.
        colorNames.put("aliceblue", "#f0f8ff");
        colorNames.put("antiquewhite", "#faebd7");
        colorNames.put("aqua", "#00ffff");
        colorNames.put("aquamarine", "#7fffd4");
        colorNames.put("azure", "#f0ffff");
        colorNames.put("beige", "#f5f5dc");
        colorNames.put("bisque", "#ffe4c4");
        colorNames.put("black", "#000000");
        colorNames.put("blanchedalmond", "#ffebcd");
        colorNames.put("blue", "#0000ff");
        colorNames.put("blueviolet", "#8a2be2");
        colorNames.put("brown", "#a52a2a");
        colorNames.put("burlywood", "#deb887");
        colorNames.put("cadetblue", "#5f9ea0");
        colorNames.put("chartreuse", "#7fff00");
        colorNames.put("chocolate", "#d2691e");
        colorNames.put("coral", "#ff7f50");
        colorNames.put("cornflowerblue", "#6495ed");
        colorNames.put("cornsilk", "#fff8dc");
        colorNames.put("crimson", "#dc143c");
        colorNames.put("cyan", "#00ffff");
        colorNames.put("darkblue", "#00008b");
        colorNames.put("darkcyan", "#008b8b");
        colorNames.put("darkgoldenrod", "#b8860b");
        colorNames.put("darkgray", "#a9a9a9");
        colorNames.put("darkgreen", "#006400");
        colorNames.put("darkkhaki", "#bdb76b");
        colorNames.put("darkmagenta", "#8b008b");
        colorNames.put("darkolivegreen", "#556b2f");
        colorNames.put("darkorange", "#ff8c00");
        colorNames.put("darkorchid", "#9932cc");
        colorNames.put("darkred", "#8b0000");
        colorNames.put("darksalmon", "#e9967a");
        colorNames.put("darkseagreen", "#8fbc8f");
        colorNames.put("darkslateblue", "#483d8b");
        colorNames.put("darkslategray", "#2f4f4f");
        colorNames.put("darkturquoise", "#00ced1");
        colorNames.put("darkviolet", "#9400d3");
        colorNames.put("deeppink", "#ff1493");
        colorNames.put("deepskyblue", "#00bfff");
        colorNames.put("dimgray", "#696969");
        colorNames.put("dodgerblue", "#1e90ff");
        colorNames.put("firebrick", "#b22222");
        colorNames.put("floralwhite", "#fffaf0");
        colorNames.put("forestgreen", "#228b22");
        colorNames.put("fuchsia", "#ff00ff");
        colorNames.put("gainsboro", "#dcdcdc");
        colorNames.put("ghostwhite", "#f8f8ff");
        colorNames.put("gold", "#ffd700");
        colorNames.put("goldenrod", "#daa520");
        colorNames.put("gray", "#808080");
        colorNames.put("green", "#008000");
        colorNames.put("greenyellow", "#adff2f");
        colorNames.put("honeydew", "#f0fff0");
        colorNames.put("hotpink", "#ff69b4");
        colorNames.put("indianred", "#cd5c5c");
        colorNames.put("indigo", "#4b0082");
        colorNames.put("ivory", "#fffff0");
        colorNames.put("khaki", "#f0e68c");
        colorNames.put("lavender", "#e6e6fa");
        colorNames.put("lavenderblush", "#fff0f5");
        colorNames.put("lawngreen", "#7cfc00");
        colorNames.put("lemonchiffon", "#fffacd");
        colorNames.put("lightblue", "#add8e6");
        colorNames.put("lightcoral", "#f08080");
        colorNames.put("lightcyan", "#e0ffff");
        colorNames.put("lightgoldenrodyellow", "#fafad2");
        colorNames.put("lightgrey", "#d3d3d3");
        colorNames.put("lightgreen", "#90ee90");
        colorNames.put("lightpink", "#ffb6c1");
        colorNames.put("lightsalmon", "#ffa07a");
        colorNames.put("lightseagreen", "#20b2aa");
        colorNames.put("lightskyblue", "#87cefa");
        colorNames.put("lightslategray", "#778899");
        colorNames.put("lightsteelblue", "#b0c4de");
        colorNames.put("lightyellow", "#ffffe0");
        colorNames.put("lime", "#00ff00");
        colorNames.put("limegreen", "#32cd32");
        colorNames.put("linen", "#faf0e6");
        colorNames.put("magenta", "#ff00ff");
        colorNames.put("maroon", "#800000");
        colorNames.put("mediumaquamarine", "#66cdaa");
        colorNames.put("mediumblue", "#0000cd");
        colorNames.put("mediumorchid", "#ba55d3");
        colorNames.put("mediumpurple", "#9370d8");
        colorNames.put("mediumseagreen", "#3cb371");
        colorNames.put("mediumslateblue", "#7b68ee");
        colorNames.put("mediumspringgreen", "#00fa9a");
        colorNames.put("mediumturquoise", "#48d1cc");
        colorNames.put("mediumvioletred", "#c71585");
        colorNames.put("midnightblue", "#191970");
        colorNames.put("mintcream", "#f5fffa");
        colorNames.put("mistyrose", "#ffe4e1");
        colorNames.put("moccasin", "#ffe4b5");
        colorNames.put("navajowhite", "#ffdead");
        colorNames.put("navy", "#000080");
        colorNames.put("oldlace", "#fdf5e6");
        colorNames.put("olive", "#808000");
        colorNames.put("olivedrab", "#6b8e23");
        colorNames.put("orange", "#ffa500");
        colorNames.put("orangered", "#ff4500");
        colorNames.put("orchid", "#da70d6");
        colorNames.put("palegoldenrod", "#eee8aa");
        colorNames.put("palegreen", "#98fb98");
        colorNames.put("paleturquoise", "#afeeee");
        colorNames.put("palevioletred", "#d87093");
        colorNames.put("papayawhip", "#ffefd5");
        colorNames.put("peachpuff", "#ffdab9");
        colorNames.put("peru", "#cd853f");
        colorNames.put("pink", "#ffc0cb");
        colorNames.put("plum", "#dda0dd");
        colorNames.put("powderblue", "#b0e0e6");
        colorNames.put("purple", "#800080");
        colorNames.put("red", "#ff0000");
        colorNames.put("rosybrown", "#bc8f8f");
        colorNames.put("royalblue", "#4169e1");
        colorNames.put("saddlebrown", "#8b4513");
        colorNames.put("salmon", "#fa8072");
        colorNames.put("sandybrown", "#f4a460");
        colorNames.put("seagreen", "#2e8b57");
        colorNames.put("seashell", "#fff5ee");
        colorNames.put("sienna", "#a0522d");
        colorNames.put("silver", "#c0c0c0");
        colorNames.put("skyblue", "#87ceeb");
        colorNames.put("slateblue", "#6a5acd");
        colorNames.put("slategray", "#708090");
        colorNames.put("snow", "#fffafa");
        colorNames.put("springgreen", "#00ff7f");
        colorNames.put("steelblue", "#4682b4");
        colorNames.put("tan", "#d2b48c");
        colorNames.put("teal", "#008080");
        colorNames.put("thistle", "#d8bfd8");
        colorNames.put("tomato", "#ff6347");
        colorNames.put("turquoise", "#40e0d0");
        colorNames.put("violet", "#ee82ee");
        colorNames.put("wheat", "#f5deb3");
        colorNames.put("white", "#ffffff");
        colorNames.put("whitesmoke", "#f5f5f5");
        colorNames.put("yellow", "#ffff00");
        colorNames.put("yellowgreen", "#9acd32");
    }

    /**
     * Color(int) takes red from bits 16-23, green from 8-15 and blue from 0-7, with full alpha. A
     * string that parses to 0 therefore gives opaque black.
     */
    public NamedColor(final String cssHexString) {
        super(parseRgb(cssHexString));
    }

    /**
     * Returns 0 (black) for null, for strings that are empty after stripping spaces, and for hex
     * of any length other than 3 or 6. Non-numeric tokens or too few rgb components throw
     * NumberFormatException or NoSuchElementException, which propagate out of the constructor.
     */
    private static int parseRgb(final String rgbStr) {
        int rgb = 0;
        if (rgbStr != null) {
            // Only space characters are removed, so "rgb(1, 2, 3)" becomes "rgb(1,2,3)" and "Light
            // Blue" becomes "LightBlue" before the lookup; tabs and other whitespace are kept.
            String trimmedArg = rgbStr.replaceAll(" ", "");
            if (trimmedArg.length() != 0) {
                String color;
                // Lowercasing lets "AliceBlue", "#FFF" and "RGB(…)" match the lowercase keys and
                // prefixes below.
                color = trimmedArg.toLowerCase();
                // actual color name
                if (colorNames.containsKey(color)) {
                    color = (String) colorNames.get(color);
                }
                // The tokenizer splits on '(', ' ', ',' and ')', so "rgb(255,128,0)" yields "rgb",
                // "255", "128", "0". The first token is skipped, and any fourth number, as in
                // "rgba(…)", is never read.
                if (color.startsWith("rgb")) {
                    StringTokenizer st = new StringTokenizer(color, "( ,)");
                    st.nextToken();
                    int red = Integer.parseInt(st.nextToken());
                    int green = Integer.parseInt(st.nextToken());
                    int blue = Integer.parseInt(st.nextToken());
                    // No range check is made: 255,128,0 packs to 0xFF8000 = 16744448, and a
                    // component above 255 carries into the next higher channel's bits.
                    rgb = (red << 16) + (green << 8) + blue;
                } else {
                    // The leading '#' is optional, so "ff0000" and "#ff0000" parse the same.
                    if (color.startsWith("#")) {
                        color = color.substring(1);
                    }
                    // Three-digit shorthand doubles each digit, e.g. "f0c" becomes "ff00cc" and so
                    // 0xFF00CC.
                    if (color.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(color.charAt(0));
                        sb.append(color.charAt(0));
                        sb.append(color.charAt(1));
                        sb.append(color.charAt(1));
                        sb.append(color.charAt(2));
                        sb.append(color.charAt(2));
                        color = sb.toString();
                    }
                    // Only exactly six digits are parsed; a six-character string with non-hex
                    // characters throws NumberFormatException.
                    if (color.length() == 6) {
                        rgb = Integer.parseInt(color, 16);
                    }
                }
            }
        }
        return rgb;
    }

    /**
     * Only red, green and blue are copied, so any alpha in the source color is dropped and the
     * result is opaque.
     */
    public NamedColor(Color color) {
        super(color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * Builds "#" followed by the red, green and blue channels in that order, each formatted by
     * ByteUtils.intToHexString with argument 1.
     */
    public final String toHex() {
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(ByteUtils.intToHexString(getRed(), 1));
        sb.append(ByteUtils.intToHexString(getGreen(), 1));
        sb.append(ByteUtils.intToHexString(getBlue(), 1));
        return sb.toString();
    }
}
