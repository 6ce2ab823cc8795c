/*
 * Rebuilds a ConnectionStatus from a parcel. It reads an object header, then loops over tagged
 * fields until it reaches the end position the header gave. Field 1 is a boolean, field 2 a
 * string, and fields 3 and 4 are ints. Fields may arrive in any order, and unknown IDs are
 * skipped.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class SettingsStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = ParcelReader.beginObjectHeader(parcel);
        // These defaults apply when a field is absent: false, null and 0.
        boolean flag = false;
        String str = null;
        int k = 0;
        int l = 0;
        while(parcel.dataPosition() < j) {
            int i = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(i)) {
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
                case 4:
                    k = ParcelReader.readIntWithSize(parcel, i);
                    break;
                case 3:
                    l = ParcelReader.readIntWithSize(parcel, i);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, i);
                    break;
                case 1:
                    flag = ParcelReader.readBooleanWithSize(parcel, i);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, j);
        // Field 3 is passed before field 4 to the constructor.
        return new ConnectionStatus(flag, str, l, k);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionStatus[i];
    }
}
