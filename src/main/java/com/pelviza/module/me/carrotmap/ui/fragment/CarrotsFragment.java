/*
 * Shows carrots fetched through the presenter as AMap markers around a centre pointer that can be
 * dragged, with a bottom sheet for the selected carrot and a horizontal recommend list under the
 * map. Data flows one way: loadCarrots clears the map, redraws the pointer and asks the presenter
 * with a location, city and zoom query, and the CarrotMapContract view callbacks, such as
 * showCarrotsOnMap and showError, rebuild the markers and the list from the results. carrotBeans
 * and carrotMarkers are parallel lists kept at the same indices, and the recommend-list scroll and
 * the marker refreshes rely on that. pendingLatLng and pendingAlias carry a carrot across a
 * reload, so its detail sheet can reopen and its marker can be drawn enlarged. onCreateView must
 * run initMap before initViews and initFromArguments, because both use aMap, and the camera
 * helpers need locationStyle and shadowMarker to exist by then.
 */
package com.pelviza.module.me.carrotmap.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.comm.ui.UIApp;
import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.data.event.UpdateMapMessage;
import com.comm.ui.data.param.LaunchPublishActivityParameter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.daldara.app.RtApplication;
import com.pelviza.base.inject.component.FragmentComponentImpl;
import com.pelviza.base.inject.component.FragmentComponent;
import com.pelviza.base.inject.module.FragmentModule;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.event.ProfileUpdateEvent;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.FileUtils;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.utils.MapNavigator;
import com.pelviza.library.utils.PermissionHelper;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.view.dialog.SimpleDialog;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.ShopDetailActivity;
import com.pelviza.module.diary.detail.ui.adapter.AllCarrotCollectionsAdapter;
import com.pelviza.module.diary.publish.ui.activity.SearchPoiActivity;
import com.pelviza.module.me.carrotmap.presenter.CarrotMapPresenterImpl;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotListActivty;
import com.pelviza.module.me.carrotmap.ui.activity.CreateCarrotCollectionActivity;
import com.pelviza.module.me.carrotmap.ui.activity.ManageCollectionsActivity;
import com.pelviza.module.me.carrotmap.ui.adapter.CarrotMapRecommendAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.pelviza.module.me.carrotmap.contract.CarrotMapContract;

public class CarrotsFragment extends Fragment implements CarrotMapContract.CarrotMapView {

	/**
	 * Request code for SearchPoiActivity, started from the address row. onActivityResult acts only
	 * on this code together with SearchPoiActivity.RESULT_CODE_SHOP.
	 */
	public static final int REQUEST_SEARCH_POI = 666;

	@Inject
	CarrotMapPresenterImpl presenter;

	@BindView(R.id.map)
	MapView mvItem;
	@BindView(R.id.btn_list)
	ImageButton ibToList;
	@BindView(R.id.btn_tips)
	ImageButton ibTips;
	@BindView(R.id.btn_collection)
	ImageButton ivCollection;
	@BindView(com.module.me.R.id.btn_back)
	ImageButton btnCarrotBack;
	@BindView(R.id.tv_detail_address)
	TextView addressBottomSheet;
	@BindView(R.id.iv_detail_address)
	ImageView ivDetailAddress;
	@BindView(R.id.tv_detail_title)
	TextView titleBottomSheet;
	@BindView(R.id.btn_detail_back)
	ImageButton btnCarrotDetailBack;
	@BindView(com.module.me.R.id.container_detail)
	LinearLayout designBottomSheet;
	@BindView(R.id.rv_recommend)
	RecyclerView rvRecommend;
	@BindView(R.id.btn_recommend)
	ImageButton btnRecommend;
	/**
	 * 重新获取新地图数据
	 */
	@BindView(R.id.btn_refresh)
	ImageButton btnRefresh;
	/**
	 * 归位（定位到我）
	 */
	@BindView(R.id.btn_my_location)
	ImageButton btnMyLocation;
	@BindView(R.id.btn_change)
	Button btnChangeAddress;
	@BindView(R.id.btn_status)
	ImageButton btnStatus;
	@BindView(R.id.btn_related)
	ImageButton btnRelated;
	@BindView(R.id.tv_change_collection)
	TextView tvChangeCollection;

	/**
	 * Drives designBottomSheet. It starts in STATE_HIDDEN, and toggleBottomSheet moves it between
	 * hidden and collapsed.
	 */
	private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
	/**
	 * carrot_alias of the carrot shown in the sheet, or its alias after onCarrotCreated. The
	 * address and collection rows do nothing while it is null or empty.
	 */
	private String selectedCarrotAlias;
	/**
	 * Alias of the carrot last planted or pulled. showCarrotsOnMap reopens that carrot when its
	 * status is 10, and onCarrotUpdated reopens it when its status is 0.
	 */
	private String pendingAlias;
	/**
	 * Map position of the carrot to highlight. toggleBottomSheet and the sheet's dragging callback
	 * consume it: they activate the marker at exactly that position and then set the field to
	 * null.
	 */
	private LatLng pendingLatLng;
	private FragmentComponent component;
	private AMap aMap;
	private LatLng myLatLng;
	/**
	 * Pinned to the screen centre by pixels, so getPosition gives the map point under the centre.
	 * It is re-added after every aMap.clear().
	 */
	private Marker pointerMarker;
	/**
	 * Created once and removed at once, so it is never drawn. Its position stores the last search
	 * centre, which onPointerSettled measures the pointer against.
	 */
	private Marker shadowMarker;
	private MyLocationStyle locationStyle;
	/**
	 * Last zoom below 12.5 that triggered a refetch. It is reset to 12.5 whenever the camera is at
	 * or above that level; see onCameraZoomChanged.
	 */
	private float currentZoom = 12.5f;
	/**
	 * While false, buildQueryParams sends the fixed zoom "12.75" instead of the camera's zoom.
	 */
	private boolean useCurrentZoom = false;
	/**
	 * Search centre sent as "longitude,latitude", the same order as CarrotBean.location.
	 */
	private String locationParam;
	/**
	 * Backs the recommend-list adapter and is index-aligned with carrotMarkers: marker i is built
	 * from carrotBeans.get(i).
	 */
	private List<CarrotBean> carrotBeans = new ArrayList<>();
	private List<Marker> carrotMarkers = new ArrayList<>();
	/**
	 * Refilled in place by showCarrotCollections rather than replaced, because this is the list
	 * object passed to collectionsAdapter.
	 */
	private List<CarrotCollectionBean> collections = new ArrayList<>();
	/**
	 * Bottom-sheet dialog that lists collections for the selected carrot. It is built once in
	 * initCollectionDialog.
	 */
	private BottomSheetDialog collectionDialog;

