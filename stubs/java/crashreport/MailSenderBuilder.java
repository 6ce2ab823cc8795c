// Stand-in for the crash-report library's mail-sender configuration; no mail is sent here.
package crashreport;

public class MailSenderBuilder {
    private String recipient;

    public MailSenderBuilder setRecipient(String recipient) {
        this.recipient = recipient;
        return this;
    }

    public MailSenderBuilder build() {
        return this;
    }

    public String getRecipient() {
        return recipient;
    }
}
