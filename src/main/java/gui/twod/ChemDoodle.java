/*
 * Builds and runs the main application window, and launches the program either in a headless
 * command-line mode or with the graphical interface. main picks the mode from the first argument.
 * On Mac, prepareLaunch records the files named on the command line, sets system properties and
 * loads settings, then queues a LaunchTask on the event thread. Elsewhere the arguments go to a
 * ChemDoodleRunner. initialSetup then runs staged startup, reporting each step to the shared
 * startupProgress splash: update install, preferences, environment checks, look and feel, license
 * checks, then the frame layout, menus, workspace and autosave. The window and component listener
 * methods pass events on to ModalWindowManager and the widget manager.
 */
package gui.twod;

import ch.randelshofer.quaqua.QuaquaManager;

import com.jacob.activeX.ActiveXComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import unnamed.ResourceInstaller;
import unnamed.ElementProperties;
import unnamed.ComponentUtil;
import unnamed.PreferencesStore;
import unnamed.ActivationMessage;
import unnamed.AppContext;
import unnamed.FileAssociations;
import unnamed.SingleInstance;
import unnamed.MessageType;
import unnamed.IndexedFile;
import unnamed.CheckpointFile;
import unnamed.ActivationFrame;
import unnamed.MessageContent;
import unnamed.AppSettings;
import unnamed.ModalWindowManager;
import unnamed.SettingsStore;
import unnamed.ChemDoodleRunner;
import unnamed.MessageDialog;
import unnamed.WorkspaceManager;
import unnamed.MacMenuSupport;
import unnamed.PreferencesPage;
import unnamed.SplashProgress;
import unnamed.SelectionController;
import unnamed.CommandRunner;
import unnamed.CanvasRenderer;
import unnamed.LicenseChecker;
import unnamed.SuperatomStore;
import unnamed.ReconnectRequest;
import unnamed.OptionsLoader;
import unnamed.ChemMenu;
import unnamed.DropdownButton;

