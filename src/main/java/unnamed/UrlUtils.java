/*
 * Two static URL helpers: readUrlContent returns a whole http, https or ftp resource as one
 * string, and downloadFile streams any URL into a local file. Only readUrlContent checks
 * AppSettings.blockInternetConnections and the protocol.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public final class UrlUtils {

   private UrlUtils() {}
   
   static {
      System.getProperty("line.separator");
   }

   /**
    * Throws an IOException with no message when connections are blocked, before the URL is even
    * parsed.
    */
   public static String readUrlContent(final String url, final String encoding)
      throws IOException {      
      if (AppSettings.blockInternetConnections.value) {
         throw new IOException();
      }
      
      final URL u = new URL(url);
      if (!"http".equals(u.getProtocol()) && !"https".equals(u.getProtocol())  && !"ftp".equals(u.getProtocol())) {
         throw new MalformedURLException("URL could not be initialized: " + url);
      }
      
      final URLConnection urlConnection = u.openConnection();
      final InputStream input = urlConnection.getInputStream();      
      final BufferedInputStream buf = new BufferedInputStream(input);      
      final Scanner s = new Scanner(buf);
      // The \Z delimiter matches only at the end of input, so the single next() token is the whole
      // body; an empty body yields no token and next() throws NoSuchElementException.
      s.useDelimiter("\\Z");
      return s.next();
   }
   
   /**
    * Errors are printed and swallowed, not thrown; a failed download leaves no file behind, so
    * callers tell it from a successful one by the file's existence.
    */
   public static void downloadFile(String url, String file) {
      InputStream inputStream = null;
      OutputStream output = null;
      OutputStream outputStream = null;
      boolean failed = false;
      
      try {
         URL u = new URL(url);
         
         // The file is opened before connecting, so an unreachable URL still creates it; the
         // failure path below deletes it.
         outputStream = new FileOutputStream(file);
         output = new BufferedOutputStream(outputStream);
         
         URLConnection urlConnection = u.openConnection();
         
         inputStream = urlConnection.getInputStream();
         
         byte[] data = new byte[8192];
         int count;

         while ((count = inputStream.read(data)) != -1) {
            output.write(data, 0, count);
         }
      } catch (IOException e) {
         e.printStackTrace();
         failed = true;
      }
      
      // Close the streams
      try {
         if (inputStream != null) {
            inputStream.close();
         }
         
         // output is closed before outputStream so its buffered bytes are flushed into the file;
         // if an earlier close throws, later ones are skipped and the file is deleted.
         if (output != null) {
            output.close();
         }
         
         if (outputStream != null) {
            outputStream.close();
         }
         
      } catch (IOException e) {
         e.printStackTrace();
         failed = true;
      }
      if (failed) {
         new File(file).delete();
      }
      return;
      
   }
}
