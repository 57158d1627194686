/*
 * Polynomials over a GenericGF, with coefficients stored from the highest degree down. The
 * constructor strips leading zeros, so coefficients[0] is nonzero except for the zero polynomial
 * {0}. Addition and subtraction share one XOR method. toString prints coefficients as powers of a,
 * the field's generator.
 */
package reedsolomon;

import androidx.annotation.NonNull;

@SuppressWarnings({"ManualArrayCopy", "ObjectAllocationInLoop"})
public final class GenericGFPoly {
	public final GenericGF field;
	public final int[] coefficients;

	public GenericGFPoly(final GenericGF field, final int[] coefficients) {
		if (coefficients.length == 0)
			throw new IllegalArgumentException();
		this.field = field;
		int coefficientsLength = coefficients.length;
		// Example: {0, 0, 5, 1} becomes {5, 1}, and {0, 0} becomes {0}; a single {0} is kept as
		// is.
		if (coefficientsLength > 1 && coefficients[0] == 0) {
			// Leading term must be non-zero for anything except the constant polynomial "0"
			int firstNonZero = 1;
			while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0)
				firstNonZero++;
			if (firstNonZero == coefficientsLength)
				this.coefficients = new int[]{0};
			else {
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
			}
		} else
			this.coefficients = coefficients;
	}

	public final boolean isZero() {
		// Testing only the first coefficient is enough because the constructor normalizes leading
		// zeros.
		return coefficients[0] == 0;
	}

	public final int getDegree() {
		return coefficients.length - 1;
	}

	public final GenericGFPoly addOrSubtract(final GenericGFPoly other) {
		// GenericGF does not override equals, so this requires the very same field object.
		if (!field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		if (isZero())
			return other;
		if (other.isZero())
			return this;

		int[] smallerCoefficients = this.coefficients;
		int[] largerCoefficients = other.coefficients;
		if (smallerCoefficients.length > largerCoefficients.length) {
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		final int[] sumDiff = new int[largerCoefficients.length];
		// Example: {1, 2} plus {3, 4, 5} gives lengthDiff 1, so sumDiff is {3, 1^4, 2^5}, which is
		// {3, 5, 7}; the constructor then strips any leading zeros the XOR left behind.
		final int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// Copy high-order terms only found in higher-degree polynomial's coefficients
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		for (int i = lengthDiff; i < largerCoefficients.length; i++)
			sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
		return new GenericGFPoly(field, sumDiff);
	}

	@NonNull
	@Override
	public final String toString() {
		if (isZero())
			return "0";
		final StringBuilder result = new StringBuilder(getDegree() * 8);
		for (int degree = getDegree(); degree >= 0; degree--) {
			// Since degree counts down from the top, this index walks the array from the front.
			int coefficient = coefficients[coefficients.length - 1 - degree];
			if (coefficient != 0) {
				if (coefficient < 0) {
					if (degree == getDegree())
						result.append("-");
					else
						result.append(" - ");
					coefficient = -coefficient;
				} else {
					if (result.length() > 0)
						result.append(" + ");
				}
				// A coefficient of 1 is left out except on the constant term. In GF(256), {1, 2,
				// 1} prints as "x^2 + ax + 1", because logTable[2] = 1 and logTable[1] = 0.
				if (degree == 0 || coefficient != 1) {
					if (coefficient == 0)
						throw new IllegalArgumentException();
					int alphaPower = field.logTable[coefficient];
					if (alphaPower == 0)
						result.append('1');
					else if (alphaPower == 1)
						result.append('a');
					else {
						result.append("a^");
						result.append(alphaPower);
					}
				}
				if (degree != 0) {
					if (degree == 1)
						result.append('x');
					else {
						result.append("x^");
						result.append(degree);
					}
				}
			}
		}
		return result.toString();
	}
}
