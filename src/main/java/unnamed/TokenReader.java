package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

/**
 * Convenience class for reading lines, tokens and fields from a file or stream. Lines are processed
 * one at a time. Tokens are split from the current line with the token delimiters (a single space
 * by default), and fields are split from the current token with the field delimiters; both can be
 * changed with a <code>setDelimiters</code> call. <code>nextToken()</code> and <code>nextField()</code>
 * handle the state reset that's necessary to check fields in the middle of a token.
 */
public final class TokenReader
{
   /**
    * fieldDelimiters starts null; nextField before setDelimiters tokenizes with StringTokenizer's
    * default whitespace set.
    */
   private String delimiters = " ", fieldDelimiters;
   private InputStreamReader inputReader;
   private FileInputStream stream;
   private BufferedInputStream bufferedStream;
   private BufferedReader reader;
   private String sourceName, path;
   /**
    * lineNumber starts at -1 so the first readLine makes it 0.
    */
   private int columnPosition = 0, tokenOffset = 0, lineNumber = -1;
   private StringTokenizer lineTokenizer, fieldTokenizer;
   /**
    * line starts empty rather than null, so the first nextToken tokenizes an empty line instead of
    * reading one.
    */
   private String line = "", token, field, block;
   private File file;
   /**
    * Only the File constructor owns its streams and so only that reader can be reset.
    */
   private boolean ownsStream, autoClose = true;

   /**
    * Creates a new <code>TokenReader</code> instance.
    * @param newStream a pre-existing <code>BufferedInputStream</code>
    * @param source the name of the source being streamed
    */
   public TokenReader(BufferedInputStream newStream, String source)
   {
      // With a stream source no reader is created, so readLine and the token methods need a reader
      // given another way; this source is for readBytes.
      bufferedStream = newStream;
      path = source;
      sourceName = source;
   }
   
   
   /**
    * Creates a new <code>TokenReader</code> instance.
    * @param newReader a pre-existing <code>BufferedReader</code>
    * @param source the name of the source being streamed
    */
   public TokenReader(BufferedReader newReader, String source)
   {
      reader = newReader;
      sourceName = source;
   }

   /**
    * Creates a new <code>TokenReader</code> instance.
    * @param sourceFile the file to read
    * @throws FileNotFoundException thrown if the supplied file does not exist
    */
   public TokenReader(File sourceFile) throws FileNotFoundException, UnsupportedEncodingException
   {
      file = sourceFile;
      sourceName = file.getPath();
      path = sourceName;

      stream = new FileInputStream(sourceFile);
      // Decoded with the application's standard charset, not the platform default.
      inputReader = new InputStreamReader(stream, AppSettings.standardCharset.value);
      reader = new BufferedReader(inputReader);
      ownsStream = true;
   }

   /**
    * Closes all streams associated with this <code>TokenReader</code>.
    * @throws IOException thrown if an error occurs while closing the file
    */
   public void close() throws IOException
   {
      // With autoClose off, nothing is closed, leaving the caller's streams open.
      if (autoClose)
      {
         if (reader != null)
            reader.close();

         if (inputReader != null)
            inputReader.close();

         if (stream != null)
            stream.close();
            
         if (bufferedStream != null)
            bufferedStream.close();
      }
   }

   /**
    * Creates an error panel for this file.
    * @param cause the exception that caused this error
    * @return an error message to be thrown in exception
    * @see FileReadError
    */
   public MessageContent error(Exception cause)
   {
      cause.printStackTrace();
      
      // For stream sources the line position is not reported.
      if (bufferedStream != null)
      {
         lineNumber = -1;
         line = null;
      }
      
      FileReadError err = new FileReadError(path);

      try
      {
         // Without a file the report shows a fixed text in place of the file contents.
         err.showReadError((file == null ? "From Paste" : CanvasRenderer.readFileText(file)), lineNumber, columnPosition, line, cause);
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }

      return err;
   }

   /**
    * Returns the last read line.
    * @return the last read line
    */
   public String getLine()
   {
      return line;
   }

   /**
    * Returns the name of the file, if any, this <code>TokenReader</code> is reading from.
    * @return the name of the file, if any, this <code>TokenReader</code> is reading from
    */
   public String getSourceName()
   {
      return sourceName;
   }

