/*
 * Clipboard payload for copied drawing objects: each constructor stores what is to be copied and
 * fixes the array of offered flavors once, and getTransferData later renders the requested flavor
 * on demand from that stored state. The main constructor chooses flavors from the current
 * selection, Settings switches, login state and operating system, while the others build
 * image-only, text-with-format, ICL-only or plain/HTML/RTF text payloads. Most renderings are
 * written into an in-memory buffer and returned as a ByteArrayInputStream; plain text goes through
 * StringSelection. isDataFlavorSupported and getTransferDataFlavors answer only from the fixed
 * flavor array.
 */
package unnamed;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;

public final class MoleculeTransferable implements Transferable
{
	/**
	 * Kept only for the RTF picture rendering in getTransferData.
	 */
	private final AppContext selection;
	/**
	 * Fixed at construction; its order is the order flavors are offered in, which under the
	 * Transferable contract runs from most to least preferred. An empty array means nothing can be
	 * pasted.
	 */
	private final DataFlavor[] flavors;
	/**
	 * Plain text returned for the string flavors; it stays null when no constructor branch sets
	 * it.
	 */
	private String text;
	/**
	 * Returned as bytes for the HTML flavor; only the last constructor sets it.
	 */
	private String smilesText;
	/**
	 * Returned as bytes for the RTF flavor in place of a rendered picture; only the last
	 * constructor sets it.
	 */
	private String extraText;
	/**
	 * Image from the image constructor; when set, the image flavors reuse it instead of drawing
	 * the objects.
	 */
	private BufferedImage image;
	/**
	 * The main constructor fills this with DrawableAtom objects, and getMolecules casts every
	 * entry to DrawableAtom.
	 */
	private final ArrayList molecules = new ArrayList();
	/**
	 * Holds DrawableBond objects: each copied fragment's bond list, or the last picked bond.
	 */
	private final ArrayList reactions = new ArrayList();
	/**
	 * Holds DrawableShape objects; the single-text-area path below and getShapes rely on that.
	 */
	private final ArrayList textObjects = new ArrayList();
	// returned for the OLE descriptor flavor
	private static byte[] defaultBytes = new byte[]
		{
			0x70, 0x00, 0x00, 0x00,
			0x76, 0x4d, (byte) 0xbe, 0x2d, (byte) 0x97, 0x69, 0x26, 0x46,
			(byte) 0x9b, (byte) 0xd3, (byte) 0x87, (byte) 0xfa, 0x1f, 0x2a, (byte) 0xe1, 0x16,
			0x01, 0x00, 0x00, 0x00,
			(byte) 0x94, 0x08, 0x00, 0x00, 0x68, 0x06, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x34, 0x00, 0x00, 0x00, 0x52, 0x00, 0x00, 0x00,
			0x43, 0x00, 0x68, 0x00, 0x65, 0x00, 0x6d, 0x00, 0x44, 0x00, 0x6f, 0x00, 0x6f, 0x00,
			0x64, 0x00, 0x6c, 0x00, 0x65, 0x00, 0x20, 0x00, 0x4f, 0x00, 0x4c, 0x00, 0x45, 0x00,
			0x00, 0x00,
			0x43, 0x00, 0x68, 0x00, 0x65, 0x00, 0x6d, 0x00, 0x44, 0x00, 0x6f, 0x00, 0x6f, 0x00,
			0x64, 0x00, 0x6c, 0x00, 0x65, 0x00, 0x20, 0x00, 0x4f, 0x00, 0x4c, 0x00, 0x45, 0x00,
			0x00, 0x00
		};

