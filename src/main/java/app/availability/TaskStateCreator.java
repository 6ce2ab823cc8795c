/*
 * Rebuilds a Feature by reading tagged fields up to the header's end position: 1 is a string, 2 an
 * int and 3 a long, and other IDs are skipped. checkFullyRead then checks the final position
 * against that end.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class TaskStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = ParcelReader.beginObjectHeader(parcel);
        // The long defaults to -1 when field 3 is missing, while the int defaults to 0.
        long l = -1L;
        String str = null;
        int k = 0;
        while(parcel.dataPosition() < j) {
            int i = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(i)) {
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
                case 3:
                    l = ParcelReader.readLongWithSize(parcel, i);
                    break;
                case 2:
                    k = ParcelReader.readIntWithSize(parcel, i);
                    break;
                case 1:
                    str = ParcelReader.readString(parcel, i);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, j);
        return new Feature(str, k, l);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
