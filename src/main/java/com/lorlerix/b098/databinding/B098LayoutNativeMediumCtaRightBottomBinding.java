/*
 * Inflates or wraps the layout AppResources.layout.b098_layout_native_medium_cta_right_bottom and
 * holds its NativeAdView root and eight required child views in final fields. The inflate
 * overloads delegate to one another and then to bind. bind resolves the children by ID one after
 * another. It returns a binding only if all resolve, and otherwise throws with the resource name
 * of the first ID not found.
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

public final class B098LayoutNativeMediumCtaRightBottomBinding implements ViewBinding {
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
   * Found by ID among the descendants like the other children; it is not the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final AppCompatTextView tvAd;

  public B098LayoutNativeMediumCtaRightBottomBinding(@NonNull NativeAdView rootView,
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
   * Returns the NativeAdView type rather than plain View, so ad registration code can use the root
   * directly.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach; the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs;
    // parent, when given, is used only to build layout params.
    View root = inflater.inflate(AppResources.layout.b098_layout_native_medium_cta_right_bottom, parent, false);
    // Requires a non-null parent in this branch, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeMediumCtaRightBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below; because id is set before the lookup, it
    // identifies exactly the view that was missing.
    missingId: {
      id = AppResources.id.ad_app_icon;
      // A match of the wrong class throws ClassCastException here, not the missing-view exception;
      // only an absent ID takes the break path.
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

      // All eight children exist at this point; rootView must itself be a NativeAdView, otherwise
      // this cast fails.
      return new B098LayoutNativeMediumCtaRightBottomBinding((NativeAdView) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, ctlContent, ctlRoot, tvAd);
    }
    // For instance, a layout lacking tvAd but holding the seven earlier views breaks at the last
    // check, and the message carries the full resource name of tvAd, such as "package:id/tvAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
