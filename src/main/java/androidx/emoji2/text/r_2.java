// Emoji processing callback: f is told of each emoji match, d gives the accumulated result.
package androidx.emoji2.text;

public interface r_2 {
    /** Returns true to keep processing the remaining text. */
    boolean f(CharSequence text, int start, int end, z_2 metadata);

    Object d();
}
