/*
 * Re-exposes the BaseApiUtils version code constant and its getResources lookup as static members
 * under this class's own name.
 */
package app.availability;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class ResourceHelper extends BaseApiUtils {
    @Deprecated
    public static final int versionCode = BaseApiUtils.playServicesVersionCode;

    @NonNull
    public static Resources getResources(@NonNull Context context) {
        return BaseApiUtils.getResources(context);
    }
}