	/**
	 * Builds the flavor list from the live context. A null context yields no flavors and empty
	 * lists. With a selection, copies are taken; without one, only the last picked atom, bond or
	 * shape is stored, and any other pick leaves all three lists empty.
	 */
	public MoleculeTransferable(AppContext sel)
	{
		selection = sel;
		// bypass the decision making for an empty selection
		if (sel != null) {
			ArrayList flavorsAnalyte = new ArrayList();

			if (sel.getSelection().hasSelection()) {
				// copies made now, so a cut or a later edit doesn't change what is pasted
				ArrayList[] copies = ChemDocument.copies(sel.getSelection().getAtoms(), sel.getSelection().getBonds(), sel.getSelection().getShapes());
				// copies[0] holds fragments whose atoms and bonds are flattened into the two
				// lists; copies[1] holds the shapes.
				for (Object fragment : copies[0]) {
					molecules.addAll(((DrawableMolecule) fragment).getAtoms());
					reactions.addAll(((DrawableMolecule) fragment).getBondList());
				}
				textObjects.addAll(copies[1]);
				// The internal flavor is offered only for a real selection, never for a single
				// picked object.
				flavorsAnalyte.add(PasteHandler.internalDocFlavor);
			} else {
				// otherwise use the object of the last hit
				if (sel.getPointerState().getLastPick().secondObject instanceof DrawableAtom) {
					DrawableAtom a = (DrawableAtom) sel.getPointerState().getLastPick().secondObject;
					molecules.add(a);
				} else if (sel.getPointerState().getLastPick().secondObject instanceof DrawableBond) {
					DrawableBond b = (DrawableBond) sel.getPointerState().getLastPick().secondObject;
					reactions.add(b);
				} else if (sel.getPointerState().getLastPick().secondObject instanceof DrawableShape) {
					DrawableShape s = (DrawableShape) sel.getPointerState().getLastPick().secondObject;
					textObjects.add(s);
				}
			}
			
			// do not even decide to add an ICL flavor if the option is not
			// set.
			if (Settings.clipboardIcl.value) {
				flavorsAnalyte.add(PasteHandler.iclFlavor);
			}
			
			// add the mol flavor
			if (LoginState.isUnrestricted() && !Settings.helium.value) {
				if (Settings.clipboardMol.value && !molecules.isEmpty()) {
					flavorsAnalyte.add(PasteHandler.molFlavor);
				}
			}

			// only add the MdlCt flavors if we are running on Windows
			if (Settings.osWindows.value && LoginState.isUnrestricted() && !Settings.helium.value) {
				if (Settings.clipboardMdlct.value && !molecules.isEmpty()) {
					flavorsAnalyte.add(PasteHandler.mdlctFlavor);
				}
				if (Settings.clipboardMdlsk.value) {
					flavorsAnalyte.add(PasteHandler.mdlskFlavor);
				}
			}

			// do not even decide to add an image flavor if the option is not
			// set.
			if (Settings.clipboardImage.value) {
				flavorsAnalyte.add(PasteHandler.imageFlavor);
			}
			if (Settings.clipboardBitmapPng.value) {
				flavorsAnalyte.add(PasteHandler.pngFlavor);
			}
            if (Settings.clipboardBitmapPng720.value && !Settings.helium.value) { // must go even without image flavor
            	flavorsAnalyte.add(PasteHandler.pngImageFlavor);
            }
            if (Settings.clipboardBitmapJpeg.value) {
                flavorsAnalyte.add(PasteHandler.jpgFlavor);
            }
            if (Settings.clipboardBitmapGif.value) {
                flavorsAnalyte.add(PasteHandler.gifFlavor);
            }
            if (Settings.clipboardBitmapTiff.value) {
                flavorsAnalyte.add(PasteHandler.tiffFlavor);
            }
			if (Settings.clipboardBitmapPpm.value) {
                flavorsAnalyte.add(PasteHandler.ppmFlavor);
            }
			// One switch offers both BMP flavors, and getTransferData encodes both as
			// ImageFormat2.BMP.
			if (Settings.clipboardBitmapBmp.value) {
				flavorsAnalyte.add(PasteHandler.bmpFlavor);
				flavorsAnalyte.add(PasteHandler.openOfficeBmpFlavor);
			}
	
			// add vector graphics formats here
			if (Settings.clipboardVectorMetafile.value) {
				// At most one metafile flavor is chosen, by the first matching OS switch; with
				// none set, nothing is added.
				if (Settings.osMac.value) {
					flavorsAnalyte.add(PasteHandler.pictFlavor);
				} else if (Settings.osWindows.value) {
					flavorsAnalyte.add(PasteHandler.emfFlavor);
				} else if (Settings.osLinux.value) {
					flavorsAnalyte.add(PasteHandler.rtfFlavor);
				}
			}

			// add a check for OLE
			if (Settings.osWindows.value && Settings.clipboardOle.value && !Settings.helium.value) {
				// if the clipboard EMF option was not set, we must check
				// it here and add it.
				if (!flavorsAnalyte.contains(PasteHandler.emfFlavor)) {
					flavorsAnalyte.add(PasteHandler.emfFlavor);
				}
				flavorsAnalyte.add(PasteHandler.oleObjectFlavor);
				flavorsAnalyte.add(PasteHandler.oleDescriptorFlavor);
			}

			// vector graphics formats
			if (Settings.clipboardVectorPdf.value) {
				flavorsAnalyte.add(PasteHandler.pdfFlavor);
				flavorsAnalyte.add(PasteHandler.pdfXFlavor);
			}
			if (Settings.clipboardVectorOdg.value) {
				flavorsAnalyte.add(PasteHandler.odgFlavor);
			}
			if (Settings.clipboardVectorPs.value) {
				flavorsAnalyte.add(PasteHandler.psFlavor);
			}

			// add textual flavors here
            if (LoginState.isUnrestricted() && !Settings.helium.value && (Settings.clipboardSmiles.value || Settings.clipboardSln.value || Settings.clipboardInchi.value || Settings.clipboardRosdal.value || Settings.clipboardText.value) && !molecules.isEmpty()) {
					if (Settings.clipboardText.value) {
						flavorsAnalyte.add(PasteHandler.representationFlavor);
			            flavorsAnalyte.add(PasteHandler.stringFlavor);
					}
					if (Settings.clipboardSmiles.value) {
			            flavorsAnalyte.add(PasteHandler.smilesFlavor);
					}
					if (Settings.clipboardSln.value) {
						flavorsAnalyte.add(PasteHandler.slnFlavor);
					}
					if (Settings.clipboardInchi.value) {
						flavorsAnalyte.add(PasteHandler.inchiFlavor);
					}
					// add the RoSDAL form
					if (Settings.clipboardRosdal.value) {
						flavorsAnalyte.add(PasteHandler.rosdalFlavor);
					}
					// this defines what we actually copy
					FileFormat trf;
					// When the configured name gives no format, SMILES is used. The text is
					// rendered now rather than on request, and in this one format whatever textual
					// switches are on, so the string flavors later return exactly what is produced
					// here.
					if ((trf = FileFormat.fromName(Settings.textCopyType.value)) == null) {
						trf = FileFormat.SMILES;
					}
					ChemDocument trfDoc = trf.createDocument();
					StringWriter trfBuffer = new StringWriter();
					try {
						BufferedWriter trfWriter = new BufferedWriter(trfBuffer);
						trfDoc.writeWithCopies(trfWriter, "Copied to System Clipboard", molecules, reactions, textObjects, new ExportOptions());
						trfWriter.close();
						text = trfBuffer.toString();
						trfBuffer.close();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ParseException e) {
						e.printStackTrace();
					} catch (NullFileWriteException e) {
						e.printStackTrace();
					} catch (UnsupportedOutputFormatException e) {
						e.printStackTrace();
					}
			} else {
					// Also reached for restricted logins or with helium on: plain text is offered
					// only when there are no atoms and exactly one shape, and that shape is a text
					// area.
					if (molecules.isEmpty() && textObjects.size() == 1) {
							DrawableShape ds = (DrawableShape) textObjects.get(0);
							if (ds.getShapeType() == ObjectType.TEXT_AREA) {
								flavorsAnalyte.add(PasteHandler.representationFlavor);
								flavorsAnalyte.add(PasteHandler.stringFlavor);
								// copy the text itself
								text = ds.getText();
							}
					}
			}
			// Passing a typed array makes toArray return a DataFlavor[], so the cast holds.
			flavors = (DataFlavor[]) flavorsAnalyte.toArray(new DataFlavor[flavorsAnalyte.size()]);
		} else {
			flavors = new DataFlavor[0];
		}
	}

