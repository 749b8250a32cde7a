/*
 * Shows a list of image location strings in a RecyclerView, one slider_item view per entry, each
 * loaded into its ImageView with Picasso. Callers replace the data through submitList, which
 * redraws every row, and learn about taps through onItemClick, which receives the tapped position.
 */
package ir.meldanor.filing.adapter.slider_adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ir.meldanor.filing.R

class DetailImageSliderAdapter(
    val context: Context
) : RecyclerView.Adapter<DetailImageSliderAdapter.SliderViewHolder>() {
    val imageList = mutableListOf<String>()

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.sliderItem_iv)
    }

    var onItemClick: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.slider_item, parent, false)
        return SliderViewHolder(v)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        Picasso.get()
            .load(imageList[position])
            .into(holder.imageView)

        holder.imageView.setOnClickListener {
            Log.d("mkmk", "yes")
            // The position is the one captured when this holder was last bound, and a tap does
            // nothing while no callback is set.
            onItemClick?.invoke(position)
        }

    }

    override fun getItemCount(): Int {
        return imageList.size

    }

    fun submitList(list: List<String>?) {
        // A null list keeps the current images, but the adapter still redraws every row.
        if (list != null) {
            imageList.clear()
            imageList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
