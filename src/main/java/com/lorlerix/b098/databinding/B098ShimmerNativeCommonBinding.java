/*
 * Holds typed references into a shimmer placeholder layout for a native ad: a ShimmerFrameLayout
 * root containing body and headline text, a call-to-action button, a MediaView, a ConstraintLayout
 * and an ad label. inflate builds the tree and passes it to bind, which resolves the children by
 * id in a fixed order and throws naming the first absent one. The root is stored twice, as
 * rootView and as shimmerContainerNative, and both fields hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null when the instance comes from bind; the constructor itself performs no
 * checks.
 */
public final class B098ShimmerNativeCommonBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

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
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final AppCompatTextView tvAd;

  public B098ShimmerNativeCommonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout ctlContent, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull AppCompatTextView tvAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlContent = ctlContent;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the ShimmerFrameLayout root, which is the same object as shimmerContainerNative.
    return rootView;
  }

  @NonNull
  public static B098ShimmerNativeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098ShimmerNativeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only informs the root's layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.b098_shimmer_native_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098ShimmerNativeCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // The media child must be a MediaView; another view type under this id throws
      // ClassCastException.
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = AppResources.id.ctlContent;
      ConstraintLayout ctlContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, because findChildViewById searches only
      // below rootView; id is not updated here since this step never breaks out of the block.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      id = AppResources.id.tvAd;
      AppCompatTextView tvAd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new B098ShimmerNativeCommonBinding((ShimmerFrameLayout) rootView, adBody,
          adCallToAction, adHeadline, adMedia, ctlContent, shimmerContainerNative, tvAd);
    }
    // Reached only through a break, so id names the lookup that failed, e.g. tvAd when every
    // earlier child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
