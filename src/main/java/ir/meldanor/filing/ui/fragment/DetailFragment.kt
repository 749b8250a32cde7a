/*
 * Shows one estate file, chosen by the navigation argument fileId, and lets the user bookmark it
 * or remove the bookmark. The view model is built in onCreate and exposes the file as LiveData;
 * the observer registered in onCreateView fills the attributes list and the image pager from it
 * and refreshes the options menu. The save menu item calls saveZoonkan or deleteZoonkan depending
 * on the current bookmarked flag and shows a blocking loading dialog. The saveEstateFile and
 * deleteFile observers then dismiss that dialog, flip the flag through updateEstateFile and
 * invalidate the menu so onPrepareOptionsMenu redraws the icon. On error, each result shows a
 * snackbar whose action re-sends the same request.
 */
package ir.meldanor.filing.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ir.meldanor.filing.R
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.adapter.list_adapter.DetailAttributesRecyclerView
import ir.meldanor.filing.adapter.slider_adapter.DetailImageSliderAdapter
import ir.meldanor.filing.databinding.FragmentDetailBinding
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.KeyValueProperty
import ir.meldanor.filing.model.SaveEstateFiles
import ir.meldanor.filing.ui.activity.ImageSliderActivity
import ir.meldanor.filing.ui.view_model.DetailViewModel
import ir.meldanor.filing.ui.view_model.DetailViewModelFactory
import ir.meldanor.filing.util.NumbersProccess
import ir.meldanor.filing.vo.Status

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * viewModel must be assigned in onCreate before onCreateView runs, because the view binds to it
 * and observes its LiveData.
 */
class DetailFragment : Fragment() {

    lateinit var binding: FragmentDetailBinding
    private var param1: String? = null
    private var param2: String? = null
    lateinit var db: EstateFileDatabase
    /**
     * The adapter is created with the fragment rather than with the view, so every new view built
     * by onCreateView attaches this same instance to its RecyclerView.
     */
    var propertiesRVAdapter = DetailAttributesRecyclerView()
    lateinit var viewModel: DetailViewModel

    /**
     * Read in onCreate to build the view model factory, so the fragment's arguments must carry
     * fileId before onCreate runs.
     */
    val args: DetailFragmentArgs by navArgs()

    /**
     * Holds the bottom sheet opened from the save-success snackbar, so LOADING and ERROR emissions
     * of createZoonkan and saveEstateFile can dismiss it; it stays null until that sheet is first
     * shown.
     */
    private var mBottomSheetSelectZoon: BottomSheetDialogFragment? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * One dialog instance serves every save or delete: loadingDialog shows it, and the
     * saveEstateFile and deleteFile observers dismiss it.
     */
    val loadingDialogFragment = LoadingDialogFragment()

