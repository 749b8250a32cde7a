/*
 * Shows a bottom sheet where the current estate file from DetailViewModel can be filed under an
 * existing zoonkan or under a new one. The view model's zoonkans LiveData fills a horizontal list,
 * and a synthetic entry is placed in front of those entries. Tapping a real entry saves a link
 * between the file and that zoonkan. Tapping the synthetic entry hides the list and shows a title
 * field, and the bottom button then either dismisses the sheet or asks to create a zoonkan. The
 * button's text is the state that decides which of those two happens, so makeCancelButton,
 * makeDoneButton and the cancel listener must keep using the same literals.
 */
package ir.meldanor.filing.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.SelectZoonkanListAdapter
import ir.meldanor.filing.databinding.SelectZooncanBottomSheetBinding
import ir.meldanor.filing.model.AddZoonkan
import ir.meldanor.filing.model.SaveEstateFiles
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.ui.view_model.DetailViewModel
import kotlinx.coroutines.launch

/**
 * Bottom sheet that files the view model's current estate file under an existing zoonkan, or
 * creates a new one from typed text. The system re-creates it without its view model (after a
 * rotation or a process restore); that copy dismisses itself.
 */
class SelectZoonkanDialogFragment(private val detailViewModel : DetailViewModel? = null) :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every view in this sheet is reached through it, so touching it before
     * that call throws.
     */
    lateinit var binding: SelectZooncanBottomSheetBinding
    lateinit var recyclerView: RecyclerView
    /** Set once the title field has its watcher, so taps on the new entry add no more. */
    private var titleWatched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is built, which is why it runs here and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (detailViewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("dsd","22")
        val view = inflater.inflate(R.layout.select_zooncan_bottom_sheet, container, false)
        binding = SelectZooncanBottomSheetBinding.inflate(inflater, container, false)
        recyclerView = view.findViewById(R.id.zoonkan_bottomSheet_list_rv)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was built without a view model; the non-null local lets the
        // listeners below use it without further checks.
        val detailViewModel = detailViewModel!!
        val zoonkans: LiveData<List<ZoneCan>> = detailViewModel.zoonkans
        val zoonkanListAdapter = SelectZoonkanListAdapter()
        binding.zoonkanBottomSheetListRv.adapter = zoonkanListAdapter
        binding.zoonkanBottomSheetListRv.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        // The cast is nullable, so if no input service is returned every keyboard call below is
        // skipped through imm?.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        binding.zoonkanBottomSheetBackButtonIv.setOnClickListener {
            // Leaves title mode: changeLayoutElements sees the list INVISIBLE and brings it back,
            // then the keyboard is hidden.
            changeLayoutElements()
            imm?.hideSoftInputFromWindow(binding.createZoonkanEt.windowToken, 0)
        }

        binding.zoonkanBottomSheetCancelButtonTv.setOnClickListener {
            // The mode is read from the button text: the literal set by makeCancelButton
            // dismisses, and any other text means makeDoneButton ran. For example, typing "a"
            // makes the field non-empty, so a tap then sends AddZoonkan(title = "a", initialFileId
            // = the estate file's id).
            when (binding.zoonkanBottomSheetCancelButtonTv.text) {
                "لغو" -> {
                    dismiss()
                }
                else -> {
                    val zoonkanTitle = binding.createZoonkanEt.text.toString()
                    // Requires estateFile to already hold a value, or !! throws.
                    val estateFile = detailViewModel.estateFile.value!!
                    val createZoonkanEntity = AddZoonkan(
                        title = zoonkanTitle,
                        initialFileId = estateFile.id
                    )
                    // The request is stored on the view model as well as passed to
                    // requestCreateZoonkan.
                    detailViewModel.lastCreatedZoonkan = createZoonkanEntity
                    Log.d("dsddssd","ere")
                    detailViewModel.requestCreateZoonkan(createZoonkanEntity)
                }
            }
        }

        zoonkanListAdapter.setOnItemClickListener {
            // The item with id -1 is the "new" entry placed at the head of the list
            when(it?.id){
                -1 -> {
                    Log.d("sdsd","6565")
                    changeLayoutElements()
                    binding.createZoonkanEt.requestFocus()
                    // Without the titleWatched guard, every tap on the new entry would stack one
                    // more watcher on the same field.
                    if (!titleWatched) binding.createZoonkanEt.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Clearing the field back to empty turns the button into dismiss mode
                            // again, so a blank title is never submitted.
                            when(s.isNullOrEmpty()){
                                true -> makeCancelButton()
                                false -> makeDoneButton()
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    })
                    titleWatched = true
                    // Asked for only after requestFocus, because the keyboard attaches to the
                    // focused field.
                    imm?.showSoftInput(binding.createZoonkanEt, 0)
                }
                else -> {
                    // Any id other than -1 is treated as a stored zoonkan; the id is recorded on
                    // the view model before the file-to-zoonkan link is saved.
                    detailViewModel.lastSelectedZoonkanId = it!!.id
                    val estateFile = detailViewModel.estateFile.value!!
                    val saveEntity = SaveEstateFiles(
                        fileId = estateFile.id,
                        zoneCanId = it.id
                    )
                    detailViewModel.saveZoonkan(saveEntity)
                }
            }
        }

        // Sets the same adapter and a horizontal layout manager again, this time taking the
        // context from the RecyclerView itself.
        binding.bindAdapter(
            zoonkanListAdapter = zoonkanListAdapter
        )

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission builds a new list with the synthetic -1 entry first. For example,
                // 2 stored zoonkans give 3 items, and the -1 entry sits at position 0.
                zoonkans.observe(viewLifecycleOwner) {
                    Log.d("lssize",it.size.toString())
                    Log.d("lssize","bef")
                    val zoonkanList = mutableListOf(
                        ZoneCan(
                        id = -1,
                        title = "جدید"
                    ))
                    zoonkanList.addAll(it)
                    zoonkanListAdapter.submitList(zoonkanList)
                    Log.d("lssize","aft")
                }
            }
        }

    }

    /**
     * Toggles between the two modes, keyed on the list's visibility. An INVISIBLE list means title
     * mode, so the list comes back. Otherwise the icon, field and back button are shown and the
     * list is hidden. INVISIBLE keeps each view's layout space.
     */
    fun changeLayoutElements(){
        when(binding.zoonkanBottomSheetListRv.visibility == View.INVISIBLE){
            true -> {
                binding.createZoonkanIv.visibility = View.INVISIBLE
                binding.createZoonkanEt.visibility = View.INVISIBLE
                binding.zoonkanBottomSheetBackButtonIv.visibility = View.INVISIBLE
                binding.zoonkanBottomSheetListRv.visibility = View.VISIBLE
            }
            else -> {
                binding.createZoonkanIv.visibility = View.VISIBLE
                binding.createZoonkanEt.visibility = View.VISIBLE
                binding.zoonkanBottomSheetBackButtonIv.visibility = View.VISIBLE
                binding.zoonkanBottomSheetListRv.visibility = View.INVISIBLE
            }
        }
    }

    fun makeDoneButton(){
        // This literal only has to differ from the cancel literal, because the cancel listener
        // matches just that one.
        binding.zoonkanBottomSheetCancelButtonTv.text = "انجام"
        binding.zoonkanBottomSheetCancelButtonTv.setBackgroundResource(R.color.greenColor)
    }

    fun makeCancelButton(){
        // Must stay identical to the literal checked in the cancel listener, or a tap would try to
        // create a zoonkan instead of dismissing.
        binding.zoonkanBottomSheetCancelButtonTv.text = "لغو"
        binding.zoonkanBottomSheetCancelButtonTv.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        const val TAG = "ZooncanBottomSheet"
    }
}

/**
 * Binds the list through the binding alone, using the RecyclerView's context rather than the
 * activity's.
 */
private fun SelectZooncanBottomSheetBinding.bindAdapter(zoonkanListAdapter: SelectZoonkanListAdapter) {
    zoonkanBottomSheetListRv.adapter = zoonkanListAdapter
    zoonkanBottomSheetListRv.layoutManager = LinearLayoutManager(zoonkanBottomSheetListRv.context, LinearLayoutManager.HORIZONTAL, false)

}
