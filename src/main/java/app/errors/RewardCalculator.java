package app.errors;

import com.belvavel.app.model.azpiral.Reward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Calcola quanti premi l'utente può permettersi in base ai suoi punti.
 */
public class RewardCalculator {

    /**
     * Conta quanti premi possono essere "acquistati" con il budget di punti dato.
     *
     * Algoritmo: ordina i premi per costo crescente, poi sottrae
     * iterativamente il costo dal budget.
     */
    public static int countAffordableRewards(double userPoints, List<Reward> rewards) {
        int affordableCount = 0;
        // Sorts a copy, so the caller's list keeps its order.
        List<Reward> sortedRewards = new ArrayList<>(rewards);

        Collections.sort(sortedRewards, new Comparator<Reward>() {
            @Override
            public int compare(Reward reward1, Reward reward2) {
                if (reward1.getPointsCost() < reward2.getPointsCost()) {
                    return -1;
                } else if (reward1.getPointsCost() > reward2.getPointsCost()) {
                    return 1;
                }
                return 0;
            }
        });

        // Cheapest first gives the largest count. Example: 100 points with costs 60, 30 and 50
        // sorts to 30, 50, 60. 30 and 50 fit, leaving 20, and 60 does not, so the result is 2.
        for (int i = 0; i < sortedRewards.size(); i++) {
            if (userPoints >= sortedRewards.get(i).getPointsCost()) {
                affordableCount++;
                userPoints = userPoints - sortedRewards.get(i).getPointsCost();
            }
        }

        return affordableCount;
    }
}
