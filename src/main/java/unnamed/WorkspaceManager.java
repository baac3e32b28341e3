/*
 * Saves and restores the workspace as XML in the file named by AppSettings.workspaceFile: frame
 * size, location and zoom, the floating left toolbar, the folders of four file choosers, the
 * widget dialogs and a fixed list of settings. load reads the file with JDOM and applies each
 * section it finds, save writes the same sections through XmlWriter, and reset returns them to
 * defaults. The choosers may not exist yet when this manager is built, so the map is looked up
 * again where needed. Folders read by load are kept in pendingChoosers until applyPendingChoosers
 * can apply them.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public final class WorkspaceManager {

	// settings that are stored in and restored from the workspace file
	private static ArrayList settings;
	static {
		// save writes each item under <settings>, load matches each one by name and reset resets
		// each one; a setting added here is covered by all three.
		WorkspaceManager.settings = new ArrayList();
		WorkspaceManager.settings.add(AppSettings.perpendicularAtomGuidelines);
		WorkspaceManager.settings.add(AppSettings.circularAtomGuidelines);
		WorkspaceManager.settings.add(AppSettings.inchBackgroundGuidelines);
		WorkspaceManager.settings.add(AppSettings.halfBackgroundGuidelines);
		WorkspaceManager.settings.add(AppSettings.quarterBackgroundGuidelines);
		WorkspaceManager.settings.add(AppSettings.bondGuidelines);
		WorkspaceManager.settings.add(AppSettings.filledRings);
		WorkspaceManager.settings.add(AppSettings.moleculeBounds);
		WorkspaceManager.settings.add(AppSettings.viewMoleculePerpendicularGuides);
		WorkspaceManager.settings.add(AppSettings.marginGuidelines);
		WorkspaceManager.settings.add(AppSettings.crosshairs);
		WorkspaceManager.settings.add(AppSettings.widgetDockOffset);
		WorkspaceManager.settings.add(AppSettings.widgetMolgrabberDatabaseChoice);
		WorkspaceManager.settings.add(AppSettings.searchWidgetExcludePdb);
		WorkspaceManager.settings.add(AppSettings.searchWidgetFileSizeMax);
		WorkspaceManager.settings.add(AppSettings.searchWidgetMaxResults);
		WorkspaceManager.settings.add(AppSettings.searchWidgetDefaultPath);
		WorkspaceManager.settings.add(AppSettings.dragOutOfWindow);
	}
	final AppContext app;
	/**
	 * Maps the workspace names generic, open, save and save_image to the app's choosers; its
	 * values are null when the choosers had not been built at lookup time.
	 */
	private final HashMap fileChoosers;
	/**
	 * The <filechoosers> element from the last load. It is not cleared after use, so every later
	 * applyPendingChoosers call applies the same folders again.
	 */
	private Element pendingChoosers;

	public WorkspaceManager(final AppContext app) {
		this.fileChoosers = new HashMap();
		this.pendingChoosers = null;
		this.app = app;
		this.initFileChoosers();
	}

	private void initFileChoosers() {
		this.fileChoosers.put("generic", this.app.getFileChoosers().getDirectoryChooser());
		this.fileChoosers.put("open", this.app.getFileChoosers().getChemOpenChooser());
		this.fileChoosers.put("save", this.app.getFileChoosers().getChemSaveChooser());
		this.fileChoosers.put("save_image", this.app.getFileChoosers().getImageExportChooser());
	}

	/**
	 * The file read is always AppSettings.workspaceFile; when that file does not exist, only the
	 * updateVisibility call at the end runs.
	 */
	public final void load(final String string) {
		final File file;
		if ((file = new File(AppSettings.workspaceFile.getAbsolutePath())).exists()) {
			try {
				final FileReader in;
				final BufferedReader in2 = new BufferedReader(in = new FileReader(file));
				final SAXBuilder saxBuilder = new SAXBuilder(false);
				// external entities are not resolved while reading the workspace
				saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				final Document document = saxBuilder.build(in2);
				final Element root;
				// Any file whose compatibility is not "6" is ignored entirely; returning here also
				// skips refreshWidgets and the final updateVisibility call.
				if ((root = document.getRootElement()).getAttribute("compatibility") == null
						|| !root.getAttributeValue("compatibility").equals("6")) {
					return;
				}
				if (root.getChild("frame") != null) {
					ChemDoodle.skipPack = true;
					final Element child;
					final Element element = child = root.getChild("frame");
					// The frame is packed first, then sized and placed from the saved width,
					// height, x and y. A missing attribute makes getAttribute return null, and the
					// resulting exception ends the load in the catch below.
					this.app.getGui().getFrame().pack();
					this.app.getGui().getFrame().setSize(new Dimension(child.getAttribute("width").getIntValue(),
							child.getAttribute("height").getIntValue()));
					this.app.getGui().getFrame().setLocation(child.getAttribute("x").getIntValue(),
							child.getAttribute("y").getIntValue());
					this.app.getGui().getFrame().validate();
					// A saved scale of 13 leaves the zoom box as it is; any other value is
					// selected as an index, e.g. 6 selects the seventh entry.
					if (element.getAttribute("scale") != null && !element.getAttributeValue("scale").equals("13")) {
						this.app.getControls().getDrawTools().getZoomBox()
								.setSelectedIndex(element.getAttribute("scale").getIntValue());
					}
				}
				if (root.getChild("toolbars") != null) {
					Element child2;
					// Only a left toolbar location is restored, matching save, which writes one
					// only while that toolbar floats.
					if ((child2 = root.getChild("toolbars")).getChild("left_toolbar") != null) {
						final Element child3 = child2.getChild("left_toolbar");
						final Point location = new Point(child3.getAttribute("x").getIntValue(), child3
								.getAttribute("y").getIntValue());
						this.app.getControls().getLeftToolbar().setWindowLocation(location);
					}
				}
				if (root.getChild("filechoosers") != null) {
					// The element is stored before applying, so a later call can still apply it if
					// the choosers are not built yet.
					this.pendingChoosers = root.getChild("filechoosers");
					this.applyPendingChoosers();
				}
				if (root.getChild("widgets") != null) {
					final Element element2 = root.getChild("widgets");
					// When the widget panel was saved as expanded, MenuSelectTask is queued to run
					// on the event thread after this load returns.
					if (element2.getAttribute("expanded") != null
							&& element2.getAttribute("expanded").getBooleanValue()) {
						EventQueue.invokeLater(new MenuSelectTask(this));
					}
					// If the frame is already on screen, every widget dialog is hidden before the
					// saved layout is applied.
					if (this.app.getGui().getFrame().isShowing()) {
						for (final ToolDialog toolDialog : (ArrayList<ToolDialog>) this.app.getWidgetManager()
								.getPanels()) {
							toolDialog.setVisible(false);
						}
					}
					final List children = element2.getChildren("widget");
					for (final Object next : children) {
						final Element element3 = (Element) next;
						final String attributeValue = element3.getAttributeValue("name");
						ToolDialog object = null;
						// Dialogs are matched by title against the names written by
						// createWidgetsElement; a saved name with no matching dialog is skipped,
						// and a widget element with no name throws and ends the load.
						for (final ToolDialog object2 : (ArrayList<ToolDialog>) this.app.getWidgetManager()
								.getPanels()) {
							if (attributeValue.equals(object2.getTitle())) {
								object = object2;
								break;
							}
						}
						// Only widgets saved as visible get a size and location and join the
						// visible set. A saved expanded flag marks the dialog dirty, the reverse
						// of save writing isDirty as expanded.
						if (object != null && element3.getAttribute("visible") != null) {
							if (element3.getAttribute("expanded") != null
									&& element3.getAttribute("expanded").getBooleanValue()) {
								object.markDirty();
							}
							object.setSize(new Dimension(element3.getAttribute("width")
									.getIntValue(), element3.getAttribute("height").getIntValue()));
							object.setLocation(element3.getAttribute("x").getIntValue(),
									element3.getAttribute("y").getIntValue());
							this.app.getWidgetManager().getVisiblePanels().add(object);
						}
					}
					// Default cascading runs when no saved widget was visible, and also whenever
					// the frame is already showing.
					if (this.app.getWidgetManager().getVisiblePanels().isEmpty()) {
						this.app.getWidgetManager().cascadeDefaultPanels();
					} else if (this.app.getGui().getFrame().isShowing()) {
						this.app.getWidgetManager().cascadeDefaultPanels();
					}
				}
				if (root.getChild("settings") != null) {
					final List children2 = root.getChild("settings").getChildren();
					for (final Object next2 : children2) {
						final Element element4 = (Element) next2;
						final String attributeValue2 = element4.getAttributeValue("name");
						// Saved settings are matched by name against the fixed list; names not in
						// the list are ignored.
						for (final NamedItem item : (ArrayList<NamedItem>) WorkspaceManager.settings) {
							if (item.getName().equals(attributeValue2)) {
								item.readXml(element4);
							}
						}
					}
				}
				// Every dialog is rebuilt after the settings are read, so build runs with the
				// restored values in place.
				this.refreshWidgets();
				in2.close();
				in.close();
			} catch (Exception ex) {
				// Any failure, such as malformed XML or a missing attribute, is printed and stops
				// loading at that point; sections already applied stay applied.
				ex.printStackTrace();
			}
		}
		// Runs whether the file is absent, fully loaded or failed partway.
		this.app.getWidgetManager().updateVisibility();
	}

	/**
	 * Applies the folders from the last loaded <filechoosers> element. Before any load it does
	 * nothing, and it returns early if the map still has no built choosers after one retry.
	 */
	public final void applyPendingChoosers() {
		if (this.pendingChoosers == null) {
			return;
		}
		// Only the first map value is checked; a null there means the choosers were not ready when
		// this was built, so the map is filled again. Choosers the start has not built yet get
		// their folders when it has (RefreshTask).
		if (this.fileChoosers.values().iterator().next() == null) {
			this.initFileChoosers();
			if (this.fileChoosers.values().iterator().next() == null) {
				return;
			}
		}
		final List children = this.pendingChoosers.getChildren("filechooser");
		for (final Object next : children) {
			final Element element = (Element) next;
			// Chooser names not in the map are skipped, e.g. a saved name "open" sets the folder
			// of the chemical open chooser to the saved path.
			if (this.fileChoosers.containsKey(element.getAttributeValue("name"))) {
				((JFileChooser) this.fileChoosers.get(element.getAttributeValue("name")))
						.setCurrentDirectory(new File(element.getAttributeValue("path")));
			}
		}
	}

	/**
	 * Overwrites AppSettings.workspaceFile with a workspace root marked compatibility "6", the
	 * only value load accepts. It then appends frame, toolbars, filechoosers, widgets and settings
	 * in that order; IOExceptions are printed.
	 */
	public final void save(final String s) {
		try {
			final FileWriter out;
			final BufferedWriter out2 = new BufferedWriter(out = new FileWriter(
					AppSettings.workspaceFile.getAbsolutePath()));
			final XmlWriter xmlWriter;
			final org.w3c.dom.Element orCreateRoot = (xmlWriter = new XmlWriter(out2)).getOrCreateRoot("workspace");
			orCreateRoot.setAttribute("was_condensed", "false");
			orCreateRoot.setAttribute("compatibility", "6");
			final org.w3c.dom.Element element2;
			(element2 = xmlWriter.createElement("frame")).setAttribute("x", Integer.toString(this.app
					.getGui().getFrame().getLocation().x));
			element2.setAttribute("y", Integer.toString(this.app.getGui().getFrame().getLocation().y));
			element2.setAttribute("width", Integer.toString(this.app.getGui().getFrame().getWidth()));
			element2.setAttribute("height", Integer.toString(this.app.getGui().getFrame().getHeight()));
			// The zoom box's selected index is saved as scale; load selects it again unless the
			// value is 13.
			element2.setAttribute("scale", Integer.toString(this.app.getControls().getDrawTools()
					.getZoomBox().getSelectedIndex()));
			orCreateRoot.appendChild(element2);
			final org.w3c.dom.Element element4 = xmlWriter.createElement("toolbars");
			// An empty <toolbars> element is still written when the toolbar is docked, and load
			// then restores no toolbar position.
			if (this.app.getControls().getLeftToolbar().isFloating()) {
				final org.w3c.dom.Element element6 = xmlWriter.createElement("left_toolbar");
				// The saved point is the location of the window holding the toolbar component, the
				// same kind of point that load passes to setWindowLocation.
				final Point location = SwingUtilities
						.windowForComponent(this.app.getControls().getLeftToolbar().getToolbarComponent())
						.getLocation();
				element6.setAttribute("x", Integer.toString(location.x));
				element6.setAttribute("y", Integer.toString(location.y));
				element4.appendChild(element6);
			}
			orCreateRoot.appendChild(element4);
			orCreateRoot.appendChild(this.createFileChoosersElement(xmlWriter));
			orCreateRoot.appendChild(this.createWidgetsElement(xmlWriter));
			final org.w3c.dom.Element element8 = xmlWriter.createElement("settings");
			for (final NamedItem item : (ArrayList<NamedItem>) WorkspaceManager.settings) {
				element8.appendChild(item.writeXml(xmlWriter));
			}
			orCreateRoot.appendChild(element8);
			xmlWriter.close();
			out2.close();
			out.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * After the refill, every map value has to be a built chooser, since each one's current
	 * directory is read.
	 */
	private org.w3c.dom.Element createFileChoosersElement(final XmlWriter xmlWriter) {
		if (this.fileChoosers.values().iterator().next() == null) {
			this.initFileChoosers();
		}
		final org.w3c.dom.Element element = xmlWriter.createElement("filechoosers");
		// HashMap iteration order is unspecified, so the chooser elements have no fixed order;
		// load matches them by name, so the order has no effect.
		for (final Map.Entry entry : (Set<Map.Entry>) this.fileChoosers.entrySet()) {
			final org.w3c.dom.Element chooserElement;
			(chooserElement = xmlWriter.createElement("filechooser")).setAttribute("name",
					(String) entry.getKey());
			chooserElement.setAttribute("path", ((JFileChooser) entry.getValue()).getCurrentDirectory()
					.getAbsolutePath());
			element.appendChild(chooserElement);
		}
		return element;
	}

	/**
	 * Writes the widget toggle state as expanded plus one <widget> per dialog. Hidden dialogs get
	 * only a name, and load skips them because it requires a visible attribute.
	 */
	private org.w3c.dom.Element createWidgetsElement(final XmlWriter xmlWriter) {
		final org.w3c.dom.Element element;
		(element = xmlWriter.createElement("widgets")).setAttribute("expanded", Boolean.toString(this.app
				.getControls().getWidgetToggle().isSelected()));
		for (final ToolDialog toolDialog : (ArrayList<ToolDialog>) this.app.getWidgetManager().getPanels()) {
			final org.w3c.dom.Element element2;
			(element2 = xmlWriter.createElement("widget")).setAttribute("name", toolDialog.getTitle());
			if (toolDialog.isVisible()) {
				element2.setAttribute("visible", "true");
				element2.setAttribute("x", Integer.toString(toolDialog.getLocation().x));
				element2.setAttribute("y", Integer.toString(toolDialog.getLocation().y));
				element2.setAttribute("width", Integer.toString(toolDialog.getWidth()));
				element2.setAttribute("height", Integer.toString(toolDialog.getHeight()));
				// A dirty dialog is saved as expanded, and load marks it dirty again.
				element2.setAttribute("expanded", Boolean.toString(toolDialog.isDirty()));
			}
			element.appendChild(element2);
		}
		return element;
	}

	/** Whether a drag that leaves the drawing panel becomes a drag and drop to other programs. */
	public final boolean isDragOutEnabled() {
		return AppSettings.dragOutOfWindow.value;
	}

	/**
	 * Restores defaults without touching the workspace file. The frame is packed and centred with
	 * an offset of -100, 0, the zoom index is set to 6 and the toolbar location is reset. Every
	 * chooser is pointed at the user home path, the widget panel is hidden, dirty dialogs get
	 * resetSize, the default panels are cascaded and every listed setting is reset.
	 */
	public final void reset() {
		this.app.getGui().getFrame().pack();
		ComponentUtil.centerWithOffset(this.app.getGui().getFrame(), -100, 0);
		this.app.getGui().getFrame().validate();
		this.app.getControls().getDrawTools().getZoomBox().setSelectedIndex(6);
		this.app.getControls().getLeftToolbar().resetLocation();
		final File file = new File(AppSettings.userHomePath.value);
		// The choosers are built by the start after this manager, so the map is filled again here
		// as in applyPendingChoosers.
		if (this.fileChoosers.values().iterator().next() == null) {
			this.initFileChoosers();
		}
		for (final JFileChooser chooser : (Collection<JFileChooser>) this.fileChoosers.values()) {
			chooser.setCurrentDirectory(file);
		}
		this.app.getControls().getWidgetToggle().setSelected(false);
		this.app.getControls().getWidgetToggle().getWidgetPanel().setVisible(false);
		for (final ToolDialog toolDialog : (ArrayList<ToolDialog>) this.app.getWidgetManager().getPanels()) {
			// Every dialog is hidden, and only those marked dirty (saved as expanded) also have
			// resetSize called.
			toolDialog.hideDialog();
			if (toolDialog.isDirty()) {
				toolDialog.resetSize();
			}
		}
		this.app.getWidgetManager().cascadeDefaultPanels();
		for (final NamedItem item : (ArrayList<NamedItem>) WorkspaceManager.settings) {
			item.reset();
		}
		this.refreshWidgets();
		this.app.refreshAll();
	}

	/**
	 * Calls build on every widget dialog, then refreshes the app view; load and reset both end
	 * with this call.
	 */
	private void refreshWidgets() {
		for (final ToolDialog toolDialog : (ArrayList<ToolDialog>) this.app.getWidgetManager().getPanels()) {
			toolDialog.build();
		}
		this.app.refreshView();
	}
}
