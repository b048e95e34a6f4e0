/*
 * Computes an MD5 hash of a string and returns it as 32 uppercase hex characters. hexDigest resets
 * the chaining state and feeds the string's bytes to update. update buffers the input and runs
 * transformBlock on each full 64-byte block. finalizeDigest then pads, appends the bit length and
 * writes the state out little-endian. The state, bit counter and buffer are instance fields reused
 * by every call, so calls on one instance must not overlap. Words are held in longs but only their
 * low 32 bits matter, because int casts and byte masks discard the rest.
 */
package com.comm.core.utils;

@Deprecated
public class Md5Digest {
     private long[] state = new long[4];                             // state (ABCD)
   private long[] bitCount = new long[2];                          // number of bits, mod 2^64 (lsb first)
     /**
      * The count of valid bytes held here between update calls is bitCount[0]/8 mod 64.
      */
     private byte[] buffer = new byte[64];                           // input buffer
    /**
     * The 16 result bytes, filled by finalizeDigest from state in little-endian order.
     */
    private byte[] digestBytes = new byte[16];
     /**
      * Last hex result from hexDigest, kept after the call returns.
      */
     public  String digest;
    // padding bytes appended before the length

   static final byte PADDING[] = { (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };


    /**
     * Returns two uppercase hex digits, high nibble first. The mask after the shift cancels sign
     * extension, e.g. (byte)0xAF is -81, and its nibbles still give "AF".
     */
    public static String toHex(byte b) {
        char hexDigit[] = {'0', '1', '2', '3', '4', '5', '6', '7','8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] array = {hexDigit[(b >>> 4) & 0x0f], hexDigit[b & 0x0f]};
        return new String(array);
    }
    public Md5Digest() {
        reset();
    }

     /**
      * Left-rotation amounts per round. The A to D suffix matches the step's position within each
      * group of four, so every fourth step reuses the same amount.
      */
     static final int ROUND1_SHIFT_A = 7,

        ROUND1_SHIFT_B = 12, ROUND1_SHIFT_C = 17, ROUND1_SHIFT_D = 22, ROUND2_SHIFT_A = 5, ROUND2_SHIFT_B = 9,
        ROUND2_SHIFT_C = 14, ROUND2_SHIFT_D = 20, ROUND3_SHIFT_A = 4, ROUND3_SHIFT_B = 11, ROUND3_SHIFT_C = 16,
        ROUND3_SHIFT_D = 23, ROUND4_SHIFT_A = 6, ROUND4_SHIFT_B = 10, ROUND4_SHIFT_C = 15, ROUND4_SHIFT_D = 21;

     /**
      * Widens a byte without sign extension, e.g. -1 becomes 255, so shifted bytes in bytesToWords
      * don't fill higher bits with ones.
      */
     public static long unsignedByte(byte bt) {
        if (bt < 0) {
            return bt & 0xFF;
        } else {
            return bt;
        }
    }

    /**
     * The four round functions; inputs may carry bits above 32, which the int cast in the step
     * methods drops.
     */
    private long auxF(long x, long y, long z) {
        return ((x & y) | ((~x) & z));
    }

    private long auxG(long x, long y, long z) {
        return ((x & z) | (y & (~z)));
    }

    private long auxH(long x, long y, long z) {
        return (x ^ y ^ z);
    }

    private long auxI(long x, long y, long z) {
        return (y ^ (x | (~z)));
    }

    /**
     * Packs len bytes into len/4 words little-endian, e.g. bytes 01 02 03 04 become 0x04030201;
     * len must be a multiple of 4.
     */
    private void bytesToWords(long wordArray[], byte inputBuffer[], int len) {
        for (int i = 0, j = 0; j < len; i++, j += 4) {
            wordArray[i] = (unsignedByte(inputBuffer[j])) | (unsignedByte(inputBuffer[j + 1]) << 8) | (unsignedByte(inputBuffer[j + 2]) << 16)
                    | (unsignedByte(inputBuffer[j + 3]) << 24);
        }
    }

    /**
     * Inverse of bytesToWords: writes the low 32 bits of each word as four little-endian bytes and
     * ignores any higher bits.
     */
    private void wordsToBytes(byte[] outputBuffer, long inputLongArray[], int len) {
        for (int i = 0, j = 0; j < len; i++, j += 4) {

            outputBuffer[j] = (byte) (inputLongArray[i] & 0xffL);

            outputBuffer[j + 1] = (byte) ((inputLongArray[i] >>> 8) & 0xffL);

            outputBuffer[j + 2] = (byte) ((inputLongArray[i] >>> 16) & 0xffL);

            outputBuffer[j + 3] = (byte) ((inputLongArray[i] >>> 24) & 0xffL);
        }
    }

    /**
     * One round step adds the round function, message word and constant to a, then keeps 32 bits
     * via the int cast. It rotates left by m using int shifts, then adds b. The sum may exceed 32
     * bits until the next cast or byte mask trims it.
     */
    private long stepF(long a, long b, long c, long d, long sk, long m, long ti) {
        int k;

        k = (int) (a + auxF(b, c, d) + sk + ti);

        return ((k >>> (int) (32L - m) | k << (int) m) + b);
    }

    /**
     * Same as stepF but with the second round function; stepH and stepI below follow the same
     * pattern.
     */
    private long stepG(long a, long b, long c, long d, long sk, long m, long ti) {
        int k;

        k = (int) (a + auxG(b, c, d) + sk + ti);

        return ((k >>> (int) (32L - m) | k << (int) m) + b);
    }

    private long stepH(long a, long b, long c, long d, long sk, long m, long ti) {
        int k;

        k = (int) (a + auxH(b, c, d) + sk + ti);

        return ((k >>> (int) (32L - m) | k << (int) m) + b);
    }

    private long stepI(long a, long b, long c, long d, long sk, long m, long ti) {
        int k;

        k = (int) (a + auxI(b, c, d) + sk + ti);

        return ((k >>> (int) (32L - m) | k << (int) m) + b);
    }

    /**
     * Must run after all input is fed. The bit count is serialized before padding, so the stored
     * length excludes the padding itself.
     */
    private void finalizeDigest() {
         byte bits[] = new byte[8];
        int index;
        int paddingLength;

        // The 8 bytes hold the low 32 bits of bitCount[0], then those of bitCount[1].
        wordsToBytes(bits, bitCount, 8);

        index = (int) (bitCount[0] >>> 3) & 0x3f;
        // Pads so the byte count ends at 56 mod 64, leaving room for the 8 length bytes to finish
        // a block. For example, 3 buffered bytes need 53, 60 need 60 (reaching 120), and 56 need a
        // full 64.
        paddingLength = (index < 56) ? (56 - index) : (120 - index);
        update(PADDING, paddingLength);       // pad to 56 bytes mod 64

        // This last update completes exactly one block, so the buffer is empty afterwards and
        // state holds the final value.
        update(bits, 8);   // append the bit count

        wordsToBytes(digestBytes, state, 16);    //  output result
    }

    /**
     * Zeroes the counter and loads the standard starting words. The buffer keeps old bytes, which
     * is harmless because the zero count makes update write from offset 0.
     */
    private void reset() {
        bitCount[0] = bitCount[1] = 0L;
        state[0] = 0x67452301L;  // load magic initialization constants.
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    /**
     * Copies n bytes from x starting at xptr into y starting at yptr; the destination comes first.
     */
    private void copyBytes(byte y[], byte x[], int yptr, int xptr, int n) {
        for (int i = 0; i < n; i++) {
            y[yptr + i] = x[xptr + i];
        }
    }
     /**
      * Mixes one 64-byte block into state through 64 steps in four rounds, each round with its own
      * function and message-word order. a, b, c and d rotate roles every step. Adding the results
      * back into state chains this block to the next.
      */
     private  void transformBlock(byte inputbuff[])
    {
          long a = state[0], b = state[1], c = state[2], d = state[3],
          buff[] = new long[16];
        bytesToWords(buff, inputbuff, 64);
        //  Round 1
               a = stepF(a, b, c, d, buff[ 0],ROUND1_SHIFT_A, 0xd76aa478);
        d = stepF(d, a, b, c, buff[ 1],ROUND1_SHIFT_B, 0xe8c7b756);
        c = stepF(c, d, a, b, buff[ 2],ROUND1_SHIFT_C, 0x242070db);
        b = stepF(b, c, d, a, buff[ 3],ROUND1_SHIFT_D, 0xc1bdceee);
        a = stepF(a, b, c, d, buff[ 4],ROUND1_SHIFT_A, 0xf57c0faf);
        d = stepF(d, a, b, c, buff[ 5],ROUND1_SHIFT_B, 0x4787c62a);
        c = stepF(c, d, a, b, buff[ 6],ROUND1_SHIFT_C, 0xa8304613);
        b = stepF(b, c, d, a, buff[ 7],ROUND1_SHIFT_D, 0xfd469501);
        a = stepF(a, b, c, d, buff[ 8],ROUND1_SHIFT_A, 0x698098d8);
        d = stepF(d, a, b, c, buff[ 9],ROUND1_SHIFT_B, 0x8b44f7af);
        c = stepF(c, d, a, b, buff[10], ROUND1_SHIFT_C, 0xffff5bb1);
        b = stepF(b, c, d, a, buff[11], ROUND1_SHIFT_D, 0x895cd7be);
        a = stepF(a, b, c, d, buff[12], ROUND1_SHIFT_A, 0x6b901122);
        d = stepF(d, a, b, c, buff[13], ROUND1_SHIFT_B, 0xfd987193);
        c = stepF(c, d, a, b, buff[14], ROUND1_SHIFT_C, 0xa679438e);
        b = stepF(b, c, d, a, buff[15], ROUND1_SHIFT_D, 0x49b40821);

        //  Round 2

        a = stepG(a, b, c, d, buff[ 1], ROUND2_SHIFT_A, 0xf61e2562);
        d = stepG(d, a, b, c, buff[ 6], ROUND2_SHIFT_B, 0xc040b340);
        c = stepG(c, d, a, b, buff[11], ROUND2_SHIFT_C, 0x265e5a51);
        b = stepG(b, c, d, a, buff[ 0], ROUND2_SHIFT_D, 0xe9b6c7aa);
        a = stepG(a, b, c, d, buff[ 5], ROUND2_SHIFT_A, 0xd62f105d);
        d = stepG(d, a, b, c, buff[10], ROUND2_SHIFT_B, 0x02441453);
        c = stepG(c, d, a, b, buff[15], ROUND2_SHIFT_C, 0xd8a1e681);
        b = stepG(b, c, d, a, buff[ 4], ROUND2_SHIFT_D, 0xe7d3fbc8);
        a = stepG(a, b, c, d, buff[ 9], ROUND2_SHIFT_A, 0x21e1cde6);
        d = stepG(d, a, b, c, buff[14], ROUND2_SHIFT_B, 0xc33707d6);
        c = stepG(c, d, a, b, buff[ 3], ROUND2_SHIFT_C, 0xf4d50d87);
        b = stepG(b, c, d, a, buff[ 8], ROUND2_SHIFT_D, 0x455a14ed);
        a = stepG(a, b, c, d, buff[13], ROUND2_SHIFT_A, 0xa9e3e905);
        d = stepG(d, a, b, c, buff[ 2], ROUND2_SHIFT_B, 0xfcefa3f8);
        c = stepG(c, d, a, b, buff[ 7], ROUND2_SHIFT_C, 0x676f02d9);
        b = stepG(b, c, d, a, buff[12], ROUND2_SHIFT_D, 0x8d2a4c8a);
        //  Round 3

        a = stepH(a, b, c, d, buff[ 5], ROUND3_SHIFT_A, 0xfffa3942);
        d = stepH(d, a, b, c, buff[ 8], ROUND3_SHIFT_B, 0x8771f681);
        c = stepH(c, d, a, b, buff[11], ROUND3_SHIFT_C, 0x6d9d6122);
        b = stepH(b, c, d, a, buff[14], ROUND3_SHIFT_D, 0xfde5380c);
        a = stepH(a, b, c, d, buff[ 1], ROUND3_SHIFT_A, 0xa4beea44);
        d = stepH(d, a, b, c, buff[ 4], ROUND3_SHIFT_B, 0x4bdecfa9);
        c = stepH(c, d, a, b, buff[ 7], ROUND3_SHIFT_C, 0xf6bb4b60);
        b = stepH(b, c, d, a, buff[10], ROUND3_SHIFT_D, 0xbebfbc70);
        a = stepH(a, b, c, d, buff[13], ROUND3_SHIFT_A, 0x289b7ec6);
        d = stepH(d, a, b, c, buff[ 0], ROUND3_SHIFT_B, 0xeaa127fa);
        c = stepH(c, d, a, b, buff[ 3], ROUND3_SHIFT_C, 0xd4ef3085);
        b = stepH(b, c, d, a, buff[ 6], ROUND3_SHIFT_D, 0x04881d05);
        a = stepH(a, b, c, d, buff[ 9], ROUND3_SHIFT_A, 0xd9d4d039);
        d = stepH(d, a, b, c, buff[12], ROUND3_SHIFT_B, 0xe6db99e5);
        c = stepH(c, d, a, b, buff[15], ROUND3_SHIFT_C, 0x1fa27cf8);
        b = stepH(b, c, d, a, buff[ 2], ROUND3_SHIFT_D, 0xc4ac5665);

        //  Round 4
        a = stepI(a, b, c, d, buff[ 0], ROUND4_SHIFT_A, 0xf4292244);
        d = stepI(d, a, b, c, buff[ 7], ROUND4_SHIFT_B, 0x432aff97);
        c = stepI(c, d, a, b, buff[14], ROUND4_SHIFT_C, 0xab9423a7);
        b = stepI(b, c, d, a, buff[ 5], ROUND4_SHIFT_D, 0xfc93a039);
        a = stepI(a, b, c, d, buff[12], ROUND4_SHIFT_A, 0x655b59c3);
        d = stepI(d, a, b, c, buff[ 3], ROUND4_SHIFT_B, 0x8f0ccc92);
        c = stepI(c, d, a, b, buff[10], ROUND4_SHIFT_C, 0xffeff47d);
        b = stepI(b, c, d, a, buff[ 1], ROUND4_SHIFT_D, 0x85845dd1);
        a = stepI(a, b, c, d, buff[ 8], ROUND4_SHIFT_A, 0x6fa87e4f);
        d = stepI(d, a, b, c, buff[15], ROUND4_SHIFT_B, 0xfe2ce6e0);
        c = stepI(c, d, a, b, buff[ 6], ROUND4_SHIFT_C, 0xa3014314);
        b = stepI(b, c, d, a, buff[13], ROUND4_SHIFT_D, 0x4e0811a1);
        a = stepI(a, b, c, d, buff[ 4], ROUND4_SHIFT_A, 0xf7537e82);
        d = stepI(d, a, b, c, buff[11], ROUND4_SHIFT_B, 0xbd3af235);
        c = stepI(c, d, a, b, buff[ 2], ROUND4_SHIFT_C, 0x2ad7d2bb);
        b = stepI(b, c, d, a, buff[ 9], ROUND4_SHIFT_D, 0xeb86d391);

        // Feed-forward addition; any overflow above 32 bits stays in the long and is dropped
        // later.
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;
    }
    /**
     * Appends input_length bytes from inbuf and transforms each block as it fills. Any tail
     * shorter than a block stays in buffer for the next call or for finalizeDigest.
     */
    private void update( byte[] inbuf, int input_length) {
        byte[] inputbuff = new byte[64];
        int index, partlen, ix, len;
        len = input_length;
        // Number of bytes already buffered, derived from the bit count before it is advanced.
        index = ((int) (bitCount[0] >>> 3)) & 0x3f;
        // Adds the length in bits and carries into bitCount[1] if the low word wraps; the next
        // line adds the high bits shifted out of len << 3.
        if ((bitCount[0] += (len << 3)) < (len << 3)) {
            bitCount[1]++;
        }
        bitCount[1] += (len >>> 29);
        partlen = 64 - index;
        // Example: with 10 buffered bytes and len 100, 54 bytes complete the buffer and are
        // transformed. No further full block fits, so the last 46 bytes go to buffer[0].
        if (len >= partlen) {
            copyBytes(buffer, inbuf, index, 0, partlen);
            transformBlock(buffer);

            for (ix = partlen; ix + 63 < len; ix += 64) {
                copyBytes(inputbuff, inbuf, 0, ix, 64);
                transformBlock(inputbuff);
            }
            index = 0;
        } else {
            ix = 0;
        }
        // Keeps the remainder, from ix to the end, for later. With no full block, ix is 0 and the
        // bytes append at index.
        copyBytes(buffer, inbuf, index, ix, len - ix);
    }
    /**
     * Always hashes from a fresh state. The bytes come from getBytes(), which uses the platform
     * default charset, so non-ASCII text hashes according to that charset.
     */
    public String hexDigest(String inbuf)
    {
        reset();
        update(inbuf.getBytes(), inbuf.getBytes().length);
        finalizeDigest();
        digest = "";
        // Builds 32 uppercase hex chars from the 16 result bytes in order.
        for (int i = 0; i < 16; i++) {
            digest += toHex(digestBytes[i]);}
        return digest;
    }


}
