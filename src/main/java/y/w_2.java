// Dynamic range of a stream; carried in stream specs, nothing reads its content here.
package y;

public class w_2 {
}
