// Task completion source stored by the type-10 MultiTypeWrapper next to its name.
package c4;

public class b_2 {
}
