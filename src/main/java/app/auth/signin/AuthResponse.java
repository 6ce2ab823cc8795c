/*
 * Carries a versioned reply holding an optional accessor binder, a ConnectionResult and two flags,
 * written to a Parcel as safe-parcel fields 1 to 5 and rebuilt through CREATOR. getAccountAccessor
 * wraps the raw binder only when asked. Equality compares the ConnectionResult and the wrapped
 * accessors, so version and both flags play no part in it.
 */
package app.auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.availability.ConnectionResult;
import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public final class AuthResponse extends AbstractSafeParcelable {
    /**
     * writeToParcel's field ids 1 to 5 are what this creator has to read back.
     */
    public static final Parcelable.Creator<AuthResponse> CREATOR = new BinderResultCreator();
    final int version;
    @Nullable
    final IBinder accessorBinder;
    private final ConnectionResult callback;
    private final boolean firstFlag;
    private final boolean secondFlag;

    AuthResponse(int version, @Nullable IBinder accessorBinder, ConnectionResult callback, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.accessorBinder = accessorBinder;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Nullable
    public final AccountAccessor getAccountAccessor() {
        IBinder iBinder = this.accessorBinder;
        // A null binder yields null and never reaches asInterface.
        return iBinder == null ? null : AccountAccessor.Stub.asInterface(iBinder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        return this.callback.equals(authResponse.callback) && ObjectHelper.equal(getAccountAccessor(), authResponse.getAccountAccessor());
    }

    public final ConnectionResult getCallback() {
        return this.callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed back to finishObjectHeader after the last field
        // is written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeIBinder(parcel, 2, this.accessorBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.callback, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
