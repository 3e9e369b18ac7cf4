/*
 * Inflates or wraps the layout AppResources.layout.b098_layout_native_medium_left_cta_bottom and
 * holds its NativeAdView root plus seven required child views. Unlike bindings that also look up
 * ad_app_icon, this one has no icon field and its lookups start at ad_body. inflate hands the new
 * tree to bind. bind builds the binding only if every ID resolves and otherwise throws with the
 * first missing ID's resource name.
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

public final class B098LayoutNativeMediumLeftCtaBottomBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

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

  /**
   * Found among rootView's descendants by ID; it is not the binding's root despite its name.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvAd;

  public B098LayoutNativeMediumLeftCtaBottomBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlRoot,
      @NonNull AppCompatTextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlContent = ctlContent;
    this.ctlRoot = ctlRoot;
    this.tvAd = tvAd;
  }

  /**
   * Typed as NativeAdView so the root can be used as the ad container directly.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumLeftCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumLeftCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind searches; a supplied parent only
    // shapes the layout params.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_left_cta_bottom, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumLeftCtaBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the seven lookups, so the single throw after this block
    // reports the exact view that was missing.
    missingId: {
      id = AppResources.id.ad_body;
      // The search covers descendants only; a view of the wrong class under this ID throws
      // ClassCastException here.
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

      id = AppResources.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // Reached once all seven views exist; the root must be a NativeAdView for this cast to
      // succeed.
      return new B098LayoutNativeMediumLeftCtaBottomBinding((NativeAdView) rootView, adBody,
          adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvAd);
    }
    // Example: a layout with every view except ctlRoot breaks at the sixth check, and the message
    // ends in a name like "package:id/ctlRoot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
