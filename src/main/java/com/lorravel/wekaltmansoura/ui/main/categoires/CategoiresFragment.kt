/*
 * Shows a searchable four-column grid of categories and opens the products screen for the tapped
 * one. The adapter is built in onCreate, and onViewCreated attaches it, wires search and retry,
 * then either fetches or redraws. A fetch goes from getCategories through the view model's
 * LiveData to the observer, which stores an accepted body in viewModel.responseCategories and
 * calls drawData, and drawData pushes it into the adapter with setItems. That stored response is
 * the state shared between fetches and later redraws.
 */
package com.lorravel.wekaltmansoura.ui.main.categoires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.lorravel.diety.ui.authentication.CategoriesRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentCategoiresBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.products.HandleShow
import com.lorravel.wekaltmansoura.utils.Helper.hideKeyboard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CategoiresFragment :
    BaseFragment<FragmentCategoiresBinding, CategoriesViewModel, CategoriesRepository>() {
    /**
     * Created once in onCreate, before any view exists, so the same adapter and its item list are
     * reattached each time the view is recreated.
     */
    lateinit var categoriesAdapter: CategoriesAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCategories()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is wired to the adapter before any fetch or redraw below fills it.
        setupCategories()
        onSearch()
        handleClick()
        // Once an earlier view of this fragment cached a response, it is redrawn instead of
        // fetching again.
        if (viewModel.responseCategories == null)
            getCategories()
        else
            drawData()
    }

    fun handleClick() {
        // Retry hides the offline panel, which brings the shimmer back, and reruns the fetch with
        // whatever text is in the search box.
        binding.noInternet.btnRetry.setOnClickListener {
            hideNoInternet()
            getCategories()
        }
    }

    private fun initCategories() {
        categoriesAdapter =
            CategoriesAdapter(arrayListOf()) { view: View, i: Int ->
                onCategoriesItemClick(view, i)
            }
    }

    private fun setupCategories() {
        binding.apply {
            rvCategories.apply {
                // Four cells per row, so for example 10 categories fill rows of 4, 4 and 2.
                layoutManager = GridLayoutManager(this.context, 4)
                setHasFixedSize(true)
                adapter = categoriesAdapter
            }
        }
    }


    /**
     * Only taps on the item's container view navigate, and the position indexes the adapter's
     * current list, so it must match what setItems last supplied.
     */
    private fun onCategoriesItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                val bundle = Bundle().apply {
                    // The products screen gets the SUBCATEGORY enum name as its display type plus
                    // the tapped category's id.
                    putString("type", HandleShow.SUBCATEGORY.name)
                    putInt(
                        "category_id",
                        categoriesAdapter.items[position].id
                    )
                }
                navController.safeNavigate(R.id.categoiresFragment, R.id.action_categoiresFragment_to_productsFragment, bundle)
            }
        }
    }

    private fun getCategories() {
        viewModel.responseGetCategories.removeObservers(viewLifecycleOwner)
        // Without a network no request is made and the offline panel appears, yet the observer
        // below is still attached, and LiveData hands a new observer its latest value, so an
        // earlier result can still be redrawn.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getCategories(binding.etSearch.text.toString())
        } else {
            showNoInternet()
        }

        // One observer per view, however many searches run.
        viewModel.responseGetCategories.observe(viewLifecycleOwner) {
            // Every emission first shows the shimmer and hides the grid; for Loading the empty
            // else branch leaves it that way until Success or Failure reverses it.
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvCategories.visibility = View.VISIBLE
                    // A Success only means the call completed; the body's status must also equal
                    // "success", otherwise its message is toasted and the grid keeps its old
                    // items.
                    if (it.value.status == "success") {
                        // Storing the body here is what lets a later onViewCreated redraw without
                        // a new request.
                        viewModel.responseCategories = it.value
                        drawData()
                    } else
                        requireContext().errorToast(it.value.message)
                }

                is Resource.Failure ->
                {
                    binding.shimmerContainer.visibility = View.GONE
                    binding.rvCategories.visibility = View.VISIBLE
                    // Failures show a generic error string rather than anything from the server.
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    private fun drawData() {
        binding.shimmerContainer.visibility = View.GONE
        // A null data list shows the empty-state panel instead of the grid, while a non-null but
        // empty list still shows an empty grid.
        if (viewModel.responseCategories?.data != null) {
            binding.rvCategories.visibility = View.VISIBLE
            categoriesAdapter.setItems(viewModel.responseCategories?.data!!)
        } else {
            binding.rvCategories.visibility = View.GONE
            binding.emptyCategory.containerEmpty.visibility = View.VISIBLE
        }
    }

    private fun onSearch() {
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity?.let { hideKeyboard(it) }
                getCategories()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun showNoInternet() {
        // This and hideNoInternet toggle the shimmer in opposite ways, since hiding the panel is
        // followed at once by a retry fetch.
        binding.shimmerContainer.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }
    fun hideNoInternet() {
        binding.shimmerContainer.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategoiresBinding {
        return FragmentCategoiresBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): CategoriesRepository {
        // runBlocking blocks the calling thread until userPreferences yields its first language
        // value, which is then passed to buildApi with the API class.
        return CategoriesRepository(
            remoteDataSource.buildApi(
                Api::class.java,
                "",
                runBlocking { userPreferences.getLanguage.first() })
        )
    }

    override fun getViewModel(): Class<CategoriesViewModel> = CategoriesViewModel::class.java

}