   /**
    * Returns the file, if any, being read by this <code>TokenReader</code>.
    * @return the file, if any, being read by this <code>TokenReader</code>
    */
   public File getFile()
   {
      return file;
   }
   
   public String getBlock()
   {
      return block;
   }
   
   /**
    * The text not yet taken from this reader, the current line first, as bytes in the standard
    * charset, for a parser that reads a whole document. A stream source is handed on as it is.
    * @return a stream of the remaining text
    * @throws IOException thrown if a read error occurs
    */
   public InputStream getInputStream() throws IOException
   {
      if (bufferedStream != null)
         return bufferedStream;

      StringBuilder text = new StringBuilder();
      if (line != null && line.length() > 0)
         text.append(line).append('\n');
      String next;
      while ((next = reader.readLine()) != null)
         text.append(next).append('\n');
      return new ByteArrayInputStream(text.toString().trim().getBytes(AppSettings.standardCharset.value));
   }

   /**
    * Returns the reader being used by this TokenReader.
    * @return the reader being used by this TokenReader
    */
   public BufferedReader getReader()
   {
      return reader;
   }
   
   /**
    * Reads a substring starting at the specified column. This call will stream one line if
    * other methods have not already done so.
    * @param start the column to start at
    * @param end the postion to read to
    * @return the desired substring
    * @throws IOException thrown if a read error occurs
    */
   public String substring(int start, int end) throws IOException
   {
      // Reads a line when none has been read yet (the initial line is empty) or the current one is
      // null.
      if (line == null || lineNumber < 0)
         readLine();
            
      columnPosition = start;
      // Throws if the range exceeds the line; the result is trimmed.
      return line.substring(start, end).trim();
   }

   /**
    * Returns whether or not this TokenReader contains any more unparsed fields. Intended for use with
    * nextField(), though not limited thus.
    * @return whether or not this reader contains any more unparsed fields
    * @see nextField()
    */
   public boolean hasMoreFields()
   {
      // Throws if no field has been read on the current token, since the tokenizer is created
      // lazily.
      return fieldTokenizer.hasMoreTokens();
   }
   
   /**
    * Returns whether or not this TokenReader contains any more unparsed tokens. Basically a hasMoreElements() wrapper.
    * @return whether or not this reader contains any more unparsed tokens
    */
   public boolean hasMoreTokens()
   {
      return lineTokenizer.hasMoreTokens();
   }

   /**
    * Shortcut for <code>StringTokenizer.countTokens</code>.
    * @return the number of tokens remaining in this reader
    * @see StringTokenizer
    */
   public int countTokens()
   {
      return lineTokenizer.countTokens();
   }

   /**
    * Reads a line of text from the reader, stripping it of all EOL characters, and stores it.
    * Any existing tokenizing state is reset. Returns the text of the read line.
    * @return an immutable copy of the read line
    * @throws IOException indicates a read error
    * @see String
    */
   public String readLine() throws IOException
   {
      // line becomes null at end of input; all parsing state is cleared so columns count from the
      // new line.
      line = reader.readLine();
      token = null;
      lineTokenizer = null;
      field = null;
      fieldTokenizer = null;
      columnPosition = 0;
      lineNumber++;
      return line;
   }

   /**
    * Returns the next field from the current token. The returned String will
    * be empty (non-null) if no more fields can be parsed from the current token.
    * @return the next field, or "" if no more fields remain.
    * @throws IOException indicates a read error
    * @see nextToken()
    */
   public String nextField() throws IOException
   {
      if (lineTokenizer == null)
         nextToken();

      if (fieldTokenizer == null)
         fieldTokenizer = new StringTokenizer(token, fieldDelimiters);

      if (field != null)
      {
         // Advances past the previous field and one delimiter; the +1 assumes single-character
         // delimiters.
         columnPosition += field.length() + 1;
         tokenOffset += field.length() + 1;
      }

      if (fieldTokenizer.hasMoreTokens())
         field = fieldTokenizer.nextToken();
      else
         field = "";

      return field;
   }

