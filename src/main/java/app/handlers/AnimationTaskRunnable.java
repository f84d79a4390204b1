/*
 * Runs one of three HomeFragment tasks chosen by the action code. Code 0 re-posts code 2 onto the
 * UI thread, code 1 scales the title text back to normal size, and any other code loads an ad into
 * the ad card.
 */
package app.handlers;

import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class AnimationTaskRunnable implements Runnable {

    public final int action;
    public final HomeFragment fragment;
    public AnimationTaskRunnable(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {

        final HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:
                fragment.requireActivity().runOnUiThread(new AnimationTaskRunnable(fragment, 2));
                break;
            case 1:
                ((TextView) fragment.binding.titleText).animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(500)
                        .setInterpolator(new OvershootInterpolator());
                break;
            default:
                // HomeFragment assigns pendingTask before it submits code 0, so the field is
                // already set when this branch runs.
                fragment.pendingTask.loadAd((CardView) fragment.binding.adCard);
                break;


        }

    }
}
