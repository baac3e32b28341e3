/*
 * Turns atom-label text into styled tokens, then into molecule fragments. read scans each line by
 * character, recognising element symbols and known abbreviations, digit runs, charges, bond signs
 * and nested brackets, and reports unrecognised runs as messages. splitTokens instead cuts lines
 * by the lengths of a formatted text's style runs. buildFragment walks a label's tokens, attaching
 * each element, abbreviation, repeat or bracketed group to a single root builder, and expandGroup
 * handles plain formula labels. expandAbbreviations copies a molecule and swaps labelled atoms for
 * these fragments, rewiring their bonds through findMatchingAtom.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class MoleculeExpander extends AbstractSmilesWriter {
    /**
     * Tokens from the last read or splitTokens call, in line order; both methods clear it before
     * refilling it.
     */
    private final ArrayList tokens = new ArrayList();

    /**
     * The base class's coordinate, parsing and relayout hooks do nothing here; tokens come from
     * read or splitTokens instead.
     */
    @Override
    protected final void assignCoordinates(ArrayList atoms, ArrayList bonds) {
    }

    @Override
    protected final void parseString(StringReader reader) {
    }

    @Override
    protected final void relayout() {
    }

    /**
     * Cuts each non-empty line into consecutive pieces whose lengths come from bondStyle's style
     * runs, so one run list spans all lines: a line consumes runs from the front until its text is
     * used up, and the next line starts with the runs that remain. A null reader raises
     * FileFormatException before any state is cleared.
     */
    public final void splitTokens(TokenReader tokenReader, FormattedText bondStyle) throws IOException, FileFormatException {
        if (tokenReader == null) {
            throw new FileFormatException();
        } else {
            clear();
            tokens.clear();
            int blanks = 0;
            // Runs are removed below as lines consume them, and only this copy is changed, not the
            // list getRuns returned.
            ArrayList runs = new ArrayList(bondStyle.getRuns());

            while(tokenReader.readLine() != null) {
                String line;
                // Empty lines add no tokens but are counted in blanks, which becomes the depth of
                // the next line's first token.
                if ((line = tokenReader.getLine()).length() == 0) {
                    ++blanks;
                } else {
                    ArrayList lineTokens = new ArrayList();
                    int offset = 0;
                    int runCount = 0;

                    for (FontStyle style : (ArrayList<FontStyle>) runs) {
                        int index;
                        // Each run's getIndex value is used as a length, and a run reaching past
                        // the line end is cut there. Example: runs of 2 and 5 on CH3OH give CH (0
                        // to 2) and 3OH (2 to 5), and the loop stops at the end.
                        if ((index = offset + style.getIndex()) > line.length()) {
                            index = line.length();
                        }

                        lineTokens.add(new StyledText(line.substring(offset, index), style));
                        offset += style.getIndex();
                        ++runCount;
                        // A run cut short at the line end is still counted and dropped below, so
                        // its leftover length does not carry into the next line.
                        if (index == line.length()) {
                            break;
                        }
                    }

                    // drop the runs used up by this line
                    for (int i = runCount - 1; i >= 0; --i) {
                        // Deleting from the highest index down keeps the lower indices valid while
                        // the first runCount entries go.
                        runs.remove(i);
                    }

                    // The first line gets a depth only if empty lines came before it; every later
                    // line gets at least 1 because blanks restarts at 1. Example: lines A, empty,
                    // B give B's first token depth 2.
                    if (!lineTokens.isEmpty() && blanks > 0) {
                        ((StyledText) lineTokens.get(0)).setDepth(blanks);
                    }

                    tokens.addAll(lineTokens);
                    blanks = 1;
                }
            }

            // Post-processing by the style's level: level 0 splits the first character off the
            // first token, level 2 splits the last character off the last token of the first line,
            // and other levels leave the tokens alone.
            if (!tokens.isEmpty()) {
                StyledText firstToken;
                StyledText secondToken;
                StyledText split;
                switch(bondStyle.getLevel()) {
                    case 0:
                        // Example: a first token CH3 becomes C and H3, both keeping the original
                        // style.
                        if (((StyledText) tokens.get(0)).getText().length() != 1) {
                            split = (StyledText) tokens.remove(0);
                            firstToken = new StyledText(split.getText().substring(0, 1), split.getStyle());
                            secondToken = new StyledText(split.getText().substring(1, split.getText().length()), split.getStyle());
                            tokens.add(0, firstToken);
                            tokens.add(1, secondToken);
                        }
                        break;
                    case 2:
                        int index = -1;

                        // The first token with a positive depth starts the second line, so the
                        // token before it ends the first line.
                        for(int i = 0; i < tokens.size(); ++i) {
                            if (((StyledText) tokens.get(i)).getDepth() > 0) {
                                index = i - 1;
                                break;
                            }
                        }

                        // No later line was found, or the very first token already carries a
                        // depth, so the last token overall is used.
                        if (index == -1) {
                            index = tokens.size() - 1;
                        }

                        // Example: a token CH3 becomes CH and 3; the depth stays on the first part
                        // so the line boundary is kept.
                        if (((StyledText) tokens.get(index)).getText().length() != 1) {
                            split = (StyledText) tokens.remove(index);
                            firstToken = new StyledText(split.getText().substring(0, split.getText().length() - 1), split.getStyle());
                            firstToken.setDepth(split.getDepth());
                            secondToken = new StyledText(split.getText().substring(split.getText().length() - 1, split.getText().length()), split.getStyle());
                            tokens.add(index, firstToken);
                            tokens.add(index + 1, secondToken);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Tokenizes each non-empty line by character class. Letters go through readToken to find an
     * element symbol or abbreviation, digit runs become one token, and quotes, brackets, charges
     * and bond signs become single-character tokens. Any other characters gather into an unknown
     * run that is emitted as its own token with a ParseMessage. Line depths follow the same
     * blank-line rule as splitTokens, and the reader is closed once every line has been read.
     */
    @Override
    public final void read(TokenReader tokenReader, boolean isISIS) throws IOException, FileFormatException {
        if (tokenReader == null) {
            throw new FileFormatException();
        } else {
            clear();
            tokens.clear();
            int blanks = 0;

            while(tokenReader.readLine() != null) {
                String line;
                if ((line = tokenReader.getLine()).length() == 0) {
                    ++blanks;
                } else {
                    ArrayList lineTokens = new ArrayList();
                    // atomCount counts element labels so far on this line; chainIndex holds
                    // opening bracket tokens not yet closed; start counts down a multi-unit match
                    // from readToken; bracketOpen is where the pending unknown run began, or -1
                    // when none is pending.
                    int atomCount = 0;
                    Stack chainIndex = new Stack();
                    int start;
                    int bracketOpen = start = -1;
                    int endIndex = 0;

                    while(true) {
                        // step is how many characters this pass consumes; tokenCount lets the
                        // check below see whether this pass added a token.
                        int step = 1;
                        char c = line.charAt(endIndex);
                        int tokenCount = lineTokens.size();
                        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                            Pair candidates;
                            String symbol;
                            if ((symbol = (String) (candidates = this.readToken(line, endIndex)).getSecond()) != null) {
                                // The last constructor flag is set only when no multi-unit
                                // countdown is running (start at most 0, or exactly one token so
                                // far), the symbol is not hydrogen unless exactly one atom label
                                // precedes it, and no bracket is open.
                                boolean showLabel = start <= 0 || lineTokens.size() == 1 && start > 0;
                                boolean isHydrogenFirst = !symbol.equals(Element2.HYDROGEN.getSymbol()) || atomCount == 1;
                                StyledText labelToken = new StyledText(symbol, false, false, showLabel && isHydrogenFirst && isOutsideBranch(!chainIndex.isEmpty()));
                                // A match that readToken counted as several units stores that
                                // count as the token index and starts a countdown. Example: count
                                // 3 sets index 3 and leaves start at 2, so the next two labels get
                                // the flag cleared unless only one token precedes them.
                                if ((Integer) candidates.getFirst() > 1) {
                                    start = (Integer) candidates.getFirst();
                                    labelToken.setIndex(start);
                                }

                                --start;
                                lineTokens.add(labelToken);
                                step = symbol.length();
                                ++atomCount;
                            } else if (bracketOpen == -1) {
                                bracketOpen = endIndex;
                            }
                        } else if (c >= '0' && c <= '9') {
                            String digitToken = readDigits(line, endIndex);
                            // A digit run becomes one token with the second boolean set, and step
                            // skips the whole run.
                            lineTokens.add(new StyledText(digitToken, false, true, false));
                            step = digitToken.length();
                        } else {
                            switch(c) {
                                case '"':
                                case '\'':
                                    lineTokens.add(new StyledText(Character.toString(c), false, false, false));
                                    break;
                                case '(':
                                case '[':
                                case '{':
                                    // The flag reflects the bracket state before this bracket is
                                    // pushed, so only an outermost opening bracket gets it.
                                    StyledText groupToken = new StyledText(Character.toString(c), false, false, isOutsideBranch(!chainIndex.isEmpty()));
                                    lineTokens.add(groupToken);
                                    chainIndex.push(groupToken);
                                    break;
                                case ')':
                                case ']':
                                case '}':
                                    StyledText endGroupToken = new StyledText(Character.toString(c), false, false, false);
                                    lineTokens.add(endGroupToken);
                                    // A closer pairs with the most recent open bracket whatever
                                    // its kind, and the two are linked both ways through
                                    // setParent, which buildFragment uses to find group bounds; an
                                    // unmatched closer stays a plain token.
                                    if (!chainIndex.isEmpty()) {
                                        StyledText startGroupToken = (StyledText) chainIndex.pop();
                                        startGroupToken.setParent(endGroupToken);
                                        endGroupToken.setParent(startGroupToken);
                                    }
                                    break;
                                case '+':
                                    lineTokens.add(new StyledText(Character.toString(c), true, false, false));
                                    break;
                                case '-':
                                case '–':
                                case '—':
                                    // A dash is marked like + only as the line's last character;
                                    // buildFragment likewise reads a dash as a negative charge
                                    // only when it is the final token.
                                    if (endIndex == line.length() - 1) {
                                        lineTokens.add(new StyledText(Character.toString(c), true, false, false));
                                    } else {
                                        lineTokens.add(new StyledText(Character.toString(c), false, false, false));
                                    }
                                    break;
                                case '=':
                                    lineTokens.add(new StyledText(Character.toString(c), false, false, false));
                                    break;
                                default:
                                    if (bracketOpen == -1) {
                                        bracketOpen = endIndex;
                                    }
                                    break;
                            }
                        }

                        // When this pass added a token and an unknown run is pending, the run ends
                        // just before the current character and is inserted ahead of the new
                        // token, keeping text order. Example: a run starting at 2 with a bracket
                        // at 5 yields a token of characters 2 to 4, placed before the bracket and
                        // reported at position 2.
                        if (lineTokens.size() != tokenCount && bracketOpen != -1) {
                            String unknownToken = line.substring(bracketOpen, endIndex);
                            lineTokens.add(tokenCount, new StyledText(unknownToken, false, false, isOutsideBranch(!chainIndex.isEmpty())));
                            this.addMessage(new ParseMessage(this, "Unknown Token: " + unknownToken, 1, bracketOpen));
                            bracketOpen = -1;
                        }

                        // Stops once endIndex reaches the line end; the line is non-empty, so the
                        // first charAt is always valid.
                        endIndex += step;
                        if (endIndex >= line.length()) {
                            break;
                        }
                    }

                    // An unknown run still open at the end of the line is flushed as the line's
                    // last token.
                    if (bracketOpen != -1) {
                        String unknownToken = line.substring(bracketOpen, endIndex);
                        lineTokens.add(new StyledText(unknownToken, false, false, isOutsideBranch(!chainIndex.isEmpty())));
                        this.addMessage(new ParseMessage(this, "Unknown Token: " + unknownToken, 1, bracketOpen));
                    }

                    // Fallback so each non-empty line contributes at least one token.
                    if (lineTokens.isEmpty()) {
                        lineTokens.add(new StyledText(line, false, false, false));
                    }

                    if (!lineTokens.isEmpty() && blanks > 0) {
                        ((StyledText) lineTokens.get(0)).setDepth(blanks);
                    }

                    tokens.addAll(lineTokens);
                    blanks = 1;
                }
            }

            tokenReader.close();
        }
    }

    /**
     * Negates its argument; callers pass whether a bracket is open, so the result is true only
     * outside all brackets.
     */
    private static boolean isOutsideBranch(boolean inBranch) {
        return !inBranch;
    }

    /** What the label's text held besides its tokens. */
    public final ArrayList getExtras() {
        return getShapes();
    }

    /**
     * Returns the live list, which the next read or splitTokens call clears and refills.
     */
    public final ArrayList getTokens() {
        return tokens;
    }

    /**
     * None of the base writer's symbol hooks contribute text here.
     */
    @Override
    protected final String atomSymbol(BaseAtom atom) {
        return "";
    }

    @Override
    protected final String ringClosureLabel(int closure, boolean previous) {
        return "";
    }

    @Override
    protected final String bondSymbol(Bond bond) {
        return "";
    }

    @Override
    protected final String terminator() {
        return "";
    }

    /**
     * Returns a Pair of a unit count and a symbol for the text at startIndex. It takes the longest
     * element symbol there, then the longest compound name that matches and passes its kind's
     * rule. A name splitting into at least two units is returned with that count and the element
     * symbol; otherwise the count is -1, paired with the name or the element symbol (the longer,
     * the element winning ties), or, when no name matched, the element symbol alone, which may be
     * null.
     */
    private Pair readToken(String text, int startIndex) {
        Pair result = null;
        char c = text.charAt(startIndex);
        String symbol = null;
        // Longer symbols are tried first so a two- or three-letter element is not taken as its
        // first letter; the bounds checks keep each substring inside the text.
        if (startIndex < text.length() - 2 && ElementProperties.elementRadii.containsKey(text.substring(startIndex, startIndex + 3))) {
            symbol = text.substring(startIndex, startIndex + 3);
        } else if (startIndex < text.length() - 1 && ElementProperties.elementRadii.containsKey(text.substring(startIndex, startIndex + 2))) {
            symbol = text.substring(startIndex, startIndex + 2);
        } else if (ElementProperties.elementRadii.containsKey(Character.toString(c))) {
            symbol = Character.toString(c);
        }

        String superatom = null;

        for (String name : (ArrayList<String>) Compound.getAllNames()) {
            if (startIndex + name.length() <= text.length()) {
                String segment = text.substring(startIndex, startIndex + name.length());
                Compound ref;
                if (name.equals(segment) && (superatom == null || name.length() > superatom.length())) {
                    ref = Compound.lookup(name);
                    // Kind rules: kind above 1 matches anywhere; kind 1 only at the start of the
                    // text, at its end, or before a non-letter; kind 0 only as the whole text.
                    // Only strictly longer names replace an earlier match, so among equal lengths
                    // the first from getAllNames wins.
                    if (ref.getKind() > 1 || ref.getKind() == 1 && (startIndex + name.length() == text.length() || !Character.isLetter(text.charAt(startIndex + name.length())) || startIndex == 0) || ref.getKind() == 0 && name.length() == text.length()) {
                        superatom = segment;
                    }
                }
            }
        }

        int count;
        if (superatom != null) {
            count = 0;

            int i;
            // Counts units of the matched name: each digit run and each element symbol (longest
            // first) is one unit, and any character that is neither makes the count -1. Example:
            // two element symbols followed by a digit run count 3.
            for(i = 0; i < superatom.length(); ++i) {
                if (Character.isDigit(superatom.charAt(i))) {
                    int i1;
                    for(i1 = i; i1 + 1 < superatom.length() && Character.isDigit(superatom.charAt(i1 + 1)); ++i1) {
                    }

                    i = i1;
                } else if (i < superatom.length() - 2 && ElementProperties.elementRadii.containsKey(superatom.substring(i, i + 3))) {
                    i += 2;
                } else if (i < superatom.length() - 1 && ElementProperties.elementRadii.containsKey(superatom.substring(i, i + 2))) {
                    i += 1;
                } else if (!ElementProperties.elementRadii.containsKey(Character.toString(superatom.charAt(i)))) {
                    count = -1;
                    break;
                }

                ++count;
            }
        } else {
            count = -1;
        }

        // A count of at most 1 means the name is not a multi-unit formula, so it is returned as
        // one label unless the element symbol is at least as long.
        if (superatom != null && count <= 1) {
            if (symbol != null && superatom.length() <= symbol.length()) {
                result = new Pair(-1, symbol);
            } else {
                result = new Pair(-1, superatom);
            }
        } else {
            result = new Pair(count, symbol);
        }

        return result;
    }

    /**
     * Accepts a label only if it reads as element symbols each followed by at most one count: no
     * element may repeat, each count must come straight after an element and be at most 100, and
     * any other token rejects it. Example: C, 2, H, 5 passes; C, H, C fails on the second C; 3, H
     * fails because the count comes first. An empty label passes.
     */
    private static boolean isSimpleSubstituent(TextLabel labelTextBox) {
        boolean elementFound = false;
        ArrayList elements = new ArrayList();

        for (StyledText styledText : labelTextBox.getLines()) {
            if (ElementProperties.elementRadii.containsKey(styledText.getText())) {
                if (elements.contains(styledText.getText())) {
                    return false;
                }

                elements.add(styledText.getText());
                elementFound = true;
                continue;
            }

            if (!styledText.getText().matches("[0-9]+")) {
                return false;
            }

            if (Integer.parseInt(styledText.getText()) > 100) {
                return false;
            }

            if (!elementFound) {
                return false;
            }

            // Clearing the flag makes a second count in a row, as in C, 2, 3, fail the check
            // above.
            elementFound = false;
        }

        return true;
    }

    /**
     * Builds a chain for a plain formula label: each non-hydrogen element adds an atom singly
     * bonded to the previous one, a count adds that many minus one further copies, and a hydrogen
     * count is only remembered. The remembered hydrogens decide how many bonds get raised, and
     * with resetLocation the chain is laid out and centred on the original atom.
     */
    public static DrawableMolecule expandGroup(DrawableAtom atom, boolean resetLocation) {
        MoleculeBuilder moleculeBuilder = new MoleculeBuilder();
        String lastElement = null;
        int hydrogenCount = 0;

        for (StyledText styledText : atom.getTextBox().getLines()) {
            if (ElementProperties.elementRadii.containsKey(styledText.getText())) {
                if (!styledText.getText().equals(Element2.HYDROGEN.getSymbol())) {
                    if (moleculeBuilder.getLastAtom() != null && moleculeBuilder.getLastAtom().getImplicitHydrogens() == 0) {
                        moleculeBuilder.validateLastAtom();
                    }

                    moleculeBuilder.addAtom(new DrawableAtom(styledText.getText()), BondOrder.SINGLE);
                    // Only the first atom added sets the threshold, from the original atom's
                    // rounded bond order sum.
                    if (moleculeBuilder.getMolecule().getAtoms().size() == 1) {
                        moleculeBuilder.setThreshold(Math.round(atom.getBondOrderSum()));
                    }
                } else {
                    // A bare H counts as one hydrogen; a following count replaces this value
                    // below.
                    hydrogenCount = 1;
                }

                lastElement = styledText.getText();
                continue;
            }

            if (styledText.getText().matches("[0-9]+")) {
                int repetitions = Integer.parseInt(styledText.getText());
                // The element's first atom is already present, so a count of n adds n - 1 more.
                // The shown callers check isSimpleSubstituent first, so a count always follows an
                // element and lastElement is set.
                if (!lastElement.equals(Element2.HYDROGEN.getSymbol())) {
                    for(int i = 1; i < repetitions; ++i) {
                        if (moleculeBuilder.getLastAtom().getImplicitHydrogens() == 0) {
                            moleculeBuilder.validateLastAtom();
                        }

                        moleculeBuilder.addAtom(new DrawableAtom(lastElement), BondOrder.SINGLE);
                    }
                    continue;
                }

                hydrogenCount = repetitions;
            }
        }

        int hydCount = 0;

        for (DrawableAtom member : (ArrayList<DrawableAtom>) moleculeBuilder.getMolecule().getAtoms()) {
            hydCount += member.getImplicitHydrogens();
        }

        // Free valences beyond the written hydrogens, halved because each raised bond uses one
        // from each of its two atoms. Example: 6 implicit hydrogens across the chain with 4
        // written gives (6 - 4) / 2 = 1 bond to raise.
        hydCount = (hydCount - hydrogenCount) / 2;

        // raise the order of one bond between two atoms with free valences, once per remaining pair
        for(int i = 0; i < hydCount; ++i) {
            for (DrawableBond bond : (ArrayList<DrawableBond>) moleculeBuilder.getMolecule().getBondList()) {
                if (bond.getFirstAtom().getImplicitHydrogens() > 0 && bond.getSecondAtom().getImplicitHydrogens() > 0) {
                    bond.setType(BondType.adjust(bond.getOrder(), false));
                    break;
                }
            }
        }

        if (resetLocation) {
            (new ReferenceStructureLayout(moleculeBuilder.getMolecule())).layout();
            Point2f translation;
            (translation = moleculeBuilder.getMolecule().centerPoint(false)).sub(atom.getLocation());
            moleculeBuilder.getMolecule().translate(-translation.x, -translation.y);
        }

        return moleculeBuilder.getMolecule();
    }

    /**
     * Returns a copy of skeleton whose abbreviation atoms are replaced by buildFragment results,
     * or just the fragment when the skeleton is one atom with no shown count. When the
     * isBareSkeleton and hasOnlyAbbreviations test fails, the copy comes back untouched.
     */
    public final DrawableMolecule expandAbbreviations(DrawableMolecule skeleton, boolean keepLocations) {
        boolean isSingleton;
        if ((isSingleton = skeleton.isBareSkeleton() && !skeleton.hasOnlyAbbreviations()) && skeleton.getAtoms().size() == 1 && !((DrawableAtom) skeleton.getAtoms().get(0)).getTextBox().isCountShown()) {
            return this.buildFragment((DrawableAtom) skeleton.getAtoms().get(0), keepLocations);
        } else {
            DrawableMolecule result = skeleton.copy2();
            if (!isSingleton) {
                return result;
            } else {
                // Walks atoms from last to first so removing the current atom does not shift the
                // indices still to be visited.
                for(int index = result.getAtoms().size() - 1; index >= 0; --index) {
                    DrawableAtom currentAtom;
                    DrawableMolecule replacement;
                    // Atoms with a parent fragment are always expanded. Others are skipped when
                    // their label has a spec or a shown count, or, in a molecule of more than one
                    // atom, when the label has at most one token and it is not a compound name.
                    if ((currentAtom = (DrawableAtom) result.getAtoms().get(index)).getParentFragment() == null && (currentAtom.getTextBox().getSpec() != null || currentAtom.getTextBox().isCountShown() || result.getAtoms().size() != 1 && currentAtom.getTextBox().getLines().size() <= 1 && !Compound.contains(currentAtom.getTextBox().getLines().get(0).getText()))) {
                        continue;
                    }

                    if ((replacement = this.buildFragment(currentAtom, keepLocations)).isEmpty()) {
                        // An empty fragment gets a single atom labelled X, which also keeps
                        // findMatchingAtom's fallback to the first atom valid.
                        replacement.getAtoms().add(new DrawableAtom("X"));
                    }

                    // Without kept locations buildFragment did no layout, so the fragment's first
                    // atom is simply put where the replaced atom stood.
                    if (!keepLocations) {
                        ((DrawableAtom) replacement.getAtoms().get(0)).getPosition3D().set(currentAtom.getPosition3D());
                    }

                    DrawableAtom otherAtom;
                    DrawableBond dupeLink1;
                    DrawableBond dupeLink2;
                    Iterator iter;
                    ArrayList bonds;
                    // Bonds are rewired by neighbour count: one neighbour is rebonded, with its
                    // old order, to the fragment atom findMatchingAtom picks; two neighbours take
                    // the next branch for a single-token compound label without a parent fragment,
                    // or for a fragment flagged as a condensed repeat; every other case uses the
                    // general branch.
                    if (currentAtom.getNeighbors().size() == 1) {
                        Bond connector = currentAtom.getNeighbors().iterator().next();
                        result.getBondList().remove(connector);
                        connector.detach();
                        result.getAtoms().remove(currentAtom);
                        DrawableAtom atom1 = (DrawableAtom) connector.getOtherAtom(currentAtom);
                        otherAtom = findMatchingAtom(replacement, atom1, replacement.getAtoms());
                        result.getBondList().add(new DrawableBond(atom1, otherAtom, connector.getOrder()));
                    } else if (currentAtom.getNeighbors().size() == 2 && (currentAtom.getParentFragment() == null && currentAtom.getTextBox().getLines().size() == 1 && Compound.contains(currentAtom.getTextBox().getLines().get(0).getText()) || replacement.getAttributes().containsKey("condensed_add_second_connection_to_end"))) {
                        // two neighbours: the earlier one goes to the fragment's first atom, the later one to the last atom
                        dupeLink1 = (DrawableBond) (iter = currentAtom.getNeighbors().iterator()).next();
                        dupeLink2 = (DrawableBond) iter.next();
                        if (result.getAtoms().indexOf(dupeLink1.getOtherAtom(currentAtom)) > result.getAtoms().indexOf(dupeLink2.getOtherAtom(currentAtom))) {
                            DrawableBond bond = dupeLink1;
                            dupeLink1 = dupeLink2;
                            dupeLink2 = bond;
                        }

                        result.getBondList().remove(dupeLink1);
                        result.getBondList().remove(dupeLink2);
                        dupeLink1.detach();
                        dupeLink2.detach();
                        result.getAtoms().remove(currentAtom);
                        result.getBondList().add(new DrawableBond(dupeLink1.getOtherAtom(currentAtom), (DrawableAtom) replacement.getAtoms().get(0), dupeLink1.getOrder()));
                        result.getBondList().add(new DrawableBond(dupeLink2.getOtherAtom(currentAtom), (DrawableAtom) result.getAtoms().get(result.getAtoms().size() - 1), dupeLink2.getOrder()));
                    } else {
                        // General case: all neighbour bonds are copied, removed and detached, then
                        // each old neighbour is bonded with its former order to the atom
                        // findMatchingAtom picks from a snapshot of the fragment's atoms.
                        bonds = new ArrayList(currentAtom.getNeighbors());

                        for (Bond bond : (ArrayList<Bond>) bonds) {
                            result.getBondList().remove(bond);
                            bond.detach();
                        }

                        result.getAtoms().remove(currentAtom);
                        ArrayList fragAtoms = new ArrayList(replacement.getAtoms());

                        for (Bond bond : (ArrayList<Bond>) bonds) {
                            DrawableAtom atom2 = (DrawableAtom) bond.getOtherAtom(currentAtom);
                            otherAtom = findMatchingAtom(replacement, atom2, fragAtoms);
                            result.getBondList().add(new DrawableBond(atom2, otherAtom, bond.getOrder()));
                        }
                    }
                }

                return result;
            }
        }
    }

    /**
     * Picks the fragment atom a neighbour should bond to. The key comes from the fragment's
     * _*_collapse_connect attribute; if the neighbour has a value under it, the first atom in
     * search with an equal value wins, and otherwise the first atom of search is used, so search
     * must not be empty.
     */
    private static DrawableAtom findMatchingAtom(DrawableMolecule fragment, DrawableAtom reference, ArrayList search) {
        String conKey = "";
        if (fragment.getAttributes().containsKey("_*_collapse_connect")) {
            conKey = (String) fragment.getAttributes().get("_*_collapse_connect");
        }

        DrawableAtom otherAtom;
        if (reference.getAttributes().containsKey(conKey)) {
            String attToLookFor = (String) reference.getAttributes().get(conKey);
            Iterator iter = search.iterator();

            do {
                if (!iter.hasNext()) {
                    otherAtom = (DrawableAtom) search.get(0);
                    return otherAtom;
                }
            } while (!(otherAtom = (DrawableAtom) iter.next()).getAttributes().containsKey(conKey) || !((String) otherAtom.getAttributes().get(conKey)).equals(attToLookFor));
        } else {
            otherAtom = (DrawableAtom) search.get(0);
        }

        return otherAtom;
    }

    /**
     * Turns an atom's label into a molecule fragment. A parent fragment is copied and plain
     * formula labels go to expandGroup; otherwise the tokens are walked in order, each element,
     * abbreviation, bracketed group or repeat being attached to one root builder with the pending
     * bond order, while bond signs and charges adjust that state. With preview set, the result is
     * laid out, moved onto the atom and rotated using the gaps GeometryUtils finds around the atom
     * and the fragment's first atom.
     */
    public final DrawableMolecule buildFragment(DrawableAtom atom, boolean preview) {
        if (atom.getParentFragment() != null) {
            return atom.getParentFragment().copy2();
        } else if (atom.getNeighbors().size() == 0 && isSimpleSubstituent(atom.getTextBox()) && atom.getTextBox().getLines().get(0).getIndex() == -1) {
            return expandGroup(atom, preview);
        } else {
            String matchString;
            // A lone carbon followed by a count, on an atom with one neighbour, is also expanded
            // as a plain chain when its first token has index -1.
            if (atom.getNeighbors().size() == 1 && isSimpleSubstituent(atom.getTextBox()) && atom.getTextBox().getLines().size() > 1 && atom.getTextBox().getLines().get(0).getText().equals(Element2.CARBON.getSymbol())) {
                matchString = atom.getTextBox().getLines().get(1).getText();
                if (matchString.matches("[0-9]+") && atom.getTextBox().getLines().get(0).getIndex() == -1) {
                    return expandGroup(atom, preview);
                }
            }

            // A builder is pushed only while none exists yet, so tokenXML holds at most one: the
            // root that later fragments attach to. currentFragment is the latest fragment, used by
            // repeats and charges; bondType is the order for the next attachment.
            Stack tokenXML = new Stack();
            boolean lastWasHydrogen = false;
            boolean condense = false;
            MoleculeBuilder currentFragment = null;
            BondOrder bondType = BondOrder.SINGLE;

            for(int i = 0; i < atom.getTextBox().getLines().size(); ++i) {
                StyledText currentText = atom.getTextBox().getLines().get(i);
                // isWord is true when every character is a letter, which includes empty text.
                boolean isWord = true;

                for(int j = 0; j < currentText.getText().length(); ++j) {
                    if (!Character.isLetter(currentText.getText().charAt(j))) {
                        isWord = false;
                        break;
                    }
                }

                // Tokens with index at most 1 that are not compound names are handled one at a
                // time here; the rest start a multi-token abbreviation handled in the final
                // branch.
                if (currentText.getIndex() <= 1 && !Compound.contains(currentText.getText())) {
                    if (isWord || ElementProperties.elementRadii.containsKey(currentText.getText())) {
                        // Hydrogen adds no atom; it only marks that a following count or charge
                        // refers to hydrogen.
                        if (currentText.getText().equals(Element2.HYDROGEN.getSymbol())) {
                            lastWasHydrogen = true;
                        } else {
                            currentFragment = new MoleculeBuilder();
                            currentFragment.addAtom(new DrawableAtom(currentText.getText()), bondType);
                            if (tokenXML.isEmpty()) {
                                tokenXML.push(currentFragment);
                            } else {
                                ((MoleculeBuilder) tokenXML.peek()).bondToFirst(currentFragment.getMolecule().copy2(), 0, bondType);
                                if (i + 1 >= atom.getTextBox().getLines().size() || !atom.getTextBox().getLines().get(i + 1).getText().matches("[0-9]+")) {
                                    ((MoleculeBuilder) tokenXML.peek()).resetLastAtom();
                                }
                            }

                            bondType = BondOrder.SINGLE;
                            lastWasHydrogen = false;
                        }
                    } else if (currentText.getText().matches("[0-9]+")) {
                        int atomCount = Integer.parseInt(currentText.getText());
                        // A count above 100 abandons the label and returns a molecule of one
                        // carbon atom.
                        if (atomCount > 100) {
                            DrawableMolecule carbon = new DrawableMolecule(true);
                            carbon.getAtoms().add(new DrawableAtom(Element2.CARBON.getSymbol()));
                            return carbon;
                        }

                        // A count with no fragment yet, or right after hydrogen, adds nothing.
                        if (tokenXML.isEmpty() || lastWasHydrogen) {
                            continue;
                        }

                        // The previous token's parent is its partner bracket; when that bracket is
                        // the label's first token, everything so far is one group, so repeats are
                        // condensed and the result flagged for expandAbbreviations. i is at least
                        // 1 here because a root exists only after an earlier token. Example: C, 3
                        // attaches two more copies of the carbon fragment.
                        boolean lastRepeatIsGroup = atom.getTextBox().getLines().indexOf(atom.getTextBox().getLines().get(i - 1).getParent()) == 0;
                        DrawableMolecule repeatStructure = currentFragment.getMolecule().copy2();

                        for(int j = 0; j < atomCount - 1; ++j) {
                            ((MoleculeBuilder) tokenXML.peek()).bondToFirst(repeatStructure.copy2(), 0, bondType);
                            if (lastRepeatIsGroup) {
                                condense = true;
                                ((MoleculeBuilder) tokenXML.peek()).resetLastAtom();
                            }
                        }
                    } else if (currentText.getParent() != null) {
                        lastWasHydrogen = false;
                        int childEnd = atom.getTextBox().getLines().indexOf(currentText.getParent());
                        StringBuilder inner = new StringBuilder();

                        for(int k = i + 1; k < childEnd; ++k) {
                            inner.append(atom.getTextBox().getLines().get(k).getText());
                        }

                        if (inner.length() > 0) {
                            DrawableMolecule childStructure = this.buildFragment(new DrawableAtom(inner.toString()), false);
                            currentFragment = new MoleculeBuilder();
                            currentFragment.setMolecule(childStructure);
                            i = childEnd;
                            if (tokenXML.isEmpty()) {
                                tokenXML.push(currentFragment);
                            } else {
                                ((MoleculeBuilder) tokenXML.peek()).bondToFirst(currentFragment.getMolecule().copy2(), 0, bondType);
                            }
                        }
                    } else if (currentText.getText().charAt(0) != singleBondSymbol && currentText.getText().charAt(0) != '–' && currentText.getText().charAt(0) != '—') {
                        // Tokens not starting with a single-bond sign or dash: a double-bond sign
                        // makes the next attachment double, and + charges the latest fragment's
                        // last atom or, before any fragment, turns a preceding hydrogen into a
                        // charged root atom. Other such tokens are ignored.
                        if (currentText.getText().charAt(0) == doubleBondSymbol) {
                            bondType = BondOrder.DOUBLE;
                        } else if (currentText.getText().charAt(0) == '+') {
                            if (currentFragment != null) {
                                ((DrawableAtom) currentFragment.getMolecule().getAtoms().get(currentFragment.getMolecule().getAtoms().size() - 1)).setCharge(1.0F);
                            } else if (lastWasHydrogen) {
                                currentFragment = new MoleculeBuilder();
                                DrawableAtom hydrogen = new DrawableAtom(Element2.HYDROGEN.getSymbol());
                                hydrogen.setCharge(1.0F);
                                currentFragment.addAtom(hydrogen, BondOrder.SINGLE);
                                tokenXML.push(currentFragment);
                            }
                        }
                    } else if (atom.getTextBox().getLines().indexOf(currentText) == atom.getTextBox().getLines().size() - 1) {
                        // A dash as the final token is a negative charge, placed like + above; a
                        // dash anywhere else only resets the pending bond order to single.
                        if (currentFragment != null) {
                            ((DrawableAtom) currentFragment.getMolecule().getAtoms().get(currentFragment.getMolecule().getAtoms().size() - 1)).setCharge(-1.0F);
                        } else if (lastWasHydrogen) {
                            currentFragment = new MoleculeBuilder();
                            DrawableAtom hydrogen = new DrawableAtom(Element2.HYDROGEN.getSymbol());
                            hydrogen.setCharge(-1.0F);
                            currentFragment.addAtom(hydrogen, BondOrder.SINGLE);
                            tokenXML.push(currentFragment);
                        }
                    } else {
                        bondType = BondOrder.SINGLE;
                    }
                } else {
                    // Multi-token abbreviation: a token with index n above 1 absorbs the next n -
                    // 1 token texts, moving i past them. Example: index 3 on C followed by H and 3
                    // gives CH3 and leaves i on the 3.
                    matchString = currentText.getText();
                    if (currentText.getIndex() > 1) {
                        StringBuilder superAtomName = new StringBuilder(matchString);

                        for(int j = 1; j < currentText.getIndex(); ++j) {
                            superAtomName.append(atom.getTextBox().getLines().get(++i).getText());
                        }

                        matchString = superAtomName.toString();
                    }

                    currentFragment = new MoleculeBuilder();
                    // An unattached CO2 label is built from the SMILES string O=C=O instead of a
                    // compound lookup.
                    if (atom.getSymbol().equals("CO2") && atom.getNeighbors().size() == 0) {
                        currentFragment.setMolecule(ChemDocument.parseText("O=C=O", FileFormat.SMILES));
                    } else if (!Compound.contains(matchString)) {
                        currentFragment.addAtom(new DrawableAtom(currentText.getText()), bondType);

                        for(int j = 1; j < currentText.getIndex(); ++j) {
                            currentFragment.addAtom(new DrawableAtom(atom.getTextBox().getLines().get(i).getText()), BondOrder.SINGLE);
                        }
                    } else {
                        Compound ref = Compound.lookup(matchString);
                        currentFragment.setMolecule(ref.getMolecule());
                    }

                    if (tokenXML.isEmpty()) {
                        tokenXML.push(currentFragment);
                    } else {
                        ((MoleculeBuilder) tokenXML.peek()).bondToFirst(currentFragment.getMolecule().copy2(), 0, bondType);
                        int nextIndex;
                        // Unlike the element case, the root's last atom is not reset when this was
                        // the label's last token.
                        if ((nextIndex = i) + 1 < atom.getTextBox().getLines().size() && !atom.getTextBox().getLines().get(nextIndex + 1).getText().matches("[0-9]+")) {
                            ((MoleculeBuilder) tokenXML.peek()).resetLastAtom();
                        }
                    }

                    bondType = BondOrder.SINGLE;
                }
            }

            if (tokenXML.isEmpty()) {
                return new DrawableMolecule();
            } else {
                DrawableMolecule result = ((MoleculeBuilder) tokenXML.pop()).getMolecule();
                // The flag set by a condensed repeat sends a two-neighbour atom through
                // expandAbbreviations' two-neighbour rewiring.
                if (condense) {
                    result.getAttributes().put("condensed_add_second_connection_to_end", "true");
                }

                result.update();
                if (preview) {
                    // For preview, one dummy atom per neighbour of the original atom is bonded to
                    // the fragment's first atom during layout and removed afterwards, so those
                    // bonds take part in the layout.
                    ArrayList dummyAtoms = new ArrayList(atom.getNeighbors().size());
                    ArrayList dummyBonds = new ArrayList(atom.getNeighbors().size());

                    for(int j = 0; j < atom.getNeighbors().size(); ++j) {
                        DrawableAtom dummyAtom = new DrawableAtom();
                        DrawableBond dumBond = new DrawableBond((DrawableAtom) result.getAtoms().get(0), dummyAtom);
                        dummyAtoms.add(dummyAtom);
                        dummyBonds.add(dumBond);
                    }

                    result.getBondList().addAll(dummyBonds);
                    (new ReferenceStructureLayout(result)).layout();
                    result.getBondList().removeAll(dummyBonds);
                    for (Object bond : dummyBonds) {
                        ((Bond) bond).detach();
                    }
                    result.getAtoms().removeAll(dummyAtoms);
                    // The fragment moves in x and y so its reference point lands on the atom: its
                    // overall position when the atom has no neighbours, its first atom otherwise.
                    Point3f translation = new Point3f(atom.getPosition3D());
                    if (atom.getNeighbors().size() == 0) {
                        translation.sub(result.getPosition());
                    } else {
                        translation.sub(((DrawableAtom) result.getAtoms().get(0)).getPosition3D());
                    }

                    result.translate(translation.x, translation.y);
                    if (atom.getNeighbors().size() > 0) {
                        double[] rootGaps = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles(atom, false));
                        double[] fragGaps = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles((BaseAtom) result.getAtoms().get(0), false));
                        // The rotation maps the fragment's gap angle onto the direction opposite
                        // the atom's gap. Example: an atom gap of 0 gives inAngle π; a fragment
                        // gap of π/2 turns it by π/2, or by π/6 when both ends have one neighbour
                        // and the extra 60 degrees applies.
                        double inAngle = rootGaps[0] + Math.PI;
                        double outAngle = fragGaps[0];
                        if (((DrawableAtom) result.getAtoms().get(0)).getNeighbors().size() == 1 && atom.getNeighbors().size() == 1) {
                            // 60 degrees
                            outAngle += 1.0471975511965976;
                        }

                        result.rotateAround(atom.getLocation(), inAngle - outAngle);
                    }

                    return result;
                } else {
                    return result;
                }
            }
        }
    }
}
