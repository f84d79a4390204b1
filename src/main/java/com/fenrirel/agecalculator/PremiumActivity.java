/*
 * Shows the premium screen. It first confirms that every required view exists, then builds a
 * binding. Users who already have the premium flag get a different set of texts; everyone else
 * sees the stored price. The back and purchase buttons and a support button get click listeners
 * built with this activity and a code, and a long press on the logo gets its own listener. A
 * connectivity receiver is registered for connectivity-change broadcasts. If a view is missing,
 * onCreate throws NullPointerException naming the ID of the first lookup that failed.
 */
package com.fenrirel.agecalculator;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingAdsHost;

import receivers.ConnectivityReceiver;

import app.handlers.AppUtils;
import app.handlers.PremiumClickListener;
import app.handlers.TargetLongClickListener;

import views.ViewFinder;

import databinding.PremiumBinding;

public class PremiumActivity extends AppCompatActivity {
  public static final int UNUSED_FLAGS = 0;
  public PremiumBinding binding;
  /**
   * Created with the activity object, before onCreate, with this activity and code 11; it gets
   * broadcasts only after registerReceiver at the end of onCreate.
   */
  public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, 11);
  public int selectedIndex = 0;
  public boolean isConnected = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated detached and shown with setContentView only once every required child is found.
    View root = getLayoutInflater().inflate(2131492903, null, false);
    // Updated before each lookup so the exception names the first absent view: if the price text
    // exists but the back button does not, the message carries the back button's resource name.
    int missingId = 2131296338;
    TextView priceText = (TextView) ViewFinder.findChildViewById(root, 2131296338);
    if (priceText != null) {
      missingId = 2131296354;
      ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, 2131296354);
      if (backButton != null) {
        missingId = 2131296363;
        // Checked for presence only; this view is not passed to the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, 2131296363) != null) {
          missingId = 2131296433;
          ImageView logoImage = (ImageView) ViewFinder.findChildViewById(root, 2131296433);
          if (logoImage != null) {
            missingId = 2131296580;
            ImageView actionImage = (ImageView) ViewFinder.findChildViewById(root, 2131296580);
            if (actionImage != null) {
              missingId = 2131296778;
              TextView firstFeature = (TextView) ViewFinder.findChildViewById(root, 2131296778);
              if (firstFeature != null) {
                missingId = 2131296779;
                TextView secondFeature = (TextView) ViewFinder.findChildViewById(root, 2131296779);
                if (secondFeature != null) {
                  missingId = 2131296780;
                  TextView thirdFeature = (TextView) ViewFinder.findChildViewById(root, 2131296780);
                  if (thirdFeature != null) {
                    missingId = 2131296781;
                    TextView fourthFeature =
                        (TextView) ViewFinder.findChildViewById(root, 2131296781);
                    if (fourthFeature != null) {
                      missingId = 2131296782;
                      TextView fifthFeature =
                          (TextView) ViewFinder.findChildViewById(root, 2131296782);
                      if (fifthFeature != null) {
                        missingId = 2131296783;
                        TextView sixthFeature =
                            (TextView) ViewFinder.findChildViewById(root, 2131296783);
                        if (sixthFeature != null) {
                          missingId = 2131296784;
                          TextView seventhFeature =
                              (TextView) ViewFinder.findChildViewById(root, 2131296784);
                          if (seventhFeature != null) {
                            missingId = 2131296785;
                            TextView eighthFeature =
                                (TextView) ViewFinder.findChildViewById(root, 2131296785);
                            if (eighthFeature != null) {
                              missingId = 2131296789;
                              // This lookup and the seven text lookups after it are checked for
                              // presence only; none is passed to the binding.
                              if ((TextView) ViewFinder.findChildViewById(root, 2131296789) != null) {
                                missingId = 2131296790;
                                if ((TextView) ViewFinder.findChildViewById(root, 2131296790)
                                    != null) {
                                  missingId = 2131296791;
                                  if ((TextView) ViewFinder.findChildViewById(root, 2131296791)
                                      != null) {
                                    missingId = 2131296792;
                                    if ((TextView) ViewFinder.findChildViewById(root, 2131296792)
                                        != null) {
                                      missingId = 2131296793;
                                      if ((TextView) ViewFinder.findChildViewById(root, 2131296793)
                                          != null) {
                                        missingId = 2131296794;
                                        if ((TextView)
                                                ViewFinder.findChildViewById(root, 2131296794)
                                            != null) {
                                          missingId = 2131296795;
                                          if ((TextView)
                                                  ViewFinder.findChildViewById(root, 2131296795)
                                              != null) {
                                            missingId = 2131296796;
                                            if ((TextView)
                                                    ViewFinder.findChildViewById(root, 2131296796)
                                                != null) {
                                              missingId = 2131296805;
                                              Button purchaseButton =
                                                  (Button)
                                                      ViewFinder.findChildViewById(root, 2131296805);
                                              if (purchaseButton != null) {
                                                missingId = 2131296817;
                                                // Checked for presence only, like the scroll view
                                                // and the layout checked further down.
                                                if ((ConstraintLayout)
                                                        ViewFinder.findChildViewById(
                                                            root, 2131296817)
                                                    != null) {
                                                  missingId = 2131296818;
                                                  if ((NestedScrollView)
                                                          ViewFinder.findChildViewById(
                                                              root, 2131296818)
                                                      != null) {
                                                    missingId = 2131296910;
                                                    TextView subtitleText =
                                                        (TextView)
                                                            ViewFinder.findChildViewById(
                                                                root, 2131296910);
                                                    if (subtitleText != null) {
                                                      missingId = 2131296970;
                                                      TextView titleText =
                                                          (TextView)
                                                              ViewFinder.findChildViewById(
                                                                  root, 2131296970);
                                                      if (titleText != null) {
                                                        missingId = 2131297005;
                                                        if ((ConstraintLayout)
                                                                ViewFinder.findChildViewById(
                                                                    root, 2131297005)
                                                            != null) {
                                                          // Every lookup passed; the root itself must be a
                                                          // ConstraintLayout for this cast to succeed.
                                                          ConstraintLayout layout =
                                                              (ConstraintLayout) root;
                                                          // The binding receives the root plus the fifteen
                                                          // views kept from the lookups above.
                                                          binding =
                                                              new PremiumBinding(
                                                                  layout, priceText, backButton,
                                                                  logoImage, actionImage,
                                                                  firstFeature, secondFeature,
                                                                  thirdFeature, fourthFeature,
                                                                  fifthFeature, sixthFeature,
                                                                  seventhFeature, eighthFeature,
                                                                  purchaseButton, subtitleText,
                                                                  titleText);
                                                          setContentView(layout);

                                                          AppUtils.verifyInstall(
                                                              this, "FOR_PREMIUM_JJ_ACTIVITY_AGE");

                                                          // For users with the static premium flag, the
                                                          // button, title, subtitle and all eight feature
                                                          // labels switch to other string resources, and the
                                                          // price text keeps its inflated value.
                                                          if (DisplayActivity.ageForeverUser) {
                                                            binding.purchaseButton.setText(2131886521);
                                                            binding.titleText.setText(2131886650);
                                                            binding.subtitleText.setText(2131886298);
                                                            binding.firstFeature.setText(2131886652);
                                                            binding.secondFeature.setText(2131886480);
                                                            binding.thirdFeature.setText(2131886231);
                                                            binding.fourthFeature.setText(2131886649);
                                                            binding.fifthFeature.setText(2131886653);
                                                            binding.sixthFeature.setText(2131886479);
                                                            binding.seventhFeature.setText(2131886583);
                                                            binding.eighthFeature.setText(2131886580);
                                                          } else {
                                                            // Everyone else sees the price read from
                                                            // BillingAdsHost.priceText at this moment; this
                                                            // method does not read it again.
                                                            binding.priceText
                                                                .setText(BillingAdsHost.priceText);
                                                          }

                                                          // Listener codes 0 to 2 tell the three buttons
                                                          // apart; each listener receives this activity.
                                                          binding.backButton
                                                              .setOnClickListener(
                                                                  new PremiumClickListener(this, 0));
                                                          binding.supportButton
                                                              .setOnClickListener(
                                                                  new PremiumClickListener(this, 1));
                                                          binding.purchaseButton
                                                              .setOnClickListener(
                                                                  new PremiumClickListener(this, 2));
                                                          // A long press on the logo gets a separate listener
                                                          // type, built with code 2.
                                                          binding.logoImage
                                                              .setOnLongClickListener(
                                                                  new TargetLongClickListener(
                                                                      this, 2));
                                                          // Matches only
                                                          // ConnectivityManager.CONNECTIVITY_ACTION
                                                          // broadcasts.
                                                          final IntentFilter connectionReceiver =
                                                              new IntentFilter(
                                                                  ConnectivityManager
                                                                      .CONNECTIVITY_ACTION);
                                                          // Registered last, so broadcasts arrive only after
                                                          // the binding and listeners are set; if a lookup
                                                          // fails, the receiver is never registered.
                                                          registerReceiver(
                                                              connectivityReceiver,
                                                              connectionReceiver);
                                                          return;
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
    // Reached only after some lookup returned null; getResourceName turns missingId into its
    // package:type/entry form for the NullPointerException message.
    String message =
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
