/*
 * Menu action that builds a support-page address and opens it in a browser. The address describes
 * the product, its version and edition, the activation state, the operating system and the Java
 * runtime. Query values are URL-encoded with the configured charset. If that charset is
 * unsupported, only a stack trace is printed and no page opens.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ContactSupportAction extends MenuAction {
	
	public ContactSupportAction(Owner context) {
		super(context, "Contact Customer Service");
	}
	
	@Override
	public final void perform(){
		try{
			// The base address already ends with '?', so every parameter, including the first,
			// begins with '&'.
			StringBuilder sb = new StringBuilder("https://support.vendor.example/open.php?");
			sb.append("&product="+AppSettings.productName.value);
			sb.append("&productversion=");
				// The version text gets '/3D' when the owner is a MainContext and '(Student)' when
				// the helium setting is on. For example, version V with both becomes
				// "V/3D(Student)", and is encoded afterwards.
				StringBuilder version = new StringBuilder(AppSettings.versionNumber.value);
				if(this.getOwner() instanceof MainContext){
					version.append("/3D");
				}
				if(AppSettings.helium.value){
					version.append("(Student)");
				}
			sb.append(URLEncoder.encode(version.toString(), AppSettings.standardCharset.value));
			// The activation code is sent only when the hydrogen setting is on. It is the
			// formatted element hash for an unrestricted login, and the word TRIAL otherwise.
			if(AppSettings.hydrogen.value){
				// needs us to pass in the application activation code
				sb.append("&activationcode=");
				sb.append(URLEncoder.encode(LoginState.isUnrestricted() ? TextUtils.formatUuid(AppSettings.elementHash.value) : "TRIAL", AppSettings.standardCharset.value));
			}
			sb.append("&os=");
			sb.append(URLEncoder.encode(System.getProperty("os.name"), AppSettings.standardCharset.value));
			sb.append("&osversion=");
			// On Linux the OS version is preceded by the distribution flavor and an encoded " - "
			// separator.
			if(AppSettings.osLinux.value){
				sb.append(URLEncoder.encode(AppSettings.osLinuxFlavor.value, AppSettings.standardCharset.value));
				sb.append(URLEncoder.encode(" - ", AppSettings.standardCharset.value));
			}
			sb.append(URLEncoder.encode(System.getProperty("os.version"), AppSettings.standardCharset.value));
			sb.append("&javaversion=");
			sb.append(URLEncoder.encode(System.getProperty("java.vm.name"), AppSettings.standardCharset.value));
			sb.append(URLEncoder.encode(" - ", AppSettings.standardCharset.value));
			sb.append(URLEncoder.encode(System.getProperty("java.version"), AppSettings.standardCharset.value));
			
			BrowserLauncher.openUrl(sb.toString());
		}catch(UnsupportedEncodingException e1){
			e1.printStackTrace();
		}
	}
	
	@Override
	public final void configureMenuItem(JMenuItem entry){ }
	
	@Override
	public final void configureMenuItemAt(JMenuItem entry, int flags){ }
	
	@Override
	public final String getDescription(){
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		// The shortcut is the platform's menu key plus Alt plus slash.
		return KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
	}
	
}
