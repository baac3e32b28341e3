/*
 * Turns the current drag, or a shape given by the caller, into a drawable shape styled from the
 * tool options, adds it to the document, records an undoable edit unless the category is LABEL,
 * then clears the drag points and refreshes the view. commit reads the start and end points in the
 * edit state and the shape, orbital, clipart, art and bracket options of the main context's tool
 * state. The category checks use the shape options' category, not the class of the shape.
 */
package unnamed;

import java.awt.Color;

import javax.vecmath.Point2f;

public final class ShapeCommitter {
	private EditContext context;

	ShapeCommitter(EditContext context){
		this.context = context;
	}

	/**
	 * Returns false, changing nothing, when no shape is given and the drag lacks a point or has
	 * zero length; otherwise it always returns true.
	 */
	public final boolean commit(DrawableShape fk) {
		// only commit the shape if you have a valid downpoint and
		// enddrag
		if(fk==null&&(context.editState.startPoint==null || context.editState.endPoint==null)){
			return false;
		}
		// A press and release at one spot leaves equal points, so no shape is made.
		if(fk==null&&context.editState.endPoint.x==context.editState.startPoint.x&&context.editState.endPoint.y==context.editState.startPoint.y){
			return false;
		}

		//Create main shape
		if(fk == null){
			// Orbitals come from the current orbital options' shape factory, which also supplies
			// the gradient setting.
			if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.ORBITAL){
				fk = context.mainContext.getToolState().getOrbitalOptions().getCurrentOptions().getShapeFactory().createMarker(context.editState.startPoint, context.editState.endPoint, context.mainContext.getToolState().getOrbitalOptions().getCurrentOptions().getCategory());
				fk.setGradient(context.mainContext.getToolState().getOrbitalOptions().getCurrentOptions().isGradient());
			}else if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.CLIPART){
				// Clipart is sized from its own bounds, not from the drag: it is centered on the
				// start point, so a graphic 40 wide and 30 tall started at (100,100) spans (80,85)
				// to (120,115).
				ClipartGraphic gg = new ClipartGraphic(new Point2f(), new Point2f(), context.mainContext.getToolState().getClipartOptions().getClipartName());
				gg.setOriginalColors(context.mainContext.getToolState().getClipartOptions().isOriginalColors());
				gg.setClipartName(context.mainContext.getToolState().getArtOptions().getArtName());
				ShapeLayer clipRec = gg.getHandleOrdinals();
				float halfWidth = (float)clipRec.getBounds().getWidth()/2;
				float halfHeight = (float)clipRec.getBounds().getHeight()/2;
				gg.getStart().set(context.editState.startPoint.x-halfWidth, context.editState.startPoint.y-halfHeight);
				gg.getEnd().set(context.editState.startPoint.x+halfWidth, context.editState.startPoint.y+halfHeight);
				fk = gg;
			}else{
				// Every other category is built by DrawableShape.create from the two drag points.
				fk = DrawableShape.create(context.editState.startPoint, context.editState.endPoint, context.mainContext.getToolState().getShapeOptions().getCategory());
			}
		}

		//Set line options
		fk.setDashOff(context.mainContext.getToolState().getShapeOptions().getDashOff());
		// Together with the dash offset set above, the rotation is copied onto every shape,
		// including one passed in.
		fk.setRotation(context.mainContext.getToolState().getShapeOptions().getRotation());

		//Global options
		if(context.mainContext.getToolState().getShapeOptions().isDashed()){
			// The dashed, shadow and gradient options only switch features on; a passed-in shape
			// keeps any it already has.
			fk.setHashedLines(true);
		}
		if(context.mainContext.getToolState().getShapeOptions().isShadowed()){
			fk.setShadow(true);
		}
		if(context.mainContext.getToolState().getShapeOptions().isGradient()){
			// Gradient shapes also get a black border.
			fk.setGradient(context.mainContext.getToolState().getShapeOptions().isGradient());
			fk.setBorderColor(Color.BLACK);
		}

		//Line only options
		if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.LINE){
			// Precondition: with the LINE category the shape must be an ArrowLine, or the cast
			// throws ClassCastException.
			ArrowLine arrowLine = (ArrowLine) fk;
			// the end arrow goes at the end of the drag, the line's current state; the start arrow at its start
			if(context.mainContext.getToolState().getShapeOptions().getEndArrow()!=null){
				ArrowShape ss = context.mainContext.getToolState().getShapeOptions().getEndArrow().getShape();
				if(context.mainContext.getToolState().getShapeOptions().isSwapArrows()){
					// With arrows swapped, the arrow shape is passed through
					// AppSettings.applyOptionsTo before it is set on the line.
					AppSettings.applyOptionsTo(ss, null);
				}
				arrowLine.setCurrentState(ss);
			}
			if(context.mainContext.getToolState().getShapeOptions().getStartArrow()!=null){
				ArrowShape ss = context.mainContext.getToolState().getShapeOptions().getStartArrow().getShape();
				if(context.mainContext.getToolState().getShapeOptions().isSwapArrows()){
					AppSettings.applyOptionsTo(ss, null);
				}
				arrowLine.setSavedState(ss);
				// The start arrow faces the other way, so its half style is mirrored to keep the
				// same visual side.
				if(arrowLine.getSavedState().getStyle()==ArrowHalf.HALF_BOTTOM){
					arrowLine.getSavedState().setStyle(ArrowHalf.HALF_TOP);
				}else if(arrowLine.getSavedState().getStyle()==ArrowHalf.HALF_TOP){
					arrowLine.getSavedState().setStyle(ArrowHalf.HALF_BOTTOM);
				}
			}
			// Cross-out, slash-out, rearrangement and double-line are likewise only switched on,
			// never off.
			if(context.mainContext.getToolState().getShapeOptions().isCrossOut()){
				arrowLine.setCrossOut(true);
			}
			if(context.mainContext.getToolState().getShapeOptions().isSlashOut()){
				arrowLine.setSlashOut(true);
			}
			if(context.mainContext.getToolState().getShapeOptions().isRearrangement()){
				arrowLine.setRearrangement(true);
			}
			if(context.mainContext.getToolState().getShapeOptions().isDoubleLine()){
				arrowLine.setDoubleLine(true);
			}
			// Flip is set in both directions, so it always matches the option.
			arrowLine.setFlip(context.mainContext.getToolState().getShapeOptions().isFlipped());
		}

		//Bracket only options
		if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.BRACKET){
			//make adjustments to bracket
			Bracket bracket = (Bracket) fk;
			// Width scale and bracket type always come from the bracket options; single-bracket is
			// only switched on, and the cast needs a Bracket.
			bracket.setWidthScale(context.mainContext.getToolState().getBracketOptions().getWidthScale());
			bracket.setBracketType(context.mainContext.getToolState().getBracketOptions().getBracketType());
			if(context.mainContext.getToolState().getBracketOptions().isSingleBracket()){
				bracket.setSingleBracket(true);
			}
		}else if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.RECTANGLE){
			// With the RECTANGLE category the shape must be a RectangleShape; rounding is set
			// either way.
			RectangleShape rectangleShape = (RectangleShape) fk;
			rectangleShape.setRounded(context.mainContext.getToolState().getShapeOptions().isRounded());
		}else if(context.mainContext.getToolState().getShapeOptions().getCategory()==ObjectType.LINE){
			// A second LINE branch, run after the arrow settings, sets the arc angle, wavy and
			// zigzag whatever their values.
			ArrowLine arrowLine = (ArrowLine) fk;
			arrowLine.setArcAngle(context.mainContext.getToolState().getShapeOptions().getArcAngle());
			arrowLine.setWavy(context.mainContext.getToolState().getShapeOptions().isWavy());
			arrowLine.setZigzag(context.mainContext.getToolState().getShapeOptions().isZigzag());
		}

		// The shape joins the document before the edit is recorded, so the history entry refers to
		// a shape already present.
		context.mainContext.getDocument().getShapes().add(fk);

		// Labels are added to the document without a history entry here.
		if(context.mainContext.getToolState().getShapeOptions().getCategory()!=ObjectType.LABEL){
			context.mainContext.getHistory().addEdit(new Command(context.mainContext, fk), true);
		}

		// Clearing both points makes a later commit without a shape return false until a new drag
		// sets them again.
		context.editState.startPoint = null;
		context.editState.endPoint = null;
		context.mainContext.refreshView();
		return true;
	}

}
