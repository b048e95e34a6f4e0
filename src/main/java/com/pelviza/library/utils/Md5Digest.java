/*
 * Computes the MD5 digest of a string and returns it as 32 uppercase hexadecimal characters.
 * hashString drives one run. reset loads the starting chaining values and clears the bit count.
 * update feeds bytes through a 64-byte buffer and calls transformBlock for each full block. finish
 * appends the padding and 64-bit length, then encodes state into digestBytes. Words are held in
 * longs and each step function truncates to int, so only the low 32 bits of state matter. The
 * arrays belong to the instance and are overwritten on every hashString call, so one instance runs
 * one hash at a time.
 */
package com.pelviza.library.utils;

import java.lang.reflect.Array;

/**
 * MD5算法实现的java版本，摘要以大写16进制字符串输出
 */

public class Md5Digest
{
    /**
     * Four chaining words a, b, c, d; transformBlock adds into them after each block and encode
     * reads their low 32 bits.
     */
    private long[] state;
    /**
     * Message length in bits: count[0] is the low word, and count[1] collects its carries plus the
     * high bits of each input length.
     */
    private long[] count;
    /**
     * Holds the bytes of a partial block between update calls; the fill position is derived from
     * count, not stored.
     */
    private byte[] buffer;
    private byte[] digestBytes;
    /**
     * Last result of hashString, the same string it returns.
     */
    public String hexDigest;

    /**
     * Left-rotate amounts per round; each round cycles through its four values, A for steps 1, 5,
     * 9 and 13, B for steps 2, 6, 10 and 14, and so on.
     */
    final static int ROUND1_SHIFT_A = 7;
    final static int ROUND1_SHIFT_B = 12;
    final static int ROUND1_SHIFT_C = 17;
    final static int ROUND1_SHIFT_D = 22;

    final static int ROUND2_SHIFT_A = 5;
    final static int ROUND2_SHIFT_B = 9;
    final static int ROUND2_SHIFT_C = 14;
    final static int ROUND2_SHIFT_D = 20;

    final static int ROUND3_SHIFT_A = 4;
    final static int ROUND3_SHIFT_B = 11;
    final static int ROUND3_SHIFT_C = 16;
    final static int ROUND3_SHIFT_D = 23;

    final static int ROUND4_SHIFT_A = 6;
    final static int ROUND4_SHIFT_B = 10;
    final static int ROUND4_SHIFT_C = 15;
    final static int ROUND4_SHIFT_D = 21;


    public Md5Digest (){
        state = new long[4];
        count = new long[2];
        buffer = new byte[64];
        digestBytes = new byte[16];
        // The arrays are allocated once here; reset only reinitialises state and count, and
        // hashString calls it again before each run.
        reset();

    }

    /**
     * finish()
     * 结束运算，用Padding结束未完成的数据
     */
    private void finish(){
        byte[] bits = new byte[8];
        int index, padlen;
        // The length bytes are captured before padding, because the update calls below also add to
        // count.
        encode(bits, count, 8);
        index = (int) ((count[0] >>> 3) & 0x3f);
        // Pads so the buffered bytes end at 56 of 64, leaving room for the 8 length bytes. For
        // "abc", index is 3 and padlen 53, and 3+53+8 fills one block; for 60 bytes, index is 60
        // and padlen 60, and 60+60+8 spans two blocks. padlen ranges from 1 to 64.
        padlen = (index < 56) ? (56 - index) : (120 - index);
        update(PADDING, padlen);
        update(bits, 8);
        // Each state word is written low byte first, giving the 16 digest bytes.
        encode(digestBytes, state, 16);
    }


    /**
     * reset()
     * 初化器,初始化参数，注意必须用无符号长整
     */
    private void reset() {
        count[0] = count[1] = 0;
        // Standard MD5 initial chaining values; the L suffix keeps values like 0xefcdab89 positive
        // in a long instead of a negative int.
        state[0] = 0x67452301L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
    }

