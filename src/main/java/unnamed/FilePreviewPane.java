/*
 * Shows a preview of the file a chooser selects, reacting only to property changes named
 * "SelectedFileChangedProperty". On each such change the panel is cleared and refilled with a
 * placeholder label, a size or format message, an error label, or one scaled structure panel per
 * fragment read from the file. Every item in AppSettings.secondaryOptions is stored before reading
 * and restored afterwards, including after a caught exception. For each fragment, stereochemistry
 * is fixed and bonds that cross in the drawing are ordered by depth before the fragment is
 * displayed.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.VerticalLayout;

public final class FilePreviewPane extends JScrollPane implements PropertyChangeListener {

	private final JPanel previewPanel;

	public FilePreviewPane(final JPanel panel) {
		super(panel);
		previewPanel = panel;
		setName("Preview");
		panel.setBackground(Color.WHITE);
		// On macOS the pane gets a preferred height of 135 and keeps the panel's layout; elsewhere
		// it gets a preferred width of 135 and a vertical layout, so the previews stack.
		setPreferredSize(AppSettings.osMac.value ? new Dimension(-1, 135) : new Dimension(135, -1));
		if (!AppSettings.osMac.value) {
			panel.setLayout(new VerticalLayout());
		}
		panel.add(new JLabel("File Preview"));
	}

	@Override
	public final void propertyChange(final PropertyChangeEvent e) {
		if (e.getPropertyName().equals("SelectedFileChangedProperty")) {
			final File f = (File) e.getNewValue();
			previewPanel.removeAll();
			if (f == null || f.isDirectory()) {
				previewPanel.add(new JLabel("File Preview"));
			} else if (f.length() / 1024L < 200L) {
				final FileFormat format;
				if ((format = FileFormat.getByExtension(CanvasRenderer.getExtension(f.getName()))) != null) {
					for (final NamedItem item : (ArrayList<NamedItem>) AppSettings.secondaryOptions) {
						item.store();
					}

					try {
						TokenReader reader = new TokenReader(f);
						FileInputStream in = null;
						// Binary formats replace the reader built from the file just above with
						// one over a buffered byte stream of the same file.
						if (format.getFlavor() == FileFlavor.BINARY) {
							in = new FileInputStream(f);
							final BufferedInputStream is = new BufferedInputStream(in);
							reader = new TokenReader(is, f.getPath());
						}
						final ChemDocument doc;
						(doc = format.createDocument()).read(reader, true);
						if (in != null) {
							in.close();
						}

						for (final DrawableMolecule mol : (ArrayList<DrawableMolecule>) doc.buildFragments()) {
							final ArrayList bonds = mol.getBondList();
							new ChartBuilder(mol.getAtoms(), mol.getBondList()).fixStereochemistry();

							for (final DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
								// The lists from getRingAtoms are emptied first because the pass
								// below fills them with bonds that lie behind another bond.
								bond.getRingAtoms().clear();
							}

							// record which crossing bond lies behind the other by mean depth
							for (int i = 0; i < bonds.size(); ++i) {
								final DrawableBond b1 = (DrawableBond) bonds.get(i);

								for (int j = i + 1; j < bonds.size(); ++j) {
									final DrawableBond b2;
									// A pair is tested only if b2 neither contains b1's first atom
									// nor connects to b1's second atom, and their 2D lines
									// intersect.
									if (!(b2 = (DrawableBond) bonds.get(j)).containsAtom(b1
											.getFirstAtom())
											&& !b2.connects(b1.getSecondAtom())
											&& b1.getLine().intersectsLine(b2.getLine())) {
										// The bond whose endpoints have the smaller or equal mean
										// z gets the other bond added to its list; if b1 has z 0
										// and 2 (mean 1) and b2 has z 3 and 5 (mean 4), b2 goes
										// into b1's list, and ties also go to b1's list.
										if ((b1.getFirstAtom().getPosition3D().z + b1
												.getSecondAtom().getPosition3D().z) / 2.0F <= (b2
												.getFirstAtom().getPosition3D().z + b2
												.getSecondAtom().getPosition3D().z) / 2.0F) {
											b1.getRingAtoms().add(b2);
										} else {
											b2.getRingAtoms().add(b1);
										}
									}
								}
							}

							previewPanel.add(new ScaledStructurePanel(mol));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						previewPanel.add(new JLabel("Error Reading File"));
					}

					for (final NamedItem item : (ArrayList<NamedItem>) AppSettings.secondaryOptions) {
						item.restore();
					}
				} else {
					previewPanel.add(new JLabel("Unkown Chemical Filetype. Load to guess format."));
				}
			} else {
				previewPanel.add(new JLabel("File Too Large For Preview"));
			}
			// Validation and repaint follow every outcome, so the replaced contents show up.
			validate();
			repaint();
		}
	}
}
