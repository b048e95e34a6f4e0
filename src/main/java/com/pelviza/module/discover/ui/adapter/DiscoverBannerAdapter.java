/*
 * Backs a ViewPager with banner images in one of two styles: BANNER pages fill the pager with a
 * 2:1 image, and CAROUSEL pages take 90% of its width with a flatter image. instantiateItem
 * inflates a page for each BannerBean, adds it to the container and returns the view itself as the
 * page key, which isViewFromObject and destroyItem rely on. A tap first notifies an optional
 * OnBannerItemClickListener and then calls dispatchBannerAction. That method opens a screen or
 * posts an EventBus event, chosen by the banner's type and data strings.
 */
package com.pelviza.module.discover.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.JavascriptBean;
import com.pelviza.base.model.event.JavascriptEvent;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.main.ui.SubjectListActivity;
import com.pelviza.module.diary.search.ui.activity.SearchResultActivity;
import com.pelviza.module.shop.product.ui.activity.H5Activity;
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity;
import com.module.discover.ui.activity.HotTopicActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscoverBannerAdapter extends PagerAdapter {

    /**
     * The list is taken raw and cast to BannerBean item by item, so every element must be a
     * BannerBean or page creation throws ClassCastException.
     */
    private List<Object> data;
    private Context context;
    private BannerType bannerType;
    private OnBannerItemClickListener itemClickListener;

    public enum BannerType {
        CAROUSEL, BANNER
    }

    public DiscoverBannerAdapter(List data, Context context, BannerType type) {
        this.data = data;
        this.context = context;
        this.bannerType = type;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public float getPageWidth(int position) {
        // In carousel mode, 0.9 leaves a tenth of the pager for the edge of the next page.
        return bannerType == BannerType.CAROUSEL ? 0.9f : 1f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        if (bannerType == BannerType.BANNER) {
            view = createBannerItem(container, position);
        } else if (bannerType == BannerType.CAROUSEL) {
            view = createCarouselItem(container, position);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page view undoes the addView done when the page was created.
        container.removeView((View) object);
    }

    private View createCarouselItem(ViewGroup container, int position) {
        // The layout is inflated without a parent, so the item root's attributes that depend on a
        // parent layout are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_new_banner, null);
        SimpleDraweeView sdvItem = view.findViewById(R.id.sdv_item);

        final BannerBean item = (BannerBean) data.get(position);

        // Decode size is the screen width less 24 dp, at a 3.7:1 ratio. Example on a 1080 px wide
        // screen at density 3: 1080 - 72 = 1008 wide, and 1008 / 3.7 gives 272 high.
        int width = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(24);

        ViewUtils.loadImageResized(item.cover, sdvItem, width, (int) (width / 3.7));

        // The external listener runs before the built-in navigation, so it sees the tap even when
        // the banner opens another screen.
        sdvItem.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBannerItemClick(item, position);
            }

            dispatchBannerAction(item);
        });


        container.addView(view, 0);
        return view;
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(BannerBean banner, int pos);
    }

    public void setOnItemBannerClickListener(OnBannerItemClickListener click) {
        this.itemClickListener = click;
    }

    private View createBannerItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_banner, null);
        SimpleDraweeView sdvItem = view.findViewById(R.id.sdv_item);

        final BannerBean item = (BannerBean) data.get(position);

        // Decoded at the full screen width and half that height, for example 1080x540 on a 1080 px
        // wide screen.
        ViewUtils.loadImageResized(item.cover, sdvItem, ViewUtils.getScreenWidth(), ViewUtils.getScreenWidth() / 2);

        sdvItem.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBannerItemClick(item, position);
            }

            dispatchBannerAction(item);
        });

        container.addView(view, 0);
        return view;
    }

    private void dispatchBannerAction(BannerBean item) {
        // A banner without data does nothing, whatever its type; types not listed below are
        // ignored as well.
        if (item.data != null) {
            switch (item.type) {
                case "subject":
                    //话题详情页
                    if (!TextUtils.isEmpty(item.data)) {
                        Intent dd = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                        dd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dd.putExtra("subjectalias", item.data);
                        RtApplication.getAppContext().startActivity(dd);
                    }

                    break;
                case "subject-list":
                    //话题列表
                    Intent dm = new Intent(RtApplication.getAppContext(), SubjectListActivity.class);
                    dm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // SUBJECT_TAG is always "banner" here; the title and data extras are added
                    // only when non-empty, so the list screen must cope without them.
                    dm.putExtra("SUBJECT_TAG", "banner");
                    if (!TextUtils.isEmpty(item.title)) {
                        dm.putExtra("SUBJECT_TITLE", item.title);
                    }
                    if (!TextUtils.isEmpty(item.data)) {
                        dm.putExtra("data", item.data);
                    }

                    RtApplication.getAppContext().startActivity(dm);
                    break;
                case "bargain":
                    //专属折扣-商品详情
                    if (!TextUtils.isEmpty(item.data)) {
                        Intent shopClassDetail = new Intent(RtApplication.getAppContext(), BargainDetailActivity.class);
                        shopClassDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // data must hold the product id as a decimal integer, because
                        // Integer.parseInt throws NumberFormatException otherwise.
                        shopClassDetail.putExtra("productId", Integer.parseInt(item.data));
                        RtApplication.getAppContext().startActivity(shopClassDetail);
                    }
                    break;
                case "bargain-list":
                    //专属折扣-商品列表
                    Intent shopInfo = new Intent(RtApplication.getAppContext(), SearchResultActivity.class);
                    shopInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The banner's data becomes the search string and its title the screen title;
                    // search_type and type are fixed values for the results screen.
                    shopInfo.putExtra("search_string", item.data);
                    shopInfo.putExtra("activity_title", item.title);
                    shopInfo.putExtra("search_type", 5);
                    shopInfo.putExtra("type", "banner");
                    RtApplication.getAppContext().startActivity(shopInfo);
                    break;
                case "url":
                    //网页
                    Intent bb = new Intent(RtApplication.getAppContext(), H5Activity.class);
                    bb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // url banners carry the page address in data and the page title in title.
                    bb.putExtra("url", item.data);
                    bb.putExtra("title", item.title);
                    RtApplication.getAppContext().startActivity(bb);
                    break;
                case "shop-visits":
                    //超级探店
                    Intent cc = new Intent(RtApplication.getAppContext(), MoreActivitiesActivity.class);
                    cc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(cc);
                    break;
                case "app-url":
                    //指定页面

                    switch (item.data) {
                        // home and shoplist start no activity; they post a position value, "0" or
                        // "2", through postPositionEvent for a JavascriptEvent subscriber.
                        // bonuslist opens the same screen as shop-visits.
                        case "home":
                            postPositionEvent("0");
                            break;
                        case "shoplist":
                            postPositionEvent("2");
                            break;
                        case "bonuslist":
                            Intent bonus = new Intent(RtApplication.getAppContext(), MoreActivitiesActivity.class);
                            bonus.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getAppContext().startActivity(bonus);
                            break;
                        case "topiclist":
                            Intent topic = new Intent(RtApplication.getAppContext(), HotTopicActivity.class);
                            topic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            RtApplication.getAppContext().startActivity(topic);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void postPositionEvent(String data) {
        // Wraps a single JavascriptBean under the key intent_second_position, typed int but
        // carried as a string, and posts it on the default EventBus.
        JavascriptEvent je = new JavascriptEvent();
        List<JavascriptBean> jbs = new ArrayList<>();
        JavascriptBean jb = new JavascriptBean();
        jb.key = "intent_second_position";
        jb.type = "int";
        jb.value = data;
        jbs.add(jb);

        je.setJavascriptBeans(jbs);
        EventBus.getDefault().post(je);

    }
}
