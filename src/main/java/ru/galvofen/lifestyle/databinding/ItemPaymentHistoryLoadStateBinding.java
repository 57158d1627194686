/*
 * Binds the payment history load state layout, whose ConstraintLayout root holds an error group,
 * an error text, a LoadingView and a text view used as a retry control. Callers use either inflate
 * overload, which ends in bind, or call bind on an existing root. bind searches for the four
 * children in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws an exception naming the first id that was missing.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.ui.view.LoadingView;

public final class ItemPaymentHistoryLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ConstraintLayout Group widget, so the lookup in bind casts to Group.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Declared as a MaterialTextView rather than a button type, so the view with this id must be a
   * MaterialTextView or the cast in bind throws.
   */
  @NonNull
  public final MaterialTextView retryButton;

  private ItemPaymentHistoryLoadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group errorGroup, @NonNull MaterialTextView errorText,
      @NonNull LoadingView loadingView, @NonNull MaterialTextView retryButton) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed for layout params only. The manual addView means a null parent fails when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPaymentHistoryLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_payment_history_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryLoadStateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the absent child. For
    // example, if loadingView is missing, errorGroup and errorText are dropped and the message
    // names loadingView.
    missingId: {
      id = ResourceIds.errorGroup;
      Group errorGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (errorGroup == null) {
        break missingId;
      }

      id = ResourceIds.errorText;
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      // The cast requires the view with this id to be a LoadingView or a subclass of it.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.retryButton;
      MaterialTextView retryButton = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and it requires a ConstraintLayout root.
      return new ItemPaymentHistoryLoadStateBinding((ConstraintLayout) rootView, errorGroup,
          errorText, loadingView, retryButton);
    }
    // Only a break reaches this point, so the message always names an id that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
