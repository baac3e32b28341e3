/*
 * Holds one open document's drawing and undo state while another document is shown, and puts it
 * back when the document is shown again. loadState copies the app's live contents, history,
 * selection, secondary options and drawing mode into the fields, and restoreState pushes them
 * back, then picks a tool and refreshes the views. writeAutosave writes the document to a
 * per-title file in the autosaves folder, and setDirty deletes that file whenever the document is
 * marked modified. A non-negative OLE handle makes the document an OLE object: it is titled by its
 * handle, is never autosaved, and has its content sent back through an ActiveX control.
 */
package gui.twod;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.JacobException;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.util.ArrayList;

import unnamed.LoginState;
import unnamed.PlatformErrorMessage;
import unnamed.Drawable;
import unnamed.AppContext;
import unnamed.AbstractTool;
import unnamed.DocumentPrinter;
import unnamed.MessageType;
import unnamed.ExportOptions;
import unnamed.UnsupportedOutputFormatException;
import unnamed.DocumentReader;
import unnamed.ImageFormatError;
import unnamed.MessageContent;
import unnamed.NewItemType;
import unnamed.NamedItemNode;
import unnamed.NullFileWriteException;
import unnamed.AppSettings;
import unnamed.MessageDialog;
import unnamed.EmfFormat;
import unnamed.CanvasRenderer;
import unnamed.NamedItem;
import unnamed.MarqueeMode;
import unnamed.BondOrder;
import unnamed.DrawingState;
import unnamed.Element2;
import unnamed.ErrorNotice;
import unnamed.PreferencesIO;
import unnamed.SolverHost;

/**
 * 
 * <code>ChemDocument</code> is one open document, holding the state that is
 * swapped in and out of the app when switching between documents.
 * 
 */
public final class ChemDocument extends AbstractTool {

	/**
	 * The document's atoms, bonds, shapes and molecules, and its saved selection, kept while
	 * another document is active. loadState fills them from the app and restoreState hands them
	 * back. The two selection lists are null when the app had no selection at the time of
	 * loadState.
	 */
	private ArrayList textObjects = new ArrayList(), annotations = new ArrayList(), atoms = new ArrayList(), savedSelection = new ArrayList(), shapeObjects = new ArrayList(), savedShapeSelection = new ArrayList();

	private final AppContext app;

	/**
	 * Shown in parentheses after the title by refreshTitle; null shows no parentheses.
	 */
	private String subtitle;

	/**
	 * The drawing mode in use when the document was left, restored with it; a new document starts
	 * with the atom tool's own carbon.
	 */
	private String modeName = Element2.CARBON.getSymbol();

	/**
	 * Set only by newDocument, from its argument.
	 */
	private boolean formatted;

	/**
	 * Any value other than -1 stops writeAutosave, makes setDirty ignore marking the document
	 * modified, and makes refreshTitle show the handle instead of the title.
	 */
	private int oleHandle = -1; // -1 when not an OLE object

	public ChemDocument(AppContext app, String filename) {
		super(filename);
		this.app = app;
	}

	@Override
	public final SolverHost getHost() {
		return app.getShell();
	}

	public final boolean isFormatted() {
		return formatted;
	}

	/**
	 * Must run on the document being left before another document's restoreState. The history
	 * stacks and content lists are taken by reference, but the selection is copied into new lists
	 * so later changes to the app's selection leave it untouched. The secondary options are kept
	 * as an XML string in tooltip, and the edit session is finished last.
	 */
	@Override
	public final void loadState() {
		history = app.getHistoryManager().getUndoStack();
		redoHistory = app.getHistoryManager().getRedoStack();
		atoms = app.getDocumentContents().getAtoms();
		textObjects = app.getDocumentContents().getBonds();
		shapeObjects = app.getDocumentContents().getShapes();
		annotations = app.getDocumentContents().getMolecules();
		if (app.getSelectionState().hasSelection()) {
			savedSelection = new ArrayList<>(app.getSelectionState().getAtoms());
			savedShapeSelection = new ArrayList<>(app.getSelectionState().getShapes());
		} else {
			savedSelection = null;
			savedShapeSelection = null;
		}
		tooltip = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
		modeName = app.getStateManager().getBondTool().getSymbol();

		app.getEditSession().finishEdit();

	}

