/*
 * Shows one estate file's images in a full-screen, swipeable pager and opens it at a chosen page.
 * onCreate connects the pager to its adapter and to a tab strip used as a page indicator. It reads
 * the file id and start position from the intent extras and builds the view model from the
 * database and that id. When the observed file arrives with image names, each name becomes a
 * server URL and the list goes to the adapter. Shortly afterwards the pager jumps to the start
 * position.
 */
package ir.meldanor.filing.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import ir.meldanor.filing.R
import ir.meldanor.filing.service.InstanceEndPoints
import ir.meldanor.filing.adapter.slider_adapter.FullScreenImageSliderAdapter
import ir.meldanor.filing.databinding.ActivityImageSliderBinding
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.ui.view_model.ImageSliderViewModel
import ir.meldanor.filing.ui.view_model.ImageSliderViewModelFactory

class ImageSliderActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageSliderBinding
    lateinit var viewModel:ImageSliderViewModel
    lateinit var db: EstateFileDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_image_slider)
        val viewpager = binding.sliderIv
        val imageAdapter = FullScreenImageSliderAdapter(this)
        viewpager.adapter = imageAdapter
        binding.sliderCloseIv.setOnClickListener {
            Log.d("cmcs", "pressed")
            this.onBackPressed()
        }
        val extras = intent.extras
        db = EstateFileDatabase.getInstance(this)!!
        // Started without extras, fileId is empty: no stored row matches it, and nothing is shown.
        val fileId = extras?.getString("fileId").orEmpty()
        val viewModelFactory = ImageSliderViewModelFactory(db, fileId)



        // A missing sliderPosition key, or no extras at all, leaves the start page at 0.
        var currentImagePosition = 0
        if (extras != null) {
            currentImagePosition = extras.getInt("sliderPosition")
        }
        Log.d("mkmk",currentImagePosition.toString())

        val tabIndicator = binding.sliderTabLayout

        // The empty strategy gives tabs no text or icons, so the tab strip acts only as page dots;
        // the mediator attaches before any images exist and adds tabs as the adapter fills.
        val tabLayoutMediator = TabLayoutMediator(
            tabIndicator, viewpager, TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }
        )
        tabLayoutMediator.attach()

        viewModel =
            ViewModelProvider(this, viewModelFactory)[ImageSliderViewModel::class.java]

        // A file with no stored row (null) or no images shows nothing.
        viewModel.estateFile.observe(this, Observer { file ->
            if (!file?.imageUrls.isNullOrEmpty()) {
                val imageList = ArrayList<String>()
                // The check above guarantees imageUrls is non-null here; for example, the name
                // a.jpg becomes baseUrl followed by files/a.jpg.
                file.imageUrls!!.forEach { image ->
                    imageList.add(InstanceEndPoints.baseUrl + "files/" + image)
                }
                imageAdapter.submitList(imageList)

                // The jump is posted 75 ms later, not made at once, so the submitted list can
                // reach the pager first. false skips the scroll animation.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewpager.setCurrentItem(currentImagePosition, false)
                }, 75)
            }
        })
    }
}
