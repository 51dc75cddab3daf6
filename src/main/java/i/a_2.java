// Support action mode; the framework wrapper i.e_2 forwards every ActionMode call to it.
package i;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class a_2 {
    public abstract void finish();

    public abstract void invalidate();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);
}
