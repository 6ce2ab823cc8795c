/*
 * Stand-in for the torrent engine (no torrent library runs here): bencode, the encoding of
 * .torrent files and of the engine's fast-resume data.
 */
package engine;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Integers decode to Long, strings to byte[], lists to List, dictionaries to Map with String keys. */
public final class Bencode {
    private final byte[] data;
    private int pos;
    /** Byte ranges [start, end) of the values of the top-level dictionary, by key. */
    final Map<String, int[]> topLevelSpans = new HashMap<>();

    private Bencode(byte[] data) {
        this.data = data;
    }

    public static Object decode(byte[] data) throws EngineException {
        return new Bencode(data).decodeAll();
    }

    static Bencode parser(byte[] data) {
        return new Bencode(data);
    }

    Object decodeAll() throws EngineException {
        try {
            Object value = next(0);
            if (pos != data.length) {
                throw new EngineException("Trailing data after bencoded value");
            }
            return value;
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            throw new EngineException("Malformed bencoded data");
        }
    }

    private Object next(int depth) throws EngineException {
        byte b = data[pos];
        if (b == 'i') {
            int end = indexOf('e', pos + 1);
            long value = Long.parseLong(new String(data, pos + 1, end - pos - 1, StandardCharsets.US_ASCII));
            pos = end + 1;
            return value;
        }
        if (b == 'l') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (data[pos] != 'e') {
                list.add(next(depth + 1));
            }
            pos++;
            return list;
        }
        if (b == 'd') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (data[pos] != 'e') {
                Object key = next(depth + 1);
                if (!(key instanceof byte[])) {
                    throw new EngineException("Dictionary key is not a string");
                }
                String name = new String((byte[]) key, StandardCharsets.UTF_8);
                int start = pos;
                map.put(name, next(depth + 1));
                if (depth == 0) {
                    topLevelSpans.put(name, new int[]{start, pos});
                }
            }
            pos++;
            return map;
        }
        if (b >= '0' && b <= '9') {
            int colon = indexOf(':', pos);
            int length = Integer.parseInt(new String(data, pos, colon - pos, StandardCharsets.US_ASCII));
            if (length < 0 || colon + 1 + length > data.length) {
                throw new EngineException("String length out of range");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, colon + 1, value, 0, length);
            pos = colon + 1 + length;
            return value;
        }
        throw new EngineException("Unexpected byte '" + (char) b + "' at " + pos);
    }

    private int indexOf(char c, int from) throws EngineException {
        for (int i = from; i < data.length; i++) {
            if (data[i] == c) {
                return i;
            }
        }
        throw new EngineException("Unterminated value");
    }

    /** Already-encoded bytes, written as they are. */
    public static final class Raw {
        final byte[] bytes;

        public Raw(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value instanceof Raw) {
            out.write(((Raw) value).bytes, 0, ((Raw) value).bytes.length);
        } else if (value instanceof Number) {
            writeAscii(out, "i" + ((Number) value).longValue() + "e");
        } else if (value instanceof Boolean) {
            writeAscii(out, (Boolean) value ? "i1e" : "i0e");
        } else if (value instanceof String) {
            write(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            writeAscii(out, bytes.length + ":");
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write('l');
            for (Object item : (List<?>) value) {
                write(out, item);
            }
            out.write('e');
        } else if (value instanceof Map) {
            out.write('d');
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) value).entrySet()) {
                write(out, String.valueOf(e.getKey()));
                write(out, e.getValue());
            }
            out.write('e');
        } else {
            throw new IllegalArgumentException("Cannot bencode " + value);
        }
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
