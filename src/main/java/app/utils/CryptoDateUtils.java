/*
 * Static helpers with no shared state. generateKey, encrypt and decrypt work together: a key's
 * encoded bytes go into encrypt, and the same bytes recover the plaintext through decrypt, with
 * both going through one aes routine. The remaining methods check email and date input, hide the
 * soft keyboard, test connectivity and intent handlers, and convert dp to pixels.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers for the stored credentials' encryption, input checks, the keyboard, the network and
 * intents.
 */
public class CryptoDateUtils {

    public static SecretKey generateKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            // Produces a 128-bit key whose getEncoded() gives 16 bytes. Key arrays of a length
            // other than 16, 24 or 32 bytes make Cipher.init throw.
            generator.init(128);
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encrypt(byte[] key, byte[] data) {
        try {
            return aes(Cipher.ENCRYPT_MODE, key, data);
        } catch (GeneralSecurityException e) {
            // encrypt turns any failure into an unchecked IllegalStateException. decrypt lets
            // GeneralSecurityException through, so its callers must handle a wrong key or damaged
            // data, such as bad padding.
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] key, byte[] data) throws GeneralSecurityException {
        return aes(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException {
        // PKCS5 padding rounds the output up to whole 16-byte blocks. For example, 20 bytes of
        // input encrypt to 32, and exactly 16 bytes also encrypt to 32.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    public static boolean isValidEmail(String email) {
        // Null is refused before matching, and matches() requires the whole string to be an
        // address, not just a part of it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when value is a real date in the pattern, e.g. 31/02/2000 is refused. */
    public static boolean isValidDate(String value, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over into the
        // next month or year.
        format.setLenient(false);
        try {
            format.parse(value);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no network is active, and that counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        // True when the package manager lists at least one activity that matches the intent.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static int toPixels(Context context, int dp) {
        // Scales by display density, then the cast truncates; for example, 10 dp at density 2.625
        // gives 26.25, which becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
