/* The future side of a completer: completed once, e.g. when a preview surface may be released. */
package concurrent;

import futures.FutureChain;

public class CompleterFuture extends FutureChain {
}
