/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel object. Field 1 and field 3 are ints, field
 * 2 an Account and field 4 a GoogleSignInAccount. Each nested object is decoded by its own
 * CREATOR, unknown ids are skipped, and the values go to the constructor in id order.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import parcel.read.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator<ResolveAccountRequest> {

    @Override
    public final ResolveAccountRequest createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        // Both ints default to 0 and both accounts to null when their fields are missing.
        int i = 0;
        int i2 = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 2:
                    // Account is read through the platform's own CREATOR as a nested parcelable.
                    account = ParcelReader.readParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                case 3:
                    i2 = ParcelReader.readIntWithSize(parcel, readHeader);
                    break;
                case 4:
                    googleSignInAccount = ParcelReader.readParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Skipping keeps the read position aligned with the next field header.
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.checkFullyRead(parcel, validateObjectHeader);
        // Argument order is field 1, 2, 3, 4; swapping the two ints would silently mix up their
        // values.
        return new ResolveAccountRequest(i, account, i2, googleSignInAccount);
    }

    @Override
    public final ResolveAccountRequest[] newArray(int i) {
        return new ResolveAccountRequest[i];
    }
}
