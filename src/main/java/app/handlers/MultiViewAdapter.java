/*
 * Adapts one RecyclerView to three row kinds, chosen once by the mode given at construction: wish
 * rows from a list, planet cards mixed with footer lines from a list, or quote cards from a
 * JSONArray. Every override switches on viewType first, so `items` is cast to a List in modes 0
 * and 1 and to a JSONArray otherwise. In mode 1, getItemViewType decides per position whether
 * onCreateViewHolder builds a card or a footer, and onBindViewHolder tells them apart by holder
 * class. Row views are looked up by hand, and a missing required view fails with a
 * NullPointerException naming its resource.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrirel.agecalculator.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import databinding.CardBinding;
import databinding.MoreRowBinding;
import databinding.QuoteBinding;
import maps.MapUtils;
import views.ViewFinder;

public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: wish items, 1: planet cards with footers, 2: quotes from a JSON array
    public final int viewType;

    /**
     * Used by onBindViewHolder for drawables, colours and toasts, and by the quote branch for
     * inflation instead of the parent's context.
     */
    public final Context context;
    /**
     * Declared as Object because it holds either the List from the first constructor or the
     * JSONArray from the second.
     */
    public final Object items;

    /**
     * The mode decides how items is read, so 0 or 1 is expected here; any other value reaches the
     * branches that cast items to JSONArray.
     */
    public MultiViewAdapter(Context context, ArrayList list, int mode) {
        super();
        this.viewType = mode;
        this.context = context;
        this.items = list;
    }

    /**
     * Fixes the mode at 2 so every switch falls to its default, JSONArray-reading branch.
     */
    public MultiViewAdapter(JSONArray array, Context context) {
        super();
        this.viewType = 2;
        this.items = array;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Modes 0 and 1 both count list entries; every other mode counts array entries.
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((JSONArray) this.items).length();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only mode 1 mixes layouts; the other modes keep the base class's single view type.
        switch (this.viewType) {
            case 1:
                ListItem listItem = (ListItem) ((List) this.items).get(i);
                // A highlighted item gets type 1, which onCreateViewHolder turns into a footer
                // TextView rather than a card.
                return listItem.highlighted ? 1 : 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                ActionViewHolder actionViewHolder = (ActionViewHolder) viewHolder;
                // The cast assumes a mode-0 list holds only WishItem objects; bad elements fail
                // here with a ClassCastException.
                WishItem wishItem = (WishItem) ((List) this.items).get(i);
                MoreRowBinding rowBinding = actionViewHolder.binding;
                rowBinding.icon.setImageDrawable(ViewFinder.getDrawable(this.context, wishItem.iconRes));
                rowBinding.titleText.setText(wishItem.titleRes);
                rowBinding.messageText.setText(wishItem.messageRes);
                // Rebinding a recycled row replaces its click listener, so a row never keeps the
                // previous item's action.
                rowBinding.root.setOnClickListener(wishItem.clickListener);
                break;
            case 1:
                ListItem listItem = (ListItem) ((List) this.items).get(i);
                // The holder class, not the item, picks the branch; it follows from
                // getItemViewType because type 0 always creates a CardViewHolder.
                if (viewHolder instanceof CardViewHolder) {
                    CardBinding cardBinding = ((CardViewHolder) viewHolder).binding;
                    ((TextView) cardBinding.title).setText(listItem.name);
                    TextView textView = (TextView) cardBinding.title;
                    // The colour table is rebuilt on every bind and keyed by the item's exact
                    // name, case included.
                    HashMap colors = new HashMap();
                    colors.put("Mercury", Color.parseColor("#788B94"));
                    colors.put("Venus", Color.parseColor("#E05B3F"));
                    colors.put("Earth", Color.parseColor("#00AEE2"));
                    colors.put("Mars", Color.parseColor("#E14031"));
                    colors.put("Jupiter", Color.parseColor("#C96542"));
                    colors.put("Saturn", Color.parseColor("#EFBE92"));
                    colors.put("Uranus", Color.parseColor("#0E89AE"));
                    colors.put("Neptune", Color.parseColor("#046189"));
                    colors.put("Pluto", Color.parseColor("#B48D72"));
                    colors.put("Moon", Color.parseColor("#8DA5AF"));
                    Integer color = (Integer) colors.get(listItem.name);
                    // A name not in the table, or a null name, gets the white colour resource; for
                    // example "Earth" gets its listed colour and "Sun" gets white.
                    textView.setTextColor(color != null ? color.intValue() : ContextCompat.getColor(this.context, R.color.white));
                    ((TextView) cardBinding.subtitle).setText(listItem.subtitle);
                    ((TextView) cardBinding.detail).setText(listItem.detail);
                    ((TextView) cardBinding.extra).setText(listItem.extra);
                    // Icons are looked up by the same names; any name without an entry falls back
                    // to the star drawable.
                    HashMap icons = new HashMap();
                    MapUtils.putTwo(R.drawable.ic_mercury, icons, "Mercury", R.drawable.ic_venus, "Venus");
                    MapUtils.putTwo(R.drawable.ic_earth, icons, "Earth", R.drawable.ic_mars, "Mars");
                    MapUtils.putTwo(R.drawable.ic_jupiter, icons, "Jupiter", R.drawable.ic_saturn, "Saturn");
                    MapUtils.putTwo(R.drawable.ic_uranus, icons, "Uranus", R.drawable.ic_neptune, "Neptune");
                    MapUtils.putTwo(R.drawable.ic_pluto, icons, "Pluto", R.drawable.ic_moon, "Moon");
                    Integer drawableRes = (Integer) icons.get(listItem.name);
                    ((ImageView) cardBinding.icon).setImageDrawable(ViewFinder.getDrawable(this.context, drawableRes != null ? drawableRes.intValue() : R.drawable.ic_star));
                    break;
                } else {
                    ((TextViewHolder) viewHolder).textView.setText(listItem.footer);
                    break;
                }
            // Any mode other than 0 or 1 binds a quote taken from the JSONArray.
            default:
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
                QuoteBinding quoteBinding = quoteViewHolder.settings;
                try {
                    // getString throws JSONException if the position is out of range or the entry
                    // cannot be read as a string.
                    String string = ((JSONArray) this.items).getString(i);
                    quoteBinding.text.setText(string);
                    // The click listener is built from this adapter, the constant 0 and the quote
                    // text, so each row's button acts on its own quote.
                    quoteBinding.button.setOnClickListener(new CalculateClickListener(this, 0, string));
                    break;
                } catch (JSONException e) {
                    // When the read fails, a toast is shown and the row's text and listener are
                    // left untouched.
                    AppUtils.showShortToast(this.context, "Error getting Quotes");
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type passed in is used only in mode 1; modes 0 and 2 each have a single layout.
        switch (this.viewType) {
            case 0:
                View wishView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wish, viewGroup, false);
                // The missing id moves forward before each lookup, so if a lookup fails the
                // exception names that view's resource.
                int wishMissingId = R.id.icon;
                ImageView iconView = (ImageView) ViewFinder.findView(wishView, R.id.icon);
                if (iconView != null) {
                    wishMissingId = R.id.colorText;
                    TextView colorView = (TextView) ViewFinder.findView(wishView, R.id.colorText);
                    if (colorView != null) {
                        wishMissingId = R.id.titleText;
                        TextView titleTextView = (TextView) ViewFinder.findView(wishView, R.id.titleText);
                        if (titleTextView != null) {
                            // colorText is passed into the binding as found; the ids are checked
                            // in the order icon, colorText, titleText.
                            return new ActionViewHolder(new MoreRowBinding((ConstraintLayout) wishView, iconView, colorView, titleTextView));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(wishView.getResources().getResourceName(wishMissingId)));
            case 1:
                // Type 0 is a normal, not highlighted, item and gets the card layout.
                if (i == 0) {
                    View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card, viewGroup, false);
                    // The same progressing-id check runs over eight views; for example, if extra
                    // exists but extraLabel does not, the exception names extraLabel.
                    int cardMissingId = R.id.extra;
                    TextView extraView = (TextView) ViewFinder.findView(cardView, R.id.extra);
                    if (extraView != null) {
                        cardMissingId = R.id.extraLabel;
                        // extraLabel, posLabel and symbolLabel must exist but are not kept in the
                        // binding.
                        if (((TextView) ViewFinder.findView(cardView, R.id.extraLabel)) != null) {
                            cardMissingId = R.id.pos;
                            TextView detailView = (TextView) ViewFinder.findView(cardView, R.id.pos);
                            if (detailView != null) {
                                cardMissingId = R.id.posLabel;
                                if (((TextView) ViewFinder.findView(cardView, R.id.posLabel)) != null) {
                                    cardMissingId = R.id.posIcon;
                                    ImageView cardIconView = (ImageView) ViewFinder.findView(cardView, R.id.posIcon);
                                    if (cardIconView != null) {
                                        cardMissingId = R.id.title;
                                        TextView cardTitleView = (TextView) ViewFinder.findView(cardView, R.id.title);
                                        if (cardTitleView != null) {
                                            cardMissingId = R.id.subtitle;
                                            TextView subtitleView = (TextView) ViewFinder.findView(cardView, R.id.subtitle);
                                            if (subtitleView != null) {
                                                cardMissingId = R.id.symbolLabel;
                                                if (((TextView) ViewFinder.findView(cardView, R.id.symbolLabel)) != null) {
                                                    CardBinding cardBinding = new CardBinding();
                                                    // The cast assumes the card layout's root is a
                                                    // MaterialCardView.
                                                    cardBinding.root = (MaterialCardView) cardView;
                                                    cardBinding.extra = extraView;
                                                    cardBinding.detail = detailView;
                                                    cardBinding.icon = cardIconView;
                                                    cardBinding.title = cardTitleView;
                                                    cardBinding.subtitle = subtitleView;
                                                    return new CardViewHolder(cardBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardMissingId)));
                }
                // Type 1, a highlighted item, gets a footer TextView built in code, with no layout
                // file.
                Context context = viewGroup.getContext();
                TextView footerView = new TextView(context);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the width and
                // wraps its height.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                // Gravity 1 is CENTER_HORIZONTAL, for both the view's placement and its text.
                params.gravity = 1;
                footerView.setLayoutParams(params);
                // setPadding takes pixels, so the footer's spacing does not scale with screen
                // density.
                footerView.setPadding(20, 65, 20, 55);
                footerView.setTextSize(23.0f);
                footerView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.c18));
                // Style 1 is Typeface.BOLD on the sans-serif-light family.
                footerView.setTypeface(Typeface.create("sans-serif-light", 1));
                footerView.setGravity(1);
                return new TextViewHolder(footerView);
            default:
                View quoteView = LayoutInflater.from(this.context).inflate(R.layout.quote, viewGroup, false);
                int quoteMissingId = R.id.button;
                ImageView buttonView = (ImageView) ViewFinder.findView(quoteView, R.id.button);
                if (buttonView != null) {
                    quoteMissingId = R.id.text;
                    TextView quoteTextView = (TextView) ViewFinder.findView(quoteView, R.id.text);
                    if (quoteTextView != null) {
                        // The binding needs both button and text; the quote layout's root is cast
                        // to MaterialCardView.
                        return new QuoteViewHolder(new QuoteBinding((MaterialCardView) quoteView, buttonView, quoteTextView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(quoteView.getResources().getResourceName(quoteMissingId)));
        }
    }
}
