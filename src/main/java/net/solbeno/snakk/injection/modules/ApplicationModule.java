/*
 * Keeps the Context passed at construction and returns that same reference from getContext; it
 * holds no other state.
 */
package net.solbeno.snakk.injection.modules;

import android.content.Context;

public class ApplicationModule {
    
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

}
