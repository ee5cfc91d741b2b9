/*
 * Shows the signed-in user's shopping cart. The user can change quantities, remove items or empty
 * the cart, apply a chosen coupon to the displayed totals and pass the cart on to checkout. Each
 * server call follows one pattern: drop the old observer on the ViewModel's response, start the
 * request if the network is up, then observe the response against the view's lifecycle. Successful
 * responses replace viewModel.responseCart, which drawData and calculteTotalByCopoun read to fill
 * the price rows. updateSettings stores the new item count and publishes it through
 * MainActivity._cartCount. The coupon choice and the delete-all confirmation arrive as fragment
 * results from other screens.
 */
package com.lorravel.wekaltmansoura.ui.main.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentCartBinding
import com.lorravel.wekaltmansoura.models.CopounsResponse.CopounsResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CartFragment : BaseFragment<FragmentCartBinding, CartViewModel, CartRepository>() {

    /**
     * Coupon amount from the latest calculteTotalByCopoun run, already capped at the coupon's
     * maxDiscount; it keeps its last value when no coupon is set.
     */
    var discount: Double = 0.0
    /**
     * Created in onCreate rather than onViewCreated, so the adapter and its items outlive a
     * destroyed view and are attached again to the new RecyclerView.
     */
    lateinit var cartItemsAdapter: CartItemsAdapter<Any>
    /**
     * Coupon picked on the coupons screen; as a fragment field it survives view recreation, and it
     * is sent to checkout when not null.
     */
    var selectedCopoun: CopounsResponse.Data.Copon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initCartItems()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = requireContext().getString(R.string.cart)
        setupCartItems()
        handleClick()
        // Guests see only the login prompt, and no cart request is made for them.
        if(SharedPrefManager.getLoginStatus(requireContext())){
            // The cart observer belongs to the view, so a new view has none active and loads the
            // cart again. An observer still active means the cart was loaded earlier and is redrawn
            // from viewModel.responseCart without a new request.
            if (!viewModel.responseGetCart.hasActiveObservers()) {
                getCart()
            } else {
                drawData()
            }
        }else{
            binding.loginLayout.loginContainer.visibility=View.VISIBLE
            binding.shimmerContainer.shimmerContainer.visibility= View.GONE
            binding.scrollContainer.visibility= View.GONE

        }

        // Both result listeners are registered for each new view; the coupon listener changes the
        // totals only once a cart has been stored.
        applyCopoun()
        setFragmentListner()

    }

    fun handleClick(){
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getCart()
        }
        binding.loginLayout.btnLogin.setOnClickListener {
            requireActivity().startNewActivity(AuthActivity::class.java)
        }
        binding.toolbar.ivBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.cartEmpty.ivBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.toolbar.ivDelete.setOnClickListener {
            navController.safeNavigate(
                R.id.cartFragment,R.id.action_cartFragment_to_deleteAllProductsCartFragment)
        }
        binding.btnNext.setOnClickListener {

            // The cart as last stored in viewModel.responseCart goes to checkout, and the coupon
            // key is added only when a coupon was picked.
            val bundle = Bundle()
            bundle.putSerializable("cart",viewModel.responseCart)
            if(selectedCopoun!=null){
                bundle.putSerializable("copoun",selectedCopoun)
            }
            navController.safeNavigate(
                R.id.cartFragment,R.id.action_cartFragment_to_checkoutFragment,bundle)
        }
        // Opens the coupon list; the pick comes back through the copounSent result handled in
        // applyCopoun.
        binding.cardDiscount.setOnClickListener {
            navController.safeNavigate(
                R.id.cartFragment,R.id.action_cartFragment_to_copounsFragment)
        }
    }

    fun setFragmentListner(){
        //delete all cart from deleteAllProductsCartFragment
        setFragmentResultListener("deleteAllSent") { _, bundle ->
            if (bundle.get("deleteAllSentValue") == true) {
                deleteCart()
            }
        }
    }
    private fun initCartItems() {
        cartItemsAdapter = CartItemsAdapter(arrayListOf()) { view, position ->
            onCartProductItemClick(view,position)
        }
    }
    private fun setupCartItems() {
        binding.rvProducts.apply {
            setLayoutManager(
                LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
            )
            adapter = cartItemsAdapter
        }
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    /**
     * Updates the adapter first so the row reacts at once, then tells the server; the server's
     * answer later replaces the totals through drawData.
     */
    private fun onCartProductItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.relativeDelete -> {
                // The id is read before deleteItem removes the row, since the removal shifts later
                // positions down by one.
                deleteItemFromCart(cartItemsAdapter.getItems()[position].id)
                cartItemsAdapter.deleteItem(position)
            }
            R.id.ivAdd -> {
                // The quantity is raised locally and the new total count is sent, not a step: a
                // row at 2 becomes 3 and addToCart receives 3.
                cartItemsAdapter.addQuantity(position)
                addToCart(cartItemsAdapter.getItems()[position].id,
                    cartItemsAdapter.getItems()[position].cartCount)
            }
            R.id.ivMinus -> {
                // A count of 1 drops to 0 here, is sent as 0, and the row is then removed by the
                // check below.
                cartItemsAdapter.minusQuantity(position)
                if (cartItemsAdapter.getItems().isNotEmpty()) {//law ma4y hytl3 index out of bound
                    addToCart(cartItemsAdapter.getItems()[position].id,
                        cartItemsAdapter.getItems()[position].cartCount)
                }
                if (cartItemsAdapter.getItems()[position].cartCount == 0)
                    //delete this product from cart
                    cartItemsAdapter.deleteItem(position)
            }
            R.id.shapeProduct -> {
                val bundle = Bundle()
                // Tapping the product card opens its details screen by product id.
                bundle.putInt("id",cartItemsAdapter.getItems()[position].id)
                navController.safeNavigate(
                    R.id.cartFragment,R.id.productDetailsFragment,bundle)
            }
        }
    }
    fun getCart() {
        // Clearing observers first stops each call from stacking another observer. Without a
        // network the no-internet view shows and no request is sent, but the observer is still
        // attached.
        viewModel.responseGetCart.removeObservers(viewLifecycleOwner)
        if(requireContext().isNetworkAvailable())
            viewModel.getCart()
        else
            showNoInternet()
        viewModel.responseGetCart.observe(viewLifecycleOwner) { resource ->
            binding.shimmerContainer.shimmerContainer.visibility= View.VISIBLE
            binding.scrollContainer.visibility= View.GONE

            when (resource) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility= View.GONE
                    binding.scrollContainer.visibility= View.VISIBLE
                    // A status other than success only shows the server's message; the layout
                    // stays as set above.
                    if (resource.value.status == "success") {
                        if(resource.value.data.products.isNotEmpty()){
                            // Only a non-empty cart is stored; an empty result leaves any earlier
                            // responseCart in place and switches to the empty screen.
                            viewModel.responseCart=resource.value.data
                            cartItemsAdapter.setItems(viewModel.responseCart?.products!!)
                            drawData()
                            updateSettings(resource.value.data.products.size)

                        }else{
                            //scroll container visibility Gone
                            binding.scrollContainer.visibility= View.GONE
                            //cart empty container visibility visible
                            binding.cartEmpty.cartEmpty.visibility= View.VISIBLE
                            //toolbar container visibility Gone
                            binding.toolbar.container.visibility= View.GONE
                        }

                    } else {
                        requireContext().errorToast(resource.value.message)
                    }

                }

                is Resource.Failure -> {
                    // A 401 clears the stored login, resets the intro flag and opens the sign-in
                    // activity; the error toast below still runs.
                    if (resource.errorCode == 401) {
                        SharedPrefManager.setLoginStatus(false,requireContext())
                        SharedPrefManager.logout(requireContext())
                        SharedPrefManager.setFirstTimeIntro(false,requireContext())
                        requireActivity().startNewActivity(AuthActivity::class.java)

                    }
                    binding.shimmerContainer.shimmerContainer.visibility= View.GONE
                    binding.scrollContainer.visibility= View.VISIBLE

                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }
    /**
     * Writes the server's subtotal, delivery, discount and total, then lets calculteTotalByCopoun
     * overwrite them when a coupon is chosen. It saves the product count in settings but does not
     * publish it to MainActivity, unlike updateSettings.
     */
    private fun drawData(){
        val settings = SharedPrefManager.getSettings(requireContext())!!
        settings.cartCount = viewModel.responseCart?.products?.size!!
        SharedPrefManager.setSettings(settings,requireContext())
        binding.tvOrderTotal.text = "${viewModel.responseCart?.subtotal} ${getString(R.string.currency)}"
        binding.tvDeliveryFees.text = "${viewModel.responseCart?.delivery} ${getString(R.string.currency)}"
        binding.tvDiscount.text = "${viewModel.responseCart?.discount} ${getString(R.string.currency)}"
        binding.tvTotal.text = "${viewModel.responseCart?.total} ${getString(R.string.currency)}"
        calculteTotalByCopoun()
    }
    /**
     * Every tap launches its own coroutine, so three quick taps send three requests, each two
     * seconds after its tap and carrying the count captured at that tap. The coroutine runs in the
     * fragment's lifecycleScope, not the view's.
     */
    fun addToCart(id:Int,count:Int) {
        viewModel.responseAddToCart.removeObservers(viewLifecycleOwner)
        if(requireContext().isNetworkAvailable())
        {
            //wait 2 second before send request
            lifecycleScope.launch {
                delay(2000)
                viewModel.addToCart(id, count)
            }
        }
        // The observer is attached even when offline; in that case no request goes out and only
        // the adapter's local change remains.
        viewModel.responseAddToCart.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (resource.value.status == "success") {
                        // The returned cart replaces the stored one, so the totals follow the
                        // server rather than the adapter's local counts.
                        viewModel.responseCart=resource.value.data
                        drawData()
                        calculteTotalByCopoun()
                        updateSettings(resource.value.data.products.size)
                        //lw ma 3nd ay product f el cart yerj3 screen el cart empty
                        if(resource.value.data.products.isEmpty()){
                            //scroll container visibility Gone
                            binding.scrollContainer.visibility= View.GONE
                            //cart empty container visibility visible
                            binding.cartEmpty.cartEmpty.visibility= View.VISIBLE
                            //toolbar container visibility Gone
                            binding.toolbar.container.visibility= View.GONE
                        }
                    }

                }

                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Works like addToCart, but the request is sent at once with no delay; the caller has already
     * removed the row from the adapter.
     */
    fun deleteItemFromCart(id:Int){
        viewModel.responseDeleteItemFromCart.removeObservers(viewLifecycleOwner)
        if(requireContext().isNetworkAvailable())
            viewModel.deleteItemFromCart(id)
        viewModel.responseDeleteItemFromCart.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (resource.value.status == "success") {
                        viewModel.responseCart=resource.value.data
                        drawData()
                        calculteTotalByCopoun()
                        updateSettings(resource.value.data.products.size)
                        //lw ma 3nd ay product f el cart yerj3 screen el cart empty
                        if(resource.value.data.products.isEmpty()){
                            //scroll container visibility Gone
                            binding.scrollContainer.visibility= View.GONE
                            //cart empty container visibility visible
                            binding.cartEmpty.cartEmpty.visibility= View.VISIBLE
                            //toolbar container visibility Gone
                            binding.toolbar.container.visibility= View.GONE
                        }
                    }

                }

                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }


   /**
    * Runs after the delete-all dialog confirms through the deleteAllSent result.
    */
   fun deleteCart(){
        viewModel.responseDeleteCart.removeObservers(viewLifecycleOwner)
        if(requireContext().isNetworkAvailable())
            viewModel.deleteCart()
        viewModel.responseDeleteCart.observe(viewLifecycleOwner) { resource ->
            showSubLoading()

            when (resource) {

                is Resource.Success -> {
                    hideSubLoading()

                    if (resource.value.status == "success") {
                        // The count is set to zero directly, and the response body is not read for
                        // a cart.
                        updateSettings(0)
                        //scroll container visibility Gone
                        binding.scrollContainer.visibility= View.GONE
                        //cart empty container visibility visible
                        binding.cartEmpty.cartEmpty.visibility= View.VISIBLE
                        //toolbar container visibility Gone
                        binding.toolbar.container.visibility= View.GONE

                    }

                }
                is Resource.Failure -> {
                    hideSubLoading()

                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the coupon picked on the coupons screen. A missing value sets selectedCopoun to
     * null, and calculteTotalByCopoun then leaves the totals as they were.
     */
    fun applyCopoun() {
        setFragmentResultListener("copounSent") { requestKey, bundle ->
              selectedCopoun = bundle.getSerializable("copounSentValue") as CopounsResponse.Data.Copon?

            calculteTotalByCopoun()
         }
    }

    fun calculteTotalByCopoun(){
        // A coupon that arrives before the cart is applied when the cart's answer comes.
        if(selectedCopoun!=null && viewModel.responseCart!=null){
            // Type usual is a fixed amount and any other type is a percentage of the subtotal;
            // both are capped by maxDiscount. For example, 10 percent of a subtotal of 200 is 20,
            // cut to 15 when maxDiscount is 15.
            if(selectedCopoun?.type=="usual"){
                binding.tvCopounName.text = "${getString(R.string.discount)} ${selectedCopoun?.discount} ${getString(R.string.currency)}"
                discount = selectedCopoun?.discount?.toDouble()!!
                if(discount> (selectedCopoun?.maxDiscount)!!){
                    discount= (selectedCopoun?.maxDiscount)!!
                }
            }else{
                binding.tvCopounName.text = "${getString(R.string.discount)} ${selectedCopoun?.discount} %"
                discount = ((viewModel.responseCart?.subtotal)!!) *selectedCopoun?.discount?.toDouble()!! / 100
                if(discount> (selectedCopoun?.maxDiscount)!!){
                    discount= (selectedCopoun?.maxDiscount)!!
                }
            }
            binding.tvOrderTotal.text = "${viewModel.responseCart?.subtotal} ${getString(R.string.currency)}"
            binding.tvDeliveryFees.text = "${viewModel.responseCart?.delivery} ${getString(R.string.currency)}"
            // The coupon amount is added to the cart's own discount and shown with two decimals;
            // Locale.US keeps a dot as the separator in every app language. For example, a cart
            // discount of 5 plus a coupon of 15 shows 20.00.
            binding.tvDiscount.text = "${String.format(Locale.US,"%.2f",(viewModel.responseCart!!.discount.toDouble()+discount))} ${getString(R.string.currency)}"
            // The total drops by the coupon amount without rounding, so a total of 230 with 15 off
            // shows 215.0.
            binding.tvTotal.text = "${viewModel.responseCart!!.total - discount} ${getString(R.string.currency)}"

        }
    }

    /**
     * Saves the count in settings and pushes it to MainActivity._cartCount, so anything observing
     * that shared value sees it at once.
     */
    fun updateSettings(count:Int){
        val settings = SharedPrefManager.getSettings(requireContext())!!
        settings.cartCount = count
        SharedPrefManager.setSettings(settings,requireContext())
        MainActivity._cartCount.value = count
    }
    fun showNoInternet(){
        binding.shimmerContainer.shimmerContainer.visibility = View.GONE
        binding.scrollContainer.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }
    fun hideNoInternet(){
        // Brings back the shimmer as well, so a retry shows the loading placeholder until
        // getCart's answer arrives.
        binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
        binding.scrollContainer.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCartBinding.inflate(inflater, container, false)

    /**
     * Builds the Api with the saved access token and language. runBlocking waits on the calling
     * thread for the first stored language value before the repository is returned.
     */
    override fun getFragmentRepository(): CartRepository {
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        val languageID = runBlocking { userPreferences.getLanguage.first() }

        return CartRepository(remoteDataSource.buildApi(Api::class.java,token,languageID!!))
    }

    override fun getViewModel(): Class<CartViewModel>  = CartViewModel::class.java

}
