// Base of a surface edge: f is the targets bitmask (1 PREVIEW, 2 VIDEO_CAPTURE, 4 IMAGE_CAPTURE).
package m0;

public class l_2 {
    public int f;
}
