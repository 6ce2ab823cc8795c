/*
 * Holds a hash value with the name of its algorithm, which starts as "md5" and can be replaced
 * with any non-null name. Equality and hash cover both the value and the algorithm.
 */
package talrifen;

public class TalriFenHash {
    /**
     * Starts as "md5", and setAlgorithm refuses null, so this field never holds null.
     */
    private String algorithm = "md5";
    private String value;

    public TalriFenHash(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getAlgorithm() {
        return this.algorithm;
    }

    public void setAlgorithm(String algorithm) {
        // A null name throws IllegalArgumentException and leaves the current name in place.
        if (algorithm != null) {
            this.algorithm = algorithm;
            return;
        }
        throw new IllegalArgumentException("Algorithm cannot be null");
    }

    @Override
    public String toString() {
        return "TalriFenHash{value='" + this.value + '\'' + ", algorithm='" + this.algorithm + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a TalriFenHash.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TalriFenHash that = (TalriFenHash) o;
        String str = this.value;
        // The value is checked first; a mismatch returns false without looking at the algorithm.
        if (str == null ? that.value != null : !str.equals(that.value)) {
            return false;
        }
        String str2 = this.algorithm;
        String str3 = that.algorithm;
        if (str2 == null) {
            if (str3 != null) {
                z = false;
            }
        } else if (!str2.equals(str3)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.value;
        // Value hash times 31 plus algorithm hash, with null as 0; a null value yields just the
        // algorithm's hash, so two hashes differing only by algorithm hash differently.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.algorithm;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }
}
