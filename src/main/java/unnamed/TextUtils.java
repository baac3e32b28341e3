package unnamed;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.StyleSheet;
import com.lowagie.text.rtf.RtfWriter2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;

/** Text-related utility methods. */
public final class TextUtils
{
    private static final HashMap ROMAN_NUMERALS;

    /** Common format: 0 */
    public final DecimalFormat integerFormat = new DecimalFormat("0");

    /** Two decimals, used for measured angles. */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /** Common format: 0.0 */
    public final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");

    /** Common format: 0.00 */
    public final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    /** Common format: 0.000 */
    public final DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");

    /** Common format: 0.0000 */
    public final DecimalFormat fourDecimalFormat = new DecimalFormat("0.0000");
    
    /** Common format: 0.0000E0 */
    public final DecimalFormat scientificFormat = new DecimalFormat("0.0000E0");

    /** Common format: 0.00000 */
    public final DecimalFormat fiveDecimalFormat = new DecimalFormat("0.00000");

    /** Common format: 0.000000 */
    public final DecimalFormat sixDecimalFormat = new DecimalFormat("0.000000");

    /** Two decimals, for thermodynamic estimates and percentages. */
    public final DecimalFormat standardFormat = twoDecimalFormat;

    /** Four decimals, for masses and topological indexes. */
    public final DecimalFormat preciseFormat = fourDecimalFormat;

    /** Two decimals, for the measurements shown on the canvas. */
    public final DecimalFormat defaultFormat = twoDecimalFormat;

    /** One decimal, for angles in degrees. */
    public final DecimalFormat angleFormat = oneDecimalFormat;

    /** Whole pixels. */
    public final DecimalFormat pixelFormat = integerFormat;

    /** Four decimals, for coordinates written to files. */
    public final DecimalFormat coordinateFormat = fourDecimalFormat;

    /** Two decimals, for descriptors such as TPSA and logP. */
    public final DecimalFormat descriptorFormat = twoDecimalFormat;

    /** Scientific notation, for viscosities. */
    public final DecimalFormat viscosityFormat = scientificFormat;

    /** Two decimals, for general values. */
    public final DecimalFormat formatter = twoDecimalFormat;

    /** Two decimals, for spectrum axis values. */
    public final DecimalFormat decimal = twoDecimalFormat;

    /** Two decimals, for values shown in dialogs and labels. */
    public final DecimalFormat numberFormat = twoDecimalFormat;

    /** One to five decimals, as the elemental analysis precision is chosen. */
    public final DecimalFormat decimals1 = oneDecimalFormat, decimals2 = twoDecimalFormat, decimals3 = threeDecimalFormat,
            decimals4 = fourDecimalFormat, decimals5 = fiveDecimalFormat;

    /** Zero to five decimals, as the calculation resolution setting is chosen. */
    public final DecimalFormat resolution0Format = integerFormat, resolution1Format = oneDecimalFormat, resolution2Format = twoDecimalFormat,
            resolution3Format = threeDecimalFormat, resolution4Format = fourDecimalFormat, resolution5Format = fiveDecimalFormat;

    /** Scientific notation, for values too small for fixed decimals. */
    public final DecimalFormat smallValueFormat = scientificFormat;

    /**
     * The map size of 13 matches the thirteen value/symbol pairs, and toRoman looks up exactly
     * these keys.
     */
    static
    {
        ROMAN_NUMERALS = new HashMap(13);

        ROMAN_NUMERALS.put(1000, "M");
        ROMAN_NUMERALS.put(900, "CM");
        ROMAN_NUMERALS.put(500, "D");
        ROMAN_NUMERALS.put(400, "CD");
        ROMAN_NUMERALS.put(100, "C");
        ROMAN_NUMERALS.put(90, "XC");
        ROMAN_NUMERALS.put(50, "L");
        ROMAN_NUMERALS.put(40, "XL");
        ROMAN_NUMERALS.put(10, "X");
        ROMAN_NUMERALS.put(9, "IX");
        ROMAN_NUMERALS.put(5, "V");
        ROMAN_NUMERALS.put(4, "IV");
        ROMAN_NUMERALS.put(1, "I");
    }

    /** Formats a number with at most three decimal places. Trailing zeros
        are dropped by choosing one of the formats 0, 0.0, 0.00 or 0.000. */

    public final String format(double value)
    {
        // Formatting to three places first shows how many trailing zeros there are; for example,
        // 2.500 ends in "00", so the value is reformatted as 2.5.
        String result = threeDecimalFormat.format(value);

        // Three zeros means the value rounds to a whole number at three places, so no decimal
        // point is needed.
        if(result.endsWith("000"))
        {
            return integerFormat.format(value);
        }
        else if(result.endsWith("00"))
        {
            return oneDecimalFormat.format(value);
        }
        else if(result.charAt(result.length() - 1) == '0')
        {
            return twoDecimalFormat.format(value);
        }

        return result;
    }

    /** Cleans the specified HTML string by replacing special entities such
        as &amp;nbsp; with their character equivalents, and by removing all
        HTML elements and extra spaces. */

