/*
 * Shows a paged list of estate files in a RecyclerView, fed by the view model's files LiveData and
 * its repository's estateFilesResponse. Tabs switch between all and verified items, a search
 * button opens a filter screen, a clear button drops the search, and tapping a file opens its
 * detail screen. Paging goes through refreshFiles keyed by an entry's updatedOnNormal: the scroll
 * listener and item clicks ask for the next page, and a null entry at the end of the list marks a
 * loading or error row. isLoading is set when a page is asked and cleared by the files observer
 * once the list again ends in a real entry. fabIsAvailable, set from the app's search state,
 * decides whether scrolling may bring back the search button and whether the clear button shows.
 */
package ir.meldanor.filing.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.HomeRecyclerView
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.FileItem
import ir.meldanor.filing.ui.activity.FilterActivity
import ir.meldanor.filing.ui.view_model.HomeViewModel
import ir.meldanor.filing.util.App
import ir.meldanor.filing.util.WebRequests
import ir.meldanor.filing.vo.Resource
import ir.meldanor.filing.vo.Status

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeFragment : Fragment() {
    /**
     * Holds tabSelectedPosition, files and homeRepository, which every observer and listener below
     * reads or refreshes.
     */
    val viewModel by viewModels<HomeViewModel>()
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var recyclerView: RecyclerView
    lateinit var fab: ExtendedFloatingActionButton
    lateinit var clearFab: ExtendedFloatingActionButton
    lateinit var tabLayout: TabLayout
    val filesAdapter = HomeRecyclerView()
    /**
     * True only while the app reports the search as clear, as set by the estateFilesResponse
     * observer; the scroll listener shows the search button on an upward scroll only when it is
     * set, and shows the clear button only when it is not.
     */
    var fabIsAvailable = false
    /**
     * Set true by the scroll listener just before a page request, and reset to false by the files
     * observer once the list's last entry is non-null again.
     */
    var isLoading = false
    var byCode = false
    /**
     * Receives the result of FilterActivity, which the search button launches. On RESULT_OK the
     * verified filter follows the current tab (tab 1 gives true; any other tab or a null value
     * gives false), then the list reloads from the first page (null key) with the app's saved
     * queries.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (viewModel.tabSelectedPosition.value != null && viewModel.tabSelectedPosition.value == 1) {
                    App.getInstance(context).setVerifiedFilter(true)
                } else {
                    App.getInstance(context).setVerifiedFilter(false)
                }
                viewModel.refreshFiles(null, App.getInstance(requireContext()).queries)
            }
        }
    private val REQUEST_NOTIFICATION_PERMISSION = 1001

    /**
     * Launched only from requestNotificationPermission; when the permission is denied nothing is
     * shown.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted: show the notification setting dialog
                SetNotificationDialog().show(requireActivity().supportFragmentManager, "SetNotificationDialog")
            }
        }

    /**
     * param1 and param2 come from the arguments bundle built by newInstance; with no arguments
     * both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * All views and observers are wired here, and the observers use viewLifecycleOwner, so they
     * are removed along with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Each new view starts on tab 0 with the verified filter off. postValue is delivered
        // later, so the tabSelectedPosition observer selects tab 0 only after this method returns.
        viewModel.tabSelectedPosition.postValue(0)
        Log.d("wwww","ss from home")
        App.getInstance(requireContext()).setVerifiedFilter(false)

        // The adapter passes a code from its setup row: 1 opens the user's config web page for
        // their guid, 2 reloads the first page without queries, and 3 opens the buy-service page.
        // Any other code is ignored.
        filesAdapter.notSetup {
            if (it == 1) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${resources.getString(R.string.default_url)}${App.getInstance(requireContext()).user.guid}?redirect=/home/config&no-footer=true")
                )
                startActivity(intent)
            } else if (it == 2) {
                viewModel.refreshFiles(null, null)
            } else if (it == 3) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${resources.getString(R.string.default_url)}${App.getInstance(requireContext()).user.guid}?redirect=/home/buy-service&no-footer=true")
                )
                startActivity(intent)
            }
        }
        // For a real file, the file is marked seen on the server and in the adapter, then the
        // detail screen opens with the id as a string.
        filesAdapter.setOnItemClickListener { file: EstateFile? ->
            if (file == null) {
                // Retry from the error row: asks again for the page after the last file shown.
                viewModel.refreshFiles(viewModel.files.value?.data?.lastOrNull { it != null }?.updatedOnNormal, null)
                return@setOnItemClickListener
            }
            WebRequests.makeSeen(file.id,requireActivity().applicationContext)
            filesAdapter.seenPost(file.id)

            this@HomeFragment.view?.findNavController()?.navigate(
                HomeFragmentDirections.actionHomeFragmentToDetailFragment(
                    file.id.toString()
                )
            )
            // The next page is asked from the entry two from the end; with fewer than two entries
            // there is none, and nothing more is asked.
            val data = viewModel.files.value?.data!!
            // For example, with 10 entries the key is the updatedOnNormal of data[8].
            if (data.size >= 2) viewModel.refreshFiles(data[data.size - 2]?.updatedOnNormal, null)
        }
        val items: MutableList<FileItem> = mutableListOf()
        items.add(
            FileItem(
                "تایتل 1",
                "2000000",
                "26/9",
                "اپارتمان",
                "120",
                listOf("180 متر", "س0")
            )
        )
        items.add(FileItem("تایتل 2", "2000000", "26/9", "اپارتمان", "150", null))

        // The views are looked up before the observers and listeners that use them are attached.
        recyclerView = view.findViewById(R.id.homeRecyclerView)
        fab = view.findViewById(R.id.home_search_fab)
        clearFab = view.findViewById(R.id.home_clearSearch_fab)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = filesAdapter
        tabLayout = view.findViewById(R.id.home_tabLayout)


        // The previous position is read before the new one is posted, so a reload happens only
        // when the tab really changes. Going from 0 to 1 sets Verified to true and reloads from
        // the first page. A null tab counts as a non-verified tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.d("tabLayout", "1")
                Log.d("tabLayout:tab", tab?.position.toString())
                val viewModelTabPrevPosition = viewModel.tabSelectedPosition.value
                viewModel.tabSelectedPosition.postValue(tab?.position)
                if (tab != null && tab?.position == 1){
                    App.getInstance(requireContext()).booleanQueries.put("Verified", true)
                    if (viewModelTabPrevPosition != tab.position){
                        viewModel.refreshFiles(null, null)
                    }
                }else{
                    App.getInstance(requireContext()).booleanQueries.put("Verified", false)
                    if (viewModelTabPrevPosition != tab?.position){
                        viewModel.refreshFiles(null, null)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d("tabLayout", "2")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.d("tabLayout", "3")
            }
        })



        // When settingHasBeenSet is false, the list is replaced by a single null entry under
        // notSetup status, which the adapter shows as its setup row. A null flag takes the else
        // branch because the test is against false.
        viewModel.homeRepository.estateFilesResponse.observe(viewLifecycleOwner) {
            Log.d("equivalent1", "yep")
            if (it.settingHasBeenSet == false) {
                Log.d("equivalent1", "if")
                filesAdapter.submitList(Resource.notSetup(listOf<EstateFile?>(null), null))
            } else {
                if (it.showVerfiedItemsTab == false) {
                    // A false showVerfiedItemsTab collapses the tab bar to 1 pixel and hides it;
                    // any other value restores WRAP_CONTENT and shows it.
                    val params = tabLayout.layoutParams
                    params.height = 1
                    tabLayout.visibility = View.INVISIBLE
                    tabLayout.layoutParams = params
                } else {
                    val params = tabLayout.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    tabLayout.visibility = View.VISIBLE
                    tabLayout.layoutParams = params
                }

                // With a clear search, the search button is shown unless it is already available,
                // and the clear button is hidden. Otherwise the reverse applies. fabIsAvailable
                // records which case holds.
                if (App.getInstance(requireContext()).isSearchClear) {
                    if (!fabIsAvailable)
                        fab.show()
                    clearFab.visibility = View.INVISIBLE
                    Log.d("estate fab", "VISIBLE")

                    fabIsAvailable = true
                } else {
                    fab.hide()
                    clearFab.visibility = View.VISIBLE
                    Log.d("estate fab", "INVISIBLE")
                    fabIsAvailable = false
                }
            }
        }



        // Every result is passed to the adapter. For a non-empty list, isLoading clears only when
        // the last entry is real, since a trailing null is the loading or error row. A SUCCESS
        // result asks for notification permission unless the app already records the notification
        // as set.
        viewModel.files.observe(viewLifecycleOwner) {
            Log.d("gbut",it.data.toString())
            Log.d("gbut","fr")
            if (it.data.isNullOrEmpty()) {
                filesAdapter.submitList(it)
            }else{
                filesAdapter.submitList(it)
                if (viewModel.files.value?.data!!.last() != null)
                    isLoading = false
                if (it.status == Status.SUCCESS){
                    if (!App.getInstance(requireContext()).isNotificationSet)
                        requestNotificationPermission()
                }
            }
        }
        // Attached after the adapter so its checks run against the list now bound.
        initScrollListener()

        // Hides itself, clears the saved search in App, and reloads the first page with the
        // queries that remain.
        clearFab.setOnClickListener {
            clearFab.visibility = View.INVISIBLE
            App.getInstance(requireContext()).clearSearch()
            viewModel.refreshFiles(null,App.getInstance(requireContext()).queries)
        }
        // Goes through resultLauncher so that a RESULT_OK from the filter screen reloads the list.
        fab.setOnClickListener {
            var intent = Intent(requireActivity(), FilterActivity::class.java);
            resultLauncher.launch(intent)
        }

        // When isExpired is true, the dialog shows the expiry message, has no negative button and
        // cannot be cancelled. Otherwise it shows the newer-version message and offers a dont_want
        // button that cancels it.
        viewModel.getAppNeedUpdate().observe(viewLifecycleOwner) { isExpired ->
            var dialogMessage = "نسخه جدیدتری از اپلیکیشن با امکانات بیشتر عرضه شده است، لطفا به روز رسانی کنید"
            if (isExpired) {
                dialogMessage =
                    "این نسخه از اپلیکیشن منقضی شده است، لطفا به روزرسانی کنید"
            }
            val builder: AlertDialog.Builder? = activity?.let {
                AlertDialog.Builder(requireContext())
            }
            builder?.setMessage("test dialog message")?.setTitle("test title")
            // This is null when the fragment has no activity, and in that case no dialog is shown.
            val dialog: AlertDialog? = activity?.let {
                val builder2 = AlertDialog.Builder(it)
                builder2.setMessage(dialogMessage)
                    .setPositiveButton(R.string.update, null).apply {
                        if (!isExpired) {
                            setNegativeButton(R.string.dont_want) { dialog, id ->
                                dialog.cancel()
                            }
                        }
                    }
                builder2.create()
            }
            dialog?.apply {
                // The positive button's listener is replaced once the dialog shows, so pressing it
                // does not close the dialog by default. It opens the landing page and then
                // dismisses only when the version has not expired.
                setOnShowListener {
                    val button = getButton(AlertDialog.BUTTON_POSITIVE)
                    button.setOnClickListener {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://filing-app.example/landing/app")
                        )
                        startActivity(intent)
                        if (!isExpired) {
                            dismiss()
                        }
                    }
                }
            }
            if (isExpired)
                dialog?.setCancelable(false)
            if (isExpired)
                dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()

        }

        // Keeps the selected tab in step with the view model. Selecting a tab that is already
        // selected calls onTabReselected, so this does not loop back into a reload.
        viewModel.tabSelectedPosition.observe(viewLifecycleOwner) {
            tabLayout.getTabAt(viewModel.tabSelectedPosition.value!!)?.select()
        }


        return view
    }

    /**
     * On each scroll event, a downward move of more than 7 px hides the search button, and an
     * upward move of more than 40 px shows it when fabIsAvailable is set; a dy between those does
     * neither. Paging comes next, then the clear button's visibility.
     */
    fun initScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("estate fab", "scroll:$dy:${fab.visibility == View.VISIBLE}")
                if (dy > 7) {
                    fab.hide()
                } else if (dy < -40 && fabIsAvailable) {
                    Log.d("estate fab", "yep:")
                    fab.show()
                }
                val lpm = recyclerView.layoutManager as LinearLayoutManager?
                // A layout pass can call this while the files have no data yet (e.g. a reload).
                val data = viewModel.files.value?.data ?: return
                // A list ending in null is loading or shows its error row: no page is asked then.
                if (!isLoading && data.lastOrNull() != null) {
                    if (lpm != null) {
                        // Pagination starts when a downward scroll brings the last fully visible
                        // row to three from the end, or past it in one fling. A layout pass (dy 0)
                        // asks nothing, so a list that fits on the screen settles. Setting
                        // isLoading first stops later scroll events from requesting the same page
                        // again. The next page is keyed by the updatedOnNormal of the current last
                        // entry.
                        if (dy > 0 && lpm.findLastCompletelyVisibleItemPosition() >= data.size - 3) {
                            isLoading = true
                            Log.d("sss0","msm2")
                            // Passes null, the value this listener and the files observer treat as
                            // the loading marker at the end of the list.
                            viewModel.postNewItemToEstatesFiles(null)
                            // For example, with 20 entries a request starts once position 17 is
                            // fully visible, keyed by data[19].updatedOnNormal.
                            viewModel.refreshFiles(data[data.size - 1]?.updatedOnNormal, null)
                        }
                    }
                }
                // An empty list has no trailing row, so the clear button is left as it is.
                if (data.isEmpty()) return
                if (lpm != null) {
                    // While the trailing null row is fully visible at the bottom, the clear button
                    // is hidden and nothing else is changed.
                    if (lpm.findLastCompletelyVisibleItemPosition() == data.size - 1 && data.last() == null){
                        clearFab.visibility = View.INVISIBLE
                        return
                    }
                }
                if (lpm != null) {
                    // With a trailing null and no search button available, the clear button is
                    // shown again once that row leaves the bottom edge.
                    if (data.last() == null && !fabIsAvailable)
                        clearFab.visibility = View.VISIBLE
                }
            }
        })
    }
    /**
     * Acts only on Android 13 and above, and only when the permission is not yet granted. Below
     * that level, or once the permission is granted, nothing happens and no dialog is shown from
     * here.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // onCreate reads these keys back into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
