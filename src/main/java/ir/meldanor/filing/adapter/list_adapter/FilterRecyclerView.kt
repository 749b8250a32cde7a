/*
 * Shows a list of DynamicFilter entries as filter rows and writes each edit into the
 * FilterViewModel's query maps, so the view model holds the chosen values, not the rows.
 * getItemViewType picks one of five layouts from each filter's type string, and onCreateViewHolder
 * inflates that layout and records the parent. onBindViewHolder fills the row and attaches
 * listeners that write to longQueries for range bounds, arrayQueries for chip indexes and
 * booleanQueries for check boxes. Range and check-box rows read their stored values back when
 * bound, so they keep their state as rows are recycled. submitList swaps in a new filter list and
 * redraws every row.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.numberword.PersianNumberToWord
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.meldanor.filing.R
import ir.meldanor.filing.model.DynamicFilter
import ir.meldanor.filing.ui.view_model.FilterViewModel
import java.math.BigDecimal

class FilterRecyclerView(
    val viewModel: FilterViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null and empty both give zero rows through getItemCount. Listeners look filters up by the
     * position captured at bind time, and replacing the list through submitList rebinds every row
     * so those positions match the new list.
     */
    var dynamicFilters: List<DynamicFilter>? = listOf()
    private val VIEW_TYPE_MULTISELECT = 1
    private val VIEW_TYPE_CHECK_BOXES = 2
    private val VIEW_TYPE_RANGE_NUMBER = 3
    private val VIEW_TYPE_CHECK_BOX = 4
    private var VIEW_TYPE_RANGE_PRICE = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Records the parent so CheckBoxGroup binds can reach a context for the display density
        // and the font asset.
        currentParent = parent
        if (viewType == VIEW_TYPE_RANGE_PRICE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_filter_range_price, parent, false)
            viewHolder = RangeViewHolder(view)
        } else if (viewType == VIEW_TYPE_MULTISELECT) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_filter_multiselect, parent, false)
            viewHolder = MultiSelectViewHolder(view)
        } else if (viewType == VIEW_TYPE_CHECK_BOXES) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_list_item_checkbox_group, parent, false)
            viewHolder = CheckBoxGroupViewHolder(view)
        } else if (viewType == VIEW_TYPE_CHECK_BOX) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_checkbox, parent, false)
            viewHolder = CheckBoxViewHolder(view)
        } else if (viewType == VIEW_TYPE_RANGE_NUMBER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_filter_range_number, parent, false)
            viewHolder = RangeNormalViewHolder(view)
        } else {
            Log.d("listc", "false")
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_filter_range_price, parent, false)
            viewHolder = RangeViewHolder(view)
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is RangeViewHolder) {
            // Each range edit writes straight into viewModel.longQueries, keyed by the min or max
            // propName. The view model therefore holds the live bounds, not the view. A recycled
            // holder first drops the watchers of the filter it showed before.
            holder.fromET.removeTextChangedListener(holder.fromWatcher)
            holder.toET.removeTextChangedListener(holder.toWatcher)
            // The watchers are attached before the text is set at the end of this branch. Setting
            // that text therefore runs afterTextChanged once on every bind, so the word labels
            // match the stored bounds, or show the bare currency name when no bound is stored.
            holder.fromET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Blank text, or text that is no whole number within the Long range, removes
                    // the bound, leaving that side of the range open, and resets the word label to
                    // the bare currency name.
                    if (holder.fromET.text.isNullOrEmpty() || holder.fromET.text.isBlank() || holder.fromET.text.toString().toLongOrNull() == null)
                    {
                        holder.fromWord.setText("تومان")
                        viewModel.longQueries.remove(
                            dynamicFilters?.get(position)?.min?.propName.toString()
                        )
                    }
                    else{
                        // This branch runs only after toLongOrNull accepted the text, so the
                        // BigDecimal holds a whole number in Long range and longValueExact does
                        // not throw. For example, "1500000" stores 1500000 and puts its words in
                        // the label. Text with a leading space or a decimal point fails
                        // toLongOrNull and takes the removal branch instead.
                        val decimal= BigDecimal(holder.fromET.text.toString())
                        holder.fromWord.setText(PersianNumberToWord.onWork(decimal, word = "تومان"))
                        viewModel.longQueries.put(dynamicFilters?.get(position)?.min?.propName.toString(),
                            decimal.longValueExact()
                        )
                    }

                }
            }.also { holder.fromWatcher = it })

            holder.toET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Mirrors the from watcher for the upper bound, keyed by the max propName and
                    // writing the toWord label.
                    if (holder.toET.text.isNullOrEmpty() || holder.toET.text.isBlank() || holder.toET.text.toString().toLongOrNull() == null)
                    {
                        holder.toWord.setText("تومان")
                        viewModel.longQueries.remove(
                            dynamicFilters?.get(position)?.max?.propName.toString()
                        )
                    }
                    else{
                        val decimal= BigDecimal(holder.toET.text.toString())
                        holder.toWord.setText(PersianNumberToWord.onWork(decimal, word = "تومان"))
                        viewModel.longQueries.put(dynamicFilters?.get(position)?.max?.propName.toString(),
                            decimal.longValueExact()
                        )
                    }

                }
            }.also { holder.toWatcher = it })

            holder.kabelTV.text= dynamicFilters?.get(position)?.title
            holder.fromET.hint=dynamicFilters?.get(position)?.min?.title
            holder.toET.hint=dynamicFilters?.get(position)?.max?.title
            // The fields show this filter's stored bounds, or nothing; the watchers above write
            // the same values back under this filter's keys.
            holder.fromET.text = viewModel.longQueries[dynamicFilters?.get(position)?.min?.propName.toString()]?.toString() ?: ""
            holder.toET.text = viewModel.longQueries[dynamicFilters?.get(position)?.max?.propName.toString()]?.toString() ?: ""
        }

        else if (holder is MultiSelectViewHolder) {
            holder.label.text= dynamicFilters?.get(position)?.title
            // The chips are the ChipGroup's children from the layout, each cast to Chip. A chip's
            // index among those children is the value stored for it.
            holder.multiSelect.children.forEachIndexed { index, view ->
                val chip =view as Chip
                // Each bind replaces the chip's previous listener, and the position captured here
                // picks the propName key.
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    Log.d("lllll", isChecked.toString()+chip.text+":"+index)
                    val hashMap=viewModel.arrayQueries
                    val propName=dynamicFilters?.get(position)?.propName
                    // The list for this propName is created on the first check, and unchecking the
                    // last chip deletes the key. An entry in arrayQueries therefore means at least
                    // one index is selected. Example: checking chips 0 and 2 gives [0, 2],
                    // unchecking 0 leaves [2], and unchecking 2 removes the key.
                    if (!hashMap.containsKey( propName.toString())){
                        hashMap.put(propName.toString(), ArrayList<Int>())
                    }

                    if (hashMap.containsKey(propName.toString())){
                        if (isChecked){
                            hashMap.get(propName.toString())?.add(index)
                        }
                        else{
                            // Kotlin's remove on a list of Int takes the element, not a position,
                            // so this deletes the value equal to index.
                            hashMap.get(propName.toString())?.remove(index)
                            if (hashMap.get(propName.toString())?.isEmpty()!!){
                                hashMap.remove(propName.toString())
                            }
                        }
                    }

                }

            }
            // When the group reports no checked chips, this filter's key is dropped from
            // arrayQueries. That matches what the per-chip listeners do on the last uncheck.
            holder.multiSelect.setOnCheckedChangeListener { group, checkedId ->
                if (group.findViewById<Chip>(checkedId)!=null) {
                    Log.d("lllll", "mm")
                    Toast.makeText(group.context, "change", Toast.LENGTH_SHORT).show()
                }

                val selectedIds = holder.multiSelect.checkedChipIds
                Log.d("opopop",selectedIds.size.toString())
                if (selectedIds.isEmpty()){
                    viewModel.arrayQueries.remove(dynamicFilters?.get(position)?.propName.toString())
                }
                for (chipId in selectedIds) {
                    val checkedChip: Chip = holder.multiSelect.findViewById<View>(chipId) as Chip

                }

            }
        }

        else if (holder is CheckBoxGroupViewHolder) {
            // A recycled holder still has the boxes of the filter it showed before. They are
            // cleared and one CheckBox is built per item on every bind, and items must be non-null
            // here.
            holder.filterLinearLayout.removeAllViews()
            dynamicFilters?.get(position)?.items!!.forEach {
                // Create a new CheckBox and add it to the LinearLayout
                Log.d("eeeee", "enter")
                val checkBox = CheckBox(holder.filterLinearLayout.context).apply {

                    text = it.title
                    // A rebuilt box shows the state stored for its item.
                    isChecked = viewModel.booleanQueries[it.propName] == true
                    // Converts 8 dp to pixels with +0.5f rounding. At density 2.75 this gives
                    // 22.5, which truncates to 22 px of top and bottom padding.
                    val scale = currentParent.context!!.getResources().getDisplayMetrics().density
                    val dpAsPixels = (8 * scale + 0.5f).toInt()
                    setPadding(0,dpAsPixels,0,dpAsPixels);
                    // The font is loaded from assets once for each box built, on every bind.
                    typeface = Typeface.createFromAsset(
                        currentParent.context!!.assets,
                        "fonts/vazir_regular_fd.ttf"
                    )
                    layoutDirection = View.LAYOUT_DIRECTION_RTL

                }
                holder.filterLinearLayout.addView(checkBox)
                // The listener is set after isChecked, so building the box writes nothing. Later
                // taps store the state under the item's own propName, not the filter's.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    viewModel.booleanQueries.put(it.propName, isChecked )
                }

            }

        }

        else if (holder is CheckBoxViewHolder) {
            holder.checkBox.text = dynamicFilters?.get(position)?.title
            // The box shows this filter's stored state; the old listener goes first so that
            // setting it writes nothing.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = viewModel.booleanQueries[dynamicFilters?.get(position)?.propName.toString()] == true
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.booleanQueries.put(
                    dynamicFilters?.get(position)?.propName.toString(), isChecked
                )
            }

        }
        else if (holder is RangeNormalViewHolder)
        {

            // Same flow as the price range rows but without word labels. The old watchers come
            // off, new ones write the min and max propName keys in longQueries, and the fields are
            // then filled from those keys.
            holder.kabelTV.text= dynamicFilters?.get(position)?.title
            holder.fromET.hint=dynamicFilters?.get(position)?.min?.title
            holder.toET.hint=dynamicFilters?.get(position)?.max?.title
            holder.fromET.removeTextChangedListener(holder.fromWatcher)
            holder.toET.removeTextChangedListener(holder.toWatcher)
            holder.fromET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Blank or non-Long text drops the bound. Otherwise the parsed value is
                    // stored, as in the price rows, and the same toLongOrNull check keeps
                    // longValueExact from throwing.
                    if (holder.fromET.text.isNullOrEmpty() || holder.fromET.text.isBlank() || holder.fromET.text.toString().toLongOrNull() == null)
                    {
                        viewModel.longQueries.remove(
                            dynamicFilters?.get(position)?.min?.propName.toString()
                        )
                    }
                    else{
                        val decimal= BigDecimal(holder.fromET.text.toString())
                        viewModel.longQueries.put(dynamicFilters?.get(position)?.min?.propName.toString(),
                            decimal.longValueExact()
                        )
                    }

                }
            }.also { holder.fromWatcher = it })

            holder.toET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (holder.toET.text.isNullOrEmpty() || holder.toET.text.isBlank() || holder.toET.text.toString().toLongOrNull() == null)
                    {
                        viewModel.longQueries.remove(
                            dynamicFilters?.get(position)?.max?.propName.toString()
                        )
                    }
                    else{
                        val decimal= BigDecimal(holder.toET.text.toString())
                        viewModel.longQueries.put(dynamicFilters?.get(position)?.max?.propName.toString(),
                            decimal.longValueExact()
                        )
                    }

                }
            }.also { holder.toWatcher = it })
            // Setting the text after the watchers are attached fires them once. They write the
            // same value back, or remove an absent key when the field comes out empty.
            holder.fromET.text = viewModel.longQueries[dynamicFilters?.get(position)?.min?.propName.toString()]?.toString() ?: ""
            holder.toET.text = viewModel.longQueries[dynamicFilters?.get(position)?.max?.propName.toString()]?.toString() ?: ""
        }

    }

    /**
     * Replaces the whole list and redraws every row. A null list (a category whose filters are not
     * stored) shows no rows.
     */
    fun submitList(newItems: List<DynamicFilter>?) {
        Log.d("listc", "submit list:")
        if (newItems != null) {
            Log.d("listc", newItems.size.toString())
        }
        newItems?.forEach {
            Log.d("listc", it.title)
        }
        dynamicFilters = newItems
        // notifyDataSetChanged rebinds every row, so each listener captures a position that refers
        // to the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return dynamicFilters?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Maps the filter's type string to a view type. A Range filter uses its min's isCurrency
        // flag: true gives the price layout with word labels, and false gives the plain number
        // layout.
        when (dynamicFilters?.get(position)?.type) {
            "Range" -> {
                return if (dynamicFilters?.get(position)?.min?.isCurrency!!) VIEW_TYPE_RANGE_PRICE
                else VIEW_TYPE_RANGE_NUMBER
            }

            "MultiSelect" -> return VIEW_TYPE_MULTISELECT
            "CheckBoxGroup" -> return VIEW_TYPE_CHECK_BOXES
            "CheckBox" -> return VIEW_TYPE_CHECK_BOX
        }
        // Null filters and unmatched type strings land here and get the price layout.
        return VIEW_TYPE_RANGE_PRICE
    }

    /**
     * Holders are always created before they are bound, so onCreateViewHolder has set this before
     * any CheckBoxGroup bind reads it.
     */
    lateinit var currentParent: ViewGroup

    /**
     * Price range row: two numeric fields, labels that spell the amounts in words, and the
     * watchers currently attached to each field.
     */
    inner class RangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fromET: TextView = itemView.findViewById(R.id.filterListItem_from_et)
        val toET: TextView = itemView.findViewById(R.id.filterListItem_to_et)
        val kabelTV: TextView = itemView.findViewById(R.id.filterListItem_label_tv)
        val fromWord: TextView = itemView.findViewById(R.id.filterListItem_from_word_tv)
        val toWord: TextView = itemView.findViewById(R.id.filterListItem_to_word_tv)
        /**
         * Kept so the next bind of this holder can detach this watcher before adding its own.
         * Without that, a recycled row would also write to the previous filter's keys.
         */
        var fromWatcher: TextWatcher? = null
        var toWatcher: TextWatcher? = null

    }

    /**
     * Holds only the container; its CheckBoxes are rebuilt on each bind.
     */
    inner class CheckBoxGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterLinearLayout: LinearLayout = itemView.findViewById(R.id.checkBoxGroup_LL)


    }
    inner class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.listItem_checkBox_cb)

    }
    /**
     * The chips come from the layout itself; binding only sets the label and attaches listeners.
     */
    inner class MultiSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.filterListItem_multiSelect_label_tv)
        val multiSelect: ChipGroup = itemView.findViewById(R.id.filterListItem_multiSelect_cg)


    }

    /**
     * Same fields as RangeViewHolder without the word labels, used for ranges whose min is not a
     * currency.
     */
    inner class RangeNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fromET: TextView = itemView.findViewById(R.id.filterListItem_from_et)
        val toET: TextView = itemView.findViewById(R.id.filterListItem_to_et)
        val kabelTV: TextView = itemView.findViewById(R.id.filterListItem_label_tv)
        var fromWatcher: TextWatcher? = null
        var toWatcher: TextWatcher? = null

    }
}
