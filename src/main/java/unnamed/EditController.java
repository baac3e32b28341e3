/*
 * Opens and closes the on-canvas editors: an inline overlay for atom labels, bracket labels and
 * point labels, a plain text panel for HTML areas, a rich label panel for text areas, and a modal
 * dialog for reaction arrows. The object being edited is held in the model's edit state as
 * secondObject. Each open method sets it, and finishing or cancelling clears it. finishEdit writes
 * changed text back and records an undo entry when something changed. cancelEdit discards it. Text
 * insertion and undo/redo go to whichever editor is open, checked in a fixed order.
 */
package unnamed;

import java.awt.Container;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextArea;
import javax.vecmath.Point2f;

public final class EditController {
	private final AppContext context;

	// reaction arrow being edited
	private ArrowLine molecule;

	// text editors
	private TextAreaPanel textPanel;
	/**
	 * Rich editor for text areas; when open, it is shown together with the floating text toolbar
	 * popup.
	 */
	private TextOverlayPanel labelPanel;

	/**
	 * Inline editor; its mode picks the target: 0 an atom label, 1 bracket labels, 2 a point
	 * label.
	 */
	private EditOverlay overlay;

	// constructors
	public EditController(final AppContext context) {

		this.context = context;
	}

	/**
	 * Closes the first open editor in the order overlay, plain text panel, rich label panel, and
	 * writes its text back. Undo entries are built before the change so they hold the old state,
	 * then capture the new state afterwards.
	 */
	public final void finishEdit() {
		if (this.overlay != null) {
			switch (this.overlay.getMode()) {
			case 1:
				final ArrayList brackets = this.overlay.getBrackets();
				// The first bracket's label stands for all of them, since they all receive the
				// same text.
				final String s2 = ((BracketDrawable) brackets.get(0)).getLabel();
				String s3 = this.overlay.getTextField().getText();
				// A null field text is treated as empty, so clearing the field removes the label.
				if (s3 == null) {
					s3 = "";
				}
				if (!s2.equals(s3) || this.overlay.isNewObject()) {
					// The edit is created before the labels change so it records the old text. New
					// brackets are labelled but get no history entry here.
					final BracketTextEdit textAction = new BracketTextEdit(this.context, ((BracketDrawable) brackets.get(0)).getStartNode());
					final Iterator<BracketDrawable> iterator = brackets.iterator();
					while (iterator.hasNext()) {
						iterator.next().setLabel(s3);
					}
					if (!this.overlay.isNewObject()) {
						textAction.captureNewText();
						this.context.getHistory().addEdit(textAction, true);
					}
				}
				final Container parent = this.overlay.getParent();
				parent.remove(this.overlay);
				this.overlay = null;
				parent.validate();
				this.context.updateState();
				this.context.getPalettes().getToolPanel().refresh();
				this.context.getWorkspace().getCanvas().requestFocus();
				this.context.repaintCanvas();
				return;
			case 0:
				boolean valid = this.overlay != null;
				if (this.context.getModel().getEditState().secondObject == null) {
					valid = false;
				}
				FormattedText textSymbol = null;
				// With the wrap toggle selected, no style is used. Otherwise the style panel's
				// style is used, with level 1 for primary and level 2 for tertiary.
				if (!this.context.getPalettes().getFormatToolBar().getWrapToggle().isSelected()) {
					textSymbol = this.overlay.getStylePanel().getStyle();
					if (this.context.getPalettes().getFormatToolBar().getPrimary().isSelected()) {
						textSymbol.setLevel(1);
					} else if (this.context.getPalettes().getFormatToolBar().getTertiary().isSelected()) {
						textSymbol.setLevel(2);
					}
				}
				String textBoxElementLevel = this.overlay.getTextField().getText().trim();
				// Empty text with a style drops the target atom from the edit state and writes
				// nothing. Empty text without a style falls through to the carbon default below.
				if ((textBoxElementLevel == null || textBoxElementLevel.length() == 0) && textSymbol != null) {
					this.context.getModel().getEditState().setSecondObject(null);
					valid = false;
				}
				if (valid) {
					// Blank text becomes the carbon symbol, so an atom label committed empty while
					// wrapping shows as carbon.
					if (textBoxElementLevel == null || textBoxElementLevel.length() == 0
							|| textBoxElementLevel.replaceAll(" ", "").length() == 0) {
						textBoxElementLevel = Element2.CARBON.getSymbol();
					}
					final DrawableAtom atom = (DrawableAtom) this.context.getModel().getEditState().secondObject;
					atom.setInvisible(false);
					final String p = atom.getLabelText();
					// The atom is rewritten only when the style, the text or its newness differs.
					// For example, reopening "OH" and closing it unchanged records nothing.
					if ((textSymbol == null && atom.getTextBox().getStyle() != null)
							|| (textSymbol != null && !textSymbol.equals(atom.getTextBox().getStyle()))
							|| !p.equals(textBoxElementLevel) || this.overlay.isNewObject()) {
						final ChangeAtomLabel changeAtomLabel = new ChangeAtomLabel(this.context, atom);
						atom.setAtomSymbol(textBoxElementLevel, textSymbol, true);
						changeAtomLabel.captureNewState();
						// A new atom is recorded as a molecule edit applied with redo. An existing
						// atom records the label change instead.
						if (this.overlay.isNewObject()) {
							atom.setLabel(textBoxElementLevel);
							final MoleculeEdit moleculeEdit = new MoleculeEdit(this.context, atom);
							moleculeEdit.redo();
							this.context.getHistory().addEdit(moleculeEdit, true);
						} else {
							this.context.getHistory().addEdit(changeAtomLabel, true);
						}
					}
				}
				final Container parent2 = this.overlay.getParent();
				parent2.remove(this.overlay);
				this.overlay = null;
				this.context.getPalettes().getFloatingPanel().setVisible(false);
				// The text is added to the label history on every close in this mode, even when it
				// was empty or unchanged.
				this.context.getToolManager().getLabelHistory().add(textBoxElementLevel);
				parent2.validate();
				this.context.updateState();
				this.context.getPalettes().getToolPanel().refresh();
				this.context.getWorkspace().getCanvas().requestFocus();
				this.context.repaintCanvas();
				return;
			case 2:
				boolean labelValid = this.overlay != null;
				if (this.context.getModel().getEditState().secondObject == null) {
					labelValid = false;
				}
				// Unlike atom labels, point labels always take the style panel's style.
				final FormattedText textSymbol2 = this.overlay.getStylePanel().getStyle();
				if (this.context.getPalettes().getFormatToolBar().getPrimary().isSelected()) {
					textSymbol2.setLevel(1);
				} else if (this.context.getPalettes().getFormatToolBar().getTertiary().isSelected()) {
					textSymbol2.setLevel(2);
				}
				final String labelText = this.overlay.getTextField().getText().trim();
				if (labelText == null || labelText.length() == 0) {
					this.context.getModel().getEditState().setSecondObject(null);
					labelValid = false;
				}
				if (labelValid) {
					final LabelShape shape = (LabelShape) this.context.getModel().getEditState()
							.secondObject;
					shape.setHidden(false);
					// A label with no current state compares as empty text with no style, so any
					// text counts as a change.
					final String currentText = shape.getCurrentState() == null ? ""
							: shape.getCurrentState().getText();
					final FormattedText currentStyle = shape.getCurrentState() == null ? null
							: shape.getCurrentState().getStyle();
					if (!textSymbol2.equals(currentStyle) || !currentText.equals(labelText)
							|| this.overlay.isNewObject()) {
						final LabelFormatEdit labelFormatEdit = new LabelFormatEdit(this.context,
								shape);
						shape.setTextAndLayout(labelText, textSymbol2, true);
						labelFormatEdit.captureNewState();
						if (this.overlay.isNewObject()) {
							// A new point label is added to the drawing by a command applied with
							// redo and recorded in the history.
							final Command command = new Command(this.context, shape);
							command.redo();
							this.context.getHistory().addEdit(command, true);
						} else {
							this.context.getHistory().addEdit(labelFormatEdit, true);
						}
					}
				}
				final Container parent3 = this.overlay.getParent();
				parent3.remove(this.overlay);
				this.overlay = null;
				this.context.getPalettes().getFloatingPanel().setVisible(false);
				parent3.validate();
				this.context.updateState();
				this.context.getPalettes().getToolPanel().refresh();
				this.context.getWorkspace().getCanvas().requestFocus();
				this.context.repaintCanvas();
			}
			return;
		}
		if (this.textPanel != null) {
			// The plain text panel is closed only while an object is being edited; otherwise it
			// stays open.
			if (this.textPanel != null && this.context.getModel().getEditState().secondObject != null) {
				final String text = this.textPanel.getText();
				// An undo entry is recorded only for a compact panel. A non-compact panel still
				// gets the new text, but without a history entry.
				if (!this.textPanel.getOwner().getText().equals(text)) {
					final TextEditAction textEditAction = new TextEditAction(this.context, this.textPanel
							.getOwner());
					this.textPanel.getOwner().setText(text, true);
					if (this.textPanel.isCompact()) {
						textEditAction.captureNewState();
						this.context.getHistory().addEdit(textEditAction, true);
					}
				}
				this.textPanel.getOwner().setActiveHandle(null);
				this.textPanel.getOwner().deselect();
				this.context.getModel().getEditState().setSecondObject(null);
				final Container parent4 = this.textPanel.getParent();
				parent4.remove(this.textPanel);
				this.textPanel = null;
				this.context.getHistory().updateButtons();
				parent4.validate();
				this.context.repaintCanvas();
			}
		} else if (this.labelPanel != null) {
			this.closeLabelEditor();
		}
	}

