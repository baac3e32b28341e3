/*
 * Converts between a line-based text format of "$"-prefixed records and the document's molecules
 * and shapes. The constructor fills two lookup tables, one from an object key to the group class
 * it names and one from a field tag to the record class that parses it. read uses these tables to
 * rebuild objects reflectively, while buildRecords turns molecules and shapes into a queue of
 * records that write prints one per line. Atom and bond groups are held back until their sketch
 * ends, then applied atoms first and bonds second, and the finished atoms and bonds join the
 * inherited atoms and bonds lists; nested sketches are tracked on a stack.
 */
package unnamed;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

/**
 * Reads and writes sketch files made of "$Obj:" records.
 */
public final class SketchCodec extends ChemDocument {
    /**
     * Both tables are filled once by the constructor and only read afterwards; their values are
     * Class objects that read instantiates for each matching object key or field tag.
     */
    private HashMap shapeClasses,tagClasses;

    /**
     * Each key is taken from a throwaway instance of its class, so every listed class needs a
     * no-argument constructor; if two classes yield the same key, the later put replaces the
     * earlier mapping.
     */
    public SketchCodec(){
        HashMap shapeClasses=new HashMap();
        shapeClasses.put((new RectShape()).performAction(),RectShape.class);
        shapeClasses.put((new RoundedRectShape2()).performAction(),RoundedRectShape2.class);
        shapeClasses.put((new LineShape()).performAction(),LineShape.class);
        shapeClasses.put((new PolygonShape()).performAction(),PolygonShape.class);
        shapeClasses.put((new EllipseShape()).performAction(),EllipseShape.class);
        shapeClasses.put((new ArcShape()).performAction(),ArcShape.class);
        shapeClasses.put((new PolylineShape()).performAction(),PolylineShape.class);
        shapeClasses.put((new TextLabelElement()).performAction(),TextLabelElement.class);
        shapeClasses.put((new CircleShape()).performAction(),CircleShape.class);
        shapeClasses.put((new GroupShape()).performAction(),GroupShape.class);
        shapeClasses.put((new MoleculeGroup()).performAction(),MoleculeGroup.class);
        shapeClasses.put((new RxnPlusShape()).performAction(),RxnPlusShape.class);
        shapeClasses.put((new RxnArrowShape()).performAction(),RxnArrowShape.class);

        shapeClasses.put((new RGroupIdProperty()).performAction(),RGroupIdProperty.class);

        shapeClasses.put((new ReactionGroup()).performAction(),ReactionGroup.class);
        shapeClasses.put((new RLogicOption()).performAction(),RLogicOption.class);
        shapeClasses.put((new BracketRect()).performAction(),BracketRect.class);

        shapeClasses.put((new SGroupLabelShape()).performAction(),SGroupLabelShape.class);
        shapeClasses.put((new CurveShape()).performAction(),CurveShape.class);
        shapeClasses.put((new NoStructureGroup()).performAction(),NoStructureGroup.class);

        shapeClasses.put((new BondDataGroup()).performAction(),BondDataGroup.class);
        shapeClasses.put((new AtomDataGroup()).performAction(),AtomDataGroup.class);
        shapeClasses.put((new SGroupDirective()).performAction(),SGroupDirective.class);
        shapeClasses.put((new DatasGroupType()).performAction(),DatasGroupType.class);
        
        shapeClasses.put((new Point3DDistance()).performAction(),Point3DDistance.class);
        shapeClasses.put((new Point3DPercent()).performAction(), Point3DPercent.class);
        shapeClasses.put((new PointNormalGroup()).performAction(), PointNormalGroup.class);
        shapeClasses.put((new Line3DGroup()).performAction(), Line3DGroup.class);
        shapeClasses.put((new Plane3DPoint()).performAction(), Plane3DPoint.class);
        shapeClasses.put((new Plane3DLine()).performAction(), Plane3DLine.class);
        shapeClasses.put((new Centroid3DGroup()).performAction(), Centroid3DGroup.class);
        shapeClasses.put((new Normal3DGroup()).performAction(), Normal3DGroup.class);
        shapeClasses.put((new Distance3DPoint()).performAction(), Distance3DPoint.class);
        shapeClasses.put((new Distance3DLine()).performAction(), Distance3DLine.class);
        shapeClasses.put((new Distance3DPlane()).performAction(), Distance3DPlane.class);
        shapeClasses.put((new Angle3DPoint()).performAction(), Angle3DPoint.class);
        shapeClasses.put((new Angle3DLine()).performAction(), Angle3DLine.class);

        shapeClasses.put((new Angle3DPlane()).performAction(), Angle3DPlane.class);
        
        shapeClasses.put((new Dihedral3DGroup()).performAction(), Dihedral3DGroup.class);
        
        shapeClasses.put((new Exclusion3DGroup()).performAction(), Exclusion3DGroup.class);
        
        shapeClasses.put((new Torsion3DGroup()).performAction(), Torsion3DGroup.class);
        
        shapeClasses.put((new AtomPair3DGroup()).performAction(), AtomPair3DGroup.class);
        
        // The field is set only after every shape key is in place; until here the local map
        // shadows it.
        this.shapeClasses=shapeClasses;
        // Field tags map to the record classes that parse them; read looks up the first token of
        // each "$" piece in this table.
        HashMap tagClasses=new HashMap();
        tagClasses.put((new VersionProperty()).getTag(),VersionProperty.class);
        tagClasses.put((new TotalObjectsProperty()).getTag(),TotalObjectsProperty.class);
        tagClasses.put((new ObjectRecord()).getTag(),ObjectRecord.class);
        tagClasses.put((new VersionProperty2()).getTag(),VersionProperty2.class);
        tagClasses.put((new PenWidthProperty()).getTag(),PenWidthProperty.class);
        tagClasses.put((new PenStyleOption()).getTag(),PenStyleOption.class);
        tagClasses.put((new PenColorProperty()).getTag(),PenColorProperty.class);
        tagClasses.put((new TransparentColorOption()).getTag(),TransparentColorOption.class);
        tagClasses.put((new FillStyleProperty()).getTag(),FillStyleProperty.class);
        tagClasses.put((new FillColorAttribute()).getTag(),FillColorAttribute.class);
        tagClasses.put((new FontProperty()).getTag(),FontProperty.class);
        tagClasses.put((new ParentTag()).getTag(),ParentTag.class);
        tagClasses.put((new ObjCoords()).getTag(),ObjCoords.class);
        tagClasses.put((new CropCoords()).getTag(),CropCoords.class);
        tagClasses.put((new CornerSizeProperty()).getTag(),CornerSizeProperty.class);
        tagClasses.put((new ArcEndpoints()).getTag(),ArcEndpoints.class);
        tagClasses.put((new PolyPointsData()).getTag(),PolyPointsData.class);
        tagClasses.put((new PolySmoothedDirective()).getTag(),PolySmoothedDirective.class);
        tagClasses.put((new MoleculeStartRecord()).getTag(),MoleculeStartRecord.class);
        tagClasses.put((new EndSketchRecord()).getTag(),EndSketchRecord.class);
        tagClasses.put((new TextLabelContent()).getTag(),TextLabelContent.class);
        tagClasses.put((new AtomCoords()).getTag(),AtomCoords.class);
        tagClasses.put((new AtomTypeProperty()).getTag(),AtomTypeProperty.class);
        tagClasses.put((new AtomListToken()).getTag(),AtomListToken.class);
        tagClasses.put((new ElectronSpinProperty()).getTag(),ElectronSpinProperty.class);
        tagClasses.put((new AtomNumberProperty()).getTag(),AtomNumberProperty.class);
        tagClasses.put((new AtomChargeProperty()).getTag(),AtomChargeProperty.class);
        tagClasses.put((new AtomRadiusData()).getTag(),AtomRadiusData.class);
        tagClasses.put((new AtomMsDifProperty()).getTag(),AtomMsDifProperty.class);
        tagClasses.put((new AtomValenceProperty()).getTag(),AtomValenceProperty.class);
        tagClasses.put((new AtomRingBondCountRecord()).getTag(),AtomRingBondCountRecord.class);
        tagClasses.put((new AtomSubstCountProperty()).getTag(),AtomSubstCountProperty.class);
        tagClasses.put((new AtomStereoCare()).getTag(),AtomStereoCare.class);
        tagClasses.put((new AtomHydrogenBit()).getTag(),AtomHydrogenBit.class);
        tagClasses.put((new UnsaturatedAtomType()).getTag(),UnsaturatedAtomType.class);
        tagClasses.put((new AtomValueEntry()).getTag(),AtomValueEntry.class);
        tagClasses.put((new AtomDispflagsProperty()).getTag(),AtomDispflagsProperty.class);
        tagClasses.put((new AtomHposProperty()).getTag(),AtomHposProperty.class);
        tagClasses.put((new BondAtoms()).getTag(),BondAtoms.class);
        tagClasses.put((new BondType()).getTag(),BondType.class);
        tagClasses.put((new BondStereoProperty()).getTag(),BondStereoProperty.class);
        tagClasses.put((new BondTopologyProperty()).getTag(),BondTopologyProperty.class);
        tagClasses.put((new BondQtopoProperty()).getTag(),BondQtopoProperty.class);
        tagClasses.put((new BondRxnCenterToken()).getTag(),BondRxnCenterToken.class);
        tagClasses.put((new BondStereoCareProperty()).getTag(),BondStereoCareProperty.class);
        tagClasses.put((new BondDoubleSideProperty()).getTag(),BondDoubleSideProperty.class);
        tagClasses.put((new BondRingProperty()).getTag(),BondRingProperty.class);
        tagClasses.put((new RxnAttachment()).getTag(),RxnAttachment.class);
        tagClasses.put((new RGroupNumberProperty()).getTag(),RGroupNumberProperty.class);
        tagClasses.put((new RLogicProperty()).getTag(),RLogicProperty.class);
        tagClasses.put((new SGroupAttachmentProperty()).getTag(),SGroupAttachmentProperty.class);
        tagClasses.put((new SGroupNameProperty()).getTag(),SGroupNameProperty.class);
        tagClasses.put((new AtomRGroupAttach()).getTag(),AtomRGroupAttach.class);
        tagClasses.put((new SGroupFieldProperty()).getTag(),SGroupFieldProperty.class);
        tagClasses.put((new SGroupLinkValProperty()).getTag(),SGroupLinkValProperty.class);
        tagClasses.put((new ArrowDirection()).getTag(),ArrowDirection.class);
        tagClasses.put((new ArrowStyleRecord()).getTag(),ArrowStyleRecord.class);
        tagClasses.put((new MetaDataOption()).getTag(),MetaDataOption.class);

        tagClasses.put((new MolTypeProperty()).getTag(),MolTypeProperty.class);
        tagClasses.put((new AbbrevAttachProperty()).getTag(),AbbrevAttachProperty.class);
        tagClasses.put((new SGroupAttachPointType()).getTag(),SGroupAttachPointType.class);
        tagClasses.put((new AtomNpos()).getTag(),AtomNpos.class);
        tagClasses.put((new MappedAtomItem()).getTag(),MappedAtomItem.class);
        tagClasses.put((new NameDirective()).getTag(),NameDirective.class);
        tagClasses.put((new CommentsSection()).getTag(),CommentsSection.class);
        tagClasses.put((new AtomFixedField()).getTag(),AtomFixedField.class);
        tagClasses.put((new NumBasisObjs3D()).getTag(),NumBasisObjs3D.class);
        tagClasses.put((new ElementFillProperty()).getTag(),ElementFillProperty.class);
        tagClasses.put((new ThreeDNameProperty()).getTag(),ThreeDNameProperty.class);
        
        tagClasses.put((new Minval3DData()).getTag(), Minval3DData.class);
        tagClasses.put((new MaxValue3DProperty()).getTag(), MaxValue3DProperty.class);
        tagClasses.put((new ThreeDToleranceProperty()).getTag(), ThreeDToleranceProperty.class);
        tagClasses.put((new Point3DDistanceParser()).getTag(), Point3DDistanceParser.class);
        tagClasses.put((new FallbackProperty()).getTag(), FallbackProperty.class);
        tagClasses.put((new ExclusionRadius3DToken()).getTag(), ExclusionRadius3DToken.class);
        tagClasses.put((new Point3DDirective()).getTag(), Point3DDirective.class);
        
        tagClasses.put((new AtomQueryData()).getTag(), AtomQueryData.class);
        
        tagClasses.put((new AtomZCoordField()).getTag(), AtomZCoordField.class);
        
        tagClasses.put((new AtomExactChange()).getTag(), AtomExactChange.class);
        
        tagClasses.put((new AtomRxnStereoRecord()).getTag(), AtomRxnStereoRecord.class);
        
        tagClasses.put((new BondCrossedType()).getTag(), BondCrossedType.class);
        
        tagClasses.put((new BondAltStereoFieldType()).getTag(), BondAltStereoFieldType.class);
        
        tagClasses.put((new ExclusionIgnoreProperty()).getTag(), ExclusionIgnoreProperty.class);
        
        tagClasses.put((new PenStyleToken()).getTag(), PenStyleToken.class);
        tagClasses.put((new BigMetaDataProperty()).getTag(), BigMetaDataProperty.class);
        tagClasses.put((new ColorPen()).getTag(), ColorPen.class);
        tagClasses.put((new BrushColorProperty()).getTag(), BrushColorProperty.class);
        tagClasses.put((new TemplateAtomProperty()).getTag(), TemplateAtomProperty.class);
        tagClasses.put((new IsAModelProperty()).getTag(), IsAModelProperty.class);
        tagClasses.put((new AtomAamapNumData()).getTag(), AtomAamapNumData.class);
        tagClasses.put((new AtomHshowAttribute()).getTag(), AtomHshowAttribute.class);
        
        tagClasses.put((new SGroupNewAttach()).getTag(), SGroupNewAttach.class);
        tagClasses.put((new SGroupContextProperty()).getTag(), SGroupContextProperty.class);
        tagClasses.put((new NostructLabelRecord()).getTag(), NostructLabelRecord.class);
        tagClasses.put((new RegNoProperty()).getTag(), RegNoProperty.class);
        tagClasses.put((new CircArcPointsProperty()).getTag(), CircArcPointsProperty.class);
        tagClasses.put((new BondHashSpacing()).getTag(), BondHashSpacing.class);
        tagClasses.put((new BondSpacingProperty()).getTag(), BondSpacingProperty.class);
        tagClasses.put((new AtomMarginWidthProperty()).getTag(), AtomMarginWidthProperty.class);
        tagClasses.put((new AtomLabelProperty()).getTag(), AtomLabelProperty.class);
        tagClasses.put((new AtomOrigCoordsProperty()).getTag(), AtomOrigCoordsProperty.class);
        tagClasses.put((new AtomAttachLength()).getTag(), AtomAttachLength.class);
        tagClasses.put((new AtomDotWidthSetting()).getTag(), AtomDotWidthSetting.class);
        tagClasses.put((new SGroupBracketLength()).getTag(), SGroupBracketLength.class);
        tagClasses.put((new RfMarkerField()).getTag(), RfMarkerField.class);
        tagClasses.put((new RotatedModelRecord()).getTag(), RotatedModelRecord.class);
        tagClasses.put((new ArrowHeadProperty()).getTag(), ArrowHeadProperty.class);
        tagClasses.put((new ArrowShaftSpProperty()).getTag(), ArrowShaftSpProperty.class);
        tagClasses.put((new PenWidthUnitOption()).getTag(), PenWidthUnitOption.class);
        tagClasses.put((new AtomLabelText()).getTag(), AtomLabelText.class);
        tagClasses.put((new AtomNumSizeSetting()).getTag(), AtomNumSizeSetting.class);
        tagClasses.put((new Exclusion3DRadiusProperty()).getTag(), Exclusion3DRadiusProperty.class);
        tagClasses.put((new AtomCanReverse()).getTag(), AtomCanReverse.class);
        tagClasses.put((new Point3DDistanceData()).getTag(), Point3DDistanceData.class);
        tagClasses.put((new SGroupIntListField()).getTag(), SGroupIntListField.class);
        tagClasses.put((new SGroupBracketShape()).getTag(), SGroupBracketShape.class);
        tagClasses.put((new SGroupRepeatCountProperty()).getTag(), SGroupRepeatCountProperty.class);
        tagClasses.put((new SGroupCompOrder()).getTag(), SGroupCompOrder.class);
        tagClasses.put((new SGroupCorresProperty()).getTag(), SGroupCorresProperty.class);
        tagClasses.put((new SGroupSRULabelProperty()).getTag(), SGroupSRULabelProperty.class);
        tagClasses.put((new BracketWidthProperty()).getTag(), BracketWidthProperty.class);
        tagClasses.put((new BasisObjectCount()).getTag(), BasisObjectCount.class);
        tagClasses.put((new BasisObjects()).getTag(), BasisObjects.class);
        tagClasses.put((new SgrpFieldNameRecord()).getTag(), SgrpFieldNameRecord.class);
        tagClasses.put((new DataSgrpFieldType()).getTag(), DataSgrpFieldType.class);
        tagClasses.put((new DataSgrpUnitsProperty()).getTag(), DataSgrpUnitsProperty.class);
        tagClasses.put((new SgrpTagAlign()).getTag(), SgrpTagAlign.class);
        tagClasses.put((new SGroupNestLevelProperty()).getTag(), SGroupNestLevelProperty.class);
        tagClasses.put((new AtomRGroupAtLow()).getTag(), AtomRGroupAtLow.class);
        // This adds a literal "EndSketch" key for EndSketchRecord alongside the key from its own
        // getTag. Files that spell the end record this way still close the sketch.
        tagClasses.put("EndSketch",EndSketchRecord.class);
        this.tagClasses=tagClasses;
    }

