/*
 * Groups a list of content entries, a hash and a list of peer links, all fixed at construction.
 * Only content and hash have getters and appear in toString; the lists are kept as the same
 * objects passed in.
 */
package talrifen;

import java.util.List;

public class TalriFen {
    private List<TalriFenContent> content;
    private TalriFenHash hash;
    private List<TalriFenPeerLink> peerLinks;

    public TalriFen(List<TalriFenContent> content, TalriFenHash hash, List<TalriFenPeerLink> peerLinks) {
        this.content = content;
        this.hash = hash;
        this.peerLinks = peerLinks;
    }

    public TalriFenHash getHash() {
        return this.hash;
    }

    public List<TalriFenContent> getContent() {
        return this.content;
    }

    @Override
    public String toString() {
        return "TalriFen{content=" + this.content + ", hash=" + this.hash + "}";
    }
}
