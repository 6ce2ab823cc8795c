/*
 * Rebuilds an AuthResponse from a safe-parcel payload. The object header gives the end offset. The
 * loop reads one field header at a time and dispatches on its id: 1 is an int, 2 a binder, 3 a
 * nested ConnectionResult, and 4 and 5 are booleans. The collected values are passed to the
 * AuthResponse constructor in that order.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import parcel.read.ParcelReader;

public final class BinderResultCreator implements Parcelable.Creator<AuthResponse> {

    @Override
    public final AuthResponse createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Any field absent from the parcel keeps these defaults (0, false or null) in the
        // constructed response.
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        // The value from beginObjectHeader is an end position, so the loop stops once every field
        // of this object has been consumed.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 2:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    break;
                case 3:
                    connectionResult = ParcelReader.readParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                case 4:
                    z = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                case 5:
                    z2 = ParcelReader.readBooleanWithSize(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so a payload with extra fields still decodes.
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, validateObjectHeader);
        return new AuthResponse(i, iBinder, connectionResult, z, z2);
    }

    @Override
    public final AuthResponse[] newArray(int i) {
        return new AuthResponse[i];
    }
}
