/*
 * A notification attachment: its id, url and options as given in the notification's JSON; kind
 * is the constructor's tag (7 for notification attachments).
 */
package attachments;

import org.json.JSONObject;

public class Attachment {
    public final int kind;
    public String id;
    public String url;
    public JSONObject options;

    public Attachment(int kind) {
        this.kind = kind;
    }
}
