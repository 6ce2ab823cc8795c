/*
 * Static facade in which every method passes its arguments unchanged to the LocalServiceInterface
 * method of the same name and returns that result, adding no checks or logic of its own.
 */
package app.util.math;

public final class SafeMath extends LocalServiceInterface {
    /**
     * The explicit LocalServiceInterface qualifier makes each call resolve against the parent
     * class instead of back to the same-named method here, which would recurse.
     */
    public static BaseClient newPair(int a, int b) {
        return LocalServiceInterface.newPair(a, b);
    }

    public static int clampInt(int a, int b, int c) {
        return LocalServiceInterface.clampInt(a, b, c);
    }

    public static BaseClient withIndex(BaseClient item, int index) {
        return LocalServiceInterface.withIndex(item, index);
    }

    public static IntSpan spanOf(int a, int b) {
        return LocalServiceInterface.spanOf(a, b);
    }

    public static int indexOfFlag(int value, IntBounds bounds) {
        return LocalServiceInterface.indexOfFlag(value, bounds);
    }

    public static long minLong(long a, long b) {
        return LocalServiceInterface.minLong(a, b);
    }

    public static long clampLong(long a, long b, long c) {
        return LocalServiceInterface.clampLong(a, b, c);
    }

    public static int maxInt(int a, int b) {
        return LocalServiceInterface.maxInt(a, b);
    }

    public static int minInt(int a, int b) {
        return LocalServiceInterface.minInt(a, b);
    }

    public static long maxLong(long a, long b) {
        return LocalServiceInterface.maxLong(a, b);
    }
}
