/*
 * Binds the fragment_club_details_contacts layout, rooted in a LinearLayout, to its single
 * contacts RecyclerView. Inflation goes through bind, which throws a NullPointerException naming
 * the recycler's resource when it is absent.
 */
package ru.galvofen.lifestyle.databinding;

import app.binding.support.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentClubDetailsContactsBinding implements ViewBinding {
  /**
   * Exposed by getRoot. Its type must match the layout root, because bind casts to LinearLayout.
   */
  private final LinearLayout rootView;

  public final RecyclerView clubContactsRecycler;

  private FragmentClubDetailsContactsBinding(LinearLayout rootView,
      RecyclerView clubContactsRecycler) {
    this.rootView = rootView;
    this.clubContactsRecycler = clubContactsRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentClubDetailsContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClubDetailsContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the flag decide whether to call addView. In that case
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_club_details_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClubDetailsContactsBinding bind(View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.clubContactsRecycler;
      RecyclerView clubContactsRecycler = ViewBindings.findChildViewById(id, rootView);
      if (clubContactsRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler lookup returned non-null. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentClubDetailsContactsBinding((LinearLayout) rootView, clubContactsRecycler);
    }
    // With one lookup, id can only be ResourceIds.clubContactsRecycler at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
