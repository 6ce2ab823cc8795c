/*
 * Holds integer ids for attribute resources, one static final int per attribute, for code that
 * looks attributes up by id. Each field is a constant variable, so code compiled against it copies
 * the number in. A changed value therefore reaches only callers that are recompiled.
 */
package com.google.android.material;

public final class R$attr {

    /**
     * Each value must match the id given to the same attribute in the app's compiled resource
     * table. Otherwise a lookup returns a different attribute or fails. The fields follow name
     * order, not numeric order, so no id can be worked out from its neighbours.
     */
    public static final int a = 2130969717;
    public static final int abstract_ = 2130969432;
    public static final int b = 2130969718;
    public static final int break_ = 2130968826;
    public static final int c = 2130969719;
    public static final int case_ = 2130968750;
    public static final int catch_ = 2130968827;
    public static final int class_ = 2130968829;
    public static final int const_ = 2130968842;
    public static final int continue_ = 2130969435;
    public static final int d = 2130969720;
    public static final int default_ = 2130969358;
    public static final int do_ = 2130968638;
    public static final int e = 2130969721;
    public static final int else_ = 2130968765;
    public static final int extends_ = 2130969359;
    public static final int f = 2130969722;
    public static final int final_ = 2130968848;
    public static final int finally_ = 2130969372;
    public static final int for_ = 2130968667;
    public static final int g = 2130969723;
    public static final int goto_ = 2130968780;
    public static final int h = 2130969783;
    public static final int i = 2130969815;
    public static final int if_ = 2130968645;
    public static final int implements_ = 2130969655;
    public static final int import_ = 2130969008;
    public static final int instanceof_ = 2130969656;
    public static final int interface_ = 2130969490;
    public static final int j = 2130969845;
    public static final int k = 2130969856;
    public static final int native_ = 2130969009;
    public static final int new_ = 2130968694;
    public static final int package_ = 2130969380;
    public static final int private_ = 2130969389;
    public static final int protected_ = 2130969494;
    public static final int public_ = 2130969010;
    public static final int return_ = 2130969013;
    public static final int static_ = 2130969090;
    public static final int strictfp_ = 2130969446;
    public static final int super_ = 2130968853;
    public static final int switch_ = 2130969185;
    public static final int synchronized_ = 2130969657;
    public static final int this_ = 2130968820;
    public static final int throw_ = 2130968858;
    public static final int throws_ = 2130969186;
    public static final int transient_ = 2130969570;
    public static final int try_ = 2130968696;
    public static final int volatile_ = 2130969448;
    public static final int while_ = 2130969003;

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private R$attr() {}
}
