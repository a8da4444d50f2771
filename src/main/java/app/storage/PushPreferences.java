/*
 * Wraps the private prefPush SharedPreferences file in a lazily created singleton; its only
 * operation, clearAll, wipes the file with an asynchronous apply.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPreferences {

    public static PushPreferences instance;
    public Context context;
    public SharedPreferences preferences;


    public PushPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("prefPush", Context
                .MODE_PRIVATE);
    }

    /**
     * Like AppPreferences, this keeps the application context from the first call.
     */
    public static PushPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new PushPreferences(context.getApplicationContext());
        }

        return instance;
    }

    public void clearAll(){
        preferences.edit().clear().apply();
    }

}
