// Stand-in for the preferences builder: builds the app's SharedPreferences (the default file when
// useDefault, else the named one) and hands them to d_2.
package e.g.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import e.d.b.a.b.l.d_2;

public class a {
    private Context context;
    private int mode;
    private String name;
    private boolean useDefault;

    public a a(Context context) {
        this.context = context;
        return this;
    }

    public a a(int mode) {
        this.mode = mode;
        return this;
    }

    public a a(String name) {
        this.name = name;
        return this;
    }

    public a a(boolean useDefault) {
        this.useDefault = useDefault;
        return this;
    }

    public SharedPreferences a() {
        String file = useDefault ? context.getPackageName() + "_preferences" : name;
        SharedPreferences preferences = context.getSharedPreferences(file, mode);
        d_2.set(preferences);
        return preferences;
    }
}
