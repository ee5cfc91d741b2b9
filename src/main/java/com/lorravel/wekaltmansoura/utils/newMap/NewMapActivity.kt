/*
 * Lets the user pick a location on a map by tapping, by Places autocomplete search or from the
 * device's last known position, and hands it back to the caller as the activity result. onCreate
 * checks location permission and, once it is held, asks the map fragment for its map. onMapReady
 * then installs the tap listener and search bar, and uses the "type" extra to decide between
 * centring on the current location and loading the address passed in. Every selection path writes
 * the shared selectedLatLng and selectedLocationAddress, which the Confirm button packs into the
 * result. mMap exists only after onMapReady, so everything that draws on it runs from that
 * callback or later.
 */
package com.lorravel.wekaltmansoura.utils.newMap

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.base.getAddress
import com.lorravel.wekaltmansoura.databinding.ActivityNewMapBinding
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.utils.Map.LocationUtil

class NewMapActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityNewMapBinding
    /**
     * Null until a location is chosen; Confirm refuses to finish while it is null.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Set only by setAddress from the "address" extra; when non-null, Confirm also returns its id
     * and the "position" extra.
     */
    var addresss: MyAddressesResponse.Data? = null


    private val TAG = "NewMapActivity"
    private val DEFAULT_MAP_ZOOM = 15f
    private val FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    private val COURSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the request made in
     * hasLocationPermission.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1234
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var mMap: GoogleMap
    /**
     * Returned as the address when no address was found for the chosen location.
     */
    private var selectedLocationAddress = "UnKnown"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without permission, hasLocationPermission starts the system request and returns false,
        // and the map is then set up from onRequestPermissionsResult instead.
        if (hasLocationPermission()) {
            // The client initialised next must be set before onMapReady reaches
            // getCurrentLocation, which reads it.
            initMap()
            initFusedLocationProviderClient()
        }
    
        // Wired whatever the permission state, so Confirm always responds, if only with the toast.
        handleClicks()

    }

    /**
     * Reads the address being edited from the "address" extra, shows its text and builds
     * selectedLatLng from its lat and lng. It then looks up the address string in English for the
     * marker title and the result. It expects the extra and both coordinates to be present,
     * because the cast and the !! throw otherwise.
     */
    fun setAddress() {
        val extras = intent.extras
        addresss = extras?.getSerializable("address") as MyAddressesResponse.Data
        binding.txLoc.setText(addresss?.address)
        val latitude = addresss?.lat!!.toDouble()
        val longitude = addresss?.lng!!.toDouble()
        LatLng(latitude, longitude).also { selectedLatLng = it }
        selectedLocationAddress =
            LocationUtil.getLocationAddress(this, selectedLatLng!!.latitude, selectedLatLng!!.longitude, "en")
    }


    private fun handleClicks() {

        binding.ConfirmBtn.setOnClickListener {
            if (selectedLatLng != null) {
                // Confirm writes onto the activity's own launching intent and returns that same
                // intent, so extras the caller sent come back too; "address" is overwritten here
                // with the string.
                intent.putExtra("lat", selectedLatLng!!.latitude.toString())
                intent.putExtra("lng", selectedLatLng!!.longitude.toString())
                intent.putExtra("address", selectedLocationAddress)
                // Extras are read after the puts above, so "type" is re-put with the value the
                // caller sent.
                val extras = intent.extras
                intent.putExtra("type", extras?.getString("type"))


                if (addresss != null) {
                    intent.putExtra("id", addresss!!.id)
                    // getInt gives 0 when "position" was not passed.
                    intent.putExtra("position", extras?.getInt("position"))
                }

                setResult(Activity.RESULT_OK, intent)
                finish()


            } else {
                Toast.makeText(this, "Select Location First!!", Toast.LENGTH_SHORT).show()

            }


        }
    }


    //region MapStuff
    private fun initFusedLocationProviderClient() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    private fun initMap() {
        // Expects a SupportMapFragment with id map in the layout; its map arrives later through
        // onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            mMap = map

            // The tap listener and search bar are set up before the permission check, so both
            // still work when the check below returns early.
            handleSelectedLocation()
            searchBar()

            // With neither permission granted, the map keeps tapping and search but gets no
            // location layer and no starting position.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            mMap.isMyLocationEnabled = true

            if (hasLocationPermission()) {
                // "add" starts from the device's last location; any other value, including a
                // missing one, is treated as an edit and needs the "address" extra.
                if (intent.extras?.getString("type") == "add") {
                    getCurrentLocation()
                } else {
                    setAddress()
                    moveCamera(selectedLatLng!!)

                    addMarker(
                        selectedLatLng!!,
                        selectedLocationAddress
                    )
                }


            }


            // setOnMapClickListener replaces the listener set earlier, so only one tap listener is
            // active.
            handleSelectedLocation()
        }


    }

    private fun searchBar() {

        // Initialize the SDK
        if (!Places.isInitialized()) {
            // The isInitialized guard keeps the Places SDK from being initialised again when
            // searchBar runs more than once.
            Places.initialize(this, "YOUR_PLACES_API_KEY")
        }

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment?

        // Specify the types of place data to return.
        autocompleteFragment!!.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))


        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            // Only ID, NAME and LAT_LNG were requested in setPlaceFields, so place.latLng is
            // available here.
            override fun onPlaceSelected(place: Place) {
                // The place's address is looked up as for a map tap, so Confirm returns it.
                selectedLocationAddress = LocationUtil.getLocationAddress(
                    this@NewMapActivity,
                    place.latLng.latitude,
                    place.latLng.longitude,
                    Localization(this@NewMapActivity).currentLanguage
                )
                // Unlike a tap, a search result updates the selection and text box but neither
                // clears old markers nor adds a new one.
                mapClicked(place.latLng)
                val cameraPosition: CameraPosition = CameraPosition.Builder()
                    .target(place.latLng)      // Sets the center of the map to the selected place
                    .zoom(12f)            // Sets the zoom
                    .bearing(90f)         // Sets the orientation of the camera to east
                    .tilt(40f)            // Sets the tilt of the camera to 40 degrees
                    .build()
                // An animated, tilted, east-facing view at zoom 12 is started, then moveCamera is
                // issued right after for zoom 16 centred on the same place.
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng, 16.0f))


            }

            // Autocomplete errors are ignored, so the current selection stays as it was.
            override fun onError(status: Status) {
            }
        })


    }

    private fun mapClicked(latLng: LatLng) {
        Log.e("lattt", latLng.latitude.toString())
        // A latitude of exactly 0.0 is taken as no location. A tap on the equator already set
        // selectedLatLng in onMapClick, so only the text is skipped, but a search result there
        // selects nothing.
        if (latLng.latitude != 0.0) {

            selectedLatLng = latLng
            // The text box uses the getAddress helper in the app language, a lookup separate from
            // the LocationUtil one that Confirm returns.
            binding.txLoc.setText(getAddress(this, latLng.latitude, latLng.longitude, Localization(this).currentLanguage))

        }


    }

    private fun handleSelectedLocation() {
        mMap.setOnMapClickListener(object : OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                // Clearing removes the previous marker, so a tap leaves exactly one marker on the
                // map.
                mMap.clear()
                selectedLatLng = latLng

                // Looked up in the app's current language; this string is what Confirm returns as
                // "address".
                selectedLocationAddress = LocationUtil.getLocationAddress(
                    this@NewMapActivity,
                    latLng.latitude,
                    latLng.longitude,
                    Localization(this@NewMapActivity).currentLanguage
                )

                addMarker(latLng, selectedLocationAddress)
                mapClicked(latLng)

            }
        })
    }

    private fun getCurrentLocation() {
        // lastLocation can finish successfully with a null result when no fix is cached; then
        // nothing is selected, and Confirm shows its toast until the user taps or searches.
        val locationResult = mFusedLocationProviderClient.lastLocation
        locationResult.addOnCompleteListener(object : OnCompleteListener<Location?> {
            override fun onComplete(task: Task<Location?>) {
                if (task.isSuccessful) {
                    val location = task.result
                    if (location != null) {
                        selectedLatLng = LatLng(location.latitude, location.longitude)


                        // Looked up in English, unlike taps and searches, which use the app
                        // language.
                        selectedLocationAddress = LocationUtil.getLocationAddress(
                            this@NewMapActivity,
                            selectedLatLng!!.latitude,
                            selectedLatLng!!.longitude,
                            "en"
                        )



                        moveCamera(selectedLatLng!!)
                        addMarker(
                            selectedLatLng!!,
                            selectedLocationAddress
                        )
                        Log.v(
                            TAG,
                            "Current Location Found ,lat: ${selectedLatLng?.latitude}" + " lng: ${selectedLatLng?.longitude}"
                        )
                    }
                } else {
                    // Shown only when the task itself fails, not when it succeeds with a null
                    // location.
                    Toast.makeText(this@NewMapActivity, "Failed To Get Current Location", Toast.LENGTH_SHORT)
                        .show()

                }
            }
        })
    }




    private fun moveCamera(latLng: LatLng) {
        Log.v(TAG, "Map Zoomed to location with lat:" + latLng.latitude + " and lng:" + latLng.longitude)
        // Jumps without animation to DEFAULT_MAP_ZOOM, 15 on the Maps scale, where larger numbers
        // are closer.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLng.latitude, latLng.longitude),
                DEFAULT_MAP_ZOOM
            )
        )
    }


    private fun addMarker(latLng: LatLng, title: String?) {
        val options = MarkerOptions()
            .position(LatLng(latLng.latitude, latLng.longitude))
            .title(title)

        // Adds to the markers already on the map; only the tap path clears them first.
        mMap.addMarker(options)
    }

    //endregion


    //region PermissionStuff

    private fun hasLocationPermission(): Boolean {
        Log.v(TAG, "Checking For Location  Permissions")
        // Both permissions are requested, but either one granted is enough for the check below.
        val permissions = arrayOf(FINE_LOCATION, COURSE_LOCATION)

        //checking for fine or coarse location permission: an approximate location is enough
        return if (ContextCompat.checkSelfPermission(
                this,
                FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(this, COURSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.v(TAG, "Location Permissions Found")
            true
        } else {
            //ask for location permission
            Log.v(TAG, " Location Permissions Not Found and asking for them")
            // The request is asynchronous; false is returned at once, and the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, LOCATION_PERMISSION_REQUEST_CODE)
            false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {

                // Android delivers an empty array when the request was interrupted, and then
                // nothing is set up.
                if (grantResults.isNotEmpty()) {

                    // Runs once per requested permission, two here, and both branches set up the
                    // map and client. onMapReady then decides from its own check whether to show
                    // the location layer and starting position.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            initMap()
                            initFusedLocationProviderClient()
                        } else {
                            initMap()
                            initFusedLocationProviderClient()
                            searchBar()


                        }
                    }
                    Log.d(TAG, "onRequestPermissionsResult: permission granted")
                }
            }
        }
    }


//endregion PermissionStuff
}
