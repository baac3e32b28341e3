/*
 * Builds the application's main frame and wires it into the shared MainContext singleton. The
 * constructor registers the window, a login state and a file chooser manager in that context, then
 * reads the checkpoint file. It then lays out the editor aggregate on top, the main document panel
 * holding the document view in the centre and the tab bar at the bottom. Window modules are
 * installed next, and the menu bar is added last. The listener methods restore or enable modal
 * windows as the frame gains or loses focus. On closing, the exit action runs only when no other
 * context still has an editor open.
 */
package unnamed;

import gui.twod.ChemDoodle;
import gui.twod.DocumentTabBar;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.media.opengl.GLProfile;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

public final class MainWindow extends JFrame implements WindowListener {

	static {
		// Runs once, when the class is loaded, before any frame is constructed.
		GLProfile.initSingleton();
	}
	private final AppContext application;

	public MainWindow(final AppContext a) {
		super("ChemDoodle 3D");
		MacMenuSupport.enableFullScreen(this);
		this.application = a;
		// With no AppContext the window runs on its own: the licence is verified, and a new login
		// state and file chooser manager are created instead of being shared.
		if (a == null) {
			LicenseChecker.verifyLicense();
		}
		this.addWindowListener(this);
		new PreferencesStore(3).loadAll();
		this.setIconImage(new ImageIcon(ChemDoodle.logoUrl).getImage());
		final MainContext log = MainContext.getInstance();
		log.initialize();
		log.getPanels().setWindow(this);
		log.setLoginState(a == null ? new LoginState() : a.getLoginState());
		log.setFileChooserManager(a == null ? new FileChooserManager() : a.getFileChooserManager());
		log.getFileChooserManager().initReadableChoosers();
		final Container c = this.getContentPane();
		c.setLayout(new BorderLayout());
		final CheckpointFile r = new CheckpointFile(log);
		// Checkpoint lines are read once the context has its window, login state and choosers, and
		// before any document panel is built.
		r.readLines();
		c.add(log.getEditor().getAggregate(), BorderLayout.NORTH);
		final DocumentView b = new DocumentView(log);
		log.getPanels().setView(b);
		final MainDocumentPanel p = new MainDocumentPanel(log);
		log.getPanels().setMainDocumentPanel(p);
		final GridBagBuilder g = new GridBagBuilder();
		g.fill = GridBagConstraints.BOTH;
		g.gridheight = GridBagConstraints.REMAINDER;
		g.gridwidth = GridBagConstraints.REMAINDER;
		g.weightx = 1;
		g.weighty = 1;
		// The view takes all remaining cells with weight 1 on both axes, so it fills the main
		// document panel and absorbs any resize.
		p.add(b, g);
		c.add(p, BorderLayout.CENTER);
		final DocumentTabBar t = new DocumentTabBar(log, p);
		log.getPanels().setTabBar(t);
		c.add(t, BorderLayout.SOUTH);
		// Modules are installed after the view, document panel and tab bar are registered in the
		// context, and before the menu bar is built.
		for (final WindowModule io : WindowModule.getModules()) {
			io.install(log);
		}
		final MainMenuBar p2 = new MainMenuBar(log);
		log.getPanels().setMenuBar(p2);
		this.setJMenuBar(p2);
		this.pack();
	}

	@Override
	public void windowActivated(WindowEvent event) {
		ModalWindowManager.restoreWindows(true, MainContext.getInstance());
		MainContext.getInstance().getActionStateUpdater().update();
	}

	@Override
	public void windowClosed(WindowEvent event) {
	}

	@Override
	public void windowClosing(WindowEvent event) {
		// Example: if AppContext has an editor open and is not the exit action's owner, the list
		// holds one entry, so the application does not exit.
		final ExitAction ea = MainContext.getInstance().getPanels().getMenuBar().getViewMenu().getExitAction();
		final Owner o = ea.getOwner();
		final ArrayList openEditors = new ArrayList();
		if (MainContext.getInstance().isEditorOpen() && MainContext.getInstance() != o) {
			openEditors.add(MainContext.getInstance());
		}
		if (AppContext.getInstance().isEditorOpen() && AppContext.getInstance() != o) {
			openEditors.add(AppContext.getInstance());
		}
		if (openEditors.isEmpty()) {
			ea.perform();
		} else {
			// another editor stays open, so only hide this owner's dialog
			if (o.getFrame().getFrame() != null && o.getFrame().getFrame().isVisible()) {
				o.getFrame().getFrame().setVisible(false);
			}
		}
	}

	@Override
	public void windowDeactivated(WindowEvent event) {
		ModalWindowManager.enable();
	}

	@Override
	public void windowDeiconified(WindowEvent event) {
	}

	@Override
	public void windowIconified(WindowEvent event) {
	}

	@Override
	public void windowOpened(WindowEvent event) {
	}

	public AppContext getApplication() {
		return application;
	}
}
