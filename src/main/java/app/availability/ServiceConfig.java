/*
 * Parcelable holding a name, three flags and a Context. The constructor receives the Context as an
 * IBinder and unwraps it through ObjectHandle, and writeToParcel wraps it back into a binder. So
 * the Context crosses the parcel as a handle, not as data. Fields are written with IDs 1 to 5
 * inside an object header.
 */
package app.availability;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import objectwrap.ObjectHandle;
import objectwrap.ObjectWrapping;
import parcel.read.ParcelWriter;
import parcel.read.ParcelableBase;

public final class ServiceConfig extends ParcelableBase {
    public static final Parcelable.Creator<ServiceConfig> CREATOR;
    private final String name;
    private final boolean autoStart;
    private final boolean silent;
    private final Context context;
    private final boolean trusted;

    static {
        CREATOR = new ConfigCreator();
    }

    ServiceConfig(String s, boolean flag, boolean flag1, IBinder ibinder, boolean flag2) {
        name = s;
        autoStart = flag;
        silent = flag1;
        context = (Context)ObjectWrapping.unwrap(ObjectHandle.Stub.asInterface(ibinder));
        trusted = flag2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i is overwritten with the header start, which finishObjectHeader needs to close the
        // object.
        i = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeBoolean(parcel, 2, autoStart);
        ParcelWriter.writeBoolean(parcel, 3, silent);
        // The Context is wrapped as a binder, matching the unwrap done in the constructor.
        ParcelWriter.writeIBinder(parcel, 4, (IBinder)ObjectWrapping.wrap(context), false);
        ParcelWriter.writeBoolean(parcel, 5, trusted);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
