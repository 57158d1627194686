/*
 * Gives typed access to the views of the appointment time slot layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up eleven child views by resource id in a fixed order and hands them, with the root, to
 * the private constructor. A binding therefore exists only when every lookup succeeded; otherwise
 * the first failed lookup ends in a NullPointerException that names the missing view's resource.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView;
import ru.galvofen.lifestyle.ui.view.EmptyContentView;
import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class FragmentAppointmentTimeSlotBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the root it was given, so it is the
   * layout's top-level ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * This and the other public view fields are set once in the constructor and are never null,
   * because bind builds no binding unless each lookup found its view.
   */
  public final ScrollView contentScroll;

  public final MaterialButton continueButton;

  public final MaterialTextView durationTitleText;

  public final ScheduleView scheduleView;

  public final RecyclerView serviceRecycler;

  public final EmptyContentView servicesEmptyView;

  public final LoadingView servicesLoadingView;

  public final RecyclerView timeSlotRecycler;

  public final EmptyContentView timeSlotsEmptyView;

  public final LoadingView timeSlotsLoadingView;

  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee holds for
   * every field.
   */
  private FragmentAppointmentTimeSlotBinding(ConstraintLayout rootView,
      ScrollView contentScroll, MaterialButton continueButton,
      MaterialTextView durationTitleText, ScheduleView scheduleView,
      RecyclerView serviceRecycler, EmptyContentView servicesEmptyView,
      LoadingView servicesLoadingView, RecyclerView timeSlotRecycler,
      EmptyContentView timeSlotsEmptyView, LoadingView timeSlotsLoadingView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.durationTitleText = durationTitleText;
    this.scheduleView = scheduleView;
    this.serviceRecycler = serviceRecycler;
    this.servicesEmptyView = servicesEmptyView;
    this.servicesLoadingView = servicesLoadingView;
    this.timeSlotRecycler = timeSlotRecycler;
    this.timeSlotsEmptyView = timeSlotsEmptyView;
    this.timeSlotsLoadingView = timeSlotsLoadingView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppointmentTimeSlotBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must put getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  public static FragmentAppointmentTimeSlotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_appointment_time_slot, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppointmentTimeSlotBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id still holds
    // the resource that was being looked up, and the code after the block turns it into the error
    // message.
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest one in
      // this sequence is reported.
      id = ResourceIds.contentScroll;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (contentScroll == null) {
        break missingId;
      }

      id = ResourceIds.continueButton;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.durationTitleText;
      MaterialTextView durationTitleText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (durationTitleText == null) {
        break missingId;
      }

      id = ResourceIds.scheduleView;
      ScheduleView scheduleView = (ScheduleView) ViewBindings.findChildViewById(id, rootView);
      if (scheduleView == null) {
        break missingId;
      }

      id = ResourceIds.serviceRecycler;
      RecyclerView serviceRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = ResourceIds.servicesEmptyView;
      EmptyContentView servicesEmptyView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (servicesEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.servicesLoadingView;
      LoadingView servicesLoadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (servicesLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.timeSlotRecycler;
      RecyclerView timeSlotRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (timeSlotRecycler == null) {
        break missingId;
      }

      id = ResourceIds.timeSlotsEmptyView;
      EmptyContentView timeSlotsEmptyView = (EmptyContentView) ViewBindings.findChildViewById(id, rootView);
      if (timeSlotsEmptyView == null) {
        break missingId;
      }

      id = ResourceIds.timeSlotsLoadingView;
      LoadingView timeSlotsLoadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (timeSlotsLoadingView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentAppointmentTimeSlotBinding((ConstraintLayout) rootView, contentScroll,
          continueButton, durationTitleText, scheduleView, serviceRecycler, servicesEmptyView,
          servicesLoadingView, timeSlotRecycler, timeSlotsEmptyView, timeSlotsLoadingView, toolbar);
    }
    // For example, if contentScroll is found but continueButton is not, id is
    // ResourceIds.continueButton. The message is then the prefix followed by that id's full
    // resource name, taken from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
