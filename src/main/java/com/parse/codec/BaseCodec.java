package com.parse.codec;

/**
 * Shared driver for block codecs. Subclasses supply encodeStep, decodeStep and isAlphabet, and
 * write output into buffer from bufferLimit onward. Every encode or decode call resets the
 * instance fields, so one instance must not serve concurrent calls.
 */
public abstract class BaseCodec {
   /**
    * Padding byte, matched together with the alphabet in containsAlphabetOrPad.
    */
   protected final byte PAD = 61;
   /**
    * EOF
    */
   protected boolean eof;
   /**
    * Chunk size in encoded characters (a multiple of the encoded unit size);
    * 0 means no chunking.
    */
   protected final int chunkSize;

   /** Internal buffer holding the processed data */
   protected byte[] buffer;

   /** Position where next character should be read from */
   private int readPos;

   /**
    * Position where next character should be written in the buffer.
    */
   protected int bufferLimit;
   /**
    * Running counters kept for subclasses; reset clears both on every encode or decode.
    */
   protected int encodedCount;
   protected int padCount;
   private final int unitSize;
   private final int encodedUnitSize;
   private final int chunkSeparatorLength;

   /**
    * @param unitSize
    *        the unit size
    * @param encodedUnitSize
    *        the encoded unit size
    * @param chunkSize
    *        chunk size
    * @param chunkSeparatorLength
    *        the size of the chunk separator
    */
   protected BaseCodec(int unitSize, int encodedUnitSize, int chunkSize, int chunkSeparatorLength) {
      this.unitSize = unitSize;
      this.encodedUnitSize = encodedUnitSize;
      // Rounds down to a whole number of encoded units, e.g. 78 with encodedUnitSize 4 becomes 76.
      // It is 0 when either the chunk size or the separator length is not positive.
      this.chunkSize = chunkSize > 0 && chunkSeparatorLength > 0 ? chunkSize / encodedUnitSize * encodedUnitSize : 0;
      this.chunkSeparatorLength = chunkSeparatorLength;
   }

   /**
    * Returns the amount of buffered data available for reading.
    * 
    * @return The amount of buffered data available for reading.
    */
   int available() {
      // The buffer is dropped once fully read, so a null buffer means nothing is pending.
      return null != buffer ? bufferLimit - readPos : 0;
   }

   protected int getDefaultBufferSize() {
      return 8192;
   }

   /**
    * Grows the buffer to make more room to write by doubling its size.
    */
   private void growBuffer() {
      // The first allocation also resets both positions, so writing restarts at index 0 after the
      // buffer was dropped.
      if (null == buffer) {
         buffer = new byte[getDefaultBufferSize()];
         bufferLimit = 0;
         readPos = 0;
      } else {
         // Doubling keeps readPos and bufferLimit valid because the old contents keep their
         // offsets.
         byte[] b = new byte[buffer.length * 2];
         System.arraycopy(buffer, 0, b, 0, buffer.length);
         buffer = b;
      }
   }

   protected void ensureBufferSpace(int size) {
      // Grows by one step only, when the buffer is missing or lacks size bytes past bufferLimit.
      if (null == buffer || buffer.length < bufferLimit + size) {
         growBuffer();
      }
   }

   /**
    * Copies up to <code>len</code> buffered bytes into <code>tmpBuf</code> starting at <code>position</code>.
    * 
    * @return the number of bytes copied, <code>-1</code> if there is no buffered data and the end has been reached,
    *         <code>0</code> otherwise.
    */
   int readBuffered(byte[] tmpBuf, final int position, final int len) {
      int availableToRead;
      if (null != buffer) {
         availableToRead = Math.min(available(), len);
         System.arraycopy(buffer, readPos, tmpBuf, position, availableToRead);
         readPos += availableToRead;// flag them as being read
         if (readPos >= bufferLimit) { // All buffered data has been read.
            // Releasing the buffer makes available() return 0, and the next growBuffer starts a
            // fresh one.
            buffer = null;
         }
      } else if (eof) {
         // -1 is returned only when nothing is buffered and the end has been signalled.
         availableToRead = -1;
      } else {
         availableToRead = 0;
      }
      return availableToRead;
   }

