package views;

import android.graphics.drawable.Drawable;
import android.view.View;

public class EditorDefaults {
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
