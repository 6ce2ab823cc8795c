package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

/**
 * Request payload written as a safe parcel. Field ids 1 to 6 fix the wire layout, so any reader
 * must use the same ids.
 */
public class ConnectionRequest extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ExtendedParamsCreator();

    /**
     * Represents the account associated with the request.
     */
    private final FlagsInfo account;

    /**
     * Indicates whether unknown options are allowed.
     */
    private final boolean allowUnknown;

    /**
     * Determines if the feature flag is enabled.
     */
    private final boolean flagEnabled;

    /**
     * Array of permissions granted for the request.
     */
    @Nullable
    private final int[] grantedPermissions;

    /**
     * Version of the API.
     */
    private final int version;

    /**
     * Array of permissions required for the request.
     */
    @Nullable
    private final int[] requiredPermissions;

    /**
     * Constructs a new ConnectionRequest instance.
     *
     * @param account             The associated account. Cannot be null.
     * @param allowUnknown        Whether unknown options are allowed.
     * @param flagEnabled         Whether the feature flag is enabled.
     * @param grantedPermissions  The granted permissions. Can be null.
     * @param version             The API version.
     * @param requiredPermissions The required permissions. Can be null.
     */
    public ConnectionRequest(@NonNull FlagsInfo account,
                             boolean allowUnknown,
                             boolean flagEnabled,
                             @Nullable int[] grantedPermissions,
                             int version,
                             @Nullable int[] requiredPermissions) {
        this.account = account;
        this.allowUnknown = allowUnknown;
        this.flagEnabled = flagEnabled;
        // Arrays are stored as given, not copied, so later changes by the caller show up in the
        // getters and in the parcel.
        this.grantedPermissions = grantedPermissions;
        this.version = version;
        this.requiredPermissions = requiredPermissions;
    }

    /**
     * Gets the granted permissions.
     *
     * @return An array of granted permissions, or null if none.
     */
    @Nullable
    public int[] getGrantedPermissions() {
        return grantedPermissions;
    }

    /**
     * Checks if the feature flag is enabled.
     *
     * @return {@code true} if the flag is enabled, {@code false} otherwise.
     */
    public boolean isFlagEnabled() {
        return flagEnabled;
    }

    /**
     * Gets the required permissions.
     *
     * @return An array of required permissions, or null if none.
     */
    @Nullable
    public int[] getRequiredPermissions() {
        return requiredPermissions;
    }

    /**
     * Checks if unknown options are allowed.
     *
     * @return {@code true} if unknown options are allowed, {@code false} otherwise.
     */
    public boolean isAllowUnknown() {
        return allowUnknown;
    }

    /**
     * Gets the API version.
     *
     * @return The version of the API.
     */
    public int getVersion() {
        return version;
    }


    /**
     * Non-null as long as the constructor contract was kept.
     */
    @NonNull
    public final FlagsInfo getAccount() {
        return this.account;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // The returned header position must be passed to finishObjectHeader, so every field write
        // must happen between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.account, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, this.isAllowUnknown());
        SafeParcelWriter.writeBoolean(dest, 3, this.isFlagEnabled());
        SafeParcelWriter.writeIntArray(dest, 4, this.getGrantedPermissions(), false);
        SafeParcelWriter.writeInt(dest, 5, this.getVersion());
        SafeParcelWriter.writeIntArray(dest, 6, this.getRequiredPermissions(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