	@Override
	public final void restoreState() {
		// Clears the drawing state's first and second objects so no half-made pick from the
		// previously shown document carries over. An open edit is then cancelled.
		app.getDocumentContents().getDrawingState().setFirstObject(null);
		app.getDocumentContents().getDrawingState().setSecondObject((Drawable) null);
		if (app.getEditSession().isEditing()) {
			app.getEditSession().cancelEdit();
		}
		app.getHistoryManager().setUndoStack(history);
		app.getHistoryManager().setRedoStack(redoHistory);
		// For a document started with newDocument, the undo stack's single bottom entry is the
		// node pushed there, so undo is enabled only with more than one entry or any redo entry.
		app.getHistoryManager().setUndoEnabled(history.size() > 1 || redoHistory.size() != 0);
		app.getStateManager().getBondTool().setSymbol(modeName);
		app.getDocumentContents().setAtoms(atoms);
		app.getDocumentContents().setBonds(textObjects);
		app.getDocumentContents().setShapes(shapeObjects);
		app.getDocumentContents().setAnnotations(annotations);
		// Reloads the secondary options from the XML captured in loadState.
		PreferencesIO.fromXml(AppSettings.secondaryOptions, tooltip);
		DocumentPrinter.setPortrait(AppSettings.printLandscape.value);
		app.getWidgets().getStatusPanel().refresh();
		app.getLayoutState().clearPendingShape();
		// A non-empty saved selection is reapplied and the select tool made current, with the
		// toolbar button that matches its marquee mode. With no saved selection, any selection
		// still in the app is cleared.
		if ((savedSelection != null && savedSelection.size() > 0) || (savedShapeSelection != null && savedShapeSelection.size() > 0)) {
			app.getSelectionState().setSelection(savedSelection, savedShapeSelection);
			app.getStateManager().setTool(app.getStateManager().getSelectTool());
			if (app.getStateManager().getSelectTool().getMarqueeMode() == MarqueeMode.LASSO) {
				app.getControls().getSelectionTools().getLassoButton().setSelected(true);
			} else if (app.getStateManager().getSelectTool().getMarqueeMode() == MarqueeMode.RECT_MARQUEE) {
				app.getControls().getSelectionTools().getRectMarqueeButton().setSelected(true);
			} else if (app.getStateManager().getSelectTool().getMarqueeMode() == MarqueeMode.SHAPES) {
				app.getControls().getSelectionTools().getShapesButton().setSelected(true);
			}
		} else if (app.getSelectionState().hasSelection()) {
			app.getSelectionState().clearSelection(true);
		}
		// An empty document gets the default tool. Otherwise, if the app's contents read as empty,
		// the bond tool is chosen, and it is reset to a single bond when the drawing state still
		// has a first object.
		if (atoms.size() == 0 && shapeObjects.size() == 0) {
			app.getStateManager().setTool(app.getStateManager().getDefaultState());
		} else if (app.getDocumentContents().getAtoms().size() == 0 && app.getDocumentContents().getShapes().size() == 0) {
			DrawingState current = app.getDocumentContents().getDrawingState();
			if (current.firstObject != null) {
				app.getControls().getZoomTools().selectItem(app.getControls().getZoomTools().getSingleBond());
				app.getStateManager().getBondTool().setBondOrder(BondOrder.SINGLE);
			}
			app.getStateManager().setTool(app.getStateManager().getBondTool());
		}
		refreshTitle();
		app.getFileWriter().refreshViews();
		app.refreshDocuments();
	}

	/**
	 * The autosave folder plus the title run through CanvasRenderer.stripExtension, with
	 * "-autosave.icl" appended; deleteAutosave and writeAutosave both use this path.
	 */
	private String autosavePath() {
		return AppSettings.autosavesDir + "/" + CanvasRenderer.stripExtension(title) + "-autosave.icl";
	}

	public final void deleteAutosave() {
		File check = new File(autosavePath());
		if (check.exists()) {
			check.delete();
		}
	}

