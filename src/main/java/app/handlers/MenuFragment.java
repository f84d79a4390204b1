/*
 * Inflates the menu layout, checks that every required child view is present, and builds a
 * ToolsBinding that holds the root and the eleven menu cards. Each card then gets a
 * MenuCardClickListener whose index selects the activity it opens. The listener calls navigateTo
 * on this fragment, which starts that activity with a scale-up animation from the card. The
 * binding field is the state the two classes share: onCreateView writes it and every click reads
 * it. A missing view ends inflation with a NullPointerException that names that view's resource.
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

import databinding.ToolsBinding;

public class MenuFragment extends androidx.fragment.app.Fragment {
    /**
     * Null until an onCreateView call has passed every check. The listeners that read it are
     * attached only after it is assigned.
     */
    public ToolsBinding binding;

    /**
     * Returns a view only once every required id is found. The layout is inflated with
     * attachToRoot false, so the fragment framework adds the returned view to container.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(2131492928, container, false);

        // Each check sets id before its lookup, so when a lookup fails, id still holds the id that
        // was not found and the final exception names it.
        int id = 2131296749;
        // Some views are checked for presence only and never stored. The layout must still contain
        // them, or inflation throws.
        if (ViewFinder.findChildViewById(root, 2131296749) != null) {
            id = 2131296750;
            if (ViewFinder.findChildViewById(root, 2131296750) != null) {
                id = 2131296751;
                // factsCard is kept for the binding and backs listener index 1. The cast requires
                // the view with this id to be a MaterialCardView, or a ClassCastException is
                // thrown.
                MaterialCardView factsCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296751);
                if (factsCard != null) {
                    id = 2131296752;
                    // wishesCard is kept for the binding and backs listener index 2.
                    MaterialCardView wishesCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296752);
                    if (wishesCard != null) {
                        id = 2131296753;
                        if (ViewFinder.findChildViewById(root, 2131296753) != null) {
                            id = 2131296754;
                            if (ViewFinder.findChildViewById(root, 2131296754) != null) {
                                id = 2131296755;
                                if (ViewFinder.findChildViewById(root, 2131296755) != null) {
                                    // The order of the checks only decides which missing view is
                                    // reported first; when all views are present, the result is
                                    // the same.
                                    id = 2131296970;
                                    if (ViewFinder.findChildViewById(root, 2131296970) != null) {
                                        id = 2131296977;
                                        // ageDifferenceCard backs listener index 0.
                                        MaterialCardView ageDifferenceCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296977);
                                        if (ageDifferenceCard != null) {
                                            id = 2131296978;
                                            // birthdayCountdownCard backs listener index 3.
                                            MaterialCardView birthdayCountdownCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296978);
                                            if (birthdayCountdownCard != null) {
                                                id = 2131296979;
                                                // daysCounterCard backs listener index 4.
                                                MaterialCardView daysCounterCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296979);
                                                if (daysCounterCard != null) {
                                                    id = 2131296980;
                                                    // daysInYearCard backs listener index 5.
                                                    MaterialCardView daysInYearCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296980);
                                                    if (daysInYearCard != null) {
                                                        id = 2131296981;
                                                        // horoscopeCard backs listener index 6.
                                                        MaterialCardView horoscopeCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296981);
                                                        if (horoscopeCard != null) {
                                                            id = 2131296982;
                                                            // leapYearCard backs listener index 7.
                                                            MaterialCardView leapYearCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296982);
                                                            if (leapYearCard != null) {
                                                                id = 2131296983;
                                                                // planetaryAgeCard backs listener index 8.
                                                                MaterialCardView planetaryAgeCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296983);
                                                                if (planetaryAgeCard != null) {
                                                                    id = 2131296984;
                                                                    // timeCounterCard backs listener index 9.
                                                                    MaterialCardView timeCounterCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296984);
                                                                    if (timeCounterCard != null) {
                                                                        id = 2131296985;
                                                                        // zodiacCard backs listener index 10, which is also
                                                                        // the listener's fallback branch.
                                                                        MaterialCardView zodiacCard = (MaterialCardView) ViewFinder.findChildViewById(root, 2131296985);
                                                                        if (zodiacCard != null) {
                                                                            id = 2131296986;
                                                                            // From here to the last check, views are only tested
                                                                            // for presence. None of them goes into the binding
                                                                            // or gets a listener, but the layout still needs
                                                                            // each one.
                                                                            if (ViewFinder.findChildViewById(root, 2131296986) != null) {
                                                                                id = 2131296987;
                                                                                if (ViewFinder.findChildViewById(root, 2131296987) != null) {
                                                                                    id = 2131296988;
                                                                                    if (ViewFinder.findChildViewById(root, 2131296988) != null) {
                                                                                        id = 2131296989;
                                                                                        if (ViewFinder.findChildViewById(root, 2131296989) != null) {
                                                                                            id = 2131296990;
                                                                                            if (ViewFinder.findChildViewById(root, 2131296990) != null) {
                                                                                                id = 2131296991;
                                                                                                if (ViewFinder.findChildViewById(root, 2131296991) != null) {
                                                                                                    id = 2131296992;
                                                                                                    if (ViewFinder.findChildViewById(root, 2131296992) != null) {
                                                                                                        id = 2131296993;
                                                                                                        if (ViewFinder.findChildViewById(root, 2131296993) != null) {
                                                                                                            id = 2131296994;
                                                                                                            if (ViewFinder.findChildViewById(root, 2131296994) != null) {
                                                                                                                id = 2131296995;
                                                                                                                if (ViewFinder.findChildViewById(root, 2131296995) != null) {
                                                                                                                    id = 2131296996;
                                                                                                                    if (ViewFinder.findChildViewById(root, 2131296996) != null) {
                                                                                                                        id = 2131296997;
                                                                                                                        if (ViewFinder.findChildViewById(root, 2131296997) != null) {
                                                                                                                            id = 2131296998;
                                                                                                                            if (ViewFinder.findChildViewById(root, 2131296998) != null) {
                                                                                                                                id = 2131296999;
                                                                                                                                if (ViewFinder.findChildViewById(root, 2131296999) != null) {
                                                                                                                                    id = 2131297000;
                                                                                                                                    if (ViewFinder.findChildViewById(root, 2131297000) != null) {
                                                                                                                                        id = 2131297001;
                                                                                                                                        if (ViewFinder.findChildViewById(root, 2131297001) != null) {
                                                                                                                                            id = 2131297002;
                                                                                                                                            if (ViewFinder.findChildViewById(root, 2131297002) != null) {
                                                                                                                                                id = 2131297003;
                                                                                                                                                if (ViewFinder.findChildViewById(root, 2131297003) != null) {
                                                                                                                                                    // The cast requires the layout's top-level view to
                                                                                                                                                    // be a ConstraintLayout.
                                                                                                                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                                                                    // MenuCardClickListener reads each card back from
                                                                                                                                                    // its field. Moving a card to another field changes
                                                                                                                                                    // which card the launch animation starts from, not
                                                                                                                                                    // which activity opens.
                                                                                                                                                    ToolsBinding menuBinding = new ToolsBinding();
                                                                                                                                                    menuBinding.root = layout;
                                                                                                                                                    menuBinding.factsCard = factsCard;
                                                                                                                                                    menuBinding.wishesCard = wishesCard;
                                                                                                                                                    menuBinding.ageDifferenceCard = ageDifferenceCard;
                                                                                                                                                    menuBinding.birthdayCountdownCard = birthdayCountdownCard;
                                                                                                                                                    menuBinding.daysCounterCard = daysCounterCard;
                                                                                                                                                    menuBinding.daysInYearCard = daysInYearCard;
                                                                                                                                                    menuBinding.horoscopeCard = horoscopeCard;
                                                                                                                                                    menuBinding.leapYearCard = leapYearCard;
                                                                                                                                                    menuBinding.planetaryAgeCard = planetaryAgeCard;
                                                                                                                                                    menuBinding.timeCounterCard = timeCounterCard;
                                                                                                                                                    menuBinding.zodiacCard = zodiacCard;
                                                                                                                                                    // The field is assigned before any listener exists,
                                                                                                                                                    // so every listener created below finds the cards
                                                                                                                                                    // from this inflation.
                                                                                                                                                    binding = menuBinding;

                                                                                                                                                    // Each index must match MenuCardClickListener's
                                                                                                                                                    // switch: 0 age difference, 1 facts, 2 wishes, 3
                                                                                                                                                    // birthday countdown, 4 days counter, 5 days in
                                                                                                                                                    // year, 6 horoscope, 7 leap year, 8 planetary age, 9
                                                                                                                                                    // time counter, 10 zodiac. A wrong index opens
                                                                                                                                                    // another activity and animates from another card.
                                                                                                                                                    binding.ageDifferenceCard.setOnClickListener(new MenuCardClickListener(this, 0));
                                                                                                                                                    binding.birthdayCountdownCard.setOnClickListener(new MenuCardClickListener(this, 3));
                                                                                                                                                    binding.daysCounterCard.setOnClickListener(new MenuCardClickListener(this, 4));
                                                                                                                                                    binding.daysInYearCard.setOnClickListener(new MenuCardClickListener(this, 5));
                                                                                                                                                    binding.horoscopeCard.setOnClickListener(new MenuCardClickListener(this, 6));
                                                                                                                                                    binding.leapYearCard.setOnClickListener(new MenuCardClickListener(this, 7));
                                                                                                                                                    binding.planetaryAgeCard.setOnClickListener(new MenuCardClickListener(this, 8));
                                                                                                                                                    binding.timeCounterCard.setOnClickListener(new MenuCardClickListener(this, 9));
                                                                                                                                                    binding.zodiacCard.setOnClickListener(new MenuCardClickListener(this, 10));
                                                                                                                                                    // Facts and wishes are wired last but keep indexes 1
                                                                                                                                                    // and 2; the order of these calls does not change
                                                                                                                                                    // behaviour.
                                                                                                                                                    binding.factsCard.setOnClickListener(new MenuCardClickListener(this, 1));
                                                                                                                                                    binding.wishesCard.setOnClickListener(new MenuCardClickListener(this, 2));

                                                                                                                                                    // Returns the same view that was inflated, read back
                                                                                                                                                    // through the binding.
                                                                                                                                                    return binding.root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the id left in id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Starts the target activity with a fixed extra and a scale-up animation that starts at the
     * centre of the card. getActivity() supplies the context.
     */
    public final void navigateTo(Class activityClass, View sourceCard) {
        Intent intent = new Intent(getActivity(), activityClass);
        // Every target gets the same extra key and value, so this extra alone does not tell a
        // target which card opened it.
        intent.putExtra("FROM_MAIN_JJ_ACTIVITY_AGE", "APP_ACTIVITY_LAUNCHER");
        // Half the card's width and height give its centre in the card's own coordinates. For
        // example, a 300 by 200 card starts the animation at (150, 100).
        int x_res = sourceCard.getWidth() / 2;
        int y_res = sourceCard.getHeight() / 2;
        // A start size of 0 by 0 makes the new activity grow from that single point to full size.
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(sourceCard, x_res, y_res, 0, 0);
        // The bundle from the options carries the animation to the activity start.
        startActivity(intent, options.toBundle());
    }
}
