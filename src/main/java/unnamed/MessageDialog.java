/*
 * Builds a message dialog whose contents depend on its MessageType. It shows an icon on the left
 * and a bold HTML heading, and may add an input field or text area, a collapsible details section,
 * and a button bar. The constructor collects the initial buttons. showDialog then adds
 * type-specific rows and buttons, packs the dialog and shows it. Button listeners record the
 * outcome in result, stringInput or numericInput, which callers read through the getters once the
 * modal dialog has closed. The first call to show builds the dialog.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.html.HTMLEditorKit;

public final class MessageDialog extends BaseDialog {

	/**
	 * The icons are loaded from the classpath once, when the class is initialised.
	 */
	public static final ImageIcon errorIcon = new ImageIcon(MessageDialog.class
			.getResource("/materials/images/messages/error.png"));
	public static final ImageIcon messageIcon = new ImageIcon(MessageDialog.class
			.getResource("/materials/images/messages/message.png"));
	public static final ImageIcon warningIcon = new ImageIcon(MessageDialog.class
			.getResource("/materials/images/messages/warning.png"));
	public static final ImageIcon questionIcon = new ImageIcon(MessageDialog.class
			.getResource("/materials/images/messages/question.png"));
	public static final ImageIcon confirmIcon = new ImageIcon(MessageDialog.class
			.getResource("/materials/images/messages/confirm.png"));

	/**
	 * Result stays CANCEL unless a listener changes it, so closing the window without pressing a
	 * button reads as a cancel.
	 */
	ConfirmChoice result = ConfirmChoice.CANCEL;
	String stringInput = "";
	/**
	 * NaN marks that no number has been accepted yet.
	 */
	double numericInput = Double.NaN;

	private final MessageContent content;
	private final Component[] extraComponents;
	/**
	 * These are components for the main part of the button bar. The constructor fills this list
	 * and showDialog adds to it.
	 */
	private final ArrayList buttons = new ArrayList();
	/**
	 * These go to the button bar's second group and may include the Details expander and the
	 * Cancel button.
	 */
	private final ArrayList secondaryButtons = new ArrayList();
	/**
	 * The setModal override stores the flag here. It takes effect only when showDialog sets the
	 * modality type.
	 */
	private boolean modal = true;

	/**
	 * For QUESTION_YES_NO: YES_NO_OPTION leaves out the Cancel button.
	 */
	public static final int YES_NO_OPTION = 0;
	/**
	 * Only the QUESTION_YES_NO case reads options. Any value other than YES_NO_OPTION adds a
	 * Cancel button.
	 */
	public static final int YES_NO_CANCEL_OPTION = 1;
	private int options = YES_NO_CANCEL_OPTION;
	/**
	 * Set once showDialog has built the dialog, after which show only makes it visible.
	 */
	private boolean built;

	private ImageIcon icon;
	private final MessageType type;

	public MessageDialog(MessageType type, MessageContent content, Window owner, Component[] extraComponents) {
		super(owner);
		this.type = type;
		// The default icon comes from the type. setIcon can replace it before showDialog runs,
		// because showDialog reads it later.
		icon = type.getIcon();
		this.content = content;
		this.extraComponents = extraComponents;
		collectButtons();
		setTitle(content.getTitle());
		// If the owner frame has no icon, it is given the application's icon images.
		if (getOwner() != null && getOwner() instanceof Frame) {
			if (((Frame) getOwner()).getIconImage() == null) {
				((Frame) getOwner()).setIconImages(ChemDoodle.iconImages);
			}
		}
	}

	public final void setIcon(ImageIcon icon) {
		this.icon = icon;
	}

	/**
	 * extraComponents takes precedence. Content-specific buttons are added only when no extra
	 * components were passed.
	 */
	private void collectButtons() {
		// if extra components are given, they are used as the buttons
		if (extraComponents != null) {
			for (Component component : extraComponents) {
				buttons.add(component);
			}
		}
		// check for certain components produced by dialogs that have buttons
		else if (content instanceof FileReadError) {
			buttons.add(((FileReadError) content).createSourceButton(getOwner()));
		} else if (content instanceof ConnectionFailureDialog && getOwner() instanceof ChemDoodle) {
			buttons.add(ComponentUtil.createPreferencesButton(AppContext.getInstance(), "Online Preferences",
					PreferencesPage.ONLINE));
		} else if (content instanceof CriticalErrorDialog) {
			JButton exit = new JButton("Exit ChemDoodle");
			exit.addActionListener(new ExitListener(this));
			buttons.add(exit);
		}
		// remove nulls
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i) == null) {
				buttons.remove(i);
				i--;
			}
		}
		// add listeners
		for (Object object : buttons) {
			if (object instanceof JButton) {
				((JButton) object).addActionListener(new DismissListener2(this));
			}
		}
	}

	public final void showDialog() {
		built = true;

		// Example: an 11-character heading with a space gives a width of 82. A 60-character
		// heading with no spaces gives 510, which is capped at 320.
		double factor = content.getHeading().contains(" ") ? 7.5 : 8.5;// text without spaces is estimated wider per character
		int width = (int) Math.min(content.getHeading().length() * factor, 320);
		JPanel messagePanel = new JPanel(new GridBagLayout());
		messagePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		setLayout(new BorderLayout());

		GridBagBuilder gbc = new GridBagBuilder();
		// These types add rows beneath the heading, so the icon spans three rows to sit beside
		// them.
		if (type == MessageType.QUESTION_STRING_INPUT || type == MessageType.QUESTION_INTEGER_INPUT
				|| type == MessageType.ANSWER_TEXT_AREA || type == MessageType.ANSWER_HTML_AREA
				|| type == MessageType.QUESTION_DIMENSION_INPUT) {
			gbc.gridheight = 3;
		}
		gbc.weightx = 0;
		messagePanel.add(new JLabel(icon), gbc);

		String tmpContent = formatHtml("<b>" + content.getHeading() + "</b>", AppSettings.systemFont.value, 3);
		boolean hasField = type == MessageType.QUESTION_STRING_INPUT || type == MessageType.QUESTION_INTEGER_INPUT
				|| type == MessageType.QUESTION_DIMENSION_INPUT;
		JEditorPane center = new JEditorPane();
		// Types without an input field get 30 extra pixels of height for the heading.
		center.setPreferredSize(new Dimension(width, icon.getIconHeight() + (hasField ? 0 : 30)));
		center.setBackground(null);
		center.setOpaque(false);
		center.setEditorKit(new HTMLEditorKit());
		center.addHyperlinkListener(new HyperlinkHandler());
		center.setText(tmpContent);
		center.setBorder(new EmptyBorder(15, 10, 10, 10));
		center.setEditable(false);
		center.setFocusable(false);
		GridBagBuilder headingGbc = gbc.advanceColumn();
		headingGbc.weighty = 0;
		headingGbc.fill = GridBagConstraints.HORIZONTAL;
		headingGbc.gridwidth = GridBagConstraints.REMAINDER;
		messagePanel.add(center, headingGbc);

		switch (type) {
		case QUESTION_STRING_INPUT:
			JTextField input = new JTextField(20);
			GridBagBuilder inputGbc = gbc.nextRow().advanceColumn();
			// On Linux the text field fills its whole cell.
			if (AppSettings.osLinux.value) {
				inputGbc.fill = GridBagConstraints.BOTH;
			}
			messagePanel.add(input, inputGbc);
			JButton apply = new JButton("Accept");
			// Making Accept the default button lets the Enter key trigger it.
			getRootPane().setDefaultButton(apply);
			apply.addActionListener(new ApplyFieldListener(this, input));
			buttons.add(apply);
			break;
		case QUESTION_INTEGER_INPUT:
			NumericTextField integer = new NumericTextField(20);
			messagePanel.add(integer, gbc.nextRow().advanceColumn());
			JButton button = new JButton("Accept");
			getRootPane().setDefaultButton(button);
			button.addActionListener(new ApplyTextListener(this, integer));
			buttons.add(button);
			break;
		case QUESTION_DIMENSION_INPUT:
			// This local list shadows the options field, which is not read in this case.
			ArrayList options = new ArrayList(4);
			options.add(SI.CENTI(SI.METER));
			options.add(NonSI.INCH);
			options.add(SI.MILLI(SI.METER));
			options.add(NonSI.PIXEL);
			ArrayList zeroOnly = new ArrayList(1);
			zeroOnly.add(NonSI.PIXEL);
			// Pixels start out selected, and the value field starts at a formatted 0.0.
			final JComboBox input2 = new JComboBox(options.toArray());
			input2.setSelectedItem(NonSI.PIXEL);
			final DecimalTextField value = new DecimalTextField(5);
			value.setText(ServiceRegistry.dates.format(0.0));
			input2.addActionListener(new UnitChangeListener(this, zeroOnly, input2, value));
			GridBagBuilder valueGbc = gbc.nextRow().advanceColumn();
			valueGbc.anchor = GridBagConstraints.LINE_END;
			messagePanel.add(value, valueGbc);
			GridBagBuilder unitGbc = gbc.advanceColumn();
			unitGbc.anchor = GridBagConstraints.LINE_START;
			messagePanel.add(input2, unitGbc);
			JButton button2 = new JButton("Accept");
			getRootPane().setDefaultButton(button2);
			button2.addActionListener(new UnitConversionListener(this, input2, value));
			buttons.add(button2);
			break;
		case ANSWER_TEXT_AREA:
			// The local variable content shadows the field, so the field is reached through
			// this.content.
			JTextArea content = new JTextArea(this.content.getDetails());
			content.setEditable(false);
			// For a restricted login, the text is shown but the area is disabled.
			if (!LoginState.isUnrestricted()) {
				content.setEnabled(false);
			}
			SmallScrollPane scrollContent = new SmallScrollPane(content);
			scrollContent.setPreferredSize(new Dimension(width, icon.getIconHeight()));
			GridBagBuilder textGbc = gbc.nextRow().advanceColumn();
			textGbc.fill = GridBagConstraints.BOTH;
			messagePanel.add(scrollContent, textGbc);
			break;
		case ANSWER_HTML_AREA:
			JEditorPane htmlContent = new JEditorPane();
			htmlContent.setEditorKit(new CustomHtmlEditorKit());
			htmlContent.addHyperlinkListener(new HyperlinkHandler());
			htmlContent.setEditable(false);
			String fullHtml = this.content.getDetails();
			// Newlines become <br> only when the details contain no <br> already, so text that is
			// already HTML is left as it is.
			if (fullHtml.indexOf("<br>") == -1) {
				fullHtml = TextUtils.replaceNewlines(fullHtml, "<br>");
			}
			htmlContent.setText(ShapeRenderState.buildHtml(fullHtml, CanvasRenderer
					.getResourceStream("materials/html/css.txt")));
			SmallScrollPane scrollHtmlContent = new SmallScrollPane(htmlContent);
			scrollHtmlContent.setPreferredSize(new Dimension(width, icon.getIconHeight()));
			GridBagBuilder htmlGbc = gbc.nextRow().advanceColumn();
			htmlGbc.fill = GridBagConstraints.BOTH;
			messagePanel.add(scrollHtmlContent, htmlGbc);
			new RepaintThread(htmlContent).start();
			break;
		}
		add(messagePanel, BorderLayout.CENTER);
		// collapsible details section, if details are given
		if (content.getDetails() != null && content.getDetails().length() != 0) {
			if (type != MessageType.ANSWER_TEXT_AREA && type != MessageType.ANSWER_HTML_AREA) {
				GridBagBuilder detailsGbc = gbc.nextRow();
				detailsGbc.gridwidth = GridBagConstraints.REMAINDER;
				detailsGbc.fill = GridBagConstraints.BOTH;
				JEditorPane content2 = new JEditorPane();
				content2.setBackground(Color.WHITE);
				content2.setEditorKit(new HTMLEditorKit());
				content2.addHyperlinkListener(new HyperlinkHandler());
				String tmpContent2 = formatHtml(this.content.getDetails(), AppSettings.systemFont.value, 2);
				content2.setText(ShapeRenderState.buildHtml(tmpContent2, CanvasRenderer
						.getResourceStream("materials/html/css.txt")));
				content2.setBorder(new EmptyBorder(10, 10, 10, 10));
				content2.setEditable(false);
				SmallScrollPane scroll2 = new SmallScrollPane(content2);
				scroll2.setPreferredSize(new Dimension(Math.max(width + 80, 350), 200));
				// The expander receives the panel, the constraints and the scroll pane, so it can
				// insert the details into the dialog itself.
				ExpandableLabel expander = new ExpandableLabel(this, "Details", messagePanel, gbc, scroll2, this);
				secondaryButtons.add(expander);
			}
		}

		// These buttons come after the input-specific buttons, so the close and Yes/No buttons are
		// placed after Accept in the button list.
		switch (type) {
		case CONFIRM:
		case ERROR:
		case WARNING:
			JButton okay = ComponentUtil.createCloseButton(this, "Ok");
			buttons.add(okay);
			getRootPane().setDefaultButton(okay);
			break;
		case QUESTION_YES_NO:
			JButton no = new JButton("No");
			no.addActionListener(new DialogCloseListener(this));
			buttons.add(no);
			JButton yes = new JButton("Yes");
			yes.addActionListener(new ConfirmYesListener(this));
			buttons.add(yes);
			getRootPane().setDefaultButton(yes);
			// options defaults to YES_NO_CANCEL_OPTION, so setOptions must be called before
			// showDialog to drop the Cancel button.
			if (options != YES_NO_OPTION) {
			JButton cancel = new JButton("Cancel");
			cancel.addActionListener(new CancelListener3(this));
			secondaryButtons.add(cancel);
			}
			break;
		case MESSAGE:
			JButton ignore = ComponentUtil.createCloseButton(this, "Ignore");
			buttons.add(ignore);
			getRootPane().setDefaultButton(ignore);
			break;
		}
		// always add buttons
		add(ComponentUtil.createButtonBar((Component[]) buttons.toArray(new Component[buttons.size()]),
				// secondary buttons are null if empty
				secondaryButtons.isEmpty() ? null : (Component[]) secondaryButtons.toArray(new Component[secondaryButtons
						.size()])), BorderLayout.SOUTH);
		// The modality type is set before setVisible. For a modal dialog, setVisible then blocks
		// until the dialog closes, and callers read the getters afterwards.
		if (modal) {
			setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		}
		pack();
		// A dialog narrower than 350 px is widened to 350, unless its first secondary component is
		// the Details expander.
		if (getWidth() < 350 && (secondaryButtons.isEmpty() || !(secondaryButtons.get(0) instanceof ExpandableLabel))) {
			// give it some distance at least
			setPreferredSize(new Dimension(350, getHeight()));
			pack();
		}
		setVisible(true);
	}

	/**
	 * Builds the dialog on the first call and shows it; setVisible comes back here, and then only
	 * shows it.
	 */
	@Override
	@Deprecated
	public final void show() {
		if (built) {
			super.show();
		} else {
			showDialog();
		}
	}

	/**
	 * This calls show, which builds the dialog on the first call.
	 */
	public final void display() {
		show();
	}

	/**
	 * The options must be set before the dialog is built to have any effect.
	 */
	public final void setOptions(int options) {
		this.options = options;
	}

	public final double getNumericInput() {
		return numericInput;
	}

	public final String getStringInput() {
		return stringInput;
	}

	public final ConfirmChoice getResult() {
		return result;
	}

	@Override
	public final void setModal(boolean modal) {
		this.modal = modal;
	}

	/**
	 * Wraps the content in a font tag with the given face and size.
	 */
	private static String formatHtml(String content, String fontFace, int size) {
		// handle Linux exception
		if (AppSettings.osLinux.value) {
			size++;
		}
		return "<font size=" + size + " face=\"" + fontFace + "\">" + content + "</font>";
	}

}
