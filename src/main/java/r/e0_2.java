// Default camera factory provider, stored by the type-26 MultiTypeWrapper.
package r;

public class e0_2 {
}
