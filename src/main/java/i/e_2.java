// Framework ActionMode over a support action mode b; resource ids are resolved with the context a.
package i;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Adapts the support mode to the platform ActionMode API so framework callers can drive it. It
 * keeps no state of its own, so the title, subtitle, custom view and menu it reports are always
 * those of b at the moment of the call.
 */
public class e_2 extends ActionMode {
    public final Context a;
    public final a_2 b;

    public e_2(Context context, a_2 mode) {
        a = context;
        b = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        b.setTitle(title);
    }

    /**
     * The id is turned into text here before delegating, because the support mode only takes a
     * CharSequence; an unknown id makes getString throw before b is touched.
     */
    @Override
    public void setTitle(int resId) {
        b.setTitle(a.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        b.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        b.setSubtitle(a.getString(resId));
    }

    @Override
    public void setCustomView(View view) {
        b.setCustomView(view);
    }

    @Override
    public void invalidate() {
        b.invalidate();
    }

    @Override
    public void finish() {
        b.finish();
    }

    @Override
    public Menu getMenu() {
        return b.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return b.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return b.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return b.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return b.getMenuInflater();
    }
}
