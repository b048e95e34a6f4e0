/*
 * Supplies a fixed list of prebuilt guide page views to a ViewPager. Each page view is itself the
 * key object, which is why isViewFromObject compares by identity. When the last page is
 * instantiated, its btn_start button is wired to finish the hosting activity.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import com.pelviza.daldara.R;

import java.util.List;

public class CarrotMapGuidePagerAdapter extends PagerAdapter{

    private List<View> pages;
    private Activity activity;

    public CarrotMapGuidePagerAdapter(List<View> list, Activity activity) {
        this.pages = list;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is added at index 0 of the container, and the same view is returned below as
        // the page key.
        container.addView(pages.get(position),0);

        // The button lookup runs on the whole container, so it finds btn_start among whichever
        // pages are currently attached.
        if (position == pages.size() - 1) {

            Button startTrip = container.findViewById(R.id.btn_start);
            startTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }

        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works only because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
