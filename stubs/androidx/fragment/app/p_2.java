// Thin class under the minified name of androidx.fragment.app.Fragment: its minified hooks and
// accessors handed on to the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compat.CompatActivity;

public class p_2 extends Fragment {
  // Set by the hooks below where the minified code set Fragment.mCalled; the real flag is set by super.
  public boolean M_3;

  public View x(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  public void C() {}

  public void D() {}

  public void y() {}

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return x(inflater, container);
  }

  @Override
  public final void onPause() {
    super.onPause();
    C();
  }

  @Override
  public final void onResume() {
    super.onResume();
    D();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    y();
  }

  public final CompatActivity K() {
    return (CompatActivity) requireActivity();
  }

  public final Context L() {
    return requireContext();
  }

  public final FragmentActivity h() {
    return getActivity();
  }

  public final Context j() {
    return getContext();
  }

  public final Resources m() {
    return getResources();
  }

  public final String n(int resId) {
    return getString(resId);
  }

  public final void P(Intent intent, Bundle options) {
    startActivity(intent, options);
  }
}
