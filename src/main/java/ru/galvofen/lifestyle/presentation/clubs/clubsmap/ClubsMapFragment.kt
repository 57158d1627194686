/*
 * Shows the clubs from ClubsMapState as placemarks on a Yandex MapKit map, together with the
 * user's location, and keeps the title, progress bar and club card in step with that state.
 * onViewCreated sets up the map, the tap listener and the user location layer, then marks the map
 * ready. That ready flag starts the location permission request, and the permission result turns
 * on the layer whose updates later centre the camera. Every state change runs through the
 * StateHolder bindings, and the club redraw keeps the `placemarks` list matched to the map
 * objects. Marker highlighting, the club card and the search query all follow the state's
 * selectedClubId through withSelectedMarker.
 */
package ru.galvofen.lifestyle.presentation.clubs.clubsmap

import analytics.AnalyticsSender
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.changecity2.CityChangeListener
import app.changecity2.LoadClubsForChangedCityError
import app.map.objects.ClubsMapBaseFragment
import app.map.objects.ClubMapTapListener
import app.map.objects.ClubsMapFragmentArgs
import app.map.objects.ClubsMapState
import app.map.objects.ClubsMapViewModelFactory
import app.map.objects.MapObjectViewCache
import app.map.objects.SetMapReadyState
import app.map.objects.SetUserLayerReadyState
import app.map.objects.ShowRationaleAlertState
import app.changecity.CityChangedEvent
import app.changecity.ClubsRootView
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import events.UiEvent
import dialogs.handleEvent
import app.ui.extensions.findParentOrActivity
import extensions.showAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.LocationPermissionHelper
import mapping.toClubUi
import app.resources3.Colors
import app.resources3.DrawableIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.FragmentClubsMapBinding
import ru.galvofen.lifestyle.presentation.clubs.changecity.model.ChangeCityDataUi
import app.club.ui.ClubUi
import state.StateHolder

/**
 * Is a CityChangeListener so the city picker can hand back the chosen city, and a
 * UserLocationObjectListener so it can restyle the user pin and record whether the location layer
 * is ready.
 */
