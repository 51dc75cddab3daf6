// Tag bundle attached to a capture request and handed back with its capture result.
package e0;

public class TagBundle {
}
