// Memoizing provider: the delegate is asked once and its instance is returned on every later call.
package providers;

import provision.Provider;

public class LazyProvider implements Provider {
    private Provider delegate;
    private Object instance;

    public LazyProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
