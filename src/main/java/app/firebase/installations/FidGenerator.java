/*
 * Builds a 22-character URL-safe Base64 identifier from a random UUID and fixes the first four
 * bits to 0111.
 */
package app.firebase.installations;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class FidGenerator {
    private static final byte FID_HEADER_BITS = Byte.parseByte("01110000", 2);
    private static final byte FID_VALUE_MASK = Byte.parseByte("00001111", 2);

    private static byte[] putUuidInto(UUID uuid, byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    private static String encodeUrlSafe(byte[] bytes) {
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING. Seventeen bytes encode to 23 characters, and
        // cutting to 22 drops only the low 4 bits of the last byte.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }

    @NonNull
    public String generateFid() {
        byte[] bytes = putUuidInto(UUID.randomUUID(), new byte[17]);
        // The original first byte moves to the end; the first byte gets the fixed 0111 prefix.
        bytes[16] = bytes[0];
        byte first = bytes[0];
        byte header = FID_HEADER_BITS;
        byte mask = FID_VALUE_MASK;
        // The top nibble becomes 0111 and the low nibble of the original byte stays, so the first
        // character is always c, d, e or f; the original high nibble survives in the kept bits of
        // byte 16.
        bytes[0] = (byte) (header | (first & mask));
        return encodeUrlSafe(bytes);
    }
}
