/*
 * Inflates the fragment_membership_card_sharing_form layout and binds its views. inflate builds
 * the tree and hands its root to bind, which looks up 33 ids in a fixed order. bind throws
 * NullPointerException with the resource name of the first id not found. Only after all lookups
 * succeed is the root cast to ConstraintLayout and passed, with 27 of the found views, to the
 * constructor, which stores them as public final fields. No state is shared between calls: each
 * bind makes a new, unchangeable binding, and getRoot returns the view bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;
import ru.galvofen.lifestyle.ui.view.LoadingView;
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView;
import app.binding.support.ViewBindings;

/**
 * The form inputs come in pairs, a TextInputLayout field and a TextInputEditText field for each of
 * birthday, club, name, phone and surname, and both members of each pair are kept.
 */
public final class MembershipPeldaDorFormBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; bind throws ClassCastException if the
     * layout root is another class, but only after every child lookup has passed.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * birthdayEditText, birthdayTextInputLayout and birthdayTitleText come from three distinct
     * ids, and bind requires all three, so a layout change to any of them must keep both its id
     * and its class.
     */
    @NonNull
    public final TextInputEditText birthdayEditText;

    @NonNull
    public final TextInputLayout birthdayTextInputLayout;

    @NonNull
    public final TextView birthdayTitleText;

    /**
     * Declared as the imported CalendarView, not android.widget.CalendarView, so the view under
     * calendarLayout must be that imported class for the cast in bind to succeed.
     */
    @NonNull
    public final CalendarView calendarLayout;

    /**
     * checkAllFieldsDescriptionText and checkAllFieldsLayout are kept, but checkAllFieldsImage,
     * which bind tests between them, is not.
     */
    @NonNull
    public final MaterialTextView checkAllFieldsDescriptionText;

    @NonNull
    public final ConstraintLayout checkAllFieldsLayout;

    @NonNull
    public final TextInputEditText clubEditText;

    @NonNull
    public final TextInputLayout clubTextInputLayout;

    @NonNull
    public final TextView clubTitleText;

    /**
     * docContainer is a ConstraintLayout stored alongside docsCheckbox and docsText; bind tests
     * these three in sequence, container first.
     */
    @NonNull
    public final ConstraintLayout docContainer;

    @NonNull
    public final CheckBox docsCheckbox;

    @NonNull
    public final MaterialTextView docsText;

    @NonNull
    public final ImageView incognitoInformer;

    @NonNull
    public final MaterialTextView incognitoInformerText;

    /**
     * incognitoSwitch is typed as SwitchMaterial, so a plain SwitchCompat under this id would fail
     * the cast in bind, since it is a superclass and not a subclass.
     */
    @NonNull
    public final SwitchMaterial incognitoSwitch;

    @NonNull
    public final MaterialTextView infoSharingBanner;

    /**
     * The LoadingView type is imported from the app's ui.view package, and this class only stores
     * the reference.
     */
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputLayout nameTextInputLayout;

    @NonNull
    public final TextView nameTitleText;

    /**
     * The phone pair has no title field here, although bind still requires phoneTitleText to
     * exist.
     */
    @NonNull
    public final TextInputEditText phoneEditText;

    @NonNull
    public final TextInputLayout phoneTextInputLayout;

    /**
     * sendButton is kept, while its surrounding sendButtonContainer, a FrameLayout, is only tested
     * for presence in bind.
     */
    @NonNull
    public final MaterialButton sendButton;

    @NonNull
    public final TextInputEditText surnameEditText;

    @NonNull
    public final TextInputLayout surnameTextInputLayout;

    @NonNull
    public final TextView surnameTitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes the root and then the 27 views in the same order as the fields. It checks nothing, so
     * a caller using it directly instead of bind must supply non-null views of the right kind.
     */
    public MembershipPeldaDorFormBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextInputEditText birthdayEditText,
        @NonNull TextInputLayout birthdayTextInputLayout,
        @NonNull TextView birthdayTitleText,
        @NonNull CalendarView calendarLayout,
        @NonNull MaterialTextView checkAllFieldsDescriptionText,
        @NonNull ConstraintLayout checkAllFieldsLayout,
        @NonNull TextInputEditText clubEditText,
        @NonNull TextInputLayout clubTextInputLayout,
        @NonNull TextView clubTitleText,
        @NonNull ConstraintLayout docContainer,
        @NonNull CheckBox docsCheckbox,
        @NonNull MaterialTextView docsText,
        @NonNull ImageView incognitoInformer,
        @NonNull MaterialTextView incognitoInformerText,
        @NonNull SwitchMaterial incognitoSwitch,
        @NonNull MaterialTextView infoSharingBanner,
        @NonNull LoadingView loadingView,
        @NonNull TextInputEditText nameEditText,
        @NonNull TextInputLayout nameTextInputLayout,
        @NonNull TextView nameTitleText,
        @NonNull TextInputEditText phoneEditText,
        @NonNull TextInputLayout phoneTextInputLayout,
        @NonNull MaterialButton sendButton,
        @NonNull TextInputEditText surnameEditText,
        @NonNull TextInputLayout surnameTextInputLayout,
        @NonNull TextView surnameTitleText,
        @NonNull MaterialToolbar toolbar
    ) {
        this.rootLayout = rootLayout;

        this.birthdayEditText = birthdayEditText;

        this.birthdayTextInputLayout = birthdayTextInputLayout;

        this.birthdayTitleText = birthdayTitleText;

        this.calendarLayout = calendarLayout;

        this.checkAllFieldsDescriptionText = checkAllFieldsDescriptionText;

        this.checkAllFieldsLayout = checkAllFieldsLayout;

        this.clubEditText = clubEditText;

        this.clubTextInputLayout = clubTextInputLayout;

        this.clubTitleText = clubTitleText;

        this.docContainer = docContainer;

        this.docsCheckbox = docsCheckbox;

        this.docsText = docsText;

        this.incognitoInformer = incognitoInformer;

        this.incognitoInformerText = incognitoInformerText;

        this.incognitoSwitch = incognitoSwitch;

        this.infoSharingBanner = infoSharingBanner;

        this.loadingView = loadingView;

        this.nameEditText = nameEditText;

        this.nameTextInputLayout = nameTextInputLayout;

        this.nameTitleText = nameTitleText;

        this.phoneEditText = phoneEditText;

        this.phoneTextInputLayout = phoneTextInputLayout;

        this.sendButton = sendButton;

        this.surnameEditText = surnameEditText;

        this.surnameTextInputLayout = surnameTextInputLayout;

        this.surnameTitleText = surnameTitleText;

        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout that bind was given; when the binding comes from inflate,
     * that is the root of fragment_membership_card_sharing_form.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent and no attach, so LayoutInflater drops the root's layout_ attributes and
     * the view is not placed in any container.
     */
    @NonNull
    public static MembershipPeldaDorFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MembershipPeldaDorFormBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout root, with parent only
        // supplying layout params; attaching, when asked for, is done by the addView below.
        final View view = layoutInflater.inflate(LayoutIds.fragment_membership_card_sharing_form, parent, false);

        // Precondition: attachToParent true needs a non-null parent, because addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after the view has been added, so if bind throws, the parent already holds the
        // inflated view.
        return bind(view);
    }

    /**
     * Accepts any root view, including one inflated elsewhere; nothing is built until every one of
     * the 33 ids resolves.
     */
    @NonNull
    public static MembershipPeldaDorFormBinding bind(@NonNull View view) {
        // Every view of the layout must be present, also those not kept as fields.
        int id;

        // id always holds the id under test, so getResourceName in each failure branch names that
        // id as package:type/entry; an id unknown to the resources would make getResourceName
        // throw Resources.NotFoundException instead.
        id = ViewIds.birthdayEditText;

        final TextInputEditText birthdayEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);

        // Worked case: a layout without birthdayEditText fails here, on the first test, and no
        // later id is looked up.
        if (birthdayEditText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.birthdayTextInputLayout;

        final TextInputLayout birthdayTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);

        if (birthdayTextInputLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.birthdayTitleText;

        final TextView birthdayTitleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (birthdayTitleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.calendarLayout;

        final CalendarView calendarLayout = (CalendarView) ViewBindings.findChildViewById(id, view);

        if (calendarLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // checkAllFieldsDescriptionText, checkAllFieldsImage and checkAllFieldsLayout are tested
        // in this order, so if only checkAllFieldsLayout were absent, the two tests before it
        // would pass and the third would throw.
        id = ViewIds.checkAllFieldsDescriptionText;

        final MaterialTextView checkAllFieldsDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(id, view);

        if (checkAllFieldsDescriptionText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // checkAllFieldsImage must exist and be an ImageView, but the result goes no further than
        // this null test.
        id = ViewIds.checkAllFieldsImage;

        final ImageView checkAllFieldsImage = (ImageView) ViewBindings.findChildViewById(id, view);

        if (checkAllFieldsImage == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.checkAllFieldsLayout;

        final ConstraintLayout checkAllFieldsLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

        if (checkAllFieldsLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.clubEditText;

        final TextInputEditText clubEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);

        if (clubEditText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.clubTextInputLayout;

        final TextInputLayout clubTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);

        if (clubTextInputLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.clubTitleText;

        final TextView clubTitleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (clubTitleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.docContainer;

        final ConstraintLayout docContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

        if (docContainer == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.docsCheckbox;

        // The cast is to CheckBox, so any subclass of CheckBox under this id is accepted.
        final CheckBox docsCheckbox = (CheckBox) ViewBindings.findChildViewById(id, view);

        if (docsCheckbox == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.docsText;

        final MaterialTextView docsText = (MaterialTextView) ViewBindings.findChildViewById(id, view);

        if (docsText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.incognitoInformer;

        final ImageView incognitoInformer = (ImageView) ViewBindings.findChildViewById(id, view);

        if (incognitoInformer == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.incognitoInformerText;

        final MaterialTextView incognitoInformerText = (MaterialTextView) ViewBindings.findChildViewById(id, view);

        if (incognitoInformerText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.incognitoSwitch;

        // A view under incognitoSwitch that is not a SwitchMaterial makes this cast throw
        // ClassCastException, which is not caught here and reaches the caller of bind.
        final SwitchMaterial incognitoSwitch = (SwitchMaterial) ViewBindings.findChildViewById(id, view);

        if (incognitoSwitch == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.infoSharingBanner;

        final MaterialTextView infoSharingBanner = (MaterialTextView) ViewBindings.findChildViewById(id, view);

        if (infoSharingBanner == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Of the three ConstraintLayouts looked up, inputsContainer is the one that is tested but
        // not stored.
        id = ViewIds.inputsContainer;

        final ConstraintLayout inputsContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, view);

        if (inputsContainer == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.loadingView;

        final LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, view);

        if (loadingView == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.nameEditText;

        final TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);

        if (nameEditText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.nameTextInputLayout;

        final TextInputLayout nameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);

        if (nameTextInputLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.nameTitleText;

        final TextView nameTitleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (nameTitleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The tests follow the alphabetical order of the id names, not the position of the views
        // in the layout; for example, with nameTitleText and nestedScrollView both missing, the
        // message names nameTitleText.
        id = ViewIds.nestedScrollView;

        final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, view);

        if (nestedScrollView == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.phoneEditText;

        final TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);

        if (phoneEditText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.phoneTextInputLayout;

        final TextInputLayout phoneTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);

        if (phoneTextInputLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // phoneTitleText must be present, yet it has no field, unlike the birthday, club, name and
        // surname titles.
        id = ViewIds.phoneTitleText;

        final TextView phoneTitleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (phoneTitleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // privacyText is cast to MaterialTextView, so a plain TextView under this id would fail
        // the cast, because MaterialTextView is a subclass of TextView and not the other way
        // round.
        id = ViewIds.privacyText;

        final MaterialTextView privacyText = (MaterialTextView) ViewBindings.findChildViewById(id, view);

        if (privacyText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.sendButton;

        final MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(id, view);

        if (sendButton == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // sendButton is tested before sendButtonContainer, so when both are missing the message
        // names sendButton.
        id = ViewIds.sendButtonContainer;

        final FrameLayout sendButtonContainer = (FrameLayout) ViewBindings.findChildViewById(id, view);

        if (sendButtonContainer == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.surnameEditText;

        final TextInputEditText surnameEditText = (TextInputEditText) ViewBindings.findChildViewById(id, view);

        if (surnameEditText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.surnameTextInputLayout;

        final TextInputLayout surnameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);

        if (surnameTextInputLayout == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds.surnameTitleText;

        final TextView surnameTitleText = (TextView) ViewBindings.findChildViewById(id, view);

        if (surnameTitleText == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // toolbar is the last lookup, so if it is the only missing view, all 32 earlier tests pass
        // before this one throws.
        id = ViewIds.toolbar;

        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);

        if (toolbar == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Passes the root and the kept views by position. Swapping two arguments of the same type,
        // such as two TextInputEditText views, would still compile, so this order must match the
        // constructor's parameter list.
        return new MembershipPeldaDorFormBinding(
            (ConstraintLayout) view,
            birthdayEditText,
            birthdayTextInputLayout,
            birthdayTitleText,
            calendarLayout,
            checkAllFieldsDescriptionText,
            checkAllFieldsLayout,
            clubEditText,
            clubTextInputLayout,
            clubTitleText,
            docContainer,
            docsCheckbox,
            docsText,
            incognitoInformer,
            incognitoInformerText,
            incognitoSwitch,
            infoSharingBanner,
            loadingView,
            nameEditText,
            nameTextInputLayout,
            nameTitleText,
            phoneEditText,
            phoneTextInputLayout,
            sendButton,
            surnameEditText,
            surnameTextInputLayout,
            surnameTitleText,
            toolbar
        );
    }
}
