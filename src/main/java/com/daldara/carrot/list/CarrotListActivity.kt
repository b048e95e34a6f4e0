/*
 * Shows a two-page pager of carrot list fragments and keeps the activity's view model location and
 * address text in step with the user's choices. On create, the view model is seeded from the last
 * known map location or a fixed fallback square, and the view model's message drives the address
 * title. Two tap targets open the nearby POI picker through the router and post the picked place
 * back. A third tap target asks for a one-shot location fix and waits for an EventBus message,
 * holding its subscriber in a field so that a repeat tap or destroy can unregister it.
 */
package com.daldara.carrot.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.UIApp
import com.comm.ui.data.event.map.LocationSuccessMessage
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.comm.ui.util.MapHelper
import com.daldara.api.value.Location
import com.daldara.carrot.R
import com.daldara.carrot.databinding.ActivityCarrotListBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import studio.privazo.ruater.api.exception.NoDestinationFoundException
import studio.privazo.ruater.api.gen.RouterRegistry
import studio.privazo.ruater.api.middleware.RouterConnection
import studio.privazo.ruater.api.route.Empty

@Route(path = "/Carrot/CarrotListActivity")
class CarrotListActivity : AppCompatActivity() {

    private val viewModel by viewModels<CarrotListParentViewModel>()
    private lateinit var binding: ActivityCarrotListBinding
    /**
     * The pending one-shot location subscriber, or null when none is registered; it is cleared by
     * the subscriber itself and by onDestroy.
     */
    private var locationSubscriber: Any? = null

    override fun onDestroy() {
        // Unregistering here stops a pending subscriber from posting to the view model after the
        // activity is gone.
        locationSubscriber?.let { EventBus.getDefault().unregister(it) }
        locationSubscriber = null
        super.onDestroy()
    }

    private fun onBackClicked() {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the bottom-sheet animations to the transition that follows super's back
        // handling.
        overridePendingTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarrotListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bar is white only when setLightStatusBar returns true; otherwise a translucent dark
        // color is used.
        if (StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        } else {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        binding.close.setOnClickListener { onBackClicked() }

        binding.title.setupWithViewPager(binding.content)
        binding.content.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        ) {
            // Position 0 is PLANT and any other position is PULL. Because getCount is 2, the only
            // positions are 0 and 1, and the titles below follow the same order.
            override fun getItem(position: Int) = if (position == 0) {
                CarrotListFragment.newInstance(CarrotListFragmentType.PLANT)
            } else {
                CarrotListFragment.newInstance(CarrotListFragmentType.PULL)
            }

            override fun getCount() = 2

            override fun getPageTitle(position: Int) = if (position == 0) "种草" else "拔草"
        }

        viewModel.message.observe(this) { showTitle(it) }
        binding.llAddress.setOnClickListener {
            launchPoiSelectForResult()
        }
        binding.tvSwitchAddress.setOnClickListener { launchPoiSelect() }
        binding.tvCurrentAddress.setOnClickListener { onLocateClicked() }
        // With no known location, both the point and the label fall back to the square, so the
        // title never names a POI that doesn't match the posted point.
        val userLocation = MapHelper.getLocation()
        viewModel.postLocationAndMessage(
            userLocation ?: Location.peopleSquare,
            if (userLocation == null) "人民广场" else UIApp.getPoiName()
        )
        // A missing "activeTabIndex" extra opens page 0, and passing false skips the scroll
        // animation.
        val index = intent.getIntExtra("activeTabIndex", 0)
        binding.content.setCurrentItem(index, false)
    }

    /**
     * Builds the picker input from the current view model values, using the same fallbacks as
     * onCreate. It throws NoDestinationFoundException when no page is registered for the route.
     * launchPoiSelect performs the same steps.
     */
    private fun launchPoiSelectForResult() {
        val route = NearbySelectPoiRoute
        val input = NearbySelectPoiRoute.In(
            viewModel.message.value ?: "人民广场",
            Location.serialize(viewModel.location.value ?: Location.peopleSquare)
        )
        val connection = RouterConnection<NearbySelectPoiRoute.Out>()
        val destination = RouterRegistry.findDestination(route)
            ?: throw NoDestinationFoundException("No page found matching route $route")
        val intent = Intent(this, destination.java)
        intent.addFlags(0)
        // The input is added as an extra only when In isn't Empty. When Out is Empty the picker is
        // started with no result path; otherwise it is launched through the attached connection.
        if (NearbySelectPoiRoute.In::class != Empty::class) {
            intent.putExtra("_\$RUATER_INTERNAL_KEY", input)
        }
        if (NearbySelectPoiRoute.Out::class == Empty::class) {
            startActivity(intent)
        } else {
            connection.attach(this).launch(intent)
        }
        // A picked place replaces both the location (longitude, latitude) and the message (title).
        connection.onResult {
            viewModel.postLocationAndMessage(Location(it.longitude, it.latitude), it.title)
        }
    }

    private fun launchPoiSelect() {
        val route = NearbySelectPoiRoute
        val input = NearbySelectPoiRoute.In(
            viewModel.message.value ?: "人民广场",
            Location.serialize(viewModel.location.value ?: Location.peopleSquare)
        )
        val connection = RouterConnection<NearbySelectPoiRoute.Out>()
        val destination = RouterRegistry.findDestination(route)
            ?: throw NoDestinationFoundException("No page found matching route $route")
        val intent = Intent(this, destination.java)
        intent.addFlags(0)
        if (NearbySelectPoiRoute.In::class != Empty::class) {
            intent.putExtra("_\$RUATER_INTERNAL_KEY", input)
        }
        if (NearbySelectPoiRoute.Out::class == Empty::class) {
            startActivity(intent)
        } else {
            connection.attach(this).launch(intent)
        }
        connection.onResult {
            viewModel.postLocationAndMessage(Location(it.longitude, it.latitude), it.title)
        }
    }

    private fun onLocateClicked() {
        // Dropping any earlier subscriber first means repeated taps leave at most one registered.
        locationSubscriber?.let { EventBus.getDefault().unregister(it) }
        val subscriber = object {
            @Subscribe
            fun onReceiveLocation(msg: LocationSuccessMessage) {
                val userLocation = MapHelper.getLocation()
                viewModel.postLocationAndMessage(
                    userLocation ?: Location.peopleSquare,
                    if (userLocation == null) "人民广场" else UIApp.getPoiName()
                )
                // Unregistering after the first message means each tap handles exactly one
                // location event.
                EventBus.getDefault().unregister(this)
                locationSubscriber = null
            }
        }
        locationSubscriber = subscriber
        EventBus.getDefault().register(subscriber)
        // The event only signals that a fix arrived; the handler then reads the location from
        // MapHelper.getLocation.
        UIApp.startOnceLocation()
    }

    private fun showTitle(text: String) {
        binding.tvAddress.text = text
    }
}
