/*
 * Pairs a url with a type string as a value object whose equality and hash cover both fields and
 * allow either to be null.
 */
package talrifen;

public class TalriFenContent {
    private String type;
    private String url;

    /**
     * Takes url first and type second, the reverse of the field order.
     */
    public TalriFenContent(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "TalriFenContent{url='" + this.url + '\'' + ", type='" + this.type + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals a TalriFenContent.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TalriFenContent that = (TalriFenContent) o;
        String str = this.url;
        // A null url matches only another null url; a mismatch returns at once without checking
        // type.
        if (str == null ? that.url != null : !str.equals(that.url)) {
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
        String str = this.url;
        // Combines the two field hashes as url hash times 31 plus type hash, null counting as 0;
        // url "a" (97) and type "b" (98) give 97 times 31 plus 98, which is 3105.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }
}
