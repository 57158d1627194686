/*
 * Binds a popup screen whose root must be a ConstraintLayout. bind requires nine child views and
 * keeps five of them: close button, header, popup layout, pager and its stub. One of the nine is a
 * nested club schedule card, which is itself checked through ClubScheduleBinding.bind. inflate
 * creates the layout detached and optionally adds it to a parent.
 */
package app.binding5;

import app.binding.support.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources16.ViewIds;
import app.resources3.LayoutIds;

/**
 * header holds the child ConstraintLayout with the header id, rootView the root.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout popUpLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewPagerStub;

  public PopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout popUpLayout,
      @NonNull ViewPager2 viewPager, @NonNull RelativeLayout viewPagerStub) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.popUpLayout = popUpLayout;
    this.viewPager = viewPager;
    this.viewPagerStub = viewPagerStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view stops the rest. A missing
      // viewPager, with everything before it present, yields a message naming ViewIds.viewPager.
      id = ViewIds.close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.ivHeader;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = ViewIds.popUp;
      ConstraintLayout popUpLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (popUpLayout == null) {
        break missingId;
      }

      id = ViewIds.sched;
      View sched = ViewBindings.findChildViewById(id, rootView);
      if (sched == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the card's missing child, for
      // example clubTitle, so a popup failure can name an id from the club schedule layout. That
      // bind also casts sched to ConstraintLayout, so the view with this id must be one.
      ClubScheduleBinding binding_sched = ClubScheduleBinding.bind(sched);

      id = ViewIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvPS;
      MaterialTextView tvPS = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPS == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.viewPagerStub;
      RelativeLayout viewPagerStub = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (viewPagerStub == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only once
      // all children are found.
      return new PopupBinding((ConstraintLayout) rootView, closeButton,
          header, popUpLayout, viewPager, viewPagerStub);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
