/* Told once when a preview surface is no longer in use. */
package com.getcapacitor;

public interface OnSurfaceNotInUseListener {
    void a();
}
