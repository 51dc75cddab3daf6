// Activity hosting fragments; the fragment host hands it out as its context.
package g;

import android.app.Activity;

public class j_2 extends Activity {
}
