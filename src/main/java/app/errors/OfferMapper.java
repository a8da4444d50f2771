package app.errors;

import com.belvavel.app.model.azpiral.Offer;
import com.belvavel.app.model.storage.CurrentOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Mappa oggetti Offer (modello API) in CurrentOffer (modello UI).
 */
public class OfferMapper {

    /**
     * Converte un'Offer API nel modello UI CurrentOffer.
     */
    public static CurrentOffer toCurrentOffer(Offer off) {
        CurrentOffer currentOffer = new CurrentOffer(off);
        CurrentOffer.CurrentOfferDetail currentOfferDetail =
                new CurrentOffer.CurrentOfferDetail(off.getOfferDetail());
        // The detail is built from off.getOfferDetail() and attached separately to the new
        // CurrentOffer.
        currentOffer.setCurrentOfferDetail(currentOfferDetail);
        return currentOffer;
    }

    /**
     * Converte una lista di Offer API in lista di CurrentOffer UI.
     */
    public static List<CurrentOffer> toCurrentOffers(List<Offer> offers) {
        // Returns a new list in input order. An empty input gives an empty list.
        List<CurrentOffer> currentOffers = new ArrayList<>();
        for (Offer offer : offers) {
            currentOffers.add(toCurrentOffer(offer));
        }
        return currentOffers;
    }
}
