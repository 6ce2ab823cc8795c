/*
 * Decodes a ConnectionResponse from a safe-parcel object. Field 1 is a Bundle, field 2 a Feature
 * array, field 3 an int and field 4 a nested ConnectionRequest. Each value is passed to the
 * constructor in that order, and unknown ids are skipped.
 */
package app.auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.Feature;
import parcel.read.ParcelReader;

public final class ResponseCreator implements Parcelable.Creator<ConnectionResponse> {

    @Override
    public final ConnectionResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Fields absent from the parcel reach the constructor as null or 0.
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionRequest manager = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    bundle = ParcelReader.readBundle(parcel, readHeader);
                    break;
                case 2:
                    // The array is rebuilt element by element through Feature.CREATOR.
                    featureArr = ParcelReader.readTypedArray(parcel, readHeader, Feature.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 4:
                    // The nested request is read inline through its own CREATOR, within this
                    // object's bounds.
                    manager = ParcelReader.readParcelable(parcel, readHeader, ConnectionRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, validateObjectHeader);
        return new ConnectionResponse(bundle, featureArr, i, manager);
    }

    @Override
    public final ConnectionResponse[] newArray(int i) {
        return new ConnectionResponse[i];
    }
}
