/*
 * An undoable edit that puts one shape on the view's canvas on redo and takes it off on undo. A
 * null shape makes both steps do nothing.
 */
package unnamed;

public final class Command extends UndoableEdit {
	
	private final DrawableShape item;
	
	public Command(AppContext document, final DrawableShape item) {
		super(document);
		this.item = item;
	}
	
	@Override
	public final void redo() {
		if(this.item!=null){
			this.view.getCanvas().getShapes().add(this.item);
		}
	}
	
	@Override
	public final String getDescription(){
		// The article depends on the first letter of the shape's name. If CharUtil.isVowel accepts
		// it, the text reads "Added an ...".
		return "Added a"+(CharUtil.isVowel(this.item.getName().charAt(0)) ? "n" : "")+" "+this.item.getName().toLowerCase();
	}
	
	@Override
	public final void undo() {
		if(this.item!=null){
			this.view.getCanvas().getShapes().remove(this.item);
		}
	}
	
}
