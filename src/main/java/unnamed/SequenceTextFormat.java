/*
 * Reads and writes sequences as text, one per line. On reading, an optional "P:", "D:" or "R:"
 * prefix sets protein, DNA or RNA; otherwise ColorSpaceKind.guess picks the type. Each letter
 * becomes a Monomer that gets the matching ConditionRegistry or NucleotideBase entry. "[" starts a
 * "$" monomer that gathers the letters up to "]", and "!" sends the next matched entry to a second
 * list. write prints each Sequence's prefix and monomer labels on one line.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class SequenceTextFormat extends AbstractFormatHandler {

    @Override
	public final void read(final TokenReader document, final boolean multiple) throws IOException {
        this.document = document;
        clearItems();
        while (document.readLine() != null) {
            // Uppercasing lets lowercase prefixes and letters match, since only 'A' to 'Z' are
            // handled below.
            String content = document.getLine().toUpperCase();
            ColorSpaceKind type = ColorSpaceKind.UNKNOWN;
            // Any letter followed by a colon is stripped. Only P, D and R set a type; others stay
            // UNKNOWN and fall through to guess. Example: "d:acgt" becomes DNA with content
            // "ACGT".
            if (content.length() > 1 && content.charAt(1) == ':') {
                final char firstChar = content.charAt(0);
                switch (firstChar) {
                    case 80: // 'P'
                        type = ColorSpaceKind.PROTEIN;
                        break;

                    case 68: // 'D'
                        type = ColorSpaceKind.DNA;
                        break;

                    case 82: // 'R'
                        type = ColorSpaceKind.RNA;
                        break;
                }
                content = content.substring(2);
            }
            if (type == ColorSpaceKind.UNKNOWN) {
                type = ColorSpaceKind.guess(content);
            }
            final Sequence newSequence = new Sequence(type);
            // Every sequence read from one document gets the same name: the file name, or the
            // source name when there is no file.
            newSequence.setName(document.getFile() == null ? document.getSourceName() : document.getFile().getName());
            items.add(newSequence);
            // Both flags start again on each line, so an unclosed "[" does not carry into the next
            // sequence.
            boolean inScope = false;
            boolean addTaut = false;
            for (int i = 0; i < content.length(); i++) {
                final char charAt = content.charAt(i);
                switch (charAt) {
                    case 91: // '['
                        inScope = true;
                        // Letters inside the brackets attach to this "$" monomer through peekLast
                        // and are not added as items of their own.
                        final Monomer scopeResidue = new Monomer("$");
                        newSequence.getItems().add(scopeResidue);
                        break;

                    case 93: // ']'
                        inScope = false;
                        break;

                    case 33: // '!'
                        // The flag stays set until a letter with a registry entry uses it. Letters
                        // with no entry, or letters in an UNKNOWN sequence, leave it set.
                        // Characters outside the cases listed here are ignored.
                        addTaut = true;
                        break;

                    case 65: // 'A'
                    case 66: // 'B'
                    case 67: // 'C'
                    case 68: // 'D'
                    case 69: // 'E'
                    case 70: // 'F'
                    case 71: // 'G'
                    case 72: // 'H'
                    case 73: // 'I'
                    case 74: // 'J'
                    case 75: // 'K'
                    case 76: // 'L'
                    case 77: // 'M'
                    case 78: // 'N'
                    case 79: // 'O'
                    case 80: // 'P'
                    case 81: // 'Q'
                    case 82: // 'R'
                    case 83: // 'S'
                    case 84: // 'T'
                    case 85: // 'U'
                    case 86: // 'V'
                    case 87: // 'W'
                    case 88: // 'X'
                    case 89: // 'Y'
                    case 90: // 'Z'
                        final String label = Character.toString(charAt);
                        // Inside brackets no new items are added, so peekLast is always the "$"
                        // monomer created at "[".
                        final Monomer residue = inScope ? (Monomer) newSequence.getItems().peekLast() : new Monomer(label);
                        switch (newSequence.getType()) {
                            case PROTEIN:
                                if (ConditionRegistry.byLetter.containsKey(label)) {
                                    final ConditionRegistry ring = (ConditionRegistry) ConditionRegistry.byLetter.get(label);
                                    if (addTaut) {
                                        // Example: "P:A!B" sends A's entry to A's getRingBonds and
                                        // B's entry to B's getChains, when both letters are keys.
                                        residue.getChains().add(ring);
                                        addTaut = false;
                                    } else {
                                        residue.getRingBonds().add(ring);
                                    }
                                }
                                break;

                            case DNA:
                            case RNA:
                                if (NucleotideBase.byLetter.containsKey(label)) {
                                    final NucleotideBase sugar = (NucleotideBase) NucleotideBase.byLetter.get(label);
                                    if (addTaut) {
                                        residue.getSubstituents().add(sugar);
                                        addTaut = false;
                                    } else {
                                        residue.getAttachments().add(sugar);
                                    }
                                }
                                break;

                            case UNKNOWN:
                            default:
                                break;
                        }
                        // Only letters outside brackets become new items.
                        if (!inScope) {
                            newSequence.getItems().add(residue);
                        }
                        break;
                }
            }

        }
    }

    @Override
	public final void write(final BufferedWriter bufferedwriter, final String s, final ArrayList arraylist,
            final ExportOptions filterParams) throws IOException {
        clearItems();
        final Iterator iterator = arraylist.iterator();
        while (iterator.hasNext()) {
            // Each element must be a Sequence, or a ClassCastException is thrown.
            final Sequence seq = (Sequence) iterator.next();
            switch (seq.getType()) {
                case PROTEIN:
                    bufferedwriter.write("P:");
                    break;

                case DNA:
                    bufferedwriter.write("D:");
                    break;

                case RNA:
                    bufferedwriter.write("R:");
                    break;

                case UNKNOWN:
                default:
                    break;
            }
            final Iterator iterator2 = seq.getItems().iterator();
            while (iterator2.hasNext()) {
                final Monomer residue = (Monomer) iterator2.next();
                // The "$" monomer is written as "[]"; the letters attached to it are not part of
                // its label.
                bufferedwriter.write("$".equals(residue.getLabel()) ? "[]" : residue.getLabel());
            }
            // Writes character 10, a newline, to end the sequence's line.
            bufferedwriter.write(10);
        }
    }
}
