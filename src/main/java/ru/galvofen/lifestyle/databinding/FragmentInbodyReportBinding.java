/*
 * Connects the inflated InBody report layout to typed references for 45 views: 44 children plus
 * the root, which also appears as clRoot. Callers then reach each view through a final field
 * instead of repeated id lookups. Both inflate overloads produce the view tree and hand its root
 * to bind. bind looks up every required child by id, casts it to its declared type and passes them
 * all to the private constructor. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that id, so an instance exists only when every looked-up child was
 * found.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.galvofen.lifestyle.core.presentation.view.ErrorView;
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.InBodyScaleView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Объект привязки для {@link LayoutIds#fragment_inbody_report}.
 */
public final class FragmentInbodyReportBinding implements ViewBinding {
    /**
     * The view given to bind, typed as ConstraintLayout; getRoot returns it, and it is the same
     * object that is stored in clRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind takes it from the root view itself, so clRoot and getRoot() always
     * return the same instance and either name may be used.
     */
    public final ConstraintLayout clRoot;

    /**
     * Like every public field except clRoot, this is set only after bind has found the view under
     * its id and checked that the result is not null.
     */
    public final ConstraintLayout content;

    public final ErrorView errorView;

    /**
     * firstBox to sixthBox are six ConstraintLayouts bound from ids of the same names. bind checks
     * them in name order (fifth, first, fourth, second, sixth, third), not numeric order, which
     * decides which box is reported when several are missing.
     */
    public final ConstraintLayout fifthBox;

    public final ConstraintLayout firstBox;

    public final ConstraintLayout fourthBox;

    /**
     * ivTable, ivTableMarker, stroke and tableSpace are all bound as ImageView, so the layout may
     * hold any ImageView subclass under those ids; any other view type fails the cast in bind.
     */
    public final ImageView ivTable;

    public final ImageView ivTableMarker;

    public final LoadingView loadingView;

    /**
     * The six InBodyScaleView fields, scaleBMI to scaleWeight, are each bound from the id of the
     * same name and are each required: a layout missing any one of them makes bind throw.
     */
    public final InBodyScaleView scaleBMI;

    public final InBodyScaleView scaleBodyFatMass;

    public final InBodyScaleView scaleBodyWater;

    public final InBodyScaleView scalePercentBodyFat;

    public final InBodyScaleView scaleSkeletalMuscleMass;

    public final InBodyScaleView scaleWeight;

    /**
     * score is the ConstraintLayout under that id, distinct from the tvScore text and the
     * scoreIndicator progress view; bind requires all three separately.
     */
    public final ConstraintLayout score;

    public final CircularProgressIndicator scoreIndicator;

    public final ConstraintLayout secondBox;

    public final ConstraintLayout sixthBox;

    public final ImageView stroke;

    /**
     * Bound as the AndroidX NestedScrollView, so a plain ScrollView under this id would fail the
     * cast in bind.
     */
    public final NestedScrollView sv;

    public final ConstraintLayout table;

    public final ImageView tableSpace;

    public final ConstraintLayout thirdBox;

    /**
     * A plain Toolbar under this id is not a MaterialToolbar and would fail the cast in bind.
     */
    public final MaterialToolbar toolbar;

    /**
     * tvDate through tvYTitle are 20 TextViews. Five of them pair a value view with a matching
     * Title view (fat control, muscle control, perfect weight, recommended calories, weight
     * control), and each half of a pair is looked up and required on its own.
     */
    public final TextView tvDate;

    public final TextView tvFatControl;

    public final TextView tvFatControlTitle;

    public final TextView tvMaxScore;

    public final TextView tvMuscleControl;

    public final TextView tvMuscleControlTitle;

    public final TextView tvPerfectWeight;

    public final TextView tvPerfectWeightTitle;

    public final TextView tvRecommendedCalories;

    public final TextView tvRecommendedCaloriesTitle;

    public final TextView tvScore;

    public final TextView tvTableType;

    public final TextView tvWeightControl;

    public final TextView tvWeightControlTitle;

    public final TextView tvX1;

    public final TextView tvX2;

    public final TextView tvXTitle;

    public final TextView tvY1;

    public final TextView tvY2;

    public final TextView tvYTitle;

