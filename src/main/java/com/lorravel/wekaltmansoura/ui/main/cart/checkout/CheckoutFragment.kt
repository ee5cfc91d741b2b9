/*
 * Shows the checkout screen for a cart passed in the arguments and places the order through
 * CartViewModel. The user picks a branch, an address, a delivery date and time, and a payment
 * method here. onCreate builds the item adapter. onViewCreated binds the list, wires the clicks,
 * fills the fields from the arguments and stored settings, and registers result listeners that
 * picker screens write back to. The selected* fields and discount are shared state: each branch or
 * address change rebuilds the total text from them, and makeOrder sends them once validation
 * passes.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.getCurrentDay
import com.lorravel.wekaltmansoura.base.getCurrentTime
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentCheckoutBinding
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.models.CartResponse.CartResponse
import com.lorravel.wekaltmansoura.models.CopounsResponse.CopounsResponse
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import com.lorravel.wekaltmansoura.ui.main.cart.CartViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * The selection fields live on the fragment, not the view, so they keep their values when the view
 * is destroyed and rebuilt. setData re-shows them instead of resetting them.
 */
class CheckoutFragment :  BaseFragment<FragmentCheckoutBinding ,
        CartViewModel ,
        CartRepository>() {

    /**
     * Created in onCreate, before any view exists, so setData can fill it every time the view is
     * rebuilt.
     */
    lateinit var checkoutItemsAdapter: CheckoutItemsAdapter<Any>

    /**
     * Set from the default address's branch, from the branch of an address result, or directly
     * from a branch result. Its id is sent with the order and its delivery fee is added to the
     * shown total.
     */
    var selectedBranch: BranchesResponse.Data? = null
    var selectedAddress: MyAddressesResponse.Data? = null

    var selectedDate: String? = null
    var selectedTime: String? = null
    /**
     * An empty value means no method is chosen, and validation rejects it. The click and radio
     * handlers set it to CASH, VISA or CREDITS.
     */
    var paymentType: String = ""

    var selectedCopoun: CopounsResponse.Data.Copon? = null
    /**
     * The coupon discount computed by calculteTotalByCopoun, already capped by maxDiscount. It
     * stays 0.0 when no coupon was passed, and it is subtracted in every total text.
     */
    var discount: Double = 0.0

    /**
     * Read from the "cart" argument in setData. The total and subtotal are force-unwrapped
     * wherever the total is rebuilt.
     */
    var cartItems: CartResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCheckoutItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData fills the adapter created in onCreate. Result listeners are registered after it,
        // so a result delivered when the fragment starts overwrites the defaults setData applied.
        setupCheckoutItems()
        handleClick()
        setData()
        getDeliveryInfoData()
    }

    fun handleClick(){

        binding.clChooseBranch.setOnClickListener {
            navController.safeNavigate(R.id.checkoutFragment,
                R.id.action_checkoutFragment_to_chooseBranchFragment)
        }

        binding.clDeliveryTime.setOnClickListener {
            navController.safeNavigate(R.id.checkoutFragment,
                R.id.action_checkoutFragment_to_chooseDeliveryTimeFragment)
        }

        binding.clLocation.setOnClickListener {
            val bundle = Bundle()
            // The chosen address is read back by the "addressSent" listener in
            // getDeliveryInfoData.
            bundle.putString("type", "cart")
            navController.safeNavigate(R.id.checkoutFragment,
                R.id.action_checkoutFragment_to_myAddressesFragment, bundle)
        }

        binding.btnApply.setOnClickListener {
            // The observer set up in makeOrder captures the method passed here, so later radio
            // changes do not affect an order already sent.
            makeOrder(paymentType)
        }

        // Tapping the cash row reveals the radio group and takes the payment type from the radio
        // still checked there, or none until CASH or VISA is checked.
        binding.clCash.setOnClickListener {
            binding.ivCircleCash.setImageResource(R.drawable.shape_circle_selected_)
            binding.ivCirclePoints.setImageResource(R.drawable.shape_circle_border_primary)
            binding.radioGruop.visibility =View.VISIBLE
            paymentType = if (binding.radioVisa.isChecked) "VISA" else if (binding.radioCash.isChecked) "CASH" else ""
        }

        // Only recolors the indicators. Checking either radio therefore moves the selection mark
        // back from points to cash, even without tapping the cash row.
        binding.radioGruop.setOnCheckedChangeListener { radioGroup, i ->
            binding.ivCircleCash.setImageResource(R.drawable.shape_circle_selected_)
            binding.ivCirclePoints.setImageResource(R.drawable.shape_circle_border_primary)
        }

        // Acts only when the radio becomes checked. Unchecking does nothing, because the other
        // radio's listener sets the new value.
        binding.radioCash.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    paymentType = "CASH"
                }
            }

        })

        binding.radioVisa.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    paymentType = "VISA"
                }
            }

        })

        // Leaves the radios checked as they were. A later tap on the cash row reads them back into
        // paymentType, but checking a radio while points is selected replaces CREDITS.
        binding.clPoints.setOnClickListener {
            binding.ivCirclePoints.setImageResource(R.drawable.shape_circle_selected_)
            binding.ivCircleCash.setImageResource(R.drawable.shape_circle_border_primary)
            paymentType = "CREDITS"
        }
    }

    private fun initCheckoutItems() {
        // Item clicks are routed through onCheckProductItemClick, which matches them by view id.
        checkoutItemsAdapter = CheckoutItemsAdapter(ArrayList()) { view, position ->
            onCheckProductItemClick(view, position)
        }
    }

    private fun setupCheckoutItems() {
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = checkoutItemsAdapter
        }
    }

    private fun onCheckProductItemClick(view: View, position: Int) {
        when (view.id) {
        }
    }

    fun setData(){

        // hide the points option unless the points system is on and the user has points
        if (SharedPrefManager.getSettings(requireContext())?.points== 0 ||
            SharedPrefManager.getSettings(requireContext())?.pointsSystem != true
        ){
            // Settings that are null also land here, because null != true. With points hidden,
            // CASH is preselected; checking radioCash also fires its listener, which sets CASH
            // again.
            binding.clPoints.visibility = View.GONE
            paymentType = "CASH"
            binding.radioGruop.visibility = View.VISIBLE
            binding.radioCash.isChecked = true

            binding.ivCircleCash.setImageResource(R.drawable.shape_circle_selected_)
            binding.ivCirclePoints.setImageResource(R.drawable.shape_circle_border_primary)
        }else{
            // Built from the stored point count and its money value, followed by the currency
            // label.
            binding.tvMyPointsInPay.text = "${getString(R.string.yourPointsIs)} " +
                    "${SharedPrefManager.getSettings(requireContext())?.points} " +
                    "${getString(R.string.andValueOfPointsIs)}" +
                    "${SharedPrefManager.getSettings(requireContext())?.pointsMoney}" +
                    "${getString(R.string.currency)}"
        }

        binding.tvDate.text = getString(R.string.chooseDelivryDateTime)

        binding.tvLocation.text = getString(R.string.chooseYourAddress)

        binding.tvPhone.text = SharedPrefManager.getUserData(requireContext())?.mobile

        // The products list is force-unwrapped, so a cart argument without products throws here.
        cartItems = arguments?.getSerializable("cart") as CartResponse.Data?
        checkoutItemsAdapter.setItems(cartItems?.products!!)

        // These are the server's figures. The coupon and branch steps below may overwrite the
        // discount and total texts.
        binding.tvOrderTotal.text = "${cartItems?.subtotal} ${getString(R.string.currency)}"
        binding.tvDiscount.text = "${cartItems?.discount} ${getString(R.string.currency)}"
        binding.tvTotal.text = "${cartItems?.total} ${getString(R.string.currency)}"


        // Optional. When it is null, calculteTotalByCopoun changes nothing and discount keeps its
        // value.
        selectedCopoun = arguments?.getSerializable("copoun") as CopounsResponse.Data.Copon?
        calculteTotalByCopoun()

        // Date and time start at the current day and time, so validation passes without opening
        // the pickers. A date or time already chosen stays when the view is made again.
        if (selectedDate == null) selectedDate = getCurrentDay()
        if (selectedTime == null) selectedTime = getCurrentTime()

        // The default address from settings is used only while nothing has been picked. Its branch
        // also becomes the selected branch.
        if (selectedAddress == null && SharedPrefManager.getSettings(requireContext())?.defaultAddress != null){
            selectedAddress = SharedPrefManager.getSettings(requireContext())?.defaultAddress
            selectedBranch = SharedPrefManager.getSettings(requireContext())?.defaultAddress?.branch
        }

        if (selectedAddress != null){
            binding.tvLocationDetails.visibility = View.VISIBLE
            binding.tvLocationDetails.text =selectedAddress?.address
        }

        if (selectedBranch != null){
            binding.tvChooseBranch.visibility = View.VISIBLE
            binding.tvChooseBranch.text =selectedBranch?.address
            binding.tvDeliveryFees.visibility = View.VISIBLE
            binding.tvDeliveryFeesConstant.visibility = View.VISIBLE
            binding.tvDeliveryFees.text = "${selectedBranch?.delivery} ${getString(R.string.currency)}"
            // Total is cart total minus coupon discount plus branch delivery: total 200, discount
            // 20 and delivery 15 give 195.0.
            binding.tvTotal.text = "${cartItems?.total!! - discount + selectedBranch?.delivery?.toDouble()!!} ${getString(R.string.currency)}"
        }

        // The defaults set above make the date non-null at this point, so the date text always
        // shows a value.
        if (selectedDate != null){
            binding.tvDate.text =selectedDate
        }

        if (selectedTime != null){
            binding.tvTime.visibility =View.VISIBLE
            binding.tvTime.text =selectedTime
        }
    }

    fun getDeliveryInfoData(){
        // get result data
        setFragmentResultListener("addressSent") { _, bundle ->
            selectedAddress = bundle.getSerializable("addressSentValue") as MyAddressesResponse.Data?

            selectedBranch = selectedAddress?.branch

            binding.tvLocationDetails.visibility = View.VISIBLE
            binding.tvLocationDetails.text =selectedAddress?.address

            binding.tvChooseBranch.visibility = View.VISIBLE
            binding.tvChooseBranch.text =selectedBranch?.address

            binding.tvDeliveryFees.visibility = View.VISIBLE
            binding.tvDeliveryFeesConstant.visibility = View.VISIBLE
            binding.tvDeliveryFees.text = "${selectedBranch?.delivery} ${getString(R.string.currency)}"
            binding.tvTotal.text = "${cartItems?.total!! - discount + selectedBranch?.delivery?.toDouble()!!} ${getString(R.string.currency)}"
        }

        setFragmentResultListener("deliveryDateSent") { _, bundle ->
            selectedDate = bundle.getString("deliveryDateSentValue")!!
            binding.tvDate.visibility =View.VISIBLE
            binding.tvDate.text =selectedDate
        }

        setFragmentResultListener("deliveryTimeSent") { _, bundle ->
            selectedTime = bundle.getString("deliveryTimeSentValue")!!
            binding.tvTime.visibility =View.VISIBLE
            binding.tvTime.text =selectedTime
        }

        // A separately chosen branch replaces the branch but leaves selectedAddress unchanged.
        // Both ids are still sent with the order.
        setFragmentResultListener("branchSent") { _, bundle ->
            selectedBranch = bundle.getSerializable("branchSentValue") as BranchesResponse.Data?
            binding.tvChooseBranch.visibility = View.VISIBLE
            binding.tvChooseBranch.text =selectedBranch?.address
            binding.tvDeliveryFees.visibility = View.VISIBLE
            binding.tvDeliveryFeesConstant.visibility = View.VISIBLE
            binding.tvDeliveryFees.text = "${selectedBranch?.delivery} ${getString(R.string.currency)}"
            binding.tvTotal.text = "${cartItems?.total!! - discount + selectedBranch?.delivery?.toDouble()!!} ${getString(R.string.currency)}"
        }

    }

    fun calculteTotalByCopoun(){

        if (selectedCopoun != null){

            // A "usual" coupon is a fixed amount. Any other type is a percent of the subtotal:
            // subtotal 300 at 10 gives 30, and a maxDiscount of 25 cuts it to 25. Both kinds are
            // capped.
            if (selectedCopoun?.type == "usual"){
                discount  = selectedCopoun?.discount?.toDouble()!!

                if (discount > selectedCopoun?.maxDiscount!!){
                    discount = selectedCopoun?.maxDiscount!!
                }

            }else{
                discount  = cartItems?.subtotal!! *  (selectedCopoun?.discount?.toDouble()!!) / 100

                if (discount > selectedCopoun?.maxDiscount!!){
                    discount = selectedCopoun?.maxDiscount!!
                }

            }

            binding.tvOrderTotal.text = "${cartItems?.subtotal} ${getString(R.string.currency)}"
            binding.tvDeliveryFees.text = "${cartItems?.delivery} ${getString(R.string.currency)}"
            // The shown discount is the server discount plus the coupon discount. The total here
            // leaves out branch delivery; setData adds it afterwards when a branch is known.
            binding.tvDiscount.text = "${ (cartItems?.discount?.toDouble()!!) + discount} ${getString(R.string.currency)}"
            binding.tvTotal.text = "${ (cartItems?.total!!) - discount } ${getString(R.string.currency)}"
        }
    }

    /**
     * Runs every check instead of stopping at the first one, so each missing item shows its own
     * toast and animation. Returns false if any check failed.
     */
    fun validation():Boolean{

        var flag = true

        if (selectedBranch == null){
            Toast.makeText(requireContext(),getString(R.string.chooseBranchNearest),Toast.LENGTH_LONG).show()
            flag = false
        }

        if (selectedAddress == null){
            binding.clChooseBranch.requestFocus()
            binding.clChooseBranch.startAnimation(shake)

            binding.scrollContainer.smoothScrollTo(
                binding.clChooseBranch.scrollX,
                binding.clChooseBranch.scrollY
            )


            Toast.makeText(requireContext(),getString(R.string.chooseYourAddress),Toast.LENGTH_LONG).show()

            binding.cardDeliveryLocation.requestFocus()
            binding.cardDeliveryLocation.startAnimation(shake)
            flag = false
        }


        // setData fills both values with the current day and time, so this check fails only when
        // neither was set.
        if (selectedDate == null || selectedTime == null){
            Toast.makeText(requireContext(),getString(R.string.chooseDelivryDateTime),Toast.LENGTH_LONG).show()

            binding.cardDeliveryLocation.requestFocus()
            binding.cardDeliveryLocation.startAnimation(shake)
            flag = false
        }

        if (paymentType.isEmpty()){
            Toast.makeText(requireContext(),getString(R.string.choosePaymentMethod),Toast.LENGTH_LONG).show()

            binding.scrollContainer.smoothScrollTo(
                binding.cardPaymentWay.scrollX,
                binding.cardPaymentWay.scrollY
            )

            binding.cardPaymentWay.requestFocus()
            binding.cardPaymentWay.startAnimation(shake)
            flag = false
        }

        return flag
    }

    fun makeOrder(paymentMethod:String){
        // One observer at a time: an earlier tap's observer would handle this answer with its own
        // payment method.
        viewModel.responseMakeOrder.removeObservers(viewLifecycleOwner)
        // When the network is unavailable, validation is skipped, so no toasts appear. The
        // observer below is still attached.
        if (requireContext().isNetworkAvailable() && validation()) {
            // A null coupon id is sent when no coupon was applied.
            viewModel.makeOrder(selectedBranch?.id!!,
                                selectedDate!!,
                                selectedTime!!,
                                selectedAddress?.id!!,
                                if (selectedCopoun != null) selectedCopoun?.id!! else null,
                                binding.etNotes.text.toString(),
                                paymentMethod
            )
        }

        // Any emission first shows the progress bar. Only Success and Failure hide it again, so
        // other states leave it showing.
        viewModel.responseMakeOrder.observe(viewLifecycleOwner) { it ->
            binding.progressbar.visibility = View.VISIBLE
            binding.btnApply.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnApply.visibility = View.VISIBLE
                    if (it.value.status == "success") {
                        // Once the order is placed, the stored and live cart count are reset to
                        // zero.
                        updateSettings(0)

                        // CASH and VISA go straight to the success screen. Any other method, such
                        // as CREDITS, opens the points payment dialog.
                        if (paymentMethod == "CASH" || paymentMethod == "VISA") {
                            navController.safeNavigate(R.id.checkoutFragment,
                                R.id.action_checkoutFragment_to_orderSuccessFragment)
                        }else{
                            navController.safeNavigate(R.id.checkoutFragment,
                                R.id.action_checkoutFragment_to_paymentUsingPointsDialogFragment)
                        }

                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }
                is Resource.Failure -> {
                    // A 401 clears the stored session and opens the auth screen. The error toast
                    // below is still shown after that.
                    if (it.errorCode == 401) {
                        SharedPrefManager.setLoginStatus(false, requireContext())
                        SharedPrefManager.logout(requireContext())
                        SharedPrefManager.setFirstTimeIntro(false, requireContext())
                        requireActivity().startNewActivity(AuthActivity::class.java)
                    }
                    binding.progressbar.visibility = View.GONE
                    binding.btnApply.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Writes the count both to the stored settings and to MainActivity's live value, so observers
     * of that value see the change. Settings must already exist because of the force unwrap.
     */
    fun updateSettings(count:Int){
        val settings = SharedPrefManager.getSettings(requireContext())!!
        settings.cartCount = count
        SharedPrefManager.setSettings(settings, requireContext())
        MainActivity._cartCount.value = count
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCheckoutBinding {
        return FragmentCheckoutBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): CartRepository {
        // The token may be null here. The language is read by blocking the calling thread until
        // the preference flow emits its first value.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, token , lang)
        return CartRepository(api)
    }

    override fun getViewModel()  = CartViewModel::class.java


}