	/**
	 * Does nothing for an OLE object. Each secondary option item is stored before, and restored
	 * after, the fromXml call below, which loads this document's own options for the write. The
	 * restore loop also runs after any of the caught exceptions.
	 */
	public final void writeAutosave() {
		if (oleHandle != -1) {
			return;
		}
		for (NamedItem item : (ArrayList<NamedItem>) AppSettings.secondaryOptions) {
			item.store();
		}
		DocumentReader ico2d = new DocumentReader();
		ico2d.setTitle(description);
		try {
			CanvasRenderer.ensureDirectory(AppSettings.autosavesDir.getAbsolutePath());
			FileOutputStream fos = new FileOutputStream(autosavePath());
			BufferedOutputStream bufs = new BufferedOutputStream(fos);
			OutputStreamWriter osw = new OutputStreamWriter(bufs, AppSettings.standardCharset.value);
			BufferedWriter writer = new BufferedWriter(osw);
			ArrayList toWriteAnnotations = annotations;
			ArrayList toWriteShapes = shapeObjects;
			// The tab bar sets copySelection true on the current document after switching to it,
			// so the current document writes the app's live molecules and shapes rather than the
			// lists captured at its last loadState.
			if (copySelection) {
				toWriteAnnotations = app.getDocumentContents().getMolecules();
				toWriteShapes = app.getDocumentContents().getShapes();
			}
			PreferencesIO.fromXml(AppSettings.secondaryOptions, tooltip);
			ico2d.write(writer, "autosave", toWriteAnnotations, toWriteShapes, settings);
			writer.close();
			osw.close();
			bufs.close();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullFileWriteException acv1) {
			acv1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (NamedItem item : (ArrayList<NamedItem>) AppSettings.secondaryOptions) {
			item.restore();
		}
	}

	/**
	 * Pushes the first history entry, the one restoreState's undo test counts on, and records
	 * whether it was a formatted document.
	 */
	public final void newDocument(boolean mightBePlugin) {
		formatted = mightBePlugin;
		history.push(new NamedItemNode(app, mightBePlugin ? NewItemType.NEW_FORMATTED_DOCUMENT : NewItemType.NEW_DOCUMENT));
	}

	/**
	 * For an OLE object only clearing the modified flag takes effect. Marking a document modified
	 * deletes its autosave file, and the autosave thread writes a fresh one when its next period
	 * ends.
	 */
	@Override
	public final void setDirty(boolean modified) {
		if (oleHandle != -1 && modified) {
			return;
		}
		this.modified = modified;
		app.getMainWindow().getOverlay().repaint();
		if (modified) {
			deleteAutosave();
		}
		if (AppSettings.osMac.value) {
			app.getMainWindow().getFrame().getRootPane().putClientProperty("Window.documentModified", (modified ? Boolean.FALSE : Boolean.TRUE));
		}
	}

	@Override
	public final void setCopySelection(boolean copySelection) {
		this.copySelection = copySelection;
	}

	// What the save, print and online actions read of the document.

	/** The path the document was read from or saved to; "Online" for one saved online. */
	public final String getFileName() {
		return description;
	}

	public final String getPath() {
		return description;
	}

	/** Where the document came from: its path, or "Online" for one saved online. */
	public final String getSource() {
		return description;
	}

	/** The format the document was read or saved in, or null for a new one. */
	public final unnamed.FileFormat getFormat() {
		// getData is returned only when it is a FileFormat; any other value gives null.
		return getData() instanceof unnamed.FileFormat ? (unnamed.FileFormat) getData() : null;
	}

	/** The document information written with it. */
	public final ExportOptions getContent() {
		return settings;
	}

	public final ExportOptions getContents() {
		return settings;
	}

	public final ExportOptions getRings() {
		return settings;
	}

	/** The name a print job of the document is given. */
	public final String getPrintable() {
		return title;
	}

	/** The name a document saved online is kept under. */
	public final String getDocumentId() {
		return title;
	}

	/** A document just loaded counts as saved. */
	public final void setLoaded(boolean loaded) {
		setSaved(loaded);
	}

	public final ArrayList getShapeObjects() {
		return shapeObjects;
	}

	public final ArrayList getAtoms() {
		return atoms;
	}

	/**
	 * For example, a title "a.icl" with subtitle "copy" gives "a.icl (copy)", and OLE handle 3
	 * gives "OLE Object (3)". On macOS the window's document file is set to the description as a
	 * File, or to null when there is no description.
	 */
	@Override
	public final void refreshTitle() {
		StringBuilder builder = new StringBuilder();
		if (oleHandle == -1) {
			builder.append(title);
			if (subtitle != null) {
				builder.append(" (");
				builder.append(subtitle);
				builder.append(')');
			}
		} else {
			// is OLE Object, set the title suitably
			builder.append("OLE Object (");
			builder.append(oleHandle);
			builder.append(')');
		}
		app.getMainWindow().getFrame().setTitle(builder.toString());
		if (AppSettings.osMac.value) {
			app.getMainWindow().getFrame().getRootPane().putClientProperty("Window.documentFile", (description == null ? null : new File(description)));
			app.getMainWindow().getFrame().getRootPane().putClientProperty("Window.documentModified", (modified ? Boolean.FALSE : Boolean.TRUE));
		}
	}

	public final int getOleHandle() {
		return oleHandle;
	}

	/**
	 * The title is refreshed first. The os.version property is parsed only when the program runs
	 * as administrator, because && stops early otherwise, and the warning shows when that version
	 * is 6.0 or higher.
	 */
	public final void setOleHandle(int oleHandle) {
		this.oleHandle = oleHandle;
		refreshTitle();
		if (app.getEnvironment().isAdministrator() && (Float.parseFloat(System.getProperty("os.version")) >= 6.0f)) {
			// warn about administrator conflicts on OS version 6.0 and later
			new MessageDialog(MessageType.WARNING, new MessageContent("Administrator Privileges Mismatch", "ChemDoodle has detected it is being run with administrator privileges. This may cause problems when updating OLE objects. See Details below.", "Running ChemDoodle with administrator privileges will cause OLE updating to fail if the program containing the corresponding OLE object is not also run with administrator privileges. If this issue affects you, please restart ChemDoodle without administrator privileges (simply start ChemDoodle without using the <b>Run as Administrator</b> function) and then edit your OLE objects."), app.getMainWindow().getFrame(), null).show();
		}
	}

	/**
	 * Passes the handle to the ActiveX control's "Close" method through Jacob. A Jacob failure
	 * shows an error dialog, and a NoClassDefFoundError, raised when the Jacob classes cannot
	 * load, shows the platform error message.
	 */
	public final void closeOleObject() {
		try {
			Variant handleVar = new Variant(oleHandle);
			ActiveXComponent ocxControl = new ActiveXComponent("clsid:CA510A3B-AE52-4D29-AACB-AFE5C6049034");
			ocxControl.invoke("Close", new Variant[] { handleVar });
			ocxControl.safeRelease();
		} catch (JacobException je) {
			new MessageDialog(MessageType.ERROR, new ErrorNotice(je), null, null).show();
		} catch (NoClassDefFoundError je) {
			new MessageDialog(MessageType.ERROR, new PlatformErrorMessage(), null, null).show();
		}
	}

	/**
	 * Serialises the app's live atoms, bonds and shapes twice: in the document format through
	 * writeWithCopies, and as EMF with a trial watermark unless the login is unrestricted. Each
	 * byte array is wrapped in a byte SafeArray, and both are sent with the handle to the
	 * control's "UpdateAndClose" method.
	 */
	public final void copyToClipboard() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DocumentReader ico2d = new DocumentReader();
			OutputStreamWriter osw = new OutputStreamWriter(baos, AppSettings.standardCharset.value);
			BufferedWriter writer = new BufferedWriter(osw);
			ico2d.writeWithCopies(writer, "Copied to System Clipboard", app.getDocumentContents().getAtoms(), app.getDocumentContents().getBonds(), app.getDocumentContents().getShapes(), new ExportOptions());
			writer.close();
			osw.close();
			baos.close();
			// The writer chain is closed before toByteArray so the text still in BufferedWriter is
			// flushed into the byte stream.
			byte[] dataCDX = baos.toByteArray();
			baos = new ByteArrayOutputStream();
			BufferedOutputStream bufs = new BufferedOutputStream(baos);
			EmfFormat emf = new EmfFormat();
			emf.setTrialWatermark(!LoginState.isUnrestricted());
			emf.exportWithOptions(bufs, app.getDocumentContents().getAtoms(), app.getDocumentContents().getBonds(), app.getDocumentContents().getShapes(), false);
			// Closing the buffered stream flushes the EMF bytes into baos before they are read.
			bufs.close();
			baos.close();
			byte[] dataEMF = baos.toByteArray();
			SafeArray sa1 = new SafeArray(Variant.VariantByte, dataCDX.length);
			sa1.fromByteArray(dataCDX);
			SafeArray sa2 = new SafeArray(Variant.VariantByte, dataEMF.length);
			sa2.fromByteArray(dataEMF);
			Variant sa1v = new Variant(sa1);
			Variant sa2v = new Variant(sa2);
			Variant handleVar = new Variant(oleHandle);
			ActiveXComponent ocxControl = new ActiveXComponent("clsid:CA510A3B-AE52-4D29-AACB-AFE5C6049034");
			ocxControl.invoke("UpdateAndClose", new Variant[] { sa1v, sa2v, handleVar });
			ocxControl.safeRelease();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (ParseException e1) {
			e1.printStackTrace();
		} catch (NullFileWriteException acv1) {
			acv1.printStackTrace();
		} catch (UnsupportedOutputFormatException sa) {
			sa.printStackTrace();
		} catch (ImageFormatError ui) {
			ui.printStackTrace();
		} catch (JacobException je) {
			new MessageDialog(MessageType.ERROR, new ErrorNotice(je), null, null).show();
		} catch (NoClassDefFoundError je) {
			new MessageDialog(MessageType.ERROR, new PlatformErrorMessage(), null, null).show();
		}
	}

	public final String getSubtitle() {
		return subtitle;
	}

	/**
	 * The title is refreshed at once, so the new subtitle shows without waiting for a tab switch.
	 */
	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		refreshTitle();
	}

}