    /**
     * 将字节数组转换为无符号的长整意型数组
     *
     * @param output
     *            转换后
     * @param input
     *            要被转换到的字节数组
     * @param len
     *            字节数组的长度
     */
    private void decode(long[] output, byte[] input, int len)
    {
        // Little-endian: bytes 01 02 03 04 at j..j+3 become the word 0x04030201 at i. unsignedByte
        // keeps negative bytes from spreading sign bits into the higher bytes. len must be a
        // multiple of 4; transformBlock passes 64 for 16 words.
        for (int i = 0, j = 0; j < len; i++, j += 4)

            output[i] = unsignedByte(input[j]) | (unsignedByte(input[j + 1]) << 8)
                    | (unsignedByte(input[j + 2]) << 16) | (unsignedByte(input[j + 3]) << 24);
    }


    /**
     * 字节数组复制
     *
     * @param output
     *            输出数组
     * @param input
     *            输入数组
     * @param offsets
     *            输出数组的偏移量
     * @param inputOffset
     *            输入数组的偏移量
     * @param len
     *            长度
     */
    private void copyBytes(byte[] output, byte[] input, int offsets, int inputOffset, int len)
    {
        int i;
        // Copies element by element with no checks of its own; the arrays throw
        // ArrayIndexOutOfBoundsException if either offset plus len runs past an end.
        for (i = 0; i < len; i++)
            output[offsets + i] = input[inputOffset + i];
    }

    /**
     *
     * 私有函数
     * 将长整型数组按低32位转换为字节数组
     * @param output
     *            转换后结果
     * @param input
     *            要转的长整型数组
     * @param len
     *            输出字节长度
     */
    private void encode(byte[] output, long[] input, int len)
    {
        int i, j;
        // Reverse of decode: each word's low 32 bits go out low byte first, so 0x04030201 becomes
        // 01 02 03 04; any higher bits of the long are ignored.
        for (i = 0, j = 0; j < len; i++, j += 4) {
            output[j] = (byte) (input[i] & 0xffL);
            output[j + 1] = (byte) ((input[i] >>> 8) & 0xffL);
            output[j + 2] = (byte) ((input[i] >>> 16) & 0xffL);
            output[j + 3] = (byte) ((input[i] >>> 24) & 0xffL);
        }
    }

    /**
     * These are the four MD5 round functions. They work on longs, so ~ also sets the upper 32
     * bits; those bits are cut off when the step functions cast the sum to int.
     */
    private long boolF(long x, long y, long z) {
        return (x & y) | ((~x) & z);
    }

    private long boolG(long x, long y, long z) {
        return (x & z) | (y & (~z));
    }

    private long boolH(long x, long y, long z) {
        return x ^ y ^ z;
    }

    private long boolI(long x, long y, long z) {
        return y ^ (x | (~z));
    }

    /**
     * One MD5 step adds a, the round function of b, c and d, the message word x and the constant
     * ac, truncates to 32 bits, rotates left by s and adds b. The rotation uses >>> on an int, so
     * vacated bits come in as zeros; for s=7 the top 7 bits move to the bottom. The returned long
     * may exceed 32 bits or be negative, and callers rely only on its low 32 bits.
     */
    private long stepF(long a, long b, long c, long d, long x, long s, long ac){
        int s_int;
        int result;
        result = (int) (a + boolF(b, c, d) + x + ac);
        s_int = (int) s;
        result = (result >>> (32 - s_int)) | (result << s_int);
        return result + b;
    }

    /**
     * stepG, stepH and stepI repeat stepF exactly, with boolG, boolH and boolI in place of boolF.
     */
    private long stepG(long a, long b, long c, long d, long x, long s, long ac){
        int s_int;
        int result;
        result = (int) (a + boolG(b, c, d) + x + ac);
        s_int = (int) s;
        result = (result >>> (32 - s_int)) | (result << s_int);
        return result + b;
    }

