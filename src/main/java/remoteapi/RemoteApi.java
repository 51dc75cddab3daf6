// The remote API a request belongs to.
package remoteapi;

public class RemoteApi {
}