    /**
     * Private, so bind is the only way to build an instance, and it stores each argument with no
     * checks of its own. The 46 parameters follow the field order, so adding a view means adding a
     * field, a parameter here and a matching argument in the call at the end of bind.
     */
    private FragmentInbodyReportBinding(final ConstraintLayout rootView,
            final ConstraintLayout clRoot, final ConstraintLayout content,
            final ErrorView errorView, final ConstraintLayout fifthBox,
            final ConstraintLayout firstBox, final ConstraintLayout fourthBox,
            final ImageView ivTable, final ImageView ivTableMarker,
            final LoadingView loadingView, final InBodyScaleView scaleBMI,
            final InBodyScaleView scaleBodyFatMass,
            final InBodyScaleView scaleBodyWater,
            final InBodyScaleView scalePercentBodyFat,
            final InBodyScaleView scaleSkeletalMuscleMass,
            final InBodyScaleView scaleWeight, final ConstraintLayout score,
            final CircularProgressIndicator scoreIndicator,
            final ConstraintLayout secondBox, final ConstraintLayout sixthBox,
            final ImageView stroke, final NestedScrollView sv,
            final ConstraintLayout table, final ImageView tableSpace,
            final ConstraintLayout thirdBox, final MaterialToolbar toolbar,
            final TextView tvDate, final TextView tvFatControl,
            final TextView tvFatControlTitle, final TextView tvMaxScore,
            final TextView tvMuscleControl, final TextView tvMuscleControlTitle,
            final TextView tvPerfectWeight,
            final TextView tvPerfectWeightTitle,
            final TextView tvRecommendedCalories,
            final TextView tvRecommendedCaloriesTitle, final TextView tvScore,
            final TextView tvTableType, final TextView tvWeightControl,
            final TextView tvWeightControlTitle, final TextView tvX1,
            final TextView tvX2, final TextView tvXTitle,
            final TextView tvY1, final TextView tvY2,
            final TextView tvYTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.content = content;
        this.errorView = errorView;
        this.fifthBox = fifthBox;
        this.firstBox = firstBox;
        this.fourthBox = fourthBox;
        this.ivTable = ivTable;
        this.ivTableMarker = ivTableMarker;
        this.loadingView = loadingView;
        this.scaleBMI = scaleBMI;
        this.scaleBodyFatMass = scaleBodyFatMass;
        this.scaleBodyWater = scaleBodyWater;
        this.scalePercentBodyFat = scalePercentBodyFat;
        this.scaleSkeletalMuscleMass = scaleSkeletalMuscleMass;
        this.scaleWeight = scaleWeight;
        this.score = score;
        this.scoreIndicator = scoreIndicator;
        this.secondBox = secondBox;
        this.sixthBox = sixthBox;
        this.stroke = stroke;
        this.sv = sv;
        this.table = table;
        this.tableSpace = tableSpace;
        this.thirdBox = thirdBox;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvFatControl = tvFatControl;
        this.tvFatControlTitle = tvFatControlTitle;
        this.tvMaxScore = tvMaxScore;
        this.tvMuscleControl = tvMuscleControl;
        this.tvMuscleControlTitle = tvMuscleControlTitle;
        this.tvPerfectWeight = tvPerfectWeight;
        this.tvPerfectWeightTitle = tvPerfectWeightTitle;
        this.tvRecommendedCalories = tvRecommendedCalories;
        this.tvRecommendedCaloriesTitle = tvRecommendedCaloriesTitle;
        this.tvScore = tvScore;
        this.tvTableType = tvTableType;
        this.tvWeightControl = tvWeightControl;
        this.tvWeightControlTitle = tvWeightControlTitle;
        this.tvX1 = tvX1;
        this.tvX2 = tvX2;
        this.tvXTitle = tvXTitle;
        this.tvY1 = tvY1;
        this.tvY2 = tvY2;
        this.tvYTitle = tvYTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflater builds no layout params from a
     * parent and the caller must add the returned root to a container itself.
     */
    public static FragmentInbodyReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInbodyReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, even when attaching, so parent only supplies layout
        // params for the root; attaching is done by the explicit addView below, before bind runs.
        View root = inflater.inflate(LayoutIds.fragment_inbody_report, parent, false);
        // attachToParent = true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView one after another. The labeled block lets any
     * failed lookup jump straight to the error path, while full success returns from inside the
     * block with a new instance.
     */
    public static FragmentInbodyReportBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a break it holds exactly the id that was
        // not found. The first assignment precedes every break, which satisfies Java's
        // definite-assignment rule for its use after the block.
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException and never reaches the missing-view error.
        missingId: {
            // The root view itself is the clRoot layout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = ResourceIds.content;
            // A view found under the id but of another type fails this cast with
            // ClassCastException before the null check; only a null result is reported as a
            // missing view.
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (content == null) {
                break missingId;
            }

            id = ResourceIds.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(id, rootView);
            if (errorView == null) {
                break missingId;
            }

            id = ResourceIds.fifthBox;
            ConstraintLayout fifthBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (fifthBox == null) {
                break missingId;
            }

            // Checks stop at the first gap, so only one missing view is ever reported. For
            // example, with both firstBox and tvDate absent, bind breaks here on firstBox, and
            // tvDate is never looked up.
            id = ResourceIds.firstBox;
            ConstraintLayout firstBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (firstBox == null) {
                break missingId;
            }

            id = ResourceIds.fourthBox;
            ConstraintLayout fourthBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (fourthBox == null) {
                break missingId;
            }

            id = ResourceIds.ivTable;
            ImageView ivTable = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivTable == null) {
                break missingId;
            }

            id = ResourceIds.ivTableMarker;
            ImageView ivTableMarker = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivTableMarker == null) {
                break missingId;
            }

