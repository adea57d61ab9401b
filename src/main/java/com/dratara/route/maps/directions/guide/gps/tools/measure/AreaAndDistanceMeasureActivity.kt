/*
 * Lets the user tap points on a Mapbox map and shows either the running length of the tapped path
 * or the area it encloses, in metric or imperial units. onCreate reads the calculator_type extra
 * to choose area or distance mode, then either starts the map and a location engine or asks for
 * location permission. The first location result in LocationListeningCallback stores the position
 * and calls onMapReady again, which loads the map style and moves the camera there. Taps go
 * through onMapClick. Area mode keeps two sets of state side by side: latLngArrayList and
 * markerArrayList with rounded km, cm and ft sums, plus the trace and points stacks with distance
 * and area. Distance mode uses only the stacks, through addPoint. The undo button wired in
 * onMapReady rolls both sets back one step and ends in deletePoints.
 */
package com.dratara.route.maps.directions.guide.gps.tools.measure

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityAreaAndDistanceMeasureBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.turf.TurfMeasurement
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.Stack
import kotlin.math.max

/**
 * One instance serves as the click, map-ready, permission, map-click and marker-click listener, so
 * every callback below runs against the same fields.
 */
class AreaAndDistanceMeasureActivity : AppCompatActivity(), View.OnClickListener, OnMapReadyCallback,
    PermissionsListener, MapboxMap.OnMapClickListener, MapboxMap.OnMarkerClickListener {
    /**
     * Marker of the first area-mode tap. The undo handler clears the whole map only while this is
     * still null.
     */
    private var firstMarker: Marker? = null
    private var spinnerPos = 0
    /**
     * Copy of the position from the first location result.
     */
    private var shareLocationLatLong: LatLng = LatLng(0.0, 0.0)
    /**
     * Stays at (0,0) until the first location result arrives. onMapReady treats a zero latitude or
     * longitude as "no position yet" and skips loading a style.
     */
    private var currentLatLong: LatLng = LatLng(0.0, 0.0)
    /**
     * Set by the first onMapReady call. Many methods dereference it with !!, so they may run only
     * after the map is ready.
     */
    private var mMap: MapboxMap? = null
    private var adapter: ArrayAdapter<String>? = null
    /**
     * Newest marker added in area mode. The undo handler reuses it to point at the last entry of
     * markerArrayList.
     */
    private var mMarker: Marker? = null
    /**
     * Latest location from the engine. The current-location button does nothing while this is
     * null.
     */
    private var mLastLocation: Location? = null
    private var permissionsManager: PermissionsManager = PermissionsManager(this)
    private var locationEngine: LocationEngine? = null
    /**
     * One callback instance is shared by every engine, so removeLocationUpdates(callback) in
     * initLocationEngine and onDestroy detaches the same listener that was registered.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * Area-mode taps in order. The newest two entries form each new segment, and undo drops the
     * last entry.
     */
    private val latLngArrayList = ArrayList<LatLng>()
    /**
     * True until the first area-mode tap. Undo sets it back to true once latLngArrayList empties,
     * so the next tap is treated as a new start.
     */
    private var isFirst = true
    /**
     * Area-mode markers, one per tap. Undo removes the last one only when this list is longer than
     * latLngArrayList.
     */
    private val markerArrayList: MutableList<Marker?> = ArrayList()

    @SuppressLint("SetTextI18n")
    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox.getInstance must run with the access token before the layout is inflated, because
        // the MapView inside the binding needs an initialised Mapbox instance.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        super.onCreate(savedInstanceState)
        binding = ActivityAreaAndDistanceMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView must receive each activity lifecycle event. This forwards onCreate, and the
        // overrides further down forward the rest.
        binding.mapView.onCreate(savedInstanceState)
        var bannerAdControl = SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        var isEnabled = SharedPrefs.getBoolean(this, "key_admob_banner_main_control", false)


        // The banner loads only when all three conditions hold: the user is not premium, the
        // stored control string is exactly "1", and the stored flag is true. A missing flag counts
        // as false, and in every other case the container is hidden.
        if (!BillingUtilsIAP.isPremium && bannerAdControl == "1" && isEnabled) {
            BannerAdHelperClass.instance.loadBannerAds(this, binding.adViewContainer)
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

        // Without permission, the PermissionsManager request ends in onPermissionResult, which
        // calls initMap on success.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initMap()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
        // Any other extra value, including none at all, selects distance mode. In area mode, the
        // unit list is filled in this order: miles, kilometers, centimeters, foot.
        // updateAreaDistance relies on these positions to pick the mi, km, cm or ft string.
        if (intent.getStringExtra("calculator_type") == "area_measure") {
            type = MeasureType.AREA
            binding.areaMeasureLayout.visibility = View.VISIBLE
            binding.title.text = "Area Measure"
            distanceInType.add(0, "miles")
            distanceInType.add(1, "kilometers")
            distanceInType.add(2, "centimeters")
            distanceInType.add(3, "foot")
            showDistanceInType()
        } else {
            Log.d("Loggers", "onCreate: distance")
            type = MeasureType.DISTANCE
            binding.title.text = "Distance Calculator"
            // INVISIBLE hides the side bar but keeps its layout space, unlike GONE.
            binding.sideBarLayout.visibility = View.INVISIBLE
            binding.distanceMeasureLayout.visibility = View.VISIBLE
        }
        clickListenerHandler()
    }

    /**
     * Colours the spinner's displayed item white. showDistanceInType assigns this listener and
     * then replaces it straight away with its own.
     */
    private val listener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // A Spinner shows its selected item as child 0, so this recolours the visible text
                // rather than a dropdown row.
                val textView = parent.getChildAt(0) as TextView
                textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Chooses what getFormattedString shows: the path length or the area enclosed by the points.
     */
    enum class MeasureType {
        DISTANCE, AREA
    }

    /**
     * Points of the current path, newest on top. Both modes use it. It stays in step with points
     * (one marker per entry) and, in distance mode, with lines (one segment for each entry after
     * the first).
     */
    private val trace: Stack<LatLng> = Stack()
    /**
     * Makes the first-location work in LocationListeningCallback run only once. onDestroy resets
     * it.
     */
    private var isMapLoaded = false
    private var isSatelliteView = false
    private var isPolygon = false
    private var originLatLng: LatLng? = null
    private var originPoint: Point? = null

    private var isPolygonOn = false
    private var polygon: Polygon? = null
    private var polyline: Polyline? = null
    private val polylineArrayList = ArrayList<Polyline>()

    /**
     * Distance-mode segments only. Area mode draws its segments into polylineArrayList instead.
     */
    private val lines: Stack<Polyline> = Stack()
    private val points: Stack<Marker> = Stack()
    private lateinit var type: MeasureType
    /**
     * Running path length, which every conversion treats as metres (divided by 1000 for km,
     * 1609.344 for mi, 0.3048 for ft).
     */
    private var distance = 0f
    /**
     * Enclosed area, which the conversions treat as square metres. getFormattedString recomputes
     * it from trace in area mode.
     */
    private var area = 0.0
    var metric = true
    /**
     * The single fill polygon. It is removed before each refresh, so at most one fill stays on the
     * map.
     */
    private var areaOverlay: Polygon? = null
    /**
     * Uses the device locale with exactly two decimals, so 1234.5 becomes "1,234.50" in an English
     * locale. The next formatter rounds to whole numbers.
     */
    private val formatterTwoDec: NumberFormat = NumberFormat.getInstance(Locale.getDefault()).apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
    private val formatterNoDec: NumberFormat = NumberFormat.getInstance(Locale.getDefault()).apply { maximumFractionDigits = 0 }

    /**
     * Routes six views to onClick. The undo button is wired separately in onMapReady.
     */
    private fun clickListenerHandler() {
        binding.backPressedButton.setOnClickListener(this)
        binding.mapType.setOnClickListener(this)
        binding.currentLocationLayout.setOnClickListener(this)
        binding.areaLayout.setOnClickListener(this)
        binding.distanceLayout.setOnClickListener(this)
        binding.unitLayout.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. A null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backPressedButton.id -> onBackPressedDispatcher.onBackPressed()

            binding.mapType.id -> {
                // Flipping the flag and re-running onMapReady reloads the style with the other
                // URL. This needs mMap to be set already, and takes effect only once a position is
                // known.
                isSatelliteView = !this.isSatelliteView
                onMapReady(mMap!!)
            }

            // Animates to the last known location. Nothing happens before the first location
            // result.
            binding.currentLocationLayout.id -> setCameraPosition(mLastLocation)
            binding.distanceLayout.id -> changeDistanceLayout()
            binding.areaLayout.id -> changeAreaLayout()
            binding.unitLayout.id -> {
                calculateUnits()
            }
        }
    }

    /**
     * Builds all four distance strings and all four area strings for the units dialog. For
     * example, distance 2500 gives "1.55 mi", "2,500.00 m", "2.50 km" and "8,202.10 ft". Area
     * 10000 gives "0.01 km²", "10,000 m²", "0.00 mi²" and "107,639 ft²".
     */
    private fun calculateUnits() {
        val mi: String = formatterTwoDec.format((distance / 1609.344f).toDouble()) + " mi"
        // max(0, …) shows any negative running value as zero.
        val m: String = formatterTwoDec.format(max(0.0, distance.toDouble())) + " m"
        val km: String = formatterTwoDec.format((distance / 1000).toDouble()) + " km"
        val ft: String = formatterTwoDec.format(max(0f, distance / 0.3048f).toDouble()) + " ft"

        // The divisors are square metres per km² (1e6), per mi² (2589988.110336) and per ft²
        // (0.09290304), matching the unit in each label.
        val km2: String = formatterTwoDec.format(max(0.0, area / 1e6)) + " km²"
        val m2: String = formatterNoDec.format(max(0.0, area)) + " m²"
        val mi2: String = formatterTwoDec.format(max(0.0, area / 2589988.110336)) + " mi²"
        val ft2: String = formatterNoDec.format(max(0.0, area / 0.09290304)) + " ft²"

        AlertDialog.showUnitsDialog(this, km, m, mi, ft, km2, m2, mi2, ft2)
    }

    @SuppressLint("SetTextI18n")
    private fun changeDistanceLayout() {
        type = MeasureType.DISTANCE
        binding.selectedItemTitle.text = "Distance"
        binding.distanceTextView.text = "0 m"
        updateValueText()
        binding.selectedItemIcon.setImageResource(R.drawable.ic_measure_distance)
        binding.distanceLayout.setBackgroundResource(R.drawable.selected_item_circle_bg_ripple)
        binding.areaLayout.setBackgroundResource(R.drawable.custom_white_circle_with_ripple)
    }

    @SuppressLint("SetTextI18n")
    private fun changeAreaLayout() {
        type = MeasureType.AREA
        binding.selectedItemTitle.text = "Area"
        binding.distanceTextView.text = "0 m²"
        updateValueText()
        binding.selectedItemIcon.setImageResource(R.drawable.ic_measure_area)
        binding.areaLayout.setBackgroundResource(R.drawable.selected_item_circle_bg_ripple)
        binding.distanceLayout.setBackgroundResource(R.drawable.custom_white_circle_with_ripple)
    }

    private fun updateValueText() {
        binding.distanceTextView.text = getFormattedString()
    }

    /**
     * Builds the main display text and also redraws the area fill. In distance mode, metric shows
     * km above 1000 m and m otherwise. Imperial shows mi above 1609 m, both mi and ft on two lines
     * above 30 m, and ft below that. For example, 500 m in imperial gives "0.31 mi\n1,640.42 ft".
     * In area mode, the fill is replaced and the area is formatted: km² above 1e6 m², otherwise
     * whole m². Imperial shows mi² from 2589989 m² up, otherwise ft².
     */
    private fun getFormattedString(): String {
        var format: String
        if (type == MeasureType.DISTANCE) {
            if (metric) {
                // Removes any fill left over from area mode, so switching to distance hides it.
                if (areaOverlay != null) {
                    areaOverlay!!.remove()
                }

                if (distance > 1000) {
                    format = formatterTwoDec.format(((distance / 1000).toDouble())) + " km"
                } else {
                    format = formatterTwoDec.format(max(0f, distance).toDouble()) + " m"
                }
            } else {
                if (distance > 1609) {
                    format = formatterTwoDec.format((distance / 1609.344f).toDouble()) + " mi"
                } else if (distance > 30) {
                    format =
                        (formatterTwoDec.format((distance / 1609.344f).toDouble()) + " mi" + "\n"
                                + formatterTwoDec.format((max(0f, distance / 0.3048f)).toDouble())
                                + " ft")
                } else {
                    format = formatterTwoDec.format(max(0f, distance / 0.3048f).toDouble()) + " ft"
                }
            }
        } else {
            if (areaOverlay != null) {
                areaOverlay!!.remove()
            }

            // A polygon needs at least three vertices. With fewer points, the area counts as zero
            // and no fill is drawn.
            if (trace.size >= 3) {
                area = SphericalUtil.computeArea(trace)
                areaOverlay = mMap!!.addPolygon(
                    PolygonOptions()
                        .addAll(trace)
                        .fillColor(ContextCompat.getColor(applicationContext, R.color.light))
                        .strokeColor(ContextCompat.getColor(applicationContext, R.color.color_tint))
                )
            } else {
                area = 0.0
            }
            if (metric) {
                if (area > 1e6) {
                    format = formatterTwoDec.format(max(0.0, area / 1e6)) + " km²"
                } else {
                    format = formatterNoDec.format(max(0.0, area)) + " m²"
                }
            } else {
                if (area >= 2589989) {
                    format = formatterTwoDec.format(max(0.0, area / 2589988.110336)) + " mi²"
                } else {
                    format = formatterNoDec.format(max(0.0, area / 0.09290304)) + " ft²"
                }
            }
        }

        return format
    }

    /**
     * This runs from getMapAsync, and is also called directly after the first location fix and on
     * each map-type toggle. Only the first call adds the map-click listener, so a tap counts once.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        if (mMap == null) mapboxMap.addOnMapClickListener(this)
        mMap = mapboxMap
        // This setter replaces the previous marker listener, so calling onMapReady again does not
        // stack listeners.
        mapboxMap.setOnMarkerClickListener(this)
        // The style is only loaded once a real location has been received
        if (currentLatLong.latitude != 0.0 && currentLatLong.longitude != 0.0) {
            // The style callback runs once the style has loaded. Only then can the location
            // component be activated against it.
            mapboxMap.setStyle(
                if (isSatelliteView) "mapbox://styles/mapbox/satellite-streets-v11"
                else "mapbox://styles/mapbox/streets-v11"
            ) { style: Style ->
                enableLocationComponent(style, mapboxMap, currentLatLong)
            }
        }

        // Undo handler. setOnClickListener replaces the previous handler, so repeat onMapReady
        // calls leave exactly one. It rolls back the area-mode lists, sums and result text by one
        // tap, then calls deletePoints for the stacks.
        binding.removeLineMarker.setOnClickListener {
            if (isPolygon) {
                isPolygon = false
                isPolygonOn = true
                for (line in polylineArrayList) {
                    if (polylineArrayList[polylineArrayList.size - 1] == line) {
                        line.remove()
                        polylineArrayList.remove(line)
                        if (polygon != null) {
                            mMap!!.removePolygon(polygon!!)
                        }
                    }
                }
            } else {
                // Removes only the newest segment. The loop matches the last element and breaks
                // right after removing it, so iteration never continues over the shortened list.
                for (line in polylineArrayList) {
                    if (polylineArrayList[polylineArrayList.size - 1] == line) {
                        line.remove()
                        polylineArrayList.remove(line)
                        break
                    }
                }
                // Drops the newest tapped point. The size check keeps an empty list from throwing.
                if (latLngArrayList.size != 0) {
                    latLngArrayList.removeAt(latLngArrayList.size - 1)
                }
            }


            // Once no tapped points remain, all sums and per-segment histories reset and isFirst
            // becomes true. The result text shows zeros, so the next tap starts a new trace.
            if (latLngArrayList.size == 0) {
                polylineArrayList.clear()
                sumKilometers = 0.0
                sumCentimeters = 0.0
                sumFeet = 0.0
                // "###.#" with US symbols gives at most one decimal and a "." separator: 0.0
                // becomes "0" and 12.34 becomes "12.3". The first argument is the miles slot,
                // which is why kilometres are multiplied by 0.621371.
                updateAreaDistance(
                    String.format(
                        "%s ",
                        DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                    ),
                    String.format(
                        "%s ",
                        DecimalFormat("###.#", symbols).format(sumKilometers)
                    ),
                    String.format(
                        "%s ",
                        DecimalFormat("###.#", symbols).format(sumCentimeters)
                    ),
                    String.format(
                        "%s ",
                        DecimalFormat("###.#", symbols).format(sumFeet)
                    )
                )
                isFirst = true
                distanceKilometersArrayList.clear()
                distanceCentimeterArrayList.clear()
                distanceFeetArrayList.clear()
                polylineArrayList.clear()
                latLngArrayList.clear()
            }
            if (isPolygonOn) {
                isPolygonOn = false
            }

            // Removes the newest marker only when markerArrayList is longer than latLngArrayList,
            // that is, when its point was just dropped. This keeps one marker per remaining point.
            if (markerArrayList.size > 0) {
                mMarker = markerArrayList[markerArrayList.size - 1]
                if (markerArrayList[markerArrayList.size - 1] == mMarker) {
                    if (markerArrayList.size != latLngArrayList.size) {
                        mMarker?.remove()
                        markerArrayList.remove(mMarker)
                    }
                }
            }

            // Each history list holds the cumulative sum after each segment, so undo restores the
            // second-to-last entry. For example, segments of 1.20 and 0.80 km give [1.20, 2.00].
            // Undo then sets sumKilometers to 1.20 and leaves [1.20].
            if (!distanceKilometersArrayList.isEmpty() && !distanceCentimeterArrayList.isEmpty() && !distanceFeetArrayList.isEmpty()) {
                try {
                    if (distanceKilometersArrayList.size >= 2 && distanceCentimeterArrayList.size >= 2 && distanceFeetArrayList.size >= 2) {
                        sumKilometers =
                            distanceKilometersArrayList[distanceKilometersArrayList.size - 2]
                        sumCentimeters =
                            distanceCentimeterArrayList[distanceCentimeterArrayList.size - 2]
                        sumFeet = distanceFeetArrayList[distanceFeetArrayList.size - 2]
                        distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                        distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                        distanceFeetArrayList.removeAt(distanceFeetArrayList.size - 1)
                        val mi = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                        )
                        val km = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers)
                        )
                        val cm = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumCentimeters)
                        )
                        val ft = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumFeet)
                        )
                        updateAreaDistance(mi, km, cm, ft)
                    } else if (distanceKilometersArrayList.size == 1 && distanceCentimeterArrayList.size == 1 && distanceFeetArrayList.size == 1) {
                        try {
                            sumKilometers = 0.0
                            sumCentimeters = 0.0
                            sumFeet = 0.0
                            distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                            distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                            distanceFeetArrayList.removeAt(distanceFeetArrayList.size - 1)
                            val mi = String.format(
                                "%s ",
                                DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                            )
                            val km = String.format(
                                "%s ",
                                DecimalFormat("###.#", symbols).format(sumKilometers)
                            )
                            val cm = String.format(
                                "%s ",
                                DecimalFormat("###.#", symbols).format(sumCentimeters)
                            )
                            val ft = String.format(
                                "%s ",
                                DecimalFormat("###.#", symbols).format(sumFeet)
                            )
                            updateAreaDistance(mi, km, cm, ft)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        sumKilometers = 0.0
                        sumFeet = 0.0
                        sumCentimeters = 0.0
                        val mi = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                        )
                        val km = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers)
                        )
                        val cm = String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumCentimeters)
                        )
                        val ft = String.format(
                            "%s foot",
                            DecimalFormat("###.#", symbols).format(sumFeet)
                        )
                        updateAreaDistance(mi, km, cm, ft)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("tag", "exception $e")
                    sumKilometers = 0.0
                    sumFeet = 0.0
                    sumCentimeters = 0.0
                    updateAreaDistance(
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumCentimeters)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumFeet)
                        )
                    )
                }
                // An empty history after the pops means no segment remains, so the area-mode state
                // resets fully. The map itself is cleared only if no first marker was ever
                // recorded.
                if (distanceKilometersArrayList.size <= 0) {
                    if (firstMarker == null) {
                        if (mMap != null) {
                            mMap!!.clear()
                        }
                    }
                    polylineArrayList.clear()
                    sumKilometers = 0.0
                    sumCentimeters = 0.0
                    sumFeet = 0.0
                    isFirst = true
                    distanceKilometersArrayList.clear()
                    distanceCentimeterArrayList.clear()
                    distanceFeetArrayList.clear()
                    updateAreaDistance(
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers * 0.621371)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumKilometers)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumCentimeters)
                        ),
                        String.format(
                            "%s ",
                            DecimalFormat("###.#", symbols).format(sumFeet)
                        )
                    )

                    polylineArrayList.clear()
                    mMarker = null
                }
            }
            // Always runs. It pops the trace stack and refreshes the main value even when the area
            // lists had nothing to undo.
            deletePoints()
        }
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        AlertDialog.showLocationRetrievingDialog(this, "Retrieving Location...")
        binding.mapView.getMapAsync(this)
        initLocationEngine()
    }


    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(loadedMapStyle: Style, mapboxMap: MapboxMap, latLon: LatLng) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Get an instance of the component

            initLocationEngine()

            val locationComponent = mMap!!.locationComponent

            // Activate with options
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, loadedMapStyle).build()
            )

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Enable to make component visible
            locationComponent.isLocationComponentEnabled = true

            // Set the component's camera mode
            locationComponent.cameraMode = CameraMode.TRACKING

            // Set the component's render mode
            locationComponent.renderMode = RenderMode.COMPASS

            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLon)
                        .zoom(14.0)
                        .build()
                ), 2000
            )
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }


    override fun onExplanationNeeded(permissionsToExplain: List<String>) {

    }

    /**
     * The screen cannot work without location, so a refusal shows a toast and closes the activity.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            initMap()
        } else {
            Toast.makeText(this, "User Location Permission Not Granted", Toast.LENGTH_LONG).show()
            finish()
        }
    }


    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // Asks for high-accuracy updates every 1000 ms, delivered in batches of up to 5000 ms on
        // the main looper. getLastLocation can feed a cached fix to the same callback straight
        // away. Each style load runs this again, so the engine it replaces stops first.
        locationEngine?.removeLocationUpdates(callback)
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L)
            .build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * PermissionsManager receives the result and calls back onPermissionResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each lifecycle override passes its event on to the MapView, which the Mapbox MapView needs
     * in order to start, stop and release its rendering.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        isMapLoaded = false
        // Stops updates so the engine no longer calls the callback after the activity is
        // destroyed.
        locationEngine?.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Receives location results from the engine. It checks the activity through the weak
     * reference, and as an inner class it updates the outer instance's fields directly.
     */
    inner class LocationListeningCallback(activity: AreaAndDistanceMeasureActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<AreaAndDistanceMeasureActivity>

        init {
            activityWeakReference = WeakReference(activity)
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location has changed.
         *
         * @param result the LocationEngineResult object which has the last known location within it.
         */
        @SuppressLint("SetTextI18n")
        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()

            if (activity != null) {

                // The elvis return skips results that carry no location, leaving the earlier
                // mLastLocation in place.
                activity.mLastLocation = result.lastLocation ?: return
                // geojson Point takes longitude first, while LatLng takes latitude first. The same
                // position is stored in both forms.
                activity.originPoint = Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
                activity.originLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)

                try {
                    // Only the first result dismisses the dialog, records currentLatLong and
                    // re-runs onMapReady to load the style. Later results only refresh
                    // mLastLocation and the origin fields.
                    if (!isMapLoaded) {
                        AlertDialog.dismissLocationRetrievingDialog(this@AreaAndDistanceMeasureActivity)
                        isMapLoaded = true
                        currentLatLong = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                        shareLocationLatLong = currentLatLong
                        onMapReady(mMap!!)
                    }
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                }
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can not be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {
            // Shows the engine's error message if the activity still exists.
            val activity = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setCameraPosition(location: Location?) {
        if (location != null) {
            // Uses zoom 14, the same as the first camera move in enableLocationComponent.
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(location.latitude, location.longitude), 14.0
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onMapClick(point: LatLng): Boolean {
        // The mode comes from the intent extra, not from type. The Distance and Area toggles
        // change only what getFormattedString shows, not how taps are recorded.
        if (intent.getStringExtra("calculator_type") == "area_measure") {
            // getStyle runs the block once the style has loaded, and immediately if it already
            // has. When it runs immediately, the marker is added before points is pushed below.
            mMap!!.getStyle {
                latLngArrayList.add(point)

                if (binding.removeLineMarker.visibility == View.INVISIBLE) {
                    binding.removeLineMarker.visibility = View.VISIBLE
                }


                if (isFirst) {
                    mMarker = mMap!!.addMarker(MarkerOptions().position(point))
                    firstMarker = mMarker
                    isFirst = false
                } else {
                    mMarker = mMap!!.addMarker(MarkerOptions().position(point))
                }
                markerArrayList.add(mMarker)

                // From the second point on, a green segment joins the newest two points, and the
                // kilometre, centimetre and foot sums grow by its length.
                if (latLngArrayList.size > 1) {
                    polyline = mMap!!.addPolyline(
                        PolylineOptions().add(
                            LatLng(
                                latLngArrayList[latLngArrayList.size - 1].latitude,
                                latLngArrayList[latLngArrayList.size - 1].longitude
                            )
                        ).add(
                            LatLng(
                                latLngArrayList[latLngArrayList.size - 2].latitude,
                                latLngArrayList[latLngArrayList.size - 2].longitude
                            )
                        ).color(Color.GREEN).width(4f)
                    )

                    val latitude = latLngArrayList[latLngArrayList.size - 1].latitude
                    val longitude = latLngArrayList[latLngArrayList.size - 1].longitude
                    val latitude2 = latLngArrayList[latLngArrayList.size - 2].latitude
                    val longitude2 = latLngArrayList[latLngArrayList.size - 2].longitude

                    val point1: Point = Point.fromLngLat(longitude, latitude)
                    val point2: Point = Point.fromLngLat(longitude2, latitude2)

                    // TurfMeasurement.distance returns kilometres by default.
                    distanceKilometer = TurfMeasurement.distance(
                        point1,
                        point2
                    )
                    val decimalFormat = DecimalFormat("0.00", symbols)

                    // formating distance
                    val format = decimalFormat.format(distanceKilometer)
                    distanceKilometer = format.toDouble()
                    sumKilometers += distanceKilometer
                    var result = decimalFormat.format(sumKilometers)
                    sumKilometers = result.toDouble()
                    distanceKilometersArrayList.add(sumKilometers)
                    // Converts with 100000 cm and 3281 ft per km. For example, 1.23 km gives
                    // 123000 cm and 4035.63 ft, each added to its rounded running sum.
                    disCentimeter = distanceKilometer * 100000
                    sumCentimeters += disCentimeter
                    result = decimalFormat.format(sumCentimeters)
                    sumCentimeters = result.toDouble()
                    distanceCentimeterArrayList.add(sumCentimeters)
                    disFeet = distanceKilometer * 3281
                    sumFeet += disFeet
                    result = decimalFormat.format(sumFeet)
                    sumFeet = result.toDouble()
                    distanceFeetArrayList.add(sumFeet)
                    // The four strings are built in spinner order (mi, km, cm, ft).
                    // updateAreaDistance shows the one that is currently selected.
                    val mi: String = java.lang.String.format(
                        "%s ",
                        DecimalFormat("0.00", symbols).format(sumKilometers * 0.621371)
                    )
                    val km: String = java.lang.String.format(
                        "%s ",
                        DecimalFormat("0.00", symbols).format(sumKilometers), symbols
                    )
                    val cm: String =
                        java.lang.String.format("%s", DecimalFormat("0.00").format(sumCentimeters), symbols)
                    val ft: String =
                        java.lang.String.format("%s", DecimalFormat("0.00").format(sumFeet), symbols)
                    updateAreaDistance(mi, km, cm, ft)
                    // Kept so that undo can remove the newest segment.
                    polylineArrayList.add(polyline!!)
                }
            }
            // Area mode also adds the open path length to distance and pushes onto the shared
            // stacks, so the distance view and deletePoints stay consistent.
            if (!trace.isEmpty()) distance += SphericalUtil.computeDistanceBetween(point, trace.peek()).toFloat()
            points.push(drawMarker(point))
            trace.push(point)
            updateValueText()
        } else {

            addPoint(point)
        }
        return false
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false lets the map's default marker handling run.
        return false
    }

    private fun addPoint(point: LatLng) {
        // Distance mode: the first tap only places a marker. Each later tap draws a purple segment
        // from the previous point and adds its length to distance.
        val color = ContextCompat.getColor(this, R.color.purple_500)
        if (!trace.isEmpty()) {
            lines.push(
                mMap!!.addPolyline(
                    PolylineOptions().color(color).width(4f).add(trace.peek()).add(point)
                )
            )
            distance += SphericalUtil.computeDistanceBetween(point, trace.peek()).toFloat()
        }

        points.push(drawMarker(point))
        trace.push(point)
        updateValueText()
    }

    private fun drawMarker(pos: LatLng): Marker {
        return mMap!!.addMarker(MarkerOptions().position(pos))
    }

    /**
     * Does nothing when trace is empty. It removes the newest marker and point. If a previous
     * point remains, it also removes the newest distance-mode segment, if any, and subtracts that
     * leg's length. A lone point added no length, so nothing is subtracted for it.
     */
    private fun deletePoints() {
        if (trace.isEmpty()) {
            return
        }
        points.pop().remove()
        val removedPoint = trace.pop()
        if (!trace.isEmpty()) {
            val previousPoint = trace.peek()
            if (!lines.isEmpty()) lines.pop().remove()
            distance -= SphericalUtil.computeDistanceBetween(removedPoint, previousPoint).toFloat()
        }
        updateValueText()
    }

    private fun showDistanceInType() {
        // This assignment is overwritten three lines later by the inline listener.
        binding.spinner.onItemSelectedListener = listener
        adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, distanceInType)
        binding.spinner.adapter = adapter
        // On each selection, the text is recoloured white and the result is re-rendered from the
        // current sums in the chosen unit.
        binding.spinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
            ) {
                (parentView?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                val mi: String = String.format(
                    "%s ",
                    DecimalFormat("0.00", symbols).format(sumKilometers * 0.621371)
                )
                val km: String = String.format(
                    "%s ",
                    DecimalFormat("0.00", symbols).format(sumKilometers), symbols
                )
                val cm: String =
                    String.format("%s", DecimalFormat("0.00").format(sumCentimeters), symbols)
                val ft: String = String.format("%s", DecimalFormat("0.00").format(sumFeet), symbols)
                updateAreaDistance(mi, km, cm, ft)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })
    }

    private fun updateAreaDistance(mi: String, km: String, cm: String, ft: String) {
        // Positions 0–3 follow the distanceInType order. The result text changes only once points
        // holds a marker; a tap pushes its own marker after this runs, so the second tap shows the
        // first segment.
        if (binding.spinner.count > 0) {
            // In distance mode the spinner has no items, so distanceTypePosition keeps its value.
            distanceTypePosition = binding.spinner.selectedItemPosition
        }
        if (points.size > 0) {
            Log.d("mapLogger", "updateAreaDistance: " + points.size)
            when (distanceTypePosition) {
                0 -> binding.areaResultValue.text = mi
                1 -> binding.areaResultValue.text = km
                2 -> binding.areaResultValue.text = cm
                3 -> binding.areaResultValue.text = ft
            }
        }

    }

    private var distanceKilometer = 0.0
    /**
     * Cumulative area-mode path length in km, kept rounded to two decimals after each segment.
     */
    private var sumKilometers = 0.0
    private var disCentimeter = 0.0
    private var disFeet = 0.0
    private var sumCentimeters = 0.0
    private var sumFeet = 0.0
    private val symbols = DecimalFormatSymbols(Locale.US)
    /**
     * Each of the three histories gets one entry per area-mode segment: the cumulative sum after
     * that segment. Undo reads the second-to-last entry.
     */
    private val distanceFeetArrayList: MutableList<Double> = ArrayList()
    private val distanceCentimeterArrayList: MutableList<Double> = ArrayList()
    private val distanceKilometersArrayList: MutableList<Double> = ArrayList()
    /**
     * Index into distanceInType: 0 mi, 1 km, 2 cm, 3 ft.
     */
    private var distanceTypePosition = 0
    private var distanceInType: ArrayList<String> = ArrayList()

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAreaAndDistanceMeasureBinding

}
