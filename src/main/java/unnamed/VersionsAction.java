/*
 * Shows a dialog listing the application and the libraries it uses. perform builds one HTML string
 * in which each heading is followed by one or more InfoTooltipBuilder blocks, appended through
 * toString. Versions either come from the running system or library at call time, or are fixed
 * strings. The OpenGL profile report is added last, before the text is shown in a dialog over the
 * main window. The action has no shortcut or description and leaves menu items as they are.
 */
package unnamed;

import ch.randelshofer.quaqua.QuaquaManager;

import com.jogamp.opengl.JoglVersion;
import com.lowagie.text.Document;

import javax.media.opengl.GLProfile;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.apache.batik.Version;

public final class VersionsAction extends MenuAction {
	
	public VersionsAction(AppContext c0) {
		super(c0, "Versions");
	}
	
	@Override
	public void perform() {
		StringBuilder sb = new StringBuilder();
		// Sections open with an h1 heading, and every later heading is preceded by two breaks to
		// separate it from the previous block.
		sb.append("<h1>Current Application</h1>");
		final InfoTooltipBuilder chemDoodleinfo = new InfoTooltipBuilder(this);
		chemDoodleinfo.setTitle("ChemDoodle");
		// The application version is read from the settings at call time.
		chemDoodleinfo.setVersion(AppSettings.versionNumber.value);
		sb.append(chemDoodleinfo.toString());
		sb.append("<br><br><h1>Java</h1>");
		// Each entry uses a new builder, so no title, subtitle or URL carries over between
		// entries.
		final InfoTooltipBuilder javainfo = new InfoTooltipBuilder(this);
		javainfo.setTitle("JRE");
		javainfo.setSubtitle("Java 1.6+ is required.");
		// Read from the JVM's system properties, with name and version joined by one space.
		javainfo.setVersion(System.getProperty("java.vm.name") + " " + System.getProperty("java.version"));
		sb.append(javainfo.toString());
		sb.append("<br><br><h1>Swing</h1>");
		final InfoTooltipBuilder swingxinfo = new InfoTooltipBuilder(this);
		swingxinfo.setTitle("SwingX");
		swingxinfo.setSubtitle("SwingX is a thorough package of advanced swing components. Don't use 1.6.2, they kept in printlns for the ShadowBorder.");
		swingxinfo.setVersion("1.6.3");
		// Fixed versions here are followed by markVersionStatic, and versions read at run time are
		// not.
		swingxinfo.markVersionStatic();
		swingxinfo.setUrl("https://java.net/projects/swingx");
		sb.append(swingxinfo.toString());
		// The platform sections are built on every system; only the Quaqua version depends on the
		// OS flag.
		sb.append("<br><br><h1>Apple Specific Packages</h1>");
		final InfoTooltipBuilder quaquainfo = new InfoTooltipBuilder(this);
		quaquainfo.setTitle("Quaqua");
		quaquainfo.setSubtitle("Quaqua is a third party plugable look and feel developed by Alex Brenner to fix many of the Mac Java inconsistencies.");
		// QuaquaManager is queried only on a Mac; elsewhere the text "N/A" is shown instead.
		quaquainfo.setVersion(AppSettings.osMac.value ? QuaquaManager.getVersion() : "N/A");
		quaquainfo.setUrl("http://www.lookandfeel.example/quaqua/index.html");
		sb.append(quaquainfo.toString());
		sb.append("<br><br><h1>Windows Specific Packages</h1>");
		final InfoTooltipBuilder jacobinfo = new InfoTooltipBuilder(this);
		jacobinfo.setTitle("JACOB");
		jacobinfo.setSubtitle("JACOB is a Java-COM brigde used to implement connections with our OLE server.");
		jacobinfo.setVersion("1.17 M2");
		jacobinfo.markVersionStatic();
		jacobinfo.setUrl("http://sourceforge.net/projects/jacob-project/");
		sb.append(jacobinfo.toString());
		final InfoTooltipBuilder registryinfo = new InfoTooltipBuilder(this);
		registryinfo.setTitle("WinRegistry");
		registryinfo.setSubtitle("WinRegistry is a pure java package for manipulating the Windows Registry.");
		// Long.toString(450) yields the string "450", which is set without markVersionStatic.
		registryinfo.setVersion(Long.toString(450));
		registryinfo.setUrl("http://code.google.com/p/java-registry/");
		sb.append(registryinfo.toString());
		sb.append("<br><br><h1>Image Packages</h1>");
		final InfoTooltipBuilder itextinfo = new InfoTooltipBuilder(this);
		itextinfo.setTitle("iText");
		itextinfo.setSubtitle("iText (with iText-rtf) is a third party PDF and RTF package that allows the creation of PDF for controlled vector pasting into iWork, control over text in PDF images, and RTF in TGF files. The MPL version is no longer supported.");
		// Read from the PDF library's Document class at run time.
		itextinfo.setVersion(Document.getVersion());
		itextinfo.setUrl("http://www.pdflib.example/iText/");
		sb.append(itextinfo.toString());
		final InfoTooltipBuilder batikinfo = new InfoTooltipBuilder(this);
		batikinfo.setTitle("Batik");
		batikinfo.setSubtitle("Batik is an Apache package that allows the display of SVG images in Swing components.");
		// Read from the SVG library's Version class at run time.
		batikinfo.setVersion(Version.getVersion());
		batikinfo.setUrl("http://xmlgraphics.apache.org/batik/");
		sb.append(batikinfo.toString());
		final InfoTooltipBuilder pdfrendererinfo = new InfoTooltipBuilder(this);
		pdfrendererinfo.setTitle("PDFRenderer");
		pdfrendererinfo.setSubtitle("PDFRenderer renders PDFs ;).");
		pdfrendererinfo.setVersion("1.5.0");
		pdfrendererinfo.markVersionStatic();
		pdfrendererinfo.setUrl("https://java.net/projects/pdf-renderer");
		sb.append(pdfrendererinfo.toString());
		final InfoTooltipBuilder sanselaninfo = new InfoTooltipBuilder(this);
		sanselaninfo.setTitle("Commons-Imaging/Sanselan");
		sanselaninfo.setSubtitle("Sanselan is a bitmap image library.");
		sanselaninfo.setVersion("0.97");
		sanselaninfo.markVersionStatic();
		sanselaninfo.setUrl("http://commons.apache.org/proper/commons-imaging/");
		sb.append(sanselaninfo.toString());
		sb.append("<br><br><h1>Chemical Packages</h1>");
		final InfoTooltipBuilder jniinchiinfo = new InfoTooltipBuilder(this);
		jniinchiinfo.setTitle("JNI-InChI");
		jniinchiinfo.setSubtitle("JNI-InChI is a third party chemical InChI conversion that natively accesses the open source code from IUPAC.");
		jniinchiinfo.setVersion("0.6");
		jniinchiinfo.markVersionStatic();
		jniinchiinfo.setUrl("http://jni-inchi.sourceforge.net/index.html");
		sb.append(jniinchiinfo.toString());
		final InfoTooltipBuilder opsininfo = new InfoTooltipBuilder(this);
		opsininfo.setTitle("OPSIN");
		opsininfo.setSubtitle("OPSIN parses IUPAC names.");
		opsininfo.setVersion("1.5.0");
		opsininfo.markVersionStatic();
		opsininfo.setUrl("http://opsin.ch.cam.ac.uk/");
		sb.append(opsininfo.toString());
		sb.append("<br><br><h1>XML Packages</h1>");
		final InfoTooltipBuilder jdominfo = new InfoTooltipBuilder(this);
		jdominfo.setTitle("JDOM");
		jdominfo.setSubtitle("JDOM is an all-purpose Java XML library.");
		jdominfo.setVersion("1.1.1");
		jdominfo.markVersionStatic();
		jdominfo.setUrl("http://www.jdom.org/");
		sb.append(jdominfo.toString());
		final InfoTooltipBuilder xercesinfo = new InfoTooltipBuilder(this);
		xercesinfo.setTitle("Xerces");
		xercesinfo.setSubtitle("Xerces is a XML output library that allows us to avoid using the com.sun packages.");
		// Read from the XML parser's own Version class, named in full because another Version
		// class is already imported.
		xercesinfo.setVersion(org.apache.xerces.impl.Version.getVersion());
		xercesinfo.setUrl("http://xerces.apache.org/");
		sb.append(xercesinfo.toString());
		sb.append("<br><br><h1>Other</h1>");
		final InfoTooltipBuilder dejavuinfo = new InfoTooltipBuilder(this);
		dejavuinfo.setTitle("DejaVu");
		dejavuinfo.setSubtitle("DejaVu is an open source unicode font.");
		dejavuinfo.setVersion("2.34");
		dejavuinfo.markVersionStatic();
		dejavuinfo.setUrl("http://dejavu.sourceforge.net/wiki/index.php/Main_Page");
		sb.append(dejavuinfo.toString());
		final InfoTooltipBuilder timingframeworkinfo = new InfoTooltipBuilder(this);
		timingframeworkinfo.setTitle("TimingFramework");
		timingframeworkinfo.setSubtitle("TimingFramework helps with animations.");
		timingframeworkinfo.setVersion("1.1");
		timingframeworkinfo.markVersionStatic();
		timingframeworkinfo.setUrl("https://java.net/projects/timingframework");
		sb.append(timingframeworkinfo.toString());
		// No version is set for this entry.
		final InfoTooltipBuilder vecmathinfo = new InfoTooltipBuilder(this);
		vecmathinfo.setTitle("Vecmath");
		vecmathinfo.setSubtitle("Vecmath is a vector mathematics package.");
		vecmathinfo.setUrl("http://download.oracle.com/docs/cd/E17802_01/j2se/javase/technologies/desktop/java3d/forDevelopers/j3dapi/javax/vecmath/package-summary.html");
		sb.append(vecmathinfo.toString());
		sb.append("<br><br><h1>Graphics Packages</h1>");
		final InfoTooltipBuilder joglinfo = new InfoTooltipBuilder(this);
		joglinfo.setTitle("JOGL");
		// Both the title and the build come from the JOGL version singleton at run time.
		joglinfo.setSubtitle(JoglVersion.getInstance().getImplementationTitle());
		joglinfo.setVersion(JoglVersion.getInstance().getImplementationBuild());
		joglinfo.setUrl("https://jogamp.org/wiki/index.php/Downloading_and_installing_JOGL");
		sb.append(joglinfo.toString());
		// Appended as returned, after the last block and with no heading of its own.
		sb.append(GLProfile.glAvailabilityToString());
		// The dialog is titled "Versions" and parented on the main window's frame.
		ComponentUtil.showTextDialog("Versions", sb.toString(), context.getMainWindow().getFrame(), true);
	}
	
	@Override
	public void configureMenuItemAt(JMenuItem item0, int topHeight0) {}
	
	@Override
	public void configureMenuItem(JMenuItem item0) {}
	
	@Override
	public KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}
}