    /**
     * Image-only payload: needs both a context and an image, stores the image for reuse, always
     * offers imageFlavor and adds each encoded bitmap flavor that is switched on; no vector, text
     * or pngImageFlavor is offered, and the object lists stay empty.
     */
    public MoleculeTransferable(AppContext sel, BufferedImage img)
    {
        selection = sel;
        // bypass the decision making for an empty selection
        if (sel != null && img != null) {
			image = img;
            ArrayList flavorsAnalyte = new ArrayList();

            flavorsAnalyte.add(PasteHandler.imageFlavor);
            if (Settings.clipboardBitmapPng.value) {
                flavorsAnalyte.add(PasteHandler.pngFlavor);
            }
            if (Settings.clipboardBitmapJpeg.value) {
                flavorsAnalyte.add(PasteHandler.jpgFlavor);
            }
            if (Settings.clipboardBitmapGif.value) {
                flavorsAnalyte.add(PasteHandler.gifFlavor);
            }
            if (Settings.clipboardBitmapTiff.value) {
                flavorsAnalyte.add(PasteHandler.tiffFlavor);
            }
			if (Settings.clipboardBitmapPpm.value) {
                flavorsAnalyte.add(PasteHandler.ppmFlavor);
            }
			if (Settings.clipboardBitmapBmp.value) {
				flavorsAnalyte.add(PasteHandler.bmpFlavor);
				flavorsAnalyte.add(PasteHandler.openOfficeBmpFlavor);
			}

			flavors = (DataFlavor[]) flavorsAnalyte.toArray(new DataFlavor[flavorsAnalyte.size()]);
        } else {
            flavors = new DataFlavor[0];
        }
    }

