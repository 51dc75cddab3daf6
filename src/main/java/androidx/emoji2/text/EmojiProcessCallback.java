// Emoji processing callback: handleEmoji is told of each emoji match, getResult gives the accumulated result.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    /** Returns true to keep processing the remaining text. */
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
