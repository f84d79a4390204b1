// Thin class under the minified name of androidx.core.content.ContextCompat.
package C;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
  public static int a(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