            id = ResourceIds.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.scaleBMI;
            InBodyScaleView scaleBMI = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scaleBMI == null) {
                break missingId;
            }

            id = ResourceIds.scaleBodyFatMass;
            InBodyScaleView scaleBodyFatMass = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scaleBodyFatMass == null) {
                break missingId;
            }

            id = ResourceIds.scaleBodyWater;
            InBodyScaleView scaleBodyWater = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scaleBodyWater == null) {
                break missingId;
            }

            id = ResourceIds.scalePercentBodyFat;
            InBodyScaleView scalePercentBodyFat = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scalePercentBodyFat == null) {
                break missingId;
            }

            id = ResourceIds.scaleSkeletalMuscleMass;
            InBodyScaleView scaleSkeletalMuscleMass = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scaleSkeletalMuscleMass == null) {
                break missingId;
            }

            id = ResourceIds.scaleWeight;
            InBodyScaleView scaleWeight = (InBodyScaleView) ViewBindings.findChildViewById(id, rootView);
            if (scaleWeight == null) {
                break missingId;
            }

            id = ResourceIds.score;
            ConstraintLayout score = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (score == null) {
                break missingId;
            }

            id = ResourceIds.scoreIndicator;
            CircularProgressIndicator scoreIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(id, rootView);
            if (scoreIndicator == null) {
                break missingId;
            }

            id = ResourceIds.secondBox;
            ConstraintLayout secondBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (secondBox == null) {
                break missingId;
            }

            id = ResourceIds.sixthBox;
            ConstraintLayout sixthBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (sixthBox == null) {
                break missingId;
            }

            id = ResourceIds.stroke;
            ImageView stroke = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (stroke == null) {
                break missingId;
            }

            id = ResourceIds.sv;
            NestedScrollView sv = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
            if (sv == null) {
                break missingId;
            }

            id = ResourceIds.table;
            ConstraintLayout table = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (table == null) {
                break missingId;
            }

            id = ResourceIds.tableSpace;
            ImageView tableSpace = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (tableSpace == null) {
                break missingId;
            }

            id = ResourceIds.thirdBox;
            ConstraintLayout thirdBox = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (thirdBox == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDate == null) {
                break missingId;
            }

            id = ResourceIds.tvFatControl;
            TextView tvFatControl = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvFatControl == null) {
                break missingId;
            }

            id = ResourceIds.tvFatControlTitle;
            TextView tvFatControlTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvFatControlTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvMaxScore;
            TextView tvMaxScore = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvMaxScore == null) {
                break missingId;
            }

            id = ResourceIds.tvMuscleControl;
            TextView tvMuscleControl = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvMuscleControl == null) {
                break missingId;
            }

            id = ResourceIds.tvMuscleControlTitle;
            TextView tvMuscleControlTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvMuscleControlTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvPerfectWeight;
            TextView tvPerfectWeight = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvPerfectWeight == null) {
                break missingId;
            }

            id = ResourceIds.tvPerfectWeightTitle;
            TextView tvPerfectWeightTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvPerfectWeightTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvRecommendedCalories;
            TextView tvRecommendedCalories = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvRecommendedCalories == null) {
                break missingId;
            }

            id = ResourceIds.tvRecommendedCaloriesTitle;
            TextView tvRecommendedCaloriesTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvRecommendedCaloriesTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvScore;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvScore == null) {
                break missingId;
            }

            id = ResourceIds.tvTableType;
            TextView tvTableType = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvTableType == null) {
                break missingId;
            }

            id = ResourceIds.tvWeightControl;
            TextView tvWeightControl = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWeightControl == null) {
                break missingId;
            }

            id = ResourceIds.tvWeightControlTitle;
            TextView tvWeightControlTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvWeightControlTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvX1;
            TextView tvX1 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvX1 == null) {
                break missingId;
            }

            id = ResourceIds.tvX2;
            TextView tvX2 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvX2 == null) {
                break missingId;
            }

            id = ResourceIds.tvXTitle;
            TextView tvXTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvXTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvY1;
            TextView tvY1 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvY1 == null) {
                break missingId;
            }

            id = ResourceIds.tvY2;
            TextView tvY2 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvY2 == null) {
                break missingId;
            }

            id = ResourceIds.tvYTitle;
            TextView tvYTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvYTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once cast as the root and once as clRoot (the same object
            // cast earlier), so both fields hold one view.
            return new FragmentInbodyReportBinding((ConstraintLayout) rootView, clRoot, content,
                    errorView, fifthBox, firstBox, fourthBox, ivTable, ivTableMarker, loadingView,
                    scaleBMI, scaleBodyFatMass, scaleBodyWater, scalePercentBodyFat,
                    scaleSkeletalMuscleMass, scaleWeight, score, scoreIndicator, secondBox,
                    sixthBox, stroke, sv, table, tableSpace, thirdBox, toolbar, tvDate,
                    tvFatControl, tvFatControlTitle, tvMaxScore, tvMuscleControl,
                    tvMuscleControlTitle, tvPerfectWeight, tvPerfectWeightTitle,
                    tvRecommendedCalories, tvRecommendedCaloriesTitle, tvScore, tvTableType,
                    tvWeightControl, tvWeightControlTitle, tvX1, tvX2, tvXTitle, tvY1, tvY2,
                    tvYTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message ends with the readable name of the child that
        // failed rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not a resource exception, so code that
        // wants to catch this case has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
