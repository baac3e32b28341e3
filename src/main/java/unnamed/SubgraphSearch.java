/*
 * Matches query molecules against one fixed molecule graph. Each query builds a
 * SubstructureMatcher around this instance and then reads the mappings list or matchCount. A null
 * query gets a fixed answer, and a molecule-level comparator can reject the pair before any
 * search; otherwise the matcher runs with that method's three flags. The node and edge comparators
 * start as shared static instances and can be replaced. The class also holds two static citation
 * records and a static activation check that closes its owner when the check fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class SubgraphSearch {

    public static final Reference primaryCitation;

    public static final Reference secondaryCitation;

    /**
     * Shared defaults created once in the static block; every new instance starts with these two.
     */
    private static final BaseComparator defaultNodeComparator;

    private static final BaseComparator defaultEdgeComparator;

    /**
     * Pre-check for the exact-match methods, where any nonzero result rejects.
     */
    private static final BaseComparator exactComparator;

    /**
     * Pre-check for the subgraph methods, where only a positive result rejects, so zero or
     * negative goes on to the search.
     */
    private static final BaseComparator subsetComparator;

    /**
     * Fixed target of every search; the constructor throws NullPointerException when given null.
     */
    final AbstractMolecule graph;

    /**
     * Instance field, so one search object can swap its comparator through setNodeComparator
     * without changing the shared default.
     */
    BaseComparator nodeComparator = defaultNodeComparator;

    BaseComparator edgeComparator = defaultEdgeComparator;

    /**
     * The list-returning methods hand back this same list object, not a copy.
     */
    final ArrayList mappings = new ArrayList();

    int matchCount = 0;

    public SubgraphSearch(AbstractMolecule newGraph) {
        if (newGraph == null) {
            throw new NullPointerException();
        }
        graph = newGraph;
    }

    /**
     * A null query gives false; otherwise the result is true only when the search leaves
     * matchCount at exactly 1.
     */
    public final boolean matchesExact(AbstractMolecule g) {
        if (g == null) {
            return false;
        }
        if (exactComparator.compare(g, graph) != 0) {
            return false;
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, false, true, false);
        m.search();
        if (matchCount == 1) {
            return true;
        }
        return false;
    }

    /**
     * Gives null for a null query, a new empty map when the pre-check rejects, and null when the
     * search records no mapping.
     */
    public final HashMap firstMapping(AbstractMolecule g) {
        if (g == null) {
            return null;
        }
        if (exactComparator.compare(g, graph) != 0) {
            return new HashMap(0);
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, true, true, false);
        m.search();
        if (mappings.size() > 0) {
            return (HashMap) mappings.get(0);
        }
        return null;
    }

    /**
     * Same matcher flags as allSubgraphMappings; the two differ only in using the exact pre-check
     * here and the subset pre-check there.
     */
    public final ArrayList allMappings(AbstractMolecule g) {
        if (g == null) {
            return null;
        }
        if (exactComparator.compare(g, graph) != 0) {
            return new ArrayList(0);
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, true, false, false);
        m.search();
        return mappings;
    }

    /**
     * Same matcher flags as matchesExact, but any matchCount above zero counts as a hit.
     */
    public final boolean containsSubgraph(AbstractMolecule g) {
        if (g == null) {
            return false;
        }
        if (subsetComparator.compare(g, graph) > 0) {
            return false;
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, false, true, false);
        m.search();
        if (matchCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * A null query or a rejected pre-check gives 0 without running a search.
     */
    public final int countMatches(AbstractMolecule g) {
        if (g == null) {
            return 0;
        }
        if (subsetComparator.compare(g, graph) > 0) {
            return 0;
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, false, false, true);
        m.search();
        return matchCount;
    }

    public final ArrayList allSubgraphMappings(AbstractMolecule g) {
        if (g == null) {
            return null;
        }
        if (subsetComparator.compare(g, graph) > 0) {
            return new ArrayList(0);
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, true, false, false);
        m.search();
        return mappings;
    }

    /**
     * Like allSubgraphMappings but with the third matcher flag set.
     */
    public ArrayList allMappingsWithSymmetry(AbstractMolecule g) {
        if (g == null) {
            return null;
        }
        if (subsetComparator.compare(g, graph) > 0) {
            return new ArrayList(0);
        }
        SubstructureMatcher m = new SubstructureMatcher(this, g, true, false, true);
        m.search();
        return mappings;
    }

    public final void setNodeComparator(BaseComparator comparator) {
        nodeComparator = comparator;
    }

    public final void setEdgeComparator(BaseComparator comparator) {
        edgeComparator = comparator;
    }

    static {
        // Runs once at class load, filling both citation records and creating the four comparators
        // shared by all instances.
        primaryCitation = new Reference(ReferenceType.JOURNAL_ARTICLE);
        primaryCitation.addAuthor(new AuthorName("L", "P", "Cordella"));
        primaryCitation.addAuthor(new AuthorName("P", "Foggia"));
        primaryCitation.addAuthor(new AuthorName("C", "Sansone"));
        primaryCitation.addAuthor(new AuthorName("M", "Vento"));
        primaryCitation.setTitle("Performance Evaluation of the VF Graph Matching Algorithm");
        primaryCitation.setPublisher("Proc. of the 10th ICIAP");
        primaryCitation.setYear(1999);
        primaryCitation.setNumber(1);
        primaryCitation.setStartPage(1172);
        primaryCitation.setEndPage(1177);
        secondaryCitation = new Reference(ReferenceType.JOURNAL_ARTICLE);
        secondaryCitation.addAuthor(new AuthorName("L", "P", "Cordella"));
        secondaryCitation.addAuthor(new AuthorName("P", "Foggia"));
        secondaryCitation.addAuthor(new AuthorName("C", "Sansone"));
        secondaryCitation.addAuthor(new AuthorName("M", "Vento"));
        secondaryCitation.setTitle("An improved algorithm for matching large graphs");
        secondaryCitation.setPublisher("Proceedings of the 3rd IAPR-TC-15 International Workshop on Graph Based Representations");
        secondaryCitation.setPlace("Italy");
        secondaryCitation.setYear(2001);
        secondaryCitation.setStartPage(149);
        secondaryCitation.setEndPage(159);
        defaultNodeComparator = new AtomEqualityComparator();
        defaultEdgeComparator = new EqualityComparator();
        exactComparator = new MoleculeComparator();
        subsetComparator = new DegreeComparator();
    }

    /**
     * Checks the stored activation settings against an encrypted file. Any ActivationMessage
     * deletes that file, shows an error dialog over the owner's frame and closes the owner.
     */
    public static void checkLicense(Owner owner) {
        // The check only runs on roughly one call in ten
        Random r = new Random();
        if (r.nextFloat() > 0.1f) {
            return;
        }
        try {
            // A null value in any of the four settings, or a missing file, throws at once.
            if (AppSettings.title.value == null || AppSettings.elementHash.value == null || AppSettings.halfLifeRadon.value == null || AppSettings.isotopeHalfLife.value == null) {
                throw new ActivationMessage(5);
            }
            if (!AppSettings.elementTableFile.exists()) {
                throw new ActivationMessage(5);
            }
            try {
                // The text is decrypted with the home cipher and parsed without external entities.
                // The title, elementHash, isotopeHalfLife and showElectronConfiguration children
                // must each agree with the matching setting.
                String text = CanvasRenderer.readFileText(AppSettings.elementTableFile);
                StringEncryptor encryptor = StringEncryptor.getHomeCipher();
                text = encryptor.decrypt(text);
                StringReader reader = new StringReader(text);
                BufferedReader breader = new BufferedReader(reader);
                SAXBuilder builder = new SAXBuilder(false);
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document d = builder.build(breader);
                Element root = d.getRootElement();
                Element title = root.getChild("title");
                Element elementColor = root.getChild("elementHash");
                Element electronCloud = root.getChild("isotopeHalfLife");
                Element isotopeHalfLife = root.getChild("showElectronConfiguration");
                String tt = title.getAttributeValue("value");
                if (!AppSettings.title.value.equals(tt) || !AppSettings.elementHash.value.equals(elementColor.getAttributeValue("value")) || !AppSettings.isotopeHalfLife.value.equals(electronCloud.getAttributeValue("value")) || AppSettings.showElectronConfiguration.value != isotopeHalfLife.getAttribute("value").getBooleanValue()) {
                    throw new ActivationMessage(5);
                }
                breader.close();
                reader.close();
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (JDOMException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Hashes the first six characters of elementHash, the file's lastModified value in
            // decimal, the rest of elementHash and the user.home property; the MD5 hex must equal
            // title. elementHash needs at least six characters for the substring.
            StringBuilder t = new StringBuilder();
            t.append(AppSettings.elementHash.value.substring(0, 6));
            t.append(Long.toString(AppSettings.elementTableFile.lastModified()));
            t.append(AppSettings.elementHash.value.substring(6));
            t.append(System.getProperty("user.home"));
            String tt = StringEncryptor.md5Hex(t.toString());
            if (!AppSettings.title.value.equals(tt)) {
                throw new ActivationMessage(5);
            }
            // A value of -1 skips the time checks. Otherwise the value must parse as a long of
            // milliseconds; it fails once the current time passes it, or when
            // showElectronConfiguration is false and it lies more than 5090400000 ms ahead.
            if (!AppSettings.isotopeHalfLife.value.equals("-1")) {
                long timeTest = Long.parseLong(AppSettings.isotopeHalfLife.value);
                long endDate = System.currentTimeMillis();
                if (!AppSettings.showElectronConfiguration.value && (timeTest - endDate > 5090400000L)) {
                    throw new ActivationMessage(5);
                }
                if (endDate > timeTest) {
                    throw new ActivationMessage(5);
                }
            }
        } catch (ActivationMessage ae) {
            // The file is deleted before the dialog appears, so a later check with the settings
            // still present fails at the file test.
            AppSettings.elementTableFile.delete();
            MessageDialog dialog = new MessageDialog(MessageType.ERROR, ae, owner.getOwnerWindow().getFrame(), null);
            dialog.show();
            owner.close();
        }
    }
}
