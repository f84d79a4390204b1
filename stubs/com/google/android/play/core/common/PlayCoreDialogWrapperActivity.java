package com.google.android.play.core.common;

import android.app.Activity;

// Stand-in for Play Core's update confirmation screen.
public class PlayCoreDialogWrapperActivity extends Activity {
}
