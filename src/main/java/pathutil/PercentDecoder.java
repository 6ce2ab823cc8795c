/*
 * Decodes percent escapes in a string, copying other characters through unchanged. For each
 * escape, decode counts the leading one-bits of its byte with utf8Masks to decide how many
 * consecutive escapes to gather into one byte array, then turns that array into text.
 * parseHexByte, with power, turns two hex characters into a byte. Bad hex, or a percent sign
 * without two characters after it, raises UriException.
 */
package pathutil;

import errors.HexException;
import errors.UriException;

final class PercentDecoder {

    public static String decode(String str) throws UriException {

        // With no percent sign the input is returned as is, skipping all copying.
        if (!containsEscape(str)) {
            return str;
        }

        char chars[] = str.toCharArray();
        StringBuilder builder = new StringBuilder();
        int currentLength = str.length();
        for (int i = 0; i < chars.length; ) {
            char currentChar = chars[i];
            if (currentChar == '%') {
                // A percent sign needs two characters after it; in a string of length 5, a percent
                // sign at index 3 fails.
                if (i + 2 >= currentLength) {
                    throw new UriException("invalid escape sequence");
                }
                int numYetToRead = 0;
                byte val = 0;
                try {
                    val = parseHexByte(str.substring(i + 1, i + 3).toCharArray());
                } catch (HexException e) {
                    throw new UriException(e.getMessage());
                }

                // count the leading bits to get the length of the UTF-8 sequence
                for (short mask : utf8Masks) {
                    // The 0x00 mask always matches, so at least one escape is read; 0xC3 also
                    // matches 0xC0 but not 0xE0, so two escapes are gathered.
                    if ((val & mask) == mask) {
                        numYetToRead++;
                    } else {
                        break;
                    }
                }
                byte output[] = new byte[numYetToRead];
                int j;
                // i still points at the first escape, so that escape is parsed again here as the
                // first byte.
                for (j = 0; j < numYetToRead; j++) {
                    // If the run ends early, for example with %C3x, only the bytes already read
                    // are kept, and the outer loop resumes at the x.
                    if (i >= currentLength || str.charAt(i) != '%') {
                        // the hex constructed may not be utf-8, so just copy out what bytes
                        // we have and move on
                        byte[] oneShorter = new byte[j];
                        System.arraycopy(output, 0, oneShorter, 0, j);
                        output = oneShorter;
                        break;
                    }
                    if (i + 3 <= currentLength) {
                        try {
                            byte byteVal = parseHexByte(str.substring(i + 1, i + 3).toCharArray());
                            output[j] = byteVal;
                            i += 3;
                        } catch (HexException e) {
                            throw new UriException(e.getMessage());
                        }
                    } else {
                        output = "\uFFFD".getBytes();
                        break;
                    }
                }
                // The bytes are decoded with the platform default charset; i already points past
                // the last escape consumed.
                builder.append(new String(output));
            } else {
                builder.append(currentChar);
                i++;
            }
        }
        return builder.toString();
    }

    private static int power(int base, int exp) {
        int val = 1;
        for (int i = 0; i < exp; i++) {
            val *= base;
        }
        return val;
    }

    private static boolean containsEscape(String str) {
        return str.indexOf('%') >= 0 ? true : false;
    }

    private static byte parseHexByte(char str[]) throws HexException {
        int result = 0;
        int curValue;

        for (int i = 0; i < str.length; i++) {
            char c = str[str.length - i - 1];
            if ('0' <= c && c <= '9') {
                curValue = (c - '0');
            } else if ('a' <= c && c <= 'f') {
                curValue = (c - 'a' + 10);
            } else if ('A' <= c && c <= 'F') {
                curValue = (c - 'A' + 10);
            } else {
                curValue = -1;
            }
            if (curValue < 0 || curValue >= 0x10) {
                throw new HexException("not a valid hex char: " + c);
            }
            // Weights run from the last character up: A9 gives 9*1 + 10*16 = 169, which the byte
            // cast stores as -87.
            result += curValue * power(0x10, i);
        }
        return (byte) result;
    }

    private static final short utf8Masks[] = {0x00, 0xC0, 0xE0, 0xF0};
}
