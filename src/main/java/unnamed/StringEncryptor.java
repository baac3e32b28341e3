package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the text of stored settings, the licence file and the messages of the online protocol.
 * Each cipher takes its key from a seed: the home ciphers from the user's home folder, so their
 * files only open for the user who wrote them, and the literal ciphers from a fixed seed. Text is
 * AES encrypted behind a random IV and carried as Base64.
 */
public final class StringEncryptor {

	/**
	 * One generator serves every cipher; each encryption only draws a fresh IV from it.
	 */
	private static final SecureRandom random = new SecureRandom();

	private static StringEncryptor homeCipher;
	private static StringEncryptor homeLiteralCipher;
	private static StringEncryptor literalCipher;
	private static StringEncryptor literalCipherB;

	private final SecretKeySpec key;

	StringEncryptor(final String seed) {
		// The key is the first 16 bytes of the SHA-256 digest of the seed's UTF-8 bytes, a 128-bit
		// AES key, so equal seeds always give equal keys and can read each other's text.
		key = new SecretKeySpec(Arrays.copyOf(digest("SHA-256", seed), 16), "AES");
	}

	/**
	 * The cipher of the licence file, keyed to this user's home folder.
	 */
	public static synchronized StringEncryptor getHomeCipher() {
		// Synchronized and created lazily, so every caller shares one instance.
		if (homeCipher == null) {
			// The key follows user.home, so a file written under one home folder does not decrypt
			// under another.
			homeCipher = new StringEncryptor("home:" + System.getProperty("user.home"));
		}
		return homeCipher;
	}

	/**
	 * The cipher of the stored settings, keyed to this user's home folder and user name.
	 */
	public static synchronized StringEncryptor getHomeLiteralCipher() {
		if (homeLiteralCipher == null) {
			homeLiteralCipher = new StringEncryptor("settings:" + System.getProperty("user.home") + ":"
					+ System.getProperty("user.name"));
		}
		return homeLiteralCipher;
	}

	/**
	 * The cipher of the requests sent to the server.
	 */
	public static synchronized StringEncryptor getLiteralCipher() {
		if (literalCipher == null) {
			literalCipher = new StringEncryptor("request");
		}
		return literalCipher;
	}

	/**
	 * The cipher of the replies of the server.
	 */
	public static synchronized StringEncryptor getLiteralCipherB() {
		if (literalCipherB == null) {
			literalCipherB = new StringEncryptor("reply");
		}
		return literalCipherB;
	}

	/**
	 * The MD5 hash of the text as 32 lower case hexadecimal digits.
	 */
	public static String md5Hex(final String text) {
		final StringBuilder hex = new StringBuilder(32);
		for (final byte b : digest("MD5", text)) {
			// Each byte gives two digits, high nibble first; the masks drop the sign, so byte 0x0A
			// gives "0a" and byte -1 gives "ff".
			hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return hex.toString();
	}

	private static byte[] digest(final String algorithm, final String text) {
		try {
			return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
		} catch (final NoSuchAlgorithmException e) {
			// Every Java platform must supply MD5 and SHA-256, so this is not expected.
			throw new IllegalStateException(e);
		}
	}

	public final String encrypt(final String text) {
		try {
			final byte[] iv = new byte[16];
			// A new random IV for each call means the same text encrypts differently each time.
			random.nextBytes(iv);
			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			final byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			// Layout is 16 IV bytes, then the body: a 5-byte text pads to one 16-byte block, 32
			// bytes in all, 44 Base64 characters.
			final byte[] out = Arrays.copyOf(iv, iv.length + body.length);
			System.arraycopy(body, 0, out, iv.length, body.length);
			return Base64.getEncoder().encodeToString(out);
		} catch (final GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The text encrypted with this cipher, or null when the input was not written by it.
	 */
	public final String decrypt(final String text) {
		try {
			// The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
			// so wrapped text still decodes.
			final byte[] in = Base64.getMimeDecoder().decode(text.trim());
			// 16 bytes or fewer cannot hold the IV and at least one block.
			if (in.length <= 16) {
				return null;
			}
			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// The IV is taken from the first 16 bytes, as encrypt wrote them.
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
			return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
		} catch (final GeneralSecurityException | IllegalArgumentException e) {
			// A bad padding check, which a wrong key mostly produces, or bad Base64 gives null.
			return null;
		}
	}
}
