/*
 * Gives typed access to a ConstraintLayout screen holding a background image, a
 * LottieAnimationView and a StrokeTextView. inflate builds the tree and bind looks each of the
 * three children up by id. bind throws with the first missing id's name, so a binding it returns
 * has all fields set.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorlerix.b098.AppResources;
import com.lorlerix.b098.view.StrokeTextView;

import androidx.viewbinding.ViewBindings;

/**
 * rootView is the only view not found by id; it is taken by casting the root, which must be a
 * ConstraintLayout.
 */
public final class FragmentB098OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOnbBackground;

  @NonNull
  public final LottieAnimationView lavSwipe;

  @NonNull
  public final StrokeTextView tvSwipe;

  public FragmentB098OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOnbBackground, @NonNull LottieAnimationView lavSwipe,
      @NonNull StrokeTextView tvSwipe) {
    this.rootView = rootView;
    this.imgOnbBackground = imgOnbBackground;
    this.lavSwipe = lavSwipe;
    this.tvSwipe = tvSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB098OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB098OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params come from parent; addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_b098_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB098OnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.imgOnbBackground;
      AppCompatImageView imgOnbBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnbBackground == null) {
        break missingId;
      }

      id = AppResources.id.lavSwipe;
      // A view under this id that is not a LottieAnimationView throws ClassCastException instead
      // of the missing-view error.
      LottieAnimationView lavSwipe = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavSwipe == null) {
        break missingId;
      }

      id = AppResources.id.tvSwipe;
      StrokeTextView tvSwipe = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      return new FragmentB098OnboardingBinding((ConstraintLayout) rootView, imgOnbBackground,
          lavSwipe, tvSwipe);
    }
    // With the background image present but lavSwipe missing, id is lavSwipe and the exception
    // names it; tvSwipe is not checked after that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
