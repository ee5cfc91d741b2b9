/*
 * Shows the user's current points and their money value, both read from the settings stored by
 * SharedPrefManager, and leaves the screen when the send button is tapped. onViewCreated first
 * wires the click and then fills the text, so both steps rely on the binding that BaseFragment
 * builds through getFragmentBinding. getFragmentRepository and getViewModel supply the
 * MainReposeitry and MainViewModel types that BaseFragment is declared with.
 */
package com.lorravel.wekaltmansoura.ui.main.more.myPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.databinding.FragmentMyPointsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class MyPointsFragment: BaseFragment<FragmentMyPointsBinding,MainViewModel,MainReposeitry>(
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
        setData()

        }
    fun handleClick() {
        binding.btnSend.setOnClickListener {
            navController.navigateUp()
        }
    }
    fun setData() {
        binding.tvCurrentPoints.text=SharedPrefManager.getSettings(requireContext())?.points.toString()
        // Builds the value line as the label, a space, the stored points money, a space and the
        // currency label.
        binding.tvPointsValue.text=getString(R.string.pointsValue)+" "+SharedPrefManager.getSettings(requireContext())?.pointsMoney+" "+getString(R.string.currency)
        SharedPrefManager.getSettings(requireContext())?.pointsMoney.toString()
    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentMyPointsBinding.inflate(inflater,container,false)

    override fun getFragmentRepository(): MainReposeitry {
        // runBlocking waits on the calling thread for the first stored language, and the !! throws
        // if that value is null.
        val language= runBlocking { userPreferences.getLanguage.first() }!!
        // Unlike the refund screen, no saved access token is read from user data here; only the
        // language is passed.
        val api = remoteDataSource.buildApi(Api::class.java, "", language )
        return MainReposeitry(api)
    }

    override fun getViewModel(): Class<MainViewModel>  = MainViewModel::class.java


}
