/*
 * Empty class that only declares the empty static nested class gkdshibafuemkxd_2.
 */
package androidx.constraintlayout.motion.widget;

public class fbmovdpzzxmbtoi_2 {
    public static class gkdshibafuemkxd_2 {
    }
}
