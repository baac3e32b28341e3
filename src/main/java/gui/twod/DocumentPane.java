/*
 * Manages the tabbed set of chemical documents in the 2D window. It places two rulers around a
 * scroll pane over the workspace painter, creates new documents (optionally through a page-setup
 * dialog), restores autosaves and decides how each document closes. The inherited documents list
 * and current field are the shared state: setModified inserts each new document at index 0, and
 * the switches made here deactivate the old current document, activate the new one and restore its
 * state. Resizing recomputes the zoom scale when fit-to-width or fit-to-window is on, and
 * checkLicense is a static check that can end the application.
 */
package gui.twod;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import unnamed.AbstractTool;
import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.ActivationMessage;
import unnamed.BaseDialog;
import unnamed.BooleanOption;
import unnamed.CanvasRenderer;
import unnamed.ClearDocumentEdit;
import unnamed.CompoundAction;
import unnamed.ComponentUtil;
import unnamed.ConfirmChoice;
import unnamed.DimensionPanel;
import unnamed.DocumentReader;
import unnamed.ErrorNotice;
import unnamed.FileDropHandler;
import unnamed.GridBagBuilder;
import unnamed.MarginPanel;
import unnamed.MessageContent;
import unnamed.MessageDialog;
import unnamed.MessageType;
import unnamed.NumericTextField;
import unnamed.Owner;
import unnamed.PaperSizes;
import unnamed.PasteEdit;
import unnamed.PreferencesStore;
import unnamed.SaveAction;
import unnamed.RendererComboBox;
import unnamed.SmallScrollPane;
import unnamed.StringEncryptor;
import unnamed.StringSetting;
import unnamed.TokenReader;

/**
 * The document tab panel of the 2D window, holding the rulers and the
 * scrolled drawing canvas.
 */
