/*
 * Shows a list of daily boxes around a chosen place and lets the user change that place. The place
 * comes from MapHelper's last fix, a one-shot location request, or the POI picker route, and each
 * source ends in viewModel.search. The view model's keyword LiveData feeds the address label. Its
 * dailyBoxes and loading flows rebuild the Epoxy models and drive the swipe-refresh spinner.
 * Pull-to-refresh calls reset.
 */
package com.daldara.carrot.dailybox

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.UIApp
import com.comm.ui.data.event.map.LocationSuccessMessage
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.comm.ui.util.MapHelper
import com.daldara.api.value.Location
import com.daldara.carrot.R
import com.daldara.carrot.databinding.ActivityDailyBoxBinding
import com.daldara.carrot.dailybox.epoxy.addDailyBoxItem
import com.daldara.carrot.dailybox.epoxy.addLoadMoreFooter
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import studio.privazo.ruater.api.exception.NoDestinationFoundException
import studio.privazo.ruater.api.gen.RouterRegistry
import studio.privazo.ruater.api.middleware.RouterConnection
import studio.privazo.ruater.api.route.Empty

@Route(path = "/Carrot/DailyBoxActivity")
class DailyBoxActivity : AppCompatActivity() {

    private val binding: ActivityDailyBoxBinding by lazy {
        ActivityDailyBoxBinding.inflate(layoutInflater)
    }
    private val viewModel: DailyBoxViewModel by viewModels()
    /**
     * Holds the pending one-shot EventBus subscriber so it can be unregistered when it is replaced
     * or when the activity is destroyed.
     */
    private var locationSubscriber: Any? = null

    override fun onDestroy() {
        // Unregistering here stops the bus from keeping a subscriber that captures this destroyed
        // activity and its view model.
        locationSubscriber?.let { EventBus.getDefault().unregister(it) }
        locationSubscriber = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the exit uses the bottom-sheet slide animations instead of the
        // default transition.
        overridePendingTransition(R.anim.anim_bottom_sheet_slide_in, R.anim.anim_bottom_sheet_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If dark status-bar icons cannot be set, a translucent dark bar is used so the light
        // icons stay readable; otherwise the bar is white.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, Color.argb(0x55, 0, 0, 0))
        } else {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        }
        binding.close.setOnClickListener {
            onBackClicked()
        }
        binding.refresher.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.refresher.setOnRefreshListener {
            refresh()
        }

        binding.llAddress.setOnClickListener {
            // Before any search has set them, the picker opens at Location.peopleSquare with its
            // fixed fallback name.
            val location = viewModel.location.value ?: Location.peopleSquare
            val name = viewModel.keyword.value ?: "人民广场"
            // Open the POI picker with the current place and search with the picked one
            val input = NearbySelectPoiRoute.In(name, Location.serialize(location))
            val connection = RouterConnection<NearbySelectPoiRoute.Out>()
            val destination = RouterRegistry.findDestination(NearbySelectPoiRoute)
                ?: throw NoDestinationFoundException("No page found matching route $NearbySelectPoiRoute")
            val intent = Intent(this, destination.java)
            intent.addFlags(0)
            // The input is added as an extra only when the route's input type is not Empty.
            if (NearbySelectPoiRoute.In::class != Empty::class) {
                intent.putExtra("_\$RUATER_INTERNAL_KEY", input)
            }
            // An Empty output needs no result channel, so a plain start is enough; otherwise the
            // launch goes through the connection attached to this activity so the picked POI can
            // come back.
            if (NearbySelectPoiRoute.Out::class == Empty::class) {
                startActivity(intent)
            } else {
                connection.attach(this).launch(intent)
            }
            connection.onResult { result ->
                viewModel.search(Location(result.longitude, result.latitude), result.title)
            }
        }

        // Every search that updates keyword also updates the address label through this observer.
        viewModel.keyword.observe(this) { text ->
            binding.tvAddress.text = text
        }

        // Uses the same picker launch and result handling as llAddress.
        binding.tvSwitchAddress.setOnClickListener {
            val location = viewModel.location.value ?: Location.peopleSquare
            val name = viewModel.keyword.value ?: "人民广场"
            val input = NearbySelectPoiRoute.In(name, Location.serialize(location))
            val connection = RouterConnection<NearbySelectPoiRoute.Out>()
            val destination = RouterRegistry.findDestination(NearbySelectPoiRoute)
                ?: throw NoDestinationFoundException("No page found matching route $NearbySelectPoiRoute")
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
            connection.onResult { result ->
                viewModel.search(Location(result.longitude, result.latitude), result.title)
            }
        }
        binding.tvCurrentAddress.setOnClickListener {
            // Dropping any earlier subscriber first keeps repeated taps from stacking handlers
            // that would each run a search.
            locationSubscriber?.let { EventBus.getDefault().unregister(it) }
            // EventBus finds the handler through its @Subscribe annotation, so an anonymous object
            // is enough here.
            val subscriber = object {
                @Subscribe
                fun onReceiveLocation(msg: LocationSuccessMessage) {
                    // The message content is not read; the fresh fix is taken from MapHelper,
                    // falling back to peopleSquare and the fixed name when it is null.
                    val location = MapHelper.getLocation()
                    viewModel.search(location ?: Location.peopleSquare, if (location != null) UIApp.getPoiName() else "人民广场")
                    // Unregistering after the first message makes the subscriber fire only once
                    // per tap.
                    EventBus.getDefault().unregister(this)
                    locationSubscriber = null
                }
            }
            locationSubscriber = subscriber
            EventBus.getDefault().register(subscriber)
            // The location request starts only after registration, so its success message cannot
            // arrive before a subscriber exists.
            UIApp.startOnceLocation()
        }

        // The first search uses the last known fix, or peopleSquare with the fixed name when there
        // is none.
        val location = MapHelper.getLocation()
        viewModel.search(location ?: Location.peopleSquare, if (location != null) UIApp.getPoiName() else "人民广场")

        // Each rebuild gives the footer a new id, so Epoxy binds it again with the current hasNext
        // and callback.
        val itemId = AtomicLong(0L)
        viewModel.dailyBoxes.onEach { data ->
            binding.epoxyRecycler.withModels {
                data.forEach {
                    addDailyBoxItem {
                        // Keying rows by resource id lets Epoxy's diff keep unchanged rows in
                        // place across rebuilds.
                        key(it.id)
                        setResource(it)
                    }
                }
                // An empty list shows no footer, so paging starts only after the first page has
                // loaded.
                if (data.isNotEmpty()) {
                    addLoadMoreFooter {
                        idValue(itemId.getAndIncrement())
                        setHasMore(viewModel.hasNext)
                        setCallback {
                            // hasNext is checked again when the callback runs, because it may have
                            // changed since the footer was bound.
                            if (viewModel.hasNext) {
                                viewModel.loadData()
                            }
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.loading.onEach {
            // The spinner follows the view model's loading state rather than the swipe gesture.
            binding.refresher.isRefreshing = it
        }.launchIn(lifecycleScope)
    }

    private fun refresh() {
        // The refresh only resets the view model; the spinner stops when the loading flow emits
        // false.
        viewModel.reset()
    }

    private fun onBackClicked() {
        onBackPressed()
    }
}
