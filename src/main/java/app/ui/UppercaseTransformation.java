/*
 * Shows a view's text upper-cased while the stored text stays unchanged. The locale is read from
 * the resources configuration at construction, so an existing instance does not pick up later
 * configuration changes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UppercaseTransformation implements TransformationMethod {

    private Locale locale;

    public UppercaseTransformation(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.locale;
        this.locale = locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {

        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    /**
     * Nothing happens here because the upper-casing does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                               int direction, Rect previouslyFocusedRect) {

    }
}