	/**
	 * Discards any open editor without writing its text. secondObject is cleared first, except when
	 * only the rich label editor is open, which clears it while closing.
	 */
	public final void cancelEdit() {
		if (this.overlay != null || this.textPanel != null || this.labelPanel == null) {
			this.context.getModel().getEditState().setSecondObject(null);
		}
		Container parent = null;
		if (this.overlay != null) {
			parent = this.overlay.getParent();
			parent.remove(this.overlay);
			this.overlay = null;
		} else if (this.textPanel != null) {
			this.textPanel.getOwner().setActiveHandle(null);
			this.textPanel.getOwner().deselect();
			parent = this.textPanel.getParent();
			parent.remove(this.textPanel);
			this.textPanel = null;
			this.context.getHistory().updateButtons();
		} else if (this.labelPanel != null) {
			this.closeLabelEditor();
		}
		// Validation is needed only when a panel was removed here, because closeLabelEditor
		// validates its own parent.
		if (parent != null) {
			parent.validate();
		}
	}

	/**
	 * Always hides the toolbar popup. It tears the rich editor down only when an object is being
	 * edited.
	 */
	private void closeLabelEditor() {
		this.context.getPalettes().getTextPopup().setVisible(false);
		if (this.labelPanel != null && this.context.getModel().getEditState().secondObject != null) {
			this.labelPanel.getHost().deselect();
			this.context.getModel().getEditState().setSecondObject(null);
			// The selection is reset to the start so the closed host keeps no highlighted range.
			this.labelPanel.getHost().getEditorPane().setSelectionStart(0);
			this.labelPanel.getHost().getEditorPane().setSelectionEnd(0);
			final Container parent = this.labelPanel.getParent();
			parent.remove(this.labelPanel);
			// The host is cleaned up only after its panel has left the edit layer.
			this.labelPanel.getHost().cleanUp();
			this.labelPanel = null;
			this.context.getHistory().updateButtons();
			this.context.getPalettes().getToolPanel().refresh();
			parent.validate();
			this.context.getWorkspace().getCanvas().requestFocus();
			this.context.repaintCanvas();
		}
	}

