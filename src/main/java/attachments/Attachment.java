/* A notification attachment; kind is the constructor's tag (7 for notification attachments). */
package attachments;

public class Attachment {
    public final int kind;

    public Attachment(int kind) {
        this.kind = kind;
    }
}
