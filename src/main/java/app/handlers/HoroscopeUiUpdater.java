/*
 * Applies fetched horoscope text to the screen; it is posted to the UI thread. Mode 0 writes the
 * weekly text and week label. Any other mode writes the daily title and date label, hides the
 * progress layout, shows the result scroll and turns the ad view on.
 */
package app.handlers;

import android.view.View;

import com.fenrirel.agecalculator.HoroscopeActivity;

public final class HoroscopeUiUpdater implements Runnable{
    public final int mode;
    public final HoroscopeActivity activity;
    public final String text;
    public final String date;

    public HoroscopeUiUpdater(HoroscopeActivity activity, String text, String date, int i){
        this.mode = i;
        this.activity = activity;
        this.text = text;
        this.date = date;
    }

    @Override
    public final void run(){
        switch(mode){
            case 0:
                HoroscopeActivity activity = this.activity;
                activity.binding.weeklyText.setText(text);
                activity.binding.weeklyLabel.setText(date);
                return;
            default:
                HoroscopeActivity activity2 = this.activity;
                activity2.binding.dailyTitle.setText(text);
                activity2.binding.dailyLabel.setText(date);
                // Only the daily path swaps progress for results; mode 0 leaves those views
                // unchanged.
                activity2.binding.progressLayout.setVisibility(View.GONE);
                activity2.binding.resultScroll.setVisibility(View.VISIBLE);
                activity2.setAdVisible(true);
        }
    }
}
