// Thin class under the minified name of androidx.recyclerview.widget.RecyclerView.Adapter: the
// minified a/c/e/f hand on to the real members.
package k0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.Adapter<d0_2> {
  public abstract int a();

  public int c(int position) {
    return 0;
  }

  public abstract void e(d0_2 holder, int position);

  public abstract d0_2 f(ViewGroup parent, int viewType);

  @Override
  public final int getItemCount() {
    return a();
  }

  @Override
  public final int getItemViewType(int position) {
    return c(position);
  }

  @Override
  public final void onBindViewHolder(d0_2 holder, int position) {
    e(holder, position);
  }

  @Override
  public final d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    return f(parent, viewType);
  }
}
