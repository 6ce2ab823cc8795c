package app.auth.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.availability.Feature;
import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

/**
 * A container class for connection-related data, implementing Parcelable for IPC.
 * Encapsulates extra data, service features, result status, and an optional connection request.
 */
public final class ConnectionResponse extends AbstractSafeParcelable {

    /**
     * Rebuilds instances from a parcel, as CallbackStub does for transaction code 3.
     */
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ResponseCreator();

    // Extra data in the form of a Bundle.
    Bundle extras;

    // Array of service features.
    Feature[] endpoints;

    // Result code.
    int resultCode;

    // Optional connection request details.
    @Nullable
    ConnectionRequest request;

    /**
     * Constructor to initialize the ConnectionResponse object.
     *
     * @param extras      A {@link Bundle} containing extra data.
     * @param endpoints   An array of {@link Feature} representing service features.
     * @param resultCode  An integer representing the result code.
     * @param request     An optional {@link ConnectionRequest} object representing the connection request.
     */
    ConnectionResponse(Bundle extras, Feature[] endpoints, int resultCode, @Nullable ConnectionRequest request) {
        // Fields are stored by reference and are package-visible, so code in this package can
        // change them after construction.
        this.extras = extras;
        this.endpoints = endpoints;
        this.resultCode = resultCode;
        this.request = request;
    }

    /**
     * Serializes the object into a {@link Parcel}.
     *
     * @param dest  The destination parcel.
     * @param flags Additional flags, if applicable.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write the object header.
        int header = SafeParcelWriter.beginObjectHeader(dest);

        // Write each field into the parcel.
        SafeParcelWriter.writeBundle(dest, 1, extras, false);
        // Field ids 1 to 4 define the parcel layout, so any reader must use the same ids.
        SafeParcelWriter.writeTypedArray(dest, 2, endpoints, flags, false);
        SafeParcelWriter.writeInt(dest, 3, resultCode);
        SafeParcelWriter.writeParcelable(dest, 4, request, flags, false);

        // Finish writing the object header.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    /**
     * Creates an empty response.
     */
    public ConnectionResponse() {
    }
}
