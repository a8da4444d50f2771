/*
 * Lets the member view and edit profile details and communication choices on a preference screen
 * backed by the member stored in app preferences. onCreateView creates a RegistrationPresenter,
 * loads the member, and fills each preference's summary or switch state from it. Edits pass
 * through one change listener, which updates both the summary and the member object. Text edits
 * only enable the save menu item, which sends the whole member to the presenter, while the two
 * opt-in switches are saved at once. The presenter calls back through the RegistrationView
 * methods, which forward progress, errors and results to the host ActivitySettings.
 */
package app.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.errors.DisplayFormats;
import app.errors.ErrorMessages;
import app.presenter.RegistrationPresenter;
import app.storage.AppPreferences;
import app.ui.fragments.views.RegistrationView;
import app.utils.CryptoDateUtils;

import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.storage.MemberInfo;
import com.belvavel.app.view.ActivitySettings;

import ie.bwgfoods.myspar.R;

public class SettingsFragment extends PreferenceFragmentCompat implements RegistrationView {

    private EditTextPreference namePreference;
    private EditTextPreference surnamePreference;
    private EditTextPreference emailPreference;
    private EditTextPreference mobilePreference;
    private EditTextPreference dobPreference;

    private EditTextPreference address1Preference;
    private EditTextPreference address2Preference;
    private ListPreference genderPreference;

    private SwitchPreferenceCompat smsOptInPreference;
    private SwitchPreferenceCompat emailOptInPreference;

    /**
     * Working copy of the member, edited in place by the change listener and submitted whole on
     * save.
     */
    private Member member;

    private RegistrationPresenter presenter;

    /**
     * Starts disabled and is enabled by any preference change.
     */
    private MenuItem saveMenuItem;

    /**
     * True once registration is complete. It hides the additional-information entry and suppresses
     * the one-time bonus hint.
     */
    private boolean bonusShown = false;

    private Preference additionalInfoPreference;

