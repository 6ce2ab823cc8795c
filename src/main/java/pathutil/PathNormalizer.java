/*
 * Resolves a path against a base path into absolute, normalized form. combine picks or merges the
 * inputs, resolve splits the result on slashes, and normalizeSegments drops empty and dot
 * segments, pops one segment per double dot and rejoins with a leading slash.
 */
package pathutil;

import java.util.ArrayList;
import java.util.List;

final class PathNormalizer {

    private static String join (CharSequence delimiter, List<String> segs) {
        int count = segs.size();
        if (count == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(segs.get(0));
        for (int i = 1; i < count; i++) {
            builder.append(delimiter);
            builder.append(segs.get(i));
        }
        return builder.toString();
    }


    public static String resolve (String base, String path) {
        String combinedPath = combine(base, path);
        if (combinedPath == null || combinedPath.isEmpty()) {
            return "";
        }
        // The limit of -1 keeps trailing empty strings, so a final dot segment stays visible; base
        // /a/b/c with path ../d combines to /a/b/../d and resolves to /a/d.
        return normalizeSegments(combinedPath.split("/", -1));
    }

    private static String combine(String base, String path) {
        if (path != null && !path.isEmpty()) {
            if (path.charAt(0) == '/') {
                // absolute path, ignore base
                base = path;
            } else if (base != null && !base.isEmpty()) {
                // Replaces the base's last segment with path; with no slash, lastIndexOf gives -1,
                // so the prefix is empty and path stands alone.
                base = base.substring(0, base.lastIndexOf("/") + 1) + path;
            } else {
                base = path;
            }
        }
        return (base != null && !base.isEmpty()) ? base : "";
    }

    private static String normalizeSegments(String segs[]) {
        if (segs.length == 0) {
            return "";
        }
        List<String> newSegs = new ArrayList<String>();
        for (String seg : segs) {
            switch (seg) {
                case ".":
                case "": {

                    break;
                }
                case "..": {
                    if (newSegs.size() > 0) {
                        newSegs.remove(newSegs.size() - 1);
                    }
                    break;
                }
                default: {
                    newSegs.add(seg);
                    break;
                }
            }
        }

        // A trailing dot or double dot adds an empty last segment so the output ends in a slash:
        // /a/b/.. gives /a/.
        if (segs[segs.length - 1].equals(".") || segs[segs.length - 1].equals("..")) {
            newSegs.add("");
        }

        return "/" + join("/", newSegs);

    }
}
