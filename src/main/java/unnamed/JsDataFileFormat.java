/*
 * Reads and writes a script data file in which each molecule is a "var" line wrapping a compact
 * JSON object and each spectrum is a "var" line wrapping escaped JCAMP text. write emits wrapped
 * header comments, one line per molecule via moleculeToJson, then one line per spectrum via the
 * shared SpectrumImporter. read scans lines and rebuilds atoms, bonds and shapes through
 * jsonToModel and the same importer. buildJson and readJson handle a document-level object whose
 * "m" array holds molecules and whose "s" array holds measurements that refer to atoms by
 * temporary ids.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

import lombok.SneakyThrows;

public final class JsDataFileFormat extends ChemDocument
{
    /**
     * One static importer serves every instance; read relies on getShapes returning what the
     * preceding read call on it parsed.
     */
    private static final SpectrumImporter jcampFormat;
    
    public final void setContext(final AppContext context) {
    }
    
    public final void setOwner(final MainContext mainContext) {
    }
    
    @SneakyThrows
    public final void read(final TokenReader tokenReader, final boolean b) {
        // A null reader is rejected before clear(), so the current contents survive that error.
        if (tokenReader == null) {
            throw new NullFileWriteException();
        }
        this.clear();
        this.reader = tokenReader;
        while (tokenReader.readLine() != null) {
            final String line = tokenReader.getLine();
            // A line starting with "{" is taken as a bare molecule object; a parse failure is
            // printed and that line skipped, so one bad molecule does not stop the read.
            if (line.startsWith("{")) {
                try {
                    final DrawableMolecule jsonToModel = jsonToModel(new JsonObject(line));
                    ((Collection<Object>)this.atoms).addAll(jsonToModel.getAtoms());
                    this.bonds.addAll(jsonToModel.getBondList());
                }
                catch (ModelException ex) {
                    ex.printStackTrace();
                }
            }
            if (line.startsWith("var ")) {
                if (line.contains("molFrom(")) {
                    // The JSON sits between "molFrom(" (8 characters, hence +8) and the first ");"
                    // on the line, which write places right after the object.
                    final String substring = line.substring(line.indexOf("molFrom(") + 8, line.indexOf(");"));
                    try {
                        final DrawableMolecule jsonToModel2 = jsonToModel(new JsonObject(substring));
                        ((Collection<Object>)this.atoms).addAll(jsonToModel2.getAtoms());
                        this.bonds.addAll(jsonToModel2.getBondList());
                    }
                    catch (ModelException ex2) {
                        ex2.printStackTrace();
                    }
                }
                else if (line.contains("readJCAMP('")) {
                    // Takes the text after "readJCAMP('" (11 characters) up to the last "');" and
                    // turns escape sequences back into their characters, undoing the escaping done
                    // in write.
                    final String replaceAll = unescapeLiteral(line.substring(line.indexOf("readJCAMP('") + 11, line.lastIndexOf("');")));
                    final StringReader in;
                    final BufferedReader in2 = new BufferedReader(in = new StringReader(replaceAll));
                    // The unescaped JCAMP text is fed to the shared importer through an in-memory
                    // reader as if it were a file.
                    JsDataFileFormat.jcampFormat.read(new TokenReader(in2, "from cwc.js"), true);
                    this.shapes.addAll(JsDataFileFormat.jcampFormat.getShapes());
                    // Every shape in the document, not only the one from this line, gets end point
                    // (300, 100) and is refitted; the cast requires each shape to be a
                    // SpectrumPlot.
                    for (final DrawableShape drawableShape : (ArrayList<DrawableShape>) this.shapes) {
                        drawableShape.setEnd(new Point2f(300.0f, 100.0f));
                        ((SpectrumPlot)drawableShape).fitToData();
                    }
                }
            }
        }
        tokenReader.close();
    }
    
    /**
     * Delegates to buildJson with the same molecule and measurement lists.
     */
    public final JsonObject toJson(final ArrayList list, final ArrayList list2) throws ModelException {
        return buildJson(list, list2);
    }

    /**
     * Works in three passes: tag, serialize, then strip the tags. Atom ids a0, a1, ... and bond
     * ids b0, b1, ... run on across all molecules instead of restarting, so with two molecules of
     * 3 and 2 atoms the second molecule's atoms are a3 and a4. A null or empty list adds no key to
     * the result.
     */
    public final JsonObject buildJson(final ArrayList list, final ArrayList list2) throws ModelException {
        final JsonObject jsonObject = new JsonObject();
        // tag atoms, bonds and measurements with temporary ids so measurements can reference them
        if (list != null && !list.isEmpty()) {
            int n = 0;
            int n2 = 0;
            for (final AbstractMolecule abstractMolecule : (ArrayList<AbstractMolecule>) list) {
                for (final BaseAtom baseAtom : (ArrayList<BaseAtom>) abstractMolecule.getAtoms()) {
                    baseAtom.getAttributes().put("json_tmpid", "a" + n++);
                }
                for (final Bond bond : (ArrayList<Bond>) abstractMolecule.getBondList()) {
                    bond.getAttributes().put("json_tmpid", "b" + n2++);
                }
            }
        }
        if (list2 != null && !list2.isEmpty()) {
            int n3 = 0;
            for (final CategorizedCommand command : (ArrayList<CategorizedCommand>) list2) {
                command.getAttributes().put("json_tmpid", "s" + n3++);
            }
        }
        if (list != null && !list.isEmpty()) {
            final JsonArray jsonArray = new JsonArray();
            jsonObject.put("m", jsonArray);
            for (int i = 0; i < list.size(); ++i) {
                // moleculeToJson runs while the tags are present, so each atom and bond entry
                // carries its id under "i".
                jsonArray.set(i, moleculeToJson((AbstractMolecule) list.get(i)));
            }
        }
        if (list2 != null && !list2.isEmpty()) {
            final JsonArray jsonArray2 = new JsonArray();
            jsonObject.put("s", jsonArray2);
            int n4 = 0;
            for (final CategorizedCommand command : (ArrayList<CategorizedCommand>) list2) {
                final JsonObject entry = new JsonObject();
                if (command instanceof DistanceMeasurement) {
                    final DistanceMeasurement distance = (DistanceMeasurement) command;
                    entry.put("t", "Distance");
                    // Measurements point at atoms by the tag from the first pass, which only atoms
                    // of the given molecules carry.
                    entry.put("a1", distance.getStart().getAttributes().get("json_tmpid"));
                    entry.put("a2", distance.getEnd().getAttributes().get("json_tmpid"));
                }
                else if (command instanceof AngleMeasurement) {
                    final AngleMeasurement angle = (AngleMeasurement) command;
                    entry.put("t", "Angle");
                    entry.put("a1", angle.getStart().getAttributes().get("json_tmpid"));
                    entry.put("a2", angle.getVertex().getAttributes().get("json_tmpid"));
                    entry.put("a3", angle.getEnd().getAttributes().get("json_tmpid"));
                }
                else if (command instanceof TorsionMeasurement) {
                    final TorsionMeasurement torsion = (TorsionMeasurement) command;
                    entry.put("t", "Torsion");
                    entry.put("a1", torsion.getAtomA().getAttributes().get("json_tmpid"));
                    entry.put("a2", torsion.getAtomB().getAttributes().get("json_tmpid"));
                    entry.put("a3", torsion.getAtomC().getAttributes().get("json_tmpid"));
                    entry.put("a4", torsion.getAtomD().getAttributes().get("json_tmpid"));
                }
                // An entry is appended only when JsonObject.toValue gives a non-null value for it,
                // and n4 advances only then, so the kept entries sit at consecutive indexes.
                if (JsonObject.toValue(entry) != null) {
                    jsonArray2.set(n4++, entry);
                }
            }
        }
        // Tags are stripped after serializing so the temporary ids do not stay in the attributes;
        // if moleculeToJson throws above, this step is never reached and the tags remain.
        if (list != null && !list.isEmpty()) {
            for (final AbstractMolecule abstractMolecule : (ArrayList<AbstractMolecule>) list) {
                for (final BaseAtom baseAtom : (ArrayList<BaseAtom>) abstractMolecule.getAtoms()) {
                    baseAtom.getAttributes().remove("json_tmpid");
                }
                for (final Bond bond : (ArrayList<Bond>) abstractMolecule.getBondList()) {
                    bond.getAttributes().remove("json_tmpid");
                }
            }
        }
        if (list2 != null && !list2.isEmpty()) {
            for (final CategorizedCommand command : (ArrayList<CategorizedCommand>) list2) {
                command.getAttributes().remove("json_tmpid");
            }
        }
        return jsonObject;
    }
    
    /**
     * Writes one molecule as an object with an "a" atom array and, when there are bonds, a "b"
     * bond array. It leaves out values that jsonToModel treats as defaults: carbon, z of 0, zero
     * or missing charge, mass number -1, single order. For example, an untagged carbon at (1, 2,
     * 0) with no charge becomes just {x:1, y:2}.
     */
    public static JsonObject moleculeToJson(final AbstractMolecule abstractMolecule) throws ModelException {
        final JsonObject jsonObject = new JsonObject();
        final JsonArray array = new JsonArray();
        jsonObject.put("a", array);
        for (int i = 0; i < abstractMolecule.getAtoms().size(); ++i) {
            final BaseAtom baseAtom = (BaseAtom) abstractMolecule.getAtoms().get(i);
            final JsonObject atomJson = new JsonObject();
            if (baseAtom.getAttributes().containsKey("json_tmpid")) {
                // The "i" key appears only while buildJson has tagged the atom; write and direct
                // calls produce atoms without ids.
                atomJson.put("i", baseAtom.getAttributes().get("json_tmpid"));
            }
            if (!baseAtom.getElementSymbol().equals(Element.CARBON.getSymbol())) {
                atomJson.put("l", baseAtom.getElementSymbol());
            }
            // Coordinates come from the 3D position: x and y are always written, z only when
            // non-zero.
            atomJson.put("x", baseAtom.getPosition3D().x);
            atomJson.put("y", baseAtom.getPosition3D().y);
            if (baseAtom.getPosition3D().z != 0.0f) {
                atomJson.put("z", baseAtom.getPosition3D().z);
            }
            if (baseAtom.getCharge() != null && baseAtom.getCharge().getValue() != 0.0f) {
                atomJson.put("c", baseAtom.getCharge().getValue());
            }
            if (baseAtom.getMassNumber() != -1) {
                atomJson.put("m", baseAtom.getMassNumber());
            }
            if (baseAtom instanceof DrawableAtom) {
                final DrawableAtom drawableAtom = (DrawableAtom) baseAtom;
                int n = 0;
                int n2 = 0;
                // Symbol attachments in the atom's list are counted by type: type 1 goes to "p"
                // and type 0 to "r"; other types and non-symbol entries are ignored. jsonToModel
                // rebuilds them with that many addBond(1) and addBond(0) calls.
                for (final Arrow attachment : (ArrayList<Arrow>) drawableAtom.getBonds()) {
                    if (attachment instanceof SymbolObject) {
                        switch (((SymbolObject)attachment).getSymbolType()) {
                            default: {
                                continue;
                            }
                            case 1: {
                                ++n2;
                                continue;
                            }
                            case 0: {
                                ++n;
                                continue;
                            }
                        }
                    }
                }
                if (n2 != 0) {
                    atomJson.put("p", n2);
                }
                if (n != 0) {
                    atomJson.put("r", n);
                }
            }
            // PDB attributes are stored as strings and written as typed values; a pdb_minDistance
            // string that is not a number makes Float.parseFloat throw NumberFormatException out
            // of this method. jsonToModel reads none of "p_h", "p_w" or "p_d" back.
            if (baseAtom.getAttributes().containsKey("pdb_hetatm")) {
                atomJson.put("p_h", Boolean.parseBoolean((String) baseAtom.getAttributes().get("pdb_hetatm")));
            }
            if (baseAtom.getAttributes().containsKey("pdb_isWater")) {
                atomJson.put("p_w", Boolean.parseBoolean((String) baseAtom.getAttributes().get("pdb_isWater")));
            }
            if (baseAtom.getAttributes().containsKey("pdb_minDistance")) {
                atomJson.put("p_d", Float.parseFloat((String) baseAtom.getAttributes().get("pdb_minDistance")));
            }
            // Each atom entry keeps its list index as its array position, and the bond "b" and "e"
            // values refer to that index.
            array.set(i, atomJson);
        }
        if (!abstractMolecule.getBondList().isEmpty()) {
            final JsonArray bondArray = new JsonArray();
            jsonObject.put("b", bondArray);
            for (int j = 0; j < abstractMolecule.getBondList().size(); ++j) {
                final Bond bond = (Bond) abstractMolecule.getBondList().get(j);
                final JsonObject bondJson = new JsonObject();
                if (bond.getAttributes().containsKey("json_tmpid")) {
                    bondJson.put("i", bond.getAttributes().get("json_tmpid"));
                }
                BaseAtom startNode = bond.getFirstAtom();
                BaseAtom endNode = bond.getSecondAtom();
                // A flipped DrawableBond is written with its atoms swapped, so "b" holds its
                // second atom; jsonToModel passes "b" then "e" to the DrawableBond constructor in
                // that order.
                if (bond instanceof DrawableBond && ((DrawableBond)bond).isFlipped()) {
                    startNode = bond.getSecondAtom();
                    endNode = bond.getFirstAtom();
                }
                // An atom missing from this molecule's list gives indexOf -1, which jsonToModel
                // skips when reading.
                bondJson.put("b", abstractMolecule.getAtoms().indexOf(startNode));
                bondJson.put("e", abstractMolecule.getAtoms().indexOf(endNode));
                if (bond.getOrder() != BondOrder.SINGLE) {
                    final float value2;
                    // Whole orders are written as ints and others as floats, so 2.0 becomes 2 and
                    // 1.5 stays 1.5.
                    if ((value2 = bond.getOrder().getValue()) % 1.0f == 0.0f) {
                        bondJson.put("o", (int)value2);
                    }
                    else {
                        bondJson.put("o", value2);
                    }
                    // "s" separates orders that share a numeric value; jsonToModel reads
                    // "protruding" and "recessed" only with o equal to 1, and "ambiguous" only
                    // with o equal to 2.
                    switch (bond.getOrder()) {
                        case PROTRUDING: {
                            bondJson.put("s", "protruding");
                            break;
                        }
                        case RECESSED: {
                            bondJson.put("s", "recessed");
                            break;
                        }
                        case AMBIGUOUS_DOUBLE: {
                            bondJson.put("s", "ambiguous");
                            break;
                        }
                        default:
                            break;
                    }
                }
                bondArray.set(j, bondJson);
            }
        }
        return jsonObject;
    }
    
    /**
     * Rebuilds a DrawableMolecule from the object moleculeToJson writes. Atoms are added in array
     * order before any bond is read, so bond indexes resolve against that order.
     */
    public static DrawableMolecule jsonToModel(final JsonObject jsonObject) throws ModelException {
        final DrawableMolecule drawableMolecule = new DrawableMolecule(true);
        final JsonArray array = (JsonArray) jsonObject.get("a");
        for (int i = 0; i < array.size(); ++i) {
            final JsonObject atomJson = array.get(i);
            // A missing "l" means carbon, matching moleculeToJson, which omits the symbol for
            // carbon; z is set only when present.
            final DrawableAtom drawableAtom = new DrawableAtom(atomJson.has("l") ? atomJson.getString("l") : Element.CARBON.getSymbol(), (float)atomJson.getDouble("x"), (float)atomJson.getDouble("y"));
            if (atomJson.has("z")) {
                drawableAtom.getPosition3D().z = (float)atomJson.getDouble("z");
            }
            if (atomJson.has("c")) {
                drawableAtom.setCharge((float)atomJson.getDouble("c"));
            }
            if (atomJson.has("m")) {
                drawableAtom.setMassNumber(atomJson.getInt("m"));
            }
            if (atomJson.has("p")) {
                // The "p" and "r" counts become addBond(1) and addBond(0) calls, the same type
                // codes moleculeToJson counted.
                for (int j = 0; j < atomJson.getInt("p"); ++j) {
                    drawableAtom.addBond(1);
                }
            }
            if (atomJson.has("r")) {
                for (int k = 0; k < atomJson.getInt("r"); ++k) {
                    drawableAtom.addBond(0);
                }
            }
            drawableMolecule.getAtoms().add(drawableAtom);
        }
        if (jsonObject.has("b")) {
            final JsonArray array3 = (JsonArray) jsonObject.get("b");
            for (int l = 0; l < array3.size(); ++l) {
                final JsonObject bondJson = array3.get(l);
                final int beginIndex = bondJson.getInt("b");
                final int endIndex = bondJson.getInt("e");
                final int atomCount = drawableMolecule.getAtoms().size();
                // A bond whose index falls outside the atom list is dropped, which also covers the
                // -1 written for an atom missing from its molecule.
                if (beginIndex < 0 || beginIndex >= atomCount || endIndex < 0 || endIndex >= atomCount) {
                    continue;
                }
                final DrawableBond drawableBond = new DrawableBond((DrawableAtom)drawableMolecule.getAtoms().get(beginIndex), (DrawableAtom)drawableMolecule.getAtoms().get(endIndex));
                // A missing "o" means order 1. The branches below use exact float equality, so o =
                // 2.5 matches none and the bond stays SINGLE. As another example, {o:2,
                // s:"ambiguous"} gives AMBIGUOUS_DOUBLE, while {o:1, s:"ambiguous"} gives SINGLE.
                final float n = bondJson.has("o") ? ((float)bondJson.getDouble("o")) : 1.0f;
                String string = "none";
                if (bondJson.has("s")) {
                    string = bondJson.getString("s");
                }
                BondOrder bondOrder = BondOrder.SINGLE;
                if (n == 0.0f) {
                    bondOrder = BondOrder.ZERO;
                }
                else if (n == 0.5) {
                    bondOrder = BondOrder.HALF_SINGLE;
                }
                else if (n == 1.0f) {
                    if (string.equals("protruding")) {
                        bondOrder = BondOrder.PROTRUDING;
                    }
                    else if (string.equals("recessed")) {
                        bondOrder = BondOrder.RECESSED;
                    }
                }
                else if (n == 1.5) {
                    bondOrder = BondOrder.RESONANCE;
                }
                else if (n == 2.0f) {
                    if (string.equals("ambiguous")) {
                        bondOrder = BondOrder.AMBIGUOUS_DOUBLE;
                    }
                    else {
                        bondOrder = BondOrder.DOUBLE;
                    }
                }
                else if (n == 3.0f) {
                    bondOrder = BondOrder.TRIPLE;
                }
                drawableBond.setType(bondOrder);
                drawableBond.updateGeometry();
                drawableMolecule.getBondList().add(drawableBond);
            }
        }
        return drawableMolecule;
    }
    
    /**
     * All five arguments must be non-null. The writer is closed at the end, so callers cannot
     * append to it after write returns.
     */
    public final void write(final BufferedWriter bufferedWriter, final String s, final ArrayList list, final ArrayList list2, final ExportOptions exportOptions) throws IOException, NullFileWriteException {
        if (bufferedWriter == null || s == null || list == null || list2 == null || exportOptions == null) {
            throw new NullFileWriteException(bufferedWriter, s, list, list2, exportOptions);
        }
        writeComment(bufferedWriter, "This is a Javascript data file containing variables of Molecule and Spectrum data structures to be used with the ChemDoodle Web Components library.");
        writeComment(bufferedWriter, "To use this file, link it into the HTML page as a Javascript resource or copy and paste this source into your Javascript code.");
        writeComment(bufferedWriter, "The following variables (vars) are the data structures. Molecules begin with 'molecule' and Spectra begin with 'spectrum'. You should rename these variables to not clash with other declared Javascript variables if necessary. These data structures can be used as is, such as for immediate loading into Canvases via load functions.");
        try {
            // Variable numbers start at 1, so the first molecule is written as molecule1.
            for (int i = 0; i < list.size(); ++i) {
                bufferedWriter.append("var molecule").append(Integer.toString(i + 1)).append(" = new ChemDoodle.io.JSONInterpreter().molFrom(").append(moleculeToJson((AbstractMolecule) list.get(i)).toString()).append(");\n");
            }
            int n = 0;
            // Only SPECTRUM shapes are written and n counts only them, so other shapes leave no
            // gaps. n also advances when a spectrum fails to write: if the second spectrum fails,
            // the third is still named spectrum3.
            for (final DrawableShape drawableShape : (ArrayList<DrawableShape>) list2) {
                if (drawableShape.getShapeType() == ObjectType.SPECTRUM) {
                    final StringWriter out;
                    // Each spectrum is written alone by the importer into an in-memory buffer,
                    // with an empty molecule list and default export options.
                    final BufferedWriter bufferedWriter2 = new BufferedWriter(out = new StringWriter());
                    final ArrayList list3;
                    (list3 = new ArrayList(1)).add(drawableShape);
                    try {
                        JsDataFileFormat.jcampFormat.write(bufferedWriter2, "", new ArrayList(0), list3, new ExportOptions());
                        // Backslashes, single quotes and real newlines in the JCAMP text are escaped
                        // so it fits in one single-quoted script string literal; read reverses this.
                        bufferedWriter.append("var spectrum").append(Integer.toString(n + 1)).append(" = ChemDoodle.readJCAMP('").append(out.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")).append("');\n");
                        bufferedWriter2.close();
                        out.close();
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    ++n;
                }
            }
        }
        catch (ModelException ex3) {
            ex3.printStackTrace();
        }
        bufferedWriter.close();
    }
    
    /**
     * Word-wraps text into "// " lines. A word starts a new line when the line length plus the
     * word length exceeds 70; the joining space is not counted. With 65 characters on a line, a
     * 6-letter word starts a new line, while a 5-letter one is appended to make 71. The first line
     * gets two spaces after "//", and the last line is followed by a blank line.
     */
    private static void writeComment(final BufferedWriter bufferedWriter, final String s) throws IOException {
        final StringBuilder sb = new StringBuilder("// ");
        final StringTokenizer stringTokenizer = new StringTokenizer(s);
        while (stringTokenizer.hasMoreTokens()) {
            final String token;
            if (sb.length() + (token = stringTokenizer.nextToken()).length() > 70) {
                bufferedWriter.append(sb.toString()).append('\n');
                sb.delete(0, sb.length());
                sb.append("// ").append(token);
            }
            else {
                sb.append(' ').append(token);
            }
        }
        bufferedWriter.append(sb.toString()).append("\n\n");
    }
    
    /**
     * Accepts either a document object with "m" and/or "s" keys or a bare molecule object with
     * "a"; any other object leaves the document cleared and empty. A null string is rejected
     * before clear().
     */
    public final void readJson(final String s) throws NullFileWriteException {
        if (s == null) {
            throw new NullFileWriteException();
        }
        this.clear();
        try {
            final JsonObject molecules;
            if ((molecules = new JsonObject(s)).has("m") || molecules.has("s")) {
                final Pair pair = new Pair(new ArrayList(), new ArrayList());
                if (molecules.has("m")) {
                    final JsonArray array = (JsonArray) molecules.get("m");
                    // All molecules are converted before any atoms are copied, so if the third one
                    // fails, none of the "m" molecules are added.
                    for (int i = 0; i < array.size(); ++i) {
                        ((ArrayList)pair.getFirst()).add(jsonToModel(array.get(i)));
                    }
                }
                for (final DrawableMolecule drawableMolecule : (ArrayList<DrawableMolecule>) pair.getFirst()) {
                    ((Collection<Object>)this.atoms).addAll(drawableMolecule.getAtoms());
                    this.bonds.addAll(drawableMolecule.getBondList());
                }
                this.shapes.addAll((Collection) pair.getSecond());
            }
            else if (molecules.has("a")) {
                final DrawableMolecule jsonToModel = jsonToModel(molecules);
                ((Collection<Object>)this.atoms).addAll(jsonToModel.getAtoms());
                this.bonds.addAll(jsonToModel.getBondList());
            }
        }
        catch (ModelException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * Reverses the escaping in write: a backslash followed by n becomes a newline, and a backslash
     * followed by any other character becomes that character; a lone trailing backslash is kept.
     * Pairs are consumed left to right, so the escaped text a\'b\\n becomes a'b\n, where \n is a
     * real backslash followed by n.
     */
    private static String unescapeLiteral(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                sb.append(c == 'n' ? '\n' : c);
            }
            else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    static {
        jcampFormat = new SpectrumImporter();
    }
}
