package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class PasteDialog extends BaseDialog
{

    public PasteDialog(Owner owner)
    {
        // The dialog is parented to the frame of the owner's window.
        super(owner.getWindow().getFrame(), "Paste Special");
        PasteDialog pastedialog = this;
        Owner owner1 = owner;
        ClipboardPasteOptions clipboardpasteoptions = null;
        ClipboardManager clipboardmanager = ClipboardManager.getInstance();
        // Chooses the readContents overload by runtime type; the first matching check wins. An
        // unsupported owner only gets an error message, and the options stay null.
        if(owner1 instanceof AppContext)
            clipboardpasteoptions = clipboardmanager.readContents((AppContext)owner1);
        else
        if(owner1 instanceof MainContext)
            clipboardpasteoptions = clipboardmanager.readContents((MainContext)owner1);
        else
        if(owner1 instanceof MainApplication)
            clipboardpasteoptions = clipboardmanager.readContents((MainApplication)owner1);
        else
            System.err.println("This mediator is not yet supported for the paste special dialog.");
        ClipboardPasteOptions clipboardpasteoptions1 = clipboardpasteoptions;
        // Closing the window disposes the dialog rather than hiding it.
        pastedialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel jpanel = pastedialog.getContentPanel();
        // The returned list is read by position: index 0 is cast to the scroll pane and index 1 to
        // the JList, so the list must keep that order.
        java.util.ArrayList arraylist = clipboardpasteoptions1.createSelectionComponents();
        JList jlist;
        (jlist = (JList)arraylist.get(1)).addKeyListener(new EnterKeyCloser(pastedialog, jlist, clipboardpasteoptions1));
        // The list's key and mouse listeners both get the same options object that the Paste
        // button uses.
        jlist.addMouseListener(new PasteListMouseListener(pastedialog, clipboardpasteoptions1));
        jpanel.add((SmallScrollPane)arraylist.get(0), "Center");
        JButton jbutton = new JButton("Paste");
        // Making Paste the root pane's default button lets Enter trigger it.
        pastedialog.getRootPane().setDefaultButton(jbutton);
        // The Paste button's handler is CancelButtonListener, given the dialog and the clipboard
        // options.
        jbutton.addActionListener(new CancelButtonListener(pastedialog, clipboardpasteoptions1));
        // The button bar puts Paste in the first group and a close button for this dialog in the
        // second.
        jpanel.add(ComponentUtil.createButtonBar(new Component[] {
            jbutton
        }, new Component[] {
            ComponentUtil.createCloseButton(pastedialog, null)
        }), "South");
        // The dialog becomes visible as the last step of construction.
        pastedialog.setVisible(true);
    }

    public PasteDialog(JFrame jframe, AbstractTool abstracttool)
    {
        // The title is "Annotations: " followed by the tool's title.
        super(jframe, (new StringBuilder("Annotations: ")).append(abstracttool.getTitle()).toString());
        // copies of the comments, restored on cancel
        java.util.ArrayList arraylist = new ArrayList(abstracttool.getSettings().getComments().size());
        StringSetting stringsetting;
        // The body reads each comment, and the update clause adds its copy(), so the snapshot
        // keeps the same order and count as the tool's comments.
        for(Iterator iterator = abstracttool.getSettings().getComments().iterator(); iterator.hasNext(); arraylist.add(stringsetting.copy()))
            stringsetting = (StringSetting)iterator.next();

        JComponent jcomponent = getContentPanel();
        // This outer grid holds the three titled sections built below.
        JPanel jpanel1 = new JPanel(new GridBagLayout());
        JPanel jpanel;
        (jpanel = new JPanel(new GridBagLayout())).setBorder(new TitledBorder("General"));
        // With no stored document title, the field shows the tool title passed through
        // CanvasRenderer.stripExtension.
        JTextField jtextfield = new JTextField(abstracttool.getSettings().getDocTitle() != null ? abstracttool.getSettings().getDocTitle() : CanvasRenderer.stripExtension(abstracttool.getTitle()), 25);
        JTextField jtextfield1 = new JTextField(abstracttool.getSettings().getAuthor(), 25);
        JTextArea jtextarea = new JTextArea(abstracttool.getSettings().getDescription(), 3, 25);
        JTextArea jtextarea1 = new JTextArea(abstracttool.getSettings().getKeywords(), 3, 25);
        // The same builder lays out all three sections. advanceColumn and nextRow hand back
        // constraints for the next cell, and labels anchor to the line end while fields anchor to
        // the line start.
        GridBagBuilder gridbagbuilder = new GridBagBuilder();
        GridBagBuilder constraints;
        gridbagbuilder.anchor = GridBagConstraints.LINE_END;
        jpanel.add(new JLabel("Title"), gridbagbuilder);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel.add(jtextfield, constraints);
        (constraints = gridbagbuilder.nextRow()).anchor = GridBagConstraints.LINE_END;
        jpanel.add(new JLabel("Author"), constraints);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel.add(jtextfield1, constraints);
        (constraints = gridbagbuilder.nextRow()).anchor = GridBagConstraints.LINE_END;
        jpanel.add(new JLabel("Description"), constraints);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel.add(new SmallScrollPane(jtextarea), constraints);
        (constraints = gridbagbuilder.nextRow()).anchor = GridBagConstraints.LINE_END;
        jpanel.add(new JLabel("Keywords"), constraints);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel.add(new SmallScrollPane(jtextarea1), constraints);
        // Resetting the builder's position lets the Comments section start at its first cell
        // again.
        gridbagbuilder.resetPosition();
        // These two option objects are the shared state handed to the combo, New, Remove and Done
        // listeners; they start at 1 and true.
        IntegerOption integeroption = new IntegerOption(1, "", "");
        BooleanOption booleanoption = new BooleanOption(true, "", "");
        JTextArea jtextarea2 = new JTextArea(10, 25);
        // Remove starts disabled and is enabled only when the tool already has comments.
        JButton jbutton1;
        (jbutton1 = new JButton("Remove")).setEnabled(false);
        // With no comments the index combo still offers a single entry, 1.
        Integer[] indices = {
            Integer.valueOf(1)
        };
        // With n comments the combo offers 1 to n, for example {1, 2, 3} for three, and the text
        // area opens on the first comment.
        if(!abstracttool.getSettings().getComments().isEmpty())
        {
            indices = new Integer[abstracttool.getSettings().getComments().size()];
            for(int i = 0; i < abstracttool.getSettings().getComments().size(); i++)
                indices[i] = Integer.valueOf(i + 1);

            jtextarea2.setText(((StringSetting)abstracttool.getSettings().getComments().get(0)).value);
            jbutton1.setEnabled(true);
        }
        // The combo's listener gets both shared options, the tool, the text area and the combo
        // itself.
        JComboBox jcombobox;
        (jcombobox = new JComboBox<Integer>(indices)).addActionListener(new ComboSelectionListener(this, booleanoption, integeroption, abstracttool, jtextarea2, jcombobox));
        JPanel jpanel2;
        (jpanel2 = new JPanel(new GridBagLayout())).setBorder(new TitledBorder("Comments"));
        // New and Remove each get the combo, the text area, the shared options and the Remove
        // button.
        JButton jbutton2;
        (jbutton2 = new JButton("New")).addActionListener(new AddItemListener(this, jbutton1, integeroption, abstracttool, jtextarea2, booleanoption, jcombobox));
        jbutton1.addActionListener(new RemoveItemListener(this, abstracttool, jcombobox, booleanoption, integeroption, jtextarea2, jbutton1));
        gridbagbuilder.anchor = GridBagConstraints.LINE_START;
        // The combo takes the first cell; the two buttons follow with weightx 0, so they do not
        // take extra width.
        jpanel2.add(jcombobox, gridbagbuilder);
        (constraints = gridbagbuilder.advanceColumn()).weightx = 0.0D;
        jpanel2.add(jbutton1, constraints);
        (constraints = gridbagbuilder.advanceColumn()).weightx = 0.0D;
        jpanel2.add(jbutton2, constraints);
        // The comment text area is placed on the next row and spans the rest of it.
        SmallScrollPane smallscrollpane = new SmallScrollPane(jtextarea2);
        (constraints = gridbagbuilder.nextRow()).gridwidth = GridBagConstraints.REMAINDER;
        jpanel2.add(smallscrollpane, constraints);
        gridbagbuilder.resetPosition();
        JPanel jpanel3;
        (jpanel3 = new JPanel(new GridBagLayout())).setBorder(new TitledBorder("Copyright"));
        // Three fixed status choices are offered; a stored status is selected when present,
        // otherwise index 0, "Unknown".
        JComboBox jcombobox1 = new JComboBox<String>(new String[] {
            "Unknown", "Copyrighted", "Public Domain"
        });
        if(abstracttool.getSettings().getCopyrightStatus() != null)
            jcombobox1.setSelectedItem(abstracttool.getSettings().getCopyrightStatus());
        else
            jcombobox1.setSelectedIndex(0);
        JLabel jlabel = new JLabel("Status");
        gridbagbuilder.anchor = GridBagConstraints.LINE_END;
        jpanel3.add(jlabel, gridbagbuilder);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel3.add(jcombobox1, constraints);
        // The Info URL label and its 40-column field follow the status box on the same row.
        JLabel jlabel1 = new JLabel("Info URL");
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_END;
        jpanel3.add(jlabel1, constraints);
        JTextField jtextfield2 = new JTextField(abstracttool.getSettings().getInfoUrl(), 40);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        jpanel3.add(jtextfield2, constraints);
        JTextArea jtextarea3 = new JTextArea(abstracttool.getSettings().getNotice(), 3, 60);
        JLabel jlabel2 = new JLabel("Notice");
        (constraints = gridbagbuilder.nextRow()).anchor = GridBagConstraints.LINE_END;
        jpanel3.add(jlabel2, constraints);
        SmallScrollPane smallscrollpane1 = new SmallScrollPane(jtextarea3);
        (constraints = gridbagbuilder.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        // The notice area spans the rest of the second row.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        jpanel3.add(smallscrollpane1, constraints);
        gridbagbuilder.resetPosition();
        // The sections stretch to fill their cells.
        gridbagbuilder.fill = GridBagConstraints.BOTH;
        jpanel1.add(jpanel, gridbagbuilder);
        (constraints = gridbagbuilder.advanceColumn()).fill = GridBagConstraints.BOTH;
        jpanel1.add(jpanel2, constraints);
        (constraints = gridbagbuilder.nextRow()).gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        jpanel1.add(jpanel3, constraints);
        // Done gets every editable field plus the shared integer option, and is made the default
        // button.
        JButton jbutton3;
        (jbutton3 = new JButton("Done")).addActionListener(new ApplyEditListener(this, integeroption, abstracttool, jtextarea2, jtextfield, jtextfield1, jtextarea, jtextarea1, jcombobox1, jtextfield2, jtextarea3));
        getRootPane().setDefaultButton(jbutton3);
        // Cancel gets the comment snapshot taken at the start.
        JButton jbutton4;
        (jbutton4 = new JButton("Cancel")).addActionListener(new ListApplyListener(this, abstracttool, arraylist));
        // The form goes to the north of the content panel and the Done/Cancel bar to the south.
        jcomponent.add(jpanel1, "North");
        jcomponent.add(ComponentUtil.createButtonBar(new Component[] {
            jbutton3
        }, new Component[] {
            jbutton4
        }), "South");
    }
}
