// A call on a connected remote client: writes its request and completes the task source.
package apicall;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
