/*
 * Lays out the info bar's draw, selection and edit tool groups in three left-aligned rows and
 * paints a vertical grey gradient behind them.
 */
package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public final class GradientInfoPanel extends JPanel
{
	private static final Color[] gradientColors = {new Color(200, 200, 200), new Color(240, 240, 240)};

	public GradientInfoPanel(AppContext context)
	{
		setLayout(new GridBagLayout());
		GridBagBuilder gbc = new GridBagBuilder(GridBagConstraints.NONE);
		
		gbc.anchor = GridBagConstraints.LINE_START;
		add(context.getInfoBar().getDrawTools(), gbc);
		GridBagBuilder secondRow = gbc.nextRow();
		secondRow.anchor = GridBagConstraints.LINE_START;
		secondRow.gridwidth = GridBagConstraints.REMAINDER;
		add(context.getInfoBar().getSelectionTools(), secondRow);
		GridBagBuilder thirdRow = gbc.nextRow();
		thirdRow.anchor = GridBagConstraints.LINE_START;
		thirdRow.gridwidth = GridBagConstraints.REMAINDER;
		add(context.getInfoBar().getEditTools(), thirdRow);
	}

	@Override
	protected final void paintComponent(Graphics g)
	{
		// The gradient is filled after the default background paint and before Swing paints the
		// child components, so it replaces the plain background without covering the tools.
		super.paintComponent(g);

		Graphics2D g2d = (Graphics2D)g;
		// Runs from the darker grey at y 0 to the lighter grey at the panel's current height, so
		// the gradient stretches with every resize.
		g2d.setPaint(new GradientPaint(0, 0, gradientColors[0],
			0, getHeight(), gradientColors[1], true));
		g2d.fillRect(0, 0, getWidth(), getHeight());
	}
}
