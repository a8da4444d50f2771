/*
 * Keeps session data, member records, offers, stores, rewards and flags in the private
 * SharedPreferences file named pref, behind a process-wide singleton. Objects and lists are
 * written as Gson JSON and read back with {} or [] as defaults, so a read before any write returns
 * an empty object or list rather than null. Some setters use commit, which writes synchronously,
 * and others use apply, which writes in the background. saveCredentials stores a Base64 key and
 * ciphertext made through CryptoDateUtils, and getDecryptedCredentials reverses that.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.errors.DisplayFormats;
import app.utils.CryptoDateUtils;
import util.log.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.MemberSummary;
import com.belvavel.app.model.azpiral.Reward;
import com.belvavel.app.model.azpiral.Store;
import com.belvavel.app.model.storage.CurrentOffer;

import java.util.ArrayList;
import java.util.List;

public class AppPreferences {

    /**
     * Built from the application context, so holding it does not keep an Activity alive.
     */
    public static AppPreferences instance;
    public Context context;
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("pref", Context
                .MODE_PRIVATE);
    }

    /**
     * The first caller's application context is kept; later calls ignore their argument and return
     * the same instance.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }

        return instance;
    }

    public void markFirstTimeLaunchDone() {
        preferences.edit().putBoolean("firstTimeLaunch", false)
                .apply();
    }

    /**
     * Copying into a new Member through the listed constructor fields means only those fields
     * reach the stored JSON; commit makes the write synchronous.
     */
    public void saveMemberInfo(Member info) {
        Member clean = new Member(info.firstName, info.lastName, info.isRegistered, info.dateOfBirth, info.gender, info.title,
                info.houseName, info.addressLine1, info.addressLine2, info.town, info.postCode, info.storeId,
                info.isMemberLoginCreated, info.country, info.county, info.homeHeatOil, info.isEmployee, info.partnersOptIn,
                info.sMSOptIn, info.emailOptIn, info.postOptIn, info.inAppOptIn, info.researchOptIn, info.tandCAgreed,
                info.mobileNumCountryId, info.mobileNum, info.homeNum, info.workNum, info.email, info.loyaltyBalance,
                info.linkedPointsBalance, info.spendBalance);

        preferences.edit().putString("memberInfo", new Gson().toJson(clean))
                .commit();
    }

    /**
     * Uses the same copy-then-serialize approach as saveMemberInfo and stores the result under
     * memberSummary.
     */
    public void saveMemberSummary(MemberSummary summary) {
        MemberSummary clean = new MemberSummary(summary.firstName, summary.lastName, summary.storeId,
                summary.isMemberLoginCreated, summary.homeStore, summary.loyaltyBalance, summary.linkedPointsBalance,
                summary.spendBalance, summary.cardNum, summary.cardStatus, summary.isVirtualCard);

        preferences.edit().putString("memberSummary",
                new Gson().toJson(clean)).commit();
    }

    public void setMemberUid(String memberUid) {
        preferences.edit().putString("memberUID", memberUid).apply();
    }

    public void setRegistrationComplete(boolean registrationComplete){
        preferences.edit().putBoolean("registrationComplete", registrationComplete).apply();
    }

    public void markRegistrationCompleteHintShown() {
        preferences.edit().putBoolean("registrationCompleteHintShown", true).apply();
    }

    public void setSelectedStore(Store selectedStore) {
        preferences.edit().putString("selectedStore",
                new Gson().toJson(selectedStore, Store.class)).apply();
    }

    /**
     * Writes display values into an editor the caller supplies, which may belong to a different
     * preferences file, and commits it here. The date of birth gets the same yyyy-MM-dd to
     * dd/MM/yyyy conversion as formatDateOfBirth.
     */
    public void writeMemberToEditor(Member info, SharedPreferences.Editor editor) {
        editor.putString("name", info.getFirstName());

        editor.putString("surname", info.getLastName());
        editor.putString("email", info.getEmail());
        editor.putString("mobile", info.getMobileNum());
        editor.putString("dob", DisplayFormats.reformatDate(info.getDateOfBirth(), "yyyy-MM-dd",
                "dd/MM/yyyy"));
        String gender = String.valueOf(info.getGender());
        editor.putString("gender", gender);

        editor.putString("address1", info.getAddressLine1());
        editor.putString("address2", info.getAddressLine2());

        editor.putBoolean("comm_sms", info.getsMSOptIn());
        editor.putBoolean("comm_email", info.getEmailOptIn());


        editor.commit();
    }

    public void setLoggedInUser(boolean isLoggedIn) {
        preferences.edit().putBoolean("loggedInUser", isLoggedIn).apply();
    }

    /**
     * After the wipe, firstTimeLaunch is written back as false, so clearing data does not bring
     * back the first-launch state.
     */
    public void clearAll() {
        preferences.edit().clear().commit();
        markFirstTimeLaunchDone();
    }

    public boolean hasMemberUid() {
        return preferences.contains("memberUID");
    }

    /**
     * Prefixes the stored access token with Bearer; RegistrationPresenter sends this with each of
     * its network calls.
     */
    public String getAuthHeader() {
        return "Bearer " + preferences.getString("accessToken", "");
    }

    public String getCardNumber() {
        return preferences.getString("card_no", "0");
    }

    /**
     * Decodes the stored key and ciphertext from Base64, decrypts through CryptoDateUtils and
     * builds the text with the platform default charset, which matches the getBytes call in
     * saveCredentials. Any exception is logged and gives an empty string.
     */
    public String getDecryptedCredentials() {

        try {
            byte[] key = Base64.decode(preferences.getString("cherry", ""), Base64.NO_WRAP);
            byte[] credentials = Base64.decode(preferences.getString("cherryCred", ""), Base64.NO_WRAP);
            byte[] decryptedBytes = CryptoDateUtils.decrypt(key, credentials);
            return new String(decryptedBytes);
        } catch (Exception e) {
            Logger.error("Error no credentials stored. " + e.toString());
            return "";
        }

    }

    public List<CurrentOffer> getCurrentOffers() {
        List<CurrentOffer> offers = new Gson().fromJson(preferences.getString("currentOffers",
                "[]"), new TypeToken<ArrayList<CurrentOffer>>() {
        }.getType());

        return offers;
    }

    /**
     * The three offer filters split offers by getOfferTypeId: 76 goes to getSpecialOffers, 1 and
     * 50 go to getPromotionOffers, and everything else comes here, so each offer lands in exactly
     * one list.
     */
    public List<CurrentOffer> getOrdinaryOffers() {
        List<CurrentOffer> offers = getCurrentOffers();

        List<CurrentOffer> filtered = new ArrayList<>();
        for (CurrentOffer offer : offers) {
            if (offer.getOfferTypeId() != 1 && offer.getOfferTypeId() != 50 && offer.getOfferTypeId() != 76) {
                filtered.add(offer);
            }
        }

        return filtered;
    }

    public List<CurrentOffer> getSpecialOffers() {
        List<CurrentOffer> offers = getCurrentOffers();

        List<CurrentOffer> filtered = new ArrayList<>();
        for (CurrentOffer offer : offers) {
            if (offer.getOfferTypeId() == 76) {
                filtered.add(offer);
            }
        }

        return filtered;
    }

    public List<CurrentOffer> getPromotionOffers() {
        List<CurrentOffer> offers = getCurrentOffers();

        List<CurrentOffer> filtered = new ArrayList<>();
        for (CurrentOffer offer : offers) {
            if (offer.getOfferTypeId() == 1 || offer.getOfferTypeId() == 50) {
                filtered.add(offer);
            }
        }

        return filtered;
    }

    public Member getMemberInfo() {
        return new Gson().fromJson(preferences.getString("memberInfo", "{}"),
                Member.class);
    }

    public MemberSummary getMemberSummary() {
        return new Gson().fromJson(preferences.getString("memberSummary", "{}"),
                MemberSummary.class);
    }

    /**
     * Returns 0 when nothing is stored; hasMemberUid tells that case apart from a real UID.
     */
    public String getMemberUid() {
        return preferences.getString("memberUID", "0");
    }

    public List<Store> getPartnerStores() {
        return new Gson().fromJson(preferences.getString("partnerStores",
                "[]"), new TypeToken<ArrayList<Store>>() {
        }.getType());
    }

    public List<Reward> getRewards() {
        return new Gson().fromJson(preferences.getString("rewards",
                "[]"), new TypeToken<ArrayList<Reward>>() {
        }.getType());
    }

    public Store getSelectedStore() {
        return new Gson().fromJson(preferences.getString("selectedStore",
                "{}"), Store.class);
    }

    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("firstTimeLaunch", true);
    }

    public boolean isRegistrationComplete() {
        return preferences.getBoolean("registrationComplete", false);
    }

    public boolean isRegistrationCompleteHintShown() {
        return preferences.getBoolean("registrationCompleteHintShown", false);
    }

    public boolean isLoggedInUser() {
        return preferences.getBoolean("loggedInUser", false);
    }

    /**
     * Uses the same ArrayList type token as getCurrentOffers, so the stored JSON reads back as a
     * list of CurrentOffer.
     */
    public void setCurrentOffers(List<CurrentOffer> currentOffers) {
        preferences.edit().putString("currentOffers",
                new Gson().toJson(currentOffers, new TypeToken<ArrayList<CurrentOffer>>() {
                }.getType())).apply();
    }

    public void setPartnerStores(List<Store> partnerStores) {
        this.preferences.edit().putString("partnerStores",
                new Gson().toJson(partnerStores, new TypeToken<ArrayList<Store>>() {
                }.getType())).apply();
    }

    public void setRewards(List<Reward> rewards) {
        this.preferences.edit().putString("rewards",
                new Gson().toJson(rewards, new TypeToken<ArrayList<Reward>>() {
                }.getType())).apply();
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString("accessToken", accessToken).commit();
    }

    public void setCardNumber(String cardNo) {
        preferences.edit().putString("card_no", cardNo).commit();
    }

    /**
     * Generates a new key on each call and stores it, then encrypts username:password with it.
     * Both writes use apply, so the key and ciphertext reach disk asynchronously.
     */
    public void saveCredentials(String username, String password) {
        String key = Base64.encodeToString(CryptoDateUtils.generateKey().getEncoded(), Base64.NO_WRAP);
        preferences.edit().putString("cherry", key).apply();

        String credentials = username + ":" + password;
        byte[] keyBytes = Base64.decode(key, Base64.NO_WRAP);

        String cipher = Base64.encodeToString(
                CryptoDateUtils.encrypt(keyBytes, credentials.getBytes()), Base64.NO_WRAP);
        this.preferences.edit().putString("cherryCred", cipher).apply();
    }

}
