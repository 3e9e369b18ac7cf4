/*
 * Holds typed references to the seven views of a native ad layout: body, call-to-action button,
 * headline, media view, two constraint layouts and a sponsored label, with no app icon among them.
 * inflate builds the tree from the layout resource and calls bind. bind looks each view up by id
 * in field order and constructs the binding only after all seven are found. The constructor itself
 * does not check its arguments, so code calling it directly must pass non-null views and a
 * NativeAdView root.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class B098LayoutNativeMediumMetaLowLeftCtaBottomBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvSponsored;

  public B098LayoutNativeMediumMetaLowLeftCtaBottomBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlRoot,
      @NonNull AppCompatTextView tvSponsored) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlContent = ctlContent;
    this.ctlRoot = ctlRoot;
    this.tvSponsored = tvSponsored;
  }

  /**
   * Typed as NativeAdView so getRoot can return it without a cast; bind performs the one cast when
   * the binding is built.
   */
  public final NativeAdView rootView;

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumMetaLowLeftCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumMetaLowLeftCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the check below; parent is still passed so the inflated
    // root gets layout params suited to it.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_meta_low_left_cta_bottom, parent,
        false);
    // When true, parent must be non-null because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumMetaLowLeftCtaBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the error path; reaching the return inside it
    // means every required view was present.
    missingId: {
      // The first lookup sets id before any break can occur, so id is always assigned when the
      // error path reads it.
      id = AppResources.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = AppResources.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = AppResources.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = AppResources.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = AppResources.id.ctlContent;
      ConstraintLayout ctlContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = AppResources.id.ctlRoot;
      ConstraintLayout ctlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      id = AppResources.id.tvSponsored;
      AppCompatTextView tvSponsored = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a NativeAdView.
      return new B098LayoutNativeMediumMetaLowLeftCtaBottomBinding((NativeAdView) rootView, adBody,
          adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvSponsored);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
