package com.parse.hash;

import com.parse.codec.HexCodec;
import com.parse.codec.Utf8Encoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

	private static byte[] toBytes(String str) {
		return Utf8Encoder.encode(str);
	}

	static MessageDigest getDigest(String algorithm) {
		try {
			return MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			// Only the message is kept, not the cause. MD5 is a standard name every Java platform
			// must provide.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Gets an MD5 MessageDigest. MessageDigest instances are not thread-safe,
	 * so a new one must be used for each operation.
	 * 
	 * @return An MD5 MD
	 */
	private static MessageDigest getMd5Digest() {
		return Md5Hasher.getDigest("MD5");
	}

	/**
	 * Returns the MD5 sum of a byte[]
	 * 
	 * @param input
	 *            a byte[]
	 * @return the MD5 sum of the byte[]
	 */
	public static byte[] md5(byte[] input) {
		// A fresh digest per call lets this static method be used from any thread.
		return getMd5Digest().digest(input);
	}

	public static byte[] md5(String str) {
		return md5(toBytes(str));
	}

	/**
	 * Returns hex md5 hash-length string (32 characters).
	 */
	public static String md5Hex(String str) {
		return HexCodec.encode(md5(str));
	}
}
