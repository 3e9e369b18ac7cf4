/*
 * Inflates or wraps the layout AppResources.layout.b098_layout_native_medium_cta_right_top and
 * keeps its NativeAdView root and eight required child views in final fields. Callers use either
 * inflate overload or call bind directly on an existing view tree. bind checks the IDs in a set
 * order and constructs the binding only when all views exist. On the first absent ID it throws
 * with that ID's resource name.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class B098LayoutNativeMediumCtaRightTopBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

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
   * Located by ID below rootView; the binding's actual root is rootView, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvAd;

  public B098LayoutNativeMediumCtaRightTopBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlRoot, @NonNull AppCompatTextView tvAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlContent = ctlContent;
    this.ctlRoot = ctlRoot;
    this.tvAd = tvAd;
  }

  /**
   * Covariant return of NativeAdView saves callers a cast when they hand the root to ad code.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself so bind can search it;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_cta_right_top, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightTopBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup lets the single error path after the block report
    // whichever lookup broke out.
    missingId: {
      id = AppResources.id.ad_app_icon;
      // The lookup skips rootView and scans its descendants; a found view of an unexpected class
      // fails at this cast with ClassCastException.
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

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

      id = AppResources.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // Only reached after all eight checks pass; a root that is not a NativeAdView fails this
      // cast.
      return new B098LayoutNativeMediumCtaRightTopBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvAd);
    }
    // Example: with ad_media absent, the first four lookups pass, the fifth breaks, and the
    // message ends in a name like "package:id/ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
