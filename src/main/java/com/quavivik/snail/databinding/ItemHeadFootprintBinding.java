/*
 * Binds the item_head_footprint layout, a ShadowContainer root with six typed children. It groups
 * one LinearLayoutCompat, one RelativeLayout and four TextViews. inflate creates the view tree
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * checks each ID in field order and throws on the first one absent from the tree. A returned
 * binding therefore always holds all six views.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ShadowContainer;

public final class ItemHeadFootprintBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer, which is the type bind casts its argument to and the type getRoot
   * returns.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final LinearLayoutCompat llPrintNote;

  @NonNull
  public final RelativeLayout llyTab1;

  @NonNull
  public final TextView tvAccumulativeNow;

  @NonNull
  public final TextView tvNoteQuantity;

  @NonNull
  public final TextView tvRecordDay;

  @NonNull
  public final TextView tvRecordNoteSum;

  private ItemHeadFootprintBinding(@NonNull ShadowContainer rootView,
      @NonNull LinearLayoutCompat llPrintNote, @NonNull RelativeLayout llyTab1,
      @NonNull TextView tvAccumulativeNow, @NonNull TextView tvNoteQuantity,
      @NonNull TextView tvRecordDay, @NonNull TextView tvRecordNoteSum) {
    this.rootView = rootView;
    this.llPrintNote = llPrintNote;
    this.llyTab1 = llyTab1;
    this.tvAccumulativeNow = tvAccumulativeNow;
    this.tvNoteQuantity = tvNoteQuantity;
    this.tvRecordDay = tvRecordDay;
    this.tvRecordNoteSum = tvRecordNoteSum;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. attachToParent true then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_head_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadFootprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it identifies exactly the view that
    // failed and no later ones are tried.
    missingId: {
      id = R.id.ll_print_note;
      LinearLayoutCompat llPrintNote = ViewBindings.findChildViewById(rootView, id);
      if (llPrintNote == null) {
        break missingId;
      }

      id = R.id.llyTab1;
      // Declared as a RelativeLayout; a view with this ID but a different class would fail with a
      // ClassCastException at this assignment rather than return null.
      RelativeLayout llyTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llyTab1 == null) {
        break missingId;
      }

      id = R.id.tv_accumulative_now;
      TextView tvAccumulativeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeNow == null) {
        break missingId;
      }

      id = R.id.tv_note_quantity;
      TextView tvNoteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteQuantity == null) {
        break missingId;
      }

      id = R.id.tv_record_day;
      TextView tvRecordDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDay == null) {
        break missingId;
      }

      id = R.id.tv_record_note_sum;
      TextView tvRecordNoteSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNoteSum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the argument is not a ShadowContainer.
      return new ItemHeadFootprintBinding((ShadowContainer) rootView, llPrintNote, llyTab1,
          tvAccumulativeNow, tvNoteQuantity, tvRecordDay, tvRecordNoteSum);
    }
    // The resource name gives the ID's symbolic form for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
