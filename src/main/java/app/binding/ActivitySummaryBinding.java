/*
 * Binds the views of the activity_summary layout to typed, final fields so callers can reach each
 * view without searching for it again. Callers start at inflate or inflateAttached, which inflate
 * R.layout.activity_summary and pass the resulting tree to bind; bind can also be called directly
 * on a tree that was inflated elsewhere. bind looks up each required ID in a fixed nested order
 * and stops at the first one that is absent, throwing a NullPointerException that names that ID.
 * The private constructor runs only when every lookup succeeds, and it stores each reference once.
 * The root is exposed both through getRoot and through the public mainLayout field, and both refer
 * to the same ConstraintLayout.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView;
import weldadex.swiftninja.design.view.LabeledEditText;
import weldadex.swiftninja.design.view.LabeledSpinner;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.views.custom.ScrollViewWithInterception;

/**
 * Every field is final and is set once in the private constructor, so an instance can only come
 * from bind or from one of the two inflate methods. bind checks every looked-up view for null
 * before it constructs anything. The views themselves stay mutable; the binding only fixes which
 * view each field points to.
 */
public final class ActivitySummaryBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. bind stores the top view of the tree here after casting it
     * to ConstraintLayout. It is the same object as mainLayout, so any change made through one
     * reference shows through the other.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Public alias of the root. bind passes the same cast rootView for both this field and
     * rootLayout, so mainLayout == getRoot() holds for any instance bind creates. Unlike the other
     * view fields, it comes from the cast root and not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Holds a nested binding, not a raw view. bind finds the view under R.id.app_bar and passes it
     * to AppBarBackBinding.bind, so the app bar's children are reached through that object's own
     * fields. This nested bind runs before any other lookup in this class.
     */
    @NonNull
    public final AppBarBackBinding appBar;

    /**
     * ConstraintLayout Barrier found under R.id.barrier_after_photos. A Barrier takes its position
     * from the views it references, so views constrained to it move when those views change size
     * or visibility.
     */
    @NonNull
    public final Barrier barrierAfterPhotos;

    /**
     * Barrier found under R.id.barrierButton. This ID is written in camel case while many IDs here
     * use underscores, so a search in the layout must use this exact spelling.
     */
    @NonNull
    public final Barrier barrierButton;

    /**
     * Barrier found under R.id.barrierSignatureNotRequired. It is the last of the three barriers
     * bind checks before it moves on to the continue button.
     */
    @NonNull
    public final Barrier barrierSignatureNotRequired;

    /**
     * Typed as PrimaryButton, so the view under R.id.button_continue must be that class or a
     * subclass. If it has any other class, the assignment of the generic lookup result fails with
     * a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final PrimaryButton buttonContinue;

    /**
     * ComposeView found under R.id.composeView. A ComposeView shows Compose content only after
     * setContent is called on it, and this binding never makes that call.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * LabeledEditText found under R.id.edit_comments. This field and the next two share one type,
     * so their constructor arguments could be swapped without a compile error; the argument order
     * in bind must match the parameter order.
     */
    @NonNull
    public final LabeledEditText editComments;

    /**
     * LabeledEditText found under R.id.edit_location and checked right after edit_comments. If it
     * is missing, bind reports edit_location even when later views are also missing, because the
     * lookups stop at the first null.
     */
    @NonNull
    public final LabeledEditText editLocation;

    /**
     * LabeledEditText found under R.id.edit_substitute_name. It is the third view of this type,
     * and the last one checked before the plain EditText below.
     */
    @NonNull
    public final LabeledEditText editSubstituteName;

    /**
     * A framework EditText rather than a LabeledEditText, found under
     * R.id.edit_text_handed_to_count. Only the EditText API is reachable through this field, and
     * the lookup fails with a ClassCastException if the layout uses an unrelated class for this
     * ID.
     */
    @NonNull
    public final EditText editTextHandedToCount;

    /**
     * ConstraintLayout Group found under R.id.groupFailedParcels. Setting visibility on a Group
     * applies it to every view the Group references, which overrides visibility set directly on
     * those views.
     */
    @NonNull
    public final Group groupFailedParcels;

    /**
     * Group found under R.id.groupGenericPhoto. It is a separate object from
     * groupGenericPhotoContent, so the two can be shown or hidden independently even if their
     * referenced views overlap.
     */
    @NonNull
    public final Group groupGenericPhoto;

    /**
     * Group found under R.id.groupGenericPhotoContent. It is checked immediately after
     * groupGenericPhoto, so a layout missing both is reported as missing groupGenericPhoto.
     */
    @NonNull
    public final Group groupGenericPhotoContent;

    /**
     * Group found under R.id.groupPhotosWithInstructions. Its visibility, like that of any Group,
     * applies to all of its referenced views together.
     */
    @NonNull
    public final Group groupPhotosWithInstructions;

    /**
     * Group found under R.id.groupShadow, the last of the five Groups that bind checks in a row.
     */
    @NonNull
    public final Group groupShadow;

    /**
     * Typed only as View, so any view class found under R.id.guideLineShadowBottom passes the
     * assignment. bind still requires that a view with this ID exists.
     */
    @NonNull
    public final View guideLineShadowBottom;

    /**
     * ImageView found under R.id.image_photos_with_instructions_arrow. It is the first of the
     * three ImageView fields, so the constructor order among those three must be kept.
     */
    @NonNull
    public final ImageView imagePhotosWithInstructionsArrow;

    /**
     * ImageView found under R.id.image_view_arrow, checked between the two other ImageView
     * lookups.
     */
    @NonNull
    public final ImageView imageViewArrow;

    /**
     * ImageView found under R.id.ivGenericPhotoArrow. The field name differs from the ID name, so
     * a search of the layout for the field's name will not find this view.
     */
    @NonNull
    public final ImageView genericPhotoArrow;

    /**
     * TextView found under R.id.label_sign_here. It is checked before the spinners, well ahead of
     * the other TextView fields, which come near the end of bind.
     */
    @NonNull
    public final TextView labelSignHere;

    /**
     * LabeledSpinner found under R.id.labeled_spinner_location. The three spinner fields share one
     * type, so a swap in bind's argument list would compile and silently bind the wrong spinner.
     */
    @NonNull
    public final LabeledSpinner labeledSpinnerLocation;

    /**
     * LabeledSpinner found under R.id.labeled_spinner_recipient, checked between the location and
     * relationship spinners.
     */
    @NonNull
    public final LabeledSpinner labeledSpinnerRecipient;

    /**
     * LabeledSpinner found under R.id.labeled_spinner_relationship. Its lookup is the last one
     * before bind casts the root.
     */
    @NonNull
    public final LabeledSpinner labeledSpinnerRelationship;

    /**
     * LinearLayout found under R.id.layout_declaration. It is the first lookup after the root
     * cast, so it is reached only when the root is a ConstraintLayout.
     */
    @NonNull
    public final LinearLayout layoutDeclaration;

    /**
     * RelativeLayout found under R.id.layout_failed_parcel_header. The lookup must yield a
     * RelativeLayout or a subclass; a LinearLayout under this ID would throw a ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutFailedParcelHeader;

    /**
     * A ConstraintLayout nested inside the tree, found under R.id.layout_failure_reason_summary.
     * It is a different object from the root and from mainLayout.
     */
    @NonNull
    public final ConstraintLayout layoutFailureReasonSummary;

    /**
     * LinearLayout found under R.id.layout_parcel_list. It is checked before the successful-parcel
     * list, so a layout missing both reports this ID.
     */
    @NonNull
    public final LinearLayout layoutParcelList;

    /**
     * ConstraintLayout found under R.id.layout_photos_with_instructions. It is another nested
     * ConstraintLayout, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout layoutPhotosWithInstructions;

    /**
     * RelativeLayout found under R.id.layout_photos_with_instructions_header, checked right after
     * the layout field above.
     */
    @NonNull
    public final RelativeLayout layoutPhotosWithInstructionsHeader;

    /**
     * RelativeLayout found under R.id.layout_sign_pad. Its lookup comes well before that of
     * signPad, so a missing sign pad container is reported ahead of a missing sign pad.
     */
    @NonNull
    public final RelativeLayout layoutSignPad;

    /**
     * LinearLayout found under R.id.layout_signature_required. Only this layout's presence and
     * class are checked; its children are not inspected here.
     */
    @NonNull
    public final LinearLayout layoutSignatureRequired;

    /**
     * LinearLayout found under R.id.layout_success_parcel_list. The ID reads success while the
     * header below reads successful, so copy the exact spelling when searching.
     */
    @NonNull
    public final LinearLayout layoutSuccessParcelList;

    /**
     * RelativeLayout found under R.id.layout_successful_parcel_header. It is the last of the
     * layout_ prefixed lookups.
     */
    @NonNull
    public final RelativeLayout layoutSuccessfulParcelHeader;

    /**
     * LinearLayout found under R.id.linear_layout_handed_to_count, which is checked separately
     * from the EditText inside it that is bound above.
     */
    @NonNull
    public final LinearLayout linearLayoutHandedToCount;

    /**
     * Typed as OverlayLoadingView and found under R.id.loadingView. A view of another class under
     * that ID fails at assignment instead of being reported as missing.
     */
    @NonNull
    public final OverlayLoadingView loadingView;

    /**
     * HorizontalRecyclerPhotoView found under R.id.recycler_view_location_photos. The four fields
     * of this type are looked up in the order location, other, photos, screenshot, and that order
     * must match the constructor parameters.
     */
    @NonNull
    public final HorizontalRecyclerPhotoView recyclerViewLocationPhotos;

    /**
     * HorizontalRecyclerPhotoView found under R.id.recycler_view_other_photos.
     */
    @NonNull
    public final HorizontalRecyclerPhotoView recyclerViewOtherPhotos;

    /**
     * HorizontalRecyclerPhotoView found under R.id.recycler_view_photos, checked third of the
     * four.
     */
    @NonNull
    public final HorizontalRecyclerPhotoView recyclerViewPhotos;

    /**
     * HorizontalRecyclerPhotoView found under R.id.recycler_view_screenshot_photos, the last of
     * the four photo lists.
     */
    @NonNull
    public final HorizontalRecyclerPhotoView recyclerViewScreenshotPhotos;

    /**
     * Typed as ScrollViewWithInterception and found under R.id.scrollView. A plain ScrollView
     * under this ID would throw a ClassCastException at assignment.
     */
    @NonNull
    public final ScrollViewWithInterception scrollView;

    /**
     * Typed only as View and found under R.id.shadowDivider, so its class is not constrained
     * beyond being a view.
     */
    @NonNull
    public final View shadowDivider;

    /**
     * android.gesture.GestureOverlayView found under R.id.sign_pad. It is a framework view that
     * records touch strokes drawn over it.
     */
    @NonNull
    public final GestureOverlayView signPad;

    /**
     * TextView found under R.id.text_agreement_message. From here to the end there are many
     * TextView fields in a row; since they share one type, the compiler cannot catch a misordered
     * argument in bind.
     */
    @NonNull
    public final TextView textAgreementMessage;

    /**
     * TextView found under R.id.text_attach_photo_instructions.
     */
    @NonNull
    public final TextView textAttachPhotoInstructions;

    /**
     * TextView found under R.id.text_driver_received_instructions.
     */
    @NonNull
    public final TextView textDriverReceivedInstructions;

    /**
     * TextView found under R.id.text_instruction_one. The instruction fields are checked in the
     * order one, one_compulsory, three, two, not in numeric order.
     */
    @NonNull
    public final TextView textInstructionOne;

    /**
     * TextView found under R.id.text_instruction_one_compulsory. It is a separate view from
     * textInstructionOne.
     */
    @NonNull
    public final TextView textInstructionOneCompulsory;

    /**
     * TextView found under R.id.text_instruction_three. It is checked before text_instruction_two,
     * so a layout missing both reports three.
     */
    @NonNull
    public final TextView textInstructionThree;

    /**
     * TextView found under R.id.text_instruction_two.
     */
    @NonNull
    public final TextView textInstructionTwo;

    /**
     * TextView found under R.id.text_photo_header.
     */
    @NonNull
    public final TextView textPhotoHeader;

    /**
     * TextView found under the plain ID R.id.textView.
     */
    @NonNull
    public final TextView textView;

    /**
     * TextView found under R.id.text_view_clear.
     */
    @NonNull
    public final TextView textViewClear;

    /**
     * TextView found under R.id.text_view_failure_reason_title.
     */
    @NonNull
    public final TextView textViewFailureReasonTitle;

    /**
     * TextView found under R.id.text_view_no_parcel_to_be_displayed.
     */
    @NonNull
    public final TextView textViewNoParcelToBeDisplayed;

    /**
     * TextView found under R.id.text_view_photo. It is a separate view from textPhotoHeader, which
     * is found under its own ID.
     */
    @NonNull
    public final TextView textViewPhoto;

    /**
     * TextView found under R.id.text_view_shipper_sign_title.
     */
    @NonNull
    public final TextView textViewShipperSignTitle;

    /**
     * TextView found under R.id.text_view_signature_not_required.
     */
    @NonNull
    public final TextView textViewSignatureNotRequired;

    /**
     * TextView found under R.id.text_view_signature_not_required_placed_at_location. It is a
     * distinct view from textViewSignatureNotRequired despite the shared prefix.
     */
    @NonNull
    public final TextView textViewSignatureNotRequiredPlacedAtLocation;

    /**
     * TextView found under R.id.text_view_successful_parcel.
     */
    @NonNull
    public final TextView textViewSuccessfulParcel;

    /**
     * TextView found under R.id.text_view_successful_parcel_count, which is the final lookup in
     * bind.
     */
    @NonNull
    public final TextView textViewSuccessfulParcelCount;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view.
     * The assignments below map parameters to fields by name, but bind passes the arguments by
     * position, so its argument list must follow this exact parameter order. Note that mainLayout
     * sits after labeledSpinnerRelationship here, not next to rootView.
     */
    private ActivitySummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarBackBinding appBar, @NonNull Barrier barrierAfterPhotos,
            @NonNull Barrier barrierButton, @NonNull Barrier barrierSignatureNotRequired,
            @NonNull PrimaryButton buttonContinue, @NonNull ComposeView composeView,
            @NonNull LabeledEditText editComments, @NonNull LabeledEditText editLocation,
            @NonNull LabeledEditText editSubstituteName, @NonNull EditText editTextHandedToCount,
            @NonNull Group groupFailedParcels, @NonNull Group groupGenericPhoto,
            @NonNull Group groupGenericPhotoContent, @NonNull Group groupPhotosWithInstructions,
            @NonNull Group groupShadow, @NonNull View guideLineShadowBottom,
            @NonNull ImageView imagePhotosWithInstructionsArrow, @NonNull ImageView imageViewArrow, @NonNull ImageView genericPhotoArrow,
            @NonNull TextView labelSignHere, @NonNull LabeledSpinner labeledSpinnerLocation,
            @NonNull LabeledSpinner labeledSpinnerRecipient,
            @NonNull LabeledSpinner labeledSpinnerRelationship,
            @NonNull ConstraintLayout mainLayout,
            @NonNull LinearLayout layoutDeclaration,
            @NonNull RelativeLayout layoutFailedParcelHeader,
            @NonNull ConstraintLayout layoutFailureReasonSummary, @NonNull LinearLayout layoutParcelList,
            @NonNull ConstraintLayout layoutPhotosWithInstructions,
            @NonNull RelativeLayout layoutPhotosWithInstructionsHeader,
            @NonNull RelativeLayout layoutSignPad,
            @NonNull LinearLayout layoutSignatureRequired,
            @NonNull LinearLayout layoutSuccessParcelList,
            @NonNull RelativeLayout layoutSuccessfulParcelHeader,
            @NonNull LinearLayout linearLayoutHandedToCount,
            @NonNull OverlayLoadingView loadingView,
            @NonNull HorizontalRecyclerPhotoView recyclerViewLocationPhotos,
            @NonNull HorizontalRecyclerPhotoView recyclerViewOtherPhotos,
            @NonNull HorizontalRecyclerPhotoView recyclerViewPhotos,
            @NonNull HorizontalRecyclerPhotoView recyclerViewScreenshotPhotos,
            @NonNull ScrollViewWithInterception scrollView, @NonNull View shadowDivider,
            @NonNull GestureOverlayView signPad, @NonNull TextView textAgreementMessage,
            @NonNull TextView textAttachPhotoInstructions,
            @NonNull TextView textDriverReceivedInstructions, @NonNull TextView textInstructionOne,
            @NonNull TextView textInstructionOneCompulsory, @NonNull TextView textInstructionThree,
            @NonNull TextView textInstructionTwo, @NonNull TextView textPhotoHeader,
            @NonNull TextView textView, @NonNull TextView textViewClear,
            @NonNull TextView textViewFailureReasonTitle,
            @NonNull TextView textViewNoParcelToBeDisplayed, @NonNull TextView textViewPhoto,
            @NonNull TextView textViewShipperSignTitle,
            @NonNull TextView textViewSignatureNotRequired,
            @NonNull TextView textViewSignatureNotRequiredPlacedAtLocation,
            @NonNull TextView textViewSuccessfulParcel, @NonNull TextView textViewSuccessfulParcelCount) {
        // The tree's top view becomes the private root. When called from bind, the same object
        // also arrives as the mainLayout argument.
        this.rootLayout = rootView;
        // Stores the nested AppBarBackBinding, not the app bar view itself; the app bar view is
        // reached through that binding.
        this.appBar = appBar;
        this.barrierAfterPhotos = barrierAfterPhotos;
        this.barrierButton = barrierButton;
        this.barrierSignatureNotRequired = barrierSignatureNotRequired;
        this.buttonContinue = buttonContinue;
        this.composeView = composeView;
        this.editComments = editComments;
        this.editLocation = editLocation;
        this.editSubstituteName = editSubstituteName;
        // A plain EditText, unlike the three LabeledEditText fields assigned just above.
        this.editTextHandedToCount = editTextHandedToCount;
        this.groupFailedParcels = groupFailedParcels;
        this.groupGenericPhoto = groupGenericPhoto;
        this.groupGenericPhotoContent = groupGenericPhotoContent;
        this.groupPhotosWithInstructions = groupPhotosWithInstructions;
        this.groupShadow = groupShadow;
        this.guideLineShadowBottom = guideLineShadowBottom;
        this.imagePhotosWithInstructionsArrow = imagePhotosWithInstructionsArrow;
        this.imageViewArrow = imageViewArrow;
        this.genericPhotoArrow = genericPhotoArrow;
        this.labelSignHere = labelSignHere;
        this.labeledSpinnerLocation = labeledSpinnerLocation;
        this.labeledSpinnerRecipient = labeledSpinnerRecipient;
        this.labeledSpinnerRelationship = labeledSpinnerRelationship;
        // This is the same reference as rootLayout when called from bind, because bind passes
        // layoutMainBinding for both parameters.
        this.mainLayout = mainLayout;
        this.layoutDeclaration = layoutDeclaration;
        this.layoutFailedParcelHeader = layoutFailedParcelHeader;
        this.layoutFailureReasonSummary = layoutFailureReasonSummary;
        this.layoutParcelList = layoutParcelList;
        this.layoutPhotosWithInstructions = layoutPhotosWithInstructions;
        this.layoutPhotosWithInstructionsHeader = layoutPhotosWithInstructionsHeader;
        this.layoutSignPad = layoutSignPad;
        this.layoutSignatureRequired = layoutSignatureRequired;
        this.layoutSuccessParcelList = layoutSuccessParcelList;
        this.layoutSuccessfulParcelHeader = layoutSuccessfulParcelHeader;
        this.linearLayoutHandedToCount = linearLayoutHandedToCount;
        this.loadingView = loadingView;
        this.recyclerViewLocationPhotos = recyclerViewLocationPhotos;
        this.recyclerViewOtherPhotos = recyclerViewOtherPhotos;
        this.recyclerViewPhotos = recyclerViewPhotos;
        this.recyclerViewScreenshotPhotos = recyclerViewScreenshotPhotos;
        this.scrollView = scrollView;
        this.shadowDivider = shadowDivider;
        // Stores the GestureOverlayView; drawing on it through this field affects the same view
        // that is on screen.
        this.signPad = signPad;
        this.textAgreementMessage = textAgreementMessage;
        this.textAttachPhotoInstructions = textAttachPhotoInstructions;
        this.textDriverReceivedInstructions = textDriverReceivedInstructions;
        this.textInstructionOne = textInstructionOne;
        this.textInstructionOneCompulsory = textInstructionOneCompulsory;
        this.textInstructionThree = textInstructionThree;
        this.textInstructionTwo = textInstructionTwo;
        this.textPhotoHeader = textPhotoHeader;
        this.textView = textView;
        this.textViewClear = textViewClear;
        this.textViewFailureReasonTitle = textViewFailureReasonTitle;
        this.textViewNoParcelToBeDisplayed = textViewNoParcelToBeDisplayed;
        this.textViewPhoto = textViewPhoto;
        this.textViewShipperSignTitle = textViewShipperSignTitle;
        this.textViewSignatureNotRequired = textViewSignatureNotRequired;
        this.textViewSignatureNotRequiredPlacedAtLocation = textViewSignatureNotRequiredPlacedAtLocation;
        this.textViewSuccessfulParcel = textViewSuccessfulParcel;
        // Last assignment. Every field is a blank final, so any field added to this class must
        // also be assigned in this constructor or the class will not compile.
        this.textViewSuccessfulParcelCount = textViewSuccessfulParcelCount;
    }

    /**
     * Part of the ViewBinding contract. It returns the top view of the bound tree, the one a
     * caller would pass to setContentView or add to a parent. The return type is narrowed from
     * View to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as mainLayout. Nothing here reinflates the layout or looks up
        // views again.
        return rootLayout;
    }

    /**
     * Inflates a detached tree by delegating with a null parent and attachToRoot false. Without a
     * parent, the root's layout_ attributes from the XML are not turned into LayoutParams until
     * the view is added somewhere.
     */
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false here means the null root is never dereferenced inside inflateAttached.
        return inflateAttached(inflater, null, false);
    }

    /**
     * Precondition: root must be non-null whenever attachToRoot is true, since addView is called
     * on it directly. When root is non-null and attachToRoot is false, root only supplies
     * LayoutParams and the view is left unattached.
     */
    @NonNull
    public static ActivitySummaryBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation always passes false for attachment, even when the caller asked to attach. When
        // root is non-null it still supplies the LayoutParams for the inflated top view. In this
        // mode the inflater returns the inflated view itself rather than root, and that view is
        // what bind needs.
        View view = inflater.inflate(R.layout.activity_summary, root, false);
        // Attaches manually after inflation, so the view is added as root's last child using the
        // LayoutParams set during inflation. With attachToRoot true and root null, this line
        // throws a NullPointerException before bind runs.
        if (attachToRoot) root.addView(view);
        // Binding happens after attaching. If bind then throws, the inflated view has already been
        // added to root and stays there.
        return bind(view);
    }

    /**
     * Works on any view tree whose top view is a ConstraintLayout and whose descendants include
     * every required ID. It does not inflate anything, so it can wrap a tree set up by
     * setContentView or by another inflater. On success it returns a new binding. It throws a
     * NullPointerException naming the first missing ID, or a ClassCastException if a view has the
     * wrong class or the root is not a ConstraintLayout.
     */
    @NonNull
    public static ActivitySummaryBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step overwrites it before searching, so
        // when a lookup returns null and control falls out of every nested if, id still names the
        // missing view for the message at the end.
        int id;

        // Worked trace for a missing view: if edit_location is absent, the checks for app_bar
        // through edit_comments pass, id becomes R.id.edit_location, the lookup returns null, each
        // enclosing if is skipped, and the thrown message names edit_location.
        id = R.id.app_bar;
        // findChildViewById searches the descendants of rootView and returns null rather than
        // throwing when no view has the ID. That null result is what lets each if below decide
        // whether to continue.
        View appBar = ViewBindings.findChildViewById(rootView, id);
        // If the app bar is absent, nothing else is looked up and the error names app_bar.
        if (appBar != null) {
            // The nested binding is built as soon as its view is found. Its result, not the raw
            // view, is what the appBar field receives.
            AppBarBackBinding binding_appBar = AppBarBackBinding.bind(appBar);
            id = R.id.barrier_after_photos;
            // The lookup's generic return type lets the result be assigned to Barrier without a
            // written cast. A view of another class under this ID still fails at this assignment.
            Barrier barrierAfterPhotos = ViewBindings.findChildViewById(rootView, id);

            if (barrierAfterPhotos != null) {
                // Each following step repeats the same pattern: set id, search, and descend only
                // on a non-null result. The depth of the nesting therefore equals the number of
                // required views.
                id = R.id.barrierButton;
                Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);

                if (barrierButton != null) {
                    id = R.id.barrierSignatureNotRequired;
                    Barrier barrierSignatureNotRequired = ViewBindings.findChildViewById(rootView, id);

                    if (barrierSignatureNotRequired != null) {
                        id = R.id.button_continue;
                        // Assigning to PrimaryButton checks the found view's class. A framework
                        // Button under button_continue would throw a ClassCastException here and
                        // not the missing-view exception.
                        PrimaryButton buttonContinue = ViewBindings.findChildViewById(rootView, id);

                        if (buttonContinue != null) {
                            id = R.id.composeView;
                            // The ComposeView lookup only checks that the view exists and has the
                            // right type; no content is attached to it here.
                            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);

                            // Because the checks are nested, a missing composeView stops all later
                            // lookups, including those for the edit fields below.
                            if (composeView != null) {
                                id = R.id.edit_comments;
                                LabeledEditText editComments = ViewBindings.findChildViewById(rootView, id);

                                if (editComments != null) {
                                    id = R.id.edit_location;
                                    // If edit_comments was found but edit_location is missing, the
                                    // method falls through with id equal to R.id.edit_location, as
                                    // in the trace above.
                                    LabeledEditText editLocation = ViewBindings.findChildViewById(rootView, id);

                                    if (editLocation != null) {
                                        id = R.id.edit_substitute_name;
                                        LabeledEditText editSubstituteName = ViewBindings.findChildViewById(rootView, id);

                                        if (editSubstituteName != null) {
                                            id = R.id.edit_text_handed_to_count;
                                            // The assignment to EditText accepts LabeledEditText
                                            // only if that class extends EditText, which this code
                                            // does not show. The view under
                                            // edit_text_handed_to_count must satisfy EditText
                                            // either way.
                                            EditText editTextHandedToCount = ViewBindings.findChildViewById(rootView, id);

                                            if (editTextHandedToCount != null) {
                                                id = R.id.groupFailedParcels;
                                                // Group lookups work like any other view lookup,
                                                // because a Group is a view that is placed in the
                                                // ConstraintLayout's hierarchy.
                                                Group groupFailedParcels = ViewBindings.findChildViewById(rootView, id);

                                                if (groupFailedParcels != null) {
                                                    id = R.id.groupGenericPhoto;
                                                    Group groupGenericPhoto = ViewBindings.findChildViewById(rootView, id);

                                                    if (groupGenericPhoto != null) {
                                                        id = R.id.groupGenericPhotoContent;
                                                        // If groupGenericPhoto exists but
                                                        // groupGenericPhotoContent does not, the error names
                                                        // groupGenericPhotoContent, since id was just set to
                                                        // it.
                                                        Group groupGenericPhotoContent = ViewBindings.findChildViewById(rootView, id);

                                                        if (groupGenericPhotoContent != null) {
                                                            id = R.id.groupPhotosWithInstructions;
                                                            Group groupPhotosWithInstructions = ViewBindings.findChildViewById(rootView, id);

                                                            if (groupPhotosWithInstructions != null) {
                                                                id = R.id.groupShadow;
                                                                // groupShadow is the last Group checked. A missing
                                                                // Group anywhere in this run halts binding just as a
                                                                // missing visible view would.
                                                                Group groupShadow = ViewBindings.findChildViewById(rootView, id);

                                                                if (groupShadow != null) {
                                                                    id = R.id.guideLineShadowBottom;
                                                                    // Assigning to View accepts any class, so this
                                                                    // lookup can only fail by the view being absent,
                                                                    // never by a type mismatch.
                                                                    View guideLineShadowBottom = ViewBindings.findChildViewById(rootView, id);

                                                                    if (guideLineShadowBottom != null) {
                                                                        id = R.id.image_photos_with_instructions_arrow;
                                                                        // The three ImageView lookups are checked one after
                                                                        // another: image_photos_with_instructions_arrow,
                                                                        // then image_view_arrow, then ivGenericPhotoArrow.
                                                                        ImageView imagePhotosWithInstructionsArrow = ViewBindings.findChildViewById(rootView, id);

                                                                        if (imagePhotosWithInstructionsArrow != null) {
                                                                            id = R.id.image_view_arrow;
                                                                            ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);

                                                                            if (imageViewArrow != null) {
                                                                                id = R.id.ivGenericPhotoArrow;
                                                                                // Searches for ivGenericPhotoArrow but stores the
                                                                                // result in genericPhotoArrow, so the field name and
                                                                                // the ID name differ for this view only.
                                                                                ImageView genericPhotoArrow = ViewBindings.findChildViewById(rootView, id);

                                                                                if (genericPhotoArrow != null) {
                                                                                    id = R.id.label_sign_here;
                                                                                    // A missing label_sign_here is reported before any
                                                                                    // spinner lookup is attempted.
                                                                                    TextView labelSignHere = ViewBindings.findChildViewById(rootView, id);

                                                                                    if (labelSignHere != null) {
                                                                                        id = R.id.labeled_spinner_location;
                                                                                        LabeledSpinner labeledSpinnerLocation = ViewBindings.findChildViewById(rootView, id);

                                                                                        if (labeledSpinnerLocation != null) {
                                                                                            id = R.id.labeled_spinner_recipient;
                                                                                            // If labeled_spinner_location exists but
                                                                                            // labeled_spinner_recipient is missing, the message
                                                                                            // names labeled_spinner_recipient.
                                                                                            LabeledSpinner labeledSpinnerRecipient = ViewBindings.findChildViewById(rootView, id);

                                                                                            if (labeledSpinnerRecipient != null) {
                                                                                                id = R.id.labeled_spinner_relationship;
                                                                                                LabeledSpinner labeledSpinnerRelationship = ViewBindings.findChildViewById(rootView, id);

                                                                                                // This is the final check before the root cast. Once
                                                                                                // it passes, a non-ConstraintLayout root fails with
                                                                                                // a ClassCastException at the next line and not with
                                                                                                // a missing-view message.
                                                                                                if (labeledSpinnerRelationship != null) {
                                                                                                    // Unchecked cast of the root: bind assumes the top
                                                                                                    // view is a ConstraintLayout, and if it is not, a
                                                                                                    // ClassCastException is thrown here after every
                                                                                                    // earlier lookup has already succeeded. This single
                                                                                                    // object later fills both the root and the
                                                                                                    // mainLayout parameters.
                                                                                                    ConstraintLayout layoutMainBinding = (ConstraintLayout) rootView;

                                                                                                    // Lookups continue on rootView rather than on the
                                                                                                    // cast reference. Both point to the same view, so
                                                                                                    // the search is unchanged.
                                                                                                    id = R.id.layout_declaration;
                                                                                                    LinearLayout layoutDeclaration = ViewBindings.findChildViewById(rootView, id);

                                                                                                    if (layoutDeclaration != null) {
                                                                                                        id = R.id.layout_failed_parcel_header;
                                                                                                        RelativeLayout layoutFailedParcelHeader = ViewBindings.findChildViewById(rootView, id);

                                                                                                        if (layoutFailedParcelHeader != null) {
                                                                                                            id = R.id.layout_failure_reason_summary;
                                                                                                            // This nested ConstraintLayout is found by ID among
                                                                                                            // the descendants. It is a different object from the
                                                                                                            // cast root above.
                                                                                                            ConstraintLayout layoutFailureReasonSummary = ViewBindings.findChildViewById(rootView, id);

                                                                                                            if (layoutFailureReasonSummary != null) {
                                                                                                                id = R.id.layout_parcel_list;
                                                                                                                // If both layout_parcel_list and
                                                                                                                // layout_success_parcel_list are missing, the
                                                                                                                // message names layout_parcel_list because it is
                                                                                                                // checked first.
                                                                                                                LinearLayout layoutParcelList = ViewBindings.findChildViewById(rootView, id);

                                                                                                                if (layoutParcelList != null) {
                                                                                                                    id = R.id.layout_photos_with_instructions;
                                                                                                                    ConstraintLayout layoutPhotosWithInstructions = ViewBindings.findChildViewById(rootView, id);

                                                                                                                    if (layoutPhotosWithInstructions != null) {
                                                                                                                        id = R.id.layout_photos_with_instructions_header;
                                                                                                                        RelativeLayout layoutPhotosWithInstructionsHeader = ViewBindings.findChildViewById(rootView, id);

                                                                                                                        if (layoutPhotosWithInstructionsHeader != null) {
                                                                                                                            id = R.id.layout_sign_pad;
                                                                                                                            // The sign pad container is checked here, long
                                                                                                                            // before sign_pad itself, so a layout missing both
                                                                                                                            // reports layout_sign_pad.
                                                                                                                            RelativeLayout layoutSignPad = ViewBindings.findChildViewById(rootView, id);

                                                                                                                            if (layoutSignPad != null) {
                                                                                                                                id = R.id.layout_signature_required;
                                                                                                                                LinearLayout layoutSignatureRequired = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                if (layoutSignatureRequired != null) {
                                                                                                                                    id = R.id.layout_success_parcel_list;
                                                                                                                                    // Only the class of this view is checked, not what
                                                                                                                                    // it contains. An empty LinearLayout under this ID
                                                                                                                                    // binds successfully.
                                                                                                                                    LinearLayout layoutSuccessParcelList = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                    if (layoutSuccessParcelList != null) {
                                                                                                                                        id = R.id.layout_successful_parcel_header;
                                                                                                                                        RelativeLayout layoutSuccessfulParcelHeader = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                        if (layoutSuccessfulParcelHeader != null) {
                                                                                                                                            id = R.id.linear_layout_handed_to_count;
                                                                                                                                            // This finds the LinearLayout for the handed-to
                                                                                                                                            // count. The EditText found earlier is bound
                                                                                                                                            // independently of it; bind does not check that one
                                                                                                                                            // sits inside the other.
                                                                                                                                            LinearLayout linearLayoutHandedToCount = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                            if (linearLayoutHandedToCount != null) {
                                                                                                                                                id = R.id.loadingView;
                                                                                                                                                // Must be an OverlayLoadingView or a subclass. Any
                                                                                                                                                // other class under R.id.loadingView fails at this
                                                                                                                                                // assignment.
                                                                                                                                                OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                if (loadingView != null) {
                                                                                                                                                    id = R.id.recycler_view_location_photos;
                                                                                                                                                    // The first of four HorizontalRecyclerPhotoView
                                                                                                                                                    // lookups. Each must find its own ID, so reusing one
                                                                                                                                                    // ID for two lists would bind the same view twice
                                                                                                                                                    // only if the layout allowed it, and the lookup
                                                                                                                                                    // returns the first match found.
                                                                                                                                                    HorizontalRecyclerPhotoView recyclerViewLocationPhotos = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                    if (recyclerViewLocationPhotos != null) {
                                                                                                                                                        id = R.id.recycler_view_other_photos;
                                                                                                                                                        HorizontalRecyclerPhotoView recyclerViewOtherPhotos = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                        if (recyclerViewOtherPhotos != null) {
                                                                                                                                                            id = R.id.recycler_view_photos;
                                                                                                                                                            // If recycler_view_photos is missing, the lookups
                                                                                                                                                            // for the screenshot list and every later view are
                                                                                                                                                            // never attempted.
                                                                                                                                                            HorizontalRecyclerPhotoView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                            if (recyclerViewPhotos != null) {
                                                                                                                                                                id = R.id.recycler_view_screenshot_photos;
                                                                                                                                                                HorizontalRecyclerPhotoView recyclerViewScreenshotPhotos = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                if (recyclerViewScreenshotPhotos != null) {
                                                                                                                                                                    id = R.id.scrollView;
                                                                                                                                                                    // Must be a ScrollViewWithInterception or a
                                                                                                                                                                    // subclass. A plain ScrollView under R.id.scrollView
                                                                                                                                                                    // passes the null check but fails with a
                                                                                                                                                                    // ClassCastException at this assignment.
                                                                                                                                                                    ScrollViewWithInterception scrollView = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                                        id = R.id.shadowDivider;
                                                                                                                                                                        // Assigning to View again constrains nothing but the
                                                                                                                                                                        // view's presence under R.id.shadowDivider.
                                                                                                                                                                        View shadowDivider = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                        if (shadowDivider != null) {
                                                                                                                                                                            id = R.id.sign_pad;
                                                                                                                                                                            // The view under sign_pad must be a
                                                                                                                                                                            // GestureOverlayView or a subclass of it.
                                                                                                                                                                            GestureOverlayView signPad = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                            if (signPad != null) {
                                                                                                                                                                                id = R.id.text_agreement_message;
                                                                                                                                                                                // From here on, every lookup assigns to TextView, so
                                                                                                                                                                                // each one fails only if its view is absent or if
                                                                                                                                                                                // the found view is not a TextView.
                                                                                                                                                                                TextView textAgreementMessage = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                if (textAgreementMessage != null) {
                                                                                                                                                                                    id = R.id.text_attach_photo_instructions;
                                                                                                                                                                                    TextView textAttachPhotoInstructions = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                    if (textAttachPhotoInstructions != null) {
                                                                                                                                                                                        id = R.id.text_driver_received_instructions;
                                                                                                                                                                                        TextView textDriverReceivedInstructions = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                        if (textDriverReceivedInstructions != null) {
                                                                                                                                                                                            id = R.id.text_instruction_one;
                                                                                                                                                                                            // The instruction lookups run in the order one,
                                                                                                                                                                                            // one_compulsory, three, two; the message for a
                                                                                                                                                                                            // missing instruction view follows that order.
                                                                                                                                                                                            TextView textInstructionOne = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                            if (textInstructionOne != null) {
                                                                                                                                                                                                id = R.id.text_instruction_one_compulsory;
                                                                                                                                                                                                TextView textInstructionOneCompulsory = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                if (textInstructionOneCompulsory != null) {
                                                                                                                                                                                                    id = R.id.text_instruction_three;
                                                                                                                                                                                                    TextView textInstructionThree = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                    if (textInstructionThree != null) {
                                                                                                                                                                                                        id = R.id.text_instruction_two;
                                                                                                                                                                                                        // If text_instruction_three and text_instruction_two
                                                                                                                                                                                                        // are both missing, three is reported, because it is
                                                                                                                                                                                                        // checked first.
                                                                                                                                                                                                        TextView textInstructionTwo = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                        if (textInstructionTwo != null) {
                                                                                                                                                                                                            id = R.id.text_photo_header;
                                                                                                                                                                                                            TextView textPhotoHeader = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                            if (textPhotoHeader != null) {
                                                                                                                                                                                                                id = R.id.textView;
                                                                                                                                                                                                                // A lookup under the generic ID textView. The first
                                                                                                                                                                                                                // match among the descendants is returned if the
                                                                                                                                                                                                                // layout reuses that ID inside an included view.
                                                                                                                                                                                                                TextView textView = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                if (textView != null) {
                                                                                                                                                                                                                    id = R.id.text_view_clear;
                                                                                                                                                                                                                    TextView textViewClear = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                    if (textViewClear != null) {
                                                                                                                                                                                                                        id = R.id.text_view_failure_reason_title;
                                                                                                                                                                                                                        TextView textViewFailureReasonTitle = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                        if (textViewFailureReasonTitle != null) {
                                                                                                                                                                                                                            id = R.id.text_view_no_parcel_to_be_displayed;
                                                                                                                                                                                                                            TextView textViewNoParcelToBeDisplayed = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                            if (textViewNoParcelToBeDisplayed != null) {
                                                                                                                                                                                                                                id = R.id.text_view_photo;
                                                                                                                                                                                                                                // If both text_view_clear and text_view_photo are
                                                                                                                                                                                                                                // missing, text_view_clear is reported because it is
                                                                                                                                                                                                                                // checked earlier.
                                                                                                                                                                                                                                TextView textViewPhoto = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                if (textViewPhoto != null) {
                                                                                                                                                                                                                                    id = R.id.text_view_shipper_sign_title;
                                                                                                                                                                                                                                    TextView textViewShipperSignTitle = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                    if (textViewShipperSignTitle != null) {
                                                                                                                                                                                                                                        id = R.id.text_view_signature_not_required;
                                                                                                                                                                                                                                        TextView textViewSignatureNotRequired = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                        if (textViewSignatureNotRequired != null) {
                                                                                                                                                                                                                                            id = R.id.text_view_signature_not_required_placed_at_location;
                                                                                                                                                                                                                                            // This lookup uses a different ID from
                                                                                                                                                                                                                                            // text_view_signature_not_required just before it.
                                                                                                                                                                                                                                            // The two must not share an ID, or both fields would
                                                                                                                                                                                                                                            // point at one view.
                                                                                                                                                                                                                                            TextView textViewSignatureNotRequiredPlacedAtLocation = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                            if (textViewSignatureNotRequiredPlacedAtLocation != null) {
                                                                                                                                                                                                                                                id = R.id.text_view_successful_parcel;
                                                                                                                                                                                                                                                TextView textViewSuccessfulParcel = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                                if (textViewSuccessfulParcel != null) {
                                                                                                                                                                                                                                                    id = R.id.text_view_successful_parcel_count;
                                                                                                                                                                                                                                                    // This is the last lookup. Only when it succeeds
                                                                                                                                                                                                                                                    // does bind build the binding; otherwise id names
                                                                                                                                                                                                                                                    // text_view_successful_parcel_count.
                                                                                                                                                                                                                                                    TextView textViewSuccessfulParcelCount = ViewBindings.findChildViewById(rootView, id);

                                                                                                                                                                                                                                                    // Passing this final check means every required view
                                                                                                                                                                                                                                                    // was found with a compatible type.
                                                                                                                                                                                                                                                    if (textViewSuccessfulParcelCount != null) {
                                                                                                                                                                                                                                                        // The arguments are positional. layoutMainBinding is
                                                                                                                                                                                                                                                        // passed first for rootView and again in the
                                                                                                                                                                                                                                                        // mainLayout slot right after
                                                                                                                                                                                                                                                        // labeledSpinnerRelationship. The order of the rest
                                                                                                                                                                                                                                                        // must match the constructor's parameters one for
                                                                                                                                                                                                                                                        // one.
                                                                                                                                                                                                                                                        return new ActivitySummaryBinding(
                                                                                                                                                                                                                                                            layoutMainBinding,
                                                                                                                                                                                                                                                            binding_appBar,
                                                                                                                                                                                                                                                            barrierAfterPhotos,
                                                                                                                                                                                                                                                            barrierButton,
                                                                                                                                                                                                                                                            barrierSignatureNotRequired,
                                                                                                                                                                                                                                                            buttonContinue,
                                                                                                                                                                                                                                                            composeView,
                                                                                                                                                                                                                                                            editComments,
                                                                                                                                                                                                                                                            editLocation,
                                                                                                                                                                                                                                                            editSubstituteName,
                                                                                                                                                                                                                                                            editTextHandedToCount,
                                                                                                                                                                                                                                                            groupFailedParcels,
                                                                                                                                                                                                                                                            groupGenericPhoto,
                                                                                                                                                                                                                                                            groupGenericPhotoContent,
                                                                                                                                                                                                                                                            groupPhotosWithInstructions,
                                                                                                                                                                                                                                                            groupShadow,
                                                                                                                                                                                                                                                            guideLineShadowBottom,
                                                                                                                                                                                                                                                            imagePhotosWithInstructionsArrow,
                                                                                                                                                                                                                                                            imageViewArrow,
                                                                                                                                                                                                                                                            genericPhotoArrow,
                                                                                                                                                                                                                                                            labelSignHere,
                                                                                                                                                                                                                                                            labeledSpinnerLocation,
                                                                                                                                                                                                                                                            labeledSpinnerRecipient,
                                                                                                                                                                                                                                                            labeledSpinnerRelationship,
                                                                                                                                                                                                                                                            layoutMainBinding,
                                                                                                                                                                                                                                                            layoutDeclaration,
                                                                                                                                                                                                                                                            layoutFailedParcelHeader,
                                                                                                                                                                                                                                                            layoutFailureReasonSummary,
                                                                                                                                                                                                                                                            layoutParcelList,
                                                                                                                                                                                                                                                            layoutPhotosWithInstructions,
                                                                                                                                                                                                                                                            layoutPhotosWithInstructionsHeader,
                                                                                                                                                                                                                                                            layoutSignPad,
                                                                                                                                                                                                                                                            layoutSignatureRequired,
                                                                                                                                                                                                                                                            layoutSuccessParcelList,
                                                                                                                                                                                                                                                            layoutSuccessfulParcelHeader,
                                                                                                                                                                                                                                                            linearLayoutHandedToCount,
                                                                                                                                                                                                                                                            loadingView,
                                                                                                                                                                                                                                                            recyclerViewLocationPhotos,
                                                                                                                                                                                                                                                            recyclerViewOtherPhotos,
                                                                                                                                                                                                                                                            recyclerViewPhotos,
                                                                                                                                                                                                                                                            recyclerViewScreenshotPhotos,
                                                                                                                                                                                                                                                            scrollView,
                                                                                                                                                                                                                                                            shadowDivider,
                                                                                                                                                                                                                                                            signPad,
                                                                                                                                                                                                                                                            textAgreementMessage,
                                                                                                                                                                                                                                                            textAttachPhotoInstructions,
                                                                                                                                                                                                                                                            textDriverReceivedInstructions,
                                                                                                                                                                                                                                                            textInstructionOne,
                                                                                                                                                                                                                                                            textInstructionOneCompulsory,
                                                                                                                                                                                                                                                            textInstructionThree,
                                                                                                                                                                                                                                                            textInstructionTwo,
                                                                                                                                                                                                                                                            textPhotoHeader,
                                                                                                                                                                                                                                                            textView,
                                                                                                                                                                                                                                                            textViewClear,
                                                                                                                                                                                                                                                            textViewFailureReasonTitle,
                                                                                                                                                                                                                                                            textViewNoParcelToBeDisplayed,
                                                                                                                                                                                                                                                            textViewPhoto,
                                                                                                                                                                                                                                                            textViewShipperSignTitle,
                                                                                                                                                                                                                                                            textViewSignatureNotRequired,
                                                                                                                                                                                                                                                            textViewSignatureNotRequiredPlacedAtLocation,
                                                                                                                                                                                                                                                            textViewSuccessfulParcel,
                                                                                                                                                                                                                                                            textViewSuccessfulParcelCount
                                                                                                                                                                                                                                                        );
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every successful path returns from
        // inside the nesting. getResourceName turns the numeric id into its package:type/entry
        // name so the message is readable.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so code that wants to handle a layout lacking one of
        // these views must catch that type. For the trace above, the message ends in
        // id/edit_location.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
