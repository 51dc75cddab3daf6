/*
 * Runnable that makes the bridge's web view load the bridge's appUrl; both kind
 * values run the same load.
 */
package com.getcapacitor;

public final class LoadUrlTask implements Runnable
{
    public final Bridge N;
    public final int M;

    public LoadUrlTask(Bridge bridge, int kind) {
        this.M = kind;
        this.N = bridge;
    }
    @Override
    public final void run() {
        switch (this.M) {
            case 0: {
                this.N.webView.loadUrl(this.N.appUrl);
                break;
            }
            default: {
                this.N.webView.loadUrl(this.N.appUrl);
                break;
            }
        }
    }
}
