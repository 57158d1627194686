package app.util3;

import app.function.Mapper;

public final class Preconditions {
    /**
     * True when both are null or are the same reference. Otherwise it calls a.equals(b), so a null
     * a with a non-null b gives false.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Checks that {@code reference} is not null and throws a customized
     * {@link NullPointerException} if it is.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if {@code reference} is null
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkPositive(int value, String name) {
        // Zero fails as well as negatives.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public static final class IdentityMapper implements Mapper<Object, Object> {}
}
