package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class StringEncryptorTest {

	@Test
	void storedSettingsReadBackOnlyWithTheirOwnCipher() {
		final String settings = "<settings><s1 value=\"a\"/></settings>";
		final String stored = StringEncryptor.getHomeLiteralCipher().encrypt(settings);
		// The stored text must not be the plain settings.
		assertNotEquals(settings, stored);
		assertEquals(settings, StringEncryptor.getHomeLiteralCipher().decrypt(stored));
		// a file written by another cipher does not read back, or no cipher at all, does not open
		assertNotEquals(settings, StringEncryptor.getHomeCipher().decrypt(stored));
		assertNull(StringEncryptor.getHomeCipher().decrypt("<license valid=\"true\"/>"));
	}

	@Test
	void md5HexGivesTheStandardDigest() {
		// The digest of "abc" as 32 lowercase hex digits; upper case or a dropped leading zero
		// would fail.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", StringEncryptor.md5Hex("abc"));
	}
}
