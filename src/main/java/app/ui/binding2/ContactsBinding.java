/*
 * Binds the fragment_contacts layout to a typed holder. inflate builds the tree and passes the
 * root to bind, which looks up eight children in a fixed order. Each view it checks is kept in a
 * field, so none is checked and then dropped. A missing child stops the lookup and throws with
 * that child's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import ru.galvofen.lifestyle.ui.view.LoadingView;

/**
 * Fields are final, so the binding describes a single inflation, and a new inflation needs a new
 * binding.
 */
public final class ContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This is a separate view from phonePlaceHolder, though both are MaterialTextView; bind fills
   * them from different IDs.
   */
  @NonNull
  public final MaterialTextView phoneCodeText;

  /**
   * Found by its own ID from the root, not obtained through phoneInputLayout.
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialTextView phonePlaceHolder;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public ContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull LoadingView loadingView,
      @NonNull MaterialTextView phoneCodeText, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull MaterialTextView phonePlaceHolder,
      @NonNull MaterialButton selectButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.loadingView = loadingView;
    this.phoneCodeText = phoneCodeText;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phonePlaceHolder = phonePlaceHolder;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Check order follows the constructor's parameter order. With several views absent, the first
    // in this order is the one reported, e.g. contacts_recycler_view before toolbar.
    missingId: {
      // The ID is contacts_recycler_view while the field is contactsRecyclerView.
      id = ViewIds.contacts_recycler_view;
      RecyclerView contactsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.phoneCodeText;
      MaterialTextView phoneCodeText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = ViewIds.phoneEditText;
      TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = ViewIds.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = ViewIds.phonePlaceHolder;
      MaterialTextView phonePlaceHolder = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (phonePlaceHolder == null) {
        break missingId;
      }

      id = ViewIds.selectButton;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (selectButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // phoneCodeText and phonePlaceHolder share a type, so swapping them would compile but fill
      // the wrong fields. The cast assumes a ConstraintLayout root.
      return new ContactsBinding((ConstraintLayout) rootView, contactsRecyclerView, loadingView,
          phoneCodeText, phoneEditText, phoneInputLayout, phonePlaceHolder, selectButton, toolbar);
    }
    // id is the ID whose lookup returned null, turned by getResourceName into a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
