// A surface that a consumer provides later.
package cameraimpl;

public class DeferrableSurface {
}
