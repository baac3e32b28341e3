/*
 * Drop-down of zoom labels paired by index with zoomLevels. Choosing an entry runs
 * actionPerformed, which turns it into a scale (fixed, fitted to the visible area, or typed by the
 * user), enables or disables the zoom controls, stores AppSettings.scale, resets the drawing panel
 * and notifies the controller. stepZoom and setZoom only move the selection; their effect reaches
 * the scale through the action event setSelectedIndex fires, which eventsEnabled gates.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

public final class ZoomComboBox extends JComboBox {
	// Negative levels are special modes: -1 fit to width, -2 fit to window, -3 custom input
	private final double[] zoomLevels = {8.0, 6.0, 4.0, 2.0, 1.5, 1.25, 1.0, 0.75, 0.5, 0.25, 0.1, -1.0, -2.0, -3.0};
	private final String[] zoomLabels = {
		"800%", "600%", "400%", "200%", "150%", "125%", "100%",
		"75%", "50%", "25%", "10%", "Fit to Width", "Fit to Window", "Other..."
	};

	private final AppContext controller;
	/**
	 * When false, actionPerformed ignores selection changes, so the combo can be moved without
	 * rescaling.
	 */
	private boolean eventsEnabled = true;

	public ZoomComboBox(AppContext controller) {
		this.controller = controller;

		for(String zoomLabel : zoomLabels) {
			addItem(zoomLabel);
		}

		setToolTipText("Doodle Board Scale");
		// Index 6 is 1.0, the 100% entry.
		setSelectedIndex(6);
		setPrototypeDisplayValue("XXXXX");
		setMaximumRowCount(zoomLevels.length);

		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		if(eventsEnabled) {
			// An open text edit is finished, which records it into history, before the scale changes.
			if(controller.getPendingEdit().isEditing()) {
				controller.getPendingEdit().finishEdit();
			}
			int selectIndex = ((JComboBox)event.getSource()).getSelectedIndex();
			if(selectIndex >= 0) {
				double zoom = zoomLevels[selectIndex];
				boolean enableControls = true;
				if(zoom == -1) {
					// Available width minus a 30 margin, over all page columns plus 5 per gap:
					// width 1030, pageWidth 500 and two columns give 1000 / 1005, about 0.995.
					zoom = (controller.getMainFrame().getPainter().getVisibleRect().getWidth() - 30) / ((AppSettings.pageWidth.value * AppSettings.pageColumnCount.value) + (5 * (AppSettings.pageColumnCount.value - 1)));
					enableControls = false;
					controller.getToolBars().getDrawTools().getFitTool().setSelected(true);
					controller.getToolBars().getDrawTools().getUndoTool().setSelected(false);
				} else if(zoom == -2) {
					// Smaller of the width fit and the same ratio over heights with a 50 margin,
					// so whole pages fit both ways.
					zoom = Math.min((controller.getMainFrame().getPainter().getVisibleRect().getWidth() - 30) / ((AppSettings.pageWidth.value * AppSettings.pageColumnCount.value) + (5 * (AppSettings.pageColumnCount.value - 1))), (controller.getMainFrame().getDocumentPane().getVisibleRect().getHeight() - 50) / ((AppSettings.pageHeight.value * AppSettings.pageRowCount.value) + (5 * (AppSettings.pageRowCount.value - 1))));
					enableControls = false;
					controller.getToolBars().getDrawTools().getFitTool().setSelected(false);
					controller.getToolBars().getDrawTools().getUndoTool().setSelected(true);
				} else if(zoom == -3) {
					MessageDialog scalePopup = new MessageDialog(MessageType.QUESTION_INTEGER_INPUT,
						new MessageContent("Scale", "Input the new scale (%):"),
						controller.getMainFrame().getFrame(),
						null);
					scalePopup.show();
					// Empty input keeps the current scale; "150" gives 1.5.
					if(scalePopup.getStringInput().length() == 0) {
						zoom = AppSettings.scale.value;
					} else {
						zoom = Double.parseDouble(scalePopup.getStringInput()) / 100.0;
					}
				}
				controller.getMenu().getViewOptionsMenu().getZoomInItem().setActive(enableControls);
				controller.getMenu().getViewOptionsMenu().getZoomOutItem().setActive(enableControls);

				controller.getToolBars().getDrawTools().getZoomInTool().setEnabled(enableControls);
				controller.getToolBars().getDrawTools().getZoomOutTool().setEnabled(enableControls);

				// Fixed and typed scales clear both fit toggles.
				if(enableControls) {
					controller.getToolBars().getDrawTools().getFitTool().setSelected(false);
					controller.getToolBars().getDrawTools().getUndoTool().setSelected(false);
				}

				AppSettings.scale.value = zoom;

				controller.getMainFrame().getDrawingPanel().resetZoomSize();

				controller.onScaleChanged();
			}
			// Repaints even when nothing is selected.
			controller.getMainFrame().getDrawingPanel().repaint();
		}
	}

	private void stepZoom(boolean back) {
		int selection = getSelectedIndex();
		// Indices up to Fit to Width step by one; from Fit to Window nothing moves, since its
		// level is negative.
		if(selection < zoomLevels.length - 2) {
			selection += back ? -1 : 1;
		} else if(selection == zoomLevels.length - 1) {
			// Custom scale: find the position of the current scale among the fixed levels
			selection = 0;
			// Counting levels above the scale finds the next smaller fixed level: scale 0.6 counts
			// 8, selecting 0.5 for zoom out, or 0.75 after the decrement for zoom in.
			for(Double level : zoomLevels) {
				if(AppSettings.scale.value < level) {
					selection++;
				}
			}
			if(back) {
				selection--;
			}
		}
		// Stops past 800% at index -1 and refuses the special modes.
		if(selection >= 0 && zoomLevels[selection] > 0) {
			setSelectedIndex(selection);
		}
	}

	public final void zoomOut() {
		stepZoom(false);
	}

	public final void zoomIn() {
		stepZoom(true);
	}

	public final boolean isFitToWindow() {
		if(zoomLevels[getSelectedIndex()] == -2) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean isFitToWidth() {
		if(zoomLevels[getSelectedIndex()] == -1) {
			return true;
		} else {
			return false;
		}
	}

	public final void setZoom(double zoom) {
		int selection = -1;
		// Only an exact match of a positive level selects: 0.75 selects index 7, while 0.6 or -1
		// leave the selection unchanged.
		for(int i = 0; i < zoomLevels.length; i++) {
			if(zoom == zoomLevels[i]) {
				selection = i;
			}
		}
		if(selection >= 0 && zoomLevels[selection] > 0) {
			setSelectedIndex(selection);
		}
	}

	/** Turns the combo's own zooming on or off, as setEventsEnabled. */
	public final void setActionsEnabled(boolean enabled) {
		setEventsEnabled(enabled);
	}

	public final void setEventsEnabled(boolean enabled) {
		eventsEnabled = enabled;
	}
}
