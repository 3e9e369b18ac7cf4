/*
 * Binds a NativeAdView-rooted layout to eight required descendant views, including an app icon
 * image and two separate ConstraintLayouts. Inflation and binding are split so that an already
 * inflated tree can go straight to bind. bind checks ids in a fixed sequence and stops at the
 * first one that cannot be found, turning it into a readable resource name in the exception. A
 * successful bind yields an immutable holder whose getRoot returns the root view itself.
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

public final class B098LayoutNativeMediumMetaHighCtaBottomBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, not plain View, so callers can use the ad view API on the root without
   * a cast.
   */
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

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvSponsored;

  /**
   * Accepts any views as given. Only bind verifies they exist, so direct callers must supply
   * matching non-null views.
   */
  public B098LayoutNativeMediumMetaHighCtaBottomBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlRoot, @NonNull AppCompatTextView tvSponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlContent = ctlContent;
    this.ctlRoot = ctlRoot;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumMetaHighCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived LayoutParams, because no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumMetaHighCtaBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false, so that its LayoutParams are applied to
    // the root. Attachment is then done separately below.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_meta_high_cta_bottom, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumMetaHighCtaBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.id.ad_app_icon;
      // findChildViewById searches the descendants of rootView. A view of the wrong class here
      // throws ClassCastException, not the missing-id exception.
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

      // ctlContent and ctlRoot are looked up by different ids, so the layout must contain both as
      // separate ConstraintLayouts.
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

      // All eight lookups succeeded when this line runs. A root that is not a NativeAdView fails
      // at this cast.
      return new B098LayoutNativeMediumMetaHighCtaBottomBinding((NativeAdView) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvSponsored);
    }
    // With eight checks in order, a tree lacking both ad_media and tvSponsored reports ad_media,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
