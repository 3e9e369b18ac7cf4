/*
 * Inflates or wraps the layout AppResources.layout.b098_layout_native_medium_cta_bottom and
 * exposes its NativeAdView root plus eight required descendant views as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when every one is present. Otherwise it throws, naming the first ID it could not find.
 * Fields are final, so a binding stays tied to the view tree it was built from.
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

public final class B098LayoutNativeMediumCtaBottomBinding implements ViewBinding {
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
   * Despite the name, this is a descendant found by ID, not the binding's root; getRoot returns
   * rootView instead.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvAd;

  public B098LayoutNativeMediumCtaBottomBinding(@NonNull NativeAdView rootView,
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
   * Narrows ViewBinding.getRoot's return type to NativeAdView, so callers get the ad container
   * without casting.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumCtaBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted, so that inflate returns the
    // layout's own root for bind rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_cta_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single error exit; id is reassigned before each
    // lookup so that after a break it still holds the ID that failed.
    missingId: {
      id = AppResources.id.ad_app_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself; a view found
      // under this ID but of another type makes the cast throw ClassCastException instead of
      // reaching the missing-ID path.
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

      // Reached only when all eight lookups succeeded; the cast needs the inflated root to be a
      // NativeAdView, or it throws ClassCastException.
      return new B098LayoutNativeMediumCtaBottomBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvAd);
    }
    // Example: if the icon and body are found but ad_call_to_action is not, id holds that ID and
    // getResourceName gives a name like "package:id/ad_call_to_action", so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
