/*
 * Each test builds its input in code and asserts on what AppPreferences or CustomField returns.
 * Nothing here calls the server, though AppTest starts one and resets the preference singletons
 * before each test.
 */
package app.storage;

import com.belvavel.app.AppTest;
import com.belvavel.app.model.azpiral.CustomField;
import com.belvavel.app.model.azpiral.Offer;
import com.belvavel.app.model.azpiral.OfferDetail;
import com.belvavel.app.model.storage.CurrentOffer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.errors.OfferMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The stored state that the jobs rest on: offer filters, credentials, the registration flag. */
public class AppPreferencesTest extends AppTest {

    /**
     * Builds a bare Offer with only id, type and detail set.
     */
    private static Offer offer(int id, int type, OfferDetail detail) {
        Offer offer = new Offer();
        offer.offerId = id;
        offer.offerTypeId = type;
        offer.offerDetail = detail;
        return offer;
    }

    private static List<Integer> ids(List<CurrentOffer> offers) {
        List<Integer> ids = new ArrayList<>();
        for (CurrentOffer offer : offers) ids.add(offer.offerId);
        return ids;
    }

    @Test
    public void storedOffersSplitIntoOrdinaryPromotionAndSpecial() {
        OfferDetail detail = new OfferDetail();
        detail.multiple = 10;
        detail.freeItemsAvailable = new OfferDetail.FreeItemsAvailable();
        // Types 1, 2, 50, 76 and 9 go in with ids 1 to 5; only id 4 has a detail, with multiple
        // 10.
        List<CurrentOffer> mapped = OfferMapper.toCurrentOffers(Arrays.asList(
                offer(1, 1, null), offer(2, 2, null), offer(3, 50, null), offer(4, 76, detail), offer(5, 9, null)));
        assertEquals(10, (int) mapped.get(3).getCurrentOfferDetail().getMultiple());
        // An offer with no detail still maps to a detail object, whose multiple is null.
        assertNull(mapped.get(0).getCurrentOfferDetail().getMultiple());
        prefs().setCurrentOffers(mapped);

        // In this case types 2 and 9 land in ordinary, 1 and 50 in promotions and 76 in special,
        // each list in input order, while getCurrentOffers keeps all five.
        assertEquals(Arrays.asList(2, 5), ids(prefs().getOrdinaryOffers()));
        assertEquals(Arrays.asList(1, 3), ids(prefs().getPromotionOffers()));
        assertEquals(Collections.singletonList(4), ids(prefs().getSpecialOffers()));
        assertEquals(5, prefs().getCurrentOffers().size());
    }

    @Test
    public void credentialsComeBackAsStoredAndNoneReadAsEmpty() {
        assertEquals("", prefs().getDecryptedCredentials());
        prefs().saveCredentials("ann@shop.example", "S3cret!");
        // Saved credentials read back joined as email:password.
        assertEquals("ann@shop.example:S3cret!", prefs().getDecryptedCredentials());
    }

    @Test
    public void registrationIsCompleteOnlyWithItsFieldTrue() {
        CustomField other = new CustomField(true);
        other.fieldName = "Other";
        // A RegistrationComplete field set to true wins even after an unrelated true field; one
        // set to false gives false.
        assertTrue(CustomField.isRegistrationComplete(Arrays.asList(other, new CustomField(true))));
        assertFalse(CustomField.isRegistrationComplete(Arrays.asList(other, new CustomField(false))));
    }
}
