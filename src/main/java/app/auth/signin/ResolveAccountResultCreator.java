/*
 * Decodes a safe-parcel object field by field and builds a ServiceItem from it, passing fields 1
 * to 9 to the constructor in id order. Field ids may arrive in any order, a repeated id overwrites
 * the earlier value, and unknown ids are skipped, so a writer that adds fields stays readable.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class ResolveAccountResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.beginObjectHeader(in);
        long field4 = 0;
        long field5 = 0;
        String field6 = null;
        String field7 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field8 = 0;
        // Absent fields keep these defaults: zero or null, except field 9, which is -1. For
        // example, a parcel that carries only field 2 = 7 yields ServiceItem(0, 7, 0, 0, 0, null,
        // null, 0, -1).
        int field9 = -1;
        // end is the object's end offset, taken from its header; each pass reads one field header
        // and its value until the position reaches end.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readIntWithSize(in, header);
                    continue;
                case 2:
                    field2 = ParcelReader.readIntWithSize(in, header);
                    continue;
                case 3:
                    field3 = ParcelReader.readIntWithSize(in, header);
                    continue;
                case 4:
                    field4 = ParcelReader.readLongWithSize(in, header);
                    continue;
                case 5:
                    field5 = ParcelReader.readLongWithSize(in, header);
                    continue;
                case 6:
                    field6 = ParcelReader.readString(in, header);
                    continue;
                case 7:
                    field7 = ParcelReader.readString(in, header);
                    continue;
                case 8:
                    field8 = ParcelReader.readIntWithSize(in, header);
                    continue;
                case 9:
                    field9 = ParcelReader.readIntWithSize(in, header);
                    continue;
                default:
                    ParcelReader.skipField(in, header);
                    continue;
            }
        }
        ParcelReader.checkFullyRead(in, end);
        return new ServiceItem(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ServiceItem[size];
    }
}
