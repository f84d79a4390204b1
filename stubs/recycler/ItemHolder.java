// Thin class under a recovered name of androidx.recyclerview.widget.RecyclerView.ViewHolder (k0.d0_2).
package recycler;

import android.view.View;

public class ItemHolder extends k0.d0_2 {
  public ItemHolder(View itemView) {
    super(itemView);
  }
}