    private long stepH(long a, long b, long c, long d, long x, long s, long ac){
        int s_int;
        int result;
        result = (int) (a + boolH(b, c, d) + x + ac);
        s_int = (int) s;
        result = (result >>> (32 - s_int)) | (result << s_int);
        return result + b;
    }

    private long stepI(long a, long b, long c, long d, long x, long s, long ac){
        int s_int;
        int result;
        result = (int) (a + boolI(b, c, d) + x + ac);
        s_int = (int) s;
        result = (result >>> (32 - s_int)) | (result << s_int);
        return result + b;
    }


    /**
     * Runs the 64 MD5 steps on one 64-byte block and adds the outcome into state.
     */
    private void transformBlock(byte[] buffer)
    {
        long x_0, x_1, x_2, x_3, x_4, x_5, x_6, x_7, x_8, x_9, x_10, x_11, x_12, x_13, x_14, x_15;
        long a, b, c, d;

        a = state[0];
        b = state[1];
        c = state[2];
        d = state[3];


        long[] x = new long[16];
        // decode fills x with the block's 16 little-endian words; x is not changed afterwards,
        // which rounds 2 to 4 depend on.
        decode(x, buffer, 64);


        // The x_ locals start as copies of the message words but are then reused as the rolling
        // registers: each step stores its result in the next x_ and feeds the latest four results
        // back in. In round 1, step k reads x_k as its message word just before overwriting it, so
        // the order of these lines matters.
        x_0= x[0];
        x_1= x[1];
        x_2= x[2];
        x_3= x[3];
        x_4= x[4];
        x_5= x[5];
        x_6= x[6];
        x_7= x[7];
        x_8= x[8];
        x_9= x[9];
        x_10= x[10];
        x_11= x[11];
        x_12= x[12];
        x_13= x[13];
        x_14= x[14];
        x_15= x[15];

        x_0 = stepF(a, b, c, d, x_0, ROUND1_SHIFT_A, 0xd76aa478L);
        x_1 = stepF(d, x_0, b, c, x_1, ROUND1_SHIFT_B, 0xe8c7b756L);
        x_2 = stepF(c, x_1, x_0, b, x_2, ROUND1_SHIFT_C, 0x242070dbL);
        x_3 = stepF(b, x_2, x_1, x_0,x_3, ROUND1_SHIFT_D, 0xc1bdceeeL);
        x_4 = stepF(x_0, x_3, x_2, x_1,x_4, ROUND1_SHIFT_A, 0xf57c0fafL);
        x_5 = stepF(x_1, x_4, x_3, x_2,x_5, ROUND1_SHIFT_B, 0x4787c62aL);
        x_6 = stepF(x_2, x_5, x_4, x_3,x_6, ROUND1_SHIFT_C, 0xa8304613L);
        x_7 = stepF(x_3, x_6, x_5, x_4,x_7, ROUND1_SHIFT_D, 0xfd469501L);
        x_8 = stepF(x_4, x_7, x_6, x_5,x_8, ROUND1_SHIFT_A, 0x698098d8L);
        x_9 = stepF(x_5, x_8, x_7, x_6,x_9, ROUND1_SHIFT_B, 0x8b44f7afL);
        x_10= stepF(x_6, x_9, x_8, x_7,x_10, ROUND1_SHIFT_C, 0xffff5bb1L);
        x_11= stepF(x_7, x_10, x_9, x_8,x_11, ROUND1_SHIFT_D, 0x895cd7beL);
        x_12= stepF(x_8, x_11, x_10, x_9,x_12, ROUND1_SHIFT_A, 0x6b901122L);
        x_13= stepF(x_9, x_12, x_11, x_10,x_13, ROUND1_SHIFT_B, 0xfd987193L);
        x_14= stepF(x_10, x_13, x_12, x_11, x_14, ROUND1_SHIFT_C, 0xa679438eL);
        // After this step x_12, x_15, x_14 and x_13 hold a, b, c and d; round 2 starts from them
        // and reads message words from the x array in its permuted order, since the x_ locals no
        // longer hold them.
        x_15= stepF(x_11, x_14, x_13, x_12, x_15, ROUND1_SHIFT_D, 0x49b40821L);

        //points 17 to 32
        x_0 = stepG(x_12, x_15, x_14, x_13, x[1], ROUND2_SHIFT_A, 0xf61e2562L);
        x_1 = stepG(x_13, x_0, x_15, x_14, x[6], ROUND2_SHIFT_B, 0xc040b340L);
        x_2 = stepG(x_14, x_1, x_0, x_15, x[11], ROUND2_SHIFT_C, 0x265e5a51L);
        x_3 = stepG(x_15, x_2, x_1, x_0, x[0], ROUND2_SHIFT_D, 0xe9b6c7aaL);
        x_4 = stepG(x_0, x_3, x_2, x_1, x[5], ROUND2_SHIFT_A, 0xd62f105dL);
        x_5 = stepG(x_1, x_4, x_3, x_2, x[10], ROUND2_SHIFT_B, 0x02441453L);
        x_6 = stepG(x_2, x_5, x_4, x_3, x[15], ROUND2_SHIFT_C, 0xd8a1e681L);
        x_7 = stepG(x_3, x_6, x_5, x_4, x[4], ROUND2_SHIFT_D, 0xe7d3fbc8L);

        x_8 = stepG(x_4, x_7, x_6, x_5, x[9], ROUND2_SHIFT_A, 0x21e1cde6L);
        x_9 = stepG(x_5, x_8, x_7, x_6,  x[14],ROUND2_SHIFT_B,  0xc33707d6L);
        x_10= stepG(x_6, x_9, x_8,  x_7,  x[3], ROUND2_SHIFT_C,  0xf4d50d87L);
        x_11= stepG(x_7, x_10, x_9, x_8,  x[8], ROUND2_SHIFT_D,  0x455a14edL);
        x_12= stepG(x_8, x_11, x_10, x_9, x[13],ROUND2_SHIFT_A,  0xa9e3e905L);
        x_13= stepG(x_9, x_12, x_11, x_10, x[2], ROUND2_SHIFT_B,  0xfcefa3f8L);
        x_14= stepG(x_10, x_13, x_12, x_11, x[7],ROUND2_SHIFT_C,  0x676f02d9L);
        x_15= stepG(x_11, x_14, x_13, x_12, x[12], ROUND2_SHIFT_D,  0x8d2a4c8aL);

        //points 33 to 48
        x_0 = stepH(x_12, x_15, x_14, x_13, x[5], ROUND3_SHIFT_A, 0xfffa3942L);
        x_1 = stepH(x_13, x_0, x_15, x_14, x[8], ROUND3_SHIFT_B, 0x8771f681L);
        x_2 = stepH(x_14, x_1, x_0, x_15, x[11], ROUND3_SHIFT_C, 0x6d9d6122L);
        x_3 = stepH(x_15, x_2, x_1, x_0, x[14], ROUND3_SHIFT_D, 0xfde5380cL);
        x_4 = stepH(x_0, x_3, x_2, x_1, x[1], ROUND3_SHIFT_A, 0xa4beea44L);
        x_5 = stepH(x_1, x_4, x_3, x_2, x[4], ROUND3_SHIFT_B, 0x4bdecfa9L);
        x_6 = stepH(x_2, x_5, x_4, x_3, x[7], ROUND3_SHIFT_C, 0xf6bb4b60L);
        x_7 = stepH(x_3, x_6, x_5, x_4, x[10], ROUND3_SHIFT_D, 0xbebfbc70L);

        x_8 = stepH(x_4, x_7, x_6, x_5, x[13], ROUND3_SHIFT_A, 0x289b7ec6L);
        x_9 = stepH(x_5, x_8, x_7, x_6,  x[0], ROUND3_SHIFT_B,  0xeaa127faL);
        x_10= stepH(x_6, x_9, x_8, x_7,  x[3], ROUND3_SHIFT_C,  0xd4ef3085L);
        x_11= stepH(x_7, x_10, x_9, x_8, x[6], ROUND3_SHIFT_D,  0x04881d05L);
        x_12= stepH(x_8, x_11, x_10, x_9, x[9],ROUND3_SHIFT_A,  0xd9d4d039L);
        x_13= stepH(x_9, x_12, x_11, x_10, x[12], ROUND3_SHIFT_B, 0xe6db99e5L);
        x_14= stepH(x_10, x_13, x_12, x_11, x[15],ROUND3_SHIFT_C, 0x1fa27cf8L);
        x_15= stepH(x_11, x_14, x_13, x_12, x[2], ROUND3_SHIFT_D,  0xc4ac5665L);

        //points 49 to 64
        x_0 = stepI(x_12, x_15, x_14, x_13, x[0], ROUND4_SHIFT_A, 0xf4292244L);
        x_1 = stepI(x_13, x_0, x_15, x_14, x[7], ROUND4_SHIFT_B, 0x432aff97L);
        x_2 = stepI(x_14, x_1, x_0, x_15, x[14], ROUND4_SHIFT_C, 0xab9423a7L);
        x_3 = stepI(x_15, x_2, x_1, x_0, x[5], ROUND4_SHIFT_D, 0xfc93a039L);
        x_4 = stepI(x_0, x_3, x_2, x_1, x[12], ROUND4_SHIFT_A, 0x655b59c3L);
        x_5 = stepI(x_1, x_4, x_3, x_2, x[3], ROUND4_SHIFT_B, 0x8f0ccc92L);
        x_6 = stepI(x_2, x_5, x_4, x_3, x[10], ROUND4_SHIFT_C, 0xffeff47dL);
        x_7 = stepI(x_3, x_6, x_5, x_4, x[1], ROUND4_SHIFT_D, 0x85845dd1L);

        x_8 = stepI(x_4, x_7, x_6, x_5, x[8], ROUND4_SHIFT_A, 0x6fa87e4fL);
        x_9 = stepI(x_5, x_8, x_7, x_6,  x[15],ROUND4_SHIFT_B,  0xfe2ce6e0L);
        x_10= stepI(x_6, x_9, x_8,  x_7,  x[6], ROUND4_SHIFT_C,  0xa3014314L);
        x_11= stepI(x_7, x_10, x_9, x_8,  x[13], ROUND4_SHIFT_D,  0x4e0811a1L);
        x_12= stepI(x_8, x_11, x_10, x_9, x[4],ROUND4_SHIFT_A,  0xf7537e82L);
        x_13= stepI(x_9, x_12, x_11, x_10,x[11], ROUND4_SHIFT_B,  0xbd3af235L);
        x_14= stepI(x_10, x_13, x_12, x_11, x[2], ROUND4_SHIFT_C,  0x2ad7d2bbL);
        x_15= stepI(x_11, x_14, x_13, x_12, x[9], ROUND4_SHIFT_D,  0xeb86d391L);

        // x_12, x_15, x_14 and x_13 hold the final a, b, c and d; adding rather than assigning
        // chains this block onto the previous ones, and only the low 32 bits of the sums are read
        // later.
        state[0] += x_12;
        state[1] += x_15;
        state[2] += x_14;
        state[3] += x_13;

    }

