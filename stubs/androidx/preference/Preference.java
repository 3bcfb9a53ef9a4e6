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

    public final Context ˏ;
    public CharSequence ˤ;
    public OnClick ˢ;
    public String key;
    public CharSequence title;
    public boolean enabled = true;

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public Preference(Context context, AttributeSet attrs, int attr, int res) {
        ˏ = context;
    }

    public final void b(String key) {
        this.key = key;
    }

    public final void c(CharSequence summary) {
        ˤ = summary;
    }

    public final void d(int titleRes) {
        title = ˏ.getString(titleRes);
    }

    // Notify changed: no list view here to rebind.
    public final void ˇ() {
    }

    public final void ˤ() {
        enabled = false;
    }

    public final void performClick() {
        if (enabled) {
            onClick();
            if (ˢ != null) {
                ˢ.onClick(this);
            }
        }
    }

    protected void onClick() {
    }
}
