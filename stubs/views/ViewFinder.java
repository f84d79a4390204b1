// Thin class for androidx.viewbinding.ViewBindings.findChildViewById (searches the root's
// descendants, never the root) and AppCompatResources.getDrawable, under the names the code uses.
package views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

public final class ViewFinder {
  private ViewFinder() {}

  public static View findChildViewById(View root, int id) {
    if (!(root instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) root;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  public static View findChild(View root, int id) {
    return findChildViewById(root, id);
  }

  public static View findView(View root, int id) {
    return findChildViewById(root, id);
  }

  public static View find(View root, int id) {
    return findChildViewById(root, id);
  }

  public static View findById(View root, int id) {
    return findChildViewById(root, id);
  }

  public static View findChildView(View root, int id) {
    return findChildViewById(root, id);
  }

  public static Drawable getDrawable(Context context, int id) {
    return AppCompatResources.getDrawable(context, id);
  }

  public static Drawable loadDrawable(Context context, int id) {
    return getDrawable(context, id);
  }
}
