/*
 * Builds a panel with a drawing canvas, numeric width and height fields, an exchange button and a
 * device list, laid out in a GridBagLayout. The listeners are handed this panel and share its
 * widthValue, heightValue and locked fields. setDimensions and updateFromMouse each store new
 * values, copy them into the text fields and repaint the canvas. Mouse input is scaled by ten and
 * clamped.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DimensionsPanel extends JPanel {

	/**
	 * These are the canvas's preferred size in pixels. Multiplied by ten, they are the upper
	 * bounds that updateFromMouse applies.
	 */
	final int maxWidth, maxHeight;

	/**
	 * The current dimensions. Every method that writes them also updates the text fields to match.
	 */
	int widthValue, heightValue;
	JPanel canvas;
	final NumericTextField widthField, heightField;
	final DimensionsPanel self = this;
	final JComboBox deviceBox;
	/**
	 * While locked is true, updateFromMouse ignores mouse events.
	 */
	boolean locked = false;

	public DimensionsPanel(int mon, int dw, int dh, int cs) {
		setLayout(new GridBagLayout());

		// set default values
		maxWidth = 200;
		maxHeight = 125;
		widthValue = 100;
		heightValue = 100;

		// construct custom width/height fields
		widthField = new NumericTextField(4);
		heightField = new NumericTextField(4);
		widthField.setText(Integer.toString(widthValue));
		heightField.setText(Integer.toString(heightValue));
		widthField.lock(true);
		heightField.lock(true);
		widthField.addKeyListener(new WidthKeyListener(this, maxWidth));
		// Each key listener gets the panel and its own axis limit.
		heightField.addKeyListener(new HeightKeyListener(this, maxHeight));

		// construct the device box
		deviceBox = new JComboBox();
		// "N/A" comes first, so the device entries start at index 1.
		deviceBox.addItem("N/A");
		for (DeviceType device : DeviceType.getAll()) {
			deviceBox.addItem(device);
		}

		deviceBox.addActionListener(new DeviceSelectionListener(this));

		// construct the drawing panel
		canvas = new DrawingCanvas(this);
		canvas.addMouseListener(new CanvasMouseListener2(this));
		canvas.addMouseMotionListener(new DragMotionListener2(this));
		// At 200 by 125 pixels, mouse coordinates inside the canvas map to values from 0 to 2000
		// and from 0 to 1250.
		canvas.setPreferredSize(new Dimension(maxWidth, maxHeight));

		GridBagBuilder gbc = new GridBagBuilder();
		// A gridheight of REMAINDER makes the canvas fill the first column down through every row,
		// and the labels and fields are placed to its right.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		add(canvas, gbc);
		GridBagBuilder cell = gbc.advanceColumn();
		cell.weighty = 0;
		cell.gridwidth = GridBagConstraints.REMAINDER;
		add(new JLabel("Dimensions"), cell);
		cell = gbc.nextRow().advanceColumn();
		cell.anchor = GridBagConstraints.LINE_END;
		cell.weighty = 0;
		cell.weightx = 0;
		add(new JLabel("w:"), cell);
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		cell.weightx = 0;
		add(widthField, cell);
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		cell.weightx = 0;
		add(new JLabel("px"), cell);
		cell = gbc.advanceColumn();
		cell.weighty = 0;
		// This empty label has weightx 1, so it absorbs spare width and keeps the field and "px"
		// label packed to the left.
		cell.weightx = 1;
		cell.gridwidth = GridBagConstraints.REMAINDER;
		add(new JLabel(""), cell);
		JButton exchange = new JButton();
		URL url = DimensionsPanel.class.getResource("/materials/images/flipDim.png");
		exchange.setIcon(new ImageIcon(url));
		exchange.setUI(new ExchangeButtonUI());
		// The fixed 20 by 20 size keeps the icon button square.
		exchange.setPreferredSize(new Dimension(20, 20));
		exchange.setToolTipText("Exchange Dimensions");
		exchange.addActionListener(new SwapColorsListener(this));
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		add(exchange, cell);
		cell = gbc.nextRow().advanceColumn();
		cell.anchor = GridBagConstraints.LINE_END;
		cell.weighty = 0;
		cell.weightx = 0;
		add(new JLabel("h:"), cell);
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		cell.weightx = 0;
		add(heightField, cell);
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		cell.weightx = 0;
		add(new JLabel("px"), cell);
		cell = gbc.advanceColumn();
		cell.weighty = 0;
		cell.weightx = 1;
		cell.gridwidth = GridBagConstraints.REMAINDER;
		add(new JLabel(""), cell);
		cell = gbc.nextRow().advanceColumn();
		cell.anchor = GridBagConstraints.LINE_END;
		cell.weighty = 0;
		add(new JLabel("Device:"), cell);
		cell = gbc.advanceColumn();
		cell.anchor = GridBagConstraints.LINE_START;
		cell.weighty = 0;
		cell.gridwidth = GridBagConstraints.REMAINDER;
		add(deviceBox, cell);
	}

	/**
	 * The values are stored as given, without the clamping that updateFromMouse applies.
	 */
	public final void setDimensions(int width, int height) {
		widthValue = width;
		heightValue = height;
		widthField.setText(Integer.toString(widthValue));
		heightField.setText(Integer.toString(heightValue));
		canvas.repaint();
	}

	public final int getWidthValue() {
		return widthValue;
	}

	public final int getHeightValue() {
		return heightValue;
	}

	// sets the dimensions from a mouse position on the canvas, scaled by 10 and clamped
	static void updateFromMouse(DimensionsPanel panel, MouseEvent event) {
		// While locked, neither the values nor the fields change.
		if (!panel.locked) {
			// Example: a mouse x of 37 gives 370. An x of 250 gives 2500, which is clamped to
			// 2000. Dragging past the left edge gives a negative x, which is clamped to 0.
			panel.widthValue = event.getX() * 10;
			if (panel.widthValue < 0) {
				panel.widthValue = 0;
			}
			if (panel.widthValue > panel.maxWidth * 10) {
				panel.widthValue = panel.maxWidth * 10;
			}
			// The height follows the same rule, so a y of 130 gives 1300, which is clamped to
			// 1250.
			panel.heightValue = event.getY() * 10;
			if (panel.heightValue < 0) {
				panel.heightValue = 0;
			}
			if (panel.heightValue > panel.maxHeight * 10) {
				panel.heightValue = panel.maxHeight * 10;
			}
			panel.widthField.setText(Integer.toString(panel.widthValue));
			panel.heightField.setText(Integer.toString(panel.heightValue));
			panel.canvas.repaint();
		}
	}
}
