package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

/**
 * Encodes spectrum points as text tables in the (X++(Y..Y)) and (XY..XY) forms and
 * parses such tables back into points
 */
public final class TextCodec
{
	private DecimalFormat decimalFormat;
	private float minSpacing;
	private float yScale;
	private String formatPattern;
	private float spacing;
	private float xScale;
	private float xDivisor;
	private float yOffset;
	private float xOffset;
	private boolean scaled;
	private boolean compressed;
	private Pair span;
	
	private String[] lines;
	private int pointCount;
	private EncodingFormat numberFormat;
	private final ArrayList points;
	private int lineWidth;
	
	private static HashMap groupAValues;
	private static HashMap groupACodes;
	private static HashMap groupBValues;
	private static HashMap groupBCodes;
	private static HashMap repeatCounts;
	private static HashMap repeatCodes;
	
	/**
	 * Class constructor
	 */
	public TextCodec()
	{
		this.points = new ArrayList();
		this.reset();
	}
	
	/**
	 * Generates a textual serialization for the given spectrum plot
	 *
	 * @param data Plot to encode
	 */
	public final String render(SpectrumPlot data)
	{
		StringBuilder output = new StringBuilder();
		
		// Shovel data
		if (data.isContinuous())
			this.appendXYDeltas(output, data.getDataPoints());
		else this.appendXYPairs(output, data.getDataPoints());
		
		// Strip trailing newline
		if (output.charAt(output.length() - 1) == '\n')
			output.delete(output.length() - 1, output.length());
		
		// Return the encoded result
		return output.toString();
	}

	/**
	 * Generates an X-Y pair listing
	 *
	 * @param output Output buffer
	 * @param dataPoints Points to encode
	 */
	private void appendXYPairs(StringBuilder output, ArrayList dataPoints)
	{
		// Add the code
		output.append(' ').append("(XY..XY)").append('\n');
		
		// Encode each data point
		StringBuilder line = new StringBuilder();
		for (Iterator dataPoint = dataPoints.iterator(); dataPoint.hasNext();)
		{
			// Pop the coordinates
			Point2f coords = (Point2f)dataPoint.next();
			
			// Encode the coordinates
			String encoded_point = new StringBuilder(String.valueOf(coords.x)).append(", ").append(coords.y).toString();
			
			// Wrap lines
			if (((line.length() + encoded_point.length()) + 1) > this.lineWidth)
			{
				// Append the line to the buffer and reset
				output.append(line.toString()).append('\n');
				line.delete(0, output.length());
				line.append(encoded_point);
			}
			else
			{
				// Append encoded peak
				if (line.length() > 0)
					line.append(' ');
				line.append(encoded_point);
			}
		}
		
		// Flush
		if (line.length() > 0)
			output.append(line.toString());
	}
	
