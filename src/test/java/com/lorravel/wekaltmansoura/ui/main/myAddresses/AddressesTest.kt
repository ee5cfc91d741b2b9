/*
 * Covers the my-addresses screens, opened by navigating the app's NavController to
 * myAddressesFragment with type "address". The tests add, edit and delete addresses and check
 * backend.state and the stored settings. Adding goes from AddAddressFragment to NewMapActivity for
 * a location. The test takes the intent the fragment started for a result and runs NewMapActivity
 * on it with Robolectric. It then taps the map with touch(), confirms, and hands the map's result
 * intent back to MainActivity. Two more tests run NewMapActivity alone: once with nothing chosen,
 * and once with only approximate location allowed.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.ui.dialogs.DeleteAddressDialogFragment
import com.lorravel.wekaltmansoura.ui.main.main
import com.lorravel.wekaltmansoura.ui.main.myAddresses.addAddress.AddAddressFragment
import com.lorravel.wekaltmansoura.ui.main.row
import com.lorravel.wekaltmansoura.ui.main.screen
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import com.lorravel.wekaltmansoura.utils.newMap.NewMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J17 my addresses, opened as the More screen opens them (through the app's NavController). */
class AddressesTest : AppTest() {

    private fun myAddresses(): Pair<MainActivity, MyAddressesFragment> {
        logIn()
        val activity = main()
        // The bundle carries type "address", as the More screen passes it.
        activity.navController.navigate(R.id.myAddressesFragment, bundleOf("type" to "address"))
        return activity to screen(activity)
    }

    /**
     * The backend's addresses whose user is the test user, filtered under the lock. filter builds
     * a new list, but its elements are the backend's own objects.
     */
    private fun userAddresses() = synchronized(backend.state) {
        val user = backend.state.userByMobile("01000000001")!!
        backend.state.addresses.filter { it.user == user.id }
    }

