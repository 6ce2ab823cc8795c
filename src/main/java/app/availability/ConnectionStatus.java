/*
 * Parcelable status holding a success flag, a message, and category and level values converted
 * through ValueLookup and LevelLookup. The constructor stores findMatching's result minus one, and
 * the getters pass that stored index back through findMatching. writeToParcel writes the stored
 * indices rather than the constructor arguments, under field ids 1 to 4, and CREATOR rebuilds
 * instances from a parcel.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public final class ConnectionStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new SettingsStateCreator();
    private final int categoryIndex;
    private final String message;
    private final int levelIndex;
    private final boolean success;

    ConnectionStatus(boolean success, String status, int category, int levelParam) {
        this.success = success;
        this.message = status;
        this.categoryIndex = ValueLookup.findMatching(category) - 1;
        this.levelIndex = LevelLookup.findMatching(levelParam) - 1;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getLevel() {
        return LevelLookup.findMatching(this.levelIndex);
    }

    public final int getCategory() {
        return ValueLookup.findMatching(this.categoryIndex);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishObjectHeader to close the header once all four
        // fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.success);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeInt(parcel, 3, this.categoryIndex);
        SafeParcelWriter.writeInt(parcel, 4, this.levelIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
