/*
 * Reads length-prefixed fields from an android.os.Parcel. Each field starts with an int header
 * whose low 16 bits are a field id and whose high 16 bits hold the payload size, or 0xFFFF to mean
 * that the size follows as a separate int. beginObjectHeader reads the enclosing object header and
 * returns its end offset. Each field is then read with readHeader, identified by getFieldId, and
 * decoded by a typed reader or passed over with skipField. checkFullyRead finally confirms that
 * the position landed exactly on that end. Any mismatch throws ParcelReadException, which carries
 * the parcel's position and size.
 */
package parcel.read;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ParcelReader {

    public static class ParcelReadException extends RuntimeException {
        public ParcelReadException(@NonNull String msg, @NonNull Parcel
                parcel) {
            // Appends the current read position and the total data size so that a failure can be
            // located within the parcel.
            super(msg + " Parcel: pos=" + parcel.dataPosition() + " " +
                    "size="
                    + parcel.dataSize());
        }
    }

    /**
     * Read the header of a Parcelable object. Returns an opaque integer which
     * can be passed to
     * other header reading methods.
     */
    public static int readHeader(@NonNull Parcel p) {
        // The header int is returned unparsed, and getFieldId and readSize extract its parts.
        // readSize may consume a further int, so it must be called once per field, right after
        // this method.
        return p.readInt();
    }

    public static int getFieldId(int header) {
        // Example: header 0x00080003 gives field id 3.
        return 0xFFFF & header;
    }

    public static int readSize(@NonNull Parcel p, int header) {
        // If the high 16 bits have the value 0xffff then it's a larger size
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            int size = header >> 16;
            return size & 0xFFFF;
        } else {
            // Read a larger size from the next int
            return p.readInt();
        }
    }

    private static void assertSizeMatches(Parcel p, int header, int
            sizeRead, int expectedSize) {
        if (sizeRead != expectedSize) {
            throw new ParcelReadException("Expected size " + expectedSize + "" +
                    " got " + sizeRead + " (0x" + Integer.toHexString
                    (sizeRead) + ")", p);
        }
    }

    private static void assertFixedSize(Parcel p, int header, int size) {
        int sizeRead = readSize(p, header);
        assertSizeMatches(p, header, sizeRead, size);
    }

    @NonNull
    public static Boolean readBooleanObject(@NonNull Parcel p, int
            header) {
        int size = readSize(p, header);
        // A zero size encodes null; any other size must be exactly 4 bytes.
        if (size == 0) return null;
        assertSizeMatches(p, header, size, 4);
        return p.readInt() != 0;
    }

    public static boolean readBooleanWithSize(@NonNull Parcel p, int
            header) {
        // Unlike readBooleanObject, this has no null form: a size of 0 fails the fixed-size check.
        assertFixedSize(p, header, 4);
        return p.readInt() != 0;
    }

    @NonNull
    public static Double readDoubleObject(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) return null;
        assertSizeMatches(p, header, size, 8);
        return p.readDouble();
    }

    @NonNull
    public static Float readFloatObject(@NonNull Parcel p, int
            header) {
        int size = readSize(p, header);
        if (size == 0) return null;
        assertSizeMatches(p, header, size, 4);
        return p.readFloat();
    }

    @NonNull
    public static Long readLongObject(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) return null;
        assertSizeMatches(p, header, size, 8);
        return p.readLong();
    }

    public static long readLongWithSize(@NonNull Parcel p, int header) {
        assertFixedSize(p, header, 8);
        return p.readLong();
    }

    public static int readIntWithSize(@NonNull Parcel p, int header) {
        assertFixedSize(p, header, 4);
        return p.readInt();
    }

    @NonNull
    public static String readString(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        // start is taken after the size is read, so start + size is the first byte after this
        // field's payload.
        int start = p.dataPosition();
        if (size == 0) return null;
        String str = p.readString();
        // Seeking to the declared end keeps the parcel aligned on the next header, even if
        // readString consumed fewer or more bytes than the field size.
        p.setDataPosition(start + size);
        return str;
    }

    @NonNull
    public static IBinder readBinder(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        IBinder binder = p.readStrongBinder();
        p.setDataPosition(start + size);
        return binder;
    }

    @NonNull
    public static ArrayList<String> readStringList(@NonNull Parcel p,
                                                   int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        ArrayList<String> list = p.createStringArrayList();
        p.setDataPosition(start + size);
        return list;
    }

    @NonNull
    public static int[] readIntArray(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        int[] list = p.createIntArray();
        p.setDataPosition(start + size);
        return list;
    }

    @NonNull
    public static Bundle readBundle(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        Bundle bundle = p.readBundle();
        p.setDataPosition(start + size);
        return bundle;
    }

    @NonNull
    public static <T> T[] readTypedArray(@NonNull Parcel p, int header,
                                         @NonNull
                                                 Parcelable.Creator<T> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        T[] array = p.createTypedArray(creator);
        p.setDataPosition(start + size);
        return array;
    }

    @NonNull
    public static <T> ArrayList<T> readTypedList(@NonNull Parcel p,
                                                 int header, @NonNull
                                                         Parcelable.Creator<T> creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        ArrayList<T> array = p.createTypedArrayList(creator);
        p.setDataPosition(start + size);
        return array;
    }

    /**
     * Read a length-delimited Parcelable.
     * The parcel is positioned at the end of the object, even if the
     * creator does not read all the bytes.
     *
     * @param p       The parcel to read from
     * @param header  The header from its length will be read
     * @param creator A creator for the Parcelable
     * @param <T>     Type of the Parcelable
     * @return The parcelable object, or null if there was a length of 0.
     */
    @NonNull
    public static <T extends Parcelable> T readParcelable(@NonNull
                                                                  Parcel p,
                                                          int header,
                                                          @NonNull
                                                                  Parcelable.Creator<T>
                                                                  creator) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (size == 0) return null;
        // The creator reads from the current position; the seek below then discards any bytes it
        // left unread or had overrun.
        T parcelable = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return parcelable;
    }

    public static void skipField(@NonNull Parcel p, int header) {
        int size = readSize(p, header);
        int start = p.dataPosition();
        // Moves past the payload without decoding it, so fields with unrecognized ids can be
        // passed over.
        p.setDataPosition(start + size);
    }

    public static int beginObjectHeader(@NonNull Parcel p) {
        int header = readHeader(p);
        int objectSize = readSize(p, header);
        int startPosition = p.dataPosition();
        int id = getFieldId(header);
        // The object header must carry this fixed field id; any other id means the data at this
        // position is not an object header.
        if (id != 0x4f45) {
            throw new ParcelReadException("Expected object header. Got 0x" +
                    Integer.toHexString(header), p);
        }
        int end = startPosition + objectSize;
        // end < startPosition catches int overflow, for example a size read as a negative int; end
        // > dataSize rejects an object that claims more bytes than the parcel holds.
        if (end < startPosition || end > p.dataSize()) {
            throw new ParcelReadException("Size read is invalid" + " start=" +
                    startPosition + " end=" + end, p);
        }
        // Callers keep this end offset and pass it to checkFullyRead after reading the fields.
        return end;
    }

    public static void checkFullyRead(@NonNull Parcel p, int end) {
        // This fails both when the fields stopped short of end and when reading ran past it.
        if (p.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end,
                    p);
        }
    }
}
