/*
 * Maps the language selection screen layout onto typed fields: the language list, a progress area,
 * the app bar, two texts and a native ad slot with its shimmer placeholder. inflate loads the
 * layout and passes it to bind, which checks each required child in a fixed order, throwing on the
 * first gap, and only then builds the object. The constructor stores references and does no
 * checking itself. rootView and main end up as the same root ConstraintLayout.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityB098LanguageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final AppCompatImageView imgTick;
    @NonNull
    public final RelativeLayout llAppBar;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView rcvLanguage;
    /**
     * Binding for the included shimmer layout, created by bind from the included view.
     */
    @NonNull
    public final B098ShimmerNativeCommonBinding shimmerAd;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Same instance as main.
     */
    public final ConstraintLayout rootView;
    public ActivityB098LanguageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout flNativeAd,
                                        @NonNull AppCompatImageView imgTick,
                                        @NonNull RelativeLayout llAppBar,
                                        @NonNull LinearLayout llProgress,
                                        @NonNull ConstraintLayout main, @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView rcvLanguage, @NonNull B098ShimmerNativeCommonBinding shimmerAd, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flNativeAd = flNativeAd;
        this.imgTick = imgTick;
        this.llAppBar = llAppBar;
        this.llProgress = llProgress;
        this.main = main;
        this.progressIndicator = progressIndicator;
        this.rcvLanguage = rcvLanguage;
        this.shimmerAd = shimmerAd;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityB098LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityB098LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added to it on the next
        // line when attachToParent is true, which requires parent to be non-null.
        View view = inflater.inflate(com.lorlerix.b098.AppResources.layout.activity_b098_language, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityB098LanguageBinding bind(@NonNull View root) {
        // id is set before each lookup, so when a check fails it holds the id of the view that was
        // absent. Order is flNativeAd, imgTick, llAppBar, llProgress, progressIndicator,
        // rcvLanguage, shimmerAd, tvDescription, tvTitle; if the layout has the first three but
        // lacks llProgress, id holds llProgress when the checks stop.
        int id = com.lorlerix.b098.AppResources.id.flNativeAd;
        FrameLayout view = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (view != null) {
            id = com.lorlerix.b098.AppResources.id.imgTick;
            AppCompatImageView tick = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (tick != null) {
                id = com.lorlerix.b098.AppResources.id.llAppBar;
                RelativeLayout apBar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                if (apBar != null) {
                    id = com.lorlerix.b098.AppResources.id.llProgress;
                    LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (progressLayout != null) {
                        // main is taken from root rather than by id, so it is never checked and
                        // never named in the error; a root that is not a ConstraintLayout throws
                        // ClassCastException here.
                        ConstraintLayout main = (ConstraintLayout) root;
                        id = com.lorlerix.b098.AppResources.id.progressIndicator;
                        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
                        if (progressIndicator != null) {
                            id = com.lorlerix.b098.AppResources.id.rcvLanguage;
                            RecyclerView rcvLanguage = (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (rcvLanguage != null) {
                                id = com.lorlerix.b098.AppResources.id.shimmerAd;
                                // The included shimmer root is fetched as a plain View and handed
                                // to B098ShimmerNativeCommonBinding.bind, which produces the
                                // nested binding.
                                View shimmerView = ViewBindings.findChildViewById(root, id);
                                if (shimmerView != null) {
                                    B098ShimmerNativeCommonBinding shimmerNativeCommonBinding = B098ShimmerNativeCommonBinding.bind(shimmerView);
                                    id = com.lorlerix.b098.AppResources.id.tvDescription;
                                    AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (desc != null) {
                                        id = com.lorlerix.b098.AppResources.id.tvTitle;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            // root is cast again here and main came from the same
                                            // cast, so rootView and main refer to one object.
                                            return new ActivityB098LanguageBinding((ConstraintLayout) root, view, tick, apBar, progressLayout, main, progressIndicator, rcvLanguage, shimmerNativeCommonBinding, desc, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the error from the resource name of the id left by the failed lookup.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind received.
        return rootView;
    }
}
