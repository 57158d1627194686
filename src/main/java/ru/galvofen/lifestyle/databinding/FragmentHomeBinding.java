/*
 * Binds the home screen layout, whose root is a SwipeRefreshLayout, to typed fields for banners,
 * stories, card status and price texts, a present-for-friend block, several home custom views and
 * two nested sub-layouts. Every inflate path ends in bind. bind walks the children in one fixed
 * sequence, casting each to its declared type and leaving the labeled block at the first absent
 * one so the exception can name it. Two children are not stored as views but wrapped in their own
 * binding classes through those classes' bind. The refresh layout field is the root itself rather
 * than a looked-up child, and the private constructor only copies what bind hands it.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.galvofen.lifestyle.core.presentation.view.CrossedOutTextView;
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomePlannedActivitiesView;
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeIxroNiaView;
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeTrainersView;
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeUserInfoView;
import ru.galvofen.lifestyle.presentation.home.cutsomview.HomeDormeBexView;

/**
 * Implements ViewBinding, so code written against that interface gets the root through getRoot,
 * which this class narrows to SwipeRefreshLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object is also exposed as contentRefreshLayout; getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView arrowBanners;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final RecyclerView bannersRecycler;

  @NonNull
  public final MaterialTextView cardNewPriceText;

  @NonNull
  public final CrossedOutTextView cardOldPriceText;

  @NonNull
  public final ConstraintLayout cardStatusBody;

  @NonNull
  public final ImageView cardStatusIcon;

  @NonNull
  public final ConstraintLayout cardStatusLayout;

  @NonNull
  public final MaterialTextView cardStatusText;

  @NonNull
  public final RecyclerView cardTipsRecycler;

  @NonNull
  public final ImageView closeCardStatus;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not a separate child: bind assigns the root view here, so any change made through this field
   * also affects what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  /**
   * A nested binding built from the view found under the favoritesLayout id; views inside that
   * sub-layout are reached through this binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutHomeFavoritesBinding favoritesLayout;

  @NonNull
  public final ConstraintLayout firstLevelLayout;

  @NonNull
  public final HomePlannedActivitiesView homePlannedActivitiesView;

  @NonNull
  public final HomeIxroNiaView homeIxroNiaView;

  @NonNull
  public final HomeTrainersView homeTrainersView;

  @NonNull
  public final HomeUserInfoView homeUserInfoView;

  @NonNull
  public final HomeDormeBexView homeDormeBexView;

  @NonNull
  public final ConstraintLayout myFavouritesAndServices;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final LinearLayout presentForFriendLayout;

  @NonNull
  public final ImageView presentIcon;

  @NonNull
  public final MaterialTextView presentText;

  /**
   * Built the same way as favoritesLayout, from the view found under the purchasedServicesLayout
   * id.
   */
  @NonNull
  public final LayoutHomePurchasedServicesBinding purchasedServicesLayout;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final ConstraintLayout trainersAndEventsLayout;

  @NonNull
  public final ImageView triangleFromCard;

  @NonNull
  public final ImageView triangleFromPresent;

  @NonNull
  public final MaterialTextView tvCardsCount;

  @NonNull
  public final ShapeableImageView unreadIndicatorImg;

  /**
   * Private, so the only instances are the ones bind returns once each looked-up view has passed
   * its null check.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView arrowBanners,
      @NonNull LinearLayout arrowLayout, @NonNull RecyclerView bannersRecycler,
      @NonNull MaterialTextView cardNewPriceText, @NonNull CrossedOutTextView cardOldPriceText,
      @NonNull ConstraintLayout cardStatusBody, @NonNull ImageView cardStatusIcon,
      @NonNull ConstraintLayout cardStatusLayout, @NonNull MaterialTextView cardStatusText,
      @NonNull RecyclerView cardTipsRecycler, @NonNull ImageView closeCardStatus,
      @NonNull ConstraintLayout contentLayout, @NonNull SwipeRefreshLayout contentRefreshLayout,
      @NonNull LayoutHomeFavoritesBinding favoritesLayout,
      @NonNull ConstraintLayout firstLevelLayout,
      @NonNull HomePlannedActivitiesView homePlannedActivitiesView,
      @NonNull HomeIxroNiaView homeIxroNiaView,
      @NonNull HomeTrainersView homeTrainersView, @NonNull HomeUserInfoView homeUserInfoView,
      @NonNull HomeDormeBexView homeDormeBexView,
      @NonNull ConstraintLayout myFavouritesAndServices, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView notificationImg, @NonNull LinearLayout presentForFriendLayout,
      @NonNull ImageView presentIcon, @NonNull MaterialTextView presentText,
      @NonNull LayoutHomePurchasedServicesBinding purchasedServicesLayout,
      @NonNull ImageView qrCodeImg, @NonNull RecyclerView storiesRecycler,
      @NonNull ConstraintLayout trainersAndEventsLayout, @NonNull ImageView triangleFromCard,
      @NonNull ImageView triangleFromPresent, @NonNull MaterialTextView tvCardsCount,
      @NonNull ShapeableImageView unreadIndicatorImg) {
    this.rootView = rootView;
    this.arrowBanners = arrowBanners;
    this.arrowLayout = arrowLayout;
    this.bannersRecycler = bannersRecycler;
    this.cardNewPriceText = cardNewPriceText;
    this.cardOldPriceText = cardOldPriceText;
    this.cardStatusBody = cardStatusBody;
    this.cardStatusIcon = cardStatusIcon;
    this.cardStatusLayout = cardStatusLayout;
    this.cardStatusText = cardStatusText;
    this.cardTipsRecycler = cardTipsRecycler;
    this.closeCardStatus = closeCardStatus;
    this.contentLayout = contentLayout;
    this.contentRefreshLayout = contentRefreshLayout;
    this.favoritesLayout = favoritesLayout;
    this.firstLevelLayout = firstLevelLayout;
    this.homePlannedActivitiesView = homePlannedActivitiesView;
    this.homeIxroNiaView = homeIxroNiaView;
    this.homeTrainersView = homeTrainersView;
    this.homeUserInfoView = homeUserInfoView;
    this.homeDormeBexView = homeDormeBexView;
    this.myFavouritesAndServices = myFavouritesAndServices;
    this.nestedScrollView = nestedScrollView;
    this.notificationImg = notificationImg;
    this.presentForFriendLayout = presentForFriendLayout;
    this.presentIcon = presentIcon;
    this.presentText = presentText;
    this.purchasedServicesLayout = purchasedServicesLayout;
    this.qrCodeImg = qrCodeImg;
    this.storiesRecycler = storiesRecycler;
    this.trainersAndEventsLayout = trainersAndEventsLayout;
    this.triangleFromCard = triangleFromCard;
    this.triangleFromPresent = triangleFromPresent;
    this.tvCardsCount = tvCardsCount;
    this.unreadIndicatorImg = unreadIndicatorImg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, so callers that need refresh behaviour on the root get
    // it typed without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the explicit addView below,
    // so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.fragment_home, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers must
    // pair the flag with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // When a break leaves the block, views already found are dropped; with cardStatusText absent,
    // for example, the lookups after it never run and no binding is built.
    missingId: {
      // Assigning id as the block's first statement makes it definitely assigned for its use after
      // the block, as Java requires, since every break comes after this line.
      id = ResourceIds.arrowBanners;
      ImageView arrowBanners = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (arrowBanners == null) {
        break missingId;
      }

      id = ResourceIds.arrowLayout;
      LinearLayout arrowLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (arrowLayout == null) {
        break missingId;
      }

      id = ResourceIds.bannersRecycler;
      RecyclerView bannersRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (bannersRecycler == null) {
        break missingId;
      }

      id = ResourceIds.cardNewPriceText;
      MaterialTextView cardNewPriceText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardNewPriceText == null) {
        break missingId;
      }

      id = ResourceIds.cardOldPriceText;
      // The cast is checked at run time: a view under this id of any other class raises
      // ClassCastException, not the missing-view exception.
      CrossedOutTextView cardOldPriceText = (CrossedOutTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardOldPriceText == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusBody;
      ConstraintLayout cardStatusBody = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (cardStatusBody == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusIcon;
      ImageView cardStatusIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (cardStatusIcon == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusLayout;
      ConstraintLayout cardStatusLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (cardStatusLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusText;
      MaterialTextView cardStatusText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (cardStatusText == null) {
        break missingId;
      }

      id = ResourceIds.cardTipsRecycler;
      RecyclerView cardTipsRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (cardTipsRecycler == null) {
        break missingId;
      }

      id = ResourceIds.closeCardStatus;
      ImageView closeCardStatus = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeCardStatus == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      // No id is looked up here, so id keeps the contentLayout value and this step can never break
      // out of the block; if rootView is not a SwipeRefreshLayout, the cast throws
      // ClassCastException before any later child is checked.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) rootView;

      id = ResourceIds.favoritesLayout;
      // Taken as a plain View because it is only passed to the nested binding below, not stored
      // itself.
      View favoritesLayout = ViewBindings.findChildViewById(id, rootView);
      if (favoritesLayout == null) {
        break missingId;
      }
      // Whatever checks LayoutHomeFavoritesBinding.bind performs happen here, in the middle of the
      // sequence, before firstLevelLayout and the later children are looked up.
      LayoutHomeFavoritesBinding binding_favoritesLayout = LayoutHomeFavoritesBinding.bind(favoritesLayout);

      id = ResourceIds.firstLevelLayout;
      ConstraintLayout firstLevelLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (firstLevelLayout == null) {
        break missingId;
      }

      // The home custom views are looked up like any other child; they were already constructed
      // when the layout was inflated, before bind runs.
      id = ResourceIds.homePlannedActivitiesView;
      HomePlannedActivitiesView homePlannedActivitiesView = (HomePlannedActivitiesView) ViewBindings.findChildViewById(id, rootView);
      if (homePlannedActivitiesView == null) {
        break missingId;
      }

      id = ResourceIds.homeIxroNiaView;
      HomeIxroNiaView homeIxroNiaView = (HomeIxroNiaView) ViewBindings.findChildViewById(id, rootView);
      if (homeIxroNiaView == null) {
        break missingId;
      }

      id = ResourceIds.homeTrainersView;
      HomeTrainersView homeTrainersView = (HomeTrainersView) ViewBindings.findChildViewById(id, rootView);
      if (homeTrainersView == null) {
        break missingId;
      }

      id = ResourceIds.homeUserInfoView;
      HomeUserInfoView homeUserInfoView = (HomeUserInfoView) ViewBindings.findChildViewById(id, rootView);
      if (homeUserInfoView == null) {
        break missingId;
      }

      id = ResourceIds.homeDormeBexView;
      HomeDormeBexView homeDormeBexView = (HomeDormeBexView) ViewBindings.findChildViewById(id, rootView);
      if (homeDormeBexView == null) {
        break missingId;
      }

      id = ResourceIds.myFavouritesAndServices;
      ConstraintLayout myFavouritesAndServices = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (myFavouritesAndServices == null) {
        break missingId;
      }

      id = ResourceIds.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.notificationImg;
      ImageView notificationImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (notificationImg == null) {
        break missingId;
      }

      // presentForFriendLayout, presentIcon and presentText are separate lookups, so each can be
      // absent on its own and is named individually in the exception.
      id = ResourceIds.presentForFriendLayout;
      LinearLayout presentForFriendLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (presentForFriendLayout == null) {
        break missingId;
      }

      id = ResourceIds.presentIcon;
      ImageView presentIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (presentIcon == null) {
        break missingId;
      }

      id = ResourceIds.presentText;
      MaterialTextView presentText = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (presentText == null) {
        break missingId;
      }

      id = ResourceIds.purchasedServicesLayout;
      // Like favoritesLayout, found as a plain View and only passed on to its own binding class.
      View purchasedServicesLayout = ViewBindings.findChildViewById(id, rootView);
      if (purchasedServicesLayout == null) {
        break missingId;
      }
      // This nested bind runs before qrCodeImg and the remaining lookups are attempted.
      LayoutHomePurchasedServicesBinding binding_purchasedServicesLayout = LayoutHomePurchasedServicesBinding.bind(purchasedServicesLayout);

      id = ResourceIds.qrCodeImg;
      ImageView qrCodeImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = ResourceIds.storiesRecycler;
      RecyclerView storiesRecycler = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = ResourceIds.trainersAndEventsLayout;
      ConstraintLayout trainersAndEventsLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (trainersAndEventsLayout == null) {
        break missingId;
      }

      id = ResourceIds.triangleFromCard;
      ImageView triangleFromCard = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (triangleFromCard == null) {
        break missingId;
      }

      id = ResourceIds.triangleFromPresent;
      ImageView triangleFromPresent = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (triangleFromPresent == null) {
        break missingId;
      }

      id = ResourceIds.tvCardsCount;
      MaterialTextView tvCardsCount = (MaterialTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCardsCount == null) {
        break missingId;
      }

      // Last lookup; passing its null check means every child found by id is present.
      id = ResourceIds.unreadIndicatorImg;
      ShapeableImageView unreadIndicatorImg = (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (unreadIndicatorImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share a type, such as the ImageView and ConstraintLayout ones, so a swap would still
      // compile but bind the wrong view to a field.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, arrowBanners, arrowLayout,
          bannersRecycler, cardNewPriceText, cardOldPriceText, cardStatusBody, cardStatusIcon,
          cardStatusLayout, cardStatusText, cardTipsRecycler, closeCardStatus, contentLayout,
          contentRefreshLayout, binding_favoritesLayout, firstLevelLayout, homePlannedActivitiesView,
          homeIxroNiaView, homeTrainersView, homeUserInfoView, homeDormeBexView,
          myFavouritesAndServices, nestedScrollView, notificationImg, presentForFriendLayout,
          presentIcon, presentText, binding_purchasedServicesLayout, qrCodeImg, storiesRecycler,
          trainersAndEventsLayout, triangleFromCard, triangleFromPresent, tvCardsCount,
          unreadIndicatorImg);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the message, for example one ending in id/unreadIndicatorImg when only that last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view gives this same exception type and prefix, and only the resource name
    // after the prefix differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