	/**
	 * Generates an encoding combining X values and packed Y values
	 *
	 * @param output Output buffer
	 * @param dataPoints Points to encode
	 */
	private void appendXYDeltas(StringBuilder output, ArrayList dataPoints)
	{
		// Add the code
		output.append(' ').append("(X++(Y..Y))").append('\n');
		
		// Encode each data point
		StringBuilder line = new StringBuilder();
		// Y values are scaled to integers; the first DIF token is a difference from 0, so it
		// equals the first scaled Y.
		int lastY = 0, count = 1;
		float lastX = Float.NEGATIVE_INFINITY;
		String lastcode = null;
		boolean break_waste_line = false, hadFlowBreak = false;
		// The nominal step is taken from the second and third points, so at least three points are
		// required; a gap above five steps starts a new line.
		float delta = ((Point2f)dataPoints.get(2)).x - ((Point2f)dataPoints.get(1)).x;
		for (Iterator dataPoint = dataPoints.iterator(); dataPoint.hasNext();)
		{
			// Pop the coordinates
			Point2f coords = (Point2f)dataPoint.next();
			
			// Check for a flow break
			if ((lastX != Float.NEGATIVE_INFINITY) && Math.abs(coords.x - lastX) > Math.abs(delta * 5.0f))
			{
				// Repeat count
				if (count > 1)
				{
					// A pending repeat count must be written before the line is flushed, or it
					// would attach to the next line's first value.
					line.append(this.encodeInt(count, null));
					count = 1;
				}

				// Append the line to the buffer and reset
				output.append(line.toString()).append('\n');
				line.delete(0, output.length());
				// Clearing the last code keeps compression from counting a value across the break.
				lastcode = null;
				break_waste_line = true;
				hadFlowBreak = true;
			}
			
			// Keep track of the x coordinate
			lastX = coords.x;
			
			// Scale the y coordinate
			int currentY = Math.round(coords.y / this.yScale);
			String encoded_y;
			// In DIF mode each Y is written as its difference from the previous scaled Y; other
			// formats write the absolute value.
			if (this.numberFormat == EncodingFormat.DIF)
				encoded_y = this.encodeInt(currentY - lastY, EncodingFormat.DIF);
			else encoded_y = this.encodeInt(currentY, this.numberFormat);
			
			// Compressing?
			if (this.compressed && encoded_y.equals(lastcode))
				count++;
			else
			{
				// Repeat logic
				if (count > 1)
				{
					// The pending repeat must come before the new value, because a repeat token
					// applies to the code in front of it.
					line.append(this.encodeInt(count, null));
					count = 1;
				}
				
				// Wrap lines
				if ((line.length() + encoded_y.length()) > this.lineWidth)
				{
					// Append the line to the buffer and reset
					output.append(line.toString()).append('\n');
					line.delete(0, output.length());
					// Every wrapped line restarts with its own X value, so a reader can find its
					// position without earlier lines.
					line.append(decimalFormat.format(coords.x / this.xScale));
					if (this.numberFormat == EncodingFormat.DIF)
						line.append(this.encodeInt(lastY, EncodingFormat.SQZ));
					line.append(encoded_y);
				}
				else
				{
					// Append encoded peak
					if (line.length() == 0)
					{
						// A line that starts after a flow break is marked with a leading '|'.
						if (break_waste_line)
							line.append('|');
						line.append(decimalFormat.format(coords.x / this.xScale));
						
						// The first value on a DIF line is absolute (SQZ), not a difference; the
						// difference token is not written there, so it is not the code a repeat
						// would follow.
						if (this.numberFormat == EncodingFormat.DIF)
							line.append(encoded_y = this.encodeInt(currentY, EncodingFormat.SQZ));
						else
						{
							// AFFN numbers carry no leading code letter, so a space separates them
							// from the X value.
							if (this.numberFormat == EncodingFormat.AFFN)
								line.append(' ');
							line.append(encoded_y);
						}
					}
					else
						line.append(encoded_y);
				}
				
				// Remember the last code for compression
				lastcode = encoded_y;
			}
			
			// Update baseline
			lastY = currentY;
		}
		
		// Flush any pending repeat count
		if (count > 1)
			line.append(this.encodeInt(count, null));
		
		if (line.length() > 0)
			output.append(line.toString());
		
		// The checkpoint line is written only for DIF output that has no repeat pending and no
		// flow break; it repeats the last point as an absolute SQZ value.
		if ((this.numberFormat == EncodingFormat.DIF) && (count == 1) && !hadFlowBreak)
		{
			// Repeat the last point as a checkpoint line
			Point2f coords = (Point2f)dataPoints.get(dataPoints.size() - 1);
			
			// Append
			output.append('\n');
			output.append(this.decimalFormat.format(coords.x / this.xScale));
			output.append(this.encodeInt(Math.round(coords.y / this.yScale), EncodingFormat.SQZ));
			output.append("   $$ checkpoint");
		}
	}