    @Override
    public final void setOwner(MainContext owner){}

    /**
     * Calls updateRings on every bond in the inherited bonds list, in list order.
     */
    @Override
    public final void setContext(AppContext context){
        Iterator it=bonds.iterator();
        while(it.hasNext()){
            ((Bond)it.next()).updateRings();
        }
    }

    /**
     * Rebuilds the document from the reader: clear() empties it first, the input is split into
     * objects at each "$Obj: " marker, and each object's text becomes a shape group with tagged
     * child records. The reader is closed once input ends. A null reader raises
     * NullFileWriteException before anything is cleared.
     */
    @Override
    public final void read(TokenReader reader,boolean nospin)throws IOException,NullFileWriteException{
        if(reader==null) throw new NullFileWriteException();
        clear();
        this.reader=reader;
        String line=reader.readLine();
        // current is the molecule of the open sketch (null outside one), group holds its deferred
        // atom and bond groups, and stack keeps the saved group and builder of each enclosing
        // sketch.
        DrawableMolecule current=null;
        ArrayList group=null;
        Stack stack=new Stack();
        StringBuilder builder=null;
        while(line!=null){
            // Text before the marker on the line is dropped; a line without the marker adds
            // nothing here, though the builder is still created so the following lines can be
            // appended to it.
            int pos=line.indexOf("$Obj: ");
            if(builder==null) builder=new StringBuilder();
            if(pos!=-1) builder.append(line.substring(pos));
            boolean openSketch=false;
            // collect the lines of one object up to the next "$Obj: " record
            while((line=reader.readLine())!=null && !reader.getLine().contains("$Obj: ")){
                // Blank lines are skipped. The sketch markers are matched case-insensitively
                // anywhere in the line; an end marker stops collecting early, with that line
                // already appended and still held in line for the next outer pass.
                if(line.length()>0){
                    builder.append("\n"+line);
                    if(line.toLowerCase().contains("$begsketch:")){
                        openSketch=true;
                    }else if(line.toLowerCase().contains("$endsketch:")){
                        break;
                    }
                }
            }
            // When the collected text opened a sketch, a fresh molecule and deferred list start,
            // and setting builder to null drops that text instead of parsing it as an object.
            if(openSketch){
                // a nested sketch saves the enclosing one's state
                if(current!=null){
                    // Only group and builder go into the pair; current is replaced just below and
                    // is not saved.
                    stack.push(new Pair(group,builder));
                }
                current=new DrawableMolecule();
                group=new ArrayList();
                builder=null;
            }
            if(builder!=null && builder.length()>0){
                String s=builder.toString();
                builder=null;
                // Parsing needs the marker at the very start of the text; anything else is
                // discarded, since builder has already been reset.
                if(s.startsWith("$Obj: ")){
                    // Splitting on "$" gives one piece per record with the "$" removed, so a "$"
                    // inside a value also starts a piece. For "$Obj: K\n$T: 1 2" the pieces are
                    // "Obj: K\n" and "T: 1 2"; the first yields tokens "Obj" and "K", so K is the
                    // shape key, and the second yields tag "T", whose parser receives the
                    // remaining tokens "1" and "2".
                    StringTokenizer tokenizer=new StringTokenizer(s,"$");
                    try{
                        StringTokenizer strtok=new StringTokenizer(tokenizer.nextToken(),"\n\t :");
                        strtok.nextToken();
                        Class shape=(Class)shapeClasses.get(strtok.nextToken());
                        // An object key missing from the table drops the whole object, including
                        // any end-sketch record it holds.
                        if(shape!=null){
                            // newInstance needs an accessible no-argument constructor; if this or
                            // a child's construction fails, the catches below print the trace and
                            // the rest of that object, including any end-sketch handling, is
                            // skipped.
                            DataGroup dataGroup=(DataGroup)shape.newInstance();
                            while(tokenizer.hasMoreTokens()){
                                strtok=new StringTokenizer(tokenizer.nextToken(),"\n\t :");
                                Class tagClass=(Class)tagClasses.get(strtok.nextToken());
                                // Unknown tags are ignored. Each known record reads what it needs
                                // from the piece's tokenizer, and any tokens it leaves unread are
                                // dropped when the next piece gets a new tokenizer.
                                if(tagClass!=null){
                                    TaggedRecord tagRecord=(TaggedRecord)tagClass.newInstance();
                                    tagRecord.parseTokens(strtok);
                                    dataGroup.addChild(tagRecord);
                                }
                            }
                            // atoms and bonds are applied once the sketch ends
                            if(dataGroup instanceof AtomDataGroup || dataGroup instanceof BondDataGroup){
                                group.add(dataGroup);
                            }else{
                                // Other groups are applied at once against the open molecule's
                                // atoms and bonds, or against null lists when no sketch is open,
                                // along with the inherited shapes list.
                                dataGroup.applyLists(current==null?null:current.getAtoms(),current==null?null:current.getBondList(),shapes,null);
                            }
                            // An end-sketch record can arrive as a child of any group. Each one
                            // found either finishes the outermost molecule when the stack is empty
                            // or restores the saved state of the enclosing sketch.
                            Iterator it=dataGroup.getChildren().iterator();
                            while(it.hasNext()){
                                TaggedRecord o=(TaggedRecord)it.next();
                                if(o instanceof EndSketchRecord){
                                    if(stack.isEmpty()){
                                        if(current!=null){
                                            // Bonds are written as indices into the molecule's
                                            // atom list (see buildRecords), so every atom group
                                            // and other deferred group is applied in a first pass
                                            // and bond groups only in a second; both passes
                                            // receive the whole deferred list.
                                            Iterator it2=group.iterator();
                                            while(it2.hasNext()){
                                                DataGroup dg=(DataGroup)it2.next();
                                                if(!(dg instanceof BondDataGroup)){
                                                    dg.applyLists(current.getAtoms(),current.getBondList(),shapes,group);
                                                }
                                            }
                                            it2=group.iterator();
                                            while(it2.hasNext()){
                                                DataGroup dg=(DataGroup)it2.next();
                                                if(dg instanceof BondDataGroup){
                                                    dg.applyLists(current.getAtoms(),current.getBondList(),shapes,group);
                                                }
                                            }
                                            // The finished molecule's atoms and bonds move into
                                            // the document's lists, and current becomes null so
                                            // later objects outside a sketch get null lists.
                                            group.clear();
                                            atoms.addAll(current.getAtoms());
                                            bonds.addAll(current.getBondList());
                                            current=null;
                                        }
                                    }else{
                                        // Restores the enclosing sketch's deferred list and
                                        // builder; the restored builder keeps its saved text, so
                                        // the next pass appends the following object's lines after
                                        // it.
                                        Pair p=(Pair)stack.pop();
                                        group=(ArrayList)p.getFirst();
                                        builder=(StringBuilder)p.getSecond();
                                    }
                                }
                            }
                        }
                    }catch(InstantiationException e){
                        e.printStackTrace();
                    }catch(IllegalAccessException e){
                        e.printStackTrace();
                    }
                }
            }
        }
        reader.close();
    }

