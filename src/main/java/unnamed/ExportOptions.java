/*
 * Holds document metadata for export: seven named text settings kept in a fixed list, plus a list
 * of free comments. Keeping the settings in one list lets isEmpty, mergeFrom, clear, toString and
 * equals walk them alike and pair settings by name. Many later methods are aliases that forward to
 * the plain getters and setters, to mergeFrom or to clear, so they behave the same way.
 */
package unnamed;

import java.util.ArrayList;

public final class ExportOptions{
	
	//export fields
	private StringSetting title, author, description, keywords, copyrightStatus, copyrightUrl, copyrightNotice;
	/**
	 * Both lists are raw. fields holds the seven settings in the order toString prints them.
	 * comments holds one StringSetting per comment, and each comment's text is read from its
	 * value.
	 */
	private final ArrayList comments, fields;
	
	public ExportOptions(){
		
		this.title = new StringSetting(null, "Title", null);
		this.author = new StringSetting(null, "Author", null);
		this.description = new StringSetting(null, "Description", null);
		this.keywords = new StringSetting(null, "Keywords", null);
		this.copyrightStatus = new StringSetting(null, "Copyright Status", null);
		this.copyrightUrl = new StringSetting(null, "Copyright URL Info", null);
		this.copyrightNotice = new StringSetting(null, "Copyright Notice", null);
		this.comments = new ArrayList();
		
		this.fields = new ArrayList();
		this.fields.add(this.title);
		this.fields.add(this.author);
		this.fields.add(this.description);
		this.fields.add(this.keywords);
		this.fields.add(this.copyrightStatus);
		this.fields.add(this.copyrightUrl);
		this.fields.add(this.copyrightNotice);
		// The field list never changes after construction, so it is trimmed to its seven entries.
		this.fields.trimToSize();
		
	}
	
	/**
	 * Check to see if all fields are empty.
	 * 
	 * @return true, if empty fields
	 */
	public final boolean isEmpty(){
		// The options are empty only when there are no comments and every setting's value is null.
		// An empty string counts as content.
		boolean empty = this.comments.isEmpty();
		for(StringSetting stringSetting : (ArrayList<StringSetting>) this.fields){
			if(stringSetting.value!=null){
				empty = false;
				break;
			}
		}
		return empty;
	}
	
	/**
	 * Merge the content from another ExportOptions.
	 */
	public final void mergeFrom(final ExportOptions exportOptions){
		// Settings are paired by name, so the source's setting of the same name is copied into
		// this one. A setting without a partner keeps its value.
		for(StringSetting stringSetting: (ArrayList<StringSetting>) this.fields){
			for(StringSetting temp: (ArrayList<StringSetting>) exportOptions.fields){
				if(stringSetting.getName().equals(temp.getName())){
					stringSetting.copyFrom(temp);
				}
			}
		}
		// Comments are replaced, not combined. Afterwards this list refers to the same
		// StringSetting objects as the source's list, so the two share them.
		this.comments.clear();
		this.comments.addAll(exportOptions.comments);
	}
	
	/**
	 * Clear the comments and reset all option fields.
	 */
	public final void clear(){
		this.comments.clear();
		for(StringSetting stringSetting: (ArrayList<StringSetting>) this.fields){
			stringSetting.reset();
		}
	}
	
	@Override
	public final String toString(){
		StringBuilder sb = new StringBuilder();
		for(StringSetting stringSetting: (ArrayList<StringSetting>) this.fields){
			// A null value prints as the word null, for example "Title: null".
			sb.append(stringSetting.getName() + ": " + stringSetting.value + "\n");
		}
		for(StringSetting s: (ArrayList<StringSetting>) this.comments){
			sb.append("Comment: " + s.value + "\n");
		}
		return sb.toString();
	}
	
