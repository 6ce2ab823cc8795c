/*
 * Joins a prefix and a tag by returning TagBuilder.build's result.
 */
package startup;

public final class TagUtil {
    public static String prefixTag(String prefix, String tag) {
        return TagBuilder.build(prefix, tag);
    }
}
