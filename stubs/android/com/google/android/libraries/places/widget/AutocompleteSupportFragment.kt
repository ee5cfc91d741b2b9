// Stand-in for the Places SDK's AutocompleteSupportFragment (no usable Places version is served,
// and its search needs Google's servers): a search field; its search action looks the text up
// through Android's Geocoder and reports the first place found, or an error when none is.
package com.google.android.libraries.places.widget

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import java.io.IOException

class AutocompleteSupportFragment : Fragment() {

    private var listener: PlaceSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setHint(android.R.string.search_go)
            setOnEditorActionListener { view, _, _ ->
                search(view.text.toString())
                true
            }
        }

    /** The reported place always carries its LatLng, the one field the app reads. */
    fun setPlaceFields(placeFields: List<Place.Field>) {}

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }

    private fun search(query: String) {
        val address = try {
            Geocoder(requireContext()).getFromLocationName(query, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        if (address != null) {
            listener?.onPlaceSelected(Place(LatLng(address.latitude, address.longitude)))
        } else {
            listener?.onError(Status(CommonStatusCodes.ERROR, "No place found for \"$query\""))
        }
    }
}
