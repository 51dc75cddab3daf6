// The transport event store as the uploader holds it.
package b3;

import persistence.EventStore;

public interface c_2 extends EventStore {
}