    /**
     * Stores the two strings under the same "param1" and "param2" keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DetailFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // The `!!` makes onCreate throw if getInstance returns null.
        db = EstateFileDatabase.getInstance(requireActivity())!!

        // ViewModelProvider uses this factory only when no DetailViewModel is yet stored for this
        // fragment; a recreated fragment gets the existing instance back.
        val factory = DetailViewModelFactory(
            NetworkModule.provideRetrofitClient(requireActivity().applicationContext),db,args.fileId)


        viewModel =
            ViewModelProvider(this, factory).get(DetailViewModel::class.java)

        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.detail_menu,menu)
    }

    /**
     * Runs again after each invalidateOptionsMenu call. The `== true` test means that both a file
     * that has not loaded and a null flag show the empty-bookmark icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.action_saveButton)

        menuItem.setIcon(
           if (viewModel.estateFile.value?.bookmarked == true) R.drawable.ic_bookmark_filled_24
            else R.drawable.ic_bookmark_border_black
        )

        super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){

            // If the file has not loaded, nothing is sent and no dialog is shown, but the click is
            // still reported as handled.
            R.id.action_saveButton->{
                viewModel.estateFile.value?.let {
                    // Because of `!= true`, a null flag is treated as not bookmarked. The menu
                    // save passes null as the second SaveEstateFiles value, unlike the retry in
                    // the saveEstateFile observer.
                    if (it.bookmarked != true)
                    {
                        viewModel.saveZoonkan(SaveEstateFiles(it.id, null))

                    }else{

                        viewModel.deleteZoonkan(it.id)
                    }
                    loadingDialog()
                }

                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Setting isCancelable to false stops back presses and outside taps from closing the dialog,
     * so only the result observers dismiss it.
     */
    private fun loadingDialog() {
        with(loadingDialogFragment){
            isCancelable = false
            show(this@DetailFragment.requireActivity().supportFragmentManager, "LoadingDialog")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDetailBinding>(
            inflater, R.layout.fragment_detail, container, false
        )
        val view = binding.root
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        recyclerView = view.findViewById(R.id.detail_attributes_rv)
        // Turning off vertical scrolling keeps the rows from scrolling inside the list itself.
        val layoutManager = object :LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.detailCopyIv.setOnClickListener{
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as  ClipboardManager
            // The copy and dial handlers convert the stored number with the same arabicToDecimal
            // call, so both use the same string.
            val clip: ClipData = ClipData.newPlainText("phoneNumber", NumbersProccess.arabicToDecimal(viewModel.estateFile.value?.phoneNumber))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "شماره کپی شد", Toast.LENGTH_SHORT).show()
        }

        binding.detailDialIv.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            intent.data = Uri.parse("tel:${NumbersProccess.arabicToDecimal(viewModel.estateFile.value?.phoneNumber)}")
            requireActivity().startActivity(intent)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = propertiesRVAdapter

        val vp = binding.detailImageSliderVp
        val imageAdapter = DetailImageSliderAdapter(requireContext())

        // The BACKGROUND outline combined with clipToOutline clips the slider's children to the
        // shape of the container's background.
        binding.detailImageSliderContainerLl.outlineProvider=ViewOutlineProvider.BACKGROUND
        binding.detailImageSliderContainerLl.clipToOutline=true

        // Runs on each emission of the file, and again when a new view is created; invalidating
        // the menu first lets the bookmark icon follow the stored flag.
        viewModel.estateFile.observe(viewLifecycleOwner) { it->

            requireActivity().invalidateOptionsMenu()

            // A fresh list is built on each emission so that submitList receives a new instance.
            // It holds the main properties followed by at most one options row.
            val mainList = ArrayList<KeyValueProperty>()

            it?.details?.mainProperties?.let { mainProperties ->
                mainList.addAll(mainProperties) }


            Log.d("cccc1", "${mainList.size}")

                // apartmentOptions takes precedence; vilaOptions is used only when
                // apartmentOptions is null. For example, with 5 main properties and both option
                // sets present, the list has 6 rows, and the last row carries the apartment
                // options in the third KeyValueProperty argument.
                it?.details?.apartmentOptions?.let { options->  KeyValueProperty("","", options,null) }?.let { propertyItem ->
                    mainList.add(propertyItem)
                    Log.d("cccc", "listAdded")
                } ?: run {
                    it?.details?.vilaOptions?.let { options-> KeyValueProperty("","",null,options) }?.let { propertyItem ->
                        mainList.add(propertyItem)
                        Log.d("cccc", "listAdded")

                    } ?: run {
                        Log.d("cccc", "not listAdded")
                    }
                }


            Log.d("cccc2", "${mainList.size}")

            propertiesRVAdapter.submitList(mainList)



            if (!it?.imageUrls.isNullOrEmpty()) {
                val imageUrl = ArrayList<String>()

                // Inside forEach, `it` is the image name rather than the file. For example, the
                // name a.jpg becomes the base URL followed by files/a.jpg.
                it!!.imageUrls!!.forEach { imageUrl.add("${InstanceEndPoints.baseUrl}files/${it}") }
                imageAdapter.submitList(imageUrl)
            }else if (it != null) {
                // With no images, the pager and its tab indicator are removed from the container,
                // and later emissions on this view do not add them back. A null file (no stored
                // row) leaves them as they are.
                binding.detailImageSliderCl.removeView(binding.detailImageSliderVp)
                binding.detailImageSliderCl.removeView(binding.detailTabLayout)
            }


        }

        // LOADING closes the bottom sheet, SUCCESS shows the server message, and the ERROR retry
        // re-sends lastCreatedZoonkan only when it is not null.
        viewModel.createZoonkan.observe(viewLifecycleOwner){
            Log.d("posv","dfd")
            when(it.status){

                Status.SUCCESS ->{
                    Log.d("kjkl","success")
                    val snackbar = Snackbar.make(binding.detailCoordinatorLayout,"${it.message}",Snackbar.LENGTH_SHORT)
                    snackbar.show()
                }
                Status.ERROR ->{
                    mBottomSheetSelectZoon?.dismiss()

                    val snackbar = Snackbar.make(binding.detailCoordinatorLayout,"${it.message}",Snackbar.LENGTH_LONG)
                    snackbar.setAction("تلاش مجدد"){
                        viewModel.lastCreatedZoonkan?.let {
                            viewModel.requestCreateZoonkan(it)
                        }
                    }
                    snackbar.show()
                }
                Status.LOADING ->{

                    Log.d("kjkl","loading")

                    mBottomSheetSelectZoon?.dismiss()}

                Status.NOT_SETUP -> {}
            }
        }

        // On success the local copy is marked as not bookmarked and written back through
        // updateEstateFile before the menu is invalidated, so the icon reflects the new flag.
        viewModel.deleteFile.observe(viewLifecycleOwner){

            when(it.status){

                Status.SUCCESS ->{
                    Log.d("kjkl","success")

                    viewModel?.estateFile?.value?.let {
                        it.bookmarked = false
                        viewModel.updateEstateFile(it)

                    }

                    loadingDialogFragment.dismiss()

                    requireActivity().invalidateOptionsMenu()

                    val snackbar = Snackbar
                        .make(binding.detailCoordinatorLayout,"${it.message}",Snackbar.LENGTH_SHORT)


                    snackbar?.show()

                }
                Status.ERROR ->{

                    loadingDialogFragment.dismiss()


                    val snackbar = Snackbar.make(binding.detailCoordinatorLayout,"${it.message}",Snackbar.LENGTH_LONG)
                    snackbar.setAction("تلاش مجدد"){

                        // The retry uses the id of the currently loaded file; the `!!` throws if
                        // the file is null when the action is tapped.
                        viewModel.deleteZoonkan (  viewModel.estateFile.value!!.id )


                    }
                    snackbar.show()
                }
                Status.LOADING ->{

                    Log.d("kjkl","loading")

                }

                Status.NOT_SETUP -> {}
            }
        }


        // Mirrors the deleteFile observer but sets bookmarked to true. It also closes the bottom
        // sheet on LOADING and ERROR, and on success offers a snackbar for choosing where to file
        // the item.
        viewModel.saveEstateFile.observe(viewLifecycleOwner){
            when(it.status){

                Status.SUCCESS ->{
                    Log.d("kjkl","success")

                    viewModel?.estateFile?.value?.let {
                        it.bookmarked = true
                        viewModel.updateEstateFile(it)

                    }

                    loadingDialogFragment.dismiss()
                    requireActivity().invalidateOptionsMenu()

                    produceSnackBar()



                }
                Status.ERROR ->{
                    mBottomSheetSelectZoon?.dismiss()

                    val snackbar = Snackbar.make(binding.detailCoordinatorLayout,"${it.message}",Snackbar.LENGTH_LONG)
                    loadingDialogFragment.dismiss()
                    snackbar.setAction("تلاش مجدد"){
                        // The retry sends lastSelectedZoonkanId with the file id, so a failed save
                        // made from the bottom sheet is repeated with the same selection.
                        viewModel.saveZoonkan ( SaveEstateFiles(   viewModel.estateFile.value!!.id,viewModel.lastSelectedZoonkanId))
                    }
                    snackbar.show()
                }
                Status.LOADING ->{

                    Log.d("kjkl","loading")

                    mBottomSheetSelectZoon?.dismiss()}

                Status.NOT_SETUP -> {}
            }
        }


        // The clicked position is converted with toInt and passed together with fileId, so the
        // full-screen slider can open at the same image.
        imageAdapter.onItemClick = {
            Log.d("mkmk","yes1")
            val intent = Intent(activity, ImageSliderActivity::class.java)
            val bundle = Bundle()
            bundle.putString("fileId", args.fileId)
            bundle.putInt("sliderPosition", it.toInt())
            intent.putExtras(bundle)
            startActivity(intent)

        }

        binding.detailOpenInDivarTv.setOnClickListener {

            // Nothing opens before the file is loaded or when it has no link.
            viewModel.estateFile.value?.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://$it"))) }
        }

        vp.adapter = imageAdapter

        val tabLayout = binding.detailTabLayout
        // The empty strategy leaves the tabs unlabeled, so the tab layout only marks the current
        // page. attach keeps one tab per page in step with the adapter's list.
        TabLayoutMediator(tabLayout, vp, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

            }
        }).attach()


        return view
    }

    /**
     * The bottom sheet receives the same view model, and it is kept in mBottomSheetSelectZoon so
     * that later save or create emissions can dismiss it.
     */
    private fun produceSnackBar() {

         val snackbar = Snackbar.make(binding.detailCoordinatorLayout, "با موفقیت ذخیره شد", Snackbar.LENGTH_SHORT)
        // Set an action on it, and a handler
        snackbar.setAction("انتخاب زونکن") {
            val bottomSheetDialogFragment = SelectZoonkanDialogFragment(viewModel)
            bottomSheetDialogFragment.show(requireFragmentManager(), "ZooncanBottomSheet")
            mBottomSheetSelectZoon = bottomSheetDialogFragment
        }
        snackbar.show()


}

}