   /**
    * Tokenizes and grabs the next token read from the last line. The returned String will
    * be empty (non-null) if no more tokens can be parsed from the line.
    * @return the next token, or "" if no more tokens can be read
    * @throws IOException indicates a read error
    */
   public String nextToken() throws IOException
   {
      if (line == null)
         readLine();

      if (lineTokenizer == null)
         lineTokenizer = new StringTokenizer(line, delimiters);

      // Skips the rest of the previous token not already counted by nextField, plus one delimiter.
      if (token != null)
         columnPosition += token.length() - tokenOffset + 1;

      if (lineTokenizer.hasMoreTokens())
         token = lineTokenizer.nextToken();
      else
         token = "";

      // A new token restarts field parsing from its beginning.
      field = null;
      tokenOffset = 0;
      fieldTokenizer = null;
            
      return token;
   }

   /**
    * Shortcut for Integer.parseInt(nextToken()).
    * @return the next token parsed as an int
    * @throws IOException indicates a read error
    */
   public int nextInt() throws IOException
   {
      return Integer.parseInt(nextToken());
   }

   /**
    * Shortcut for Float.parseFloat(nextToken()).
    * @return the next token parsed as a float
    * @throws IOException indicates a read error
    */
   public float nextFloat() throws IOException
   {
      return Float.parseFloat(nextToken());
   }

   /**
    * Shifts the point tokenization occurs at to the specified index.
    */
   public void skipTo(int position) throws IOException
   {
      if (line == null)
         readLine();
      
      // Only tokenizing restarts at position; columnPosition and token are left unchanged.
      lineTokenizer = new StringTokenizer(line.substring(position), delimiters);
   }
   
   /**
    * Reads a specified number of lines from the current stream and stores them, joined without
    * line breaks, as the block returned by <code>getBlock()</code>. It is expected that the caller
    * will know how to parse the string themselves.
    */
   public void readLines(int lineCount) throws IOException
   {
      // Counts the lines up front; lines past end of input append "null".
      lineNumber += lineCount;
      StringBuilder results = new StringBuilder();

      for(int i = 0; i < lineCount; i++)
      {
         results.append(reader.readLine());
      }
      
      block = results.toString();
   }

   /**
    * Resets all streams associated with this <code>TokenReader</code>. Use this method
    * as a cleaner alternative to close() and constructing a new <code>TokenReader</code>.
    * @throws IOException thrown if a stream cannot be closed or reopened.
    */
   public void reset() throws IOException
   {
      // Readers over supplied streams ignore reset.
      if (!ownsStream)
         return;

      line = "";
      token = null;
      field = null;
      lineTokenizer = null;
      fieldTokenizer = null;
      lineNumber = -1;
      columnPosition = 0;
      stream.close();
      inputReader.close();
      reader.close();

      stream = new FileInputStream(file);
      inputReader = new InputStreamReader(stream, AppSettings.standardCharset.value);
      reader = new BufferedReader(inputReader);
   }

   /**
    * Sets whether or not this reader should chain close() calls through all of its
    * associated streams when close() is called.
    * @param apply true to chain close() calls
    */
   public void setAutoClose(boolean apply)
   {
      autoClose = apply;
   }

   /**
    * Alters the delimeter set currently in use. The default token delimeter is a single space.
    * @param nextDelimiters the delimeters to use after this method call
    * @param nextFieldDelimiters the field delimeters to use after this method call, or null to keep the current ones
    */
   public void setDelimiters(String nextDelimiters, String nextFieldDelimiters)
   {
      delimiters = nextDelimiters;

      if (nextFieldDelimiters != null)
         fieldDelimiters = nextFieldDelimiters;
   }
   
   public byte[] readBytes(int count, boolean flip) throws IOException
   {
       byte[] temp = new byte[count];
       // A short read is not detected; unfilled bytes stay zero.
       bufferedStream.read(temp);
       
       // flip reverses byte order, e.g. for endianness.
       if (flip && count > 1)
       {
           byte[] finalBuffer = new byte[count];
           
           for (int i = 0; i < count; i++)
               finalBuffer[i] = temp[temp.length - 1 - i];
           
           return finalBuffer;    
       }
       else
           return temp;
   }
   
   public boolean isAutoClose()
   {
      return autoClose;
   }
}
