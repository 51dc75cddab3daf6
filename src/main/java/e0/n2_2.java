// Surface configuration: the stream's config type, size class and stream use case.
package e0;

public class n2_2 {
    public static final i2_2 e = i2_2.DEFAULT;

    public enum Type { PRIV, YUV, JPEG, RAW }

    public enum SizeClass { VGA, PREVIEW, RECORD, MAXIMUM, NOT_SUPPORT }

    public final Type type;
    public final SizeClass sizeClass;
    public final i2_2 streamUseCase;

    public n2_2(Type type, SizeClass sizeClass, i2_2 streamUseCase) {
        this.type = type;
        this.sizeClass = sizeClass;
        this.streamUseCase = streamUseCase;
    }
}
