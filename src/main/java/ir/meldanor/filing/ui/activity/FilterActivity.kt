/*
 * Runs a filter screen. It builds a data-bound layout around a FilterViewModel, lists the dynamic
 * filters of the current filter id in a RecyclerView that does not scroll, and opens dialogs to
 * pick a category, districts and a date range. The view model holds the shared state: the layout
 * and adapter keep it, the date pickers write minDate and maxDate into its stringQueries, and the
 * submit button copies its query maps into the App instance before finishing with RESULT_OK.
 * Changes to viewModel.filterId swap which getFilter LiveData feeds the adapter.
 */
package ir.meldanor.filing.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import ir.meldanor.filing.R
import ir.meldanor.filing.adapter.list_adapter.FilterRecyclerView
import ir.meldanor.filing.databinding.ActivityFilterBinding
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.ui.fragment.SelectCategoryFragment
import ir.meldanor.filing.ui.fragment.SelectDistrictsFragment
import ir.meldanor.filing.ui.view_model.FilterViewModel
import ir.meldanor.filing.ui.view_model.FilterViewModelFactory
import ir.meldanor.filing.util.App
import kotlin.math.roundToInt

class FilterActivity : AppCompatActivity() {


    private lateinit var binding: ActivityFilterBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Set in onCreate before any listener can run. The binding and the adapter hold this same
     * instance.
     */
    lateinit var viewModel: FilterViewModel
    lateinit var db: EstateFileDatabase
    private lateinit var itemsRVAdapter: FilterRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)

        setContentView(binding.root)


        // getInstance returns a nullable value, so !! throws a NullPointerException here if no
        // database comes back.
        db = EstateFileDatabase.getInstance(this)!!
        // ViewModelProvider scoped to this activity keeps the view model across configuration
        // changes; the factory is needed because FilterViewModel takes the database.
        viewModel = ViewModelProvider(this, FilterViewModelFactory(db))[FilterViewModel::class.java]

        // Binding expressions in the layout read from this view model.
        binding.filterViewModel = viewModel
        recyclerView = binding.filterListRV


        // The filter list does not scroll on its own
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Each tap creates a new SelectCategoryFragment and shows it as a dialog through the
        // activity's fragment manager.
        binding.filterCategoryContainerCl.setOnClickListener {
            val fragment = SelectCategoryFragment()
            fragment.show(supportFragmentManager, "PurchaseConfirmationDialog")

        }

        // The district picker works the same way as the category picker above, with its own
        // fragment.
        binding.filterDistrictContainerCl.setOnClickListener {
            val fragment = SelectDistrictsFragment()
            fragment.show(supportFragmentManager, "PurchaseConfirmationDialog")

        }

        binding.filterListRV.layoutManager =
            layoutManager
        // The list starts empty and is filled only by the filterId observer below.
        itemsRVAdapter = FilterRecyclerView(viewModel)
        binding.filterListRV.adapter = itemsRVAdapter

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this)

        db = EstateFileDatabase.getInstance(this)!!
        // For the same owner and class, ViewModelProvider hands back the cached instance, so the
        // adapter and binding still share this view model.
        viewModel = ViewModelProvider(this, FilterViewModelFactory(db))[FilterViewModel::class.java]

        // The filter observed for the current id; its observer is dropped when the id changes.
        var shownFilter: LiveData<*>? = null
        // A value of -1 means no filter, and the list keeps whatever it last showed. For example,
        // when the id goes from 3 to 5, the observer on filter 3's LiveData is removed before
        // filter 5 is observed, so only one filter ever feeds the adapter.
        viewModel.filterId.observe(this, Observer { filterId ->

            shownFilter?.removeObservers(this)
            if (filterId == -1)
                return@Observer
            else{

                // A null id reaching this point throws, because only -1 is handled above.
                val filter = viewModel.getFilter(filterId!!)
                shownFilter = filter
                filter.observe(this, Observer { item ->


                    Log.d("listc", "observ"+item?.dynamicFilters?.size)
                    // If the item or its dynamicFilters is null, null is passed on to submitList.
                    itemsRVAdapter.submitList(item?.dynamicFilters)

                })

            }


        })


        // Converts 6 dp to pixels for the picker text sizes. At density 2.625 this gives 15.75,
        // which toInt truncates to 15 for the action text and roundToInt turns into 16 for all
        // buttons.
        val px: Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)


        // Opens the start-date picker as a bottom sheet; the same font asset is loaded again on
        // every tap.
        binding.filterFromDate.setOnClickListener {
            val typeface =
                Typeface.createFromAsset(this.assets, "fonts/vazir_regular_fd.ttf")


            val picker = PersianDatePickerDialog(this)
                .setPositiveButtonString("انتخاب")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTypeFace(typeface)
                .setTodayButtonVisible(true)
                .setMinYear(1399)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.whiteInDayHolder
                    )
                )
                .setTitleColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackInDay
                    )
                )
                .setMaxYear(-1)
                .setInitDate(-1, -3, -3)
                .setActionTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackInDay
                    )
                )
                .setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.whiteInDayHolder
                    )
                )
                .setTitleColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackInDay
                    )
                )
                .setPickerBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.whiteInDayHolder
                    )
                )
                .setActionTextSize(px.toInt())
                .setAllButtonsTextSize(
                    px.roundToInt()
                )
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(object : PersianPickerListener {
                    override fun onDateSelected(persianPickerDate: PersianPickerDate) {

                        // The label shows the Persian year, month and day without padding, after a
                        // prefix word.
                        val date =
                            "از " + persianPickerDate.persianYear + "/" + persianPickerDate.persianMonth + "/" + persianPickerDate.persianDay
                        binding.filterFromDate.setText(date)

                        // ISO 8601 with month and day in two digits, e.g. 2024-01-01T00:00:00.000Z.
                        val isoDate =
                            persianPickerDate.gregorianYear.toString() + "-" + persianPickerDate.gregorianMonth.toString().padStart(2, '0') + "-" + persianPickerDate.gregorianDay.toString().padStart(2, '0') + "T00:00:00.000Z"
                        // The Gregorian form is stored under minDate in stringQueries, which the
                        // submit button later copies into App. A later pick overwrites it.
                        viewModel.stringQueries.put("minDate", isoDate)
                    }

                    override fun onDismissed() {

                    }
                })
            picker.show()
        }

        // Builds the end-date picker. Its builder calls differ slightly from the start picker: a
        // different third-from-last init argument, and no setActionTextSize.
        binding.filterToDate.setOnClickListener {
            val typeface =
                Typeface.createFromAsset(this.assets, "fonts/vazir_regular_fd.ttf")


            val picker = PersianDatePickerDialog(this)
                .setPositiveButtonString("انتخاب")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTypeFace(typeface)
                .setTodayButtonVisible(true)
                .setMinYear(1399)
                .setMaxYear(-1)
                .setInitDate(-1, -2, -3)
                .setActionTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackInDay
                    )
                )
                .setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.whiteInDayHolder
                    )
                )
                .setTitleColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blackInDay
                    )
                )
                .setPickerBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.whiteInDayHolder
                    )
                )
                .setAllButtonsTextSize(
                    px.roundToInt()
                )
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(object : PersianPickerListener {
                    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                        val date =
                            "تا " + persianPickerDate.persianYear + "/" + persianPickerDate.persianMonth + "/" + persianPickerDate.persianDay
                        // This updates only the visible label; the query value is set on the next
                        // lines.
                        binding.filterToDate.setText(date)

                        // Same padded ISO format as the start date, so month 7 becomes 07 and day
                        // 9 becomes 09.
                        val isoDate =
                            persianPickerDate.gregorianYear.toString() + "-" + persianPickerDate.gregorianMonth.toString().padStart(2, '0') + "-" + persianPickerDate.gregorianDay.toString().padStart(2, '0') + "T00:00:00.000Z"
                        // Stored under maxDate. Nothing here compares it with minDate.
                        viewModel.stringQueries.put("maxDate", isoDate)

                    }

                    override fun onDismissed() {

                    }
                })
            picker.show()
        }


        // Copies all five query collections of the view model into the App instance, one setter
        // each, then closes the screen.
        binding.filterSubmitButtonLl.setOnClickListener {


            App.getInstance(this).setQueries(viewModel.queries)

            App.getInstance(this).setArrayQueries(viewModel.arrayQueries)
            App.getInstance(this).setBooleanQueries(viewModel.booleanQueries)
            App.getInstance(this).setStringQueries(viewModel.stringQueries)
            App.getInstance(this).setLongQueries(viewModel.longQueries)

            // The result Intent carries no extras. The chosen values travel only through the App
            // setters above.
            setResult(Activity.RESULT_OK, Intent())
            finish()


        }


        // Applied after all views and listeners are set up, on every creation of the activity.
        forceRTLIfSupported()
    }


    private fun forceRTLIfSupported() {
        // Sets the layout direction of the whole window's root view, so every child that inherits
        // direction is laid out right-to-left.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

}
