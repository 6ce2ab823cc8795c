/*
 * Holds an href and a type string with no getters, so outside code reaches them only through
 * toString, equals and hashCode, which all cover both fields.
 */
package talrifen;

public class TalriFenPeerLink {
    private String href;
    private String type;

    public TalriFenPeerLink(String href, String type) {
        this.href = href;
        this.type = type;
    }

    @Override
    public String toString() {
        return "TalriFenPeerLink{href='" + this.href + '\'' + ", type='" + this.type + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a TalriFenPeerLink.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TalriFenPeerLink that = (TalriFenPeerLink) o;
        String str = this.href;
        // Null href matches only null href; a mismatch returns before type is compared.
        if (str == null ? that.href != null : !str.equals(that.href)) {
            return false;
        }
        String str2 = this.type;
        String str3 = that.type;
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
        String str = this.href;
        // Href hash times 31 plus type hash, null as 0; a null href with type "b" (98) gives 0
        // plus 98, which is 98.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }
}
