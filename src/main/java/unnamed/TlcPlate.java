/*
 * A drawable thin-layer chromatography plate: a rectangle with an origin line, a solvent-front
 * line and numbered lanes holding RfSpot markers. Origin and front are stored as fractions of the
 * plate height, counted up from the bottom. Lane k is drawn at width/(laneCount+1)·k, and drawing,
 * hit tests and spot placement all share these conversions. Callers set transient state through
 * setters: hovered lines, a cursor slot and level for previewing a new spot, and a hovered lane.
 * drawHighlight renders that state, and advanceIndex or clearDraggedIndex use it to insert or
 * remove a lane. serialize and deserialize write and read a colon-separated token string.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public final class TlcPlate extends DrawableShape {
	/**
	 * Every RfSpot on the plate; several spots may share a lane number, and clearDraggedIndex
	 * removes all spots of one lane together.
	 */
	private ArrayList lanes = new ArrayList();
	/**
	 * Origin and front are fractions of plate height counted from the bottom, with y = (1 -
	 * fraction) * height; origin 0.1 on a 200-high plate is drawn at y 180.
	 */
	private float origin;
	private float solventFront;
	/**
	 * Preview spot level from 0 to 1, or -1 while no cursor point is set.
	 */
	private float cursorLevel = -1;
	int laneCount;
	/**
	 * Preview slot out of 2*laneCount+1 positions, or -1 when no preview is shown.
	 */
	private int cursorLane = -1;
	/**
	 * Lane under the pointer counted from 1, or -1 when there is none; drawHighlight and
	 * clearDraggedIndex read it.
	 */
	private int hoverLane = -1;
	private boolean frontSelected;
	private boolean originSelected;
	boolean readOnly;
	protected final BooleanOption labelLanesOption = new BooleanOption(true, "label_lanes", "tl1");

	@Override
	public final DrawableShape duplicate() {
		// Copies corners, lines and lane count, then rebuilds the spot list with one new RfSpot
		// per original, each constructed against the copy.
		TlcPlate tlc = new TlcPlate(new Point2f(this.start), new Point2f(this.end), origin, solventFront, laneCount);
		super.addChild(tlc);
		tlc.lanes = new ArrayList(lanes.size());
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			tlc.lanes.add(new RfSpot(spot, tlc));
		}
		return tlc;
	}

	public TlcPlate(Point2f p1, Point2f p2) {
		super(p1, p2, ObjectType.TLC);
		this.filled.value = true;
		properties.add(labelLanesOption);
	}

	public TlcPlate(Point2f p1, Point2f p2, float origin, float solventFront, int laneCount) {
		this(p1, p2);
		this.origin = origin;
		this.solventFront = solventFront;
		this.laneCount = laneCount;
	}

	@Override
	public final void drawBody(Graphics2D g) {
	}

	@Override
	public final void drawHighlight(Graphics2D g) {
		// Everything below is drawn in plate-local coordinates; the opposite translate at the end
		// undoes this shift before returning.
		g.translate(geometry.minX, geometry.minY);
		float originY = (1 - origin) * geometry.height;
		float frontY = (1 - solventFront) * geometry.height;
		g.setFont(font.value);
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			spot.paint(g, laneCount, geometry.width, originY, frontY);
		}
		if (fillColor.color != null) {
			g.setStroke(this.createStroke());
			g.setColor(RenderUtils.lighten(fillColor.color, 150));
			g.draw(new Line2D.Float(0, frontY, geometry.width, frontY));
			g.setStroke(new BasicStroke(strokeWidth.value));
			g.draw(new Line2D.Float(0, originY, geometry.width, originY));
			for (int n = 1; n <= laneCount; n++) {
				// With three lanes on a 100-wide plate, the lanes fall at 25, 50 and 75, leaving
				// equal margins at both edges.
				float x = geometry.width / (laneCount + 1) * n;
				g.setColor(RenderUtils.lighten(fillColor.color, 150));
				g.draw(new Line2D.Float(x, originY, x, originY + 2f));
				if (labelLanesOption.value) {
					g.setColor(textColor.color);
					// Lane 1 becomes 'A' (code 65), lane 2 becomes 'B', and so on.
					String letter = Character.toString((char) (n + 65 - 1));
					Dimension dims = ServiceRegistry.textMeasurer.measure(g, letter, null);
					g.drawString(letter, x - (float) dims.getWidth() / 2f, originY + 8 + (float) dims.getHeight());
				}
			}
			g.setColor(fillColor.color);
			g.draw(new Rectangle2D.Float(0, 0, geometry.width, geometry.height));
		}
		// When both lines are flagged, only the front gets the highlight box.
		if (frontSelected || originSelected) {
			g.setColor(AppSettings.colorHighlight.color);
			g.setStroke(new BasicStroke(1f));
			if (frontSelected) {
				g.draw(new Rectangle2D.Float(0, frontY - 5f, geometry.width, 10f));
			} else {
				g.draw(new Rectangle2D.Float(0, originY - 5f, geometry.width, 10f));
			}
		}
		if (cursorLane != -1) {
			// preview spot at the cursor; slots include the gaps between lanes
			RfSpot rf = new RfSpot(0, cursorLevel, cursorLane, this);
			rf.borderColor.color = AppSettings.colorPreview.color;
			rf.fillColor.color = null;
			rf.enableShowRf(true);
			// The preview uses 2n+1 slots so that odd slots land on lanes and even slots on the
			// gaps between them, which is where advanceIndex puts a new lane.
			float x = geometry.width / ((laneCount << 1) + 2) * cursorLane;
			// With 2 lanes on a 100-wide plate, cursorLane 3 gives x = 100/6*3 = 50, midway
			// between the lanes at 33.3 and 66.7; cursorLane 2 gives 33.3, on lane 1.
			g.setColor(AppSettings.colorPreview.color);
			g.setStroke(new BasicStroke(1f));
			g.draw(new Rectangle2D.Float(x - 5f, originY - 5f, 10f, 10f));
			rf.paint(g, (laneCount << 1) + 1, geometry.width, originY, frontY);
		}
		// Both 0 and the -1 sentinel skip the box, since hovered lanes start at 1.
		if (hoverLane > 0) {
			g.setStroke(new BasicStroke(1f));
			g.setColor(AppSettings.colorHighlight.color);
			float x = geometry.width / (laneCount + 1) * hoverLane;
			g.draw(new Rectangle2D.Float(x - 5f, originY - 5f, 10f, 10f));
		}
		g.translate(-geometry.minX, -geometry.minY);
	}

	@Override
	public final void drawLabels(Graphics2D g) {
		super.drawLabels(g);
		if (this.editable) {
			// Fills a handle box centred between start and end, at most 40 by 20 and shrunk to the
			// plate size, shaded from the highlight color toward clear.
			float width = Math.min(geometry.width, 40f);
			float height = Math.min(geometry.height, 20f);
			float x = (this.start.x + this.end.x) / 2;
			float y = (this.start.y + this.end.y) / 2;
			g.setPaint(new GradientPaint(this.start.x, this.start.y, HIGHLIGHT_COLOR, this.end.x, this.end.y,
					HIGHLIGHT_CLEAR_COLOR));
			g.fill(new Rectangle2D.Float(x - width / 2f, y - height / 2f, width, height));
			g.setColor(fillColor.color);
		}
	}

	@Override
	public final String getName() {
		return "TLC";
	}

	public final void addLane(RfSpot spot) {
		// laneCount only grows here, to cover the spot's lane number; adding a spot in lane 5 to a
		// 3-lane plate makes it 5 lanes.
		laneCount = Math.max(spot.lane, laneCount);
		lanes.add(spot);
	}

	public final float getCurrentState() {
		return origin;
	}

	public final void setOrigin(float p) {
		origin = p;
	}

	public final float getHandleOrdinals() {
		return solventFront;
	}

	public final void setSolventFront(float p) {
		solventFront = p;
	}

	public final void setLaneCount(int n) {
		laneCount = n;
	}

	/**
	 * Vertical pixel distance from the point to the solvent-front line, ignoring x.
	 */
	public final float distanceToLane(Point point) {
		float frontY = (1 - solventFront) * geometry.height;
		return Math.abs(point.y - geometry.minY - frontY);
	}

	/**
	 * Same measure, taken against the origin line.
	 */
	public final float distanceToBackground(Point point) {
		float originY = (1 - origin) * geometry.height;
		return Math.abs(point.y - geometry.minY - originY);
	}

	public final void setLaneHovered(boolean selected) {
		frontSelected = selected;
	}

	public final void setBackgroundHovered(boolean selected) {
		this.originSelected = selected;
	}

	public final boolean isLaneDragging() {
		return frontSelected;
	}

	public final boolean isBackgroundDragging() {
		return originSelected;
	}

	/**
	 * Moves the front by the drag delta as a share of plate height, so a downward drag lowers it.
	 * The front is kept at least 0.1 above the origin and at most 0.99.
	 */
	public final void dragLane(int y) {
		solventFront = Math.min(0.99f, Math.max(solventFront - y / geometry.height, origin + 0.1f));
	}

	/**
	 * Mirror of dragLane for the origin, which is kept at least 0.01 and at least 0.1 below the
	 * front.
	 */
	public final void dragBackground(int y) {
		origin = Math.max(0.01f, Math.min(origin - y / geometry.height, solventFront - 0.1f));
	}

	/**
	 * Returns (distance, spot) for the spot whose drawn centre is closest in screen coordinates.
	 * Ties keep the earlier spot, and an empty plate gives null.
	 */
	public final Pair findNearestSpot(Point point) {
		float minDist = Float.POSITIVE_INFINITY;
		RfSpot selected = null;
		float originY = (1 - origin) * geometry.height;
		float frontY = (1 - solventFront) * geometry.height;
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			float dist = GeometryUtils.toPoint2f(point).distance(
					new Point2f(geometry.minX + spot.computeX(laneCount, geometry.width),
							geometry.minY + spot.computeY(originY, frontY)));
			if (dist < minDist) {
				selected = spot;
				minDist = dist;
			}
		}
		return selected != null ? new Pair(minDist, selected) : null;
	}

	public final ArrayList getSpots() {
		return lanes;
	}

	public final void setCursorPoint(Point point) {
		if (point == null) {
			cursorLane = -1;
			cursorLevel = -1f;
		} else {
			// 2n+1 slots: every lane plus the gaps around it
			float relX = point.x - geometry.minX;
			// Splits the plate width into 2*laneCount+1 equal slots and takes the slot x falls in;
			// with 2 lanes, width 100 and relX 50, that is int(2.5) = 2.
			int cursor = (int) (relX / geometry.width * ((laneCount << 1) + 1));
			float remainder = relX % (geometry.width * ((laneCount << 1) + 1));
			if (remainder > (geometry.width * ((laneCount << 1) + 1) / 2f)) {
				cursor++;
			}
			// The slot is shifted to count from 1 except at the far-right edge. The example above
			// gives cursorLane 3, which advanceIndex turns into a new lane 2 between the existing
			// two.
			cursorLane = (cursor == (laneCount << 1) + 1) ? cursor : cursor + 1;
			float relY = point.y - geometry.minY;
			float originY = (1 - origin) * geometry.height;
			float frontY = (1 - solventFront) * geometry.height;
			// Level is clamped to 0..1. With height 100, origin 0.1 and front 0.9, originY is 90
			// and frontY 10, so relY 50 gives -40 / -80.1, about 0.5.
			cursorLevel = Math.min(1f,
					Math.max((relY - originY) / (frontY - originY - origin), 0f));
		}
	}

	public final void setStartPoint(Point point) {
		if (point == null) {
			hoverLane = -1;
		} else {
			float relX = point.x - geometry.minX;
			// Same slotting over laneCount slots: 3 lanes, width 90 and relX 40 give int(1.33) =
			// 1, so hoverLane is 2, the lane drawn at x 45.
			int cursor = (int) (relX / geometry.width * laneCount);
			float remainder = relX % (geometry.width * laneCount);
			if (remainder > (geometry.width * laneCount / 2f)) {
				cursor++;
			}
			hoverLane = (cursor == laneCount) ? cursor : cursor + 1;
		}
	}

	public final float getCurrentRow() {
		return cursorLevel;
	}

	public final int getInsertionIndex() {
		return cursorLane;
	}

	public final void advanceIndex() {
		// Expects a preview slot set by setCursorPoint. Spots at or right of the new lane move one
		// lane up; cursorLane 3 gives 3/2+1 = 2, and cursorLane -1 still gives lane 1 under Java's
		// integer division.
		int newLane = cursorLane / 2 + 1;
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			if (spot.lane >= newLane) {
				++spot.lane;
			}
		}
		++laneCount;
	}

	public final int getDraggedIndex() {
		return hoverLane;
	}

	public final void clearDraggedIndex() {
		if (hoverLane == -1) {
			return;
		}
		// Removes every spot in the hovered lane and renumbers higher lanes down. The n-- after a
		// removal re-examines the element that slid into that index, and hoverLane itself is left
		// unchanged.
		for (int n = 0; n < lanes.size(); n++) {
			if (((RfSpot) lanes.get(n)).lane == hoverLane) {
				lanes.remove(n--);
			} else if (((RfSpot) lanes.get(n)).lane > hoverLane) {
				((RfSpot) lanes.get(n)).lane--;
			}
		}
		laneCount--;
	}

	public final void setPlacing(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public final Pair findSpotAt(Point point) {
		Point offset = (Point) point.clone();
		offset.x = (int) (offset.x - geometry.minX);
		offset.y = (int) (offset.y - geometry.minY);
		float originY = (1 - origin) * geometry.height;
		float frontY = (1 - solventFront) * geometry.height;
		float minDist = Float.POSITIVE_INFINITY;
		Pair result = null;
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			Pair hit = spot.nearestAnchor(offset, originY, frontY);
			if (hit != null && (Float) hit.getFirst() < minDist) {
				minDist = (Float) hit.getFirst();
				result = hit;
			}
		}
		return result;
	}

	public final String serialize() {
		// Layout is the spot count, then each spot's own tokens, then ORIGIN, SOLVENT_FRONT,
		// NUMLANES and LABEL_LANES name:value pairs, with every token followed by a colon.
		StringBuilder buffer = new StringBuilder(new StringBuilder(String.valueOf(lanes.size())).append(":").toString());
		for (RfSpot spot : (ArrayList<RfSpot>) lanes) {
			buffer.append(spot.serialize());
		}
		buffer.append(new StringBuilder("ORIGIN:").append(origin).append(":").toString());
		buffer.append(new StringBuilder("SOLVENT_FRONT:").append(solventFront).append(":").toString());
		buffer.append(new StringBuilder("NUMLANES:").append(laneCount).append(":").toString());
		buffer.append(new StringBuilder("LABEL_LANES:").append(labelLanesOption.value).append(":").toString());
		return buffer.toString();
	}

	public final void deserialize(String data) {
		StringTokenizer tok = new StringTokenizer(data, ":");
		int numLanes = Integer.parseInt(tok.nextToken());
		// Each RfSpot consumes its own tokens from the shared tokenizer, so the count must match
		// what serialize wrote; spots are appended to the current list.
		for (int i = 0; i < numLanes; i++) {
			lanes.add(new RfSpot(tok, this));
		}
		// Remaining tokens are read as a name, then a value. An unrecognised name is skipped, and
		// the token after it is read as the next name.
		while (tok.hasMoreTokens()) {
			String token = tok.nextToken();
			if (token.equals("ORIGIN")) {
				origin = Float.parseFloat(tok.nextToken());
			} else if (token.equals("SOLVENT_FRONT")) {
				solventFront = Float.parseFloat(tok.nextToken());
			} else if (token.equals("NUMLANES")) {
				laneCount = Integer.parseInt(tok.nextToken());
			} else if (token.equals("LABEL_LANES")) {
				labelLanesOption.value = Boolean.parseBoolean(tok.nextToken());
			}
		}
	}

	@Override
	public final ArrayList getPathPoints() {
		return null;
	}
}
