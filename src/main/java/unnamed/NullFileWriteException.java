/*
 * Message content reporting a file-write call that received null input, titled "Input Is Null" or
 * "Null File Write Input". The detail text lists the writer or stream, the file name, the
 * molecules and shapes or the sequences, and the export options, one "Label: value" line each.
 * Each detail builder picks its first label from the output's runtime type and returns an empty
 * string when the output matches neither branch, for example when it is null.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.util.ArrayList;

public final class NullFileWriteException extends MessageContent
{
	/**
	 * The no-argument form carries only the title, with no details.
	 */
	public NullFileWriteException()
	{
		super("Input Is Null");
	}
		
    public NullFileWriteException(BufferedOutputStream output, String fileName,
            ArrayList molecules, ArrayList shapes, ExportOptions options)
    {
        // Both molecule-and-shape constructors share buildDetails, which takes an Object so one
        // method serves both the stream and the writer versions.
        super("Null File Write Input", buildDetails(output, fileName, molecules, shapes,options));
    }
    
    public NullFileWriteException(BufferedWriter output, String fileName,
            ArrayList molecules, ArrayList shapes, ExportOptions options)
    {
        super("Null File Write Input", buildDetails(output, fileName, molecules, shapes,options));
    }
    
    public NullFileWriteException(BufferedWriter output, String fileName, ArrayList sequences, ExportOptions options) 
    {
		super("Null File Write Input", buildSequenceDetails
			(output, fileName, sequences,options));
	}
    
    private static String buildSequenceDetails(BufferedWriter output,
			String fileName, ArrayList sequences, ExportOptions options) 
	{
    	final ExportOptions annotations = options;
    	final String name = fileName;
    	final BufferedWriter stream = output;
    	final ArrayList seqs = sequences;
        
        StringBuilder detailDisplay = new StringBuilder();
        
        if((Object) stream instanceof BufferedOutputStream)
        {
        	detailDisplay.append("BufferedOutputStream: ").append(stream).append("\n");
            detailDisplay.append("File Name: ").append(name).append("\n");
            detailDisplay.append("Sequences: ").append(seqs).append("\n");
            detailDisplay.append("Annotations: ").append(annotations).append("\n");
        }
        else if(stream instanceof BufferedWriter)
        {
        	// For example, with file name "a.seq" the details begin "BufferedWriter: " plus the
        	// writer's toString, then "File Name: a.seq"; null lists or options print as "null".
        	detailDisplay.append("BufferedWriter: ").append(stream).append("\n");
            detailDisplay.append("File Name: ").append(name).append("\n");
            detailDisplay.append("Sequences: ").append(seqs).append("\n");
            detailDisplay.append("Annotations: ").append(annotations).append("\n");
        }
        
        return detailDisplay.toString();

	}

	private static String buildDetails(Object output, String fileName,
            ArrayList molecules, ArrayList shapes, ExportOptions options)
    {        
        StringBuilder detailDisplay = new StringBuilder();
        
        // The branches differ only in the first label; the other four lines are the same in both.
        if(output instanceof BufferedOutputStream)
        {
            detailDisplay.append("BufferedOutputStream: ").append(output).append("\n");
            detailDisplay.append("File Name: ").append(fileName).append("\n");
            detailDisplay.append("Molecules: ").append(molecules).append("\n");
            detailDisplay.append("Shapes: ").append(shapes).append("\n");
            detailDisplay.append("Annotations: ").append(options).append("\n");
        }
        else if(output instanceof BufferedWriter)
        {
            detailDisplay.append("BufferedWriter: ").append(output).append("\n");
            detailDisplay.append("File Name: ").append(fileName).append("\n");
            detailDisplay.append("Molecules: ").append(molecules).append("\n");
            detailDisplay.append("Shapes: ").append(shapes).append("\n");
            detailDisplay.append("Annotations: ").append(options).append("\n");
        }
                
        return detailDisplay.toString();
    }    
}
