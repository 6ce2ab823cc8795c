/*
 * Rebuilds a ConnectionResult from a parcel in the header-and-tagged-field layout that
 * ParcelReader reads, holding two ints, a PendingIntent and a message. Unknown field ids are
 * skipped, and absent fields keep 0 or null.
 */
package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.beginObjectHeader(parcel);
        int statusCodeInt = 0;
        PendingIntent pendingIntent = null;
        String errorMessage = null;
        int statusCodeDetail = 0;
        // header is the object's end position, so fields are read until the parcel reaches it, in
        // whatever order they were written.
        while (parcel.dataPosition() < header) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    statusCodeInt = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 2:
                    statusCodeDetail = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorMessage = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, header);
        // The arguments follow field id order 1 to 4, so the id 2 detail code comes second even
        // though its variable is declared last.
        return new ConnectionResult(statusCodeInt, statusCodeDetail, pendingIntent, errorMessage);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