	// views for dialog
	TextView createCategoriesView;
	TextView doneCategoriesView;
	ListView categoriesListView;
	RelativeLayout categoriesContainer;
	private AllCarrotCollectionsAdapter collectionsAdapter;

	private CarrotMapRecommendAdapter recommendAdapter;

	/**
	 * In metres. At zoom 12.5 or more, the pointer must move farther than this before a refetch.
	 * calculateZoomForDistance(3000) also gives the recalculated zoom of about 13.49.
	 */
	private long distanceThreshold = 3000;

	private PopupWindow tipsPopup;
	/**
	 * 刷新可见标记期间为true，防止重复刷新
	 */
	private boolean isScrolling = false;

	@Override
	public void onAddedToCollections() {
		SimpleDialog.getInstance(getActivity())
				.setImageUrl("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.carrotmap_rule)
				.show();
		reloadWithRecalculate(false);
	}

	/**
	 * 重新加载地图商品（用前一次请求的参数）
	 *
	 * @param isReCalculate 是否重新计算缩放级别
	 */
	@SuppressWarnings("all")
	private void reloadWithRecalculate(boolean isReCalculate) {
		// Always passes false for moving to a recalculated carrot position, so only the zoom
		// around the pointer can be recomputed.
		loadCarrotsWithFlags(isReCalculate, false);
	}

	/**
	 * 加载商品数据到地图上（可重新计算缩放级别）
	 *
	 * @param isReCalculate          是否重新计算缩放级别
	 * @param isMoveCameraToCalculate 是否移动相机到重新计算后的位置
	 */
	@SuppressWarnings("all")
	private void loadCarrotsWithFlags(boolean isReCalculate, boolean isMoveCameraToCalculate) {
		// A null carrot makes loadCarrots place the pointer at myLatLng instead of at a carrot.
		loadCarrots(null, isReCalculate, isMoveCameraToCalculate);
	}

	/**
	 * 重新加载地图商品（用前一次请求的参数）
	 */
	@SuppressWarnings("all")
	private void reloadCarrots() {
		// Used after the user moves the search centre. With recalculation on, showCarrotsOnMap
		// animates to the pointer at about zoom 13.49.
		reloadWithRecalculate(true);
	}

	/**
	 * 移动相机到定位标记
	 *
	 * @param pointerMarkerPoint
	 */
	@SuppressWarnings("all")
	private void moveCameraTo(LatLng pointerMarkerPoint) {
		// Keeps the current zoom and only recentres. shadowMarker follows, so the new centre
		// becomes the reference for the next refetch distance.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointerMarkerPoint, aMap.getCameraPosition().zoom));
		locationStyle.myLocationType(5);
		shadowMarker.setPosition(pointerMarkerPoint);
	}

	/**
	 * 带缩放级别移动相机到指定位置
	 *
	 * @param latLng
	 * @param zoom
	 */
	@SuppressWarnings("all")
	private void moveCameraWithZoom(LatLng latLng, float zoom) {
		// Same as moveCameraTo but with an explicit zoom. onCreateView uses it for the first view
		// at 12.75.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
		locationStyle.myLocationType(5);
		shadowMarker.setPosition(latLng);
	}

	/**
	 * 动画移动相机到指定位置
	 */
	@SuppressWarnings("all")
	private void animateCameraTo(LatLng myLatLng) {
		// Animated version of moveCameraTo. It keeps the zoom and moves the stored search centre
		// along with the camera.
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, aMap.getCameraPosition().zoom));
		locationStyle.myLocationType(5);
		shadowMarker.setPosition(myLatLng);
	}

	/**
	 * 动画移动到指定位置并缩放
	 *
	 * @param latLng
	 * @param zoom
	 */
	@SuppressWarnings("all")
	private void animateCameraWithZoom(LatLng latLng, float zoom) {
		// Animated move with a given zoom. Callers pass
		// calculateZoomForDistance(distanceThreshold) here.
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
		locationStyle.myLocationType(5);
		shadowMarker.setPosition(latLng);
	}

	/**
	 * 根据距离计算缩放级别
	 *
	 * @param distance
	 * @return
	 */
	private static float calculateZoomForDistance(long distance) {
		// Uses the natural log of metres. For 3000: 25.5 - 1.5 × 8.006 ≈ 13.49. For 10000 the
		// result is about 11.68, so larger distances zoom further out.
		return (float) (25.5 - 1.5 * Math.log(distance));
	}

	/**
	 * With a carrot, the pointer goes to that carrot's location, stored as [longitude, latitude].
	 * Otherwise it goes to myLatLng, and with neither, no pointer is added. Both flags go
	 * unchanged to the presenter; showCarrotsOnMap takes the same two flags as parameters.
	 */
	private void loadCarrots(CarrotBean carrotBean, boolean isReCalculate, boolean isMoveCameraToCalculate) {
		aMap.removecache();
		// clear() also removes the pointer marker, so it is re-added here. carrotMarkers still
		// holds the removed markers until showCarrotsOnMap clears the list.
		aMap.clear();
		if (carrotBean != null) {
			addPointerMarker(new LatLng(carrotBean.location.get(1), carrotBean.location.get(0)));
		} else if (myLatLng != null) {
			addPointerMarker(myLatLng);
		}
		presenter.updateCarrotsOnMap(carrotBean, buildQueryParams(), isReCalculate, isMoveCameraToCalculate);
	}

	/**
	 * 构建查询参数
	 *
	 * @return
	 */
	@SuppressWarnings("all")
	private Map<String, String> buildQueryParams() {
		// Example: a search centre of longitude 116.4, latitude 39.9 with useCurrentZoom false
		// gives location "116.4,39.9", the configured city id as text, and zoom "12.75".
		Map<String, String> queryParams = new HashMap<>();
		queryParams.put("location", locationParam);
		queryParams.put("city_id", ModelHolder.getInstance().getConfig().getCityId() + "");
		queryParams.put("zoom", useCurrentZoom ? aMap.getCameraPosition().zoom + "" : 12.75 + "");
		return queryParams;
	}

	/**
	 * 刷新当前能见区域的商品资源
	 */
	private void refreshVisibleMarkers(RecyclerView.LayoutManager layoutManager) {
		// The scroll listener checks that this is a LinearLayoutManager before calling. Positions
		// are recommend-list adapter positions, which equal marker indices because both come from
		// carrotBeans.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
		int end = linearLayoutManager.findLastVisibleItemPosition();
		int start = linearLayoutManager.findFirstVisibleItemPosition();
		List<Marker> markers = new ArrayList<>();
		// Every marker is removed and rebuilt, because the label is part of the icon bitmap. Only
		// positions start..end whose carrot has a subject get a label, and none do below zoom
		// 12.5. Example: visible items 2..4 at zoom 13 label markers 2, 3 and 4.
		for (int i = 0; i < carrotMarkers.size(); i++) {
			Marker marker = carrotMarkers.get(i);
			marker.remove();
			if (i < start || i > end || carrotBeans.get(i).subject == null || aMap.getCameraPosition().zoom < 12.5) {
				// 不显示标签
				markers.add(createCarrotMarker(carrotBeans.get(i), false, false));
			} else {
				// 显示标签
				markers.add(createCarrotMarker(carrotBeans.get(i), true, false));
			}

		}
		// The list is replaced, so carrotMarkers holds only the markers now on the map.
		carrotMarkers = markers;
	}

	private void initRecommendList() {
		// The adapter is given carrotBeans itself, so showCarrotsOnMap and showError only call
		// notifyDataSetChanged after changing that list.
		recommendAdapter = new CarrotMapRecommendAdapter(carrotBeans);
		rvRecommend.setAdapter(recommendAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		rvRecommend.setLayoutManager(linearLayoutManager);

		rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				// Markers are relabelled only when a scroll comes to rest. isScrolling is true
				// just for the duration of the synchronous refresh call.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager && !isScrolling) {
					isScrolling = true;
					refreshVisibleMarkers(layoutManager);
					isScrolling = false;
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	/**
	 * 刷新所有商品资源
	 *
	 * @param location 需要激活的资源坐标
	 */
	private void refreshMarkers(LatLng location) {
		// Matching uses exact equality of the double coordinates, so the activated marker is the
		// one built from the same CarrotBean location as the given LatLng. Passing null draws
		// every marker inactive.
		List<Marker> markers = new ArrayList<>();
		for (int i = 0; i < carrotMarkers.size(); i++) {
			Marker marker = carrotMarkers.get(i);
			marker.remove();
			if (location != null
					&& marker.getPosition().latitude == location.latitude
					&& marker.getPosition().longitude == location.longitude) {
				markers.add(createCarrotMarker(carrotBeans.get(i), false, true));
			} else {
				markers.add(createCarrotMarker(carrotBeans.get(i), false, false));
			}
		}
		carrotMarkers = markers;
	}

	/**
	 * 创建商品Marker
	 *
	 * @param carrot      商品实例
	 * @param isShowText  是否要显示商品信息
	 * @param isActivated 是否激活
	 * @return Marker
	 */
	private Marker createCarrotMarker(CarrotBean carrot, boolean isShowText, boolean isActivated) {
		// CarrotBean.location is [longitude, latitude], while LatLng takes latitude first.
		LatLng latLng = new LatLng(carrot.location.get(1), carrot.location.get(0));
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(latLng);
		markerOptions.title(carrot.name).snippet(carrot.address);
		markerOptions.draggable(false);
		markerOptions.icon(BitmapDescriptorFactory.fromView(createMarkerView(carrot, isShowText, isActivated)));
		Marker marker = aMap.addMarker(markerOptions);
		// The attached object lets the marker click listener tell carrots apart from the pointer,
		// whose object is a LatLng.
		marker.setObject(carrot);
		// Activated markers sit at z 10 and labelled ones at z 5. If both flags are set, the later
		// call leaves the marker at 5.
		if (isActivated) {
			marker.setZIndex(10);
		}
		if (isShowText) {
			marker.setZIndex(5);
		}

		return marker;
	}

	/**
	 * The icon follows marker_status: 0, -30 and -10 each have their own drawable, and any other
	 * value uses the pulled drawable.
	 */
	private View createMarkerView(CarrotBean carrot, boolean isShowText, boolean isActivated) {
		int markerStatus = carrot.marker_status;

		View view = View.inflate(getActivity(), R.layout.view_amap_info_window, null);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		tvTitle.setText(carrot.name);
		if (!isShowText) {
			tvTitle.setVisibility(View.GONE);
		}
		ImageView ivIcon = (ImageView) view.findViewById(com.module.me.R.id.iv_icon);


		if (markerStatus == 0) {
			ivIcon.setBackgroundResource(com.comm.ui.R.drawable.carrotmap_marker_plant3x);
		} else if (markerStatus == -30) {
			ivIcon.setBackgroundResource(com.comm.ui.R.drawable.carrotmap_marker_pole);
		} else  if (markerStatus == -10) {
			ivIcon.setBackgroundResource(com.comm.ui.R.drawable.carrotmap_marker_recommend_pole);
		}  else {
			ivIcon.setBackgroundResource(com.comm.ui.R.drawable.carrotmap_marker_pulled3x);
		}

		ViewGroup.LayoutParams params = ivIcon.getLayoutParams();
		// Activated icons are drawn at 50×60 dp instead of 30×36 dp.
		if (!isActivated) {
			params.height = ViewUtils.dpToPx(36);
			params.width = ViewUtils.dpToPx(30);
		} else {
			params.height = ViewUtils.dpToPx(60);
			params.width = ViewUtils.dpToPx(50);
		}
		ivIcon.setLayoutParams(params);

		return view;
	}

	/**
	 * Called after every aMap.clear(), so it replaces pointerMarker each time. shadowMarker is
	 * created only on the first call and keeps its position across reloads.
	 */
	private void addPointerMarker(LatLng pointerLatLng) {
		MarkerOptions options = new MarkerOptions();
		options.position(pointerLatLng);
		options.title("我").snippet("我");
		options.draggable(true);
		ImageView pointer = new ImageView(RtApplication.getAppContext());
		pointer.setBackgroundResource(R.drawable.carrotmap_pointer3x);
		pointer.setLayoutParams(new FrameLayout.LayoutParams(ViewUtils.dpToPx(18), ViewUtils.dpToPx(37)));
		options.icon(BitmapDescriptorFactory.fromView(pointer));
		options.draggable(true);
		pointerMarker = aMap.addMarker(options);
		// Pins the marker to the screen-centre pixel. bouncePointer later moves it up and down
		// around this same point.
		pointerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2, ViewUtils.getScreenHeight() / 2);
		// Attaches a LatLng rather than a CarrotBean, so onMarkerClick ignores taps on the
		// pointer.
		pointerMarker.setObject(pointerLatLng);
		if (shadowMarker == null) {
			shadowMarker = aMap.addMarker(options);
			// 去掉阴影marker
			shadowMarker.remove();
		}
	}

	/**
	 * Must run before initFromArguments, whose load can end in showCarrotDetail, which uses both
	 * collectionDialog and bottomSheetBehavior created here.
	 */
	private void initViews() {
		initCollectionDialog();
		initBottomSheet();
		initClickListeners();
		initRecommendList();
		initFilterTip();
	}

	private void initFilterTip() {
		// Runs only while the config flag is set. The popup is shown on each global layout of
		// ibTips while the flag stays true, and the tips button clears the flag when it dismisses
		// the popup.
		if (ModelHolder.getInstance().getConfig().isCarrotMapTips()) {
			View popupWindow = View.inflate(RtApplication.getAppContext(), R.layout.view_popwindow_filter_tip, null);
			TextView tvTitle = (TextView) popupWindow.findViewById(R.id.tv_tips);
			tvTitle.setText("种草地图新玩法");
			tipsPopup = new PopupWindow(popupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			tipsPopup.setBackgroundDrawable(new BitmapDrawable());
			tipsPopup.setFocusable(false);
			ibTips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (ModelHolder.getInstance().getConfig().isCarrotMapTips()) {
						tipsPopup.showAtLocation(ibTips, Gravity.TOP | Gravity.RIGHT, ViewUtils.dpToPx(100), ViewUtils.dpToPx(50));
					}
				}
			});
		}
	}

	private void onPublishClick(View view) {
		// When the sheet is hidden, toggleBottomSheet with false opens it collapsed instead of
		// hiding it. The publish screen is then opened through ARouter with the empty launch
		// parameter.
		toggleBottomSheet(bottomSheetBehavior, false);
		ARouter.getInstance().build("/Publish/PublishSubjectActivity")
				.withSerializable("data", LaunchPublishActivityParameter.Empty.INSTANCE)
				.navigation();
	}

	private void bindPlantButton(final CarrotBean carrot) {
		// Each bind method replaces btnStatus's single click listener, so the button acts on the
		// carrot last passed to updateStatusButton. Plant sends the carrot's alias and keeps it in
		// pendingAlias for the reload.
		btnStatus.setImageResource(R.drawable.carrotmap_planted_grass);
		btnStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBottomSheet(bottomSheetBehavior, false);
				Map<String, String> params = new HashMap<>();
				params.put("alias", carrot.alias);
				pendingAlias = carrot.alias;
				presenter.createCarrot(params);
			}
		});
	}

	private void bindPullButton(final CarrotBean carrot) {
		btnStatus.setImageResource(R.drawable.carrotmap_carrot_pull3x);
		btnStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBottomSheet(bottomSheetBehavior, false);
				Map<String, String> params = new HashMap<>();
				// Location is sent as "latitude,longitude" (index 1, then index 0). The update
				// targets carrot_alias, while pendingAlias keeps alias.
				params.put("location", carrot.location.get(1) + "," + carrot.location.get(0));
				params.put("title", carrot.name);
				pendingAlias = carrot.alias;
				presenter.updateCarrot(carrot.carrot_alias, params);
			}
		});
	}

	private void bindPublishButton(final CarrotBean carrot) {
		btnStatus.setImageResource(R.drawable.carrotmap_publish_subject3x);
		btnStatus.setOnClickListener(this::onPublishClick);
	}

	private void bindDiaryButton(final CarrotBean carrot) {
		btnStatus.setImageResource(R.drawable.carrotmap_diary_me3x);
		btnStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBottomSheet(bottomSheetBehavior, false);
				// Opens the user's own subject only when the carrot has one; otherwise the click
				// just toggles the sheet.
				if (carrot.user_subject_alias != null) {
					Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
					intent.putExtra("subjectalias", carrot.user_subject_alias);
					startActivity(intent);
				}
			}
		});
	}

	private void bindBottomSheetListeners(final CarrotBean carrot) {
		// Rebound on every showCarrotDetail, so the captured carrot is the one on display. The
		// address and collection rows check selectedCarrotAlias instead.
		addressBottomSheet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedCarrotAlias != null && !TextUtils.isEmpty(selectedCarrotAlias)) {
					Intent intent = new Intent(RtApplication.getAppContext(), SearchPoiActivity.class);
					intent.putExtra("type", "CARROT_MAP");
					// The result comes back through onActivityResult into handleSearchResult,
					// which updates the location for selectedCarrotAlias.
					startActivityForResult(intent, REQUEST_SEARCH_POI);
				}
			}
		});
		tvChangeCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (selectedCarrotAlias != null && !TextUtils.isEmpty(selectedCarrotAlias)) {
					toggleBottomSheet(bottomSheetBehavior, false);
					// The dialog opens right away, and showCarrotCollections fills its list from
					// the presenter's result.
					if (collectionDialog != null) {
						collectionDialog.show();
					}
					presenter.loadCarrotCollections(selectedCarrotAlias);
				}
			}
		});
		btnRelated.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
				// Passes the carrot's alias under the extra key "amap_id".
				intent.putExtra("amap_id", carrot.alias);
				startActivity(intent);
			}
		});
		btnChangeAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBottomSheet(bottomSheetBehavior, false);
				// Longitude is passed before latitude.
				MapNavigator.showMapChooser(getActivity(), carrot.location.get(0) + "", carrot.location.get(1) + "", carrot.name, false);
			}
		});
		btnCarrotDetailBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleBottomSheet(bottomSheetBehavior, false);
			}
		});
	}

	private void updateStatusButton(CarrotBean carrotBean) {
		// -30 and -10 share the plant action and hide the collection link. 0, 10 and 20 show the
		// link and bind pull, publish and diary, in that order.
		switch (carrotBean.marker_status) {
			case -30:
			case -10:
				tvChangeCollection.setVisibility(View.GONE);
				bindPlantButton(carrotBean);
				break;
			case 0:
				tvChangeCollection.setVisibility(View.VISIBLE);
				bindPullButton(carrotBean);
				break;
			case 10:
				tvChangeCollection.setVisibility(View.VISIBLE);
				bindPublishButton(carrotBean);
				break;
			case 20:
				tvChangeCollection.setVisibility(View.VISIBLE);
				bindDiaryButton(carrotBean);
				break;
		}
	}

	private void initBottomSheet() {
		bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet);
		// Starts hidden; the sheet only appears through toggleBottomSheet.
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				// Once the user starts dragging the sheet, the pending carrot, if still set, is
				// highlighted and all others are drawn normally. After toggleBottomSheet has
				// consumed pendingLatLng, this resets every marker to inactive.
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					refreshMarkers(pendingLatLng);
					pendingLatLng = null;
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {

			}
		});
	}

	/**
	 * From hidden it always collapses, whatever isCollapsed is. Otherwise true collapses and false
	 * hides. Every call then redraws the markers around pendingLatLng and clears it, so set
	 * pendingLatLng before calling.
	 */
	private void toggleBottomSheet(BottomSheetBehavior sheetBehavior, boolean isCollapsed) {
		if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
			sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		} else {
			if (isCollapsed) {
				sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			} else {
				sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			}
		}

		refreshMarkers(pendingLatLng);

		pendingLatLng = null;
	}

	private void initCollectionDialog() {
		// Built once. Its list, header views and adapter are kept in fields so that
		// showCarrotCollections can refresh them.
		collectionDialog = new BottomSheetDialog(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_bottom_choose_carrot_collection, null);
		createCategoriesView = (TextView) view.findViewById(R.id.tv_create_carrot_categories);
		doneCategoriesView = (TextView) view.findViewById(R.id.tv_done_carrot_categories);
		categoriesListView = (ListView) view.findViewById(R.id.lv_carrot_categories);
		categoriesContainer = (RelativeLayout) view.findViewById(R.id.container_bottom_detail);
		createCategoriesView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
				Intent intent = new Intent(RtApplication.getAppContext(), CreateCarrotCollectionActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				RtApplication.getAppContext().startActivity(intent);
			}
		});

		collectionsAdapter = new AllCarrotCollectionsAdapter(collections);
		categoriesListView.setAdapter(collectionsAdapter);

		doneCategoriesView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only collections that are both selected and editable are sent. With none, a
				// toast is shown and no request is made.
				List<String> collectionAliases = new ArrayList<>();
				for (CarrotCollectionBean carrotCategory : collections) {
					if (carrotCategory.selected && carrotCategory.editable) {
						collectionAliases.add(carrotCategory.alias);
					}
				}

				if (collectionAliases.size() == 0) {
					ToastUtil.showToastWithDuration("还没选择种草夹哦..", 2000);
				} else {
					presenter.addCarrotToCollections(selectedCarrotAlias, collectionAliases);
				}

			}
		});

		collectionDialog.setContentView(view);
	}

	/**
	 * Refetches only when the pointer is far enough from the last search centre held by
	 * shadowMarker. The limit is distanceThreshold (3000 m) at zoom 12.5 or more, and 10000 m
	 * below it. Example: 4 km away at zoom 13 moves the centre and calls scheduleStateChange(1500,
	 * true); the same 4 km at zoom 11 does nothing.
	 */
	private void onPointerSettled() {
		LatLng pointerPosition = pointerMarker.getPosition();
		if (AMapUtils.calculateLineDistance(pointerPosition, shadowMarker.getPosition()) > distanceThreshold
				&& aMap.getCameraPosition().zoom >= 12.5) {
			// Moving shadowMarker makes this position the reference for the next distance check.
			shadowMarker.setPosition(pointerPosition);
			locationParam = pointerPosition.longitude + "," + pointerPosition.latitude;
			// 重新拉取附近商品资源
			presenter.scheduleStateChange(1500, true);
		} else if (AMapUtils.calculateLineDistance(pointerPosition, shadowMarker.getPosition()) > 10000
				&& aMap.getCameraPosition().zoom < 12.5) {
			shadowMarker.setPosition(pointerPosition);
			locationParam = pointerPosition.longitude + "," + pointerPosition.latitude;
			// 重新拉取附近商品资源
			presenter.scheduleStateChange(1500, true);
		}
	}

	private void initClickListeners() {
		btnCarrotBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		ivCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RtApplication.getAppContext(), ManageCollectionsActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				RtApplication.getAppContext().startActivity(intent);
			}
		});

		ibTips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping tips while the popup shows turns the config flag off, so initFilterTip's
				// layout listener stops showing the popup. The help dialog opens either way.
				if (tipsPopup != null && tipsPopup.isShowing()) {
					ModelHolder.getInstance().getConfig().setIsCarrotMapTips(false);
					tipsPopup.dismiss();
				}
				SimpleDialog.getInstance(getActivity()).show();
			}
		});

		ibToList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a collapsed sheet is hidden before the list screen opens.
				if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
					bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
				}
				Intent intent = new Intent(RtApplication.getAppContext(), CarrotListActivty.class);
				startActivity(intent);
			}
		});

		btnRecommend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The arrow icon follows the list: down while it is visible, up while it is gone.
				// showError also hides the list and sets the up arrow.
				if (rvRecommend.getVisibility() == View.GONE) {
					btnRecommend.setImageResource(R.drawable.carrotmap_arrow_down3x);
					rvRecommend.setVisibility(View.VISIBLE);
				} else {
					btnRecommend.setImageResource(R.drawable.carrotmap_arrow_up3x);
					rvRecommend.setVisibility(View.GONE);
				}
			}
		});

		// 定位到我
		btnMyLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recentres on the last known user location, makes it the search centre and
				// reloads with the zoom recalculated.
				if (myLatLng != null) {
					animateCameraTo(myLatLng);

					locationParam = myLatLng.longitude + "," + myLatLng.latitude;
					reloadCarrots();
				}
			}
		});
		// 刷新
		btnRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Refresh uses the map point under the centre pointer, whatever distance it has
				// moved.
				LatLng pointerPosition = pointerMarker.getPosition();
				shadowMarker.setPosition(pointerPosition);
				locationParam = pointerPosition.longitude + "," + pointerPosition.latitude;
				reloadCarrots();
			}
		});
	}

	private void initFromArguments() {
		// Defaults to the user's position: a GCJ-02 string for the query and a LatLng from UIApp.
		// myLatLng is therefore non-null from here on.
		locationParam = CoordinateConverter.getGcj02LocationString();
		myLatLng = new LatLng(UIApp.getLatitude(), UIApp.getLongitude());

		Bundle bundle = getArguments();
		// Any arguments bundle triggers a load with the camera recalculated. A detailCarrot in the
		// bundle becomes the search centre and pendingLatLng, so showCarrotsOnMap opens its
		// detail. Without a bundle, only the pointer is drawn and nothing is loaded here.
		if (bundle != null) {
			CarrotBean carrotBean = (CarrotBean) bundle.getSerializable("detailCarrot");
			if (carrotBean != null) {
				locationParam = carrotBean.location.get(0) + "," + carrotBean.location.get(1);
				pendingLatLng = new LatLng(carrotBean.location.get(1), carrotBean.location.get(0));
			}
			loadCarrots(carrotBean, true, true);

		} else {
			addPointerMarker(myLatLng);
		}
	}

	/**
	 * Must run before anything else touches aMap. setupLocationStyle at the end creates
	 * locationStyle, which every camera helper uses.
	 */
	private void initMap(Bundle savedInstanceState) {
		// The MapView must get its lifecycle onCreate before getMap is used.
		mvItem.onCreate(savedInstanceState);

		if (aMap == null) {
			aMap = mvItem.getMap();
		}
		// The custom style is requested only when the location permissions are already granted.
		// Otherwise they are requested with request code 0 and no style is loaded in this call.
		if (PermissionHelper.hasPermissions(PermissionHelper.LOCATION_PERMISSIONS)) {
			presenter.loadCustomMapStyle(getActivity());
		} else {
			PermissionHelper.requestPermissions(PermissionHelper.LOCATION_PERMISSIONS, getActivity(), 0);
		}
		aMap.getUiSettings().setTiltGesturesEnabled(false);
		aMap.showIndoorMap(true);
		aMap.getUiSettings().setIndoorSwitchEnabled(false);
		aMap.getUiSettings().setZoomControlsEnabled(false);


		aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(final Marker marker) {


				// Only CarrotBean markers open the detail. Returning true consumes the click for
				// every marker, including the pointer.
				Object object = marker.getObject();
				if (object instanceof CarrotBean) {
					onMarkerSelected((CarrotBean) object);
				}

				return true;
			}
		});

		aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				// Called on every camera change, not only when the move ends.
				onCameraZoomChanged(cameraPosition);
			}


			@Override
			public void onCameraChangeFinish(CameraPosition cameraPosition) {
			}
		});
		aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
			@Override
			public void onTouch(MotionEvent motionEvent) {
				// Each finger-up on the map bounces the pointer, and the end of the bounce checks
				// whether to refetch.
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					bouncePointer();
				}
			}
		});
		aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
			@Override
			public void onMyLocationChange(Location location) {
				// Keeps myLatLng at the latest fix; null fixes are ignored.
				if (location != null) {
					myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				}
			}
		});

		setupLocationStyle();
	}

	/**
	 * 缩放级别变化时按需刷新数据
	 *
	 * @param cameraPosition
	 */
	private void onCameraZoomChanged(CameraPosition cameraPosition) {
		// 缩放级别小于12.5且变化超过1级
		if (cameraPosition.zoom < 12.5 && Math.abs(currentZoom - cameraPosition.zoom) >= 1) {
			// Example: going from 12.5 to zoom 11.4 differs by 1.1, so the centre becomes the
			// search centre and scheduleStateChange(2000, false) is called. Going on to 10.8
			// differs by 0.6 and does nothing. At 12.5 or above currentZoom resets, so the next
			// refetch needs a drop to 11.5 or lower.
			currentZoom = cameraPosition.zoom;
			// 阴影Marker的位置跟着搜索中心点走
			shadowMarker.setPosition(pointerMarker.getPosition());
			locationParam = pointerMarker.getPosition().longitude + "," + pointerMarker.getPosition().latitude;
			// 自动刷新数据
			presenter.scheduleStateChange(2000, false);
		} else if (cameraPosition.zoom >= 12.5) {
			currentZoom = 12.5f;
		}
	}

	private void bouncePointer() {
		// Lifts the pointer 8 dp over 150 ms. The end listener then drops it back over another 150
		// ms, and only after that calls onPointerSettled, so the check reads the settled position.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(ViewUtils.getScreenHeight() / 2, ViewUtils.getScreenHeight() / 2 - ViewUtils.dpToPx(8));
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// The y pixel comes from the animator; x stays at the screen centre.
				pointerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2, (Integer) animation.getAnimatedValue());
			}
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				ValueAnimator secondAnimator = ValueAnimator.ofInt(ViewUtils.getScreenHeight() / 2 - ViewUtils.dpToPx(8), ViewUtils.getScreenHeight() / 2);
				secondAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						pointerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2, (Integer) animation.getAnimatedValue());
					}
				});
				secondAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						onPointerSettled();
					}
				});
				secondAnimator.setDuration(150);
				secondAnimator.start();
			}
		});
		valueAnimator.setDuration(150);
		valueAnimator.start();
	}

	private void setupLocationStyle() {
		locationStyle = new MyLocationStyle();
		// Location updates are requested every 15000 ms. onStart applies this same style again.
		locationStyle.interval(15000);
		locationStyle.myLocationType(5);
		aMap.setMyLocationStyle(locationStyle);
		aMap.setMyLocationEnabled(true);
	}

	private void onMarkerSelected(final CarrotBean carrot) {
		showCarrotDetail(carrot, false);
	}

	/**
	 * 显示草详情页面
	 *
	 * @param carrot                 商品数据
	 * @param isMoveCameraToCalculate 是否移动相机到重新计算后的位置
	 */
	private void showCarrotDetail(final CarrotBean carrot, boolean isMoveCameraToCalculate) {
		// Fills and opens the sheet for one carrot. It sets the selection and pendingLatLng, binds
		// the row listeners and the status button to this carrot, and moves the camera.
		// toggleBottomSheet then collapses the sheet and activates this carrot's marker.
		if (collectionDialog != null && collectionDialog.isShowing()) {
			collectionDialog.dismiss();
		}

		selectedCarrotAlias = carrot.carrot_alias;
		// The address-edit icon shows only when the carrot has a carrot_alias, matching the guard
		// on the address row.
		if (selectedCarrotAlias != null && !TextUtils.isEmpty(selectedCarrotAlias)) {
			ivDetailAddress.setVisibility(View.VISIBLE);
		} else {
			ivDetailAddress.setVisibility(View.GONE);
		}

		pendingLatLng = new LatLng(carrot.location.get(1), carrot.location.get(0));

		titleBottomSheet.setText(carrot.name);
		addressBottomSheet.setText(carrot.address);

		// Straight-line metres to myLatLng. For example, 850.6 gives "距我850m，立即去吃", 2500 gives
		// "距我2km,立即去吃" (whole km), and 15000 gives "距我15km".
		float distance = AMapUtils.calculateLineDistance(pendingLatLng, myLatLng);
		if (distance < 1000) {
			btnChangeAddress.setText("距我" + (int) distance + "m，立即去吃");
		} else if (distance >= 1000 && distance < 10000) {
			btnChangeAddress.setText("距我" + (int) (distance / 1000) + "km" + ",立即去吃");
		} else if (distance > 10000) {
			btnChangeAddress.setText("距我" + (int) (distance / 1000) + "km");
		}

		bindBottomSheetListeners(carrot);
		updateStatusButton(carrot);
		// With recalculation, the camera zooms to calculateZoomForDistance(3000), about 13.49;
		// otherwise it keeps the current zoom.
		if (isMoveCameraToCalculate) {
			animateCameraWithZoom(pendingLatLng, calculateZoomForDistance(distanceThreshold));
		} else {
			animateCameraTo(pendingLatLng);
		}
		// Must come after pendingLatLng is set, since this call highlights that marker and then
		// clears the field.
		toggleBottomSheet(bottomSheetBehavior, true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SEARCH_POI && resultCode == SearchPoiActivity.RESULT_CODE_SHOP) {
			handleSearchResult(data);
		}
	}

	/**
	 * 执行修改商品地址请求
	 *
	 * @param data CarrotsFragment.onActivityResult(requestCode, resultCode, data) 事件携带的数据
	 */
	private void handleSearchResult(Intent data) {
		// Builds the update from the search-result extras. The location is sent as
		// "longitude,latitude", and the request goes out only when a LatLonPoint is present.
		Map<String, String> params = new HashMap<>();
		params.put("address", data.getStringExtra("address"));
		params.put("name", data.getStringExtra("name"));
		params.put("id", data.getStringExtra("amapid"));
		LatLonPoint location = data.getParcelableExtra("location");
		if (location != null) {
			params.put("location", location.getLongitude() + "," + location.getLatitude());
			presenter.updateCarrotLocation(selectedCarrotAlias, params, location);
		} else {
			ToastUtil.showToastWithDuration("经纬度信息为空", 2000);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The component is built and the presenter injected only once per fragment instance, while
		// attachView and binding run on every view creation.
		View view = View.inflate(getActivity(), R.layout.fragment_carrotmap, null);

		if (component == null) {
			initPresenter();
			injectPresenter();
		}
		presenter.attachView(this);
		ButterKnife.bind(this, view);
		// Registration is guarded so a recreated view does not register twice; onDestroyView
		// unregisters.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Order is required. initMap sets aMap and locationStyle, initViews creates the sheet and
		// the dialog, and initFromArguments adds the pointer and shadow markers that
		// moveCameraWithZoom uses.
		initMap(savedInstanceState);
		initViews();
		initFromArguments();
		// initFromArguments has set myLatLng, so the map starts on the user's position at zoom
		// 12.75.
		if (myLatLng != null) {
			moveCameraWithZoom(myLatLng, 12.75f);
			useCurrentZoom = false;
		}
		return view;
	}

	private void initPresenter() {
		// Built from the application's component and a FragmentModule for this fragment.
		// injectPresenter then fills the presenter field from it.
		component = FragmentComponentImpl.builder()
				.applicationComponent(((RtApplication)getActivity().getApplication()).getApplicationComponent())
				.fragmentModule(new FragmentModule(this)).build();
	}

	/**
	 * 注入
	 */
	private void injectPresenter() {
		component.injectCarrots(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Location display is turned on in onStart and off in onStop, reusing the style from
		// setupLocationStyle.
		aMap.setMyLocationStyle(locationStyle);
		aMap.setMyLocationEnabled(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		aMap.setMyLocationEnabled(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tips popup is dismissed only when the activity is finishing.
		if (getActivity() != null && getActivity().isFinishing() && tipsPopup != null) {
			tipsPopup.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The map view is destroyed along with the fragment's view. After unregistering, EventBus
		// messages no longer reach this fragment.
		mvItem.onDestroy();
		EventBus.getDefault().unregister(this);
		presenter.unsubscribe();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Below API 21 nothing changes. Otherwise the translucent status flag is cleared and
		// insets are requested again for the content view.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		ViewCompat.requestApplyInsets(getActivity().findViewById(android.R.id.content));
	}

	@SuppressWarnings("WeakerAccess")
	@Subscribe
	public void onMessageEvent(Object message) {
		if (message instanceof UpdateMapMessage) {
			reloadCarrots();
		} else if (message instanceof ProfileUpdateEvent) {
			if (presenter != null) {
				presenter.loadCarrotCollections(selectedCarrotAlias);
			}
		} else if (message instanceof CarrotBean) {
			CarrotBean carrotBean = (CarrotBean) message;
			// Reads the map from the view if aMap has not been set yet.
			if (aMap == null) {
				aMap = mvItem.getMap();
			}
			pendingLatLng = new LatLng(carrotBean.location.get(1), carrotBean.location.get(0));
			locationParam = carrotBean.location.get(0) + "," + carrotBean.location.get(1);
			loadCarrots(carrotBean, true, true);
		}
	}

	@Override
	public void onMapStyleLoaded() {
		// The style file is read from the external app path under Amap/CustomStyle.data.
		aMap.setCustomMapStylePath(FileUtils.getExternalAppPath() + "Amap/CustomStyle.data");
		aMap.setMapCustomEnable(true);
	}

	// CarrotMapView

	@Override
	public void onCarrotCreated(CarrotBean carrotBean) {
		// The selection is set from alias here, while showCarrotDetail uses carrot_alias.
		selectedCarrotAlias = carrotBean.alias;
		reloadWithRecalculate(false);

		if (collectionDialog != null) {
			collectionDialog.show();
		}
		presenter.loadCarrotCollections(selectedCarrotAlias);
	}

	@Override
	public void onCarrotLocationUpdated(LatLonPoint location) {
		// pendingLatLng is set before reloading, so showCarrotsOnMap, given no carrot, animates
		// the camera to the moved carrot.
		pendingLatLng = new LatLng(location.getLatitude(), location.getLongitude());
		locationParam = location.getLongitude() + "," + location.getLatitude();
		reloadCarrots();
	}

	@Override
	public void showCarrotsOnMap(CarrotBean carrotBean, List<CarrotBean> carrots, boolean isReCalculate, boolean isMoveCameraToCalculate) {
		// Refills the list shared with the recommend adapter. carrotMarkers is only cleared here,
		// because loadCarrots already cleared the map.
		carrotBeans.clear();
		carrotBeans.addAll(carrots);
		carrotMarkers.clear();
		for (int i = 0; i < carrotBeans.size(); i++) {
			CarrotBean carrot = carrotBeans.get(i);
			//默认让前三个显示marker标签
			if (carrotBeans.size() >= 3 && i < 3 && aMap.getCameraPosition().zoom >= 12.5) {
				carrotMarkers.add(createCarrotMarker(carrot, true, false));
			} else {
				carrotMarkers.add(createCarrotMarker(carrot, false, false));
			}
			// On the last item, a recalculating load zooms around the pointer to about 13.49.
			if (i == carrotBeans.size() - 1 && isReCalculate) {
				animateCameraWithZoom(pointerMarker.getPosition(), calculateZoomForDistance(distanceThreshold));
			}
			// 重新打开刚操作过的商品
			if (carrot.marker_status == 10 && pendingAlias != null && pendingAlias.equals(carrot.alias)) {
				showCarrotDetail(carrot, isMoveCameraToCalculate);
			}
		}
		recommendAdapter.notifyDataSetChanged();

		// A pending location from the arguments, an event or a location update is shown. With the
		// carrot given to loadCarrots its detail opens; otherwise the camera just moves there.
		if (pendingLatLng != null) {
			if (carrotBean != null) {
				showCarrotDetail(carrotBean, isMoveCameraToCalculate);
			} else {
				animateCameraTo(pendingLatLng);
			}
		}
	}

	@Override
	public void showError(String error) {
		// Clears everything a failed load would leave behind: the pending highlight, the results
		// and every marker. It also hides the recommend list and sets the up arrow.
		pendingLatLng = null;
		carrotBeans.clear();
		for (Marker marker : carrotMarkers) {
			marker.remove();
		}
		carrotMarkers.clear();
		recommendAdapter.notifyDataSetChanged();
		rvRecommend.scrollToPosition(0);
		btnRecommend.setImageResource(R.drawable.carrotmap_arrow_up3x);
		rvRecommend.setVisibility(View.GONE);
		ToastUtil.showToast("该区域附近暂无推荐文章");
	}

	@Override
	public void onCarrotUpdated() {
		if (collectionDialog != null && collectionDialog.isShowing()) {
			collectionDialog.dismiss();
		}
		ToastUtil.showToastWithDuration("修改成功！", 2000);
		// Reopens the carrot named by pendingAlias if it now has status 0.
		for (int i = 0; i < carrotBeans.size(); i++) {
			CarrotBean carrot = carrotBeans.get(i);
			if (carrot.marker_status == 0 && pendingAlias != null && pendingAlias.equals(carrot.alias)) {
				showCarrotDetail(carrot, false);
			}
		}
	}

	@Override
	public void showCarrotCollections(List<CarrotCollectionBean> collections) {
		// Refilled in place, since collectionsAdapter was built on this list. The list view then
		// returns to the top.
		this.collections.clear();
		this.collections.addAll(collections);
		collectionsAdapter.notifyDataSetChanged();
		categoriesListView.setSelection(0);
	}

	@Override
	public void onStateChange(boolean isReCalculate) {
		// Reloads with the previous query; the flag decides whether the zoom is recalculated
		// around the pointer.
		reloadWithRecalculate(isReCalculate);
	}
}