    /**
     * update()
     *
     * @param inbuf
     *            输入字节数组
     * @param inputLen
     *            输入长度
     */
    private void update(byte[] inbuf, int inputLen)
    {
        int i, index, partLen;
        byte[] block = new byte[64];
        // index is the number of bytes already waiting in buffer, the bit count divided by 8,
        // modulo 64; after 70 bytes, 560 >>> 3 is 70 and 70 & 0x3f is 6.
        index = (int) ((count[0] >>> 3) & 0x3f);
        // A sum smaller than the added amount means the low word wrapped, so count[1] takes the
        // carry; inputLen >>> 29 adds the bits that the shift by 3 pushed out of the int.
        if ((count[0] += (inputLen << 3)) < (inputLen << 3))
            count[1]++;
        count[1] += (inputLen >>> 29);
        partLen = 64 - index;

        // Once the input fills the buffer, the buffer is completed and transformed first, whole
        // 64-byte blocks are then taken straight from inbuf through block, and the tail is
        // buffered from position 0. With 10 bytes waiting and 100 arriving, 54 complete the block,
        // no further block fits because 54+63 is not below 100, and the last 46 go to buffer.
        if (inputLen >= partLen) {
            copyBytes(buffer, inbuf, index, 0, partLen);
            transformBlock(buffer);
            for (i = partLen; i + 63 < inputLen; i += 64) {
                copyBytes(block, inbuf, 0, i, 64);
                transformBlock(block);
            }
            index = 0;
        }
        else
            i = 0;
        // With fewer bytes than partLen, i is 0 and the whole input is appended at index with no
        // transform.
        copyBytes(buffer, inbuf, index, i, inputLen - i);
    }

