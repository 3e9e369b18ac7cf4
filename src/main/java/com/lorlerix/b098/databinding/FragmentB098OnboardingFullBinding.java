/*
 * Binds a FrameLayout screen that contains a nested full-screen shimmer placeholder. bind takes
 * the root itself as flNativeAd and finds the nested placeholder's root by id. It then hands that
 * view to B098ShimmerNativeFullScreenOnbBinding.bind, so the result carries both the outer
 * container and the inner placeholder's fields.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlerix.b098.AppResources;

import androidx.viewbinding.ViewBindings;

public final class FragmentB098OnboardingFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final B098ShimmerNativeFullScreenOnbBinding shimmerNativeAd;

  public FragmentB098OnboardingFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNativeAd,
      @NonNull B098ShimmerNativeFullScreenOnbBinding shimmerNativeAd) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.shimmerNativeAd = shimmerNativeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB098OnboardingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB098OnboardingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_b098_onboarding_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB098OnboardingFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // flNativeAd and rootView are the same FrameLayout; the cast is not an id lookup, so it
      // cannot report a missing id.
      FrameLayout flNativeAd = (FrameLayout) rootView;

      id = AppResources.id.shimmerNativeAd;
      View shimmerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAd == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception, naming an inner id such
      // as txtAds, rather than breaking out of this block.
      B098ShimmerNativeFullScreenOnbBinding binding_shimmerNativeAd = B098ShimmerNativeFullScreenOnbBinding.bind(shimmerNativeAd);

      return new FragmentB098OnboardingFullBinding((FrameLayout) rootView, flNativeAd,
          binding_shimmerNativeAd);
    }
    // Only the shimmerNativeAd lookup can break here, so this message always names
    // shimmerNativeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
