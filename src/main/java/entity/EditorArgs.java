/*
 * Parcelable tag value: writeToParcel writes id, name and colour, and CREATOR reads them back in
 * the same order.
 */
package entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A tag (TagInfo table): name and colour; id 0 means not stored yet. */
public class EditorArgs implements Parcelable {
    public long id;
    public String name;
    public int color;

    public EditorArgs(long id, String name, int color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    public EditorArgs(String name, int color) {
        this(0, name, color);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(color);
    }

    public static final Creator<EditorArgs> CREATOR = new Creator<EditorArgs>() {
        @Override
        public EditorArgs createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the order
            // writeToParcel wrote the fields; changing the order on one side only would scramble
            // them.
            return new EditorArgs(in.readLong(), in.readString(), in.readInt());
        }

        @Override
        public EditorArgs[] newArray(int size) {
            return new EditorArgs[size];
        }
    };
}