	/**
	 * Encodes and returns the given integer in the requested text format; a null format
	 * produces a repeat count code
	 *
	 * @param input int | The value to encode
	 * @param type EncodingFormat | Integer encoding format
	 */
	private String encodeInt(int input, EncodingFormat type)
	{
		// Encoded buffer
		StringBuilder encoded = new StringBuilder();
		
		// AFFN?
		if (type == EncodingFormat.AFFN)
		{
			ArrayList list = new ArrayList(1);
			list.add(input);
			try
			{
				encoded.append(TextFormatter.format(list, this.formatPattern));
			}
			catch (ParseException error)
			{
				error.printStackTrace();
			}
			catch (IOException error)
			{
				error.printStackTrace();
			}
		}
		else
		{
			// Get as a string
			String rep = Integer.toString(input);
			
			// Check the sign
			boolean neg = false;
			if (input < 0)
				neg = true;
			
			// Split off the leading digit (with its sign)
			String first = null, rest = null;
			if (neg)
			{
				// The sign stays with the first digit, so the code maps hold keys "-1" to "-9";
				// for -37, first is "-3" and rest is "7".
				first = rep.substring(0, 2);
				rest = rep.substring(2);
			}
			else
			{
				first = rep.substring(0, 1);
				rest = rep.substring(1);
			}
			
			// Repeat count?
			if (type == null)
				encoded.append(TextCodec.repeatCodes.get(first)).append(rest);
			else
			{
				switch (type)
				{
					// SQZ
					case SQZ:
						encoded.append(TextCodec.groupACodes.get(first)).append(rest);
						break;
						
					// PAC
					case PAC:
						// PAC puts a space before non-negative numbers and uses the '-' sign
						// itself as the delimiter for negative ones.
						if (!neg)
							encoded.append(' ');
						encoded.append(first).append(rest);
						break;
						
					// DIF
					case DIF:
						encoded.append(TextCodec.groupBCodes.get(first)).append(rest);
						break;
						
					default:
						break;
				}
			}
		}
		
		// Return
		return encoded.toString();
	}
	
	/**
	 * Reverse parsing
	 */
	public final void parseLines()
	{
		// Detect format
		if (this.lines[0].contains("(X++(Y..Y))"))
		{
			// Last value code, reused by repeat counts
			String code = null;
			// Records whether the last value token was a DIF difference; on a new line an SQZ
			// value that follows one is the duplicated Y value and is not stored again.
			boolean prev_was_b = false;
			
			// Generate the x increment
			float xOffset = ((this.yOffset - this.xOffset) / (this.pointCount - 1));
			if (this.minSpacing != -1)
			{
				// Check for the flow break character
				for (String candidate : this.lines)
					if ((candidate.length() > 0) && (candidate.charAt(0) == '|'))
					{
						// If any line begins with a flow break, the fixed minimum spacing replaces
						// the computed spacing for every line.
						xOffset = this.minSpacing;
						break;
					}
			}
			
			// Accrete
			StringBuilder rep = new StringBuilder();
			float last = 0.0f;
			for (int i = 1; i < this.lines.length; i++)
			{
				// Line
				String working_rep = this.lines[i].replaceAll("\\?", "").trim();
				
				// Deserialize
				if (working_rep.length() > 0)
					try
					{
						// Reset buffer
						rep.delete(0, rep.length());
						StringReader reader = new StringReader(working_rep);
						
						// Check the flow break flag
						char cursor = (char)reader.read();
						boolean flow_break = false;
						if (cursor == '|')
						{
							flow_break = true;
							cursor = (char)reader.read();
						}
						
						// Get an x coordinate
						while (!isEncodingChar(cursor) || (rep.length() == 0))
						{
							rep.append(cursor);
							cursor = (char)reader.read();
						}
						float x = Float.parseFloat(rep.toString()) * this.xScale - xOffset;
						rep.delete(0, rep.length());
						
						// Deserialize
						if ((cursor != '+') && (cursor != ' '))
							rep.append(cursor);
						// read() returns -1 at end of input, which the char cast makes 0xFFFF;
						// casting to short turns it back into -1.
						while ((short)cursor != -1)
						{
							cursor = (char)reader.read();
							if ((!isEncodingChar(cursor)) && ((short)cursor != -1))
								rep.append(cursor);
							else
							{
								// Y-value encountered
								if ((rep.length() > 0))
								{
									// Pop the token
									String token = rep.toString();
									rep.delete(0, rep.length());
									
									// Repetitions?
									if (TextCodec.repeatCounts.containsKey(token.charAt(0)))
									{
										// Repeat the last value code that number of times
										String number = Integer.toString(((Integer)TextCodec.repeatCounts.get(token.charAt(0))).intValue());
										// The repeat token counts the value as it first appeared,
										// so one is taken off; "T" means 2 occurrences, giving 1
										// more point.
										int count = Integer.parseInt(new StringBuilder(String.valueOf(number)).append(token.substring(1)).toString()) - 1;
										if (this.pointCount > 0)
											count = Math.min(count, this.pointCount - this.points.size());
										for (int j = 0; j < count; j++)
										{
											// Decode
											x += xOffset;
											last = decodeValue(code, last);
											float y = last * this.yScale;
											
											// Commit
											this.points.add(new Point2f(x, y));
										}
									}
									else if (TextCodec.groupAValues.containsKey(token.charAt(0)) && prev_was_b)
									{
										// Decode
										float y = decodeValue(token, last) * this.yScale;
										
										// Commit (and accrete the independent coordinate) only
										// when preceded by a flow break character
										if (flow_break)
										{
											last = decodeValue(token, last);
											x += xOffset;
											this.points.add(new Point2f(x, y));
										}
									}
									else
									{
										// Update flags
										prev_was_b = TextCodec.groupBValues.containsKey(token.charAt(0));
										// The token is kept so a later repeat token can decode it
										// again.
										code = token;
										
										// Decode
										x += xOffset;
										last = decodeValue(token, last);
										float y = last * this.yScale;
										
										// Commit
										this.points.add(new Point2f(x, y));
									}
								}
								
								// Keep the delimiter unless it is a separator or the end of input
								if ((cursor != '+') && (cursor != ' ') && ((short)cursor != -1))
									rep.append(cursor);
							}
						}
					}
					catch (IOException error)
					{
						error.printStackTrace();
					}
			}
			
			// Unscale
			if (this.scaled && (this.xDivisor != -1))
			{
				// Scale all points
				float spanOffset = -1.0f;
				for (int i = 0; i < this.points.size(); i++)
				{
					Point2f iterator = (Point2f)this.points.get(i);
					iterator.x /= this.xDivisor;
					
					// Check for an offset
					if ((this.span != null) && (((i + 1) == ((Integer)this.span.getFirst()).intValue())))
						spanOffset = iterator.x;
				}
				
				// Do we have an offset?
				if (spanOffset != -1)
				{
					float desired = ((Float)this.span.getSecond()).floatValue();
					float diff = desired - spanOffset;
					Iterator values = this.points.iterator();
					while (values.hasNext())
					{
						Point2f iterator = (Point2f)values.next();
						iterator.x += diff;
					}
				}
			}
		}
		else if (this.lines[0].contains("(XY..XY)"))
			this.parseXYPairs();
	}
	
