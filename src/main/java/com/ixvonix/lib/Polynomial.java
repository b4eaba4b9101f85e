/*
 * Arithmetic on a polynomial whose coefficients are elements of the given field. The constructor
 * trims leading zeros, so degree and isZero only read the array's length and first entry. Addition
 * XORs aligned coefficients, and multiplication by a monomial scales each coefficient through
 * field.multiply and appends zeros. Both results are new Polynomials, trimmed again.
 */
package com.ixvonix.lib;

/**
 * A polynomial over a Galois field (ZXing's GenericGFPoly), its coefficients highest degree first,
 * without leading zeros.
 */
public final class Polynomial {
    public final TimedValueDecoder field;
    public final int[] coefficients;

    public Polynomial(TimedValueDecoder field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // Stops at the last index, so an all-zero input keeps one entry: {0, 0, 0} becomes {0},
        // the zero polynomial of degree 0.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    public int degree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // After trimming, only the single-entry {0} can have a zero first coefficient.
        return this.coefficients[0] == 0;
    }

    /** The sum, which in this field is also the difference. */
    public Polynomial addOrSubtract(Polynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = this.coefficients;
        }
        int[] sum = new int[larger.length];
        // Example: larger {1, 2, 3} and smaller {4, 5} give lengthDiff 1, so sum is {1, 2^4, 3^5}
        // = {1, 6, 6}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new Polynomial(this.field, sum);
    }

    /** This polynomial times coefficient * x^degree. */
    public Polynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        // The extra degree slots stay 0 and raise every power: {a, b} times c·x^2 gives {a·c, b·c,
        // 0, 0}.
        int[] product = new int[this.coefficients.length + degree];
        for (int i = 0; i < this.coefficients.length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new Polynomial(this.field, product);
    }
}
