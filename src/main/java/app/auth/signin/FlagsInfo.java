/*
 * Holds a version code, two booleans, a mode and a level. It writes them as safe-parcel fields 1
 * to 5 that FlagsInfoCreator reads back into the same constructor positions.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public class FlagsInfo extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<FlagsInfo> CREATOR = new FlagsInfoCreator();
    private final int versionCode;
    private final boolean flagA;
    private final boolean flagB;
    private final int mode;
    private final int level;

    /**
     * Argument order matches the field ids 1 to 5 used in writeToParcel and in FlagsInfoCreator.
     */
    public FlagsInfo(
            int i,
            boolean flagA,
            boolean flagB,
            int i3,
            int i4) {
        this.versionCode = i;
        this.flagA = flagA;
        this.flagB = flagB;
        this.mode = i3;
        this.level = i4;
    }

    public int getLevel() {
        return this.level;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Written through the getters; the ids and types must stay matched with the cases in
        // FlagsInfoCreator.
        SafeParcelWriter.writeInt(parcel, 1, getVersionCode());
        SafeParcelWriter.writeBoolean(parcel, 2, isFlagA());
        SafeParcelWriter.writeBoolean(parcel, 3, isFlagB());
        SafeParcelWriter.writeInt(parcel, 4, getMode());
        SafeParcelWriter.writeInt(parcel, 5, getLevel());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
