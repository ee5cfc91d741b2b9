/*
 * Hosts a NavController-driven screen that ties a bottom navigation bar, an app bar and a
 * secondary toolbar to one nav host, and switches which bar shows as the destination changes. On
 * creation it pins the font scale to 1, applies the stored language, builds a CartViewModel over a
 * CartRepository, shows a cart-count badge for logged-in users, and then routes any notification
 * extras to a destination. The cart count is shared through a companion-object LiveData that
 * addBadge seeds from stored settings and observes to redraw the badge. The language is reapplied
 * on resume, pause and restore. Activity and permission results are forwarded to the newest
 * fragment in the nav host.
 */
package com.lorravel.wekaltmansoura

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.models.SettingsResponse.SettingsResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.ui.main.FilteredProducts.SortBy
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import com.lorravel.wekaltmansoura.ui.main.cart.CartViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import com.lorravel.wekaltmansoura.utils.notifications.NotificationType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class MainActivity : AppCompatActivity() {


    val remoteDataSource = RemoteDataSource()
    lateinit var navController: NavController
    var notificationsBadge: View? = null
    lateinit var sharedPrefManager: SharedPrefManager
    lateinit var viewModel: CartViewModel
    lateinit var userPreferences: UserPreferences
    var toolbarTitle: TextView? = null
    override fun attachBaseContext(newBase: Context?) {
        // Localization wraps the incoming context before the framework attaches it; newBase is
        // force-unwrapped, so a null context throws here.
        super.attachBaseContext(Localization(newBase!!).onAttach(newBase))


        // The configuration is copied from newBase so only the font scale changes; both branches
        // set it to 1, so a device scale of 1.3 becomes 1.0 and the system font-size setting is
        // ignored.
        val override: Configuration =
            Configuration(newBase.resources?.configuration)
        if (override.fontScale > 1) {
            override.fontScale = 1f
        } else {
            override.fontScale = 1f
        }
        applyOverrideConfiguration(override)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Fresco.initialize(this)
        subscribeToTopicFirebase()
        Localization(this).setLanguage(this, Localization(this).currentLanguage)
        // userPreferences has to be set before the ViewModel is built, because
        // getFragmentRepository reads the language from it.
        userPreferences =  UserPreferences(this)
        sharedPrefManager = SharedPrefManager()

        //----------binding viewModel---------------------
        viewModel = ViewModelProvider(this, ViewModelFactory(getFragmentRepository())).get(viewModelClass())

        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNav)

        // The lookup by container id only works after setContentView has inflated the layout.
        navController = findNavController(R.id.mainFragmentContainer)

        bottomNav.setupWithNavController(navController)




        val appbar = findViewById<AppBarLayout>(R.id.app_bar)
        val toolbar = findViewById<Toolbar>(R.id.secondaryToolbar)
        toolbarTitle = findViewById(R.id.title)
        val title = findViewById<TextView>(R.id.tvTitle)
        setSupportActionBar(toolbar)
        // The action bar follows the nav graph, but the listener below routes the toolbar's back
        // arrow straight to navigateUp.
        setupActionBarWithNavController(navController)

        toolbar.setNavigationOnClickListener { v ->

            navController.navigateUp()
        }

        toolbar.setNavigationIcon(R.drawable.ic_back)

        // A destination counts as main when its id is a bottom-nav menu item: main screens show
        // the app bar and hide the toolbar, and other screens do the reverse. The ids listed in
        // the if then hide both bars, overriding that choice, so productDetailsFragment shows
        // neither bar.
        navController.addOnDestinationChangedListener { _, nd: NavDestination, _ ->
            val isMain = bottomNav.menu.findItem(nd.id) != null
            appbar.visibility = if (isMain) View.VISIBLE else View.GONE
            toolbar.visibility = if (isMain) View.GONE else View.VISIBLE

            toolbarTitle!!.text = nd.label
            title.text = nd.label
            if (nd.id == R.id.homeFragment || nd.id == R.id.ordersFragment || nd.id == R.id.cartFragment
                || nd.id == R.id.orderSuccessFragment || nd.id == R.id.productDetailsFragment
                || nd.id == R.id.addToFavouriteDialogFragment
                || nd.id == R.id.deleteAddressDialogFragment
                || nd.id == R.id.deleteAllOrdersDialogFragment
                || nd.id == R.id.deleteAllProductsCartFragment

            ){
                appbar.visibility = View.GONE
                toolbar.visibility = View.GONE
            }
        }


        // Reselecting the current tab only reads selectedItemId and discards it, so the screen is
        // neither reloaded nor popped back to its start.
        bottomNav.setOnNavigationItemReselectedListener { _ ->
            bottomNav.selectedItemId
        }


        // The badge is only set up for logged-in users; addBadge ignores its string argument and
        // reads cartCount from the stored settings again.
        if (SharedPrefManager.getLoginStatus(this))
            addBadge(SharedPrefManager.getSettings(this)?.cartCount.toString())

       handleIntentAndExtraData()

    }


    /**
     * The badge view is inflated once and cached in notificationsBadge. The menu view is passed as
     * parent for layout params only, with attachToRoot false, and addBadge does the attaching.
     */
    private fun getBadge(): View {

        if (notificationsBadge != null) return notificationsBadge!!

        val bottomNavigationMenuView =
            findViewById<BottomNavigationView>(R.id.bottomNav).getChildAt(0) as BottomNavigationMenuView
        notificationsBadge =
            LayoutInflater.from(applicationContext).inflate(R.layout.custom_badge_layout, bottomNavigationMenuView, false)!!

        return notificationsBadge as View

    }

     /**
      * Seeds the shared _cartCount from stored settings and observes it for this activity's
      * lifecycle, so any later post to _cartCount redraws the badge. Each call registers another
      * observer.
      */
     fun addBadge(count: String) {
        _cartCount.value = SharedPrefManager.getSettings(this)?.cartCount

        cartCount.observe(this) {
            getBadge()

            // set the text as per your need
            notificationsBadge?.findViewById<TextView>(R.id.notifications_badge)?.text = it.toString()

            // Removing before adding keeps at most one badge child. A count of 3 shows "3" and 0
            // leaves the badge removed; a null count is not 0, so it shows the text "null".
            findViewById<BottomNavigationView>(R.id.bottomNav)?.removeView(notificationsBadge)

            if (it != 0) {
                findViewById<BottomNavigationView>(R.id.bottomNav)?.addView(notificationsBadge)
            }


        }


    }

    /**
     * Blocks the calling thread until the first stored language value is emitted, then builds the
     * Api with that language and an empty second argument.
     */
    fun getFragmentRepository(): CartRepository {
        val lang: String = runBlocking { userPreferences.getLanguage.first() }
        val api = remoteDataSource.buildApi(Api::class.java, "", lang)
        return CartRepository(api)


    }

    fun viewModelClass(): Class<CartViewModel>{
        return CartViewModel::class.java
    }

    /**
     * Routes a notification launch by its "type" extra, reading the target from the "id" int
     * extra, which is 0 if absent. An Offer passes type=Offers with offer_id, and TrackStock and
     * Product both open product details. This must run after navController is assigned.
     */
    private fun handleIntentAndExtraData() {
        val extra = this.intent.extras
        if (extra != null) {
            //intent from notification receiver to open the  offer with id
            if (extra.getString("type") == NotificationType.Offer.value) {
                val data = Bundle()
                data.putString("type", SortBy.Offers.name)
                data.putInt("offer_id", extra.getInt("id"))
                navController.navigate(R.id.productsFromOfferFragment, data)

            }
            else if (extra.getString("type") == NotificationType.CheckCart.value) {
                navController.navigate(R.id.cartFragment)
            }
            else if (extra.getString("type") == NotificationType.Order.value) {
                val data = Bundle()
                data.putInt("id", extra.getInt("id"))
                navController.navigate(R.id.orderDetailsFragment, data)
            }
            else if (extra.getString("type") == NotificationType.Credits.value) {
                navController.navigate(R.id.myPointsFragment)
            }
            else if (extra.getString("type") == NotificationType.TrackStock.value) {
                val data = Bundle()
                data.putInt("id", extra.getInt("id"))
                navController.navigate(R.id.productDetailsFragment, data)
            }
            else if (extra.getString("type") == NotificationType.Product.value) {
                val data = Bundle()
                data.putInt("id", extra.getInt("id"))
                navController.navigate(R.id.productDetailsFragment, data)
            }

        }
    }


    /**
     * Subscribes to the "global" messaging topic on every onCreate; the outcome is only logged,
     * and nothing retries a failure.
     */
    fun subscribeToTopicFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic("global")
            .addOnCompleteListener { task ->
                var msg = "subscribeSuccess"
                if (!task.isSuccessful) {
                    msg = "subscribeFailed"
                }
                Log.d("new-post-timeline",msg)
            }
    }


    /**
     * Living in the companion object, the count outlives any one activity instance, so other
     * screens can post to _cartCount; cartCount is the read-only view observed here.
     */
    companion object{
        val cartCount: LiveData<Int?> get() = _cartCount
        val _cartCount =   MutableLiveData<Int?>()

    }

    /**
     * Reapplies the current language each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        Localization(this).setLanguage(this, Localization(this).currentLanguage)
    }

    /**
     * The "lang" value saved here is read back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("lang", Localization(this).currentLanguage)
    }

    override fun onPause() {
        super.onPause()
        Localization(this).setLanguage(this, Localization(this).currentLanguage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The !! throws if the restored bundle has no "lang" entry.
        Localization(this).setLanguage(this, savedInstanceState.getString("lang")!!)
    }


    /**
     * Forwards the result to the last fragment in the nav host's child fragment manager, which is
     * taken to be the current destination.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment?
        val fragment: Fragment =
            navHostFragment!!.childFragmentManager.fragments[navHostFragment.childFragmentManager.fragments.size - 1]
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission results are forwarded the same way as activity results, to the nav host's
        // last child fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment?
        val fragment: Fragment =
            navHostFragment!!.childFragmentManager.fragments[navHostFragment.childFragmentManager.fragments.size - 1]
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * On orderSuccessFragment the back press is swallowed, so the user cannot go back to the
     * previous screen from there.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id !=
            R.id.orderSuccessFragment)
        super.onBackPressed()


    }


}