public final class DocumentPane extends DocumentTabPanel implements
		ComponentListener {

	final AppContext app;

	/**
	 * Scroll pane around the workspace painter; both getCanvas and getScrollPane return it.
	 */
	private SmallScrollPane canvas;

	/**
	 * Ruler placed on the north edge, built with true as the orientation flag.
	 */
	private RulerPanel topBar;

	/**
	 * Ruler placed on the west edge, built with false as the orientation flag.
	 */
	private RulerPanel leftBar;

	public DocumentPane(AppContext app) {
		// Starts with one empty untitled document, passed to the tab panel together with the label
		// and extension.
		super(new ChemDocument(app, ""), "Untitled", "icl");
		setLayout(new BorderLayout());
		this.app = app;

		topBar = new RulerPanel(this.app, this, true);
		add(topBar, BorderLayout.NORTH);

		leftBar = new RulerPanel(this.app, this, false);
		add(leftBar, BorderLayout.WEST);

		// Wraps the workspace painter, so the context's workspace must exist before this pane is
		// built.
		canvas = new SmallScrollPane(this.app.getWorkspace().getPainter());
		// disable the arrow key bindings of the scroll pane
		InputMap im = canvas.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Binding the arrow keys to the action key "none" stops the scroll pane from scrolling the
		// view while one of its children has focus.
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "none");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "none");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "none");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "none");
		canvas.setBorder(null);
		// The tab panel's popup menu is hosted on the drawing area, where getPopupAnchor shows it.
		this.app.getWorkspace().getDrawingArea().add(popupMenu);

		// Preferred height is the page height plus 30, capped at the screen height minus 250. For
		// example, a page of 1100 on a 1080 screen gives 1130, which is capped to 830.
		int prefHeight = AppSettings.pageHeight.value + 30;
		if (prefHeight > Toolkit.getDefaultToolkit().getScreenSize().getHeight() - 250) {
			prefHeight = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight() - 250;
		}

		// Width is the page width plus 60 and is not capped.
		setPreferredSize(new Dimension(AppSettings.pageWidth.value + 60, prefHeight));

		add(canvas, BorderLayout.CENTER);

		// Registers the pane as an active copy drop target, so files dropped on it go to the file
		// drop handler.
		new DropTarget(this, DnDConstants.ACTION_COPY, new FileDropHandler(app), true);

		repaint();
	}

	/**
	 * Creates and shows a new document, named after importedFile or, when that is null, a
	 * generated unique name. The old document's state is saved first so that it can be restored if
	 * the dialog is cancelled.
	 */
	@Override
	public void setModified(String importedFile, boolean newDialog) {
		((ChemDocument) current).saveState();

		// create a new document
		String newName = (importedFile == null ? this.nextUniqueName() : importedFile);
		// This is the old document's position after the new one is inserted at 0, used to go back
		// on cancel. For example, an old document at 2 becomes 3.
		int index = this.documents.indexOf(this.current) + 1;
		ChemDocument temp = new ChemDocument(this.app, newName);
		temp.newDocument(newDialog);
		this.documents.add(0, temp);
		((ChemDocument) this.current).setActive(false);
		this.current = temp;
		((ChemDocument) this.current).setActive(true);

		// Page counts are reset to one by one before the dialog or loaded preferences can change
		// them.
		AppSettings.pageRowCount.value = 1;
		AppSettings.pageColumnCount.value = 1;

		// Holders that the Ok listener receives. done is read right after setVisible returns, and
		// while it is false the new document is discarded.
		final BooleanOption done = new BooleanOption(false, "", "");
		final StringSetting igorFormulaVariable = new StringSetting(null, "", false, "");
		if (newDialog) {
			final BaseDialog dialog = new BaseDialog(this.app.getWorkspace().getFrame(), "New Formatted Document");
			JComponent content = dialog.getContentPanel();

			final JPanel holder = new JPanel(new GridBagLayout());
			holder.setBorder(new EmptyBorder(5, 5, 5, 5));
			final GridBagBuilder gbb = new GridBagBuilder();

			final RendererComboBox comboSize = new RendererComboBox();
			// The prototype value fixes the combo width instead of sizing it to the longest paper
			// name.
			comboSize.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXX");
			comboSize.addItem("Default");
			// Index 0 stays Default and index 1 a separator marker, ahead of the paper sizes added
			// next.
			comboSize.addItem("SEPARATOR");
			PaperSizes.getInstance().fillComboBox(comboSize);
			comboSize.setSelectedIndex(0);

			JLabel chemicalSettings = new JLabel("Chemical Document Settings:");
			gbb.anchor = GridBagConstraints.LINE_END;
			holder.add(chemicalSettings, gbb);

			GridBagBuilder cell = gbb.advanceColumn();
			cell.anchor = GridBagConstraints.LINE_START;
			holder.add(comboSize, cell);

			final JCheckBox checkCustom = new JCheckBox("Use Custom Dimensions");
			cell = gbb.nextRow();
			cell.gridwidth = GridBagConstraints.REMAINDER;
			cell.anchor = GridBagConstraints.LINE_START;
			holder.add(checkCustom, cell);

			final DimensionPanel customSize = new DimensionPanel(this.app);
			customSize.setBorder(new TitledBorder("Page Size"));
			cell = gbb.nextRow();
			cell.gridwidth = GridBagConstraints.REMAINDER;
			cell.fill = GridBagConstraints.BOTH;
			holder.add(customSize, cell);
			// Custom size and margins start disabled; the checkbox listener receives both panels
			// along with the checkbox.
			ComponentUtil.setEnabledRecursive(customSize, false);

			final MarginPanel customMargins = new MarginPanel(this.app, false);
			customMargins.execute();
			customMargins.setBorder(new TitledBorder("Margins"));
			cell = gbb.nextRow();
			cell.gridwidth = GridBagConstraints.REMAINDER;
			cell.fill = GridBagConstraints.BOTH;
			holder.add(customMargins, cell);
			ComponentUtil.setEnabledRecursive(customMargins, false);

			JPanel pageCount = new JPanel();
			pageCount.setBorder(new TitledBorder("Pages"));
			pageCount.add(new JLabel("Row Count:"));
			// The row and column fields start at a one-by-one page grid.
			final NumericTextField rowCount = new NumericTextField(2);
			rowCount.setText("1");
			pageCount.add(rowCount);
			pageCount.add(new JLabel("Column Count:"));
			final NumericTextField columnCount = new NumericTextField(2);
			columnCount.setText("1");
			pageCount.add(columnCount);
			cell = gbb.nextRow();
			cell.gridwidth = GridBagConstraints.REMAINDER;
			cell.fill = GridBagConstraints.BOTH;
			holder.add(pageCount, cell);

			checkCustom.addActionListener(new SelectionSyncListener(
				DocumentPane.this,
				customSize,
				checkCustom,
				customMargins));

			comboSize.addActionListener(new PaperSizeListener(
				DocumentPane.this,
				comboSize,
				customSize));

			JButton ok = new JButton("Ok");
			// The Ok listener gets every input, the done flag, the variable setting and the dialog
			// itself, so it can apply the settings and close.
			ok.addActionListener(new SettingsApplyListener(
				DocumentPane.this,
				done,
				comboSize,
				igorFormulaVariable,
				checkCustom,
				customSize,
				customMargins,
				rowCount,
				columnCount,
				dialog));

			content.add(holder, BorderLayout.NORTH);
			// The close button is placed before Ok in the button bar.
			content.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog, null), ok }, null), BorderLayout.SOUTH);
			dialog.setVisible(true);

			// Cancel path. The old document is fetched at the shifted index before the new one is
			// removed from 0, then reactivated with its saved state, which leaves the list as it
			// was.
			if (!done.value) {
				((ChemDocument) this.current).setActive(false);
				this.current = (AbstractTool) this.documents.get(index);
				this.documents.remove(0);
				((ChemDocument) this.current).setActive(true);
				// takes back the page counts set for the new document
				((ChemDocument) this.current).restoreState();
				return;
			}
		} else {
			// Without the dialog, the secondary preferences are loaded and then the page counts
			// are forced back to one.
			PreferencesStore ps = new PreferencesStore(2);
			ps.loadSecondary();
			AppSettings.pageRowCount.value = 1;
			AppSettings.pageColumnCount.value = 1;
		}

		((ChemDocument) this.current).restoreState();
		// Importing while the only other document is an untouched placeholder (no long name, at
		// most one history entry, no atoms or shapes) drops that placeholder at index 1. This is
		// skipped while the started flag is set.
		if (importedFile != null && this.documents.size() == 2 && !ChemDoodle.started) {
			ChemDocument td = (ChemDocument) this.documents.get(1);
			if (td.getLongName() == null && td.getHistory().size() <= 1 && td.getAtoms().isEmpty() && td.getShapeObjects().isEmpty()) {
				documents.remove(1);
			}
		}
		// The new document starts with undo, redo and revert disabled, and then the close menu
		// items are refreshed.
		this.app.getUndoManager().setRedoEnabled(false);
		this.app.getUndoManager().setUndoEnabled(false);
		this.app.getWorkspace().getMenuBar().getFileActions().getRevertAction().setActive(false);
		this.app.getWorkspace().getMenuBar().updateCloseItems();
	}

	@Override
	protected void afterRemove() {
		// Redraws after a tab is removed so the canvas shows the document now current.
		this.app.redraw();
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// Fit-to-width sets scale = (visible width − 30) / (columns × page width + 5 × (columns −
		// 1)). For example, width 1030, page width 500 and two columns give 1000/1005 ≈ 0.995.
		if (app.getToolbar().getZoomBox().isFitToWidth()) {
			// determine scale
			double width = app.getWorkspace().getPainter().getVisibleRect().getWidth() - 30;
			double tempValue = width / (AppSettings.pageWidth.value * AppSettings.pageColumnCount.value + 5 * (AppSettings.pageColumnCount.value - 1));
			AppSettings.scale.value = tempValue;
			app.getWorkspace().getDrawingArea().resetZoomSize();
			app.redraw();
		} else if (app.getToolbar().getZoomBox().isFitToWindow()) {
			// determine scale
			double width = app.getWorkspace().getPainter().getVisibleRect().getWidth() - 30;
			// Fit-to-window also computes a height scale from the pane's visible height less 50
			// and the row count, then keeps the smaller one. For example, height 750, page height
			// 700 and one row give 1.0, so 0.995 wins.
			double height = app.getWorkspace().getDocumentPane().getVisibleRect().getHeight() - 50;
			double widthScale = width / (AppSettings.pageWidth.value * AppSettings.pageColumnCount.value + 5 * (AppSettings.pageColumnCount.value - 1));
			double heightScale = height / (AppSettings.pageHeight.value * AppSettings.pageRowCount.value + 5 * (AppSettings.pageRowCount.value - 1));
			// When neither mode is on, the scale stays as it was.
			AppSettings.scale.value = Math.min(widthScale, heightScale);
			app.getWorkspace().getDrawingArea().resetZoomSize();
			app.redraw();
		}
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}

	/**
	 * Does this DocumentPane have an entry?
	 * 
	 * @param entryName
	 *            The name of the entry
	 * @param originalFileName
	 *            The name of the original file
	 * @return true if it has it, false if not
	 */
	@Override
	public boolean hasEntry(String entryName, String originalFileName) {
		// For Online entries, a match needs the short name equal to originalFileName and the long
		// name equal to Online; otherwise only the long name is compared. A null name never
		// matches.
		for (ChemDocument td : (ArrayList<ChemDocument>) this.documents) {
			if (entryName.equals("Online")) {
				if (td.getShortName() != null && td.getShortName().equals(originalFileName)
					&& td.getLongName() != null && td.getLongName().equals("Online")) {
					return true;
				}
			} else if (td.getLongName() != null && td.getLongName().equals(entryName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Removes a document
	 * 
	 * @param doc
	 *            Document to remove.
	 */
	private void removeDocument(ChemDocument doc) {
		// Removing the current document resets the tool and then activates its predecessor, or the
		// new first document when index 0 was removed. For example, removing index 2 of 4 selects
		// index 1.
		if (doc == this.current) {
			app.getToolHandler().setTool(false);
			int prevIndex = this.documents.indexOf(doc);
			this.documents.remove(prevIndex);

			if (!this.documents.isEmpty()) {
				if (prevIndex != 0) {
					prevIndex--;
				}
				this.current = (AbstractTool) this.documents.get(prevIndex);
				((ChemDocument) this.current).setActive(true);
				((ChemDocument) this.current).restoreState();
			}
		} else {
			this.documents.remove(doc);
		}

		// The autosave is deleted on both branches.
		doc.deleteAutosave();
	}

	/**
	 * Selects the first document with the given entry name. For online
	 * entries the document is matched by its original file name instead.
	 * 
	 * @param entryName
	 *            The name of the entry
	 * @param originalFileName
	 *            The name of the original file
	 */
	@Override
	public void selectByName(String entryName, String originalFileName) {
		// Unlike hasEntry, Online matches on the short name alone. The loop stops at the first
		// match and selects nothing when none matches.
		for (ChemDocument cd : (ArrayList<ChemDocument>) this.documents) {
			if (entryName.equals("Online")) {
				if (cd.getShortName() != null && cd.getShortName().equals(originalFileName)) {
					this.select(cd);
					break;
				}
			} else if (cd.getLongName() != null && cd.getLongName().equals(entryName)) {
				this.select(cd);
				break;
			}
		}
	}

	/**
	 * Returns the top ruler panel associated with this DocumentPane
	 * 
	 * @return the top RulerPanel
	 */
	/**
	 * Closes the document a failed load was opened in.
	 */
	public void reset() {
		closeActive();
	}

	/**
	 * Records the current document as saved under the name, at the location, in the format.
	 */
	public void save(String name, String location, unnamed.FileFormat format) {
		updateCurrent(name, location, format);
	}

	/** Gives the current document the path it is saved to. */
	public void setPath(String path) {
		current.setFilePath(path);
	}

	/** Records the current document as saved under the name, at the path, in the format. */
	public void setFile(String name, String path, unnamed.FileFormat format) {
		// Same as save: both go through updateCurrent.
		save(name, path, format);
	}

	public RulerPanel getTopBar() {
		return this.topBar;
	}

	/**
	 * Returns the left ruler panel associated with this DocumentPane
	 * 
	 * @return the left RulerPanel
	 */
	public RulerPanel getLeftBar() {
		return this.leftBar;
	}

	/**
	 * Verifies stored activation values and, on any failure, deletes the element table file, shows
	 * the message and exits through the owner.
	 */
	public static void checkLicense(final Owner owner) {
		try {
			// Runs on roughly one call in ten; otherwise it returns at once.
			if (new Random().nextFloat() > .1f) {
				return;
			}
			// A missing stored value or a missing table file fails straight away.
			if (AppSettings.title.value == null
				|| AppSettings.elementHash.value == null
				|| AppSettings.halfLifeRadon.value == null
				|| AppSettings.isotopeHalfLife.value == null) {
				throw new ActivationMessage(5);
			}
			if (!AppSettings.elementTableFile.exists()) {
				throw new ActivationMessage(5);
			}
			// Check identification, checks to see if the stored values match
			try {
				// read in file
				String s = CanvasRenderer.readFileText(AppSettings.elementTableFile);
				// The file is decrypted and parsed as XML, and its child values must equal the
				// stored settings. Read or parse errors are only printed, and checking goes on.
				StringReader sr = new StringReader(StringEncryptor.getHomeCipher().decrypt(s));
				BufferedReader reader = new BufferedReader(sr);
				SAXBuilder builder = new SAXBuilder(false);
				Document loadedDoc = builder.build(reader);
				Element element = loadedDoc.getRootElement();

				if (!AppSettings.title.value.equals(element.getChild("title").getAttributeValue("value"))
					|| !AppSettings.elementHash.value.equals(element.getChild("elementHash").getAttributeValue("value"))
					|| !AppSettings.isotopeHalfLife.value.equals(element.getChild("isotopeHalfLife").getAttributeValue("value"))
					|| AppSettings.showElectronConfiguration.value != element.getChild("showElectronConfiguration").getAttribute("value").getBooleanValue()) {
					throw new ActivationMessage(5);
				}
				reader.close();
				sr.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (JDOMException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Check identification, check hash
			String id = AppSettings.elementHash.value.substring(0, 6);
			String toId = Long.toString(AppSettings.elementTableFile.lastModified());
			id = id + toId + AppSettings.elementHash.value.substring(6) + System.getProperty("user.home");
			id = StringEncryptor.md5Hex(id);
			if (!AppSettings.title.value.equals(id)) {
				throw new ActivationMessage(5);
			}
			// Check identification, check expiry time in milliseconds
			if (!AppSettings.isotopeHalfLife.value.equals("-1")) {
				long time = Long.parseLong(AppSettings.isotopeHalfLife.value);
				long now = System.currentTimeMillis();
				if (!AppSettings.showElectronConfiguration.value && (time - now) > 5090400000L) {
					throw new ActivationMessage(5);
				}
				if (now > time) {
					throw new ActivationMessage(5);
				}
			}
		} catch (ActivationMessage ie) {
			AppSettings.elementTableFile.delete();
			MessageDialog dialog = new MessageDialog(MessageType.ERROR, ie, owner.getFrame().getFrame(), null);
			dialog.show();
			owner.exit(null);
		}
	}

	/**
	 * Restores the autosaved documents found in the autosave directory into
	 * this DocumentPane.
	 */
	public void restoreAutosaves() {
		// Each file ending in -autosave.icl becomes a new document through setModified without the
		// dialog, and then the file is read into the reader.
		if (AppSettings.autosavesDir.exists() && AppSettings.autosavesDir.isDirectory()) {
			DocumentReader pfl = new DocumentReader();
			for (File af : AppSettings.autosavesDir.listFiles()) {
				if (af.getName().endsWith("-autosave.icl")) {
					try {
						this.setModified(CanvasRenderer.stripExtension(af.getName()), false);
						pfl.read(new TokenReader(af), true);
						// When the autosave links to a file that exists, the document just created
						// at index 0 is dropped and the linked file is opened in its place.
						if (pfl.getLinkedFile() != null && new File(pfl.getLinkedFile()).exists()) {
							// remove initial
							this.documents.remove(0);
							app.getWorkspace().getMenuBar().getFileActions().getOpenAction().open(pfl.getLinkedFile(), null, false, false);
						}

						// setup undo edit
						CompoundAction ucte = new CompoundAction(this.app, "Restored from autosave");
						// Linked case: the opened content is cleared before the autosaved
						// molecules and shapes are pasted, so undo returns to the file's own
						// content.
						if (pfl.getLinkedFile() != null && new File(pfl.getLinkedFile()).exists()) {
							ucte.getActions().add(new ClearDocumentEdit(this.app, this.app.getContent().getAtoms(), this.app.getContent().getBonds(), this.app.getContent().getMolecules(), this.app.getContent().getShapes()));
						} else {
							// Unlinked case: the 13 characters of -autosave.icl are cut and .icl
							// is added, so draft-autosave.icl becomes draft.icl.
							this.updateCurrent(af.getName().substring(0, af.getName().length() - 13) + ".icl", null, null);
						}
						ucte.getActions().add(new PasteEdit(this.app, pfl.getMolecules(), pfl.getShapes()));
						// The compound edit is applied by redo and then registered with the undo
						// manager, so a single undo reverts the whole restore.
						ucte.redo();
						app.getUndoManager().addEdit(ucte, true);
						if (!this.app.getContent().getAtoms().isEmpty()) {
							this.app.getWorkspace().getDrawingArea().scrollToContent();
						}
						((ChemDocument) this.app.getWorkspace().getDocumentPane().getCurrent()).loadState();
					} catch (FileNotFoundException e) {
						// A failure shows an error and renames the file with a .corrupted suffix,
						// which stops it matching on later restores. If the rename fails, the file
						// is deleted.
						MessageDialog hmd = new MessageDialog(MessageType.ERROR, new ErrorNotice(af), this.app.getWorkspace().getFrame(), null);
						hmd.show();
						if (!af.renameTo(new File(af.getAbsolutePath() + ".corrupted"))) {
							af.delete();
						}
						e.printStackTrace();
					} catch (Exception e) {
						// Any other exception is handled the same way as a missing file.
						MessageDialog hmd = new MessageDialog(MessageType.ERROR, new ErrorNotice(af), this.app.getWorkspace().getFrame(), null);
						hmd.show();
						if (!af.renameTo(new File(af.getAbsolutePath() + ".corrupted"))) {
							af.delete();
						}
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** The drawing state of the active document, whose dirty flag tells that its drawing changed. */
	public unnamed.DrawingState getActiveDocument() {
		return app.getDocument().getState();
	}

	public SmallScrollPane getCanvas() {
		return canvas;
	}

	/** The scroll pane, the top ruler and the left ruler under the drawing panel's names. */
	public SmallScrollPane getScrollPane() {
		return canvas;
	}

	public RulerPanel getHorizontalRuler() {
		return this.topBar;
	}

	public RulerPanel getVerticalRuler() {
		return this.leftBar;
	}

	@Override
	protected void refreshView() {
		this.app.getWorkspace().getMenuBar().updateCloseItems();
	}

	@Override
	protected JComponent getPopupAnchor() {
		// The popup menu is rebuilt from the menu bar each time, before it is anchored on the
		// drawing area.
		app.getWorkspace().getMenuBar().buildPopupMenu(popupMenu);
		return app.getWorkspace().getDrawingArea();
	}

	@Override
	protected void onDocumentClosed(AbstractTool entry) {
		removeDocument((ChemDocument) entry);
	}

	@Override
	public ConfirmChoice confirmClose(AbstractTool abstractFileEntry) {
		// A saved or empty document is closed without asking and YES is returned. Otherwise the
		// document is selected, the user is asked, and the answer is returned whether or not the
		// document closed.
		ChemDocument doc = (ChemDocument) abstractFileEntry;
		boolean active = doc == this.current;
		int size = doc.getAtoms().size()
			+ doc.getShapeObjects().size();
		if (active) {
			// For the active document the count comes from the live application content instead of
			// the document's own lists. For example, 3 atoms and 1 shape give 4.
			size = this.app.getContent().getAtoms().size() + this.app.getContent().getShapes().size();
		}

		// if it has been saved or it has no contents
		if (doc.isSaved() || size <= 0) {
			// close the linked OLE object
			if (doc.getOleHandle() != -1) {
				// A handle of -1 means no linked OLE object; any other value is closed before
				// removal.
				doc.closeOleObject();
			}
			removeDocument(doc);
			return ConfirmChoice.YES;

		} else {
			if (!active) {
				this.select(doc);
			}

			// if an ole object
			if (doc.getOleHandle() != -1) {
				MessageDialog md = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Update OLE Object", "Would you like to update the associated OLE object with your changes?"), this.app.getWorkspace().getFrame(), null);
				md.setOptions(MessageDialog.YES_NO_OPTION);
				md.show();

				ConfirmChoice cc = md.getResult();
				// With an OLE link, YES copies the drawing to the clipboard before closing and NO
				// closes the OLE object. Any other answer keeps the document open.
				if (cc == ConfirmChoice.YES) {
					doc.copyToClipboard();
					removeDocument(doc);
				} else if (cc == ConfirmChoice.NO) {
					doc.closeOleObject();
					removeDocument(doc);
				}
				return cc;
			} else {
				MessageDialog md = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Unsaved Changes", "" + doc.getShortName() + " has unsaved changes, would you like to save?"), this.app.getWorkspace().getFrame(), null);
				md.setOptions(MessageDialog.YES_NO_OPTION);
				md.show();

				ConfirmChoice cc = md.getResult();
				if (cc == ConfirmChoice.YES) {
					final int op = ((SaveAction) this.app.getWorkspace().getMenuBar().getFileActions().getSaveAction()).save();
					// The document is removed only when save returns 1 and documents remain. Any
					// other result leaves it open even though YES is returned.
					if (op == 1 && this.documents.size() > 0) {
						removeDocument(doc);
					}
				} else if (cc == ConfirmChoice.NO) {
					removeDocument(doc);
				}
				return cc;
			}
		}
	}

	/** The first page, over which the text editors are laid, in its own coordinates. */
	public JComponent getEditLayer() {
		return app.getMainWindow().getDrawingPanel();
	}

	/** The page under the mouse, else the first page: the label editors are laid over it. */
	public JComponent getOverlays() {
		final JComponent page = app.getMainWindow().getDrawingPanel().getHoveredComponent();
		return page != null ? page : getEditLayer();
	}
}
