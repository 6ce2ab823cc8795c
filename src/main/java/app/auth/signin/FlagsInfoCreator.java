/*
 * Decodes the payload that FlagsInfo.writeToParcel produces. It reads field headers until the
 * object's end offset and maps ids 1 to 5 to the version code, the two flags, the mode and the
 * level.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class FlagsInfoCreator implements Parcelable.Creator<FlagsInfo> {
    @Override
    public final FlagsInfo createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Fields missing from the parcel leave these defaults of 0 and false in the result.
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 2:
                    z = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                case 3:
                    z2 = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                case 4:
                    i2 = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 5:
                    i3 = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                default:
                    // Unrecognised ids are stepped over, so extra fields from a different writer
                    // do not break decoding.
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, validateObjectHeader);
        // The constructor order is version code, flagA, flagB, mode, level, matching ids 1 to 5.
        return new FlagsInfo(i, z, z2, i2, i3);
    }

    @Override
    public final FlagsInfo[] newArray(int i) {
        return new FlagsInfo[i];
    }
}
