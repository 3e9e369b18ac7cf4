/*
 * Binds one language list item layout, a FrameLayout root that holds a flag image, a selection
 * image, a Lottie animation view, a LinearLayout and a name label. inflate builds the view tree
 * from R.layout.b098_item_lfo_language and forwards it to bind. bind finds all five children by ID
 * and returns them together, or it throws an exception naming the first one it cannot find.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlerix.b098.R;

import androidx.viewbinding.ViewBindings;

public final class B098ItemLfoLanguageBinding implements ViewBinding {
  /**
   * The item's outer FrameLayout, which getRoot returns; a container must hold this view for the
   * item to be shown.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemFlag;

  @NonNull
  public final AppCompatImageView imgItemSelect;

  @NonNull
  public final LottieAnimationView lavClick;

  @NonNull
  public final LinearLayout llItemLanguage;

  @NonNull
  public final AppCompatTextView tvItemName;

  public B098ItemLfoLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgItemFlag, @NonNull AppCompatImageView imgItemSelect,
      @NonNull LottieAnimationView lavClick, @NonNull LinearLayout llItemLanguage,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.imgItemFlag = imgItemFlag;
    this.imgItemSelect = imgItemSelect;
    this.lavClick = lavClick;
    this.llItemLanguage = llItemLanguage;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B098ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098ItemLfoLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; attaching is handled below so that root stays
    // the inflated FrameLayout handed to bind.
    View root = inflater.inflate(R.layout.b098_item_lfo_language, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098ItemLfoLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first of the five children, in
    // this order, that the root lacks.
    missingId: {
      id = R.id.imgItemFlag;
      AppCompatImageView imgItemFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemFlag == null) {
        break missingId;
      }

      id = R.id.imgItemSelect;
      AppCompatImageView imgItemSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemSelect == null) {
        break missingId;
      }

      id = R.id.lavClick;
      LottieAnimationView lavClick = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavClick == null) {
        break missingId;
      }

      id = R.id.llItemLanguage;
      LinearLayout llItemLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemLanguage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of another type throws
      // ClassCastException even after all five children were found.
      return new B098ItemLfoLanguageBinding((FrameLayout) rootView, imgItemFlag, imgItemSelect,
          lavClick, llItemLanguage, tvItemName);
    }
    // Turns the failing ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
