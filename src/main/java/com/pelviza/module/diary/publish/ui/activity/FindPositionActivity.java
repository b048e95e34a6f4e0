/*
 * Lets the user pick a point on an AMap map for a shop and returns it to the caller as a
 * "longitude,latitude" string plus an address. onCreate reads the starting point from the intent,
 * or from the app's stored coordinates. createContentView then builds the map, centres it, and
 * loads nearby shops and a reverse-geocoded address for that point. Each finger lift on the map
 * bounces the screen-pinned centre marker and, when the bounce ends, re-queries shops and address
 * for the marker's position; locationText and address are the shared state these steps keep
 * updated. A search screen can supply a point and address instead, and the create button finishes
 * with the current pair as RESULT_CREATE_SHOP.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.comm.ui.UIApp;
import com.comm.ui.bean.shop.ShopBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.publish.ui.adapter.FindPositionAdapter;
import com.module.me.R;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also receives reverse-geocoding callbacks, because initMap registers this activity as the
 * listener of geocodeSearch.
 */
public class FindPositionActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

  /**
   * Result code that finishWithLocation sets on every return, whether it comes from the create
   * button or from a search hit without coordinates.
   */
  public static final int RESULT_CREATE_SHOP = 1;
  /**
   * Request code used to start SearchPoiActivity; onActivityResult acts only on results that carry
   * it.
   */
  public static final int REQUEST_SEARCH_POI = 2;

  @BindView(R.id.btn_back) ImageButton btnBack;
  @BindView(com.pelviza.daldara.R.id.btn_create) Button btnCreate;
  @BindView(com.pelviza.daldara.R.id.container_location) RelativeLayout containerLocation;
  @BindView(com.pelviza.daldara.R.id.iv_around) ImageView ivAround;
  @BindView(com.pelviza.daldara.R.id.tv_point_location) TextView tvPointLocation;
  @BindView(R.id.tv_search) TextView tvSearch;
  @BindView(com.comm.video.R.id.rv_main) RecyclerView rvMain;
  @BindView(com.pelviza.daldara.R.id.map) MapView map;
  private AMap aMap;
  private MyLocationStyle myLocationStyle;
  // 地图中心点
  private Marker centerMarker;
  // 当前定位
  private LatLng currentLatLng;
  // 定位文本
  private String locationText;
  // 地址文本
  private String address;

  /**
   * Created in initMap; its asynchronous answers arrive in onRegeocodeSearched.
   */
  private GeocodeSearch geocodeSearch;

  private FindPositionAdapter adapter;
  /**
   * The same list instance is handed to the adapter, so showShops changes it in place instead of
   * replacing it.
   */
  private List<ShopBean> shops = new ArrayList<>();
  private CompositeDisposable compositeDisposable;
  /**
   * Subscription of the newest nearby-shops request; loadShops disposes it before starting
   * another, so an older response cannot overwrite a newer one.
   */
  private Disposable searchDisposable;

  @Override
  public String getPageName() {
    return "FindPositionActivity";
  }

  @OnClick(R.id.btn_back)
  public void back() {
    onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must exist before showDefaultContent, because createContentView calls loadShops, which subscribes with this
    // container.
    compositeDisposable = new CompositeDisposable();
    // Must run before showDefaultContent so createContentView can centre the camera on currentLatLng.
    readIntentExtras();
    // Skips building when a content view already exists.
    if (getContentView() == null) {
      showDefaultContent(savedInstanceState);
    }
  }

  @Override
  public void onDataEmpty() {
    showDefaultContent();
  }

  @Override
  public View createContentView(@Nullable Bundle savedInstanceState) {
    View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_publish_find_position, null);
    ButterKnife.bind(this, view);
    // MapView must receive onCreate with the saved state before initMap calls getMap; the other
    // lifecycle overrides forward the remaining callbacks.
    map.onCreate(savedInstanceState);
    initMap();
    if (currentLatLng != null) {
      // Zoom 17 is applied only here, on the first build; later search jumps keep whatever zoom
      // the user has.
      moveToLocationWithZoom(currentLatLng, 17);
    }
    initListeners();
    initRecyclerView();
    // true makes the first load also reverse-geocode the start point; onRegeocodeSearched keeps
    // any address already taken from the intent.
    loadShops(true);
    return view;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a shop result from the search screen is handled; cancels and other result codes are
    // ignored.
    if (requestCode == REQUEST_SEARCH_POI && resultCode == SearchPoiActivity.RESULT_CODE_SHOP) {
      handleSearchResult(data);
    }
  }

  /**
   * 搜索结果处理
   *
   * @param data 搜索结果
   */
  private void handleSearchResult(Intent data) {
    String location = data.getStringExtra("location");
    String name = data.getStringExtra("name");
    String address = data.getStringExtra("address");
    // Without a name there is nothing to show or return, so the result is dropped.
    if (TextUtils.isEmpty(name)) {
      return;
    }
    // With coordinates and an address the screen stays open: the point is shown and shops are
    // reloaded with queryAddress false, so the searched address is neither cleared nor replaced by
    // reverse geocoding.
    if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(address)) {
      String[] locationArray = location.split(",");
      // If location does not split into at least two parts, nothing happens and the screen keeps
      // its previous point.
      if (locationArray.length >= 2) {
        this.address = address;
        tvSearch.setText(name);
        tvPointLocation.setText(address);
        LatLng pointLatLng = new LatLng(Double.valueOf(locationArray[0]), Double.valueOf(locationArray[1]));
        animateToLocation(pointLatLng);
        this.updateLocation(pointLatLng, false);
      }
    } else {
      // When coordinates or address are missing, the screen closes at once, returning a null
      // location and the place name in the address slot.
      finishWithLocation(null, name);
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Map lifecycle callbacks are forwarded so the MapView can release and restore its own
    // resources.
    map.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    map.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    map.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    map.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The my-location layer is on only while the activity is visible; the style is reapplied so
    // that changes the camera helpers made to myLocationStyle reach the map.
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    aMap.setMyLocationEnabled(false);
  }

  /**
   * 初始化地图
   */
  private void initMap() {
    // The AMap instance is fetched once and reused if this runs again.
    if (aMap == null) {
      aMap = map.getMap();
    }
    // Cache and overlays are cleared before the centre marker is added, so a rebuild starts from
    // an empty map.
    aMap.removecache();
    aMap.clear();
    aMap.getUiSettings().setTiltGesturesEnabled(false);
    aMap.showIndoorMap(true);
    aMap.getUiSettings().setIndoorSwitchEnabled(false);
    aMap.getUiSettings().setZoomControlsEnabled(false);
    aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
      @Override
      public void onTouch(MotionEvent motionEvent) {
        // Only the finger lift triggers the bounce, so a drag produces one shop and address
        // refresh rather than one per move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
          animateMarkerBounce();
        }
      }
    });
    aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
      @Override
      public void onMyLocationChange(Location location) {
        if (location != null) {
          // Keeps currentLatLng following the device's fix; null fixes are ignored.
          currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
      }
    });
    // 初始化定位追踪样式
    initLocationTracking();
    // 初始化大头针
    addCenterMarker(currentLatLng);
    // 初始化地址查询服务
    geocodeSearch = new GeocodeSearch(this);
    geocodeSearch.setOnGeocodeSearchListener(this);
  }

  /**
   * 读取intent参数
   */
  private void readIntentExtras() {
    Intent intent = getIntent();
    String location = intent.getStringExtra("location");
    String address = intent.getStringExtra("address");
    // 根据经纬度定位
    if (!TextUtils.isEmpty(location)) {
      this.locationText = location;
      String[] array = location.split(",");
      if (array.length >= 2) {
        // The extra is read as "longitude,latitude", the same order updateLocation writes; e.g.
        // "116.39,39.90" gives LatLng(39.90, 116.39).
        currentLatLng = new LatLng(Double.valueOf(array[1]), Double.valueOf(array[0]));
      }
      // An address is only taken when coordinates came with it; an address extra on its own is
      // ignored.
      if (!TextUtils.isEmpty(address)) {
        this.address = address;
      }
    } else {
      // 获取当前定位
      locationText = CoordinateConverter.getGcj02LocationString();
      // Without a location extra, address stays null until reverse geocoding fills it.
      currentLatLng = new LatLng(UIApp.getLatitude(), UIApp.getLongitude());
    }
  }

  /**
   * 设置事件监听
   */
  private void initListeners() {
    ivAround.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggling the shop list also moves the pinned marker: with a 1920 px screen at density 3,
        // showing the list gives y = (1920 - 1110) / 2 = 405, and hiding it gives (1920 - 660) / 2
        // = 630.
        if (rvMain.getVisibility() == View.GONE) {
          ivAround.setImageResource(com.pelviza.daldara.R.drawable.vector_expand_less_24dp_grey);
          centerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2,
              (ViewUtils.getScreenHeight() - ViewUtils.dpToPx(370)) / 2);
          rvMain.setVisibility(View.VISIBLE);
        } else {
          ivAround.setImageResource(com.pelviza.daldara.R.drawable.vector_expand_more_24dp_grey);
          centerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2,
              (ViewUtils.getScreenHeight() - ViewUtils.dpToPx(220)) / 2);
          rvMain.setVisibility(View.GONE);
        }
      }
    });
    btnCreate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Returns whatever point and address are current; address may still be null if reverse
        // geocoding has not answered yet.
        finishWithLocation(locationText, address);
      }
    });
    tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(FindPositionActivity.this, SearchPoiActivity.class);
        // The answer comes back through onActivityResult under REQUEST_SEARCH_POI.
        intent.putExtra("type", "FIND_POSITION");
        startActivityForResult(intent, REQUEST_SEARCH_POI);
      }
    });
  }

  /**
   * 初始化定位追踪样式
   */
  private void initLocationTracking() {
    // 初始化地图定位
    myLocationStyle = new MyLocationStyle();
    // Location updates every 15000 ms; the type value 5 is the same one each camera helper sets
    // again.
    myLocationStyle.interval(15000);
    myLocationStyle.myLocationType(5);
    // Applied here for the first build and again in onStart, which toggles the layer with the
    // activity's visibility.
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);
  }

  /**
   * 添加地图中心大头针
   */
  private void addCenterMarker(LatLng centerLatLng) {
    // 设置marker
    MarkerOptions options = new MarkerOptions();
    // 设置marker的位置
    options.position(centerLatLng);
    // 设置marker的标题
    options.title("拖动地图到正确的位置，并点击提交").snippet("");
    options.draggable(true);
    // The pin image is an 18 x 37 dp ImageView turned into the marker icon by
    // BitmapDescriptorFactory.fromView.
    View view = new ImageView(RtApplication.getAppContext());
    view.setBackgroundResource(com.pelviza.daldara.R.drawable.carrotmap_pointer3x);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewUtils.dpToPx(18),
        ViewUtils.dpToPx(37));
    view.setLayoutParams(layoutParams);
    // 设置marker的样式
    options.icon(BitmapDescriptorFactory.fromView(view));
    // 设置marker是否开启可拖拽属性
    options.draggable(true);
    centerMarker = aMap.addMarker(options);
    // Pinning the marker to a screen pixel keeps it still while the map pans underneath; the 220
    // dp offset matches the hidden-list state used by the toggle and the bounce.
    centerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2,
        (ViewUtils.getScreenHeight() - ViewUtils.dpToPx(220)) / 2);
    centerMarker.setObject(centerLatLng);
  }

  private void initRecyclerView() {
    adapter = new FindPositionAdapter(shops);
    rvMain.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
    rvMain.setAdapter(adapter);
  }

  /**
   * Used after a map gesture: the point's address is unknown, so it is cleared and looked up
   * again.
   */
  private void updateLocationAndQueryAddress(LatLng latLng) {
    updateLocation(latLng, true);
  }

  private void updateLocation(LatLng latLng, boolean queryAddress) {
    // Example: LatLng(39.90, 116.39) becomes "116.39,39.90", the order that reverseGeocode and
    // readIntentExtras parse.
    locationText = latLng.longitude + "," + latLng.latitude;
    if (queryAddress) {
      // Clearing address lets onRegeocodeSearched write the new one, since it keeps any non-empty
      // address.
      address = null;
    }
    loadShops(queryAddress);
  }

  private void loadShops(boolean queryAddress) {
    if (searchDisposable != null && !searchDisposable.isDisposed()) {
      searchDisposable.dispose();
    }
    Map<String, String> params = new HashMap<>();
    params.put("location", locationText);
    // 使用经纬度查询地址
    if (queryAddress) {
      // Reverse geocoding runs alongside the shop request; its answer arrives separately in
      // onRegeocodeSearched.
      reverseGeocode(locationText);
    }
    // Only the location parameter is sent; the observer is registered with compositeDisposable.
    ModelHolder.getInstance().getLogger().getUserApi().getNearbyShops(RetrofitService.removeNullParams(params))
        .compose(RetrofitService.ioMainTransformer()).compose(RetrofitService.bizTransformer())
        .subscribe(new BaseObserver<BaseBean<List<ShopBean>>>(compositeDisposable) {

          @Override
          public void onNext(BaseBean<List<ShopBean>> listBaseBean) {
            showShops(listBaseBean.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // An error shows the error view only while the activity has no content view; otherwise
            // the previous list stays.
            if (FindPositionActivity.this.getContentView() == null) {
              FindPositionActivity.this.showErrorView();
            }
          }

          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Storing the disposable here is what lets the next loadShops call cancel this
            // request.
            searchDisposable = d;
          }

          // Overridden empty, so the base observer's dismissLoading is not run for this request.
          @Override
          public void dismissLoading() {
          }
        });
  }

  private void showShops(List<ShopBean> data) {
    // The contents are replaced in place because the adapter holds this same list.
    shops.clear();
    shops.addAll(data);
    adapter.notifyDataSetChanged();
  }

  private void moveToLocation(LatLng latLng) {
    // Keeps the current zoom; only the centre changes.
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom));
    // Sets the type on the style object only; the map gets it when onStart passes the style to
    // setMyLocationStyle.
    myLocationStyle.myLocationType(5);
  }

  /**
   * 地图移动到指定位置
   *
   * @param latLng 位置
   */
  private void animateToLocation(LatLng latLng) {
    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, aMap.getCameraPosition().zoom));
    myLocationStyle.myLocationType(5);
  }

  private void moveToLocationWithZoom(LatLng latLng, float zoomLevel) {
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    myLocationStyle.myLocationType(5);
  }

  private void animateToLocationWithZoom(LatLng latLng, float zoomLevel) {
    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    myLocationStyle.myLocationType(5);
  }

  /**
   * 地图移动动画效果
   */
  private void animateMarkerBounce() {
    // The bounce starts from the pixel the marker is pinned to for the current list state, lifts
    // it by 8 dp over 150 ms, then drops it back over 150 ms; e.g. at 1920 px and density 3 with
    // the list hidden it goes 630 to 606 and back to 630.
    int height = ViewUtils.getScreenHeight()
        - ViewUtils.dpToPx(rvMain.getVisibility() == View.GONE ? 220 : 370);
    ValueAnimator valueAnimator = ValueAnimator.ofInt(height / 2, height / 2 - ViewUtils.dpToPx(8));
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        centerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2,
            (Integer) animation.getAnimatedValue());
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ValueAnimator valueAnimator = ValueAnimator
            .ofInt(height / 2 - ViewUtils.dpToPx(8), height / 2);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            centerMarker.setPositionByPixels(ViewUtils.getScreenWidth() / 2,
                (Integer) animation.getAnimatedValue());
          }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The point under the marker is used for new shops and address only after the marker
            // lands, so each touch ending yields one refresh.
            updateLocationAndQueryAddress(centerMarker.getPosition());
          }
        });
        valueAnimator.setDuration(150);
        valueAnimator.start();
      }
    });
    valueAnimator.setDuration(150);
    valueAnimator.start();
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    // Failed or empty answers leave both the label and address unchanged.
    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
        || regeocodeResult.getRegeocodeAddress() == null) {
      return;
    }
    // An address from the intent or from a search result wins; only an address cleared by
    // updateLocation is replaced by the geocoded one.
    if (TextUtils.isEmpty(this.address)) {
      address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
    }
    tvPointLocation.setText(address);
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

  }

  private void reverseGeocode(String location) {
    String[] locationArray = location.split(",");
    // Strings with fewer than two parts are skipped without a query.
    if (locationArray.length >= 2) {
      // Index 1 is latitude and index 0 is longitude, so "116.39,39.90" queries LatLonPoint(39.90,
      // 116.39).
      LatLonPoint latLngPoint = new LatLonPoint(Double.valueOf(locationArray[1]),
          Double.valueOf(locationArray[0]));
      RegeocodeQuery query = new RegeocodeQuery(latLngPoint, 200,
          GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是否使用高德坐标系还是GPS原生坐标系
      geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }
  }

  /**
   * 完成地图选点
   *
   * @param location 经纬度
   * @param address 地址
   */
  private void finishWithLocation(String location, String address) {
    // location is either "longitude,latitude" or null; finish hands this intent back as the result
    // to the screen that started this one.
    Intent intent = new Intent(this, CreateShopActivity.class);
    intent.putExtra("location", location);
    intent.putExtra("address", address);
    setResult(RESULT_CREATE_SHOP, intent);
    finish();
  }
}
