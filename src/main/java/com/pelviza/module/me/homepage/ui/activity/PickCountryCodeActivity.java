/*
 * Builds a country calling-code picker locally from the regions that libphonenumber supports, with
 * no request to a server. loadCountryCodes turns each region code into a CountryBean holding a
 * display name, calling code, sort key and group letter. It sorts the whole set on the computation
 * scheduler and delivers it on the main thread, where the adapter receives the list and the letter
 * index is wired to it. A tap returns the chosen bean under EXTRA_COUNTRY_CODE_DATA with result
 * code 1.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.core.utils.PinYinUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CountryBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.library.view.QuickCharacterIndex;
import com.pelviza.module.me.homepage.ui.adapter.PickCountryCodeAdapter;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PickCountryCodeActivity extends BaseActivity {

    /**
     * Extra key under which the picked CountryBean is returned to the caller.
     */
    public static final String EXTRA_COUNTRY_CODE_DATA = "country_code_data";

    @BindView(com.pelviza.daldara.R.id.lv_main)
    StickyListHeadersListView listView;

    @BindView(com.module.me.R.id.quickCharacterIndex)
    QuickCharacterIndex index;

    public PickCountryCodeAdapter adapter;
    private CompositeDisposable disposables;

    public void loadCountryCodes() {
        // Each supported region code becomes one CountryBean. toSortedList then gathers them into
        // one list, so the UI receives a single emission.
        Observable.fromIterable(PhoneNumberUtil.getInstance().getSupportedRegions())
                .map(new Function<String, CountryBean>() {
                    @Override
                    public CountryBean apply(String s) {
                        CountryBean countryBean = new CountryBean();
                        // A Locale with an empty language and this region code yields the region's
                        // name in the device's default locale.
                        countryBean.countryName = new Locale("", s).getDisplayName();

                        //维护country中文为台湾》中国台湾
                        if (countryBean.countryName.equals("台湾")) {
                            countryBean.countryName = "中国台湾";
                        }
                        countryBean.callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(s);
                        Locale locale = Locale.getDefault();
                        // Only a Chinese locale converts the name to pinyin; English and every
                        // other language use the display name itself. The group is the uppercased
                        // first character, so "France" goes under "F".
                        if ("en".equals(locale.getLanguage())) {
                            countryBean.pinyin = countryBean.countryName;
                            countryBean.groupName = countryBean.pinyin.substring(0, 1).toUpperCase();
                        } else if ("zh".equals(locale.getLanguage())) {
                            countryBean.pinyin = PinYinUtil.getPinyin(countryBean.countryName);
                            countryBean.groupName = countryBean.pinyin.substring(0, 1).toUpperCase();
                        } else {
                            countryBean.pinyin = countryBean.countryName;
                            countryBean.groupName = countryBean.pinyin.substring(0, 1).toUpperCase();
                        }
                        return countryBean;
                    }
                })
                .toSortedList(new Comparator<CountryBean>() {
                    @Override
                    public int compare(CountryBean o1, CountryBean o2) {
                        // Plain String.compareTo on the sort key, so the order is case-sensitive
                        // and follows character values.
                        return o1.pinyin.compareTo(o2.pinyin);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<CountryBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onDestroy disposes this, so a sort still running when the screen closes
                        // delivers nothing.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(final List<CountryBean> countries) {
                        if (getContentView() == null) {
                            showDefaultContent();
                        }
                        adapter.setData(countries);
                        // The index listener is attached only after the data arrives, and it
                        // captures this exact list.
                        index.setOnTouchIndexChangedListener(new QuickCharacterIndex.OnTouchIndexChangedListener() {
                            @Override
                            public void onTouchIndexChanged(String letter) {
                                for (int i = 0; i < countries.size(); i++) {
                                    // Compares the first character of each sort key with the
                                    // touched letter, ignoring case. break keeps the first match,
                                    // which is the top of that group.
                                    String pinyin = "" + countries.get(i).pinyin.charAt(0);
                                    if (pinyin.equalsIgnoreCase(letter)) {
                                        listView.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        RetrofitService.showError(throwable.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadCountryCodes();
    }

    @Override
    public View createContentView(@Nullable Bundle bundle) {
        View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_homepage_pick_country, null);
        ButterKnife.bind(this, view);
        // The adapter starts empty and is filled by setData once sorting finishes.
        adapter = new PickCountryCodeAdapter(RtApplication.getAppContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A null item makes the tap do nothing; only a non-null bean is returned.
                    CountryBean dataBean = adapter.getItem(position);
                    if (dataBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_COUNTRY_CODE_DATA, dataBean);
                        // Result code 1 tells the caller that a country is present in the extras.
                        setResult(1, intent);
                        finish();
                    }
            }
        });
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Builds the list only when no content view exists yet; onDataEmpty is the retry path.
        if (getContentView() == null) {
            showLoadingView();
            loadCountryCodes();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "PickCountryCodeActivity";
    }
}
