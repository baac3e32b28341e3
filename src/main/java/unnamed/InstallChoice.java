package unnamed;

/**
 * What the activation window is opened for: a first install, which shows the license agreement
 * before the code entry, or a later activation, which shows only the code entry.
 */
public enum InstallChoice {
	/**
	 * INSTALL leads to the license agreement step; ACTIVATE goes straight to code entry.
	 */
	INSTALL, ACTIVATE
}
