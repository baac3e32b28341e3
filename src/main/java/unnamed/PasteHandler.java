/*
 * Takes clipboard or drag contents and pastes them into one of three kinds of owner: a 2D
 * AppContext, a 3D MainContext or a sequence MainApplication. Each overload of paste tests the
 * chosen DataFlavor against the static flavors below, in a fixed order, and the first match wins.
 * It fetches the data with getTransferData, feeds it through a TokenReader into a document or
 * format handler, and inserts what that yields into the owner's editor. File lists and URI lists
 * go through the openFile overloads, which pick an open or import action by extension and fall
 * back to sniffing the file. The ClipboardFormat id chooses between reading a native stream (0)
 * and interpreting text (1).
 */
package unnamed;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.JacobException;
import com.jacob.com.Variant;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.vecmath.Point2f;

/**
 * Holds only static members; the paste overloads share no mutable state beyond the option stores
 * they save and restore around parsing.
 */
public class PasteHandler {

	/**
	 * The flavors below are the fixed set the paste routines match against with DataFlavor.match,
	 * which compares MIME primary and sub types plus the representation class, not the
	 * human-readable names.
	 */
	public final static DataFlavor imageFlavor = DataFlavor.imageFlavor;

	/**
	 * Flavors fetched from the ImageFormat2, FileFormat and FileParserRegistry format info follow
	 * whatever MIME type and representation class those registries declare, so matching changes if
	 * a registry entry changes.
	 */
	public final static DataFlavor pngFlavor = ImageFormat2.PNG.getFormatInfo().getFlavor();
	public final static DataFlavor pngImageFlavor = new DataFlavor(
			"image/png", "PNG Image, 720 DPI");

	public final static DataFlavor jpgFlavor = ImageFormat2.JPG.getFormatInfo().getFlavor();
	public final static DataFlavor gifFlavor = ImageFormat2.GIF.getFormatInfo().getFlavor();

	public final static DataFlavor bmpFlavor = ImageFormat2.BMP.getFormatInfo().getFlavor();
	public final static DataFlavor openOfficeBmpFlavor = new DataFlavor(
			"image/bmp", "OpenOffice Compatible Bitmap Image");

	public final static DataFlavor ppmFlavor = ImageFormat2.PPM.getFormatInfo().getFlavor();
	public final static DataFlavor tiffFlavor = ImageFormat2.TIFF.getFormatInfo().getFlavor();
	public final static DataFlavor fileListFlavor = DataFlavor.javaFileListFlavor;
	/**
	 * Declares String as the representation class, which is why the URI-list branches cast the
	 * transfer data straight to String.
	 */
	public final static DataFlavor uriListFlavor = new DataFlavor(
			"text/uri-list; class=java.lang.String", "uri-list");

	public final static DataFlavor pictFlavor = ImageFormat2.PICT.getFormatInfo().getFlavor();
	public final static DataFlavor emfFlavor = ImageFormat2.EMF.getFormatInfo().getFlavor();
	public final static DataFlavor pdfFlavor = ImageFormat2.PDF.getFormatInfo().getFlavor();
	public final static DataFlavor pdfXFlavor = new DataFlavor(
			"application/x-pdf", ImageFormat2.PDF.getFormatInfo().getDescription() + " (x-pdf)");
	public final static DataFlavor psFlavor = ImageFormat2.PS.getFormatInfo().getFlavor();
	public final static DataFlavor odgFlavor = ImageFormat2.ODG.getFormatInfo().getFlavor();

	// plain text
	public final static DataFlavor stringFlavor = new StringSelection("")
			.getTransferDataFlavors()[0];
	/**
	 * StringSelection lists the String flavor first and a plain-text flavor second, so index 1
	 * takes the plain-text one; its data is not a String, which is why the paste routines read it
	 * through CanvasRenderer.readAllChars.
	 */
	public final static DataFlavor representationFlavor = new StringSelection(
			"").getTransferDataFlavors()[1];
	/**
	 * Matched by the 2D routine only, which then fetches the data under stringFlavor rather than
	 * this flavor.
	 */
	public final static DataFlavor javaUrlFlavor = new DataFlavor(
			"application/x-java-url;class=java.net.URL", "Java URL");

	public final static DataFlavor molFlavor = FileFormat.MOL.getFormatInfo().getFlavor();
	public final static DataFlavor iclFlavor = FileFormat.ICL.getFormatInfo().getFlavor();
	/**
	 * Matched only while the clipboard manager still holds a MoleculeTransferable placed by this
	 * program; with anything else placed, the flavor falls through the other tests.
	 */
	public final static DataFlavor internalDocFlavor = new DataFlavor(
			"chemical/x-ichemlabs-icl-internal", "Internal StructureDraw Document");

	public final static DataFlavor ic3Flavor = FileFormat.IC3.getFormatInfo().getFlavor();
	public final static DataFlavor btpFlavor = FileParserRegistry.BTP.getFormatInfo().getFlavor();
	public final static DataFlavor fastaFlavor = FileParserRegistry.FASTA.getFormatInfo().getFlavor();
	public final static DataFlavor smilesFlavor = FileFormat.SMILES.getFormatInfo().getFlavor();
	public final static DataFlavor slnFlavor = FileFormat.SLN.getFormatInfo().getFlavor();
	public final static DataFlavor inchiFlavor = FileFormat.INCHI.getFormatInfo().getFlavor();
	public final static DataFlavor rosdalFlavor = FileFormat.ROSDAL.getFormatInfo().getFlavor();