	/**
	 * Check to see if two ExportOptions hold the same data.
	 */
	@Override
	public final boolean equals(final Object obj){
		if(!(obj instanceof ExportOptions)){
			return false;
		}
		ExportOptions other = (ExportOptions) obj;
		for(StringSetting stringSetting: (ArrayList<StringSetting>) this.fields){
			for(StringSetting temp: (ArrayList<StringSetting>) other.fields){
				if(stringSetting.getName().equals(temp.getName())){
					String myVal = stringSetting.value;
					String oVal = temp.value;
					// result starts from MathUtil.xor applied to the two null tests. When both
					// values are set, string equality replaces it.
					boolean result = !MathUtil.xor(myVal==null, oVal==null);
					if(myVal!=null && oVal!=null){
						result = myVal.equals(oVal);
					}
					if(!result){
						return false;
					}
				}
			}
		}
		// Comments are compared ignoring order, after the sizes are checked. Each of this object's
		// comments removes one comment with an equal value from a copy of the other list, and
		// equality holds only if the copy ends empty. For example, [a, b] against [b, a] empties
		// the copy, while [a, a] against [a, b] leaves b.
		if(this.comments.size()!=other.comments.size()){
			return false;
		}
		ArrayList list = new ArrayList(other.comments);
		for(StringSetting myComment: (ArrayList<StringSetting>) this.comments){
			for(int i=list.size()-1; i>=0; i--){
				StringSetting oComment = (StringSetting) list.get(i);
				if(oComment.value.equals(myComment.value)){
					list.remove(i);
					break;
				}
			}
		}
		return list.isEmpty();
	}
	
	/*
	 * GETTERS & SETTERS
	 */
	
	public final void addComment(String comment) {
		this.comments.add(new StringSetting(comment, "", true, ""));
	}
	
	public final String getTitle() {
		return this.title.value;
	}

	public final void setTitle(String title) {
		this.title.value = title;
	}

	public final String getAuthor() {
		return this.author.value;
	}

	public final void setAuthor(String author) {
		this.author.value = author;
	}

	public final String getDescription() {
		return this.description.value;
	}

	public final void setDescription(String description) {
		this.description.value = description;
	}

	public final String getKeywords() {
		return this.keywords.value;
	}

	public final void setKeywords(String keywords) {
		this.keywords.value = keywords;
	}

	public final String getCopyrightStatus() {
		return this.copyrightStatus.value;
	}

	public final void setCopyrightStatus(String copyrightStatus) {
		this.copyrightStatus.value = copyrightStatus;
	}

	public final String getCopyrightUrl() {
		return this.copyrightUrl.value;
	}

	public final void setCopyrightUrl(String copyrightUrl) {
		this.copyrightUrl.value = copyrightUrl;
	}

	public final String getCopyrightNotice() {
		return this.copyrightNotice.value;
	}

	public final void setCopyrightNotice(String copyrightNotice) {
		this.copyrightNotice.value = copyrightNotice;
	}

	/**
	 * Returns the live list, so changes the caller makes to it change these options.
	 */
	public final ArrayList getComments() {
		return this.comments;
	}
	
	/**
	 * reset, copyFrom, applyOptions and apply are plain aliases of clear and mergeFrom, so each
	 * copy variant also replaces the comments.
	 */
	public final void reset() {
		clear();
	}

	public final void copyFrom(final ExportOptions exportOptions) {
		mergeFrom(exportOptions);
	}

	public final void applyOptions(final ExportOptions exportOptions) {
		mergeFrom(exportOptions);
	}

	public final void apply(final ExportOptions exportOptions) {
		mergeFrom(exportOptions);
	}

	/**
	 * The document name is its title.
	 */
	public final String getName() {
		return getTitle();
	}

	public final void setName(String name) {
		setTitle(name);
	}

	public final String getDocTitle() {
		return getTitle();
	}

	/**
	 * The creator of a document is its author.
	 */
	public final String getCreatorName() {
		return getAuthor();
	}

	public final void setCreatorName(String creatorName) {
		setAuthor(creatorName);
	}

	public final String getInfoUrl() {
		return getCopyrightUrl();
	}

	public final void setCopyrightInfoUrl(String copyrightUrl) {
		setCopyrightUrl(copyrightUrl);
	}

	public final String getNotice() {
		return getCopyrightNotice();
	}

	public final void add(String comment) {
		addComment(comment);
	}

	/**
	 * Makes the given text the only comment.
	 */
	public final void setComment(String comment) {
		this.comments.clear();
		addComment(comment);
	}

	/**
	 * getEntries and getNotes return the same live comment list as getComments.
	 */
	public final ArrayList getEntries() {
		return getComments();
	}

	public final ArrayList getNotes() {
		return getComments();
	}
	
}
