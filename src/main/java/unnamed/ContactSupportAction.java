package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Opens the support page in the browser with product, version, system and Java details as query
 * parameters.
 */
public final class ContactSupportAction extends MenuAction {
	
	public ContactSupportAction(Owner context) {
		super(context, "Contact Customer Service");
	}
	
	@Override
	public final void perform(){
		try{
			StringBuilder sb = new StringBuilder("https://support.vendor.example/open.php?");
			sb.append("&product="+AppSettings.productName.value2);
			sb.append("&productversion=");
				// The version text gets "/3D" for a MainContext and "(Student)" when helium is
				// set. It is encoded once as a whole: "5.0/3D(Student)" becomes
				// "5.0%2F3D%28Student%29".
				StringBuilder version = new StringBuilder(AppSettings.versionNumber.value2);
				if(this.getContext() instanceof MainContext){
					version.append("/3D");
				}
				if(AppSettings.helium.value2){
					version.append("(Student)");
				}
			sb.append(URLEncoder.encode(version.toString(), AppSettings.standardCharset.value2));
			if(AppSettings.hydrogen.value2){
				// needs us to pass in the application activation code
				sb.append("&activationcode=");
				// An unrestricted login sends the formatted elementHash; anything else sends the
				// literal TRIAL.
				sb.append(URLEncoder.encode(LoginState.isUnrestricted() ? TextUtils.formatUuid(AppSettings.elementHash.value2) : "TRIAL", AppSettings.standardCharset.value2));
			}
			sb.append("&os=");
			sb.append(URLEncoder.encode(System.getProperty("os.name"), AppSettings.standardCharset.value2));
			sb.append("&osversion=");
			// On Linux the distribution flavor and an encoded " - " (sent as "+-+") come before
			// the OS version.
			if(AppSettings.osLinux.value2){
				sb.append(URLEncoder.encode(AppSettings.osLinuxFlavor.value2, AppSettings.standardCharset.value2));
				sb.append(URLEncoder.encode(" - ", AppSettings.standardCharset.value2));
			}
			sb.append(URLEncoder.encode(System.getProperty("os.version"), AppSettings.standardCharset.value2));
			sb.append("&javaversion=");
			sb.append(URLEncoder.encode(System.getProperty("java.vm.name"), AppSettings.standardCharset.value2));
			sb.append(URLEncoder.encode(" - ", AppSettings.standardCharset.value2));
			sb.append(URLEncoder.encode(System.getProperty("java.version"), AppSettings.standardCharset.value2));
			
			BrowserLauncher.openUrl(sb.toString());
		}catch(UnsupportedEncodingException e1){
			// An encoding failure only prints the trace, and no browser page opens.
			e1.printStackTrace();
		}
	}
	
	@Override
	public final void configure(JMenuItem entry){ }
	
	@Override
	public final void configure(JMenuItem entry, int flags){ }
	
	@Override
	public final String getTooltip(){
		return null;
	}
	
	/**
	 * The shortcut is the platform menu key plus Alt plus slash.
	 */
	@Override
	public final KeyStroke getShortcut() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
	}
	
}