	public final ArrowLine getEditedArrow() {
		return this.molecule;
	}

	public final TextOverlayPanel getTextAreaEditor() {
		return this.labelPanel;
	}

	public final EditOverlay getInlineEditor() {
		return this.overlay;
	}

	/**
	 * Inserts at the caret of the first open editor and returns false when none is open. In the
	 * overlay, "CH" with the caret at 1 and "3" inserted becomes "C3H" with the caret at 2.
	 */
	public final boolean insertText(final String text) {
		if (this.overlay != null) {
			final int caretPosition = this.overlay.getTextField().getCaretPosition();
			final String text2 = this.overlay.getTextField().getText();
			this.overlay.getTextField().setText(
					String.valueOf(text2.substring(0, caretPosition)) + text
							+ text2.substring(caretPosition));
			this.overlay.getTextField().setCaretPosition(caretPosition + text.length());
			this.overlay.refresh();
			return true;
		}
		if (this.textPanel != null) {
			final JTextArea textArea = this.textPanel.getTextArea();
			textArea.insert(text, textArea.getCaretPosition());
			return true;
		}
		if (this.labelPanel != null) {
			this.labelPanel.getOverlay().insert(text);
			return true;
		}
		return false;
	}

	/**
	 * Undoes or redoes inside each open editor's own undo manager, not the document history. The
	 * history buttons are then set from that manager. The result reports whether any editor is
	 * open, whether or not a step was applied.
	 */
	public final boolean handleUndo(final boolean undo) {
		if (this.labelPanel != null) {
			boolean canApply = false;
			if (undo && this.labelPanel.getHost().getStyle().getUndoManager().canUndo()) {
				canApply = true;
			} else if (!undo && this.labelPanel.getHost().getStyle().getUndoManager().canRedo()) {
				canApply = true;
			}
			if (canApply) {
				if (undo) {
					this.labelPanel.getHost().getStyle().getUndoManager().undo();
				} else {
					this.labelPanel.getHost().getStyle().getUndoManager().redo();
				}
				this.context.getHistory().setUndoEnabled(this.labelPanel.getHost().getStyle().getUndoManager().canUndo());
				this.context.getHistory().setRedoEnabled(this.labelPanel.getHost().getStyle().getUndoManager().canRedo());
			}
		}
		if (this.textPanel != null) {
			boolean canApply = false;
			if (undo && this.textPanel.getOwner().getStyle().getUndoManager().canUndo()) {
				canApply = true;
			} else if (!undo && this.textPanel.getOwner().getStyle().getUndoManager().canRedo()) {
				canApply = true;
			}
			if (canApply) {
				if (undo) {
					this.textPanel.getOwner().getStyle().getUndoManager().undo();
				} else {
					this.textPanel.getOwner().getStyle().getUndoManager().redo();
				}
				this.context.getHistory().setUndoEnabled(this.textPanel.getOwner().getStyle().getUndoManager().canUndo());
				this.context.getHistory().setRedoEnabled(this.textPanel.getOwner().getStyle().getUndoManager().canRedo());
			}
		}
		if (this.overlay != null) {
			boolean canApply = false;
			if (undo && this.overlay.getEditSupport().getUndoManager().canUndo()) {
				canApply = true;
			} else if (!undo && this.overlay.getEditSupport().getUndoManager().canRedo()) {
				canApply = true;
			}
			if (canApply) {
				if (undo) {
					this.overlay.getEditSupport().getUndoManager().undo();
				} else {
					this.overlay.getEditSupport().getUndoManager().redo();
				}
				this.context.getHistory().setUndoEnabled(this.overlay.getEditSupport().getUndoManager().canUndo());
				this.context.getHistory().setRedoEnabled(this.overlay.getEditSupport().getUndoManager().canRedo());
			}
		}
		return this.isEditing();
	}

