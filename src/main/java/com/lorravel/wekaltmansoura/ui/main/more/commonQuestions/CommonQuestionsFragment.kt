/*
 * Displays the common questions screen. The adapter is created in onCreate and attached to the
 * list once the view exists; the fragment then asks MoreViewModel for the questions and observes
 * the response LiveData. A Success whose status is "success" replaces the adapter's items, and
 * other outcomes show an error toast. Tapping a row's arrow opens or closes its answer through the
 * adapter. The repository is built with the language stored in user preferences.
 */
package com.lorravel.wekaltmansoura.ui.main.more.commonQuestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentCommonQuestionsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class CommonQuestionsFragment :
    BaseFragment<FragmentCommonQuestionsBinding, MoreViewModel, MoreRepository>() {

    lateinit var commonQuestionsAdapter: CommonQuestionsAdapter<Any>
    /**
     * The adapter is built here, before onViewCreated, so it exists when setupCommonQuestions
     * attaches it. It belongs to the fragment instance, so its items outlive a recreated view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCommonQuestions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCommonQuestions()
        getCommonQuestions()
    }
    private fun initCommonQuestions() {
        commonQuestionsAdapter = CommonQuestionsAdapter<Any>(
            mItemsList = arrayListOf()
        ) { view, position ->
            onCommonQuestionsItemClick(view, position)
        }

    }
    private fun setupCommonQuestions() {
        binding.rvCommonQuestions.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = commonQuestionsAdapter
        }
    }

    private fun onCommonQuestionsItemClick(view: View, position: Int) {
        // Only taps from the arrow view toggle a row; any other view id is ignored.
        when (view.id) {
            R.id.ivArrowOpened -> {
                commonQuestionsAdapter.toggleOpened(position)
            }
        }
    }

    private fun getCommonQuestions() {
        // The request is sent only when a network is available, but the observer below is
        // registered either way, so a value the ViewModel already holds is still delivered.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getCommonQuestions()
        }
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // binding is never touched after that.
        viewModel.responseCommonQuestions.observe(viewLifecycleOwner) { response ->
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.rvCommonQuestions.visibility = View.GONE
            when (response) {
                is Resource.Success -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvCommonQuestions.visibility = View.VISIBLE
                    // A Success can still carry a non-"success" status. In that case the server
                    // message is shown and the list keeps its previous items.
                    if (response.value.status == "success") {
                        response.value.let { commonQuestions ->
                            commonQuestionsAdapter.setItems(commonQuestions.data)
                        }
                    } else {
                        requireContext().errorToast(response.value.message)
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvCommonQuestions.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCommonQuestionsBinding.inflate(
        inflater, container, false
    )

    override fun getFragmentRepository(): MoreRepository {
        // runBlocking waits on the calling thread until the preferences flow emits its first
        // language. The !! throws if that value is null.
        val language = runBlocking {
            userPreferences.getLanguage.first()
        }!!
        val api = remoteDataSource.buildApi(
            Api::class.java,
            "",
            language
        )
        return MoreRepository(api)
    }

    /**
     * This is the class of the viewModel used above, which is typed as MoreViewModel by the class
     * declaration.
     */
    override fun getViewModel() = MoreViewModel::class.java
}
