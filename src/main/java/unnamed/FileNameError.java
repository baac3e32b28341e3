/*
 * Message titled "Empty File Error" whose text reports the given path as empty.
 */
package unnamed;

public final class FileNameError extends MessageContent{
	
	public FileNameError(final String path){
		super("Empty File Error", path+" is empty.", "");
	}
	
}
