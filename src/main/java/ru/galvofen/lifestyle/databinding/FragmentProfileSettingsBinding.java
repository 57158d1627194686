/*
 * Binds the profile settings layout, whose root is a LinearLayout. The ScrollView named rootScroll
 * is a child found by id, not the root itself. inflate builds the view tree and calls bind. bind
 * resolves ten children by id: three loading switches, two material switches, three text rows, the
 * scroll and the toolbar. It stops at the first absent one and reports its resource name. On
 * success, the private constructor stores all eleven references, which stay fixed afterward.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.presentation.profile.settings.LoadingSwitchView;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingSwitchView calendarSynchronizationSwitch;

  @NonNull
  public final MaterialTextView changePinText;

  @NonNull
  public final LoadingSwitchView emailNotificationsSwitch;

  @NonNull
  public final MaterialTextView privacyPolicyText;

  /**
   * Unlike the help binding's field of the same name, this is a child found by id, so its absence
   * makes bind throw.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final LoadingSwitchView smsNotificationsSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial useBiometricsSwitch;

  @NonNull
  public final SwitchMaterial usePinCodeSwitch;

  @NonNull
  public final MaterialTextView watchAllDocsText;

  /**
   * Runs only after all ten lookups succeeded, so every stored reference is non-null.
   */
  private FragmentProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingSwitchView calendarSynchronizationSwitch,
      @NonNull MaterialTextView changePinText,
      @NonNull LoadingSwitchView emailNotificationsSwitch,
      @NonNull MaterialTextView privacyPolicyText, @NonNull ScrollView rootScroll,
      @NonNull LoadingSwitchView smsNotificationsSwitch, @NonNull MaterialToolbar toolbar,
      @NonNull SwitchMaterial useBiometricsSwitch, @NonNull SwitchMaterial usePinCodeSwitch,
      @NonNull MaterialTextView watchAllDocsText) {
    this.rootView = rootView;
    this.calendarSynchronizationSwitch = calendarSynchronizationSwitch;
    this.changePinText = changePinText;
    this.emailNotificationsSwitch = emailNotificationsSwitch;
    this.privacyPolicyText = privacyPolicyText;
    this.rootScroll = rootScroll;
    this.smsNotificationsSwitch = smsNotificationsSwitch;
    this.toolbar = toolbar;
    this.useBiometricsSwitch = useBiometricsSwitch;
    this.usePinCodeSwitch = usePinCodeSwitch;
    this.watchAllDocsText = watchAllDocsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is done by hand. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order decides which id is reported. Example: if usePinCodeSwitch and
    // watchAllDocsText are both missing, eight lookups succeed and the exception names
    // usePinCodeSwitch, the earlier of the two.
    missingId: {
      id = ResourceIds.calendarSynchronizationSwitch;
      LoadingSwitchView calendarSynchronizationSwitch = ViewBindings.findChildViewById(id, rootView);
      if (calendarSynchronizationSwitch == null) {
        break missingId;
      }

      id = ResourceIds.changePinText;
      MaterialTextView changePinText = ViewBindings.findChildViewById(id, rootView);
      if (changePinText == null) {
        break missingId;
      }

      id = ResourceIds.emailNotificationsSwitch;
      LoadingSwitchView emailNotificationsSwitch = ViewBindings.findChildViewById(id, rootView);
      if (emailNotificationsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.privacyPolicyText;
      MaterialTextView privacyPolicyText = ViewBindings.findChildViewById(id, rootView);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // Looked up like any other child. If it is absent, bind throws even though the root itself
      // exists.
      id = ResourceIds.rootScroll;
      ScrollView rootScroll = ViewBindings.findChildViewById(id, rootView);
      if (rootScroll == null) {
        break missingId;
      }

      id = ResourceIds.smsNotificationsSwitch;
      LoadingSwitchView smsNotificationsSwitch = ViewBindings.findChildViewById(id, rootView);
      if (smsNotificationsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The two material switches are found the same way as the loading switches, only with a
      // different expected type.
      id = ResourceIds.useBiometricsSwitch;
      SwitchMaterial useBiometricsSwitch = ViewBindings.findChildViewById(id, rootView);
      if (useBiometricsSwitch == null) {
        break missingId;
      }

      id = ResourceIds.usePinCodeSwitch;
      SwitchMaterial usePinCodeSwitch = ViewBindings.findChildViewById(id, rootView);
      if (usePinCodeSwitch == null) {
        break missingId;
      }

      id = ResourceIds.watchAllDocsText;
      MaterialTextView watchAllDocsText = ViewBindings.findChildViewById(id, rootView);
      if (watchAllDocsText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all children are found. It throws
      // ClassCastException if the layout root is another type.
      return new FragmentProfileSettingsBinding((LinearLayout) rootView,
          calendarSynchronizationSwitch, changePinText, emailNotificationsSwitch, privacyPolicyText,
          rootScroll, smsNotificationsSwitch, toolbar, useBiometricsSwitch, usePinCodeSwitch,
          watchAllDocsText);
    }
    // id holds the first id whose lookup returned null. getResourceName expands it into the
    // package:type/entry form for the message, or throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