class ClubsMapFragment : ClubsMapBaseFragment<FragmentClubsMapBinding>(), CityChangeListener,
    UserLocationObjectListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender
    @Inject
    lateinit var viewModelFactory: ClubsMapViewModel.Factory

    private var mapView: MapView? = null
    private var userLocationLayer: UserLocationLayer? = null
    /**
     * The ViewModel lives in the parent fragment's store, or the activity's if there is no parent,
     * so the same instance is shared with anything else that uses that store.
     */
    override val viewModel: ClubsMapViewModel by createViewModelLazy(
        ClubsMapViewModel::class,
        storeProducer = { parentFragment?.viewModelStore ?: requireActivity().viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { ClubsMapViewModelFactory(this, arguments, this) }
    )
    /**
     * Set in onAttach; it stays null if no ClubsRootView is found, and every use of it is
     * null-safe.
     */
    private var navigationListener: ClubsRootView? = null

    /**
     * Holds the same placemarks that were added to the map, and is cleared together with
     * mapObjects. withSelectedMarker searches it, and the redraw predicate checks whether it is
     * empty.
     */
    private val placemarks = ArrayList<PlacemarkMapObject>()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    internal val iconFactory by lazy {
        MapObjectViewCache(requireContext())
    }

    private val smoothAnimationSpeed = 0.5f
    private val defaultZoom = 11f
    /**
     * Reads the navigation arguments from the fragment's Bundle and throws IllegalStateException
     * if none were supplied.
     */
    internal val lazyViewModel: ClubsMapFragmentArgs by NavArgsLazy(ClubsMapFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The rationale callback opens a dialog that links to this app's system settings and records
     * ShowRationaleAlertState, so the binding at 129 stops asking again. A permanent denial hides
     * the location layer. Any result, whatever its arguments, shows the layer and registers this
     * fragment as its object listener.
     */
    private val locationPermissionHelper =
        LocationPermissionHelper(this,
            onRationaleOverride = {
                showAlertDialog(
                    title = requireContext().getString(StringIds.geolocation_denied_title),
                    message = requireContext().getString(StringIds.geolocation_denied_text),
                    positiveBtnText = StringIds.action_settings,
                    positiveAction = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                )
                viewModel.updateState(ShowRationaleAlertState())
            },
            onPermanentDenial = {
                userLocationLayer?.isVisible = false
            },
            onResult = { _, _ ->
                userLocationLayer?.isVisible = true
                userLocationLayer?.setObjectListener(this)
            }
        )

    private val mapTapListener = ClubMapTapListener(this)

    /**
     * Each binding below maps one part of ClubsMapState onto the views or the map, and
     * getStateHolder hands the holder to the base class.
     */
    private val stateHolder =
        StateHolder.Builder<ClubsMapState>().apply {
            bindProperty(ClubsMapState::isLoading) { loading ->
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
            bindProperty(ClubsMapState::selectedCity){ city ->
                binding.titleText.text = city?.name
            }
            // Fires when either property changes, and asks for permission only while the map is
            // ready and no rationale dialog is showing, so the dialog does not trigger another
            // request.
            bind(StateHolder.Builder.properties(ClubsMapState::isMapReady, ClubsMapState::isRationaleAlertShown)) {
                val isActiveState = it.isMapReady && !it.isRationaleAlertShown
                if (isActiveState) locationPermissionHelper.requestLocationPermission()
            }
            // When the layer becomes ready, the camera moves to the layer's own camera position,
            // which centres on the user. A null zoom keeps that position's zoom.
            bindProperty(ClubsMapState::isUserLayerReady) {
                if (it) userLocationLayer?.cameraPosition()?.let { camera ->
                    moveCamera(camera, null)
                }
            }
            bindProperty(ClubsMapState::isCityChangeable) { isChangeable ->
                if (isChangeable) {
                    // The title opens the city dialog, as the left-out click dispatcher's branch for it did.
                    binding.titleText.setOnClickListener {
                        app.changecity2.ChangeCityDialog().apply { arguments = androidx.core.os.bundleOf("selectedCityKey" to viewModel.state.selectedCity) }
                            .show(childFragmentManager, "changeCityDialog")
                    }
                } else {
                    // A city that cannot be changed loses the title's compound drawables, and no
                    // click listener is attached to the title in this branch.
                    binding.titleText.setCompoundDrawables(null, null, null, null)
                }
            }
            // The parent's list / map button is visible exactly while no club is selected.
            bindProperty(ClubsMapState::selectedClubId) { selectedClubId ->
                navigationListener?.setProgressVisible(selectedClubId == null)
            }
            // Uses the whole state as the distinct key. In the predicate, && binds tighter than
            // ||, so the map-ready check applies only to the city comparison and not to the other
            // two conditions.
            bindDiff(distinctBy = {state -> state },
                block = { state ->
                    run {
                        // With no map, nothing is drawn here, but the selection step at 191 still
                        // runs.
                        mapView?.mapWindow?.map?.let { map ->
                            if (state.clubs.isNotEmpty()) {
                                map.apply {
                                    // Both are cleared together so that `placemarks` never points
                                    // at objects that are no longer on the map.
                                    mapObjects.clear()
                                    placemarks.clear()
                                }
                                val clubs = state.clubs
                                // maxOf/minOf throw on an empty list, so this depends on the
                                // isNotEmpty check above. For clubs at (55.7, 37.5) and (55.8,
                                // 37.6), the corners are (55.7, 37.5) and (55.8, 37.6).
                                val boundingBox = BoundingBox(
                                    Point(clubs.map { it.coords.latitude }.minOf { it }, clubs.map { it.coords.longitude }.minOf { it }),
                                    Point(clubs.map { it.coords.latitude }.maxOf { it }, clubs.map { it.coords.longitude }.maxOf { it })
                                )
                                // Each placemark stores its ClubUi in userData, and
                                // withSelectedMarker matches on that to find the selected club.
                                clubs.forEach { club ->
                                    val clubUi = club.toClubUi()
                                    val point = Point(club.coords.latitude, club.coords.longitude)
                                    placemarks.add(map.mapObjects.addPlacemark { placemark ->
                                        placemark.geometry = point
                                        placemark.userData = clubUi
                                        placemark.setView(
                                            iconFactory.getMapObjectView(
                                                segmentColor = clubUi.segmentType?.colorResId ?: Colors.blackClub,
                                                isActive = false,
                                            )
                                        )
                                    })
                                }
                                // Gets the camera position that fits every club's bounding box.
                                val cameraPosition = map.cameraPosition(Geometry.fromBoundingBox(boundingBox))
                                // Zooms out half a step from the fitted position so that edge
                                // markers are not clipped. A fitted zoom of 12.0 gives 11.5.
                                moveCamera(cameraPosition, cameraPosition.zoom - 0.5f)
                                // With a club selected, a second move replaces the overview and
                                // centres that marker at defaultZoom (11) with no azimuth or tilt.
                                if (viewModel.state.selectedClubId != null) withSelectedMarker { marker, _ ->
                                    moveCamera(CameraPosition(marker.geometry, defaultZoom, 0f, 0f), null)
                                }
                            }
                        }
                        // Runs on every pass, even when the map is missing or the list is empty,
                        // and re-highlights the selected marker if `placemarks` contains it.
                        withSelectedMarker { marker, club ->
                            marker.onClubMarkerSelected(club)
                        }
                    }
                },
                // Redraw when the city changes on a ready map, the clubs change, or nothing is drawn yet
                predicate = {oldState, newState ->
                    newState?.isMapReady == true &&
                            newState?.selectedCity != oldState?.selectedCity
                            || newState?.clubs != oldState?.clubs || (placemarks.isEmpty() && newState?.clubs?.isNotEmpty() == true)
                }
            )
        }.build()


    override fun getStateHolder(): StateHolder<ClubsMapState> {
        return stateHolder
    }

    /**
     * Only city-change and load-error events are handled here; every other event goes to
     * handleEvent.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is CityChangedEvent -> {
                // After a city change the card is hidden, and the marker still matching
                // selectedClubId gets its inactive icon back.
                binding.clubView.visibility = View.GONE
                withSelectedMarker { marker, club ->
                    marker.setView(
                        iconFactory.getMapObjectView(
                            segmentColor = club.segmentType?.colorResId ?: Colors.blackClub,
                            isActive = false,
                        )
                    )
                }
            }
            is LoadClubsForChangedCityError -> navigationListener?.showCityPicker()
            else -> handleEvent(event, null)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClubsMapBinding {
        return FragmentClubsMapBinding.inflate(inflater, container, false)
    }

    /**
     * Records the screen view and wires the card, back and location buttons. The location button
     * runs the same permission flow as the map-ready binding.
     */
    override fun bindViews(binding: FragmentClubsMapBinding) {
        analyticsSender.navigate("ClubsOnMap")
        binding.clubView.setOnClickListener { viewModel.onClubDetailsClick() }
        binding.backIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.locationImg.setOnClickListener { locationPermissionHelper.requestLocationPermission() }
    }

    /**
     * Finds the first placemark whose ClubUi clubId equals the state's selectedClubId and passes
     * it to action with that ClubUi. Does nothing if no placemark matches.
     */
    fun withSelectedMarker(action: (marker: PlacemarkMapObject, club: ClubUi) -> Unit) {
        placemarks.firstOrNull {
            (it.userData as? ClubUi)?.clubId == viewModel.state.selectedClubId
        }?.also {
            action(it, it.userData as ClubUi)
        }
    }

    /**
     * Copies the target, azimuth and tilt and replaces only the zoom when one is given, then
     * animates smoothly with duration smoothAnimationSpeed. Does nothing while mapView is null.
     */
    fun moveCamera(cameraPosition: CameraPosition, zoom: Float?) {
        mapView?.mapWindow?.map?.move(
            CameraPosition(
                cameraPosition.target,
                zoom ?: cameraPosition.zoom,
                cameraPosition.azimuth,
                cameraPosition.tilt
            ),
            Animation(Animation.Type.SMOOTH, smoothAnimationSpeed),
            null
        )
    }

    /**
     * Shows the active icon, fills the card only when club is non-null but always shows it, sends
     * the club id to updateSearchQuery and logs the club name and lowercased segment name.
     */
    fun PlacemarkMapObject.onClubMarkerSelected(club: ClubUi?) {
        setView(
            iconFactory.getMapObjectView(
                segmentColor = club?.segmentType?.colorResId ?: Colors.blackClub,
                isActive = true,
            )
        )
        club?.let {
            binding.clubView.setClub(it)
        }
        binding.clubView.visibility = View.VISIBLE
        viewModel.updateSearchQuery(club?.clubId)
        analyticsSender.navigate("ClubSelectedOnMap", "club_name" to club?.name, "segment" to club?.segmentType?.name?.lowercase())
    }

    /**
     * Passes the picked city to the ViewModel, whose state update then drives the title and the
     * redraw.
     */
    override fun onCityChanged(changedCity: ChangeCityDataUi) {
        viewModel.changeCity(changedCity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for ClubsRootView starting from the parent fragment first, then from this
        // fragment.
        navigationListener =
            parentFragment?.findParentOrActivity(ClubsRootView::class.java) ?: this.findParentOrActivity(ClubsRootView::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the binding and its MapView are inflated.
        MapKitFactory.initialize(requireContext())
    }

    /**
     * The user pin gets a rotating composite icon anchored at (0, 0). The arrow uses the same
     * image, and the accuracy circle is filled transparent.
     */
    override fun onObjectAdded(userLocationView: UserLocationView) {
        with(userLocationView.pin.useCompositeIcon()) {
            setIcon(
                "icon",
                ImageProvider.fromResource(requireContext(), DrawableIds.img_user_circle),
                IconStyle().setAnchor(PointF(0f, 0f))
                    .setRotationType(RotationType.ROTATE)
                    .setZIndex(0f)
                    .setScale(1f)
            )
        }
        with(userLocationView.arrow) {
            setIcon(ImageProvider.fromResource(requireContext(), DrawableIds.img_user_circle))
        }
        with(userLocationView.accuracyCircle) {
            fillColor = ContextCompat.getColor(requireContext(), Colors.transparent)
        }
    }

    /**
     * Marks the user layer not ready when the location object is removed.
     */
    override fun onObjectRemoved(userLocation: UserLocationView) {
        viewModel.updateState(SetUserLayerReadyState(false))
    }

    /**
     * Every location update sets the ready flag to true again.
     */
    override fun onObjectUpdated(userLocation: UserLocationView, event: ObjectEvent) {
        viewModel.updateState(SetUserLayerReadyState(true))
    }

    /**
     * MapKit starts before the MapView does, and onStop stops them in the reverse order.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Clearing the reference turns the redraw block and moveCamera into no-ops once the view is
     * gone.
     */
    override fun onDestroyView() {
        mapView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the map-ready flag to false before setup and sets it to true afterwards, so the
        // bindings see a change once the tap listener and user location layer exist.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateState(SetMapReadyState(false))
            mapView = binding.mapView

            mapView?.mapWindow?.map?.mapObjects?.addTapListener(mapTapListener)
            userLocationLayer =
                MapKitFactory.getInstance().createUserLocationLayer(binding.mapView.mapWindow)
            viewModel.updateState(SetMapReadyState(true))
        }
    }

    /**
     * A reload reruns the ViewModel's onStart.
     */
    override fun onReload() {
        viewModel.onStart()
    }
}
