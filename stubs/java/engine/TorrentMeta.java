/*
 * Stand-in for the torrent engine (no torrent library runs here): what a magnet link or a
 * .torrent file says about a torrent, parsed for real.
 */
package engine;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TorrentMeta {
    public static final String ERROR_INVALID_MAGNET = "Invalid magnet link";
    public static final String ERROR_NOT_A_TORRENT = "Not a torrent file";

    /** Info-hash, 40 lower-case hex digits. */
    public final String hash;
    public final String name;
    public final List<FileEntry> files;
    public final long pieceLength;
    public final int pieceCount;
    public final List<String> trackers;
    /** The bencoded info dictionary; null while only a magnet link is known. */
    final byte[] info;

    public static final class FileEntry {
        public final String path;
        public final long size;

        FileEntry(String path, long size) {
            this.path = path;
            this.size = size;
        }
    }

    TorrentMeta(String hash, String name, List<FileEntry> files, long pieceLength, int pieceCount,
                List<String> trackers, byte[] info) {
        this.hash = hash;
        this.name = name;
        this.files = Collections.unmodifiableList(files);
        this.pieceLength = pieceLength;
        this.pieceCount = pieceCount;
        this.trackers = Collections.unmodifiableList(trackers);
        this.info = info;
    }

    public boolean hasMetadata() {
        return info != null;
    }

    public long getTotalSize() {
        long total = 0;
        for (FileEntry f : files) {
            total += f.size;
        }
        return total;
    }

    public String getMagnet() {
        StringBuilder sb = new StringBuilder("magnet:?xt=urn:btih:").append(hash);
        if (name != null) {
            sb.append("&dn=").append(encode(name));
        }
        for (String tracker : trackers) {
            sb.append("&tr=").append(encode(tracker));
        }
        return sb.toString();
    }

    public static TorrentMeta parseMagnet(String uri) throws EngineException {
        if (uri == null || !uri.regionMatches(true, 0, "magnet:?", 0, 8)) {
            throw new EngineException(ERROR_INVALID_MAGNET + ": not a magnet URI");
        }
        String hash = null;
        String name = null;
        List<String> trackers = new ArrayList<>();
        for (String param : uri.substring(8).split("&")) {
            int eq = param.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = param.substring(0, eq);
            String value = decode(param.substring(eq + 1));
            if (key.equals("xt") && value.regionMatches(true, 0, "urn:btih:", 0, 9)) {
                hash = normalizeHash(value.substring(9));
            } else if (key.equals("dn")) {
                name = value;
            } else if (key.equals("tr")) {
                trackers.add(value);
            }
        }
        if (hash == null) {
            throw new EngineException(ERROR_INVALID_MAGNET + ": no BitTorrent info-hash (xt=urn:btih:)");
        }
        return new TorrentMeta(hash, name == null ? hash : name, new ArrayList<>(), 0, 0, trackers, null);
    }

    public static TorrentMeta parseTorrent(byte[] data) throws EngineException {
        Bencode parser = Bencode.parser(data);
        Object root;
        try {
            root = parser.decodeAll();
        } catch (EngineException e) {
            throw new EngineException(ERROR_NOT_A_TORRENT + ": " + e.getMessage());
        }
        if (!(root instanceof Map) || !(((Map<?, ?>) root).get("info") instanceof Map)) {
            throw new EngineException(ERROR_NOT_A_TORRENT + ": no info dictionary");
        }
        Map<?, ?> dict = (Map<?, ?>) root;
        int[] span = parser.topLevelSpans.get("info");
        byte[] info = new byte[span[1] - span[0]];
        System.arraycopy(data, span[0], info, 0, info.length);
        List<String> trackers = new ArrayList<>();
        if (dict.get("announce-list") instanceof List) {
            for (Object tier : (List<?>) dict.get("announce-list")) {
                if (tier instanceof List) {
                    for (Object url : (List<?>) tier) {
                        addTracker(trackers, url);
                    }
                }
            }
        }
        addTracker(trackers, dict.get("announce"));
        return fromInfo(info, trackers);
    }

    static TorrentMeta fromInfo(byte[] info, List<String> trackers) throws EngineException {
        Map<?, ?> dict = (Map<?, ?>) Bencode.decode(info);
        String name = string(dict.get("name"));
        Object pieces = dict.get("pieces");
        if (name == null || !(dict.get("piece length") instanceof Long) || !(pieces instanceof byte[])
                || ((byte[]) pieces).length % 20 != 0) {
            throw new EngineException(ERROR_NOT_A_TORRENT + ": incomplete info dictionary");
        }
        List<FileEntry> files = new ArrayList<>();
        if (dict.get("files") instanceof List) {
            for (Object o : (List<?>) dict.get("files")) {
                Map<?, ?> f = (Map<?, ?>) o;
                StringBuilder path = new StringBuilder(name);
                for (Object part : (List<?>) f.get("path")) {
                    path.append('/').append(string(part));
                }
                files.add(new FileEntry(path.toString(), (Long) f.get("length")));
            }
        } else if (dict.get("length") instanceof Long) {
            files.add(new FileEntry(name, (Long) dict.get("length")));
        } else {
            throw new EngineException(ERROR_NOT_A_TORRENT + ": no files");
        }
        return new TorrentMeta(sha1Hex(info), name, files, (Long) dict.get("piece length"),
                ((byte[]) pieces).length / 20, trackers, info);
    }

    private static void addTracker(List<String> trackers, Object url) {
        String s = string(url);
        if (s != null && !trackers.contains(s)) {
            trackers.add(s);
        }
    }

    private static String string(Object o) {
        return o instanceof byte[] ? new String((byte[]) o, StandardCharsets.UTF_8) : null;
    }

    private static String normalizeHash(String h) throws EngineException {
        if (h.matches("[0-9a-fA-F]{40}")) {
            return h.toLowerCase(Locale.ROOT);
        }
        if (h.matches("[A-Za-z2-7]{32}")) {
            StringBuilder hex = new StringBuilder();
            long buffer = 0;
            int bits = 0;
            for (char c : h.toUpperCase(Locale.ROOT).toCharArray()) {
                buffer = (buffer << 5) | (c >= 'A' ? c - 'A' : c - '2' + 26);
                bits += 5;
                while (bits >= 8) {
                    bits -= 8;
                    hex.append(String.format("%02x", (buffer >> bits) & 0xff));
                }
            }
            return hex.toString();
        }
        throw new EngineException(ERROR_INVALID_MAGNET + ": bad info-hash " + h);
    }

    static String sha1Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