    public static final SettingsFragment newInstance() {
        final SettingsFragment f = new SettingsFragment();
        final Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_myprofile, menu);
        // Save starts disabled each time the menu is built, and only a preference change enables
        // it.
        saveMenuItem = menu.findItem(R.id.action_save);
        saveMenuItem.setEnabled(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation. setupPreferences reads the member, so loadMember must come
        // first. Its findPreference calls rely on the tree set from R.xml.settings in
        // onCreatePreferences, which PreferenceFragmentCompat runs during onCreate.
        presenter = new RegistrationPresenter();
        presenter.setView(this);
        loadMember();
        setupPreferences();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Ends the presenter link created in onCreateView.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Sends the whole edited member and disables save until the next change. The outcome
            // returns through onMemberDetailsSaved or one of the error methods.
            presenter.submitMemberDetails(member);
            item.setEnabled(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the dividers between preference rows.
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        setDividerHeight(0);
    }

    @Override
    public void showProgress() {
        ((ActivitySettings) getActivity()).setLoading(true);
    }

    @Override
    public void hideProgress() {
        ((ActivitySettings) getActivity()).setLoading(false);
    }

    @Override
    public void onMemberDetailsSaved() {
        // After a successful save, the settings screen closes with RESULT_OK.
        hideProgress();
        ((ActivitySettings) getActivity()).finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void showError(String e) {
        // An empty or null message falls back to the default error message.
        hideProgress();
        ((ActivitySettings) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(e) ? getResources().getString(R.string.default_error_message) : e);
    }

    @Override
    public void showApiError(String errorTitle) {
        // A non-empty value is mapped through ErrorMessages to the text shown; an empty one shows
        // the default message.
        hideProgress();
        ((ActivitySettings) getActivity()).showMessageDialog(getString(R.string.default_error_title),
                TextUtils.isEmpty(errorTitle) ? getResources().getString(R.string.default_error_message) : ErrorMessages.getErrorMessage(errorTitle));
    }

    @Override
    public void showNetworkError() {
        // Uses AlertDialogFragment's titled no-network dialog type.
        hideProgress();
        ((ActivitySettings) getActivity()).showErrorDialog(AlertDialogFragment.NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK);
    }

    @Override
    public void onPointsAwarded() {
        // Marks the bonus as given, reloads custom fields, hides the additional-information entry
        // and shows the earned-bonus dialog with the app logo.
        bonusShown = true;
        presenter.loadCustomFields();
        additionalInfoPreference.setVisible(false);
        ((ActivitySettings) getActivity()).showImageDialog(
                getString(R.string.settings_dialog_earned_bonus_title),
                getString(R.string.settings_dialog_earned_bonus_message),
                R.drawable.ic_my_logo,
                null,
                null,
                null,
                false);
    }

    /**
     * Colours the whole title in branded green by spanning from 0 to its length.
     */
    private Spannable createHighlightedTitle(String title) {
        Spannable spannableText = new SpannableString(title);
        spannableText.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.green_branded)), 0, spannableText.length(), 0);
        return spannableText;
    }

    private void setupPreferences() {
        // An empty member field shows a single space as its summary. The date of birth instead
        // shows a fixed placeholder when empty, and otherwise the value formatted by the
        // presenter.
        namePreference = (EditTextPreference) createEditPreference(namePreference,
                "name",
                getString(R.string.settings_label_name),
                TextUtils.isEmpty(member.getFirstName()) ? " " : member.getFirstName(),
                preferenceChangeListener);

        surnamePreference = (EditTextPreference) createEditPreference(surnamePreference,
                "surname",
                getString(R.string.settings_label_surname),
                TextUtils.isEmpty(member.getLastName()) ? " " : member.getLastName(),
                preferenceChangeListener);

        emailPreference = (EditTextPreference) createEditPreference(emailPreference,
                "email",
                getString(R.string.settings_label_email),
                TextUtils.isEmpty(member.getEmail()) ? " " : member.getEmail(),
                preferenceChangeListener);

        mobilePreference = (EditTextPreference) createEditPreference(mobilePreference,
                "mobile",
                getString(R.string.settings_label_mobile),
                TextUtils.isEmpty(member.getMobileNum()) ? " " : member.getMobileNum(),
                preferenceChangeListener);

        dobPreference = (EditTextPreference) createEditPreference(dobPreference,
                "dob",
                getString(R.string.settings_label_dateofbirth),
                TextUtils.isEmpty(member.getDateOfBirth()) ? "01-01-1900" : presenter.formatDateOfBirth(member.getDateOfBirth()),
                preferenceChangeListener);

        address1Preference = (EditTextPreference) createEditPreference(address1Preference,
                "address1",
                getString(R.string.settings_label_address1),
                TextUtils.isEmpty(member.getAddressLine1()) ? " " : member.getAddressLine1(),
                preferenceChangeListener);

        address2Preference = (EditTextPreference) createEditPreference(address2Preference,
                "address2",
                getString(R.string.settings_label_address2),
                TextUtils.isEmpty(member.getAddressLine2()) ? " " : member.getAddressLine2(),
                preferenceChangeListener);

        // A null gender shows "Unknown"; otherwise MemberInfo.Gender maps the number to its label.
        genderPreference = (ListPreference) createEditPreference(genderPreference,
                "gender",
                getString(R.string.settings_label_gender),
                member.getGender() == null || TextUtils.isEmpty(String.valueOf(member.getGender())) ? "Unknown" : MemberInfo.Gender.getStringGender(member.getGender()),
                preferenceChangeListener);

        // A null opt-in flag shows as off.
        smsOptInPreference = createSwitchPreference(smsOptInPreference,
                "comm_sms",
                getString(R.string.settings_label_comm_sms),
                member.getsMSOptIn() != null ? member.getsMSOptIn() : false,
                preferenceChangeListener);

        emailOptInPreference = createSwitchPreference(emailOptInPreference,
                "comm_email",
                getString(R.string.settings_label_comm_email),
                member.getEmailOptIn() != null ? member.getEmailOptIn() : false,
                preferenceChangeListener);

        // Once registration is complete, the additional-information entry is removed from its
        // parent group altogether. onRegistrationStatusLoaded and onPointsAwarded only toggle its
        // visibility.
        additionalInfoPreference = findPreference("additional_information_description");
        if (bonusShown) {
            additionalInfoPreference.getParent().removePreference(additionalInfoPreference);
        }

        // The hint shows only while registration is incomplete and its flag is unset; showMessage
        // sets that flag.
        if (!bonusShown && !AppPreferences.getInstance(getActivity()).isRegistrationCompleteHintShown()) {
            // Display the bonus dialog only once
            showMessage(getString(R.string.register_message_bonus));
        }
    }

    private void loadMember() {
        // Reads the stored member and the completion flag, and asks the presenter to load custom
        // fields.
        member = AppPreferences.getInstance(getActivity()).getMemberInfo();
        presenter.loadCustomFields();
        bonusShown = AppPreferences.getInstance(getActivity()).isRegistrationComplete();
    }

    public void showMessage(String message) {
        ((ActivitySettings) getActivity()).showInfoMessage(message);
        // Marks the hint as shown, so setupPreferences skips it on later visits.
        AppPreferences.getInstance(getActivity()).markRegistrationCompleteHintShown();
    }

    @Override
    public void onRegistrationStatusLoaded() {
        // Rereads the completion flag and shows or hides the additional-information entry to
        // match.
        bonusShown = AppPreferences.getInstance(getActivity()).isRegistrationComplete();
        additionalInfoPreference.setVisible(!bonusShown);
    }

    public void onRefresh() {
        // Asks the presenter to reload member info; the preferences are not refilled here.
        presenter.loadMemberInfo();
    }

    /**
     * The preference argument is overwritten by the lookup by key, so the key must exist in
     * R.xml.settings. The dialog gets the plain title while the row shows the green version.
     */
    private Preference createEditPreference(Preference preference,
                                            String key,
                                            String titleText,
                                            String text,
                                            Preference.OnPreferenceChangeListener changeListener) {
        preference = findPreference(key);
        preference.setTitle(createHighlightedTitle(titleText));
        preference.setSummary(text);

        if (preference instanceof EditTextPreference) {
            ((EditTextPreference) preference).setDialogTitle(titleText);
        } else if (preference instanceof ListPreference) {
            ((ListPreference) preference).setDialogTitle(titleText);
        }

        preference.setOnPreferenceChangeListener(changeListener);

        return preference;
    }

    private SwitchPreferenceCompat createSwitchPreference(SwitchPreferenceCompat switchPreference,
                                                          String key,
                                                          String titleText,
                                                          boolean checkedState,
                                                          Preference.OnPreferenceChangeListener changeListener) {
        // As with edit preferences, the argument is replaced by the lookup by key.
        switchPreference = findPreference(key);
        switchPreference.setTitle(createHighlightedTitle(titleText));
        switchPreference.setChecked(checkedState);
        switchPreference.setOnPreferenceChangeListener(changeListener);
        return switchPreference;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes the fragment receive onCreateOptionsMenu, which creates the save item.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returning true lets the preference keep the new value, and false rejects it. Every call
     * enables save first, even one that is then rejected.
     */
    private Preference.OnPreferenceChangeListener preferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            saveMenuItem.setEnabled(true);
            String value = newValue.toString();

            switch (preference.getKey()) {
                case "name":
                    namePreference.setSummary(value);
                    member.setFirstName(value);
                    return true;
                case "surname":
                    surnamePreference.setSummary(value);
                    member.setLastName(value);
                    return true;
                case "email":
                    emailPreference.setSummary(value);
                    member.setEmail(value);
                    return true;
                case "mobile":
                    mobilePreference.setSummary(value);
                    member.setMobileNum(value);
                    return true;
                case "dob":
                    // Only a 10-character dd/MM/yyyy date is accepted. The summary keeps the typed
                    // form, while the member stores it rewritten as yyyy-MM-dd. Anything else
                    // shows an error and keeps the old value.
                    if (value.length() != 10
                            || !CryptoDateUtils.isValidDate(value, "dd/MM/yyyy")) {
                        showError(getString(R.string.register_validationdate_error_message));
                        return false;
                    }
                    dobPreference.setSummary(value);
                    member.setDateOfBirth(DisplayFormats.reformatDate(value, "dd/MM/yyyy", "yyyy-MM-dd"));
                    return true;
                case "address1":
                    address1Preference.setSummary(value);
                    member.setAddressLine1(value);

                    return true;
                case "address2":
                    address2Preference.setSummary(value);
                    member.setAddressLine2(value);

                    return true;
                case "gender":
                    // ListPreference delivers the chosen entry value as a string, which is parsed
                    // here as the gender number, so the list's entry values must be numeric.
                    genderPreference.setSummary(MemberInfo.Gender.getStringGender(Integer.valueOf(value)));
                    member.setGender(Integer.valueOf(value));
                    return true;
                case "comm_email":
                    // The switch is flipped by hand from its current state, and false is returned
                    // so the framework does not toggle it a second time. Both flags are copied to
                    // the member and sent straight to saveCommunicationPreferences, without
                    // waiting for the save menu.
                    emailOptInPreference.setChecked(!((SwitchPreferenceCompat) preference).isChecked());
                    member.setEmailOptIn(emailOptInPreference.isChecked());
                    member.setsMSOptIn(smsOptInPreference.isChecked());
                    presenter.saveCommunicationPreferences(member.getsMSOptIn(), member.getEmailOptIn());
                    return false;
                case "comm_sms":
                    // Same as the email switch, except that the SMS switch is flipped.
                    smsOptInPreference.setChecked(!((SwitchPreferenceCompat) preference).isChecked());
                    member.setEmailOptIn(emailOptInPreference.isChecked());
                    member.setsMSOptIn(smsOptInPreference.isChecked());
                    presenter.saveCommunicationPreferences(member.getsMSOptIn(), member.getEmailOptIn());
                    return false;
            }

            // Keys not listed above are rejected.
            return false;
        }
    };
}
