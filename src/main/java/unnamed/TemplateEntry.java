package unnamed;

/**
 * One template of a template group: its name and the document text that draws it. The list of a
 * group shows the entries by name, in name order.
 */
final class TemplateEntry implements Comparable {

	final String name;
	/**
	 * The document text of the template, under each of the names it is read by.
	 */
	final String description;
	final String content;
	final String value;

	TemplateEntry(final String name, final String content) {
		this.name = name;
		// description, content and value always hold the same text.
		this.description = content;
		this.content = content;
		this.value = content;
	}

	@Override
	public final int compareTo(final Object other) {
		// Ordered by name alone; two entries with equal names compare equal whatever their text.
		return name.compareTo(((TemplateEntry) other).name);
	}

	@Override
	public final String toString() {
		return name;
	}
}
