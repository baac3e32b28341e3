/*
 * Runs the activation wizard window, whose pages are kept in order in panels and shown one at a
 * time by showNextPage. In INSTALL mode those pages are a license page and then an activation
 * page, and in ACTIVATE mode only the activation page. showConfirmation adds a final confirmation
 * page and moves to it. setControlsEnabled checks the four static code fields and starts a thread
 * on this frame. Its run joins the code and passes it to storeActivationCode, which probes write
 * access to the user data folder before handing the code to an ActivationHandler. The verifying
 * flag and the glass pane cover the time that thread runs.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public final class ActivationFrame extends JFrame implements WindowListener, Runnable {
	/**
	 * Static, so these four always refer to the fields of the most recently built activation page.
	 * run and setControlsEnabled read them without going through a frame.
	 */
	static CardNumberField codePart1;
	static CardNumberField codePart2;
	static CardNumberField codePart3;
	static CardNumberField codePart4;
	/**
	 * Same object as this, used as the dialog parent and as the Runnable given to the worker
	 * thread.
	 */
	final ActivationFrame self;
	final InstallChoice mode;
	/**
	 * Pages in display order, each a ViewHolder. showConfirmation appends the last one.
	 */
	private final ArrayList panels;
	/**
	 * Overlay installed as the glass pane. Its text reports the current step during verification
	 * and setup.
	 */
	final BusyRingPanel glassPane;
	/**
	 * Index of the page currently added to the frame. It is -1 until the first showNextPage call.
	 */
	private int panelIndex;
	ChemDoodle chemDoodle;
	JButton verifyButton;
	/**
	 * Needed in ACTIVATE mode, where showConfirmation calls refreshTrialMenu on it, so setCallback
	 * must run before that.
	 */
	private ChemMenu callback;
	/**
	 * True from the moment setControlsEnabled starts a verification thread until run finishes.
	 */
	boolean verifying;

	/**
	 * Ensures and prepares the user data folder, checks that files can be written there, and only
	 * then starts the ActivationHandler with the code. displayComponent is the parent for any
	 * dialog shown here.
	 */
	public static void storeActivationCode(final String activationCode,
			final ActivationFrame displayComponent) {
		try {
			// The folder is created first so that both the hide command and the write probe below
			// have a target.
			CanvasRenderer.ensureDirectory(
					AppSettings.userDataDir.getAbsolutePath());
			final File userDataDir = AppSettings.userDataDir;
			// Hide the user data folder on Windows.
			if (AppSettings.osWindows.value) {
				SelectionController.runProcess(
						new String[] { "attrib", "+h",
								userDataDir.getAbsolutePath() },
						false);
			}
			try {
				// Write probe: a stale test file is removed, an empty one is written and checked
				// with canWrite, then deleted. A false canWrite is turned into an IOException so
				// that it takes the same path as a real write error.
				if (AppSettings.writeTestFile.exists()) {
					AppSettings.writeTestFile.delete();
				}
				final FileWriter writer = new FileWriter(
						AppSettings.writeTestFile);
				writer.write("");
				writer.close();
				if (!AppSettings.writeTestFile.canWrite()) {
					throw new IOException();
				}
				AppSettings.writeTestFile.delete();
			} catch (IOException ex2) {
				final IOException err = ex2;
				err.printStackTrace();
				new MessageDialog(MessageType.WARNING,
						new MessageContent("Write Permissions",
								"ChemDoodle is unable to create the ChemDoodle license file. Please double check the write permissions of the ChemDoodle application.",
								null),
						displayComponent, null).show();
				// Returning here means activation never starts when the folder is not writable.
				return;
			}
			new ActivationHandler(null, activationCode, displayComponent)
					.execute();
		} catch (Exception ex) {
			// Any other failure is shown through an ErrorDialogTask queued on the event thread,
			// because this method is called from the worker thread in run.
			EventQueue.invokeLater(new ErrorDialogTask(ex, displayComponent));
			ex.printStackTrace();
		}
	}

	/**
	 * Builds the pages for the chosen mode and shows the first one. panelIndex starts at -1 so
	 * that this first showNextPage call adds page 0 without removing anything.
	 */
	public ActivationFrame(final InstallChoice choice) {
		this.self = this;
		this.panels = new ArrayList();
		this.glassPane = new BusyRingPanel("Verifying Activation Code");
		this.panelIndex = -1;
		this.verifying = false;
		this.mode = choice;
		this.setIconImages(ChemDoodle.iconImages);
		this.setPreferredSize(new Dimension(550, 470));
		this.setResizable(false);
		this.addWindowListener(this);
		this.setGlassPane(this.glassPane);
		// INSTALL builds the license page and then the activation page; ACTIVATE builds only the
		// activation page. showNextPage needs at least one page in the list.
		switch (choice) {
		case INSTALL: {
			this.panels.add(this.createLicensePage());
			this.panels.add(this.createActivationPage());
			this.setTitle("Welcome");
			break;
		}
		case ACTIVATE: {
			this.panels.add(this.createActivationPage());
			this.setTitle("Enter Activation Code");
			break;
		}
		}
		this.showNextPage();
		// Centering comes after showNextPage because that call packs the frame to its final size.
		ComponentUtil.centerOnScreen(this);
	}

	/**
	 * Used for the Reject and Cancel buttons, each of which gets a RefreshListener bound to this
	 * frame.
	 */
	private JButton createButton(final String text) {
		final JButton button = new JButton(text);
		button.addActionListener(new RefreshListener(this));
		return button;
	}

	private ViewHolder createLicensePage() {
		final JPanel content = new JPanel();
		content.setLayout(new BorderLayout());
		final JPanel blank = new JPanel();
		blank.setFocusable(false);
		String license = null;
		// A missing license resource disposes the frame and ends the process. Any other read error
		// is only logged, and license stays null.
		try {
			license = CanvasRenderer
					.readStreamText(CanvasRenderer.getResourceStream(
							"materials/legal/license.txt"));
		} catch (FileNotFoundException ex) {
			this.dispose();
			System.exit(0);
		} catch (IOException ex2) {
			final IOException err = ex2;
			err.printStackTrace();
		}
		final SmallScrollPane scrollPane = ShapeRenderState.createHtmlPane(
				blank,
				ShapeRenderState.buildHtml(license, CanvasRenderer
						.getResourceStream("materials/html/css.txt")),
				new Dimension(530, 400), null, true);
		content.add(blank, "North");
		final JButton rejectButton = this.createButton("Reject");
		final JButton acceptButton = new JButton("Accept");
		acceptButton.addActionListener(new AcceptLicenseListener(this));
		content.add(
				ComponentUtil.createButtonBar(
						new Component[] {
								new JLabel(new StringBuilder(
										"<html><font face=\"")
												.append(AppSettings.systemFont)
												.append(", Tahoma, Helvetica, Arial\" size=\"3\"><b>Do you accept this agreement?</b></html>")
												.toString()),
								rejectButton, acceptButton },
						null),
				"South");
		return new ViewHolder(rejectButton, content, scrollPane, null);
	}

	private ViewHolder createActivationPage() {
		final JPanel content = new JPanel(new BorderLayout());
		final JPanel codeHolder = new JPanel(new GridBagLayout());
		final JPanel blank = new JPanel();
		blank.setFocusable(false);
		final StringBuilder htmlBuilder = new StringBuilder(
				"<h1>Activation</h1>");
		htmlBuilder.append(
				"Please enter or copy and paste the activation code provided with your purchase and click the <b>Verify</b> button below.");
		htmlBuilder.append(
				"<br><br>If you do not posses an activation code, you may purchase one with a user license at <a href=\"http://www.product.example\">www.product.example</a>. Site license activation codes may be <a href=\"http://www.product.example/support/request-site-code/\">obtained here</a>.");
		htmlBuilder.append(
				"<br><br><h2>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Keep in Mind</h2><ul>");
		htmlBuilder.append(
				"<li style=\"margin-bottom:5px;\">&#187; You must be connected to the internet to complete activation.</li>");
		htmlBuilder.append(
				"<li style=\"margin-bottom:5px;\">&#187; If you connect to the internet through any firewall (most likely a corporate firewall) that blocks Java applications, you must contact a system administrator to allow ChemDoodle to connect to the internet for activation.</li>");
		htmlBuilder.append(
				"<li style=\"margin-bottom:5px;\">&#187; If you use a proxy to access the internet, ChemDoodle will use the default system proxy information. If that fails, then you will need to manually define the proxy settings in the 'proxy.config' file that is located in the 'config' folder in the ChemDoodle installation folder.</li>");
		htmlBuilder.append(
				"<li style=\"margin-bottom:5px;\">&#187; The activation code consists of 16 characters in the form XXXX-XXXX-XXXX-XXXX where X is a letter or digit.</li>");
		htmlBuilder.append(
				"<li style=\"margin-bottom:5px;\">&#187; The activation code is not case sensitive (you may use either capital or lowercase letters).</li></ul>");
		htmlBuilder.append(
				"<center>If you have any questions concerning activation, please contact Examplesoft at: <a href=\"http://www.examplesoft.example/contact-us\">http://www.examplesoft.example/contact-us</a>");
		// The text pane is 305 pixels high when the free-trial row is added and 355 without it. On
		// Linux 15 more is taken off, giving 290 or 340.
		final int height = (this.canShowFreeTrial()) ? 305 : 355;
		ShapeRenderState.createHtmlPane(blank,
				ShapeRenderState.buildHtml(htmlBuilder.toString(),
						CanvasRenderer.getResourceStream("materials/html/css.txt")),
				new Dimension(530,
						(AppSettings.osLinux.value ? (height - 15) : height)),
				new LineBorder(Color.GRAY, 1), false);
		blank.setBorder(null);
		final JPanel codeBar = new JPanel();
		try {
			// Built from last to first because each field takes the following field as its
			// argument, and the last one gets null.
			ActivationFrame.codePart4 = new CardNumberField(this, null);
			ActivationFrame.codePart3 = new CardNumberField(this,
					ActivationFrame.codePart4);
			ActivationFrame.codePart2 = new CardNumberField(this,
					ActivationFrame.codePart3);
			ActivationFrame.codePart1 = new CardNumberField(this,
					ActivationFrame.codePart2);
			codeBar.add(ActivationFrame.codePart1);
			codeBar.add(new JLabel("-"));
			codeBar.add(ActivationFrame.codePart2);
			codeBar.add(new JLabel("-"));
			codeBar.add(ActivationFrame.codePart3);
			codeBar.add(new JLabel("-"));
			codeBar.add(ActivationFrame.codePart4);
		} catch (ParseException ex) {
			final ParseException err2 = ex;
			err2.printStackTrace();
		}
		// The builder serves as GridBagLayout constraints. Here fill 1 and 2 are BOTH and
		// HORIZONTAL, gridwidth 0 is REMAINDER, and anchor 21 is LINE_START.
		final GridBagBuilder builder = new GridBagBuilder();
		builder.insets = new Insets(5, 0, 0, 0);
		builder.gridwidth = 0;
		builder.fill = 1;
		builder.weighty = 1.0f;
		codeHolder.add(blank, builder);
		// The negative top inset pulls the next row 5 pixels up toward the text pane.
		builder.insets = new Insets(-5, 0, 0, 0);
		// The free-trial row places a notice pane and a Free Trial button side by side, just above
		// the code fields.
		if (this.canShowFreeTrial()) {
			final JPanel freeTrialWarning = new JPanel(new BorderLayout());
			ShapeRenderState.createHtmlPane(freeTrialWarning,
					ShapeRenderState.buildHtml(
							"<table width=\"100%\" height=\"100%\"><tr><td valign=\"MIDDLE\"><font size=\"5\" color=\"#035A00\"><center><b>Not yet, let me try ChemDoodle first!&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font size=\"6\">&#8658;</font></b></center></font></td></tr></table>",
							CanvasRenderer.getResourceStream(
									"materials/html/css.txt")),
					new Dimension(454, 35), new LineBorder(Color.GRAY, 1),
					false);
			builder.insets = new Insets(0, 10, 5, 0);
			final GridBagBuilder warningConstraints = builder.nextRow();
			warningConstraints.fill = 1;
			warningConstraints.weighty = 0.0;
			codeHolder.add(freeTrialWarning, warningConstraints);
			final JButton freeTrialButton = new JButton(
					"<html><center>Free<br>Trial</center></html>");
			freeTrialButton.addActionListener(new DisableListener2(this));
			builder.insets = new Insets(0, 0, 10, 10);
			final GridBagBuilder buttonConstraints = builder.advanceColumn();
			buttonConstraints.anchor = 21;
			buttonConstraints.weightx = 0.0;
			buttonConstraints.weighty = 0.0;
			codeHolder.add(freeTrialButton, buttonConstraints);
			builder.insets = new Insets(0, 0, 0, 0);
		}
		final GridBagBuilder codeConstraints = builder.nextRow();
		codeConstraints.gridwidth = 0;
		codeConstraints.fill = 2;
		codeConstraints.weighty = 0.0;
		codeHolder.add(codeBar, codeConstraints);
		this.getContentPane().add(codeHolder, "North");
		final JButton cancelButton = this.createButton("Cancel");
		(this.verifyButton = new JButton("Verify"))
				.addActionListener(new EnableListener2(this));
		final JButton button = new JButton("I Have a Site License");
		button.addActionListener(new RequestSiteCodeAction(this));
		content.add(codeHolder, "North");
		content.add(ComponentUtil.createButtonBar(new Component[] { cancelButton,
				this.verifyButton }, new Component[] { button }), "South");
		return new ViewHolder(null, content, null, null);
	}

	/**
	 * Returns false in ACTIVATE mode or when either elementTableFile or tautomerFile exists.
	 * showConfirmation writes tautomerFile during a restricted install, so after that the offer is
	 * not shown again.
	 */
	private boolean canShowFreeTrial() {
		if (this.mode == InstallChoice.ACTIVATE
				|| AppSettings.elementTableFile.exists()
				|| AppSettings.tautomerFile.exists()) {
			return false;
		}
		return true;
	}

	/**
	 * Replaces the current page with the next one in panels. A next page must exist, or the get
	 * call throws.
	 */
	final void showNextPage() {
		if (this.panelIndex != -1) {
			this.remove(((ViewHolder) this.panels.get(this.panelIndex))
					.getPanel());
		}
		++this.panelIndex;
		final ViewHolder holder = (ViewHolder) this.panels
				.get(this.panelIndex);
		this.add(holder.getPanel());
		// Focus and the default button come from the new page, so pressing Enter acts on that
		// page's button.
		if (holder.getComponent() != null) {
			holder.getComponent().requestFocus();
		}
		this.getRootPane().setDefaultButton(holder.getButton());
		// In ACTIVATE mode with one page at index 0, the text reads "1 of 1": 0 minus -1 is 1, and
		// 1 minus 0 is 1.
		if (holder.getLabel() != null) {
			final StringBuilder indexLabelText = new StringBuilder();
			indexLabelText.append("<html><font face=\"");
			indexLabelText.append(AppSettings.systemFont);
			indexLabelText
					.append(", Tahoma, Helvetica, Arial\" size=\"3\"><b>");
			indexLabelText.append(this.panelIndex
					- ((this.mode == InstallChoice.INSTALL) ? 2 : -1));
			indexLabelText.append(" of ");
			indexLabelText.append(this.panels.size()
					- ((this.mode == InstallChoice.INSTALL) ? 3 : 0));
			indexLabelText.append("</b></html>");
			holder.getLabel().setText(indexLabelText.toString());
		}
		// pack resizes the frame to the new page, whose preferred size can differ from the old
		// one.
		this.pack();
		this.repaint();
	}

	/**
	 * Runs on the worker thread started by setControlsEnabled. The four parts are joined without
	 * dashes, so "ABCD", "EFGH", "IJKL", "MNOP" become "ABCDEFGHIJKLMNOP". verifying is cleared
	 * only after storeActivationCode returns.
	 */
	@Override
	public final void run() {
		storeActivationCode(codePart1.getText() + codePart2.getText()
				+ codePart3.getText() + codePart4.getText(), this);
		// storeActivationCode catches its own exceptions, so these two lines run after both
		// success and failure.
		this.glassPane.restartAnimation();
		this.verifying = false;
	}

	/**
	 * Builds the confirmation page from the remaining tokens and days, runs the mode-specific
	 * setup steps, and advances to the new page. The glass-pane text is updated before each long
	 * step.
	 */
	public final void showConfirmation(final int tokens, final int days) {
		this.glassPane.setText("Writing Preferences File");
		new PreferencesStore(2).save(true);
		this.glassPane.setText("Creating Confirmation Screen");
		final ArrayList panels = this.panels;
		final int remainingDays = days;
		final int remainingTokens = tokens;
		final ActivationFrame frame = this;
		final JPanel content = new JPanel(new BorderLayout());
		final JPanel blank = new JPanel();
		blank.setFocusable(false);
		final StringBuilder activationMessage = new StringBuilder();
		// The tokens line appears when there are tokens left and days is negative or the
		// subscription flag is set. For example, days -1 and tokens 2 give "There are <b>2</b>
		// tokens remaining".
		if ((remainingDays < 0 || AppSettings.showElectronConfiguration.value)
				&& remainingTokens > 0) {
			activationMessage.append(new StringBuilder(
					"There are <b>").append(remainingTokens).append(
							"</b> tokens remaining for this activation code, so save it if you would like to activate a copy of ChemDoodle on a separate computer. Your activation code will be displayed in the <b>About ChemDoodle</b> menu item.<br><br>").toString());
		}
		// The end-date line is skipped when isotopeHalfLife holds "-1". Otherwise days 0 gives
		// "ends today" and days 14 gives "ends in 14 days".
		if (!AppSettings.isotopeHalfLife.value.equals("-1")) {
			String words = "This trial of ";
			if (AppSettings.showElectronConfiguration.value) {
				words = "This subscription for ";
			}
			if (remainingDays == 0) {
				activationMessage.append(new StringBuilder(
						String.valueOf(words))
								.append("ChemDoodle ends <b>today</b>.<br><br>")
								.toString());
			} else {
				activationMessage.append(new StringBuilder(
						String.valueOf(words)).append(
								"ChemDoodle ends in <b>").append(remainingDays)
								.append("</b> days.<br><br>").toString());
			}
		}
		final StringBuilder htmlBuilder = new StringBuilder(
				"<h1>Thank You!</h1>");
		// A negative days value gives the plain activated text. Otherwise the subscription flag
		// chooses the subscription text, and failing both, the trial restrictions list is shown.
		if (remainingDays < 0) {
			htmlBuilder
					.append("This copy of ChemDoodle has been activated. Thank you for your patronage.<br><br>")
					.append(activationMessage.toString());
		} else if (AppSettings.showElectronConfiguration.value) {
			htmlBuilder
					.append("This copy of ChemDoodle has been activated with a subscription.<br><br>")
					.append(activationMessage.toString());
		} else {
			htmlBuilder.append(activationMessage.toString());
			htmlBuilder.append(
					"At any time, you may purchase an activation code with a user license at <a href=\"http://www.product.example\">www.product.example</a>.");
			htmlBuilder.append(
					"<br><br><h2>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Trial Restrictions</h2><ul>");
			htmlBuilder.append(
					"<li>&#187; Documents show a watermark at the top and will render a background texture.</li>");
			htmlBuilder.append(
					"<li>&#187; The <b>Save...</b>, <b>Save as Image...</b> and <b>Convert...</b> functions are disabled.</li>");
			htmlBuilder.append(
					"<li>&#187; Only images and ChemDoodle data can be pasted from ChemDoodle.</li>");
			htmlBuilder
					.append("<li>&#187; IUPAC naming is disabled.</li>");
			htmlBuilder.append(
					"<li>&#187; All copied and printed content will contain a watermark.</li>");
			htmlBuilder
					.append("<li>&#187; Templates cannot be saved.</li>");
			htmlBuilder.append(
					"<li>&#187; Certain <b>ChemDoodle Web Components</b> functions are disabled (such as PDB file optimization).</li></ul><br>");
		}
		// The user guide paragraph is added only during INSTALL, where the finish button opens the
		// application.
		if (frame.mode == InstallChoice.INSTALL) {
			htmlBuilder.append(
					"To read the comprehensive ChemDoodle user guide, click the <b>User Guide</b> button below. The user guide can be accessed at any time by clicking the <b>ChemDoodle User Guide</b> menu item in the <b>Help</b> menu.<br><br>In addition to the user guide, <a href=\"http://www.product.example/support\">the ChemDoodle support pages</a> host various resources for working with ChemDoodle.");
		}
		ShapeRenderState.createHtmlPane(blank,
				ShapeRenderState.buildHtml(htmlBuilder.toString(),
						CanvasRenderer.getResourceStream("materials/html/css.txt")),
				new Dimension(530, 400), new LineBorder(Color.GRAY, 1), false);
		blank.setBorder(null);
		final JButton finishButton = new JButton(
				(frame.mode == InstallChoice.INSTALL) ? "Open ChemDoodle"
						: "Close");
		finishButton.addActionListener(new InstallConfirmListener(frame));
		final JButton userGuideButton = new JButton("User Guide");
		userGuideButton
				.addActionListener(new OpenUserGuideListener2(frame));
		content.add(blank, "North");
		content.add(ComponentUtil.createButtonBar(
				new Component[] { finishButton },
				new Component[] { userGuideButton }), "South");
		// Appended as the last page, so the showNextPage call at the end moves onto it.
		panels.add(new ViewHolder(finishButton, content, blank, null));
		// Only during INSTALL, file associations are set up on Windows and the application object
		// is built here. A failure in either is reported but does not stop the confirmation page.
		if (this.mode == InstallChoice.INSTALL) {
			if (AppSettings.osWindows.value) {
				this.glassPane
						.setText("Success: Registering Filetype Associations");
				try {
				FileAssociations.showAssociationDialog(this.self);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			this.glassPane.setText(
					"Building Application: This may take up to a few minutes");
			try {
				(this.chemDoodle = new ChemDoodle())
						.initialSetup(true);
			} catch (Exception ex) {
				final Exception err = ex;
				ex.printStackTrace();
				new MessageDialog(MessageType.ERROR,
						new MessageContent("Loading Issue",
								"ChemDoodle has been activated, but encountered a problem while loading. Please open ChemDoodle again to verify that it was installed correctly.",
								"<h2>Error</h2>The cause of this error is unknown.<br><br>The specific Java error is:<br><br><div align=\"center\"><font style=\"BACKGROUND-COLOR: #DDDDDD\"><i>"
										+ err
										+ "</i></font></font></div><br><br><h2>Solution</h2>Try opening ChemDoodle again. If this error persists, contact Examplesoft at <a href=\"http://www.examplesoft.example/contact-us?form=customerservice\">http://www.examplesoft.example/contact-us</a>."),
						this.self, null).show();
			}
			// For a restricted login, tautomerFile is filled with 100 random bytes. Its existence
			// then makes canShowFreeTrial return false.
			if (!LoginState.isUnrestricted()) {
				try {
					final FileOutputStream fileStream = new FileOutputStream(
							AppSettings.tautomerFile);
					final BufferedOutputStream writer = new BufferedOutputStream(
							fileStream);
					final Random rand = new Random();
					for (int i = 0; i < 100; ++i) {
						writer.write(rand.nextInt(256));
					}
					writer.close();
					fileStream.close();
				} catch (FileNotFoundException ex2) {
					final FileNotFoundException err2 = ex2;
					err2.printStackTrace();
				} catch (IOException ex3) {
					final IOException err3 = ex3;
					err3.printStackTrace();
				}
			}
		} else {
			// In ACTIVATE mode the menu is refreshed through callback. For an unrestricted login,
			// the advanced preferences panel and the canvas are also refreshed, but only if they
			// exist.
			this.callback.refreshTrialMenu();
			if (LoginState.isUnrestricted()) {
				if (PreferencesPage.ADVANCED.getPanel() != null) {
					((ClipboardSettingsPanel) PreferencesPage.ADVANCED
							.getPanel()).refreshSelection();
				}
				if (AppContext.current().getWindow() != null && AppContext
						.current().getWindow().getCanvas() != null) {
					AppContext.current().getWindow().getCanvas().repaint();
				}
			}
		}
		// Preferences are saved a second time after the setup steps above.
		new PreferencesStore(2).save(true);
		this.showNextPage();
	}

	public final void setCallback(final ChemMenu callback) {
		this.callback = callback;
	}

	@Override
	public final void windowActivated(final WindowEvent e) {
	}

	@Override
	public final void windowClosed(final WindowEvent e) {
	}

	/**
	 * Closing always disposes this frame. In INSTALL mode it also disposes the application object
	 * if one was built, then exits the JVM. In ACTIVATE mode only the window closes.
	 */
	@Override
	public final void windowClosing(final WindowEvent e) {
		this.dispose();
		if (this.mode == InstallChoice.INSTALL) {
			if (this.chemDoodle != null) {
				this.chemDoodle.dispose();
			}
			System.exit(0);
		}
	}

	@Override
	public final void windowDeactivated(final WindowEvent e) {
	}

	@Override
	public final void windowDeiconified(final WindowEvent e) {
	}

	@Override
	public final void windowIconified(final WindowEvent e) {
	}

	@Override
	public final void windowOpened(final WindowEvent e) {
	}

	/**
	 * Enter in a code field verifies the code, as the Verify button does.
	 */
	static void submit(final ActivationFrame frame, final boolean requireCode) {
		setControlsEnabled(frame, requireCode);
	}

	// Without requireCode the code fields are cleared and activation runs
	// with an empty code; with it, the code must be complete and an
	// administrator account asks for confirmation.
	static void setControlsEnabled(final ActivationFrame frame,
			final boolean requireCode) {
		// While a verification thread runs, every call is ignored until run clears the flag.
		if (!frame.verifying) {
			frame.verifyButton.setEnabled(false);
			if (!requireCode) {
				codePart1.setText("");
				codePart2.setText("");
				codePart3.setText("");
				codePart4.setText("");
			}
			// A part that contains a space counts as incomplete, and only a warning is shown.
			if (requireCode && (codePart1.getText().contains(" ")
					|| codePart2.getText().contains(" ")
					|| codePart3.getText().contains(" ")
					|| codePart4.getText().contains(" "))) {
				new MessageDialog(MessageType.WARNING,
						new MessageText(
								"Please input the entire, 16 character, activation code."),
						frame.self, null).show();
			} else {
				boolean proceed = true;
				final String userName = System.getProperty("user.name");
				// The length check keeps both substrings in range. For example, "Administrator"
				// starts with "Admin" and "sysadmin" ends with "admin", so both ask for
				// confirmation.
				if (requireCode && userName.length() > 4
						&& (userName.substring(0, 5).equalsIgnoreCase("admin")
								|| userName.substring(userName.length() - 5,
										userName.length())
										.equalsIgnoreCase("admin"))) {
					final MessageDialog dialog = new MessageDialog(
							MessageType.QUESTION_YES_NO,
							new MessageContent("Administrator Activation",
									"It appears you are activating the administrator account. Activations should be performed on end user accounts. Do you want to continue?",
									"Using ChemDoodle requires two setup steps:<ol><li>Installation</li><li>Activation</li></ol>Installation of ChemDoodle should be done by a system administrator (or yourself if you control the computer), and will make ChemDoodle accessible to all users on your machine or network. Activation is done per user, by the user, and will allow that user to use ChemDoodle unrestricted."),
							frame.self, null);
					dialog.show();
					if (dialog.getResult() != ConfirmChoice.YES) {
						proceed = false;
					}
				}
				if (proceed) {
					// The flag is set before the thread starts, so a second click cannot start
					// another thread.
					frame.verifying = true;
					frame.glassPane.startAnimation();
					new Thread(frame.self).start();
				}
			}
			// The button is enabled again on every path, including right after the thread starts.
			// The verifying check is what blocks repeated runs.
			frame.verifyButton.setEnabled(true);
		}
	}

}
