/*
 * Names a feature with a version and parcels it. The version comes from a long field or, when that
 * is -1, from a legacy int. getVersion, equality, hashing, toString and the parceled long all use
 * that effective value.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.signin.ObjectHelper;
import parcel.read.AbstractSafeParcelable;
import parcel.read.SafeParcelWriter;

public class Feature extends AbstractSafeParcelable {
	@NonNull
	public static final Parcelable.Creator<Feature> CREATOR = new TaskStateCreator();
	private final String name;
	@Deprecated
	private final int legacyVersion;
	private final long version;

	public Feature(@NonNull String name, int legacyVersion, long version) {
		this.name = name;
		this.legacyVersion = legacyVersion;
		this.version = version;
	}

	public long getVersion() {
		// For example, Feature("x", 3, -1) reports 3 from the legacy field, the same as
		// Feature("x", 3L), so the two compare equal.
		return this.version == -1 ? this.legacyVersion : this.version;
	}

	@Override
	public final boolean equals(@Nullable Object object) {
		if (object instanceof Feature) {
			Feature feature = (Feature) object;
			// The result is false when the names differ, with two null names counting as equal, or
			// when the effective versions differ; otherwise it is true.
			return ((getName() == null || !getName().equals(feature.getName())) && (getName() != null || feature.getName() != null)) || getVersion() != feature.getVersion() ? false : true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return ObjectHelper.hash(getName(), getVersion());
	}

	@NonNull
	public String getName() {
		return this.name;
	}

	@Override
	@NonNull
	public final String toString() {
		ObjectHelper.ToStringHelper addHelper = ObjectHelper.toStringHelper(this);
		addHelper.add("name", getName());
		addHelper.add("version", getVersion());
		return addHelper.toString();
	}

	@Override
	public final void writeToParcel(@NonNull Parcel parcel, int i) {
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, getName(), false);
		// The raw legacy int goes in field 2 and the effective version in field 3.
		SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
		SafeParcelWriter.writeLong(parcel, 3, getVersion());
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}

	public Feature(@NonNull String name, long version) {
		this.name = name;
		this.version = version;
		// Setting -1 marks the legacy field unused, so getVersion returns the long version
		// directly.
		this.legacyVersion = -1;
	}
}
