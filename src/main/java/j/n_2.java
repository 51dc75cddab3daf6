// The support library's own menu type; a Menu that j.c0_2 can wrap.
package j;

import android.view.Menu;

public interface n_2 extends Menu {
}
