/*
 * Abstract base holding a mutable static int do_, initially -1, read by irfmnrroprwulvu_2.
 */
package androidx.constraintlayout.motion.widget;

public abstract class intrhqgtgrecicv_2 {
    public static int do_ = -1;
}
