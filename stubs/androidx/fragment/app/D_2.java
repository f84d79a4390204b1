// Thin class under the minified name of ActivityResultContracts.StartActivityForResult (mode 2):
// starts the given intent and hands back the ActivityResult.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class D_2 extends ActivityResultContract<Intent, ActivityResult> {
  public final int mode;

  public D_2(int mode) {
    this.mode = mode;
  }

  @Override
  public Intent createIntent(Context context, Intent input) {
    return input;
  }

  @Override
  public ActivityResult parseResult(int resultCode, Intent intent) {
    return new ActivityResult(resultCode, intent);
  }
}
