/*
 * Parcelable.Creator that rebuilds a BaseClient from a parcel holding a framed run of tagged
 * fields. createFromParcel reads field headers up to the end position that beginObjectHeader
 * returns, keeps field 1 as the Bundle and skips the rest; newArray supplies BaseClient arrays.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerEnd = ParcelReader.beginObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < headerEnd) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);

            if (fieldId != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                // A repeated field 1 overwrites the earlier Bundle, and if no field 1 appears,
                // BaseClient is built with null.
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.checkFullyRead(parcel, headerEnd);
        return new BaseClient(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseClient[size];
    }
}
