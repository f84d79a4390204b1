package app.handlers;

import androidx.cardview.widget.CardView;

import app.common.UiUpdateTask;

import com.fenrirel.agecalculator.QuotesActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A loader class which loads the ad and the quotes from assets
 * for displaying on {@link QuotesActivity}
 */
public final class QuotesLoader implements Runnable {

    /**
     * Mode 0 moves the ad request onto the UI thread, 1 shows the ad and must run there, and any
     * other value reads the quotes.
     */
    public final int mode;
    public final QuotesActivity activity;

    public QuotesLoader(QuotesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        QuotesActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Load the ad on the UI thread
                activity.runOnUiThread(new QuotesLoader(activity, 1));
                break;
            case 1:
                activity.adHelper.showAd((CardView) activity.binding.adContainer);
                break;
            default:
                /* Load quotes from the JSON file */
                try (
                        InputStream is = activity.getAssets().open("quotes.json");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is))
                ) {
                    // Lines are joined without separators. JSON allows this because line breaks
                    // between tokens are only whitespace.
                    StringBuilder json = new StringBuilder();
                    String line;
                    while((line = reader.readLine()) != null) json.append(line);

                    // Filter the category from the JSON array
                    JSONObject result = new JSONObject(json.toString());
                    // A missing category key throws JSONException, which is caught, so no quotes
                    // are posted.
                    JSONArray quotes = result.getJSONArray(activity.wishCategory);
                    // The parsed array is handed to the UI thread through UiUpdateTask with mode
                    // 5.
                    activity.runOnUiThread(new UiUpdateTask(activity, 5, quotes));
                } catch (IOException | JSONException ignored) {}
                break;
        }
    }
}
