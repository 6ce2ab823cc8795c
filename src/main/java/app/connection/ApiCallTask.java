/*
 * Abstract task whose int type goes to its superclass; each subclass decides per connection
 * whether it accepts it and which Feature array, or null, to report for it.
 */
package app.connection;

import androidx.annotation.Nullable;

import app.availability.Feature;

public abstract class ApiCallTask extends com.google.android.gms.common.api.internal.shdehjbqkjhhnkj_2 {
    public ApiCallTask(int type) {
        super(type);
    }

    public abstract boolean accepts(com.google.android.gms.common.api.internal.moydrsxmhzdechx_2<?> connection);

    @Nullable
    public abstract Feature[] getFeatures(com.google.android.gms.common.api.internal.moydrsxmhzdechx_2<?> connection);
}
