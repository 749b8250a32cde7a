/*
 * Renders a property's detail rows in one RecyclerView, using one of three layouts per row: a
 * key/value pair, an apartment feature block or a villa feature block. getItemViewType chooses the
 * layout from which options object the row carries. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder branches on the holder class to fill it. All rows live in one
 * internal list that submitList replaces as a whole before a full redraw.
 */
package ir.meldanor.filing.adapter.list_adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.meldanor.filing.R
import ir.meldanor.filing.model.KeyValueProperty

class DetailAttributesRecyclerView : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are typed nullable, but every bind branch dereferences them with !!, so they must be
     * non-null by bind time; only getItemViewType tolerates a null entry, which it maps to the
     * key/value layout.
     */
    private val mainProperties: MutableList<KeyValueProperty?> = mutableListOf()
    /**
     * View type codes are returned by getItemViewType and compared in onCreateViewHolder; 0 is the
     * fallback for any row that carries no options object.
     */
    private var VIEW_TYPE_KEY_VALUE = 0
    private val VIEW_TYPE_APARTMENT_OPTIONS = 1
    private val VIEW_TYPE_VILLA_OPTIONS = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the apartment or villa code falls through to the key/value
        // layout.
        return if (viewType == VIEW_TYPE_APARTMENT_OPTIONS) {
            Log.d("cccc", "truee")
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_apartment_options, parent, false)
            ApartmentOptionsViewHolder(view)

        } else if (viewType == VIEW_TYPE_VILLA_OPTIONS) {
            Log.d("cccc", "truee")
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_village_options, parent, false)
            VillaOptionsViewHolder(view)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_datail_attributes, parent, false)
            DetailAttributesViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the holder class works because onCreateViewHolder creates exactly one
        // holder class per view type.
        if (holder is ApartmentOptionsViewHolder) {
            Log.d("cccc", "true")

            // hasElevator, hasParking and hasStoreRoom must be non-null for apartment rows. Absent
            // features are relabelled and dimmed to 0.5 alpha; present ones get the layout's text
            // and full alpha back, as a reused holder may have been dimmed.
            if (!mainProperties[position]!!.apartmentOptions?.hasElevator!!) {
                holder.elevatorTV.text = "آسانسور ندارد"
                holder.elevatorLL.alpha = 0.5f
            } else {
                holder.elevatorTV.text = "آسانسور دارد"
                holder.elevatorLL.alpha = 1f
            }
            if (!mainProperties[position]!!.apartmentOptions?.hasParking!!) {
                holder.parkingTV.text = "پارکینگ ندارد"
                holder.parkingLL.alpha = 0.5f
            } else {
                holder.parkingTV.text = "پارکینگ دارد"
                holder.parkingLL.alpha = 1f
            }

            if (!mainProperties[position]!!.apartmentOptions?.hasStoreRoom!!) {
                holder.storeRoomTV.text = "انباری ندارد"
                holder.storeRoomLL.alpha = 0.5f
            } else {
                holder.storeRoomTV.text = "انباری دارد"
                holder.storeRoomLL.alpha = 1f
            }

        } else if (holder is VillaOptionsViewHolder) {

            // For villa rows, hasBalcony, hasParking and hasStoreRoom must be non-null. Absent
            // features are relabelled and dimmed, present ones shown as in the layout.
            if (!mainProperties[position]!!.vilaOptions?.hasBalcony!!) {
                holder.balconyTV.text = "بالکن ندارد"
                holder.balconyLL.alpha = 0.5f
            } else {
                holder.balconyTV.text = "بالکن دارد"
                holder.balconyLL.alpha = 1f
            }
            if (!mainProperties[position]!!.vilaOptions?.hasParking!!) {
                holder.parkingTV.text = "پارکینگ ندارد"
                holder.parkingLL.alpha = 0.5f
            } else {
                holder.parkingTV.text = "پارکینگ دارد"
                holder.parkingLL.alpha = 1f
            }

            if (!mainProperties[position]!!.vilaOptions?.hasStoreRoom!!) {
                holder.storeRoomTV.text = "انباری ندارد"
                holder.storeRoomLL.alpha = 0.5f
            } else {
                holder.storeRoomTV.text = "انباری دارد"
                holder.storeRoomLL.alpha = 1f
            }
        } else {
            // This cast always succeeds, because onCreateViewHolder makes only three holder
            // classes and the two checks above rule out the other two.
            holder as DetailAttributesViewHolder
            // Key and value are written on every bind, overwriting whatever a recycled holder
            // showed before.
            holder.keyTV.text = mainProperties[position]!!.key
            holder.valueTV.text = mainProperties[position]!!.value
        }
    }

    override fun getItemCount(): Int {
        return mainProperties.size
    }

    override fun getItemViewType(position: Int): Int {
        // Apartment options are checked first, so a row with both options objects set is shown as
        // an apartment block. For example, a row with apartmentOptions null and vilaOptions set
        // gets type 2.
        return if (mainProperties[position]?.apartmentOptions != null) {
            Log.d("cccc", "tru")
            VIEW_TYPE_APARTMENT_OPTIONS
        } else if (mainProperties[position]?.vilaOptions != null) {
            VIEW_TYPE_VILLA_OPTIONS
        }
        else {
            VIEW_TYPE_KEY_VALUE
        }
    }

    /**
     * A null list is ignored and the current rows stay, though the full redraw still runs. A
     * non-null list has its elements added to mainProperties, so later adds or removes on the
     * caller's list are not seen until the next submitList.
     */
    fun submitList(list: List<KeyValueProperty>?) {
        list?.let {
            mainProperties.clear()
            mainProperties.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class DetailAttributesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val keyTV = itemView.findViewById<TextView>(R.id.detailAttributes_key_tv)
        val valueTV = itemView.findViewById<TextView>(R.id.detailAttributes_value_tv)
    }

    /**
     * Holds the three apartment feature labels and their containers; setting alpha on the
     * container is what dims a missing feature.
     */
    inner class ApartmentOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val elevatorTV = itemView.findViewById<TextView>(R.id.detail_elevator_tv)
        val parkingTV = itemView.findViewById<TextView>(R.id.detail_parking_tv)
        val storeRoomTV = itemView.findViewById<TextView>(R.id.detail_storeroom_tv)
        val elevatorLL = itemView.findViewById<LinearLayout>(R.id.detail_elevator_ll)
        val parkingLL = itemView.findViewById<LinearLayout>(R.id.detail_parking_ll)
        val storeRoomLL = itemView.findViewById<LinearLayout>(R.id.detail_storeroom_ll)
    }

    /**
     * Mirrors the apartment holder, with a balcony slot in place of the elevator; the parking and
     * store room IDs are the same and are looked up inside this holder's own inflated view.
     */
    inner class VillaOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val balconyTV = itemView.findViewById<TextView>(R.id.detail_Balcony_tv)
        val parkingTV = itemView.findViewById<TextView>(R.id.detail_parking_tv)
        val storeRoomTV = itemView.findViewById<TextView>(R.id.detail_storeroom_tv)
        val balconyLL = itemView.findViewById<LinearLayout>(R.id.detail_Balcony_ll)
        val parkingLL = itemView.findViewById<LinearLayout>(R.id.detail_parking_ll)
        val storeRoomLL = itemView.findViewById<LinearLayout>(R.id.detail_storeroom_ll)
    }
}
