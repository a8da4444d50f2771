package com.belvavel.app.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvavel.app.AppTest;
import com.belvavel.app.model.azpiral.Reward;

import org.junit.Test;

import ie.bwgfoods.myspar.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TreatsTest extends AppTest {

    private ActivityMySparTreats openTreats() {
        logInDemo();
        ActivityMain main = start(ActivityMain.class);
        waitFor(() -> prefs().getMemberInfo().getLoyaltyBalance() != null && prefs().getRewards().size() == 4);
        ActivityMySparTreats treats = start(ActivityMySparTreats.class);
        waitFor(() -> treats.rv.getAdapter().getItemCount() == 4);
        return treats;
    }

    private static int position(ActivityMySparTreats treats, String name) {
        for (int i = 0; i < treats.rewards.size(); i++) {
            if (treats.rewards.get(i).getRewardName().equals(name)) return i;
        }
        throw new AssertionError(name);
    }

    @Test
    public void anAffordableTreatOpensItsDetailsAndAnotherGetsADialog() {
        ActivityMySparTreats treats = openTreats();

        clickRow(treats.rv, position(treats, "Free coffee"));
        Intent details = next(treats);
        assertEquals(ActivityMySparTreatsDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("rewardId"));
        assertEquals(100.0, details.getDoubleExtra("points", 0), 0);

        clickRow(treats.rv, position(treats, "Cinema tickets"));
        assertEquals(treats.getString(R.string.treats_nopoints), dialogText(treats));
        assertNull(next(treats));
    }

    @Test
    public void redeemingSpendsThePointsAndLeadsBackToTheDashboard() {
        ActivityMySparTreats treats = openTreats();
        clickRow(treats.rv, position(treats, "Free sandwich"));
        ActivityMySparTreatsDetails details = start(ActivityMySparTreatsDetails.class, next(treats));
        assertEquals("Free sandwich", details.title.getText().toString());
        assertEquals("200 points", details.points.getText().toString());

        details.btRedeem.performClick();
        waitFor(() -> dialogText(details) != null);
        assertTrue(dialogText(details).startsWith("Show this code at the till"));
        assertEquals(50.0, server.member(prefs().getMemberUid()).get("LoyaltyBalance"));

        pressDialogButton(details, DialogInterface.BUTTON_POSITIVE);
        Intent home = next(details);
        assertEquals(ActivityMain.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRefusedRedeemShowsTheServersMessage() {
        ActivityMySparTreats treats = openTreats();
        clickRow(treats.rv, position(treats, "Free sandwich"));
        ActivityMySparTreatsDetails details = start(ActivityMySparTreatsDetails.class, next(treats));
        server.member(prefs().getMemberUid()).put("LoyaltyBalance", 10.0);

        details.btRedeem.performClick();
        waitFor(() -> dialogText(details) != null);
        assertEquals("Sorry you do not have enough points to redeem this reward.", dialogText(details));
    }
}
