package com.ixvonix.lib;

/**
 * A Galois field GF(size) (ZXing's GenericGF), made from its primitive polynomial: exponent and
 * logarithm tables, the generator base and the zero polynomial.
 */
public final class TimedValueDecoder {
    /** The field of QR codes: x^8 + x^4 + x^3 + x^2 + 1, 256 elements, generator base 0. */
    public static final TimedValueDecoder QR_CODE_FIELD_256 = new TimedValueDecoder(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final Polynomial zero;

    public TimedValueDecoder(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new Polynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }
}
