/*
 * Builds and shows a summary dialog for one NMR multiplet: three HTML tables (basic details,
 * environment increments, couplings) across the top and two 300 by 300 preview panels below. The
 * constructor first scans the renderer's data points into minX, maxX, minY and maxY, and later
 * sets scale from the molecules' bounds; these package-visible fields and the multiplet stay on
 * the dialog, which both preview panels receive as their argument. Each coupling tints its group's
 * atoms with a palette color that matches its bullet in the table, and after setVisible returns,
 * every atom of the multiplet's molecules is set back to black.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

final class PeakInformationDialog extends BaseDialog {

	/**
	 * The multiplet to analyze.
	 */
	final NmrSignalPanel multiplet;

	/**
	 * An array of colors used in the generated dialog.
	 */
	private final NamedColor[] colors = new NamedColor[] { new NamedColor("FF0000"), new NamedColor("00FF00"), new NamedColor("0000FF"), new NamedColor("FF7E00"), new NamedColor("A700FF"), new NamedColor("FFEE00") };

	/**
	 * Labels for the nuclear spin values.
	 */
	private final String[] multiplicityLabels = new String[] { "\u00bd", "1", "3/2", "2", "5/2", "3" };

	/**
	 * The coordinate system scaling factor.
	 */
	double scale = 1;

	/**
	 * The minimum x-shift for the peak.
	 */
	float minX = Float.POSITIVE_INFINITY;

	/**
	 * The maximum x-shift for the peak.
	 */
	float maxX = Float.NEGATIVE_INFINITY;

	/**
	 * The minimum y-intensity for the peak.
	 */
	float minY = Float.POSITIVE_INFINITY;

	/**
	 * The maximum y-intensity for the peak.
	 */
	float maxY = Float.NEGATIVE_INFINITY;

	/**
	 * Constructs a dialog for viewing details about the multiplet.
	 * 
	 * @param rootFrame
	 *            the root frame, used to inherit focus
	 * @param multiplet
	 *            the multiplet to analyze
	 */
	public PeakInformationDialog(AppContext rootFrame, NmrSignalPanel multiplet) {
		// initialize parent
		super(rootFrame.getSettings().getFrame(), "Peak Information");
		// store multiplet
		this.multiplet = multiplet;
		// extract extremes
		for (int i = 0; i < this.multiplet.getRenderer().getData().length; i++) {
			// Each data row is read as an x shift at index 0 and a y intensity at index 1; the
			// infinite starting values let the first row set all four extremes, and with no rows
			// they stay infinite.
			minX = Math.min(minX, this.multiplet.getRenderer().getData()[i][0]);
			minY = Math.min(minY, this.multiplet.getRenderer().getData()[i][1]);
			maxX = Math.max(maxX, this.multiplet.getRenderer().getData()[i][0]);
			maxY = Math.max(maxY, this.multiplet.getRenderer().getData()[i][1]);
		}
		// organize contents
		JComponent panel = getContentPanel();
		// prepare core panels
		JPanel dataPanel = new JPanel();
		JPanel picturePanel = new JPanel();
		panel.add(dataPanel, BorderLayout.NORTH);
		panel.add(picturePanel, BorderLayout.CENTER);
		// list core details
		JEditorPane basicDetails = new JEditorPane();
		basicDetails.setBorder(BorderFactory.createEtchedBorder());
		basicDetails.setEditorKit(new CustomHtmlEditorKit());
		basicDetails.setEditable(false);
		StringBuilder content = new StringBuilder("<html><font size=2 face="
				+ AppSettings.systemFont.value
				+ "><center><table width=100%>");
		content.append(
				"<tr><td><b>Shift:</b></td><td>").append(
				ServiceRegistry.dates.numberFormat.format(this.multiplet.getRenderer()
						.getShift())
						+ "\u03B4</td></tr>");
		content.append(
				"<tr><td><b>Integration:</b></td><td>").append(
						this.multiplet.getRenderer().getIntegrals().size())
				.append("</td></tr>");
		content.append("<tr><td><b>Multiplet Type:</b></td><td>").append(
				this.multiplet.getRenderer().getMultipletType()).append(
				"</td></tr>");
		content.append("<tr><td><b>Visual Multiplicity:</b></td><td>").append(
				this.multiplet.getRenderer().getMultiplicities().length).append(
				"</td></tr>");
		// Only the first list option names the functional group, so at least one option is
		// expected.
		ListOption fragment = this.multiplet.getRenderer().getListOptions().get(0);
		String fragmentName = "N/A";
		if (fragment.getValues() != null && fragment.getValues().length > 0) {
			String savedFragment = fragment.getValues()[0];
			StringBuilder nameFragment = new StringBuilder();
			// Splits a camel-case value into capitalized words, for example "carboxylicAcid"
			// becomes "Carboxylic Acid": the first character is upper-cased and each later capital
			// letter gets a space before it.
			for (int i = 0; i < savedFragment.length(); i++) {
				char each = savedFragment.charAt(i);
				if (i == 0)
					nameFragment.append(Character.toUpperCase(each));
				else if (Character.isUpperCase(each))
					nameFragment.append(' ').append(each);
				else
					nameFragment.append(each);
			}
			fragmentName = nameFragment.toString();
		}
		content.append("<tr><td><b>Functional Group:</b></td><td>").append(
				fragmentName).append("</td></tr>");
		content.append("</table></center></html>");
		basicDetails.setText(content.toString());
		dataPanel.add(basicDetails);
		// list environments
		JEditorPane envDetails = new JEditorPane();
		envDetails.setBorder(BorderFactory.createEtchedBorder());
		envDetails.setEditorKit(new CustomHtmlEditorKit());
		envDetails.setEditable(false);
		content = new StringBuilder("<html><font size=2 face="
				+ AppSettings.systemFont.value
				+ "><center><table width=100%>");
		content.append(
				"<tr><td><b>Environment</b></td><td></td><td><b>Increment</b></td></tr>");
		for (ListOption option : this.multiplet.getRenderer().getListOptions()) {
			// Hyphens become em dashes and '#' becomes a large identical-to sign, so bond notation
			// in the label reads as single and triple bonds.
			String label = option.getLabel().replaceAll("-", "\u2014").replaceAll(
					"#", "<font size=5>\u2261</font>");
			// The leading atom symbol is colored red when the option's id is "BASE" and blue
			// otherwise; the carbon branch also runs for any "BASE" option, swapping its first
			// character for a colored C.
			if (label.startsWith("H\u2014"))
				label = "<font color="
						+ ("BASE".equals(option.getId()) ? "red" : "blue")
						+ ">H</font>" + label.substring(1);
			else if ((option.getId() != null && option.getId().equals("BASE"))
					|| label.startsWith("C\u2014"))
				label = "<font color="
						+ ("BASE".equals(option.getId()) ? "red" : "blue")
						+ ">C</font>" + label.substring(1);
			// These are plain substring replacements, applied to the label after the color markup
			// has been added.
			String labelWithFormatting = label.replace("ortho", "<i>ortho</i>")
					.replace("meta", "<i>meta</i>").replace("para",
							"<i>para</i>");
			labelWithFormatting = labelWithFormatting.replace("gem",
					"<i>gem</i>").replace("cis", "<i>cis</i>").replace(
					"trans", "<i>trans</i>");
			content.append("<tr><td>").append(labelWithFormatting).append(
					"</td><td></td><td align=\"right\">").append(
					ServiceRegistry.dates.numberFormat.format(option.getWeight())).append(
					"</td></tr>");
		}
		content.append("<tr><td colspan=3><hr></td></tr>");
		// The total row shows the renderer's shift, the same value as the Shift row in the first
		// table.
		content.append("<tr><td><b>Total</b></td><td></td><td align=\"right\">")
				.append(
						ServiceRegistry.dates.numberFormat.format(this.multiplet.getRenderer()
								.getShift())).append("</td></tr>");
		content.append("</table></center></html>");
		envDetails.setText(content.toString());
		dataPanel.add(envDetails);
		// list couplings
		JEditorPane couplings = new JEditorPane();
		couplings.setBorder(BorderFactory.createEtchedBorder());
		couplings.setEditorKit(new CustomHtmlEditorKit());
		couplings.setEditable(false);
		content = new StringBuilder("<html><font size=2 face="
				+ AppSettings.systemFont.value
				+ "><center><table width=100%>");
		content
				.append(
						"<tr><td><center><b>Nuclei</b></center></td><td><center><b>J Constant (Hz)</b></center></td><td><center><b>Spin</b></center></td><td><center><b>Multiplicity</b></center></td></tr>");
		// Colors cycle through the six-entry palette by coupling index, so a seventh coupling is
		// drawn in the same red as the first.
		for (int i = 0; i < this.multiplet.getRenderer().getCouplings().size(); i++) {
			CouplingConstant coupling = this.multiplet.getRenderer().getCouplings().get(i);
			for (BaseAtom atom : coupling.getGroup().getAtoms())
				((DrawableAtom) atom).setBaseColor(colors[i % colors.length]);
			// The spin is mapped to a label by doubling it and subtracting one, for example spin
			// 1.5 gives index 2 and "3/2"; spins must therefore be multiples of one half from 1/2
			// to 3 to stay inside the six labels.
			content.append("<tr><td><center><font size=5 color="
					+ colors[i % colors.length].toHex() + ">\u2022</b></font></center></td><td><center>").append(coupling.getConstant()).append(
					"</center></td><td><center>").append(
					multiplicityLabels[(int) (coupling.getSpin() * 2) - 1])
					.append("</center></td><td><center>").append(
							coupling.getMultiplicity()).append(
							"</center></td></tr>");
		}
		content.append("</table></center></html>");
		couplings.setText(content.toString());
		dataPanel.add(couplings);
		// represent peaks
		JPanel plot = new ScaledPreviewPanel(this);
		plot.setBorder(BorderFactory.createEtchedBorder());
		plot.setPreferredSize(new Dimension(300, 300));
		plot.setBackground(Color.WHITE);
		picturePanel.add(plot);
		// determine scaling to shrink molecule
		Rectangle2D molecularBounds = GeometryUtils.unionBounds(this.multiplet.getMolecules(),
				null, true);
		// Scale is reset to 1 so molecules that already fit are drawn at full size.
		scale = 1;
		// When either side exceeds 295, the smaller ratio is used so both sides fit: bounds 590
		// high and 200 wide give min(0.5, 1.475) = 0.5.
		if (molecularBounds.getHeight() > 295
				|| molecularBounds.getWidth() > 295)
			scale = Math.min(295 / molecularBounds.getHeight(),
					295 / molecularBounds.getWidth());
		// represent plot
		JPanel peak = new PlotPanel(this);
		peak.setBorder(BorderFactory.createEtchedBorder());
		peak.setPreferredSize(new Dimension(300, 300));
		peak.setBackground(Color.WHITE);
		picturePanel.add(peak);
		// finish
		JButton done = ComponentUtil.createCloseButton(this, "Done");
		panel.add(ComponentUtil.createButtonBar(new Component[] { done }, null),
				BorderLayout.SOUTH);
		// Shown before the atom colors are reset, so the coupling tints are in place while the
		// dialog is displayed.
		setVisible(true);
		// reset peak colors
		for (DrawableMolecule temporary : this.multiplet.getMolecules())
			for (BaseAtom atom : (ArrayList<BaseAtom>) temporary.getAtoms())
				((DrawableAtom) atom).setBaseColor(Color.BLACK);
	}

}