public class ChemDoodle extends JFrame implements ComponentListener,
			WindowListener {
	/**
	 * Logo images from 16 to 512 pixels, filled once by the static block when the class loads and
	 * handed to setIconImages so the platform can pick a size.
	 */
	public static ArrayList iconImages = new ArrayList();
	static {
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle16x16.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle24x24.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle32x32.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle48x48.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle64x64.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle128x128.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle256x256.png"))
				.getImage());
		ChemDoodle.iconImages.add(new ImageIcon(ChemDoodle.class
				.getResource("/materials/images/logo/ChemDoodle512x512.png"))
				.getImage());
	}

	/**
	 * Mac gets the full-size logo, other systems the 16-pixel one; initialSetup uses it for
	 * setIconImage.
	 */
	public static URL logoUrl = ChemDoodle.class
			.getResource(AppSettings.osMac.value ? "/materials/images/logo/ChemDoodle.png"
					: "/materials/images/logo/ChemDoodle16x16.png");

	/**
	 * Main method. Arguments starting with '-' run the headless command line
	 * mode; otherwise the application is launched.
	 */
	public static void main(String[] args) {
		// The default locale is forced to US before anything else runs, so formatting and parsing
		// do not depend on the user's locale.
		Locale.setDefault(Locale.US);
		// A first argument such as "-x" selects command mode; anything else, including no
		// arguments, starts the interface. The headless property is set before any window code
		// runs, and System.exit ends the VM as soon as the CommandRunner constructor returns.
		if (args.length > 0 && args[0].startsWith("-")) {
			System.setProperty("java.awt.headless", "true");
			new CommandRunner(args);
			System.exit(0);
		} else {
			// The element tables are filled here, on one thread: Element2 and ElementProperties
			// each fill them from their class setup, so the start's threads must not race to both.
			ElementProperties.initialize();
			ChemDoodle.startupProgress = new SplashProgress();
			// On the non-Mac path, exceptions from start are printed and not rethrown, so main
			// still returns normally.
			if (AppSettings.osMac.value) {
				ChemDoodle.prepareLaunch(args);
			} else {
				ChemDoodle.application = new ChemDoodleRunner();
				try {
					ChemDoodle.application.start(args);
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * An empty argument array queues nothing.
	 */
	public static void startOnEventQueue(final String[] args) {
		if (args.length > 0) {
			EventQueue.invokeLater(new CommandLineTask(args));
		}
	}

	private static void setupLookAndFeel() throws Exception {
		// Every font default in UIManager is replaced with the single font chosen in the settings;
		// style 0 is plain.
		UIManager.put("Slider.paintValue", Boolean.FALSE);
		final FontUIResource systemFont = new FontUIResource(
				AppSettings.systemFont.value, 0,
				AppSettings.systemFontSize.value);
		final Enumeration keys = UIManager.getDefaults().keys();
		while (keys.hasMoreElements()) {
			final Object key = keys.nextElement();
			final Object value = UIManager.get(key);
			if (value instanceof FontUIResource) {
				UIManager.put(key, systemFont);
			}
		}
		try {
			if (AppSettings.osMac.value) {
				// A missing Quaqua library raises NoClassDefFoundError, which is reported on the
				// splash and rethrown. Because it is an Error, the catch below does not take it,
				// and it leaves this method.
				try {
					UIManager.setLookAndFeel(QuaquaManager.getLookAndFeel());
				} catch (final NoClassDefFoundError e) {
					ChemDoodle.startupProgress.setBusy(true);
					ChemDoodle.startupProgress.updateProgress(
							"Quaqua not Found", false);
					throw e;
				}
			} else {
				UIManager.setLookAndFeel(UIManager
						.getSystemLookAndFeelClassName());
			}
		} catch (final Exception e) {
			// In the fallback, Nimbus is preferred: the loop stops at the first Nimbus and keeps
			// the first Metal seen before it. If neither is installed, the current look and feel
			// stays unchanged.
			e.printStackTrace();
			UIManager.LookAndFeelInfo metal = null;
			UIManager.LookAndFeelInfo nimbus = null;
			for (final UIManager.LookAndFeelInfo info : UIManager
					.getInstalledLookAndFeels()) {
				if (metal == null && info.getName().equals("Metal")) {
					metal = info;
				} else if (info.getName().equals("Nimbus")) {
					nimbus = info;
					break;
				}
			}
			final UIManager.LookAndFeelInfo defaultLAF = nimbus != null ? nimbus
					: metal;
			if (defaultLAF != null) {
				UIManager.setLookAndFeel(defaultLAF.getClassName());
			}
		}
		// The Linux text settings are applied after the look and feel has been chosen.
		if (AppSettings.osLinux.value) {
			applyLinuxFixes();
		}
	}

	/**
	 * Text on Linux desktops is drawn without antialiasing unless asked for.
	 */
	private static void applyLinuxFixes() {
		System.setProperty("awt.useSystemAAFontSettings", "on");
		System.setProperty("swing.aatext", "true");
	}

	/**
	 * Set only on the non-Mac path of main, so it stays null on Mac and stopApplication checks for
	 * that.
	 */
	private static SingleInstance application;

	public static void prepareLaunch(final String[] args) {
		// Each argument is a file path, except "-ole N", which sets index N on the last file
		// added. For example, {"a.cdx","-ole","3"} gives one IndexedFile for a.cdx with index 3. A
		// file must come before "-ole". A trailing "-ole" with no number after it is added as a
		// file, and a non-numeric index throws NumberFormatException.
		for (int i = 0; i < args.length; i++) {
			final String arg = args[i];
			if (arg.equals("-ole") && args.length > i + 1) {
				final String index = args[++i];
				((IndexedFile) ChemMenu.getOpenFiles()
						.get(ChemMenu.getOpenFiles().size() - 1))
						.setIndex(Integer.parseInt(index));
			} else {
				ChemMenu.getOpenFiles().add(new IndexedFile(arg));
			}
		}
		// These Mac properties are set here, before the frame is built on the event queue.
		if (AppSettings.osMac.value) {
			System.setProperty(
					"com.apple.mrj.application.apple.menu.about.name",
					"ChemDoodle");
			System.setProperty("apple.laf.useScreenMenuBar", "true");
		}
		// make proxy happen
		if (System.getProperty("http.proxyHost") == null
				|| System.getProperty("http.proxyPort") == null) {
			System.setProperty("java.net.useSystemProxies", "true");
		}
		try {
			// A failed settings load is only printed, and startup goes on.
			SettingsStore.load();
		} catch (final ActivationMessage ke) {
			ke.printStackTrace();
		}
		// choose the accelerated rendering pipeline for the platform
		if (AppSettings.advancedHardwareAcceleration3.value) {
			if (AppSettings.osWindows.value) {
				System.setProperty("sun.java2d.d3d", "true");
			} else if (AppSettings.osLinux.value) {
				System.setProperty("sun.java2d.xrender", "true");
			} else {
				System.setProperty("sun.java2d.opengl", "true");
			}
		}
		// The rest of the launch runs on the event dispatch thread.
		EventQueue.invokeLater(new LaunchTask());
	}

	/**
	 * Created in main before either launch path runs; initialSetup and setupLookAndFeel report to
	 * it.
	 */
	static SplashProgress startupProgress;
	/**
	 * When true, initialSetup neither packs nor positions the frame.
	 */
	public static boolean skipPack;
	public static boolean started;

	/**
	 * With skipSplash true, the whole first stage is skipped: update install, preferences,
	 * environment checks, look and feel and site license. License verification and the interface
	 * build always run. Any Throwable is rethrown unchanged through sneakyThrow.
	 */
	public final void initialSetup(final boolean skipSplash) {
		try {
			if (!skipSplash) {
				ChemDoodle.startupProgress.updateProgress("Initial Setup", false);
				boolean updated = false;
				// The updater jar being present marks the first start after an update: it is
				// copied into the resources folder, deleted, re-registered on Windows, and
				// external resources are installed. updated later stops the Linux shell-script
				// warning.
				if (AppSettings.updaterJarFile.exists()) {
					updated = true;
					try {
						CanvasRenderer.ensureDirectory(AppSettings.resourcesDir
								.getAbsolutePath());
						final File in = AppSettings.updaterJarFile;
						final File out = AppSettings.resourcesUpdaterJar;
						final FileInputStream inputStream = new FileInputStream(in);
						final FileChannel sourceChannel = inputStream.getChannel();
						final FileOutputStream outputStream = new FileOutputStream(
								out);
						final FileChannel destinationChannel = outputStream
								.getChannel();
						// The finally block closes the streams and channels even if the copy
						// fails. An IOException is only printed, and the source jar is deleted
						// anyway.
						try {
							sourceChannel.transferTo(0, sourceChannel.size(),
									destinationChannel);
						} finally {
							inputStream.close();
							outputStream.close();
							sourceChannel.close();
							destinationChannel.close();
						}
					} catch (final IOException e) {
						e.printStackTrace();
					}
					AppSettings.updaterJarFile.delete();
					if (AppSettings.osWindows.value) {
						FileAssociations.showAssociationDialog((JFrame) null);
						// The executable path is wrapped in quotes so that a jar path containing
						// spaces stays a single argument to /RegServer.
						SelectionController
								.runProcess(
										new String[] { "\"" + AppSettings.jarPath.value
												+ "resources\\ChemDoodleOLE.exe\"",
												"/RegServer" }, false);
					}
					// install any external executables
					new ResourceInstaller(AppContext.instance()).install();
				}
				ChemDoodle.startupProgress
						.updateProgress("Loading Preferences", false);
				final PreferencesStore store = new PreferencesStore(2);
				store.loadAll();
				if (AppSettings.osWindows.value) {
					try {
						// Creating the ActiveX component and releasing it at once checks that the
						// OLE server can be reached. An Error and an Exception produce differently
						// titled dialogs, and startup continues after either.
						final ActiveXComponent ole = new ActiveXComponent(
								"clsid:CA510A3B-AE52-4D29-AACB-AFE5C6049034");
						ole.safeRelease();
					} catch (final Error e) {
						new MessageDialog(
								MessageType.ERROR,
								new MessageContent(
										"Native Code Error",
										"ChemDoodle was unable to properly contact the ChemDoodle OLE server. Please double check that ChemDoodle was installed properly and nothing has been altered."),
								null, null).show();
						e.printStackTrace();
					} catch (final Exception e) {
						new MessageDialog(
								MessageType.ERROR,
								new MessageContent(
										"OLE Installation Error",
										"ChemDoodle was unable to properly contact the ChemDoodle OLE server. Please double check that ChemDoodle was installed properly and nothing has been altered."),
								null, null).show();
						e.printStackTrace();
					}
				}
				// If the "external" folder beside the jar is missing, an error dialog with an exit
				// button is shown, but the user may still continue.
				if (!new File(AppSettings.jarPath.value + "external").exists()) {
					final JButton button = new JButton("Exit ChemDoodle");
					button.addActionListener(new ExitListener(this));
					new MessageDialog(
							MessageType.ERROR,
							new MessageContent(
									"Unable to Find Libraries",
									"ChemDoodle has detected that either it was moved, or required files were deleted. Please restore ChemDoodle.",
									"<h2>Problem</h2>ChemDoodle cannot find certain files required for it to run properly. You may be able to continue, but there will be issues. If you have deleted any files in the ChemDoodle folder, please restore them or ChemDoodle will not function properly. If you have moved the ChemDoodle application out of the ChemDoodle folder, please replace it or you will need to reactivate your copy because ChemDoodle cannot find your registration file.<br><br><h2>Solution</h2>Replace any files that were removed. If you would like to move the ChemDoodle application, move the entire ChemDoodle folder."),
							null, new Component[] { button }).show();
				}
				// on Mac, warn if the application is run from the disk image
				if (AppSettings.osMac.value
						&& System.getProperty("user.dir").startsWith("/Volumes/")) {
					final JButton button = new JButton("Exit ChemDoodle");
					button.addActionListener(new QuitListener(this));
					new MessageDialog(
							MessageType.ERROR,
							new MessageContent(
									"Improper Launch",
									"ChemDoodle has detected that it was started inside of the disk image provided by Contoso Software. Please install ChemDoodle by dragging the ChemDoodle folder to Applications.",
									"<h2>Problem</h2>ChemDoodle was run from the disk image and was not properly installed before running.<br><br><h2>Explanation</h2>If ChemDoodle is run from the disk image, it cannot write necessary preferences files as the disk image is non-writable. Therefore, errors will occur.<br><br><h2>Solution</h2>First install ChemDoodle by dragging the ChemDoodle folder from the disk image to your <i>Applications</i> folder or to another location on your computer. Then run ChemDoodle."),
							null, new Component[] { button }).show();
				}
				// on Linux, warn if not started from the shell script or if the
				// Java distribution is unsupported
				if (AppSettings.osLinux.value) {
					// The check relies on CHEMDOODLE_FROM_SHELL being set in the environment, and
					// is skipped just after an update.
					if (!updated && System.getenv("CHEMDOODLE_FROM_SHELL") == null) {
						final JButton button = new JButton("Exit ChemDoodle");
						button.addActionListener(new CloseListener(this));
						new MessageDialog(
								MessageType.ERROR,
								new MessageContent(
										"Improper Launch",
										"ChemDoodle has detected that it was started with Java, instead of the shell script. The shell script is the proper way to start ChemDoodle.",
										"<h2>Problem</h2>ChemDoodle was not launched with the shell script provided in the main ChemDoodle folder.<br><br><h2>Explanation</h2>If ChemDoodle was not started with the shell script, then important variables are not set, and unexpected behavior may occur. Additionally, problems may occur when you try to update your copy to a new version.<br><br><h2>Solution</h2>Always start ChemDoodle by double-clicking on the 'ChemDoodle' shell script provided in the main ChemDoodle folder."),
								null, new Component[] { button }).show();
					}
					// On a VM whose name lacks "HotSpot", the program exits after the dialog
					// unless ALLOW_UNSUPPORTED_JAVA is "true", in any letter case.
					if (!System.getProperty("java.vm.name").contains("HotSpot")) {
						new MessageDialog(
								MessageType.ERROR,
								new MessageContent(
										"Unsupported Java",
										"ChemDoodle has detected that the Java distribution it is running from is not the official Java from Oracle. Please install the official Java from <a href=\"http://www.java.com\">www.java.com</a>. ChemDoodle is shutting down.",
										"<h2>Problem</h2>ChemDoodle does not support unofficial Java distributions such as OpenJDK or IcedTea.<br><br><h2>Explanation</h2>Only the official Java distribution from Oracle contains the necessary libraries and quality that ChemDoodle requires. If you do not use the official Oracle Java distribution, then ChemDoodle may run very slowly, functions may not work, and ChemDoodle will most likely crash.<br><br><h2>Solution</h2>Install the official Oracle Java for free from <a href=\"http://www.java.com\">www.java.com</a> and make sure that ChemDoodle has the official Oracle Java in its classpath and no other."),
								null, null).show();
						if (!(System.getenv("ALLOW_UNSUPPORTED_JAVA") != null && System
								.getenv("ALLOW_UNSUPPORTED_JAVA")
								.equalsIgnoreCase("true"))) {
							AppContext.instance().exit();
						}
					}
				}
				ChemDoodle.startupProgress.updateProgress("Setting up UI", false);
				setupLookAndFeel();
				PreferencesStore.loadProxySettings();
				// When the site license file exists but the element table file does not, the site
				// options are loaded. An activation code is stored only when the institution value
				// is non-empty.
				if (AppSettings.siteLicenseFile.exists()
						&& !AppSettings.elementTableFile.exists()) {
					ChemDoodle.startupProgress.updateProgress(
							"Verifying Site License", true);
					OptionsLoader.loadOptions();
					if (AppSettings.institutionOfDiscovery.value.length() != 0) {
						ActivationFrame.storeActivationCode("", null);
					}
				}
			}
			ChemDoodle.startupProgress.updateProgress(
					"Building Program Libraries", false);
			// Some license failures are retried once. ActivationMessage code 1 or 7 with a site
			// license file reloads the site options and verifies again. Code 7 without that file
			// reinstalls resources and verifies again. Other codes and other exceptions are
			// rethrown. A failure on the second verifyLicense is not caught here and goes to the
			// outer catch.
			try {
				LicenseChecker.verifyLicense();
			} catch (final Exception e) {
				if (e instanceof ActivationMessage) {
					if (AppSettings.siteLicenseFile.exists()
							&& (((ActivationMessage) e).getCode() == 1 || ((ActivationMessage) e)
									.getCode() == 7)) {
						ChemDoodle.startupProgress.updateProgress(
								"Verifying Site License", true);
						OptionsLoader.loadOptions();
						if (AppSettings.institutionOfDiscovery.value.length() != 0) {
							ActivationFrame.storeActivationCode("", null);
						}
						LicenseChecker.verifyLicense();
					} else if (((ActivationMessage) e).getCode() == 7) {
						new ResourceInstaller(AppContext.instance()).install();
						LicenseChecker.verifyLicense();
					} else {
						throw e;
					}
				} else {
					throw e;
				}
			}
			AppContext.instance().getDocumentPane().setCanvas(this);
			// StartupThread runs at the same time as the rest of the interface build below.
			final Thread startup = new StartupThread(this);
			startup.start();
			ChemDoodle.startupProgress.updateProgress("Building Interface", false);
			MacMenuSupport.enableFullScreen(this);
			// With Swing's close action disabled, closing the window goes through windowClosing,
			// which calls AppContext exit.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setLayout(new BorderLayout());
			setIconImage(new ImageIcon(ChemDoodle.logoUrl).getImage());
			AppContext.instance().setup();
			AppContext.instance().getDocumentPane()
					.setBounds(new DrawingPanel(AppContext.instance()));
			AppContext.instance().getDocumentPane()
					.setPainter(new PageGridPanel(AppContext.instance()));
			AppContext.instance().getDocumentPane()
					.setSelection(new DocumentPane(AppContext.instance()));
			// The tab bar is built from the selection component, so setSelection has to come
			// before setOverlay.
			AppContext
					.instance()
					.getDocumentPane()
					.setOverlay(
							new DocumentTabBar(AppContext.instance(), AppContext
									.instance().getDocumentPane().getSelection()));
			// Frame layout: tool content at the top, left toolbar at the west edge, selection view
			// in the center, tab overlay at the bottom.
			add(AppContext.instance().getToolPanelManager().getContentPanel(),
					BorderLayout.NORTH);
			add(AppContext.instance().getToolPanelManager().getLeftToolbar(),
					BorderLayout.WEST);
			add(AppContext.instance().getDocumentPane().getSelection(),
					BorderLayout.CENTER);
			add(AppContext.instance().getDocumentPane().getOverlay(),
					BorderLayout.SOUTH);
			ChemDoodle.startupProgress.updateProgress("Implementing Listeners",
					false);
			addWindowListener(this);
			addComponentListener(this);
			ChemDoodle.startupProgress.updateProgress(
					"Setting Up Functional States and Event Managers", false);
			AppContext.instance().initFunctionalStates();
			ChemDoodle.startupProgress.updateProgress("Building Widgets", false);
			// build global structures
			SuperatomStore.loadSuperatoms();
			AppContext.instance().getEventManager().initPanels();
			AppContext.instance().updateLayout();
			ChemDoodle.startupProgress
					.updateProgress("Loading Recent Files", false);
			new CheckpointFile(AppContext.instance()).readLines();
			// save the preferences
			AppSettings.saveAll();
			ChemDoodle.startupProgress.updateProgress("Building Menus", false);
			// The menu bar has to be set before the next lines, which cast getJMenuBar to ChemMenu
			// to use it as the undo manager.
			setJMenuBar(new ChemMenu(AppContext.instance()));
			setIconImages(ChemDoodle.iconImages);
			AppContext.instance().getDocumentPane().setUndoManager((ChemMenu) getJMenuBar());
			AppContext.instance().initUi();
			ChemDoodle.startupProgress.updateProgress(
					"Optimizing Preferences Window", false);
			for (final PreferencesPage page : PreferencesPage.getAll()) {
				page.initialize(AppContext.instance());
			}
			ChemDoodle.startupProgress.updateProgress("Setting up Workspace", false);
			AppContext.instance().getDocumentPane()
					.setDisplay(new WorkspaceManager(AppContext.instance()));
			AppContext.instance().getDocumentPane().getDisplay().load(null);
			AppContext.instance().getWidgetManager().updateVisibility();
			if (!ChemDoodle.skipPack) {
				pack();
				ComponentUtil.centerWithOffset(this, -100, 0);
			}
			// Automatic login runs only when the flag is on and both a stored username and a
			// stored password are non-null.
			if (AppSettings.automaticLogin.value
					&& AppSettings.username.value != null
					&& AppSettings.password.value != null) {
				ChemDoodle.startupProgress.updateProgress(
						"Synching with Online Account", true);
				new ReconnectRequest(AppContext.instance(),
						AppSettings.username.value,
						AppSettings.password.value, false, null, null, null,
						0, false).execute();
			}
			// finally, kick off autosave thread
			new AutosaveThread(AppContext.instance()).start();
			AppContext.instance().getDocumentPane().getSelection()
					.revalidate(); // get things to align right and draw now.
			ChemDoodle.startupProgress.updateProgress("Complete", false);
		} catch (final Throwable t) {
			// Any Throwable, checked ones included, is rethrown as it is, without being wrapped.
			throw ChemDoodle.<RuntimeException> sneakyThrow(t);
		}
	}

	/**
	 * Whether the program runs with administrator rights on Windows: only such a process may list
	 * the system profile folder. Always false elsewhere.
	 */
	public final boolean isAdministrator() {
		// The method returns false off Windows or when WINDIR is unset. listFiles returns null
		// both when the folder cannot be read and when it does not exist, so both cases count as
		// not administrator.
		if (!AppSettings.osWindows.value || System.getenv("WINDIR") == null) {
			return false;
		}
		return new File(System.getenv("WINDIR"), "System32/config/systemprofile").listFiles() != null;
	}

	public static SplashProgress getStartupProgress() {
		return ChemDoodle.startupProgress;
	}

	/**
	 * Creates the main frame and sets its title.
	 */
	public ChemDoodle() {
		super("ChemDoodle");
	}

	// accommodate all window listener methods
	@Override
	public void windowActivated(final WindowEvent arg0) {
		// When the frame is activated, the managed windows are restored first and then the action
		// states are refreshed.
		ModalWindowManager.restoreWindows(true, AppContext.instance());
		AppContext.instance().updateActions();
	}

	@Override
	public void windowClosed(final WindowEvent arg0) {
	}

	@Override
	public void windowClosing(final WindowEvent arg0) {
		// Because the default close action does nothing, this is the path by which closing the
		// window ends the program.
		ModalWindowManager.restoreWindows(false, AppContext.instance());
		AppContext.instance().exit();
	}

	@Override
	public void windowDeactivated(final WindowEvent arg0) {
		ModalWindowManager.deferRefresh();
	}

	@Override
	public void windowDeiconified(final WindowEvent arg0) {
		// Windows hidden when the frame was minimized are shown again, and the frame is put back
		// to its normal state.
		ModalWindowManager.showHiddenWindows();
		this.setState(Frame.NORMAL);
	}

	@Override
	public void windowIconified(final WindowEvent arg0) {
		// The managed windows are hidden along with the minimized frame.
		ModalWindowManager.hideWindows();
	}

	@Override
	public void windowOpened(final WindowEvent arg0) {
	}

	public static void stopApplication() {
		// On the Mac path application was never set, so this does nothing there.
		if (ChemDoodle.application != null) {
			ChemDoodle.application.stop();
		}
	}

	// ----------------ComponentListener Implementation----------------------

	@Override
	public void componentHidden(final ComponentEvent e) {
	}

	@Override
	public void componentMoved(final ComponentEvent e) {
		// An open dropdown popup is repositioned so that it follows the moved frame.
		if (DropdownButton.activeDropdown != null) {
			DropdownButton.activeDropdown.positionPopup();
		}
		// The move and resize events can arrive before the widget panels exist, hence the null
		// check.
		if (AppContext.instance().getWidgetManager() != null) {
			AppContext.instance().getWidgetManager().stackVisiblePanels();
		}
	}

	@Override
	public void componentResized(final ComponentEvent e) {
		// Resizing restacks the visible widget panels, subject to the same null check as
		// componentMoved.
		if (AppContext.instance().getWidgetManager() != null) {
			AppContext.instance().getWidgetManager().stackVisiblePanels();
		}
	}

	@Override
	public void componentShown(final ComponentEvent e) {
	}

	// rethrows any throwable, including checked ones, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(
			final Throwable thrown) throws T {
		// The cast is unchecked and erased at run time, so any Throwable passes through
		// undeclared; the declared return type only lets callers write "throw".
		throw (T) thrown;
	}
}
