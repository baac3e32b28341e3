package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;

/**
 * Keeps one running instance per lock file: the first binds a loopback server socket and records
 * its port in the file, and later launches send their arguments to that port instead of starting.
 */
public abstract class SingleInstance implements Runnable {
	private final File file;
	private final boolean isPrimary;
	private ServerSocket serverSocket;
	private ServerSocket responseSocket;
	private boolean stopped;
	private final boolean expectsResponses;

	/**
	 * The flag parameters are not stored; every instance acts as primary and never asks for
	 * responses.
	 */
	public SingleInstance(File singleInstanceFile, boolean onlyStartForPrimaryInstance, boolean isServer) {
		file = singleInstanceFile;
		isPrimary = true;
		expectsResponses = false;
	}

	/**
	 * Stops listening to instances.
	 */
	public final void stop() {
		// Set before closing so the accept loop in run() exits instead of retrying after the
		// socket closes.
		stopped = true;

		try {
			if (responseSocket != null) responseSocket.close();
			// A forwarding instance never bound a server socket, so it must not delete the file
			// the primary instance owns.
			if (serverSocket == null) return;

			//	Delete the file.
			file.delete();

			//	Close the socket.
			serverSocket.close();

		} catch (IOException e) {
			//	Unable to close.
		}
	}

	public final void start(String[] args) {
		int port;
		try {
			//	Get the port (will be 0 if no port is recorded in the file).
			port = readPortFile();

			//	No running instance recorded and no need to act as the primary one: just launch.
			if (port == 0 && !isPrimary) {
				// Only reachable when isPrimary is false, which the constructor never sets.
				onLaunch(args);
				return;
			}

			//	Instantiate a server socket.
			serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());

			//	Ensure directory path and create file for second instances to read.
			CanvasRenderer.ensureDirectory(AppSettings.userDataDir.getAbsolutePath());
			// The file holds only the decimal port, which is what readPortFile parses back.
			FileWriter fw = new FileWriter(file);
			fw.write(Integer.toString(serverSocket.getLocalPort()));
			fw.close();
			// Clears the port record on normal JVM exit so a later launch does not connect to a
			// stale port.
			file.deleteOnExit();

			//	Start listening.
			Thread t = new Thread(this);
			// Accepting runs on its own thread so onLaunch is not blocked.
			t.start();

			//	Start the program.
			onLaunch(args);

		} catch (IOException e) {
			//	Try to resend arguments to first instance.
			System.out.println("Already Running: Argument passed to first instance. (" + file.getName() + ")");
			// Binding the recorded port failed, which is taken to mean another instance already
			// holds it.
			forwardToRunning(args, e);
		}
	}

	/**
	 * Reads the port number from the file (if it exists).
	 *
	 * @return The port number, or 0 if none is recorded.
	 * @throws IOException If the file cannot be read.
	 */
	private int readPortFile() throws IOException {
		// Returns 0 for a missing, empty or non-numeric file; for example "5123\nx" yields 5123.
		int port = 0;
		if (file.exists()) {
			String portText = CanvasRenderer.readFileText(file);
			if (portText != null && portText.length() > 0) {
				// Only the first line is used, so a trailing newline or extra lines are ignored.
				if (portText.contains("\n")) portText = new StringTokenizer(portText, "\n").nextToken();
				if (portText.matches("[0-9]+")) port = Integer.parseInt(portText);
			}
		}
		return port;
	}

	/**
	 * If this is a second instance, forward to the main instance and exit.
	 *
	 * @param args  The arguments that were sent to the app on launch.
	 * @param first The reason the app is a second instance (ServerSocket taken).
	 */
	private void forwardToRunning(String[] args, IOException first) {
		try {
			//	Get the port out of the file.
			int port = readPortFile();
			// Without a recorded port there is nobody to forward to; the original bind failure is
			// printed instead.
			if (port == 0) {
				System.out.println("Unable to locate running instance. (" + file.getName() + ")");
				first.printStackTrace();
				return;
			}

			//	Create a socket to the main instance, and send the command line arguments.
			Socket s = new Socket(InetAddress.getLoopbackAddress(), port);
			// Uses the platform default charset; the receiver reads the text back with
			// readAllChars.
			OutputStreamWriter w = new OutputStreamWriter(s.getOutputStream());

			//	Forward all received command line arguments.
			for (String str : args)
				w.write(str + "\n");

			//	If the instance wants responses, forward the port number it
			//	should listen on as the last line in the input.
			if (expectsResponses) {
				// Port 0 lets the system choose a free port; the "@@" line tells the primary where
				// to reply.
				responseSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
				w.write("@@" + responseSocket.getLocalPort() + "\n");
			}

			//	Flush output.
			w.flush();

			//	Close output.
			w.close();

			//	Close connection.
			s.close();

			// Blocks until the primary connects back, then discards what it sends and closes its
			// socket.
			if (responseSocket != null) {
				System.out.println("Listening for responses back. (" + file.getName() + ")");
				Socket response = responseSocket.accept();
				CanvasRenderer.readAllChars(response.getInputStream());
				response.close();

				//	Stop responding.
				stop();
			}

		} catch (IOException e) {
			//	Unable to forward.
			e.printStackTrace();
		}
	}

	@Override public void run() {
		System.out.println("Listening for new connections. (" + file.getName() + ")");

		//	Wait for new connections.
		while (!stopped && !serverSocket.isClosed()) {
			try {
				//	Wait for a new connection.
				Socket connection = serverSocket.accept();

				//	Get sent arguments.
				String args = CanvasRenderer.readAllChars(connection.getInputStream());

				//	Close connection.
				connection.close();

				//	Split into new args.
				String[] argArray = args.split("\\n");
				// Stays null unless the sender asked for a response.
				Socket response = null;

				//	If the last line of the input starts with '@@', assume the rest of the line is a number corresponding
				//	to the client port that wants responses back.
				if (argArray[argArray.length - 1].startsWith("@@")) {
					// A non-numeric port throws NumberFormatException, which this loop does not
					// catch, ending the listener thread.
					int port = Integer.parseInt(argArray[argArray.length - 1].substring(2));
					response = new Socket(InetAddress.getLoopbackAddress(), port);
					String[] newArray = new String[argArray.length - 1];
					for (int i = 0; i < newArray.length; i++)
						newArray[i] = argArray[i];
					argArray = newArray;
				}

				// Autoflush is on; onMessage receives no handle to it, so the reply only signals
				// completion by closing.
				PrintStream resp = response == null ? null : new PrintStream(response.getOutputStream(), true);

				//	Handle new argument set as running program.
				onMessage(argArray);

				if (resp != null) {
					//	Flush and close the client connection.
					resp.close();
					response.close();
				}

			} catch (IOException e) {
				//	Unable to read the connection or reach the client.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Called when the application first starts
	 */
	protected abstract void onLaunch(String[] args);

	/**
	 * Called when the application receives output from an instance other than the primary instance.
	 */
	protected abstract void onMessage(String[] args);

}
