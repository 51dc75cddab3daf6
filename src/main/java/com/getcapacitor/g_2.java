/* Told once when a preview surface is no longer in use. */
package com.getcapacitor;

public interface g_2 {
    void a();
}
