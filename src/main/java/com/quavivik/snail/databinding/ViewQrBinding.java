/*
 * Binds view_qr, whose views are inflated straight into a caller's parent, to fields for two
 * IconViews, a BarcodeView, a status TextView and a QrScanView. inflate adds the layout's content
 * to the parent and then binds the parent itself, so getRoot returns that parent rather than a
 * view created from the layout. bind looks up each id in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.QrScanView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.yh.mvp.base.widget.IconView;

public final class ViewQrBinding implements ViewBinding {

  public final IconView ivBack;

  public final IconView ivSelectPhoto;

  public final BarcodeView zxingBarcodeSurface;

  public final TextView zxingStatusView;

  public final QrScanView zxingViewfinderView;

  /**
   * Typed as plain View because it is whatever view bind received, stored without a cast, so a
   * root of any class is accepted.
   */
  private final View rootView;

  private ViewQrBinding(View rootView, IconView ivBack, IconView ivSelectPhoto,
      BarcodeView zxingBarcodeSurface, TextView zxingStatusView, QrScanView zxingViewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectPhoto = ivSelectPhoto;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_qr, parent);
    // Binds parent rather than the value inflate returns, because the layout's views now sit under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_photo;
      IconView ivSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      QrScanView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // rootView is not cast here, so the root's own class never makes bind fail; only a missing
      // id or a child of the wrong class can.
      return new ViewQrBinding(rootView, ivBack, ivSelectPhoto, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