    /**
     * Rejects the call if any argument is null, passing all five to the exception. Otherwise it
     * clears the document, builds the records with buildRecords and prints each one on its own
     * line. The writer is closed at the end, so the caller cannot append to it afterwards.
     */
    @Override
    public final void write(BufferedWriter writer,String name,ArrayList molecules,ArrayList shapes,ExportOptions exportOptions)throws IOException,NullFileWriteException{
        if(writer==null || name==null || molecules==null || shapes==null || exportOptions==null){
            throw new NullFileWriteException(writer,name,molecules,shapes,exportOptions);
        }
        clear();
        LinkedQueue records=buildRecords(name,molecules,shapes);
        while(!records.isEmpty()){
            ((TaggedRecord)records.remove()).writeText(writer);
            writer.append('\n');
        }
        writer.close();
    }

    /**
     * Builds the whole file as a queue in output order. A header comes first: version, object
     * count, name, comment line, and default pen, brush and font. Each molecule follows as a
     * molecule object with its atom and bond objects and an end-sketch record, then one object per
     * shape, then a final end-sketch record. Being static, it reads no document state.
     */
    public static LinkedQueue buildRecords(String name,ArrayList molecules,ArrayList shapes){
        LinkedQueue records=new LinkedQueue();
        records.offer(new VersionProperty());
        // Counts every molecule and every shape passed in, e.g. 2 molecules and 3 shapes give 5.
        records.offer(new TotalObjectsProperty(molecules.size()+shapes.size()));
        records.offer(new NameDirective(name));

        // The comment line carries the application's version setting and the current date as
        // MM/dd/yy.
        records.offer(new CommentsSection("Generated by ChemDoodle v"+ AppSettings.versionNumber.value+", "+TextUtils.formatDate("MM/dd/yy")));

        records.offer(new ColorPen(Color.BLACK));
        records.offer(new BrushColorProperty(Color.BLACK));
        records.offer(new FontProperty(AppSettings.displayFont.value));
        Iterator it=molecules.iterator();
        while(it.hasNext()){
            DrawableMolecule mol=(DrawableMolecule)it.next();
            records.offer(new ObjectRecord(new MoleculeGroup()));
            records.offer(new MoleculeStartRecord());
            // Each molecule's own count is its atoms plus its bonds, e.g. 6 atoms and 6 bonds give
            // 12.
            records.offer(new TotalObjectsProperty(mol.getAtoms().size()+mol.getBondList().size()));
            Iterator iterator=mol.getAtoms().iterator();
            while(iterator.hasNext()){
                DrawableAtom atm=(DrawableAtom)iterator.next();
                // Atoms are written in list order; a bond refers to an atom by this position, so
                // this order fixes the bond indices below.
                AtomDataGroup atom=new AtomDataGroup(new AtomCoords(atm.getPosition2D()));
                // z is written only when nonzero, so a flat atom has no z field.
                if(atm.getPosition3D().z!=0){
                    atom.addChild(new AtomZCoordField(atm.getPosition3D().z));
                }
                // A type index is written only for symbols present in elementRadii; the label text
                // is always written, so other symbols still keep their label.
                if(ElementProperties.elementRadii.containsKey(atm.getSymbol())){
                    atom.addChild(new AtomTypeProperty((ElementProperties.elementRadii.get(atm.getSymbol())).getIndex()));
                }
                atom.addChild(new AtomLabelText(atm.getSymbol()));
                if(atm.getChargeValue()!=0){
                    atom.addChild(new AtomChargeProperty(Math.round(atm.getChargeValue())));
                }
                if(atm.getRadicalStyle()!=RadicalType.NONE){
                    // Any radical style other than NONE defaults to 2, with DIVALENT_SINGLET
                    // written as 1 and DIVALENT_TRIPLET as 3.
                    int radicalCount=2;
                    switch(atm.getRadicalStyle()){
                        case DIVALENT_SINGLET:
                            radicalCount=1;
                            break;
                        case  DIVALENT_TRIPLET:
                            radicalCount=3;
                            break;
                    }
                    atom.addChild(new AtomRadiusData(radicalCount));
                }
                // A mass number of -1 writes no entry; otherwise the value is the best match's
                // index minus the mass number, e.g. 12 and 13 give -1.
                if(ElementProperties.elementRadii.containsKey(atm.getSymbol()) && atm.getMassNumber()!=-1 && ChartUtil.findBestMatch(atm.getSymbol())!=null){
                    atom.addChild(new AtomMsDifProperty(ChartUtil.findBestMatch(atm.getSymbol()).getIndex()-atm.getMassNumber()));
                }
                atom.addChild(new ColorPen(atm.getBaseColor()));
                atom.addChild(new FontProperty(atm.getFont()));
                // Every atom also carries its color, its font, the global label buffer setting and
                // an attachment of (-1, -1).
                atom.addChild(new AtomMarginWidthProperty(AppSettings.atomsLabelBuffer.value));
                atom.addChild(new RxnAttachment(-1,-1));
                records.offer(new ObjectRecord(atom));
            }
            iterator=mol.getBondList().iterator();
            while(iterator.hasNext()){
                DrawableBond bnd=(DrawableBond)iterator.next();
                // Atom indices come from indexOf on the molecule's atom list, and a flipped bond
                // writes its second atom first, so a flipped bond from atom 0 to atom 2 is written
                // as (2, 0). An atom not in the list gives -1.
                BondDataGroup bond=new BondDataGroup(new BondAtoms(mol.getAtoms().indexOf(bnd.isFlipped()?bnd.getSecondAtom():bnd.getFirstAtom()),mol.getAtoms().indexOf(bnd.isFlipped()?bnd.getFirstAtom():bnd.getSecondAtom())));
                bond.addChild(new BondType(bnd.getOrder()));
                // A stereo record is added only when bondStereoFor returns a pair for this order.
                Pair bondStr=BondStereoProperty.bondStereoFor(bnd.getOrder());
                if(bondStr!=null){
                    bond.addChild(new BondStereoProperty(bondStr));
                }
                if(bnd.getOrder()==BondOrder.RECESSED){
                    bond.addChild(new BondHashSpacing(bnd.getHatchGap()));
                }
                if(bnd.getOrder()==BondOrder.DOUBLE || bnd.getOrder()==BondOrder.TRIPLE){
                    // The gap ratio is scaled to a rounded percentage, e.g. 0.18 becomes 18.
                    bond.addChild(new BondSpacingProperty(Math.round(bnd.getLineGapRatio()*100)));
                }
                // Crossed type is added to every bond, and bold single or bold dashed orders also
                // add alternate stereo 1.
                bond.addChild(new BondCrossedType());
                if(bnd.getOrder()==BondOrder.BOLD_SINGLE || bnd.getOrder()==BondOrder.BOLD_DASHED){
                    bond.addChild(new BondAltStereoFieldType(1));
                }
                bond.addChild(new ColorPen(bnd.getColor()));
                bond.addChild(new PenWidthProperty(bnd.getWidth()));
                bond.addChild(new PenWidthUnitOption(3));
                bond.addChild(new RxnAttachment(-1,-1));
                records.offer(new ObjectRecord(bond));
            }
            records.offer(new EndSketchRecord());
        }
        // Shapes follow all molecules and are not enclosed in their own sketch.
        it=shapes.iterator();
        while(it.hasNext()){
            DrawableShape shape=(DrawableShape)it.next();
            DataGroup group=null;
            if(shape instanceof ArrowLine){
                ArrowLine line=(ArrowLine)shape;
                // A zero arc angle means a straight line from start to end; otherwise the arc is
                // given by the bounding square of its circle plus its endpoints.
                if(line.getArcAngle()==0){
                    group=new LineShape(new ObjCoords(shape.getStart(),shape.getEnd()));
                }else{
                    Point2f c=line.getArcCenter();
                    // The radius is the distance from center to start: center (10, 10) and start
                    // (13, 14) give r = 5 and a box from (5, 5) to (15, 15). A flipped line swaps
                    // the endpoints.
                    float r=c.distance(line.getStart());
                    group=new ArcShape(new ObjCoords(new Point2f(c.x-r,c.y-r),new Point2f(c.x+r,c.y+r)),line.isFlip()?new ArcEndpoints(shape.getEnd(),shape.getStart()):new ArcEndpoints(shape.getStart(),shape.getEnd()));
                }
                // Direction code: 1 for only a current-state head, 2 for only a saved-state head,
                // 3 for both (sized from the saved state), and 0 for none, which writes no arrow
                // records.
                int dir=0;
                ArrowShape arrow=null;
                if(line.getCurrentState()!=null && line.getSavedState()!=null){
                    dir=3;
                    arrow=line.getSavedState();
                }else if(line.getCurrentState()!=null){
                    dir=1;
                    arrow=line.getCurrentState();
                }else if(line.getSavedState()!=null){
                    dir=2;
                    arrow=line.getSavedState();
                }
                if(dir!=0){
                    group.addChild(new ArrowDirection(dir));
                    group.addChild(new ArrowStyleRecord(4));
                    // The second value is the head length times the sine of its angle: length 10
                    // at pi/6 gives 5.
                    group.addChild(new ArrowHeadProperty(arrow.getLength(),((float)Math.sin(arrow.getAngle()))*arrow.getLength(),3,3));
                }
            }else if(shape instanceof RectangleShape){
                RectangleShape rec=(RectangleShape)shape;
                if(rec.isRounded()){
                    // A rounded rectangle's corner size packs arc height and handle ordinals into
                    // one point, in that order.
                    group=new RoundedRectShape2(new ObjCoords(rec.getMinCorner(),rec.getMaxCorner()),new CornerSizeProperty(new Point2f(rec.getArcHeight(),rec.getHandleOrdinals())));
                }else{
                    group=new RectShape(new ObjCoords(rec.getMinCorner(),rec.getMaxCorner()));
                }
            }else if(shape instanceof OvalShape){
                group=new EllipseShape(new ObjCoords(shape.getMinCorner(),shape.getMaxCorner()));
            }else if(shape instanceof Bracket){
                // Brackets always get a fixed corner size of (5, 0).
                group=new BracketRect(new ObjCoords(shape.getMinCorner(),shape.getMaxCorner()),new CornerSizeProperty(new Point2f(5,0)));
            }else if(shape instanceof Polyline){
                Polyline poly=(Polyline)shape;
                // Vertices are held relative to the min corner, so each is copied and offset to
                // absolute coordinates, e.g. (2, 3) with min corner (100, 50) becomes (102, 53);
                // the shape's own vertices are left untouched.
                ArrayList<Point2f> points=new ArrayList<Point2f>(poly.getVertices().size());
                Iterator iterator=poly.getVertices().iterator();
                while(iterator.hasNext()){
                    Point2f next=new Point2f((Point2f)iterator.next());
                    next.add(poly.getMinCorner());
                    points.add(next);
                }
                // Closed polylines become polygons even when smooth; open ones become curves when
                // smooth and plain polylines otherwise.
                if(poly.isClosed()){
                    group=new PolygonShape(new PolyPointsData(points));
                }else{
                    if(poly.isSmooth()){
                        group=new CurveShape(new PolyPointsData(points));
                    }else{
                        group=new PolylineShape(new PolyPointsData(points));
                    }
                }
            }else if(shape instanceof TextArea || shape instanceof LabelShape){
                group=new TextLabelElement(new TextLabelContent(shape,SketchDocument.relayout()),new ObjCoords(shape.getMinCorner(),shape.getMaxCorner()));
            }
            // Shapes of any other type leave group null and produce no record.
            if(group!=null){
                group.addChild(new PenWidthProperty(shape.getStrokeWidth()));
                if(shape.isHashedLines()){
                    group.addChild(new PenStyleToken(PenStyleToken.dashStyle));
                }
                group.addChild(new TransparentColorOption());
                // Fill style is 0 for a missing or white border color and 1 otherwise; the border
                // color is then written as the brush color and the fill color as the pen color,
                // each only when set.
                group.addChild(new FillStyleProperty(shape.getBorderColor()==null || shape.getBorderColor().equals(Color.WHITE)?0:1));
                if(shape.getBorderColor()!=null) group.addChild(new BrushColorProperty(shape.getBorderColor()));
                if(shape.getFillColor()!=null) group.addChild(new ColorPen(shape.getFillColor()));
                group.addChild(new PenWidthUnitOption(3));
                group.addChild(new RxnAttachment(-1,-1));
                records.offer(new ObjectRecord(group));
            }
        }
        // The final end-sketch record closes the document after all molecules and shapes.
        records.offer(new EndSketchRecord());
        return records;
    }

}
