/*
 * Binds the full-screen native ad layout b098_layout_native_full_screen_onb, whose root is a
 * Google Mobile Ads NativeAdView. The fields expose the body, call-to-action button, headline and
 * media views, along with a skip label, a txtAds label and an inner ConstraintLayout; there is no
 * app icon field. Callers get an instance from inflate, which inflates the layout and calls bind,
 * or they call bind on an existing root. Either way, every required child is looked up by ID, and
 * any child that is not found makes bind throw.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lorlerix.b098.R;

import androidx.viewbinding.ViewBindings;

public final class B098LayoutNativeFullScreenOnbBinding implements ViewBinding {
  /**
   * Same object as root; bind fills both from the single NativeAdView.
   */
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
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final NativeAdView root;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Required text label with ID txtAds, looked up last in bind.
   */
  @NonNull
  public final AppCompatTextView txtAds;

  public B098LayoutNativeFullScreenOnbBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout ctlRoot, @NonNull NativeAdView root, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView txtAds) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ctlRoot = ctlRoot;
    this.root = root;
    this.tvSkip = tvSkip;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static B098LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B098LayoutNativeFullScreenOnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the NativeAdView root for bind; parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.b098_layout_native_full_screen_onb, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B098LayoutNativeFullScreenOnbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id set to the first child, in this
    // order, that the root lacks, and that ID goes into the error.
    missingId: {
      id = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ctlRoot;
      ConstraintLayout ctlRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      // root is the cast root view itself and needs no null check; a non-NativeAdView root throws
      // ClassCastException.
      NativeAdView root = (NativeAdView) rootView;

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtAds;
      AppCompatTextView txtAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // All seven looked-up children are non-null by the time this line runs, since any null
      // breaks out earlier.
      return new B098LayoutNativeFullScreenOnbBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, ctlRoot, root, tvSkip, txtAds);
    }
    // getResourceName turns id into the view's resource name, so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
