package unnamed;

import java.util.HashMap;

/**
 * The command line mode. The first argument names a command after its leading '-', such as
 * "-file2image"; the arguments after it are options, each a key after '-' or '~' followed by its
 * value, such as "-i in.mol -o out.png -f png". The command runs at once and reports its result
 * on standard output.
 */
public final class CommandRunner {

	public CommandRunner(final String[] args) {
		// args needs at least one element. The first character is dropped whatever it is:
		// "-file2image" gives "file2image".
		final String name = args[0].substring(1);
		final Reporter command = find(name);
		if (command == null) {
			System.out.println("ERROR: Unknown command (" + name + ")");
			return;
		}
		command.process(parseOptions(args));
	}

	/** The commands are made for each run, so each reports on the standard output of its time. */
	private static Reporter find(final String name) {
		for (final Reporter command : new Reporter[] { new File2ImageCommand() }) {
			// Names match without regard to case.
			if (command.getName().equalsIgnoreCase(name)) {
				return command;
			}
		}
		return null;
	}

	/**
	 * Reads the options after the command name. A key with no value after it maps to an empty
	 * string; a value with no key before it is skipped.
	 */
	static HashMap<String, String> parseOptions(final String[] args) {
		final HashMap<String, String> options = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			final String arg = args[i];
			// A lone "-" or "~" is shorter than two characters and is skipped as a value without a
			// key.
			if (arg.length() > 1 && (arg.charAt(0) == '-' || arg.charAt(0) == '~')) {
				// A negative number such as "-5" counts as a value, not a key. "-i in.mol -x -o
				// out.png" gives i=in.mol, x="" and o=out.png.
				final boolean hasValue = i + 1 < args.length && !isKey(args[i + 1]);
				// A repeated key keeps its last value.
				options.put(arg.substring(1), hasValue ? args[++i] : "");
			}
		}
		return options;
	}

	private static boolean isKey(final String arg) {
		return arg.length() > 1 && (arg.charAt(0) == '-' || arg.charAt(0) == '~') && !Character.isDigit(arg.charAt(1));
	}
}
