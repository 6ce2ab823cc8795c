/*
 * Subclass of intrhqgtgrecicv_2 whose do_ throws a NullPointerException whenever it is called.
 */
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class kerfbrhfhsdsmtj_2 extends intrhqgtgrecicv_2 {
	public void do_(float t, View view) {
		throw null;
	}

}