    /**
     * Text payload: offers the two plain-text flavors plus the flavor of format f when f is given,
     * so the array has three entries or two. A null txt gives no flavors and stores nothing; null
     * mol or rxn lists are skipped.
     */
    public MoleculeTransferable(AppContext sel, String txt, FileFormat f, ArrayList mol, ArrayList rxn)
    {
        selection = sel;
        // nothing to offer without text
        if (txt != null) {
			text = txt;
			if (mol != null)
				molecules.addAll(mol);
			if (rxn != null)
				reactions.addAll(rxn);
            flavors = new DataFlavor[f != null ? 3 : 2];

			int i = 0;
            flavors[i++] = PasteHandler.representationFlavor;
            flavors[i++] = PasteHandler.stringFlavor;
			if (f != null) {
            	flavors[i++] = f.getMimeInfo().getFlavor();
			}
		} else {
            flavors = new DataFlavor[0];
        }
    }

 	/**
 	 * ICL-only payload: iclFlavor alone is offered when any of the three lists has an entry, for
 	 * example just one shape; all null or empty gives no flavors.
 	 */
 	public MoleculeTransferable(AppContext sel, ArrayList mol, ArrayList rxn, ArrayList txt)
    {
        selection = sel;
	// must have SOME items (any one should be enough meaningfully)
	if ((mol == null || mol.isEmpty())
		&& (rxn == null || rxn.isEmpty())
		&& (txt == null || txt.isEmpty())) {
		flavors = new DataFlavor[0];
	} else {
		if (mol != null)
			molecules.addAll(mol);
		if (rxn != null)
			reactions.addAll(rxn);
		if (txt != null)
			textObjects.addAll(txt);
		flavors = new DataFlavor[1];
		flavors[0] = PasteHandler.iclFlavor;
	}
    }
	
