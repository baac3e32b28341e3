/*
 * Draws the editor canvas for one page panel and also holds static helpers for paths, files,
 * streams and digests. When the document's dirty flag is set, paint first refreshes the molecules,
 * widgets, atom warnings and label shapes. It then fills the background, scales by the zoom
 * setting, and in page units draws the axes, grids, margins, watermark, guide overlays, shapes,
 * molecules, hover labels, the current tool and the selection frame. It then undoes the zoom scale
 * and draws warnings and measurement labels in unzoomed units. The overlays and labels are driven
 * by the document state fields firstObject, firstShape, secondObject and secondShape. The static
 * helpers do not use the renderer's state.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import gui.twod.PagePanel;
import javax.swing.JComponent;
import javax.vecmath.Point2f;

public class CanvasRenderer {
	/**
	 * Every drawing step reads the document, view, tool manager and selection frame through this
	 * context.
	 */
	private AppContext editor;

	public CanvasRenderer(AppContext editor) {
		this.editor = editor;
	}

	/**
	 * Draws the optional guides in page units. The stroke width and dash are divided by the zoom
	 * so that, after paint has scaled by the zoom, they stay 0.5 and 3 screen pixels. For example,
	 * at zoom 2 the width is 0.25 units, which is 0.5 pixels on screen.
	 */
	private void drawOverlays(Graphics2D g2) {
		g2.setStroke(new BasicStroke(.5f / (float) Settings.zoom.value, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_BEVEL, 1f, new float[] { 3f / (float) Settings.zoom.value }, 0f));
		g2.setColor(new Color(60, 60, 60));
		if (Settings.showMoleculeBounds.value) {
			for (DrawableMolecule molecule : editor.getDocument().getMolecules()) {
				Rectangle2D r = molecule.getBounds();
				// Pads the box by 5 units on every side, so a 40 by 20 box is drawn 50 by 30.
				r.setRect(r.getMinX() - 5, r.getMinY() - 5, r.getWidth() + 10, r.getHeight() + 10);
				g2.draw(r);
			}
		}
		if (Settings.showMoleculeCenters.value) {
			for (DrawableMolecule molecule : editor.getDocument().getMolecules()) {
				Rectangle2D r = molecule.getBounds();
				Point2f cp = molecule.centerPoint(false);
				// The vertical and horizontal lines through the centre reach 1.5 times the
				// molecule's height or width on each side of it.
				g2.draw(new Line2D.Float(cp.x, cp.y - 1.5f * (float) r.getHeight(), cp.x, cp.y
						+ 1.5f * (float) r.getHeight()));
				g2.draw(new Line2D.Float(cp.x - 1.5f * (float) r.getWidth(), cp.y, cp.x + 1.5f
						* (float) r.getWidth(), cp.y));
			}
		}
		if (Settings.showBondGuides.value) {
			for (int i = 0; i < editor.getDocument().getBonds().size(); i++) {
				DrawableBond step = editor.getDocument().getBonds().get(i);
				float x1 = step.getFirstAtom().getPosition3D().x;
				float x2 = step.getSecondAtom().getPosition3D().x;
				float y1 = step.getFirstAtom().getPosition3D().y;
				float y2 = step.getSecondAtom().getPosition3D().y;
				// (px, py) is the bond vector, and the guide reaches two bond lengths past each
				// end. Atoms at (0,0) and (10,0) give a line from (-20,0) to (30,0).
				float px = x2 - x1;
				float py = y2 - y1;
				g2.draw(new Line2D.Float(x1 - 2 * px, y1 - 2 * py, x2 + 2 * px, y2 + 2 * py));
			}
			// Extends the bond now being drawn, from the firstObject atom to firstShape. The cast
			// relies on firstObject being an atom whenever firstShape is set.
			if (editor.getDocument().getState().firstShape != null) {
				float x1 = ((DrawableAtom) editor.getDocument().getState().firstObject).getPosition3D().x;
				float y1 = ((DrawableAtom) editor.getDocument().getState().firstObject).getPosition3D().y;
				float x2 = editor.getDocument().getState().firstShape.getPosition3D().x;
				float y2 = editor.getDocument().getState().firstShape.getPosition3D().y;
				float px = x2 - x1;
				float py = y2 - y1;
				g2.draw(new Line2D.Float(x1 - 2 * px, y1 - 2 * py, x2 + 2 * px, y2 + 2 * py));
			}
		}
		if (Settings.showAtomCrosshairs.value) {
			for (int i = 0; i < editor.getDocument().getAtoms().size(); i++) {
				DrawableAtom step = editor.getDocument().getAtoms().get(i);
				// Each crosshair arm is 60 units, so each line is 120 units long and centred on
				// the atom.
				g2.draw(new Line2D.Float(step.getPosition3D().x - 60, step.getPosition3D().y,
						step.getPosition3D().x + 60, step.getPosition3D().y));
				g2.draw(new Line2D.Float(step.getPosition3D().x,
						step.getPosition3D().y - 60, step.getPosition3D().x, step
								.getPosition3D().y + 60));
			}
			if (editor.getDocument().getState().firstShape != null) {
				g2.draw(new Line2D.Float(editor.getDocument().getState().firstShape.getPosition3D().x - 60,
						editor.getDocument().getState().firstShape.getPosition3D().y,
						editor.getDocument().getState().firstShape.getPosition3D().x + 60,
						editor.getDocument().getState().firstShape.getPosition3D().y));
				g2.draw(new Line2D.Float(editor.getDocument().getState().firstShape.getPosition3D().x,
						editor.getDocument().getState().firstShape.getPosition3D().y - 60,
						editor.getDocument().getState().firstShape.getPosition3D().x,
						editor.getDocument().getState().firstShape.getPosition3D().y + 60));
			}
		}
		if (Settings.showAtomCircles.value) {
			for (int i = 0; i < editor.getDocument().getAtoms().size(); i++) {
				DrawableAtom step = editor.getDocument().getAtoms().get(i);
				// The ellipse's box starts one radius up and left of the atom and is two radii
				// wide, which makes a circle centred on the atom.
				g2.draw(new Ellipse2D.Float(step.getPosition3D().x - Settings.guideCircleRadius.value,
						step.getPosition3D().y - Settings.guideCircleRadius.value,
						2 * Settings.guideCircleRadius.value, 2 * Settings.guideCircleRadius.value));
			}
			if (editor.getDocument().getState().firstShape != null) {
				g2.draw(new Ellipse2D.Float(editor.getDocument().getState().firstShape.getPosition3D().x
						- Settings.guideCircleRadius.value,
						editor.getDocument().getState().firstShape.getPosition3D().y
								- Settings.guideCircleRadius.value,
						2 * Settings.guideCircleRadius.value, 2 * Settings.guideCircleRadius.value));
			}

		}

	}

	/**
	 * Draws text just below the mouse. paint calls this after the zoom scale has been undone, so
	 * offsets such as 25 are pixels. The mouse point is relative to the hovered component.
	 */
	private void drawMeasurementLabels(Graphics2D g2) {
		g2.setColor(Color.BLACK);
		g2.setFont(Settings.labelFont);
		JComponent cc = editor.getView().getDrawingArea().getHoveredComponent();
		if (cc != null) {
			Point m = cc.getMousePosition();
			if (m != null) {
				// A page panel shows one cell of the page grid, so its column and row times its
				// size are added to the mouse point. Column 2 of a 600-wide panel adds 1200 to x.
				if (cc instanceof PagePanel) {
					PagePanel pp = (PagePanel) cc;
					for (int i = 0; i < pp.getColumn(); i++)
						m.x += pp.getWidth();
					for (int i = 0; i < pp.getRow(); i++)
						m.y += pp.getHeight();
				}
				if (Settings.showBondMeasurements.value) {
					if (editor.getDocument().getState().firstObject != null
							&& editor.getDocument().getState().firstShape != null) {
						AbstractInputHandler adi = editor.getToolManager().getCurrentTool();
						if (adi instanceof BondCreateTool) {
							// Counts the labels already drawn, so the distance sits one 14-pixel
							// row below the angle when both show.
							int line = 0;
							if (adi.isDragging()) {

								// While dragging, shows the direction angle in degrees from the
								// start atom to the bond end, 25 pixels below the mouse.
								g2.drawString(
										ServiceRegistry.dates.defaultFormat.format(
												GeometryUtils.directionAngle(
														((DrawableAtom) editor.getDocument()
																.getState().firstObject)
																.getPosition2D(),
														editor.getDocument().getState().firstShape
																.getPosition2D(), 0, true))
												+ CharacterName.DEGREE_SIGN, m.x,
										m.y + 25);
								line++;
							}
							if (adi.isPressed()) {
								// Shows the distance between the two 2D positions, with a "px"
								// suffix.
								g2.drawString(
										ServiceRegistry.dates.defaultFormat.format(((DrawableAtom) editor
												.getDocument().getState().firstObject)
												.getPosition2D().distance(
														editor.getDocument().getState().firstShape.getPosition2D()))
												+ "px", m.x, m.y + 25 + 14 * line);
							}
						}

					}
				}
				// The nanotube tool supplies its own label, and nothing is drawn when that label
				// is null.
				if (editor.getToolManager().getCurrentTool() instanceof NanotubeTool) {
					String label = ((NanotubeTool) editor.getToolManager().getCurrentTool()).getLabel();
					if (label != null)
						g2.drawString(label, m.x + 5, m.y + 25);
				}
				if (Settings.showTransformInfo.value
						&& editor.getToolManager().getCurrentTool() instanceof SelectTool) {
					SelectTool s = editor.getToolManager().getSelectTool();
					// Shows transform labels only while the mouse is pressed and no rubber-band
					// selection is running.
					if (s.isPressed() && !s.isSelecting()) {
						switch (s.getDragMode()) {
							case ROTATE : {
								Point2f cp = editor.getSelectionFrame().getCenter();
								if (cp != null) {
									// Scales the frame centre by the zoom so it is in the same
									// pixel units as the mouse point.
									cp = new Point2f(cp.x * (float) Settings.zoom.value, cp.y
											* (float) Settings.zoom.value);
									double angle = GeometryUtils.directionAngle(cp, new Point2f(m.x,
											m.y), 0, false);
									// Subtracts the state's scale value, then brings the angle
									// into [0, 2π): the loop lifts negatives and the modulo wraps
									// values of 2π or more. For example, 1.0 − 1.5 = −0.5 becomes
									// 5.78 rad, shown as about 331.4°.
									angle -= editor.getDocument().getState().scale;
									while (angle < 0)
										angle += Math.PI * 2;
									g2.drawString(
											ServiceRegistry.dates.defaultFormat.format(Math
													.toDegrees(angle % (Math.PI * 2)))
													+ CharacterName.DEGREE_SIGN, m.x, m.y
													+ 20);
								}
								break;
							}
							case SCALE : {
								Point2f p1 = editor.getSelectionFrame().getMinimum();
								Point2f p2 = editor.getSelectionFrame().getMaximum();
								Point2f dd1 = editor.getSelectionFrame().getTopLeft();
								Point2f dd2 = editor.getSelectionFrame().getBottomRight();
								if (p1 != null && p2 != null && dd1 != null && dd2 != null) {
									double dSx = 0.0D;
									double dSy = 0.0D;
									// The scale is the current min–max extent divided by the
									// frame's corner extent, and a zero corner extent counts as 1
									// so there is no division by zero. An extent of 150 over 100
									// shows "W:150%".
									double ddX = dd2.x - dd1.x;
									double ddY = dd2.y - dd1.y;
									dSx = ddX == 0 ? 1 : (p2.x - p1.x) / ddX;
									dSy = ddY == 0 ? 1 : (p2.y - p1.y) / ddY;
									String WScale = ServiceRegistry.dates.defaultFormat
											.format(dSx * 100);
									String HScale = ServiceRegistry.dates.defaultFormat
											.format(dSy * 100);
									g2.drawString("W:" + WScale + "% H:" + HScale + "%",
											m.x, m.y + 20);
								}
								break;
							}
							default : {
								if (s.getDragStart() != null) {
									// Move labels start from the mouse point in screen pixels.
									Point2f p = GeometryUtils.toPoint2f(m);
									// this is a move action
									String label2 = null;
									// Dragging the midpoint handle of an arrow line shows its arc
									// angle instead of the X and Y deltas.
									if (editor.getDocument().getState().secondObject instanceof ArrowLine
											&& ((ArrowLine) editor.getDocument().getState().secondObject)
													.getActiveHandle() == Handle.MIDPOINT) {
										ArrowLine line = (ArrowLine) editor.getDocument().getState().secondObject;
										label2 = ServiceRegistry.dates.angleFormat
												.format(Math.toDegrees(line.getArcAngle()))
												+ CharacterName.DEGREE_SIGN;
									} else if (editor.getDocument().getState().secondObject instanceof DrawableAtom
											&& ((DrawableAtom) editor.getDocument().getState().secondObject)
													.getNeighbors().size() == 1) {
										// An atom with exactly one neighbour, or an arrow, reports
										// its own position in page units instead of the mouse
										// position.
										p.set(((DrawableAtom) editor.getDocument().getState().secondObject)
												.getPosition2D());
									} else if (editor.getDocument().getState().secondObject instanceof Arrow) {
										p.set(((Arrow) editor.getDocument().getState().secondObject)
												.getPosition2D());
									} else {
										// Any other move turns the mouse point into page units to
										// match the drag start, so at zoom 2 an x of 300 becomes
										// 150.
										p.x /= Settings.zoom.value;
										p.y /= Settings.zoom.value;
									}
									// ΔY is negated because screen y grows downward: a start y of
									// 100 and a current y of 80 show ΔY:20px.
									if (label2 == null)
										label2 = GreekLetter.DELTA.getSymbol()
												+ "X:"
												+ ServiceRegistry.dates.pixelFormat.format(p.x
														- s.getDragStart().x)
												+ "px "
												+ GreekLetter.DELTA.getSymbol()
												+ "Y:"
												+ ServiceRegistry.dates.pixelFormat.format(-(p.y
														- s.getDragStart().y)) + "px";
									g2.drawString(label2, m.x, m.y + 20);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Stacks one row per applying warning, then an off-page row, from 15 pixels inside the
	 * top-left of the visible canvas. Each warning row moves 25 pixels down. The translate and
	 * font are set once, by whichever row comes first, and the transform is restored only if a row
	 * was drawn.
	 */
	private void drawOffPageIndicators(Graphics2D g2) {
		if (Settings.showWarnings.value && !Settings.hideWarnings.value) {
			AffineTransform at = g2.getTransform();
			// The warnings are tested against a summary built from the atoms only, because null is
			// passed for the bonds.
			FlagUpdater summary = new ChartBuilder(editor.getDocument().getAtoms(), null).getUpdateHelper();
			boolean begin = false;
			for (DisplayWarning warning : DisplayWarning.all()) {
				if (warning.appliesTo(summary)) {
					if (!begin) {
                        // Offsets by the visible rectangle so the stack stays in view when the
                        // canvas is scrolled.
                        Rectangle currentViewRectangle = editor.getView().getCanvas()
                                .getVisibleRect();
                        g2.translate(currentViewRectangle.getMinX() + 15,
                                currentViewRectangle.getMinY() + 15);
						g2.setFont(Settings.labelFont);
						begin = true;
					}
					g2.setStroke(new BasicStroke(1.2f, BasicStroke.CAP_BUTT,
							BasicStroke.JOIN_MITER));
					g2.setColor(Settings.warningColor.value);
					warning.paintIcon(g2);
					g2.draw(warning.getShape());
					g2.setColor(Color.BLACK);
					g2.drawString(warning.getMessage(), 15, 5);
					g2.translate(0, 25);
				}
			}
			if (hasOffPageObjects(editor)) {
				if (!begin) {
                    Rectangle currentViewRectangle = editor.getView().getCanvas()
                            .getVisibleRect();
                    g2.translate(currentViewRectangle.getMinX() + 15,
                            currentViewRectangle.getMinY() + 15);
					g2.setFont(Settings.labelFont);
					begin = true;
				}
				g2.setColor(Settings.warningColor.value);
				Stroke old = g2.getStroke();
				// A 5-wide stroke turns the 10-pixel line into the bar named in the message. The
				// old stroke is put back afterwards.
				g2.setStroke(new BasicStroke(5.0f));
				g2.drawLine(-5, 0, 5, 0);
				g2.setColor(Color.BLACK);
				g2.drawString("Objects Off-Page (Click Red Bar to Stack)", 15, 5);
				g2.setStroke(old);
			}
			if (begin) {
				g2.setTransform(at);
			}
		}
	}

	/** Whether an atom or shape of the drawing lies, even in part, outside the pages. */
	private static boolean hasOffPageObjects(final AppContext editor) {
		// The union of all pages starts at the origin. With a page width of 612 and 2 columns, it
		// is 1224 wide.
		final Rectangle2D pages = new Rectangle2D.Float(0, 0, AppSettings.pageWidth.value * AppSettings.pageColumnCount.value,
				AppSettings.pageHeight.value * AppSettings.pageRowCount.value);
		for (final DrawableAtom atom : editor.getDocument().getAtoms()) {
			// A plain carbon draws nothing of its own, so its bounds are its point, as in
			// GeometryUtils.unionBoundsOfMolecule; a union that grows the pages lies outside them.
			final Rectangle2D r = atom.getBounds();
			if (!pages.createUnion(r != null ? r : new Rectangle2D.Float(atom.getPosition3D().x, atom.getPosition3D().y, 0, 0)).equals(pages)) {
				return true;
			}
		}
		for (final DrawableShape shape : editor.getDocument().getShapes()) {
			// A shape that draws nothing yet (a curve of one point) has no bounds.
			final Rectangle2D r = shape.getBounds();
			if (r != null && !pages.createUnion(r).equals(pages)) {
				return true;
			}
		}
		// Also false for a document with no atoms and no shapes.
		return false;
	}

	/**
	 * Draws vertical light-grey lines every 5 units across the page, then three centred lines of
	 * text in sizes 45, 24 and 16. Each x is (page width − text width) / 2, so a 400-wide text on
	 * a 612-wide page starts at 106. The baselines are 45, 60 and 75 plus the heights of that line
	 * and the lines above it.
	 */
	private static void drawTrialWatermark(Graphics2D g2) {
		g2.setColor(Color.LIGHT_GRAY);
		g2.setStroke(new BasicStroke(0.1f));
		for (int i = 0; i < Settings.pageWidth.value; i += 5) {
			g2.drawLine(i, 0, i, Settings.pageHeight.value);
		}
		g2.setFont(new Font(Settings.fontFamily.value, Font.PLAIN, 45));
		Dimension d = ServiceRegistry.textMeasurer.measure(g2, "ChemDoodle Trial", g2.getFont());
		g2.drawString("ChemDoodle Trial",
				(Settings.pageWidth.value - (float) d.getWidth()) / 2f, 45 + (float) d.getHeight());
		g2.setFont(new Font(Settings.fontFamily.value, Font.ITALIC, 24));
		Dimension d2 = ServiceRegistry.textMeasurer.measure(g2, "www.editor-trial.example", g2.getFont());
		g2.drawString("www.editor-trial.example", (Settings.pageWidth.value - (float) d2.getWidth()) / 2f,
				60 + (float) (d.getHeight() + d2.getHeight()));
		g2.setFont(new Font(Settings.fontFamily.value, Font.PLAIN, 16));
		Dimension d3 = ServiceRegistry.textMeasurer.measure(g2,
				"This message and background texture are removed upon activation.",
				g2.getFont());
		g2.drawString(
				"This message and background texture are removed upon activation.",
				(Settings.pageWidth.value - (float) d3.getWidth()) / 2f, 75 + (float) (d.getHeight()
						+ d2.getHeight() + d3.getHeight()));
	}

	/**
	 * Expects a Graphics2D. src may be null, and then no panel-origin shift is applied. The
	 * transform changes made here stay on the graphics after the method returns.
	 */
	final public void paint(Graphics graphics, PagePanel src) {
		// The molecules (their rings), the open widgets and the atoms' warnings are brought up to
		// the changed drawing and selection once before it is drawn, and the flag is cleared so
		// this runs once per change.
		if (editor.getDocument().getState().dirty) {
			for (DrawableMolecule molecule : editor.getDocument().getMolecules())
				molecule.update();
			editor.getWidgetManager().updateVisibility();
			new ChartBuilder(editor.getDocument().getAtoms(), editor.getDocument().getBonds()).apply();
			// and the updating labels follow their molecules
			for (DrawableShape shape : editor.getDocument().getShapes())
				if (shape instanceof LabelShape) ((LabelShape) shape).refreshText();
			editor.getDocument().getState().dirty = false;
		}
		// Fills the background before the zoom scale, so the canvas width and height fill it in
		// screen pixels.
		Graphics2D g2 = (Graphics2D) graphics;
		RenderUtils.setQualityHints(g2);
		if (Settings.backgroundColor.color != null) {
			g2.setColor(Settings.backgroundColor.color);
			g2.fillRect(0, 0, editor.getView().getCanvas().getWidth(), editor
					.getView().getCanvas().getHeight());
		}
		g2.scale(Settings.zoom.value, Settings.zoom.value);
		Graphics2D g = g2;
		if (Settings.showAxes.value) {
			// draw axis tick marks
			g.setStroke(new BasicStroke(1f / (float) Settings.zoom.value));
			g.setColor(new Color(191, 191, 191));
			// Draws 10-unit tick marks every 36 units along the centre axes. A mark that falls on
			// the axis line is skipped.
			for (int i = 0; i <= Settings.pageWidth.value; i += 36) {
				if (i != Settings.pageWidth.value / 2) {
					g.drawLine(i, Settings.pageHeight.value / 2 - 5, i, Settings.pageHeight.value / 2 + 5);
				}
			}
			for (int i = 0; i <= Settings.pageHeight.value; i += 36) {
				if (i != Settings.pageHeight.value / 2) {
					g.drawLine(Settings.pageWidth.value / 2 - 5, i, Settings.pageWidth.value / 2 + 5, i);
				}
			}
			// draw grid hair lines
			for (int i = 18; i <= Settings.pageWidth.value; i += 36) {
				if (i != Settings.pageWidth.value / 2) {
					g.drawLine(i, 0, i, Settings.pageHeight.value);
				}
			}
			for (int i = 18; i <= Settings.pageHeight.value; i += 36) {
				if (i != Settings.pageHeight.value / 2) {
					g.drawLine(0, i, Settings.pageWidth.value, i);
				}
			}
			g.setColor(Color.BLACK);
			g.drawLine(Settings.pageWidth.value / 2, 0, Settings.pageWidth.value / 2, Settings.pageHeight.value);
			g.drawLine(0, Settings.pageHeight.value / 2, Settings.pageWidth.value, Settings.pageHeight.value / 2);
		}
		// The dashed guide stroke is also used for the grids and margins.
		g2.setStroke(new BasicStroke(.5f / (float) Settings.zoom.value, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_BEVEL, 1f, new float[] { 3f / (float) Settings.zoom.value }, 0f));
		g2.setColor(new Color(60, 60, 60));
		if (Settings.showLargeGrid.value || Settings.showMediumGrid.value || Settings.showSmallGrid.value) {
			// Medium wins over small, and small over large. With large and small both on, the step
			// is 18.
			int increment = 72;
			if (Settings.showMediumGrid.value) {
				increment = 36;
			} else if (Settings.showSmallGrid.value) {
				increment = 18;
			}
			for (int i = 0; i <= Settings.pageWidth.value; i += increment) {
				g.drawLine(i, 0, i, Settings.pageHeight.value);
			}
			for (int i = 0; i <= Settings.pageHeight.value; i += increment) {
				g.drawLine(0, i, Settings.pageWidth.value, i);
			}
		}
		if (Settings.showMargins.value) {
			g.drawRect(Settings.marginLeft.value, Settings.marginTop.value, Settings.pageWidth.value
					- Settings.marginLeft.value - Settings.marginRight.value, Settings.pageHeight.value
					- Settings.marginTop.value - Settings.marginBottom.value);
		}
		// Shifting by minus the panel's origin makes each panel draw its own part of the shared
		// canvas.
		Point origin = null;
		if (src != null) {
			origin = src.getOrigin();
			g2.translate(-origin.x, -origin.y);
		}

		// Saved here and put back at the end of paint.
		Stroke defaultStroke = g2.getStroke();

		if (!LoginState.isUnrestricted()) {
			drawTrialWatermark(g2);
		}

		drawOverlays(g2);

		int selectedIndex = -1;

		// Mode 1 wraps the same transformed graphics object, so the shapes and molecules are drawn
		// through the snapping wrapper.
		if (Settings.graphicsMode.value == 1) {
			g2 = new SnappingGraphics2D((Graphics2D) graphics);
		}

		// Unfilled shapes are drawn, then molecules, then filled shapes, so filled shapes cover
		// molecules. A shape with an active handle is held back and drawn after the rest of its
		// pass, so it sits on top.
		for (int i = 0; i < editor.getDocument().getShapes().size(); i++) {
			DrawableShape shape = editor.getDocument().getShapes().get(i);
			if (!shape.isFilled()) {
				if (shape.getActiveHandle() == null)
					shape.paint(g2);
				else
					selectedIndex = i;
			}
		}
		if (selectedIndex >= 0) {
			DrawableShape shape = editor.getDocument().getShapes().get(selectedIndex);
			shape.paint(g2);
			// Reset so the filled-shape pass starts with no held-back shape.
			selectedIndex = -1;
		}

		for (DrawableMolecule molecule : editor.getDocument().getMolecules()) {
			StructureLayout.paint(g2, molecule);
		}

		for (int i = 0; i < editor.getDocument().getShapes().size(); i++) {
			DrawableShape shape = editor.getDocument().getShapes().get(i);
			if (shape.isFilled()) {
				if (shape.getActiveHandle() == null)
					shape.paint(g2);
				else
					selectedIndex = i;
			}
		}
		if (selectedIndex >= 0) {
			DrawableShape shape = editor.getDocument().getShapes().get(selectedIndex);
			shape.paint(g2);
		}

		// Hover labels appear only while the mouse is over the drawing area and no firstShape is
		// being made.
		if (editor.getDocument().getState().secondShape != null) {
			if (editor.getView().getDrawingArea().getHoveredComponent() != null)
				if (editor.getDocument().getState().firstShape == null) {
					if (!editor.getDocument().getState().secondShape.isInvisible()) {
						editor.getDocument().getState().secondShape.setSelected2(true);
						editor.getDocument().getState().secondShape.drawLabels(g2);
					}
				}
		}
		Graphics2D graphics2D;
		// The tool and selection frame are drawn on the unwrapped graphics, with the quality hints
		// applied to it again.
		if (g2 instanceof SnappingGraphics2D) {
			graphics2D = ((SnappingGraphics2D) g2).getDelegate();
		} else {
			graphics2D = g2;
		}
		RenderUtils.setQualityHints(graphics2D);
		g2 = graphics2D;

		float[] dash = new float[] { 2 };
		// The constants 0 and 2 are CAP_BUTT and JOIN_BEVEL, and the dash is 2 on and 2 off.
		g2.setStroke(new BasicStroke(1f, 0, 2, 1f, dash, 0f));
		g2.setColor(Settings.toolColor.value);

		((Tool) editor.getToolManager().getCurrentTool()).paint(g2);

		if (editor.getSelectionFrame() != null)
			editor.getSelectionFrame().paint(g2);

		// labels
		g2.scale(1.0 / Settings.zoom.value, 1.0 / Settings.zoom.value);

		// warnings for off page objects
		drawOffPageIndicators(g2);

		// measurement labels
		drawMeasurementLabels(g2);

		g2.setStroke(defaultStroke);
		if (origin != null) {
			g2.translate(origin.x / Settings.zoom.value, origin.y / Settings.zoom.value);
		}
	}

	/**
	 * A name with no dot gets the extension added. A name already ending in ".ext" is returned
	 * unchanged. Any other name has its last extension replaced, with "/" joining the parent.
	 * "a/b.txt" with "mol" becomes "a/b.mol". The test is case-sensitive, so "x.MOL" becomes
	 * "x.mol".
	 */
	public static String replaceExtension(String path, String ext) {
		File file = new File(path);
		String parent = file.getParent();
		String name = file.getName();
		int index = name.lastIndexOf('.');
		if (index == -1) {
			return path += "." + ext;
		}
		if (!name.endsWith("." + ext)) {
			name = name.substring(0, index);
			path = (parent != null ? parent + "/" : "") + name + "." + ext;
		}
		return path;
	}

	/**
	 * mkdir creates only the last level and its result is not checked. The File is returned either
	 * way.
	 */
	public static File ensureDirectory(String path) {
		File f = new File(path);
		if (!f.exists())
			f.mkdir();
		return f;
	}

	/**
	 * Each line gets a trailing "\n", so line endings become "\n" and a non-empty file ends with
	 * one. An empty file gives "".
	 */
	public static String readFileText(File file) throws IOException {
		StringBuilder sb = new StringBuilder();
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);
		String line = null;
		while ((line = br.readLine()) != null) {
			sb.append(line + "\n");
		}
		br.close();
		fr.close();
		return sb.toString();
	}

	/**
	 * Joins lines with "\n" and adds no trailing newline. Bytes are decoded with the platform's
	 * default charset, and the caller's stream is closed too.
	 */
	public static String readStreamText(InputStream inputStream) throws IOException {
		StringBuilder sb = new StringBuilder();
		BufferedInputStream fr = new BufferedInputStream(inputStream);
		InputStreamReader isr = new InputStreamReader(fr);
		BufferedReader br = new BufferedReader(isr);
		String line = null;
		while ((line = br.readLine()) != null) {
			if (sb.length() > 0)
				sb.append("\n");
			sb.append(line);
		}
		inputStream.close();
		fr.close();
		isr.close();
		br.close();
		return sb.toString();
	}

	/**
	 * Returns the text after the last dot, so "a.tar.gz" gives "gz". It returns "" when there is
	 * no dot or the string ends with a dot.
	 */
	public static String getExtension(String s) {
		String ext = "";
		if (s.contains(".") && !s.endsWith(".")) {
			ext = s.substring(s.lastIndexOf('.') + 1);
		}
		return ext;
	}

	/**
	 * Cuts from the last dot unless there is none or it comes before the last '/'. "a/b.mol" gives
	 * "a/b", and "dir.v2/file" is unchanged.
	 */
	public static String stripExtension(String s) {
		int dotIndex = s.lastIndexOf('.');
		int sepIndex = s.lastIndexOf('/');
		return (dotIndex == -1 || dotIndex < sepIndex) ? s : s.substring(0,
				dotIndex);
	}

	/**
	 * Returns false for anything that is not a directory. It deletes the directory's contents but
	 * not the directory itself, and keeps entries whose names start with "Icon". The result is
	 * false if deleting any direct entry fails.
	 */
	public static boolean deleteRecursively(File file) {
		if (!file.isDirectory())
			return false;
		boolean success = true;
		for (File f : file.listFiles()) {
			if (f.isDirectory()) {
				deleteRecursively(f);
			}
			if (!f.getName().startsWith("Icon"))
				if (!f.delete()) {
					success = false;
				}
		}
		return success;
	}

	/**
	 * ClassLoader resource names take no leading slash, so it is stripped. The stream is null when
	 * the resource is not found.
	 */
	public static InputStream getResourceStream(String path) {
		if (path.startsWith("/"))
			path = path.substring(1);
		return Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
	}

	private CanvasRenderer() {

	}

	/**
	 * A StringReader is read one char at a time. An InputStream is read byte by byte, with each
	 * byte becoming one char from 0 to 255, so multi-byte text is not decoded. Any other type
	 * gives "". On IOException the trace is printed and the text read so far is returned.
	 */
	public static String readAllChars(Object commentObj) {
		StringBuilder sb = new StringBuilder();
		try {
			if (commentObj instanceof StringReader) {
				StringReader is = (StringReader) commentObj;
				int c = is.read();
				while (c != -1) {
					sb.append((char) c);
					c = is.read();
				}
				is.close();
			} else if (commentObj instanceof InputStream) {
				InputStream is = (InputStream) commentObj;
				BufferedInputStream bis = new BufferedInputStream(is);
				int c = bis.read();
				while (c != -1) {
					sb.append((char) c);
					c = bis.read();
				}
				bis.close();
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * Hashes the file in 8 KB chunks. BigInteger with signum 1 keeps the value non-negative, and
	 * toString(16) drops leading zeros, so the hex can be shorter than 32 characters. Returns null
	 * after printing any caught error.
	 */
	public static String fileMd5(File f) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			InputStream is = new FileInputStream(f);
			byte[] buffer = new byte[8192];
			int read = 0;
			// read returns -1 at end of stream, and a read of 0 bytes simply loops again.
			while ((read = is.read(buffer)) >= 0) {
				md5.update(buffer, 0, read);
			}
			is.close();
			byte[] md5sum = md5.digest();
			BigInteger bigInt = new BigInteger(1, md5sum);
			return bigInt.toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
