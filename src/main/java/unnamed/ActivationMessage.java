/*
 * Builds the titled message for an activation state from an integer code. The code picks the text,
 * and for two states a longer HTML details block. The code is kept for getCode. The expired and
 * already-activated texts also read two application settings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ActivationMessage extends MessageContent {

	private final int	code;

	@SuppressWarnings("deprecation")
	public ActivationMessage(final int code, final String msg) {
		super("Activate ChemDoodle");
		this.code = 2;
		setMessage("ChemDoodle is shutting down: " + msg);
	}

	@SuppressWarnings("deprecation")
	public ActivationMessage(final int code) {
		super("Activate ChemDoodle");
		this.code = code;
		// A code with no case here, such as 8 or -1, makes no setMessage or setDetails call.
		switch (code) {
			case 0:
				setMessage("Please enter activation code");
				break;
			case 1:
				// The setting holds a millisecond count as text. A value that does not parse as a
				// long throws NumberFormatException out of the constructor.
				final Date check = new Date(Long.parseLong(AppSettings.isotopeHalfLife.value));
				final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
				// This boolean setting picks the same wording here and in case 4.
				final String termLength = AppSettings.showElectronConfiguration.value ? "subscription" : "trial";
				setMessage("Your ChemDoodle " + termLength + " expired on " + sdf.format(check)
						+ ". We hope you decide to purchase an activation code at <a href=\"http://www.drawtool.example\">www.drawtool.example</a>.");
				break;
			case 2:
			case 3:
			case 5:
				// Codes 2, 3 and 5 share one text that ends with the number itself, e.g. code 3
				// gives "...shutting down: 3".
				setMessage("ChemDoodle is shutting down: " + code);
				break;
			case 4:
				final String termLengthH = AppSettings.showElectronConfiguration.value ? "subscription" : "trial";
				setMessage("A " + termLengthH + " was already activated on this computer"
						+ ". We hope you decide to purchase an activation code at <a href=\"http://www.drawtool.example\">www.drawtool.example</a>.");
				break;
			case 6:
				setMessage("ChemDoodle was unable to verify the site license configuration. Please contact your site administrator or instructor.");
				// Only codes 6 and 7 set details, written as HTML with headings and links.
				setDetails("<h2>Error</h2>" + "ChemDoodle is unable to validate the site license configuration. "
						+ "Please contact your site administrator or your instructor to investigate the problem.<br><br>"
						+ "<h2>For Site Administrators</h2> " + "Double check that the site license configuration is setup correctly. "
						+ "If this error persists, contact Northfield Software at <a href=\"http://www.northfield.example/contact-us?form=customerservice\">http://www.northfield.example/contact-us</a>.");
				break;
			case 7:
				setMessage("The license present is for an earlier version of ChemDoodle. You need to <a href=\"http://www.drawtool.example/buy-upgrade\">purchase an upgrade</a> to use this version of ChemDoodle.");
				setDetails("<h2>Error</h2>" + "The license present is for an earlier version of ChemDoodle, and to use this version of ChemDoodle, you need to "
						+ "<a href=\"http://www.drawtool.example/buy-upgrade\">purchase an upgrade</a>.<br><br>"
						+ "<h2>Solution</h2> <a href=\"http://www.drawtool.example/buy-upgrade\">Purchase an upgrade for the license</a>. "
						+ "Then reopen the earlier version of ChemDoodle and check for updates. Follow the instructions. "
						+ "If you require assistance, please contact Northfield Software at <a href=\"http://www.northfield.example/contact-us?form=customerservice\">http://www.northfield.example/contact-us</a>.");
				break;
		}
	}

	public final int getCode() {
		return code;
	}
}
