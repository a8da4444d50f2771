package app.ui.fragments;

import a.r.g_2;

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

/**
 * Profile settings screen. Fields are filled from the stored member, edits are written into that
 * member, and the save item submits it.
 */
public class SettingsFragment extends g_2 implements RegistrationView {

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

    private Member member;

    private RegistrationPresenter presenter;

    private MenuItem saveMenuItem;

    private boolean bonusShown = false;

    private Preference additionalInfoPreference;

    public static final SettingsFragment newInstance() {
        final SettingsFragment f = new SettingsFragment();
        final Bundle args = new Bundle();
        f.y1(args);
        return f;
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_myprofile, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        // Stays disabled until a preference change arrives.
        saveMenuItem.setEnabled(false);
        super.A0(menu, inflater);
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and the member must exist before setupPreferences, which reads both.
        presenter = new RegistrationPresenter();
        presenter.setView(this);
        loadMember();
        setupPreferences();

        return super.B0(inflater, container, savedInstanceState);
    }

    @Override
    public void C0() {
        presenter.detach();
        super.C0();
    }

    @Override
    public boolean L0(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            presenter.submitMemberDetails(member);
            // Disabled again after submitting, so another save needs another edit.
            item.setEnabled(false);
            return true;
        }
        return super.L0(item);
    }

    @Override
    public void U1(Bundle savedInstanceState, String rootKey) {
        c2(R.xml.settings, rootKey);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        super.V0(view, savedInstanceState);

        Z1(new ColorDrawable(Color.TRANSPARENT));
        a2(0);
    }

    @Override
    public void showLoading() {
        ((ActivitySettings) F()).showProgress(true);
    }

    @Override
    public void hideLoading() {
        ((ActivitySettings) F()).showProgress(false);
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        ((ActivitySettings) F()).finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void showError(String e) {
        hideLoading();
        ((ActivitySettings) F()).showErrorDialog(b0(R.string.default_error_title),
                TextUtils.isEmpty(e) ? W().getString(R.string.default_error_message) : e);
    }

    @Override
    public void showErrorMessage(String errorTitle) {
        hideLoading();
        ((ActivitySettings) F()).showErrorDialog(b0(R.string.default_error_title),
                TextUtils.isEmpty(errorTitle) ? W().getString(R.string.default_error_message) : ErrorMessages.getErrorMessage(errorTitle));
    }

    @Override
    public void onBonusEarned() {
        // Set before the reload so later checks treat the bonus as already earned.
        bonusShown = true;
        presenter.loadCustomFields();
        additionalInfoPreference.w0(false);
        ((ActivitySettings) F()).showImageDialog(
                b0(R.string.settings_dialog_earned_bonus_title),
                b0(R.string.settings_dialog_earned_bonus_message),
                R.drawable.ic_my_logo,
                null,
                null,
                null,
                false);
    }

    private Spannable createHighlightedTitle(String title) {
        Spannable spannableText = new SpannableString(title);
        // The span covers the whole title, from 0 to its length.
        spannableText.setSpan(
                new ForegroundColorSpan(W().getColor(R.color.green_branded)), 0, spannableText.length(), 0);
        return spannableText;
    }

    private void setupPreferences() {
        // An empty field is shown as a single space.
        namePreference = (EditTextPreference) createEditPreference(namePreference,
                "name",
                b0(R.string.settings_label_name),
                TextUtils.isEmpty(member.getFirstName()) ? " " : member.getFirstName(),
                preferenceChangeListener);

        surnamePreference = (EditTextPreference) createEditPreference(surnamePreference,
                "surname",
                b0(R.string.settings_label_surname),
                TextUtils.isEmpty(member.getLastName()) ? " " : member.getLastName(),
                preferenceChangeListener);

        emailPreference = (EditTextPreference) createEditPreference(emailPreference,
                "email",
                b0(R.string.settings_label_email),
                TextUtils.isEmpty(member.getEmail()) ? " " : member.getEmail(),
                preferenceChangeListener);

        mobilePreference = (EditTextPreference) createEditPreference(mobilePreference,
                "mobile",
                b0(R.string.settings_label_mobile),
                TextUtils.isEmpty(member.getMobileNum()) ? " " : member.getMobileNum(),
                preferenceChangeListener);

        // An empty date shows the fixed 01-01-1900. A stored date goes through the presenter's
        // formatter.
        dobPreference = (EditTextPreference) createEditPreference(dobPreference,
                "dob",
                b0(R.string.settings_label_dateofbirth),
                TextUtils.isEmpty(member.getDateOfBirth()) ? "01-01-1900" : presenter.formatDateOfBirth(member.getDateOfBirth()),
                preferenceChangeListener);

        address1Preference = (EditTextPreference) createEditPreference(address1Preference,
                "address1",
                b0(R.string.settings_label_address1),
                TextUtils.isEmpty(member.getAddressLine1()) ? " " : member.getAddressLine1(),
                preferenceChangeListener);

        address2Preference = (EditTextPreference) createEditPreference(address2Preference,
                "address2",
                b0(R.string.settings_label_address2),
                TextUtils.isEmpty(member.getAddressLine2()) ? " " : member.getAddressLine2(),
                preferenceChangeListener);

        // A null gender shows Unknown. Otherwise the numeric gender is mapped to its display
        // string.
        genderPreference = (ListPreference) createEditPreference(genderPreference,
                "gender",
                b0(R.string.settings_label_gender),
                member.getGender() == null || TextUtils.isEmpty(String.valueOf(member.getGender())) ? "Unknown" : MemberInfo.Gender.getStringGender(Integer.valueOf(member.getGender().intValue())),
                preferenceChangeListener);

        // A null opt-in counts as off.
        smsOptInPreference = createSwitchPreference(smsOptInPreference,
                "comm_sms",
                b0(R.string.settings_label_comm_sms),
                member.getsMSOptIn() != null ? member.getsMSOptIn() : false,
                preferenceChangeListener);

        emailOptInPreference = createSwitchPreference(emailOptInPreference,
                "comm_email",
                b0(R.string.settings_label_comm_email),
                member.getEmailOptIn() != null ? member.getEmailOptIn() : false,
                preferenceChangeListener);

        additionalInfoPreference = m("additional_information_description");
        if (!bonusShown) {
            additionalInfoPreference.s().L0(additionalInfoPreference);
        }

        // showMessage records the message as shown, so this runs at most once.
        if (!bonusShown && !AppPreferences.getInstance(F()).isBonusMessageShown()) {
            // Display the bonus dialog only once
            showMessage(b0(R.string.register_message_bonus));
        }
    }

    private void loadMember() {
        member = AppPreferences.getInstance(F()).getMember();
        presenter.loadCustomFields();
        bonusShown = AppPreferences.getInstance(F()).isBonusEarned();
    }

    /**
     * Marks the bonus message as shown whatever text is passed.
     */
    public void showMessage(String message) {
        ((ActivitySettings) F()).showInfoMessage(message);
        AppPreferences.getInstance(F()).markBonusMessageShown();
    }

    @Override
    public void onDataRefreshed() {
        bonusShown = AppPreferences.getInstance(F()).isBonusEarned();
        additionalInfoPreference.w0(!bonusShown);
    }

    @Override
    public void onRefresh() {
        presenter.loadMemberInfo();
    }

    private Preference createEditPreference(Preference preference,
                                            String key,
                                            String titleText,
                                            String text,
                                            Preference.d_2 changeListener) {
        preference = m(key);
        preference.v0(createHighlightedTitle(titleText));
        preference.t0(text);

        if (preference instanceof EditTextPreference) {
            ((EditTextPreference) preference).I0(titleText);
        } else if (preference instanceof ListPreference) {
            ((ListPreference) preference).I0(titleText);
        }

        preference.q0(changeListener);

        return preference;
    }

    private SwitchPreferenceCompat createSwitchPreference(SwitchPreferenceCompat switchPreference,
                                                          String key,
                                                          String titleText,
                                                          boolean checkedState,
                                                          Preference.d_2 changeListener) {
        switchPreference = (SwitchPreferenceCompat) m(key);
        switchPreference.v0(createHighlightedTitle(titleText));
        switchPreference.D0(checkedState);
        switchPreference.q0(changeListener);
        return switchPreference;
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        z1(true);
        super.x0(savedInstanceState);
    }

    private Preference.d_2 preferenceChangeListener = new Preference.d_2() {
        @Override
        public boolean a(Preference preference, Object newValue) {
            // Any change enables save, including one rejected below.
            saveMenuItem.setEnabled(true);
            String value = newValue.toString();

            switch (preference.p()) {
                case "name":
                    namePreference.t0(value);
                    member.setFirstName(value);
                    return true;
                case "surname":
                    surnamePreference.t0(value);
                    member.setLastName(value);
                    return true;
                case "email":
                    emailPreference.t0(value);
                    member.setEmail(value);
                    return true;
                case "mobile":
                    mobilePreference.t0(value);
                    member.setMobileNum(value);
                    return true;
                case "dob":
                    // The date must be exactly 10 characters in dd/MM/yyyy, e.g. 31/12/1990. It is
                    // stored as yyyy-MM-dd, e.g. 1990-12-31.
                    if (value.length() != 10
                            || !CryptoDateUtils.isValidDate(value, "dd/MM/yyyy")) {
                        showError(b0(R.string.register_validationdate_error_message));
                        return false;
                    }
                    dobPreference.t0(value);
                    member.setDateOfBirth(DisplayFormats.convertDate(value, "dd/MM/yyyy", "yyyy-MM-dd"));
                    return true;
                case "address1":
                    address1Preference.t0(value);
                    member.setAddressLine1(value);

                    return true;
                case "address2":
                    address2Preference.t0(value);
                    member.setAddressLine2(value);

                    return true;
                case "gender":
                    // The value is the numeric gender as text. Integer.valueOf throws
                    // NumberFormatException on non-numeric text.
                    genderPreference.t0(MemberInfo.Gender.getStringGender(Integer.valueOf(value)));
                    member.setGender(Integer.valueOf(value));
                    return true;
                case "comm_email":
                    // The switch is flipped here and false returned. Both flags are read back from
                    // the switches, so every change sends both opt-ins together.
                    emailOptInPreference.D0(!((SwitchPreferenceCompat) preference).C0());
                    member.setEmailOptIn(emailOptInPreference.C0());
                    member.setsMSOptIn(smsOptInPreference.C0());
                    presenter.saveCommunicationPreferences(member.getsMSOptIn(), member.getEmailOptIn());
                    return false;
                case "comm_sms":
                    smsOptInPreference.D0(!((SwitchPreferenceCompat) preference).C0());
                    member.setEmailOptIn(emailOptInPreference.C0());
                    member.setsMSOptIn(smsOptInPreference.C0());
                    presenter.saveCommunicationPreferences(member.getsMSOptIn(), member.getEmailOptIn());
                    return false;
            }

            // Unknown keys change nothing.
            return false;
        }
    };
}