	public final boolean isEditing() {
		// A reaction arrow open in its dialog also counts as editing.
		return this.labelPanel != null || this.overlay != null || this.molecule != null
				|| this.textPanel != null;
	}

	/**
	 * Opens the editor that matches the shape's type, also selects the matching object type and,
	 * for rich text areas, presses the text-area button. A point label is put in the edit state
	 * first, so beginPointEdit edits it rather than creating a new one.
	 */
	public final void selectObject(final DrawableShape shape) {
		if (shape instanceof HtmlArea) {
			this.context.getToolManager().getTypeSelector().select(ObjectType.HTML_AREA);
			this.context.getEditController().openTextEditor((HtmlArea) shape, true);
			this.context.getModel().getEditState().setSecondObject(shape);
		} else if (shape instanceof TextArea) {
			this.context.getToolManager().getTypeSelector().select(ObjectType.TEXT_AREA);
			this.context.getEditController().openLabelEditor(shape, true);
			this.context.getModel().getEditState().setSecondObject(shape);
			this.context.getPalettes().getTextAreaButton().setSelected(true);
		} else if (shape instanceof ArrowLine) {
			this.context.getEditController().setMolecule((ArrowLine) shape);
		} else if (shape instanceof LabelShape) {
			this.context.getToolManager().getTypeSelector().select(ObjectType.LABEL);
			this.context.getModel().getEditState().setSecondObject(shape);
			this.context.getEditController().beginPointEdit();
		}
	}

	/**
	 * Unlike selectObject, this sets no object type. For a point label it relies on whatever is
	 * already in the edit state, and creates a new label if nothing is there.
	 */
	public final void setSelectedObject(final DrawableShape shape, final boolean compact) {
		if (shape instanceof HtmlArea) {
			this.context.getEditController().openTextEditor((HtmlArea) shape, compact);
		} else if (shape instanceof TextArea) {
			this.context.getEditController().openLabelEditor(shape, compact);
		} else if (shape instanceof LabelShape) {
			this.context.getEditController().beginPointEdit();
		}
	}

