/*
 * Derives a systematic name for a molecule in three stages that share the instance fields below
 * and string attributes with the prefix iupac_ placed on atoms and bonds. The constructor prepares
 * the molecule it will work on. It expands abbreviations, records non-standard bonding numbers and
 * stereo labels, and in systematic mode registers the most frequent halogen with the
 * NameGenerator. generateNames then matches fixed ring templates, names each ring system,
 * optionally joins pairs of bonded systems with the same name, matches functional groups and
 * collects terminal acyclic carbons. nameMolecule relies on those lists to choose a base chain
 * through selectBaseChains and the filter cascade in nameBaseChain, attaches substituents
 * recursively, and builds every chain's name text bottom-up through options.buildName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The IupacNamer class performs the various steps in deriving a compound name:
 * it detects templates, ring systems and functional groups, selects a base chain
 * and names its substituents.
 */
public final class IupacNamer {

    /**
     * Five book references, held as public constants so other code can cite them; the static block
     * below fills in their fields once, when the class loads.
     */
    public static final Reference organicNomenclature1971 = new Reference(ReferenceType.BOOK);
    public static final Reference organicNomenclature1979 = new Reference(ReferenceType.BOOK);
    public static final Reference organicNomenclature1993 = new Reference(ReferenceType.BOOK);
    public static final Reference preferredNames2004 = new Reference(ReferenceType.BOOK);
    public static final Reference inorganicNomenclature2005 = new Reference(ReferenceType.BOOK);

    /**
     * Two journal article references, filled in by the same static block with publisher, volume
     * and page range in addition to title and year.
     */
    public static final Reference opsinArticle2011 = new Reference(ReferenceType.JOURNAL_ARTICLE);
    public static final Reference correctionsArticle1999 = new Reference(ReferenceType.JOURNAL_ARTICLE);

    static {
        // Each Reference is populated only through its setters and addAuthor, in the order shown,
        // before any instance of this class exists.
        organicNomenclature1971.setTitle("Nomenclature of Organic Chemistry");
        organicNomenclature1971.setSubtitle("Sections A, B, C");
        organicNomenclature1971.setPublisher("Butterworths");
        organicNomenclature1971.setPlace("London");
        organicNomenclature1971.setYear(1971);
        organicNomenclature1971.setEdition(3);

        organicNomenclature1979.addAuthor(new AuthorName("J", "Rigaudy"));
        organicNomenclature1979.addAuthor(new AuthorName("S", "P", "Klesney"));
        organicNomenclature1979.setTitle("Nomenclature of Organic Chemistry");
        organicNomenclature1979.setSubtitle("Sections A, B, C, D, E, F and H");
        organicNomenclature1979.setPublisher("Pergamon Press");
        organicNomenclature1979.setPlace("Oxford");
        organicNomenclature1979.setYear(1979);
        organicNomenclature1979.setEdition(4);

        organicNomenclature1993.addAuthor(new AuthorName("R", "Panico"));
        organicNomenclature1993.addAuthor(new AuthorName("W", "H", "Powell"));
        organicNomenclature1993.addAuthor(new AuthorName("Jean-Claude", "Richer"));
        organicNomenclature1993.setTitle("Nomenclature of Organic Chemistry");
        organicNomenclature1993.setSubtitle("Recommendatios 1993");
        organicNomenclature1993.setPublisher("Blackwell Scientific Publications");
        organicNomenclature1993.setPlace("Oxford");
        organicNomenclature1993.setYear(1993);

        preferredNames2004.setTitle("Preferred names in the nomenclature of organic compounds");
        preferredNames2004.setSubtitle("Draft 7 October 2004");
        preferredNames2004.setPublisher("IUPAC");
        preferredNames2004.setYear(2004);

        inorganicNomenclature2005.addAuthor(new AuthorName("Neil", "G", "Connelly"));
        inorganicNomenclature2005.addAuthor(new AuthorName("Ture", "Damhus"));
        inorganicNomenclature2005.addAuthor(new AuthorName("Richard", "M", "Hartshorn"));
        inorganicNomenclature2005.addAuthor(new AuthorName("Alan", "T", "Hutton"));
        inorganicNomenclature2005.setTitle("Nomenclature of Inorganic Chemistry");
        inorganicNomenclature2005.setSubtitle("IUPAC Recommendatios 2005");
        inorganicNomenclature2005.setPublisher("RSC Publishing");
        inorganicNomenclature2005.setPlace("Norfolk, UK");
        inorganicNomenclature2005.setYear(2005);

        opsinArticle2011.addAuthor(new AuthorName("Daniel", "M", "Lowe"));
        opsinArticle2011.addAuthor(new AuthorName("Peter", "T", "Corbett"));
        opsinArticle2011.addAuthor(new AuthorName("Peter", "Murray-Rust"));
        opsinArticle2011.addAuthor(new AuthorName("Robert", "C", "Glen"));
        opsinArticle2011.setTitle("Chemical Name to Structure: OPSIN, an Open Source Solution");
        opsinArticle2011.setPublisher("J. Chem. Inf. Model.");
        opsinArticle2011.setYear(2011);
        opsinArticle2011.setVolume(51);
        opsinArticle2011.setFirstPage(739);
        opsinArticle2011.setLastPage(753);

        correctionsArticle1999.addAuthor(new AuthorName("Henri", "A", "Favre"));
        correctionsArticle1999.addAuthor(new AuthorName("Karl-Heinz", "Hellwich"));
        correctionsArticle1999.addAuthor(new AuthorName("G", "P", "Moss"));
        correctionsArticle1999.addAuthor(new AuthorName("Warren", "H", "Powell"));
        correctionsArticle1999.addAuthor(new AuthorName("James", "G", "Traynham"));
        correctionsArticle1999.setTitle("Corrections to A Guide to IUPAC Nomenclature of Organic Compounds (IUPAC Recommendations 1993)");
        correctionsArticle1999.setPublisher("Pure Appl. Chem.");
        correctionsArticle1999.setYear(1999);
        correctionsArticle1999.setVolume(71);
        correctionsArticle1999.setFirstPage(1327);
        correctionsArticle1999.setLastPage(1330);
    }

    /**
     * Working molecule that every later step reads and edits; it starts as the value returned by
     * structure.duplicate() and is replaced when abbreviations are expanded. Atoms and bonds gain
     * iupac_ attributes here, and in the single-element case every atom symbol is rewritten to
     * carbon.
     */
    private AbstractMolecule molecule;
    /**
     * One RingSystem per ring component found by ComponentFinder, named or not; after ring fusion,
     * each joined pair is removed and replaced by the merged system.
     */
    private final ArrayList ringSystems = new ArrayList(); //ArrayList<RingSystem>
    /**
     * Maps every atom of each accepted functional group match to that group, not just one atom per
     * match. The size of the mapped group's structure decides whether a later, overlapping match
     * may replace it.
     */
    private final HashMap functionalGroups = new HashMap(); //HashMap<BaseAtom, FunctionalGroup>
    /**
     * Acyclic carbons outside groups and templates that have at most one acyclic chain neighbour;
     * the chain crawl in selectBaseChains starts at these atoms and stops when it reaches one.
     */
    private final ArrayList terminalAtoms = new ArrayList(); //ArrayList<BaseAtom>
    /**
     * Candidate chains produced from the misc ring templates; overlapping chains of a different
     * size are pruned after sorting.
     */
    private final ArrayList templates = new ArrayList(); //ArrayList<AtomChain>
    /**
     * One chain per accepted functional group match, built from the match's atoms; a substituent
     * that starts at a group atom is taken from here.
     */
    private final ArrayList functionalGroupChains = new ArrayList(); //ArrayList<AtomChain>
    /**
     * Supplies both the naming switches and the name-building callbacks; it is null only after the
     * protected constructor, and generateNames and nameMolecule dereference it without a check.
     */
    private final NameGenerator options;
    /**
     * When true, nameMolecule names the structure from the single neighbour of its first atom,
     * treating the bond to it as a principal bond.
     */
    private final boolean atomOnly;
    /**
     * Chain chosen by nameMolecule; it stays null until that method completes.
     */
    private AtomChain nameChain;

    /**
     * Leaves molecule, options and nameChain null and atomOnly false, so an object built this way
     * has nothing prepared for naming.
     */
    protected IupacNamer() {
        super();
        options = null;
        atomOnly = false;
    }

