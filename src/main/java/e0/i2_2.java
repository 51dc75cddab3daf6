// Stream use case of a surface.
package e0;

public enum i2_2 {
    DEFAULT
}
