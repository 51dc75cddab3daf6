/*
 * One plugin class on the bridge: loads its instance on first use and invokes its public
 * methods that take a PluginCall, by name.
 */
package com.getcapacitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Instances are not thread-confined here: instance is created lazily and assigned without
 * synchronization, and every call after the first reuses the same plugin object.
 */
public class PluginHandle {

    public final Bridge bridge;
    public final Class<? extends Plugin> pluginClass;
    public Plugin instance;

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) {
        this.bridge = bridge;
        this.pluginClass = pluginClass;
    }

    /**
     * Returns whatever the plugin method returns; an exception thrown inside that method reaches
     * the caller wrapped in InvocationTargetException.
     */
    public Object invoke(PluginCall call, String methodName)
            throws PluginLoadException, InvalidPluginMethodException, InvocationTargetException, IllegalAccessException {
        if (instance == null) {
            try {
                // A missing or inaccessible no-argument constructor raises a
                // ReflectiveOperationException, which is rethrown as PluginLoadException.
                instance = pluginClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new PluginLoadException("Unable to load plugin instance for " + pluginClass.getName(), e);
            }
            // The bridge is set only after construction, so a plugin constructor that calls
            // getActivity or getContext would dereference a null bridge.
            instance.bridge = bridge;
        }
        Method method;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is exactly PluginCall.
            method = pluginClass.getMethod(methodName, PluginCall.class);
        } catch (NoSuchMethodException e) {
            throw new InvalidPluginMethodException("No method " + methodName + " found for plugin " + pluginClass.getName());
        }
        return method.invoke(instance, call);
    }
}
