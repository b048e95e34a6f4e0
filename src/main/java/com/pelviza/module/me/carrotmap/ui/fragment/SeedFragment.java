/*
 * Shows a paged, filterable list of carrots loaded from the stats API and lets the user pick one
 * or delete one. onCreateView creates the disposable container and starts the first page load.
 * createContentView binds the views, wires list taps, long presses, swipe-up paging and
 * pull-to-refresh, and requests the collections that fill the filter row. Every load goes through
 * loadCarrots, which uses the shared flags loadingMore and hasMore and the page counter to decide
 * whether to replace the list or append to it. Picking a filter writes into the shared query
 * params and reloads from page one.
 */
package com.pelviza.module.me.carrotmap.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.data.event.UpdateMapMessage;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.CarrotCategoryBean;
import com.pelviza.base.model.bean.CarrotCategoryNavigateBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.main.ui.adapter.FilterAdapter;
import com.pelviza.module.me.carrotmap.ui.adapter.SeedAdapter;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SeedFragment extends BaseFragment
{
	@BindView(R.id.lv_item) ListView lvPromotion;

	@BindView(R.id.container_promotion) SwipeRefreshLayout srlTagProfragment;

	@BindView(R.id.rv_select_seed) RecyclerView rvSelect;


	/**
	 * True while an append (next page) load is in flight; loadCarrots reads it to choose between
	 * appending and replacing, and finishRefreshing clears it.
	 */
	private boolean loadingMore = false;

	/**
	 * Set from the response's next page URL; when it is false, a further load-more only shows a
	 * toast and stops.
	 */
	private boolean hasMore = true;

	/**
	 * Page number sent with the next request: reset to 1 on a refresh and raised by one for each
	 * load-more.
	 */
	private int page = 1;

	private List<CarrotBean> carrots = new ArrayList<>();

	private SeedAdapter adapter;

	private Map<String, String> params = new HashMap<>();

	{
		// Default filters send marker_status -1 and an empty distance; the filter row later
		// overwrites these same keys, and loadCarrots adds page and location on each request.
		params = new HashMap<>();
		params.put("marker_status", "-1");;
		params.put("distance", "");
	}

	/**
	 * Holds the request subscriptions so onDestroyView can cancel them; it is replaced in each
	 * onCreateView because a disposed container cannot take new subscriptions.
	 */
	private CompositeDisposable disposables;

	private List<CarrotCollectionBean> collections;

	/**
	 * Called from onComplete, onError and onDestroyView, so the refresh view may already be gone.
	 */
	private void finishRefreshing()
	{
		// Clearing the flag here lets the next swipe-up gesture start another page load.
		loadingMore = false;
		if (srlTagProfragment != null) // 可能此时已经被销毁
		{
			srlTagProfragment.setRefreshing(false);
		}
		dismissLoading();
	}

	private void showCarrots(List<CarrotBean> data) {
		// When the first response arrives while the loading view is still shown, the content view
		// is brought up before the list is filled.
		if(getCurrentView() == null)
		{
			loadContentView();
		}

		// A refresh replaces the list, while a load-more keeps the existing items and appends the
		// new page after them.
		if(!loadingMore)
		{
			carrots.clear();
		}
		carrots.addAll(data);
		adapter.notifyDataSetChanged();
	}

	private void loadCollections()
	{
		Map<String, String> fields = new HashMap<>();

		ModelHolder.getInstance()
				.getLogger()
				.getStatsApi()
				.getCarrotCollections(RetrofitService.removeNullParams(fields))
				.compose(RetrofitService.ioMainTransformer())
				.compose(RetrofitService.bizTransformer())
				.subscribe(new Observer<BaseBean<List<CarrotCollectionBean>>>()
				{
					@Override
					public void onNext(BaseBean<List<CarrotCollectionBean>> carrotCollectionBean) {
						// The filter row is built only once the collections arrive, because its
						// first category lists them.
						collections = carrotCollectionBean.getData();
						setupFilters();
					}

					@Override
					public void onError(Throwable throwable) {
						throwable.printStackTrace();
						RetrofitService.showError(throwable.getMessage());
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						disposables.add(disposable);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	private void setupLoadMore()
	{
		// Detects a swipe up on the list: the touch-down Y is stored, and on touch-up a smaller Y
		// means the finger moved upward.
		lvPromotion.setOnTouchListener(new View.OnTouchListener()
		{

			int lastY = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
						lastY = (int) event.getY();
						break;
					case MotionEvent.ACTION_UP:
						int y = (int) event.getY();
						if(y < lastY)
						{
							// Paging starts only when the last loaded item is on screen and no
							// page load is already running, e.g. with 20 items the last visible
							// position must be at least 19.
							if(lvPromotion.getLastVisiblePosition() >= carrots.size() -1 && !loadingMore)
							{
								// 上拉加载更多
								loadingMore = true;
								loadCarrots();
							}
						}
						break;
				}

				// Returning false leaves the touch to the list so scrolling and item clicks still
				// work.
				return false;
			}
		});
	}

	/**
	 * Sends the delete request with the carrot's location and title as fields; on success the item
	 * at the given position is removed from the local list.
	 */
	private void deleteCarrot(String alias, Map<String, String> fieldMap, final int position)
	{
		ModelHolder.getInstance()
				.getLogger()
				.getStatsApi()
				.deleteCarrot(alias, RetrofitService.removeNullParams(fieldMap))
				.compose(RetrofitService.ioMainTransformer())
				.compose(RetrofitService.bizTransformer())
				.subscribe(new Observer<BaseBean<Object>>()
				{
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(BaseBean<Object> objectBaseBean) {
						removeCarrot(position);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						RetrofitService.showError(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	private void removeCarrot(int position)
	{
		// The map update event is posted before the bounds check, so it goes out even when the
		// position no longer fits the list.
		EventBus.getDefault().post(new UpdateMapMessage());
		// The position was captured when the dialog opened; the check keeps a list that has since
		// shrunk from throwing on remove.
		if(carrots.size() > position)
		{
			carrots.remove(position);
			adapter.notifyDataSetChanged();
		}
	}

	private void confirmDelete(final String carrotAlias, final String location, final String title, final int position)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
		builder.setTitle("删除提示");
		builder.setMessage("确定要删除这个萝卜吗?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Only the positive button builds these fields and starts the delete; the negative
				// button just closes the dialog.
				Map<String, String> map = new HashMap<>();
				map.put("location", location);
				map.put("title", title);
				deleteCarrot(carrotAlias, map, position);
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		builder.show();
	}

	private void setupFilters()
	{
		LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getAppContext());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvSelect.setLayoutManager(manager);

		// region 分类选择项
		List<CarrotCategoryBean> categories = new ArrayList<>();
		{
			// 分类
			CarrotCategoryBean categoryBean = new CarrotCategoryBean();
			categoryBean.title = "分类";
			List<CarrotCategoryNavigateBean> navList = new ArrayList<>();
			{
				// Starting at -1 adds a leading option with an empty collection value before the
				// real collections, e.g. two collections give three options.
				for(int j=-1;j<collections.size();j++)
				{
					CarrotCategoryNavigateBean navBean = new CarrotCategoryNavigateBean();
					if(j == -1)
					{
						// 第一项，全部
						navBean.title = "全部";
						navBean.key = "collection_alias";
						navBean.value = "";
					}
					else {
						CarrotCollectionBean collectionBean = collections.get(j);
						navBean.title = collectionBean.name;
						navBean.key = "collection_alias";
						navBean.value = collectionBean.alias;
					}
					navList.add(navBean);
				}
			}
			categoryBean.nav = navList;
			categories.add(categoryBean);

			// 状态
			CarrotCategoryBean statusCategoryBean = new CarrotCategoryBean();
			statusCategoryBean.title = "状态";
			List<CarrotCategoryNavigateBean> statusNavList = new ArrayList<>();

			{
				// Status options map to marker_status values -1, 0 and 5, matching the default -1
				// set in the params initializer.
				for(int i=0;i<3;i++)
				{
					CarrotCategoryNavigateBean statusBean = new CarrotCategoryNavigateBean();
					statusBean.key = "marker_status";
					if(i == 0)
					{
						statusBean.title = "全部";
						statusBean.value = "-1";
					}
					else if(i == 1)
					{
						statusBean.title = "已种";
						statusBean.value = "0";
					}
					else if(i == 2)
					{
						statusBean.title = "已拔";
						statusBean.value = "5";
					}
					statusNavList.add(statusBean);
				}
			}

			statusCategoryBean.nav = statusNavList;
			categories.add(statusCategoryBean);

			// 距离
			CarrotCategoryBean distanceCategoryBean = new CarrotCategoryBean();
			distanceCategoryBean.title = "状态";
			List<CarrotCategoryNavigateBean> distanceNavList = new ArrayList<>();

			{
				// Distance values are range strings in km with an open end, e.g. "-5" for up to 5
				// and "20-" for beyond 20; an empty value matches the default.
				for(int j=0;j<5;j++)
				{
					CarrotCategoryNavigateBean distanceBean = new CarrotCategoryNavigateBean();
					distanceBean.key = "distance";

					if(j == 0)
					{
						distanceBean.title = "全部";
						distanceBean.value = "";
					}
					else if(j == 1)
					{
						distanceBean.title = "距我5km以内";
						distanceBean.value = "-5";
					}
					else if(j ==2)
					{
						distanceBean.title = "距我10km以内";
						distanceBean.value = "5-10";
					}
					else if(j == 3)
					{
						distanceBean.title = "距我20km以内";
						distanceBean.value = "10-20";
					}
					else if(j == 4)
					{
						distanceBean.title = "距我20km以外";
						distanceBean.value = "20-";
					}

					distanceNavList.add(distanceBean);
				}

			}

			distanceCategoryBean.nav = distanceNavList;
			categories.add(distanceCategoryBean);
		}
		// endregion 分类选择项

		FilterAdapter adapter = new FilterAdapter(categories);
		adapter.setOnSelectListener(new FilterAdapter.OnFilterSelectListener() {
			@Override
			public void onItemSelected(String key, String value) {

				// Writing the chosen value under its key replaces the previous choice for that
				// category, and clearing loadingMore makes the reload start again from page 1.
				params.put(key, value);
				loadingMore = false;
				loadCarrots();
			}

			@Override
			public boolean shouldDelayShow() {
				return true;
			}
		});
		rvSelect.setAdapter(adapter);
	}

	private void loadCarrots()
	{

		// Chooses the request page. Load-more with hasMore true moves to the next page; without
		// more pages it toasts and stops. A refresh goes back to page 1 and sets hasMore to false
		// until the response shows a next page URL, e.g. page 1 with a next URL lets the next
		// swipe request page 2.
		if(loadingMore)
		{
			if(!hasMore)
			{
				ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
				finishRefreshing();
				return;
			}
			else
			{
				page++;
			}
		}
		else
		{
			page = 1;
			hasMore = false;
		}

		// The current position is read again for every request, so the distance filters use where
		// the device is at that moment.
		params.put("page", page + "");
		params.put("location", CoordinateConverter.getGcj02LocationString());
		ModelHolder.getInstance()
				.getLogger()
				.getStatsApi()
				.getMapCarrots(RetrofitService.removeNullParams(params))
				.compose(RetrofitService.ioMainTransformer())
				.filter(new Predicate<BaseBean<List<CarrotBean>>>()
				{
					@Override
					public boolean test(@NonNull BaseBean<List<CarrotBean>> listBaseBean) throws Exception {
						// Responses whose msg is not ok or whose errcode is not 0 are dropped
						// after showing the error, so onNext never sees them and onComplete still
						// ends the refresh.
						if(listBaseBean == null ||  listBaseBean.getData() == null || !"ok".equals(listBaseBean.getMsg()) || !"0".equals(listBaseBean.getErrcode()))
						{
							// 错误，直接断开
							RetrofitService.showError(listBaseBean.getErrcode() + " " + listBaseBean.getMsg());

							if(getCurrentView() == null) {
								showErrorView();
							}
							return false;
						}
						return true;
					}
				})
				.doOnNext(new Consumer<BaseBean<List<CarrotBean>>>()
				{
					@Override
					public void accept(BaseBean<List<CarrotBean>> baseBean) throws Exception {

						// 判断是否有下一页
						if(!TextUtils.isEmpty(baseBean.getNext_page_url()))
						{
							hasMore = true;
						}
						else {
							hasMore = false;
						}
					}
				})
				.subscribe(new Observer<BaseBean<List<CarrotBean>>>()
				{
					@Override
					public void onSubscribe(Disposable d) {
						disposables.add(d);
					}

					@Override
					public void onNext(BaseBean<List<CarrotBean>> listBaseBean) {

						showCarrots(listBaseBean.getData());
					}

					@Override
					public void onError(Throwable e) {

						e.printStackTrace();
						RetrofitService.showError(e.getMessage());

						if(getCurrentView() == null) {
							showErrorView();
						}
						// The failed page is asked for again on the next load-more.
						if(loadingMore) {
							page--;
						}
						finishRefreshing();
					}

					@Override
					public void onComplete() {
						// Both the success and the filtered-out cases end here, so the spinner and
						// loading state are always cleared after a completed request.
						finishRefreshing();
					}
				});
	}

	@Override
	public void onRetry() {
		showLoadingView();
		loadCarrots();
	}

	@Override
	public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = View.inflate(RtApplication.getAppContext(), R.layout.fragment_carrotmap_seed, null);
		ButterKnife.bind(this, view);

		if(carrots != null)
		{
			adapter = new SeedAdapter(carrots);
			lvPromotion.setAdapter(adapter);

			setupLoadMore();

			lvPromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// Picking a carrot posts it on the event bus and closes the activity, so the
					// chosen item is delivered to whoever subscribes to CarrotBean events.
					CarrotBean bean = carrots.get(position);
					EventBus.getDefault().post(bean);
					getActivity().finish();
				}
			});

			lvPromotion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
			{
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

					CarrotBean bean = carrots.get(position);
					List location = bean.location;
					// The first two entries of the location list are joined with a comma to form
					// the location field sent with the delete request.
					String coordinate = location.get(0) + "," + location.get(1);

					confirmDelete(bean.carrot_alias, coordinate, bean.name, position);
					return true;
				}
			});
		}

		srlTagProfragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh() {

				loadingMore = false;
				loadCarrots();
			}
		});

		// Collections are requested again each time the content view is created, so the filter row
		// is rebuilt for every new view.
		loadCollections();
		return view;
	}

	@Override
	public String getPageName() {
		return "SeedFragment";
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The container has to exist before loadCarrots subscribes, because onSubscribe adds each
		// new request to it.
		disposables = new CompositeDisposable();

		if(getCurrentView() == null)
		{
			showLoadingView();
			loadCarrots();
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Disposing cancels any request still running, so its responses no longer reach views that
		// are being torn down.
		if(!disposables.isDisposed())
		{
			disposables.dispose();;
		}
		finishRefreshing();
	}




}