	/**
	 * Pulls X-Y pairs out of the encoded input; pairs are separated by semicolons and
	 * values by spaces or commas
	 */
	private void parseXYPairs()
	{
		// Parse out the peak table
		for (int i = 1; i < this.lines.length; i++)
		{
			// Get a line
			StringTokenizer peaks = new StringTokenizer(this.lines[i], ";");
			
			// Deserialize
			while (peaks.hasMoreTokens())
			{
				// Get a peak
				StringTokenizer peak = new StringTokenizer(peaks.nextToken(), " ,");
				// A trailing odd value in a group is dropped.
				while (peak.countTokens() > 1)
				{
					// Add the point
					this.points.add(new Point2f(Float.parseFloat(peak.nextToken()), Float.parseFloat(peak.nextToken())));
				}
			}
		}
	}
	
	/**
	 * Decodes the given token, returning the decoded float
	 *
	 * @param code String | The encoded data value
	 * @param lastY float | Last-parsed value
	 *
	 * @return float
	 */
	private static float decodeValue(String code, float lastY)
	{
		// Check the first character
		char first = code.charAt(0);
		String rest = code.substring(1);
		
		// Decode
		if (TextCodec.groupAValues.containsKey(first))
		{
			Integer value = (Integer)TextCodec.groupAValues.get(first);
			// SQZ: the letter stands for the leading digit and sign; "C45" decodes to 345.
			return Float.parseFloat(Integer.toString(value.intValue()) + rest);
		}
		else if (TextCodec.groupBValues.containsKey(first))
		{
			// Difference from the last value
			Integer value = (Integer)TextCodec.groupBValues.get(first);
			// DIF: the same digit rules, plus the previous value; "K" after 10 gives 12.
			return (Float.parseFloat(Integer.toString(value.intValue()) + rest) + lastY);
		}
		else
		{
			// Plain numeric value
			return Float.parseFloat(code);
		}
	}
	
	/**
	 * Tests to see if the given character is part of a data value encoding
	 *
	 * @param input char | Character to test
	 *
	 * @return boolean
	 */
	private static boolean isEncodingChar(char input)
	{
		// Check input
		if (TextCodec.groupAValues.containsKey(input) || TextCodec.groupBValues.containsKey(input) ||
				TextCodec.repeatCounts.containsKey(input) || (input == ' ') || (input == '-') ||
				(input == '+'))
			return true;
		else return false;
	}
	
