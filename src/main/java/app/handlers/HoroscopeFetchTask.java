/*
 * Fetches horoscope text over HTTP on a background thread and hands the result to the UI thread.
 * Mode 0 asks for a daily reading and reads data.horoscope_data and data.date from the JSON. If
 * that date is not today's and the URL is not already a tomorrow request, it starts a new fetch
 * for tomorrow instead of updating the screen. Any other mode asks for a weekly reading and shows
 * data.week. A non-200 status or any exception posts ActionRunnable mode 1 to the UI thread.
 */
package app.handlers;

import com.fenrirel.agecalculator.HoroscopeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class HoroscopeFetchTask implements Runnable{
    /**
     * 0 selects the daily flow; any other value selects the weekly flow.
     */
    public final int mode;
    public final HoroscopeActivity activity;
    public final String url;

    public HoroscopeFetchTask(HoroscopeActivity activity, String url, int i){
        this.mode = i;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run(){
        HoroscopeActivity activity = this.activity;
        String url = this.url;
        switch(mode){
            case 0:
                int i2 = HoroscopeActivity.DEFAULT_STATE;
                try{
                    URL url2 = new URL(url);
                    // The URL is used exactly as given. A malformed one throws and lands in the
                    // catch.
                    HttpURLConnection urlConnection = (HttpURLConnection)url2.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("x-rapidapi-key", "YOUR_RAPIDAPI_KEY");
                    urlConnection.setRequestProperty("x-rapidapi-host", "horoscope19.p.rapidapi.com");

                    // getResponseCode sends the request and blocks, so this runnable must run off
                    // the main thread.
                    if(urlConnection.getResponseCode() == 200){
                        InputStream inputStream = urlConnection.getInputStream();
                        String result = HoroscopeActivity.readStream(inputStream);
                        // The JSON calls throw if data, horoscope_data or date is missing, and the
                        // catch turns that into the error action.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        final String horoscopeText = dataObj.getString("horoscope_data");
                        final String apiDate = dataObj.getString("date");

                        // The comparison with apiDate is an exact string match against US-locale
                        // medium style. The API date must use that same format to count as today.
                        String todayDateStr = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(new Date());

                        // Agar API ki date aaj ki date (Today) se match nahi karti
                        // aur yeh request pehle se "tomorrow" ki nahi hai
                        if (!apiDate.equals(todayDateStr) && !url.endsWith("&day=tomorrow")) {
                            // Hum khud "Tomorrow" ka url banayenge aur dobara fetch karenge
                            String tomorrowUrl = HoroscopeActivity.apiBase() + "/get-horoscope/daily?sign=" + activity.zodiacSign + "&day=tomorrow";
                            // The retry runs in mode 0 on its own new thread. Its URL ends with
                            // &day=tomorrow, so that fetch always takes the UI-update branch, and
                            // at most one retry follows each daily request.
                            new Thread(new HoroscopeFetchTask(activity, tomorrowUrl, 0)).start();
                        } else {
                            // Sab sahi hai, UI update karein
                            activity.runOnUiThread(new HoroscopeUiUpdater(activity, horoscopeText, apiDate,1));
                        }

                    }else{
                        // ActionRunnable mode 1 handles a non-200 status. The catch below posts
                        // the same for any exception, parse errors included.
                        activity.runOnUiThread(new ActionRunnable(activity,1));
                    }
                }catch(Exception e){
                    activity.runOnUiThread(new ActionRunnable(activity,1));
                }
                break;
            default:
                int i = HoroscopeActivity.DEFAULT_STATE;
                try{
                    URL url2 = new URL(url);
                    HttpURLConnection urlConnection = (HttpURLConnection)url2.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("x-rapidapi-key", "YOUR_RAPIDAPI_KEY");
                    urlConnection.setRequestProperty("x-rapidapi-host", "horoscope19.p.rapidapi.com");

                    if(urlConnection.getResponseCode() == 200){
                        InputStream inputStream = urlConnection.getInputStream();
                        String result = HoroscopeActivity.readStream(inputStream);
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        final String horoscopeText = dataObj.getString("horoscope_data");
                        // The weekly response carries a week field instead of date, and no date
                        // check or retry is done here.
                        final String weekDate = dataObj.getString("week");
                        // Updater mode 0 fills only the weekly views.
                        activity.runOnUiThread(new HoroscopeUiUpdater(activity, horoscopeText, weekDate,0));
                    }else{
                        activity.runOnUiThread(new ActionRunnable(activity,1));
                    }
                }catch(Exception e){
                    activity.runOnUiThread(new ActionRunnable(activity,1));
                }
        }
    }
}
