// Promise handed to the type-22 MultiTypeWrapper together with its allowed modes; only stored.
package e5;

public class h {
}
