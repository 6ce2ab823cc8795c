/*
 * Carries a version code, two dimensions, two long times, an optional title and subtitle, flags
 * and a priority. It writes them as a safe-parcel object with field ids 1 to 9 in declaration
 * order and is read back through CREATOR.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public class ConnectionInfo extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ResolveAccountResultCreator();
    private final int versionCode;
    private final int width;
    private final int height;
    private final long timeMillis;
    private final long durationMillis;

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;
    private final int flags;
    private final int priority;

    /**
     * Arguments follow the field order, which is also the order of the field ids 1 to 9 on the
     * wire.
     */
    public ConnectionInfo(
            int i,
            int i2,
            int i3,
            long j,
            long j2,
            @Nullable String str,
            @Nullable String str2,
            int i4,
            int i5) {
        this.versionCode = i;
        this.width = i2;
        this.height = i3;
        this.timeMillis = j;
        this.durationMillis = j2;
        this.title = str;
        this.subtitle = str2;
        this.flags = i4;
        this.priority = i5;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // Everything written between this call and finishObjectHeader belongs to this object; a
        // field written after finishObjectHeader would fall outside it.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The numeric ids form the wire format, so renumbering a field breaks any reader that
        // expects the current ids.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeLong(parcel, 4, this.timeMillis);
        SafeParcelWriter.writeLong(parcel, 5, this.durationMillis);
        SafeParcelWriter.writeString(parcel, 6, this.title, false);
        SafeParcelWriter.writeString(parcel, 7, this.subtitle, false);
        SafeParcelWriter.writeInt(parcel, 8, this.flags);
        SafeParcelWriter.writeInt(parcel, 9, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
