// Executor handle given to the type-29 MultiTypeWrapper, which ignores it.
package g0;

public class k_2 {
}
