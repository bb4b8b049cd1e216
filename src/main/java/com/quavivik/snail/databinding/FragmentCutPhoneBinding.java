/*
 * Wraps the fragment_cut_phone layout so callers reach its nine child views through typed final
 * fields rather than repeated lookups. Callers either inflate, which builds the layout and passes
 * its root to bind, or call bind on a root that is already inflated. bind resolves each child by
 * id in a fixed order and stops at the first one missing. A binding is therefore only ever built
 * with all nine references set, and getRoot returns the RelativeLayout root.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class FragmentCutPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox box;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final View etLine;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IconView ivClase;

  @NonNull
  public final LinearLayoutCompat llEt;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhoneErr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCutPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox box, @NonNull TextView btnGetCode, @NonNull View etLine,
      @NonNull EditText etPhone, @NonNull IconView ivClase, @NonNull LinearLayoutCompat llEt,
      @NonNull TextView tvAgreement, @NonNull TextView tvPhoneErr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.btnGetCode = btnGetCode;
    this.etLine = etLine;
    this.etPhone = etPhone;
    this.ivClase = ivClase;
    this.llEt = llEt;
    this.tvAgreement = tvAgreement;
    this.tvPhoneErr = tvPhoneErr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent is involved in building the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is the layout root itself;
    // when attaching, the inflater returns the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_cut_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, and
    // only a full pass reaches the return inside.
    missingId: {
      id = R.id.box;
      AppCompatCheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_line;
      View etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clase;
      IconView ivClase = ViewBindings.findChildViewById(rootView, id);
      if (ivClase == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayoutCompat llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_err;
      TextView tvPhoneErr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneErr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given the root of another layout.
      return new FragmentCutPhoneBinding((RelativeLayout) rootView, box, btnGetCode, etLine,
          etPhone, ivClase, llEt, tvAgreement, tvPhoneErr, tvTitle);
    }
    // Example: if box is found but btn_get_code is not, id holds R.id.btn_get_code here, and the
    // message ends with its resource name in package:type/entry form, ending in id/btn_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
