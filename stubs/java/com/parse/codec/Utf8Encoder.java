// Stand-in for the UTF-8 helper bundled with the Parse SDK: a string's UTF-8 bytes, null for null.
package com.parse.codec;

import java.nio.charset.Charset;

public class Utf8Encoder {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static byte[] encode(String str) {
		if (str == null) {
			return null;
		}
		return str.getBytes(UTF8);
	}
}