    @Test
    fun `J17 add an address with the map pick, areas and branches, and the backend holds it as the default`() {
        val (activity, addresses) = myAddresses()
        addresses.requireView().findViewById<View>(R.id.btnAddNewAddress).tap()
        val add = screen<AddAddressFragment>(activity).requireView()
        // A save with empty fields is refused on the device first.
        add.findViewById<View>(R.id.btnSave).tap()
        // An empty save is refused with the address-name error first.
        assertEquals(activity.getString(R.string.enterAddressName), add.findViewById<EditText>(R.id.etAddressName).error)
        val area = add.findViewById<Spinner>(R.id.spArea)
        val branch = add.findViewById<Spinner>(R.id.spBranch)
        // Waits for the backend's 3 areas and 2 branches to fill the spinners. Index 1 in each is
        // later expected to save as area 2 and branch 2.
        waitUntil { area.count == 3 && branch.count == 2 }
        area.setSelection(1)
        branch.setSelection(1)
        add.findViewById<EditText>(R.id.etAddressName).setText("Club")
        add.findViewById<EditText>(R.id.etFullAddress).setText("Gate 2")
        // Checking the box makes the new address the default, which is checked on the backend and
        // in the stored settings below.
        add.findViewById<CheckBox>(R.id.checkbox).isChecked = true

        // The map: GPS on and location allowed, a tap on the stand-in map, then confirm.
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Both location permissions are granted and GPS is on, so the map opens without asking.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        add.findViewById<View>(R.id.etLocation).tap()
        // nextStartedActivityForResult takes the intent the location field started, and the test
        // reuses it to answer.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(NewMapActivity::class.java, request).setup().get()
        touch((map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).requireView())
        map.findViewById<View>(R.id.ConfirmBtn).tap()
        val result = shadowOf(map).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The map's own result intent is delivered back for the same request, as the system would
        // after the map finishes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)

        add.findViewById<View>(R.id.btnSave).tap()
        waitUntil { userAddresses().any { it.name == "Club" } }
        val saved = userAddresses().first { it.name == "Club" }
        // The saved coordinates are the ones the map returned, and not "0.0", so a point really
        // was picked.
        assertEquals(result.getStringExtra("lat"), saved.lat)
        assertEquals(result.getStringExtra("lng"), saved.lng)
        assertNotEquals("0.0", saved.lat)
        assertEquals("Gate 2", saved.fullAddress)
        assertEquals(2, saved.area)
        assertEquals(2, saved.branch)
        assertEquals(saved.id, synchronized(backend.state) { backend.state.userByMobile("01000000001")!!.defaultAddress })
        // The stored settings pick up the new default address after the backend does.
        waitUntil { SharedPrefManager.getSettings(context)?.defaultAddress?.id == saved.id }
        // The app goes back once, to my addresses.
        screen<MyAddressesFragment>(activity)
        assertEquals(R.id.myAddressesFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun `J17 edit an address and delete it through the operations sheet and the dialog`() {
        // The first address, moved to the last area and branch: neither comes first in its spinner.
        val home = userAddresses()[0]
        // home is the backend's own object, so moving it to the last area and branch is done under
        // the lock.
        synchronized(backend.state) { home.area = backend.state.areas.last().id; home.branch = backend.state.branches.last().id }
        val (activity, addresses) = myAddresses()
        // Re-read on each call, and null once the address is deleted.
        val saved = { userAddresses().firstOrNull { it.id == home.id } }
        val row = row(addresses.requireView().findViewById(R.id.rvMyAddresses), 0)
        // The row shows exactly the address's name and its address text.
        assertEquals(setOf(home.name, home.address), texts(row).toSet())
        row.findViewById<View>(R.id.ivMore).tap()
        // The operations sheet is the DialogFragment on screen.
        screen<DialogFragment>(activity).requireView().findViewById<View>(R.id.tvEditAddress).tap()
        val edit = screen<AddAddressFragment>(activity).requireView()
        // Saves only after both spinners have entries, so the area and branch the edit shows can
        // come from them.
        waitUntil { edit.findViewById<Spinner>(R.id.spArea).count > 0 && edit.findViewById<Spinner>(R.id.spBranch).count > 0 }
        edit.findViewById<EditText>(R.id.etAddressName).setText("Home 2")
        edit.findViewById<View>(R.id.btnSave).tap()
        waitUntil { saved()?.name == "Home 2" }
        // The rest stays as it was.
        assertEquals(backend.state.areas.last().id, saved()!!.area)
        assertEquals(backend.state.branches.last().id, saved()!!.branch)
        assertEquals(home.lat, saved()!!.lat)

        // The list is found again on the my-addresses screen the edit returned to.
        val list = screen<MyAddressesFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvMyAddresses)
        row(list, 0).findViewById<View>(R.id.ivMore).tap()
        screen<DialogFragment>(activity).requireView().findViewById<View>(R.id.delete).tap()
        screen<DeleteAddressDialogFragment>(activity).requireView().findViewById<View>(R.id.tvDelete).tap()
        // The delete dialog's confirm removes the address on the backend.
        waitUntil { saved() == null }
        // The list then matches the backend's remaining count for this user.
        waitUntil { list.adapter!!.itemCount == userAddresses().size }
    }

    @Test
    fun `confirming the map with nothing chosen shows the code's toast and stays`() {
        // Type "add" is the extra the map reads for a new address.
        val intent = Intent(context, NewMapActivity::class.java).putExtra("type", "add")
        val map = Robolectric.buildActivity(NewMapActivity::class.java, intent).setup().get()
        map.findViewById<View>(R.id.ConfirmBtn).tap()
        assertEquals("Select Location First!!", ShadowToast.getTextOfLatestToast())
        // With no point chosen, the map shows its toast and does not finish.
        assertFalse(map.isFinishing)
    }

    @Test
    fun `with only the approximate location allowed the map asks no more and returns a tap`() {
        // Only the approximate permission is granted, not the precise one.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = Intent(context, NewMapActivity::class.java).putExtra("type", "add")
        val map = Robolectric.buildActivity(NewMapActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A request, if any, is answered as the user does: precise refused, approximate allowed.
        val asked = shadowOf(map).lastRequestedPermission
        // The map may or may not ask for permission. If it does, the precise one is refused and
        // the approximate one allowed.
        if (asked != null) {
            map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The same request object as before means the map asked nothing more after the answer.
        assertSame(asked, shadowOf(map).lastRequestedPermission)
        touch((map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).requireView())
        map.findViewById<View>(R.id.ConfirmBtn).tap()
        // A tap on the map is enough for a RESULT_OK result, even without precise location.
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
    }

    /** A finger down and up at a quarter of the view's width and height. */
    private fun touch(view: View) {
        // A quarter of the width and height keeps the point inside the view, away from its edges.
        val x = view.width / 4f
        val y = view.height / 4f
        val time = SystemClock.uptimeMillis()
        // Down, then up 50 ms later at the same point, so the map sees a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
