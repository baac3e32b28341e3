/*
 * Supplies the message shown when an activation code has hit its activation limit: a fixed title,
 * a one-sentence summary, and a longer HTML help text as its details. The help text is assembled
 * once in a static initializer, and every instance is handed that same string, so constructing a
 * message builds no text.
 */
package unnamed;

/**
 * A <code>MessageContent</code> that instructs users how to transfer an
 * activation when they have reached the maximum number of activations allowed.
 */
public final class ActivationMaximumMessage extends MessageContent {

	/**
	 * HTML help body shared by all instances; it is assigned exactly once in the static block
	 * below, which lets it be final without an initializer.
	 */
	private static final String transferHelpHtml;

	static {
		// Sections are appended in reading order, each an h2 heading followed by its paragraph.
		// Paragraphs end with two br tags because the text is rendered as HTML, not as plain text
		// with newlines.
		final StringBuilder sb = new StringBuilder();
		sb.append("<h2>Transferring ExampleDraw Licenses</h2>");
		sb.append("ExampleDraw user licenses can be transferred between computers and operating systems. However, you will first need to deactivate ExampleDraw for the account ExampleDraw is being transferred from.<br><br>");
		sb.append("<h2>Deactivate ExampleDraw</h2>");
		sb.append("At some point, you may want to switch to a different computer. Your purchased ExampleDraw activation code is restricted by the number of computers ExampleDraw is activated on. Therefore, we provide you the ability to deactivate ExampleDraw and reactivate it on a new computer. To begin, just click the <strong>Deactivate ExampleDraw</strong> menu item in the <strong>Help</strong> menu.<br><br>");
		sb.append("<blockquote>NOTE: When deactivating ExampleDraw and switching to a new computer, your custom preferences and other user settings will be lost. If you have settings files (templates, chemical document settings), those can be copied to the new <em>ExampleDrawSettings</em> folder that will appear after ExampleDraw is activated on the new computer.<br><br></blockquote>");
		sb.append("Once the deactivation procedure has begun, it cannot be cancelled. Make sure you record your activation code, which will be displayed in the <strong>Details</strong> section of the deactivation confirmation message, so you can use it again. You should also have a record of your code from the email receipt you received upon purchasing it.<br><br>");
		sb.append("Once you accept the confirmation message, ExampleDraw will close and your copy will be deactivated. You may now use your activation code to activate ExampleDraw on a new computer.<br><br>");
		sb.append("<h2>Preparing for a System Restore</h2>");
		sb.append("If you do anything to your system that will remove or eliminate the ExampleDraw license file, such as performing a system restore or installing your operating system from scratch, you will need to first deactivate your copy of ExampleDraw.<br><br>");
		sb.append("<h2>Unable to Deactivate</h2>");
		sb.append("If you are unable to deactivate, such as in the case if your computer crashes and cannot be recovered, you will need to contact <a href=\"http://www.examplelabs.example/contact-us?form=customerservice\" title=\"Example Labs Customer Service\">Example Labs Customer Service</a> to reset your activation code. Please provide your activation code in the form, and we will have your code reset quickly.<br><br>");
		// Converted to a string once; the builder is not kept after class initialization.
		transferHelpHtml = sb.toString();
	}

	public ActivationMaximumMessage() {
		// Passes the title, the summary and the shared HTML as details to the three-argument
		// MessageContent constructor.
		super(
				"Activation Maximum",
				"This code has already been used to activate ExampleDraw the maximum allowed number of times. Deactivate another copy to use this activation code again.",
				transferHelpHtml);
	}

}
