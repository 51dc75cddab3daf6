// Font request callback: told either the retrieved typeface or the failure reason.
package r4;

import android.graphics.Typeface;

public abstract class c_2 {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
