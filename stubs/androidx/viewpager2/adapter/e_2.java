// Thin class under the minified name of androidx.viewpager2.adapter.FragmentStateAdapter.
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

public abstract class e_2 extends FragmentStateAdapter {
  public e_2(FragmentActivity activity) {
    super(activity);
  }

  public abstract int a();

  @Override
  public final int getItemCount() {
    return a();
  }
}
