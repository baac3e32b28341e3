package unnamed;

/**
 * Something known by a name, such as a PostScript device operator.
 */
public interface Named {

	public String getName();
}
