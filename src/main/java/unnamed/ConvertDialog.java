/*
 * Converts a chemistry file from one registered FileFormat to another and reports the result as
 * HTML in the dialog. The constructor builds the input, output and confirmation panels from
 * FileFormat.getFormats() and shows the dialog. The static chooseInput and chooseOutput fill the
 * path fields from the owner's shared open and save choosers. convert checks those fields and the
 * combo selections, reads the input with one format's handler, and writes it with another format's
 * handler. It then reads the written file back to count what it holds.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import gui.twod.ChemDocument;

public class ConvertDialog extends BaseDialog {

	/**
	 * Supplies the frame, the file choosers, the open documents checked by convert, and
	 * refreshViews.
	 */
	final AppContext owner;

	/**
	 * The input field is disabled in the constructor, so its text comes only from chooseInput; the
	 * output path can be typed or chosen.
	 */
	final JTextField inputField = new JTextField(25);
	final JTextField outputField = new JTextField(25);
	/**
	 * Holds the descriptor names plus "Unknown" at index 0; convert matches the selected item
	 * against descriptor names with equals, so "Unknown" never finds a format.
	 */
	final JComboBox inputFormatBox;
	final JComboBox outputFormatBox;
	/**
	 * At construction this holds only the extensions of the first format in getFormats() order,
	 * which need not be the first name after sorting.
	 */
	final JComboBox outputExtensionBox;
	/**
	 * Read-only HTML pane where convert writes its success or failure report.
	 */
	final JEditorPane confirmationPane;

	public ConvertDialog(AppContext owner) {
		super(owner.getWorkspace().getFrame(), "Convert");
		this.owner = owner;
		JComponent pane = getContentPanel();

		JPanel fields = new JPanel(new BorderLayout());
		GridBagBuilder gbag = new GridBagBuilder();

		inputField.setEnabled(false);
		// Names are sorted case-insensitively before "Unknown" is inserted, so "Unknown" stays
		// first; for example ["sdf", "Mol"] becomes ["Unknown", "Mol", "sdf"].
		ArrayList unknown = new ArrayList(
				FileFormat.getFormats().length);
		FileFormat formats[] = FileFormat.getFormats();
		int count = formats.length;
		for (int index = 0; index < count; index++) {
			FileFormat format = formats[index];
			unknown.add(format.getDescriptor().getName());
		}

		Collections.sort(unknown, String.CASE_INSENSITIVE_ORDER);
		unknown.add(0, "Unknown");
		inputFormatBox = new JComboBox(unknown.toArray());
		inputFormatBox.setSelectedIndex(0);
		JButton button = new JButton("Choose Input");
		button.addActionListener(new DelegateActionListener(this));
		JPanel i = new JPanel(new GridBagLayout());
		i.setBorder(new TitledBorder("Input"));
		gbag.fill = GridBagConstraints.BOTH;
		i.add(inputField, gbag);
		i.add(button, gbag.advanceColumn());
		i.add(inputFormatBox, gbag.nextRow());
		outputExtensionBox = new JComboBox();
		ArrayList list = new ArrayList(FileFormat.getFormats().length);
		FileFormat outputFormats[] = FileFormat.getFormats();
		int outputCount = outputFormats.length;
		for (int outputIndex = 0; outputIndex < outputCount; outputIndex++) {
			FileFormat format = outputFormats[outputIndex];
			list.add(format.getDescriptor().getName());
			// The box is empty only while the first format is processed, so later formats add no
			// extensions here.
			if (outputExtensionBox.getItemCount() == 0) {
				String extensions[] = format.getDescriptor().getExtensions();
				int extensionCount = extensions.length;
				for (int k = 0; k < extensionCount; k++) {
					String extension = extensions[k];
					outputExtensionBox.addItem(extension);
				}

			}
		}

		Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
		outputFormatBox = new JComboBox(list.toArray());
		// The listener receives the dialog; it is attached before setSelectedIndex(0) selects the
		// first sorted name.
		outputFormatBox.addActionListener(new AbbreviationComboListener(this));
		outputFormatBox.setSelectedIndex(0);
		outputExtensionBox.setSelectedIndex(0);
		JButton ouputChooser = new JButton("Choose Location");
		ouputChooser.addActionListener(new DelegateUndoListener(this));
		JPanel o = new JPanel(new GridBagLayout());
		o.setBorder(new TitledBorder("Output"));
		// The same builder is reused for the output panel, so its grid position must restart at
		// the origin.
		gbag.resetPosition();
		gbag.fill = GridBagConstraints.BOTH;
		o.add(outputField, gbag);
		o.add(ouputChooser, gbag.advanceColumn());
		o.add(outputFormatBox, gbag.nextRow());
		// Places the extension box beside the output format box, anchored to the line start.
		GridBagBuilder extensionConstraints = gbag.advanceColumn();
		extensionConstraints.anchor = GridBagConstraints.LINE_START;
		o.add(outputExtensionBox, extensionConstraints);
		JPanel confirmations = new JPanel(new BorderLayout());
		JPanel fileConfirmations = new JPanel();
		fileConfirmations.setBorder(new TitledBorder("Confirmation"));
		confirmationPane = new JEditorPane();
		confirmationPane.setEditorKit(new CustomHtmlEditorKit());
		confirmationPane.setFocusable(false);
		confirmationPane.addHyperlinkListener(new HyperlinkHandler());
		confirmationPane.setEditable(false);
		SmallScrollPane scrollable = new SmallScrollPane(confirmationPane);
		scrollable.setPreferredSize(new Dimension(400, 100));
		fileConfirmations.add(scrollable);
		confirmations.add(i, "North");
		confirmations.add(o, "South");
		fields.add(confirmations, "North");
		fields.add(fileConfirmations, "South");
		JButton convertButton = new JButton("Convert");
		convertButton.addActionListener(new DelegateRedoListener(this));
		// Makes Enter trigger the convert button.
		getRootPane().setDefaultButton(convertButton);
		pane.add(fields, "North");
		pane.add(ComponentUtil.createButtonBar(new Component[] { convertButton },
				new Component[] { ComponentUtil.createCloseButton(this, "Close") }),
				"South");
		// The dialog is shown at the end of the constructor, after every final field has been
		// assigned.
		setVisible(true);
	}

	/**
	 * Runs only when the open chooser returns 0, which is JFileChooser.APPROVE_OPTION. The save
	 * chooser is pointed at the input's directory by cutting the file name from the path, so
	 * "/data/a.mol" minus "a.mol" gives "/data/". The output field gets the path without its
	 * extension, and convert later adds the selected extension.
	 */
	static void chooseInput(ConvertDialog dialog) {
		if (dialog.owner.getFileChoosers().getOpenChooser()
				.showOpenDialog(dialog.owner.getWorkspace().getFrame()) == 0) {
			File selectedFile = dialog.owner.getFileChoosers().getOpenChooser()
					.getSelectedFile();
			// point the save chooser at the directory of the chosen input
			dialog.owner.getFileChoosers().getSaveChooser()
					.setSelectedFile(new File(selectedFile.getPath()
							.substring(0, selectedFile.getPath().length()
									- selectedFile.getName().length())));
			dialog.inputField.setText(selectedFile.getPath());
			dialog.outputField.setText(CanvasRenderer.stripExtension(selectedFile.getPath()));
			String extension = CanvasRenderer.getExtension(selectedFile.getName());
			int selection = 0;
			// Keeps the last item whose text contains the extension wrapped in <b> tags. If
			// nothing matches, selection stays 0 ("Unknown").
			for (int index = 0; index < dialog.inputFormatBox.getItemCount(); index++) {
				if (((String) dialog.inputFormatBox.getItemAt(index))
						.contains("<b>" + extension + "</b>")) {
					selection = index;
				}
			}
			dialog.inputFormatBox.setSelectedIndex(selection);
		}
	}

	/**
	 * Only an approved save dialog (return value 0) changes the output field.
	 */
	static void chooseOutput(ConvertDialog dialog) {
		if (dialog.owner.getFileChoosers().getSaveChooser()
				.showSaveDialog(dialog.owner.getWorkspace().getFrame()) == 0) {
			File selectedFile = dialog.owner.getFileChoosers().getSaveChooser()
					.getSelectedFile();
			dialog.outputField.setText(selectedFile.getPath());
		}
	}

	/**
	 * The guards run in this order: restriction check, empty input, empty output, input already
	 * open, input missing, overwrite prompt. Each failing guard shows a warning and returns before
	 * any file is read or written.
	 */
	static void convert(ConvertDialog dialog) {
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(),
					dialog.owner.getWorkspace().getFrame(), null).show();
			return;
		}
		if (dialog.inputField.getText() == null
				|| dialog.inputField.getText().length() == 0) {
			new MessageDialog(MessageType.WARNING,
					new MessageText("Please select an input file."),
					dialog.owner.getWorkspace().getFrame(), null).show();
			return;
		}
		if (dialog.outputField.getText() == null
				|| dialog.outputField.getText().length() == 0) {
			new MessageDialog(MessageType.WARNING,
					new MessageText("Please select an output file."),
					dialog.owner.getWorkspace().getFrame(), null).show();
			return;
		}
		File file = new File(dialog.inputField.getText());
		Iterator documents = dialog.owner.getWorkspace().getDocumentPane().getAll()
				.iterator();
		while (documents.hasNext()) {
			ChemDocument document = (ChemDocument) documents.next();
			// A document counts as open only when its path string equals the input path exactly.
			if (document.getPath() != null
					&& document.getPath().equals(file.getPath())) {
				new MessageDialog(MessageType.WARNING,
						new MessageText("The file you are converting is opened. Please save and close the file first."),
						dialog.owner.getWorkspace().getFrame(), null).show();
				return;
			}
		}
		if (!file.exists()) {
			new MessageDialog(MessageType.WARNING,
					new MessageText(file.getName()
							+ " does not exist. Please reselect the file you want converted."),
					dialog.owner.getWorkspace().getFrame(), null).show();
			return;
		}
		File output = new File(CanvasRenderer.replaceExtension(
				dialog.outputField.getText(),
				(String) dialog.outputExtensionBox.getSelectedItem()));
		if (output.exists()) {
			MessageDialog question = new MessageDialog(MessageType.QUESTION_YES_NO,
					new MessageContent("Warning", output.getName()
							+ " already exists, would you like to overwrite it?"),
					dialog.owner.getWorkspace().getFrame(), null);
			question.show();
			// Only a NO answer stops the conversion; any other result goes on and overwrites the
			// file.
			if (question.getResult() == ConfirmChoice.NO) {
				return;
			}
		}
		// The frame's cursor is saved here and restored on the dialog, both on the early failure
		// return and after the try block. Cursor 3 is the AWT wait cursor.
		Cursor cursor = dialog.owner.getWorkspace().getFrame().getCursor();
		dialog.setCursor(new Cursor(3));
		TokenReader source = null;
		try {
			StringBuilder report = new StringBuilder("<h1>Conversion Successful</h1>");
			// The input is first opened as a text reader; binary input replaces it below.
			source = new TokenReader(file);
			FileFormat inputFormat = null;
			FileFormat outputFormat = null;
			FileFormat[] formats = FileFormat.getFormats();
			int count = formats.length;
			// The search stops once the output format is found and the input format is either
			// found or "Unknown" is selected. With "Unknown", inputFormat stays null and the
			// failure branch below runs.
			for (int index = 0; index < count; index++) {
				FileFormat format = formats[index];
				if (format.getDescriptor().getName()
						.equals(dialog.inputFormatBox.getSelectedItem())) {
					inputFormat = format;
				}
				if (format.getDescriptor().getName()
						.equals(dialog.outputFormatBox.getSelectedItem())) {
					outputFormat = format;
				}
				if ((inputFormat != null || ((String) dialog.inputFormatBox
						.getSelectedItem()).contains("Unknown"))
						&& outputFormat != null) {
					break;
				}
			}
			// This return is inside the try block, so the cursor is restored here rather than at
			// the end of the method.
			if (inputFormat == null || outputFormat == null) {
				dialog.confirmationPane.setText(ShapeRenderState.buildHtml(
						"<h1>Conversion Failed</h1>Unknown format, please select a format for the input file.",
						CanvasRenderer.getResourceStream("materials/html/css.txt")));
				dialog.setCursor(cursor);
				return;
			}
			report.append("Converted <i>" + inputFormat + "</i> to <i>"
					+ outputFormat + "</i><br><br>");
			unnamed.ChemDocument inputHandler = inputFormat.createHandler();
			FileInputStream in = null;
			// Binary input is read through a buffered byte stream. The stream is closed right
			// after the handler's read.
			if (inputFormat.getFlavor() == FileFlavor.BINARY) {
				in = new FileInputStream(file);
				BufferedInputStream bufferedIn = new BufferedInputStream(in);
				source = new TokenReader(bufferedIn, file.getPath());
			}
			// Takes a snapshot of secondaryOptions as XML before any handler reads. It is compared
			// after the read-back for the "Document Settings" line, and restored afterwards so the
			// conversion leaves the options unchanged.
			String settingsBefore = PreferencesIO.toXml(
					AppSettings.secondaryOptions, null, null);
			inputHandler.read(source, true);
			if (in != null) {
				in.close();
			}
			inputHandler.setContext(dialog.owner);
			unnamed.ChemDocument outputHandler = outputFormat.createHandler();
			// Opening the output can throw FileNotFoundException, which reaches the first catch
			// with its message about the output location.
			FileOutputStream out = new FileOutputStream(output);
			BufferedOutputStream bufferedOut = new BufferedOutputStream(out);
			// Handlers of the binary, image and archive types write bytes straight to the buffered
			// stream. Any other handler writes text through a writer chain over the same stream.
			if (outputHandler instanceof BinaryFormatHandler) {
				((BinaryFormatHandler) outputHandler).writeDocument(bufferedOut,
						output.getName(), inputHandler.getMolecules(),
						inputHandler.getShapes(), inputHandler.getHistory());
			} else if (outputHandler instanceof ImageFormatHandler) {
				((ImageFormatHandler) outputHandler).writeImage(bufferedOut,
						output.getName(), inputHandler.getMolecules(),
						inputHandler.getShapes(), inputHandler.getHistory());
			} else if (outputHandler instanceof ArchiveFormatHandler) {
				((ArchiveFormatHandler) outputHandler).writeArchive(bufferedOut,
						output.getName(), inputHandler.getMolecules(),
						inputHandler.getShapes(), inputHandler.getHistory());
			} else {
				OutputStreamWriter streamWriter = new OutputStreamWriter(bufferedOut);
				BufferedWriter textWriter = new BufferedWriter(streamWriter);
				outputHandler.write(textWriter, output.getName(),
						inputHandler.getMolecules(), inputHandler.getShapes(),
						inputHandler.getHistory());
				// Closing the text writer flushes its buffered characters into bufferedOut before
				// the byte streams are closed.
				textWriter.close();
				streamWriter.close();
			}
			bufferedOut.close();
			out.close();
			// read the written file back to gather statistics
			FileInputStream writtenIn = null;
			// The read-back picks the stream type by the output format's flavor. The reader is
			// named with the input path, not the output path.
			if (outputFormat.getFlavor() == FileFlavor.BINARY) {
				writtenIn = new FileInputStream(output);
				BufferedInputStream bufferedWrittenIn = new BufferedInputStream(writtenIn);
				source = new TokenReader(bufferedWrittenIn, file.getPath());
			} else {
				source = new TokenReader(output);
			}
			// The statistics come from re-reading the written file with outputHandler, so the
			// counts reflect what the output format kept.
			outputHandler.read(source, true);
			if (writtenIn != null) {
				writtenIn.close();
			}
			outputHandler.setContext(dialog.owner);
			String settingsAfter = PreferencesIO.toXml(
					AppSettings.secondaryOptions, null, null);
			report.append("<h2>Conversion Statistics</h2><ul>");
			report.append("<li>Atoms: <b>" + outputHandler.getAtoms().size()
					+ "</b></li>");
			report.append("<li>Bonds: <b>" + outputHandler.getBonds().size()
					+ "</b></li>");
			report.append("<li>Molecules: <b>"
					+ outputHandler.getMolecules().size() + "</b></li>");
			report.append("<li>Shapes: <b>" + outputHandler.getShapes().size()
					+ "</b></li>");
			// YES when the re-read history is non-empty.
			report.append("<li>Annotations: <b>"
					+ (outputHandler.getHistory().isEmpty() ? "NO" : "YES")
					+ "</b></li>");
			// YES when re-reading the output changed secondaryOptions compared with the snapshot.
			report.append("<li>Document Settings: <b>"
					+ (settingsAfter.equals(settingsBefore) ? "NO" : "YES")
					+ "</b></li>");
			report.append("</ul>");
			report.append("Location of output file: <font style=\"BACKGROUND-COLOR: #DDDDDD\">"
					+ output.getPath() + "</font>");
			// Puts back the options as they were before the input was read.
			PreferencesIO.fromXml(AppSettings.secondaryOptions, settingsBefore);
			dialog.owner.refreshViews();
			dialog.confirmationPane.setText(ShapeRenderState.buildHtml(report.toString(),
					CanvasRenderer.getResourceStream("materials/html/css.txt")));
			new RepaintThread(dialog.confirmationPane).start();
		} catch (FileNotFoundException e) {
			dialog.confirmationPane.setText(ShapeRenderState.buildHtml(
					"<h1>Conversion Failed</h1>The file could not be opened. Verify that the output location exists and can be written to.",
					CanvasRenderer.getResourceStream("materials/html/css.txt")));
			new MessageDialog(MessageType.ERROR, new MessageText(e.getMessage()),
					dialog.owner.getWorkspace().getFrame(), null).show();
			e.printStackTrace();
		} catch (Exception e) {
			try {
				source.setAutoClose(true);
				source.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			dialog.confirmationPane.setText(ShapeRenderState.buildHtml(
					"<h1>Conversion Failed</h1>File could not be read. Verify that the file type corresponds to the input file correctly. If this is correct, this file may be malformatted.",
					CanvasRenderer.getResourceStream("materials/html/css.txt")));
			new MessageDialog(MessageType.ERROR, source.error(e),
					dialog.owner.getWorkspace().getFrame(), null).show();
			e.printStackTrace();
		}
		// Reached after success or after either catch, but not after the unknown-format return.
		dialog.setCursor(cursor);
	}
}
