// Session configuration of one use case; the attach state only carries it around.
package e0;

public class f2_2 {
}
