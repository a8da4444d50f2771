/*
 * Tests the first-launch tour: moving through its three pages with the next button, and leaving it
 * early with skip. Both ways of ending must clear the first-launch flag and open the login screen.
 */
package com.belvavel.app.view;

import com.belvavel.app.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QuickTourTest extends AppTest {

    @Test
    public void nextFollowsThePagesAndTheEndOpensLogin() {
        ActivityQuickTour tour = start(ActivityQuickTour.class);
        assertEquals(3, tour.adapter.getCount());
        // Each page indicator is looked up by an id equal to its page index, and the current
        // page's indicator is the selected one.
        assertTrue(tour.findViewById(0).isSelected());

        tour.btNext.performClick();
        waitFor(() -> tour.viewPager.getCurrentItem() == 1);
        assertTrue(tour.findViewById(1).isSelected());
        assertFalse(tour.findViewById(0).isSelected());

        tour.btNext.performClick();
        // The third click must land on the last page, index 2. Waiting here makes sure that click
        // ends the tour rather than turning the page.
        waitFor(() -> tour.currentPage == 2);
        tour.btNext.performClick();

        assertTrue(tour.isFinishing());
        assertFalse(prefs().isFirstTimeLaunch());
        assertEquals(ActivityLoginSignup.class.getName(), next(tour).getComponent().getClassName());
    }

    @Test
    public void skipEndsTheTour() {
        ActivityQuickTour tour = start(ActivityQuickTour.class);
        tour.btSkip.performClick();
        assertFalse(prefs().isFirstTimeLaunch());
        assertEquals(ActivityLoginSignup.class.getName(), next(tour).getComponent().getClassName());
    }
}
