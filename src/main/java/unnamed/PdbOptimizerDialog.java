/*
 * Dialog that converts a PDB file into a JavaScript file holding one JSON literal. The constructor
 * builds the input, output and options panels and then shows the dialog. chooseInput, chooseOutput
 * and optimize are static, take the dialog as an argument, and work through its package-visible
 * fields and its owner's frame and choosers. optimize validates the fields, parses the input with
 * PdbParser using the two checkbox settings, writes the output, and reports results and errors
 * through MessageDialog.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class PdbOptimizerDialog extends BaseDialog
{
  /**
   * Supplies the parent frame for every message and chooser, and the shared save chooser used for
   * the output path.
   */
  final MainContext owner;
  /**
   * Filled only by chooseInput. The field is disabled in the constructor, so the user cannot type
   * into it.
   */
  final JTextField inputField = new JTextField(25);

  /**
   * Stays editable, so the user may type a path; chooseInput and chooseOutput overwrite it.
   */
  final JTextField outputField = new JTextField(25);
  final JCheckBox onlyHetatmBox;
  final JCheckBox residueLigandBox;
  /**
   * Static and shared by every instance, so its current folder carries over between openings. The
   * static block sets it up once to offer only the PDB filter.
   */
  static final JFileChooser fileChooser = new JFileChooser();

  static { fileChooser.setAcceptAllFileFilterUsed(false);
    fileChooser.setFileSelectionMode(0);
    ExtensionFileFilter pdbFilter = new ExtensionFileFilter(FileFormat.PDB.getInfo());
    fileChooser.addChoosableFileFilter(pdbFilter);
  }

  public PdbOptimizerDialog(MainContext context) {
    super(context.getPanels().getFrame(), "Optimize PDB to JSON");
    this.owner = context;
    JComponent content = getContentPanel();

    GridBagBuilder gbc = new GridBagBuilder();

    this.inputField.setEnabled(false);

    List formatNames = new ArrayList(FileFormat.getAll().length);
    for (FileFormat format : FileFormat.getAll()) {
      formatNames.add(format.getInfo().getDisplayName());
    }
    Collections.sort(formatNames, String.CASE_INSENSITIVE_ORDER);
    formatNames.add(0, "Unknown");

    JButton chooseInputBtn = new JButton("Choose Input");
    chooseInputBtn.addActionListener(new OptimizerFirstActionListener(this));

    JPanel inputPanel = new JPanel(new GridBagLayout());
    inputPanel.setBorder(new TitledBorder("Input"));
    gbc.fill = GridBagConstraints.BOTH;
    inputPanel.add(this.inputField, gbc);
    inputPanel.add(chooseInputBtn, gbc.advanceColumn());

    JButton chooseOutputBtn = new JButton("Choose Location");
    chooseOutputBtn.addActionListener(new OptimizerSecondActionListener(this));

    JPanel outputPanel = new JPanel(new GridBagLayout());
    outputPanel.setBorder(new TitledBorder("Output"));
    gbc.resetPosition();
    gbc.fill = GridBagConstraints.BOTH;
    outputPanel.add(this.outputField, gbc);
    outputPanel.add(chooseOutputBtn, gbc.advanceColumn());

    JPanel optionsPanel = new JPanel(new GridBagLayout());
    optionsPanel.setBorder(new TitledBorder("Options"));
    gbc.resetPosition();

    this.onlyHetatmBox = new JCheckBox("Only include HETATM atoms (ribbons still display)");
    // Checked by default, so setUseHetatm receives true unless the user clears it.
    onlyHetatmBox.setSelected(true);
    gbc.anchor = GridBagConstraints.LINE_START;
    optionsPanel.add(this.onlyHetatmBox, gbc);

    this.residueLigandBox = new JCheckBox("Calculate Residue to Ligand distances");
    GridBagBuilder nextRow = gbc.nextRow();
    nextRow.anchor = GridBagConstraints.LINE_START;
    optionsPanel.add(this.residueLigandBox, nextRow);

    JPanel mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(inputPanel, "North");
    mainPanel.add(outputPanel, "Center");
    mainPanel.add(optionsPanel, "South");

    JButton optimizeBtn = new JButton("Optimize");
    optimizeBtn.addActionListener(new OptimizerThirdActionListener(this));
    // Pressing Enter in the dialog triggers Optimize.
    getRootPane().setDefaultButton(optimizeBtn);

    content.add(mainPanel, "North");
    content.add(ComponentUtil.createButtonBar(new Component[] { optimizeBtn }, new Component[] { ComponentUtil.createCloseButton(this, "Close") }), "South");

    // Shown from the constructor, so creating the dialog is enough to display it.
    setVisible(true);
  }

  static void chooseInput(PdbOptimizerDialog dialog) {
    // Acts only when the chooser returns 0; cancelling leaves both fields unchanged.
    if (fileChooser.showOpenDialog(dialog.owner.getPanels().getFrame()) == 0) {
      // For a selection of /data/1abc.pdb, removing the name 1abc.pdb from the path leaves /data/,
      // which seeds the save chooser.
      File selected = fileChooser.getSelectedFile();
      // start the output chooser in the folder of the input file
      dialog.owner.getChoosers().getChemSaveChooser()
        .setSelectedFile(new File(selected.getPath().substring(0, selected.getPath().length() - selected.getName().length())));
      dialog.inputField.setText(selected.getPath());
      // The suggested output replaces whatever was in the field, even an output path the user
      // chose earlier.
      dialog.outputField.setText(CanvasRenderer.stripExtension(selected.getPath()) + ".js");
    }
  }

  static void chooseOutput(PdbOptimizerDialog dialog) {
    // Uses the owner's save chooser rather than the static PDB chooser, so it opens where
    // chooseInput pointed it.
    if (dialog.owner.getChoosers().getChemSaveChooser().showSaveDialog(dialog.owner.getPanels().getFrame()) == 0) {
      File selected = dialog.owner.getChoosers().getChemSaveChooser().getSelectedFile();
      dialog.outputField.setText(CanvasRenderer.stripExtension(selected.getPath()) + ".js");
    }
  }

  static void optimize(PdbOptimizerDialog dialog) {
    // The checks run in order, and each stops at its first failure with a warning: unrestricted
    // login, then non-empty input, non-empty output, an existing input file, and finally
    // confirmation to overwrite.
    if (!LoginState.isUnrestricted()) {
      MessageDialog unavailable = new MessageDialog(MessageType.WARNING, new ErrorNotice(), dialog.owner.getPanels().getFrame(), null);
      unavailable.display();
      return;
    }

    if (dialog.inputField.getText() == null || dialog.inputField.getText().length() == 0) {
      MessageDialog missingInput = new MessageDialog(MessageType.WARNING, new MessageContent("Warning", "Please select an input file."), dialog.owner.getPanels().getFrame(), null);
      missingInput.display();
      return;
    }

    if (dialog.outputField.getText() == null || dialog.outputField.getText().length() == 0) {
      MessageDialog missingOutput = new MessageDialog(MessageType.WARNING, new MessageContent("Warning", "Please select an output path."), dialog.owner.getPanels().getFrame(), null);
      missingOutput.display();
      return;
    }

    File input = new File(dialog.inputField.getText());
    if (!input.exists()) {
      MessageDialog notFound = new MessageDialog(MessageType.WARNING,
        new MessageContent("Warning", input.getName() + " does not exist. Please reselect the file you want converted."),
        dialog.owner.getPanels().getFrame(), null);
      notFound.display();
      return;
    }

    // The typed output path goes through replaceExtension with "js" before the existence check, so
    // the file that is checked is the file that gets written.
    File output = new File(CanvasRenderer.replaceExtension(dialog.outputField.getText(), "js"));
    if (output.exists()) {
      MessageDialog question = new MessageDialog(MessageType.QUESTION_YES_NO,
        new MessageContent("Warning", output.getName() + " already exists, would you like to overwrite it?"),
        dialog.owner.getPanels().getFrame(), null);
      question.display();
      // Only an explicit NO aborts; any other result from the question goes on to overwrite.
      if (question.getResult() == ConfirmChoice.NO) {
        return;
      }
    }

    // The frame's cursor is saved here and restored after the try. That restore also runs after
    // each caught error, because the catch blocks fall through to it.
    Cursor cursor = dialog.owner.getPanels().getFrame().getCursor();
    dialog.setCursor(new Cursor(3));
    try {
      FileReader reader = new FileReader(input);
      BufferedReader bufferedReader = new BufferedReader(reader);
      PdbParser converter = new PdbParser();
      converter.setUseHetatm(dialog.onlyHetatmBox.isSelected());
      converter.setComputeDistances(dialog.residueLigandBox.isSelected());
      // The whole input is parsed before the output file is opened, so a parse exception leaves
      // any existing output untouched.
      converter.readPdb(bufferedReader);
      bufferedReader.close();
      reader.close();

      FileWriter writer = new FileWriter(output);
      BufferedWriter bufferedWriter = new BufferedWriter(writer);
      // Writes a JavaScript assignment whose variable name is "pdb_" plus the input base name, with
      // characters that are not allowed in a variable name replaced by underscores.
      bufferedWriter.write("var pdb_");
      // Keeps letters, decimal digits, underscore and dollar, so "my file-2" becomes "my_file_2".
      bufferedWriter.write(CanvasRenderer.stripExtension(input.getName()).replaceAll("[^\\p{L}\\p{Nd}_$]", "_"));
      bufferedWriter.write(" = new ChemDoodle.io.JSONInterpreter().pdbFrom(");
      // The JSON object is written as the single argument of the pdbFrom call, and the statement
      // ends with ");" and a newline.
      bufferedWriter.write(converter.toJsonObject().toString());
      bufferedWriter.write(");\n");
      bufferedWriter.close();
      writer.close();

      MessageDialog saved = new MessageDialog(MessageType.CONFIRM,
        new MessageContent("PDB File Optimized", "The output has been successfully saved to " + output.getName()),
        dialog.owner.getPanels().getFrame(), null);
      saved.display();
    } catch (IOException e) {
      MessageDialog readError = new MessageDialog(MessageType.ERROR, new MessageContent("File Read Error", "File could not be read."),
        dialog.owner.getPanels().getFrame(), null);
      readError.display();
      e.printStackTrace();
    } catch (OutOfMemoryError e) {
      MessageDialog tooLarge = new MessageDialog(MessageType.ERROR, new MessageContent("File Too Large", "ChemDoodle has run out of memory."),
        dialog.owner.getPanels().getFrame(), null);
      tooLarge.display();
      e.printStackTrace();
    } catch (ModelException e) {
      // Only the stack trace is printed; no dialog is shown for this case.
      e.printStackTrace();
    }
    dialog.setCursor(cursor);
  }
}
