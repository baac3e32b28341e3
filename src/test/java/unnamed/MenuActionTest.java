/*
 * These tests build menu items from actions with createMenuItem(slot). Clicking an item runs its
 * action, and an action with sub-actions yields a JMenu of them. setActive sends the enabled state
 * to the items the action holds, one per slot.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import org.junit.jupiter.api.Test;

/**
 * The menu actions: the items they make, what choosing an item does and how their state reaches
 * every item made.
 */
class MenuActionTest {

	@Test
	void choosingTheItemRunsTheAction() {
		// The setting is saved first, because doClick flips it. The test checks the flip against
		// this value and restores it in finally.
		final boolean before = AppSettings.blockInternetConnections.value;
		try {
			final JMenuItem item = new BlockInternetAction(null).createMenuItem(0);
			assertEquals("Block Internet Connections", item.getText());
			assertNull(item.getAccelerator());
			item.doClick();
			assertEquals(!before, AppSettings.blockInternetConnections.value);
		} finally {
			AppSettings.blockInternetConnections.value = before;
		}
	}

	@Test
	void actionWithSubActionsMakesASubmenuInTheirOrder() {
		final JMenuItem item = new GraphReductionMenu(null).createMenuItem(0);
		assertTrue(item instanceof JMenu);
		final Component[] parts = ((JMenu) item).getMenuComponents();
		// The submenu has eight components: separators at indices 1 and 5, and Reduce Rings last.
		assertEquals(8, parts.length);
		assertTrue(parts[1] instanceof JSeparator && parts[5] instanceof JSeparator);
		assertEquals("Reduce Rings", ((JMenuItem) parts[7]).getText());
	}

	@Test
	void enabledStateReachesEveryItemMadeAndThoseMadeLater() {
		final BlockInternetAction action = new BlockInternetAction(null);
		final JMenuItem menuBarItem = action.createMenuItem(0);
		// Slots 0 and 1 each get their own item, and the action keeps the latest item made for
		// each slot.
		final JMenuItem popupItem = action.createMenuItem(1);
		action.setActive(false);
		assertFalse(menuBarItem.isEnabled());
		assertFalse(popupItem.isEnabled());
		// A new slot-1 item already starts disabled. It replaces the held one, so the array still
		// has two entries.
		assertFalse(action.createMenuItem(1).isEnabled());
		assertEquals(2, action.getMenuItems().length);
		action.setActive(true);
		assertTrue(action.getMenuItems()[0].isEnabled());
		// The popup slot holds the latest item made for it; the earlier one is no longer updated.
		assertFalse(popupItem.isEnabled());
	}
}
