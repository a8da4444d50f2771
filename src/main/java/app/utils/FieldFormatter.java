/*
 * TextWatcher that registers itself on the given field and, after each edit, rewrites the text as
 * at most eight digits, with slashes after the second and fourth. Only afterTextChanged does any
 * work.
 */
package app.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps a date field in dd/MM/yyyy as it is typed: the digits get their slashes, e.g. typing
 * 31121990 shows 31/12/1990.
 */
public class FieldFormatter implements TextWatcher {

    private final TextInputEditText field;
    /**
     * True while this watcher replaces the text, so the afterTextChanged call that its own replace
     * triggers returns at once instead of looping.
     */
    private boolean formatting;

    public FieldFormatter(TextInputEditText field) {
        this.field = field;
        field.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        // Digits beyond the eighth are dropped, so a ninth typed digit disappears.
        if (digits.length() > 8) {
            digits = digits.substring(0, 8);
        }
        StringBuilder formatted = new StringBuilder(digits);
        // Inserts at index 4 before index 2 so the earlier insert does not shift the later
        // position. For example, 311219 becomes 3112/19 and then 31/12/19.
        if (digits.length() > 4) {
            formatted.insert(4, '/');
        }
        if (digits.length() > 2) {
            formatted.insert(2, '/');
        }
        // Skipping text that is already formatted avoids an edit and keeps the cursor where the
        // user placed it; a rewrite instead moves the cursor to the end.
        if (!formatted.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            field.setSelection(editable.length());
            formatting = false;
        }
    }
}
