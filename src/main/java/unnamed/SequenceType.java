package unnamed;

/**
 * The kinds of sequence the sequence tools draw: amino acids by one-letter or three-letter code,
 * DNA and RNA.
 */
public enum SequenceType {
	AMINO1, AMINO3, DNA, RNA
}
