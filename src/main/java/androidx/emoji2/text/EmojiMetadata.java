// Emoji metadata: c holds flag bits; bit value 4 asks for system rendering (no span), bits 0-1 cache glyph presence.
package androidx.emoji2.text;

public class EmojiMetadata {
    public int c;
}
