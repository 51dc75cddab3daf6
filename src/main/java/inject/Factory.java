// A provider that builds a new instance on every get().
package inject;

import provision.Provider;

public interface Factory extends Provider {
}
