/*
 * Checks the MD5 hex helper and the Base64 codec against fixed expected strings. Each test
 * includes one non-ASCII input, so the step from text to bytes is covered as well.
 */
package com.parse;

import static org.junit.Assert.assertEquals;

import com.parse.codec.BaseCodec;
import com.parse.codec.Base64Codec;
import com.parse.hash.Md5Hasher;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ParseCodecTest {

	@Test
	public void md5HexIsLowerCaseHexOfUtf8Digest() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.md5Hex("abc"));
		// Two Chinese characters make six UTF-8 bytes, so this case exercises multi-byte input.
		assertEquals("fddef2c2b9046126056602740978edfe", Md5Hasher.md5Hex("社保"));
	}

	@Test
	public void base64EncodesAndDecodesWithPadding() {
		BaseCodec codec = new Base64Codec();
		// Inputs of 1, 2 and 3 bytes give two, one and no '=' of padding. "foobar" is two full
		// 3-byte groups. The Chinese pair is 6 UTF-8 bytes, so it gives 8 characters with no
		// padding.
		String[][] cases = { { "f", "Zg==" }, { "fo", "Zm8=" }, { "foo", "Zm9v" }, { "foobar", "Zm9vYmFy" },
				{ "社保", "56S+5L+d" } };
		for (String[] c : cases) {
			assertEquals(c[1], new String(codec.encode(c[0]), StandardCharsets.US_ASCII));
			// The decoded bytes are read as UTF-8, so the round trip matches the original text
			// only when encoding used UTF-8 too.
			assertEquals(c[0], new String(codec.decode(c[1].getBytes(StandardCharsets.US_ASCII)), StandardCharsets.UTF_8));
		}
	}
}
