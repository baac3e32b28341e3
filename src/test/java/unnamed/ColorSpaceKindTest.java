package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ColorSpaceKindTest {

	@Test
	void sequenceKindIsToldFromItsLetters() {
		// N counts with the nucleotides, and case does not matter.
		assertEquals(ColorSpaceKind.DNA, ColorSpaceKind.detect("ACGTTGCAN"));
		assertEquals(ColorSpaceKind.RNA, ColorSpaceKind.detect("acguuagc"));
		assertEquals(ColorSpaceKind.PROTEIN, ColorSpaceKind.detect("MKTAYIAKQR"));
		// Text with no letters at all gives UNKNOWN.
		assertEquals(ColorSpaceKind.UNKNOWN, ColorSpaceKind.detect("-- 12 *"));
	}

	@Test
	void aFewOtherLettersStillLeaveANucleicAcid() {
		// 9 of 10 letters are nucleotides: the R is taken as an ambiguity code.
		assertEquals(ColorSpaceKind.DNA, ColorSpaceKind.detect("ACGTACGTAR"));
		// 8 of 10 is too few.
		assertEquals(ColorSpaceKind.PROTEIN, ColorSpaceKind.detect("ACGTACGTRY"));
	}
}
