/*
 * Holds typed references to every required view of the language apply screen layout so callers
 * don't look them up by id. Both inflate methods inflate the layout and hand it to bind, which
 * checks nine child views in a fixed order and throws on the first missing one; the constructor
 * only stores the views it is given. There is no separate main field here, so the root
 * ConstraintLayout is reached only through rootView and getRoot.
 */
package com.lorlerix.b098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityB098LanguageApplyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout appBar;
    @NonNull
    public final AppCompatImageView icDone;
    @NonNull
    public final AppCompatImageView imgItemFlag;
    @NonNull
    public final AppCompatImageView imgItemSelect;
    @NonNull
    public final AppCompatImageView imgTick;
    @NonNull
    public final LinearLayout lnLanguage;
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView tvApply;
    @NonNull
    public final AppCompatTextView tvItemName;
    /**
     * The root view cast from the view given to bind.
     */
    public final ConstraintLayout rootView;
    public ActivityB098LanguageApplyBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout appBar,
                                             @NonNull AppCompatImageView icDone,
                                             @NonNull AppCompatImageView imgItemFlag,
                                             @NonNull AppCompatImageView imgItemSelect,
                                             @NonNull AppCompatImageView imgTick, @NonNull LinearLayout lnLanguage, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvApply, @NonNull AppCompatTextView tvItemName) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.icDone = icDone;
        this.imgItemFlag = imgItemFlag;
        this.imgItemSelect = imgItemSelect;
        this.imgTick = imgTick;
        this.lnLanguage = lnLanguage;

        this.lottieAnimationView = lottieAnimationView;

        this.tvApply = tvApply;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ActivityB098LanguageApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityB098LanguageApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent build layout parameters without
        // adding the view; the view is added on the next line only when asked, which needs a
        // non-null parent.
        View view = inflater.inflate(com.lorlerix.b098.AppResources.layout.activity_b098_language_apply, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ActivityB098LanguageApplyBinding bind(@NonNull View root) {
        // Each lookup first stores its id, so after a failed check id names the missing view.
        // Checks run appBar, icDone, imgItemFlag, imgItemSelect, imgTick, lnLanguage,
        // lottieAnimationView, tvApply, tvItemName, and only the first missing one is reported.
        int id = com.lorlerix.b098.AppResources.id.appBar;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (layout != null) {
            id = com.lorlerix.b098.AppResources.id.icDone;
            AppCompatImageView icDone = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icDone != null) {
                id = com.lorlerix.b098.AppResources.id.imgItemFlag;
                AppCompatImageView flag = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (flag != null) {
                    id = com.lorlerix.b098.AppResources.id.imgItemSelect;
                    AppCompatImageView select = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (select != null) {
                        id = com.lorlerix.b098.AppResources.id.imgTick;
                        AppCompatImageView tick = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (tick != null) {
                            id = com.lorlerix.b098.AppResources.id.lnLanguage;
                            LinearLayout lang = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (lang != null) {
                                id = com.lorlerix.b098.AppResources.id.lottieAnimationView;
                                LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                                if (anim != null) {
                                    id = com.lorlerix.b098.AppResources.id.tvApply;
                                    TextView apply = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (apply != null) {
                                        id = com.lorlerix.b098.AppResources.id.tvItemName;
                                        AppCompatTextView itemName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (itemName != null) {
                                            // All nine children were found; a root that is not a
                                            // ConstraintLayout fails this cast with
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return new ActivityB098LanguageApplyBinding((ConstraintLayout) root, layout, icDone, flag, select, tick, lang, anim, apply, itemName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name; a layout lacking tvApply
        // but holding every view checked before it yields a message naming tvApply.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received.
        return rootView;
    }
}
