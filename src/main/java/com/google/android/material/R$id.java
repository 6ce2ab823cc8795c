/*
 * Holds integer ids for id resources, such as those used to find views in an inflated layout by
 * id. Each field is a constant variable, so using code copies the number at compile time.
 */
package com.google.android.material;

public final class R$id {

    /**
     * Each value must equal the id that the compiled resources assign to the same name. Otherwise
     * a view lookup by id can return null or a different view. The fields are in name order, not
     * in numeric order.
     */
    public static final int a = 2131363190;
    public static final int abstract_ = 2131362884;
    public static final int b = 2131363191;
    public static final int break_ = 2131362554;
    public static final int c = 2131363193;
    public static final int case_ = 2131362365;
    public static final int catch_ = 2131362632;
    public static final int class_ = 2131362633;
    public static final int const_ = 2131362634;
    public static final int continue_ = 2131362886;
    public static final int d = 2131363194;
    public static final int default_ = 2131362877;
    public static final int do_ = 2131362272;
    public static final int e = 2131363195;
    public static final int else_ = 2131362367;
    public static final int extends_ = 2131362878;
    public static final int f = 2131363196;
    public static final int final_ = 2131362637;
    public static final int finally_ = 2131362879;
    public static final int for_ = 2131362297;
    public static final int g = 2131363197;
    public static final int goto_ = 2131362368;
    public static final int h = 2131363198;
    public static final int i = 2131363217;
    public static final int if_ = 2131362294;
    public static final int implements_ = 2131363079;
    public static final int import_ = 2131362649;
    public static final int instanceof_ = 2131363109;
    public static final int interface_ = 2131362893;
    public static final int j = 2131363264;
    public static final int k = 2131363286;
    public static final int native_ = 2131362835;
    public static final int new_ = 2131362313;
    public static final int package_ = 2131362880;
    public static final int private_ = 2131362881;
    public static final int protected_ = 2131362897;
    public static final int public_ = 2131362837;
    public static final int return_ = 2131362838;
    public static final int static_ = 2131362839;
    public static final int strictfp_ = 2131362887;
    public static final int super_ = 2131362639;
    public static final int switch_ = 2131362840;
    public static final int synchronized_ = 2131363110;
    public static final int this_ = 2131362502;
    public static final int throw_ = 2131362640;
    public static final int throws_ = 2131362876;
    public static final int transient_ = 2131363026;
    public static final int try_ = 2131362324;
    public static final int volatile_ = 2131362891;
    public static final int while_ = 2131362642;

    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private R$id() {}
}