	/**
	 * Sets the granularity along the x-axis
	 *
	 * @param input float
	 */
	protected final void setXScale(float input)
	{
		this.xScale = input;
	}
	
	/**
	 * Sets the granularity along the y-axis
	 *
	 * @param input float
	 */
	protected final void setYScale(float input)
	{
		this.yScale = input;
	}
	
	/**
	 * Sets the x-axis point offset
	 *
	 * @param input float
	 */
	protected final void setXOffset(float input)
	{
		this.xOffset = input;
	}
	
	/**
	 * Sets the y-axis point offset
	 *
	 * @param input float
	 */
	protected final void setYOffset(float input)
	{
		this.yOffset = input;
	}
	
	/**
	 * Sets the data point count
	 *
	 * @param count int
	 */
	protected final void setPointCount(int count)
	{
		this.pointCount = count;
	}
	
	/**
	 * Returns the accreted points
	 *
	 * @return ArrayList
	 */
	protected final ArrayList getPoints()
	{
		return this.points;
	}
	
	/**
	 * Sets the encoded text, split into lines
	 *
	 * @param input String
	 */
	protected final void setText(String input)
	{
		this.lines = input.split("\n");
	}
	
	/**
	 * Sets the spacing value
	 *
	 * @param input float
	 */
	protected final void setSpacing(float input)
	{
		this.spacing = input;
	}
	
	static
	{
		// Generate the groups
		groupAValues = new HashMap(19);
		groupBValues = new HashMap(19);
		TextCodec.repeatCounts = new HashMap(9);
		TextCodec.groupACodes = new HashMap(19);
		TextCodec.groupBCodes = new HashMap(19);
		TextCodec.repeatCodes = new HashMap(9);

		// Populate
		groupAValues.put('@', 0); groupAValues.put('A', 1); groupAValues.put('B', 2); groupAValues.put('C', 3); groupAValues.put('D', 4);
		groupAValues.put('E', 5); groupAValues.put('F', 6); groupAValues.put('G', 7); groupAValues.put('H', 8); groupAValues.put('I', 9);
		groupAValues.put('a', -1); groupAValues.put('b', -2); groupAValues.put('c', -3); groupAValues.put('d', -4); groupAValues.put('e', -5);
		groupAValues.put('f', -6); groupAValues.put('g', -7); groupAValues.put('h', -8); groupAValues.put('i', -9);
		TextCodec.groupACodes.put("0", '@'); TextCodec.groupACodes.put("1", 'A'); TextCodec.groupACodes.put("2", 'B'); TextCodec.groupACodes.put("3", 'C');
		TextCodec.groupACodes.put("4", 'D'); TextCodec.groupACodes.put("5", 'E'); TextCodec.groupACodes.put("6", 'F'); TextCodec.groupACodes.put("7", 'G');
		TextCodec.groupACodes.put("8", 'H'); TextCodec.groupACodes.put("9", 'I'); TextCodec.groupACodes.put("-1", 'a'); TextCodec.groupACodes.put("-2", 'b');
		TextCodec.groupACodes.put("-3", 'c'); TextCodec.groupACodes.put("-4", 'd'); TextCodec.groupACodes.put("-5", 'e'); TextCodec.groupACodes.put("-6", 'f');
		TextCodec.groupACodes.put("-7", 'g'); TextCodec.groupACodes.put("-8", 'h'); TextCodec.groupACodes.put("-9", 'i');
		groupBValues.put('%', 0); groupBValues.put('J', 1); groupBValues.put('K', 2); groupBValues.put('L', 3); groupBValues.put('M', 4); groupBValues.put('N', 5); groupBValues.put('O', 6); groupBValues.put('P', 7); groupBValues.put('Q', 8); groupBValues.put('R', 9);
		groupBValues.put('j', -1); groupBValues.put('k', -2); groupBValues.put('l', -3); groupBValues.put('m', -4); groupBValues.put('n', -5); groupBValues.put('o', -6); groupBValues.put('p', -7); groupBValues.put('q', -8); groupBValues.put('r', -9);
		TextCodec.groupBCodes.put("0", '%'); TextCodec.groupBCodes.put("1", 'J'); TextCodec.groupBCodes.put("2", 'K'); TextCodec.groupBCodes.put("3", 'L');
		TextCodec.groupBCodes.put("4", 'M'); TextCodec.groupBCodes.put("5", 'N'); TextCodec.groupBCodes.put("6", 'O'); TextCodec.groupBCodes.put("7", 'P');
		TextCodec.groupBCodes.put("8", 'Q'); TextCodec.groupBCodes.put("9", 'R'); TextCodec.groupBCodes.put("-1", 'j'); TextCodec.groupBCodes.put("-2", 'k');
		TextCodec.groupBCodes.put("-3", 'l'); TextCodec.groupBCodes.put("-4", 'm'); TextCodec.groupBCodes.put("-5", 'n'); TextCodec.groupBCodes.put("-6", 'o');
		TextCodec.groupBCodes.put("-7", 'p'); TextCodec.groupBCodes.put("-8", 'q'); TextCodec.groupBCodes.put("-9", 'r');
		TextCodec.repeatCounts.put('S', 1); TextCodec.repeatCounts.put('T', 2); TextCodec.repeatCounts.put('U', 3); TextCodec.repeatCounts.put('V', 4);
		TextCodec.repeatCounts.put('W', 5); TextCodec.repeatCounts.put('X', 6); TextCodec.repeatCounts.put('Y', 7); TextCodec.repeatCounts.put('Z', 8);
		TextCodec.repeatCounts.put('s', 9);
		TextCodec.repeatCodes.put("1", 'S'); TextCodec.repeatCodes.put("2", 'T'); TextCodec.repeatCodes.put("3", 'U'); TextCodec.repeatCodes.put("4", 'V');
		TextCodec.repeatCodes.put("5", 'W'); TextCodec.repeatCodes.put("6", 'X'); TextCodec.repeatCodes.put("7", 'Y'); TextCodec.repeatCodes.put("8", 'Z');
		TextCodec.repeatCodes.put("9", 's');
	}
	