	/**
	 * Text payload in up to three forms: txt for plain text, txtPre for HTML and txtSup for RTF,
	 * each offered only when non-null and its Settings switch is on. No object lists are filled,
	 * so an offered RTF flavor is answered from txtSup.
	 */
	public MoleculeTransferable(AppContext sel, String txt, String txtPre, String txtSup)
	{
		selection = sel;
		
		text = txt;
		smilesText = txtPre;
		extraText = txtSup;

		ArrayList flavorsSystem = new ArrayList();

		// add textual flavors here
		if (text != null && Settings.clipboardTextPlain.value) {
            flavorsSystem.add(PasteHandler.representationFlavor);
            flavorsSystem.add(PasteHandler.stringFlavor);
		}
		if (smilesText != null && Settings.clipboardTextHtml.value) {
			flavorsSystem.add(PasteHandler.htmlFlavor);
		}

		if (extraText != null && Settings.clipboardTextRtf.value) {
			flavorsSystem.add(PasteHandler.rtfFlavor);
		}

        flavors = (DataFlavor[]) flavorsSystem.toArray(new DataFlavor[flavorsSystem.size()]);
	}
	
	/**
	 * Branches are tried in order and the first match serves the request, so a flavor matching two
	 * groups gets the earlier one. Nothing is cached between calls: each request renders again
	 * from the stored lists and text, and a flavor matching no branch raises
	 * UnsupportedFlavorException.
	 */
	@Override
	public final Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		// figure out which flavor they're looking for.  fall through
		// for special-processing flavors...
		if (flavor.match(PasteHandler.imageFlavor)) {
			// Without a stored image, the objects are drawn opaque at scale 1.0, with a watermark
			// when the login is restricted.
			if (image != null) {
				return image;
			}

			PngDpiWriter pdw = new PngDpiWriter();
			pdw.setTransparent(false);
			pdw.setTrialWatermark(!LoginState.isUnrestricted());
			return pdw.renderImage(molecules, reactions, textObjects, 1.0f);
		} else if (
				// raw images
                flavor.match(PasteHandler.bmpFlavor)
				|| flavor.match(PasteHandler.pngImageFlavor)
                || flavor.match(PasteHandler.gifFlavor)
				|| flavor.match(PasteHandler.tiffFlavor)
				|| flavor.match(PasteHandler.ppmFlavor)
				|| flavor.match(PasteHandler.openOfficeBmpFlavor)
				|| flavor.match(PasteHandler.odgFlavor)
				|| flavor.match(PasteHandler.jpgFlavor)
				|| flavor.match(PasteHandler.pictFlavor)
				|| flavor.match(PasteHandler.emfFlavor)
				|| flavor.match(PasteHandler.pdfFlavor)
				|| flavor.match(PasteHandler.pdfXFlavor)
				|| flavor.match(PasteHandler.psFlavor)
				|| flavor.match(PasteHandler.pngFlavor)
				) {
			ImageFormat2 imageFormat = null;
			// pngFlavor and pngImageFlavor share PNG encoding and differ only in the label size
			// and scale set below.
			if (flavor.match(PasteHandler.pngFlavor) || flavor.match(PasteHandler.pngImageFlavor)) {
				imageFormat = ImageFormat2.PNG;
			} else if (flavor.match(PasteHandler.gifFlavor)) {
				imageFormat = ImageFormat2.GIF;
			} else if (flavor.match(PasteHandler.tiffFlavor)) {
				imageFormat = ImageFormat2.TIFF;
			} else if (flavor.match(PasteHandler.ppmFlavor)) {
				imageFormat = ImageFormat2.PPM;
			} else if (flavor.match(PasteHandler.bmpFlavor) || flavor.match(PasteHandler.openOfficeBmpFlavor)) {
				imageFormat = ImageFormat2.BMP;
			} else if (flavor.match(PasteHandler.jpgFlavor)) {
				imageFormat = ImageFormat2.JPG;
			} else if (flavor.match(PasteHandler.pictFlavor)) {
				imageFormat = ImageFormat2.PICT;
			} else if (flavor.match(PasteHandler.emfFlavor)) {
				imageFormat = ImageFormat2.EMF;
			} else if (flavor.match(PasteHandler.pdfFlavor) || flavor.match(PasteHandler.pdfXFlavor)) {
				imageFormat = ImageFormat2.PDF;
			} else if (flavor.match(PasteHandler.odgFlavor)) {
				imageFormat = ImageFormat2.ODG;
			} else if (flavor.match(PasteHandler.psFlavor)) {
				imageFormat = ImageFormat2.EPS;
			}

			ByteArrayOutputStream os = new ByteArrayOutputStream();
			BufferedOutputStream bs = new BufferedOutputStream(os);
			ImageExporter imj = imageFormat.createExporter();
			if (image != null) {
				imj.setCachedImage(image);
			}
			imj.setTrialWatermark(!LoginState.isUnrestricted());
			// This is an identity check, so only the pngImageFlavor constant itself gets label
			// size 720 and scale 10, ten times the 72 and 1.0 used for every other flavor in this
			// branch.
			if (flavor == PasteHandler.pngImageFlavor) {
				imj.setLabelSize(720);
				imj.setScale(10.0f);
			} else {
				imj.setLabelSize(72);
				imj.setScale(1.0f);
			}
			try {
				imj.exportWithOptions(bs, molecules, reactions, textObjects, false);
				// Closing bs flushes its buffer into os; without it, toByteArray could miss the
				// last buffered bytes.
				bs.close();
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ImageFormatError e) {
				e.printStackTrace();
			}
			// After a caught error the buffer holds whatever was written, possibly nothing, and is
			// still returned.
			return new ByteArrayInputStream(os.toByteArray());
                } else if (flavor.match(PasteHandler.representationFlavor) || flavor.match(PasteHandler.stringFlavor)) {
            // pass these types directly to the string transferable (and catch the
            // IOException)
            try {
                // StringSelection supplies the string or reader form that matches the requested
                // flavor, built from the text fixed at construction.
                return (new StringSelection(text)).getTransferData(flavor);
            } catch (IOException e) {
                e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
            }
        } else if (	flavor.match(PasteHandler.iclFlavor)
					|| flavor.match(PasteHandler.molFlavor)
                // the four pasteable text formats
                || flavor.match(PasteHandler.smilesFlavor)
                || flavor.match(PasteHandler.slnFlavor)
                || flavor.match(PasteHandler.inchiFlavor)
                || flavor.match(PasteHandler.rosdalFlavor)
				) {
			ByteArrayOutputStream atdos = new ByteArrayOutputStream();
        	try {
				// use the format whose MIME type matches the flavor, ICL by default
				FileFormat fmt = FileFormat.ICL;

				// The loop has no break, so the last format in FileFormat.all() whose MIME type is
				// a prefix of the flavor's wins; startsWith lets parameters after the base type
				// still match.
				for (FileFormat ft : FileFormat.all()) {
					if (flavor.getMimeType().startsWith(ft.getMimeInfo().getMimeType())) {
						fmt = ft;
					}
				}

				ChemDocument doc = fmt.createDocument();
				// Text is encoded with the configured standard charset, not the platform default.
				OutputStreamWriter atdsw = new OutputStreamWriter(atdos, Settings.standardCharset.value);
				BufferedWriter bwre = new BufferedWriter(atdsw);
				doc.writeWithCopies(bwre, "Copied to System Clipboard", molecules, reactions, textObjects, new ExportOptions());
				// Closing the writers flushes them into atdos before its bytes are copied out.
				bwre.close();
				atdsw.close();

				atdos.close();

				ByteArrayInputStream atdis = new ByteArrayInputStream(atdos.toByteArray());

				return atdis;
			} catch (IOException e) {
            	e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (ParseException e) {
            	e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (NullFileWriteException e) {
            	e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (UnsupportedOutputFormatException e) {
            	e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			}
        } else if (flavor.match(PasteHandler.internalDocFlavor)) {
        	// The internal flavor carries no bytes; the copied objects stay reachable through
        	// getMolecules and getShapes.
        	ByteArrayInputStream atdis = new ByteArrayInputStream(new byte[0]);
    		
			return atdis;
        } else if (flavor.match(PasteHandler.mdlctFlavor)) {
			// handle the MDL CT format
			ByteArrayOutputStream atdos2 = new ByteArrayOutputStream();
			try {
				MdlMolWriter mmw = new MdlMolWriter();
				StringWriter atdsw = new StringWriter();
				BufferedWriter bwre2 = new BufferedWriter(atdsw);
				// The whole text is written into a StringWriter first so it can be split into
				// lines below.
				mmw.writeWithCopies(bwre2, "Copied to System Clipboard", molecules, reactions, textObjects, new ExportOptions());
				bwre2.close();
				atdsw.close();
				
				BufferedOutputStream os = new BufferedOutputStream(atdos2);
				
				// each line is written as its length followed by its characters
				String[] lines = atdsw.toString().split("\n");
				for (String t : lines) {
					// write(int) stores one byte, so the line "ABC" becomes the bytes 3, 'A', 'B',
					// 'C'; split removes the newlines, so no separator bytes appear between lines.
					os.write(t.length());
					for (int i = 0; i < t.length(); i++) {
						os.write(t.charAt(i));
					}
				}
				
				os.close();

				atdos2.close();
			} catch (IOException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (ParseException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (NullFileWriteException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (UnsupportedOutputFormatException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			}

			ByteArrayInputStream atdis = new ByteArrayInputStream(atdos2.toByteArray());

			return atdis;
        } else if (flavor.match(PasteHandler.mdlskFlavor)) {
			// handle the MDL SK format
			ByteArrayOutputStream atdos2 = new ByteArrayOutputStream();
			try {
				SketchDocument mmw = new SketchDocument();
				BufferedOutputStream bos = new BufferedOutputStream(atdos2);
				// The atoms and bonds are joined into one molecule and copied, then split into
				// connected pieces, so each piece reaches writeTo as its own entry.
				DrawableMolecule dm = new DrawableMolecule(molecules, reactions).copy2();

				ConnectedComponents acc = new ConnectedComponents(dm.getAtoms(), true);

				mmw.writeTo(bos, "Copied to System Clipboard", acc.getComponents(), textObjects, new ExportOptions());
				bos.close();
				atdos2.close();
			} catch (IOException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			} catch (NullFileWriteException e) {
				e.printStackTrace();
                throw new UnsupportedFlavorException(flavor);
			}

			ByteArrayInputStream atdis = new ByteArrayInputStream(atdos2.toByteArray());
    		
			return atdis;
		} else if (flavor.match(PasteHandler.htmlFlavor)) {
			// getBytes uses the platform default charset, unlike the ICL branch.
			ByteArrayInputStream atdis = new ByteArrayInputStream(smilesText.getBytes());
			
			return atdis;
		} else if (flavor.match(PasteHandler.rtfFlavor)) {
			// Text given to the last constructor is returned as is; otherwise an RTF picture of
			// the stored objects is rendered.
			if (extraText != null) {
				ByteArrayInputStream atdis = new ByteArrayInputStream(extraText.getBytes());

				return atdis;
			}
			ByteArrayOutputStream atdos = new ByteArrayOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(atdos);
			try {
				RtfWriter rw = new RtfWriter(bos);
				rw.writePicture(selection, molecules, reactions, textObjects);
				rw.close();
				bos.close();
				atdos.close();
			} catch (IOException e) {
				// An IOException is only printed, and the bytes written so far are returned.
				e.printStackTrace();
			}

			ByteArrayInputStream atdis = new ByteArrayInputStream(atdos.toByteArray());

			return atdis;
		} else if (flavor.match(PasteHandler.oleObjectFlavor)) {
			// Stays empty unless the COM call returns a byte array, so an unexpected result type
			// or an ImageFormatError yields an empty stream.
			byte[] sa = new byte[0];
			
		   	try {
				ByteArrayOutputStream atdos = new ByteArrayOutputStream();
				
				DocumentReader mper = new DocumentReader();
				OutputStreamWriter atdosw = new OutputStreamWriter(atdos, Settings.standardCharset.value);
				BufferedWriter atdbwr = new BufferedWriter(atdosw);
	
				// The document form of the objects is written first, then an EMF rendering; both
				// byte arrays are passed to the COM call.
				mper.writeWithCopies(atdbwr, "Copied to System Clipboard", molecules, reactions, textObjects, new ExportOptions());
				atdbwr.close();
				atdosw.close();
				
				atdos.close();
				
				byte[] as = atdos.toByteArray();

				// render the EMF picture
			   	ByteArrayOutputStream eos = new ByteArrayOutputStream();
				BufferedOutputStream bos = new BufferedOutputStream(eos);
				EmfFormat emfw = new EmfFormat();
				emfw.setTrialWatermark(!LoginState.isUnrestricted());
				emfw.exportWithOptions(bos, molecules, reactions, textObjects, false);
				bos.close();
				eos.close();
				byte[] ba = eos.toByteArray();

				// hand both byte arrays to the COM component
				SafeArray sa1 = new SafeArray(Variant.VariantByte, as.length);
				sa1.fromByteArray(as);
				SafeArray sa2 = new SafeArray(Variant.VariantByte, ba.length);
				sa2.fromByteArray(ba);
				
				Variant v1 = new Variant(sa1);
				Variant v2 = new Variant(sa2);
				
				ActiveXComponent aox = new ActiveXComponent("clsid:CA510A3B-AE52-4D29-AACB-AFE5C6049034");
				
				Variant vs = aox.invoke("TripForward", new Variant[] { v1, v2 });
				// Only a result whose variant type is a byte array is copied out.
				if (vs.getvt() == (Variant.VariantByte | Variant.VariantArray)) {
					sa = vs.toSafeArray().toByteArray();
				}
				
				aox.safeRelease();
			} catch (IOException e) {
				e.printStackTrace();
		        throw new UnsupportedFlavorException(flavor);
			} catch (ParseException e) {
				e.printStackTrace();
	        	throw new UnsupportedFlavorException(flavor);
			} catch (NullFileWriteException e) {
				e.printStackTrace();
        		throw new UnsupportedFlavorException(flavor);
			} catch (UnsupportedOutputFormatException e) {
				e.printStackTrace();
        		throw new UnsupportedFlavorException(flavor);
			} catch (ImageFormatError e) {
				e.printStackTrace();
			}

			ByteArrayInputStream atdis = new ByteArrayInputStream(sa);

			return atdis;
		} else if (flavor.match(PasteHandler.oleDescriptorFlavor)) {
			// The same defaultBytes are returned on every request.
			ByteArrayInputStream atdis = new ByteArrayInputStream(defaultBytes);
			
			return atdis;
		} else
			throw new UnsupportedFlavorException(flavor);
	}

	/** The molecules of the copied atoms, each once; pasting in this program copies them again. */
	public final ArrayList getMolecules()
	{
		// Fragments are listed once each in order of first appearance: atoms a1 and a2 in fragment
		// F and a3 in G give [F, G]. contains costs a scan of the result per atom.
		ArrayList fragments = new ArrayList();
		for (Object atom : molecules) {
			if (!fragments.contains(((DrawableAtom) atom).getFragment())) {
				fragments.add(((DrawableAtom) atom).getFragment());
			}
		}
		return fragments;
	}

	/** The copied shapes. */
	public final ArrayList getShapes()
	{
		// Returns the live list, not a copy, so changes by the caller alter what later renderings
		// include.
		return textObjects;
	}

	@Override
	public final DataFlavor[] getTransferDataFlavors()
	{
		// The stored array itself is returned, so changing its entries changes what
		// isDataFlavorSupported reports.
		return flavors;
	}

	@Override
	public final boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// Each offered flavor is tested with match; an empty array always gives false.
		for (DataFlavor ft : flavors) {
			if (ft.match(flavor)) {
				return true;
			}
		}
		return false;
	}
}
