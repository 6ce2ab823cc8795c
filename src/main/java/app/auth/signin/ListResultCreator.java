/*
 * Decodes a ServiceResponse from a safe-parcel object: field 1 is an int and field 2 is a list of
 * ConnectionInfo built with its CREATOR. Other ids are skipped.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;
import java.util.ArrayList;

public final class ListResultCreator implements Parcelable.Creator<ServiceResponse> {

    @Override
    public final ServiceResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        int i = 0;
        // Stays null when field 2 is absent, and the response receives null rather than an empty
        // list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = ParcelReader.readIntWithSize(parcel, readHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                arrayList = ParcelReader.readTypedList(parcel, readHeader, ConnectionInfo.CREATOR);
            }
        }
        ParcelReader.checkFullyRead(parcel, validateObjectHeader);
        return new ServiceResponse(i, arrayList);
    }

    @Override
    public final ServiceResponse[] newArray(int i) {
        return new ServiceResponse[i];
    }
}