	public final static DataFlavor rtfFlavor = new DataFlavor("text/rtf",
			"Rich Text Format");

	public final static DataFlavor htmlFlavor = new DataFlavor("text/html",
			"HTML");

	/**
	 * Only the 2D routine handles this flavor, and it reads nothing from the Transferable: it asks
	 * a COM component for its content instead.
	 */
	public final static DataFlavor oleObjectFlavor = new DataFlavor(
			"application/x-oleobject", "Embedded Object");
	public final static DataFlavor oleDescriptorFlavor = new DataFlavor(
			"application/x-oleobject-descriptor", "Object Descriptor");

	/**
	 * The MDLCT and MDLSK flavors carry Windows native chemical clipboard data; MDLCT is read as
	 * text, MDLSK as a raw byte stream.
	 */
	public final static DataFlavor mdlctFlavor = new DataFlavor(
			"chemical/x-mdl-mdlct", "Windows Native MDLCT");

	public final static DataFlavor mdlskFlavor = new DataFlavor(
			"chemical/x-mdl-mdlsk", "Windows Native MDLSK");

	/*************************************************************************
	 * Method: paste Description: parses and inserts clipboard objects into a
	 * document of the owner's kind
	 *************************************************************************/
	public static void paste(Owner owner, Transferable contents, DataFlavor flavor) {
		// Wraps the flavor in a ClipboardFormat with id 0, so callers of this overload always get
		// the native-stream branch of the chosen routine. An owner that is none of the three kinds
		// is ignored without any message.
		if (owner == null || contents == null || flavor == null) {
			return;
		}
		// Each owner kind is tested in turn; the first matching instanceof decides which routine
		// runs.
		if (owner instanceof AppContext) {
			paste((AppContext) owner, contents, new ClipboardFormat(flavor, 0, ""));
		} else if (owner instanceof MainContext) {
			paste((MainContext) owner, contents, new ClipboardFormat(flavor, 0, ""));
		} else if(owner instanceof MainApplication) {
			paste((MainApplication) owner, contents, new ClipboardFormat(flavor, 0, ""));
		}
	}

