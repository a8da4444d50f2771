/*
 * Pins the pure helpers of app.errors with fixed inputs: reward counting, error message lookup and
 * display formatting.
 */
package app.errors;

import com.belvavel.app.model.azpiral.Reward;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rules of app/errors that the jobs rest on. */
public class RulesTest {

    /**
     * Only pointsCost is set; the other reward fields stay at their defaults.
     */
    private static Reward reward(double cost) {
        Reward reward = new Reward();
        reward.pointsCost = cost;
        return reward;
    }

    @Test
    public void affordableRewardsAreCountedCheapestFirstFromOneBudget() {
        List<Reward> rewards = new ArrayList<>(Arrays.asList(reward(60), reward(30), reward(50)));
        // Costs 60, 30, 50 sorted give 30, 50, 60. A budget of 100 covers 30 + 50 = 80 but not
        // 140, so 2. A budget of 140 covers all three exactly, so equality counts. A budget of 29
        // covers none.
        assertEquals(2, RewardCalculator.countAffordableRewards(100, rewards));
        assertEquals(3, RewardCalculator.countAffordableRewards(140, rewards));
        assertEquals(0, RewardCalculator.countAffordableRewards(29, rewards));
        // The caller's list keeps its order, so counting does not sort it in place.
        assertEquals(60.0, rewards.get(0).getPointsCost(), 0);
    }

    @Test
    public void errorMessagesMapWholeTextThenPberrCodesElseTheDefault() {
        assertEquals("Email already in use.", ErrorMessages.getErrorMessage("WS42"));
        assertEquals("You have entered an incorrect username or password. Please try again.",
                ErrorMessages.getErrorMessage("Member could not be found."));
        // Text that is not a whole key but starts with a PBERR code maps by that code.
        assertEquals("Please enter your email address, thanks.", ErrorMessages.getErrorMessage("PBERR09: Please enter it"));
        assertEquals("Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.",
                ErrorMessages.getErrorMessage("no such code"));
    }

    @Test
    public void datesAndAmountsAreFormattedForDisplayAndTheApi() {
        assertEquals("1985-07-04", DisplayFormats.reformatSlashDate("04/07/1985"));
        // Only the day/month/year slash form converts; other input gives Unknown Date.
        assertEquals("Unknown Date", DisplayFormats.reformatSlashDate("1985-07-04"));
        assertEquals("31/12/2027", DisplayFormats.parseToDisplayDate("2027-12-31T00:00:00"));
        assertEquals("1,200", DisplayFormats.formatIntegerPrice("1200.0"));
        assertEquals("10th", 10 + DisplayFormats.ordinalSuffix(10));
        assertEquals("21st", 21 + DisplayFormats.ordinalSuffix(21));
    }
}
