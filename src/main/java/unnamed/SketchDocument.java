/*
 * Reads the binary sketch format into the document's atoms, bonds and shapes as a stream of typed,
 * length-prefixed records. The constructor builds two lookup tables that map keys to classes. read
 * walks the records: it opens a data group at each object record, attaches decoded property
 * records to the open group, and applies the groups to the current molecule's atoms and bonds,
 * using a stack so that molecule records can nest. Writing goes through writeTo, which turns atoms
 * and bonds into a queue of records and writes each one; the character-stream write always
 * refuses. setContext recomputes bond ring data.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public final class SketchDocument extends ChemDocument {
	/**
	 * Bibliographic reference for the sketch format, built once in the static block below and
	 * shared by every instance.
	 */
	public static final Reference info;

	static {
		info = new Reference(ReferenceType.BOOK);
		info.setTitle("ISIS Sketch File Formats");
		info.setAuthor("MDL Information Systems, Inc.");
		info.setYear(1997);
	}

	/**
	 * Maps an object record's payload, read as an integer, to the DataGroup class built for it. Built
	 * once in the constructor and only read during parsing.
	 */
	private HashMap entityTypes;

	/**
	 * Maps a record type code to the TaggedRecord class that decodes it; read creates an instance
	 * of that class by reflection for each record of that code. Built in the constructor and only
	 * read afterwards.
	 */
	private HashMap recordTypes;

	@Override
	public final void setContext(AppContext context) {
		// The context argument is not used; each bond in the document's bond list, which read
		// fills, recomputes its ring data.
		for (final Bond bond1 : (ArrayList<Bond>) bonds) {
			final Bond bond = bond1;
			bond.updateRings();
		}
	}

	/**
	 * Does nothing; the owner is not stored.
	 */
	@Override
	public final void setOwner(MainContext owner) {
	}

	@Override
	public final void read(TokenReader reader, boolean scanVersionOnly)
			throws IOException, NullFileWriteException {
		// A null reader is rejected before clear(), so the document keeps its contents in that
		// case.
		if (reader == null) {
			throw new NullFileWriteException();
		}
		// Clearing first drops anything from an earlier read; the reader is kept in a field and is
		// closed at the end of a normal parse.
		clear();
		this.reader = reader;
		// The first four bytes are consumed as a header; when the third of them is zero, every
		// later multi-byte field is read little-endian, otherwise big-endian.
		boolean littleEndian = reader.readBytes(4, false)[2] == 0;
		// Type codes are taken from throwaway instances because getTypeCode is an instance method;
		// they identify the record kinds the loop treats specially.
		final int idxMoleculeStart = new MoleculeStartRecord().getTypeCode();
		final int idxEndSketch = new EndSketchRecord().getTypeCode();
		final int idxObjectRecord = new ObjectRecord().getTypeCode();
		final int idxVersion = new VersionProperty().getTypeCode();
		// Starting at -1 keeps the end-of-sketch check at the top of the loop from firing before
		// any record has been read.
		int record = -1;
		// currFormat is the group receiving property records; formatList holds the atom and bond
		// groups, plus any group the end-of-sketch step adds, waiting for the current molecule.
		DataGroup currFormat = null;
		DrawableMolecule molecule = null;
		ArrayList formatList = null;
		// Each entry pairs an outer molecule with its pending group list. It is pushed when a
		// nested molecule start arrives and popped when that inner molecule ends.
		final Stack molStack = new Stack();

		while (true) {
			// Once the end-of-sketch record is reached, apply the collected groups to the atoms and bonds of the molecule.
			if (record == idxEndSketch && molecule != null) {
				// The group still open is added to the list so the two passes below apply it too;
				// the contains check keeps a group from being applied twice.
				if (currFormat != null && !formatList.contains(currFormat)) {
					formatList.add(currFormat);
					currFormat = null;
				}

				// All groups except bond groups are applied first. Bond groups run
				// in the second pass, after the atom and other groups have been applied.
				for (final DataGroup format2 : (ArrayList<DataGroup>) formatList) {
					final DataGroup format = format2;
					if (!(format instanceof BondDataGroup)) {
						format.applyLists(molecule.getAtoms(),
								molecule.getBondList(), shapes, formatList);
					}
				}

				for (final DataGroup format2 : (ArrayList<DataGroup>) formatList) {
					final DataGroup format = format2;
					if (format instanceof BondDataGroup) {
						format.applyLists(molecule.getAtoms(),
								molecule.getBondList(), shapes, formatList);
					}
				}

				// The list is emptied after use; an outer molecule restored below brings its own
				// list.
				formatList.clear();
				// Only the outermost molecule's atoms and bonds are copied into the document; a
				// nested molecule's atoms and bonds are applied to but not added here.
				if (molStack.isEmpty()) {
					if (molecule != null) {
						atoms.addAll(molecule.getAtoms());
						bonds.addAll(molecule.getBondList());
						molecule = null;
					}
				} else {
					final Pair molPair = (Pair) molStack.pop();
					molecule = (DrawableMolecule) molPair.getFirst();
					formatList = (ArrayList) molPair.getSecond();
					// The last group of the restored list becomes current again, so records that
					// follow attach to it.
					if (!formatList.isEmpty()) {
						currFormat = (DataGroup) formatList.get(formatList
								.size() - 1);
					}
				}
			}

			// The type code is one byte, and the value 255 is an escape: the next byte is added
			// minus one, so bytes 255 then 10 give 264.
			record = ByteUtils.bytesToInt(reader.readBytes(1, littleEndian), false);
			if (record == 255) {
				record += ByteUtils.bytesToInt(reader.readBytes(1, littleEndian), false) - 1;
			}

			// A molecule start while another molecule is open closes that molecule's current group
			// and saves the molecule and its groups on the stack; the new molecule starts with an
			// empty group list. Processing then goes on to read this record's length.
			if (record == idxMoleculeStart) {
				if (molecule != null) {
					if (currFormat != null && !formatList.contains(currFormat)) {
						formatList.add(currFormat);
						currFormat = null;
					}
					molStack.push(new Pair(molecule, formatList));
				}
				molecule = new DrawableMolecule();
				formatList = new ArrayList();
			}

			// The two-byte length field minus 2 is the payload size. A raw length of 0 gives -2,
			// which ends the loop; a raw length of 2 gives 0, an empty payload that is skipped.
			final int recordSize = ByteUtils.bytesToInt(reader.readBytes(2, littleEndian),
					true) - 2;
			// A version record also ends the loop, whatever its length, and its payload is not
			// read.
			if (record != idxVersion && recordSize != -2) {
				if (recordSize != 0) {
					try {
						// An object record closes the current group and opens a new one. Atom
						// and bond groups wait for the end-of-sketch passes, while all other
						// groups are applied at once.
						if (record == idxObjectRecord) {
							if (currFormat != null
									&& !(currFormat instanceof AtomDataGroup)
									&& !(currFormat instanceof BondDataGroup)) {
								// When no molecule is open, the group is applied with null atom
								// and bond lists.
								currFormat
										.applyLists(
												molecule == null ? null
														: molecule.getAtoms(),
												molecule == null ? null
														: molecule.getBondList(),
												shapes, formatList);
							} else if (currFormat != null
									&& !formatList.contains(currFormat)) {
								formatList.add(currFormat);
							}
							currFormat = null;
							// The object record's payload is read as an integer and used as the key
							// into entityTypes. An unknown key leaves no current group, so the
							// records that follow are decoded but attached to nothing.
							final Class formatType = (Class) this.entityTypes
									.get(new Integer(ByteUtils.bytesToInt(reader
											.readBytes(recordSize,
													littleEndian), true)));
							// Each group class is created through its no-argument constructor; a
							// failure is caught below and leaves currFormat null.
							if (formatType != null) {
								currFormat = (DataGroup) formatType
										.newInstance();
							}
						} else {
							// Any other record is looked up by its type code; molecule start and
							// end-of-sketch records also reach here when their payload is not
							// empty.
							final Class formatType = (Class) this.recordTypes
									.get(new Integer(record));
							if (formatType != null) {
								final TaggedRecord prop = (TaggedRecord) formatType
										.newInstance();
								// The payload is read in file order and handed to the record
								// together with the endian flag, which the record uses to decode
								// its fields.
								prop.readBytes(reader.readBytes(recordSize,
										false), littleEndian);
								// In big-endian files the x and y values of polygon point data are
								// exchanged after decoding.
								if (!littleEndian && prop instanceof PolyPointsData) {
									((PolyPointsData) prop).swapXY();
								}
								// With no current group the decoded record is discarded, but its
								// bytes have still been consumed.
								if (currFormat != null) {
									currFormat.addChild(prop);
								}
							} else {
								// Unknown type codes have their payload read and discarded, which
								// keeps the reader positioned at the next record header.
								reader.readBytes(recordSize, false);
							}
						}
					} catch (final InstantiationException ex) {
						// Reflection failures are printed, and parsing goes on with the next
						// record.
						ex.printStackTrace();
					} catch (final IllegalAccessException ex) {
						ex.printStackTrace();
					}
				}
			} else {
				break;
			}
		}

		// A group still open at the end of the data is applied without a molecule. Atom and
		// bond groups are dropped here.
		if (currFormat != null && !(currFormat instanceof AtomDataGroup)
				&& !(currFormat instanceof BondDataGroup)) {
			currFormat.applyLists(null, null, shapes, formatList);
		}

		// The reader is closed only when the loop ends normally; an IOException thrown while
		// reading propagates without reaching this line.
		reader.close();
	}

	@Override
	public final void write(BufferedWriter output, String moleculeName,
			ArrayList atoms, ArrayList bonds, ExportOptions options)
					throws IOException, UnsupportedOutputFormatException {
		// This document writes only bytes, through writeTo; the character writer passed here is
		// closed, and the call always ends with UnsupportedOutputFormatException.
		if (output != null) {
			output.close();
		}
		throw new UnsupportedOutputFormatException(this.getClass());
	}

	public final void writeTo(BufferedOutputStream output, String moleculeName,
			ArrayList atoms, ArrayList bonds, ExportOptions options)
					throws IOException, NullFileWriteException {
		// Every argument is required; any null throws before the document is cleared or anything
		// is written.
		if (output == null || moleculeName == null || atoms == null
				|| bonds == null || options == null) {
			throw new NullFileWriteException(output, moleculeName, atoms,
					bonds, options);
		}

		TaggedRecord tag = null;
		clear();
		// The flag is computed once from the settings and passed to every record written below.
		final boolean binary1 = relayout();
		new SketchCodec();
		// buildRecords turns the molecule name, atoms and bonds into a queue of records, which are
		// written in the order remove returns them.
		LinkedQueue queue = SketchCodec.buildRecords(moleculeName, atoms, bonds);

		while (!queue.isEmpty()) {
			tag = (TaggedRecord) queue.remove();
			final boolean binary = binary1;
			tag.writeBinary(output, binary);
		}

		// The stream is closed after the last record, so the caller cannot write to it afterwards.
		output.close();
	}

	
	/** decides the flag passed to each record when writing, from the binary format and platform settings. */
	public static boolean relayout() {
		// Returns false when the format setting is 2, or when it is 0 and the platform is a Mac;
		// otherwise it returns true. For example, 0 on another platform gives true, and 1 gives
		// true on any platform.
		if (AppSettings.skcBinaryFormat.value != 2
				&& (AppSettings.skcBinaryFormat.value != 0 || !AppSettings.osMac.value)) {
			return true;
		}
		return false;
	}

	public SketchDocument() {
		// Keys are the image names of the shape and group classes, obtained from throwaway
		// instances; read creates a fresh instance of the mapped class for each object record. If
		// two classes report the same name, the later put replaces the earlier one.
		final HashMap shapeTypes = new HashMap();
		shapeTypes.put(new RectShape().getImageName(), RectShape.class);
		shapeTypes.put(new RoundedRectShape2().getImageName(),
				RoundedRectShape2.class);
		shapeTypes.put(new LineShape().getImageName(), LineShape.class);
		shapeTypes.put(new PolygonShape().getImageName(), PolygonShape.class);
		shapeTypes.put(new EllipseShape().getImageName(), EllipseShape.class);
		shapeTypes.put(new ArcShape().getImageName(), ArcShape.class);
		shapeTypes.put(new PolylineShape().getImageName(),
				PolylineShape.class);
		shapeTypes.put(new TextLabelElement().getImageName(),
				TextLabelElement.class);
		shapeTypes.put(new CircleShape().getImageName(), CircleShape.class);
		shapeTypes.put(new GroupShape().getImageName(), GroupShape.class);
		shapeTypes.put(new MoleculeGroup().getImageName(), MoleculeGroup.class);
		shapeTypes.put(new RxnPlusShape().getImageName(), RxnPlusShape.class);
		shapeTypes.put(new RxnArrowShape().getImageName(), RxnArrowShape.class);
		shapeTypes.put(new RGroupIdProperty().getImageName(),
				RGroupIdProperty.class);
		shapeTypes.put(new ReactionGroup().getImageName(), ReactionGroup.class);
		shapeTypes.put(new RLogicOption().getImageName(), RLogicOption.class);
		shapeTypes.put(new BracketRect().getImageName(), BracketRect.class);
		shapeTypes.put(new SGroupLabelShape().getImageName(),
				SGroupLabelShape.class);
		shapeTypes.put(new CurveShape().getImageName(), CurveShape.class);
		shapeTypes.put(new NoStructureGroup().getImageName(),
				NoStructureGroup.class);
		shapeTypes.put(new BondDataGroup().getImageName(),
				BondDataGroup.class);
		shapeTypes.put(new AtomDataGroup().getImageName(), AtomDataGroup.class);
		shapeTypes.put(new SGroupDirective().getImageName(),
				SGroupDirective.class);
		shapeTypes.put(new DatasGroupType().getImageName(), DatasGroupType.class);
		shapeTypes.put(new Point3DDistance().getImageName(),
				Point3DDistance.class);
		shapeTypes.put(new Point3DPercent().getImageName(), Point3DPercent.class);
		shapeTypes.put(new PointNormalGroup().getImageName(),
				PointNormalGroup.class);
		shapeTypes.put(new Line3DGroup().getImageName(), Line3DGroup.class);
		shapeTypes.put(new Plane3DPoint().getImageName(),
				Plane3DPoint.class);
		shapeTypes.put(new Plane3DLine().getImageName(), Plane3DLine.class);
		shapeTypes.put(new Centroid3DGroup().getImageName(), Centroid3DGroup.class);
		shapeTypes.put(new Normal3DGroup().getImageName(), Normal3DGroup.class);
		shapeTypes.put(new Distance3DPoint().getImageName(),
				Distance3DPoint.class);
		shapeTypes.put(new Distance3DLine().getImageName(), Distance3DLine.class);
		shapeTypes.put(new Distance3DPlane().getImageName(),
				Distance3DPlane.class);
		shapeTypes.put(new Angle3DPoint().getImageName(),
				Angle3DPoint.class);
		shapeTypes.put(new Angle3DLine().getImageName(), Angle3DLine.class);
		shapeTypes.put(new Angle3DPlane().getImageName(),
				Angle3DPlane.class);
		shapeTypes.put(new Dihedral3DGroup().getImageName(), Dihedral3DGroup.class);
		shapeTypes.put(new Exclusion3DGroup().getImageName(),
				Exclusion3DGroup.class);
		shapeTypes.put(new Torsion3DGroup().getImageName(),
				Torsion3DGroup.class);
		shapeTypes.put(new AtomPair3DGroup().getImageName(),
				AtomPair3DGroup.class);
		// The table is stored only once it is complete and is not changed again.
		this.entityTypes = shapeTypes;
		// Keys are the type codes of the record classes, and a code shared by several classes
		// keeps the last class put. Object and version records never reach this lookup in read,
		// because read handles them first.
		final HashMap propTypes = new HashMap();
		propTypes.put(new VersionProperty().getTypeCode(), VersionProperty.class);
		propTypes.put(new TotalObjectsProperty().getTypeCode(),
				TotalObjectsProperty.class);
		propTypes.put(new ObjectRecord().getTypeCode(), ObjectRecord.class);
		propTypes.put(new VersionProperty2().getTypeCode(),
				VersionProperty2.class);
		propTypes.put(new PenWidthProperty().getTypeCode(),
				PenWidthProperty.class);
		propTypes.put(new PenStyleOption().getTypeCode(), PenStyleOption.class);
		propTypes.put(new PenColorProperty().getTypeCode(), PenColorProperty.class);
		propTypes.put(new TransparentColorOption().getTypeCode(),
				TransparentColorOption.class);
		propTypes.put(new FillStyleProperty().getTypeCode(),
				FillStyleProperty.class);
		propTypes.put(new FillColorAttribute().getTypeCode(),
				FillColorAttribute.class);
		propTypes.put(new FontProperty().getTypeCode(), FontProperty.class);
		propTypes.put(new ParentTag().getTypeCode(), ParentTag.class);
		propTypes.put(new ObjCoords().getTypeCode(), ObjCoords.class);
		propTypes.put(new CropCoords().getTypeCode(), CropCoords.class);
		propTypes.put(new CornerSizeProperty().getTypeCode(), CornerSizeProperty.class);
		propTypes.put(new ArcEndpoints().getTypeCode(),
				ArcEndpoints.class);
		propTypes.put(new PolyPointsData().getTypeCode(), PolyPointsData.class);
		propTypes.put(new PolySmoothedDirective().getTypeCode(),
				PolySmoothedDirective.class);
		propTypes.put(new MoleculeStartRecord().getTypeCode(),
				MoleculeStartRecord.class);
		propTypes.put(new EndSketchRecord().getTypeCode(),
				EndSketchRecord.class);
		propTypes.put(new TextLabelContent().getTypeCode(),
				TextLabelContent.class);
		propTypes.put(new AtomCoords().getTypeCode(), AtomCoords.class);
		propTypes.put(new AtomTypeProperty().getTypeCode(),
				AtomTypeProperty.class);
		propTypes
		.put(new AtomListToken().getTypeCode(), AtomListToken.class);
		propTypes.put(new ElectronSpinProperty().getTypeCode(),
				ElectronSpinProperty.class);
		propTypes.put(new AtomNumberProperty().getTypeCode(),
				AtomNumberProperty.class);
		propTypes.put(new AtomChargeProperty().getTypeCode(),
				AtomChargeProperty.class);
		propTypes
		.put(new AtomRadiusData().getTypeCode(), AtomRadiusData.class);
		propTypes.put(new AtomMsDifProperty().getTypeCode(),
				AtomMsDifProperty.class);
		propTypes.put(new AtomValenceProperty().getTypeCode(),
				AtomValenceProperty.class);
		propTypes.put(new AtomRingBondCountRecord().getTypeCode(),
				AtomRingBondCountRecord.class);
		propTypes.put(new AtomSubstCountProperty().getTypeCode(),
				AtomSubstCountProperty.class);
		propTypes.put(new AtomStereoCare().getTypeCode(), AtomStereoCare.class);
		propTypes.put(new AtomHydrogenBit().getTypeCode(),
				AtomHydrogenBit.class);
		propTypes.put(new UnsaturatedAtomType().getTypeCode(),
				UnsaturatedAtomType.class);
		propTypes
		.put(new AtomValueEntry().getTypeCode(), AtomValueEntry.class);
		propTypes.put(new AtomDispflagsProperty().getTypeCode(),
				AtomDispflagsProperty.class);
		propTypes.put(new AtomHposProperty().getTypeCode(),
				AtomHposProperty.class);
		propTypes.put(new BondAtoms().getTypeCode(),
				BondAtoms.class);
		propTypes.put(new BondType().getTypeCode(), BondType.class);
		propTypes.put(new BondStereoProperty().getTypeCode(),
				BondStereoProperty.class);
		propTypes.put(new BondTopologyProperty().getTypeCode(),
				BondTopologyProperty.class);
		propTypes.put(new BondQtopoProperty().getTypeCode(),
				BondQtopoProperty.class);
		propTypes.put(new BondRxnCenterToken().getTypeCode(),
				BondRxnCenterToken.class);
		propTypes.put(new BondStereoCareProperty().getTypeCode(),
				BondStereoCareProperty.class);
		propTypes.put(new BondDoubleSideProperty().getTypeCode(),
				BondDoubleSideProperty.class);
		propTypes.put(new BondRingProperty().getTypeCode(),
				BondRingProperty.class);
		propTypes.put(new RxnAttachment().getTypeCode(), RxnAttachment.class);
		propTypes.put(new RGroupNumberProperty().getTypeCode(),
				RGroupNumberProperty.class);
		propTypes.put(new RLogicProperty().getTypeCode(),
				RLogicProperty.class);
		propTypes.put(new SGroupAttachmentProperty().getTypeCode(),
				SGroupAttachmentProperty.class);
		propTypes.put(new SGroupNameProperty().getTypeCode(),
				SGroupNameProperty.class);
		propTypes.put(new AtomRGroupAttach().getTypeCode(),
				AtomRGroupAttach.class);
		propTypes.put(new SGroupFieldProperty().getTypeCode(),
				SGroupFieldProperty.class);
		propTypes.put(new SGroupLinkValProperty().getTypeCode(),
				SGroupLinkValProperty.class);
		propTypes.put(new ArrowDirection().getTypeCode(),
				ArrowDirection.class);
		propTypes.put(new ArrowStyleRecord().getTypeCode(),
				ArrowStyleRecord.class);
		propTypes.put(new MetaDataOption().getTypeCode(),
				MetaDataOption.class);
		propTypes.put(new MolTypeProperty().getTypeCode(),
				MolTypeProperty.class);
		propTypes.put(new AbbrevAttachProperty().getTypeCode(),
				AbbrevAttachProperty.class);
		propTypes.put(new SGroupAttachPointType().getTypeCode(),
				SGroupAttachPointType.class);
		propTypes.put(new AtomNpos().getTypeCode(), AtomNpos.class);
		propTypes.put(new MappedAtomItem().getTypeCode(),
				MappedAtomItem.class);
		propTypes.put(new NameDirective().getTypeCode(),
				NameDirective.class);
		propTypes.put(new CommentsSection().getTypeCode(),
				CommentsSection.class);
		propTypes.put(new AtomFixedField().getTypeCode(),
				AtomFixedField.class);
		propTypes.put(new NumBasisObjs3D().getTypeCode(),
				NumBasisObjs3D.class);
		propTypes.put(new ElementFillProperty().getTypeCode(),
				ElementFillProperty.class);
		propTypes.put(new ThreeDNameProperty().getTypeCode(),
				ThreeDNameProperty.class);
		propTypes.put(new Minval3DData().getTypeCode(),
				Minval3DData.class);
		propTypes.put(new MaxValue3DProperty().getTypeCode(),
				MaxValue3DProperty.class);
		propTypes.put(new ThreeDToleranceProperty().getTypeCode(),
				ThreeDToleranceProperty.class);
		propTypes.put(new Point3DDistanceParser().getTypeCode(),
				Point3DDistanceParser.class);
		propTypes.put(new FallbackProperty().getTypeCode(),
				FallbackProperty.class);
		propTypes.put(new ExclusionRadius3DToken().getTypeCode(),
				ExclusionRadius3DToken.class);
		propTypes.put(new Point3DDirective().getTypeCode(),
				Point3DDirective.class);
		propTypes.put(new AtomQueryData().getTypeCode(),
				AtomQueryData.class);
		propTypes.put(new AtomZCoordField().getTypeCode(),
				AtomZCoordField.class);
		propTypes.put(new AtomExactChange().getTypeCode(),
				AtomExactChange.class);
		propTypes.put(new AtomRxnStereoRecord().getTypeCode(), AtomRxnStereoRecord.class);
		propTypes.put(new BondCrossedType().getTypeCode(),
				BondCrossedType.class);
		propTypes.put(new BondAltStereoFieldType().getTypeCode(),
				BondAltStereoFieldType.class);
		propTypes.put(new ExclusionIgnoreProperty().getTypeCode(),
				ExclusionIgnoreProperty.class);
		propTypes.put(new PenStyleToken().getTypeCode(),
				PenStyleToken.class);
		propTypes.put(new BigMetaDataProperty().getTypeCode(),
				BigMetaDataProperty.class);
		propTypes.put(new ColorPen().getTypeCode(), ColorPen.class);
		propTypes.put(new BrushColorProperty().getTypeCode(),
				BrushColorProperty.class);
		propTypes.put(new TemplateAtomProperty().getTypeCode(),
				TemplateAtomProperty.class);
		propTypes.put(new IsAModelProperty().getTypeCode(),
				IsAModelProperty.class);
		propTypes.put(new AtomAamapNumData().getTypeCode(),
				AtomAamapNumData.class);
		propTypes.put(new AtomHshowAttribute().getTypeCode(),
				AtomHshowAttribute.class);
		propTypes.put(new SGroupNewAttach().getTypeCode(),
				SGroupNewAttach.class);
		propTypes.put(new SGroupContextProperty().getTypeCode(),
				SGroupContextProperty.class);
		propTypes.put(new NostructLabelRecord().getTypeCode(),
				NostructLabelRecord.class);
		propTypes.put(new RegNoProperty().getTypeCode(), RegNoProperty.class);
		propTypes.put(new CircArcPointsProperty().getTypeCode(),
				CircArcPointsProperty.class);
		propTypes.put(new BondHashSpacing().getTypeCode(),
				BondHashSpacing.class);
		propTypes.put(new BondSpacingProperty().getTypeCode(),
				BondSpacingProperty.class);
		propTypes.put(new AtomMarginWidthProperty().getTypeCode(),
				AtomMarginWidthProperty.class);
		propTypes.put(new AtomLabelProperty().getTypeCode(), AtomLabelProperty.class);
		propTypes.put(new AtomOrigCoordsProperty().getTypeCode(),
				AtomOrigCoordsProperty.class);
		propTypes.put(new AtomAttachLength().getTypeCode(),
				AtomAttachLength.class);
		propTypes.put(new AtomDotWidthSetting().getTypeCode(),
				AtomDotWidthSetting.class);
		propTypes.put(new ArrowTypeProperty().getTypeCode(), ArrowTypeProperty.class);
		propTypes.put(new SGroupBracketLength().getTypeCode(),
				SGroupBracketLength.class);
		propTypes.put(new RfMarkerField().getTypeCode(),
				RfMarkerField.class);
		propTypes.put(new RotatedModelRecord().getTypeCode(),
				RotatedModelRecord.class);
		propTypes.put(new ArrowHeadProperty().getTypeCode(), ArrowHeadProperty.class);
		propTypes.put(new ArrowShaftSpProperty().getTypeCode(),
				ArrowShaftSpProperty.class);
		propTypes.put(new PenWidthUnitOption().getTypeCode(),
				PenWidthUnitOption.class);
		propTypes.put(new AtomLabelText().getTypeCode(),
				AtomLabelText.class);
		propTypes.put(new AtomNumSizeSetting().getTypeCode(),
				AtomNumSizeSetting.class);
		propTypes.put(new Exclusion3DRadiusProperty().getTypeCode(),
				Exclusion3DRadiusProperty.class);
		propTypes.put(new AtomCanReverse().getTypeCode(),
				AtomCanReverse.class);
		propTypes.put(new Point3DDistanceData().getTypeCode(),
				Point3DDistanceData.class);
		propTypes.put(new SGroupIntListField().getTypeCode(),
				SGroupIntListField.class);
		propTypes.put(new SGroupBracketShape().getTypeCode(),
				SGroupBracketShape.class);
		propTypes.put(new SGroupRepeatCountProperty().getTypeCode(),
				SGroupRepeatCountProperty.class);
		propTypes.put(new SGroupCompOrder().getTypeCode(),
				SGroupCompOrder.class);
		propTypes.put(new SGroupCorresProperty().getTypeCode(),
				SGroupCorresProperty.class);
		propTypes.put(new SGroupSRULabelProperty().getTypeCode(),
				SGroupSRULabelProperty.class);
		propTypes.put(new BracketWidthProperty().getTypeCode(),
				BracketWidthProperty.class);
		propTypes.put(new BasisObjectCount().getTypeCode(),
				BasisObjectCount.class);
		propTypes.put(new BasisObjects().getTypeCode(),
				BasisObjects.class);
		propTypes.put(new SgrpFieldNameRecord().getTypeCode(),
				SgrpFieldNameRecord.class);
		propTypes.put(new DataSgrpFieldType().getTypeCode(),
				DataSgrpFieldType.class);
		propTypes.put(new DataSgrpUnitsProperty().getTypeCode(),
				DataSgrpUnitsProperty.class);
		propTypes.put(new SgrpTagAlign().getTypeCode(),
				SgrpTagAlign.class);
		propTypes.put(new SGroupNestLevelProperty().getTypeCode(),
				SGroupNestLevelProperty.class);
		this.recordTypes = propTypes;
	}
}