	/**
	 * Restores the default settings and clears the points
	 */
	public final void reset()
	{
		this.lines = null;
		this.yScale = 1.0f;
		this.xScale = 1.0f;
		this.spacing = 0;
		this.xOffset = 0;
		this.yOffset = 0;
		this.numberFormat = EncodingFormat.DIF;
		this.compressed = false;
		// The default decimal format is the one held by ServiceRegistry.dates.
		this.decimalFormat = ServiceRegistry.dates.decimalFormat;
		this.lineWidth = 80;
		this.formatPattern = "(I6)";
		this.minSpacing = -1;
		this.span = null;
		this.scaled = false;
		this.xDivisor = -1;
		this.points.clear();
	}
	
	/**
	 * Sets the input/output format
	 *
	 * @param format EncodingFormat
	 */
	public final void setFormat(EncodingFormat format)
	{
		this.numberFormat = format;
	}
	
	/**
	 * Enables compression; the argument is not used
	 *
	 * @param compressed boolean
	 */
	public final void setCompressed(boolean compressed)
	{
		this.compressed = true;
	}
	
	/**
	 * Sets the decimal formatter
	 *
	 * @param formatter DecimalFormat
	 */
	public final void setDecimalFormat(DecimalFormat formatter)
	{
		this.decimalFormat = formatter;
	}
	
	/**
	 * Sets the x spacing used when a line starts with a flow break -- otherwise,
	 * a constant spacing will be computed
	 *
	 * @param spacing float
	 */
	public final void setMinSpacing(float spacing)
	{
		this.minSpacing = spacing;
	}
	
	/**
	 * Sets the point index and the x value that point is shifted to after scaling
	 *
	 * @param index int
	 * @param measurement float
	 */
	public final void setSpan(int index, float measurement)
	{
		this.span = new Pair(index, measurement);
	}
	
	/**
	 * Enables rescaling of the parsed x coordinates by the divisor; the argument is not used
	 *
	 * @param mode boolean
	 */
	public final void enableScaling(boolean mode)
	{
		this.scaled = true;
	}
	
	/**
	 * Sets the divisor applied to the parsed x coordinates when scaling is enabled
	 *
	 * @param divisor float
	 */
	public final void setXDivisor(float divisor)
	{
		this.xDivisor = divisor;
	}
}