	private void openTextEditor(final HtmlArea area, final boolean compact) {
		// The previous target loses its active handle so only one shape shows handles.
		if (this.context.getModel().getEditState().secondObject != null) {
			((DrawableShape) this.context.getModel().getEditState().secondObject).setActiveHandle(null);
		}
		this.context.getModel().getEditState().setSecondObject(area);
		this.textPanel = new TextAreaPanel(area, this.context, compact);
		this.context.getWorkspace().getCanvas().getEditLayer().add(this.textPanel);
		this.textPanel.getTextArea().requestFocusInWindow();
		this.textPanel.validate();
		// Editing switches to the select tool, so a drawing tool cannot act while the editor is
		// open.
		this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
		this.context.repaintCanvas();
	}

	private void openLabelEditor(final DrawableShape shape, final boolean compact) {
		if (this.context.getModel().getEditState().secondObject != null) {
			((DrawableShape) this.context.getModel().getEditState().secondObject).setActiveHandle(null);
		}
		this.context.getModel().getEditState().setSecondObject(shape);
		this.labelPanel = new TextOverlayPanel(shape, this.context, compact, this.context.getPalettes().getTextToolbar());
		this.context.getWorkspace().getCanvas().getEditLayer().add(this.labelPanel);
		// getLocationOnScreen throws if the panel is not showing, so the edit layer must be on
		// screen here.
		final Point locationOnScreen = this.labelPanel.getLocationOnScreen();
		// The popup is centred over the panel and placed just above it, but never above the
		// frame's top. A 200-wide panel with a 120-wide toolbar moves x by 100 - 60 = 40.
		locationOnScreen.x += this.labelPanel.getWidth() / 2 - this.context.getPalettes().getTextToolbar().getWidth() / 2;
		locationOnScreen.y -= this.context.getPalettes().getTextToolbar().getHeight();
		locationOnScreen.y = Math.max(locationOnScreen.y, this.context.getWorkspace().getFrame().getLocation().y);
		this.context.getPalettes().getTextPopup().setLocation(locationOnScreen);
		this.context.getPalettes().getTextPopup().setVisible(true);
		this.labelPanel.getTextPane().requestFocusInWindow();
		this.labelPanel.validate();
		this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
		this.context.repaintCanvas();
	}

	/**
	 * With nothing being edited, a new atom at (x, y) becomes the target and the overlay is marked
	 * as new. Otherwise the current target is edited and must be a DrawableAtom.
	 */
	public final void beginNewEdit(final float x, final float y) {
		boolean created = false;
		if (this.context.getModel().getEditState().secondObject == null) {
			this.context.getModel().getEditState().setSecondObject(new DrawableAtom(x, y));
			created = true;
		}
		this.overlay = new EditOverlay((DrawableAtom) this.context.getModel().getEditState().secondObject, this.context, created);
		this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
	}

	/**
	 * Both brackets share one label. The second is unhidden so its label shows while editing.
	 */
	public final void beginBondEdit(final BracketDrawable first, final BracketDrawable second,
			final boolean isNew) {
		final ArrayList<BracketDrawable> list = new ArrayList<BracketDrawable>(2);
		list.add(first);
		list.add(second);
		second.setHidden(false);
		this.overlay = new EditOverlay(list, this.context, isNew);
		this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
	}

	/**
	 * With nothing being edited, a new point label at the origin becomes the target and is marked
	 * as new.
	 */
	private void beginPointEdit() {
		boolean created = false;
		if (this.context.getModel().getEditState().secondObject == null) {
			this.context.getModel().getEditState().setSecondObject(new LabelShape(new Point2f()));
			created = true;
		}
		this.overlay = new EditOverlay((LabelShape) this.context.getModel().getEditState().secondObject, this.context, created);
		this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
	}

	/** The state of the gesture in progress in the drawing. */
	public final DrawingState getEditState() {
		return this.context.getModel().getEditState();
	}

	/** Opens the reaction editor on the arrow, as setMolecule. */
	public final void edit(final ArrowLine reaction) {
		setMolecule(reaction);
	}

	/**
	 * The field is set before the dialog opens, so isEditing is true while the dialog is shown.
	 */
	public final void setMolecule(final ArrowLine molecule) {
		this.molecule = molecule;
		new ReactionEditDialog(this.context, this.molecule);
		// the dialog is modal: once it is closed, with OK or Cancel, the arrow is no longer edited
		clearMolecule(this.molecule);
	}

	public final void clearMolecule(final ArrowLine dimStateArrow) {
		this.molecule = null;
	}
}
