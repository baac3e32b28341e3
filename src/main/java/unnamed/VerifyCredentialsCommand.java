/*
 * Relay request that sends the user home directory, an MD5 of the application jar, the
 * modification time of the element table file and that file's text as its body; responses and
 * errors are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.jdom.Element;

public final class VerifyCredentialsCommand extends RelayRequest {
	public VerifyCredentialsCommand(AppContext context) {
		super(context, RequestCode.VERIFY_CREDENTIALS);
		
		//Add extra parameters
		extraParams.put("key", System.getProperty("user.home"));
		// On macOS a path inside the application bundle replaces the configured jar path.
		String jarPath=AppSettings.jarPath.value+"ChemDoodle.jar";
		if(AppSettings.osMac.value){
			jarPath = "ChemDoodle.app/Contents/Resources/Java/ChemDoodle.jar";
		}
		// The literal string "null" is sent as the hash when the jar file is absent.
		String md5="null";
		File file = new File(jarPath);
		if(file.exists()){
			md5 = CanvasRenderer.fileMd5(new File(jarPath));
		}
		extraParams.put("md5_of_jar", md5);
		// File.lastModified gives 0 when the file is missing, so a time is always sent.
		extraParams.put("last_modified_date", Long.toString(AppSettings.elementTableFile.lastModified()));
		
		//Save the contents of the file to the text content of the request
		try {
			textContent = CanvasRenderer.readFileText(AppSettings.elementTableFile);
		} catch (IOException e) {
			// On a read failure the body says so and whether the file exists.
			textContent = "Failed to read license file! License file exists? "+AppSettings.elementTableFile.exists();
		}
	}
	
	@Override
	protected final void handleResponse(Element e) {
		
	}
	
	@Override
	protected final void handleError(ConnectionFailureDialog ew) {
		
	}

}