    /**
     * Prepares the molecule for generateNames. The order matters: abbreviations are expanded
     * before bonding numbers are measured, stereo labels are computed before excess hydrogens are
     * removed, and the halogen count runs last on the final atom set.
     */
    public IupacNamer(final AbstractMolecule structure,
            final NameGenerator options, final boolean atomOnly) 
            throws IupacNameException {
        super();
        // Null or empty input is rejected before any copying or expansion takes place.
        if(structure == null || structure.isEmpty()) {
            throw new IupacNameException("No molecule information is provided.");
        }
        this.molecule = structure.duplicate();
        this.options = options;
        this.atomOnly = atomOnly;
        templates.clear();
        // A drawable molecule must be a bare skeleton or the constructor throws. Its abbreviations
        // are expanded unless hasOnlyAbbreviations reports true, and the expanded result replaces
        // molecule.
        if(molecule instanceof DrawableMolecule) {
            if(!((DrawableMolecule)molecule).isBareSkeleton()) {
                throw new IupacNameException("Unable to expand molecule.");
            }
            if(!((DrawableMolecule)molecule).hasOnlyAbbreviations()) {
                molecule = (new MoleculeExpander()).expandAbbreviations((DrawableMolecule)molecule, false);
            }
        }
        //check non-standard valence
        BaseAtom atom;
        // An atom qualifies when it is uncharged (a null charge counts as zero), has at least one
        // hydrogen neighbour and has a symbol listed in elementValences. Its bonding number is
        // compared with the listed valence, and a mismatch is stored as a string attribute.
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            atom = (BaseAtom)molecule.getAtoms().get(i);
            if((atom.getCharge() == null || atom.getCharge().getValue() == 0) && atom.countHydrogenNeighbors() > 0 &&
                    NameGenerator.elementValences.containsKey(atom.getSymbol())) {
                // Explicit bond orders plus implicit hydrogens, rounded to an int. For example, a
                // bond order sum of 3.0 plus 1 implicit hydrogen gives 4; if the table lists 2 for
                // that symbol, the attribute value "4" is stored.
                final int bonds = Math.round(atom.getBondOrderSum() + atom.getImplicitHydrogens());
                if(bonds != ((Integer)NameGenerator.elementValences.get(atom.getSymbol())).intValue()) {
                    atom.getAttributes().put("iupac_nonStandardBondingNumber", Integer.toString(bonds));
                }
            }
        }
        // Called after the attributes are written and before the stereo passes read the molecule.
        molecule.update();
        //store atom stereo descriptors
        StereoChecker checker;
        DoubleBondType geometry;
        // Three passes write stereo labels: atoms through StereoChecker, bonds through
        // DoubleBondCipDetector, then atoms again through AtomStereoHelper. The third pass writes
        // the same iupac_atomStereo key, so where both atom checkers produce a label,
        // AtomStereoHelper's label is kept.
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            checker = new StereoChecker((BaseAtom)molecule.getAtoms().get(i));
            if(checker.isEnabled()) {
                geometry = checker.getTool();
                if(geometry != null) {
                    ((BaseAtom)molecule.getAtoms().get(i)).getAttributes().put("iupac_atomStereo", geometry.getLabel());
                }
            }
        }
        //store bond stereo descriptors
        for(int i = 0; i < molecule.getBondList().size(); i++) {
            // A bond gets an iupac_bondStereo label only when the detector is enabled and returns
            // a non-null geometry.
            final DoubleBondCipDetector tool = new DoubleBondCipDetector((Bond)molecule.getBondList().get(i));
            if(tool.isEnabled()) {
                geometry = tool.getTool();
                if(geometry != null) {
                    ((Bond)molecule.getBondList().get(i)).getAttributes().put("iupac_bondStereo", geometry.getLabel());
                }
            }
        }
        //store atom stereo descriptors from the second atom checker
        AtomStereoHelper helper;
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            helper = new AtomStereoHelper((BaseAtom)molecule.getAtoms().get(i));
            if(helper.isEnabled()) {
                geometry = helper.getTool();
                if(geometry != null) {
                    ((BaseAtom)molecule.getAtoms().get(i)).getAttributes().put("iupac_atomStereo", geometry.getLabel());
                }
            }
        }
        // Runs after all stereo passes, so those passes see the molecule as it was before
        // removeExcessHydrogens changes it.
        final HydrogenAdder adder = new HydrogenAdder(molecule);
        adder.removeExcessHydrogens();
        //for molecules of only carbon and halogens without implicit hydrogens, register the most frequent halogen
        if(options != null && options.isSystematic()) {
            // Counters for the four halogens in a fixed order (fluorine, chlorine, bromine,
            // iodine); that order settles ties below.
            final ArrayList list = new ArrayList(4); //ArrayList<Pair<Element2, Integer>>
            list.add(new Pair(Element2.FLUORINE, Integer.valueOf(0)));
            list.add(new Pair(Element2.CHLORINE, Integer.valueOf(0)));
            list.add(new Pair(Element2.BROMINE, Integer.valueOf(0)));
            list.add(new Pair(Element2.IODINE, Integer.valueOf(0)));
            // fail2 is set by any atom that is neither carbon nor one of the four halogens, and
            // fail1 by any atom with implicit hydrogens. Either flag stops the scan and skips
            // registration.
            boolean fail1 = false;
            boolean fail2 = false;
            for(int i = 0; i < molecule.getAtoms().size(); i++) {
                atom = (BaseAtom)molecule.getAtoms().get(i);
                if(!atom.getSymbol().equals(Element2.CARBON.getSymbol()) &&
                        !atom.getSymbol().equals(Element2.FLUORINE.getSymbol()) &&
                        !atom.getSymbol().equals(Element2.CHLORINE.getSymbol()) &&
                        !atom.getSymbol().equals(Element2.BROMINE.getSymbol()) &&
                        !atom.getSymbol().equals(Element2.IODINE.getSymbol())) {
                    fail2 = true;
                    break;
                }
                if(atom.getImplicitHydrogens() != 0) {
                    fail1 = true;
                    break;
                }
                // Maps the symbol to its Element2 through the elementRadii table and compares by
                // identity, so carbon atoms match no counter and only halogens are counted.
                final Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
                for(int j = 0; j < list.size(); j++) {
                    final Pair pair = (Pair)list.get(j);
                    if(pair.getFirst() == element) {
                        pair.setSecond(Integer.valueOf(((Integer)pair.getSecond()).intValue() + 1));
                    }
                }
            }
            if(!fail1 && !fail2) {
                // most becomes a halogen only when its count is above 1 and strictly above the
                // current leader, so an earlier halogen wins a tie. multiple is true when two or
                // more halogen kinds occur at all. With counts F=3, Cl=3 and Br=1, most is
                // fluorine and multiple is true. When every halogen occurs once, most stays null
                // and nothing is registered.
                Pair most = null;
                boolean multiple = false;
                boolean seen = false;
                for(int j = 0; j < list.size(); j++) {
                    final Pair pair = (Pair)list.get(j);
                    if(((Integer)pair.getSecond()).intValue() != 0) {
                        if(seen) {
                            multiple = true;
                        }
                        seen = true;
                        if(most == null || ((Integer)pair.getSecond()).intValue() > ((Integer)most.getSecond()).intValue()) {
                            if(((Integer)pair.getSecond()).intValue() > 1) {
                                most = pair;
                            }
                        }
                    }
                }
                // Translates the winning element into the matching halogen group name and records
                // it, together with the multiple flag and the element, as a Match on options.
                if(most != null) {
                    String name = null;
                    switch((Element2)most.getFirst()) {
                    case FLUORINE:
                        name = FunctionalGroup.FLUORO.getName();
                        break;
                    case CHLORINE:
                        name = FunctionalGroup.CHLORO.getName();
                        break;
                    case BROMINE:
                        name = FunctionalGroup.BROMO.getName();
                        break;
                    case IODINE:
                        name = FunctionalGroup.IODO.getName();
                        break;
                    default:
                        break;
                    }
                    options.addMatch(new Match(name, Boolean.valueOf(multiple), (Element2)most.getFirst()));
                }
            }
        }
    }

    /**
     * Fills templates, ringSystems, functionalGroups, functionalGroupChains and terminalAtoms, in
     * that order; nameMolecule reads all of them. Each stage skips atoms already claimed by an
     * earlier stage through the iupac_template attribute or the group map. The method throws when
     * a ring system or an acyclic heteroatom cannot be named.
     */
    public final void generateNames() throws IupacNameException {
        int matches;
        BaseAtom atom;
        Bond bond;
        BaseAtom next;
        // Template matching runs only when options enable it; otherwise templates stays empty.
        if(options.usesTemplates()) {
            // Both searchers are built once and reused for every template; editable templates use
            // the first searcher and fixed ones the second.
            final SubgraphSearch finder1 = new EditableTemplateSearch(molecule);
            final SubgraphSearch finder2 = new FixedTemplateSearch(molecule);
            SubgraphSearch finder;
            ArrayList list;
            boolean skip;
            Arrangement arrangement;
            int carbons;
            // Each misc ring template is tried in list order, and all of its accepted mappings are
            // added to templates.
            for(final LabeledMolecule template : (ArrayList<LabeledMolecule>)NameGenerator.miscRingTemplates) {
                // A template with more atoms or bonds than the molecule cannot map into it, so the
                // search is skipped.
                if(molecule.getAtoms().size() < template.getModel().getAtoms().size() ||
                        molecule.getBondList().size() < template.getModel().getBondList().size()) {
                    continue;
                }
                // Templates marked done are searched on an aromatized molecule; after the search,
                // the molecule is flagged and updated again (see the isDone block at the end of
                // this loop).
                if(template.isDone()) {
                    (new RingFinder(molecule)).aromatize();
                }
                finder = template.isEditable() ? finder1 : finder2;
                list = finder.allSubgraphMappings(template.getModel());
                if(!list.isEmpty()) {
                    // labelAtoms turns the raw subgraph mappings into labelled atom chains, one
                    // per mapping.
                    final ArrayList chains = template.labelAtoms(list);
                    // Walks the chains backwards so that chains.remove(i) does not shift chains
                    // that have not been checked yet.
                    for(int i = chains.size() - 1; i >= 0; i--) {
                        skip = false;
                        // A chain whose first atom already carries iupac_template is dropped
                        // without the label-specific checks.
                        if((((AtomChain)chains.get(i)).get(0)).getOwner().getAttributes().containsKey("iupac_template")) {
                            skip = true;
                        }
                        if(!skip) {
                            // For "menth", any chain atom with a carbon neighbour outside the
                            // chain rejects the whole mapping.
                            if(template.getLabel().equals("menth")) {
                                for(int j = 0; j < ((AtomChain)chains.get(i)).size(); j++) {
                                    atom = (((AtomChain)chains.get(i)).get(j)).getOwner();
                                    for(final Bond bond_k : atom.getNeighbors()) {
                                        bond = bond_k;
                                        next = bond.getOtherAtom(atom);
                                        if(!((AtomChain)chains.get(i)).contains(next) &&
                                                next.getSymbol().equals(Element2.CARBON.getSymbol())) {
                                            skip = true;
                                            break;
                                        }
                                    }
                                    if(skip) {
                                        break;
                                    }
                                }
                            }
                            else if(template.getLabel().equals("thuj")) {
                                // For "thuj", counts carbon neighbours that have exactly one
                                // neighbour and are joined by a bond of order 2, ignoring in-chain
                                // ring atoms. A second such neighbour anywhere in the chain
                                // rejects the mapping, so one exocyclic double-bonded carbon is
                                // tolerated.
                                carbons = 0;
                                for(int j = 0; j < ((AtomChain)chains.get(i)).size(); j++) {
                                    atom = (((AtomChain)chains.get(i)).get(j)).getOwner();
                                    for(final Bond bond_k : atom.getNeighbors()) {
                                        bond = bond_k;
                                        next = bond.getOtherAtom(atom);
                                        if(((((AtomChain)chains.get(i)).contains(next) && !next.getRings().isEmpty()) ||
                                                !next.getSymbol().equals(Element2.CARBON.getSymbol())) ||
                                                (bond.getOrder().getValue() != 2.0F || next.getNeighbors().size() != 1)) {
                                            continue;
                                        }
                                        carbons++;
                                        if(carbons == 2) {
                                            skip = true;
                                            break;
                                        }
                                    }
                                    if(skip) {
                                        break;
                                    }
                                }
                            }
                            else if(template.getLabel().equals("car") || template.getLabel().equals("pin") || template.getLabel().equals("born")) {
                                // For "car", "pin" and "born", one terminal double-bonded carbon
                                // is tolerated and a second rejects the mapping. A terminal
                                // single-bonded carbon outside the chain, such as an extra methyl,
                                // rejects it at once.
                                carbons = 0;
                                for(int j = 0; j < ((AtomChain)chains.get(i)).size(); j++) {
                                    atom = (((AtomChain)chains.get(i)).get(j)).getOwner();
                                    for(final Bond bond_k : atom.getNeighbors()) {
                                        bond = bond_k;
                                        next = bond.getOtherAtom(atom);
                                        if((!((AtomChain)chains.get(i)).contains(next) || next.getRings().isEmpty()) &&
                                                next.getSymbol().equals(Element2.CARBON.getSymbol()) && (next.getNeighbors().size() == 1 &&
                                                bond.getOrder().getValue() == 2.0F)) {
                                            carbons++;
                                            if(carbons == 2) {
                                                skip = true;
                                                break;
                                            }
                                        }
                                        else if(!((AtomChain)chains.get(i)).contains(next) &&
                                                (next.getSymbol().equals(Element2.CARBON.getSymbol()) &&
                                                next.getNeighbors().size() == 1 && bond.getOrder().getValue() == 1.0F)) {
                                            skip = true;
                                            break;
                                        }
                                    }
                                    if(skip) {
                                        break;
                                    }
                                }
                            }
                        }
                        if(skip) {
                            chains.remove(i);
                        }
                    }
                    // Chains from fixed (non-editable) templates are flagged spiro before they are
                    // added.
                    if(!template.isEditable()) {
                        for(int i = 0; i < chains.size(); i++) {
                            ((AtomChain)chains.get(i)).setSpiro(true);
                        }
                    }
                    // Surviving chains from every template accumulate here before the overlap
                    // pruning below.
                    templates.addAll(chains);
                }
                if(template.isDone()) {
                    molecule.markNeedsUpdate();
                    molecule.update();
                }
            }
            // After sorting with ChainSizeComparator, each chain in turn marks its atoms
            // iupac_template. Any later chain of a different size that contains a marked atom is
            // queued for removal. Overlapping chains of equal size are all kept.
            Collections.sort(templates, new ChainSizeComparator(this));
            final ArrayList list2 = new ArrayList(templates.size()); //ArrayList<AtomChain>
            for(int i = 0; i < templates.size(); i++) {
                final AtomChain chain = (AtomChain)templates.get(i);
                for(final Iterator iterator1 = chain.iterator(); iterator1.hasNext();) {
                    arrangement = (Arrangement)iterator1.next();
                    arrangement.getOwner().getAttributes().put("iupac_template", "true");
                }
                // Only chains after position i are checked, so the sort order decides which of two
                // overlapping chains of different sizes survives.
                for(int k = i + 1; k < templates.size(); k++) {
                    final AtomChain other = (AtomChain)templates.get(k);
                    if(chain.size() != other.size()) {
                        boolean hasAtom = false;
                        for(final Iterator iterator = other.iterator(); iterator.hasNext();) {
                            final Arrangement a = (Arrangement)iterator.next();
                            if(a.getOwner().getAttributes().containsKey("iupac_template")) {
                                hasAtom = true;
                                break;
                            }
                        }
                        if(hasAtom) {
                            list2.add(other);
                        }
                    }
                }
            }
            // Removal happens after the sweep so that indices stay fixed while it runs.
            templates.removeAll(list2);
        }
        // Each component is a list of RingShape objects for one connected ring system; a molecule
        // without rings yields an empty list, and this whole stage is skipped.
        final ComponentFinder finder3 = new ComponentFinder(molecule);
        final ArrayList rings = finder3.getComponents();
        if(!rings.isEmpty()) {
            // The first searcher and finder3b serve the all-carbon template pass (editable or
            // fixed templates); finder2 and finder4 serve the heteroatom pass.
            final SubgraphSearch finder1 = new DefaultToolSetup(molecule);
            final SubgraphSearch finder2 = new DefaultStyleSet(molecule);
            RingSystem ringSystem = null; //RingSystem
            final SubgraphSearch finder3b = new RingFinderSimple(molecule);
            final SubgraphSearch finder4 = new RingFinderAlt(molecule);
            ArrayList blocks;
            boolean fail;
            boolean named;
            int carbons;
            SubgraphSearch finderB;
            LabeledMolecule model;
            ArrayList list;
            // Each component yields exactly one RingSystem. Template matching is tried first, then
            // fallback naming, and the system is added whether or not it got names.
            for(final ArrayList component : (ArrayList<ArrayList>)rings) {
                ringSystem = new RingSystem(component);
                blocks = ringSystem.getAtoms();
                fail = false;
                // fail records whether any ring atom is not carbon. Every atom is tagged
                // iupac_ringBlock so that in-system bonds can be recognised below; the tag is
                // removed again once naming has been tried.
                for(int i = 0; i < blocks.size(); i++) {
                    atom = (BaseAtom)blocks.get(i);
                    if(!atom.getSymbol().equals(Element2.CARBON.getSymbol())) {
                        fail = true;
                    }
                    atom.getAttributes().put("iupac_ringBlock", "true");
                }
                // filter is set by any in-system bond of order above 2, and bonded by an atom with
                // two or more in-system double bonds, as in a cumulated ring atom. Either one
                // skips template matching for this system.
                boolean filter = false;
                boolean bonded = false;
                for(int i = 0; i < blocks.size(); i++) {
                    carbons = 0;
                    atom = (BaseAtom)blocks.get(i);
                    for(final Bond bond_k : atom.getNeighbors()) {
                        bond = bond_k;
                        next = bond.getOtherAtom(atom);
                        if(next.getAttributes().containsKey("iupac_ringBlock")) {
                            if(bond.getOrder().getValue() > 2.0F) {
                                filter = true;
                                break;
                            }
                            if(bond.getOrder().getValue() == 2.0F) {
                                carbons++;
                            }
                        }
                    }
                    if(carbons > 1) {
                        bonded = true;
                    }
                    if(filter || bonded) {
                        break;
                    }
                }
                // All-carbon pass: a template applies only when its atom and bond counts both
                // equal the system's. The first template with a mapping names the system and ends
                // the loop.
                if(!filter && !bonded) {
                    named = false;
                    for(int j = 0; j < NameGenerator.ringTemplates.size(); j++) {
                        model = (LabeledMolecule)NameGenerator.ringTemplates.get(j);
                        if(blocks.size() != model.getModel().getAtoms().size() ||
                                ringSystem.getBonds().size() != model.getModel().getBondList().size()) {
                            continue;
                        }
                        // Editable templates use the first searcher and fixed templates finder3b.
                        finderB = model.isEditable() ? finder1 : finder3b;
                        list = finderB.allSubgraphMappings(model.getModel());
                        if(!list.isEmpty()) {
                            named = true;
                            ringSystem.setRingName(model.getLabel(), model.getDescription());
                            ringSystem.getNames().addAll(model.labelAtoms(list));
                            // A benzen match marks every resulting chain as chained and passes the
                            // system to options.nameRing.
                            if(model.getLabel().equals("benzen")) {
                                for(int i = 0; i < ringSystem.getNames().size(); i++) {
                                    ((AtomChain)ringSystem.getNames().get(i)).setChained(true);
                                }
                                options.nameRing(ringSystem);
                            }
                            if(!model.isEditable()) {
                                ringSystem.setFlags(options.isSystematic(), options.isExtended());
                            }
                            // After a match, every bond of every ring in the component is set to
                            // single order, so later steps that read bond orders see no ring
                            // multiple bonds here.
                            for(final Iterator iterator = component.iterator(); iterator.hasNext();) {
                                final RingShape ringShape = (RingShape)iterator.next();
                                for(final Bond bond_k : (HashSet<Bond>)ringShape.getBonds()) {
                                    bond = bond_k;
                                    bond.setType(BondOrder.SINGLE);
                                }
                            }
                            break;
                        }
                    }
                    // Heteroatom pass, tried only when no template named the system and a ring
                    // atom is not carbon.
                    if(!named && fail) {
                        for(int j = 0; j < NameGenerator.ringTemplates.size(); j++) {
                            model = (LabeledMolecule)NameGenerator.ringTemplates.get(j);
                            // By Java precedence, a template is skipped when it is benzen while
                            // heteroatoms are allowed, when it contains non-carbon atoms, or when
                            // its atom count differs; bond counts are not compared in this pass.
                            if(model.getLabel().equals("benzen") &&
                                    options.isHeteroAllowed() || model.hasNonCarbon() ||
                                    blocks.size() != model.getModel().getAtoms().size()) {
                                continue;
                            }
                            // Editable templates use finder2 and fixed ones finder4.
                            finderB = model.isEditable() ? finder2 : finder4;
                            list = finderB.allSubgraphMappings(model.getModel());
                            if(!list.isEmpty()) {
                                // For "inden", the fusion bond is the first bond of the first ring
                                // that also lies in another ring (see isSharedBond). If that bond
                                // has single order, the break leaves the template loop and the
                                // system stays unnamed.
                                if(model.getLabel().equals("inden")) {
                                    Bond fusion = null;
                                    for(final Bond bond_k : (HashSet<Bond>)((RingShape)component.get(0)).getBonds()) {
                                        bond = bond_k;
                                        if(isSharedBond(component, bond)) {
                                            fusion = bond;
                                            break;
                                        }
                                    }
                                    if(fusion != null && fusion.getOrder() == BondOrder.SINGLE) {
                                        break;
                                    }
                                }
                                // A match in this pass marks the chains cyclic instead of chained,
                                // and the system's ring bonds are set to single order as in the
                                // first pass.
                                ringSystem.setRingName(model.getLabel(), model.getDescription());
                                ringSystem.getNames().addAll(model.labelAtoms(list));
                                for(int i = 0; i < ringSystem.getNames().size(); i++) {
                                    ((AtomChain)ringSystem.getNames().get(i)).setCyclic(true);
                                }
                                if(!model.isEditable()) {
                                    ringSystem.setFlags(options.isSystematic(), options.isExtended());
                                }
                                for(final Iterator iterator = component.iterator(); iterator.hasNext();) {
                                    final RingShape ringShape = (RingShape)iterator.next();
                                    for(final Bond bond_k : (HashSet<Bond>)ringShape.getBonds()) {
                                        bond = bond_k;
                                        bond.setType(BondOrder.SINGLE);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // The temporary ring tag is removed for every system, whether it was named or not.
                for(int i = 0; i < blocks.size(); i++) {
                    atom = (BaseAtom)blocks.get(i);
                    atom.getAttributes().remove("iupac_ringBlock");
                }
                // Fallback naming applies only when no template matched.
                if(ringSystem.getNames().isEmpty()) {
                    // A single ring with a heteroatom gets nameFallback when it has more than 10
                    // atoms or heteroatoms are not allowed; otherwise options.nameHeterocycle is
                    // used, and an empty result throws.
                    if(component.size() == 1) {
                        if(fail) {
                            if(blocks.size() > 10 || !options.isHeteroAllowed()) {
                                ringSystem.nameFallback();
                            }
                            else {
                                options.nameHeterocycle(ringSystem);
                                if(ringSystem.getNames().isEmpty()) {
                                    throw new IupacNameException("Unable to name heterocycle system.");
                                }
                                // Flags are set when the first name has multiple-bond matches,
                                // unless it has exactly one match in a 4- or 5-atom ring. A
                                // six-membered ring with one match gets flags, and a five-membered
                                // ring with one match does not.
                                if(((AtomChain)ringSystem.getNames().get(0)).countMultipleBondMatches() > 0) {
                                    if(((AtomChain)ringSystem.getNames().get(0)).countMultipleBondMatches() != 1 ||
                                            (((AtomChain)ringSystem.getNames().get(0)).size() != 4 &&
                                            ((AtomChain)ringSystem.getNames().get(0)).size() != 5)) {
                                        ringSystem.setFlags(options.isSystematic(), options.isExtended());
                                    }
                                }
                            }
                        }
                        else {
                            // flag stays true unless an annulene name is produced; in that case,
                            // simple ring naming is skipped.
                            boolean flag = true;
                            // An annulene name needs options to allow it, more than 6 ring atoms,
                            // every atom with exactly two neighbours, and bond order sums no
                            // higher than 3. In this branch, fail is false on entry and is reused
                            // for that check.
                            if(options.allowsAnnulenNames() && blocks.size() > 6) {
                                fail = false;
                                for(int i = 0; i < blocks.size(); i++) {
                                    atom = (BaseAtom)blocks.get(i);
                                    if(atom.getNeighbors().size() != 2 || atom.getBondOrderSum() > 3.0F) {
                                        fail = true;
                                        break;
                                    }
                                }
                                if(!fail) {
                                    final AtomChain name = new AtomChain();
                                    for(int j = 0; j < blocks.size(); j++) {
                                        name.add(new Arrangement((BaseAtom)blocks.get(j)));
                                    }
                                    // The ring must hold exactly size/2 (rounded down) double-bond
                                    // matches. An 8-atom ring with 4 matches gives "[8]annulen"; a
                                    // 9-atom ring with 4 matches gets the literal odd-size prefix
                                    // first.
                                    matches = name.getDoubleBondMatches().size();
                                    if(matches == blocks.size() >> 1) {
                                        final StringBuilder outcome = new StringBuilder();
                                        if(blocks.size() % 2 == 1) {
                                            outcome.append("1/H~/-");
                                        }
                                        outcome.append('[');
                                        outcome.append(blocks.size());
                                        outcome.append("]annulen");
                                        name.setName(outcome.toString());
                                        ringSystem.getNames().add(name);
                                        flag = false;
                                    }
                                }
                            }
                            // Carbocycles that are not annulenes go through prepareSimple and then
                            // NameGenerator.nameSimpleRing.
                            if(flag) {
                                ringSystem.prepareSimple();
                                NameGenerator.nameSimpleRing(ringSystem);
                            }
                        }
                    }
                    else {
                        // Multi-ring components with no template match go to nameComplexRing, and
                        // an empty result throws.
                        NameGenerator.nameComplexRing(ringSystem);
                        if(ringSystem.getNames().isEmpty()) {
                            throw new IupacNameException("Unable to name complex embedded ring system.");
                        }
                    }
                }
                // Unnamed systems are added too; nameMolecule later uses their atoms as starting
                // points instead of names.
                ringSystems.add(ringSystem);
            }
            //join bonded ring systems of the same kind if allowed
            if(options.usesRingFusion() && !ringSystems.isEmpty()) {
                // fusionIndex holds -1 for unassigned systems, i for a group leader at position i,
                // and i for each later system with the same ring name. With systems [benzen, X,
                // benzen], the result is [0, -1, 0].
                final int[] fusionIndex = new int[ringSystems.size()];
                for(int i = 0; i < fusionIndex.length; i++) {
                    fusionIndex[i] = -1;
                }
                RingSystem block = null; //RingSystem
                for(int i = 0; i < ringSystems.size(); i++) {
                    if(fusionIndex[i] == -1) {
                        block = (RingSystem)ringSystems.get(i);
                        final AtomChain name = (AtomChain)block.getNames().get(0);
                        // A system can lead a group only when it has a ring name, is benzen or not
                        // chained, and its first name is saturated or has no multiple-bond
                        // matches. Later systems only need the same ring name. The first name of
                        // each unassigned system is read, so such a system must have at least one
                        // name.
                        if(block.getRingName() != null && (block.getRingName().equals("benzen") || !name.isChained()) &&
                                (!name.isUnsaturated() || name.getMultipleBondMatches().isEmpty())) {
                            for(int j = i + 1; j < ringSystems.size(); j++) {
                                final RingSystem other = (RingSystem)ringSystems.get(j);
                                if(other.getRingName() != null && other.getRingName().equals(block.getRingName())) {
                                    if(fusionIndex[i] == -1) {
                                        fusionIndex[i] = i;
                                    }
                                    fusionIndex[j] = i;
                                }
                            }
                        }
                    }
                }
                // Merges are recorded in these lists and applied to ringSystems only after all
                // groups are processed, so the indices in fusionIndex stay valid.
                final ArrayList mergedAway = new ArrayList(); //ArrayList<RingSystem>
                final ArrayList mergedSystems = new ArrayList(); //ArrayList<RingSystem>
                for(int i = 0; i < fusionIndex.length; i++) {
                    if(fusionIndex[i] == i) {
                        // A group is the leader followed by every system that points to it.
                        final ArrayList candidates = new ArrayList(); //ArrayList<RingSystem>
                        candidates.add(ringSystems.get(i));
                        for(int j = i + 1; j < fusionIndex.length; j++) {
                            if(fusionIndex[j] == i) {
                                candidates.add(ringSystems.get(j));
                            }
                        }
                        ArrayList fusion;
                        // The group is split into clusters that are actually bonded. A cluster
                        // starts with the first remaining candidate and grows by one candidate at
                        // a time whenever an atom of a member is bonded to an atom of that
                        // candidate. The scan restarts after each addition until nothing more
                        // joins.
                        while(!candidates.isEmpty()) {
                            fusion = new ArrayList(candidates.size());
                            fusion.add(candidates.remove(0));
                            boolean found = true;
                            while(found) {
                                found = false;
                                for(int j = candidates.size() - 1; j >= 0; j--) {
                                    block = (RingSystem)candidates.get(j);
                                    searches:
                                    for(final Iterator it = fusion.iterator(); it.hasNext();) {
                                        final RingSystem b = (RingSystem)it.next();
                                        for(final Iterator atoms = b.getAtoms().iterator(); atoms.hasNext();) {
                                            atom = (BaseAtom)atoms.next();
                                            for(final Bond bs : atom.getNeighbors()) {
                                                bond = bs;
                                                for(int k = 0; k < block.getAtoms().size(); k++) {
                                                    // The bonded atoms on both sides are recorded as
                                                    // attachments; the first attachment of each system
                                                    // later supplies the locants and selects its names.
                                                    if(bond.connects((BaseAtom)block.getAtoms().get(k))) {
                                                        b.getAttachments().add(atom);
                                                        block.getAttachments().add(block.getAtoms().get(k));
                                                        fusion.add(candidates.remove(j));
                                                        found = true;
                                                        break searches;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if(found) {
                                        break;
                                    }
                                }
                            }
                            // Only a cluster of exactly two systems is merged; a single system or
                            // a larger cluster is left in ringSystems unchanged.
                            if(fusion.size() > 1 && fusion.size() < 3) {
                                // The merged system gets the atoms of both parts, and each part's
                                // names are narrowed by MinimumSelector, based on that part's
                                // first attachment atom.
                                ringSystem = new RingSystem();
                                for(int j = 0; j < fusion.size(); j++) {
                                    final RingSystem b = (RingSystem)fusion.get(j);
                                    ringSystem.addAll(b);
                                    (new MinimumSelector((BaseAtom)b.getAttachments().get(0))).applyFilter(b.getNames());
                                }
                                // After sorting with ScoreComparator, the first system is primary.
                                // Every name of the first is combined with every name of the
                                // second, whose atoms get one prime, so 2 names and 3 names give 6
                                // combined names.
                                Collections.sort(fusion, new ScoreComparator(this));
                                for(final Iterator iterator = ((RingSystem)fusion.get(0)).getNames().iterator(); iterator.hasNext();) {
                                    final AtomChain name1 = (AtomChain)iterator.next();
                                    for(final Iterator iterator2 = ((RingSystem)fusion.get(1)).getNames().iterator(); iterator2.hasNext();) {
                                        final AtomChain name2 = (AtomChain)iterator2.next();
                                        final AtomChain inst = new AtomChain(name1);
                                        final AtomChain subname = new AtomChain(name2);
                                        for(final Iterator iterator3 = subname.iterator(); iterator3.hasNext();) {
                                            final Arrangement a = (Arrangement)iterator3.next();
                                            a.getExtra().addPrime(1);
                                        }
                                        inst.addAll(subname);
                                        ringSystem.getNames().add(inst);
                                    }
                                }
                                final BaseAtom locus1 = (BaseAtom)((RingSystem)fusion.get(0)).getAttachments().get(0);
                                final BaseAtom locus2 = (BaseAtom)((RingSystem)fusion.get(1)).getAttachments().get(0);
                                Bond connection = null;
                                for(final Bond bond_k : (ArrayList<Bond>)molecule.getBondList()) {
                                    bond = bond_k;
                                    if(bond.connects(locus1) && bond.connects(locus2)) {
                                        connection = bond;
                                        break;
                                    }
                                }
                                // When the two attachment locants are equal, the reverse pairing
                                // is added as well, with the first system's atoms primed, so both
                                // orientations compete later.
                                if(((AtomChain)((RingSystem)fusion.get(0)).getNames().get(0)).findLocant(locus1).equals(((AtomChain)((RingSystem)fusion.get(1)).getNames().get(0)).findLocant(locus2))) {
                                    for(final Iterator iterator = ((RingSystem)fusion.get(1)).getNames().iterator(); iterator.hasNext();) {
                                        final AtomChain name1 = (AtomChain)iterator.next();
                                        for(final Iterator iterator2 = ((RingSystem)fusion.get(0)).getNames().iterator(); iterator2.hasNext();) {
                                            final AtomChain name2 = (AtomChain)iterator2.next();
                                            final AtomChain inst = new AtomChain(name1);
                                            final AtomChain subname = new AtomChain(name2);
                                            for(final Iterator iterator3 = subname.iterator(); iterator3.hasNext();) {
                                                final Arrangement a = (Arrangement)iterator3.next();
                                                a.getExtra().addPrime(1);
                                            }
                                            inst.addAll(subname);
                                            ringSystem.getNames().add(inst);
                                        }
                                    }
                                }
                                // Locants are taken from the first combined name, one for each
                                // attachment atom.
                                final StringBuilder label = new StringBuilder();
                                final AtomLabel locant1 = ((AtomChain)ringSystem.getNames().get(0)).findLocant(locus1);
                                final AtomLabel locant2 = ((AtomChain)ringSystem.getNames().get(0)).findLocant(locus2);
                                // The "locant1,locant2-" prefix is left out only when options do
                                // not require locants, both major locants are 1 and the primary
                                // system is benzen.
                                if(options.usesAlwaysLocants() || locant1.getMajor() != 1 ||
                                        locant2.getMajor() != 1 || !((RingSystem)fusion.get(0)).getRingName().equals("benzen")) {
                                    label.append(locant1.toString());
                                    label.append(',');
                                    label.append(locant2.toString());
                                    label.append('-');
                                }
                                // Multiplying prefix by number of joined systems; with two
                                // systems, "bi" is appended.
                                switch(fusion.size()) {
                                case 2:
                                    label.append("bi");
                                    break;
                                case 3:
                                    label.append("ter");
                                    break;
                                case 4:
                                    label.append("quater");
                                    break;
                                case 5:
                                    label.append("quinque");
                                    break;
                                case 6:
                                    label.append("sexi");
                                    break;
                                case 7:
                                    label.append("septi");
                                    break;
                                case 8:
                                    label.append("octi");
                                    break;
                                case 9:
                                    label.append("novi");
                                    break;
                                case 10:
                                    label.append("deci");
                                    break;
                                }
                                // The suffix follows the order of the bond between the attachment
                                // atoms: 2 gives ylidene, 3 gives ylidyne, and anything else, or
                                // no bond found, keeps yl.
                                String postfix = "yl";
                                if(connection != null) {
                                    if(connection.getOrder().getValue() == 2.0F) {
                                        postfix = "ylidene";
                                    }
                                    else if(connection.getOrder().getValue() == 3.0F) {
                                        postfix = "ylidyne";
                                    }
                                }
                                // Three label forms are used: the primary system's substituent
                                // name plus the suffix, a parenthesised ring name for an
                                // unsaturated primary name, or the plain ring name. Only the first
                                // two forms mark the combined names fused.
                                if((!options.usesAneSuffix() || ((RingSystem)fusion.get(0)).getRingName().equals("benzen")) &&
                                        ((RingSystem)fusion.get(0)).getSubstituentName() != null) {
                                    label.append(((RingSystem)fusion.get(0)).getSubstituentName());
                                    label.append(postfix);
                                    for(int k = 0; k < ringSystem.getNames().size(); k++) {
                                        ((AtomChain)ringSystem.getNames().get(k)).setFused(true);
                                    }
                                }
                                else if(((AtomChain)((RingSystem)fusion.get(0)).getNames().get(0)).isUnsaturated()) {
                                    label.append('(');
                                    label.append(((RingSystem)fusion.get(0)).getRingName());
                                    if(options.usesAneSuffix()) {
                                        label.append("ane");
                                    }
                                    else {
                                        label.append(postfix);
                                    }
                                    label.append(')');
                                    for(int k = 0; k < ringSystem.getNames().size(); k++) {
                                        ((AtomChain)ringSystem.getNames().get(k)).setFused(true);
                                    }
                                }
                                else {
                                    label.append(((RingSystem)fusion.get(0)).getRingName());
                                }
                                // The built label becomes the ring name (with a null description)
                                // and the name of every combined chain.
                                ringSystem.setRingName(label.toString(), null);
                                for(int k = 0; k < ringSystem.getNames().size(); k++) {
                                    ((AtomChain)ringSystem.getNames().get(k)).setName(label.toString());
                                }
                                mergedAway.addAll(fusion);
                                mergedSystems.add(ringSystem);
                            }
                        }
                    }
                }
                // The two merged systems are removed and the combined system is appended at the
                // end of the list.
                ringSystems.removeAll(mergedAway);
                ringSystems.addAll(mergedSystems);
            }
        }
        //look for functional groups
        final SmartsFilter filter = new SmartsFilter(molecule);
        // Maps the first atom of each accepted match to all atoms of that match; it supplies the
        // atom lists for functionalGroupChains.
        final HashMap subgroupIds = new HashMap(); //HashMap<BaseAtom, ArrayList<BaseAtom>>
        ArrayList list;
        // Groups are tried in enum order. On overlap, an earlier group keeps its atoms against a
        // later group of the same or smaller structure size.
        for(final FunctionalGroup group : FunctionalGroup.values()) {
            list = filter.findMatches(group.getStructure());
            // With two or more sulfide matches, matches whose atoms are bonded are merged by
            // breadth-first search starting from the first value of each match. Merged atoms are
            // stored under new DrawableAtom keys, so each map keeps one entry per atom. Three
            // bonded sulfide matches become one map with three atoms.
            if(list.size() > 1 && group == FunctionalGroup.SULFIDE) {
                final ArrayList merge = new ArrayList(list.size()); //ArrayList<HashMap<?, BaseAtom>>
                while(!list.isEmpty()) {
                    final HashMap match = (HashMap)list.remove(0);
                    final LinkedQueue queue = new LinkedQueue();
                    queue.push(match.values().iterator().next());
                    while(!queue.isEmpty()) {
                        atom = (BaseAtom)queue.remove();
                        for(final Bond bond_k : atom.getNeighbors()) {
                            bond = bond_k;
                            next = bond.getOtherAtom(atom);
                            HashMap other = null;
                            for(final Iterator iterator = list.iterator(); iterator.hasNext();) {
                                final HashMap h = (HashMap)iterator.next();
                                // A match is linked when its first value is the neighbour just
                                // reached; it is then removed from list so that it is merged only
                                // once.
                                if(h.values().iterator().next() == next) {
                                    other = h;
                                    break;
                                }
                            }
                            if(other != null) {
                                queue.offer(next);
                                list.remove(other);
                                match.put(new DrawableAtom(), other.values().iterator().next());
                            }
                        }
                    }
                    merge.add(match);
                }
                list = merge;
            }
            // A match touching any template atom is ignored entirely.
            for(final HashMap map : (ArrayList<HashMap>)list) {
                boolean skip = false;
                for(final Iterator iterator = map.values().iterator(); iterator.hasNext();) {
                    atom = (BaseAtom)iterator.next();
                    if(atom.getAttributes().containsKey("iupac_template")) {
                        skip = true;
                        break;
                    }
                }
                if(!skip) {
                    // A match is rejected when any of its atoms already belongs to a group whose
                    // structure has at least as many atoms. An atom claimed by a 3-atom group
                    // blocks a 2-atom or 3-atom match but is taken over by a 4-atom match.
                    boolean largest = true;
                    for(final Iterator iterator = map.values().iterator(); iterator.hasNext();) {
                        atom = (BaseAtom)iterator.next();
                        if(functionalGroups.containsKey(atom) &&
                                ((FunctionalGroup)functionalGroups.get(atom)).getStructure().getAtoms().size() >= group.getStructure().getAtoms().size()) {
                            largest = false;
                            break;
                        }
                    }
                    if(largest) {
                        // Every atom of the match is mapped to the group; the first atom visited
                        // becomes the subgroupIds key for the whole match.
                        BaseAtom key = null;
                        for(final Iterator iterator = map.values().iterator(); iterator.hasNext();) {
                            atom = (BaseAtom)iterator.next();
                            if(key == null) {
                                key = atom;
                            }
                            functionalGroups.put(atom, group);
                        }
                        subgroupIds.put(key, new ArrayList(map.values()));
                    }
                }
            }
        }
        //if every carbon belongs to a functional group, match again with groups lacking an alternate name
        boolean needCarbons = false;
        // needCarbons is set only when some carbon lies outside every matched group.
        if(!functionalGroups.isEmpty()) {
            for(int i = 0; i < molecule.getAtoms().size(); i++) {
                atom = (BaseAtom)molecule.getAtoms().get(i);
                if(atom.getSymbol().equals(Element2.CARBON.getSymbol()) && !functionalGroups.containsKey(atom)) {
                    needCarbons = true;
                    break;
                }
            }
            // If no carbon is left outside a group, the groups are matched again using only those
            // without an alternate name. subgroupIds is rebuilt from the second pass.
            if(!needCarbons) {
                // The second pass runs without template skipping and without sulfide merging, and
                // keeps only groups that have no alternate name.
                functionalGroups.clear();
                subgroupIds.clear();
                for(final FunctionalGroup fg : FunctionalGroup.values()) {
                    if(fg.getAlternateName() == null) {
                        for(final HashMap map : filter.findMatches(fg.getStructure())) {
                            boolean largest = true;
                            for(final Iterator iterator = map.values().iterator(); iterator.hasNext();) {
                                atom = (BaseAtom)iterator.next();
                                if(functionalGroups.containsKey(atom) &&
                                        ((FunctionalGroup)functionalGroups.get(atom)).getStructure().getAtoms().size() >= fg.getStructure().getAtoms().size()) {
                                    largest = false;
                                    break;
                                }
                            }
                            if(largest) {
                                BaseAtom key = null;
                                for(final Iterator iterator = map.values().iterator(); iterator.hasNext();) {
                                    atom = (BaseAtom)iterator.next();
                                    if(key == null) {
                                        key = atom;
                                    }
                                    functionalGroups.put(atom, fg);
                                }
                                subgroupIds.put(key, new ArrayList(map.values()));
                            }
                        }
                    }
                }
            }
        }
        //create chains for the matched functional groups, joining sulfides
        if(!functionalGroups.isEmpty()) {
            // Each subgroupIds entry becomes one branched chain, named after the group mapped to
            // its key atom.
            for(final Iterator iterator = subgroupIds.keySet().iterator(); iterator.hasNext();) {
                atom = (BaseAtom)iterator.next();
                final AtomChain subname = new AtomChain();
                final FunctionalGroup group = (FunctionalGroup)functionalGroups.get(atom);
                for(final Iterator iterator2 = ((ArrayList)subgroupIds.get(atom)).iterator(); iterator2.hasNext();) {
                    final Arrangement a = new Arrangement((BaseAtom)iterator2.next());
                    subname.add(a);
                }
                subname.setBranched(true);
                final StringBuilder outcome = new StringBuilder(group.getName());
                // For a merged sulfide run of two or more atoms, NameGenerator.multiplier(size,
                // "di") is prepended to the group name.
                if(group == FunctionalGroup.SULFIDE && subname.size() > 1) {
                    outcome.insert(0, NameGenerator.multiplier(subname.size(), "di"));
                }
                subname.setName(outcome.toString());
                functionalGroupChains.add(subname);
            }
        }
        //without carbon atoms, a molecule of a single element is named from that element's stem
        boolean needPrefixes = false;
        // needPrefixes is true as soon as any carbon is found; the element-stem path below runs
        // only for molecules without carbon.
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            atom = (BaseAtom)molecule.getAtoms().get(i);
            if(atom.getSymbol().equals(Element2.CARBON.getSymbol())) {
                needPrefixes = true;
                break;
            }
        }
        if(!needPrefixes) {
            String name = null;
            boolean has = true;
            boolean missing1 = true;
            // has stays true only when every atom has the same symbol; missing1 stays true only
            // when every atom is in a ring.
            for(int i = 0; i < molecule.getAtoms().size(); i++) {
                atom = (BaseAtom)molecule.getAtoms().get(i);
                if(name == null) {
                    name = atom.getSymbol();
                }
                else if(!atom.getSymbol().equals(name)) {
                    has = false;
                }
                if(atom.getRings().isEmpty()) {
                    missing1 = false;
                }
            }
            // A carbon-free molecule of one element is renamed when options allow carbon-free
            // names or some atom is acyclic, and the element has a stem. Its groups are cleared,
            // every atom is relabelled carbon and the stem is handed to options, so naming
            // proceeds as if it were a carbon skeleton.
            if(has && name != null && (!missing1 || options.isCarbonlessAllowed()) &&
                    NameGenerator.elementStems.containsKey(name)) {
                functionalGroups.clear();
                for(int i = 0; i < molecule.getAtoms().size(); i++) {
                    atom = (BaseAtom)molecule.getAtoms().get(i);
                    atom.setSymbol(Element2.CARBON.getSymbol());
                }
                options.setStem((String)NameGenerator.elementStems.get(name));
            }
        }
        //every acyclic non-carbon atom must belong to a template or functional group
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            // Ring atoms are exempt from this check; any acyclic heteroatom not covered by a
            // template or group throws.
            atom = (BaseAtom)molecule.getAtoms().get(i);
            if(!atom.getSymbol().equals(Element2.CARBON.getSymbol()) &&
                    atom.getRings().isEmpty() && !atom.getAttributes().containsKey("iupac_template") &&
                    !functionalGroups.containsKey(atom)) {
                throw new IupacNameException("Unable to name functional group containing " +
                        atom.getSymbol() + ".");
            }
        }
        //build terminal atom list
        for(int i = 0; i < molecule.getAtoms().size(); i++) {
            // Terminal atoms are acyclic carbons outside groups, templates and absorbed atoms,
            // with no absorbed neighbour.
            atom = (BaseAtom)molecule.getAtoms().get(i);
            if(atom.getRings().isEmpty() && !functionalGroups.containsKey(atom) &&
                    atom.getSymbol().equals(Element2.CARBON.getSymbol()) &&
                    !atom.getAttributes().containsKey("iupac_benzeneAbsorbed") &&
                    !atom.getAttributes().containsKey("iupac_template")) {
                boolean absorbed = false;
                // chainNeighbors counts acyclic neighbours outside groups and templates. In
                // propane, the two end carbons have 1 each and the middle carbon has 2, so only
                // the ends become terminal; a lone carbon has 0 and is terminal too.
                int chainNeighbors = 0;
                for(final Bond bond_k : atom.getNeighbors()) {
                    bond = bond_k;
                    next = bond.getOtherAtom(atom);
                    if(next.getAttributes().containsKey("iupac_benzeneAbsorbed")) {
                        absorbed = true;
                        break;
                    }
                    if(!functionalGroups.containsKey(next) &&
                            !next.getAttributes().containsKey("iupac_template") &&
                            next.getRings().isEmpty()) {
                        chainNeighbors++;
                    }
                }
                if(!absorbed && chainNeighbors <= 1) {
                    terminalAtoms.add(atom);
                }
            }
        }
    }

    /**
     * Chooses nameChain, attaches its substituents through nameSubstituents and builds all names
     * through applyBranchNames. generateNames must already have filled the instance lists. The
     * amine shortcut returns early after doing the same two steps itself.
     */
    public final void nameMolecule() throws IupacNameException {
        // The first atom needs at least one neighbour, because iterator().next() throws
        // NoSuchElementException on an empty set. The bond to that neighbour is passed as the
        // principal bond, so the crawl does not step back across it.
        if(atomOnly) {
            //name from the only neighbor of the first atom
            final BaseAtom atom = (BaseAtom)molecule.getAtoms().get(0);
            final ArrayList list = new ArrayList(1); //ArrayList<BaseAtom>
            final Bond bond = atom.getNeighbors().iterator().next();
            list.add(bond.getOtherAtom(atom));
            nameChain = selectBaseChains(list, bond, null, null);
        }
        else {
            //special case - name as amine, hydroxylamine or hydrazine
            if(options.usesAmineSearch() && templates.isEmpty()) {
                // The amine shortcut runs only when options ask for it and no template chains
                // exist.
                final ArrayList amines = new ArrayList(); //ArrayList<BaseAtom>
                final ArrayList hydroxylamines = new ArrayList(); //ArrayList<BaseAtom>
                final ArrayList hydrazines = new ArrayList(); //ArrayList<BaseAtom>
                final ArrayList chains = new ArrayList(); //ArrayList<Pair<ArrayList<BaseAtom>, String>>
                chains.add(new Pair(amines, "amine"));
                chains.add(new Pair(hydroxylamines, "hydroxylamine"));
                chains.add(new Pair(hydrazines, "hydrazine"));
                // error starts true and stays true only while the groups still fit a single amine,
                // hydroxylamine or hydrazine parent; once it turns false, the scan stops.
                boolean error = true;
                // functionalGroups holds one entry per atom, so a multi-atom group adds several
                // entries here.
                for(final Iterator iterator = functionalGroups.entrySet().iterator(); iterator.hasNext();) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    switch((FunctionalGroup)entry.getValue()) {
                    // A second amine atom ends the shortcut.
                    case AMINE:
                        if(amines.isEmpty()) {
                            amines.add((BaseAtom)entry.getKey());
                        }
                        else {
                            error = false;
                        }
                        break;
                    // Up to three hydroxylamine atoms are accepted; the fourth ends the shortcut.
                    // Hydrazine below uses the same limit.
                    case HYDROXYLAMINE1:
                    case HYDROXYLAMINE2:
                        if(hydroxylamines.size() <= 2) {
                            hydroxylamines.add((BaseAtom)entry.getKey());
                        }
                        else {
                            error = false;
                        }
                        break;
                    case HYDRAZINE:
                        if(hydrazines.size() <= 2) {
                            hydrazines.add((BaseAtom)entry.getKey());
                        }
                        else {
                            error = false;
                        }
                        break;
                    default:
                        // Any other group that has a suffix ends the shortcut, since it would
                        // outrank the amine-type parent.
                        if(((FunctionalGroup)entry.getValue()).getSuffix() != null) {
                            error = false;
                        }
                        break;
                    }
                    if(!error) {
                        break;
                    }
                }
                // Exactly one of the three lists may be non-empty; a second non-empty list ends
                // the shortcut.
                Pair list = null;
                for(final Iterator iterator = chains.iterator(); iterator.hasNext();) {
                    final Pair p = (Pair)iterator.next();
                    if(((ArrayList)p.getFirst()).isEmpty()) {
                        continue;
                    }
                    if(list != null) {
                        error = false;
                        break;
                    }
                    list = p;
                }
                // The chosen atoms form a branched chain that carries the fixed parent name, and
                // substituents are named from it directly.
                if(error && list != null) {
                    nameChain = new AtomChain();
                    for(final Iterator iterator = ((ArrayList)list.getFirst()).iterator(); iterator.hasNext();) {
                        final Arrangement a = new Arrangement((BaseAtom)iterator.next());
                        nameChain.add(a);
                    }
                    nameChain.setName((String)list.getSecond());
                    nameChain.setBranched(true);
                    nameSubstituents(nameChain);
                    applyBranchNames(nameChain);
                    return;
                }
            }
            //find base chain
            final ArrayList bases = new ArrayList(terminalAtoms); //ArrayList<BaseAtom>
            // Candidates are the template chains plus every named ring system's names; starting
            // atoms are the terminal atoms plus the atoms of unnamed ring systems.
            final ArrayList chains = new ArrayList(); //ArrayList<AtomChain>
            chains.addAll(templates);
            // In ring-only mode with any ring system, acyclic chains are not offered as the base.
            if(options.isRingOnly() && !ringSystems.isEmpty()) {
                bases.clear(); //drop the terminal atoms
            }
            for(final Iterator iterator = ringSystems.iterator(); iterator.hasNext();) {
                final RingSystem system = (RingSystem)iterator.next();
                if(system.getNames().isEmpty()) {
                    bases.addAll(system.getAtoms());
                }
                else {
                    chains.addAll(system.getNames());
                }
            }
            // group becomes the highest-priority suffix-bearing group attached from outside to any
            // candidate chain; a lower priorityOrder index wins, so groups at indices 3 and 7 give
            // the one at 3.
            FunctionalGroup group = null; //FunctionalGroup
            for(final Iterator iterator = chains.iterator(); iterator.hasNext();) {
                final AtomChain chain = (AtomChain)iterator.next();
                for(final Iterator iterator2 = chain.iterator(); iterator2.hasNext();) {
                    final Arrangement entry = (Arrangement)iterator2.next();
                    final BaseAtom atom = entry.getOwner();
                    for(final Bond bond_k : atom.getNeighbors()) {
                        final Bond bond = bond_k;
                        final BaseAtom next = bond.getOtherAtom(atom);
                        if(functionalGroups.containsKey(next) && !chain.contains(next)) {
                            final FunctionalGroup f = (FunctionalGroup)functionalGroups.get(next);
                            if(f.getSuffix() != null && (group == null || (f != group && FunctionalGroup.priorityOrder.indexOf(f) < FunctionalGroup.priorityOrder.indexOf(group)))) {
                                group = f;
                            }
                        }
                    }
                }
            }
            // A null bond marks the result as the root chain rather than a substituent.
            nameChain = selectBaseChains(bases, null, chains, group);
        }
        nameSubstituents(nameChain);
        applyBranchNames(nameChain);
    }

    //ArrayList<BaseAtom>, Bond, ArrayList<AtomChain>, FunctionalGroup
    private AtomChain selectBaseChains(ArrayList bases, Bond bond,
            ArrayList chains, FunctionalGroup group) throws IupacNameException {
        // Builds candidate chains from the start atoms, adds the given chains, and delegates the
        // choice to nameBaseChain. group may be raised to a stronger suffix group found during the
        // crawl. With no start atoms, the given chains are judged as they are.
        if(bases.isEmpty()) {
            return nameBaseChain(chains, group);
        }
        // names pairs the candidate list with the strongest group; the branch that leaves it null
        // is not reached, because bases is non-empty here.
        Pair names = null; //Pair<ArrayList<AtomChain>, FunctionalGroup>
        if(!bases.isEmpty()) {
            final ArrayList list = new ArrayList(); //ArrayList<AtomChain>
            //if a single terminal functional group is present, copy its structure as a chain
            if(bases.size() == 1 && bond != null && functionalGroups.containsKey(bases.get(0))) {
                // A substituent that starts on a group atom reuses every group chain containing
                // it, with that atom moved to the front: [A, B, C] starting at C becomes [C, A,
                // B].
                final BaseAtom atom = (BaseAtom)bases.get(0);
                for(final Iterator iterator = functionalGroupChains.iterator(); iterator.hasNext();) {
                    final AtomChain chain = (AtomChain)iterator.next();
                    if(chain.contains(atom)) {
                        final AtomChain subname = chain.copy();
                        final int offset = subname.indexOf(atom);
                        if(offset != 0) {
                            subname.add(0, subname.remove(offset));
                        }
                        list.add(subname);
                    }
                }
            }
            else {
                // terminal stays true when neither a template nor a ring system supplies the
                // chain; in that case, the crawl below builds it.
                boolean terminal = true;
                //extract chain from template
                if(bases.size() == 1) {
                    // A single start atom inside a template chain that does not contain the atom
                    // across the principal bond yields a copy of that template chain.
                    final BaseAtom base = (BaseAtom)bases.get(0);
                    final Iterator iterator = templates.iterator();
                    while(iterator.hasNext()) {
                        final AtomChain chain = (AtomChain)iterator.next();
                        if(chain.contains(base) && !chain.contains(bond.getOtherAtom(base))) {
                            final AtomChain subname = chain.copy();
                            list.add(subname);
                            terminal = false;
                        }
                    }
                    //extract chain from ring system
                    if(terminal) {
                        // Inside a ring system, a substituent call with alternative names uses
                        // only those whose first atom is the start atom, then stops. Otherwise,
                        // all of the system's names are copied, and the crawl runs only if there
                        // are none.
                        final Iterator iterator2 = ringSystems.iterator();
                        RingSystem system;
                        while(iterator2.hasNext()) {
                            system = (RingSystem)iterator2.next();
                            if(system.containsAtom(base)) {
                                if(bond != null && !system.getAlternativeNames().isEmpty()) {
                                    if(!system.getAlternativeNames().isEmpty()) {
                                        terminal = false;
                                        final Iterator iterator3 = system.getAlternativeNames().iterator();
                                        AtomChain chain;
                                        while(iterator3.hasNext()) {
                                            chain = (AtomChain)iterator3.next();
                                            if(chain.get(0).getOwner() == bases.get(0)) {
                                                list.add(chain.copy());
                                            }
                                        }
                                    }
                                    break; //search is done
                                }
                                else {
                                    terminal = system.getNames().isEmpty();
                                }
                                final Iterator iterator3 = system.getNames().iterator();
                                AtomChain chain;
                                while(iterator3.hasNext()) {
                                    chain = (AtomChain)iterator3.next();
                                    list.add(chain.copy());
                                }
                                break;
                            }
                        }
                    }
                }
                //create chain from terminal atoms if there is no template
                if(terminal) {
                    // Breadth-first crawl: each queue item is a partial chain from one start atom,
                    // extended one atom at a time. Paths end at terminal atoms (collected in
                    // completed) or where no step is possible. For butane started at C1, the chain
                    // grows to [C1, C2, C3, C4] and is recorded when C4, a terminal atom, is
                    // reached.
                    final ArrayList completed = new ArrayList(); //ArrayList<AtomChain>
                    final LinkedQueue crawl = new LinkedQueue();
                    for(final Iterator iterator = bases.iterator(); iterator.hasNext();) {
                        final BaseAtom atom = (BaseAtom)iterator.next();
                        crawl.add(new AtomChain(atom));
                    }
                    AtomChain chain = null; //AtomChain
                    // Every partial chain that reaches a dead end is recorded, so a methyl start
                    // atom yields the one-atom chain [C].
                    while(!crawl.isEmpty()) {
                        chain = (AtomChain)crawl.remove();
                        final BaseAtom atom = (chain.get(chain.size() - 1)).getOwner();
                        boolean wide = false;
                        for(final Bond bond_k : atom.getNeighbors()) {
                            //avoid backtracking
                            if(bond_k != bond) {
                                // Only the principal bond is excluded here; stepping back to
                                // earlier atoms is prevented by the chain.contains check.
                                final BaseAtom next = bond_k.getOtherAtom(atom);
                                if(chain.contains(next)) {
                                    //this is a cycle if more than 2 atoms are placed and they loop back to the first atom
                                    if(chain.size() > 2 && next == chain.get(0).getOwner()) {
                                        list.add(chain);
                                    }
                                }
                                else if(functionalGroups.containsKey(next)) {
                                    //do not extend into functional groups, but track the strongest one
                                    final FunctionalGroup found = (FunctionalGroup)functionalGroups.get(next);
                                    if(found.getSuffix() != null && (group == null || (found != group &&
                                            FunctionalGroup.priorityOrder.indexOf(found) < FunctionalGroup.priorityOrder.indexOf(group)))) {
                                        group = found;
                                    }
                                }
                                else if((!next.getAttributes().containsKey("iupac_template") &&
                                        atom.getRings().isEmpty() && next.getRings().isEmpty()) ||
                                        //or within one ring system
                                        areInSameRingSystem(next, atom)) {
                                    // A step is allowed between two acyclic atoms when the next
                                    // one is outside templates, or between two atoms of the same
                                    // ring system. Each allowed step copies the chain, so branches
                                    // fan out into separate candidates.
                                    final AtomChain later = new AtomChain(chain);
                                    later.add(new Arrangement(next));
                                    if(terminalAtoms.contains(next)) {
                                        list.add(later);
                                        completed.add(later);
                                    }
                                    else {
                                        crawl.offer(later);
                                    }
                                    wide = true;
                                }
                            }
                        }
                        if(!wide) {
                            list.add(chain);
                        }
                    }
                    //add chains trimmed to the stretch bordering the strongest group
                    if(group != null && group.getAlternateName() != null && options.usesChainElision()) {
                        for(final Iterator iterator = completed.iterator(); iterator.hasNext();) {
                            chain = (AtomChain)iterator.next();
                            //look for a sequence of atoms to remove from the ends
                            int start = -1;
                            // Chain elision applies only to completed chains. start is the first
                            // index whose atom has an outside neighbour in the strongest group;
                            // the last atom is never tested.
                            int end = -1;
                            for(int i = 0; i < chain.size() - 1; i++) {
                                final BaseAtom atom = chain.get(i).getOwner();
                                for(final Bond bond_k : atom.getNeighbors()) {
                                    final Bond b = bond_k;
                                    final BaseAtom open = b.getOtherAtom(atom);
                                    if(!chain.contains(open) && functionalGroups.get(open) == group) {
                                        start = i;
                                        break;
                                    }
                                }
                                if(start != -1) {
                                    break;
                                }
                            }
                            if(start != -1) {
                                final AtomChain subname = chain.copy();
                                // Atoms before start are dropped. end is then the last index above
                                // 0 in the trimmed copy whose atom touches the group.
                                for(int i = 0; i < start; i++) {
                                    subname.remove(0);
                                }
                                for(int i = subname.size() - 1; i > 0; i--) {
                                    final BaseAtom atom = subname.get(i).getOwner();
                                    for(final Bond bond_k : atom.getNeighbors()) {
                                        final Bond b = bond_k;
                                        final BaseAtom open = b.getOtherAtom(atom);
                                        if(!subname.contains(open) && functionalGroups.get(open) == group) {
                                            end = i;
                                            break;
                                        }
                                    }
                                    if(end != -1) {
                                        break;
                                    }
                                }
                                // The trimmed copy is added when atoms were cut at the front or a
                                // tail lies past end. It is the same object that is cut at end
                                // below, so the list entry ends up cut at both ends, and a
                                // reversed copy is added as well. For [C1..C5] with the group on
                                // C2 and C4, the result is [C2, C3, C4] and its reverse.
                                if(start > 0 || (end != -1 && end != subname.size() - 1)) {
                                    list.add(subname);
                                }
                                if(end != -1 && end != subname.size() - 1) {
                                    for(int i = subname.size() - 1; i > end; i--) {
                                        subname.remove(i);
                                    }
                                    final AtomChain inst = subname.copy();
                                    Collections.reverse(inst);
                                    list.add(inst);
                                }
                            }
                        }
                        // Any candidate whose first atom has exactly two outside neighbours in the
                        // strongest group also contributes that atom alone as a one-atom chain.
                        final ArrayList full = new ArrayList(); //ArrayList<AtomChain>
                        for(final Iterator iterator = list.iterator(); iterator.hasNext();) {
                            final AtomChain c = (AtomChain)iterator.next();
                            final BaseAtom atom = c.get(0).getOwner();
                            int completion = 0;
                            for(final Bond bond_k : atom.getNeighbors()) {
                                final Bond b = bond_k;
                                final BaseAtom next = b.getOtherAtom(atom);
                                if(c.contains(next) || functionalGroups.get(next) != group) {
                                    continue;
                                }
                                completion++;
                            }
                            if(completion == 2) {
                                full.add(new AtomChain(atom));
                            }
                        }
                        list.addAll(full);
                    }
                }
            }
            // Every candidate gets the principal bond, so nameBaseChain uses the substituent
            // filter order and nameSubstituents skips the bond back to the parent.
            if(bond != null) {
                for(final Iterator iterator = list.iterator(); iterator.hasNext();) {
                    final AtomChain chain = (AtomChain)iterator.next();
                    chain.setPrincipalBond(bond);
                }
            }
            names = new Pair(list, group);
        }
        else {
            names = null;
        }
        //add the given chains to the candidates
        if(chains != null) {
            ((ArrayList)names.getFirst()).addAll(chains);
        }
        // With given chains, exactly one ring system and no suffix group, candidates shorter than
        // 3 atoms are dropped, given chains included; a two-carbon chain is removed.
        if(chains != null && !chains.isEmpty() &&
                ringSystems.size() == 1 && names.getSecond() == null) {
            //remove chains of fewer than three atoms
            for(int i = ((ArrayList)names.getFirst()).size() - 1; i >= 0; i--) {
                if(((AtomChain)((ArrayList)names.getFirst()).get(i)).size() < 3) {
                    ((ArrayList)names.getFirst()).remove(i);
                }
            }
        }
        return nameBaseChain((ArrayList)names.getFirst(), (FunctionalGroup)names.getSecond());
    }

    //determine branches and nest them
    private void nameSubstituents(final AtomChain chain) throws IupacNameException {
        // Each chain is expanded once; isBridged is set after all branches are attached, so later
        // calls on the same chain, such as one on the winner after ties were expanded, do nothing.
        if(!chain.isBridged()) {
            for(int i = 0; i < chain.size(); i++) {
                final Arrangement entry = chain.get(i);
                final BaseAtom atom = entry.getOwner();
                for(final Bond bond_k : atom.getNeighbors()) {
                    final Bond bond = bond_k;
                    //skip node that connects to parent (principal branch)
                    if(bond != chain.getPrincipalBond()) {
                        // Every bond other than the principal bond that leaves the chain starts a
                        // branch, and the bond becomes that branch's principal bond.
                        final BaseAtom next = bond.getOtherAtom(atom);
                        if(!chain.contains(next)) {
                            // Branches are skipped only when anchor settings exist, their value is
                            // false and the neighbour's element equals the anchor element.
                            if(options.getAnchorSettings() == null ||
                                    ((Boolean)options.getAnchorSettings().getValue()).booleanValue() ||
                                    options.getAnchorSettings().getElement() != ElementProperties.elementRadii.get(next.getSymbol())) {
                                final ArrayList b = new ArrayList(1);
                                b.add(next);
                                //find main chain for this branch
                                final AtomChain inst = selectBaseChains(b, bond, null, null);
                                // The branch chain is stored on the atom it hangs from and is
                                // expanded recursively, so the result is a tree of chains.
                                entry.getItems().add(inst);
                                nameSubstituents(inst);
                            }
                        }
                    }
                }
            }
            chain.setBridged(true);
        }
    }

    //ArrayList<AtomChain>, FunctionalGroup
    private AtomChain nameBaseChain(final ArrayList chains,
            final FunctionalGroup group) throws IupacNameException {
        // Narrows the candidates with ordered filters and returns as soon as one remains. If every
        // filter leaves ties, the first remaining chain is returned.
        if(chains.isEmpty()) {
            throw new IupacNameException("There is no base nucleus based on carbon atoms to name this structure from.");
        }
        // Substituent candidates (those with a principal bond) run the reducers before the group
        // filters; root candidates run them after.
        final ArrayList mechanisms = new ArrayList(); //ArrayList<ResultFilter>
        //chains with a principal bond are substituents
        if(((AtomChain)chains.get(0)).getPrincipalBond() != null) {
            mechanisms.add(new AggregateReducer());
            mechanisms.add(new NonCarbonSelector());
            mechanisms.add(new MinAggregator());
        }
        // The group filters count matches of the strongest group; the reaction-site count is added
        // only when elision is enabled and the group has an alternate name.
        if(group != null) {
            mechanisms.add(new MatchCounter(functionalGroups, group));
            if(group.getAlternateName() != null && options.usesChainElision()) {
                mechanisms.add(new ReactionSiteCounter(functionalGroups, group));
            }
        }
        if(((AtomChain)chains.get(0)).getPrincipalBond() == null) {
            mechanisms.add(new AggregateReducer());
            mechanisms.add(new NonCarbonSelector());
        }
        // mixed records that acyclic and ring-based candidates were seen together during a split;
        // it drives the size rule in the second stage.
        boolean mixed = false;
        mechanisms.add(new MaxFunction());
        mechanisms.add(new HydrideStep());
        mechanisms.add(new IntegerAggregator());
        if(group != null) {
            mechanisms.add(new MinimalItemSelector(functionalGroups, group));
        }
        mechanisms.add(new MinimumSelector3());
        mechanisms.add(new MinimumValueFinder());
        mechanisms.add(new MultipleBondLocantSelector());
        mechanisms.add(new MinimumReducer());
        for(final Iterator iterator = mechanisms.iterator(); iterator.hasNext();) {
            final ResultFilter filter = (ResultFilter)iterator.next();
            // For these four filters, chains whose first atom is acyclic are set aside unfiltered
            // and only ring-based chains are filtered. The list is then rebuilt with acyclic
            // chains first.
            if(filter instanceof AggregateReducer ||
                    filter instanceof NonCarbonSelector ||
                    filter instanceof MinimumSelector3 ||
                    filter instanceof MinimumValueFinder) {
                final ArrayList alternate = new ArrayList(); //ArrayList<AtomChain>
                final ArrayList chain = new ArrayList(); //ArrayList<AtomChain>
                for(final Iterator iterator2 = chains.iterator(); iterator2.hasNext();) {
                    final AtomChain inst = (AtomChain)iterator2.next();
                    if(inst.get(0).getOwner().getRings().isEmpty()) {
                        alternate.add(inst);
                    }
                    else {
                        chain.add(inst);
                    }
                }
                if(!alternate.isEmpty() && !chain.isEmpty()) {
                    mixed = true;
                }
                // Before MinimumSelector3, ring-based chains that carry a locant are first
                // narrowed by BondPairFilter.
                if(filter instanceof MinimumSelector3 &&
                        !chain.isEmpty() && ((AtomChain)chain.get(0)).getLocant() != null) {
                    (new BondPairFilter(functionalGroups, options.getAnchorSettings())).applyFilter(chain);
                }
                filter.applyFilter(chain);
                chains.clear();
                chains.addAll(alternate);
                chains.addAll(chain);
            }
            else if(filter instanceof HydrideStep && !options.usesHydroPrefixes()) {
                //filter acyclic and ring chains separately
                final ArrayList alternate = new ArrayList(); //ArrayList<AtomChain>
                // Without hydro prefixes, HydrideStep judges acyclic and ring-based chains
                // separately, so each kind keeps its own best candidates.
                final ArrayList chain = new ArrayList(); //ArrayList<AtomChain>
                for(final Iterator iterator2 = chains.iterator(); iterator2.hasNext();) {
                    final AtomChain inst = (AtomChain)iterator2.next();
                    if(inst.get(0).getOwner().getRings().isEmpty()) {
                        alternate.add(inst);
                    }
                    else {
                        chain.add(inst);
                    }
                }
                if(!alternate.isEmpty() && !chain.isEmpty()) {
                    mixed = true;
                }
                filter.applyFilter(alternate);
                filter.applyFilter(chain);
                chains.clear();
                chains.addAll(alternate);
                chains.addAll(chain);
            }
            else {
                filter.applyFilter(chains);
            }
            // Stops as soon as a single candidate remains; later filters never see it.
            if(chains.size() == 1) {
                return (AtomChain)chains.get(0);
            }
        }
        //name substituents of the remaining chains
        for(final Iterator iterator = chains.iterator(); iterator.hasNext();) {
            // Ties are expanded into full substituent trees, because the following filters compare
            // substituents.
            nameSubstituents((AtomChain)iterator.next());
        }
        mechanisms.clear();
        mechanisms.add(new MaxIntegerFunction());
        mechanisms.add(new MinimumSelector2());
        mechanisms.add(new ComparableAggregate());
        mechanisms.add(new SortAggregator());
        // Second-stage filters run over the expanded candidates and return as soon as one remains.
        for(final Iterator iterator = mechanisms.iterator(); iterator.hasNext();) {
            final ResultFilter filter = (ResultFilter)iterator.next();
            filter.applyFilter(chains);
            if(chains.size() == 1) {
                return (AtomChain)chains.get(0);
            }
            //with both acyclic and ring chains, keep the kind whose first chain is longer
            if(mixed) {
                // When both kinds still remain, only the kind whose first chain is at least as
                // long is kept, and ring-based chains win a tie. With 6 and 6, ring-based chains
                // remain; with 5 against 7, acyclic chains remain.
                final ArrayList alternate = new ArrayList(); //ArrayList<AtomChain>
                final ArrayList chain = new ArrayList(); //ArrayList<AtomChain>
                for(final Iterator iterator2 = chains.iterator(); iterator2.hasNext();) {
                    final AtomChain inst = (AtomChain)iterator2.next();
                    if(inst.get(0).getOwner().getRings().isEmpty()) {
                        alternate.add(inst);
                    }
                    else {
                        chain.add(inst);
                    }
                }
                if(!chain.isEmpty() && !alternate.isEmpty()) {
                    //keep longest chain
                    if(((AtomChain)chain.get(0)).size() >= ((AtomChain)alternate.get(0)).size()) {
                        chains.retainAll(chain);
                    }
                    else {
                        chains.retainAll(alternate);
                    }
                }
            }
        }
        //build branch names of the remaining chains
        for(final Iterator iterator = chains.iterator(); iterator.hasNext();) {
            // Name text is built for every remaining tie before the name-based filters run.
            applyBranchNames((AtomChain)iterator.next());
        }
        // The final stage uses tie-break, lowest-locant, alphabetical and stereo-descriptor
        // filters.
        mechanisms.clear();
        mechanisms.add(new TiebreakFilter());
        // LowestLocantFilter runs only when the first remaining chain already has a name.
        if(((AtomChain)chains.get(0)).getName() != null) {
            mechanisms.add(new LowestLocantFilter());
        }
        mechanisms.add(new AlphabeticalNameFilter());
        mechanisms.add(new StereoDescriptorFilter());
        for(final Iterator iterator = mechanisms.iterator(); iterator.hasNext();) {
            final ResultFilter filter = (ResultFilter)iterator.next();
            filter.applyFilter(chains);
            if(chains.size() == 1) {
                return (AtomChain)chains.get(0);
            }
        }
        // Reached when all filters leave ties; list order then decides.
        return (AtomChain)chains.get(0);
    }

    /**
     * Post-order walk: every branch chain gets its infix before its parent, so options.buildName
     * can use the finished branch names when it builds the parent's name.
     */
    private void applyBranchNames(final AtomChain chain) throws IupacNameException {
        for(final Iterator iterator = chain.iterator(); iterator.hasNext();) {
            final Arrangement a = (Arrangement)iterator.next();
            for(final Iterator iterator2 = a.getItems().iterator(); iterator2.hasNext();) {
                final AtomChain b = (AtomChain)iterator2.next();
                applyBranchNames(b);
            }
        }
        chain.setInfix(options.buildName(chain));
    }

    /**
     * Returns true when both atoms lie in rings of the same ring system, not necessarily the same
     * ring. Each element of ringSystems is iterated as a list of RingShape.
     */
    private boolean areInSameRingSystem(final BaseAtom a, final BaseAtom b) {
        for(final Iterator blocks = ringSystems.iterator(); blocks.hasNext();) {
            final ArrayList block = (ArrayList)blocks.next();
            boolean cA = false;
            boolean cB = false;
            for(final Iterator iterator = block.iterator(); iterator.hasNext();) {
                final RingShape ring = (RingShape)iterator.next();
                if(ring.getAtoms().contains(a)) {
                    cA = true;
                }
                if(ring.getAtoms().contains(b)) {
                    cB = true;
                }
            }
            if(cA && cB) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every ring except the first, at index 0; callers pass a bond of the first ring to
     * find a fusion bond.
     */
    private static boolean isSharedBond(final ArrayList component, final Bond bond) {
        for(int i = 1; i < component.size(); i++) {
            if(((RingShape)component.get(i)).getBonds().contains(bond)) {
                return true;
            }
        }
        return false;
    }

    public final AbstractMolecule getMolecule() {
        return molecule;
    }

    public final AtomChain getNameChain() {
        return nameChain;
    }

    /**
     * Returns the field itself, so changes made by the caller affect later naming in this
     * instance.
     */
    public final HashMap getFunctionalGroups() {
        return functionalGroups;
    }

}
