/*
 * Models a finite field GF(size) with exp and log tables built from a primitive polynomial, as
 * used by Reed-Solomon codes. The static block builds six fields, but only the 256-element one is
 * kept in a field. multiply turns products into sums of logarithms.
 */
package reedsolomon;

import androidx.annotation.NonNull;

public final class GenericGF {
	public static final GenericGF QR_CODE_FIELD_256;

	static {
		new GenericGF(4201, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
		new GenericGF(1033, 1024, 1); // x^10 + x^3 + 1
		new GenericGF(67, 64, 1); // x^6 + x + 1
		new GenericGF(19, 16, 1); // x^4 + x + 1
		QR_CODE_FIELD_256 = new GenericGF(285, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
		new GenericGF(301, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
	}

	public final int[] expTable;
	public final int[] logTable;
	public final GenericGFPoly zero;
	public final int size;
	public final int primitive;
	public final int generatorBase;

	public GenericGF(final int primitive, final int size, final int generatorBase) {
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;

		expTable = new int[size];
		logTable = new int[size];
		int x = 1;
		// Each step doubles x; once x reaches size, XOR with primitive reduces it. For size 16 and
		// primitive 19: 1, 2, 4, 8, then 16 becomes 16^19 = 3, and 3 & 15 = 3.
		for (int i = 0; i < size; i++) {
			expTable[i] = x;
			x <<= 1;
			if (x >= size) {
				x ^= primitive;
				x &= size - 1;
			}
		}
		for (int i = 0; i < size - 1; i++)
			logTable[expTable[i]] = i;
		zero = new GenericGFPoly(this, new int[]{0});
	}

	public final int multiply(final int a, final int b) {
		if (a == 0 || b == 0)
			return 0;
		// Logarithms add modulo size - 1, the order of the nonzero elements; a zero factor is
		// handled above, since logTable[0] is left at 0.
		return expTable[(logTable[a] + logTable[b]) % (size - 1)];
	}

	@NonNull
	@Override
	public final String toString() {
		return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
	}
}