    public static String cleanHtml(String stored)
    {
        // First remove all line breaks and elements.

        stored = stored.replaceAll("\n|\r\n?", "");
        // Whitespace between adjacent tags is dropped before the tags are removed, so it does not
        // turn into stray spaces.
        stored = stored.replaceAll(">\\s*<", "><");
        // Removes every tag with its attributes, leaving only the text content.
        stored = stored.replaceAll("\\<[^>]*>", "");

        // Then also get rid of all extra spaces.

        stored = stored.replaceAll(" +", " ");
        stored = stored.trim();

        // Entity decoding only runs when an ampersand is present, so plain text skips it.
        if(stored.contains("&"))
        {
            stored = GreekLetter.decodeEntities(stored);
        }

        return stored;
    }

    /** Converts HTML to RTF. */

    public static String htmlToRtf(String html)
    {
        try
        {
            Document document = new Document();
            StringReader stringReader = new StringReader(html);
            BufferedReader reader = new BufferedReader(stringReader);
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(byteOutputStream);

            // The RTF writer must be attached before the document is opened, or the added elements
            // are not written.
            RtfWriter2.getInstance(document, out);
            document.open();

            StyleSheet stylesheet = new StyleSheet();

            stylesheet.loadTagStyle("body", "font", "Bitstream Vera Sans");

            ArrayList htmlElements = HTMLWorker.parseToList(reader, stylesheet);

            for(int i = 0; i < htmlElements.size(); i++)
            {
                document.add((Element)htmlElements.get(i));
            }

            // The streams are closed before document.close(), and the result is read from the byte
            // buffer after that; neither close call empties the buffer.
            reader.close();
            stringReader.close();
            out.close();
            byteOutputStream.close();

            document.close();

            // The bytes are decoded with the platform default charset.
            return byteOutputStream.toString();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(DocumentException e)
        {
            e.printStackTrace();
        }

        // An empty string is returned for both IO and document failures, so a caller cannot tell a
        // failure from empty input.
        return "";
    }

    /** Gets an appropriate decimal format object for the given number of
        places. For numPlaces over 6, the number of decimal places is included
        literally. */

    public final DecimalFormat getFormat(int numPlaces)
    {
        switch(numPlaces)
        {
            case 0:
                return integerFormat;
            case 1:
                return oneDecimalFormat;
            case 2:
                return twoDecimalFormat;
            case 3:
                return threeDecimalFormat;
            case 4:
                return fourDecimalFormat;
            case 5:
                return fiveDecimalFormat;
            case 6:
                return sixDecimalFormat;
            // Past six places a new format is built on each call, for example "0.0000000" for
            // seven; a negative count falls here too and yields "0.".
            default:

                StringBuilder builder = new StringBuilder("0.");

                for(int i = 0; i < numPlaces; i++)
                {
                    builder.append('0');
                }

                return new DecimalFormat(builder.toString());
        }
    }

    /** Replaces every newline in the specified string with the given
        replacement string. */

    public static String replaceNewlines(final String DATA,
        final String REPLACEMENT)
    {
        // Matches LF, CRLF or a lone CR, so each kind of line break is replaced once.
        return DATA.replaceAll("\n|\r\n?", REPLACEMENT);
    }

    /** Formats the current date with the given pattern. */

    public static String formatDate(String pattern)
    {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date());
    }

    /** Splits the first sixteen characters into four upper-case groups
        separated by hyphens. */

    public static String formatUuid(String uuid)
    {
        // The input needs at least sixteen characters or substring throws; anything after the
        // sixteenth is ignored.
        final String PART_1 = uuid.substring(0, 4).toUpperCase();
        final String PART_2 = uuid.substring(4, 8).toUpperCase();
        final String PART_3 = uuid.substring(8, 12).toUpperCase();
        final String PART_4 = uuid.substring(12, 16).toUpperCase();

        return PART_1 + "-" + PART_2 + "-" + PART_3 + "-" + PART_4;
    }

    /** Converts a number to a Roman numeral. */

    public static String toRoman(int number)
    {
        // The largest value is pushed last so it is peeked first; greedy subtraction then gives,
        // for example, 1994 = M CM XC IV.
        Stack<Integer> values = new Stack<Integer>();

        values.push(1);
        values.push(4);
        values.push(5);
        values.push(9);
        values.push(10);
        values.push(40);
        values.push(50);
        values.push(90);
        values.push(100);
        values.push(400);
        values.push(500);
        values.push(900);
        values.push(1000);

        StringBuilder roman = new StringBuilder();

        // A value is reused until the remainder drops below it, and only then popped. Zero or
        // negative input gives an empty string.
        while(!values.isEmpty())
        {
            int value = values.peek();

            if(number < value)
            {
                values.pop();
            }
            else
            {
                number -= value;
                roman.append(ROMAN_NUMERALS.get(value));
            }
        }

        return roman.toString();
    }

    /**
     * Both constructors are non-public, so only package code can create an instance, which gives
     * access to the instance formats.
     */
    private TextUtils(byte b)
    {
    }

    TextUtils()
    {
        this((byte)0);
    }
}
