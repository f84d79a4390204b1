// Thin class under the minified name of androidx.recyclerview.widget.RecyclerView.ViewHolder.
package k0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class d0_2 extends RecyclerView.ViewHolder {
  public final View a;

  public d0_2(View itemView) {
    super(itemView);
    a = itemView;
  }
}
