/*
 * Keeps the texts of document settings presets, mostly a name line followed by XML: bundled ones
 * read from resources and user ones read from the presets folder. It fills a combo with their
 * names and applies a chosen one to the secondary options. Combo entries carry a built-in flag and
 * a list position, which applySettings uses to look the text up again, so the lists must keep the
 * order they had when the combo was filled. Applying may ask the user to conform atom fonts and to
 * rescale the content, and it returns the items it produced.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import gui.twod.ChemDocument;

public final class ChemDocumentSettings {

    /**
     * Texts of the bundled presets, sorted case-insensitively; each begins with its name line, so
     * they are sorted by name.
     */
    public ArrayList builtInSettings;
    /**
     * Texts of the user presets, in folder listing order after construction and re-sorted by
     * addFile.
     */
    public ArrayList userSettings;

    public ChemDocumentSettings() {
        builtInSettings = new ArrayList();
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/ACSDocument1996.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/AdvSynthCatal.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/JChinChemSoc.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/JHetChem.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/JMolMod1Col.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/JMolMod2Col.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/PhytomedicineDocument.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/RSC1Col.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/RSC2Col.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/ScienceOfSynthesisDocument.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/SYNTHESISSYNLETTDocument.cds")));
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/VerlagHelvChim.cds")));        
        builtInSettings.add(CanvasRenderer.readAllChars(CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/WileyDocument.cds")));
        Collections.sort(builtInSettings, String.CASE_INSENSITIVE_ORDER);
        
        userSettings = new ArrayList();
        // The presets folder is created when it is missing, so the listing below has a folder to
        // read.
        if (!AppSettings.presetsDir.exists()) {
            AppSettings.presetsDir.mkdir();
        }
        File[] listFiles;
        for (int length = (listFiles = AppSettings.presetsDir.listFiles()).length, i = 0; i < length; ++i) {
            final File el = listFiles[i];
            if (el.getName().endsWith(".cds")) {
                try {
                    final String xml = CanvasRenderer.readFileText(el);
                    // Only files holding the text stroke_style are kept; a file that cannot be
                    // read is reported and skipped.
                    if (xml.contains("stroke_style")) {
                        userSettings.add(xml);
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public final void addFile(File file) {
        try {
            userSettings.add(CanvasRenderer.readFileText(file));
            // Sorting shifts the positions that combo entries built earlier refer to.
            Collections.sort(userSettings, String.CASE_INSENSITIVE_ORDER);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public final ArrayList applySettings(Object item, AppContext context,
            boolean hasTitlePage, boolean showPrompt) {
        // Anything other than a SettingsChoice, such as the separator string, gives null and
        // changes nothing.
        if (!(item instanceof SettingsChoice)) {
            return null;
        }
        ArrayList devModeImages = new ArrayList();
        SettingsChoice cdsChoice = (SettingsChoice) item;
        // The bond length is read before the new options load, so the scale prompt can compare the
        // old and new values.
        final float oldBondsLength = AppSettings.bondsLength.value;
        String loadXml = cdsChoice.isBuiltIn() ? (String) builtInSettings.get(cdsChoice.getIndex()) : (String) userSettings.get(cdsChoice.getIndex());
        loadXml = settingsXml(loadXml);
        PreferencesIO.fromXml(AppSettings.secondaryOptions, loadXml);
        context.getFileWriter().refreshViews();
        // The render list and the prompts are added only when hasTitlePage is set; otherwise the
        // returned list stays empty.
        if (hasTitlePage) {
            devModeImages.addAll(PaperSizes.buildRenderList(context, context.getDocument().getAtoms(), context.getDocument().getBonds(), context.getDocument().getShapes(), false));
            if (showPrompt && !context.getDocument().getAtoms().isEmpty()) {
                MessageDialog fontMessage = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Changed Fonts", "Would you like to conform all atom text?"), context.getWindow().getFrame(), null);
                fontMessage.display();
                if (fontMessage.getResult() == ConfirmChoice.YES) {
                    FontChangeCommand label = new FontChangeCommand(context, context.getDocument().getAtoms(), new ArrayList(0), AppSettings.displayFont.value);
                    label.perform();
                    devModeImages.add(label);
                }
                context.repaint();
            }
            final float newBondsLength = AppSettings.bondsLength.value;
            // Rescaling is offered only when the length changed to a non-zero value and there are
            // more than two atoms or any shapes; the factor is new over old, so a change from 20
            // to 30 scales by 1.5.
            if (showPrompt && newBondsLength != oldBondsLength && newBondsLength != 0.0f && (context.getDocument().getAtoms().size() > 2 || !context.getDocument().getShapes().isEmpty())) {
                MessageDialog bondMessage = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Changed Bond Length", "The bond length has been changed, would you like to scale all contents accordingly?"), context.getWindow().getFrame(), null);
                bondMessage.display();
                if (bondMessage.getResult() == ConfirmChoice.YES) {
                    final float scaleRatio = newBondsLength / oldBondsLength;
                    devModeImages.add(context.getTransformer().scale(scaleRatio, scaleRatio, null, null, false));
                }
            }
        }
        ((ChemDocument) context.getWindow().getDocumentPane().getSelectedDocument()).setSubtitle(cdsChoice.toString());
        return devModeImages;
    }

    /**
     * The settings XML of a document settings text: what follows its name line, or the whole text
     * when it is bare XML, without a name line.
     */
    static String settingsXml(final String text) {
        // A text holding "Name\n<x/>" gives "<x/>"; a text with no newline and no leading angle
        // bracket gives itself, because indexOf returns -1 and the cut starts at 0.
        return text.startsWith("<") ? text : text.substring(text.indexOf("\n") + 1, text.length());
    }

    public final void fillComboBox(RendererComboBox target) {
        populateCombo(target);
    }

    public final void populateCombo(RendererComboBox target) {
        // Each label is the text before the first newline. Built-in and user entries both count
        // positions from 0 and are told apart by the flag, and a SEPARATOR string goes between the
        // two groups only when user presets exist.
        for (int i = 0; i < builtInSettings.size(); ++i) {
            final String s = (String) builtInSettings.get(i);
            target.addItem(new SettingsChoice(i, true, s.substring(0, s.indexOf("\n"))));
        }
        if (!userSettings.isEmpty()) {
            target.addItem("SEPARATOR");
            for (int i = 0; i < userSettings.size(); ++i) {
                final String s = (String) userSettings.get(i);
                target.addItem(new SettingsChoice(i, false, s.substring(0, s.indexOf("\n"))));
            }
        }
    }
}
