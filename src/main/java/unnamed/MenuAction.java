package unnamed;

import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An action shown as menu items. Each call to createMenuItem makes one item for a slot (0 for the
 * menu bar, 1 for popup menus) and keeps it, so setActive and setSelected reach every item made.
 * An action holding sub-actions (addItem) makes a submenu of their items instead, and a toggle
 * action makes check box items.
 */
public abstract class MenuAction {

	protected final Owner owner;
	/** The owner when it is an AppContext, else null; the subclasses read it under all these names. */
	protected final AppContext context, app, appContext, controller, document, editorContext, mediator, window;
	/** The owner when it is a MainContext, else null; read under these names. */
	protected final MainContext mainContext, application, frame;
	protected final String label;
	private final boolean toggle;
	/** Sub-actions of a submenu in menu order; null stands for a separator. */
	private ArrayList<MenuAction> items;
	private JMenuItem[] menuItems = new JMenuItem[0];
	private boolean active = true;
	private boolean selected;

	public MenuAction(Owner owner, String label) {
		this(owner, label, false);
	}

	public MenuAction(Owner owner, String label, boolean toggle) {
		this.owner = owner;
		this.context = owner instanceof AppContext ? (AppContext) owner : null;
		// Every alias is the same object as context, or null with it.
		this.app = this.appContext = this.controller = this.document = this.editorContext = this.mediator = this.window = this.context;
		this.mainContext = this.application = this.frame = owner instanceof MainContext ? (MainContext) owner : null;
		this.label = label;
		this.toggle = toggle;
	}

	/** Runs the action when one of its items is chosen. */
	public abstract void perform();

	/** Called once for every item made, before it is shown. */
	public abstract void configureMenuItem(JMenuItem item);

	/** Called once for every item made, with the slot it was made for. */
	public abstract void configureMenuItemAt(JMenuItem item, int index);

	/** The name of the item's icon under /materials/images/, or null for none. */
	public abstract String getDescription();

	public abstract KeyStroke getAccelerator();

	public final Owner getOwner() {
		return owner;
	}

	public final String getLabel() {
		return label;
	}

	/** Adds a sub-action, making this action a submenu; null adds a separator. */
	public final void addItem(MenuAction action) {
		// Created lazily; a null list marks a plain action.
		if (items == null) {
			items = new ArrayList<MenuAction>();
		}
		items.add(action);
	}

	public final void addSeparator() {
		addItem(null);
	}

	/**
	 * Makes the item for the given slot: a submenu of the sub-actions' items, a check box item for
	 * a toggle, or a plain item that runs perform when chosen.
	 */
	public final JMenuItem createMenuItem(int index) {
		JMenuItem item;
		if (items != null) {
			JMenu menu = new JMenu(label);
			for (MenuAction action : items) {
				if (action == null) {
					menu.addSeparator();
				} else {
					// Sub-items are made for the same slot, so setActive on a sub-action reaches
					// its items in that slot.
					menu.add(action.createMenuItem(index));
				}
			}
			item = menu;
		} else {
			// A check box starts from the current selected state.
			item = toggle ? new JCheckBoxMenuItem(label, selected) : new JMenuItem(label);
			item.addActionListener(new OwnerRunListener(this));
			KeyStroke accelerator = getAccelerator();
			if (accelerator != null) {
				item.setAccelerator(accelerator);
			}
		}
		// getDescription gives the icon name; a missing image leaves the item without an icon.
		String iconName = getDescription();
		if (iconName != null) {
			URL url = MenuAction.class.getResource("/materials/images/" + iconName + ".png");
			if (url != null) {
				item.setIcon(new ImageIcon(url));
			}
		}
		// Items made after setActive still take the current state.
		item.setEnabled(active);
		// Grows to index + 1; slot 1 asked first gives [null, item]. Making an item again for a
		// slot replaces the kept one, and the old item no longer follows setActive or setSelected.
		if (index >= menuItems.length) {
			JMenuItem[] grown = new JMenuItem[index + 1];
			System.arraycopy(menuItems, 0, grown, 0, menuItems.length);
			menuItems = grown;
		}
		menuItems[index] = item;
		// The hooks run last, so what they set on the item stays.
		configureMenuItem(item);
		configureMenuItemAt(item, index);
		return item;
	}

	/** Makes the item for the menu bar, slot 0. */
	public final JMenuItem createMenuItem() {
		return createMenuItem(0);
	}

	/** The latest item made for each slot; a slot never asked for holds null. */
	public final JMenuItem[] getMenuItems() {
		// The live array, not a copy.
		return menuItems;
	}

	public final boolean isActive() {
		return active;
	}

	public final void setActive(boolean active) {
		this.active = active;
		// Slots never asked for hold null.
		for (JMenuItem item : menuItems) {
			if (item != null) {
				item.setEnabled(active);
			}
		}
	}

	public final boolean isSelected() {
		return selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
		for (JMenuItem item : menuItems) {
			if (item != null) {
				item.setSelected(selected);
			}
		}
	}
}
