package app.availability;

final class ValueLookup {

    // Returns the value whose zero-based position equals i, or 1 if none matches.
    static int findMatching(int i) {
        int[] iArr = new int[]{1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            if (i3 == 0) {
                throw null;
            }
            if (i3 - 1 == i) {
                return i3;
            }
        }
        return 1;
    }
}
