/*
 * Builds an 8-digit numeric code. A random five-digit number is shifted through a seed-shuffled
 * copy of the digit alphabet, and then the one-digit offset and the two-digit seed are appended.
 * ScrambledAlphabet shuffles with a linear congruential generator, so the same seed always
 * reproduces the same alphabet.
 */
package unnamed;

import java.util.Locale;
import java.util.Random;

/**
 * 生成随机码
 *
 */
public final class RandomCodeGenerator {

    public static final class ScrambledAlphabet {

        public int multiplier;
        public int increment;
        public String shuffled;

        public ScrambledAlphabet(String alphabet, int seed) {
            multiplier = 1103515245;
            increment = 12345;
            shuffled = shuffle(alphabet, seed, alphabet.length());
        }

        /**
         * Keeps the low 31 bits of previous * 1103515245 + 12345, so the result is never negative
         * and the modulo in shuffle stays in range. For example, 0 gives 12345.
         */
        public final int next(int previous) {
            long x = (long) previous;
            long next = x * multiplier + increment;
            long mask = (1L << 31) - 1;
            return (int) (next & mask);
        }

        /**
         * Each character at position j is replaced by the shuffled-alphabet character offset + j
         * places after it, wrapping around. With 10 characters, a character at index 7 with offset
         * 4 and j = 2 maps to index 3. A character outside the alphabet stops the loop, and the
         * result is then null.
         */
        public final String encode(int offset, String encoded) {
            StringBuilder s = new StringBuilder();
            int L = shuffled.length();
            int N = encoded.length();
            for (int j = 0; j < N; j++) {
                char c = encoded.charAt(j);
                int i = shuffled.length();
                int idx = shuffled.indexOf(c);
                if (idx >= 0) {
                    idx = (idx + offset + j) % L;
                    s.append(shuffled.charAt(idx));
                } else {
                    break;
                }
            }
            if (s.length() == N) {
                return s.toString();
            } else {
                return null;
            }
        }

        /**
         * Makes N swaps, drawing each pair of positions from successive generator states, and a
         * pair may repeat or name the same position twice. Seed 0 first swaps positions 5 and 6
         * (12345 % 10 and 1406932606 % 10).
         */
        public final String shuffle(String alphabet, int seed, int N) {
            StringBuffer sb = new StringBuffer(alphabet);
            int n = alphabet.length();
            int m = seed;
            for (int i = 0; i < N; i++) {
                int i1 = next(m) % n;
                m = next(m);
                int i2 = next(m) % n;
                m = next(m);
                char temp = sb.charAt(i1);
                sb.setCharAt(i1, sb.charAt(i2));
                sb.setCharAt(i2, temp);
            }

            return sb.toString();
        }

    }

    public static String ALPHABET = "0123456789";

    /**
     * 创建随机识别码
     *
     * @return 识别码
     */
    public static String generateCode() {
        Random random = new Random();

        // 产生的值给ALPHABET 使用
        int r = random.nextInt(100000);
        // r is 0..99999, zero-padded to five digits, for example "00007".
        final String ps = String.format(Locale.US, "%05d", r); // 生成5位字符串，不足5位，前面补0

        // 产生的r给t使用
        r = random.nextInt(10);
        int seed = random.nextInt(100);

        ScrambledAlphabet sa = new ScrambledAlphabet(ALPHABET, seed);
        // Every digit of ps is in the digit alphabet, so t is always five characters here and
        // never null.
        String t = sa.encode(r, ps);

        // 连接 产生的结果
        t += String.format(Locale.US, "%01d", r);
        // For example, r = 3 and seed = 7 append "3" and "07", making the code 8 digits long.
        t += String.format(Locale.US, "%02d", seed);

        return t;
    }

}
