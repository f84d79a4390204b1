/*
 * Builds the home screen. The layout is inflated, every required child view is looked up and
 * checked, and the found views are stored in a CardBinding that other handlers read through the
 * public binding field. Two RecyclerViews are filled with WishItem rows whose clicks go to
 * MenuClickListener codes, and the title, title text and icon get codes of their own. For
 * non-premium users past their first launch, a BackgroundTask is created and an ad load is
 * scheduled through AnimationTaskRunnable. onDestroy hands that task to AppUtils.cancelAndClear.
 */
package app.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tasks.BackgroundTask;
import app.bindings.CardBinding;
import views.ViewFinder;

import com.fenrirel.agecalculator.DisplayActivity;
import com.fenrirel.agecalculator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class HomeFragment extends Fragment {

    /**
     * This field is set only after every lookup in onCreateView succeeds. MenuClickListener and
     * AnimationTaskRunnable read it, so they must not run before then.
     */
    public CardBinding binding;
    /**
     * Stays null when the ad branch is skipped, and onDestroy checks for that.
     */
    public BackgroundTask pendingTask;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // n is updated to the id of each view just before it is checked, so when a lookup fails
        // the exception below can name that view.
        int n = R.id.icon;
        final ImageView icon = (ImageView) ViewFinder.findView(inflate, R.id.icon);
        if (icon != null) {
            n = R.id.sub_title;
            // sub_title, title and bottom_sheet are only checked for presence and are not kept in
            // the binding.
            if ((TextView) ViewFinder.findView(inflate, R.id.sub_title) != null) {
                n = R.id.title;
                if ((TextView) ViewFinder.findView(inflate, R.id.title) != null) {
                    n = R.id.top_sheet;
                    final RecyclerView listView = (RecyclerView) ViewFinder.findView(inflate, R.id.top_sheet);
                    if (listView != null) {
                        n = R.id.ad_card;
                        final CardView adCard = (CardView) ViewFinder.findView(inflate, R.id.ad_card);
                        if (adCard != null) {
                            n = R.id.title_text;
                            final TextView titleText = (TextView) ViewFinder.findView(inflate, R.id.title_text);
                            if (titleText != null) {
                                n = R.id.bottom_sheet;
                                if ((ConstraintLayout) ViewFinder.findView(inflate, R.id.bottom_sheet) != null) {
                                    n = R.id.second_recycler;
                                    final RecyclerView listView2 = (RecyclerView) ViewFinder.findView(inflate, R.id.second_recycler);
                                    if (listView2 != null) {
                                        // The inflated root is itself the ConstraintLayout, and
                                        // this cast assumes fragment_home has one at its top.
                                        final ConstraintLayout rootLayout = (ConstraintLayout) inflate;

                                        final CardBinding cardBinding = new CardBinding();
                                        cardBinding.rootLayout = rootLayout;
                                        cardBinding.icon = icon;
                                        cardBinding.listView = listView;
                                        cardBinding.adCard = adCard;
                                        cardBinding.titleText = titleText;
                                        cardBinding.listView2 = listView2;
                                        this.binding = cardBinding;
                                        final ArrayList<WishItem> set = new ArrayList<WishItem>();
                                        // Premium users see the owned label on the premium row
                                        // instead of buy. The flag is read once, when the view is
                                        // created.
                                        final int n2 = DisplayActivity.ageForeverUser ? R.string.owned : R.string.buy;

                                        // Each row gets its own listener, and the integer picks
                                        // the branch in MenuClickListener. For example, 7 opens
                                        // PremiumActivity and 10 shares the app image.
                                        final View.OnClickListener onClickListener = new MenuClickListener(this, 7);

                                        set.add(new WishItem(R.drawable.age_premium, R.string.go_for_premium, n2, onClickListener));
                                        final View.OnClickListener onClickListener2 = new MenuClickListener(this, 8);
                                        set.add(new WishItem(R.drawable.age_banner, R.string.tutorial, R.string.tutorial_msg, onClickListener2));
                                        final View.OnClickListener onClickListener3 = new MenuClickListener(this, 9);
                                        set.add(new WishItem(R.drawable.age_privacy_policy, R.string.privacy_policy, R.string.privacy_policy_msg, onClickListener3));
                                        final MultiViewAdapter multiViewAdapter = new MultiViewAdapter(requireContext(), set, 0);
                                        // The three-row list goes into listView2
                                        // (second_recycler), and the six-row list built below goes
                                        // into listView (top_sheet).
                                        final RecyclerView firstList = (RecyclerView) this.binding.listView2;
                                        firstList.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        ((RecyclerView) this.binding.listView2).setAdapter(multiViewAdapter);
                                        final ArrayList<WishItem> set2 = new ArrayList<WishItem>();
                                        final View.OnClickListener onClickListener4 = new MenuClickListener(this, 10);
                                        set2.add(new WishItem(R.drawable.icon_share, R.string.share_app, R.string.share_app_msg, onClickListener4));
                                        final View.OnClickListener supportListener = new MenuClickListener(this, 11);
                                        set2.add(new WishItem(R.drawable.age_support, R.string.support, R.string.support_msg, supportListener));
                                        final View.OnClickListener onClickListener5 = new MenuClickListener(this, 0);
                                        set2.add(new WishItem(R.drawable.age_rate, R.string.rate_app, R.string.rate_app_msg, onClickListener5));
                                        final View.OnClickListener onClickListener6 = new MenuClickListener(this, 1);
                                        set2.add(new WishItem(R.drawable.age_more_apps, R.string.more_apps, R.string.more_apps_msg, onClickListener6));
                                        final View.OnClickListener onClickListener7 = new MenuClickListener(this, 2);
                                        set2.add(new WishItem(R.drawable.age_contact, R.string.contact, R.string.contact_msg, onClickListener7));
                                        final View.OnClickListener onClickListener8 = new MenuClickListener(this, 3);
                                        set2.add(new WishItem(R.drawable.age_about, R.string.about, R.string.about_us, onClickListener8));
                                        final MultiViewAdapter multiViewAdapter2 = new MultiViewAdapter(requireContext(), set2, 0);
                                        final RecyclerView secondList = (RecyclerView) this.binding.listView;
                                        secondList.setLayoutManager(new LinearLayoutManager(requireContext()));
                                        ((RecyclerView) this.binding.listView).setAdapter(multiViewAdapter2);


                                        // title is not stored in the binding, so it is looked up
                                        // again here. Code 4 opens the website, code 5 bounces the
                                        // title text and code 6 shows a usage-count toast.
                                        ViewFinder.findView(inflate, R.id.title).setOnClickListener(new MenuClickListener(this, 4));
                                        ((TextView) this.binding.titleText).setOnClickListener(new MenuClickListener(this, 5));
                                        ((ImageView) this.binding.icon).setOnClickListener(new MenuClickListener(this, 6));
                                        // The ad card is shown only when the user is neither
                                        // premium nor on a first launch. Otherwise it is GONE and
                                        // pendingTask stays null.
                                        if (!DisplayActivity.ageForeverUser && !DisplayActivity.firstTime) {
                                            ((CardView) this.binding.adCard).setVisibility(View.VISIBLE);
                                            final FragmentActivity activity = requireActivity();

                                            final CardView cardView = (CardView) this.binding.adCard;
                                            // The task is kept in pendingTask so onDestroy() can cancel it
                                            // later.
                                            this.pendingTask = new BackgroundTask(19, activity, cardView);
                                            // pendingTask must be assigned before this submit. The
                                            // pool thread runs code 0, which re-posts code 2 to
                                            // the UI thread, and code 2 calls pendingTask.loadAd
                                            // on the ad card.
                                            Executors.newCachedThreadPool().execute(new AnimationTaskRunnable(this, 0));
                                        } else {
                                            ((CardView) this.binding.adCard).setVisibility(View.GONE);
                                        }

                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if sub_title is missing, n is still
        // R.id.sub_title and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroy can run even when the ad branch never ran, so the null check keeps a null task
        // from reaching AppUtils.cancelAndClear.
        final BackgroundTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            AppUtils.cancelAndClear(pendingTask);
        }
    }

}
