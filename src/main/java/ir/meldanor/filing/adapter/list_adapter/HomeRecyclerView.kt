/*
 * Adapts a Resource of estate files into a RecyclerView with five row kinds: normal file rows,
 * blurred special rows, and, for null entries, a loading, error or setup-needed row chosen by the
 * resource status. submitList replaces the backing list and stores the resource that
 * getItemViewType consults, so it must run before the first layout. onCreateViewHolder records the
 * parent used later for contexts, and onBindViewHolder dispatches on holder class. Clicks flow out
 * through the item listener or through the notSetup callback with an integer code.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ir.meldanor.filing.R
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.util.App
import ir.meldanor.filing.vo.Resource
import ir.meldanor.filing.vo.Status

import jp.wasabeef.picasso.transformations.BlurTransformation

class HomeRecyclerView : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by submitList. getItemViewType reads its status and data, and its data holds the
     * same entries that are copied into filesList.
     */
    private lateinit var resourceFilesList: Resource<List<EstateFile?>>
    /**
     * Assigned on every onCreateViewHolder. Binding reads its context for the blur transformation
     * and the font, which relies on a holder being created before it is bound.
     */
    lateinit var currentParent: ViewGroup
    private val filesList = mutableListOf<EstateFile?>()
    private var listener: ((EstateFile?) -> Unit)? = null
    private var notSetup: ((Int) -> Unit)? = null
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Any unmatched
     * code, VIEW_TYPE_ERROR included, inflates the network error layout.
     */
    val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ERROR = 2
    private val VIEW_TYPE_SPECIAL_ITEM = 3
    private val VIEW_TYPE_SETUP_NOT_PERFORMED = 4

    inner class HomeRecyclerViewViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var labelTV = itemView.findViewById<TextView>(R.id.homeItem_tv)
        var titleTV = itemView.findViewById<TextView>(R.id.homeItem_title_tv)
        var timeLocationTV = itemView.findViewById<TextView>(R.id.homeItem_time_tv)
        var priceTV = itemView.findViewById<TextView>(R.id.homeListItem_price_tv)
        val sublist = itemView.findViewById<LinearLayout>(R.id.homeListItem_sublist_ll)
        val specialItem = itemView.findViewById<ImageView>(R.id.specialItem_iv)
        val image = itemView.findViewById<ImageView>(R.id.homeItem_iv)
        val seenIcon = itemView.findViewById<ImageView>(R.id.homeListItem_seen_iv)
    }

    inner class SpecialItemRecyclerViewViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val timeLocation = itemView.findViewById<TextView>(R.id.homeSpecialItem_time_tv)
        val imageView = itemView.findViewById<ImageView>(R.id.homeSpecialItem_iv)
    }

    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
    }

    inner class ErrorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tryAgainButton = itemView.findViewById<Button>(R.id.networkError_tryAgain_btn)
    }

    inner class SetupViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tryAgainButton = itemView.findViewById<Button>(R.id.setup_tryAgain_btn)
        var setupButton = itemView.findViewById<Button>(R.id.setup_setup_btn)
    }

    fun setOnItemClickListener(listener: (EstateFile?) -> Unit) {
        this.listener = listener
    }

    /**
     * viewHolder is assigned in every branch of the when, including else, so the returned holder
     * is never null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        var viewHolder: RecyclerView.ViewHolder? = null
        currentParent = parent
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_list_item_container, parent, false)
                viewHolder = HomeRecyclerViewViewHolder(view)
            }
            VIEW_TYPE_LOADING -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lists_item_loading, parent, false)
                viewHolder = LoadingViewHolder(view)
            }
            VIEW_TYPE_SETUP_NOT_PERFORMED -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_setup_not_performed, parent, false)
                viewHolder = SetupViewHolder(view)
            }
            VIEW_TYPE_SPECIAL_ITEM -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_home_special_item, parent, false)
                viewHolder = SpecialItemRecyclerViewViewHolder(view)
            }
            else -> {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.network_error, parent, false)
                viewHolder = ErrorViewHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * Registers the callback for setup-related clicks: 1 comes from the setup button, 2 from the
     * setup try-again button and 3 from a tapped special row.
     */
    fun notSetup(listener: (Int) -> Unit) {
        this.notSetup = listener
    }

    /**
     * Flags every entry with this id as seen and redraws only those positions, after which the
     * normal row shows the seen icon.
     */
    fun seenPost(postId: Int) {
        for (i in filesList.indices) {
            filesList[i]?.let {
                if (postId == it.id) {
                    it.seen = true
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Dispatches on holder class in the order loading, setup, error, special; any other holder is
     * cast to the normal item holder.
     */
    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        if (viewholder is LoadingViewHolder) {
            return
        }
        if (viewholder is SetupViewHolder) {
            viewholder.setupButton.setOnClickListener {
                notSetup?.invoke(1)
            }
            viewholder.tryAgainButton.setOnClickListener {
                notSetup?.invoke(2)
            }
            return
        }

        // Error rows are produced only for null entries, so try-again passes null to the item
        // listener.
        if (viewholder is ErrorViewHolder) {
            viewholder.tryAgainButton.setOnClickListener {
                listener?.invoke(filesList[position])
            }
            Log.d("cms", "errrr")
            return
        }
        if (viewholder is SpecialItemRecyclerViewViewHolder) {
            // Special rows show only time and location over a blurred bundled sample image; the
            // file's own thumbnail is not loaded.
            viewholder.timeLocation.text = filesList[position]!!.updatedOn + " در " + filesList[position]!!.locationTitle
            Picasso.get().load(R.drawable.home_sample)
                .transform(BlurTransformation(currentParent.context))
                .into(viewholder.imageView)
            viewholder.itemView.setOnClickListener {
                notSetup?.invoke(3)
            }
            return
        }
        val itemViewHolder: HomeRecyclerViewViewHolder = viewholder as HomeRecyclerViewViewHolder
        val file: EstateFile? = filesList[position]
        if (file?.accessType != null && file.accessType == 0) {
            itemViewHolder.specialItem.visibility = View.INVISIBLE
        } else {
            itemViewHolder.specialItem.visibility = View.VISIBLE
        }
        itemViewHolder.titleTV.text = filesList[position]?.title
        itemViewHolder.labelTV.text = filesList[position]?.categoryTitle
        // seen is set by seenPost. Both branches set visibility, so a recycled row does not keep
        // an old icon.
        if (filesList[position]?.seen == true) {
            itemViewHolder.seenIcon.visibility = View.VISIBLE
        } else {
            itemViewHolder.seenIcon.visibility = View.INVISIBLE
        }
        itemViewHolder.timeLocationTV.text =
            filesList[position]!!.updatedOn + " در " + filesList[position]!!.locationTitle
        // Price falls back to deposit and monthly rent on two lines when price is null.
        val priceString = filesList[position]?.price ?: "ودیعه: ${filesList[position]?.deposit}\nاجاره: ${filesList[position]?.rentMonthly}"
        filesList[position]?.imagePreview?.let {
            Picasso.get()
                .load("${InstanceEndPoints.baseUrl}files/thumbnails/${filesList[position]?.imagePreview}")
                .into(itemViewHolder.image)
        } ?: kotlin.run {
            itemViewHolder.image.setImageResource(R.drawable.ic_no_photography_48)
        }
        itemViewHolder.priceTV.text = priceString
        val sublist = mutableListOf<String>()
        sublist.add("${filesList[position]?.areaMeters } متر")
        filesList[position]?.floor?.let {
            sublist.add("طبقه $it")
        }
        filesList[position]?.roomsCount?.let {
            sublist.add("اتاق: $it")
        }
        // Old detail labels are removed before new ones are added. Each label has zero width and
        // weight 1, so three labels take a third each.
        itemViewHolder.sublist.removeAllViews()
        val typeface: Typeface =
            Typeface.createFromAsset(
                currentParent.context.assets,
                "fonts/vazir_regular_fd.ttf"
            )
        for (item in sublist) {
            val textView = TextView(itemViewHolder.sublist.context)
            textView.text = item
            textView.gravity = Gravity.CENTER
            textView.typeface = typeface
            textView.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
            itemViewHolder.sublist.addView(textView)
        }
        itemViewHolder.itemView.setOnClickListener {
            listener?.invoke(filesList[position])
        }
    }

    override fun getItemCount(): Int {
        return filesList.size
    }

    /**
     * A null entry with status ERROR gives VIEW_TYPE_ERROR, and with NOT_SETUP it gives the setup
     * row; any other status gives the loading row. A non-null entry becomes special only when
     * App.getServiceModeDirect() returns 0 and its accessType is 1. An accessType of null or 0
     * stays a normal row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filesList[position] == null) {
            when (resourceFilesList.status) {
                Status.NOT_SETUP -> {
                    VIEW_TYPE_SETUP_NOT_PERFORMED
                }
                Status.ERROR -> {
                    VIEW_TYPE_ERROR
                }
                else -> {
                    VIEW_TYPE_LOADING
                }
            }
        } else {
            // Reads resourceFilesList.data, which after submitList holds the same entries in the
            // same order as filesList.
            if (App.getServiceModeDirect() == 0 && resourceFilesList.data!![position]!!.accessType != null) if (resourceFilesList.data!![position]!!.accessType == 1) return VIEW_TYPE_SPECIAL_ITEM
            VIEW_TYPE_ITEM
        }
    }

    /**
     * A null data is replaced with a one-element list holding null, so the list shows a single
     * placeholder row whose kind follows the resource status. The passed resource's data is
     * modified in place, and the whole list is redrawn.
     */
    fun submitList(newData: Resource<List<EstateFile?>?>) {
        filesList.clear()
        if (newData.data == null) {
            newData.data = listOf<EstateFile?>(null)
        }
        resourceFilesList = newData as Resource<List<EstateFile?>>
        filesList.addAll(newData.data!!)
        notifyDataSetChanged()
    }
}
