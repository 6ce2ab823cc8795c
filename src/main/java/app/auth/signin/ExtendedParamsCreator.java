/*
 * Rebuilds a ConnectionRequest from a safe-parcel. It reads field headers until the object's end
 * position, fills a FlagsInfo, two flags, two int arrays and an int by field id, and then
 * constructs the request from them.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class ExtendedParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array type is ConnectionRequest, matching what createFromParcel returns.
        return new ConnectionRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        // The returned value is the object's end position, used both as the loop bound and for the
        // final fully-read check.
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel2);
        FlagsInfo flagsInfo = null;
        int[] firstIds = null;
        int[] secondIds = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields absent from the parcel keep these defaults of null, false or 0.
        int value = 0;
        while (parcel2.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel2);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    flagsInfo = ParcelReader.readParcelable(parcel2, readHeader, FlagsInfo.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBooleanWithSize(parcel2, readHeader);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBooleanWithSize(parcel2, readHeader);
                    break;
                case 4:
                    firstIds = ParcelReader.readIntArray(parcel2, readHeader);
                    break;
                case 5:
                    value = ParcelReader.readIntWithSize(parcel2, readHeader);
                    break;
                case 6:
                    secondIds = ParcelReader.readIntArray(parcel2, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // parses.
                    ParcelReader.skipField(parcel2, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel2, validateObjectHeader);
        return new ConnectionRequest(flagsInfo, firstFlag, secondFlag, firstIds, value, secondIds);
    }
}
