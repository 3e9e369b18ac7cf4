/*
 * Binds one feature row whose LinearLayout root holds a checkbox image and two text views. inflate
 * builds the row, then bind finds the children by id and throws on the first absent one. The root
 * is exposed both as rootView and as llItemFeature.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemB098FeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckbox;

  @NonNull
  public final LinearLayout llItemFeature;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemB098FeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheckbox, @NonNull LinearLayout llItemFeature,
      @NonNull AppCompatTextView tvEmoji, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCheckbox = imgCheckbox;
    this.llItemFeature = llItemFeature;
    this.tvEmoji = tvEmoji;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemB098FeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemB098FeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so its layout params come from parent;
    // callers that add the row elsewhere pass false, and true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_b098_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemB098FeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.imgCheckbox;
      // Lookup order is imgCheckbox, tvEmoji, tvTitle; the first missing one is the id reported.
      AppCompatImageView imgCheckbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      // The root is the row container itself, taken by cast since findChildViewById searches only
      // beneath rootView; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llItemFeature = (LinearLayout) rootView;

      id = AppResources.id.tvEmoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemB098FeatureBinding((LinearLayout) rootView, imgCheckbox, llItemFeature,
          tvEmoji, tvTitle);
    }
    // For example, when imgCheckbox and tvEmoji exist but tvTitle does not, the message names
    // tvTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
