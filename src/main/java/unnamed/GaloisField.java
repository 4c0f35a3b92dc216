/*
 * Arithmetic over the integers modulo size, with multiply, log and inverse done through tables of
 * successive powers of the primitive value; add and subtract are plain modular sums. The tables
 * are only consistent if those powers reach every nonzero value below size, and PRIME_FIELD uses
 * 929 with 3. The zero and one polynomials are built once per field and shared.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField PRIME_FIELD = new GaloisField(929, 3);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField(int size, int primitive) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;

        // Fills powers in order: with size 929 and primitive 3, expTable starts 1, 3, 9, 27, 81.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = x * primitive % size;
        }

        // Stops at size - 2 so the final power, which wraps back to 1, cannot overwrite
        // logTable[1] = 0; logTable[0] stays unused because log and inverse reject 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    public int add(int a, int b) {
        return (a + b) % size;
    }

    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }

        if (coefficient == 0) {
            return zero;
        }

        // The coefficient is stored at index 0 of a degree + 1 array, the rest zeros, so
        // buildMonomial(2, 5) gives {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public int exp(int a) {
        return expTable[a];
    }

    public GaloisPolynomial getOne() {
        return one;
    }

    public int getSize() {
        return size;
    }

    public GaloisPolynomial getZero() {
        return zero;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }

        // Uses a^-1 = g^(size - 1 - log a): with size 929, inverse(3) reads expTable[927].
        return expTable[size - logTable[a] - 1];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }

        return logTable[a];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Exponents add modulo size - 1 because the nonzero values repeat with that period;
        // multiply(3, 9) adds logs 1 and 2 to get 27.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int subtract(int a, int b) {
        // Adding size first keeps the result non-negative: subtract(2, 5) with size 929 gives 926.
        return (size + a - b) % size;
    }
}
