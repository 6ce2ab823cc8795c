/*
 * Bundles the parameters of a service request, parcelled by GetServiceRequestCreator. The
 * constructor normalises its input: null scopes, features and optional features become shared
 * empty arrays, null extras become a new Bundle, and where the account comes from depends on the
 * version. Only attributionTag has a getter here; the other fields are package-visible.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import app.availability.Feature;
import parcel.read.AbstractSafeParcelable;

public class GetServiceRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    /**
     * These arrays are zero-length, so sharing one among instances exposes no contents that any
     * instance could change.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    @Nullable
    Account account;
    @Nullable
    IBinder accountBinder;
    @Nullable
    private String attributionTag;
    Bundle extras;
    Feature[] features;
    int flags;
    boolean forceResolve;
    Scope[] scopes;
    int sessionId;
    final int serviceId;
    String packageName;
    Feature[] optionalFeatures;
    boolean notifyOnly;
    final int version;

    GetServiceRequest(int version, int serviceId, int flags, String packageName, @Nullable IBinder accountBinder, Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] features, Feature[] optionalFeatures, boolean forceResolve, int sessionId, boolean notifyOnly, @Nullable String attributionTag) {
        Scope[] scopesOrEmpty;
        Scope[] scopesArg = scopes;
        Bundle extrasArg = extras;
        Feature[] featuresOrEmpty = features;
        Feature[] optionalFeaturesOrEmpty = optionalFeatures;
        Bundle extrasOrEmpty;
        if (scopesArg == null) {
            scopesOrEmpty = EMPTY_SCOPES;
        } else {
            scopesOrEmpty = scopesArg;
        }
        if (extrasArg == null) {
            // Each request gets its own new Bundle rather than a shared one, since a Bundle is
            // mutable and one request's extras must not reach another.
            extrasOrEmpty = new Bundle();
        } else {
            extrasOrEmpty = extrasArg;
        }
        if (featuresOrEmpty == null) {
            featuresOrEmpty = EMPTY_FEATURES;
        }
        if (optionalFeaturesOrEmpty == null) {
            optionalFeaturesOrEmpty = EMPTY_FEATURES;
        }
        this.version = version;
        this.serviceId = serviceId;
        this.flags = flags;
        // An equal package name is replaced by the string constant itself, so every request in
        // this branch holds that same instance.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Requests below version 2 resolve the account through the accessor binder.
        if (version < 2) {
            // Here accountBinder is not stored and the account argument is unused. For example,
            // version 1 with a binder fetches the Account once through the accessor, while a null
            // binder gives a null account.
            this.account = accountBinder != null ? AccountAccessors.getAccount(AccountAccessor.Stub.asInterface(accountBinder)) : null;
        } else {
            this.accountBinder = accountBinder;
            this.account = account;
        }
        this.scopes = scopesOrEmpty;
        this.extras = extrasOrEmpty;
        this.features = featuresOrEmpty;
        this.optionalFeatures = optionalFeaturesOrEmpty;
        this.forceResolve = forceResolve;
        this.sessionId = sessionId;
        this.notifyOnly = notifyOnly;
        this.attributionTag = attributionTag;
    }

    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        GetServiceRequestCreator.write(this, out, flags);
    }
}
