// Thin class under the minified name of androidx.viewbinding.ViewBindings.
package E3;

import android.view.View;

import views.ViewFinder;

public final class k_2 {
  public static View i(View root, int id) {
    return ViewFinder.findChildViewById(root, id);
  }
}
