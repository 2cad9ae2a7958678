// Stand-in for the base-64 codec bundled with the Parse SDK, the codec BaseCodec drives (its
// abstract steps are package-private, so it lives in this package). Every 3 bytes become 4
// characters of the standard alphabet; a last partial unit is padded with '='. No chunking.
// Decoding skips characters outside the alphabet and stops at the first '='.
package com.parse.codec;

public class Base64Codec extends BaseCodec {

	private static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.getBytes();

	/** Bits of the unit in progress; encodedCount counts its bytes (encoding) or characters (decoding). */
	private int bits;

	public Base64Codec() {
		super(3, 4, 0, 0);
	}

	@Override
	void encodeStep(byte[] in, int inPos, int inAvail) {
		if (eof) {
			return;
		}
		if (inAvail < 0) {
			eof = true;
			if (encodedCount == 0) {
				return;
			}
			ensureBufferSpace(4);
			if (encodedCount == 1) {
				// 8 bits: two characters and two pads.
				buffer[bufferLimit++] = ALPHABET[(bits >> 2) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[(bits << 4) & 0x3f];
				buffer[bufferLimit++] = PAD;
			} else {
				// 16 bits: three characters and one pad.
				buffer[bufferLimit++] = ALPHABET[(bits >> 10) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[(bits >> 4) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[(bits << 2) & 0x3f];
			}
			buffer[bufferLimit++] = PAD;
			return;
		}
		for (int n = 0; n < inAvail; n++) {
			bits = (bits << 8) | (in[inPos + n] & 0xff);
			encodedCount = (encodedCount + 1) % 3;
			if (encodedCount == 0) {
				ensureBufferSpace(4);
				buffer[bufferLimit++] = ALPHABET[(bits >> 18) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[(bits >> 12) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[(bits >> 6) & 0x3f];
				buffer[bufferLimit++] = ALPHABET[bits & 0x3f];
			}
		}
	}

	@Override
	void decodeStep(byte[] in, int inPos, int inAvail) {
		if (eof) {
			return;
		}
		if (inAvail < 0) {
			eof = true;
		}
		for (int n = 0; n < inAvail; n++) {
			byte c = in[inPos + n];
			if (c == PAD) {
				eof = true;
				break;
			}
			int value = valueOf(c);
			if (value < 0) {
				continue;
			}
			bits = (bits << 6) | value;
			encodedCount = (encodedCount + 1) % 4;
			if (encodedCount == 0) {
				ensureBufferSpace(3);
				buffer[bufferLimit++] = (byte) (bits >> 16);
				buffer[bufferLimit++] = (byte) (bits >> 8);
				buffer[bufferLimit++] = (byte) bits;
			}
		}
		// At the end, 2 characters (12 bits) hold one byte and 3 (18 bits) hold two; a single
		// character holds no whole byte.
		if (eof && encodedCount > 1) {
			ensureBufferSpace(2);
			if (encodedCount == 2) {
				buffer[bufferLimit++] = (byte) (bits >> 4);
			} else {
				buffer[bufferLimit++] = (byte) (bits >> 10);
				buffer[bufferLimit++] = (byte) (bits >> 2);
			}
		}
	}

	@Override
	protected boolean isAlphabet(byte octet) {
		return valueOf(octet) >= 0;
	}

	private static int valueOf(byte c) {
		if (c >= 'A' && c <= 'Z') {
			return c - 'A';
		}
		if (c >= 'a' && c <= 'z') {
			return c - 'a' + 26;
		}
		if (c >= '0' && c <= '9') {
			return c - '0' + 52;
		}
		if (c == '+') {
			return 62;
		}
		if (c == '/') {
			return 63;
		}
		return -1;
	}
}
