// Stand-in for AndroidX Preference: the members this app's preferences use.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference {
    public interface OnClick {
        void onClick(Preference p);
    }

    public interface OnChange {
        boolean onChange(Preference p, Object value);
    }

    public final Context context;
    public CharSequence summary;
    public OnClick clickListener;
    public String key;
    public CharSequence title;
    public boolean enabled = true;

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * attrs, attr and res are ignored in this stub, unlike AndroidX, which reads the key, title,
     * summary and more from them.
     */
    public Preference(Context context, AttributeSet attrs, int attr, int res) {
        this.context = context;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public final void setTitle(int titleRes) {
        title = context.getString(titleRes);
    }

    // No list view here to rebind.
    public final void notifyChanged() {
    }

    public final void disable() {
        enabled = false;
    }

    public final void performClick() {
        if (enabled) {
            onClick();
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }
    }

    protected void onClick() {
    }
}