	// case for the 2D context, where most data flavors can be pasted and
	// inserted into the current document
	public static void paste(AppContext owner, Transferable contents,
			ClipboardFormat cf) {
		// Nothing is pasted and no message is shown when any argument is null.
		if (owner == null || contents == null || cf == null) {
			return;
		}
		try {
			// The chemical flavors are handled by id. With 0 the bytes are parsed as a document,
			// and with 1 they become plain text. Any other id does nothing.
			if (cf.getFlavor().match(iclFlavor)
					|| cf.getFlavor().match(molFlavor)
					|| cf.getFlavor().match(smilesFlavor)
					|| cf.getFlavor().match(slnFlavor)
					|| cf.getFlavor().match(inchiFlavor)
					|| cf.getFlavor().match(rosdalFlavor)) {
				switch (cf.getId()) {
				case 0:// if pasting onto canvas, assume the input stream has the native document
					// The cast requires these flavors to deliver an InputStream. It runs before
					// the inner try, so a failure here is not turned into a parse dialog.
					InputStream instream = (InputStream) contents
							.getTransferData(cf.getFlavor());

					BufferedInputStream in = new BufferedInputStream(instream);

					// Bytes are decoded with the program's configured charset, so a document
					// written in another encoding may misread non-ASCII characters.
					InputStreamReader inreader = new InputStreamReader(in,
							AppSettings.standardCharset.value);

					BufferedReader reader = new BufferedReader(inreader);

					// The TokenReader is kept outside the try so its error(e) can build the dialog
					// text, including the reader's position, when parsing fails.
					TokenReader tokReader = new TokenReader(reader, "Paste");

					try {
						// if native, can be any of the prepackaged readers,
						// cycle through to find appropriate information
						FileFormat fileFormat = FileFormat.ICL;
						// Keeps the last format whose MIME type is a prefix of the flavor's full
						// MIME string, with ICL as the default when none match. For example, a
						// flavor "chemical/x-abc-ext; class=java.io.InputStream" would match
						// formats "chemical/x-abc" and "chemical/x-abc-ext", and whichever comes
						// later in getFormats wins.
						for (FileFormat ff : FileFormat.getFormats()) {
							if (cf.getFlavor().getMimeType()
									.startsWith(ff.getFormatInfo().getMimeType())) {
								fileFormat = ff;
							}
						}
						// read in the file with the appropriate doc
						ChemDocument doc = fileFormat.createDocument();
						// unlock parsers 
						if (fileFormat == FileFormat.ICL) {
							// Each ICL parser option is stored before reading and restored in the
							// finally below, so the options return to their prior values even when
							// read throws.
							for (NamedItem ni : Option.iclParsers) {
								ni.store();
							}
						}
						try {
							doc.read(tokReader, true);
						} finally {
							// lock parsers up again
							if (fileFormat == FileFormat.ICL) {
								for (NamedItem ni : Option.iclParsers) {
									ni.restore();
								}
							}
						}

						// now close all of the streams involved
						inreader.close();
						in.close();
						instream.close();

						// buildFragments turns the read document into the fragments that insert
						// places alongside its shapes; the streams are closed before this step.
						owner.getEditor().insert(doc.buildFragments(), doc.getShapes());

					} catch (Exception e) {
						// Any exception from reading or inserting is printed and then shown as an
						// error dialog over the main frame; the paste does nothing further.
						e.printStackTrace();
						MessageDialog errorOptions = new MessageDialog(
								MessageType.ERROR, tokReader
								.error(e), owner.getApplication().getMainFrame(),
								null);
						errorOptions.show();
					}

					break;
				case 1:// otherwise paste the contents as text
				{
					// Case 1 does no chemical parsing: the raw characters go into a 200 by 100
					// text area anchored at the origin.
					String text = CanvasRenderer.readAllChars(contents
							.getTransferData(cf.getFlavor()));
					TextArea textArea = new TextArea(new Point2f(0, 0),
							new Point2f(200, 100));
					textArea.setText(text, false);

					ArrayList objs = new ArrayList(1);
					objs.add(textArea);

					// insert takes the fragment list first and other objects second, so
					// non-chemical objects always pass an empty fragment list.
					owner.getEditor().insert(new ArrayList(0), objs);
					break;
				}
				}

			} else if (cf.getFlavor().match(internalDocFlavor)
					&& ClipboardManager.getInstance().getPlaced() instanceof MoleculeTransferable) {
				// The flavor carries no data: the objects copied in this program are pasted from
				// the copy it placed on the clipboard.
				MoleculeTransferable copied = (MoleculeTransferable) ClipboardManager.getInstance().getPlaced();
				((PasteStateUpdater) owner.getActionStateUpdater()).paste(copied.getMolecules(), copied.getShapes());
			} else if (cf.getFlavor().match(mdlctFlavor)) {// handle windows
				// native format
				InputStream instream = (InputStream) contents
						.getTransferData(cf.getFlavor());
				// The whole stream is read into a String first so it can be searched for the
				// reaction marker and then parsed again from memory.
				String fileContents = MdlMolWriter.readStream(instream);
				StringReader stringReader = new StringReader(fileContents);
				BufferedReader breader = new BufferedReader(stringReader);
				TokenReader tokReader = new TokenReader(breader,
						"Paste Windows Native MDLCT");
				try {
					// A "$RXN" anywhere in the text selects the reaction reader; otherwise the
					// molfile reader is used.
					boolean rxn = fileContents.contains("$RXN");
					ChemDocument doc = null;
					if(rxn) {
						doc = new RxnFileHandler();
					} else {
						doc = new MdlMolWriter();
					}
					doc.read(tokReader,true);
					if(rxn) {
						// Fragments are built before arranging so the arranger sees them. It takes
						// the first shape as the reaction arrow; an empty list or another shape
						// type throws, and the catch below reports that as a parse error.
						doc.buildFragments();
						StructureLayoutArranger arranger = new StructureLayoutArranger((ArrowLine) doc.getShapes().get(0));
						arranger.arrange();
					}
					// now close all of the streams involved
					instream.close();

					stringReader.close();

					// buildFragments is called again here, after the arranger has moved the
					// reaction's parts.
					owner.getEditor().insert(doc.buildFragments(), doc.getShapes());

				} catch (Exception e) {
					e.printStackTrace();
					MessageDialog errorOptions = new MessageDialog(
							MessageType.ERROR, tokReader
							.error(e), owner.getApplication().getMainFrame(),
							null);
					errorOptions.show();
				}

			} else if (cf.getFlavor().match(mdlskFlavor)) {// handle windows
				// native format
				InputStream instream = (InputStream) contents
						.getTransferData(cf.getFlavor());

				// MDLSK data is handed to the TokenReader as raw bytes, with no charset decoding,
				// unlike the text formats.
				BufferedInputStream reader = new BufferedInputStream(instream);

				TokenReader tokReader = new TokenReader(reader,
						"Paste Windows Native MDLSK");

				try {
					ChemDocument doc = new SketchDocument();
					doc.read(tokReader,true);
					// now close all of the streams involved
					reader.close();
					instream.close();

					owner.getEditor().insert(doc.buildFragments(), doc.getShapes());

				} catch (Exception e) {
					e.printStackTrace();
					MessageDialog errorOptions = new MessageDialog(
							MessageType.ERROR, tokReader
							.error(e), owner.getApplication().getMainFrame(),
							null);
					errorOptions.show();
				}

			} else if (cf.getFlavor().match(imageFlavor)) {
				// The cast requires the platform to deliver the image as a BufferedImage.
				BufferedImage img = (BufferedImage) contents
				.getTransferData(imageFlavor);
				// The shape spans the image's pixel size from the origin; a 640 by 480 image gives
				// corners (0,0) and (640,480).
				ImageShape temp = new ImageShape(new Point2f(0, 0),
						new Point2f(img.getWidth(), img.getHeight()));
				temp.setImage(img, "null");

				ArrayList objs = new ArrayList(1);
				objs.add(temp);
				owner.getEditor().insert(
						new ArrayList(0), objs);

			} else if (cf.getFlavor().match(pngFlavor)
					|| cf.getFlavor().match(jpgFlavor)
					|| cf.getFlavor().match(gifFlavor)
					|| cf.getFlavor().match(tiffFlavor)
					|| cf.getFlavor().match(ppmFlavor)
					|| cf.getFlavor().match(bmpFlavor)
					|| cf.getFlavor().match(pictFlavor)
					|| cf.getFlavor().match(pdfFlavor)
					|| cf.getFlavor().match(pdfXFlavor)
					|| cf.getFlavor().match(odgFlavor)
					|| cf.getFlavor().match(emfFlavor)) {
				// These file-format image flavors arrive as encoded bytes, which the matching
				// exporter decodes.
				InputStream instream = (InputStream) contents
						.getTransferData(cf.getFlavor());

				BufferedInputStream reader = new BufferedInputStream(instream);

				// may support any of the image writers available
				ImageFormat2 imgformat = null;
				// Maps each flavor to its image format in the same order as the test above. Both
				// PDF flavors map to PDF.
				if (cf.getFlavor().match(pngFlavor)) {
					imgformat = ImageFormat2.PNG;
				} else if (cf.getFlavor().match(jpgFlavor)) {
					imgformat = ImageFormat2.JPG;
				} else if (cf.getFlavor().match(gifFlavor)) {
					imgformat = ImageFormat2.GIF;
				} else if (cf.getFlavor().match(tiffFlavor)) {
					imgformat = ImageFormat2.TIFF;
				} else if (cf.getFlavor().match(ppmFlavor)) {
					imgformat = ImageFormat2.PPM;
				} else if (cf.getFlavor().match(bmpFlavor)) {
					imgformat = ImageFormat2.BMP;
				} else if (cf.getFlavor().match(pictFlavor)) {
					imgformat = ImageFormat2.PICT;
				} else if (cf.getFlavor().match(pdfFlavor)
						|| cf.getFlavor().match(pdfXFlavor)) {
					imgformat = ImageFormat2.PDF;
				} else if (cf.getFlavor().match(odgFlavor)) {
					imgformat = ImageFormat2.ODG;
				} else if (cf.getFlavor().match(emfFlavor)) {
					imgformat = ImageFormat2.EMF;
				}
				if (imgformat != null) {
					// The exporter decodes the stream itself. It may yield an embedded document
					// through getMetadata, a plain image through getImageObject, or neither.
					ImageExporter img = imgformat.createExporter();
					// A kind that cannot be read is reported; execution still goes on to the insert
					// below with whatever the exporter holds.
					try {
						img.loadFrom(reader,null,"from paste");
					} catch (UnsupportedImageMessage e) {
						e.printStackTrace();
						// An unsupported image is shown as a warning over the main frame, while an
						// oversized one is only printed.
						new MessageDialog(MessageType.WARNING, e, owner.getApplication().getMainFrame(), null).show();
					} catch (ImageTooLargeMessage e) {
						e.printStackTrace();
					}

					// When the exporter recovered an embedded document, its fragments and shapes
					// are inserted; otherwise the picture itself, when one was read, is inserted as
					// one image object.
					if (img.getMetadata() != null) {// must add the fragments
						// and objects
						owner.getEditor().insert(img.getMetadata().buildFragments(),
								img.getMetadata().getShapes());
					} else if (img.getImageObject() != null) {
						// Reached only when no embedded document was found; the decoded picture
						// goes in as a single non-chemical object.
						ArrayList objs = new ArrayList(1);
						objs.add(img.getImageObject());

						owner.getEditor().insert(new ArrayList(0), objs);

					}

					// now close all of the streams involved
					reader.close();
					instream.close();

				}

			} else if (cf.getFlavor().match(oleObjectFlavor)) {// only want to
				// handle OLE objects created by this application
				try {
					// TripBack returns the embedded document if this is our own object
					ActiveXComponent axc = new ActiveXComponent(
					"clsid:CA510A3B-AE52-4D29-AACB-AFE5C6049034");
					// TripBack is called on the COM component through JACOB; the variant's type
					// shows whether a document came back.
					Variant v = axc.invoke("TripBack");
					// 8209 is a variant holding an array of bytes
					if(v.getvt() == 8209) {
						// The returned bytes are decoded with the configured charset and parsed as
						// a native document, as in the stream branch above.
						ByteArrayInputStream bin = new ByteArrayInputStream(v.toSafeArray().toByteArray());
						BufferedInputStream in = new BufferedInputStream(
								bin);
						InputStreamReader inreader = new InputStreamReader(in,
								AppSettings.standardCharset.value);

						BufferedReader reader = new BufferedReader(inreader);

						TokenReader tokReader = new TokenReader(reader, "Paste");

						try {
							DocumentReader doc = new DocumentReader();
							doc.read(tokReader,true);
							// now close all of the streams involved
							inreader.close();
							in.close();
							bin.close();

							owner.getEditor().insert(doc.buildFragments(), doc.getShapes());

						} catch (Exception e) {
							e.printStackTrace();
							MessageDialog errorOptions = new MessageDialog(
									MessageType.ERROR, tokReader
									.error(e), owner.getApplication().getMainFrame(),
									null);
							errorOptions.show();
						}
					} else {
						// A foreign OLE object produces a warning and ends the paste with nothing
						// inserted.
						MessageDialog m = new MessageDialog(MessageType.WARNING,new MessageContent("Unkown OLE Object", "StructureDraw does not recognize this OLE object as one of its own and cannot paste anything from it."), owner.getApplication().getMainFrame(),null);
						m.show();
						return;
					}
					// Releases the COM component once its content has been read.
					axc.safeRelease();
				} catch (JacobException e) {
					// These dialogs have no parent frame. A JacobException comes from the COM
					// call, and a NoClassDefFoundError arises when the JACOB classes cannot be
					// loaded on this platform.
					MessageDialog m = new MessageDialog(MessageType.ERROR, new ErrorNotice(e), null, null);
					m.show();
					return;
				} catch(NoClassDefFoundError e) {
					MessageDialog m = new MessageDialog(MessageType.ERROR, new PlatformErrorMessage(), null, null);
					m.show();
					return;
				}
				
			} else if (cf.getFlavor().match(fileListFlavor)) {
				// The transfer data is cast to a List of File. Each entry that exists on disk is
				// opened through openFile, and missing entries are skipped without notice.
				List<File> fileList = (List<File>) contents
				.getTransferData(fileListFlavor);
				// go through and try to open all of the files
				for (File f : fileList) {
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(uriListFlavor)) {
				String str = (String) contents.getTransferData(uriListFlavor);
				// Lines may end in LF, CRLF or a lone CR; each line is taken as a file URI or a plain
				// file path, and lines that do not name an existing file are skipped.
				String[] lines = str.split("\n|\r\n?");
				// go through and try to open all of the files
				for (String fp : lines) {
					// toFile accepts both file: URIs and bare paths, so a list mixing the two
					// still resolves.
					File f = toFile(fp);
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(javaUrlFlavor)) {
				// The URL is fetched as its string form and becomes a link whose target and
				// visible text are the same string: "u" becomes <a href="u">u</a>.
				String str = (String) contents.getTransferData(stringFlavor);

				HtmlArea html = new HtmlArea(new Point2f(0, 0), new Point2f(
						200, 30));

				// The 200 by 30 HTML area shows the link as rendered markup rather than as plain
				// text.
				html.getEditorPane().setText(
						"<a href=\"" + str + "\">" + str + "</a>");

				ArrayList objs = new ArrayList(1);
				objs.add(html);

				owner.getEditor().insert(
						new ArrayList(0), objs);

			} else if (cf.getFlavor().match(stringFlavor)
					|| cf.getFlavor().match(representationFlavor)) {
				// A String flavor is used directly; the plain-text flavor is drained to characters
				// first.
				String toRead = cf.getFlavor().match(stringFlavor) ? (String) contents
						.getTransferData(stringFlavor)
						: CanvasRenderer.readAllChars(contents.getTransferData(representationFlavor));
						// a pasted file link opens the file instead
						if (Option.pasteFileLinks.value
								&& toRead.startsWith("file://")) {
							toRead = toRead.substring(7);
							toRead = toRead.replaceAll("\n|\r\n?", "");
							openFile(owner, new File(toRead));
						} else {
							// Id 0 keeps the text as a text area; id 1 tries to read it as a
							// chemical format.
							switch (cf.getId()) {
							case 0:
								TextArea temp = new TextArea(new Point2f(0, 0),
										new Point2f(200, 100));
								temp.setText(toRead, false);

								ArrayList objs = new ArrayList(1);
								objs.add(temp);

								owner.getEditor().insert(new ArrayList(0), objs);
								break;
							case 1:
								// fromContent guesses the format from the text itself; a null
								// result means no format recognised it.
								FileFormat fileFormat = FileFormat.fromContent(toRead);
								if(fileFormat == null) {// was an unknown format
									// add option here for paste as text
									JButton otherButton = new JButton("Paste as Text");
									// The button's action receives the text and the owner, so the
									// user can place the same text as a text object from the
									// warning dialog.
									otherButton.addActionListener(new AddRectangleAction(toRead,owner));// need to paste again
									MessageDialog errorOptions = new MessageDialog(
											MessageType.WARNING, new ErrorNotice(toRead),
											owner.getApplication().getMainFrame(),
											new Component[] {otherButton});
									errorOptions.show();
									return;
								}
								ChemDocument doc = fileFormat.createDocument();
								StringReader sr = new StringReader(toRead);
								BufferedReader breader = new BufferedReader(sr);
								TokenReader tokReader = new TokenReader(breader,
								"chemically interpreting pasted input text");
								try {
									// A read failure is only printed; whatever the document holds
									// afterwards is still inserted.
									doc.read(tokReader,true);
								} catch (Exception e) {
									e.printStackTrace();
								}
								sr.close();
								// a reaction's arrow is placed between its sides, as for a pasted MDLCT reaction
								if (doc instanceof RxnFileHandler && !doc.getShapes().isEmpty()) {
									doc.buildFragments();
									new StructureLayoutArranger((ArrowLine) doc.getShapes().get(0)).arrange();
								} else if (fileFormat == FileFormat.SMILES || fileFormat == FileFormat.SDF) {
									// several structures are set side by side, as the command line and Open set them
									new Stacker(doc.buildFragments(), null).apply();
								}
								// The insert runs for every recognised format, after any arranging
								// or stacking above.
								owner.getEditor().insert(doc.buildFragments(), doc.getShapes());
								break;
							}
						}

			
			}

		} catch (UnsupportedFlavorException e) {
			// Flavor and I/O failures from getTransferData or stream handling end the paste after
			// printing, with no dialog.
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	// case for the 3D context, only let valid chemical codes be pasted
	public static void paste(MainContext owner, Transferable contents,
			ClipboardFormat cf) {
		if (owner == null || contents == null || cf == null) {
			return;
		}
		try {
			// The 3D routine also accepts the IC3 flavor, and it handles only id 0 for these
			// flavors; other ids insert nothing.
			if (cf.getFlavor().match(ic3Flavor)
					|| cf.getFlavor().match(iclFlavor)
					|| cf.getFlavor().match(molFlavor)
					|| cf.getFlavor().match(smilesFlavor)
					|| cf.getFlavor().match(slnFlavor)
					|| cf.getFlavor().match(inchiFlavor)
					|| cf.getFlavor().match(rosdalFlavor)) {
				switch (cf.getId()) {
				case 0:// if pasting onto 3D canvas, assume the input stream has the native document
					InputStream instream = (InputStream) contents
							.getTransferData(cf.getFlavor());

					BufferedInputStream in = new BufferedInputStream(instream);

					InputStreamReader inreader = new InputStreamReader(in,
							AppSettings.standardCharset.value);

					BufferedReader reader = new BufferedReader(inreader);

					TokenReader tokReader = new TokenReader(reader, "Paste");

					try {
						// if native, can be any of the prepackaged readers,
						// cycle through to find appropriate information
						FileFormat fileFormat = FileFormat.IC3;
						// The same last-prefix-match scan as in the 2D routine, but with IC3 as
						// the default when no format matches.
						for (FileFormat ff : FileFormat.getFormats()) {
							if (cf.getFlavor().getMimeType()
									.startsWith(ff.getFormatInfo().getMimeType())) {
								fileFormat = ff;
							}
						}
						// read in the file with the appropriate doc
						ChemDocument doc = fileFormat.createDocument();
						// turn on appropriate parsing
						if(fileFormat == FileFormat.IC3) {
							((SceneWriter) doc).setScene(new RenderSettings());
							for(NamedItem ni : Option.ic3Parsers) {
								ni.store();
							}
						} else if(fileFormat == FileFormat.ICL) {
							for(NamedItem ni : Option.iclParsers) {
								ni.store();
							}
						}
						
						// By this point an IC3 document has been cast to SceneWriter and given a
						// new RenderSettings scene, and the matching parser options have been
						// stored. The finally restores them even when read throws.
						try {
							doc.read(tokReader,true);
						} finally {
							// turn off appropriate parsing
							if(fileFormat == FileFormat.IC3) {
								for(NamedItem ni : Option.ic3Parsers) {
									ni.restore();
								}
							} else if(fileFormat == FileFormat.ICL) {
								for(NamedItem ni : Option.iclParsers) {
									ni.restore();
								}
							}
						}
						// An IC3 document inserts its fragments and components as read; other
						// formats build fragments and shapes as in 2D.
						if(fileFormat == FileFormat.IC3) {
							owner.getEditor().insert(doc.getFragments(),doc.getComponents());
						} else {
							owner.getEditor().insert(doc.buildFragments(), doc.getShapes());
						}
						// now close all of the streams involved
						inreader.close();
						in.close();
						instream.close();
						
					} catch (Exception e) {
						e.printStackTrace();
						// Errors in the 3D routine are parented to the viewer's frame rather than
						// an application main frame.
						MessageDialog errorOptions = new MessageDialog(
								MessageType.ERROR, tokReader
								.error(e), owner.getViewer().getFrame(),
								null);
						errorOptions.show();
					}

					break;
				}

			} else if (cf.getFlavor().match(mdlctFlavor)) {// handle windows
				// native format
				InputStream instream = (InputStream) contents
						.getTransferData(cf.getFlavor());
				// The MDLCT handling matches the 2D routine: buffer the text, choose the reaction
				// or molfile reader by "$RXN", and arrange a reaction around its first shape.
				String fileContents = MdlMolWriter.readStream(instream);
				StringReader stringReader = new StringReader(fileContents);
				BufferedReader breader = new BufferedReader(stringReader);
				TokenReader tokReader = new TokenReader(breader,
						"Paste Windows Native MDLCT");
				try {
					boolean rxn = fileContents.contains("$RXN");
					ChemDocument doc = null;
					if(rxn) {
						doc = new RxnFileHandler();
					} else {
						doc = new MdlMolWriter();
					}
					doc.read(tokReader,true);
					if(rxn) {
						doc.buildFragments();
						StructureLayoutArranger arranger = new StructureLayoutArranger((ArrowLine) doc.getShapes().get(0));
						arranger.arrange();
					}
					// now close all of the streams involved
					instream.close();

					stringReader.close();

					owner.getEditor().insert(doc.buildFragments(), doc.getShapes());

				} catch (Exception e) {
					e.printStackTrace();
					MessageDialog errorOptions = new MessageDialog(
							MessageType.ERROR, tokReader
							.error(e), owner.getViewer().getFrame(),
							null);
					errorOptions.show();
				}

			} else if (cf.getFlavor().match(fileListFlavor)) {
				// File-list and URI-list pastes open each existing file through the 3D openFile,
				// which has no image import path.
				List<File> fileList = (List<File>) contents
				.getTransferData(fileListFlavor);
				// go through and try to open all of the files
				for (File f : fileList) {
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(uriListFlavor)) {
				String str = (String) contents.getTransferData(uriListFlavor);
				String[] lines = str.split("\n|\r\n?");
				// go through and try to open all of the files
				for (String fp : lines) {
					File f = toFile(fp);
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(stringFlavor)
					|| cf.getFlavor().match(representationFlavor)) {
				// In 3D, text is always interpreted chemically whatever the id. There is no
				// text-object fallback.
				String toRead = cf.getFlavor().match(stringFlavor) ? (String) contents
						.getTransferData(stringFlavor)
						: CanvasRenderer.readAllChars(contents.getTransferData(representationFlavor));
						// a pasted file link opens the file instead
						if (Option.pasteFileLinks.value
								&& toRead.startsWith("file://")) {
							toRead = toRead.substring(7);
							toRead = toRead.replaceAll("\n|\r\n?", "");
							openFile(owner, new File(toRead));
							// Returns after opening the linked file, so the text is not parsed as
							// chemistry as well.
							return;
						}

						FileFormat fileFormat = FileFormat.fromContent(toRead);
						if (fileFormat == null) {// was an unknown format
							// Unlike the 2D warning, this one offers no paste-as-text button; the
							// empty component array adds nothing.
							MessageDialog errorOptions = new MessageDialog(
									MessageType.WARNING, new ErrorNotice(
											toRead), owner.getViewer().getFrame(),
											new Component[0]);
							errorOptions.show();
							return;
						}
						ChemDocument doc = fileFormat.createDocument();
						StringReader sr = new StringReader(toRead);
						BufferedReader breader = new BufferedReader(sr);
						TokenReader tokReader = new TokenReader(breader,
						"chemically interpreting pasted input text");
						// As in 2D, a read failure is only printed, and whatever was read is still
						// inserted.
						try {
							doc.read(tokReader, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
						sr.close();
						owner.getEditor().insert(doc.buildFragments(), doc.getShapes());
			
			}

		} catch (UnsupportedFlavorException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	// case for the sequence application, only let sequence formats be pasted
	public static void paste(MainApplication owner, Transferable contents,
			ClipboardFormat cf) {
		if (owner == null || contents == null || cf == null) {
			return;
		}
		try {
			// The sequence routine accepts only the BTP and FASTA flavors for stream reads, and
			// only id 0 does anything.
			if (cf.getFlavor().match(btpFlavor) || cf.getFlavor().match(fastaFlavor)) {
				switch (cf.getId()) {
				case 0:// if pasting sequences, assume the input stream holds
					// one of the sequence file formats
					InputStream instream = (InputStream) contents
							.getTransferData(cf.getFlavor());

					BufferedInputStream in = new BufferedInputStream(instream);

					InputStreamReader inreader = new InputStreamReader(in,
							AppSettings.standardCharset.value);

					BufferedReader reader = new BufferedReader(inreader);

					TokenReader tokReader = new TokenReader(reader, "Paste");

					try {
						// if native or based on mime type, cycle through to find appropriate information
						FileParserRegistry fileFormat = FileParserRegistry.BTP;
						// Keeps the last registry entry whose MIME type prefixes the flavor's MIME
						// string, defaulting to BTP.
						for (FileParserRegistry ff : FileParserRegistry.getFormats()) {
							if (cf.getFlavor().getMimeType()
									.startsWith(ff.getFormatInfo().getMimeType())) {
								fileFormat = ff;
							}
						}
						// read in the file with the appropriate doc
						AbstractFormatHandler doc = fileFormat.createHandler();
						doc.read(tokReader,true);
						// The handler's items go to the application, not to an editor; this
						// happens before the streams close.
						owner.insert(doc.getItems());
						
						// now close all of the streams involved
						inreader.close();
						in.close();
						instream.close();
						
					} catch (Exception e) {
						e.printStackTrace();
						// Parse and insert failures are shown over the workspace frame, with text
						// built by the TokenReader.
						MessageDialog errorOptions = new MessageDialog(
								MessageType.ERROR, tokReader
								.error(e), owner.getWorkspace().getFrame(),
								null);
						errorOptions.show();
					}

					break;
				}

			}  else if (cf.getFlavor().match(fileListFlavor)) {
				List<File> fileList = (List<File>) contents
				.getTransferData(fileListFlavor);
				// go through and try to open all of the files
				for (File f : fileList) {
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(uriListFlavor)) {
				String str = (String) contents.getTransferData(uriListFlavor);
				String[] lines = str.split("\n|\r\n?");
				// go through and try to open all of the files
				for (String fp : lines) {
					File f = toFile(fp);
					if (f.exists()) {
						openFile(owner, f);
					}
				}

			} else if (cf.getFlavor().match(stringFlavor)
					|| cf.getFlavor().match(representationFlavor)) {
				String toRead = cf.getFlavor().match(stringFlavor) ? (String) contents
						.getTransferData(stringFlavor)
						: CanvasRenderer.readAllChars(contents.getTransferData(representationFlavor));
						// a pasted file link opens the file instead
						if (Option.pasteFileLinks.value
								&& toRead.startsWith("file://")) {
							toRead = toRead.substring(7);
							toRead = toRead.replaceAll("\n|\r\n?", "");
							openFile(owner, new File(toRead));
							return;
						}

						// Sequence text is sniffed against the sequence registry only, so chemical
						// text is reported as an unknown format here.
						FileParserRegistry fileFormat = FileParserRegistry.fromContent(toRead);
						if (fileFormat == null) {// was an unknown format
							MessageDialog errorOptions = new MessageDialog(
									MessageType.WARNING, new ErrorNotice(
											toRead), owner.getWorkspace().getFrame(),
											new Component[0]);
							errorOptions.show();
							return;
						}
						AbstractFormatHandler doc = fileFormat.createHandler();
						StringReader sr = new StringReader(toRead);
						BufferedReader breader = new BufferedReader(sr);
						TokenReader tokReader = new TokenReader(breader,
						"interpreting pasted input text for sequences");
						try {
							doc.read(tokReader, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
						sr.close();
						// Items are inserted even if the read above failed part way.
						owner.insert(doc.getItems());
			
			}

		} catch (UnsupportedFlavorException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Opens a dropped or pasted file in the 2D application. A chemical format found by extension
	 * wins over an image format. The file's content is examined only when the extension matches
	 * neither.
	 */
	private static void openFile(AppContext owner, File file) {
		// The extension is taken from the file name alone; the path is not consulted.
		String extension = CanvasRenderer.getExtension(file.getName());
		FileFormat format = FileFormat.fromExtension(extension);
		ImageFormat2 imgformat = ImageFormat2.fromExtension(extension);
		// Content sniffing can find only a chemical format, so a file with an unknown extension is
		// never imported as an image.
		if(format == null && imgformat == null) {
			format = FileFormat.fromFile(file);
		}
		// The open action receives both the path string and the File.
		if(format != null) {
			owner.getApplication().getMenuBar().getFileActions().getOpenAction().open(file.getPath(),file,false,true);
		} else if(imgformat != null) {
			owner.getApplication().getMenuBar().getFileActions().getImportImageAction().importFile(file);
		} else {
			// When no format fits, the user gets a not-native-file error naming the absolute path,
			// shown over the main frame.
			FileReadError temp = new FileReadError(file.getAbsolutePath());
			temp.showNotNativeError();
			MessageDialog errorOptions = new MessageDialog(MessageType.ERROR,
					temp, owner.getApplication().getMainFrame(), null);
			errorOptions.show();

		}
	}
	
	/**
	 * Opens a file in the 3D viewer: extension first, then content, with no image import. Unknown
	 * files produce the not-native error over the viewer frame.
	 */
	private static void openFile(MainContext owner, File file) {
		String extension = CanvasRenderer.getExtension(file.getName());
		FileFormat format = FileFormat.fromExtension(extension);
		if(format == null) {
			format = FileFormat.fromFile(file);
		}
		if(format != null) {
			// The viewer opens files through the file opener held by its recent-files menu.
			owner.getViewer().getMenuBar().getRecentFilesMenu().getFileOpener().openFile(file.getPath(),file,false,true);
		} else {
			FileReadError temp = new FileReadError(file.getAbsolutePath());
			temp.showNotNativeError();
			MessageDialog errorOptions = new MessageDialog(MessageType.ERROR,
					temp, owner.getViewer().getFrame(), null);
			errorOptions.show();
		}
	}

	/**
	 * Opens a file in the sequence application using the sequence parser registry, by extension
	 * first and then by content.
	 */
	private static void openFile(MainApplication owner, File file) {
		String extension = CanvasRenderer.getExtension(file.getName());
		FileParserRegistry format = FileParserRegistry.fromExtension(extension);
		if(format == null) {
			format = FileParserRegistry.fromFile(file);
		}
		if(format != null) {
			owner.getWorkspace();
			// Opening goes through the view menu's recent-file entry point, given only the path.
			owner.getWorkspace().getModel().getViewMenu().openRecentFile(file.getPath(),false);
		} else {
			FileReadError temp = new FileReadError(file.getAbsolutePath());
			temp.showNotNativeError();
			MessageDialog errorOptions = new MessageDialog(MessageType.ERROR,
					temp, owner.getWorkspace().getFrame(), null);
			errorOptions.show();
		}
	}

	/**
	 * Turns one clipboard line into a File. Lines starting with "file:" are parsed as URIs; any
	 * other line is taken verbatim as a path, without trimming.
	 */
	private static File toFile(String line) {
		if (line.startsWith("file:")) {
			try {
				return new File(new URI(line.trim()));
			} catch (Exception e) {
				// A line that is not a valid URI, or that File rejects (for example one with a
				// host part or a query), falls back to the raw line as a path.
				return new File(line);
			}
		}
		return new File(line);
	}

	/**
	 * Every member is static, and the constructor does nothing.
	 */
	protected PasteHandler() {
	}

}
