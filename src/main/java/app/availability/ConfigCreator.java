/*
 * Rebuilds a ServiceConfig from a parcel in the header-and-tagged-field layout that ParcelReader
 * reads. Fields may arrive in any order, unknown ids are skipped, and absent fields keep null or
 * false.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // header is the object's end position, so the loop reads fields until the parcel reaches
        // the object's last byte.
        while (parcel.dataPosition() < header) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    z = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                case 3:
                    z2 = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                case 4:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    break;
                case 5:
                    z3 = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, header);
        // The constructor order differs from the field ids: the binder from id 4 goes fourth,
        // after the booleans from ids 2 and 3, and the id 5 boolean goes last.
        return new ServiceConfig(str, z, z2, iBinder, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceConfig[i];
    }
}
