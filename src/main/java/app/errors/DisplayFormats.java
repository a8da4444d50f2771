package app.errors;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Costanti e funzioni di formattazione riusabili per tutta l'app.
 */
public class DisplayFormats {

    // ─── Decimal / integer formatters ───────────────────────

    /** Formatter decimale: "#,##0.00" */
    public static final DecimalFormat decimalFormat =
            new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.getDefault()));

    /** Formatter intero: "#,##0" */
    public static final DecimalFormat integerFormat =
            new DecimalFormat("#,##0", new DecimalFormatSymbols(Locale.getDefault()));

    /** Euro: "€#,##0.00;€-#,##0.00" */
    public static final NumberFormat euroFormat =
            new DecimalFormat("€#,##0.00;€-#,##0.00");

    /** Euro senza decimali: "€#,##0;€-#,##0" */
    public static final NumberFormat euroWholeFormat =
            new DecimalFormat("€#,##0;€-#,##0");

    // ─── Date formatters ────────────────────────────────────

    /** "dd/MM/yyyy" — usato dal UI */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("dd/MM/yyyy");

    /** "yyyy-MM-dd'T'HH:mm:ss" — formato ISO dalle API */
    public static final SimpleDateFormat isoDateTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /** "yyyy-MM-dd HH:mm:ss" */
    public static final SimpleDateFormat dateTimeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** "yyyy-MM-dd" — data semplice */
    public static final SimpleDateFormat isoDateFormat =
            new SimpleDateFormat("yyyy-MM-dd");

    // ─── Date helpers ───────────────────────────────────────

    /**
     * Riformatta data da inputFormat a outputFormat.
     *
     * @param inputFormat  es. "dd/MM/yyyy" o "dd_MM_yyyy"
     * @param outputFormat es. "yyyy-MM-dd"
     */
    public static String reformatDate(String date, String inputFormat, String outputFormat) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.getDefault());
            // Text that does not match inputFormat returns "Unknown Date" instead of throwing.
            cal.setTime(input.parse(date));
            // The hour is forced to 1. An outputFormat containing hours therefore always shows 01.
            cal.set(Calendar.HOUR_OF_DAY, 1);
            SimpleDateFormat output = new SimpleDateFormat(outputFormat, Locale.getDefault());
            return output.format(cal.getTime());
        } catch (ParseException e) {
            return "Unknown Date";
        }
    }

    /**
     * "dd/MM/yyyy" → "yyyy-MM-dd"
     */
    public static String reformatSlashDate(String date) {
        // Day and month are swapped in position, and the year moves to the front.
        return reformatDate(date, "dd/MM/yyyy", "yyyy-MM-dd");
    }

    /**
     * Formatta prezzo euro: con centesimi se non intero, senza altrimenti.
     */
    public static String formatEuroPrice(String price) {
        try {
            // Null is treated as "0". Whole amounts drop the cents: "12" gives €12 and "12.5"
            // gives €12.50. Separators follow the default locale.
            Double d = Double.valueOf(price == null ? "0" : price);
            if (d % 1 == 0) {
                return euroWholeFormat.format(d);
            } else {
                return euroFormat.format(d);
            }
        } catch (NumberFormatException e) {
            // Non-numeric input shows zero with cents (€0.00), unlike a parsed "0", which shows
            // €0.
            return euroFormat.format(0L);
        }
    }

    /**
     * Formatta double come stringa senza decimali forzati.
     * Esempio: 10.00 → "10", 10.50 → "10.5"
     */
    public static String formatDecimal(Double d) {
        // A fresh instance is created on each call. Up to two decimals are kept, and trailing
        // zeros are dropped.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(d);
    }

    /**
     * Formatta prezzo intero (senza decimali).
     */
    public static String formatIntegerPrice(String price) {
        try {
            Double d = Double.valueOf(price == null ? "0" : price);
            // intValue() truncates toward zero, so "12.9" becomes 12 and "-12.9" becomes -12.
            // Non-numeric input falls back to 0 with two decimals.
            return integerFormat.format(d.intValue());
        } catch (NumberFormatException e) {
            return decimalFormat.format(0L);
        }
    }

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" o "yyyy-MM-dd HH:mm:ss" → "dd/MM/yyyy"
     */
    public static String parseToDisplayDate(String dateTime) {
        // The 'T' form is tried first, then the space form, and the first that parses wins.
        // parse() ignores trailing text, so fractional seconds or a zone suffix after the seconds
        // do not cause failure.
        List<SimpleDateFormat> formats = Arrays.asList(isoDateTimeFormat, dateTimeFormat);
        Calendar cal = Calendar.getInstance();
        for (SimpleDateFormat fmt : formats) {
            try {
                cal.setTime(fmt.parse(dateTime));
                return dateFormat.format(cal.getTime());
            } catch (ParseException e) {
                // next
            }
        }
        return "Unknown Date";
    }

    /**
     * Restituisce il suffisso ordinale per un giorno del mese.
     * 1 → "st", 2 → "nd", 3 → "rd", 11/12/13 e altrimenti → "th".
     */
    public static String ordinalSuffix(int day) {
        // 11, 12 and 13 are checked before the last digit, so 11 gives "th" while 21 gives "st".
        // Taking % 100 also makes 111 give "th".
        int lastTwo = day % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    /**
     * Se la stringa è vuota o null, restituisce stringa vuota.
     * Utility per evitare null checks ripetuti.
     */
    public static String emptyIfNull(String s) {
        // Null and "" both return "". Any other string is returned unchanged.
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
