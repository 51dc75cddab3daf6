// Turns a value into a future of the next value.
package futures;

public interface AsyncFunction {
    FutureChain apply(Object input) throws Exception;
}
