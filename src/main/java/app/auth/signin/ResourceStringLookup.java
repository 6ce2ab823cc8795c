/*
 * Looks up string resources by name within the package that owns R.string.do_, returning null when
 * no such string exists.
 */
package app.auth.signin;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

public class ResourceStringLookup {
    private final Resources resources;
    private final String packageName;

    public ResourceStringLookup(@NonNull Context context) {
        Preconditions.checkNotNullRef(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(R.string.do_);
    }

    @Nullable
    public String getString(@NonNull String resName) {
        int resId = this.resources.getIdentifier(resName, "string", this.packageName);
        // getIdentifier returns 0 when no resource matches, so 0 here means not found.
        if (resId == 0) {
            return null;
        }
        return this.resources.getString(resId);
    }
}