   /**
    * Reset this codec: all internal/running intermediate values are reset along with {@link #buffer} reference.
    */
   private void reset() {
      buffer = null;
      bufferLimit = 0;
      readPos = 0;
      encodedCount = 0;
      padCount = 0;
      eof = false;
   }

   /**
    * Encodes the UTF-8 bytes of the given string.
    * 
    * @param str
    *        String to encode
    * @return the encoded data
    */
   public byte[] encode(String str) {
      return encode(Utf8Encoder.encode(str));
   }

   /**
    * Encodes the given bytes. A null or empty array is returned as is.
    * 
    * @param pArray
    *        bytes to encode
    * @return the encoded data
    */
   public byte[] encode(byte[] pArray) {
      // Resets even for null or empty input, so state from a previous call never leaks.
      reset();
      if (null == pArray || pArray.length == 0) {
         return pArray;
      }
      // The second call passes EOF as the length to tell the subclass the input has ended, so it
      // flushes the final partial unit.
      encodeStep(pArray, 0, pArray.length);
      // drain the last non-full interval:
      encodeStep(pArray, 0, EOF);
      // readPos is still 0 here, so bufferLimit is the whole output. If nothing was produced, the
      // result is an empty array.
      byte[] buf = new byte[bufferLimit];
      readBuffered(buf, 0, buf.length);
      return buf;
   }

   /**
    * inAvail of EOF (-1) marks the end of input rather than a length.
    */
   abstract void encodeStep(byte in[], int inPos, int inAvail);

   public byte[] decode(byte[] pArray) {
      reset();
      if (null == pArray || pArray.length == 0) {
         return pArray;
      }
      decodeStep(pArray, 0, pArray.length);
      decodeStep(pArray, 0, EOF);
      byte[] buf = new byte[bufferLimit - readPos];
      readBuffered(buf, 0, buf.length);
      return buf;
   }

   abstract void decodeStep(byte[] indata, int inOffset, int inLen);

   /**
    * Returns whether or not the <code>octet</code> is in the current alphabet.
    * 
    * @param octet
    *        The value to test
    * @return <code>true</code> if the value is defined in the the current alphabet, <code>false</code> otherwise.
    */
   protected abstract boolean isAlphabet(byte octet);

   /**
    * Default EOF
    */
   protected static final int EOF = -1;

   /**
    * Tests a given byte array to see if it contains any characters within the alphabet or PAD.
    * 
    * @param arrayOctet
    *        byte array to test
    * @return <code>true</code> if any byte is a valid character in the alphabet or PAD; <code>false</code> otherwise
    */
   protected boolean containsAlphabetOrPad(byte[] arrayOctet) {
      // A null array counts as containing nothing.
      if (null == arrayOctet) {
         return false;
      }
      for (int i = 0; i < arrayOctet.length; i++) {
         if (PAD == arrayOctet[i] || isAlphabet(arrayOctet[i])) {
            return true;
         }
      }
      return false;
   }

   /**
    * Calculates the amount of space needed to encode the supplied array.
    * 
    * @param pArray array of binary data to encode.
    * @return amount of space needed to encoded the supplied array. Returns a long since a max-length byte[] will require > Integer.MAX_VALUE
    */
   public long getEncodedLength(byte[] pArray) {
      // Calculate non-chunked size - rounded up to final block size:
      long len = (long) ((pArray.length + unitSize - 1) / unitSize) * encodedUnitSize;
      // Worked example: 100 bytes with unitSize 3 and encodedUnitSize 4 gives 34 units, or 136
      // bytes. With chunkSize 76 and a 2-byte separator that makes 2 chunks, for 140 in total. A
      // null array throws here.
      if (chunkSize > 0) {
         // Round up to nearest chunk size:
         len += (len + chunkSize - 1) / chunkSize * chunkSeparatorLength;
      }
      return len;
   }
}
