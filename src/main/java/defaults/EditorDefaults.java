/*
 * Gives new tags random colours, all drawn from one shared Random.
 */
package defaults;

import android.graphics.Color;

import java.util.Random;

public class EditorDefaults {
    private static final Random random = new Random();

    /** A new tag's colour: a random opaque colour. */
    public static int defaultType() {
        // nextInt(256) gives 0 to 255 per channel, and Color.rgb makes the colour fully opaque.
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
