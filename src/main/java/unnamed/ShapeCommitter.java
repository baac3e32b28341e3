package unnamed;

import java.awt.Color;

import javax.vecmath.Point2f;

public final class ShapeCommitter {
	private EditContext context;

	ShapeCommitter(EditContext context){
		this.context = context;
	}

	/**
	 * Commits either the given cluster or, when fk is null, a new shape built from the pending
	 * drag; returns false only when nothing is committed.
	 */
	public final boolean commit(DrawableShape fk) {
		// only commit the shape if you have a valid downpoint and
		// enddrag
		if(fk==null&&(context.state.startPoint==null || context.state.endPoint==null)){
			return false;
		}
		// A zero-length drag is rejected so a click without movement makes no shape.
		if(fk==null&&context.state.endPoint.x==context.state.startPoint.x&&context.state.endPoint.y==context.state.startPoint.y){
			return false;
		}

		//Create main shape
		if(fk == null){
			if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.ORBITAL){
				fk = context.frame.getToolState().getOrbitalOptions().getCurrentOptions().getShapeFactory().create(context.state.startPoint, context.state.endPoint, context.frame.getToolState().getOrbitalOptions().getCurrentOptions().getCategory());
				fk.setGradient(context.frame.getToolState().getOrbitalOptions().getCurrentOptions().isGradient());
			}else if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.CLIPART){
				// Clipart ignores the drag size: it is centred on the start point at its own
				// bounds, e.g. bounds 40x20 at (100,50) gives start (80,40) and end (120,60).
				ClipartGraphic gg = new ClipartGraphic(new Point2f(), new Point2f(), context.frame.getToolState().getClipartOptions().getClipartName());
				gg.setOriginalColors(context.frame.getToolState().getClipartOptions().isOriginalColors());
				gg.setClipartName(context.frame.getToolState().getArtOptions().getArtName());
				ShapeLayer clipRec = gg.getHandleOrdinals();
				float halfWidth = (float)clipRec.getBounds().getWidth()/2;
				float halfHeight = (float)clipRec.getBounds().getHeight()/2;
				gg.getStart().set(context.state.startPoint.x-halfWidth, context.state.startPoint.y-halfHeight);
				gg.getEnd().set(context.state.startPoint.x+halfWidth, context.state.startPoint.y+halfHeight);
				fk = gg;
			}else{
				fk = DrawableShape.create(context.state.startPoint, context.state.endPoint, context.frame.getToolState().getShapeOptions().getCategory());
			}
		}

		//Set line options
		fk.setDashOff(context.frame.getToolState().getShapeOptions().getDashOff());
		fk.setRotation(context.frame.getToolState().getShapeOptions().getRotation());

		//Global options
		if(context.frame.getToolState().getShapeOptions().isDashed()){
			fk.setHashedLines(true);
		}
		if(context.frame.getToolState().getShapeOptions().isShadowed()){
			fk.setShadow(true);
		}
		if(context.frame.getToolState().getShapeOptions().isGradient()){
			// Only applied when on, so an existing gradient on a passed-in shape is never cleared
			// here.
			fk.setGradient(context.frame.getToolState().getShapeOptions().isGradient());
			fk.setBorderColor(Color.BLACK);
		}

		//Line only options
		if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.LINE){
			// The cast relies on the LINE category always producing an ArrowLine; a passed-in fk
			// of another type would throw.
			ArrowLine arrowLine = (ArrowLine) fk;
			// the end arrow goes at the end of the drag, the line's current state; the start arrow at its start
			if(context.frame.getToolState().getShapeOptions().getEndArrow()!=null){
				ArrowShape ss = context.frame.getToolState().getShapeOptions().getEndArrow().getShape();
				if(context.frame.getToolState().getShapeOptions().isSwapArrows()){
					AppSettings.setupArrow(ss, null);
				}
				arrowLine.setCurrentState(ss);
			}
			if(context.frame.getToolState().getShapeOptions().getStartArrow()!=null){
				ArrowShape ss = context.frame.getToolState().getShapeOptions().getStartArrow().getShape();
				if(context.frame.getToolState().getShapeOptions().isSwapArrows()){
					AppSettings.setupArrow(ss, null);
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
			if(context.frame.getToolState().getShapeOptions().isCrossOut()){
				arrowLine.setCrossOut(true);
			}
			if(context.frame.getToolState().getShapeOptions().isSlashOut()){
				arrowLine.setSlashOut(true);
			}
			if(context.frame.getToolState().getShapeOptions().isRearrangement()){
				arrowLine.setRearrangement(true);
			}
			if(context.frame.getToolState().getShapeOptions().isDoubleLine()){
				arrowLine.setDoubleLine(true);
			}
			arrowLine.setFlip(context.frame.getToolState().getShapeOptions().isFlipped());
		}

		//Bracket only options
		if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.BRACKET){
			//make adjustments to bracket
			Bracket bracket = (Bracket) fk;
			bracket.setWidthScale(context.frame.getToolState().getBracketOptions().getWidthScale());
			bracket.setBracketType(context.frame.getToolState().getBracketOptions().getBracketType());
			if(context.frame.getToolState().getBracketOptions().isSingleBracket()){
				bracket.setSingleBracket(true);
			}
		}else if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.RECTANGLE){
			RectangleShape rectangleShape = (RectangleShape) fk;
			rectangleShape.setRounded(context.frame.getToolState().getShapeOptions().isRounded());
		}else if(context.frame.getToolState().getShapeOptions().getCategory()==ObjectType.LINE){
			// Arc, wave and zigzag are set in this second LINE branch, after the arrow and
			// cross-out options.
			ArrowLine arrowLine = (ArrowLine) fk;
			arrowLine.setArcAngle(context.frame.getToolState().getShapeOptions().getArcAngle());
			arrowLine.setWavy(context.frame.getToolState().getShapeOptions().isWavy());
			arrowLine.setZigzag(context.frame.getToolState().getShapeOptions().isZigzag());
		}

		context.frame.getDocument().getShapes().add(fk);

		if(context.frame.getToolState().getShapeOptions().getCategory()!=ObjectType.LABEL){
			// Every category except LABEL is pushed to history as undoable, with the add already
			// done above.
			context.frame.getHistory().addEdit(new Command(context.frame, fk), true);
		}

		// Clearing the points ends the drag so a repeated commit with null returns false.
		context.state.startPoint = null;
		context.state.endPoint = null;
		context.frame.refreshView();
		return true;
	}

}
