/*
 * Slides a ViewFlipper on to its next child. flip installs two horizontal translations built by
 * slide: the incoming child enters from one parent width to the left, and the outgoing child
 * leaves to the right.
 */
package app.common.core.animations;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Animations of the card's views.
 */
public class ViewAnimations {

    public enum Direction {
        LEFT_RIGHT
    }

    /**
     * Shows the flipper's next child, sliding from left to right.
     */
    public static void flip(ViewFlipper flipper, Direction direction) {
        flipper.setInAnimation(slide(-1f, 0f));
        flipper.setOutAnimation(slide(0f, 1f));
        flipper.showNext();
    }

    private static Animation slide(float fromX, float toX) {
        // Offsets are fractions of the parent's width, so -1 to 0 moves across one full width;
        // both Y offsets stay 0, so the motion is purely sideways.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setDuration(300);
        return animation;
    }
}
