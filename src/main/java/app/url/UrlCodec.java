/*
 * Percent-encodes and decodes strings for a given URL part. encode converts the text to UTF-8,
 * groups bytes by the length read from each lead byte, and escapes every byte that shouldEncode
 * flags for the chosen UrlComponent. decode reverses this by collecting consecutive %XX groups
 * into one UTF-8 sequence. Both return the input unchanged when there is nothing to do, and decode
 * raises UriException on bad hex or a truncated escape.
 */
package app.url;

import app.error.HexException;
import app.error.UriException;

import java.nio.charset.StandardCharsets;

final class UrlCodec {
    private static final char[] SUB_DELIMS = new char[]{'!', '$', '&', '\'', '(', ')', '*', '+', ',', ';', '=', ':', '[', ']', '<', '>', '\"'};
    private static final char[] UNRESERVED = new char[]{'-', '_', '.', '~'};
    private static final short[] UTF8_LEAD_MASKS = new short[]{(short) 0, (short) 192, (short) 224, (short) 240};

    /**
     * Letters and digits always pass. HOST and PATH escape '%' but keep sub-delimiters, and
     * unreserved marks always stay. The reserved set is kept in FRAGMENT, escaped in PATH only for
     * '?', escaped in CREDENTIALS only for '@', '/', '?' and ':', and escaped in every other part.
     * Anything else, including each byte of a multi-byte character, is escaped.
     */
    private static boolean shouldEncode(char c, UrlComponent component) {
        if (('A' <= c && c <= 'Z') || (('a' <= c && c <= 'z') || ('0' <= c && c <= '9'))) {
            return false;
        }
        if (component == UrlComponent.HOST || component == UrlComponent.PATH) {
            if (c == '%') {
                return true;
            }
            for (char cc : SUB_DELIMS) {
                if (cc == c) {
                    return false;
                }
            }
        }
        for (char cc2 : UNRESERVED) {
            if (cc2 == c) {
                return false;
            }
        }
        for (char cc3 : new char[]{'$', '&', '+', ',', '/', ':', ';', '=', '?', '@'}) {
            if (cc3 == c) {
                switch (component) {
                    case FRAGMENT:
                        return false;
                    case PATH:
                        return c == '?';
                    case CREDENTIALS:
                        return c == '@' || c == '/' || c == '?' || c == ':';
                    default:
                        return true;
                }
            }
        }
        return true;
    }

    /**
     * For "%C3%A9" the lead byte 0xC3 matches the first two masks, so two escapes are read and
     * decoded together into "é".
     */
    public static String decode(String input) throws UriException {
        if (!hasPercentEscape(input)) {
            return input;
        }
        char[] s = input.toCharArray();
        int len = input.length();
        String output = "";
        int i = 0;
        while (i < s.length) {
            char c = s[i];
            if (c != '%') {
                output = output + c;
                i++;
                continue;
            }
            // Two hex digits must follow the percent sign, or the escape is rejected.
            if (i + 2 >= len) {
                throw new UriException("invalid escape sequence");
            }
            byte ch;
            try {
                ch = parseHexByte(input.substring(i + 1, i + 3).toCharArray());
            } catch (HexException e) {
                throw new UriException(e.getMessage());
            }
            // number of bytes in the UTF-8 sequence, taken from the lead byte's high bits
            int valueLength = 0;
            for (short mask : UTF8_LEAD_MASKS) {
                if ((ch & mask) != mask) {
                    break;
                }
                valueLength++;
            }
            byte[] value = new byte[valueLength];
            int j = 0;
            while (j < valueLength) {
                // When fewer escapes follow than the lead byte promises, only the bytes read so
                // far are kept.
                if (i >= len || input.charAt(i) != '%') {
                    byte[] shorter = new byte[j];
                    for (int k = 0; k < j; k++) {
                        shorter[k] = value[k];
                    }
                    value = shorter;
                    break;
                }
                int end = i + 3;
                if (end <= len) {
                    i++;
                    try {
                        value[j] = parseHexByte(input.substring(i, end).toCharArray());
                    } catch (HexException e) {
                        throw new UriException(e.getMessage());
                    }
                    j++;
                    i = end;
                    continue;
                }
                // An escape cut off by the end of input is replaced by the character U+FFFD.
                value = "\ufffd".getBytes();
                break;
            }
            output = output + new String(value);
        }
        return output;
    }

    /**
     * Reads digits right to left in either case, weighting each by a power of 16, so "4F" gives 15
     * + 4*16 = 79. Values above 127 wrap to negative bytes when cast.
     */
    private static byte parseHexByte(char[] chars) throws HexException {
        int result = 0;
        for (int i = 0; i < chars.length; i++) {
            int digit;
            char character = chars[(chars.length - i) - 1];
            if ('0' <= character && character <= '9') {
                digit = character - 48;
            } else if ('a' > character || character > 'f') {
                digit = ('A' > character || character > 'F') ? -1 : (character - 65) + 10;
            } else {
                digit = (character - 97) + 10;
            }
            if (digit < 0 || digit >= 16) {
                throw new HexException("not a valid hex char: " + character);
            }
            result += digit * pow(16, i);
        }
        return (byte) result;
    }

    public static String encode(String input, UrlComponent component) {
        if (!needsEncoding(input, component)) {
            return input;
        }
        // "é" becomes bytes C3 A9. The lead byte gives a group of two, and each byte, seen as a
        // non-ASCII char, is escaped, giving "%C3%A9".
        byte[] data = input.getBytes(StandardCharsets.UTF_8);
        String output = "";
        int i = 0;
        while (i < data.length) {
            // number of bytes in the UTF-8 sequence, taken from the lead byte's high bits
            int length = 0;
            for (short mask : UTF8_LEAD_MASKS) {
                if ((data[i] & mask) != mask) {
                    break;
                }
                length++;
            }
            for (int j = 0; j < length; j++) {
                char c = (char) data[i];
                if (shouldEncode(c, component)) {
                    // The high and low nibbles index the uppercase hex digit table, so a space
                    // (0x20) becomes "%20".
                    output = ((output + '%') + "0123456789ABCDEF".charAt((data[i] & 255) >> 4)) + "0123456789ABCDEF".charAt((data[i] & 255) & 15);
                } else {
                    output = output + c;
                }
                i++;
            }
        }
        return output;
    }

    /**
     * Looks for any percent sign, which is all decode needs to decide whether any work is
     * required.
     */
    private static boolean hasPercentEscape(String s) {
        return s.indexOf(37) >= 0;
    }

    /**
     * Lets encode return the input as it is when no char needs escaping, as with "abc".
     */
    private static boolean needsEncoding(String input, UrlComponent component) {
        for (char c : input.toCharArray()) {
            if (shouldEncode(c, component)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raises to a power by repeated multiplication; an exponent of 0 returns 1, which weights the
     * rightmost hex digit.
     */
    private static int pow(int a, int b) {
        int result = 1;
        for (int i = b; i > 0; i--) {
            result *= a;
        }
        return result;
    }
}
