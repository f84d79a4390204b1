/*
 * Runs the launcher screen as a stand-alone program. main runs the one Robolectric test method
 * through JUnitCore, prints each failure's stack trace and exits with 0 on success and 1
 * otherwise. The test starts DisplayActivity, lets six seconds of main-looper time pass, prints
 * every non-empty visible text in the view tree and draws the decor view into a PNG.
 */
package com.fenrirel.agecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app's launcher activity under Robolectric (its host here), prints its texts and writes a PNG. */
public class AppMain {
  public static void main(String[] args) {
    // Request.method runs only launch, and JUnitCore runs it under RobolectricTestRunner, so the
    // Android classes work even though main is an ordinary entry point.
    Result result = new JUnitCore().run(Request.method(Launch.class, "launch"));
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Launch {
    @Test
    public void launch() throws Exception {
      DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class).setup().get();
      // Six seconds of looper time take the splash past its timed steps, including the 5 s one,
      // before the texts are read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
      View decor = activity.getWindow().getDecorView();
      printTexts(decor);
      Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      // The path is relative, so the PNG is written under the directory the process runs from;
      // mkdirs does nothing if the directory already exists.
      File dir = new File("target/screens");
      dir.mkdirs();
      File png = new File(dir, "display.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
      // Both INVISIBLE and GONE views are skipped along with all their children, so only text the
      // user could see is printed.
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      // Empty TextViews are skipped, and a view that is both a TextView and a ViewGroup is printed
      // and then walked.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println(((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
          printTexts(group.getChildAt(i));
        }
      }
    }
  }
}
