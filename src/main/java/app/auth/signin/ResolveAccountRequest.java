/*
 * Parcelable request that carries a version, an Account, a session id and an optional
 * GoogleSignInAccount across a binder boundary as a safe-parcel object. Fields are written with
 * ids 1 to 4, and any reader on the other side must use the same ids.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    final int version;
    private final Account account;
    private final int sessionId;
    @Nullable
    private final GoogleSignInAccount signInAccount;

    ResolveAccountRequest(int versionCode, Account account, int sessionId, @Nullable GoogleSignInAccount signInAccount) {
        this.version = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs in order to close
        // the object, so every field write must stay between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public ResolveAccountRequest(Account account, int sessionId, @Nullable GoogleSignInAccount googleSignInAccount) {
        // Callers outside the package always produce version 2; only the package-private
        // constructor can set another version.
        this(2, account, sessionId, googleSignInAccount);
    }
}