    /**
     * hashString()
     *
     * @param message
     *            接受要运算的原始信息
     * @return 返回16进制信息摘要
     */
    public  String hashString(String message)
    {
        // reset runs first so each call hashes only its own message, even on a reused instance.
        reset();
        // getBytes uses the platform default charset, so non-ASCII text can hash differently where
        // that charset differs.
        byte[] messageBytes = message.getBytes();
        update(messageBytes, messageBytes.length);
        finish();

        hexDigest = "";
        // Two uppercase hex digits per digest byte, in byte order, giving 32 characters.
        for (int i = 0; i < 16; i++) {
            hexDigest += byteToHex(digestBytes[i]);
        }

        return hexDigest;
    }

    /**
     * 将字节转换为无符号的长整型
     */

    public static long unsignedByte(byte bt){
        // Sign-extended negatives are masked back to 0..255; (byte) 0x80, read as -128, becomes
        // 128.
        long mybyte = (long) bt;
        return mybyte < 0 ? mybyte & 0xff : mybyte;
    }

    /**
     * A 0x80 byte followed by zeros; finish takes the first padlen (1 to 64) of them, supplying
     * the single 1 bit after the message and the zero fill.
     */
    static final byte[] PADDING =
                    { (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    public  static String byteToHex(byte bt)
    {
        char[] digit =new char[]{'0','1','2','3','4','5','6','7','8','9',
                'A','B','C','D','E','F'};
        // bt is widened to int with its sign, so >>> 4 alone would leave high bits set; masking
        // with 0x0f keeps one nibble. For byte -1 both indexes are 15, giving "FF".
        return  new String(new char[]{digit[(bt >>> 4) & 0x0f], digit[bt & 0x0f]});
    }


    /**
     * Prints the digest of "1", then either the fixed test strings when no argument is given or
     * the digest of the first argument; one instance serves every call because hashString resets
     * it.
     */
    public static void main(String[] args){
        Md5Digest md5 = new Md5Digest();
        String res = md5.hashString("1");
        System.out.println(res);
        if (Array.getLength(args)==0) {
            System.out.println("MD5 Test suite:");
            System.out.println("MD5(\"\"):"+md5.hashString(""));
            System.out.println("MD5(\"a\"):"+md5.hashString("a"));
            System.out.println("MD5(\"abc\"):"+md5.hashString("abc"));
            System.out.println("MD5(\"message digest\"):"+md5.hashString("message digest"));
            System.out.println("MD5(\"abcdefghijklmnopqrstuvwxyz\"):"+md5.hashString("abcdefghijklmnopqrstuvwxyz"));
            System.out.println("MD5(\"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789\"):"+md5.hashString("ABCDEFGHIJKLMNOPQRSTUVWXYZa"+
                    "bcdefghijklmnopqrstuvwxyz0123456789"));
        } else
            System.out.println("MD5("+args[0]+")="+ md5.hashString(args[0]));
    }
}
