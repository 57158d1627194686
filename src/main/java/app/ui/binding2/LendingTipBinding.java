/*
 * Binds the lending tip layout. inflate adds the layout's views to a required parent and binds
 * that parent, while bind alone wraps any view that already contains tipIcon, tipPassportIcon,
 * tipPassportLastSentenceText and tipText.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.binding.support.ViewBindings;
import app.resources14.LayoutIds;
import app.resources14.ViewIds;

public final class LendingTipBinding implements ViewBinding {
  /**
   * The bound view itself; after inflate this is the parent, so getRoot returns a view the caller
   * already owns.
   */
  public final View rootView;

  public final ImageView tipIcon;

  public final ImageView tipPassportIcon;

  public final TextView tipPassportLastSentenceText;

  public final TextView tipText;

  public LendingTipBinding(View rootView, ImageView tipIcon, ImageView tipPassportIcon,
      TextView tipPassportLastSentenceText, TextView tipText) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipPassportIcon = tipPassportIcon;
    this.tipPassportLastSentenceText = tipPassportLastSentenceText;
    this.tipText = tipText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LendingTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent throws before anything is inflated, since there would be no view for bind to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching inflate: the inflated views become children of parent.
    inflater.inflate(LayoutIds.view_lending_tip, parent);
    return bind(parent);
  }

  /**
   * Each lookup sets id first, so a break leaves the id of the missing view. For example, if only
   * tipText is absent, the message names the resource behind ViewIds.tipText.
   */
  public static LendingTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(id, rootView);
      if (tipIcon == null) {
        break missingId;
      }

      id = ViewIds.tipPassportIcon;
      ImageView tipPassportIcon = ViewBindings.findChildViewById(id, rootView);
      if (tipPassportIcon == null) {
        break missingId;
      }

      id = ViewIds.tipPassportLastSentenceText;
      TextView tipPassportLastSentenceText = ViewBindings.findChildViewById(id, rootView);
      if (tipPassportLastSentenceText == null) {
        break missingId;
      }

      id = ViewIds.tipText;
      TextView tipText = ViewBindings.findChildViewById(id, rootView);
      if (tipText == null) {
        break missingId;
      }

      return new LendingTipBinding(rootView, tipIcon, tipPassportIcon, tipPassportLastSentenceText, tipText);
    }
    // Reached only through a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
